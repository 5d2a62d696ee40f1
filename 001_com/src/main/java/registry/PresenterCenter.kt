/*
 * Keeps one shared object per class in a list, guarded by the instance's lock.
 */
package registry

/**
 * The objects the publish screen shares between its cells (its session and submit task), one per
 * class; a lookup by class finds the registered object that is of that class.
 */
class PresenterCenter private constructor() {
    private val entries = ArrayList<Any>()

    /** Replaces any registered object of the same class. */
    @Synchronized
    fun register(obj: Any) {
        // Only an exact class match is replaced; a subclass object stays alongside its parent's.
        entries.removeAll { it.javaClass == obj.javaClass }
        entries.add(obj)
    }

    /** The registered object of this class (or a subclass of it), or null when there is none. */
    @Synchronized
    fun <T> getRegistry(cls: Class<T>): T? {
        // The first match in register order wins, so if a parent and a subclass object are both
        // registered, a lookup by the parent class returns the one registered first.
        return entries.firstOrNull { cls.isInstance(it) }?.let { cls.cast(it) }
    }

    companion object {
        @JvmStatic
        val instance = PresenterCenter()
    }
}
