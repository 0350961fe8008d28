/*
 * Gives typed access to the eleven child views of the adapter_refund layout: eight TextViews, a
 * RecyclerView, an ImageView and a Space, all under a RelativeLayout root. The inflate overloads
 * build the tree, and bind looks up each id in field order. The first missing id ends binding with
 * a NullPointerException that carries that id's resource name. Because the constructor is private
 * and every field is final, a binding exists only once all eleven views are found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterRefundBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, which narrows the View return type of the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelRefundText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Inner list view. This class only locates it; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saleDetailText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * A Space is bound like any other view, so removing it from the layout makes bind fail even
   * though it draws nothing.
   */
  @NonNull
  public final Space space;

  /**
   * Eight of the parameters are TextViews, so the call in bind must keep this order exactly or
   * fields will silently point at the wrong views.
   */
  private AdapterRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelRefundText, @NonNull TextView deleteText,
      @NonNull TextView needPayText, @NonNull TextView orderStateText, @NonNull TextView payText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull TextView saleDetailText, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull Space space) {
    this.rootView = rootView;
    this.cancelRefundText = cancelRefundText;
    this.deleteText = deleteText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
    this.payText = payText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.saleDetailText = saleDetailText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root's layout_ attributes are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, while attach stays false.
    // Attaching through inflate would make it return the parent instead of the item root.
    View root = inflater.inflate(R.layout.adapter_refund, parent, false);
    if (attachToParent) {
      // The manual add runs only when asked for, and it throws NullPointerException if the parent
      // is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if shopImage is missing, the first eight lookups succeeded, id holds
    // R.id.shopImage, and shopNameText and space are not searched.
    missingId: {
      id = R.id.cancelRefundText;
      TextView cancelRefundText = rootView.findViewById(id);
      if (cancelRefundText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.needPayText;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderStateText;
      TextView orderStateText = rootView.findViewById(id);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.priceInfoText;
      TextView priceInfoText = rootView.findViewById(id);
      if (priceInfoText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saleDetailText;
      TextView saleDetailText = rootView.findViewById(id);
      if (saleDetailText == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new AdapterRefundBinding((RelativeLayout) rootView, cancelRefundText, deleteText,
          needPayText, orderStateText, payText, priceInfoText, recyclerView, saleDetailText,
          shopImage, shopNameText, space);
    }
    // getResourceName maps the failed id to package:id/name, so the message reads, for example,
    // with id/shopImage at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
