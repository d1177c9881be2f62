/*
 * Reloads every active event from the store and passes each one to the job scheduler. `dispatch`
 * returns at once. The reload runs later on the executor and inside the guard's critical section,
 * so the store read and all schedule calls happen together under that guard.
 */
package app.scheduling;

import event.PersistedEvent;
import store.EventStore;
import sync.Guard;

import java.util.concurrent.Executor;

public class EventDispatcher {
    private final Executor executor;
    private final EventStore eventStore;
    private final JobScheduler scheduler;
    private final Guard guard;

    /**
     * Package-private, so code outside this package builds it through `EventDispatcherFactory`.
     */
    EventDispatcher(Executor executor, EventStore eventStore, JobScheduler scheduler, Guard guard) {
        this.executor   = executor;
        this.eventStore   = eventStore;
        this.scheduler   = scheduler;
        this.guard   = guard;
    }

    public void dispatch() {
        executor.execute(() -> dispatchInGuard());
    }

    private void dispatchInGuard() {
        guard.runCriticalSection(() -> dispatchEvents());
    }

    private Object dispatchEvents() {
        for (PersistedEvent persistedEvent : eventStore.loadActiveEvents()) {
            // Every event gets the same second argument, 1.
            scheduler.schedule(persistedEvent, 1);
        }
        return null;
    }
}
