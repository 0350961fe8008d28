/*
 * Binds every view the fragment_home_test layout must contain into typed final fields on one
 * object: banners, tabs, a view pager, the title bar, the login area and a floating ad. Inflation
 * and binding are split. inflate builds the tree from the layout and passes its root to bind,
 * which resolves each id under that root in field order and fails on the first one missing.
 * Callers that get the root elsewhere call bind directly. The class keeps the root for getRoot and
 * holds no other state.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.commonlib.view.MarqueeView;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.home.view.HomeBannerView;
import com.ixsazo.ggzj.ui.home.view.HomeFestivalBannerView;
import com.ixsazo.ggzj.ui.home.view.HomeLiveView;
import com.ixsazo.ggzj.ui.home.view.HomeMessageView;
import com.ixsazo.ggzj.ui.home.view.HomePurchaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so every instance has passed the lookups in bind and all its fields
 * are non-null.
 */
public final class FragmentHomeTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ConsecutiveViewPager feedsViewPager;

  /**
   * The three festival banners share one type. Only their ids keep them apart, so swapping two of
   * those ids in the layout would still bind without any error.
   */
  @NonNull
  public final HomeFestivalBannerView festivalBannerLeft;

  @NonNull
  public final HomeFestivalBannerView festivalBannerRightBottom;

  @NonNull
  public final HomeFestivalBannerView festivalBannerRightTop;

  @NonNull
  public final TextView findPersonText;

  /**
   * This field name is the camel case form of the id float_ad_close_btn. homeFloatLayout,
   * homeRefreshLayout and loginLayout map from snake case ids in the same way.
   */
  @NonNull
  public final ImageView floatAdCloseBtn;

  @NonNull
  public final HomeBannerView homeBannerView;

  @NonNull
  public final FrameLayout homeFloatLayout;

  @NonNull
  public final HomeLiveView homeLiveView;

  @NonNull
  public final HomeMessageView homeMessageView;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView loginButton;

  /**
   * A RelativeLayout like the root, but a separate view found by the login_layout id; getRoot
   * never returns it.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView miniProgramText;

  @NonNull
  public final TextView nearbyShopText;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView openShopText;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final HomePurchaseView promotionLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selfShopText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ImageView toTopImage;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final TextView watchExhibitionText;

  /**
   * Parameters follow the field order, which is alphabetical. Many share the TextView or ImageView
   * type, so a swap between two of the same type compiles and puts views in the wrong fields.
   * Adding a view means changing the fields, this signature, the lookups and the call in bind
   * together.
   */
  private FragmentHomeTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImageView,
      @NonNull TextView cityText, @NonNull ConsecutiveViewPager feedsViewPager,
      @NonNull HomeFestivalBannerView festivalBannerLeft,
      @NonNull HomeFestivalBannerView festivalBannerRightBottom,
      @NonNull HomeFestivalBannerView festivalBannerRightTop, @NonNull TextView findPersonText,
      @NonNull ImageView floatAdCloseBtn, @NonNull HomeBannerView homeBannerView,
      @NonNull FrameLayout homeFloatLayout, @NonNull HomeLiveView homeLiveView,
      @NonNull HomeMessageView homeMessageView, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull TextView inviteText, @NonNull TextView liveText, @NonNull TextView loginButton,
      @NonNull RelativeLayout loginLayout, @NonNull MarqueeView marqueeView,
      @NonNull TextView memberText, @NonNull ImageView messageImage,
      @NonNull TextView miniProgramText, @NonNull TextView nearbyShopText,
      @NonNull ImageView noticeImage, @NonNull TextView openShopText, @NonNull TextView partnerText,
      @NonNull HomePurchaseView promotionLayout, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull LinearLayout searchLayout, @NonNull TextView selfShopText,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleBarLayout,
      @NonNull ImageView toTopImage, @NonNull TextView unreadText,
      @NonNull TextView watchExhibitionText) {
    // Each assignment copies the reference only. The binding and the view tree share the same view
    // objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.cityText = cityText;
    this.feedsViewPager = feedsViewPager;
    this.festivalBannerLeft = festivalBannerLeft;
    this.festivalBannerRightBottom = festivalBannerRightBottom;
    this.festivalBannerRightTop = festivalBannerRightTop;
    this.findPersonText = findPersonText;
    this.floatAdCloseBtn = floatAdCloseBtn;
    this.homeBannerView = homeBannerView;
    this.homeFloatLayout = homeFloatLayout;
    this.homeLiveView = homeLiveView;
    this.homeMessageView = homeMessageView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.inviteText = inviteText;
    this.liveText = liveText;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.marqueeView = marqueeView;
    this.memberText = memberText;
    this.messageImage = messageImage;
    this.miniProgramText = miniProgramText;
    this.nearbyShopText = nearbyShopText;
    this.noticeImage = noticeImage;
    this.openShopText = openShopText;
    this.partnerText = partnerText;
    this.promotionLayout = promotionLayout;
    this.scrollerLayout = scrollerLayout;
    this.searchLayout = searchLayout;
    this.selfShopText = selfShopText;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.toTopImage = toTopImage;
    this.unreadText = unreadText;
    this.watchExhibitionText = watchExhibitionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself. A non-null parent still
    // provides layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_test, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of a tree holding every id below. Each id is searched anywhere
   * under it, and if an id occurs more than once, findViewById returns only one of those views.
   */
  @NonNull
  public static FragmentHomeTestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.adImageView;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the break.
      ImageView adImageView = rootView.findViewById(id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.feedsViewPager;
      ConsecutiveViewPager feedsViewPager = rootView.findViewById(id);
      if (feedsViewPager == null) {
        break missingId;
      }

      id = R.id.festivalBannerLeft;
      HomeFestivalBannerView festivalBannerLeft = rootView.findViewById(id);
      if (festivalBannerLeft == null) {
        break missingId;
      }

      id = R.id.festivalBannerRightBottom;
      HomeFestivalBannerView festivalBannerRightBottom = rootView.findViewById(id);
      if (festivalBannerRightBottom == null) {
        break missingId;
      }

      id = R.id.festivalBannerRightTop;
      HomeFestivalBannerView festivalBannerRightTop = rootView.findViewById(id);
      if (festivalBannerRightTop == null) {
        break missingId;
      }

      id = R.id.findPersonText;
      TextView findPersonText = rootView.findViewById(id);
      if (findPersonText == null) {
        break missingId;
      }

      // The id is in snake case, unlike the field it fills. Renaming it in the layout means
      // changing this lookup too.
      id = R.id.float_ad_close_btn;
      ImageView floatAdCloseBtn = rootView.findViewById(id);
      if (floatAdCloseBtn == null) {
        break missingId;
      }

      id = R.id.homeBannerView;
      HomeBannerView homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.home_float_layout;
      FrameLayout homeFloatLayout = rootView.findViewById(id);
      if (homeFloatLayout == null) {
        break missingId;
      }

      id = R.id.homeLiveView;
      HomeLiveView homeLiveView = rootView.findViewById(id);
      if (homeLiveView == null) {
        break missingId;
      }

      id = R.id.homeMessageView;
      HomeMessageView homeMessageView = rootView.findViewById(id);
      if (homeMessageView == null) {
        break missingId;
      }

      // This looks up home_refresh_layout, not the refreshLayout id used by the statistics
      // bindings. Each binding resolves ids only inside its own root.
      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.inviteText;
      TextView inviteText = rootView.findViewById(id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // The id is login_layout, unlike loginButton above. Both are required, and a missing one
      // stops binding at its own check.
      id = R.id.login_layout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.memberText;
      TextView memberText = rootView.findViewById(id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.miniProgramText;
      TextView miniProgramText = rootView.findViewById(id);
      if (miniProgramText == null) {
        break missingId;
      }

      id = R.id.nearbyShopText;
      TextView nearbyShopText = rootView.findViewById(id);
      if (nearbyShopText == null) {
        break missingId;
      }

      id = R.id.noticeImage;
      ImageView noticeImage = rootView.findViewById(id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.openShopText;
      TextView openShopText = rootView.findViewById(id);
      if (openShopText == null) {
        break missingId;
      }

      id = R.id.partnerText;
      TextView partnerText = rootView.findViewById(id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      HomePurchaseView promotionLayout = rootView.findViewById(id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selfShopText;
      TextView selfShopText = rootView.findViewById(id);
      if (selfShopText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.toTopImage;
      ImageView toTopImage = rootView.findViewById(id);
      if (toTopImage == null) {
        break missingId;
      }

      id = R.id.unreadText;
      TextView unreadText = rootView.findViewById(id);
      if (unreadText == null) {
        break missingId;
      }

      id = R.id.watchExhibitionText;
      TextView watchExhibitionText = rootView.findViewById(id);
      if (watchExhibitionText == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Since many share a type, a swapped pair would
      // compile and bind views to the wrong fields.
      return new FragmentHomeTestBinding((RelativeLayout) rootView, adImageView, cityText,
          feedsViewPager, festivalBannerLeft, festivalBannerRightBottom, festivalBannerRightTop,
          findPersonText, floatAdCloseBtn, homeBannerView, homeFloatLayout, homeLiveView,
          homeMessageView, homeRefreshLayout, inviteText, liveText, loginButton, loginLayout,
          marqueeView, memberText, messageImage, miniProgramText, nearbyShopText, noticeImage,
          openShopText, partnerText, promotionLayout, scrollerLayout, searchLayout, selfShopText,
          tabLayout, titleBarLayout, toTopImage, unreadText, watchExhibitionText);
    }
    // Example: with loginButton absent, adImageView through liveText pass, the break leaves id at
    // R.id.loginButton, and loginLayout through watchExhibitionText are never checked. The message
    // names loginButton even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate or bind get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
