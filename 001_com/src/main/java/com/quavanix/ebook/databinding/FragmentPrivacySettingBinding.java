/*
 * Exposes twenty-seven views of one layout as final fields, including a switch, an included title
 * layout wrapped in its own binding, and five RelativeLayout rows. The TextViews come in groups
 * named after the same stems as those rows. inflate builds R.layout.g2 and passes the root to
 * bind. bind looks up each view by id in declaration order and builds the binding only when all
 * are present. On the first missing view it stops and throws with that id's resource name, so a
 * binding that exists always has every field set.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.quavanix.ebook.R;

/**
 * All public fields are final and set once by the constructor, so callers read them directly and
 * never need null checks.
 */
public final class FragmentPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the third-party SwitchButton rather than a platform widget, so a layout that swaps in
   * a different switch class would fail at lookup time.
   */
  @NonNull
  public final SwitchButton hidePersonalizeSwitch;

  /**
   * Built from the view with id R.id.i8, the same id name the personal-home binding uses for its
   * own included layout. Lookups are scoped to each root, so the two do not collide.
   */
  @NonNull
  public final UserInfoTitleBinding includedToolbar;

  /**
   * optionsLayout and privacyPolicy are both plain LinearLayouts, found by id like the rows below.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * One of five row containers (camera, location, microphone, phone state, storage space). The
   * matching TextViews are searched from the root, not from these rows, so moving a TextView to
   * another row does not break bind as long as it stays under the root.
   */
  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMicrophone;

  @NonNull
  public final RelativeLayout rlPhoneState;

  @NonNull
  public final RelativeLayout rlStorageSpace;

  /**
   * A lone TextView with no Info or Open partner, unlike the grouped fields that follow.
   */
  @NonNull
  public final TextView shareWeek;

  /**
   * Each stem (camera, location, microphone, phone, storage space) has three TextViews: a plain
   * one, an Info one and an Open one. tvPersonalizePrompt has only the plain and Info forms.
   */
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraInfo;

  @NonNull
  public final TextView tvCameraOpen;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationOpen;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvMicrophoneInfo;

  @NonNull
  public final TextView tvMicrophoneOpen;

  @NonNull
  public final TextView tvPersonalizePrompt;

  @NonNull
  public final TextView tvPersonalizePromptInfo;

  /**
   * Named with the stem Phone, while its row field is rlPhoneState, so searching by one stem will
   * not find both.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvPhoneOpen;

  @NonNull
  public final TextView tvStorageSpace;

  @NonNull
  public final TextView tvStorageSpaceInfo;

  @NonNull
  public final TextView tvStorageSpaceOpen;

  /**
   * Takes twenty-eight views, twenty-two of them TextViews. Swapping two TextView arguments here
   * or at the call in bind still compiles, so the order must be checked by name against the field
   * list.
   */
  private FragmentPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton hidePersonalizeSwitch,
      @NonNull UserInfoTitleBinding includedToolbar, @NonNull LinearLayout optionsLayout,
      @NonNull LinearLayout privacyPolicy, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMicrophone,
      @NonNull RelativeLayout rlPhoneState, @NonNull RelativeLayout rlStorageSpace,
      @NonNull TextView shareWeek, @NonNull TextView tvCamera, @NonNull TextView tvCameraInfo,
      @NonNull TextView tvCameraOpen, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvLocationOpen,
      @NonNull TextView tvMicrophone, @NonNull TextView tvMicrophoneInfo,
      @NonNull TextView tvMicrophoneOpen, @NonNull TextView tvPersonalizePrompt,
      @NonNull TextView tvPersonalizePromptInfo, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneInfo, @NonNull TextView tvPhoneOpen,
      @NonNull TextView tvStorageSpace, @NonNull TextView tvStorageSpaceInfo,
      @NonNull TextView tvStorageSpaceOpen) {
    this.rootView = rootView;
    this.hidePersonalizeSwitch = hidePersonalizeSwitch;
    this.includedToolbar = includedToolbar;
    this.optionsLayout = optionsLayout;
    this.privacyPolicy = privacyPolicy;
    this.rlCamera = rlCamera;
    this.rlLocation = rlLocation;
    this.rlMicrophone = rlMicrophone;
    this.rlPhoneState = rlPhoneState;
    this.rlStorageSpace = rlStorageSpace;
    this.shareWeek = shareWeek;
    this.tvCamera = tvCamera;
    this.tvCameraInfo = tvCameraInfo;
    this.tvCameraOpen = tvCameraOpen;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationOpen = tvLocationOpen;
    this.tvMicrophone = tvMicrophone;
    this.tvMicrophoneInfo = tvMicrophoneInfo;
    this.tvMicrophoneOpen = tvMicrophoneOpen;
    this.tvPersonalizePrompt = tvPersonalizePrompt;
    this.tvPersonalizePromptInfo = tvPersonalizePromptInfo;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvPhoneOpen = tvPhoneOpen;
    this.tvStorageSpace = tvStorageSpace;
    this.tvStorageSpaceInfo = tvStorageSpaceInfo;
    this.tvStorageSpaceOpen = tvStorageSpaceOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is not one of the looked-up views.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields layout params that suit the parent without attaching the
    // root; the flag below decides whether addView runs.
    View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated layout that lacks one of the twenty-seven ids fails inside this call.
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks past the return to the throw. id is set before each lookup, so it
    // holds the first missing id and later lookups are never attempted.
    missingId: {
      id = R.id.H6;
      SwitchButton hidePersonalizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hidePersonalizeSwitch == null) {
        break missingId;
      }

      id = R.id.i8;
      // Found as a plain View and passed to the nested bind, which runs its own lookups before the
      // remaining ones here.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      UserInfoTitleBinding binding_includedToolbar = UserInfoTitleBinding.bind(includedToolbar);

      // Lookups continue in the same order as the constructor parameters, which keeps the final
      // call easy to check against the field list.
      id = R.id.Id;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.nf;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.Bg;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.Cg;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.Dg;
      RelativeLayout rlMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (rlMicrophone == null) {
        break missingId;
      }

      id = R.id.Eg;
      RelativeLayout rlPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneState == null) {
        break missingId;
      }

      id = R.id.Fg;
      RelativeLayout rlStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlStorageSpace == null) {
        break missingId;
      }

      id = R.id.sh;
      TextView shareWeek = ViewBindings.findChildViewById(rootView, id);
      if (shareWeek == null) {
        break missingId;
      }

      // The three camera TextViews are found one after another. The same plain, Info, Open order
      // repeats for location, microphone, phone and storage space.
      id = R.id.bk;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.ck;
      TextView tvCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraInfo == null) {
        break missingId;
      }

      id = R.id.dk;
      TextView tvCameraOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraOpen == null) {
        break missingId;
      }

      id = R.id.Ek;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.Fk;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.Gk;
      TextView tvLocationOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOpen == null) {
        break missingId;
      }

      id = R.id.Lk;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.Mk;
      TextView tvMicrophoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneInfo == null) {
        break missingId;
      }

      id = R.id.Nk;
      TextView tvMicrophoneOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneOpen == null) {
        break missingId;
      }

      // The personalize prompt group has only two lookups; there is no Open view for this stem.
      id = R.id.cl;
      TextView tvPersonalizePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizePrompt == null) {
        break missingId;
      }

      id = R.id.dl;
      TextView tvPersonalizePromptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizePromptInfo == null) {
        break missingId;
      }

      id = R.id.el;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.fl;
      TextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.gl;
      TextView tvPhoneOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOpen == null) {
        break missingId;
      }

      id = R.id.Jl;
      TextView tvStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSpace == null) {
        break missingId;
      }

      id = R.id.Kl;
      TextView tvStorageSpaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSpaceInfo == null) {
        break missingId;
      }

      id = R.id.Ll;
      TextView tvStorageSpaceOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSpaceOpen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-seven lookups succeed, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new FragmentPrivacySettingBinding((LinearLayout) rootView, hidePersonalizeSwitch,
          binding_includedToolbar, optionsLayout, privacyPolicy, rlCamera, rlLocation,
          rlMicrophone, rlPhoneState, rlStorageSpace, shareWeek, tvCamera, tvCameraInfo,
          tvCameraOpen, tvLocation, tvLocationInfo, tvLocationOpen, tvMicrophone, tvMicrophoneInfo,
          tvMicrophoneOpen, tvPersonalizePrompt, tvPersonalizePromptInfo, tvPhone, tvPhoneInfo,
          tvPhoneOpen, tvStorageSpace, tvStorageSpaceInfo, tvStorageSpaceOpen);
    }
    // getResourceName turns the saved id into its package:type/entry name, so the exception
    // identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
