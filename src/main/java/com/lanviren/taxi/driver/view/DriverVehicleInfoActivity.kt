/*
 * Shows the vehicle info form layout and exposes twelve parts as lazy properties built by
 * VehicleInfoViewFactory. These are the title and label, passenger number, help button, options,
 * the image with its edit button and description, and the model, color, year and number plate.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.VehicleInfoViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** Vehicle info form. */
class DriverVehicleInfoActivity : BaseActivity() {
  /**
   * Each part is made on the first read of its value and reused afterwards.
   */
  val titleText = lazy(VehicleInfoViewFactory(this, 0))
  val label = lazy(VehicleInfoViewFactory(this, 1))
  val passengerNumber = lazy(VehicleInfoViewFactory(this, 2))
  val helpButton = lazy(VehicleInfoViewFactory(this, 3))
  val options = lazy(VehicleInfoViewFactory(this, 4))
  val image = lazy(VehicleInfoViewFactory(this, 5))
  val editImageButton = lazy(VehicleInfoViewFactory(this, 6))
  val imageDescription = lazy(VehicleInfoViewFactory(this, 7))
  val model = lazy(VehicleInfoViewFactory(this, 8))
  val color = lazy(VehicleInfoViewFactory(this, 9))
  val year = lazy(VehicleInfoViewFactory(this, 10))
  val numberPlate = lazy(VehicleInfoViewFactory(this, 11))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_vehicle_info)
  }
}
