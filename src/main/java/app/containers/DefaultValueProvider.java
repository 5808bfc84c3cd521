/*
 * Creates initial values chosen by index, for use as lazy initialisers. Most indexes give a new
 * structurally compared mutable state holding an empty string, false, fixed text, today's date or
 * an empty set. Index 4 gives Unit and index 5 the shared dark colour scheme. Negative indexes and
 * indexes of 10 and above all fall to the default state.
 */
package app.containers;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultValueProvider implements Function0 {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf("camino", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Cases 4 and 5 return their values directly, without the mutableStateOf call the others
                // use.
                return Unit.INSTANCE;
            case 5:
                return AppTheme.darkColors;
            case 6:
                // The date is read when invoke runs, so the state holds the day of its creation in
                // LocalDate's ISO year-month-day text form.
                return SnapshotStateKt.mutableStateOf(LocalDate.now().toString(), SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf("hoy", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
