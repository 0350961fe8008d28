/*
 * Binds the goods evaluation screen: a container layout plus the included white title bar. inflate
 * inflates activity_evaluate_good and hands the root to bind. bind resolves container and
 * titleLayout by id and builds the binding from the two of them and the root. If either view is
 * absent, bind throws an exception naming the first missing id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Binding for activity_evaluate_good: the goods evaluation screen.
 */
public final class ActivityEvaluateGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityEvaluateGoodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      // The result is assigned as a LinearLayout, so a view of another type with this id throws
      // ClassCastException rather than reaching the null check.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // Built only after both lookups succeed, so container and titleLayout are never null in a
      // returned binding.
      return new ActivityEvaluateGoodBinding((LinearLayout) rootView, container,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
