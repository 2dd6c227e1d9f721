package p

/** A class held as a value, e.g. the type registered for a key in a lookup map. */
class ClassWrapper(@JvmField val type: Class<*>)
