package groupdialog

import com.norladex.note.data.appDb
import constant.Symbols
import utils.splitNotBlank

/**
 * Renames the book-source group [oldGroup] to [newGroup] in every source's group text, at once;
 * a blank new name takes the group off the sources.
 */
class UpdateGroupAction(oldGroup: String, newGroup: String?) {
    init {
        val sources = appDb.bookSourceDao.allSources.filter {
            it.bookSourceGroup.splitNotBlank(Symbols.groupSeparator).contains(oldGroup)
        }
        sources.forEach { source ->
            val groups = LinkedHashSet(source.bookSourceGroup.splitNotBlank(Symbols.groupSeparator).toList())
            groups.remove(oldGroup)
            newGroup?.trim()?.takeIf { it.isNotEmpty() }?.let { groups.addAll(it.splitNotBlank(Symbols.groupSeparator)) }
            source.bookSourceGroup = groups.joinToString(",")
        }
        appDb.bookSourceDao.update(*sources.toTypedArray())
    }
}
