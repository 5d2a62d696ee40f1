package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * 类的功能描述：搜索条件
 */
@Keep
class SearchConditionsBody : Body() {
    //拼音
    var pinyin: ArrayList<String>? = null

    //委员归口，常委列表
    var party: ArrayList<String>? = null

    //民族
    var nation: ArrayList<String>? = null

    //委员归口
    var delegation: ArrayList<String>? = null
}
