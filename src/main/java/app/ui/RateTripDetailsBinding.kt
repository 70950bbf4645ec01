package app.ui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import ssd.com.shilu.ana.juba.driver.R

/** The rated trip's details, as one text. */
class RateTripDetailsBinding(activity: RateTripActivity) : ResourceTextBinding(activity, R.id.rate_trip_details)
