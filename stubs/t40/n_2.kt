// Stands in for RxJava's obfuscated Observable and Scheduler; RxJava 3 does the work.
package t40

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

open class t_2(@JvmField val scheduler: Scheduler)

open class n_2<T : Any>(private val source: Observable<T>) {
  /** observeOn */
  fun s(scheduler: t_2): n_2<T> = n_2(source.observeOn(scheduler.scheduler))

  /** subscribe */
  fun d(observer: Observer<in T>) {
    source.subscribe(observer)
  }
}
