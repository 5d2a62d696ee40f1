/*
 * Pairs a user's workbench data with duty-fulfillment counts, and either part may be null.
 */
package com.quavanix.ebook.body

import androidx.annotation.Keep

@Keep
class UserStWorkBody(
    /**
     * 工作台
     */
    val workbench: WorkbenchBody?,
    /**
     * 履职
     */
    val fulfillmentCount: FulfillingDutiesBody?
): Body()
