/*
 * Holds typed references to the twelve child views of the adapter_business_to_be_received layout
 * and to its RelativeLayout root, so callers read fields instead of calling findViewById again.
 * Control runs from inflate(inflater) to inflate(inflater, parent, attach) to bind(root).
 * Inflation builds the view tree, and bind resolves each id in turn and stops at the first absent
 * one. The constructor is private, so bind is the only way to get an instance, and every public
 * field is final and set once.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class AdapterBusinessToBeReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * the concrete RelativeLayout type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTipText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final TextView logisticsText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Nested list inside the item. bind only finds it; nothing in this class sets its layout manager
   * or adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView updateDeliverText;

  /**
   * Receives views already resolved by bind. Most parameters share the TextView type, so the order
   * here must match the argument list in bind; a swap would still compile but would wire the wrong
   * view to a field.
   */
  private AdapterBusinessToBeReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceTipText, @NonNull TextView contactText,
      @NonNull TextView createTimeText, @NonNull TextView fileText,
      @NonNull TextView logisticsText, @NonNull TextView needPayText,
      @NonNull TextView orderSnText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tipText,
      @NonNull TextView updateDeliverText) {
    this.rootView = rootView;
    this.balanceTipText = balanceTipText;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.fileText = fileText;
    this.logisticsText = logisticsText;
    this.needPayText = needPayText;
    this.orderSnText = orderSnText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tipText = tipText;
    this.updateDeliverText = updateDeliverText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessToBeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height attributes get no
    // container to build layout params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessToBeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach is fixed to
    // false. If attach were true, inflate would return the parent rather than the inflated layout,
    // and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.adapter_business_to_be_received, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and only on request. It needs a non-null parent: with
      // attachToParent true and parent null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessToBeReceivedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is written before every lookup, so after a break it still holds the id that failed. For
    // example, if contactText is absent, balanceTipText was found, id holds R.id.contactText, and
    // the later ten views are never searched.
    missingId: {
      id = R.id.balanceTipText;
      TextView balanceTipText = rootView.findViewById(id);
      if (balanceTipText == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.fileText;
      TextView fileText = rootView.findViewById(id);
      if (fileText == null) {
        break missingId;
      }

      id = R.id.logisticsText;
      TextView logisticsText = rootView.findViewById(id);
      if (logisticsText == null) {
        break missingId;
      }

      id = R.id.needPayText;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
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

      id = R.id.updateDeliverText;
      TextView updateDeliverText = rootView.findViewById(id);
      if (updateDeliverText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If bind is handed some other view,
      // it throws ClassCastException here, even after every lookup has succeeded.
      return new AdapterBusinessToBeReceivedBinding((RelativeLayout) rootView, balanceTipText,
          contactText, createTimeText, fileText, logisticsText, needPayText, orderSnText,
          priceInfoText, recyclerView, space, tipText, updateDeliverText);
    }
    // Converts the numeric id into its package:id/name form so the message names the missing view;
    // for the example above it ends in id/contactText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
