package app.io.file

import java.io.ByteArrayOutputStream

/**
 * An [ByteArrayOutputStream] subclass that makes it's buffer field public.
 */
class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {

    /**
     * Returns the live backing array, not a copy. Only the first size() bytes hold written data.
     */
    fun getBuffer(): ByteArray = super.buf

}
