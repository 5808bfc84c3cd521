/*
 * Renders two settings blocks for the sales view model, and kind chooses the body. Kind 0 lists
 * notification toggles followed by a quiet-hours section, and any other kind emits a row layout
 * node holding one filter chip per theme. The toggles and the theme chips all go through the view
 * model. The quiet-hours choice lives in remembered mutable state that is seeded once from
 * preferences and shared with ServerSettingsContent.
 */
package app.containers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import app.core.Bridges;
import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SettingsLambda implements Function2 {
    public final int kind;
    public final SalesViewModel viewModel;

    public SettingsLambda(SalesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        SalesViewModel salesViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the changed bits masked with 3 equal 2 and the
                // composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextUnits.notificationToggle("Sali\u00f3 del puerto", "salio", salesViewModel, composer, 54);
                    TextUnits.notificationToggle("Lleg\u00f3 al almac\u00e9n y recepci\u00f3n", "llego", salesViewModel, composer, 54);
                    TextUnits.notificationToggle("Liberado, listo para recoger", "recoger", salesViewModel, composer, 54);
                    TextUnits.notificationToggle("Listo para pre-cita", "precita", salesViewModel, composer, 54);
                    TextUnits.notificationToggle("Retrasos y alertas", "alertas", salesViewModel, composer, 54);
                    composer.startReplaceGroup(1099092141);
                    Object remembered = composer.rememberedValue();
                    // The state is remembered without keys, so silencio_noche is read once per
                    // slot and defaults to true when unset.
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(salesViewModel.api.store.prefs.getBoolean("silencio_noche", true), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // ServerSettingsContent with kind 1 receives the same state object as the
                    // section's trailing control.
                    TextUnits.settingsSection("Silencio de 22:00 a 7:00", "Los urgentes suenan igual", ComposableLambdaKt.rememberComposableLambda(-2109858100, true, new ServerSettingsContent(salesViewModel, (MutableState) remembered, 1), composer, 54), composer, 438, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(6);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Row measurement with 6-unit spacing and vertical centering lays the chips
                    // out side by side.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), composer2, 6);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    // Emit the column node that holds the theme choices
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be paired with endNode below. A new node is created
                    // only while inserting; otherwise the existing node is reused and only the
                    // setters run.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Bridges.updaterSet(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.updaterSet(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is applied when the node is new or when it differs
                    // from the remembered hash. The new value is remembered first, so the next
                    // pass compares against it.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        composer2.updateRememberedValue(Integer.valueOf(keyHash)); composer2.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    Bridges.updaterSet(composer2, modifier, ComposeUiNode.Companion.getSetModifier());
                    composer2.startReplaceGroup(-930576800);
                    // The list order fixes the chip order: Oscuro, Claro, Sistema.
                    for (Pair pair : CollectionsKt.listOf(new Pair[]{new Pair("oscuro", "Oscuro"), new Pair("claro", "Claro"), new Pair("sistema", "Sistema")})) {
                        String key = (String) pair.getFirst();
                        String label = (String) pair.getSecond();
                        // A chip is selected when the view model's theme equals its key. For
                        // example, theme claro lights only Claro, and a value outside the three
                        // keys lights none.
                        boolean selected = Intrinsics.areEqual(salesViewModel.theme.getValue(), key);
                        composer2.startReplaceGroup(1920021487);
                        // The non-short-circuit | makes both changed checks run every time, so
                        // each one consumes its slot and the slot table stays aligned between
                        // compositions.
                        boolean changed = composer2.changedInstance(salesViewModel) | composer2.changed(key);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == empty) {
                            // A new DeferredAction is built when the view model instance or the
                            // key changes, which binds the click to that theme key.
                            remembered = new DeferredAction(salesViewModel, 0, key);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 clickAction = (Function0) remembered;
                        composer2.endReplaceGroup();
                        ComposeComponents.filterChip(label, selected, null, clickAction, composer2, 0, 4);
                    }
                    // Closing the chip group before endNode keeps the groups nested inside the
                    // node.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
