// Stands in for RxJava's obfuscated Schedulers holder; RxJava 3's computation scheduler does the work.
package s50

import io.reactivex.rxjava3.schedulers.Schedulers
import t40.t_2

object e_2 {
  @JvmField val a = t_2(Schedulers.computation())
}
