/*
 * Builds `SchedulingService` instances for the dependency-injection framework from nine providers.
 * `get` resolves each provider in constructor order and hands the results to `newInstance`, which
 * calls the service constructor with them unchanged. `create` is a static alternative to the
 * public constructor. Nothing is cached, so each `get` returns a new service. Whether the service
 * instances share dependencies is up to the providers.
 */
package app.scheduling;

import android.content.Context;

import database.DatabaseHelper;
import di.Factory;
import store.EventStore;
import store.SchedulerConfig;
import sync.Guard;
import time.Clock;
import inject.Provider;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory<SchedulingService> {
    private final Provider<Context> context;
    private final Provider<DatabaseHelper> databaseHelper;
    private final Provider<EventStore> eventStore;
    private final Provider<JobScheduler> scheduler;
    private final Provider<Executor> executor;
    /**
     * Despite its name, this field supplies a `Guard` and fills the service's `Guard` parameter.
     */
    private final Provider<Guard> wallClock;
    /**
     * The two `Clock` providers differ only by position. Swapping them at a call site still
     * compiles but gives the service the other clock.
     */
    private final Provider<Clock> monotonicClock;
    private final Provider<Clock> uptimeClock;
    private final Provider<SchedulerConfig> config;

    public SchedulerFactory(Provider<Context> context, Provider<DatabaseHelper> databaseHelper, Provider<EventStore> eventStore, Provider<JobScheduler> scheduler, Provider<Executor> executor, Provider<Guard> wallClock, Provider<Clock> monotonicClock, Provider<Clock> uptimeClock, Provider<SchedulerConfig> config) {
        this.context   = context;
        this.databaseHelper = databaseHelper;
        this.eventStore   = eventStore;
        this.scheduler   = scheduler;
        this.executor   = executor;
        this.wallClock   = wallClock;
        this.monotonicClock  = monotonicClock;
        this.uptimeClock   = uptimeClock;
        this.config   = config;
    }

    @Override
    public SchedulingService get() {
        // The order of the `get` calls must match the `newInstance` parameter order. Each provider
        // is resolved once per call.
        return newInstance(context.get(), databaseHelper.get(), eventStore.get(), scheduler.get(), executor.get(), wallClock.get(), monotonicClock.get(), uptimeClock.get(), config.get());
    }

    public static SchedulerFactory create(Provider<Context> context, Provider<DatabaseHelper> databaseHelper, Provider<EventStore> eventStore, Provider<JobScheduler> scheduler, Provider<Executor> executor, Provider<Guard> wallClock, Provider<Clock> monotonicClock, Provider<Clock> uptimeClock, Provider<SchedulerConfig> config) {
        return new SchedulerFactory(context, databaseHelper, eventStore, scheduler, executor, wallClock, monotonicClock, uptimeClock, config);
    }

    /**
     * Arguments go to the service constructor in the same order, with no checks or defaults.
     */
    public static SchedulingService newInstance(Context context, DatabaseHelper databaseHelper, EventStore eventStore, JobScheduler scheduler, Executor executor, Guard wallClock, Clock monotonicClock, Clock uptimeClock, SchedulerConfig config) {
        return new SchedulingService(context, databaseHelper, eventStore, scheduler, executor, wallClock, monotonicClock, uptimeClock, config);
    }
}
