// Stands in for RxJava's Disposable under the name the code uses.
package cancel

typealias Cancelable = io.reactivex.rxjava3.disposables.Disposable
