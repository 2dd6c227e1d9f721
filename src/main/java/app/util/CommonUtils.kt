/*
 * Collects unrelated static helpers in one object that also implements qc.q_2, whose two overrides
 * simply throw. One group scans character sequences for link destinations, bracket ends and
 * unescaped characters. Another handles reflection and type descriptors: substitute delegates to
 * substituteWithBounds, chooseNullability to chooseBound, and jvmErasure and jvmErasureOf call
 * each other until a KClass is reached. Dialog and menu helpers size and tint Android UI, and
 * delay suspends through the interceptor chosen by delayOf. importFromUri reads backup JSON files
 * and passes their text to importBooks, importBookSources and importReplaceRules, each of which
 * writes to appDb and returns a count.
 */
package app.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.util.TypedValue
import android.view.Menu
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookSource
import app.io.file.FileUtils
import app.util2.ThemeWhenMappings
import app.util2.ToastUtil
import app.util2.UriUtils
import app.util2.getCompatColor
import app.util2.getDisplayMetrics
import app.util2.jsonPath
import app.util2.readBool
import app.util2.readInt
import app.util2.readLong
import app.util2.readString
import app.util2.readUriText
import dates.CalendarDate
import enums.ordinalOf
import com.norladex.note.utils.applyTint
import ext.childFile
import logging.AppLogger
import rules.ReplaceRuleParser
import app.theme.ColorStateListBuilder
import app.theme.getAccentColor
import app.theme.getDialogBackground
import app.theme.getPrimaryTextColor
import java.io.File
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.suspendCancellableCoroutine

object CommonUtils : qc.q_2 {

    /**
     * Volatile so a value assigned on one thread is seen by readers on other threads; it stays
     * null until something assigns it.
     */
    @JvmField
    @Volatile
    var sharedStore: SharedStore? = null

    @JvmField
    @Volatile
    var sharedRegistry: SharedRegistry? = null

    /**
     * Compares length characters of both sequences starting at their offsets, e.g. ("xHello",
     * true, 1, "hello", 0, 5) is true because case is ignored.
     */
    @JvmStatic
    fun regionMatches2(
        thisCharSequence: CharSequence,
        ignoreCase: Boolean,
        startIndex: Int,
        other: CharSequence,
        otherOffset: Int,
        length: Int
    ): Boolean {
        // Two Strings go straight to String.regionMatches; other CharSequence types take the
        // manual loop below.
        if (thisCharSequence is String && other is String)
            return thisCharSequence.regionMatches(
                startIndex,
                other,
                otherOffset,
                length,
                ignoreCase
            )
        else {
            // A negative offset or length, or a region running past either end, gives false rather
            // than an index exception.
            if (startIndex < 0 ||
                otherOffset < 0 ||
                length < 0 ||
                startIndex > thisCharSequence.length - length ||
                otherOffset > other.length - length
            )
                return false

            for (index in 0 until length)
                if (!thisCharSequence[startIndex + index].equals(
                        other[otherOffset + index],
                        ignoreCase
                    )
                )
                    return false

            return true
        }
    }

