package cn.bratetia.android.widget.recyclerview.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import o.ViewBindingInflater

/**
 * Don't use variable hold [binding]
 *
 */
abstract class ViewHolderViewBindingWrapper<VB : ViewBinding, T : Any> :
    ViewHolderWrapper<T> {

    /**
     * The item view's binding, made by the subclass's binding class.
     */
    val binding: VB?

    constructor(itemView: View) : super(itemView) {
        // getBindingClass is abstract and is called during the base constructor, so an override
        // backed by a subclass field still sees that field null at this point.
        binding = ViewBindingInflater.inflate(itemView, getBindingClass())
    }

    abstract fun getBindingClass(): Class<*>
}
