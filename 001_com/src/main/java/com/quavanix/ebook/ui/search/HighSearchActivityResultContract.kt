/*
 * Launches HighSearchActivity with the caller's extras and reads back the SearchParamsBody it
 * returns.
 */
package com.quavanix.ebook.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quavanix.ebook.body.SearchParamsBody

class HighSearchActivityResultContract : ActivityResultContract<Intent?, SearchParamsBody?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): SearchParamsBody? {
        // A cancelled screen or a missing intent yields null, so callers get a value only after a
        // submitted search.
        return if (intent == null || resultCode != Activity.RESULT_OK) {
            null
        } else {
            return intent.getParcelableExtra("key_cont_data")
        }
    }

    override fun createIntent(context: Context, input: Intent?): Intent {
        return Intent(context, HighSearchActivity::class.java).apply {
            // Copying the input's extras is how prefilled parameters and a node list reach
            // HighSearchActivity; a null input opens the screen with neither.
            input?.let { putExtras(input) }
        }
    }
}
