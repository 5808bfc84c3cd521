package app.containers;

import app.models.ItemListing;
import app.odoo.screens.ComposeComponents;
import checks.Checks;
import core.Unit;
import functions.ClickAction;
import functions.ContentLambda3;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import layout.FlowRowScope;
import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.SnapshotPolicy;
import strings.Strings;

/**
 * FlowRow chip content. Kind 0 lists statuses with counts, kind 1 lists warehouses, and any other
 * kind lists categories. The selected state holds the chosen key, or null for "all".
 */
public final class RoleChipsLambda implements ContentLambda3 {
    public final int kind;
    public final ItemListing roles;
    public final ComposeState selected;

    public RoleChipsLambda(ItemListing itemListing, ComposeState composeState, int kind) {
        this.kind = kind;
        this.roles = itemListing;
        this.selected = composeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue;
        boolean isSelected;
        final ComposeState composeState = this.selected;
        Unit unit = Unit.INSTANCE;
        SnapshotPolicy snapshotPolicy = ComposerEmpty.EMPTY;
        final ItemListing itemListing = this.roles;
        switch (this.kind) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The body runs unless the flags masked with 17 equal 16 and the composer is
                // skipping.
                if ((intValue & 17) != 16 || !composer.isSkipping()) {
                    LinkedHashMap linkedHashMap = CargoScreens.statusLabels;
                    // Every status except "recepcion" gets a chip
                    final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        if (!Checks.areEqual((String) entry.getKey(), "recepcion")) {
                            linkedHashMap2.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Chips are emitted in the map's insertion order, so the sequential groups
                    // line up with the same keys on each pass.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        final String key = (String) entry.getKey();
                        String label = (String) entry.getValue();
                        isSelected = Checks.areEqual((String) composeState.getValue(), key);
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
                        ClickAction clickAction = (ClickAction) remembered;
                        composer.end(false);
                        ComposeComponents.statusLabel(label, isSelected, num, clickAction, composer, 0, 0);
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
                Checks.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((intValue & 17) != 16 || !composer2.isSkipping()) {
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
                    ClickAction clickAction2 = (ClickAction) remembered2;
                    composer2.end(false);
                    ComposeComponents.statusLabel("Todos", allSelected, null, clickAction2, composer2, 3078, 4);
                    // Kinds 1 and 2 require a non-null listing and throw here without one. Kind 0
                    // tolerates null.
                    Checks.checkNotNull(itemListing);
                    Iterator warehouses = ((Iterable) itemListing.almacenes).iterator();
                    while (warehouses.hasNext()) {
                        final String warehouse = (String) warehouses.next();
                        // Only the label loses the prefix. Selection and the setter still use the
                        // full warehouse name.
                        String shortName = Strings.removePrefix(warehouse, "Valdora-");
                        isSelected = Checks.areEqual((String) composeState.getValue(), warehouse);
                        composer2.startReplaceGroup(1204513104);
                        boolean g1 = composer2.changed(warehouse);
                        Object remembered3 = composer2.rememberedValue();
                        if (g1 || remembered3 == snapshotPolicy) {
                            remembered3 = new StateSetter(warehouse, composeState, 1);
                            composer2.updateRememberedValue(remembered3);
                        }
                        ClickAction clickAction3 = (ClickAction) remembered3;
                        composer2.end(false);
                        ComposeComponents.statusLabel(shortName, isSelected, null, clickAction3, composer2, 0, 4);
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
                Checks.checkNotNullParameter(flowRowScope3, "$this$FlowRow");
                if ((intValue & 17) != 16 || !composer3.isSkipping()) {
                    LinkedHashMap linkedHashMap4 = CargoScreens.statusLabels;
                    boolean noneSelected = ((String) composeState.getValue()) == null;
                    composer3.startReplaceGroup(71759764);
                    Object remembered4 = composer3.rememberedValue();
                    if (remembered4 == snapshotPolicy) {
                        remembered4 = new BooleanToggleAction(composeState, 5);
                        composer3.updateRememberedValue(remembered4);
                    }
                    ClickAction clickAction4 = (ClickAction) remembered4;
                    composer3.end(false);
                    ComposeComponents.statusLabel("Todas", noneSelected, null, clickAction4, composer3, 3078, 4);
                    Checks.checkNotNull(itemListing);
                    Iterator it = ((Iterable) itemListing.categorias).iterator();
                    while (it.hasNext()) {
                        final String category = (String) it.next();
                        // Categories without an entry in importCategories show their raw key as
                        // the label.
                        String mapped = (String) ((Map) CargoScreens.importCategories).get(category);
                        String categoryLabel = mapped == null ? category : mapped;
                        isSelected = Checks.areEqual((String) composeState.getValue(), category);
                        composer3.startReplaceGroup(1204528112);
                        boolean g2 = composer3.changed(category);
                        Object remembered5 = composer3.rememberedValue();
                        if (g2 || remembered5 == snapshotPolicy) {
                            remembered5 = new StateSetter(category, composeState, 2);
                            composer3.updateRememberedValue(remembered5);
                        }
                        ClickAction clickAction5 = (ClickAction) remembered5;
                        composer3.end(false);
                        ComposeComponents.statusLabel(categoryLabel, isSelected, null, clickAction5, composer3, 0, 4);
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
