/*
 * Looks up the views of an offer bubble layout once, themes them and attaches their listeners,
 * then fills them from a DriverBubbleOfferInfo on each call to bind. The constructor must run
 * before bind, because bind only writes to views that were looked up at construction. Each bind
 * first resets the lazy offer container and then sets text, visibility and colors for every field
 * of the offer. Most rows are shown or hidden through setTextAndVisibility, where a null text
 * hides the row. bind ends by posting work to the main looper, so that work runs only after bind
 * has returned.
 */
package bubble

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.lanviren.taxi.driver.widget.SlideToActionView
import com.lanviren.taxi.design.customviews.TimeLine

import drawables.IconDrawables

import icons.Icon

import insets.InsetsCallback

import offer.OfferLazyFactory

import runnables.PostedRunnable

import ssd.com.shilu.ana.juba.driver.R

import theme.ThemeHelper

import touch.BubbleTouchListener

import ui.ViewAction

import viewutil.TouchHelper

class OfferBubbleView(rootView: ViewGroup) {

    companion object {
        /**
         * Sets the text and shows visibilityBindTo only when the text is non-null, so an empty
         * string still counts as present and leaves the row visible but blank. If the text view
         * itself is passed as the third argument, only that view is hidden; if a container is
         * passed, the whole row is hidden.
         */
        fun setTextAndVisibility(view: TextView, text: String?, visibilityBindTo: View) {
            view.text = text
            val visibility = if (text != null) View.VISIBLE else View.GONE
            visibilityBindTo.visibility = visibility
        }
    }

    /**
     * Used only in bind, to measure the window width that caps the customer name.
     */
    val windowManager: WindowManager
    val fullContainer: ViewGroup
    val arrivalTime: TextView
    val arrivalDistance: TextView
    val priceMultiplierIcon: ImageView
    val priceMultiplier: TextView
    val priceMultiplierContainer: View
    val channelName: TextView
    val costType: TextView
    val cost: TextView
    val costContainer: View
    val customerNameContainer: View
    val customerName: TextView
    val ratingAndUsernameContainer: View
    val customerRatingContainer: View
    val customerRating: TextView
    val timeline: TimeLine
    val waypointsContainer: ViewGroup
    val pickupContainer: ViewGroup
    val pickupText: TextView
    val pickupTimeAndDistance: TextView
    val stopContainer: ViewGroup
    val stopText: TextView
    val dropoffContainer: ViewGroup
    val dropoffText: TextView
    val dropoffTimeAndDistance: TextView
    val notesContainer: ViewGroup
    val notesText: TextView
    val additionalInfoText: TextView
    val actionSlider: SlideToActionView
    val touchExpander: View
    val acceptTouchExpander: View
    val bonusForDriver: TextView
    val costPerDistance: TextView
    val tollRoads: TextView
    val paymentTypeText: TextView
    val paymentTypeIcon: ImageView
    val secondPaymentTypeIcon: ImageView
    val bonusForDriverHint: TextView
    val bonusForDriverContainer: View
    /**
     * Wraps offer_container and is reset at the start of each bind.
     */
    val offerContainerView: OfferLazyFactory
    val paymentMethodGradient: View
    val costWeightSpace: View
    /**
     * These three start null, and nothing shown in this class assigns them.
     */
    var bubbleState: BubbleState? = null
    var expandAnimation: BubbleAnimation? = null
    var collapseAnimation: BubbleAnimation? = null

