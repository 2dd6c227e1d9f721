/*
 * Suspend callable that reports a font-loading failure as a toast with the "getFontFiles:" prefix
 * and the error's localized message.
 */
package app.ui.font

import app.util2.ToastUtil
import com.norladex.note.ui.font.FontSelectDialog
import kotlinx.coroutines.CoroutineScope

class FontLoadErrorHandler(val dialog: FontSelectDialog) {

  suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
    ToastUtil.toastOnUi(dialog, "getFontFiles:" + e.localizedMessage)
  }

}
