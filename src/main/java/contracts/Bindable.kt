package contracts

import java.util.function.Consumer

/** A view part that shows a value and passes the user's input to a consumer. */
interface Bindable {
  fun bindConsumer(c: Consumer<Any?>)
  fun setValue(value: Any?)
}
