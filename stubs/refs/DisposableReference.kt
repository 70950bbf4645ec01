// Stands in for RxJava's slot holding one Disposable.
package refs

typealias DisposableReference = java.util.concurrent.atomic.AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
