/*
 * FileOperationException subtype for a destination that already exists, such as a copy target.
 */
package app.io.file

import java.io.File

class FileAlreadyExistsException(file: File, other: File? = null, reason: String? = null) : FileOperationException(file, other, reason)
