/*
 * Holds typed references to the views of the goods detail layout, so callers can reach them
 * without their own lookups. A caller gets an instance from one of the inflate methods, which
 * inflate R.layout.activity_goods_detail and pass its root to bind, or calls bind directly on a
 * view already inflated from that layout. bind looks up each required id under the root,
 * null-checks it, passes the views behind commentLayout, footerLayout, shopLayout and titleLayout2
 * to their own binding classes, and gives everything to the private constructor. The first id that
 * cannot be found stops the search with a NullPointerException naming that id. After construction
 * an instance holds nothing else, and its references never change.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.GoodLimitPurchaseView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding so that generic code can call getRoot. The view fields are public and
 * final and are set only by the private constructor, so callers can read them directly but cannot
 * replace them.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * This is not a view but the binding built from the view found under R.id.commentLayout. Reach
   * that view's children through this object's own fields.
   */
  @NonNull
  public final LayoutGoodsDetailCommentBinding commentLayout;

  @NonNull
  public final Space commentLine;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Space detailLine;

  @NonNull
  public final ImageView followImage;

  /**
   * Also a nested binding rather than a view, built from the view under R.id.footerLayout.
   */
  @NonNull
  public final LayoutGoodsDetailFooterBinding footerLayout;

  @NonNull
  public final TextView getCouponText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final RecyclerView goodsDetailRV;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final RelativeLayout nonPromotionLayout;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final GoodLimitPurchaseView promotionLayout;

  @NonNull
  public final LinearLayout recommendLine;

  @NonNull
  public final RecyclerView recommendRV;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final ImageView shareImage;

  /**
   * A nested binding built from the view under R.id.shopLayout.
   */
  @NonNull
  public final LayoutGoodsDetailShopBinding shopLayout;

  /**
   * Typed as RelativeLayout, so it offers container methods and not TextView ones.
   */
  @NonNull
  public final RelativeLayout specificationsText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * A nested binding built from the view under R.id.titleLayout2. It is separate from titleLayout
   * above, which is a plain RelativeLayout.
   */
  @NonNull
  public final LayoutGoodDetailTitleBarBinding titleLayout2;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TextView vipPriceText;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check. Each argument is stored as given.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull BannerViewPager bannerView, @NonNull LayoutGoodsDetailCommentBinding commentLayout,
      @NonNull Space commentLine, @NonNull TextView descText, @NonNull Space detailLine,
      @NonNull ImageView followImage, @NonNull LayoutGoodsDetailFooterBinding footerLayout,
      @NonNull TextView getCouponText, @NonNull TextView goodNameText,
      @NonNull RecyclerView goodsDetailRV, @NonNull TextView locationText,
      @NonNull TextView memberText, @NonNull ImageView moreImage, @NonNull FrameLayout navLayout,
      @NonNull RelativeLayout nonPromotionLayout, @NonNull TextView oldPriceText,
      @NonNull TextView priceText, @NonNull GoodLimitPurchaseView promotionLayout,
      @NonNull LinearLayout recommendLine, @NonNull RecyclerView recommendRV,
      @NonNull TextView saleText, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView sendText, @NonNull TextView serviceText, @NonNull TextView serviceTitleText,
      @NonNull ImageView shareImage, @NonNull LayoutGoodsDetailShopBinding shopLayout,
      @NonNull RelativeLayout specificationsText, @NonNull RelativeLayout titleLayout,
      @NonNull LayoutGoodDetailTitleBarBinding titleLayout2, @NonNull ImageView toTopImage,
      @NonNull TextView vipPriceText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bannerView = bannerView;
    this.commentLayout = commentLayout;
    this.commentLine = commentLine;
    this.descText = descText;
    this.detailLine = detailLine;
    this.followImage = followImage;
    this.footerLayout = footerLayout;
    this.getCouponText = getCouponText;
    this.goodNameText = goodNameText;
    this.goodsDetailRV = goodsDetailRV;
    this.locationText = locationText;
    this.memberText = memberText;
    this.moreImage = moreImage;
    this.navLayout = navLayout;
    this.nonPromotionLayout = nonPromotionLayout;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.promotionLayout = promotionLayout;
    this.recommendLine = recommendLine;
    this.recommendRV = recommendRV;
    this.saleText = saleText;
    this.scrollerLayout = scrollerLayout;
    this.sendText = sendText;
    this.serviceText = serviceText;
    this.serviceTitleText = serviceTitleText;
    this.shareImage = shareImage;
    this.shopLayout = shopLayout;
    this.specificationsText = specificationsText;
    this.titleLayout = titleLayout;
    this.titleLayout2 = titleLayout2;
    this.toTopImage = toTopImage;
    this.vipPriceText = vipPriceText;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Because no parent is given, the root view gets
   * no layout params from one.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit the
    // parent's type. It still returns the layout's own root, which bind needs. Passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // The view is attached by hand after inflation. parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a RelativeLayout and whose tree holds every id below with the matching
   * view types. findViewById also checks rootView itself, not only its descendants.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after any break out of this block it still holds the id
    // that failed. Reaching the end of the block returns, which skips the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first missing view is
      // reported. For example, if backImage is found and bannerView is not, the break leaves id at
      // R.id.bannerView.
      id = R.id.backImage;
      // findViewById is generic, so its result is cast to the declared type. A view with this id
      // but a different type throws ClassCastException here instead of taking the null break.
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // Fetched as a plain View and null-checked first. The nested binding, not this view, is what
      // the constructor later stores.
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }
      // Runs only after the null check has passed, so LayoutGoodsDetailCommentBinding.bind never
      // receives null from here.
      LayoutGoodsDetailCommentBinding binding_commentLayout = LayoutGoodsDetailCommentBinding.bind(commentLayout);

      id = R.id.commentLine;
      Space commentLine = rootView.findViewById(id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.detailLine;
      Space detailLine = rootView.findViewById(id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // Same pattern as commentLayout: check the view for null, then wrap it in its binding class.
      LayoutGoodsDetailFooterBinding binding_footerLayout = LayoutGoodsDetailFooterBinding.bind(footerLayout);

      id = R.id.getCouponText;
      TextView getCouponText = rootView.findViewById(id);
      if (getCouponText == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.goodsDetailRV;
      RecyclerView goodsDetailRV = rootView.findViewById(id);
      if (goodsDetailRV == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.memberText;
      TextView memberText = rootView.findViewById(id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.navLayout;
      FrameLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.nonPromotionLayout;
      RelativeLayout nonPromotionLayout = rootView.findViewById(id);
      if (nonPromotionLayout == null) {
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

      id = R.id.promotionLayout;
      // GoodLimitPurchaseView is an app view class. The cast rule above applies, so the layout
      // must declare this exact type or a subclass under promotionLayout.
      GoodLimitPurchaseView promotionLayout = rootView.findViewById(id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.recommendLine;
      LinearLayout recommendLine = rootView.findViewById(id);
      if (recommendLine == null) {
        break missingId;
      }

      id = R.id.recommendRV;
      RecyclerView recommendRV = rootView.findViewById(id);
      if (recommendRV == null) {
        break missingId;
      }

      id = R.id.saleText;
      TextView saleText = rootView.findViewById(id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.serviceTitleText;
      TextView serviceTitleText = rootView.findViewById(id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      View shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }
      // The shop view is wrapped only after every earlier lookup has succeeded, because a break
      // skips all the steps that follow it.
      LayoutGoodsDetailShopBinding binding_shopLayout = LayoutGoodsDetailShopBinding.bind(shopLayout);

      id = R.id.specificationsText;
      RelativeLayout specificationsText = rootView.findViewById(id);
      if (specificationsText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout2;
      View titleLayout2 = rootView.findViewById(id);
      if (titleLayout2 == null) {
        break missingId;
      }
      // titleLayout2 is wrapped in its binding here, while titleLayout above stays a raw
      // RelativeLayout.
      LayoutGoodDetailTitleBarBinding binding_titleLayout2 = LayoutGoodDetailTitleBarBinding.bind(titleLayout2);

      id = R.id.toTopImage;
      ImageView toTopImage = rootView.findViewById(id);
      if (toTopImage == null) {
        break missingId;
      }

      id = R.id.vipPriceText;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      // The root itself is not null-checked or type-checked first. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException even though every child was found.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, backImage, bannerView,
          binding_commentLayout, commentLine, descText, detailLine, followImage,
          binding_footerLayout, getCouponText, goodNameText, goodsDetailRV, locationText,
          memberText, moreImage, navLayout, nonPromotionLayout, oldPriceText, priceText,
          promotionLayout, recommendLine, recommendRV, saleText, scrollerLayout, sendText,
          serviceText, serviceTitleText, shareImage, binding_shopLayout, specificationsText,
          titleLayout, binding_titleLayout2, toTopImage, vipPriceText);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.ixsazo.ggzj:id/backImage".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. If id has no name in these resources, getResourceName throws
    // Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
