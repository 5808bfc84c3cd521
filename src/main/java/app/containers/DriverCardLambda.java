/*
 * Draws Compose content for the container screens through one Function3, whose kind field is set
 * by the chosen constructor and picks the branch in invoke. With kind 0, invoke takes an expanded
 * flag, a Composer and a changed bitmask. It draws a driver row with name, CI and phone, call and
 * WA chips, then rows for plate, payment and fuel, and four more rows only when the flag is true.
 * With kind 1, invoke takes a ColumnScope and emits three DropdownMenuItem entries, each click
 * wrapped together with the shared menuExpanded state. Click wrappers are kept in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package app.containers;

import app.models.ContainerItem;
import app.models.ItemDetail;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of two blocks chosen by kind. 0 draws the driver card for a container. Any other
 * value draws three dropdown menu entries. What each field holds depends on which constructor ran.
 */
public final class DriverCardLambda implements Function3 {
    /**
     * Is 0 from the card constructor and 1 from the menu constructor. invoke runs the card branch
     * only for 0 and treats every other value as the menu.
     */
    public final int kind;
    /**
     * Holds the ContainerItem for kind 0 and the first menu action for kind 1. invoke casts it to
     * the type its branch expects, so a mismatch fails with ClassCastException.
     */
    public final Object first;
    /**
     * Holds the ItemDetail for kind 0, which supplies ci, pagoCup and combustible, and the second
     * menu action for kind 1.
     */
    public final Object second;
    /**
     * Typed only as Function because it holds a Function1 (onCall) for kind 0 but a Function0 (the
     * third menu action) for kind 1.
     */
    public final Function third;
    /**
     * Holds onWhatsApp for kind 0. For kind 1 it holds the MutableState that is handed, unchanged,
     * to every DismissAndInvoke wrapper.
     */
    public final Object fourth;
    /**
     * Shared by both branches: text colour and WA chip colour for the card, MenuItemContent
     * styling for the menu.
     */
    public final AppColors colors;

    /**
     * Card form: invoke later casts first to ContainerItem, second to ItemDetail, and third and
     * fourth to Function1. The argument order here differs from the field order, because onCall
     * goes to third.
     */
    public DriverCardLambda(ContainerItem item, ItemDetail detail, AppColors colors, Function1 onCall, Function1 onWhatsApp) {
        this.kind = 0;
        this.first = item;
        this.second = detail;
        this.colors = colors;
        this.third = onCall;
        this.fourth = onWhatsApp;
    }

