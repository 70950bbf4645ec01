// Stands in for an obfuscated androidx live state: the observable value a BridgeHolder's state listeners watch.
package androidx.lifecycle

class o0_2 : MutableLiveData<Any?>()
