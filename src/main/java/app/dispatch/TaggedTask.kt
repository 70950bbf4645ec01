/*
 * Runs one of many unrelated small jobs behind a single callable: the tag fixed at construction
 * picks a branch of invoke, which casts payload and argument to the types that branch expects and
 * then does its work. The branches build serialization descriptors and name maps, set up drawing
 * and view bindings, search a slot table, check offer expiry, send an HTTPS request, tear down
 * shared listeners, run a database transaction, look up handlers by reflection, walk a packed set
 * and handle socket events. The task itself holds only its three constructor values, and invoke
 * never changes them. Pairing a tag with the wrong payload or argument types fails with
 * ClassCastException at the first cast.
 */
package app.dispatch

import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.support.v4.media.session.ConnectionFailures
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import binding.AddressWidgetBinding
import client.ApiNetworkClient
import collection.PackedSet
import com.bumptech.glide.ErrorConversions
import com.google.android.gms.internal.measurement.ViewLookup
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import connsetup.ConnectionSetup
import constraints.ConstraintTags
import constraints.NetworkStateListener
import constraints.SharedNetworkCallback
import controllers.TrackerController
import controllers.TrackerListener
import drawing.LocalConsumerNode
import drawing.ShapeBackgroundNode
import events.AppEvent
import handlers.EventHandler
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.URL
import java.util.UUID
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import jsonsupport.JsonSchemaException
import jsonsupport.NamingRules
import kotlin.jvm.internal.Ref
import layout.NodeDrawScope
import layout.NodeLocals
import lists.DividerDecoration
import lists.DividerSpec
import mapping.MapItem
import messages.MessageReader
import networking.ApiConnection
import networking.ApiRequest
import offers.OfferContext
import paymentauth.NextActionRegistry
import platform.PlatformLocals
import protocol.Timestamp
import protocol.WrappedMessage
import reporting.FailureEvent
import reporting.ReporterFactory
import runtime.KeyedValue
import runtime.SlotIndexes
import runtime.StateObserver
import screens.OfferScreen
import serial.ElementKind
import serial.TypeDescriptor
import slotquery.GroupSlots
import ssd.com.shilu.ana.juba.driver.R
import statenames.StateNames
import tasks.TaskRunnable
import textlayout.TextLayoutRequest
import textmodel.StyledText
import textmodel.TextOptions
import theme.ThemeHelper
import timecalc.TimeDifference
import timing.OfferTimeouts
import tooling.CompositionOwner
import tooling.SlotPosition
import websocket.AdapterState
import websocket.SocketListener
import work.SchedulerHelper
import work.WorkRuntime

/**
 * Tags 0 to 20 each have their own branch. Any other value, including a negative one, falls to the
 * last branch, which expects a function payload and a SocketListener argument.
 */
