package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Binding for view_non_standard: the non-standard unit view: one included section per measuring
 * type.
 */
public final class ViewNonStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNonStandardAreaBinding areaLayout;

  @NonNull
  public final LayoutNonStandardLengthBinding lengthLayout;

  @NonNull
  public final LayoutNonStandardVolumeBinding volumeLayout;

  private ViewNonStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNonStandardAreaBinding areaLayout,
      @NonNull LayoutNonStandardLengthBinding lengthLayout,
      @NonNull LayoutNonStandardVolumeBinding volumeLayout) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.lengthLayout = lengthLayout;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNonStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNonStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_non_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNonStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.areaLayout;
      View areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutNonStandardAreaBinding binding_areaLayout =
          LayoutNonStandardAreaBinding.bind(areaLayout);

      id = R.id.lengthLayout;
      View lengthLayout = rootView.findViewById(id);
      if (lengthLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutNonStandardLengthBinding binding_lengthLayout =
          LayoutNonStandardLengthBinding.bind(lengthLayout);

      id = R.id.volumeLayout;
      View volumeLayout = rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutNonStandardVolumeBinding binding_volumeLayout =
          LayoutNonStandardVolumeBinding.bind(volumeLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewNonStandardBinding((LinearLayout) rootView, binding_areaLayout,
          binding_lengthLayout, binding_volumeLayout);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