    init {
        val service = rootView.context.getSystemService(Context.WINDOW_SERVICE)
        windowManager = service as WindowManager
        // Most views are found under fullContainer. The touch expanders, the reject button,
        // offer_container and the details scroll are found from rootView, so they may sit outside
        // the full container.
        fullContainer = rootView.findViewById(R.id.offer_full_container)
        arrivalTime = fullContainer.findViewById(R.id.offer_estimation_arrival_time)
        arrivalDistance = fullContainer.findViewById(R.id.offer_estimation_arrival_distance)
        priceMultiplierIcon = fullContainer.findViewById(R.id.offer_price_multiplier_icon)
        priceMultiplier = fullContainer.findViewById(R.id.offer_price_multiplier)
        priceMultiplierContainer = fullContainer.findViewById(R.id.price_multiplier_container)
        channelName = fullContainer.findViewById(R.id.offer_channel_name)
        costType = fullContainer.findViewById(R.id.offer_cost_type)
        cost = fullContainer.findViewById(R.id.offer_cost)
        costContainer = fullContainer.findViewById(R.id.cost_container)
        customerNameContainer = fullContainer.findViewById(R.id.offer_customer_name_container)
        customerName = fullContainer.findViewById(R.id.offer_customer_name)
        ratingAndUsernameContainer = fullContainer.findViewById(R.id.offer_rating_and_username_container)
        customerRatingContainer = fullContainer.findViewById(R.id.offer_customer_rating_container)
        customerRating = fullContainer.findViewById(R.id.offer_customer_rating)
        timeline = fullContainer.findViewById(R.id.offer_timeline)
        waypointsContainer = fullContainer.findViewById(R.id.offer_waypoints_container)
        pickupContainer = fullContainer.findViewById(R.id.offer_pickup_container)
        pickupText = fullContainer.findViewById(R.id.offer_pickup_text)
        pickupTimeAndDistance = fullContainer.findViewById(R.id.offer_pickup_time_and_distance_text)
        stopContainer = fullContainer.findViewById(R.id.offer_stop_container)
        stopText = fullContainer.findViewById(R.id.offer_stop_text)
        dropoffContainer = fullContainer.findViewById(R.id.offer_dropoff_container)
        dropoffText = fullContainer.findViewById(R.id.offer_dropoff_text)
        dropoffTimeAndDistance = fullContainer.findViewById(R.id.offer_dropoff_time_and_distance_text)
        notesContainer = fullContainer.findViewById(R.id.offer_notes_container)
        notesText = fullContainer.findViewById(R.id.offer_notes_text)
        additionalInfoText = fullContainer.findViewById(R.id.offer_additional_info_text)
        actionSlider = fullContainer.findViewById(R.id.offer_action_slider)
        touchExpander = rootView.findViewById(R.id.offer_touch_expander)
        acceptTouchExpander = rootView.findViewById(R.id.bubble_accept_touch_expander)
        val rejectButton: ImageView = rootView.findViewById(R.id.bubble_reject)
        bonusForDriver = fullContainer.findViewById(R.id.offer_bonus_for_driver)
        costPerDistance = fullContainer.findViewById(R.id.offer_cost_per_distance)
        tollRoads = fullContainer.findViewById(R.id.toll_roads)
        paymentTypeText = fullContainer.findViewById(R.id.payment_type_text)
        paymentTypeIcon = fullContainer.findViewById(R.id.payment_type_icon)
        secondPaymentTypeIcon = fullContainer.findViewById(R.id.second_payment_type_icon)
        bonusForDriverHint = fullContainer.findViewById(R.id.offer_bonus_for_driver_hint)
        bonusForDriverContainer = fullContainer.findViewById(R.id.offer_bonus_for_driver_container)
        val context = rootView.context
        val offerContainer: ViewGroup = rootView.findViewById(R.id.offer_container)
        offerContainerView = OfferLazyFactory(context, offerContainer)

        paymentMethodGradient = fullContainer.findViewById(R.id.payment_method_gradient)
        costWeightSpace = fullContainer.findViewById(R.id.cost_weight_space)
        
        // The slider and the reject button each get their own BubbleActionListener, with different
        // mode numbers. The mode-2 instance below is not attached to any view here; it is handed
        // to ExpanderTouchListener instead.
        actionSlider.setOnClickListener(BubbleActionListener(this, 0))
        rejectButton.setOnClickListener(BubbleActionListener(this, 1))
        
        val actionListener = BubbleActionListener(this, 2)
        val listener: View.OnTouchListener = BubbleTouchListener(this, 4)
        
        val context1 = fullContainer.context
        val manager = ThemeHelper
        val themeHelper = manager.get(context1)
        // ClipOutlineProvider in mode 0 builds a rounded rectangle of the view's size, using
        // button_corner_radius from this context. clipToOutline must also be true, or the outline
        // would only shape the shadow and the children would not be clipped to the rounded
        // corners.
        fullContainer.outlineProvider = ClipOutlineProvider(context1, 0)
        fullContainer.clipToOutline = true

        val pickupIcon = Icon.PICKUP
        fullContainer.findViewById<ImageView>(R.id.offer_pickup_icon)
            .setImageDrawable(IconDrawables.create(pickupIcon, context1, R.dimen.size_L))
            
        val dropoffIcon = Icon.DROPOFF
        fullContainer.findViewById<ImageView>(R.id.offer_dropoff_icon)
            .setImageDrawable(IconDrawables.create(dropoffIcon, context1, R.dimen.size_L))
            
        // These colors only show until the first bind, because bind sets the slider colors again
        // on every call.
        val actionColor = themeHelper.primaryPalette().color(2)
        val contentColor = themeHelper.onPrimaryColor()
        actionSlider.setColor(actionColor)
        actionSlider.setContentColor(contentColor)
        
        // The oval drawable fills the button's bounds, so a square reject button gets a circular
        // background in the theme's surface color.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        val priceBackgroundColor = manager.get(context1).surface.color
        drawable.setColor(priceBackgroundColor)
        
        rejectButton.background = drawable
        // The insets listener is installed only on API 29 and newer; on older devices rootView
        // keeps its default insets handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val insetsFlags = InsetsCallback(15, rootView, actionSlider)
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsFlags)
        }
        
        // The listener receives size_S as a whole pixel count, but size_2XL as an unrounded float.
        // It also gets the details scroll and the slider.
        val detailsScroll = rootView.findViewById<ScrollView>(R.id.offer_container_details_scroll)
        touchExpander.setOnTouchListener(
            ExpanderTouchListener(
                context1.resources.getDimensionPixelSize(R.dimen.size_S),
                actionListener,
                context1.resources.getDimension(R.dimen.size_2XL),
                detailsScroll,
                actionSlider
            )
        )
        
        acceptTouchExpander.setOnTouchListener(listener)
    }

    fun bind(driverBubbleOfferInfo: DriverBubbleOfferInfo) {
        // Reset comes first so that content from the previous offer does not carry over into this
        // one.
        offerContainerView.reset()
        val context = fullContainer.context
        val themeHelper = ThemeHelper.get(context)
        val isCompact = driverBubbleOfferInfo.isCompact
        val tollRoadsText = driverBubbleOfferInfo.tollRoads
        val costPerDistanceText = driverBubbleOfferInfo.costPerDistance
        val costText = driverBubbleOfferInfo.cost
        val priceMultiplierText = driverBubbleOfferInfo.priceMultiplier
        val dropoffTimeAndDistanceText = driverBubbleOfferInfo.dropoffTimeAndDistance
        val pickupAddress = driverBubbleOfferInfo.pickupAddress
        val customerRatingText = driverBubbleOfferInfo.customerRating
        val customerNameText = driverBubbleOfferInfo.customerName
        val bonusText = driverBubbleOfferInfo.bonus

        // Compact offers get the highlight color and the L text size; other offers get text
        // palette color 2 and the XL size. The unit is PX because getDimension already returns
        // pixels, and passing SP would scale the size a second time.
        val arrivalTimeColor = if (isCompact) themeHelper.highlight.color else themeHelper.textPalette().color(2)
        arrivalTime.setTextColor(arrivalTimeColor)
        
        if (isCompact) {
            arrivalTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, arrivalTime.context.resources.getDimension(R.dimen.text_size_L))
        } else {
            arrivalTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, arrivalTime.context.resources.getDimension(R.dimen.text_size_XL))
        }
        
        // Here each view hides only itself when its text is null.
        setTextAndVisibility(arrivalTime, driverBubbleOfferInfo.arrivalTime, arrivalTime)
        setTextAndVisibility(arrivalDistance, driverBubbleOfferInfo.arrivalDistance, arrivalDistance)
        setTextAndVisibility(priceMultiplier, priceMultiplierText, priceMultiplier)
        // The icon and the container copy the multiplier's visibility, so a null multiplier hides
        // all three.
        priceMultiplierIcon.visibility = priceMultiplier.visibility
        priceMultiplierContainer.visibility = priceMultiplier.visibility
        setTextAndVisibility(channelName, driverBubbleOfferInfo.channelName, channelName)
        setTextAndVisibility(costType, driverBubbleOfferInfo.costType, costType)
        setTextAndVisibility(cost, costText, cost)
        
        // The container stays visible if any one of the six cost-related inputs is present. For
        // example, if cost is null but tollRoads is set, the container shows while the cost text
        // inside it stays hidden.
        val costContainerVisibility = if (costText != null || bonusText != null || costPerDistanceText != null || priceMultiplierText != null || !driverBubbleOfferInfo.costDetails.isEmpty || tollRoadsText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        costContainer.visibility = costContainerVisibility
        
        setTextAndVisibility(customerName, customerNameText, customerNameContainer)
        setTextAndVisibility(customerRating, customerRatingText, customerRatingContainer)
        
        // The customer name takes at most 40% of the window width.
        val maxWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Multiplying before dividing keeps integer precision; for a window 1080 px wide the
            // cap is 1080 * 4 / 10 = 432 px. On API 30 and newer this uses the current window's
            // bounds; older devices read the default display's metrics.
            windowManager.currentWindowMetrics.bounds.width() * 4 / 10
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels * 4 / 10
        }
        customerName.maxWidth = maxWidth
        
        val timelineData = driverBubbleOfferInfo.timeline
        // INVISIBLE rather than GONE keeps the timeline's space in the layout when there is no
        // data.
        val timelineVisibility = if (timelineData == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        timeline.visibility = timelineVisibility
        if (timelineData != null) {
            timeline.setRange(timelineData.start, timelineData.end)
        }
        
        val waypointVisibility = if (pickupAddress != null) View.VISIBLE else View.GONE
        waypointsContainer.visibility = waypointVisibility
        
        // When pickupAddress is null, only the parent is hidden, so the stop and dropoff rows keep
        // their text from the previous bind underneath it.
        if (pickupAddress != null) {
            setTextAndVisibility(pickupText, pickupAddress, pickupContainer)
            val stopAddress = driverBubbleOfferInfo.stopAddress
            setTextAndVisibility(stopText, stopAddress, stopContainer)
            val dropoffAddress = driverBubbleOfferInfo.dropoffAddress
            setTextAndVisibility(dropoffText, dropoffAddress, dropoffContainer)
        }
        
        // In non-compact mode this row is always visible, even when its text is null.
        if (!isCompact) {
            pickupTimeAndDistance.text = driverBubbleOfferInfo.pickupTimeAndDistance
            pickupTimeAndDistance.visibility = View.VISIBLE
        } else {
            pickupTimeAndDistance.visibility = View.GONE
        }
        
        dropoffTimeAndDistance.visibility = if (dropoffTimeAndDistanceText != null) View.VISIBLE else View.GONE
        dropoffTimeAndDistance.text = dropoffTimeAndDistanceText
        
        val notes = driverBubbleOfferInfo.notes
        setTextAndVisibility(notesText, notes, notesContainer)
        
        // The row is hidden only when both the name and the rating are null; their own containers
        // were already set a few lines above.
        val ratingVisibility = if (customerNameText == null && customerRatingText == null) View.GONE else View.VISIBLE
        ratingAndUsernameContainer.visibility = ratingVisibility
        setTextAndVisibility(additionalInfoText, driverBubbleOfferInfo.additionalInfo, additionalInfoText)
        
        // Compact offers color the slider with attention and all others with action, replacing the
        // colors set in the constructor. The content color is palette entry 9 in both cases.
        val actionColor = if (isCompact) themeHelper.attention.color else themeHelper.action.color
        val contentColor = themeHelper.contentPalette.color(9)
        actionSlider.setColor(actionColor)
        actionSlider.setContentColor(contentColor)
        actionSlider.setEnabled(!driverBubbleOfferInfo.actionDisabled)
        actionSlider.setText(driverBubbleOfferInfo.actionText)
        setTextAndVisibility(bonusForDriver, bonusText, bonusForDriverContainer)
        // The hint gets no visibility of its own here and is assigned even when the bonus is null;
        // what shows it depends on the container set on the line above.
        bonusForDriverHint.text = driverBubbleOfferInfo.bonusHint
        setTextAndVisibility(costPerDistance, costPerDistanceText, costPerDistance)
        setTextAndVisibility(tollRoads, tollRoadsText, tollRoads)
        
        // The ViewAction is queued on acceptTouchExpander and runs later, not during bind.
        TouchHelper.post(acceptTouchExpander, ViewAction(acceptTouchExpander, 1))
        
        // All three payment views are hidden on every bind, and nothing later in bind shows them
        // again before the runnable is posted.
        paymentTypeText.visibility = View.GONE
        paymentTypeIcon.visibility = View.GONE
        secondPaymentTypeIcon.visibility = View.GONE
        // The runnable runs on the main thread after bind returns and after any work already in
        // the queue.
        Handler(Looper.getMainLooper()).post(PostedRunnable(this, 13))
    }
}
