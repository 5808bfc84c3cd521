package app.containers;

import app.flow.AlignmentCenter;
import app.flow.ModifierChain;
import app.flow.ModifierCompanion;
import app.flow.ModifierHelper;
import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import checks.Checks;
import collections.ListUtils;
import core.Pair;
import core.Unit;
import functions.ClickAction;
import functions.CoroutineAction;
import hashing.HashCombiner;
import java.util.List;
import lambdas.ComposableLambdas;
import layout.ArrangementSpace;
import layout.ColumnAlignment;
import layout.ColumnSpacing;
import layout.MeasurePolicy;
import layout.VerticalArrangement;
import node.ComposeNodeOps;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.CompositionContext;
import runtime.SnapshotPolicy;
import storage.PrefStore;

/**
 * Settings content. Kind 0 renders the notification toggles, and any other kind renders the theme
 * picker.
 */
public final class SettingsLambda implements CoroutineAction {
    public final int kind;
    public final SalesViewModel viewModel;

    public SettingsLambda(SalesViewModel salesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = salesViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        SnapshotPolicy snapshotPolicy = ComposerEmpty.EMPTY;
        int kind = this.kind;
        SalesViewModel salesViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Each toggle is bound to its own preference key, given as the last argument.
                    TextUnits.notificationToggle(54, salesViewModel, composer, "Sali\u00f3 del puerto", "salio");
                    TextUnits.notificationToggle(54, salesViewModel, composer, "Lleg\u00f3 al almac\u00e9n y recepci\u00f3n", "llego");
                    TextUnits.notificationToggle(54, salesViewModel, composer, "Liberado, listo para recoger", "recoger");
                    TextUnits.notificationToggle(54, salesViewModel, composer, "Listo para pre-cita", "precita");
                    TextUnits.notificationToggle(54, salesViewModel, composer, "Retrasos y alertas", "alertas");
                    composer.startReplaceGroup(1099092141);
                    Object remembered = composer.rememberedValue();
                    if (remembered == snapshotPolicy) {
                        // The night-silence switch defaults to true when the preference was never
                        // written. It is read only when the slot is empty.
                        remembered = ComposerUpdater.mutableStateOf(((PrefStore) salesViewModel.prefs.store).preferences.getBoolean("silencio_noche", true), SnapshotPolicy.STRUCTURAL);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    TextUnits.settingsSection("Silencio de 22:00 a 7:00", "Los urgentes suenan igual", ComposableLambdas.composableLambda(-2109858100, new ServerSettingsContent(salesViewModel, (ComposeState) remembered, 1), composer), composer, 438, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    VerticalArrangement top = ArrangementSpace.Top;
                    ColumnSpacing spacing = new ColumnSpacing(6);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    MeasurePolicy measurePolicy = ColumnAlignment.measurePolicy(spacing, AlignmentCenter.CENTER, composer2, 6);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionContext locals = composer2.currentCompositionLocalMap();
                    ModifierChain modifier = ModifierHelper.materialize(composer2, modifierCompanion);
                    // Emit the column node that holds the theme choices
                    NodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeNodeOps.SET_MEASURE_POLICY, measurePolicy);
                    ComposerUpdater.set(composer2, ComposeNodeOps.SET_COMPOSITION_CONTEXT, locals);
                    NodeSetter keyHashSetter = ComposeNodeOps.SET_NODE_SETTER;
                    // The key hash is written only on insertion or when it differs from the stored
                    // one, to avoid redundant node updates.
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), keyHash)) {
                        HashCombiner.updateNode(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    ComposerUpdater.set(composer2, ComposeNodeOps.SET_MODIFIER, modifier);
                    composer2.startReplaceGroup(-930576800);
                    // Fixed theme options, each pairing a stored key with its label. The chip
                    // whose key equals the current theme is shown selected.
                    for (Pair pair : (List<Pair>) ListUtils.listOf(new Pair[]{new Pair("oscuro", "Oscuro"), new Pair("claro", "Claro"), new Pair("sistema", "Sistema")})) {
                        String str = (String) pair.key;
                        String label = (String) pair.value;
                        boolean areEqual = Checks.areEqual((String) salesViewModel.theme.getValue(), str);
                        composer2.startReplaceGroup(1920021487);
                        // The non-short-circuit | makes both changed() calls run, so each keeps
                        // its slot updated even when the first already reports a change.
                        boolean changed = composer2.changedInstance(salesViewModel) | composer2.changed(str);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed || remembered2 == snapshotPolicy) {
                            remembered2 = new DeferredAction(salesViewModel, 0, str);
                            composer2.updateRememberedValue(remembered2);
                        }
                        ClickAction clickAction = (ClickAction) remembered2;
                        composer2.end(false);
                        ComposeComponents.statusLabel(label, areEqual, null, clickAction, composer2, 0, 4);
                    }
                    composer2.end(false);
                    // end(true) closes the node opened by startReusableNode. Dropping it would
                    // leave the column unbalanced.
                    composer2.end(true);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
