package observers

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.driver.ui.OfferBaseActivity

/** On start, hands the device's last known location to the offer screen's map, where the app may read it. */
class LocationObserver(private val screen: OfferBaseActivity, kind: Int) : DefaultLifecycleObserver {
  override fun onStart(owner: LifecycleOwner) {
    if (screen.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
    val location = screen.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
    screen.setMapCallback { it.myLocation = location }
  }
}