    /**
     * Menu form: each action is stored as a Function0, and menuExpanded goes to fourth, so the
     * three wrappers built in invoke all share that one state object.
     */
    public DriverCardLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, AppColors colors, MutableState menuExpanded) {
        this.kind = 1;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.colors = colors;
        this.fourth = menuExpanded;
    }

    /**
     * Always returns Unit.INSTANCE, whichever branch runs. Each startReplaceGroup(key) below is closed by an endReplaceGroup(),
     * and each startReusableNode() node is closed by an endNode(). Any added or removed branch must keep these pairs
     * balanced and in the same nesting order.
     */
    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Declared outside the switch and assigned only in the menu branch. actionChanged is
        // reused for both the second and the third entries.
        boolean firstActionChanged;
        boolean actionChanged;
        switch (this.kind) {
            case 0: {
                // The card branch needs a non-null Boolean here. A null passes the cast but throws
                // NullPointerException on unboxing.
                boolean expanded = ((Boolean) firstArg).booleanValue();
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // Bits 1–2 (mask 6) are filled only while they are still clear: 4 if changed(expanded)
                // returns true, 2 otherwise. For example, an incoming 16 becomes 18 or 20.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(expanded) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. Only the exact value 18 (2 | 16), together with
                // getSkipping(), skips the body through skipToGroupEnd(). With 20 from above, 20 & 19 is 16, so the card
                // is drawn.
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group wraps only the optional driver block. The info rows after it lie
                    // outside the group, so their slots stay put whether chofer is null or set.
                    composer.startReplaceGroup(1268141845);
                    ContainerItem containerItem = (ContainerItem) this.first;
                    // chofer is read from the item while ci comes from detail. Only chofer decides
                    // whether the driver block appears at all.
                    String chofer = containerItem.chofer;
                    ItemDetail detail = (ItemDetail) this.second;
                    AppColors colors = this.colors;
                    // Without a driver name, the whole name/CI/phone block is skipped. The
                    // startReplaceGroup(1268141845) group opened above is still closed at the end.
                    if (chofer != null) {
                        Modifier.Companion companion = Modifier.Companion;
                        // Outer row: children start at the left edge and are centred vertically.
                        // It holds the text column and, when telefono is set, the two chips.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                        // Key hash, composition locals and materialized modifier are read before
                        // startReusableNode, while the composer still sits at the parent. They are
                        // applied to the new node only after it is created or reused.
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first composition a node is made with the ComposeUiNode constructor.
                        // On recomposition the node already in this slot is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The four setters fetched for this row are reused for the nested column
                        // and the inner row, so each of the three nodes gets the same kinds of
                        // updates.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
                        Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Bridges.updaterSet(composer, rowLocals, setCompositionContext);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when it differs from
                        // the remembered value. An unchanged hash skips both updateRememberedValue
                        // and apply.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Bridges.updaterSet(composer, rowModifier, setModifier);
                        // Weight 1 with fill true gives the text column all the row width the
                        // chips leave free, so the chips keep their own size at the right end.
                        Modifier weightModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                        // The column stacks the name above the inner row of CI and phone, both
                        // aligned at the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        Bridges.updaterSet(composer, columnLocals, setCompositionContext);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
                        }
                        Bridges.updaterSet(composer, columnModifier, setModifier);
                        // The name shown is formatFullName(chofer), not the raw field, at 14 sp
                        // semibold.
                        ComposeComponents.copyableText(ComposeComponents.formatFullName(chofer), "nombre del chofer", null, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), 0L, false, 2, null, composer, 12610608, 356);
                        // The inner row lays out CI, separator and phone side by side,
                        // top-aligned, inside the column.
                        MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int innerRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updaterSet(composer, innerRowPolicy, setMeasurePolicy);
                        Bridges.updaterSet(composer, innerRowLocals, setCompositionContext);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerRowKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(innerRowKeyHash)); composer.apply(Integer.valueOf(innerRowKeyHash), setCompositeKeyHash);
                        }
                        Bridges.updaterSet(composer, innerRowModifier, setModifier);
                        // Each of the four small groups below tests ci and telefono. Every group
                        // runs its start and end calls whether or not its content is drawn, which
                        // keeps the slot layout the same from one pass to the next.
                        String ci = detail.ci;
                        composer.startReplaceGroup(-1114360435);
                        if (ci != null) {
                            // The "CI " prefix and the copyable value appear together only when ci
                            // is set. Only the number itself is passed to copyableText.
                            ComposeComponents.styledText("CI ", TextUnitKt.getSp(12), colors.textPrimary, null, false, 0, null, null, composer, 54, 248);
                            ComposeComponents.copyableText(ci, "CI del chofer", null, TextUnitKt.getSp(12), null, colors.textPrimary, true, 0, null, composer, 1575984, 404);
                        }
                        composer.endReplaceGroup();
                        String telefono = containerItem.telefono;
                        composer.startReplaceGroup(-1114355519);
                        // The dot separator needs both values. With ci "123" and telefono "555"
                        // the row reads CI 123 · 555. With only one of them, no dot appears.
                        if (ci != null && telefono != null) {
                            ComposeComponents.styledText(" · ", TextUnitKt.getSp(12), colors.textPrimary, null, false, 0, null, null, composer, 54, 248);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1114351551);
                        if (telefono != null) {
                            ComposeComponents.copyableText(telefono, "teléfono", null, TextUnitKt.getSp(12), null, colors.textPrimary, true, 0, null, composer, 1575984, 404);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1114347990);
                        // The fallback appears only when both values are null. A CI without a
                        // phone shows just the CI, with no fallback text.
                        if (ci == null && telefono == null) {
                            ComposeComponents.styledText("Sin teléfono", TextUnitKt.getSp(12), colors.textPrimary, null, false, 0, null, null, composer, 54, 248);
                        }
                        composer.endReplaceGroup();
                        // Closes the inner row first, then the text column. The outer row stays
                        // open, because the chips still have to be added to it.
                        composer.endNode();
                        composer.endNode();
                        composer.startReplaceGroup(-201462007);
                        // Both chips need the number, so with telefono null the outer row holds
                        // only the text column.
                        if (telefono != null) {
                            Function1 onCall = (Function1) this.third;
                            composer.startReplaceGroup(1604362883);
                            // A new StringAction is built only when the function or the number
                            // differs from the stored one, or when nothing is stored yet
                            // (Composer.Companion.getEmpty()). Otherwise the stored instance is reused, so the button
                            // keeps receiving the same action object.
                            boolean callChanged = composer.changed(onCall) | composer.changed(telefono);
                            Object rememberedCall = composer.rememberedValue();
                            if (callChanged || rememberedCall == Composer.Companion.getEmpty()) {
                                // Built from telefono and onCall, so each chip carries the number
                                // it was composed with.
                                rememberedCall = new StringAction(4, telefono, onCall);
                                composer.updateRememberedValue(rememberedCall);
                            }
                            Function0 onCallClick = (Function0) rememberedCall;
                            composer.endReplaceGroup();
                            // Llamar chip with the phone icon. It receives the remembered
                            // onCallClick rather than a new object on every pass.
                            ComposeComponents.chipButton("Llamar", 0L, null, Integer.valueOf(R.drawable.ic_phone), onCallClick, composer, 6, 6);
                            // A 6-unit gap separates the two chips.
                            SpacerKt.Spacer(Bridges.width(Modifier.Companion, 6), composer, 0);
                            long whatsappColor = colors.whatsapp;
                            // For kind 0, fourth is the Function1 given as onWhatsApp. Its wrapper
                            // follows the same remember rule as the call chip, in its own group.
                            Function1 onWhatsApp = (Function1) this.fourth;
                            composer.startReplaceGroup(1604367781);
                            boolean whatsAppChanged = composer.changed(onWhatsApp) | composer.changed(telefono);
                            Object rememberedWhatsApp = composer.rememberedValue();
                            if (whatsAppChanged || rememberedWhatsApp == Composer.Companion.getEmpty()) {
                                rememberedWhatsApp = new StringAction(5, telefono, onWhatsApp);
                                composer.updateRememberedValue(rememberedWhatsApp);
                            }
                            Function0 onWhatsAppClick = (Function0) rememberedWhatsApp;
                            composer.endReplaceGroup();
                            // Only the WA chip is tinted, with colors.whatsapp, and it uses the
                            // message icon.
                            ComposeComponents.chipButton("WA", whatsappColor, null, Integer.valueOf(R.drawable.ic_message), onWhatsAppClick, composer, 6, 4);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer row. This must follow the chip group's end, because the
                        // chips are children of that row.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // These rows are drawn whether chofer is set or not. matricula is passed to
                    // infoRow as it is, including null.
                    ComposeComponents.infoRow("Chapa", containerItem.matricula, true, null, composer, 390, 8);
                    Number pagoCup = detail.pagoCup;
                    // Payment: a pagoCup of 1500 gives the formatted 1500 followed by " CUP". A
                    // null pagoCup passes null to the row.
                    String rowValue = pagoCup != null ? SpanishNumberFormatter.formatNumber(pagoCup.doubleValue()).concat(" CUP") : null;
                    ComposeComponents.infoRow("Pago pactado", rowValue, false, null, composer, 6, 12);
                    Number combustible = detail.combustible;
                    // rowValue is reused after the payment row has taken its value. Fuel
                    // above zero shows the formatted litres plus " L"; for example, 40 becomes the
                    // formatted 40 followed by " L". Zero or a negative value shows "Sí", and null
                    // passes null.
                    if (combustible != null) {
                        double litres = combustible.doubleValue();
                        rowValue = litres > 0.0d ? SpanishNumberFormatter.formatNumber(litres).concat(" L") : "Sí";
                    } else {
                        rowValue = null;
                    }
                    ComposeComponents.infoRow("Combustible", rowValue, false, null, composer, 6, 12);
                    // The extra rows depend only on the expanded argument, so toggling it adds or
                    // removes these four rows and leaves the card above unchanged.
                    if (expanded) {
                        // Empresa shows transportista and, unlike the other rows here, passes a
                        // description string as its fourth argument.
                        ComposeComponents.infoRow("Empresa", containerItem.transportista, true, "empresa de transporte", composer, 3462, 0);
                        // Both dates go through DateFormatUtils.formatDayLabel before display.
                        ComposeComponents.infoRow("Salió", DateFormatUtils.formatDayLabel(containerItem.salida), false, null, composer, 6, 12);
                        ComposeComponents.infoRow("Llegada prevista", DateFormatUtils.formatDayLabel(containerItem.llegadaPrevista), false, null, composer, 6, 12);
                        ComposeComponents.infoRow("Almacén", containerItem.almacen, false, null, composer, 6, 12);
                    }
                }
                break;
            }
            default: {
                // In the menu branch, firstArg must be the ColumnScope of the enclosing
                // DropdownMenu.
                ColumnScope scope = (ColumnScope) firstArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws with this receiver name if the scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // Mask 17 keeps bits 0 and 4. The value 16, with getSkipping() true, skips all three entries
                // through skipToGroupEnd().
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each entry's text is a composable lambda remembered under its own key and
                    // built from colors plus the entry index, 0, 1 or 2, given to MenuItemContent.
                    Function2 firstEntry = ComposableLambdaKt.rememberComposableLambda(-1110925950, true, new MenuItemContent(this.colors, 0), composer, 54);
                    composer.startReplaceGroup(908057665);
                    Function0 firstAction = (Function0) this.first;
                    firstActionChanged = composer.changed(firstAction);
                    Object rememberedFirst = composer.rememberedValue();
                    // The click wrapper is rebuilt only when firstAction changes or the slot is
                    // still empty. Otherwise DropdownMenuItem keeps receiving the stored instance.
                    if (firstActionChanged || rememberedFirst == Composer.Companion.getEmpty()) {
                        // Pairs the action with the shared menuExpanded state and index 0. The
                        // same state object goes to all three wrappers.
                        rememberedFirst = new DismissAndInvoke(firstAction, (MutableState) this.fourth, 0);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 onFirstClick = (Function0) rememberedFirst;
                    composer.endReplaceGroup();
                    // Each item receives its text lambda and its remembered click. The rest of the
                    // arguments are given as null or false.
                    AndroidMenu_androidKt.DropdownMenuItem(firstEntry, onFirstClick, null, null, null, false, null, null, null, composer, 6, 508);
                    Function2 secondEntry = ComposableLambdaKt.rememberComposableLambda(1532052665, true, new MenuItemContent(this.colors, 1), composer, 54);
                    composer.startReplaceGroup(908061598);
                    Function0 secondAction = (Function0) this.second;
                    actionChanged = composer.changed(secondAction);
                    Object rememberedSecond = composer.rememberedValue();
                    if (actionChanged || rememberedSecond == Composer.Companion.getEmpty()) {
                        // Same rule as the first entry, using secondAction and index 1.
                        rememberedSecond = new DismissAndInvoke(secondAction, (MutableState) this.fourth, 1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 onSecondClick = (Function0) rememberedSecond;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(secondEntry, onSecondClick, null, null, null, false, null, null, null, composer, 6, 508);
                    Function2 thirdEntry = ComposableLambdaKt.rememberComposableLambda(797636346, true, new MenuItemContent(this.colors, 2), composer, 54);
                    composer.startReplaceGroup(908065436);
                    Function0 thirdAction = (Function0) this.third;
                    actionChanged = composer.changed(thirdAction);
                    Object rememberedThird = composer.rememberedValue();
                    if (actionChanged || rememberedThird == Composer.Companion.getEmpty()) {
                        // Third entry: thirdAction with index 2, cached in its own replace group
                        // like the other two.
                        rememberedThird = new DismissAndInvoke(thirdAction, (MutableState) this.fourth, 2);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function0 onThirdClick = (Function0) rememberedThird;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(thirdEntry, onThirdClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                break;
            }
        }
        return unit;
    }
}
