/*
 * Wraps an inflated volume-section layout and exposes its seven input views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. A view that is
 * already inflated, such as an include found by a parent binding, can also go straight to bind.
 * bind resolves every view by id and fails on the first one it cannot find, and it builds the
 * instance only after all are found, so a constructed binding never holds a null view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.CountView;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

/**
 * Binding for layout_non_standard_volume: the volume section of the non-standard unit view.
 */
public final class LayoutNonStandardVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView volumeCountView;

  @NonNull
  public final SpecificationInputView volumeHeightView;

  @NonNull
  public final SpecificationInputView volumeLengthView;

  @NonNull
  public final SpecificationInputView volumeUnitPriceView;

  @NonNull
  public final SpecificationInputView volumeUnitView;

  @NonNull
  public final SpecificationInputView volumeView;

  @NonNull
  public final SpecificationInputView volumeWidthView;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only with a
   * non-null value for every argument.
   */
  private LayoutNonStandardVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull CountView volumeCountView, @NonNull SpecificationInputView volumeHeightView,
      @NonNull SpecificationInputView volumeLengthView,
      @NonNull SpecificationInputView volumeUnitPriceView,
      @NonNull SpecificationInputView volumeUnitView, @NonNull SpecificationInputView volumeView,
      @NonNull SpecificationInputView volumeWidthView) {
    this.rootView = rootView;
    this.volumeCountView = volumeCountView;
    this.volumeHeightView = volumeHeightView;
    this.volumeLengthView = volumeLengthView;
    this.volumeUnitPriceView = volumeUnitPriceView;
    this.volumeUnitView = volumeUnitView;
    this.volumeView = volumeView;
    this.volumeWidthView = volumeWidthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's width
   * and height attributes from XML are dropped; adding the view somewhere later gives it that
   * container's default params instead.
   */
  @NonNull
  public static LayoutNonStandardVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNonStandardVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is done by addView below, so the returned view is always the layout's own root, which bind's
    // cast needs. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_non_standard_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNonStandardVolumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the earliest is reported. For example, with both volumeHeightView and volumeWidthView gone,
    // the message names volumeHeightView.
    missingId: {
      id = R.id.volumeCountView;
      CountView volumeCountView = rootView.findViewById(id);
      if (volumeCountView == null) {
        break missingId;
      }

      id = R.id.volumeHeightView;
      SpecificationInputView volumeHeightView = rootView.findViewById(id);
      if (volumeHeightView == null) {
        break missingId;
      }

      id = R.id.volumeLengthView;
      SpecificationInputView volumeLengthView = rootView.findViewById(id);
      if (volumeLengthView == null) {
        break missingId;
      }

      id = R.id.volumeUnitPriceView;
      SpecificationInputView volumeUnitPriceView = rootView.findViewById(id);
      if (volumeUnitPriceView == null) {
        break missingId;
      }

      id = R.id.volumeUnitView;
      SpecificationInputView volumeUnitView = rootView.findViewById(id);
      if (volumeUnitView == null) {
        break missingId;
      }

      id = R.id.volumeView;
      SpecificationInputView volumeView = rootView.findViewById(id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.volumeWidthView;
      SpecificationInputView volumeWidthView = rootView.findViewById(id);
      if (volumeWidthView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNonStandardVolumeBinding((LinearLayout) rootView, volumeCountView,
          volumeHeightView, volumeLengthView, volumeUnitPriceView, volumeUnitView, volumeView,
          volumeWidthView);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
