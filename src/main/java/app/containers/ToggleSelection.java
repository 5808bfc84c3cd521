package app.containers;

import app.models.ItemRecord;
import app.models.SelectableOption;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Variant 0 passes the payload record to the target callback. Other variants toggle the option's
 * id in a set held in state.
 */
public final class ToggleSelection implements Function0 {
    public final int variant;
    public final Object target;
    public final Object payload;

    public ToggleSelection(Object obj, int i, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke((ItemRecord) this.payload);
                return Unit.INSTANCE;
            default:
                // The current set is never mutated. A new LinkedHashSet is assigned, so state
                // observers see a new value and iteration order is kept.
                MutableState composeState = (MutableState) this.payload;
                Set set = (Set) composeState.getValue();
                String str = String.valueOf(((SelectableOption) this.target).categoryId);
                LinkedHashSet linkedHashSet;
                if (set.contains(str)) {
                    Set set2 = (Set) composeState.getValue();
                    Intrinsics.checkNotNullParameter(set2, "<this>");
                    linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(set2.size()));
                    // Copy every element except the first one equal to the id.
                    int removed = 0;
                    for (Object element : set2) {
                        int keep;
                        if (removed == 0 && Intrinsics.areEqual(element, str)) {
                            removed = 1;
                            keep = 0;
                        } else {
                            keep = 1;
                        }
                        if (keep != 0) {
                            linkedHashSet.add(element);
                        }
                    }
                } else {
                    Set set3 = (Set) composeState.getValue();
                    Intrinsics.checkNotNullParameter(set3, "<this>");
                    // The set is sized for one more element than the current set.
                    linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(set3.size() + 1));
                    linkedHashSet.addAll((Collection) set3);
                    // A newly selected id goes to the end of the iteration order.
                    linkedHashSet.add(str);
                }
                // Setting a new instance is what signals the change to readers of the state.
                composeState.setValue(linkedHashSet);
                return Unit.INSTANCE;
        }
    }
}
