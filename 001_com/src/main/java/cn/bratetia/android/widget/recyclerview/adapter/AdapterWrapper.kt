/*
 * Counts the data items plus one slot for each header, footer or extra view that the FixedView
 * reports. View creation and binding are left as blank defaults for subclasses to replace.
 */
package cn.bratetia.android.widget.recyclerview.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fixedview.FixedView
import cn.bratetia.android.widget.recyclerview.holder.EmptyViewHolder

abstract class AdapterWrapper<VH : RecyclerView.ViewHolder>(private val fixedView: FixedView? = null) :
    RecyclerView.Adapter<VH>() {
     
    override fun getItemCount(): Int {
        val dataCount = getDataCount()
        return if (fixedView == null) {
            dataCount
        } else {
            // With a header and a footer but no extra view, and 10 data items, the count is 12.
            var count = 0
            if (fixedView.hasHeader()) {
                count++
            }

            if (fixedView.hasFooter()) {
                count++
            }

            if (fixedView.hasExtraView()) {
                count++
            }
            count + dataCount
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The unchecked cast returns a holder on a blank View whatever VH is.
        return EmptyViewHolder(View(parent.context)) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {}
    abstract fun getDataCount(): Int
}
