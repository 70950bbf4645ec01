/*
 * Shows the finished-order layout and exposes fifteen parts as lazy properties built by
 * RecentOrderFactory, which here takes the activity before the index. It also gives the field list
 * one view type per TextStyle value, and a holder factory for those types.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.DataFieldItemHolder
import app.driver.ui.RecentOrderFactory
import base.BaseActivity
import contracts.TextStyle
import recycler.ItemHolder
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** A finished order: customer, route, typed fields, waypoints, map, payment status and the expandable cost. */
class DriverRecentOrderActivity : BaseActivity() {
  /**
   * Each part is made on the first read of its value; only the index tells the fifteen factory
   * instances apart.
   */
  val pageTitle = lazy(RecentOrderFactory(this, 0))
  val customerAvatar = lazy(RecentOrderFactory(this, 1))
  val callButton = lazy(RecentOrderFactory(this, 2))
  val messageButton = lazy(RecentOrderFactory(this, 3))
  val messageUnread = lazy(RecentOrderFactory(this, 4))
  val customerName = lazy(RecentOrderFactory(this, 5))
  val routeTitle = lazy(RecentOrderFactory(this, 6))
  val priceMultiplier = lazy(RecentOrderFactory(this, 7))
  val fields = lazy(RecentOrderFactory(this, 8))
  val waypoints = lazy(RecentOrderFactory(this, 9))
  val map = lazy(RecentOrderFactory(this, 10))
  val paymentStatus = lazy(RecentOrderFactory(this, 11))
  val totalCost = lazy(RecentOrderFactory(this, 12))
  val costArrow = lazy(RecentOrderFactory(this, 13))
  val customerTitle = lazy(RecentOrderFactory(this, 14))

  /** The field list's view types: one per text style. */
  val recentOrderFieldStyles = TextStyle.entries

  /**
   * Ignores style: every text style gets the same DataFieldItemHolder over a new data_field_item
   * inflation, so the styles differ only as view types, not in layout.
   */
  fun createFieldViewHolder(style: TextStyle, inflater: ViewInflater): ItemHolder =
    DataFieldItemHolder(inflater.inflate(R.layout.data_field_item))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.driver_recent_order)
  }
}
