/*
 * Binds the views of the open shop tip layout: text views, a logo image, a RelativeLayout item
 * row, three ItemView rows and a nested title binding. The inflate methods build
 * R.layout.activity_open_shop_tip and pass its root to bind. bind checks each id in a fixed order
 * and wraps the title view in LayoutTitleMainColorBinding before calling the private constructor.
 * Because a lookup stops at the first null, at most one missing id is reported, and an instance
 * exists only when every view was found. No field changes after construction.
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
import com.ixsazo.ggzj.view.ItemView;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityOpenShopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ItemView is an app view class. The layout must use that type or a subclass under R.id.adItem,
   * or the cast in bind fails.
   */
  @NonNull
  public final ItemView adItem;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * RoundedImageView comes from an external library. bind casts the found view to it in the same
   * way it casts the platform types.
   */
  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ItemView qrcodeItem;

  @NonNull
  public final TextView stateDescText;

  @NonNull
  public final TextView stateText;

  /**
   * A nested binding built from the view under R.id.titleLayout. It uses
   * LayoutTitleMainColorBinding, not the white title binding that the pay password screens use.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final ItemView toShopItem;

  /**
   * Private, so bind is the only caller. Arguments are stored as given, with the nested title
   * binding in the position of the raw view.
   */
  private ActivityOpenShopTipBinding(@NonNull LinearLayout rootView, @NonNull ItemView adItem,
      @NonNull ImageView arrowImage, @NonNull TextView copyText, @NonNull TextView descText,
      @NonNull RelativeLayout itemLayout, @NonNull RoundedImageView logoImage,
      @NonNull TextView nameText, @NonNull ItemView qrcodeItem, @NonNull TextView stateDescText,
      @NonNull TextView stateText, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull ItemView toShopItem) {
    this.rootView = rootView;
    this.adItem = adItem;
    this.arrowImage = arrowImage;
    this.copyText = copyText;
    this.descText = descText;
    this.itemLayout = itemLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.qrcodeItem = qrcodeItem;
    this.stateDescText = stateDescText;
    this.stateText = stateText;
    this.titleLayout = titleLayout;
    this.toShopItem = toShopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityOpenShopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenShopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for parent's type
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_open_shop_tip, parent, false);
    // parent is used without a null check, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenShopTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById, so the break target can report which lookup
    // failed. A normal exit from the block is the return at its end.
    missingId: {
      id = R.id.adItem;
      // A view with this id but another type throws ClassCastException at this assignment instead
      // of taking the null break.
      ItemView adItem = rootView.findViewById(id);
      if (adItem == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      RoundedImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.qrcodeItem;
      ItemView qrcodeItem = rootView.findViewById(id);
      if (qrcodeItem == null) {
        break missingId;
      }

      id = R.id.stateDescText;
      TextView stateDescText = rootView.findViewById(id);
      if (stateDescText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. Views looked up later are still checked, so a
      // missing toShopItem is reported even though the title binding was already built.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.toShopItem;
      ItemView toShopItem = rootView.findViewById(id);
      if (toShopItem == null) {
        break missingId;
      }

      // The root is cast without a prior check. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOpenShopTipBinding((LinearLayout) rootView, adItem, arrowImage, copyText,
          descText, itemLayout, logoImage, nameText, qrcodeItem, stateDescText, stateText,
          binding_titleLayout, toShopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. getResourceName turns the saved id into its resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
