package model

/** Whether a book-source check ([com.norladex.note.service.CheckSourceService]) is running. */
object CheckSourceState {
    @JvmField
    @Volatile
    var checking = false
}
