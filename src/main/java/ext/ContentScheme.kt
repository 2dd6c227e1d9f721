package ext

import app.common.AppUtils

/** Whether this location is a content uri rather than a file path. */
fun String?.isContentScheme(): Boolean = AppUtils.isContentScheme(this)
