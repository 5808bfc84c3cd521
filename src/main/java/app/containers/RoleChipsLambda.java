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

/**
 * FlowRow chip content. Kind 0 lists statuses with counts, kind 1 lists warehouses, and any other
 * kind lists categories. The selected state holds the chosen key, or null for "all".
 */
public final class RoleChipsLambda implements Function3 {
    public final int kind;
    public final ItemListing roles;
    public final MutableState selected;

    public RoleChipsLambda(ItemListing itemListing, MutableState composeState, int kind) {
        this.kind = kind;
        this.roles = itemListing;
        this.selected = composeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue;
        boolean isSelected;
        final MutableState composeState = this.selected;
        Unit unit = Unit.INSTANCE;
        Object snapshotPolicy = Composer.Companion.getEmpty();
        final ItemListing itemListing = this.roles;
        switch (this.kind) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The body runs unless the flags masked with 17 equal 16 and the composer is
                // skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    LinkedHashMap linkedHashMap = CargoScreens.statusLabels;
                    // Every status except "recepcion" gets a chip
                    final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        if (!Intrinsics.areEqual((String) entry.getKey(), "recepcion")) {
                            linkedHashMap2.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Chips are emitted in the map's insertion order, so the sequential groups
                    // line up with the same keys on each pass.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        final String key = (String) entry.getKey();
                        String label = (String) entry.getValue();
                        isSelected = Intrinsics.areEqual((String) composeState.getValue(), key);
                        // The count is null when there is no listing or the status has no entry in
                        // conteos. The chip is then drawn without a number.
                        Integer num = itemListing != null ? (Integer) ((Map) itemListing.conteos).get(key) : null;
                        composer.startReplaceGroup(1204498544);
                        // Each chip's setter is recreated only when the key at this slot differs
                        // from the previous pass.
                        boolean g = composer.changed(key);
                        Object remembered = composer.rememberedValue();
                        if (g || remembered == snapshotPolicy) {
                            remembered = new StateSetter(key, composeState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 clickAction = (Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeComponents.filterChip(label, isSelected, num, clickAction, composer, 0, 0);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                final FlowRowScope flowRowScope2 = (FlowRowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    LinkedHashMap linkedHashMap3 = CargoScreens.statusLabels;
                    boolean allSelected = ((String) composeState.getValue()) == null;
                    composer2.startReplaceGroup(71744532);
                    Object remembered2 = composer2.rememberedValue();
                    // This toggle depends only on the captured state, so it is created once and
                    // never rebuilt.
                    if (remembered2 == snapshotPolicy) {
                        remembered2 = new BooleanToggleAction(composeState, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 clickAction2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    ComposeComponents.filterChip("Todos", allSelected, null, clickAction2, composer2, 3078, 4);
                    // Kinds 1 and 2 require a non-null listing and throw here without one. Kind 0
                    // tolerates null.
                    Intrinsics.checkNotNull(itemListing);
                    Iterator warehouses = ((Iterable) itemListing.almacenes).iterator();
                    while (warehouses.hasNext()) {
                        final String warehouse = (String) warehouses.next();
                        // Only the label loses the prefix. Selection and the setter still use the
                        // full warehouse name.
                        String shortName = StringsKt.removePrefix(warehouse, "Valdora-");
                        isSelected = Intrinsics.areEqual((String) composeState.getValue(), warehouse);
                        composer2.startReplaceGroup(1204513104);
                        boolean g1 = composer2.changed(warehouse);
                        Object remembered3 = composer2.rememberedValue();
                        if (g1 || remembered3 == snapshotPolicy) {
                            remembered3 = new StateSetter(warehouse, composeState, 1);
                            composer2.updateRememberedValue(remembered3);
                        }
                        Function0 clickAction3 = (Function0) remembered3;
                        composer2.endReplaceGroup();
                        ComposeComponents.filterChip(shortName, isSelected, null, clickAction3, composer2, 0, 4);
                    }
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                final FlowRowScope flowRowScope3 = (FlowRowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope3, "$this$FlowRow");
                if ((intValue & 17) != 16 || !composer3.getSkipping()) {
                    LinkedHashMap linkedHashMap4 = CargoScreens.statusLabels;
                    boolean noneSelected = ((String) composeState.getValue()) == null;
                    composer3.startReplaceGroup(71759764);
                    Object remembered4 = composer3.rememberedValue();
                    if (remembered4 == snapshotPolicy) {
                        remembered4 = new BooleanToggleAction(composeState, 5);
                        composer3.updateRememberedValue(remembered4);
                    }
                    Function0 clickAction4 = (Function0) remembered4;
                    composer3.endReplaceGroup();
                    ComposeComponents.filterChip("Todas", noneSelected, null, clickAction4, composer3, 3078, 4);
                    Intrinsics.checkNotNull(itemListing);
                    Iterator it = ((Iterable) itemListing.categorias).iterator();
                    while (it.hasNext()) {
                        final String category = (String) it.next();
                        // Categories without an entry in importCategories show their raw key as
                        // the label.
                        String mapped = (String) ((Map) CargoScreens.importCategories).get(category);
                        String categoryLabel = mapped == null ? category : mapped;
                        isSelected = Intrinsics.areEqual((String) composeState.getValue(), category);
                        composer3.startReplaceGroup(1204528112);
                        boolean g2 = composer3.changed(category);
                        Object remembered5 = composer3.rememberedValue();
                        if (g2 || remembered5 == snapshotPolicy) {
                            remembered5 = new StateSetter(category, composeState, 2);
                            composer3.updateRememberedValue(remembered5);
                        }
                        Function0 clickAction5 = (Function0) remembered5;
                        composer3.endReplaceGroup();
                        ComposeComponents.filterChip(categoryLabel, isSelected, null, clickAction5, composer3, 0, 4);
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
