/*
 * A multi-role helper in which the kind field picks which interface behaviour applies, while data
 * and extra hold that role's collaborators. Each constructor fixes kind and fills data and extra.
 * Most methods cast those two fields back to the types their role stored, so calling a method on
 * an instance built for another role fails with a ClassCastException. The roles include logging
 * remote-config lookups, creating view holders from enum view types, and forwarding Single or
 * Maybe results around a finally action. Others cover saved-state registry access, gradient color
 * stops, XML constraint-set parsing, and an HTTP fetch whose connection and stream are kept for
 * closeConnection.
 */
package app.config

import adapters.ViewHolderFactory
import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.o_2
import camera.RequestCancelledException
import camera.SurfaceResult
import checks.Require
import checks.SoftCheck
import colors.ColorRole
import com.lanviren.taxi.driver.DriverApp
import constraints.ConstraintEntry
import constraints.ConstraintGroup
import constraints.CustomAttributes
import consumers.SurfaceConsumer
import dispatching.Dispatcher
import errors.CombinedException
import futures.ResultCallback
import handlers.MessageHandler
import handles.SubscriptionHandle
import io.reactivex.rxjava3.exceptions.Exceptions
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TreeSet
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap
import logging.Logger
import lookups.StateLookup
import messages.Message
import models.DataType
import network.NetworkLog
import network.ServiceUnavailableException
import observable.StateFactory
import observers.MaybeListener
import operators.FinallyOperator
import options.Options
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import owners.Owner
import reactive.SingleListener
import recreation.RecreationProvider
import recycler.ItemHolder
import reporting.DefaultErrorReporter
import reporting.ErrorReporter
import savedstate.StateRegistryCore
import sorting.TimestampSelector
import stateproviders.StateProvider
import storage.MemoStore
import streams.Sink
import styling.Palette
import styling.StyleSource
import theming.Theme
import updates.LazyValueFactory
import views.ViewInflater

/**
 * Unchecked casts are suppressed because data and extra are typed Any? and are recast per role to
 * generic types such as Array<Enum<*>>, SparseArray<ConstraintGroup> and the listener interfaces.
 */
@Suppress("UNCHECKED_CAST")
class ConfigHelper : ConfigSource, ResultCallback<Any?>, ViewHolderFactory, SingleListener<Any?>, MaybeListener<Any?>, Sink {
    // Which role this instance plays; decides how data and extra are used.
    @JvmField var kind: Int = 0
    /**
     * Primary collaborator for the role, for example the Logger for kind 0, the SingleListener for
     * kind 6, the StateRegistryCore for kind 20, or the HttpURLConnection once fetchStream has
     * run.
     */
    @JvmField var data: Any? = null
    /**
     * Secondary value for the role, for example the wrapped ConfigSource for kind 0, the
     * FinallyOperator for kind 6, the stop positions for kind 16, or the response stream after a
     * successful fetchStream.
     */
    @JvmField var extra: Any? = null

    /**
     * The caller picks the role directly and must pass data and extra of the types that role's
     * methods cast to, such as a SurfaceConsumer and a Surface for onSuccess under kind 3.
     */
    constructor(kind: Int, data: Any?, extra: Any?) {
        this.kind = kind
        this.data = data
        this.extra = extra
    }

    /**
     * Only kind is set; flag is ignored, and data and extra stay null, so onBackPressed returns
     * false and closeConnection does nothing until the fields are assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Rejects a null options through Require.notNull before allocating an empty map and list;
     * owner is not stored.
     */
    constructor(owner: Owner, options: Options) {
        this.kind = 18
        Require.notNull(options)
        this.data = HashMap<Any, Any>()
        this.extra = ArrayList<Any>()
    }

    /**
     * onCreate uses the view type as an index into typeEnumValues, so the array order must match
     * the view type numbers.
     */
    constructor(typeEnumValues: Array<Enum<*>>, viewHolderCreator: Function2<*, *, *>) {
        this.kind = 5
        this.data = typeEnumValues
        this.extra = viewHolderCreator
    }

