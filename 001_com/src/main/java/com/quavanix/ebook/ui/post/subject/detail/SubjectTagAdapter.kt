/*
 * Shows each SpecialChildBody as a tag in a FlowLayout, using the same S8 layout and C2 text as
 * the selectable adapter but with no selection styling.
 */
package com.quavanix.ebook.ui.post.subject.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.SpecialChildBody
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SubjectTagAdapter(datas: ArrayList<SpecialChildBody>) : TagAdapter<SpecialChildBody>(datas) {
    override fun getView(parent: FlowLayout, position: Int, nodeObject: SpecialChildBody): View {
        return createTagView(parent, position, nodeObject)
    }

    private fun createTagView(parent: FlowLayout, position: Int, nodeObject: SpecialChildBody): View {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.S8, parent, false)
        val tvContent = view.findViewById<TextView>(R.id.C2)


        // A null nodeInfo leaves the tag with empty text.
        tvContent.text = nodeObject.nodeInfo?.name


        return view
    }
}
