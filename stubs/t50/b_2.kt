// Stands in for RxJava's obfuscated subject; RxJava 3's PublishSubject does the work.
package t50

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import t40.n_2

class b_2<T : Any> private constructor(subject: Subject<T>) : n_2<T>(subject), Observer<T> by subject {
  constructor() : this(PublishSubject.create())
}
