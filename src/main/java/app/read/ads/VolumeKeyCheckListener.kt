package app.read.ads

import app.util2.SpUtils
import com.norladex.note.ui.book.read.config.ReadStyleDialog
import com.norladex.note.widget.SwitchButton

/** The style dialog's volume key switch (kind 0): turning pages with the volume keys. */
class VolumeKeyCheckListener(private val dialog: ReadStyleDialog, private val kind: Int) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        SpUtils.putPrefBoolean(dialog.requireContext(), "volumeKeyPage", isChecked)
    }
}
