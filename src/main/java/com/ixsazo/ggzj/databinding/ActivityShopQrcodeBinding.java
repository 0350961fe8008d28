/*
 * Binds the activity_shop_qrcode layout, whose root is a RelativeLayout, to six typed view fields.
 * inflate creates the tree and delegates to bind, which looks up each id in order. bind returns a
 * binding only if every view is found; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityShopQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final ImageView qRCodeImage;

  @NonNull
  public final RoundedImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView tvBack;

  private ActivityShopQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView logoImage,
      @NonNull ImageView qRCodeImage, @NonNull RoundedImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.container = container;
    this.logoImage = logoImage;
    this.qRCodeImage = qRCodeImage;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root instead of the parent. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logoImage;
      RoundedImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.qRCodeImage;
      ImageView qRCodeImage = rootView.findViewById(id);
      if (qRCodeImage == null) {
        break missingId;
      }

      id = R.id.shopImage;
      RoundedImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // This is the only id here not spelled like its field, and a missing one yields a message
      // ending in id/tv_back.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type,
      // even after all six views were found.
      return new ActivityShopQrcodeBinding((RelativeLayout) rootView, container, logoImage,
          qRCodeImage, shopImage, shopNameText, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
