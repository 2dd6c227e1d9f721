package text

import app.common.AppUtils

/** Orders two names as a Chinese reader expects (see AppUtils.compareText). */
fun compareName(first: String, second: String): Int = AppUtils.compareText(first, second)
