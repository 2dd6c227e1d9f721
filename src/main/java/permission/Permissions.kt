package permission

import android.Manifest

/** Permission groups asked for together. */
object Permissions {

    @JvmField
    val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
