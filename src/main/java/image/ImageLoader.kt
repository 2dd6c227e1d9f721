package image

import android.content.Context
import android.graphics.drawable.Drawable
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Cover images through Glide. The caller adds placeholder, error and target.
 */
object ImageLoader {

    /** A request for the image at [url]; a null [context] loads with the application's. */
    @JvmStatic
    fun load(context: Context?, url: String?): RequestBuilder<Drawable> {
        return Glide.with(context ?: AppContextHolder.context).load(url)
    }
}
