package updates

import android.content.Context
import app.config.ConfigHelper
import com.lanviren.taxi.driver.DriverApp

/** Initializer of ConfigHelper kind 10's lazies: the app's default preferences, read again through the helper. */
class LazyValueFactory(private val owner: Any, arg: Any) : () -> Any? {
  override fun invoke(): Any? =
    if (owner is ConfigHelper) (owner.data as Lazy<*>).value
    else (owner as DriverApp).getSharedPreferences(owner.packageName + "_preferences", Context.MODE_PRIVATE)
}
