/*
 * Binds the view_apply_refund layout: a LinearLayout root with four TextViews, an ImageView, an
 * EditText and a RecyclerView. inflate builds the tree and calls bind. bind finds the seven IDs in
 * order and only then calls the private constructor, throwing a NullPointerException with the
 * resource name of the first ID it cannot find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as EditText, so callers can read and change the entered text directly through this
   * field.
   */
  @NonNull
  public final EditText reasonEdit;

  /**
   * bind only looks this up; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundMoneyText;

  @NonNull
  public final TextView shopNameText;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private ViewApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull TextView imageCountText, @NonNull ImageView imageView, @NonNull EditText reasonEdit,
      @NonNull RecyclerView recyclerView, @NonNull TextView refundMoneyText,
      @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageCountText = imageCountText;
    this.imageView = imageView;
    this.reasonEdit = reasonEdit;
    this.recyclerView = recyclerView;
    this.refundMoneyText = refundMoneyText;
    this.shopNameText = shopNameText;
  }

  /**
   * Gives the root as a LinearLayout, the concrete type that bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must attach it.
   */
  @NonNull
  public static ViewApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root takes layout params suited to it, then adds the root by
   * hand if attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ViewApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyRefundBinding bind(@NonNull View rootView) {
    // Set to each ID before its lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageCountText;
      TextView imageCountText = rootView.findViewById(id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reasonEdit;
      EditText reasonEdit = rootView.findViewById(id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundMoneyText;
      TextView refundMoneyText = rootView.findViewById(id);
      if (refundMoneyText == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ViewApplyRefundBinding((LinearLayout) rootView, descText, imageCountText,
          imageView, reasonEdit, recyclerView, refundMoneyText, shopNameText);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