class TaggedTask(
    val tag: Int,
    val payload: Any?,
    val argument: Any?,
) : Function0<Any?> {
    /**
     * Each branch ends in the value the caller gets back. Branches that only cause side effects
     * return Unit.
     */
    override operator fun invoke(): Any? {
        return when (tag) {
            0 -> {
                payload as EnumCodec
                this.argument as String
                // An explicit descriptor is returned as is. Only when it is null is a new one
                // built from the enum's values.
                var enumMap = payload.explicitDescriptor
                if (enumMap == null) {
                    val values = payload.enumValues
                    // The element count given here matches the number of names added below, one
                    // per enum value, each added with false.
                    enumMap = DriverOnTheWayNextJobBinding(argument, values.size)
                    for (value in values) {
                        enumMap.addElement(value.name, false)
                    }
                }
                enumMap
            }
            1 -> {
                payload as TypeDescriptor
                this.argument as JsonFormat
                val result = LinkedHashMap<String, Int>()
                NamingRules.validate(this.argument, payload)
                // Maps every alternative name to the index of the element that declares it, so a
                // lookup can find an element by any of its names. singleOrNull skips an element
                // with two or more AlternativeNames annotations, so its names are not added.
                repeat(payload.elementCount()) { i ->
                    payload.elementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()?.names?.forEach { name ->
                        val kind = when (payload.kind() == ElementKind.ENUM) {
                            true -> "enum value"
                            else -> "property"
                        }
                        // Duplicate names are rejected even across different elements. For
                        // example, if element 0 lists "a" and "b" and element 2 lists "a", the
                        // second "a" throws with both element names in the message.
                        if (name in result)
                            throw JsonSchemaException(
                                "The suggested name '$name' for $kind ${payload.elementName(i)} is already one of the names for $kind " +
                                        "${payload.elementName(result.getValue(name))} in $payload"
                            )
                        result[name] = i
                    }
                }
                when {
                    // When no element declares alternative names, a shared empty map is returned
                    // instead of the empty LinkedHashMap.
                    result.isEmpty() -> emptyMap<String, Int>()
                    else -> result
                }
            }
            2 -> {
                payload as ImageViewWithIndicator
                this.argument as Context
                // The indicator is drawn as a filled shape in the color taken from the theme of
                // the given context.
                Paint().apply {
                    color = ThemeHelper.get(argument).indicator.color
                    style = Paint.Style.FILL
                }
            }
            3 -> {
                payload as EventHandler
                payload.handle(this.argument as AppEvent)
                Unit
            }
            4 -> {
                payload as ShapeBackgroundNode
                this.argument as NodeDrawScope
                // The outline is computed again from the current draw size and layout direction
                // and stored on the node, replacing any earlier cached outline.
                payload.cachedOutline = payload.shape.createOutline(argument.canvasScope.drawSize(), argument.layoutDirection, argument)
                Unit
            }
            5 -> {
                payload as Ref.ObjectRef<Any?>
                // The value is passed out through the ref, because the caller reads element after
                // this task runs.
                payload.element = NodeLocals.read(this.argument as LocalConsumerNode, PlatformLocals.localValue)
                Unit
            }
            6 -> {
                val context = payload as Context
                val widget = this.argument as ShippingInfoWidget
                // The layout must be inflated into the widget before the lookups below, because
                // they search the widget's children.
                LayoutInflater.from(context).inflate(R.layout.stripe_address_widget, widget)
                // Builds the exception for a missing child, naming the resource rather than the
                // bare id so the failure is readable.
                val missingView = { id: Int ->
                    NullPointerException("Missing required view with ID: ".plus(widget.resources.getResourceName(id)))
                }
                // The arguments follow the binding's constructor order: the country field, seven
                // edit texts, then seven text input layouts. The first child that is missing
                // throws, and no binding is created.
                AddressWidgetBinding(
                    ViewLookup.findChild(widget, R.id.country_autocomplete_aaw) as CountryTextInputLayout?
                        ?: throw missingView(R.id.country_autocomplete_aaw),
                    ViewLookup.findChild(widget, R.id.et_address_line_one_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_address_line_one_aaw),
                    ViewLookup.findChild(widget, R.id.et_address_line_two_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_address_line_two_aaw),
                    ViewLookup.findChild(widget, R.id.et_city_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_city_aaw),
                    ViewLookup.findChild(widget, R.id.et_name_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_name_aaw),
                    ViewLookup.findChild(widget, R.id.et_phone_number_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_phone_number_aaw),
                    ViewLookup.findChild(widget, R.id.et_postal_code_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_postal_code_aaw),
                    ViewLookup.findChild(widget, R.id.et_state_aaw) as StripeEditText?
                        ?: throw missingView(R.id.et_state_aaw),
                    ViewLookup.findChild(widget, R.id.tl_address_line1_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_address_line1_aaw),
                    ViewLookup.findChild(widget, R.id.tl_address_line2_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_address_line2_aaw),
                    ViewLookup.findChild(widget, R.id.tl_city_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_city_aaw),
                    ViewLookup.findChild(widget, R.id.tl_name_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_name_aaw),
                    ViewLookup.findChild(widget, R.id.tl_phone_number_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_phone_number_aaw),
                    ViewLookup.findChild(widget, R.id.tl_postal_code_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_postal_code_aaw),
                    ViewLookup.findChild(widget, R.id.tl_state_aaw) as TextInputLayout?
                        ?: throw missingView(R.id.tl_state_aaw)
                )
            }
            7 -> {
                // A null consumer is allowed, and then nothing is delivered.
                payload as Consumer<MapItem?>?
                payload?.accept(this.argument as MapItem?)
                Unit
            }
            8 -> {
                payload as CompositionOwner
                val value = this.argument
                val composition = payload.composition
                val table = composition.slotTable
                // A composition that is not inspectable is never searched and yields an empty
                // list.
                if (!composition.isInspectable) {
                    emptyList<Any?>()
                } else {
                    var position: SlotPosition? = null
                    val reader = table.openReader()
                    try {
                        var group = 0
                        // Scans the groups in order and stops at the first match. Within a group
                        // the object key is checked before the slots, so a key match gives a
                        // position with no data index. Matching is by identity, either directly or
                        // through the value a KeyedValue wraps.
                        search@ while (group < table.groupsSize) {
                            if (reader.hasObjectKey(group)) {
                                val key = reader.groupObjectKey(group)
                                if (key === value || (key as? KeyedValue)?.value === value) {
                                    position = SlotPosition(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.groups
                            val dataStart = SlotIndexes.dataStart(group, groups)
                            val next = group + 1
                            // the group's slots end where the next group's data starts, or at the end of all slots
                            val dataCount = (if (next < reader.groupsSize) SlotIndexes.dataStart(next, groups) else reader.slotsSize) - dataStart
                            for (index in 0 until dataCount) {
                                val slot = reader.groupSlot(group, index)
                                if (slot === value || (slot as? KeyedValue)?.value === value) {
                                    position = SlotPosition(group, index)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The reader is closed even when a cast or a lookup throws part-way
                        // through the scan.
                        reader.close()
                    }

                    // A value that is found nowhere in the table gives an empty list.
                    if (position == null)
                        emptyList<Any?>()
                    else {
                        val offsetToFind = position.index
                        val offsetIndexToFind = position.dataIndex

                        // The slot reader is opened again and closed in finally, the same way as
                        // the search reader.
                        val slots: Collection<Any?> = if (!composition.isInspectable) {
                            emptyList()
                        } else {
                            val slotReader = table.openReader()
                            try {
                                GroupSlots.collect(slotReader, offsetToFind, offsetIndexToFind)
                            } finally {
                                slotReader.close()
                            }
                        }
                        // The slots gathered at the found position come first, followed by the
                        // composition's tracked slots.
                        slots.plus(composition.trackedSlots())
                    }
                }
            }
            9 -> {
                payload as RecyclerView
                this.argument as DividerSpec
                val context = payload.context
                // The decoration uses the RecyclerView's own context, so no context needs to be
                // passed in separately.
                DividerDecoration(context, argument)
            }
            10 -> {
                payload as StyledText
                // The request is built with an empty map as its second argument.
                TextLayoutRequest(payload, emptyMap(), this.argument as TextOptions)
            }
            11 -> {
                payload as OfferScreen
                // Reads the settings, the active offer and the current time from the same session
                // state, so all three come from one snapshot.
                val jobState = (this.argument as OfferContext).session.state
                val settings = jobState.settings
                val offer = jobState.activeOffer
                val now = jobState.clock.now as Timestamp?
                var expired = false
                // With no active offer the result stays false, and neither the limit nor the job
                // is looked up.
                if (offer != null) {
                    val limit = OfferTimeouts.limitMillis(settings, offer.acceptWindow)
                    val job = payload.currentJob()
                    // The offer is expired only when the time elapsed strictly exceeds the limit.
                    // For example, with a limit of 30000 ms, 31000 ms elapsed gives true and
                    // exactly 30000 ms gives false.
                    if (TimeDifference.between(job?.createdAt, now) > limit) {
                        expired = true
                    }
                }
                expired
            }
            12 -> {
                payload as ApiNetworkClient
                this.argument as ApiRequest
                val setup = ConnectionSetup(11)
                // The URL string is opened directly and cast to HttpsURLConnection, so a non-HTTPS
                // URL throws ClassCastException here.
                val connection = URL(argument.url()).openConnection() as HttpsURLConnection
                // The connection is configured from the request before it is wrapped and the
                // response is read.
                setup.invoke(connection, argument)

                val response = ApiConnection(connection)
                // The request's URL doubles as the identifier attached to any connection failure.
                val requestId = argument.url()

                val logger = payload.logger
                // A successful response is logged and returned. Any failure is logged first, then
                // rethrown.
                runCatching {
                    response.response().also {
                        logger.info(it.toString())
                    }
                }.getOrElse {
                    logger.error("Exception while making Stripe API request", it)
                    // IOExceptions are wrapped together with the request identifier. Any other
                    // throwable is rethrown unchanged.
                    throw if (it is IOException) ConnectionFailures.create(it, requestId) else it
                }
            }
            13 -> {
                payload as NetworkStateListener
                this.argument as ConnectivityManager
                // The lock keeps the removal, the emptiness check and the unregistering from
                // interleaving with other threads that use the shared callback.
                synchronized(SharedNetworkCallback.lock) {
                    val listeners = SharedNetworkCallback.listeners
                    listeners.remove(payload)
                    // The shared callback stays registered while any listener remains. Only
                    // removing the last one unregisters it and clears the cached state and the
                    // registered flag.
                    if (listeners.isEmpty()) {
                        WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        argument.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.lastState = null
                        SharedNetworkCallback.registered = false
                    }
                }
                Unit
            }
            14 -> {
                payload as TrackerController
                this.argument as TrackerListener
                val tracker = payload.tracker
                synchronized(tracker.lock) {
                    // Tracking stops only when this call actually removed the listener and that
                    // left the list empty. If the listener was not in the list, nothing stops,
                    // even when the list is already empty.
                    if (tracker.listeners.remove(argument) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            15 -> {
                payload as WorkRuntime
                val uuid = this.argument as UUID
                val database = payload.database
                val task = TaskRunnable(1, payload, uuid)
                // The task's database work runs inside one transaction. It is marked successful
                // only if run returns normally, and endTransaction runs either way.
                database.beginTransaction()
                try {
                    task.run()
                    database.markTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only after the transaction has ended. If the task throws, the
                // exception propagates and this line is not reached.
                SchedulerHelper.schedule(payload.configuration, payload.database, payload.schedulers)
                Unit
            }
            16 -> {
                payload as NextActionRegistry
                this.argument as Context
                // When the flag is off, no reflection is attempted and the result is an empty map.
                val includeHandlers = payload.includePaymentSheetHandlers
                try {
                    if (includeHandlers) {
                        val handlers = Class.forName(
                            "com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers"
                        ).getDeclaredField("INSTANCE").get(null)
                        // Gets the singleton through its static INSTANCE field, then calls its get
                        // method and casts the result to a map.
                        handlers.javaClass.getDeclaredMethod("get").invoke(handlers) as Map<*, *>
                    } else {
                        emptyMap<Any?, Any?>()
                    }
                } catch (error: Exception) {
                    ReporterFactory.create(argument).report(
                        FailureEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
                        ErrorConversions.toStripeException(error)
                    )
                    emptyMap<Any?, Any?>()
                }
            }
            17 -> {
                payload as PackedSet
                this.argument as StateObserver
                val elements = payload.elements
                val metadata = payload.metadata
                // The last metadata word is not read, so lastIndex is the final word scanned. A
                // set whose metadata has fewer than two words visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // at least one byte of this metadata word marks a filled entry
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 entries for every word before lastIndex and 7 for the word
                            // at lastIndex. For i = 0 and lastIndex = 3, the difference -3 inverts
                            // to 2, which shifts to 0, so the count is 8. At i = 3 the difference
                            // 0 inverts to -1, which shifts to 1, so the count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte whose top bit is clear marks a filled entry. Its element
                                // sits at word index times 8 plus the byte position.
                                if ((slot and 0xffL) < 0x80L) {
                                    argument.observe(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 happens only at lastIndex, so iteration ends after
                            // that word.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
            }
            18 -> {
                payload as SocketListener
                this.argument as String
                val adapter = payload.socketAdapter
                // Messages that arrive after the adapter is closed are dropped silently and return
                // Unit.
                if (!adapter.closed) {
                    val manager = adapter.manager
                    // The activity listener is notified before the connection check, so it still
                    // hears about text that is about to be rejected.
                    manager.activityListener?.onActivity(manager)
                    val current = manager.currentSocket
                    // state 2 is the connected state
                    if (current == null || current !== adapter || manager.currentState != 2) {
                        val error = IllegalStateException(
                            "Skipped text message cause socket is not connected, onDataReceived($adapter), currentSocket=" +
                                    "${manager.currentSocket}, currentState=${StateNames.describe(manager.currentState)}, text=$argument"
                        )
                        manager.logger.logError(error)
                        throw error
                    }
                    // A failure while handling the text is logged and the connection is aborted,
                    // not rethrown. finishReceiving runs in every case.
                    try {
                        manager.hasReceivedData = true
                        manager.onTextMessage(argument)
                    } catch (e: Throwable) {
                        manager.logger.logError(RuntimeException("Error while handling text message: $argument.", e))
                        manager.abortConnection()
                    } finally {
                        manager.finishReceiving()
                    }
                }
                Unit
            }
            19 -> {
                payload as SocketListener
                this.argument as ByteBlock
                val adapter = payload.socketAdapter
                if (!adapter.closed) {
                    val manager = adapter.manager
                    // The whole block is copied into an in-memory stream before decoding.
                    val stream = ByteArrayInputStream(argument.toBytes())
                    manager.activityListener?.onActivity(manager)
                    val factory = manager.messageFactory
                    val message = try {
                        // Without a message factory, decoding cannot happen. This error goes to
                        // the catch below like any other decoding failure.
                        if (factory == null) {
                            throw RuntimeException("WebSocket data is received from connection without MessageFactory specified.")
                        }
                        val decoded = MessageReader(stream).readMessage(factory)
                        // id 2010 marks a wrapper around the actual message
                        if (decoded != null && decoded.id == 2010) (decoded as WrappedMessage).inner else decoded
                    } catch (e: Throwable) {
                        manager.logger.logFailure("Error while reading input stream for decoding.", e)
                        manager.abortConnection()
                        // Returns Unit from invoke itself, so after a decoding failure and abort,
                        // the connection check and message handling are skipped.
                        return Unit
                    }
                    val current = manager.currentSocket
                    // state 2 is the connected state
                    if (current == null || current !== adapter || manager.currentState != 2) {
                        val error = IllegalStateException(
                            "Skipped binary message cause socket is not connected, onDataReceived($adapter), currentSocket=" +
                                    "${manager.currentSocket}, currentState=${StateNames.describe(manager.currentState)}, message=$message"
                        )
                        manager.logger.logError(error)
                        throw error
                    }
                    // Handling errors are logged and abort the connection, and finishReceiving
                    // always runs afterwards.
                    try {
                        manager.hasReceivedData = true
                        manager.onMessage(message)
                    } catch (e: Throwable) {
                        manager.logger.logError(RuntimeException("Error while handling binary message: $message.", e))
                        manager.abortConnection()
                    } finally {
                        manager.finishReceiving()
                    }
                }
                Unit
            }
            20 -> {
                payload as SocketListener
                val exception = this.argument as Exception
                val adapter = payload.socketAdapter
                val logger = adapter.logger
                // The error message is logged at info level whatever the adapter's state. Only the
                // state matched by ordinal 2 also logs the exception as an error.
                logger.logInfo("Error on connection: ${exception.message}.")
                val manager = adapter.manager
                // Ordinal 0 only releases the socket. Ordinal 1 reports the connection failure
                // before releasing. An ordinal beyond 2 throws before the state is reset.
                when ((adapter.state as AdapterState).ordinal) {
                    0 -> manager.releaseSocket(adapter)
                    1 -> {
                        manager.notifyConnectionFailed(adapter)
                        manager.releaseSocket(adapter)
                    }
                    2 -> logger.logError(exception)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The adapter is marked disconnected after any of the three handled ordinals.
                adapter.state = AdapterState.DISCONNECTED
                Unit
            }

            else -> {
                payload as Function0<*>
                this.argument as SocketListener
                try {
                    // Runs the payload function. Anything it throws is logged through the
                    // listener's lazily created logger and then swallowed, so the caller always
                    // gets Unit.
                    payload.invoke()
                } catch (e: Throwable) {
                    argument.lazyLogger.value.logError(e)
                }
                Unit
            }
        }
    }
}
