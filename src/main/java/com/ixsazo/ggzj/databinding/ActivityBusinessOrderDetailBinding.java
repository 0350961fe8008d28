/*
 * Wraps the inflated activity_business_order_detail layout as a RelativeLayout root plus one final
 * field per required child view, so callers reach the views without doing their own lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up every child id in
 * a fixed order and only then calls the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that id, so no instance ever holds a null view, and the
 * fields never change after construction.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * Each public field is final and set once by the constructor, so a binding stays tied to the one
 * view tree it was built from; a fresh tree needs a fresh bind call.
 */
public final class ActivityBusinessOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualPayText;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  /**
   * Typed as the library's RoundedImageView, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView buyPhoneText;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView copyAddressText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deliveredTimeText;

  @NonNull
  public final LinearLayout distributionModeLayout;

  @NonNull
  public final TextView distributionMoneyText;

  @NonNull
  public final ImageView freightImage;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final TextView nameText;

  /**
   * The only EditText in this binding, so it is where a caller reads typed input from; nothing
   * shown here reads or writes its text.
   */
  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView signContentText;

  @NonNull
  public final RelativeLayout signForLayout;

  @NonNull
  public final TextView signTimeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView transactionTimeText;

  /**
   * Field names are camelCase forms of the layout ids, so tvBack maps to R.id.tv_back and tvTitle
   * to R.id.tv_title.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check by the time it arrives here.
   */
  private ActivityBusinessOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualPayText, @NonNull ImageView addressImage,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView bgImage,
      @NonNull TextView buyPhoneText, @NonNull TextView callText, @NonNull TextView companyNameText,
      @NonNull TextView copyAddressText, @NonNull TextView copyText,
      @NonNull TextView createTimeText, @NonNull TextView deliveredTimeText,
      @NonNull LinearLayout distributionModeLayout, @NonNull TextView distributionMoneyText,
      @NonNull ImageView freightImage, @NonNull RelativeLayout goodLayout,
      @NonNull TextView nameText, @NonNull EditText noteEdit, @NonNull LinearLayout noteLayout,
      @NonNull TextView orderSnText, @NonNull TextView payTimeText, @NonNull TextView phoneText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TextView signContentText,
      @NonNull RelativeLayout signForLayout, @NonNull TextView signTimeText,
      @NonNull TextView tipText, @NonNull RelativeLayout titleLayout,
      @NonNull TextView transactionTimeText, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualPayText = actualPayText;
    this.addressImage = addressImage;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.buyPhoneText = buyPhoneText;
    this.callText = callText;
    this.companyNameText = companyNameText;
    this.copyAddressText = copyAddressText;
    this.copyText = copyText;
    this.createTimeText = createTimeText;
    this.deliveredTimeText = deliveredTimeText;
    this.distributionModeLayout = distributionModeLayout;
    this.distributionMoneyText = distributionMoneyText;
    this.freightImage = freightImage;
    this.goodLayout = goodLayout;
    this.nameText = nameText;
    this.noteEdit = noteEdit;
    this.noteLayout = noteLayout;
    this.orderSnText = orderSnText;
    this.payTimeText = payTimeText;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.signContentText = signContentText;
    this.signForLayout = signForLayout;
    this.signTimeText = signTimeText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.transactionTimeText = transactionTimeText;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received, already narrowed to RelativeLayout, so callers can hand
   * it to a window or parent without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so its layout_width
   * and layout_height attributes are not applied until some container assigns params.
   */
  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; the parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_business_order_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root while still adding
      // it to parent as its last child.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one from inflate;
   * findViewById searches rootView and its descendants and returns the first match, so a
   * duplicated id binds to whichever occurrence that search reaches first.
   */
  @NonNull
  public static ActivityBusinessOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first null ends the scan, so each
      // failure reports one id even if several are absent. For example, if tipText and titleLayout
      // were both missing, every lookup up to tipText succeeds, tipText breaks out, and
      // titleLayout is never checked.
      id = R.id.actualPayText;
      // findViewById is generic, so the result is cast to TextView at this assignment; a view of
      // the wrong class under this id throws a ClassCastException and never reaches the null
      // check.
      TextView actualPayText = rootView.findViewById(id);
      if (actualPayText == null) {
        break missingId;
      }

      id = R.id.addressImage;
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.buyPhoneText;
      TextView buyPhoneText = rootView.findViewById(id);
      if (buyPhoneText == null) {
        break missingId;
      }

      id = R.id.callText;
      TextView callText = rootView.findViewById(id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.copyAddressText;
      TextView copyAddressText = rootView.findViewById(id);
      if (copyAddressText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.deliveredTimeText;
      TextView deliveredTimeText = rootView.findViewById(id);
      if (deliveredTimeText == null) {
        break missingId;
      }

      id = R.id.distributionModeLayout;
      LinearLayout distributionModeLayout = rootView.findViewById(id);
      if (distributionModeLayout == null) {
        break missingId;
      }

      id = R.id.distributionMoneyText;
      TextView distributionMoneyText = rootView.findViewById(id);
      if (distributionMoneyText == null) {
        break missingId;
      }

      id = R.id.freightImage;
      ImageView freightImage = rootView.findViewById(id);
      if (freightImage == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.payTimeText;
      TextView payTimeText = rootView.findViewById(id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.signContentText;
      TextView signContentText = rootView.findViewById(id);
      if (signContentText == null) {
        break missingId;
      }

      id = R.id.signForLayout;
      RelativeLayout signForLayout = rootView.findViewById(id);
      if (signForLayout == null) {
        break missingId;
      }

      id = R.id.signTimeText;
      TextView signTimeText = rootView.findViewById(id);
      if (signTimeText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.transactionTimeText;
      TextView transactionTimeText = rootView.findViewById(id);
      if (transactionTimeText == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a rootView that is not a RelativeLayout passes every lookup
      // and then fails with a ClassCastException instead of the missing-view error.
      return new ActivityBusinessOrderDetailBinding((RelativeLayout) rootView, actualPayText,
          addressImage, addressLayout, addressText, avatarImage, bgImage, buyPhoneText, callText,
          companyNameText, copyAddressText, copyText, createTimeText, deliveredTimeText,
          distributionModeLayout, distributionMoneyText, freightImage, goodLayout, nameText,
          noteEdit, noteLayout, orderSnText, payTimeText, phoneText, recyclerView, shopImage,
          shopNameText, signContentText, signForLayout, signTimeText, tipText, titleLayout,
          transactionTimeText, tvBack, tvTitle);
    }
    // id still holds the lookup that failed. getResourceName returns "package:type/entry", so the
    // message reads like "Missing required view with ID: com.ixsazo.ggzj:id/tipText".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and through it from both
    // inflate overloads, so code that wants to recover from a layout lacking these ids must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
