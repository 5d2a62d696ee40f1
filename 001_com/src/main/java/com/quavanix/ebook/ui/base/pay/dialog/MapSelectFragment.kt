/*
 * Builds a vertical list of text rows in code rather than from a layout: one row for each map app
 * that MapNavigator reports installed, then a cancel row. The place is stored in the fragment
 * arguments and read back in onCreateView. Every row, cancel included, closes the sheet after it
 * is tapped.
 */
package com.quavanix.ebook.ui.base.pay.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.util.MapNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavanix.ebook.body.LocationBody

/**
 * The sheet a web page opens to show a place on a map: one row per installed map app (Baidu, Amap,
 * Tencent) and a cancel row. A tap opens that app searching the place and closes the sheet.
 */
class MapSelectFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_LOCATION = "key_location"

        @JvmStatic
        fun newInstance(location: LocationBody) = MapSelectFragment().apply {
            // Kept in the arguments so the place is still there when the system recreates the
            // fragment.
            arguments = Bundle().apply { putParcelable(KEY_LOCATION, location) }
        }
    }

    fun showMapSheet(manager: FragmentManager) {
        show(manager, "MapSelectFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val location = arguments?.getParcelable<LocationBody>(KEY_LOCATION)
        // A missing location or name gives an empty search keyword.
        val keyword = location?.locationName ?: ""
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        fun addRow(text: String, open: ((Context) -> Unit)?) {
            list.addView(TextView(requireContext()).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Converts 16 dp to pixels, for example 48 px at density 3.
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    // The app is opened before dismiss(), while requireContext() still has an
                    // attached fragment to work from.
                    open?.invoke(requireContext())
                    dismiss()
                }
            })
        }
        if (MapNavigator.isBaiduMapInstalled()) {
            // Only Baidu is also given the coordinates, as "latitude,longitude".
            addRow("百度地图") { MapNavigator.openBaiduMap(it, keyword, "${location?.latitude},${location?.longitude}") }
        }
        if (MapNavigator.isAmapInstalled()) {
            addRow("高德地图") { MapNavigator.openAmap(it, keyword) }
        }
        if (MapNavigator.isTencentMapInstalled()) {
            addRow("腾讯地图") { MapNavigator.openTencentMap(it, keyword) }
        }
        // Added last with no opener, so it only closes the sheet; with no map app installed it is
        // the only row.
        addRow("取消", null)
        return list
    }
}
