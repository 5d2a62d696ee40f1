package cn.bratetia.android.widget.recyclerview.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * You can use [body] to get data in every [bind] method
 */
abstract class ViewHolderWrapper<T : Any> : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)

    /**
     * Data of this item
     *
     * this will store value after [bind] call!
     */
    var body: T? = null
        /**
         * The value stays null until bind runs, and bind may also store null.
         */
        private set

    /**
     * Position stored together with [body], -1 before [bind] is called
     */
    var index: Int = -1
        private set

    /**
     * Stores the [body] and [index] of the item
     */
    private fun store(body: T?, index: Int) {
        this.body = body
        this.index = index
    }

    /**
     * Binds [body] at [position]; the base implementation only stores them.
     */
    open fun bind(body: T?, position: Int) {
        store(body, position)
    }
}
