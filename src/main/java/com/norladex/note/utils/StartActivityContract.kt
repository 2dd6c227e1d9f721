/*
 * Adapts an explicit activity launch to the Activity Result API, so a caller's lambda fills in the
 * intent and the raw result comes back.
 */
package com.norladex.note.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** Starts [cls] for a result; the launch input fills in the intent's extras. */
class StartActivityContract(private val cls: Class<out Activity>) :
    ActivityResultContract<(Intent.() -> Unit)?, ActivityResult>() {

    /**
     * A null input launches cls with a bare intent that has no extras.
     */
    override fun createIntent(context: Context, input: (Intent.() -> Unit)?): Intent =
        Intent(context, cls).apply { input?.invoke(this) }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