    /**
     * getValue uses this role: the class logger sits in data and every lookup is delegated to
     * source.
     */
    constructor(source: ConfigSource) {
        this.kind = 0
        this.data = Logger.forClass(ConfigHelper::class.java)
        this.extra = source
    }

    /**
     * Both values are lazy, so neither LazyValueFactory is evaluated until its value is first
     * read.
     */
    constructor(context: DriverApp) {
        this.kind = 10
        this.data = lazy(LazyValueFactory(context, 1))
        this.extra = lazy(LazyValueFactory(this, context))
    }

    /**
     * The EC key factory is fetched at construction; if that fails, the error is reported and then
     * rethrown wrapped in a RuntimeException, so no instance is created.
     */
    constructor(errorReporter: ErrorReporter) {
        this.kind = 4
        this.data = errorReporter
        this.extra = runCatching { KeyFactory.getInstance("EC") }
            .onFailure { (this.data as ErrorReporter).report(it) }
            .getOrElse { throw RuntimeException(it) }
    }

    /**
     * extra starts null here and is filled by runOnNextRecreation on its first call.
     */
    constructor(impl: StateRegistryCore) {
        this.kind = 20
        this.data = impl
    }

    /**
     * compute is stored with an empty ConcurrentHashMap beside it.
     */
    constructor(compute: Function1<*, *>) {
        this.kind = 19
        this.data = compute
        this.extra = ConcurrentHashMap<Any, Any>()
    }

    constructor(styleSource: StyleSource) {
        this.kind = 15
        this.data = HashMap<Any, Any>()
        this.extra = styleSource
    }

    /**
     * onSuccess and onError run the operator's action before forwarding to listener.
     */
    constructor(operator: FinallyOperator, listener: SingleListener<*>) {
        this.kind = 6
        this.extra = operator
        this.data = listener
    }

    /**
     * For kind 9 the TreeSet is ordered by TimestampSelector's long key, largest first because of
     * reversed(). Elements that compare equal count as duplicates, so a second entry with the same
     * key is not added. Every other kind gets a StateFactory value built from false, and extra
     * stays null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                this.data = TreeSet(Comparator.comparingLong(TimestampSelector(0)).reversed())
                this.extra = HashMap<Any, Any>()
            }
            else -> {
                this.data = StateFactory.create(false)
            }
        }
    }

    /**
     * extra becomes a memoized function over StateLookup(this, 17), so it can read states through
     * this instance.
     */
    constructor(states: Map<*, *>) {
        this.kind = 14
        this.data = states
        this.extra = MemoStore("Java nullability annotation states")
            .createMemoizedFunctionWithNullableValues(StateLookup(this, 17))
    }

    /**
     * Delegating to this(2) puts StateFactory.create(false) in data, and value then goes into
     * extra.
     */
    constructor(value: Any?) : this(2) {
        this.extra = StateFactory.create(value)
        StateFactory.create(value)
    }

    /**
     * The stop count comes from colors. A shorter positions list throws IndexOutOfBoundsException,
     * and extra positions are ignored. Each element must be an Int or a Float, or the cast throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 16
        val size = colors.size
        this.data = IntArray(size)
        this.extra = FloatArray(size)
        for (i in 0 until size) {
            (this.data as IntArray)[i] = colors[i] as Int
            (this.extra as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two evenly spread stops: startColor at 0 and endColor at 1.
     */
    constructor(startColor: Int, endColor: Int) {
        this.kind = 16
        this.data = intArrayOf(startColor, endColor)
        this.extra = floatArrayOf(0f, 1f)
    }

    /**
     * Three stops, with centerColor placed at the midpoint 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 16
        this.data = intArrayOf(startColor, centerColor, endColor)
        this.extra = floatArrayOf(0f, 0.5f, 1f)
    }

    /**
     * The delegated value is returned unchanged; only the log line differs between a null and a
     * non-null result.
     */
    override fun getValue(key: String): String? {
        val logger = this.data as Logger
        val value = (this.extra as ConfigSource).getValue(key)
        if (value == null) {
            logger.debug("Requested \"$key\" key from remote config. Result is null")
            return value
        }
        logger.debug("Requested \"$key\" key from remote config. Result: \"$value\"")
        return value
    }

