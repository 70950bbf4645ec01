package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DataFieldItemHolder
import app.driver.ui.RecentOrderFactory
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import contracts.TextStyle
import recycler.ItemHolder
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** A finished order: customer, route, typed fields, waypoints, map, payment status and the expandable cost. */
class DriverRecentOrderActivity : BaseActivity() {
  val pageTitle = b4_2.E(RecentOrderFactory(this, 0))
  val customerAvatar = b4_2.E(RecentOrderFactory(this, 1))
  val callButton = b4_2.E(RecentOrderFactory(this, 2))
  val messageButton = b4_2.E(RecentOrderFactory(this, 3))
  val messageUnread = b4_2.E(RecentOrderFactory(this, 4))
  val customerName = b4_2.E(RecentOrderFactory(this, 5))
  val routeTitle = b4_2.E(RecentOrderFactory(this, 6))
  val priceMultiplier = b4_2.E(RecentOrderFactory(this, 7))
  val fields = b4_2.E(RecentOrderFactory(this, 8))
  val waypoints = b4_2.E(RecentOrderFactory(this, 9))
  val map = b4_2.E(RecentOrderFactory(this, 10))
  val paymentStatus = b4_2.E(RecentOrderFactory(this, 11))
  val totalCost = b4_2.E(RecentOrderFactory(this, 12))
  val costArrow = b4_2.E(RecentOrderFactory(this, 13))
  val customerTitle = b4_2.E(RecentOrderFactory(this, 14))

  /** The field list's view types: one per text style. */
  val recentOrderFieldStyles = TextStyle.entries

  fun createFieldViewHolder(style: TextStyle, inflater: ViewInflater): ItemHolder =
    DataFieldItemHolder(inflater.inflate(R.layout.data_field_item))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_recent_order)
  }
}
