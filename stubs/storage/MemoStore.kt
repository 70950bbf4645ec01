// Stand-in for a compiler library's storage manager.
package storage

/** Makes functions that compute each key once and keep the result, null included. */
class MemoStore(debugName: String) {
  fun <K, V> createMemoizedFunctionWithNullableValues(compute: (K) -> V?): (K) -> V? {
    val cache = HashMap<K, V?>()
    return { key -> synchronized(cache) { if (cache.containsKey(key)) cache[key] else compute(key).also { cache[key] = it } } }
  }
}
