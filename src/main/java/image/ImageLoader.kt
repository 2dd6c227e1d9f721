package image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** Glide requests for cover images. */
object ImageLoader {

    /** A request for [path] (a URL, a file path or a content URI) bound to [context]. */
    @JvmStatic
    fun load(context: Context, path: String?): RequestBuilder<Drawable> =
        Glide.with(context).load(path)
}