    @JvmStatic
    fun adjustDialogForInput(dialog: AlertDialog) {
        // Asks for the soft keyboard to be shown whenever the window gains focus; does nothing if
        // the dialog has no window yet.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Returns the end index of a link destination at startIndex, or -1 if none is valid there; the
     * two branches handle the angle-bracket form and the bare form.
     */
    @JvmStatic
    fun findLinkDestinationEnd(chars: CharSequence, startIndex: Int): Int {
        // An empty remainder cannot hold a destination.
        if (startIndex >= chars.length) return -1
        if (chars[startIndex] == '<') {
            var index = startIndex + 1
            while (index < chars.length) {
                val char = chars[index]
                // A line break or a second '<' inside the angle-bracket form makes it invalid, as
                // does reaching the end without '>'.
                if (char == '\n' || char == '<') return -1
                // Returns the index after '>', so for "<a b>" starting at 0 the result is 5.
                if (char == '>') return index + 1
                // an escaped character is skipped
                if (char == '\\' && fd.g0_2.I(chars, index + 1)) index++
                index++
            }
            return -1
        } else {
            // Counts unescaped open parentheses so that balanced pairs stay part of the
            // destination.
            var nestLevel = 0
            var index = startIndex
            while (index < chars.length) {
                val char = chars[index]
                // A NUL or space ends the destination; hitting one at the very first position
                // means an empty destination, so -1.
                if (char == '\u0000' || char == ' ') return if (index == startIndex) -1 else index
                if (char == '\\') {
                    // When the call on the next index returns true, that next character is skipped
                    // and not treated as a parenthesis or terminator.
                    if (fd.g0_2.I(chars, index + 1)) index++
                } else if (char == '(') {
                    // More than 32 open levels makes the whole destination invalid.
                    nestLevel++
                    if (nestLevel > 32) return -1
                } else if (char == ')') {
                    // An unmatched ')' ends the destination before it: for "a(b)c) x" from 0, the
                    // level goes 1 then 0 and the second ')' returns 5.
                    if (nestLevel == 0) return index
                    nestLevel--
                } else if (char.isISOControl()) return if (index == startIndex) -1 else index
                index++
            }
            // Running off the end without a terminator counts the whole rest as the destination.
            return chars.length
        }
    }

    @JvmStatic
    fun findBracketEnd(chars: CharSequence, startIndex: Int): Int {
        var index = startIndex
        while (index < chars.length) {
            when (chars[index]) {
                ']' -> return index
                '[' -> return -1
                '\\' -> if (fd.g0_2.I(chars, index + 1)) index++
            }
            index++
        }
        return chars.length
    }

    @JvmStatic
    fun indexOfUnescaped(chars: CharSequence, startIndex: Int, char: Char): Int {
        var index = startIndex
        while (index < chars.length) {
            val c = chars[index]
            if (c == '\\' && fd.g0_2.I(chars, index + 1)) {
                index += 2
                continue
            }
            if (c == char) return index
            // While looking for ')', an unescaped '(' aborts the search with -1.
            if (char == ')' && c == '(') return -1
            index++
        }
        // Not found yields chars.length rather than -1, so callers must tell the two apart.
        return chars.length
    }

    @JvmStatic
    fun <T : Any> chooseBound(
        types: Set<T>,
        low: T,
        high: T,
        own: T?,
        isSupertype: Boolean
    ): T? {
        if (isSupertype) {
            val bound =
                when {
                    low in types -> low
                    high in types -> high
                    else -> null
                }

            return when {
                bound == low && own == high -> null
                own == null -> bound
                else -> own
            }
        } else {
            // Without the supertype flag, a result exists only when exactly one type remains after
            // merging own in. Zero or several remaining give null.
            val filteredTypes = if (own != null) (types + own).toSet() else types
            // singleOrNull gives null for an empty set or for a set with more than one member.
            return filteredTypes.singleOrNull()
        }
    }

    @JvmStatic
    fun chooseNullability(
        types: Set<vb.g_2>,
        default: vb.g_2?,
        isSupertype: Boolean
    ): vb.g_2? =
        if (default == vb.g_2.FORCE_FLEXIBILITY) vb.g_2.FORCE_FLEXIBILITY
        else chooseBound(
            types,
            vb.g_2.NOT_NULL,
            vb.g_2.NULLABLE,
            default,
            isSupertype
        )

    @JvmStatic
    fun setDialogSize(fragment: DialogFragment, width: Float, height: Float) {
        val displayMetrics = fragment.requireActivity().getDisplayMetrics()
        fragment.dialog?.window?.setLayout(
            (displayMetrics.widthPixels * width).toInt(),
            (displayMetrics.heightPixels * height).toInt(),
        )
    }

    @JvmStatic
    fun setDialogWidthFraction(fragment: DialogFragment, widthFraction: Float, height: Int) {
        val displayMetrics = fragment.requireActivity().getDisplayMetrics()
        fragment.dialog?.window?.setLayout(
            (displayMetrics.widthPixels * widthFraction).toInt(),
            height,
        )
    }

    @JvmStatic
    fun setDialogSizePixels(fragment: DialogFragment, width: Int, height: Int) {
        fragment.dialog?.window?.setLayout(width, height)
    }

    @JvmStatic
    fun isNotDefaultMode(mode: Int): Boolean = mode != 3

    @JvmStatic
    fun substitute(
        typeParameters: List<fb.x0_2>,
        originalSubstitution: uc.v0_2,
        newContainingDeclaration: fb.k_2,
        result: MutableList<in ib.g_2>,
    ): uc.y0_2 {
        return substituteWithBounds(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
            ?: throw AssertionError("Substitution failed")
    }

    @JvmStatic
    fun substituteWithBounds(
        typeParameters: List<fb.x0_2>,
        originalSubstitution: uc.v0_2,
        newContainingDeclaration: fb.k_2,
        result: MutableList<in ib.g_2>,
        wereChanges: BooleanArray?
    ): uc.y0_2? {
        val substitutionMap = HashMap<uc.p0_2, uc.u0_2>()
        val remap = HashMap<fb.x0_2, ib.g_2>()
        // All copies are made and mapped before any bound is processed, because the substitutor
        // built afterwards needs the full map and a bound may refer to any parameter in the list.
        typeParameters.forEachIndexed { index, typeParameter ->
            val typeParameterCopy =
                ib.n0_2.I0(
                    newContainingDeclaration,
                    typeParameter.annotations,
                    typeParameter.v(),
                    typeParameter.A(),
                    typeParameter.name,
                    index,
                    fb.s0_2.a,
                    typeParameter.L()
                )

            substitutionMap[typeParameter.h()] = uc.u0_2(typeParameterCopy.l())
            remap[typeParameter] = typeParameterCopy
            result.add(typeParameterCopy)
        }

        // Two composed substitutors are built from originalSubstitution; each bound is rewritten
        // by one of them depending on the check on its classifier.
        val substitutor = uc.q0_2(substitutionMap, false)
        val substituteWithInternalOnly = uc.y0_2.f(originalSubstitution, substitutor)
        val substituteWithInternalOnly2 = uc.y0_2.f(uc.w0_2(originalSubstitution), substitutor)
        for (typeParameter in typeParameters) {
            val typeParameterCopy = remap[typeParameter] as ib.n0_2
            for (bound in typeParameter.upperBounds) {
                val classifier = bound.F0().c()
                val substitutor =
                    if (classifier is fb.x0_2 && nd.f_2.j(classifier, null, null)) substituteWithInternalOnly
                    else substituteWithInternalOnly2

                // A failed bound returns null at once, leaving the copies already appended in
                // result.
                val type = substitutor.k(bound, uc.e1_2.OUT_VARIANCE) ?: return null
                // Identity comparison: only a bound replaced by a different object sets
                // wereChanges[0], when that array is given.
                if (type !== bound && wereChanges != null) wereChanges[0] = true
                typeParameterCopy.G0(type)
            }

            // Runs after all bounds of this copy are added, then sets m to true.
            typeParameterCopy.H0()
            typeParameterCopy.m = true
        }

        return substituteWithInternalOnly
    }

    @JvmStatic
    fun <K, V> firstEntryAsMap(map: Map<K, V>): Map<K, V> =
        with(map.entries.iterator().next()) { Collections.singletonMap(key, value) }

    @JvmStatic
    fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? =
        try {
            // Passing false loads the class without running its static initializers; a missing
            // class gives null instead of an exception.
            Class.forName(fqName, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }

    @JvmStatic
    fun fqNameChild(fqName: dc.c, name: String): dc.c = fqName.c(dc.f_2.d(name))

    @JvmStatic
    fun safeChildFqName(fqName: dc.d_2, child: String): dc.c =
        fqName.c(dc.f_2.d(child)).i()

    @JvmStatic
    fun signatureOf(method: Method): String =
        "${method.name}${
            method.parameterTypes.joinToString(
                separator = "",
                prefix = "(",
                postfix = ")"
            ) { lb.d_2.b(it) }
        }${lb.d_2.b(method.returnType)}"

    @JvmStatic
    fun tokenName(tokenKind: Int): String =
        when (tokenKind) {
            1 -> "error"
            2 -> "int"
            3 -> "float"
            4 -> "string"
            5 -> "iso8601"
            6 -> "true"
            7 -> "false"
            8 -> "null"
            9 -> "new"
            10 -> "("
            11 -> ")"
            12 -> "{"
            13 -> "}"
            14 -> "["
            15 -> "]"
            16 -> ","
            17 -> ":"
            18 -> "ident"
            20 -> "EOF"
            21 -> "Set"
            22 -> "TreeSet"
            23 -> "undefined"
            else -> "Unknown"
        }

    @JvmStatic
    fun tintButtons(dialog: AlertDialog): AlertDialog {
        dialog.window?.setBackgroundDrawable(dialog.context.getDialogBackground())
        val builder = ColorStateListBuilder()
        builder.setDefaultColor(dialog.context.getAccentColor())
        val accentColor = dialog.context.getAccentColor()
        val alpha = Color.alpha(accentColor)
        val hsv = FloatArray(3)
        Color.colorToHSV(accentColor, hsv)
        // a slightly darker shade of the accent color
        hsv[2] *= 0.9f
        // HSVToColor returns an opaque color, so its alpha is masked off and the accent's own
        // alpha is put back in the top byte; the parts do not overlap, so adding them acts like
        // OR.
        builder.setPressedColor((alpha shl 24) + (0xFFFFFF and Color.HSVToColor(hsv)))
        val colorStateList = builder.build()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(colorStateList)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(colorStateList)
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(colorStateList)
        return dialog
    }

    @JvmStatic
    fun tintMenuIcons(
        menu: Menu,
        context: Context,
        theme: Int = 3,
    ): Menu {
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

        val overflowIconColor = context.getCompatColor(2131100831)
        context.getCompatColor(2131100831)

        var currentIconColor = context.getPrimaryTextColor()
        // The theme goes through ordinalOf and the cases table; results other than 1 or 2 keep the
        // primary text color.
        when (ThemeWhenMappings.cases[ordinalOf(theme)]) {
            1 -> currentIconColor = context.getCompatColor(2131100749)
            2 -> currentIconColor = context.getCompatColor(2131100501)
        }

        for (i in 0 until menu.size()) {
            // The cast throws ClassCastException if an item is not a MenuItemImpl.
            val menuItemImpl = menu.getItem(i) as MenuItemImpl

            menuItemImpl.icon?.applyTint(
                if (menuItemImpl.requiresOverflow()) overflowIconColor else currentIconColor
            )
        }
        return menu
    }

    @JvmStatic
    fun Date.toCalendar2(): Calendar {
        return if (this is CalendarDate) this.toCalendar()
        else Calendar.getInstance().also { it.timeInMillis = this.time }
    }

    @JvmStatic
    fun createTypeQualifier(
        did: vb.g_2?,
        cod: vb.e_2?,
        isForWarningOnly: Boolean,
        isInScope: Boolean
    ): vb.d_2 {
        // The third argument is true only for NOT_NULL inside scope; every other combination
        // passes false.
        return if (isInScope && did == vb.g_2.NOT_NULL)
            vb.d_2(did, cod, true, isForWarningOnly)
        else
            vb.d_2(did, cod, false, isForWarningOnly)
    }

    @JvmStatic
    fun describeType(typeConstructor: uc.p0_2): String {
        val builder = StringBuilder()
        appendLineTo("type: $typeConstructor", builder)
        appendLineTo("hashCode: ${typeConstructor.hashCode()}", builder)
        appendLineTo("javaClass: ${typeConstructor.javaClass.canonicalName}", builder)
        var declaration: fb.k_2? = typeConstructor.c()
        while (declaration != null) {
            appendLineTo("fqName: ${fc.c.a_5.p(declaration)}", builder)
            appendLineTo("javaClass: ${declaration.javaClass.canonicalName}", builder)
            declaration = declaration.b()
        }
        return builder.toString()
    }

    @JvmStatic
    fun appendLineTo(text: String, builder: StringBuilder): StringBuilder {
        builder.append(text)
        builder.append('\n')
        return builder
    }

    @JvmStatic
    suspend fun delay(millis: Long) {
        if (millis <= 0L) return
        return suspendCancellableCoroutine { continuation ->
            if (millis < Long.MAX_VALUE) {
                delayOf(continuation.context).f(millis, continuation)
            }
        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun delayOf(context: CoroutineContext): fd.l0_2 =
        context[ContinuationInterceptor] as? fd.l0_2 ?: fd.i0_2.b

    /**
     * A KClass is its own erasure; a type parameter erases to its first bound whose class kind is
     * neither interface nor annotation, else to its first bound, else Any; any other classifier
     * throws.
     */
    @JvmStatic
    fun jvmErasureOf(classifier: KClassifier): KClass<*> {
        if (classifier is KClass<*>) return classifier
        if (classifier !is KTypeParameter) {
            throw za.d0_2("Cannot calculate JVM erasure for type: $classifier")
        }
        val upperBounds = classifier.upperBounds
        // prefer a bound that is a real class, not an interface or annotation
        val bound = upperBounds.firstOrNull {
            // Each bound is cast to za.a0_2; a bound of another type throws ClassCastException
            // here.
            val classDescriptor = (it as za.a0_2).type.F0().c() as? fb.e_2
            classDescriptor != null &&
                classDescriptor.kind != fb.f_2.INTERFACE &&
                classDescriptor.kind != fb.f_2.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // Recursing through jvmErasure lets a bound that is itself a type parameter be erased in
        // turn.
        return bound?.let { jvmErasure(it) } ?: Any::class
    }

    @JvmStatic
    fun jvmErasure(type: KType): KClass<*> {
        val classifier = type.classifier
            ?: throw za.d0_2("Cannot calculate JVM erasure for type: $type")
        return jvmErasureOf(classifier)
    }

    @JvmStatic
    fun lineHeight(paint: TextPaint): Float =
        paint.fontMetrics.descent - paint.fontMetrics.ascent + paint.fontMetrics.leading

    @JvmStatic
    fun importFromUri(context: Context, uri: Uri) {
        if (UriUtils.isContentScheme(uri)) { // 目录
            DocumentFile.fromTreeUri(context, uri)?.listFiles()?.forEach { doc ->
                when (doc.name) {
                    // 书籍
                    "myBookShelf.json" -> runCatching {
                        ToastUtil.showToast(context, "成功导入书籍${importBooks(doc.uri.readUriText(context))}")
                    }.onFailure {
                        ToastUtil.showToast(context, "导入书籍失败\n${it.localizedMessage}")
                    }
                    // 替换
                    "myBookReplaceRule.json" -> runCatching {
                        ToastUtil.showToast(context, "成功导入替换规则${importReplaceRules(doc.uri.readUriText(context))}")
                    }.onFailure {
                        ToastUtil.showToast(context, "导入替换规则失败\n${it.localizedMessage}")
                    }
                    // 源
                    "myBookSource.json" -> runCatching {
                        ToastUtil.showToast(context, "成功导入书源${importBookSources(doc.uri.readUriText(context))}")
                    }.onFailure {
                        ToastUtil.showToast(context, "导入源失败\n${it.localizedMessage}")
                    }
                }
            }
        } else {
            // A non-content URI without a path imports nothing and shows no message.
            val path = uri.path
            if (path != null) {
                val file = File(path)
                // 书籍
                runCatching {
                    // A missing books or sources file is not checked in advance; the read failure
                    // reaches onFailure and is shown as an import error.
                    FileUtils.getFile(file, "myBookShelf.json").readText()
                        .let { json -> importBooks(json) }
                        .let { num -> ToastUtil.showToast(context, "成功导入书籍$num") }
                }.onFailure {
                    ToastUtil.showToast(context, "导入书籍失败\n${it.localizedMessage}")
                }
                // 源
                runCatching {
                    file.childFile("myBookSource.json").readText()
                        .let { json -> importBookSources(json) }
                        .let { num -> ToastUtil.showToast(context, "成功导入书源$num") }
                }.onFailure {
                    ToastUtil.showToast(context, "导入源失败\n${it.localizedMessage}")
                }
                // 替换
                runCatching {
                    val fsReplace = file.childFile("myBookReplaceRule.json")
                    // Replace rules are optional here: a missing file gives a separate not-found
                    // message rather than an error.
                    if (fsReplace.exists()) {
                        ToastUtil.showToast(context, "成功导入替换规则${importReplaceRules(fsReplace.readText())}")
                    } else {
                        ToastUtil.showToast(context, "未找到替换规则")
                    }
                }.onFailure {
                    ToastUtil.showToast(context, "导入替换规则失败\n${it.localizedMessage}")
                }
            }
        }
    }

    @JvmStatic
    fun importBookSources(json: String): Int {
        val bookSources = BookSource.fromJsonArray(json)
        appDb.bookSourceDao.insert(*bookSources.toTypedArray())
        return bookSources.size
    }

    @JvmStatic
    fun importReplaceRules(json: String): Int {
        val rules = ReplaceRuleParser.fromJson(json)
        appDb.replaceRuleDao.insert(*rules.toTypedArray())
        return rules.size
    }

    @JvmStatic
    fun importBooks(json: String): Int {
        val books: MutableList<Book> = mutableListOf()
        val bookData = jsonPath.parse(json).read<List<Map<String, Any>>>("$")
        // Existing URLs are loaded once before the loop, so the check is a set lookup per entry.
        val hasBook: Set<String> = appDb.bookDao.getAllBookUrls().toSet()
        bookData.forEach { data ->
            val jsonItem = jsonPath.parse(data)
            val book = Book()
            book.bookUrl = jsonItem.readString("$.noteUrl") ?: ""
            if (book.bookUrl.isBlank()) return@forEach
            book.name = jsonItem.readString("$.bookInfoBean.name") ?: ""
            if (hasBook.contains(book.bookUrl)) {
                AppLogger.log("Found existing book: ${book.name}")
                return@forEach
            }
            book.origin = jsonItem.readString("$.tag") ?: ""
            book.originName = jsonItem.readString("$.bookInfoBean.origin") ?: ""
            book.author = jsonItem.readString("$.bookInfoBean.author") ?: ""
            // Only the value "AUDIO" maps to type 1; anything else, including a missing field,
            // gives 0.
            book.type = when (jsonItem.readString("$.bookInfoBean.bookSourceType")) {
                "AUDIO" -> 1
                else -> 0
            }
            // Without a chapter URL, the book's own URL is used as its table of contents URL.
            book.tocUrl = jsonItem.readString("$.bookInfoBean.chapterUrl") ?: book.bookUrl
            book.coverUrl = jsonItem.readString("$.bookInfoBean.coverUrl")
            book.customCoverUrl = jsonItem.readString("$.customCoverPath")
            book.lastCheckTime = jsonItem.readLong("$.bookInfoBean.finalRefreshData") ?: 0L
            book.canUpdate = jsonItem.readBool("$.allowUpdate") ?: false
            book.totalChapterNum = jsonItem.readInt("$.chapterListSize") ?: 0
            book.durChapterIndex = jsonItem.readInt("$.durChapter") ?: 0
            book.durChapterTitle = jsonItem.readString("$.durChapterName")
            book.durChapterPos = jsonItem.readInt("$.durChapterPage") ?: 0
            book.durChapterTime = jsonItem.readLong("$.finalDate") ?: 0
            book.intro = jsonItem.readString("$.bookInfoBean.introduce")
            book.latestChapterTitle = jsonItem.readString("$.lastChapterName")
            book.lastCheckCount = jsonItem.readInt("$.newChapters") ?: 0
            book.order = jsonItem.readInt("$.serialNumber") ?: 0
            book.variable = jsonItem.readString("$.variable")
            book.useReplaceRule = jsonItem.readBool("$.useReplaceRule") ?: false
            books.add(book)
        }
        // One batch insert after the loop; an empty array still reaches insert and the method
        // returns 0.
        appDb.bookDao.insert(*books.toTypedArray())
        return books.size
    }

    @JvmStatic
    fun isFinalClass(classDescriptor: fb.e_2): Boolean =
        classDescriptor.n() == fb.a0_2.FINAL && classDescriptor.kind != fb.f_2.ENUM_CLASS

    @JvmStatic
    fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> =
        Collections.singletonMap(pair.first, pair.second)

    /**
     * Always throws; no visibility is ever inferred here.
     */
    override fun a(descriptor: fb.b_2) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Always throws, naming the class and the unresolved supertypes; the cast to ib.b_2 throws
     * ClassCastException for any other descriptor.
     */
    override fun b(descriptor: fb.e_2, unresolvedSuperClasses: List<String>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${(descriptor as ib.b_2).name}, unresolved classes $unresolvedSuperClasses"
        )
    }

    @JvmStatic
    fun hashCapacity(value: Int): Int =
        when {
            // Negative values pass through unchanged.
            value < 0 -> value
            value < 3 -> value + 1
            // The cutoff is 2^30; from there on the result is capped at Int.MAX_VALUE so the
            // division cannot overflow.
            value < Int.MAX_VALUE.takeHighestOneBit() ->
                (value / 0.75F + 1.0F).toInt()

            else -> Int.MAX_VALUE
        }
}
