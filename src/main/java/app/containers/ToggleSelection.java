/*
 * A click callback with two modes. Variant 0 passes the payload ItemRecord to the target
 * Function1, and every other variant toggles a category id in a MutableState holding a Set. The
 * toggle writes a new LinkedHashSet each time and keeps the order of the existing ids.
 */
package app.containers;

import app.models.ItemRecord;
import app.models.SelectableOption;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ToggleSelection implements Function0 {
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, variant, payload. SelectableItemList builds variant 0 with
     * onItemClick as the target and the record as the payload.
     */
    public ToggleSelection(Object target, int variant, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke((ItemRecord) this.payload);
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.payload;
                Set selected = (Set) state.getValue();
                // The set holds strings, so categoryId is converted; for example, 7 becomes "7".
                String id = String.valueOf(((SelectableOption) this.target).categoryId);
                LinkedHashSet updated;
                if (selected.contains(id)) {
                    Set current = (Set) state.getValue();
                    Intrinsics.checkNotNullParameter(current, "<this>");
                    updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size()));
                    // Copy every element except the first one equal to the id.
                    int removed = 0;
                    for (Object element : current) {
                        int keep;
                        if (removed == 0 && Intrinsics.areEqual(element, id)) {
                            removed = 1;
                            keep = 0;
                        } else {
                            keep = 1;
                        }
                        if (keep != 0) {
                            updated.add(element);
                        }
                    }
                } else {
                    Set current = (Set) state.getValue();
                    Intrinsics.checkNotNullParameter(current, "<this>");
                    updated = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
                    updated.addAll(current);
                    // The new id goes last: {"3","5"} plus "7" gives {"3","5","7"}.
                    updated.add(id);
                }
                // Writing a new set instead of changing the old one lets the state see a different
                // value.
                state.setValue(updated);
                return Unit.INSTANCE;
        }
    }
}
