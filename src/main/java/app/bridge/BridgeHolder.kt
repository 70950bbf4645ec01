/*
 * Packs many unrelated callback roles into one object: kind is fixed by the constructor and
 * selects the role, and two untyped slots, primary and secondary, hold whatever that role needs.
 * Each interface method casts these slots to the types its constructor stored, so a holder must
 * only be used through the methods that match how it was built, or the cast throws
 * ClassCastException. The roles include running a blocking HTTP call and buffering its body,
 * mapping camera capture metadata to states, keeping a listener map, padding a bottom sheet for
 * window insets, and collecting emoji spans. Others are reference counting before a close
 * callback, assigning stable indices to keys, retrying failed analytics trigger registrations with
 * backoff, and loading bitmaps. onError, onFailure, onSuccess and toString branch on kind
 * directly, while the companion functions act only on the arguments passed in.
 */
package app.bridge

import actions.CloseTask
import analytics.AnalyticsFlags
import analytics.AnalyticsLog
import analytics.AnalyticsService
import analytics.DelayedTask
import analytics.TriggerRegistrar
import analytics.TriggerUri
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CaptureResult
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import androidx.lifecycle.MutableLiveData
import api.ApiCall
import api.ApiCallResult
import attributes.Attributes
import calls.CallFunction
import camera.AeState
import camera.AfState
import camera.AwbState
import camera.CaptureResultInfo
import camera.CaptureTagBundle
import camera.ListenerWrapper
import camera.ObservableState
import camera.StateListener
import cancel.Cancelable
import client.HttpClientProvider
import closing.CloseCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import disposables.DisposableSlots
import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiSpan
import emoji.EmojiSpannable
import events.EventParams
import events.TrackedEvent
import executors.MainExecutors
import factory.ClientFactory
import frames.FrameTask
import functions.ValueConsumer
import futures.FutureListener
import geometry.EdgeInsets
import handles.SubscriptionHandle
import holders.ProcessorHolder
import http.Header
import images.ImageStreamRequest
import io.reactivex.rxjava3.exceptions.Exceptions
import insets.BoundsCompat
import insets.InsetsListener
import insets.WindowInsetsState
import items.ItemPosition
import items.ListItem
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import layout.InitialPadding
import logging.Logger as Loggers
import maybe.MaybeResultObserver
import modifiers.ModifierNode
import network.HttpResult
import nodes.DelegatingNode
import nodes.LayoutNode
import nodes.LayoutState
import nodes.NodeUtils
import nodes.PositionAwareNode
import okhttp3.ConnectionPool
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealCall
import operators.PeekSource
import ranges.AccountRangeSource
import ranges.RangeQuery
import ranges.StaticAccountRanges
import refs.DisposableReference
import reporting.DefaultErrorReporter
import reporting.ErrorReporter
import sheet.SheetInsetsHandler
import single.SingleResultObserver
import slots.SlotBuffer
import state.ReadOnlyState
import state.States
import surface.OutConfig
import surface.SurfaceOutput
import surface.SurfaceProcessor
import targets.TargetNames
import tasks.ObserverSwapTask
import tasks.ObserverTask
import theme.ThemeConfig
import vectors.NodeVector

