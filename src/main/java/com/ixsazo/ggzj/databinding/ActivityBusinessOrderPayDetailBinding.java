/*
 * Binds the merchant's unpaid order detail layout; its text, image, note input and list views
 * become typed final fields. inflate builds the tree detached, adds it to the parent when asked,
 * and passes it to bind. bind looks up sixteen ids in field order and either returns a binding
 * holding all of them or throws, naming the first missing id. Unlike the other screens here, the
 * title bar is not an included layout with its own binding. Instead, its container and its back
 * and title texts are each found directly from the root.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Binding for activity_business_order_pay_detail: the unpaid order detail for merchants;
 * titleLayout is a direct child of the RelativeLayout root.
 */
public final class ActivityBusinessOrderPayDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualPayText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView distributionMoneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  /**
   * A plain RelativeLayout, so callers work with its children through tvBack and tvTitle rather
   * than through a nested binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Named from the layout id tv_back converted to camel case, as tvTitle is from tv_title.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the sixteen views in the same order bind finds them.
   */
  private ActivityBusinessOrderPayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualPayText, @NonNull ImageView avatarImage, @NonNull TextView callText,
      @NonNull TextView copyText, @NonNull TextView createTimeText,
      @NonNull TextView distributionMoneyText, @NonNull TextView nameText,
      @NonNull EditText noteEdit, @NonNull TextView orderSnText, @NonNull TextView phoneText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull RelativeLayout titleLayout, @NonNull TextView tvBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualPayText = actualPayText;
    this.avatarImage = avatarImage;
    this.callText = callText;
    this.copyText = copyText;
    this.createTimeText = createTimeText;
    this.distributionMoneyText = distributionMoneyText;
    this.nameText = nameText;
    this.noteEdit = noteEdit;
    this.orderSnText = orderSnText;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so a caller can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_business_order_pay_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOrderPayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookup order follows the field order, so with several missing views the error reports
      // actualPayText before any later one.
      id = R.id.actualPayText;
      TextView actualPayText = rootView.findViewById(id);
      if (actualPayText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.callText;
      TextView callText = rootView.findViewById(id);
      if (callText == null) {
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

      id = R.id.distributionMoneyText;
      TextView distributionMoneyText = rootView.findViewById(id);
      if (distributionMoneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      // noteEdit is the only editable field; a view of another class under this id would throw
      // ClassCastException at this assignment.
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only locates the RecyclerView and sets no adapter or layout manager on it.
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

      id = R.id.titleLayout;
      // Looked up as a RelativeLayout, so the title container with this id must be of that class.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // findViewById searches every descendant of the root, so tv_back is found wherever it sits,
      // inside titleLayout or not.
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityBusinessOrderPayDetailBinding((RelativeLayout) rootView, actualPayText,
          avatarImage, callText, copyText, createTimeText, distributionMoneyText, nameText,
          noteEdit, orderSnText, phoneText, recyclerView, shopImage, shopNameText, titleLayout,
          tvBack, tvTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure, so a layout missing any of the sixteen ids never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
