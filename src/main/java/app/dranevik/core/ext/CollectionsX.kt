package app.dranevik.core.ext

/**
 * Partitions the elements, passing each element's index to the predicate.
 */
fun <T> Iterable<T>.partitionIndexed(predicate: (idx: Int, T) -> Boolean): Pair<List<T>, List<T>> {
    // Order within each list follows the iteration order of the source.
    val first = ArrayList<T>()
    val second = ArrayList<T>()
    forEachIndexed { index, t ->
        if (predicate(index, t)) {
            first.add(t)
        } else {
            second.add(t)
        }
    }
    return Pair(first, second)
}

/**
 * Every matching element is replaced, not just the first.
 */
fun <T> Iterable<T>.replace(newValue: T, block: (T) -> Boolean): List<T> =
    map { if (block(it)) newValue else it }

/**
 * Adds element at the beginning of the collection and returns the result as immutable list.
 */
fun <T> Collection<T>.prepend(element: T): List<T> {
    val targetList = ArrayList<T>(this.size + 1)
    targetList.add(element)
    targetList.addAll(this)
    return targetList.toList()
}

/**
 * Removes only the first equal element; a missing element leaves an unchanged copy.
 */
fun <T> Collection<T>.removeElement(element: T): MutableList<T> {
    val targetList = ArrayList<T>(this.size + 1)
    targetList.addAll(this)
    targetList.remove(element)
    return targetList
}
