// Stands in for RxJava's obfuscated executor scheduler; RxJava 3's Schedulers.from does the work.
package j50

import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import t40.t_2

@Suppress("UNUSED_PARAMETER")
class k(executor: ExecutorService, kind: Int) : t_2(Schedulers.from(executor))
