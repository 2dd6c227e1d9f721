package app.http

import java.lang.reflect.Type
import java.nio.charset.Charset
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads String responses in [charset] (a name such as "gbk"); with none given, in the charset
 * the response declares, else UTF-8.
 */
class CharsetConverterFactory(private val charset: String?) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) return null
        return Converter<ResponseBody, String> { body ->
            body.use {
                val cs = if (charset.isNullOrBlank()) {
                    it.contentType()?.charset() ?: Charsets.UTF_8
                } else {
                    Charset.forName(charset)
                }
                String(it.bytes(), cs)
            }
        }
    }
}
