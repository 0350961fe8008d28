/*
 * Holds direct references to the ten children of the layout view_cart_child_good under a
 * RelativeLayout root: eight TextViews, one ImageView and one RoundedImageView from the
 * roundedimageview library. Both inflate methods funnel into bind, which finds each child by id
 * before the private constructor stores them, so every field is set once and is never null.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewCartChildGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this is an ImageView, so it has no checked state of its own; a different
   * widget type under this id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView extraPriceText;

  /**
   * Typed as RoundedImageView, so the view under goodImage in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView increaseText;

  @NonNull
  public final TextView modifySpecText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specificationsText;

  @NonNull
  public final TextView subtractText;

  private ViewCartChildGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView extraPriceText, @NonNull RoundedImageView goodImage,
      @NonNull TextView goodNameText, @NonNull TextView increaseText,
      @NonNull TextView modifySpecText, @NonNull TextView numText, @NonNull TextView priceText,
      @NonNull TextView specificationsText, @NonNull TextView subtractText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.extraPriceText = extraPriceText;
    this.goodImage = goodImage;
    this.goodNameText = goodNameText;
    this.increaseText = increaseText;
    this.modifySpecText = modifySpecText;
    this.numText = numText;
    this.priceText = priceText;
    this.specificationsText = specificationsText;
    this.subtractText = subtractText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartChildGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartChildGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is created detached, with layout parameters from
    // parent, then added by hand, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_cart_child_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartChildGoodBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each check breaks out on the first null, leaving id on that view. For example, if numText
    // and priceText were both absent, the exception would name only numText, since priceText is
    // never looked up.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.extraPriceText;
      TextView extraPriceText = rootView.findViewById(id);
      if (extraPriceText == null) {
        break missingId;
      }

      id = R.id.goodImage;
      RoundedImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.increaseText;
      TextView increaseText = rootView.findViewById(id);
      if (increaseText == null) {
        break missingId;
      }

      id = R.id.modifySpecText;
      TextView modifySpecText = rootView.findViewById(id);
      if (modifySpecText == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.specificationsText;
      TextView specificationsText = rootView.findViewById(id);
      if (specificationsText == null) {
        break missingId;
      }

      id = R.id.subtractText;
      TextView subtractText = rootView.findViewById(id);
      if (subtractText == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException when bind is given a root of
      // another type.
      return new ViewCartChildGoodBinding((RelativeLayout) rootView, checkBox, extraPriceText,
          goodImage, goodNameText, increaseText, modifySpecText, numText, priceText,
          specificationsText, subtractText);
    }
    // Reached only after a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
