/*
 * Abstract base for the offer screen: subclasses supply a ScreenCreationParams through
 * getOfferConfig, and onCreate uses it to pick the main layout, the header inflated into a stub
 * and the slider colors. Views are reached through lazy fields built by OfferViewFactory and
 * OfferViewFactory2, so the map fragment is found only once onCreate first reads it. onCreate sets
 * up insets, map controls, the touch expander and the width limit for the customer name, and
 * onResume then adds a layout listener and posts work to the main looper.
 */
package app.driver.ui

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.lanviren.taxi.driver.view.map.DriverMapFragment
import com.lanviren.taxi.driver.widget.SlideToActionView

import viewutils.MarginsHolder
import viewutils.MarginsUpdater
import screens.OfferScreen
import base.BaseActivity
import runnables.PostedRunnable
import layoutlisteners.LayoutListener
import touch.SliderTouchListener
import mapcallbacks.MapCallback
import observers.LocationObserver
import theme.ThemeHelper
import activityhelpers.ActivityObservers
import mapsupport.MapControlsPositioner
import offsets.OffsetProvider
import viewutil.TouchHelper
import screensetup.ContentViewHelper
import insets.SystemBarPadding

import ssd.com.shilu.ana.juba.driver.R

abstract class OfferBaseActivity : BaseActivity(), OfferScreen {
    /**
     * Every field is typed Any, and readers cast it to Lazy before taking value. The number
     * passed to each factory selects what it builds, so those numbers must match the factory's
     * kinds.
     */
    val mapFragmentLazy: Any = lazy(OfferViewFactory(this, 27))
    val rejectButtonLazy: Any = lazy(OfferViewFactory(this, 4))
    val channelNameLazy: Any = lazy(OfferViewFactory(this, 15))
    val bonusForDriverLazy: Any = lazy(OfferViewFactory(this, 20))
    val bonusForDriverHintLazy: Any = lazy(OfferViewFactory(this, 21))
    val costTypeLazy: Any = lazy(OfferViewFactory(this, 22))
    val costLazy: Any = lazy(OfferViewFactory(this, 23))
    val paymentTypeTextLazy: Any = lazy(OfferViewFactory(this, 24))
    val costPerDistanceLazy: Any = lazy(OfferViewFactory(this, 25))
    val tollRoadsLazy: Any = lazy(OfferViewFactory(this, 26))
    val paymentTypeIconLazy: Any = lazy(OfferViewFactory(this, 28))
    val secondPaymentTypeIconLazy: Any = lazy(OfferViewFactory(this, 29))
    val progressLazy: Any = lazy(OfferViewFactory2(this, 0))
    val pickupTimeAndDistanceLazy: Any = lazy(OfferViewFactory2(this, 1))
    val pickupTextLazy: Any = lazy(OfferViewFactory2(this, 2))
    val stopTextLazy: Any = lazy(OfferViewFactory2(this, 3))
    val dropoffTimeAndDistanceLazy: Any = lazy(OfferViewFactory(this, 0))
    val dropoffTextLazy: Any = lazy(OfferViewFactory(this, 1))
    val customerNameLazy: Any = lazy(OfferViewFactory(this, 2))
    val customerRatingIconLazy: Any = lazy(OfferViewFactory(this, 3))
    val customerRatingLazy: Any = lazy(OfferViewFactory(this, 5))

    // These lazies are created but never kept.
    init {
        lazy(OfferViewFactory(this, 6))
    }

    val notesLazy: Any = lazy(OfferViewFactory(this, 7))
    val touchExpanderLazy: Any = lazy(OfferViewFactory(this, 8))

    init {
        lazy(OfferViewFactory(this, 9))
        lazy(OfferViewFactory(this, 10))
        lazy(OfferViewFactory(this, 11))
    }

    val nameAndRatingContainerLazy: Any = lazy(OfferViewFactory(this, 12))
    val offerContainerLazy: Any = lazy(OfferViewFactory(this, 13))
    val costContainerLazy: Any = lazy(OfferViewFactory(this, 14))
    val costAdditionalFieldsLazy: Any = lazy(OfferViewFactory(this, 16))
    val costWeightSpaceLazy: Any = lazy(OfferViewFactory(this, 17))
    val paymentMethodGradientLazy: Any = lazy(OfferViewFactory(this, 18))
    val costSectionTopDividerLazy: Any = lazy(OfferViewFactory(this, 19))
    /**
     * Read once at the start of onCreate, before any content view exists, so an implementation
     * must not depend on views of this activity.
     */
    abstract fun getOfferConfig(): ScreenCreationParams

    open fun setSliderBottomPadding(height: Int) {
        // All padding is replaced: left, top and right become 0, and only the bottom takes the
        // given height.
        findViewById<SlideToActionView>(R.id.offer_action_slider).setPadding(0, 0, 0, height)
    }

