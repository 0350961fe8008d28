/*
 * Binds the print device form layout: its three text inputs, submit button and included title bar
 * become typed final fields. inflate builds the tree detached, adds it to the parent when asked,
 * and hands it to bind. bind checks the five ids in field order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Binding for activity_bind_print_device: the print device binding form.
 */
public final class ActivityBindPrintDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText keyEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView submitButton;

  /**
   * The title is bound through LayoutTitleBlueColorBinding, a different title class from the white
   * one the other screens use, so its inner views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutTitleBlueColorBinding titleLayout;

  private ActivityBindPrintDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull EditText keyEdit, @NonNull EditText remarkEdit, @NonNull TextView submitButton,
      @NonNull LayoutTitleBlueColorBinding titleLayout) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.keyEdit = keyEdit;
    this.remarkEdit = remarkEdit;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPrintDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPrintDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, which bind needs; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_bind_print_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPrintDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.keyEdit;
      EditText keyEdit = rootView.findViewById(id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root carries this id; the nested bind resolves the views inside it.
      LayoutTitleBlueColorBinding binding_titleLayout =
          LayoutTitleBlueColorBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBindPrintDeviceBinding((LinearLayout) rootView, codeEdit, keyEdit,
          remarkEdit, submitButton, binding_titleLayout);
    }
    // id holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a layout lacking any of the five ids never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
