/*
 * Composable content lambda with two modes fixed at construction. Mode 0 builds a row of three
 * chips for the connection mode. It marks the chip whose key equals the selected state and gives
 * each chip a remembered click action built from its key, the view model and that state. Any other
 * mode draws a switch that reads the same state as a Boolean. Its remembered
 * PreferenceUpdateHandler in mode 1 writes both the state and the silencio_noche preference.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.Bridges;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;

public final class ServerSettingsContent implements Function2 {
    public final int mode;
    public final SalesViewModel settings;
    public final MutableState selected;

    public ServerSettingsContent(SalesViewModel settings, MutableState selected, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // This sentinel is compared against rememberedValue() to detect a slot that has never
        // stored a callback.
        Object empty = Composer.Companion.getEmpty();
        SalesViewModel settings = this.settings;
        MutableState selected = this.selected;
        switch (this.mode) {
            case 0:
                {
                    // Column of connection mode options
                    Composer composer = (Composer) p1;
                    // When the low two bits of p2 equal 2 (for example p2 = 6, since 6 & 3 = 2)
                    // and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and nothing is drawn.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Chips are spaced 5 apart horizontally, and the row's children are
                        // aligned to the top.
                        Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(5);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // The row node is created on first composition (inserting) and reused on
                        // recomposition. endNode below closes this node after the chips are
                        // emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is pushed to the node only on insertion or when
                        // it differs from the remembered one, which avoids redundant node updates.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The replace group wraps the whole chip loop, so the three option groups
                        // inside keep stable slots across recompositions.
                        composer.startReplaceGroup(-930687755);
                        // The options are fixed and appear in this order; the first element of
                        // each pair is the stored key and the second is the visible label.
                        for (Pair option : CollectionsKt.listOf(new Pair[]{new Pair("auto", "Autom\u00e1tica"),
                                new Pair("local", "Local"), new Pair("remoto", "Remota")})) {
                            String key = (String) option.getFirst();
                            String label = (String) option.getSecond();
                            // A chip is selected only if the state holds exactly its key. Any
                            // other value, null included, leaves all three chips unselected.
                            boolean isSelected = Intrinsics.areEqual(selected.getValue(), key);
                            composer.startReplaceGroup(1919911314);
                            // The bitwise | evaluates both changed() calls, so each one records
                            // its value in the slot table even when the first already reports a
                            // change.
                            boolean changed = composer.changed(key) | composer.changedInstance(settings);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // A new action is built only when the key or the settings instance
                                // changed, or when the slot is still empty. Otherwise the
                                // remembered one is reused.
                                onClick = new SelectOptionAction(key, settings, selected, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer.endReplaceGroup();
                            // The chip gets the label, the selected flag and the remembered
                            // action. The third argument is null and the final mask is 4.
                            ComposeComponents.filterChip(label, isSelected, null, onClickAction, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Switch bound to the boolean state
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The state must hold a non-null Boolean in this mode, or the unboxing
                        // throws.
                        boolean checked = (Boolean) selected.getValue();
                        composer.startReplaceGroup(988468964);
                        // Only the settings instance is tracked, so the same handler survives
                        // state changes, because it reads the state object and not its current
                        // value.
                        boolean changed = composer.changedInstance(settings);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new PreferenceUpdateHandler(settings, selected, 1);
                            composer.updateRememberedValue(onChange);
                        }
                        Function1 onChangeAction = (Function1) onChange;
                        composer.endReplaceGroup();
                        // The switch shows checked and, on toggle, calls the mode 1 handler, which
                        // updates both the state and silencio_noche.
                        TextUnits.switchControl(checked, onChangeAction, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
