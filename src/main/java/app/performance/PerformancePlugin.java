package app.performance;

import appstate.OfferConfig;

import j50.k;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.ConnectionListener;

import logging.Logger;

import numbers.Numbers;

import plugins.Plugin;

import serviceimpl.DefaultServices;

import sync.Synchronizer;

import t40.n_2;
import t40.t_2;

import app.trace.TraceFactory;

public final class PerformancePlugin implements Plugin {

    public final Logger logger = Logger.getLogger(PerformancePlugin.class);
    public k traceFactory;
    public final SyncListener listener = new SyncListener();
    public final ConnectionListener connectionListener = new ConnectionListener();
    public final OfferConfig activityListener = new OfferConfig();

    public DriverBubbleOfferInfo tracker;
    private ExecutorService executor;

    public final u40.b_2 subscriptions = new u40.b_2(0);

    @Override
    public final void detach(Synchronizer synchronizer) {
        // Throws NullPointerException when detach runs without an earlier attach.
        traceFactory.getClass();
        traceFactory = null;

        // Removes the same three listeners that attach registered. The connection listener is
        // taken directly off the monitor's list.
        synchronizer.removeListener(listener);
        synchronizer.connectionMonitor.listeners.remove(connectionListener);
        synchronizer.activityListeners.remove(activityListener);

        subscriptions.e();

        // These traces are dropped without stop being called here.
        tracker.sessionTrace = null;
        tracker.noConnectionTrace = null;
        g9.c_2.l(tracker.noConnectionTimer);
        executor.shutdown();
    }

    @Override
    public final void attach(Synchronizer synchronizer) {
        final var services = synchronizer.services();
        // One single-thread executor backs traceFactory, and all seven event streams below pass
        // through that same object.
        executor = Executors.newSingleThreadExecutor();
        final t_2 defaultScheduler = s50.e_2.a;
        traceFactory = new k(executor, 0);
        final var performanceTraces = ((TraceFactory) synchronizer.dependencies.traceFactory.get());
        final var connectionMonitor = synchronizer.connectionMonitor;
        // The threshold is read in seconds, with 20 passed as the fallback, then multiplied by
        // 1000 to get milliseconds. For example, 20 becomes 20000.
        this.tracker = new DriverBubbleOfferInfo(performanceTraces, this.traceFactory, connectionMonitor.isConnected(), new CountryProvider(services::getCountry), Numbers.toLong(synchronizer.configuration().values.get("performance_no_connection_trace_threshold_seconds"), 20) * 1000L);

        synchronizer.addListener(listener);
        connectionMonitor.addListener(connectionListener);
        synchronizer.addActivityListener(activityListener);

        final n_2 userEvents = listener.userEvents.s(traceFactory);
        final b50.j_2 userObserver = new b50.j_2(tracker::onUserChanged, logger::error);
        userEvents.d(userObserver);

        final n_2 settingsEvents = listener.settingsEvents.s(traceFactory);
        final b50.j_2 settingsObserver = new b50.j_2(settings -> tracker.onSettingsChanged(settings), logger::error);
        settingsEvents.d(settingsObserver);

        final n_2 connectionEvents = ((t50.b_2) connectionListener.events).s(traceFactory);
        final b50.j_2 connectionObserver = new b50.j_2(tracker::setConnected, logger::error);
        connectionEvents.d(connectionObserver);

        final n_2 activityEvents = ((t50.b_2) activityListener.events).s(traceFactory);
        final b50.j_2 activityObserver = new b50.j_2(tracker::setAppVisible, logger::error);
        activityEvents.d(activityObserver);

        final n_2 sessionStates = synchronizer.session.states.s(traceFactory);
        final b50.j_2 sessionObserver = new b50.j_2(tracker::setSessionState, logger::error);
        sessionStates.d(sessionObserver);

        // Throws ClassCastException if services is any other implementation.
        final var serviceStates = (DefaultServices) services;
        final n_2 refreshStates = serviceStates.refreshStates.s(traceFactory);
        final b50.j_2 refreshObserver = new b50.j_2(tracker::setRefreshState, logger::error);
        refreshStates.d(refreshObserver);

        final n_2 updates = serviceStates.updates.s(traceFactory);
        final b50.j_2 updateObserver = new b50.j_2(tracker::onUpdate, logger::error);
        updates.d(updateObserver);

        // detach calls subscriptions.e() only on what is listed here, so a new observer must be
        // added to this array as well.
        subscriptions.d(new u40.c_2[] {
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
