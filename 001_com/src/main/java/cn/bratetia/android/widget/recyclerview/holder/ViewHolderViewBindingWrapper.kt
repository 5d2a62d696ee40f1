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
     * Declared as ViewBinding, so callers must cast it to VB to reach typed views.
     */
    val binding: ViewBinding

    constructor(itemView: View) : super(itemView) {
        // bindingClass is abstract and is read during the base constructor, so an override backed
        // by a subclass field is still null at this point.
        binding = ViewBindingInflater.inflate(itemView, bindingClass)
    }

    abstract val bindingClass: Class<VB>
}