    /**
     * The subscription goes straight to the stored listener; the finally action is not involved.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {
        (this.data as SingleListener<Any?>).onSubscribe(handle)
    }

    /**
     * The message goes to the Dispatcher together with extra as its MessageHandler.
     */
    override fun push(message: Message) {
        Dispatcher.dispatch(this.extra as MessageHandler, message)
    }

    /**
     * A viewType outside the enum array throws ArrayIndexOutOfBoundsException. The creator
     * receives the enum constant and a ViewInflater built from the parent's context, and its
     * result must be an ItemHolder.
     */
    override fun onCreate(parent: ViewGroup, viewType: Int): ItemHolder {
        val type = (this.data as Array<Enum<*>>)[viewType]
        val inflater = LayoutInflater.from(parent.context)
        return (this.extra as Function2<Any?, Any?, Any?>).invoke(type, ViewInflater(13, inflater, parent)) as ItemHolder
    }

    /**
     * Light colors are always written. The dark ones use safe calls, so a theme without a dark
     * variant clears the dark roles to null.
     */
    fun applyTheme(theme: Theme) {
        val primary = ColorRole.PRIMARY
        Palette.setColor(primary, theme.light.primary)
        val secondary = ColorRole.SECONDARY
        Palette.setColor(secondary, theme.light.secondary)
        // A value of 0 means the color is not set.
        val onPrimary = theme.light.onPrimary
        // For example, an onPrimary of 0 becomes null, while null or any non-zero value passes
        // through unchanged.
        Palette.setOnColor(primary, if (onPrimary != null && onPrimary == 0) null else onPrimary)
        val onSecondary = theme.light.onSecondary
        Palette.setOnColor(secondary, if (onSecondary != null && onSecondary == 0) null else onSecondary)
        val primaryDark = ColorRole.PRIMARY_DARK
        Palette.setColor(primaryDark, theme.dark?.primary)
        val secondaryDark = ColorRole.SECONDARY_DARK
        Palette.setColor(secondaryDark, theme.dark?.secondary)
        val darkOnPrimary = theme.dark?.onPrimary
        // The dark on-colors follow the same rule written another way: a missing dark theme, a
        // null value or 0 all yield null.
        Palette.setOnColor(primaryDark, if (darkOnPrimary == null || darkOnPrimary == 0) null else darkOnPrimary)
        val darkOnSecondary = theme.dark?.onSecondary
        Palette.setOnColor(secondaryDark, if (darkOnSecondary != null && darkOnSecondary != 0) darkOnSecondary else null)
    }

