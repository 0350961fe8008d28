/*
 * Holds only the root of an inflated layout_goods_detail_comment tree. No child views are looked
 * up, so bind succeeds for any non-null LinearLayout root, whatever it contains. inflate reads the
 * layout and passes the root to bind, which wraps it without further checks.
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

/**
 * Binding for layout_goods_detail_comment: the comment section included by activity_goods_detail.
 */
public final class LayoutGoodsDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after its null check, so rootView is non-null here.
   */
  private LayoutGoodsDetailCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_goods_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailCommentBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null succeeds. Without this check, a
    // null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGoodsDetailCommentBinding((LinearLayout) rootView);
  }
}
