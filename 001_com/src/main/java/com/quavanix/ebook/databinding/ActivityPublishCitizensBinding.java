/*
 * Binds the views of the layout R.layout.D (EditText fields, a CheckBox and several TextViews)
 * into one object with a final field per view. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only once all eleven are found. The first absent id ends the lookup with a
 * NullPointerException that names it. Callers then reach the views through the public fields and
 * the LinearLayout root through getRoot.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * 投稿页面
 */
public final class ActivityPublishCitizensBinding implements ViewBinding {
  /**
   * Root view handed to bind, already cast to LinearLayout there, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as a TextView, unlike the EditText fields around it, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView etContentNum;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView etTitleNum;

  @NonNull
  public final TextView usageAgreement;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * each field is therefore non-null.
   */
  private ActivityPublishCitizensBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAgreement, @NonNull EditText etContactAddress,
      @NonNull EditText etContactNumber, @NonNull EditText etContent,
      @NonNull TextView etContentNum, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPostalCode, @NonNull EditText etTitle, @NonNull TextView etTitleNum,
      @NonNull TextView usageAgreement) {
    this.rootView = rootView;
    this.checkboxAgreement = checkboxAgreement;
    this.etContactAddress = etContactAddress;
    this.etContactNumber = etContactNumber;
    this.etContent = etContent;
    this.etContentNum = etContentNum;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostalCode = etPostalCode;
    this.etTitle = etTitle;
    this.etTitleNum = etTitleNum;
    this.usageAgreement = usageAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishCitizensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCitizensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it
    // attaching; with true the inflater would return the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // always passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCitizensBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id being searched, so
    // the code after the block can name exactly that view; if both R.id.b2 and R.id.xm are absent,
    // only R.id.b2 is reported.
    missingId: {
      id = R.id.b2;
      // The generic result takes its type from this variable, so a view of another class under
      // R.id.b2 fails with ClassCastException, not the missing-view error.
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.A4;
      EditText etContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.B4;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.C4;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.D4;
      TextView etContentNum = ViewBindings.findChildViewById(rootView, id);
      if (etContentNum == null) {
        break missingId;
      }

      id = R.id.E4;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.F4;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.G4;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.H4;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.I4;
      TextView etTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (etTitleNum == null) {
        break missingId;
      }

      id = R.id.xm;
      TextView usageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (usageAgreement == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityPublishCitizensBinding((LinearLayout) rootView, checkboxAgreement,
          etContactAddress, etContactNumber, etContent, etContentNum, etEmail, etName,
          etPostalCode, etTitle, etTitleNum, usageAgreement);
    }
    // getResourceName turns the int id back into its full package:type/entry name, which is
    // appended after the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
