/*
 * Shows a permission status screen with one row per permission group, each with an on/off label;
 * tapping a row either asks for the permission or calls ClipboardUtil.openAppSettings. The label
 * text also serves as the state: onResume rewrites every label from a fresh hasPermissions check,
 * and each click handler compares its label with the permission_off string to choose between
 * asking and opening settings. attachToSwipeBack stores the binding, and initViews,
 * initImmersionBar, initSwipeState and onResume read it; when the binding is null those steps do
 * nothing. Storage is checked against one array on API 33 and above and against another below it.
 */
package com.quavanix.ebook.ui.mine.privacysetting

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentPrivacySettingBinding
import com.quavanix.ebook.ui.mine.common.MineBaseFragment
import util.PermissionUtil
import app.constants.Router
import app.util.ClipboardUtil
import app.util.PermissionUtils

class PrivacySettingFragment : MineBaseFragment() {

    /**
     * Stays null unless attachToSwipeBack receives a non-null view. Every use goes through a null
     * check, so a missing view leaves the screen unwired instead of crashing.
     */
    private var binding : FragmentPrivacySettingBinding? = null
    /**
     * Read only in onResume to set the location label; no row in this class asks for these
     * permissions.
     */
    private val locationPermissions:Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Used for the storage label below API 33 (TIRAMISU).
     */
    private val legacyStoragePermissions:Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Used for the storage label from API 33 on, and also to check for a permanent denial after a
     * storage request fails, whatever the API level.
     */
    private val mediaStoragePermissions:Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    private val cameraPermissions:Array<String> = arrayOf(
        Manifest.permission.CAMERA
    )
    private val microphonePermissions:Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    private val phonePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
    override fun attachToSwipeBack(view: View?): View {
        // Binds before delegating to the base class, so later setup steps can find the binding; a
        // null view leaves it null.
        binding = view?.let { FragmentPrivacySettingBinding.bind(it) }
        return super.attachToSwipeBack(view)
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        binding?.let {
            // Named reference, because inside the click lambdas the name it means the clicked
            // View, not the binding.
            val safeBinding = it
            safeBinding.run {
                rlStorageSpace.setOnClickListener {
                    // Example: if the label reads permission_off, the permission is requested
                    // through PermissionUtils. Any other text, including permission_on, goes
                    // straight to ClipboardUtil.openAppSettings. This check is only correct after
                    // onResume has set the label.
                    if(TextUtils.equals(tvStorageSpaceOpen.text,getString(R.string.permission_off))){
                        val activity = requireActivity()
                        PermissionUtils.requestReadWritePermissions(activity, object : Function1<Boolean, Unit> {
                            override fun invoke(p1: Boolean) {
                                // Only a grant changes the label here. A denial leaves it off, and
                                // the next onResume recomputes it either way.
                                if(p1){
                                    binding?.tvStorageSpaceOpen?.setText(R.string.permission_on)
                                }else{
                                    // Settings are opened only for a permanent denial, where
                                    // asking again would not prompt the user. An ordinary denial
                                    // does nothing more.
                                    if(PermissionUtil.isPermanentlyDenied(requireActivity(), *mediaStoragePermissions)){
                                        ClipboardUtil.openAppSettings()
                                    }
                                }
                            }
                        })
                    }else{
                        ClipboardUtil.openAppSettings()
                    }

                }
                rlCamera.setOnClickListener {
                    if(TextUtils.equals(safeBinding.tvCameraOpen.text,getString(R.string.permission_off))){
                        // Each tap builds a new RxPermissions on the host activity, and the
                        // subscriber receives one Boolean for the whole requested array.
                        val rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(requireActivity())
                        rxPermissions.request(*cameraPermissions).subscribe {
                            if (it) {
                                // Written through safeBinding, which was captured when the
                                // listener was set, rather than by reading binding again.
                                safeBinding.tvCameraOpen.setText(R.string.permission_on)
                            } else {
                                if (PermissionUtil.isPermanentlyDenied(
                                        requireActivity(),
                                        *cameraPermissions
                                    )
                                ) {
                                    ClipboardUtil.openAppSettings()
                                }
                            }
                        }
                    }else{
                        ClipboardUtil.openAppSettings()
                    }

                }
                // Same request-or-settings flow as the camera row, applied to RECORD_AUDIO.
                rlMicrophone.setOnClickListener {
                    if(TextUtils.equals(safeBinding.tvMicrophoneOpen.text,getString(R.string.permission_off))){
                        val rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(requireActivity())
                        rxPermissions.request(*microphonePermissions).subscribe {
                            if (it) {
                                safeBinding.tvMicrophoneOpen.setText(R.string.permission_on)
                            } else {
                                if (PermissionUtil.isPermanentlyDenied(
                                        requireActivity(),
                                        *microphonePermissions
                                    )
                                ) {
                                    ClipboardUtil.openAppSettings()
                                }
                            }
                        }
                    }else{
                        ClipboardUtil.openAppSettings()
                    }

                }
                // Same request-or-settings flow again, for READ_PHONE_STATE.
                rlPhoneState.setOnClickListener {
                    if(TextUtils.equals(safeBinding.tvPhoneOpen.text,getString(R.string.permission_off))){
                        val rxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(requireActivity())
                        rxPermissions.request(*phonePermissions).subscribe {
                            if (it) {
                                safeBinding.tvPhoneOpen.setText(R.string.permission_on)
                            } else {
                                if (PermissionUtil.isPermanentlyDenied(
                                        requireActivity(),
                                        *phonePermissions
                                    )
                                ) {
                                    ClipboardUtil.openAppSettings()
                                }
                            }
                        }
                    }else{
                        ClipboardUtil.openAppSettings()
                    }
                }
                privacyPolicy.setOnClickListener {
                    Router.openPrivacyPolicy(false, null, null, false)
                }
            }
        }
    }

