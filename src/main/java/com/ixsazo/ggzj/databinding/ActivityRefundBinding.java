/*
 * Binds the views of the activity_refund layout to typed, final fields, so an activity can reach
 * them without its own lookups. The inflate overloads create the view tree from the layout and
 * pass its root to bind, and bind may also be called directly on a tree that already exists. bind
 * looks up thirteen ids in a fixed order and turns the included title view into a
 * LayoutTitleMainColorBinding. Only after that does it call the private constructor, so a returned
 * binding never holds a missing view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * This is one of two RecyclerView fields; it is found by the goodRV id, independently of the
   * recyclerView field below.
   */
  @NonNull
  public final RecyclerView goodRV;

  @NonNull
  public final TextView imageCountText;

  @NonNull
  public final InputItemView moneyItem;

  @NonNull
  public final InputItemView personItem;

  @NonNull
  public final InputItemView phoneItem;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbOne and rbTwo are looked up from rootView directly, not from radioGroup, so bind does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundTypeTitle;

  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView goodRV, @NonNull TextView imageCountText,
      @NonNull InputItemView moneyItem, @NonNull InputItemView personItem,
      @NonNull InputItemView phoneItem, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull EditText reasonEdit, @NonNull RecyclerView recyclerView,
      @NonNull TextView refundTypeTitle, @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.goodRV = goodRV;
    this.imageCountText = imageCountText;
    this.moneyItem = moneyItem;
    this.personItem = personItem;
    this.phoneItem = phoneItem;
    this.radioGroup = radioGroup;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.reasonEdit = reasonEdit;
    this.recyclerView = recyclerView;
    this.refundTypeTitle = refundTypeTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params to the root and attaches
    // nothing, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind needs. Attaching is then done with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.goodRV;
      RecyclerView goodRV = rootView.findViewById(id);
      if (goodRV == null) {
        break missingId;
      }

      id = R.id.imageCountText;
      TextView imageCountText = rootView.findViewById(id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.moneyItem;
      InputItemView moneyItem = rootView.findViewById(id);
      if (moneyItem == null) {
        break missingId;
      }

      id = R.id.personItem;
      InputItemView personItem = rootView.findViewById(id);
      if (personItem == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      InputItemView phoneItem = rootView.findViewById(id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbOne;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rbTwo;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.reasonEdit;
      EditText reasonEdit = rootView.findViewById(id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refundTypeTitle;
      TextView refundTypeTitle = rootView.findViewById(id);
      if (refundTypeTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View and handed to LayoutTitleMainColorBinding.bind, so this method
      // itself only checks that the included root exists.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // This line is reached only when all thirteen lookups succeed. The cast requires the passed
      // view to be a LinearLayout and throws ClassCastException otherwise, even though every child
      // was found.
      return new ActivityRefundBinding((LinearLayout) rootView, container, goodRV, imageCountText,
          moneyItem, personItem, phoneItem, radioGroup, rbOne, rbTwo, reasonEdit, recyclerView,
          refundTypeTitle, binding_titleLayout);
    }
    // Reached only through a break, when id still holds the lookup that failed. For example, if
    // reasonEdit is absent, the message ends in id/reasonEdit, and lookups that already succeeded
    // are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
