/*
 * Wraps the comment-form layout: five plain views, a RecyclerView and three rating rows that reuse
 * one included layout. bind looks up each top-level view by id from the form's root. For each
 * include, it finds the include's root by the include's own id and hands it to
 * LayoutRatingBinding.bind, which resolves that row's ratingBar and titleText. Callers then reach
 * a row through its nested binding, for example logisticsRatingLayout.ratingBar. Both inflate
 * overloads end in bind, and an instance exists only once every view, nested ones included, has
 * been found.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Binding for view_comment: one goods comment form.
 */
public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox anonymousCheckBox;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final TextView goodNameText;

  /**
   * The three rating rows are separate LayoutRatingBinding objects whose inner views share the ids
   * ratingBar and titleText. These fields are the way to tell them apart, since a findViewById for
   * ratingBar from the form's root would return just one of the three.
   */
  @NonNull
  public final LayoutRatingBinding goodRatingLayout;

  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public final LayoutRatingBinding logisticsRatingLayout;

  @NonNull
  public final LayoutRatingBinding serviceRatingLayout;

  private ViewCommentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox anonymousCheckBox,
      @NonNull EditText contentEdit, @NonNull TextView descText, @NonNull ImageView goodImage,
      @NonNull TextView goodNameText, @NonNull LayoutRatingBinding goodRatingLayout,
      @NonNull RecyclerView imageRV, @NonNull LayoutRatingBinding logisticsRatingLayout,
      @NonNull LayoutRatingBinding serviceRatingLayout) {
    this.rootView = rootView;
    this.anonymousCheckBox = anonymousCheckBox;
    this.contentEdit = contentEdit;
    this.descText = descText;
    this.goodImage = goodImage;
    this.goodNameText = goodNameText;
    this.goodRatingLayout = goodRatingLayout;
    this.imageRV = imageRV;
    this.logisticsRatingLayout = logisticsRatingLayout;
    this.serviceRatingLayout = serviceRatingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view equal to
    // the form's own root rather than the parent, which bind's LinearLayout cast relies on.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The checks follow the ids' alphabetical order, which decides which missing view is reported
    // when more than one is absent.
    missingId: {
      id = R.id.anonymousCheckBox;
      CheckBox anonymousCheckBox = rootView.findViewById(id);
      if (anonymousCheckBox == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.goodImage;
      ImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      // A miss inside an include surfaces from the nested bind rather than here. If the goods row
      // lacks its titleText, the error names titleText, not goodRatingLayout. That error is thrown
      // before imageRV and the later views are looked up at all.
      id = R.id.goodRatingLayout;
      View goodRatingLayout = rootView.findViewById(id);
      if (goodRatingLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutRatingBinding binding_goodRatingLayout = LayoutRatingBinding.bind(goodRatingLayout);

      id = R.id.imageRV;
      RecyclerView imageRV = rootView.findViewById(id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.logisticsRatingLayout;
      View logisticsRatingLayout = rootView.findViewById(id);
      if (logisticsRatingLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutRatingBinding binding_logisticsRatingLayout =
          LayoutRatingBinding.bind(logisticsRatingLayout);

      id = R.id.serviceRatingLayout;
      View serviceRatingLayout = rootView.findViewById(id);
      if (serviceRatingLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutRatingBinding binding_serviceRatingLayout =
          LayoutRatingBinding.bind(serviceRatingLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCommentBinding((LinearLayout) rootView, anonymousCheckBox, contentEdit,
          descText, goodImage, goodNameText, binding_goodRatingLayout, imageRV,
          binding_logisticsRatingLayout, binding_serviceRatingLayout);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
