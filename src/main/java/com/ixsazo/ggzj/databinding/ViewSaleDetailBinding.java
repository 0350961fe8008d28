/*
 * Binds the layout view_sale_detail, whose LinearLayout root is the only view kept. bind therefore
 * does no child lookups and succeeds whenever the root is non-null and of that type.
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

public final class ViewSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSaleDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaleDetailBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root is named directly in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSaleDetailBinding((LinearLayout) rootView);
  }
}