    /**
     * Each key can be consumed once, because it is removed even when absent. For example, with
     * keys a and b restored, consuming a returns its bundle, and consuming b returns its bundle
     * and clears restoredState, so later calls return null without a lookup.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val impl = this.data as StateRegistryCore
        if (!impl.isRestored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val restored = impl.restoredState ?: return null
        val bundle = if (restored.containsKey(key)) restored.getBundle(key) else null
        restored.remove(key)
        if (restored.isEmpty) {
            impl.restoredState = null
        }
        return bundle
    }

    /**
     * The result has three states: null when the event is not a back-key release (a null event
     * included), true when the click listener ran, and false when there is none. The listener
     * receives data as the clicked view.
     */
    fun onBackPressed(event: KeyEvent?): Boolean? {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val clickListener = extra as View.OnClickListener?
            if (clickListener != null) {
                clickListener.onClick(data as ViewGroup)
                return true
            }
            return false
        }
        return null
    }

    /**
     * A linear scan under the registry lock, the same lock registerSavedStateProvider takes.
     * Returns null until a provider is registered under that exact key.
     */
    fun getSavedStateHandlesProvider(): StateProvider? {
        val impl = this.data as StateRegistryCore
        synchronized(impl.lock) {
            for ((key, value) in impl.providers) {
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider") {
                    return value
                }
            }
            return null
        }
    }

    /**
     * Only the first id attribute matters: parsing and storing happen inside its branch, which
     * then returns. Without an id attribute, nothing is stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val set = ConstraintGroup()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                // A value such as "@+id/name" is resolved through resources using the text after
                // the slash; any value without a slash falls through to the numeric form below.
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                if (identifier == -1) {
                    // The first character is dropped and the rest parsed, so "#12" gives 12. A
                    // non-numeric rest throws NumberFormatException, and a one-character value
                    // only logs and keeps -1.
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    // Parsing starts from the parser's current event, so the parser is expected to
                    // sit on the constraint-set tag. Child tags work against the entry currently
                    // open in constraint.
                    var eventType = parser.eventType
                    var constraint: ConstraintEntry? = null
                    parsing@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> {
                                parser.name
                            }
                            XmlPullParser.START_TAG -> {
                                // Start tags are matched case-sensitively. Layout, Motion,
                                // PropertySet, Transform and the custom tags need an open entry
                                // and otherwise throw with the line number.
                                when (parser.name) {
                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.layout.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.motion.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    "ConstraintOverride" -> {
                                        // Only ConstraintOverride passes true to fromAttributes;
                                        // the other entry tags pass false.
                                        constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                    }
                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.properties.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.transform.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    "Guideline" -> {
                                        constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        constraint.layout.isGuideline = true
                                    }
                                    "Barrier" -> {
                                        constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        constraint.layout.helperType = 1
                                    }
                                    "Constraint" -> {
                                        constraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    }
                                    "CustomMethod", "CustomAttribute" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        CustomAttributes.parse(context, parser, constraint.customAttributes)
                                    }
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                // End tags are compared in lower case. Closing an entry stores it
                                // by viewId, replacing any earlier entry with the same id, and
                                // closing the set ends the loop.
                                when (parser.name.lowercase(Locale.ROOT)) {
                                    "guideline", "constraint", "constraintoverride" -> {
                                        // An entry end tag with no open entry throws a
                                        // NullPointerException here.
                                        set.constraints[constraint!!.viewId] = constraint
                                        constraint = null
                                    }
                                    "constraintset" -> break@parsing
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (extra as SparseArray<ConstraintGroup>).put(identifier, set)
                return
            }
        }
    }

    /**
     * Keys are unique: a second registration under the same key throws, and the first provider
     * stays.
     */
    fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val impl = this.data as StateRegistryCore
        synchronized(impl.lock) {
            if (impl.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            impl.providers[key] = provider
        }
    }

    /**
     * Requires the registry to still allow saving state. It creates the RecreationProvider on the
     * first call and reuses it after that.
     */
    fun runOnNextRecreation() {
        if (!(this.data as StateRegistryCore).isAllowingSavingState) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val provider = extra as RecreationProvider?
        extra = provider ?: RecreationProvider(this)
        try {
            // Throws NoSuchMethodException when there is no no-argument constructor, which is
            // rethrown as IllegalArgumentException before any name is recorded.
            o_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("Class " + o_2::class.java.simpleName
                    + " must have default constructor in order to be automatically recreated", e)
        }
        val recreationProvider = extra as RecreationProvider?
        if (recreationProvider != null) {
            // The set keeps insertion order and ignores repeats, so calling this again adds the
            // name only once.
            val name = o_2::class.java.name
            (recreationProvider.classNames as LinkedHashSet<String>).add(name)
        }
    }

    /**
     * data holds the connection before the response code is read, so closeConnection can
     * disconnect even when this method throws.
     */
    @Throws(IOException::class)
    fun fetchStream(endpointUrl: String): InputStream {

        val url: URL = URL(endpointUrl)
        val urlConnection = url.openConnection() as HttpURLConnection
        // Set up HttpURLConnection options.
        urlConnection.readTimeout = HTTP_TIMEOUT_MS
        urlConnection.connectTimeout = HTTP_TIMEOUT_MS

        data = urlConnection
        // Reading the response code performs the request, and this call can itself throw
        // IOException.
        val responseCode: Int = urlConnection.responseCode
        // Only 200 is accepted, so other 2xx codes such as 204 end in the generic IOException
        // below.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val stream: InputStream = urlConnection.inputStream
            extra = stream
            return stream
        }

        val responseMessage: String = "Bad response: $responseCode"
        // Error mapping: 404 raises FileNotFoundException and 503 raises
        // ServiceUnavailableException; any other code raises IOException with the same "Bad
        // response: code" text.
        if (responseCode == HttpURLConnection.HTTP_NOT_FOUND
        ) {
            throw  FileNotFoundException(responseMessage)
        } else if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            // Server unavailable
            throw ServiceUnavailableException(responseMessage)
        }

        throw IOException(responseMessage)
    }

    /**
     * A stream close failure is logged, not thrown, so disconnect still runs. The fields are not
     * cleared, so a repeat call closes and disconnects the same objects again.
     */
    fun closeConnection() {
        val urlConnection: HttpURLConnection? = this.data as HttpURLConnection?
        try {
            val inputStream = extra as InputStream?

            if (inputStream != null) {
                inputStream.close()
            }
        } catch (exception: IOException) {
            NetworkLog.error("HttpUrlConnectionNetworkClient: Error when closing http input stream: " + exception.message, exception)
        }

        urlConnection?.disconnect()
    }

    override fun onComplete() {
        (this.data as MaybeListener<Any?>).onComplete()
    }

    /**
     * Under kind 6 the finally action runs first. A fatal throwable from it is rethrown by
     * throwIfFatal, and any other failure is merged with the original error. Other kinds forward
     * to the MaybeListener.
     */
    override fun onError(e: Throwable) {
        var error = e
        when (kind) {
            6 -> {
                try {
                    (extra as FinallyOperator).action.run()
                } catch (e2: Throwable) {
                    Exceptions.throwIfFatal(e2)
                    error = CombinedException(error, e2)
                }
                (this.data as SingleListener<Any?>).onError(error)
            }
            else -> (this.data as MaybeListener<Any?>).onError(error)
        }
    }

    /**
     * A failure that is not a cancellation only trips the soft check. In every case the consumer
     * still gets result code 1 with the surface.
     */
    override fun onFailure(t: Throwable) {
        val cancelled = t is RequestCancelledException
        SoftCheck.check("Camera surface session should only fail with request cancellation. Instead failed due to:\n$t", cancelled)
        val consumer = this.data as SurfaceConsumer
        val surface = extra as Surface
        consumer.accept(SurfaceResult(1, surface))
    }

    /**
     * Under kind 6, a throwing finally action turns the success into onError, so the listener gets
     * exactly one terminal call. Kind 3 reports result code 0 with the surface.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            3 -> {
                // The cast only accepts null or a Void, so any other value throws
                // ClassCastException.
                value as Void?
                val consumer = this.data as SurfaceConsumer
                val surface = extra as Surface
                consumer.accept(SurfaceResult(0, surface))
            }
            6 -> {
                val listener = this.data as SingleListener<Any?>
                try {
                    (extra as FinallyOperator).action.run()
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    listener.onError(e)
                    return
                }
                listener.onSuccess(value)
            }
            else -> (this.data as MaybeListener<Any?>).onSuccess(value)
        }
    }

    companion object {
        /**
         * 20 000 ms, used for both the read timeout and the connect timeout.
         */
        private val HTTP_TIMEOUT_MS = 20 * 1000

        // Instantiates the given type through its no-argument constructor.
        @JvmStatic
        fun createInstance(dataType: Class<*>): DataType {
            try {
                return dataType.getDeclaredConstructor().newInstance() as DataType
            } catch (e: Exception) {
                // InstantiationException and IllegalAccessException are subclasses of
                // ReflectiveOperationException, so they must be checked first. Other reflective
                // failures get the linkage message, and anything else, such as a
                // ClassCastException when the type is not a DataType, is wrapped in
                // RuntimeException.
                if (e is InstantiationException) {
                    throw IllegalArgumentException("dataType doesn't have default constructor", e)
                }
                if (e is IllegalAccessException) {
                    throw IllegalArgumentException("dataType default constructor is not accessible", e)
                }
                if (e is ReflectiveOperationException) {
                    throw IllegalArgumentException("Linkage exception", e)
                }
                throw RuntimeException(e)
            }
        }
    }
}
