/*
 * Binds the layout view_paypass_gridview_item, a FrameLayout root holding the Button btNumber and
 * the FrameLayout deleteLayout. Both inflate methods end in bind, which returns a binding only
 * when both children exist.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btNumber;

  /**
   * A FrameLayout nested inside the root FrameLayout; getRoot returns the outer one, not this.
   */
  @NonNull
  public final FrameLayout deleteLayout;

  private ViewPaypassGridviewItemBinding(@NonNull FrameLayout rootView, @NonNull Button btNumber,
      @NonNull FrameLayout deleteLayout) {
    this.rootView = rootView;
    this.btNumber = btNumber;
    this.deleteLayout = deleteLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btNumber;
      Button btNumber = rootView.findViewById(id);
      if (btNumber == null) {
        break missingId;
      }

      // Reached only when btNumber was found. If deleteLayout alone is missing the exception names
      // deleteLayout, and if both are missing it names btNumber.
      id = R.id.deleteLayout;
      FrameLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout, or ClassCastException is thrown.
      return new ViewPaypassGridviewItemBinding((FrameLayout) rootView, btNumber, deleteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
