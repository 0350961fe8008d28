/*
 * Binds one item of the adapter_business_to_be_delivered layout: a RelativeLayout root, ten
 * TextViews, a nested RecyclerView and a Space. inflate builds the tree and passes its root to
 * bind, and bind can also wrap an item view that already exists. bind resolves all twelve ids in a
 * fixed order before it calls the private constructor, so every field of a returned binding is
 * non-null. The first id it cannot find is reported in a NullPointerException.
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

public final class AdapterBusinessToBeDeliveredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final TextView printText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  private AdapterBusinessToBeDeliveredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactText, @NonNull TextView createTimeText,
      @NonNull TextView detailText, @NonNull TextView fileText, @NonNull TextView needPayText,
      @NonNull TextView orderSnText, @NonNull TextView priceInfoText, @NonNull TextView printText,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendText, @NonNull Space space,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.detailText = detailText;
    this.fileText = fileText;
    this.needPayText = needPayText;
    this.orderSnText = orderSnText;
    this.priceInfoText = priceInfoText;
    this.printText = printText;
    this.recyclerView = recyclerView;
    this.sendText = sendText;
    this.space = space;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_width and layout_height are not applied as layout
    // params and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this item's root rather than the parent, which
    // is what bind needs. Attaching later through addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_business_to_be_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessToBeDeliveredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checks run in this order and stop at the first failure; if contactText and tipText are
      // both absent, only contactText is reported.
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

      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.fileText;
      TextView fileText = rootView.findViewById(id);
      if (fileText == null) {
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

      id = R.id.printText;
      TextView printText = rootView.findViewById(id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.space;
      // findViewById is generic, so a view with this id that is not a Space throws
      // ClassCastException on assignment instead of being reported as missing.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new AdapterBusinessToBeDeliveredBinding((RelativeLayout) rootView, contactText,
          createTimeText, detailText, fileText, needPayText, orderSnText, priceInfoText, printText,
          recyclerView, sendText, space, tipText);
    }
    // id still holds the failed lookup, and getResourceName expands it into the full name. For
    // example, a missing needPayText gives a message ending in id/needPayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
