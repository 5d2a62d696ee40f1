/*
 * Adds profile fields to those inherited from UserBody: delegation, ethnicity, party, photo and
 * thumbnail links, ID number, mobile and work address, position and zipcode.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class SearchRenBody : UserBody() {
    /**
     * Every property here has a private setter, so outside code can read it but not assign it.
     * Each starts as null or zero.
     */
    var dbid: String? = null
        private set

    var delegation: String? = null
        private set

    var delegationId: Int = 0
        private set
    // 民族
    var nation: String? = null
        private set

    // 政治面貌
    var party: String? = null
        private set

    // 头像地址（原图）
    var photo: String? = null
        private set
    var photoThumbnail: String? = null
        private set

    // 证件号
    var representativeNo: String? = null
        private set

    // 手机号码
    var userMobile: String? = null
        private set

    //工作地址
    var workAddress: String? = null
        private set

    // 职务
    var workPosition: String? = null
        private set
    var workZipcode: String? = null
        private set
}
