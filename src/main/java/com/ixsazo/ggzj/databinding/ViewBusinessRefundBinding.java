/*
 * Holds direct references to the children of the layout view_business_refund: ten TextViews, one
 * ImageView and one RecyclerView under a LinearLayout root. Both inflate methods end in bind,
 * which looks every child up by id and only then calls the private constructor, so a binding
 * exists only when all twelve were found. Beyond these references it keeps no state.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewBusinessRefundBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; typed as LinearLayout because bind casts the given view
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundOrderSnText;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView returnNameText;

  @NonNull
  public final TextView returnPhoneText;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView timeText;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ViewBusinessRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView copyText,
      @NonNull TextView goodNameText, @NonNull ImageView imageView, @NonNull TextView moneyText,
      @NonNull TextView reasonText, @NonNull RecyclerView recyclerView,
      @NonNull TextView refundOrderSnText, @NonNull TextView refundTypeText,
      @NonNull TextView returnNameText, @NonNull TextView returnPhoneText,
      @NonNull TextView specName, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.goodNameText = goodNameText;
    this.imageView = imageView;
    this.moneyText = moneyText;
    this.reasonText = reasonText;
    this.recyclerView = recyclerView;
    this.refundOrderSnText = refundOrderSnText;
    this.refundTypeText = refundTypeText;
    this.returnNameText = returnNameText;
    this.returnPhoneText = returnPhoneText;
    this.specName = specName;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built from it, while attaching is
    // left to attachToParent below. When that flag is true the parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_business_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessRefundBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and any null breaks out with id still set to the failed id, so
    // later children are skipped and only the first missing one is reported. When all twelve are
    // found, the method returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundOrderSnText;
      TextView refundOrderSnText = rootView.findViewById(id);
      if (refundOrderSnText == null) {
        break missingId;
      }

      id = R.id.refundTypeText;
      TextView refundTypeText = rootView.findViewById(id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.returnNameText;
      TextView returnNameText = rootView.findViewById(id);
      if (returnNameText == null) {
        break missingId;
      }

      id = R.id.returnPhoneText;
      TextView returnPhoneText = rootView.findViewById(id);
      if (returnPhoneText == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ViewBusinessRefundBinding((LinearLayout) rootView, copyText, goodNameText,
          imageView, moneyText, reasonText, recyclerView, refundOrderSnText, refundTypeText,
          returnNameText, returnPhoneText, specName, timeText);
    }
    // getResourceName turns the numeric id into its full name, e.g. com.ixsazo.ggzj:id/moneyText
    // if moneyText is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
