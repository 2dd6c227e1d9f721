package utils

/** The parts between [separator], trimmed, blank ones left out. */
fun String?.splitNotBlank(separator: Regex): Array<String> =
    this?.split(separator)?.map { it.trim() }?.filter { it.isNotEmpty() }?.toTypedArray() ?: emptyArray()
