/*
 * Gives typed access to a rating row. inflate creates the layout, and bind finds the AndRatingBar
 * and the title TextView under the root by id. The binding is built only once both are found, so
 * its public fields are never null and callers can set the title and rating directly.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

import per.wsj.library.AndRatingBar;

/**
 * Binding for layout_rating: one rating row: a title and a rating bar.
 */
public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  private LayoutRatingBinding(@NonNull LinearLayout rootView, @NonNull AndRatingBar ratingBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets the parent's layout params without being attached. addView attaches it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // ratingBar is checked before titleText, so a layout missing both reports ratingBar.
    missingId: {
      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casting assumes the row's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutRatingBinding((LinearLayout) rootView, ratingBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
