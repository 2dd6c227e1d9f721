/*
 * IOException that carries the file, an optional second file and an optional reason, and builds
 * its message from them.
 */
package app.io.file

import java.io.File
import java.io.IOException

open class FileOperationException(
    val file: File,
    val other: File? = null,
    val reason: String? = null) : IOException(buildMessage(file, other, reason)) {

    private companion object {

        /**
         * Example: file a.txt, other b.txt and reason "exists" give "a.txt -> b.txt: exists". A
         * null other or reason drops that part.
         */
        private fun buildMessage(file: File, other: File?, reason: String?) = buildString {
            append(file.toString())
            if (other != null) {
                append(" -> $other")
            }
            if (reason != null) {
                append(": $reason")
            }
        }
    }
}
