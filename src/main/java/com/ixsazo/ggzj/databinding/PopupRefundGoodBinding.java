/*
 * Binds the popup_refund_good layout: a LinearLayout root holding a RecyclerView, three TextViews
 * and a Space. inflate creates the tree and hands it to bind, which resolves cancelText,
 * recyclerView, selectAllText, space and submitText in that order. It throws a
 * NullPointerException for the first one that is absent and otherwise returns an object whose
 * fields are all set.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class PopupRefundGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllText;

  /**
   * Required like the others, so if the Space is removed from the layout, bind throws even though
   * the Space shows no content.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView submitText;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private PopupRefundGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectAllText, @NonNull Space space,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.selectAllText = selectAllText;
    this.space = space;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRefundGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params fit that container, then attaches it only
   * on request; a true flag needs a non-null parent.
   */
  @NonNull
  public static PopupRefundGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_refund_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRefundGoodBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error after a break reports the right view.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllText;
      TextView selectAllText = rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws a
      // ClassCastException.
      return new PopupRefundGoodBinding((LinearLayout) rootView, cancelText, recyclerView,
          selectAllText, space, submitText);
    }
    // Builds the message from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