    final override fun setMapCallback(callback: MapCallback) {
        ((mapFragmentLazy as Lazy<*>).value as DriverMapFragment).addMapCallback(callback)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val offerConfig = getOfferConfig()
        // Set before setContent runs, so that the flag is already in place when the content view
        // is installed.
        hasCustomContent = true
        ContentViewHelper.setContent(this, offerConfig.mainLayoutId)
        val stub = findViewById<ViewStub>(R.id.offer_container_header_stub)
        // The layout resource must be set before inflate; after inflate the stub removes itself
        // from its parent, so running this block a second time would find no stub.
        stub.setLayoutResource(offerConfig.offerContainerHeaderLayoutId)
        stub.inflate()
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val toolbar = findViewById<View>(R.id.offer_toolbar_container)
        // The toolbar is shown only in portrait; in landscape it is gone, and ViewSizeProvider is
        // later given the same toolbar.
        toolbar.isVisible = isPortrait
        val container = findViewById<View>(R.id.offer_full_container)
        SystemBarPadding.apply(container, isPortrait, isPortrait.not(), true, true)
        val myLocation = findViewById<View>(R.id.offer_my_location)
        val params = myLocation.layoutParams as? ViewGroup.MarginLayoutParams
        // The margins from the layout are stored before the insets listener is attached, so that
        // it has the original values as a base; if the params are not margin params, every side
        // falls back to 0.
        val margins = MarginsHolder(
            params?.leftMargin ?: 0,
            params?.topMargin ?: 0,
            params?.rightMargin ?: 0,
            params?.bottomMargin ?: 0
        )
        // Both flags passed to MarginsUpdater are true only in landscape.
        ViewCompat.setOnApplyWindowInsetsListener(myLocation, MarginsUpdater(margins, isPortrait.not(), isPortrait.not()))
        ActivityObservers.register(this, LocationObserver(this, 1))
        val zoomInOutButtonsMarginRight = resources.getDimensionPixelOffset(R.dimen.size_M)
        val mapFragment = (mapFragmentLazy as Lazy<*>).value as DriverMapFragment
        // The same size_M pixel value serves as the right margin for the zoom buttons and as the
        // first argument of OffsetProvider.
        MapControlsPositioner.position(mapFragment, zoomInOutButtonsMarginRight, ViewSizeProvider(toolbar, 0), OffsetProvider(zoomInOutButtonsMarginRight, 7))
        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.offer_my_location))
        val theme = ThemeHelper.get(this)
        val reject = findViewById<View>(R.id.offer_reject)
        // A new oval drawable replaces any background set in the layout, and it is filled with the
        // theme palette's fill color.
        reject.background = GradientDrawable().apply {
            setShape(GradientDrawable.OVAL)
            setColor(theme.palette.fillColor)
        }
        val actionSlider = findViewById<SlideToActionView>(R.id.offer_action_slider)
        val detailsScroll = findViewById<ScrollView>(R.id.offer_container_details_scroll)
        val touchExpander = findViewById<View>(R.id.offer_touch_expander)
        // The expander's touches go to SliderTouchListener, which is given the size_2XL dimension
        // in pixels together with the details scroll and the action slider.
        touchExpander.setOnTouchListener(SliderTouchListener(resources.getDimension(R.dimen.size_2XL), detailsScroll, actionSlider))
        TouchHelper.post(touchExpander, ui.ViewAction(touchExpander, 0))
        actionSlider.setColor(offerConfig.actionSliderColor)
        actionSlider.setContentColor(offerConfig.actionSliderContentColor)
        val widthPixels: Int
        val isLandscape: Boolean
        // API 30 and above reads the bounds of currentWindowMetrics; older versions fill
        // DisplayMetrics through the deprecated defaultDisplay call. Both decide landscape by
        // comparing width with height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isLandscape = windowManager.currentWindowMetrics.bounds.width() > windowManager.currentWindowMetrics.bounds.height()
            widthPixels = windowManager.currentWindowMetrics.bounds.width()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            isLandscape = displayMetrics.widthPixels > displayMetrics.heightPixels
            widthPixels = displayMetrics.widthPixels
        }
        // Multiplying before dividing keeps integer precision: at 1080 px wide in portrait the
        // limit is 432 px, and at 2400 px wide in landscape it is 480 px.
        findViewById<TextView>(R.id.offer_customer_name).maxWidth = if (isLandscape) {
            2 * widthPixels / 10
        } else {
            4 * widthPixels / 10
        }
    }

    public final override fun onResume() {
        super.onResume()
        val costLineView = findViewById<View>(R.id.cost_line)
        // The listener is added on each call of onResume, not just once in onCreate.
        costLineView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 1))
        // Posting to the main looper runs PostedRunnable after the current main-thread message,
        // such as this resume pass, has finished.
        Handler(Looper.getMainLooper()).post(PostedRunnable(this, 1))
    }
}
