package com.norladex.note.ui.association

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norladex.note.base.BaseViewModel

/** Items of type [T] read from an import text, each with its tick (all ticked at first); [importSelect] keeps the ticked ones. */
abstract class ImportSelectViewModel<T>(application: Application) : BaseViewModel(application) {

    @JvmField
    val items = ArrayList<T>()

    @JvmField
    val selectStatus = ArrayList<Boolean>()

    /** How many items the text held; set once reading ends. */
    val countLiveData = MutableLiveData<Int>()

    val errorLiveData = MutableLiveData<String>()

    val isSelectAll: Boolean get() = selectStatus.all { it }

    val selectCount: Int get() = selectStatus.count { it }

    /** The items of [text]; runs off the main thread. */
    protected abstract fun parse(text: String): List<T>

    fun import(text: String) {
        execute {
            parse(text)
        }.onSuccess {
            items.clear()
            items.addAll(it)
            selectStatus.clear()
            it.forEach { _ -> selectStatus.add(true) }
            countLiveData.value = it.size
        }.onError {
            errorLiveData.value = it.localizedMessage
        }
    }

    protected fun selected(): List<T> = items.filterIndexed { index, _ -> selectStatus.getOrNull(index) == true }

    abstract fun importSelect()
}
