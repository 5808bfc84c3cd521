package app.containers;

import data.ActivityRecord;
import storage.PrefStore;

/**
 * The constructor picks the mode: (counter, repository) gives mode 0 and (repository, counter)
 * gives mode 1. Swapping the argument order changes the behaviour.
 */
public final class ReadCursorCallback implements W3.c_2 {
    public final int mode;
    public final AppDependencies repository;
    public final P.c0_2 counter;

    public ReadCursorCallback(P.c0_2 counter, AppDependencies repository) {
        this.mode = 0;
        this.counter = counter;
        this.repository = repository;
    }

    public ReadCursorCallback(AppDependencies repository, P.c0_2 counter) {
        this.mode = 1;
        this.repository = repository;
        this.counter = counter;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0: {
                // Mode 0 expects a Long. An id equal to ultimo_leido counts as read. With no
                // stored value every positive id can count as unread.
                long id = ((Long) obj).longValue();
                P.c0_2 c = this.counter;
                c.e();
                PrefStore prefs = (PrefStore) this.repository.odooRepository.prefStore;
                // No leída: posterior al último leído y no marcada como leída
                return id > prefs.preferences.getLong("ultimo_leido", 0L) && !prefs.readIds().contains(Long.valueOf(id));
            }
            default: {
                ActivityRecord record = (ActivityRecord) obj;
                X3.h_2.e(record, "a");
                AppDependencies repository = this.repository;
                PrefStore prefStore = (PrefStore) repository.odooRepository.prefStore;
                long activityId = record.id;
                // The read mark is stored before the counter changes and before refresh runs.
                prefStore.markRead(activityId);
                P.c0_2 counter = this.counter;
                counter.g(counter.e() + 1);
                repository.refresh();
                String titulo = record.title;
                repository.notices.add(new Notice(titulo));
                return J3.o_2.a;
            }
        }
    }
}
