/*
 * Builds `EventDispatcher` objects for the dependency-injection framework. It holds one provider
 * per dependency. `get` resolves all four and passes them to `newInstance`, which reaches the
 * package-private constructor. `create` is a static shorthand for the constructor.
 */
package app.scheduling;

import di.Factory;
import store.EventStore;
import sync.Guard;
import inject.Provider;

import java.util.concurrent.Executor;

public final class EventDispatcherFactory implements Factory<EventDispatcher> {
  private final Provider<Executor> executor;
  private final Provider<EventStore> eventStore;
  private final Provider<JobScheduler> scheduler;
  private final Provider<Guard> guard;

  public EventDispatcherFactory(
      Provider<Executor> executor,
      Provider<EventStore> eventStore,
      Provider<JobScheduler> scheduler,
      Provider<Guard> guard) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.guard = guard;
  }

  /**
   * Every call asks each provider again and returns a new dispatcher. Whether dispatchers share an
   * executor, store, scheduler or guard depends on what the providers return.
   */
  @Override
  public EventDispatcher get() {
    return newInstance(
        executor.get(),
        eventStore.get(),
        scheduler.get(),
        guard.get());
  }

  public static EventDispatcherFactory create(
      Provider<Executor> executor,
      Provider<EventStore> eventStore,
      Provider<JobScheduler> scheduler,
      Provider<Guard> guard) {
    return new EventDispatcherFactory(executor, eventStore, scheduler, guard);
  }

  /**
   * Lets callers that already hold resolved dependencies build a dispatcher without providers.
   */
  public static EventDispatcher newInstance(
      Executor executor,
      EventStore eventStore,
      JobScheduler scheduler,
      Guard guard) {
    return new EventDispatcher(executor,  eventStore, scheduler, guard);
  }
}
