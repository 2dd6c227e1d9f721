/*
 * Applies the server's hidden-book list to the local database. A successful body replaces every
 * stored BookHidden row, a failed response whose message is "Not Found" only empties the table,
 * and other failures leave it untouched.
 */
package app.welcome

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookHidden
import json.JsonParser
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HiddenBookCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        val msg = e.message
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            if (response.isSuccessful) {
                val body = response.body!!.string()
                val pre: List<BookHidden> = JsonParser.parseArray(body, BookHidden::class.java)

                // Parsing runs before the delete, so a body that fails to parse keeps the old
                // rows.
                appDb.bookHiddenDao.delAllHidden()
                for (item in pre) {
                    appDb.bookHiddenDao.insert(item)
                }
            } else {
                response.close()
                if (response.message == "Not Found") {
                    appDb.bookHiddenDao.delAllHidden()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
