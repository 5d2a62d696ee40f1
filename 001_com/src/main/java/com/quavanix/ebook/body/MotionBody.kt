package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class MotionBody : Body() {
    //term: 届别
    //category：种类
    //title: 提案标题
    //url: 图片url
    //createTime: 提案时间
    //leader: 领衔人
    //status: 提案状态
    val term: String = ""
    /**
     * These vals default to empty strings, never null, so readers need no null checks even when
     * fields are missing.
     */
    val category: String = ""
    val title: String = ""
    val url: String = ""
    val createTime: String = ""
    var leader: String? = null
        private set
    /**
     * joinNum and motionId default to 0 when absent.
     */
    var joinNum: Long = 0L
        private set
    var motionId: Long = 0L
        private set
    var status: String? = null
        private set
}
