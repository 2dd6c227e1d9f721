package commonutil

import android.os.Environment
import java.io.File

object VersionChecker {
    /** Folder, ending in "/", where update APKs are downloaded (the public Download folder). */
    @JvmField
    val DIR: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .absolutePath + File.separator
}
