package app.io.file

import app.util.DensityUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Utility class for file related operations.
 */
open class FileUtils : DensityUtils() {

    companion object {

        /**
         * Copies the [source] file into the [target].
         */
        @JvmStatic
        fun copyFile(source: File, target: File, overwrite: Boolean = false, bufferSize: Int = DEFAULT_BUFFER_SIZE): File {

            if (!source.exists()) {
                throw SourceNotFoundException(source, reason = "The source file doesn't exist.")
            }

            // The target is deleted only when overwrite is set. Deleting a non-empty directory
            // fails and is reported.
            if (target.exists()) {
                if (!overwrite) {
                    throw FileAlreadyExistsException(source, target, "The destination file already exists.")
                } else if (!target.delete()) {
                    throw FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.")
                }
            }

            // Directories are not copied recursively; only an empty target directory is made.
            if (!source.isDirectory) {

                // If mkdirs fails, the error surfaces when the output stream is opened.
                target.parentFile?.mkdirs()
                source.inputStream().use { input ->
                    FileOutputStream(target).use { output -> input.copyTo(output, bufferSize) }
                }

            } else if (!target.mkdirs()) {
                // Any existing target was deleted above, so false here means creation failed.
                throw FileOperationException(source, target, "Failed to create target directory.")
            }

            return target
        }

        /** The file [names] lead to, one level each, under [root]. */
        @JvmStatic
        fun getFile(root: File, vararg names: String): File = names.fold(root) { dir, name -> File(dir, name) }

        /** [root] with [names] appended as path segments. */
        @JvmStatic
        fun join(root: String, vararg names: String): String = getFile(File(root), *names).absolutePath

        /** Deletes the file or folder at [path] with everything in it. */
        @JvmStatic
        fun delete(path: String): Boolean = File(path).deleteRecursively()


    }
}
