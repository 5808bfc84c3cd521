package app.containers;

import app.models.ItemListing;
import app.odoo.screens.ComposeComponents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.FlowRowScope;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class RoleChipsLambda implements Function3 {
    public final int kind;
    /**
     * Source of counts, warehouse names and categories. It may be null only for kind 0, since the
     * other kinds call checkNotNull on it.
     */
    public final ItemListing listing;
    /**
     * Holds the selected key, or null for the all/none choice, and is shared by every chip this
     * lambda draws.
     */
    public final MutableState selected;

    public RoleChipsLambda(ItemListing listing, MutableState selected, int kind) {
        this.kind = kind;
        this.listing = listing;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changed;
        boolean isSelected;
        final MutableState selected = this.selected;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        final ItemListing listing = this.listing;
        switch (this.kind) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer
                // allows skipping. For example, changed 16 with skipping skips, while changed 17
                // or a non-skipping composer redraws every chip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    LinkedHashMap labels = CargoScreens.statusLabels;
                    // Every status except "recepcion" gets a chip
                    final LinkedHashMap shown = new LinkedHashMap();
                    // Filtering into a new LinkedHashMap keeps the insertion order of
                    // statusLabels, so the chips appear in that order.
                    for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                        if (!Intrinsics.areEqual(entry.getKey(), "recepcion")) {
                            shown.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) shown.entrySet()) {
                        final String key = (String) entry.getKey();
                        String label = (String) entry.getValue();
                        isSelected = Intrinsics.areEqual(selected.getValue(), key);
                        // With a null listing, or a status missing from conteos, filterChip
                        // receives a null count.
                        Integer count = listing != null ? (Integer) ((Map) listing.conteos).get(key) : null;
                        // One replace group per chip gives each iteration its own remembered slot.
                        // The setter is rebuilt only when the key at that position changes, so
                        // reordering statuses replaces a handler instead of reusing one bound to
                        // the old key.
                        composer.startReplaceGroup(1204498544);
                        boolean keyChanged = composer.changed(key);
                        Object remembered = composer.rememberedValue();
                        if (keyChanged || remembered == empty) {
                            remembered = new StateSetter(key, selected, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 clickAction = (Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeComponents.filterChip(label, isSelected, count, clickAction, composer, 0, 0);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                final FlowRowScope flowRowScope2 = (FlowRowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer2.getSkipping()) {
                    boolean allSelected = selected.getValue() == null;
                    composer2.startReplaceGroup(71744532);
                    Object remembered = composer2.rememberedValue();
                    // The leading chip's handler depends only on the state object captured by this
                    // lambda, so it is created once with no changed check.
                    if (remembered == empty) {
                        remembered = new BooleanToggleAction(selected, 4);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer2.endReplaceGroup();
                    ComposeComponents.filterChip("Todos", allSelected, null, clickAction, composer2, 3078, 4);
                    // Kind 1 and the other kinds require a listing, and a null one throws here
                    // after the leading chip was already emitted.
                    Intrinsics.checkNotNull(listing);
                    Iterator warehouses = ((Iterable) listing.almacenes).iterator();
                    while (warehouses.hasNext()) {
                        final String warehouse = (String) warehouses.next();
                        // Only the label is shortened, so Valdora-Centro shows as Centro. The full
                        // name is still the key stored in the state and compared for selection.
                        String shortName = StringsKt.removePrefix(warehouse, "Valdora-");
                        isSelected = Intrinsics.areEqual(selected.getValue(), warehouse);
                        composer2.startReplaceGroup(1204513104);
                        boolean warehouseChanged = composer2.changed(warehouse);
                        Object rememberedSetter = composer2.rememberedValue();
                        if (warehouseChanged || rememberedSetter == empty) {
                            rememberedSetter = new StateSetter(warehouse, selected, 1);
                            composer2.updateRememberedValue(rememberedSetter);
                        }
                        Function0 selectAction = (Function0) rememberedSetter;
                        composer2.endReplaceGroup();
                        ComposeComponents.filterChip(shortName, isSelected, null, selectAction, composer2, 0, 4);
                    }
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                final FlowRowScope flowRowScope3 = (FlowRowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope3, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer3.getSkipping()) {
                    // This mirrors the warehouse case: the Todas chip is lit only while the state
                    // is null.
                    boolean noneSelected = selected.getValue() == null;
                    composer3.startReplaceGroup(71759764);
                    Object remembered = composer3.rememberedValue();
                    if (remembered == empty) {
                        remembered = new BooleanToggleAction(selected, 5);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer3.endReplaceGroup();
                    ComposeComponents.filterChip("Todas", noneSelected, null, clickAction, composer3, 3078, 4);
                    Intrinsics.checkNotNull(listing);
                    Iterator categories = ((Iterable) listing.categorias).iterator();
                    while (categories.hasNext()) {
                        final String category = (String) categories.next();
                        // A category absent from importCategories falls back to its raw name as
                        // the label, while selection still compares the raw category.
                        String mapped = (String) ((Map) CargoScreens.importCategories).get(category);
                        String categoryLabel = mapped == null ? category : mapped;
                        isSelected = Intrinsics.areEqual(selected.getValue(), category);
                        composer3.startReplaceGroup(1204528112);
                        boolean categoryChanged = composer3.changed(category);
                        Object rememberedSetter = composer3.rememberedValue();
                        if (categoryChanged || rememberedSetter == empty) {
                            rememberedSetter = new StateSetter(category, selected, 2);
                            composer3.updateRememberedValue(rememberedSetter);
                        }
                        Function0 selectAction = (Function0) rememberedSetter;
                        composer3.endReplaceGroup();
                        ComposeComponents.filterChip(categoryLabel, isSelected, null, selectAction, composer3, 0, 4);
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
