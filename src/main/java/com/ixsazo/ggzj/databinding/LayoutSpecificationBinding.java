/*
 * Holds typed references to the views of the layout_specification layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind, or a caller
 * hands an already inflated tree straight to bind. bind looks up twenty IDs one after another,
 * wraps the footerLayout subtree with LayoutGoodsDetailFooterBinding.bind, and only then calls the
 * private constructor, so no field of a returned object is null. The first ID it cannot find stops
 * the lookup and raises a NullPointerException that names that ID.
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
import com.ixsazo.ggzj.view.CountView;
import com.ixsazo.ggzj.view.specification.NonSpecificationExtraView;
import com.ixsazo.ggzj.view.specification.NonStandardView;
import com.ixsazo.ggzj.view.specification.SpecificationInputView;

public final class LayoutSpecificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView countView;

  @NonNull
  public final TextView depositText;

  /**
   * Holds the nested binding for the footer subtree rather than a view, so callers reach the
   * footer's children through that object's own fields.
   */
  @NonNull
  public final LayoutGoodsDetailFooterBinding footerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView materialRV;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final NonSpecificationExtraView nonSpecificationExtraView;

  @NonNull
  public final NonStandardView nonStandardView;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CountView serviceCountView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView specDesc;

  @NonNull
  public final RecyclerView specRV;

  @NonNull
  public final LinearLayout specificationContainer;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final SpecificationInputView unitPriceView;

  @NonNull
  public final SpecificationInputView unitView;

  /**
   * Private, so bind is the only way to create an instance; it just stores references that bind
   * has already checked for null.
   */
  private LayoutSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull CountView countView, @NonNull TextView depositText,
      @NonNull LayoutGoodsDetailFooterBinding footerLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView materialRV, @NonNull TextView nameView,
      @NonNull NonSpecificationExtraView nonSpecificationExtraView,
      @NonNull NonStandardView nonStandardView, @NonNull LinearLayout numLayout,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull CountView serviceCountView, @NonNull LinearLayout serviceLayout,
      @NonNull TextView specDesc, @NonNull RecyclerView specRV,
      @NonNull LinearLayout specificationContainer, @NonNull TextView stockText,
      @NonNull TextView totalMoneyText, @NonNull SpecificationInputView unitPriceView,
      @NonNull SpecificationInputView unitView) {
    this.rootView = rootView;
    this.countView = countView;
    this.depositText = depositText;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.materialRV = materialRV;
    this.nameView = nameView;
    this.nonSpecificationExtraView = nonSpecificationExtraView;
    this.nonStandardView = nonStandardView;
    this.numLayout = numLayout;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.serviceCountView = serviceCountView;
    this.serviceLayout = serviceLayout;
    this.specDesc = specDesc;
    this.specRV = specRV;
    this.specificationContainer = specificationContainer;
    this.stockText = stockText;
    this.totalMoneyText = totalMoneyText;
    this.unitPriceView = unitPriceView;
    this.unitView = unitView;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root element get no container to be
   * applied against, and the root is left detached for the caller to add.
   */
  @NonNull
  public static LayoutSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater, even with attachToRoot false, lets it build the root's layout
   * params from the parent's type; attaching is then done by hand. A caller that passes
   * attachToParent true must also pass a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same ID checks guard both inflate paths, since every instance is built by bind.
    return bind(root);
  }

  /**
   * Checks each required ID in a fixed order inside the labelled block. A null result breaks out
   * with id still holding that ID, so the error names the first missing view only: if nameView is
   * absent, the lookups after it never run.
   */
  @NonNull
  public static LayoutSpecificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.countView;
      CountView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of the footer subtree, whose children
      // LayoutGoodsDetailFooterBinding.bind resolves below.
      id = R.id.footerLayout;
      View footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      // This has to come after the null check, because the footer binding is built from the view
      // just found.
      LayoutGoodsDetailFooterBinding binding_footerLayout = LayoutGoodsDetailFooterBinding.bind(footerLayout);

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialRV;
      RecyclerView materialRV = rootView.findViewById(id);
      if (materialRV == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nonSpecificationExtraView;
      NonSpecificationExtraView nonSpecificationExtraView = rootView.findViewById(id);
      if (nonSpecificationExtraView == null) {
        break missingId;
      }

      id = R.id.nonStandardView;
      NonStandardView nonStandardView = rootView.findViewById(id);
      if (nonStandardView == null) {
        break missingId;
      }

      id = R.id.numLayout;
      LinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.serviceCountView;
      CountView serviceCountView = rootView.findViewById(id);
      if (serviceCountView == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.specDesc;
      TextView specDesc = rootView.findViewById(id);
      if (specDesc == null) {
        break missingId;
      }

      id = R.id.specRV;
      RecyclerView specRV = rootView.findViewById(id);
      if (specRV == null) {
        break missingId;
      }

      id = R.id.specificationContainer;
      LinearLayout specificationContainer = rootView.findViewById(id);
      if (specificationContainer == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.totalMoneyText;
      TextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      SpecificationInputView unitPriceView = rootView.findViewById(id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.unitView;
      SpecificationInputView unitView = rootView.findViewById(id);
      if (unitView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException rather than with the missing-ID error.
      return new LayoutSpecificationBinding((LinearLayout) rootView, countView, depositText,
          binding_footerLayout, imageView, materialRV, nameView, nonSpecificationExtraView,
          nonStandardView, numLayout, priceLayout, priceText, serviceCountView, serviceLayout,
          specDesc, specRV, specificationContainer, stockText, totalMoneyText, unitPriceView,
          unitView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object, which keeps the @NonNull
    // promise of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
