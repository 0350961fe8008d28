/*
 * Binds the activity_business_refund_detail layout: a LinearLayout root with three plain child
 * views and one included title bar, which is exposed as its own LayoutTitleWhiteBinding rather
 * than as a raw view. inflate builds the tree and passes its root to bind. bind finds each id in
 * order, throws a NullPointerException naming the first missing one, and otherwise constructs the
 * binding.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityBusinessRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout refundSuccessLayout;

  @NonNull
  public final TextView successMoneyText;

  /**
   * A nested binding, so the title bar's views are reached through this object's fields; it covers
   * part of the same view tree under this activity's root.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityBusinessRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout refundSuccessLayout,
      @NonNull TextView successMoneyText, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.refundSuccessLayout = refundSuccessLayout;
    this.successMoneyText = successMoneyText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessRefundDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.refundSuccessLayout;
      LinearLayout refundSuccessLayout = rootView.findViewById(id);
      if (refundSuccessLayout == null) {
        break missingId;
      }

      id = R.id.successMoneyText;
      TextView successMoneyText = rootView.findViewById(id);
      if (successMoneyText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its presence is checked here; the included layout's
      // own children are found by LayoutTitleWhiteBinding.bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under R.id.titleLayout;
      // any exception thrown by the nested bind propagates out of this method unchanged.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityBusinessRefundDetailBinding((LinearLayout) rootView, container,
          refundSuccessLayout, successMoneyText, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
