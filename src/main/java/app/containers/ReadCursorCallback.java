/*
 * One Function1 with two behaviours, chosen by the constructor that built it. Mode 0 answers
 * whether a notice id is unread, and mode 1 marks a record as read. Both share a MutableIntState
 * counter. Mode 1 increments it after marking, and mode 0 reads it, which records a snapshot read,
 * so observers of mode 0's answer are invalidated by each mark.
 */
package app.containers;

import app.models.ItemRecord;
import app.prefs.PrefStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;

public final class ReadCursorCallback implements Function1 {
    public final int mode;
    public final SalesViewModel repository;
    public final MutableIntState counter;

    /**
     * The argument order picks the mode: (counter, repository) gives mode 0, and (repository,
     * counter) gives mode 1.
     */
    public ReadCursorCallback(MutableIntState counter, SalesViewModel repository) {
        this.mode = 0;
        this.counter = counter;
        this.repository = repository;
    }

    public ReadCursorCallback(SalesViewModel repository, MutableIntState counter) {
        this.mode = 1;
        this.repository = repository;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Example: with ultimo_leido stored as 10, id 11 absent from readIds returns true,
                // while id 10 returns false. If the key is absent, the default of 0 lets every
                // positive id pass the first test.
                long id = ((Long) obj).longValue();
                MutableIntState counter = this.counter;
                // The value is discarded; only the state read matters.
                counter.getIntValue();
                PrefStore prefs = this.repository.api.store;
                // No leída: posterior al último leído y no marcada como leída
                return id > prefs.prefs.getLong("ultimo_leido", 0L) && !prefs.readIds().contains(Long.valueOf(id));
            }
            default: {
                ItemRecord record = (ItemRecord) obj;
                // A null record throws here, before any state changes.
                Intrinsics.checkNotNullParameter(record, "a");
                SalesViewModel repository = this.repository;
                PrefStore prefStore = repository.api.store;
                long id = record.id;
                // The id is marked read before the counter bump and the sync, so anything reacting
                // to the bump already sees the id as read.
                prefStore.markRead(id);
                MutableIntState counter = this.counter;
                counter.setIntValue(counter.getIntValue() + 1);
                repository.syncData();
                repository.pendingEvents.add(new PendingEvent(record.cntr));
                return Unit.INSTANCE;
            }
        }
    }
}
