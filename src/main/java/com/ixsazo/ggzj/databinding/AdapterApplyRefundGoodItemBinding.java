/*
 * Binds one row of the adapter_apply_refund_good_item layout, a RelativeLayout holding a
 * description text, an image, a refund money text and a shop name text. Passing the list's
 * ViewGroup as parent with attachToParent false lets the inflater build the row's layout params
 * while leaving attachment to the caller. bind then finds all four ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterApplyRefundGoodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView refundMoneyText;

  @NonNull
  public final TextView shopNameText;

  private AdapterApplyRefundGoodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descText, @NonNull ImageView imageView,
      @NonNull TextView refundMoneyText, @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageView = imageView;
    this.refundMoneyText = refundMoneyText;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyRefundGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_width and layout_height set on the row's root are not turned
    // into layout params, so the row takes whatever params it gets when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyRefundGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind gets the row root, not the parent;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_apply_refund_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplyRefundGoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.refundMoneyText;
      TextView refundMoneyText = rootView.findViewById(id);
      if (refundMoneyText == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // All four views were found; the cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      return new AdapterApplyRefundGoodItemBinding((RelativeLayout) rootView, descText, imageView,
          refundMoneyText, shopNameText);
    }
    // getResourceName gives the full name of the failed id, for example one ending in
    // id/refundMoneyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
