/*
 * Binds the activity_good_customer_service layout: a RelativeLayout root holding a ChatLayout from
 * the com.tencent.qcloud.tim.uikit library alongside an image, name and price texts, and send and
 * close controls. inflate creates the tree, and bind checks each of the seven ids in order. bind
 * throws a NullPointerException naming the first missing id, or else the private constructor
 * stores the views.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ActivityGoodCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the chat library's ChatLayout, so the view under chat_layout must be that class; the
   * binding only finds it, and any setup of the chat itself is done by the caller.
   */
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * A RelativeLayout grouping views of its own, so hiding it with setVisibility also hides
   * whatever children the layout places inside it.
   */
  @NonNull
  public final RelativeLayout goodTipLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sendText;

  private ActivityGoodCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatLayout chatLayout, @NonNull ImageView closeImage,
      @NonNull RelativeLayout goodTipLayout, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.closeImage = closeImage;
    this.goodTipLayout = goodTipLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.chat_layout;
      // ChatLayout is checked first, so a layout lacking it fails here before any of the other six
      // views are looked up.
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.goodTipLayout;
      RelativeLayout goodTipLayout = rootView.findViewById(id);
      if (goodTipLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, so a root of another class fails
      // with a ClassCastException after all seven ids were found.
      return new ActivityGoodCustomerServiceBinding((RelativeLayout) rootView, chatLayout,
          closeImage, goodTipLayout, imageView, nameText, priceText, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
