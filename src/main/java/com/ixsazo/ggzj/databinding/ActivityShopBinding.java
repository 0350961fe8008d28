/*
 * Binds the views of the activity_shop layout, whose root is a LinearLayout, to twelve typed
 * fields, some of them library views: a rounded image, a rating bar and a refresh layout. inflate
 * builds the tree from the layout and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind finds each id in a fixed order and creates the binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import per.wsj.library.AndRatingBar;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RoundedImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull TextView allText,
      @NonNull ImageView backImage, @NonNull ImageView followImage,
      @NonNull TextView followNumText, @NonNull TextView moneyText, @NonNull ImageView moreImage,
      @NonNull AndRatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout searchLayout,
      @NonNull RoundedImageView shopImage, @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.allText = allText;
    this.backImage = backImage;
    this.followImage = followImage;
    this.followNumText = followNumText;
    this.moneyText = moneyText;
    this.moreImage = moreImage;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no container layout
    // params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs;
    // attaching through parent.addView afterwards therefore requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both allText and shopNameText
      // are absent, the message names allText, because that check comes first.
      id = R.id.allText;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.followNumText;
      TextView followNumText = rootView.findViewById(id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // findViewById is generic, so a view with this id that is not an AndRatingBar fails the
      // implicit cast with ClassCastException rather than with the NullPointerException used for
      // missing views.
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shopImage;
      RoundedImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      // At this point all twelve lookups have succeeded. The root cast still throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivityShopBinding((LinearLayout) rootView, allText, backImage, followImage,
          followNumText, moneyText, moreImage, ratingBar, recyclerView, refreshLayout, searchLayout,
          shopImage, shopNameText);
    }
    // id holds the failed lookup; getResourceName turns it into the full resource name, for
    // example one ending in id/moneyText when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
