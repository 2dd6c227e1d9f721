package app.help

object AppConst {
    /** Tags of popup-menu item views; their menu container gets the theme background. */
    val tintedViewNames = arrayOf(
        "com.android.internal.view.menu.ListMenuItemView",
        "androidx.appcompat.view.menu.ListMenuItemView"
    )
}
