/*
 * Binds the layout view_second_spec_item, a LinearLayout root holding a nested LinearLayout, four
 * ImageViews and seven TextViews. Both inflate methods end in bind, which looks up all twelve
 * children by id and builds the binding only when none is missing, so every public field is
 * non-null and points into the tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewSecondSpecItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root; getRoot returns the outer root, not this one.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView copyText;

  /**
   * deleteText, editText and shrinkText are ImageViews despite their names, so TextView calls such
   * as setText are not available on them, and editText is not an EditText.
   */
  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView shrinkText;

  @NonNull
  public final ImageView specImageView;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  private ViewSecondSpecItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView copyText,
      @NonNull ImageView deleteText, @NonNull TextView depositText, @NonNull ImageView editText,
      @NonNull TextView formulaText, @NonNull TextView priceText, @NonNull ImageView shrinkText,
      @NonNull ImageView specImageView, @NonNull TextView stockText, @NonNull TextView titleText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyText = copyText;
    this.deleteText = deleteText;
    this.depositText = depositText;
    this.editText = editText;
    this.formulaText = formulaText;
    this.priceText = priceText;
    this.shrinkText = shrinkText;
    this.specImageView = specImageView;
    this.stockText = stockText;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only shaping its layout parameters; a true
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_second_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondSpecItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null breaks out with id pointing at it and skips the rest. For example, with
    // stockText missing, the nine earlier lookups succeed and the exception names stockText,
    // whatever follows.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      ImageView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.editText;
      ImageView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.formulaText;
      TextView formulaText = rootView.findViewById(id);
      if (formulaText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shrinkText;
      ImageView shrinkText = rootView.findViewById(id);
      if (shrinkText == null) {
        break missingId;
      }

      id = R.id.specImageView;
      ImageView specImageView = rootView.findViewById(id);
      if (specImageView == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root given to bind is not a LinearLayout.
      return new ViewSecondSpecItemBinding((LinearLayout) rootView, contentLayout, copyText,
          deleteText, depositText, editText, formulaText, priceText, shrinkText, specImageView,
          stockText, titleText, unitText);
    }
    // Reached only after a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
