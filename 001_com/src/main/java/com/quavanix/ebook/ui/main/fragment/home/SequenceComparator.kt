/*
 * Orders NodeBody items by sequence alone, so items with equal sequence compare as equal.
 */
package com.quavanix.ebook.ui.main.fragment.home

import com.quavanix.ebook.body.NodeBody
import java.util.Comparator

/**
 * 排序比较器
 */
class SequenceComparator : Comparator<NodeBody> {
    override fun compare(o1: NodeBody, o2: NodeBody): Int {
        // ascending order by sequence
        return compareValues(o1.sequence, o2.sequence)
    }
}