/** Multi-purpose holder whose behaviour depends on [kind]. */
class BridgeHolder : AccountRangeSource, ObservableState, CallFunction, MaybeResultObserver, SingleResultObserver,
    FutureListener, EmojiCallback, InsetsListener, CaptureResultInfo, TrackedEvent {
    /**
     * Set exactly once by each constructor. The fixed constructors use 2 (bounds), 4 (resources),
     * 6 (site key), 10 (error reporter) and 16 (close callback); the other constructors take the
     * number from the caller.
     */
    val kind: Int
    /**
     * Untyped slot whose real type depends on kind; every reader casts it, so storing a different
     * type makes that reader throw.
     */
    var primary: Any? = null
    /**
     * Second untyped slot, read with casts exactly like primary.
     */
    var secondary: Any? = null
    /**
     * Only the CloseCallback constructor sets this; unblock invokes it once the count drains to
     * zero after the closed flag is set.
     */
    private var closeAction: CloseCallback? = null

    /**
     * Stores the lower bound in primary and the upper bound in secondary, which is the order the
     * kind 2 branch of toString prints them in.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 2
        primary = BoundsCompat.getLowerBound(bounds)
        secondary = BoundsCompat.getUpperBound(bounds)
    }

    /**
     * The general constructor: the caller picks kind and must supply slot values whose types match
     * what that kind's methods cast them to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        @JvmStatic
        fun countItemsBefore(holder: BridgeHolder, index: Int): Int {
            var count = 0
            for (i in 0 until index) {
                count += ((holder.secondary as ArrayList<*>)[i] as ItemSection).items.size + 1
            }
            return count
        }

        @JvmStatic
        fun fromAttributes(attributes: List<*>): Attributes {
            return if (attributes.isEmpty()) {
                Attributes.EMPTY
            } else {
                Attributes(attributes)
            }
        }

        @JvmStatic
        fun dispatchNodeUpdates(fragment: LayoutNode) {
            if (fragment.activeCount > 0) {
                // Callbacks fire only for a node that is idle, has no pending measure or layout,
                // is not deactivated and is placed. Children are still visited when this check
                // fails.
                if (fragment.layoutDelegate.state == LayoutState.Idle && !fragment.isMeasurePending() &&
                    !fragment.isLayoutPending() && !fragment.isDeactivated && fragment.isPlaced()
                ) {
                    // The head's aggregateKindSet is tested first, so a chain without the bit is
                    // skipped without walking it.
                    val head = fragment.nodeChain.head as ModifierNode
                    // 0x100 marks nodes that want to be told about their position
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        // Outer walk along the chain via child. Each node carrying the bit starts
                        // an inner depth-first walk over that node and its delegates.
                        var node: ModifierNode? = head
                        while (node != null) {
                            if ((node.kindSet and 0x100) != 0) {
                                var current: ModifierNode? = node
                                // Created lazily, because most nodes have at most one matching
                                // delegate and never need it.
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        // 256 is the same bit as 0x100, so the coordinator is
                                        // requested for the same kind that selected this node.
                                        current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                        var delegate: ModifierNode? = current.delegate
                                        var countBefore = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                // The first matching delegate replaces current in
                                                // place. A second match pushes both the pending
                                                // current and the new delegate, so sibling delegates
                                                // are processed later from the stack.
                                                if (++countBefore == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        // Starts with room for 16 entries.
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // A single matching delegate is visited directly without the stack
                                        if (countBefore == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending node from the stack; the inner walk
                                    // ends when this yields null.
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            // Stops the outer walk as soon as a node's aggregateKindSet lacks the
                            // bit, the same test that gated entry at the head.
                            if ((node.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            node = node.child
                        }
                    }
                }
                // Cleared whenever activeCount is positive, even when the idle and placed check
                // above failed and no callback fired.
                fragment.needsPositionDispatch = false
                val x = fragment.children()
                val content = x.content
                // content is a backing array that can be longer than the vector, so the loop stops
                // at size rather than content's length.
                val intValue = x.size
                for (i in 0 until intValue) {
                    dispatchNodeUpdates(content[i] as LayoutNode)
                }
            }
        }
    }

    /**
     * Records the trigger in primary under its source in the service's URI-to-timestamp map, then
     * copies the whole map into two parallel arrays and stores them in a Bundle. Index i of
     * uriSources pairs with index i of uriTimestamps; putting a source that is already present
     * replaces its timestamp. onFailure calls this when a trigger is dropped.
     */
    fun saveUriSources() {
        val service = (secondary as TriggerRegistrar).service as AnalyticsService
        val rawResult = service.storage
        AnalyticsService.requireInitialized(rawResult)
        val uriToTimestamp = rawResult.uriTimestamps()
        val trigger = primary as TriggerUri
        uriToTimestamp.put(trigger.source, trigger.timestamp)
        val subsystem = service.storage
        // Storage is read and checked a second time before writing; the map updated above is the
        // one that gets serialized.
        AnalyticsService.requireInitialized(subsystem)
        val uriSources = IntArray(uriToTimestamp.size())
        val timestamps = LongArray(uriToTimestamp.size())
        for (i in 0 until uriToTimestamp.size()) {
            uriSources[i] = uriToTimestamp.keyAt(i)
            // Every stored value must be a Long, or this cast throws.
            timestamps[i] = uriToTimestamp.valueAt(i) as Long
        }
        val updateBundle = Bundle()
        updateBundle.putIntArray("uriSources", uriSources)
        updateBundle.putLongArray("uriTimestamps", timestamps)
        subsystem.uriSourcesState.store(updateBundle)
    }

    override fun getConfig(): CaptureTagBundle? {
        return primary as CaptureTagBundle?
    }

    /**
     * Runs the ApiCall synchronously on the calling thread and returns its status, headers and
     * fully buffered body wrapped with the call's id. The client is built by the provider's
     * factory around the provider's shared connection pool, so nothing here creates a new pool per
     * call.
     */
    override fun apply(input: Any?): Any? {
        input as OkHttpClient
        val provider = primary as HttpClientProvider
        val factory = provider.clientFactory
        val call = secondary as ApiCall
        val client = factory.createClient(call, provider.connectionPool.value as ConnectionPool)
        val httpRequest: Request = ClientFactory.buildRequest(call)
        // execute blocks until the response arrives, and throws on network failure; that exception
        // propagates to the caller.
        val response: Response = RealCall(client, httpRequest, false).execute()
        val responseStatus = response.code
        val headers: Headers = response.headers
        // Each header name/value pair is copied into the app's own Header type, keeping order and
        // duplicates.
        val headerList = headers.map { (name, value) -> Header(name, value) }
        val responseBody: ResponseBody? = response.body
        val bodyContent = if (responseBody != null) {
            val contentLength = responseBody.contentLength()
            // A byte array cannot hold more than Int.MAX_VALUE bytes, so larger declared lengths
            // are rejected before reading.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }
            // use closes the source even when reading throws.
            val bytes = responseBody.source().use { it.readByteArray() }
            val size = bytes.size
            // -1 means the length was not declared, so the check only runs for a known length. For
            // example, a declared 10 bytes with 8 read throws IOException.
            if (contentLength != -1L && contentLength != size.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length ($size) disagree")
            }
            bytes
        } else {
            // A missing body becomes a null body in the result rather than an empty array.
            null
        }
        return ApiCallResult(call.id, HttpResult(responseStatus, headerList, bodyContent))
    }

    override fun subscribeTo(handle: Cancelable) {
        DisposableSlots.setOnce(primary as DisposableReference, handle)
    }

    override fun forward(handle: SubscriptionHandle) {
        (primary as SingleResultObserver).forward(handle)
    }

    override fun getSensorTimestamp(): Long {
        // The value is absent when the capture result does not carry a sensor timestamp.
        val sensorTimestamp = (secondary as CaptureResult)[CaptureResult.SENSOR_TIMESTAMP]
        return if (sensorTimestamp != null) {
            sensorTimestamp
        } else {
            -1L
        }
    }

    override suspend fun awaitResult(query: RangeQuery): Any? {
        // primary is the StaticAccountRanges created for kind 3 by the type constructor.
        return (primary as StaticAccountRanges).match(query)
    }

    /**
     * Pads and offsets a bottom-sheet view for system insets, using the padding captured in
     * secondary as a base so repeated calls do not accumulate. For example, in left-to-right
     * layout with start 16 and insets.left 24, the left padding becomes 40; in right-to-left
     * layout, end is used for the left side instead. The insets are returned unchanged, so they
     * still reach later listeners.
     */
    override fun applyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
        val handler = primary as SheetInsetsHandler
        val initialPadding = secondary as InitialPadding
        val start = initialPadding.start
        val end = initialPadding.end
        val bottom = initialPadding.bottom
        val dimensions = windowInsets.impl
        val insets: EdgeInsets = dimensions.getInsets(519)
        val gestureInsets: EdgeInsets = dimensions.getInsets(32)
        val behavior = handler.behavior as BottomSheetBehavior<*>
        // The top inset is always handed to the behavior, whatever its padding and margin flags
        // say.
        behavior.insetTop = insets.top
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Keeps the view's current bottom padding unless bottom padding for system insets is
        // enabled.
        var finalPaddingBottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val padBottom = behavior.paddingBottomSystemWindowInsets
        if (padBottom) {
            val calculatedHeight = windowInsets.bottomInset()
            behavior.insetBottom = calculatedHeight
            // The system bottom inset is added to the captured base, so a base of 8 with an inset
            // of 48 gives 56.
            finalPaddingBottom = calculatedHeight + bottom
        }
        val finalPaddingLeft = if (behavior.paddingLeftSystemWindowInsets) {
            (if (isRtl) end else start) + insets.left
        } else {
            paddingLeft
        }
        val finalPaddingRight = if (behavior.paddingRightSystemWindowInsets) {
            (if (isRtl) start else end) + insets.right
        } else {
            paddingRight
        }
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        var shouldUpdateLayout = false
        // Each margin is written only when its flag is on and the value differs, which tracks
        // whether the params really changed.
        if (behavior.marginLeftSystemWindowInsets && params.leftMargin != insets.left) {
            params.leftMargin = insets.left
            shouldUpdateLayout = true
        }
        if (behavior.marginRightSystemWindowInsets && params.rightMargin != insets.right) {
            params.rightMargin = insets.right
            shouldUpdateLayout = true
        }
        if (behavior.marginTopSystemWindowInsets && params.topMargin != insets.top) {
            params.topMargin = insets.top
            shouldUpdateLayout = true
        }
        // Reassigning layoutParams triggers a new layout pass, so it happens only when a margin
        // changed.
        if (shouldUpdateLayout) {
            view.layoutParams = params
        }
        // Top padding keeps the view's current value; only left, right and bottom are recomputed.
        view.setPadding(finalPaddingLeft, view.paddingTop, finalPaddingRight, finalPaddingBottom)
        val handleGestureInsets = handler.handleGestureInsets
        if (handleGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom
        }
        // Peek height depends on the bottom and gesture insets, so it is recomputed only when one
        // of them was updated above.
        if (padBottom || handleGestureInsets) {
            behavior.updatePeekHeight()
        }
        return windowInsets
    }

    override fun getFlow(): ReadOnlyState {
        // For kind 3 this is the ReadOnlyState wrapping the loading flag that starts as false.
        return secondary as ReadOnlyState
    }

    override fun getParams(): LinkedHashMap<String, Any?> {
        return EventParams.of(this)
    }

    override fun getAwbState(): AwbState {
        val awbState = (secondary as CaptureResult)[CaptureResult.CONTROL_AWB_STATE]
        // Platform integer values map onto the app's enum. A missing key yields UNKNOWN silently,
        // while an unrecognised number is logged before yielding UNKNOWN.
        return when (awbState) {
            0 -> AwbState.INACTIVE
            1 -> AwbState.METERING
            2 -> AwbState.CONVERGED
            3 -> AwbState.LOCKED
            else -> {
                if (awbState == null) {
                    AwbState.UNKNOWN
                } else {
                    Log.e("C2CameraCaptureResult", "Undefined awb state: $awbState")
                    AwbState.UNKNOWN
                }
            }
        }
    }

    override fun removeListener(listener: StateListener) {
        // Shared with addListener, which locks the same map, so adding and removing listeners are
        // serialized.
        val listeners = secondary as HashMap<StateListener, ListenerWrapper>
        synchronized(listeners) {
            val removedListener = listeners.remove(listener)
            if (removedListener != null) {
                // The wrapper is marked inactive before the main-thread task is posted. Removing a
                // listener that is not registered does nothing.
                removedListener.active.set(false)
                MainExecutors.mainThread().execute(ObserverTask(25, this, removedListener))
            }
        }
    }

    override fun getSiteKey(): String {
        // Set by the site-key constructor of kind 6.
        return primary as String
    }

    override fun getContent(): Any? {
        return primary as EmojiSpannable?
    }

    override fun getActionName(): String {
        return "elements.captcha.passive.attach"
    }

    override fun getValues(): Map<String, Any?> {
        // For kind 6 this is the single-entry map holding is_ready.
        return secondary as Map<String, Any?>
    }

    override fun getAeState(): AeState {
        val aeState = (secondary as CaptureResult)[CaptureResult.CONTROL_AE_STATE]
        // Both 1 and 5 report SEARCHING. Null and unknown values are handled the same way as for
        // white balance.
        return when (aeState) {
            0 -> AeState.INACTIVE
            1 -> AeState.SEARCHING
            5 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            else -> {
                if (aeState == null) {
                    AeState.UNKNOWN
                } else {
                    Log.e("C2CameraCaptureResult", "Undefined ae state: $aeState")
                    AeState.UNKNOWN
                }
            }
        }
    }

    /**
     * Collects emoji spans into one EmojiSpannable that is created on the first span applied. The
     * text is used directly when it is already Spannable and copied into a SpannableString
     * otherwise. Metadata with flag bit 4 set is skipped. Every path returns true, so processing
     * always continues.
     */
    override fun applySpan(text: CharSequence, start: Int, end: Int, span: EmojiMetadata): Boolean {
        if ((span.flags and 4) > 0) {
            return true
        }
        if (primary == null) {
            primary = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // span.
        val innerSpan = EmojiSpan(span)
        (primary as EmojiSpannable).setSpan(innerSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun onComplete() {
        (secondary as MaybeResultObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        when (kind) {
            // Kind 7 routes errors to the observer in secondary; every other kind uses the
            // observer in primary.
            7 -> (secondary as MaybeResultObserver).onError(e)
            else -> (primary as SingleResultObserver).onError(e)
        }
    }

    override fun onFailure(e: Throwable) {
        when (kind) {
            13 -> {
                // With kind 13, failure is only logged here; the level depends on the target and
                // the exception type.
                val targets = (primary as OutConfig).targets
                // A cancellation for target value 2 is logged at debug level; any other failure is
                // logged as a warning with the target's name.
                if (targets == 2 && e is CancellationException) {
                    Log.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    Log.w(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + TargetNames.of(targets),
                        e
                    )
                }
            }
            else -> {
                // Any kind other than 13 handles a failed trigger registration: primary holds the
                // trigger and secondary the registrar.
                val errorMessage = primary as TriggerUri
                val messageInfo = secondary as TriggerRegistrar
                messageInfo.checkState()
                messageInfo.registering = false
                val callback = messageInfo.service as AnalyticsService
                val resultSet = callback.config
                val tagString = callback.log
                // 1 = retriable, 2 = retry with backoff, 3 = drop the URI
                var outcome = 2
                if (resultSet.isEnabled(null, AnalyticsFlags.TRIGGER_ERROR_HANDLING)) {
                    val errorMessg = e.message
                    // The flag is reset on every failure handled with the feature enabled, and set
                    // again only for a retriable message containing "Background".
                    messageInfo.backgroundRestricted = false
                    if (errorMessg != null) {
                        // IllegalStateException, a "garbage collected" message or a
                        // ServiceUnavailableException counts as retriable. A SecurityException
                        // whose message does not end with READ_DEVICE_CONFIG is dropped, and
                        // everything else keeps the default backoff.
                        if (e !is IllegalStateException && !errorMessg.contains("garbage collected") &&
                            e.javaClass.simpleName != "ServiceUnavailableException"
                        ) {
                            if (e is SecurityException && !errorMessg.endsWith("READ_DEVICE_CONFIG")) {
                                outcome = 3
                            }
                        } else {
                            if (errorMessg.contains("Background")) {
                                messageInfo.backgroundRestricted = true
                            }
                            outcome = 1
                        }
                    }
                }
                when (outcome) {
                    1 -> {
                        AnalyticsService.requireLogInitialized(tagString)
                        tagString.warn.log(
                            AnalyticsLog.safeArg(callback.appInfo().appId()),
                            AnalyticsLog.safeArg(e.toString()),
                            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable"
                        )
                        // A retriable failure resets the backoff and queues the trigger again
                        // without scheduling a retry task.
                        messageInfo.retryDelaySeconds = 1
                        messageInfo.pendingTriggers().add(errorMessage)
                    }
                    2 -> {
                        messageInfo.pendingTriggers().add(errorMessage)
                        val maxRetries = AnalyticsFlags.MAX_RETRY_DELAY.get(null) as Int
                        // Once the delay exceeds the flag's maximum, it resets to 1 and nothing is
                        // scheduled. With a maximum of 8, successive failures schedule 1, 2, 4 and
                        // 8 seconds; the next failure finds 16 and resets.
                        if (messageInfo.retryDelaySeconds > maxRetries) {
                            messageInfo.retryDelaySeconds = 1
                            AnalyticsService.requireLogInitialized(tagString)
                            tagString.warn.log(
                                AnalyticsLog.safeArg(callback.appInfo().appId()),
                                AnalyticsLog.safeArg(e.toString()),
                                "registerTriggerAsync failed. May try later. App ID, throwable"
                            )
                        } else {
                            AnalyticsService.requireLogInitialized(tagString)
                            tagString.warn.logFormatted(
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                AnalyticsLog.safeArg(callback.appInfo().appId()),
                                AnalyticsLog.safeArg(messageInfo.retryDelaySeconds.toString()),
                                AnalyticsLog.safeArg(e.toString())
                            )
                            val retryCount = messageInfo.retryDelaySeconds
                            if (messageInfo.retryTask == null) {
                                // Created once and reused for later retries.
                                messageInfo.retryTask = DelayedTask(messageInfo, callback, 1)
                            }
                            // Seconds are converted to milliseconds: a delay of 4 schedules the
                            // task after 4000 ms.
                            messageInfo.retryTask!!.schedule(retryCount * 1000L)
                            val newRetryCount = messageInfo.retryDelaySeconds
                            // The delay doubles after each scheduled retry, so 4 becomes 8.
                            messageInfo.retryDelaySeconds = newRetryCount + newRetryCount
                        }
                    }
                    else -> {
                        AnalyticsService.requireLogInitialized(tagString)
                        tagString.error.log(
                            AnalyticsLog.safeArg(callback.appInfo().appId()),
                            e,
                            "registerTriggerAsync failed. Dropping URI. App ID, Throwable"
                        )
                        // Before moving on, the dropped trigger's source and timestamp are saved
                        // through saveUriSources.
                        saveUriSources()
                        messageInfo.retryDelaySeconds = 1
                        // The backoff is reset before the next queued trigger is processed.
                        messageInfo.processNextTrigger()
                    }
                }
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            7 -> (secondary as MaybeResultObserver).onSuccess(value)
            // Kind 12 runs the success hook first. A throwable from the hook is passed to
            // throwIfFatal, which rethrows fatal errors; any other throwable goes to onError, and
            // onSuccess is then skipped.
            12 -> {
                val flowLogger = primary as SingleResultObserver
                try {
                    val messageCallback = (secondary as PeekSource).onSuccessHook
                    (messageCallback as ValueConsumer).accept(value)
                } catch (requestState: Throwable) {
                    Exceptions.throwIfFatal(requestState)
                    flowLogger.onError(requestState)
                    return
                }
                flowLogger.onSuccess(value)
            }
            else -> {
                // Any other kind receives a SurfaceOutput and hands it to the processor held in
                // secondary.
                val videoFrame = value as SurfaceOutput
                val processor = (secondary as ProcessorHolder).processor as SurfaceProcessor
                // A released processor cannot take the frame, so the output is closed immediately.
                if (processor.released.get()) {
                    videoFrame.close()
                } else {
                    val frameCallback = FrameTask(17, processor, videoFrame)
                    // The FrameTask is submitted together with a CloseTask built for the same
                    // output.
                    processor.execute(frameCallback, CloseTask(videoFrame, 14))
                }
            }
        }
    }

    override fun getCaptureResult(): CaptureResult {
        return secondary as CaptureResult
    }

    override fun addListener(executor: Executor, listener: StateListener) {
        // Registering the same listener again replaces its wrapper. The old wrapper is
        // deactivated, and both old and new wrappers are passed to one main-thread task; the old
        // one is null on a first registration.
        val listeners = secondary as HashMap<StateListener, ListenerWrapper>
        synchronized(listeners) {
            val oldListener = listeners[listener]
            if (oldListener != null) {
                oldListener.active.set(false)
            }
            val newListener = ListenerWrapper(executor, listener)
            listeners[listener] = newListener
            MainExecutors.mainThread().execute(ObserverSwapTask(this, oldListener, newListener, 7))
        }
    }

    override fun getAfState(): AfState {
        val afState = (secondary as CaptureResult)[CaptureResult.CONTROL_AF_STATE]
        // Both 1 and 3 report SCANNING. Null and unknown values are handled the same way as for
        // the other camera states.
        return when (afState) {
            0 -> AfState.INACTIVE
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            else -> {
                if (afState == null) {
                    AfState.UNKNOWN
                } else {
                    Log.e("C2CameraCaptureResult", "Undefined af state: $afState")
                    AfState.UNKNOWN
                }
            }
        }
    }

    /**
     * Increments the count in primary unless the closed flag in secondary is set. Each successful
     * call is meant to be paired with one unblock. It locks this, like unblock, so the flag check
     * and the count change are not interleaved with unblock.
     */
    fun tryAcquire(): Boolean {
        synchronized(this) {
            val isClosed = (secondary as AtomicBoolean).get()
            return if (isClosed) {
                false
            } else {
                (primary as AtomicInteger).incrementAndGet()
                true
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 prints its two bounds; every other kind uses the default Object text.
            2 -> {
                "Bounds{lower=" + (primary as EdgeInsets?) + " upper=" + (secondary as EdgeInsets?) + "}"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Opens the URL's stream on the work context from secondary, decodes it after withContext
     * returns, and closes the stream with use. A null stream gives null. Any exception, whether
     * from opening or decoding, is wrapped with the URL, reported through primary, and turned into
     * a null result.
     */
    suspend fun loadBitmap(url: String): Bitmap? {
        val result = runCatching {
            val workContext = secondary as CoroutineContext
            val streamRequest = ImageStreamRequest(url, primary as ErrorReporter, workContext)
            withContext(workContext) { streamRequest.openStream() }?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        }
        val exception2 = result.exceptionOrNull()
        if (exception2 != null) {
            val reporter = primary as ErrorReporter
            val msg = RuntimeException("Could not get bitmap from url: $url.", exception2)
            reporter.report(msg)
        }
        // Also null when decoding succeeds without producing a bitmap.
        return result.getOrNull()
    }

    /**
     * Gives each key a stable index taken from the counter in secondary, in first-seen order: "a"
     * gets 0, "b" gets 1, and "a" asked again returns 0. Known keys are read without locking; only
     * a miss takes the map's lock.
     */
    fun getOrComputeIndex(keyQualifiedName: String): Int {
        val indices = primary as ConcurrentHashMap<String, Int>
        // The key is ignored; each call to this takes the next counter value.
        val compute: (String) -> Int = { (secondary as AtomicInteger).getAndIncrement() }
        val existingIndex = indices[keyQualifiedName]
        if (existingIndex != null) {
            return existingIndex
        }
        // Checked again under the lock so a key is only assigned once
        return synchronized(indices) {
            val currentIndex = indices[keyQualifiedName]
            if (currentIndex != null) {
                currentIndex
            } else {
                val newIndex = compute(keyQualifiedName)
                indices.putIfAbsent(keyQualifiedName, newIndex)
                newIndex
            }
        }
    }

    fun getItemAt(position: ItemPosition): ListItem {
        // Looks up the section first, then the item inside it. The position's index does not count
        // the extra per-section row that countItemsBefore adds.
        return ((secondary as ArrayList<*>)[position.section] as ItemSection).items[position.index] as ListItem
    }

    /**
     * Releases one acquisition from tryAcquire. When the count reaches zero while the closed flag
     * is set, the close action runs. For example, two acquisitions give 2, the flag is set, and
     * the second unblock brings the count to 0 and closes. More unblock calls than acquisitions
     * throw IllegalStateException.
     */
    fun unblock() {
        synchronized(this) {
            val counter = primary as AtomicInteger
            counter.decrementAndGet()
            if (counter.get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
            if (counter.get() == 0 && (secondary as AtomicBoolean).get()) closeAction?.close()
        }
    }

    /** Takes the two values in reverse order: [secondary] first, then [primary]. */
    constructor(kind: Int, secondary: Any?, primary: Any?, reversed: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Kind 4 keeps the resources and theme configuration without touching them.
     */
    constructor(resources: Resources, themeConfig: ThemeConfig) {
        kind = 4
        primary = resources
        secondary = themeConfig
    }

    /**
     * Builds the slot contents for several kinds from the number alone. Any number not listed
     * below gets a logger and an empty section list, which countItemsBefore and getItemAt read.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            3 -> {
                val accountRanges = StaticAccountRanges()
                primary = accountRanges
                // The loading state starts false and is exposed read-only through getFlow.
                val loadingState = States.mutable(false)
                secondary = ReadOnlyState(loadingState)
            }
            5 -> {
                primary = MutableLiveData<Any?>()
                // The listener map used by addListener and removeListener, locked by both.
                secondary = HashMap<StateListener, ListenerWrapper>()
            }
            8 -> {
                // A node vector with room for 16 entries.
                primary = NodeVector(arrayOfNulls<LayoutNode>(16))
            }
            11 -> {
                primary = Collections.EMPTY_LIST
                // Both slots refer to the same shared empty list.
                secondary = primary
            }
            17 -> {
                primary = AtomicReference<Any?>()
                secondary = SlotBuffer(0)
            }
            21 -> {
                // The map and counter used by getOrComputeIndex; indices start at 0.
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            else -> {
                primary = Loggers.forClass(BridgeHolder::class.java)
                secondary = ArrayList<ItemSection>()
            }
        }
    }

    constructor(siteKey: String, isReady: Boolean) {
        kind = 6
        primary = siteKey
        // A single-entry map under is_ready, returned by getValues.
        secondary = mapOf(Pair("is_ready", isReady))
    }

    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext) {
        // Kind 10 supplies the reporter and coroutine context that loadBitmap reads.
        kind = 10
        primary = errorReporter
        secondary = workContext
    }

    constructor(closeAction: CloseCallback) {
        kind = 16
        this.closeAction = closeAction
        // The count starts at 0 and the closed flag starts false, so tryAcquire succeeds until the
        // flag is set.
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }
}
