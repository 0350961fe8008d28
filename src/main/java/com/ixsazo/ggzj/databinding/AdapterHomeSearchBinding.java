/*
 * Wraps the adapter_home_search layout, rooted at a RelativeLayout, in typed fields for eight
 * child views: six TextViews, a RoundedImageView and a LinearLayout. Both inflate overloads build
 * the tree and hand it to bind. bind resolves the ids in a fixed order and throws on the first
 * absent one, so a binding it returns never holds a null view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterHomeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView distanceText;

  /**
   * Typed to the RoundedImageView library class. findViewById casts its result to this type, so
   * the layout must declare that class, or a subclass, under this id; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView;

  /**
   * Typed as a LinearLayout container rather than a TextView. Switching the layout to another
   * container type needs this field, the constructor parameter and the local in bind changed
   * together.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Parameters come straight from bind in the same order. Six of them are TextViews, so a swapped
   * pair would compile but bind the wrong view to a field.
   */
  private AdapterHomeSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull TextView distanceText, @NonNull RoundedImageView imageView,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull TextView shopNameText, @NonNull TextView titleText, @NonNull TextView vipPriceText) {
    this.rootView = rootView;
    this.descText = descText;
    this.distanceText = distanceText;
    this.imageView = imageView;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.shopNameText = shopNameText;
    this.titleText = titleText;
    this.vipPriceText = vipPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to build params from and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attach stays false so that the returned view is the
    // inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.adapter_home_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if imageView is missing, descText and distanceText were found, id holds
    // R.id.imageView, and the five lookups after it are skipped.
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vipPriceText;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout root to be a
      // RelativeLayout.
      return new AdapterHomeSearchBinding((RelativeLayout) rootView, descText, distanceText,
          imageView, priceLayout, priceText, shopNameText, titleText, vipPriceText);
    }
    // Turns the failed id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
