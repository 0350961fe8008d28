/*
 * Provides typed fields for the twelve child views of the adapter_to_be_delivered layout and for
 * its RelativeLayout root: nine TextViews, a RecyclerView, an ImageView and a Space.
 * inflate(inflater) delegates to inflate(inflater, parent, attach), which inflates the layout and
 * passes the root to bind. bind resolves each id in declaration order and aborts on the first
 * missing one, naming it in a NullPointerException. A successful bind is the only way to get an
 * instance, so every field of a returned binding refers to a found view.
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

public final class AdapterToBeDeliveredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Nested list. bind only locates it; configuring its adapter happens outside this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * Required like every other view here: a layout without this Space makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView uploadFileText;

  /**
   * Nine parameters are TextViews, so this order must match the argument list in bind; a mismatch
   * compiles but swaps views between fields.
   */
  private AdapterToBeDeliveredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceText, @NonNull TextView contactText, @NonNull TextView needPayText,
      @NonNull TextView orderStateText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundText,
      @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull Space space,
      @NonNull TextView tipText, @NonNull TextView uploadFileText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.contactText = contactText;
    this.needPayText = needPayText;
    this.orderStateText = orderStateText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.refundText = refundText;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.space = space;
    this.tipText = tipText;
    this.uploadFileText = uploadFileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container for the root's layout_ attributes, so they are
    // lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only. attach is false so that inflate returns the item root;
    // with attach true it would return the parent, and bind would search that instead.
    View root = inflater.inflate(R.layout.adapter_to_be_delivered, parent, false);
    if (attachToParent) {
      // Manual attach on request. A null parent together with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterToBeDeliveredBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if refundText is missing, the six earlier views were found, id holds
    // R.id.refundText, and the last five lookups never run.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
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

      id = R.id.refundText;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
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

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.uploadFileText;
      TextView uploadFileText = rootView.findViewById(id);
      if (uploadFileText == null) {
        break missingId;
      }

      // The cast assumes bind received a RelativeLayout root; any other type throws
      // ClassCastException after all lookups pass.
      return new AdapterToBeDeliveredBinding((RelativeLayout) rootView, balanceText, contactText,
          needPayText, orderStateText, priceInfoText, recyclerView, refundText, shopImage,
          shopNameText, space, tipText, uploadFileText);
    }
    // Maps the failing id to its package:id/name form so the exception identifies the missing
    // layout view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
