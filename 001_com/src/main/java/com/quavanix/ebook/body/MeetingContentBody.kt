/*
 * Describes one meeting: numeric id, name, organizer, unit, start time, sign-in window times, a QR
 * code string and an integer sign status.
 */
package com.quavanix.ebook.body

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MeetingContentBody(
    val beginTime: String?,
    val meetingId: Long,
    val name: String?,
    val organizer: String?,
    val origUnit: String?,
    val qrCode: String?,
    val signInBeginTime: String?,
    val signInEndTime: String?,
    val signStatus: Int
) :Body(){
}
