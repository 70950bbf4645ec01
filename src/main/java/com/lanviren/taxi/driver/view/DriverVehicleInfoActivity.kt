package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.VehicleInfoViewFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** Vehicle info form. */
class DriverVehicleInfoActivity : BaseActivity() {
  val titleText = b4_2.E(VehicleInfoViewFactory(this, 0))
  val label = b4_2.E(VehicleInfoViewFactory(this, 1))
  val passengerNumber = b4_2.E(VehicleInfoViewFactory(this, 2))
  val helpButton = b4_2.E(VehicleInfoViewFactory(this, 3))
  val options = b4_2.E(VehicleInfoViewFactory(this, 4))
  val image = b4_2.E(VehicleInfoViewFactory(this, 5))
  val editImageButton = b4_2.E(VehicleInfoViewFactory(this, 6))
  val imageDescription = b4_2.E(VehicleInfoViewFactory(this, 7))
  val model = b4_2.E(VehicleInfoViewFactory(this, 8))
  val color = b4_2.E(VehicleInfoViewFactory(this, 9))
  val year = b4_2.E(VehicleInfoViewFactory(this, 10))
  val numberPlate = b4_2.E(VehicleInfoViewFactory(this, 11))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_vehicle_info)
  }

  companion object {
    const val INIT_MARKER = 0
  }
}
