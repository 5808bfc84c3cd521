/*
 * Lays out the header's four action icons in order (search, filters, avisos, overflow), each
 * through describedIcon. describedIcon emits a Box node that carries a content description and
 * holds a badgeIconButton. Only the avisos icon shows a badge, taken from pendingCount.
 * menuExpanded is shared by three users: two remembered BooleanToggleAction objects, one the
 * overflow icon's click and one handed to dropdownMenu, and the dropdown itself, which receives
 * its current value. The dropdown's entries come from a remembered DriverCardLambda that holds the
 * refresh, sync and edit actions and the same menuExpanded.
 */
package app.containers;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.core.Bridges;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The actions of the Contenedores header (a RowScope slot): search, filters, the avisos icon with
 * the unread count, and the overflow menu (refresh, connection settings, logout) in a dropdown
 * whose entries are DriverCardLambda's menu form.
 */
public final class HeaderActions implements Function3 {
    public final Function0 onSearch;
    public final Function0 onOpenFilters;
    public final int pendingCount;
    public final Function0 onPending;
    public final AppColors colors;
    public final MutableState menuExpanded;
    public final Function0 onRefresh;
    public final Function0 onSync;
    public final Function0 onEdit;

    public HeaderActions(Function0 onSearch, Function0 onOpenFilters, int pendingCount, Function0 onPending, AppColors colors,
            MutableState menuExpanded, Function0 onRefresh, Function0 onSync, Function0 onEdit) {
        this.onSearch = onSearch;
        this.onOpenFilters = onOpenFilters;
        this.pendingCount = pendingCount;
        this.onPending = onPending;
        this.colors = colors;
        this.menuExpanded = menuExpanded;
        this.onRefresh = onRefresh;
        this.onSync = onSync;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$ScreenHeader");
        // Skips the whole row of actions when nothing forces a run and the composer allows
        // skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        MutableState menuExpanded = this.menuExpanded;
        describedIcon("Buscar", R.drawable.ic_search, 0, this.onSearch, null, composer);
        describedIcon("Filtros", R.drawable.ic_filter, 0, this.onOpenFilters, null, composer);
        // Search and filters pass 0 as their badge; only this icon gets a count.
        describedIcon("Avisos", R.drawable.ic_bell, this.pendingCount, this.onPending, null, composer);
        // Both actions are built only when their slot is still empty, that is on first
        // composition, and are reused afterwards. The two rememberedValue reads take consecutive
        // slots in this group, so their order must not change.
        composer.startReplaceGroup(-1307846229);
        Object openCached = composer.rememberedValue();
        if (openCached == empty) {
            // Kind 3 becomes the overflow icon's click action below, and kind 2 becomes
            // dropdownMenu's second argument.
            openCached = new BooleanToggleAction(menuExpanded, 3);
            composer.updateRememberedValue(openCached);
        }
        Function0 openMenu = (Function0) openCached;
        Object closeCached = composer.rememberedValue();
        if (closeCached == empty) {
            closeCached = new BooleanToggleAction(menuExpanded, 2);
            composer.updateRememberedValue(closeCached);
        }
        Function0 closeMenu = (Function0) closeCached;
        composer.endReplaceGroup();
        // The dropdown is anchored to the overflow icon's box.
        Function3 menu = (Function3) ComposableLambdaKt.rememberComposableLambda(-1829468012, true,
                new DriverCardLambda(this.onRefresh, this.onSync, this.onEdit, this.colors, menuExpanded), composer, 54);
        // The dropdown is passed as extra, so describedIcon composes it inside the overflow icon's
        // own box, after the button. menuExpanded is read inside this lambda each time it
        // composes.
        describedIcon("Men\u00fa", R.drawable.ic_more, 0, openMenu,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1630125386, true, (Function2) (boxComposer, boxChanged) -> {
                    Bridges.dropdownMenu((Boolean) menuExpanded.getValue(), closeMenu, this.colors.surface, menu, (Composer) boxComposer, 0);
                    return Unit.INSTANCE;
                }, composer, 54), composer);
        return Unit.INSTANCE;
    }

    /**
     * One header icon (badgeIconButton) in a box that carries its description, so that it can be
     * found by what it does; extra is drawn in the same box (the overflow menu) when not null.
     */
    private static void describedIcon(String description, int icon, int badge, Function0 onClick, Function2 extra, Composer composer) {
        // Keying the group on the description's hash gives each of the four icons its own group
        // and keeps their slots apart.
        composer.startReplaceGroup(description.hashCode());
        Modifier boxModifier = SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) receiver -> {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
            return Unit.INSTANCE;
        });
        // Top-start alignment, with false for propagating minimum constraints, as a plain Box
        // uses; extra is placed from the same corner.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        // On first composition (inserting) a new layout node is created; on later passes the
        // existing node is reused and only the properties set below are updated.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the stored one, so an unchanged hash costs no write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
        ComposeComponents.badgeIconButton(icon, badge, onClick, composer, 0, 0);
        // Composed after the button and inside the same node, so extra shares this box.
        if (extra != null) {
            extra.invoke(composer, 0);
        }
        // endNode closes the box before endReplaceGroup; these calls must close in the reverse
        // order of their starts.
        composer.endNode();
        composer.endReplaceGroup();
    }
}
