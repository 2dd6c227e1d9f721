/*
 * FileOperationException subtype for a source file that doesn't exist.
 */
package app.io.file

import java.io.File

class SourceNotFoundException(file: File, other: File? = null, reason: String? = null) : FileOperationException(file, other, reason)
