package page

/** Which way the reader turns: to the page before, to the page after, or not at all. */
enum class PageDirection {
    NONE, PREV, NEXT
}
