/*
 * Sets the driver_main layout, builds the SOS, traffic, map-toggle and status-switch holders, and
 * runs MeasurementServiceTask once the bottom panel is laid out. Views are held three ways:
 * MainViewFactory kinds 0 to 2 and mapView as Lazy objects, the status views as properties
 * delegated by lazy that read as the view itself, and the two show views as Lazy findViewById
 * results.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnLayout
import app.driver.ui.DarkModeSwitchHolder
import app.driver.ui.MainViewFactory
import app.driver.ui.MeasurementServiceTask
import app.driver.ui.ShowDriversButton
import app.driver.ui.ShowHeatmapButton
import app.driver.ui.SosButtonHolder
import app.driver.ui.TrafficButtonHolder
import base.BaseActivity
import mapview.BaseMapFragmentView
import ssd.com.shilu.ana.juba.driver.R

/** The driver's main screen: map, status panel, map toggles, SOS and cooldown. The app's launcher. */
class DriverMainActivity : BaseActivity() {
  val cooldownTitle = lazy(MainViewFactory(this, 0))
  val cooldownTime = lazy(MainViewFactory(this, 1))
  val preordersButton = lazy(MainViewFactory(this, 2))
  /**
   * The cast runs on first read only; if map_fragment is missing or of another type, that read
   * throws, not onCreate.
   */
  @JvmField val mapView: Any = lazy { supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragmentView }
  val statusBackground: View by lazy { findViewById(R.id.main_status_background) }
  val statusTitle: TextView by lazy { findViewById(R.id.main_status_title) }
  val statusSubtitle: TextView by lazy { findViewById(R.id.main_status_subtitle) }
  val showDriversView = lazy { findViewById<View>(R.id.main_show_drivers) }
  val showHeatmapView = lazy { findViewById<View>(R.id.main_show_heatmap) }
  lateinit var sosButton: SosButtonHolder
  lateinit var trafficButton: TrafficButtonHolder
  lateinit var showDriversButton: ShowDriversButton
  lateinit var showHeatmapButton: ShowHeatmapButton
  lateinit var statusSwitch: DarkModeSwitchHolder

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_main)
    sosButton = SosButtonHolder(this)
    trafficButton = TrafficButtonHolder(this)
    showDriversButton = ShowDriversButton(this)
    showHeatmapButton = ShowHeatmapButton(this)
    statusSwitch = DarkModeSwitchHolder(this, findViewById(R.id.main_status_switch))
    // doOnLayout runs the block at once if the panel is already laid out, else once after its next
    // layout, so the task gets measured sizes and size_M as whole pixels.
    findViewById<View>(R.id.main_bottom_panel).doOnLayout {
      MeasurementServiceTask(it, this, findViewById(R.id.main_guideline), resources.getDimensionPixelSize(R.dimen.size_M)).run()
    }
  }
}