    override fun initImmersionBar() {
        binding?.let {
            // Lets ImmersionBar adjust for the status bar around the toolbar frame and switches to
            // dark status bar text; nothing happens when the binding is null.
            immersionBar.titleBar(it.includedToolbar.titleBarFrame)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun initSwipeState(bundle: Bundle?) {
        super.initSwipeState(bundle)
        // Sets the toolbar title after the base swipe setup; the safe calls make this a no-op when
        // the binding is null.
        binding?.includedToolbar?.title?.setText(R.string.privacy_setting_title)
    }

    override fun onResume() {
        // Runs every time the screen comes back to the front, so the labels reflect changes the
        // user made in system settings after being sent there.
        super.onResume()
        // Refresh the on/off label of every permission group
        binding?.let {
            if(PermissionUtil.hasPermissions(mContext, *locationPermissions)){
                it.tvLocationOpen.setText(R.string.permission_on)
            }else{
                it.tvLocationOpen.setText(R.string.permission_off)
            }
            // Example: on an API 34 device the storage label is decided by hasPermissions over
            // mediaStoragePermissions; on an API 30 device it is decided over the read/write pair
            // in legacyStoragePermissions.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if(PermissionUtil.hasPermissions(mContext, *mediaStoragePermissions)){
                    it.tvStorageSpaceOpen.setText(R.string.permission_on)
                }else{
                    it.tvStorageSpaceOpen.setText(R.string.permission_off)
                }
            } else {
                if(PermissionUtil.hasPermissions(mContext, *legacyStoragePermissions)){
                    it.tvStorageSpaceOpen.setText(R.string.permission_on)
                }else{
                    it.tvStorageSpaceOpen.setText(R.string.permission_off)
                }
            }
            // Each remaining group sets its label independently, so one group's result never
            // affects another's.
            if(PermissionUtil.hasPermissions(mContext, *cameraPermissions)){
                it.tvCameraOpen.setText(R.string.permission_on)
            }else{
                it.tvCameraOpen.setText(R.string.permission_off)
            }
            if(PermissionUtil.hasPermissions(mContext, *microphonePermissions)){
                it.tvMicrophoneOpen.setText(R.string.permission_on)
            }else{
                it.tvMicrophoneOpen.setText(R.string.permission_off)
            }

            if(PermissionUtil.hasPermissions(mContext, *phonePermissions)){
                it.tvPhoneOpen.setText(R.string.permission_on)
            }else{
                it.tvPhoneOpen.setText(R.string.permission_off)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_setting
    }

    companion object {
        @JvmStatic
        fun newInstance(): PrivacySettingFragment {
            // Returns a fragment with an empty arguments bundle; nothing in this class reads from
            // it.
            val args = Bundle()
            val fragment = PrivacySettingFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
