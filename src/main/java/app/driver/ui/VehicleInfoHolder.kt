/*
 * Plays one of two roles chosen by constructor, and the runtime type of owner picks the branch in
 * bindConsumer and setValue. With the activity it fills a MultiSpinner with every VehicleOption
 * and forwards selections to the consumer; with a parent view it draws a waypoint status icon into
 * an ImageView. The icon role loads custom bitmaps through a lazily created provider.
 */
package app.driver.ui

import android.app.Activity
import android.view.View
import android.widget.ImageView
import bindings.ContainerItem
import bitmaps.BitmapProvider
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.widget.MultiSpinner
import contracts.Bindable
import drawables.IconFactory
import formatters.OptionNameFormatter
import icons.IconType
import options.VehicleOption
import orders.VehicleStatus
import spinner.MultiSelectAdapter
import ssd.com.shilu.ana.juba.driver.R
import values.StatusValue
import java.util.function.Consumer

class VehicleInfoHolder : ContainerItem, Bindable {

    /**
     * Icon role: LazyThreadSafetyMode.NONE means the provider is created unsynchronized on first
     * use, so it must be used from a single thread.
     */
    constructor(parent: View) : super(parent, R.id.driver_recent_job_waypoint_item_icon) {
        this.owner = lazy(LazyThreadSafetyMode.NONE) { BitmapProvider(parent.context) }
    }
    /**
     * Spinner role: owner is the activity, while the view is looked up in owner1.
     */
    constructor(activity: DriverVehicleInfoActivity, owner1: Activity) : super(owner1, R.id.vehicle_info_options) {
        this.owner = activity
    }

    // Either the vehicle info activity or a lazily created bitmap provider for waypoint icons.
    val owner: Any

    private fun bindSelectionListener(consumer: Consumer<*>) = Unit

    /**
     * Only the spinner role forwards selections; the icon role ignores the consumer.
     */
    override fun bindConsumer(c: Consumer<Any?>) {
        when (owner) {
            is DriverVehicleInfoActivity -> (view as MultiSpinner).setSelectedListener { c.accept(it) }
            else -> Unit
        }
    }

    override fun setValue(value: Any?) {
        when (owner) {
            is DriverVehicleInfoActivity -> {
                // A null list means no option is checked.
                val selected = (value as List<VehicleOption>?)?.toTypedArray() ?: arrayOf()
                val spinner = view as MultiSpinner
                val items = VehicleOption.entries.toTypedArray()
                val formatter = OptionNameFormatter(owner.resources)

                // checked[i] is true when entry i is in the selection, with duplicates collapsing
                // in the set; for entries [A, B, C] and selection [C], checked is [false, false,
                // true].
                val selectedSet = HashSet(listOf(*selected))
                val checked = BooleanArray(items.size)
                for (i in items.indices) {
                    checked[i] = selectedSet.contains(items[i])
                }
                if (items.size != checked.size) {
                    throw RuntimeException("Count of items does not match count of selected.")
                }
                // A fresh adapter on each call replaces all earlier checks before applyItems
                // redraws the list.
                spinner.itemsAdapter = MultiSelectAdapter(spinner, items, checked, formatter)
                spinner.applyItems()

                // The empty text and its color are set before updateText redraws the spinner's
                // label.
                val message = owner.resources.getString(R.string.Car_Options_Nothing)
                val color = owner.getColor(R.color.color_edit_hint)
                spinner.emptyText = message
                spinner.emptyTextColor = color
                spinner.updateText()
            }
            else -> {
                // In the icon role the value must be a StatusValue, or the cast throws.
                val statusValue = value as StatusValue
                val imageView = view as ImageView
                // A null status throws NoWhenBranchMatchedException.
                when (statusValue.status as VehicleStatus?) {
                    VehicleStatus.InCar -> imageView.setImageDrawable(
                        IconFactory.createDrawable(IconType.InCar, imageView.context, R.dimen.size_M))
                    // A stop point with no iconKey uses the stock stop drawable; with a key, the
                    // bitmap comes from the provider, whose first access creates it.
                    VehicleStatus.StopPoint -> if (statusValue.iconKey == null) {
                        imageView.setImageResource(R.drawable.ic_stop)
                    } else {
                        // The cast holds only for holders built with the parent-view constructor.
                        imageView.setImageBitmap((owner as Lazy<BitmapProvider>).value.load(statusValue.iconKey as String))
                    }
                    VehicleStatus.Arrived -> imageView.setImageDrawable(
                        IconFactory.createDrawable(IconType.Arrived, imageView.context, R.dimen.size_M))
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
