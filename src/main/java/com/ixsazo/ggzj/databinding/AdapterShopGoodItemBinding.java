/*
 * Binds the adapter_shop_good_item layout: a RelativeLayout root holding a RoundedImageView and
 * three TextViews. Callers use either inflate overload or call bind on an existing view. bind
 * finds the four ids in order and throws a NullPointerException naming the first one absent.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterShopGoodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed to the RoundedImageView library class, so the view declared under good_image_view must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView goodImageView;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  private AdapterShopGoodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImageView, @NonNull TextView goodNameText,
      @NonNull TextView oldPriceText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.goodImageView = goodImageView;
    this.goodNameText = goodNameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_ size attributes are therefore ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attach false, the return value is the
    // item root itself.
    View root = inflater.inflate(R.layout.adapter_shop_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopGoodItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These lookups use the snake_case ids good_image_view and good_name_text, while the fields
      // are camelCase. Searching the layout for the field name will not find the view.
      id = R.id.good_image_view;
      RoundedImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.good_name_text;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast needs a RelativeLayout root.
      return new AdapterShopGoodItemBinding((RelativeLayout) rootView, goodImageView, goodNameText,
          oldPriceText, priceText);
    }
    // If, say, good_name_text is absent, id holds R.id.good_name_text here, and its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
