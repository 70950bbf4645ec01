/*
 * Feeds state changes from a Synchronizer into a DriverBubbleOfferInfo tracker, all on one private
 * worker thread. attach builds the executor, scheduler and tracker, registers three listeners,
 * then subscribes the tracker to seven event streams. detach removes those listeners, disposes the
 * subscriptions, clears the tracker's traces and shuts the executor down. The scheduler, executor,
 * tracker and subscriptions fields are written by attach and read by detach, so detach must follow
 * an attach.
 */
package app.performance;

import appstate.OfferConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.ConnectionListener;

import logging.Logger;

import numbers.Numbers;

import plugins.Plugin;

import serviceimpl.DefaultServices;

import sync.Synchronizer;

import app.trace.TraceFactory;

public final class PerformancePlugin implements Plugin {

    public final Logger logger = Logger.getLogger(PerformancePlugin.class);
    /**
     * Set in attach and nulled in detach. Every stream below is moved onto it with observeOn, so
     * the tracker's handlers run one at a time, in arrival order.
     */
    public Scheduler scheduler;
    public final SyncListener listener = new SyncListener();
    public final ConnectionListener connectionListener = new ConnectionListener();
    public final OfferConfig activityListener = new OfferConfig();

    public DriverBubbleOfferInfo tracker;
    private ExecutorService executor;

    /**
     * Kept across attach and detach: clear() disposes the held observers but leaves the composite
     * usable, unlike dispose(), so a later attach can add to it again.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public final void detach(Synchronizer synchronizer) {
        // getClass() serves as a null check here. If attach never ran, scheduler is null and this
        // throws NullPointerException before any listener is removed.
        scheduler.getClass();
        scheduler = null;

        synchronizer.removeListener(listener);
        synchronizer.connectionMonitor.listeners.remove(connectionListener);
        synchronizer.activityListeners.remove(activityListener);

        // Runs before executor.shutdown(), so the streams are disconnected first. shutdown() then
        // lets tasks already queued finish but accepts no new ones.
        subscriptions.clear();

        tracker.sessionTrace = null;
        tracker.noConnectionTrace = null;
        if (tracker.noConnectionTimer != null) tracker.noConnectionTimer.dispose();
        executor.shutdown();
    }

    @Override
    public final void attach(Synchronizer synchronizer) {
        final var services = synchronizer.services();
        // One single-thread executor backs the scheduler, and all seven event streams below are
        // observed on that same scheduler.
        executor = Executors.newSingleThreadExecutor();
        scheduler = Schedulers.from(executor);
        final var performanceTraces = ((TraceFactory) synchronizer.dependencies.traceFactory.get());
        final var connectionMonitor = synchronizer.connectionMonitor;
        // The threshold is the config entry 'performance_no_connection_trace_threshold_seconds'
        // passed through Numbers.toLong with 20 as the second argument, then multiplied by 1000L
        // in long arithmetic, so a value of 20 becomes 20000. The tracker starts from the current
        // connection state and gets a CountryProvider wrapping services::getCountry.
        this.tracker = new DriverBubbleOfferInfo(performanceTraces, this.scheduler, connectionMonitor.isConnected(), new CountryProvider(services::getCountry), Numbers.toLong(synchronizer.configuration().values.get("performance_no_connection_trace_threshold_seconds"), 20) * 1000L);

        synchronizer.addListener(listener);
        connectionMonitor.addListener(connectionListener);
        synchronizer.addActivityListener(activityListener);

        final Observable<Object> userEvents = listener.userEvents.observeOn(scheduler);
        // Each LambdaObserver forwards items to one tracker method and sends errors to
        // logger.error. In RxJava an observer that receives an error is disposed, so that stream
        // stays silent until the next attach. Completion and subscription callbacks do nothing.
        final LambdaObserver<Object> userObserver = new LambdaObserver<>(tracker::onUserChanged, logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        userEvents.subscribe(userObserver);

        final Observable<Object> settingsEvents = listener.settingsEvents.observeOn(scheduler);
        final LambdaObserver<Object> settingsObserver = new LambdaObserver<>(settings -> tracker.onSettingsChanged(settings), logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        settingsEvents.subscribe(settingsObserver);

        final Observable<Boolean> connectionEvents = connectionListener.events.observeOn(scheduler);
        final LambdaObserver<Boolean> connectionObserver = new LambdaObserver<>(tracker::setConnected, logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        connectionEvents.subscribe(connectionObserver);

        final Observable<Boolean> activityEvents = activityListener.events.observeOn(scheduler);
        final LambdaObserver<Boolean> activityObserver = new LambdaObserver<>(tracker::setAppVisible, logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        activityEvents.subscribe(activityObserver);

        final Observable<Boolean> sessionStates = synchronizer.session.states.observeOn(scheduler);
        final LambdaObserver<Boolean> sessionObserver = new LambdaObserver<>(tracker::setSessionState, logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        sessionStates.subscribe(sessionObserver);

        // attach requires services to be a DefaultServices, since refreshStates and updates are
        // read from that type.
        final var serviceStates = (DefaultServices) services;
        final Observable<Object> refreshStates = serviceStates.refreshStates.observeOn(scheduler);
        final LambdaObserver<Object> refreshObserver = new LambdaObserver<>(tracker::setRefreshState, logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        refreshStates.subscribe(refreshObserver);

        final Observable<Object> updates = serviceStates.updates.observeOn(scheduler);
        final LambdaObserver<Object> updateObserver = new LambdaObserver<>(tracker::onUpdate, logger::error, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        updates.subscribe(updateObserver);

        // detach calls subscriptions.clear() only on what is listed here, so a new observer must be
        // added to this array as well.
        subscriptions.addAll(new Disposable[] {
                userObserver,
                settingsObserver,
                connectionObserver,
                activityObserver,
                sessionObserver,
                refreshObserver,
                updateObserver
        });
    }
}
