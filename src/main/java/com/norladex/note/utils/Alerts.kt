package com.norladex.note.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.AlertBuilder
import app.ui.dialog.AndroidAlertBuilder

/** Shows an alert with a title, an optional message and what [init] adds. */
fun Context.alert(
    @StringRes titleResource: Int,
    @StringRes messageResource: Int? = null,
    init: AlertBuilder<DialogInterface>.() -> Unit = {}
): AlertDialog = AndroidAlertBuilder(this).apply {
    setTitle(titleResource)
    messageResource?.let { setMessage(it) }
    init()
}.show()
