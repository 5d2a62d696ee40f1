/*
 * Renders each SpecialChildBody as a tag in a FlowLayout and restyles it when the selection
 * changes. getView inflates layout S8 and fills its C2 text with the node's name. onSelected and
 * unSelected then change only that view's styling, so selection never rebuilds a tag.
 */
package com.quavanix.ebook.ui.post.subject.detail

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavanix.ebook.R
import com.quavanix.ebook.body.SpecialChildBody
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SubjectSelectableTagAdapter(datas: ArrayList<SpecialChildBody>) : TagAdapter<SpecialChildBody>(datas) {
    /**
     * Selected state: C2 gets colour q and bold text, and the n8 view is shown.
     */
    override fun onSelected(position: Int, view: View) {
        view.apply {
            val tvContent = this.findViewById<TextView>(R.id.C2)
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.q))
            tvContent.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            this.findViewById<View>(R.id.n8).visibility=View.VISIBLE
        }

    }

    /**
     * Reverses onSelected: colour u, normal weight, and n8 becomes GONE, so it takes no space in
     * the tag.
     */
    override fun unSelected(position: Int, view: View) {
        view.apply {
            val tvContent = this.findViewById<TextView>(R.id.C2)
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.u))
            tvContent.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            this.findViewById<View>(R.id.n8).visibility=View.GONE
        }

    }

    override fun getView(parent: FlowLayout, position: Int, nodeObject: SpecialChildBody): View {
        return createTagView(parent, position, nodeObject)
    }

    /**
     * position is not used; each tag depends only on nodeObject.
     */
    private fun createTagView(parent: FlowLayout, position: Int, nodeObject: SpecialChildBody): View {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.S8, parent, false)
        val tvContent = view.findViewById<TextView>(R.id.C2)

        // When nodeInfo is null the text is set to null, which a TextView shows as empty.
        tvContent.text = nodeObject.nodeInfo?.name


        return view
    }
}
