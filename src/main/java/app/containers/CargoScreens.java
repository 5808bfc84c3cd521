/*
 * Builds the cargo container list screen in Jetpack Compose. CargoScreen keeps the screen state in
 * remembered states: the status tab, the warehouse and category filters, the loaded listing, the
 * online flag, the last refresh time, the loading flag, a message and the filter sheet's
 * visibility. It starts two refresh effects, one keyed on the filters and one on the lifecycle
 * owner, then passes current values and remembered callbacks to CargoPanel. CargoPanel draws the
 * header, a three-tab row, a status line, removable filter chips and a pull-to-refresh body, while
 * StatusCard edits the three filters in a bottom sheet. The two label maps turn filter keys into
 * display text, and launchRefresh starts a refresh job on a caller's coroutine scope.
 */
package app.containers;

import androidx.compose.foundation.layout.Arrangement;

import app.models.ItemListing;
import app.models.CargoCounts;
import app.odoo.screens.ComposeComponents;
import app.remote2.ApiClient;
import app.widgets.ScreenHeaderKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.core.Bridges;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

/**
 * Declared abstract and used here only through its static members: two label maps built once in
 * the static initializer, plus the composable functions and helpers.
 */
public abstract class CargoScreens {
    /**
     * Maps a status key to its display label. CargoPanel looks up estado here only for a status
     * that is not one of the three tabs, and falls back to the raw key when the lookup misses.
     */
    public static final LinkedHashMap statusLabels;
    /**
     * Maps an import category key to its label. The field is typed as Object, so CargoPanel and
     * getImportCategories cast it to Map before reading. A key with no entry is shown as the key
     * itself.
     */
    public static final Object importCategories;

    static {
        // Eight status entries. LinkedHashMap keeps this insertion order, so anything that
        // iterates statusLabels sees them in exactly this sequence.
        Pair[] pairs = {new Pair("camino", "En camino"), new Pair("puerto", "En puerto"),
                new Pair("listos_recoger", "Listos para recoger"),
                new Pair("listos_precita", "Listos para pre-cita"), new Pair("en_recepcion", "En recepci\u00f3n"),
                new Pair("recibidos", "Recibidos (30 d\u00edas)"), new Pair("recepcion", "Recepci\u00f3n"),
                new Pair("alertas", "Con alertas")};
        // mapCapacity(8) sizes the hash table so that all eight pairs fit without a rehash while
        // putAll runs.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(8));
        MapsKt.putAll(map, pairs);
        statusLabels = map;
        // Built with Kotlin's mapOf, which gives a read-only map. The five keys include sin, so a
        // category key of sin still gets a readable chip label.
        importCategories = MapsKt.mapOf(new Pair("importacion", "Importaci\u00f3n"), new Pair("nacionalizada", "Nacionalizada"),
                new Pair("in_bond", "In bond"), new Pair("in_bond_sin_dm", "In bond sin DM"),
                new Pair("sin", "Sin categor\u00eda"));
    }

    // Bottom sheet that edits the status, warehouse and category filters.
    public static final void StatusCard(ItemListing container, String status, String warehouse, String category,
            Function0 onDismiss, Function3 onApply, Composer composer, int changed) {
        // Everything between this restart group and endRestartGroup can be rerun on its own when
        // state it read changes.
        composer.startRestartGroup(1625136699);
        int dirty;
        // Each parameter has its own slot in changed. If the caller left the slot at zero, the
        // composer compares the new argument with the previous one and records 4 when it differs
        // or 2 when it is the same. A nonzero slot from the caller is kept as given.
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks which composer call tests container. Callers pass 8, as
            // CargoScreen does with 8 and 24584, to choose the composer.changedInstance branch.
            dirty = (((changed & 8) == 0 ? composer.changed(container) : composer.changedInstance(container)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // status uses the second slot: 32 marks it as changed, 16 as unchanged. warehouse and
        // category follow the same pattern one slot higher each.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(status) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(warehouse) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(category) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // onApply sits in the sixth slot. Its check is folded straight into dirtyAll, which the
        // skip test and the onDismiss forwarding below both read.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onApply) ? 131072 : 65536) : dirty;
        // 0x12493 keeps bit 0 and the low bit of all six slots, and 74898 (0x12492) is the pattern
        // where all six slots say unchanged and bit 0 is clear. Example: if only status changed,
        // its slot holds 32, the masked 0x10 bit is missing, the comparison fails and the sheet
        // recomposes.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme colors come from the AppTheme.LocalAppColors composition local. Their
            // surface color fills the sheet, and the whole object is handed to the sheet content.
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            composer.startReplaceGroup(-1585897971);
            // The three filter states are created only when nothing is remembered yet, so they
            // take status, warehouse and category from the first composition. Later argument
            // changes do not reset them, and edits made in the sheet persist until the sheet
            // leaves the composition.
            Object rememberedStatus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // With structural equality, writing a value equal to the current one does not
            // invalidate readers. For example, reselecting the same warehouse causes no
            // recomposition.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedStatus == empty) {
                rememberedStatus = SnapshotStateKt.mutableStateOf(status, policy);
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusState = (MutableState) rememberedStatus;
            composer.endReplaceGroup(); composer.startReplaceGroup(-1585896370); Object rememberedWarehouse = composer.rememberedValue();
            if (rememberedWarehouse == empty) {
                rememberedWarehouse = SnapshotStateKt.mutableStateOf(warehouse, policy);
                composer.updateRememberedValue(rememberedWarehouse);
            }
            MutableState warehouseState = (MutableState) rememberedWarehouse;
            composer.endReplaceGroup(); composer.startReplaceGroup(-1585894736); Object rememberedCategory = composer.rememberedValue();
            if (rememberedCategory == empty) {
                rememberedCategory = SnapshotStateKt.mutableStateOf(category, policy);
                composer.updateRememberedValue(rememberedCategory);
            }
            MutableState categoryState = (MutableState) rememberedCategory;
            composer.endReplaceGroup();
            // The first argument true is Material3's skipPartiallyExpanded, so the sheet opens
            // straight to its full height instead of stopping halfway.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            // FilterSheetContent is given the local states and onApply, so chosen values leave the
            // sheet only through onApply. dirtyAll >> 12 & 0xe moves the onDismiss slot (0x6000)
            // down into the first slot, because onDismiss is the first argument of
            // modalBottomSheet.
            Bridges.modalBottomSheet(onDismiss, sheetState, DialogHost.sheetShape, colors.surface,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-638958658, true, new FilterSheetContent(colors, container, statusState, warehouseState,
                            categoryState, onApply), composer, 54), composer, dirtyAll >> 12 & 0xe);
        }
        // When the composer hands back a scope, StatusCardRecompose is stored in it. A later
        // invalidation then reruns StatusCard with the same arguments and the original changed
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusCardRecompose(container, status, warehouse, category, onDismiss, onApply, changed));
        }
    }

    /**
     * Draws the container list entirely from its arguments and holds only one state of its own,
     * the header menu's expanded flag. The 21 parameters span three changed words: changed covers
     * container through onSelectEstado, changed1 covers onClearWarehouse through onAttach, and
     * changed2 covers onCapture.
     */
    public static final void CargoPanel(ItemListing container, String estado, boolean online, long lastRefreshAt,
            boolean loading, String errorMessage, int pendingPodCount, String warehouse, String category,
            Function1 onSelectEstado, Function0 onClearWarehouse, Function0 onClearCategory, Function0 onOpenFilters,
            Function0 onSearch, Function0 onPending, Function0 onRefresh, Function0 onSync, Function0 onEdit,
            Function1 onItemSelected, Function1 onAttach, Function1 onCapture, Composer composer, int changed, int changed1,
            int changed2) {
        // The empty Modifier companion is the starting point for the width, height and padding
        // chains built further down.
        Modifier.Companion modifier = Modifier.Companion;
        // Fails fast when estado is null. container, errorMessage, warehouse and category may all
        // be null, and each one is handled below.
        Intrinsics.checkNotNullParameter(estado, "estado");
        composer.startRestartGroup(818548145);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(container) : composer.changedInstance(container)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(estado) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(online) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // lastRefreshAt is compared through the long overload, so only a different numeric
            // value counts as a change.
            dirty |= composer.changed(lastRefreshAt) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(loading) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(errorMessage) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(pendingPodCount) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(warehouse) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(category) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSelectEstado) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 starts its slots again at the bottom: onClearWarehouse takes the first slot,
        // onClearCategory the second, and so on up to onAttach in the tenth.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onClearWarehouse) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClearCategory) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onOpenFilters) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onSearch) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onPending) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onRefresh) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSync) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onEdit) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onItemSelected) ? 67108864 : 33554432;
        }
        int dirty1All = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.changedInstance(onAttach) ? 536870912 : 268435456) : dirty1;
        // changed2 has only the onCapture slot. The ternary is written the other way round but
        // gives the same codes: 2 when the instance is unchanged, 4 when it changed.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (!composer.changedInstance(onCapture) ? 2 : 4) : changed2;
        // Each parameter has a 3-bit slot above bit 0: container at 0x6, estado at 0x30, and so on
        // up to 0x30000000, and the same layout holds for changed1 and changed2. 0x12492493 keeps
        // bit 0 plus the low bit of every slot. The value 306783378 (0x12492492) matches only when
        // every slot holds its lower code (2, 16, 128, ...) and bit 0 is clear. Only then, and
        // only if composer.getSkipping() also agrees, is the whole panel skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1All & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            composer.startReplaceGroup(-233296537);
            // menuExpanded starts false and is remembered without keys, so the header menu keeps
            // its open or closed state across recompositions. HeaderActions receives it to read
            // and write.
            Object rememberedMenu = composer.rememberedValue();
            if (rememberedMenu == empty) {
                rememberedMenu = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuExpanded = (MutableState) rememberedMenu;
            composer.endReplaceGroup();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The column layout node is emitted by hand. An existing node is reused when the
            // composer is not inserting; otherwise a new node is created with the ComposeUiNode
            // constructor.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insert or when it differs from
            // the remembered one, which avoids a redundant apply on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            // The header is titled Contenedores. HeaderActions receives the search, filter,
            // pending, refresh, sync and edit callbacks, together with pendingPodCount, the colors
            // and the menuExpanded state.
            ScreenHeaderKt.ScreenHeader("Contenedores", null, (Function3) ComposableLambdaKt.rememberComposableLambda(-774694403, true, new HeaderActions(onSearch, onOpenFilters,
                    pendingPodCount, onPending, colors, menuExpanded, onRefresh, onSync, onEdit), composer, 54), composer, 390, 2);
            String selectedTab;
            // Only camino, puerto and recepcion are tabs. Any other estado, such as alertas or
            // listos_recoger, leaves no tab selected and appears further down as a removable chip.
            if (CollectionsKt.listOf(new String[]{"camino", "puerto", "recepcion"}).contains(estado)) {
                selectedTab = estado;
            } else {
                selectedTab = null;
            }
            CargoCounts counts;
            // A null container gives null counts, and formatCount then returns an empty suffix for
            // every tab label.
            if (container != null) {
                counts = container.resumen;
            } else {
                counts = null;
            }
            // Worked example: with resumen.camino = 5 the tab label is En camino (5). With no
            // container the label is just En camino.
            String inTransitLabel = "En camino" + formatCount(counts != null ? Integer.valueOf(counts.camino) : null);
            Pair inTransitTab = new Pair("camino", inTransitLabel);
            String inPortLabel = "En puerto" + formatCount(counts != null ? Integer.valueOf(counts.puerto) : null);
            Pair inPortTab = new Pair("puerto", inPortLabel);
            Integer inReception = counts != null ? Integer.valueOf(counts.recepcion) : null;
            Pair[] tabArray = new Pair[3];
            tabArray[0] = inTransitTab;
            tabArray[1] = inPortTab;
            String receptionLabel = "Recepci\u00f3n" + formatCount(inReception);
            tabArray[2] = new Pair("recepcion", receptionLabel);
            List tabs = CollectionsKt.listOf(tabArray);
            composer.startReplaceGroup(1699286164);
            // selectBits isolates the onSelectEstado slot, bits 28 to 30. It equals 536870912
            // (0x20000000) only when that callback was reported as changed. In that case the tab
            // callback is rebuilt; otherwise the remembered one is reused.
            int selectBits = dirty & 0x70000000;
            int selectChanged = selectBits == 536870912 ? 1 : 0;
            Object rememberedSelectTab = composer.rememberedValue();
            if (selectChanged != 0 || rememberedSelectTab == empty) {
                rememberedSelectTab = new ForwardingCallback(0, onSelectEstado);
                composer.updateRememberedValue(rememberedSelectTab);
            }
            Function1 onSelectTab = (Function1) rememberedSelectTab;
            composer.endReplaceGroup();
            // The tab row receives the three tab pairs, the selected key (which may be null) and
            // the callback that wraps onSelectEstado.
            ComposeComponents.tabRow(tabs, selectedTab, onSelectTab, composer, 0);
            String statusLine;
            // There are three cases. With no container, the line reads Cargando… while loading and
            // is empty otherwise. Offline, it shows the age of the data from lastRefreshAt.
            // Online, it shows the listing's actualizado time, or ahora when formatUpdated returns
            // null.
            if (container == null) {
                statusLine = loading ? "Cargando\u2026" : "";
            } else if (!online) {
                statusLine = "Sin conexi\u00f3n \u00b7 datos de " + DateFormatUtils.formatElapsed(lastRefreshAt);
            } else {
                String updated = DateFormatUtils.formatUpdated(container.actualizado);
                statusLine = "Actualizado " + (updated == null ? "ahora" : updated) + " \u00b7 se refresca cada 3 min";
            }
            long fontSize = TextUnitKt.getSp(10.5);
            long textColor;
            // When offline, the status line uses the warning color instead of the muted text
            // color, so stale data stands out.
            if (!online) {
                textColor = colors.warning;
            } else {
                textColor = colors.textMuted;
            }
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float top;
            // The same value, 8, is used for the top and bottom padding around the status line;
            // the horizontal padding is 0.
            float bottom = top = 8;
            ComposeComponents.styledText(statusLine, fontSize, textColor, null, false, 0,
                    Bridges.padding(fullWidth, 0.0F, top, 0.0F, bottom),
                    Bridges.textAlignCenter(), composer, 1572912, 56);
            composer.startReplaceGroup(1699304256);
            // Chips are added in a fixed order: the off-tab status first, then the warehouse, then
            // the category. Each chip pairs its label with the callback that clears that one
            // filter.
            List chips = CollectionsKt.createListBuilder(10);
            composer.startReplaceGroup(1699305653);
            if (selectedTab == null) {
                // Example: estado alertas gives the chip label Con alertas. An estado that is
                // missing from statusLabels is shown by its raw key.
                String label = (String) CargoScreens.statusLabels.get(estado);
                if (label == null) {
                    label = estado;
                }
                composer.startReplaceGroup(-1423516743);
                // This uses the same slot test as the tab callback. The status chip's clear action
                // is rebuilt only when onSelectEstado was reported as changed.
                int clearChanged = selectBits == 536870912 ? 1 : 0;
                Object rememberedClearStatus = composer.rememberedValue();
                if (clearChanged != 0 || rememberedClearStatus == empty) {
                    rememberedClearStatus = new ValueEmitter(1, onSelectEstado);
                    composer.updateRememberedValue(rememberedClearStatus);
                }
                Function0 onClearStatus = (Function0) rememberedClearStatus;
                composer.endReplaceGroup();
                chips.add(new Pair(label, onClearStatus));
            }
            composer.endReplaceGroup();
            // The warehouse value is shown exactly as stored, because there is no label map for
            // warehouses.
            if (warehouse != null) {
                chips.add(new Pair(warehouse, onClearWarehouse));
            }
            if (category != null) {
                String label = (String) ((Map) CargoScreens.importCategories).get(category);
                String categoryLabel = label == null ? category : label;
                chips.add(new Pair(categoryLabel, onClearCategory));
            }
            List builtChips = CollectionsKt.build(chips);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1699313683);
            // With no chips, neither the row nor its spacer is emitted, so the pull-to-refresh
            // body starts directly under the status line.
            if (!builtChips.isEmpty()) {
                Modifier rowModifier = Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                        12, 2);
                float spacing = 6;
                // Chips are spaced 6 apart. The same value sets the height of the spacer placed
                // after the row.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
                Bridges.updaterSet(composer, rowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                }
                Bridges.updaterSet(composer, rowMaterialized, setModifier);
                composer.startReplaceGroup(-1423504624);
                // The chip list is walked in the order it was built. Each chip's removal callback
                // comes from the second element of its pair.
                ListIterator chipIterator = builtChips.listIterator(0);
                while (true) {
                    if (!chipIterator.hasNext()) {
                        break;
                    }
                    Pair chip = (Pair) chipIterator.next();
                    String chipLabel = (String) chip.getFirst();
                    Function0 onRemove = (Function0) chip.getSecond();
                    // Every chip is drawn as selected, with two spaces and a cross appended to its
                    // label. Tapping a chip runs the paired clear callback.
                    ComposeComponents.filterChip(chipLabel + "  \u2715", true, null, onRemove, composer, 48, 4);
                }
                composer.endReplaceGroup();
                // Closes the row node. The spacer that follows is a sibling of the row inside the
                // column, not a child of it.
                composer.endNode();
                SpacerKt.Spacer(Bridges.height(modifier, spacing), composer, 0);
            }
            composer.endReplaceGroup();
            // The pull indicator spins only when an existing listing is being reloaded. A first
            // load with no container shows Cargando… in the status line instead.
            boolean refreshing = loading && container != null;
            // weight(1, fill true) gives the body all the column height left after the header,
            // tabs, status line and chips. dirty1All >> 12 & 0x70 moves onRefresh's slot into the
            // second slot, matching its place as the second argument, and 0x180000 presets the
            // seventh slot, which holds the content lambda.
            PullToRefreshKt.PullToRefreshBox(refreshing, onRefresh, ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1983125023, true, new AppointmentDetailContent(errorMessage, container, estado, colors, onItemSelected,
                            onAttach, onCapture), composer, 54), composer, dirty1All >> 12 & 0x70 | 0x180000, 56);
            // Closes the column node that was opened at the top of the panel's body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope stores every argument and the three original changed words, so a rerun
            // passes exactly the same inputs.
            scope.updateScope(new CargoPanelRecompose(container, estado, online, lastRefreshAt, loading, errorMessage, pendingPodCount,
                    warehouse, category, onSelectEstado, onClearWarehouse, onClearCategory, onOpenFilters, onSearch, onPending,
                    onRefresh, onSync, onEdit, onItemSelected, onAttach, onCapture, changed, changed1, changed2));
        }
    }

    /**
     * Builds the count suffix for a tab label. null gives an empty string, 7 gives " (7)", and 0
     * still gives " (0)", so only a missing summary hides the count.
     */
    public static final String formatCount(Integer count) {
        String suffix;
        if (count == null) {
            suffix = "";
        } else {
            suffix = " (" + count + ')';
        }
        return suffix;
    }

    /**
     * Owns the screen: it remembers a composition-bound coroutine scope and nine states. It sets
     * up two refresh effects and builds every callback with the keys that decide when each is
     * rebuilt. It then renders CargoPanel, and StatusCard while the filter sheet flag is true.
     */
    public static final void CargoScreen(SalesViewModel screen, Composer composer, int changed) {
        composer.startRestartGroup(-2147482036);
        // There is only one parameter, so only the first slot and bit 0 are tested. The body is
        // skipped when screen is the same instance and the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changedInstance(screen) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once and wrapped in
            // CompositionScopedCoroutineScopeCanceller. That wrapper cancels the scope when it
            // leaves the composition, which also ends refresh jobs launched on it.
            if (rememberedScope == empty) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            // rememberContactActions returns a pair of callbacks. The first is passed down as
            // onAttach and the second as onCapture.
            Pair launchers = ConstanciaComposables.rememberContactActions(composer, 0);
            Function1 onAttach = (Function1) launchers.getFirst();
            Function1 onCapture = (Function1) launchers.getSecond();
            Object[] saveInputs = new Object[0];
            composer.startReplaceGroup(1594089819);
            Object rememberedInitialStatus = composer.rememberedValue();
            if (rememberedInitialStatus == empty) {
                // DefaultValueProvider(3) supplies the first value of the status state. Because
                // that state goes through rememberSaveable, the selected status survives
                // recreation of the activity.
                rememberedInitialStatus = new DefaultValueProvider(3);
                composer.updateRememberedValue(rememberedInitialStatus);
            }
            Function0 initialStatus = (Function0) rememberedInitialStatus;
            composer.endReplaceGroup();
            // The empty inputs array means the saved status is never reset by changing inputs. All
            // the other states below use plain remember and start over when the screen is
            // recreated.
            MutableState statusState = (MutableState) RememberSaveableKt.<MutableState>rememberSaveable(saveInputs, (Saver<MutableState, ?>) null, (String) null, (Function0<MutableState>) initialStatus, composer, 3072, 6);
            composer.startReplaceGroup(1594091374);
            Object rememberedWarehouse = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            ApiClient settings = screen.api;
            if (rememberedWarehouse == empty) {
                // Warehouse and category are seeded from the preference keys filtro_almacen and
                // filtro_categoria, read only when first remembered. A null preference means that
                // filter is not set.
                rememberedWarehouse = SnapshotStateKt.mutableStateOf(settings.store.prefs.getString("filtro_almacen", null), policy);
                composer.updateRememberedValue(rememberedWarehouse);
            }
            MutableState warehouseState = (MutableState) rememberedWarehouse;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594093584); Object rememberedCategory = composer.rememberedValue();
            if (rememberedCategory == empty) {
                rememberedCategory = SnapshotStateKt.mutableStateOf(settings.store.prefs.getString("filtro_categoria", null), policy);
                composer.updateRememberedValue(rememberedCategory);
            }
            MutableState categoryState = (MutableState) rememberedCategory;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594095722); Object rememberedListing = composer.rememberedValue();
            if (rememberedListing == empty) {
                // listingState starts at null, which CargoPanel treats as having no container. The
                // tab counts are hidden and the status line depends on the loading flag.
                rememberedListing = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedListing);
            }
            MutableState listingState = (MutableState) rememberedListing;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594097696); Object rememberedOnline = composer.rememberedValue();
            if (rememberedOnline == empty) {
                // online starts as true and lastRefresh as 0. These two values are used only in
                // CargoPanel's offline status line.
                rememberedOnline = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedOnline);
            }
            MutableState onlineState = (MutableState) rememberedOnline;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594099490); Object rememberedLastRefresh = composer.rememberedValue();
            if (rememberedLastRefresh == empty) {
                // The last refresh time is held in a long state so that reading and writing it
                // does not box the value.
                rememberedLastRefresh = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(rememberedLastRefresh);
            }
            MutableLongState lastRefreshState = (MutableLongState) rememberedLastRefresh;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594101281); Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594102953); Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState messageState = (MutableState) rememberedMessage;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594104929); Object rememberedSheetVisible = composer.rememberedValue();
            if (rememberedSheetVisible == empty) {
                rememberedSheetVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSheetVisible);
            }
            MutableState filterSheetVisible = (MutableState) rememberedSheetVisible;
            composer.endReplaceGroup();
            // Reading the three filter values here subscribes CargoScreen to them. They also serve
            // as the keys of the first LaunchedEffect.
            String status = (String) statusState.getValue();
            String warehouse = (String) warehouseState.getValue();
            String category = (String) categoryState.getValue();
            composer.startReplaceGroup(1594130347);
            // The refresh block is rebuilt only when the coroutine scope, screen or the status
            // state holder changes. It is given the state holders themselves rather than their
            // current values.
            boolean refreshChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(screen) | composer.changed(statusState);
            Object rememberedRefreshBlock = composer.rememberedValue();
            MutableState categoryRef;
            // categoryRef gets categoryState in both branches, so the code that follows holds the
            // same holder whichever branch ran.
            if (!refreshChanged && rememberedRefreshBlock != empty) {
                categoryRef = categoryState;
            } else {
                LoadDataContinuation createdEffect = new LoadDataContinuation(coroutineScope, screen, loadingState, statusState,
                        warehouseState, categoryRef = categoryState, listingState, onlineState, lastRefreshState, messageState, null);
                composer.updateRememberedValue(createdEffect);
                rememberedRefreshBlock = createdEffect;
            }
            Function2 refreshBlock = (Function2) rememberedRefreshBlock;
            composer.endReplaceGroup();
            // Keyed on the current status, warehouse and category values. LaunchedEffect starts a new
            // effect whenever any of them differs, which reruns the refresh for the new filters.
            EffectsKt.LaunchedEffect(status, warehouse, category, refreshBlock, composer, 0);
            // The lifecycle owner comes from the composition local. The second effect is keyed on
            // it alone, so it restarts only when a different owner is supplied.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(1594134569);
            boolean lifecycleChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(coroutineScope) | composer.changedInstance(screen)
                    | composer.changed(statusState);
            Object rememberedLifecycleBlock = composer.rememberedValue();
            if (lifecycleChanged || rememberedLifecycleBlock == empty) {
                // ReceiptObserverJob receives the lifecycle owner, the coroutine scope, screen and
                // the same set of state holders as the refresh block.
                ReceiptObserverJob createdLifecycleEffect = new ReceiptObserverJob(lifecycleOwner,
                        coroutineScope, screen, loadingState, statusState, warehouseState, categoryRef, listingState,
                        onlineState, lastRefreshState, messageState);
                composer.updateRememberedValue(createdLifecycleEffect);
                rememberedLifecycleBlock = createdLifecycleEffect;
            }
            Function2 lifecycleBlock = (Function2) rememberedLifecycleBlock;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(lifecycleOwner, lifecycleBlock, composer, 0);
            // These reads feed CargoPanel. When a refresh job writes to any of these states,
            // CargoScreen recomposes and passes the new values down.
            ItemListing listing = (ItemListing) listingState.getValue();
            String statusValue = (String) statusState.getValue();
            boolean online = (Boolean) onlineState.getValue();
            long lastRefreshAt = lastRefreshState.getLongValue();
            boolean loading = (Boolean) loadingState.getValue();
            String message = (String) messageState.getValue();
            // The pending count is read on every composition, so the badge follows
            // screen.unreadCount (the unread avisos).
            int pendingCount = screen.unreadCount.getIntValue();
            String warehouseValue = (String) warehouseState.getValue();
            String categoryValue = (String) categoryRef.getValue();
            composer.startReplaceGroup(1594146062);
            boolean statusChanged = composer.changed(statusState);
            Object rememberedSelectEstado = composer.rememberedValue();
            if (statusChanged || rememberedSelectEstado == empty) {
                // onSelectEstado wraps statusState, the same holder whose value keys the refresh
                // effect above.
                rememberedSelectEstado = new StateValueSetter(statusState, 2);
                composer.updateRememberedValue(rememberedSelectEstado);
            }
            Function1 onSelectEstado = (Function1) rememberedSelectEstado;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594147468);
            boolean screenChangedForWarehouse = composer.changedInstance(screen);
            Object rememberedClearWarehouse = composer.rememberedValue();
            MutableState warehouseRef;
            if (!screenChangedForWarehouse && rememberedClearWarehouse != empty) {
                warehouseRef = warehouseState;
            } else {
                // FilterActions with selector 1 receives screen and warehouseState; the one below,
                // with selector 2, receives categoryState. Each is rebuilt only when screen is a
                // new instance.
                rememberedClearWarehouse = new FilterActions(screen, warehouseRef = warehouseState, 1);
                composer.updateRememberedValue(rememberedClearWarehouse);
            }
            Function0 onClearWarehouse = (Function0) rememberedClearWarehouse;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594149872);
            boolean screenChangedForCategory = composer.changedInstance(screen);
            Object rememberedClearCategory = composer.rememberedValue();
            MutableState categoryRef1;
            if (!screenChangedForCategory && rememberedClearCategory != empty) {
                categoryRef1 = categoryRef;
            } else {
                rememberedClearCategory = new FilterActions(screen, categoryRef1 = categoryRef, 2);
                composer.updateRememberedValue(rememberedClearCategory);
            }
            Function0 onClearCategory = (Function0) rememberedClearCategory;
            composer.endReplaceGroup(); composer.startReplaceGroup(1594152113); Object rememberedOpenFilters = composer.rememberedValue();
            MutableState sheetRef;
            if (rememberedOpenFilters == empty) {
                // The open-filters action captures only the sheet flag, so it is remembered
                // without keys and keeps one instance.
                rememberedOpenFilters = new BooleanToggleAction(sheetRef = filterSheetVisible, 3);
                composer.updateRememberedValue(rememberedOpenFilters);
            } else {
                sheetRef = filterSheetVisible;
            }
            Function0 onOpenFilters = (Function0) rememberedOpenFilters;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594153111);
            boolean screenChangedForSearch = composer.changedInstance(screen);
            Object rememberedSearch = composer.rememberedValue();
            if (screenChangedForSearch || rememberedSearch == empty) {
                // ScreenAction selectors 12, 9, 10 and 11 back search, pending, sync and edit in
                // that order. Each is rebuilt only when screen changes.
                rememberedSearch = new ScreenAction(screen, 12);
                composer.updateRememberedValue(rememberedSearch);
            }
            Function0 onSearch = (Function0) rememberedSearch;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594154323);
            boolean screenChangedForPending = composer.changedInstance(screen);
            Object rememberedPending = composer.rememberedValue();
            if (screenChangedForPending || rememberedPending == empty) {
                rememberedPending = new ScreenAction(screen, 9);
                composer.updateRememberedValue(rememberedPending);
            }
            Function0 onPending = (Function0) rememberedPending;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594155755);
            boolean refreshActionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(screen) | composer.changed(statusState);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshActionChanged || rememberedRefresh == empty) {
                // onRefresh gets warehouseRef and categoryRef1, which refer to warehouseState and
                // categoryState. It uses the same rebuild keys as the refresh effect.
                CargoRefreshAction createdRefreshAction = new CargoRefreshAction(coroutineScope, screen, loadingState,
                        statusState, warehouseRef, categoryRef1, listingState, onlineState, lastRefreshState, messageState);
                composer.updateRememberedValue(createdRefreshAction);
                rememberedRefresh = createdRefreshAction;
            }
            Function0 onRefresh = (Function0) rememberedRefresh;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594156600);
            boolean screenChangedForSync = composer.changedInstance(screen);
            Object rememberedSync = composer.rememberedValue();
            if (screenChangedForSync || rememberedSync == empty) {
                rememberedSync = new ScreenAction(screen, 10);
                composer.updateRememberedValue(rememberedSync);
            }
            Function0 onSync = (Function0) rememberedSync;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594157772);
            boolean screenChangedForEdit = composer.changedInstance(screen);
            Object rememberedEdit = composer.rememberedValue();
            if (screenChangedForEdit || rememberedEdit == empty) {
                rememberedEdit = new ScreenAction(screen, 11);
                composer.updateRememberedValue(rememberedEdit);
            }
            Function0 onEdit = (Function0) rememberedEdit;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1594158844);
            boolean screenChangedForItems = composer.changedInstance(screen);
            Object rememberedItemSelected = composer.rememberedValue();
            if (screenChangedForItems || rememberedItemSelected == empty) {
                // ItemListUpdater with selector 2 wraps screen and is passed down as the item
                // selection callback.
                rememberedItemSelected = new ItemListUpdater(screen, 2);
                composer.updateRememberedValue(rememberedItemSelected);
            }
            Function1 onItemSelected = (Function1) rememberedItemSelected;
            composer.endReplaceGroup();
            // 8 in changed picks the changedInstance check for the listing. 384 (0x180) presets
            // the onOpenFilters slot in changed1, which fits a callback remembered without keys.
            // changed2 is 0, so onCapture is still compared.
            CargoPanel(listing, statusValue, online, lastRefreshAt, loading, message, pendingCount, warehouseValue,
                    categoryValue, onSelectEstado, onClearWarehouse, onClearCategory, onOpenFilters, onSearch, onPending,
                    onRefresh, onSync, onEdit, onItemSelected, onAttach, onCapture, composer, 8, 384, 0);
            // The sheet is in the composition only while the flag is true. Closing it drops
            // StatusCard and its local filter copies, so the next open seeds them again from the
            // current values.
            if ((Boolean) sheetRef.getValue()) {
                ItemListing sheetListing = (ItemListing) listingState.getValue();
                String sheetStatus = (String) statusState.getValue();
                String sheetWarehouse = (String) warehouseRef.getValue();
                String sheetCategory = (String) categoryRef1.getValue();
                composer.startReplaceGroup(1594165906);
                Object rememberedDismissFilters = composer.rememberedValue();
                MutableState sheetRef1;
                if (rememberedDismissFilters == empty) {
                    // BooleanToggleAction with selector 2 on the same flag is the dismiss action;
                    // the open action used selector 3.
                    rememberedDismissFilters = new BooleanToggleAction(sheetRef1 = sheetRef, 2);
                    composer.updateRememberedValue(rememberedDismissFilters);
                } else {
                    sheetRef1 = sheetRef;
                }
                Function0 onDismissFilters = (Function0) rememberedDismissFilters;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1594167449);
                // The apply callback is rebuilt when statusState or screen changes. It receives
                // screen, the three filter states and the sheet flag.
                boolean applyChanged = composer.changed(statusState) | composer.changedInstance(screen);
                Object rememberedApplyFilters = composer.rememberedValue();
                if (applyChanged || rememberedApplyFilters == empty) {
                    FilterSaveCallback applyFilters = new FilterSaveCallback(screen, statusState, warehouseRef, categoryRef1, sheetRef1);
                    composer.updateRememberedValue(applyFilters);
                    rememberedApplyFilters = applyFilters;
                }
                Function3 onApplyFilters = (Function3) rememberedApplyFilters;
                composer.endReplaceGroup();
                // 24584 is 0x6008. The 8 picks the composer.changedInstance check for container. The 0x6000
                // fills the onDismiss slot, so StatusCard skips its check. onDismissFilters is
                // remembered without keys and keeps one instance.
                StatusCard(sheetListing, sheetStatus, sheetWarehouse, sheetCategory, onDismissFilters, onApplyFilters,
                        composer, 24584);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeScreenRouter with selector 2 keeps screen and the original changed value for
            // a later rerun of CargoScreen.
            scope.updateScope(new ComposeScreenRouter(screen, changed, 2));
        }
    }

    /**
     * Launches RefreshReceiptsJob on the given scope with default start and returns at once
     * without waiting for it. The job receives screen and all the state holders, and cancelling
     * the scope cancels the job as well.
     */
    public static final void launchRefresh(CoroutineScope scope, SalesViewModel screen, MutableState loadingState, MutableState statusState,
            MutableState warehouseState, MutableState categoryState, MutableState listingState, MutableState onlineState, MutableLongState lastRefreshState,
            MutableState messageState) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RefreshReceiptsJob(screen, loadingState, statusState, warehouseState, categoryState,
                listingState, onlineState, lastRefreshState, messageState));
    }

    /**
     * Shows texto centered in the muted color at 13 sp inside a full-width Box. Fails fast when
     * texto is null.
     */
    public static final void InfoMessage(String texto, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(texto, "texto");
        composer.startRestartGroup(-181713999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(texto) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The whole box is skipped when texto is unchanged and the composer allows skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.LocalAppColors);
            Modifier boxModifier = Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 0.0F, 40);
            // The Box uses center alignment and does not propagate minimum constraints, which is
            // what the second argument false controls.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0xe forwards texto's slot as styledText's first slot, and 0x30 presets the
            // second slot, which holds the font size.
            ComposeComponents.styledText(texto, TextUnitKt.getSp(13), colors.textMuted, null, false, 0, null, Bridges.textAlignCenter(), composer,
                    dirty & 0xe | 0x30, 120);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TitleContent with selector 1 stores changed and texto so that InfoMessage can be
            // rerun.
            scope.updateScope(new TitleContent(changed, 1, texto));
        }
    }

    /**
     * Returns importCategories as a Map. The cast works because the field is assigned only once,
     * from mapOf, in the static initializer.
     */
    public static final Map getImportCategories() {
        return (Map) importCategories;
    }
}
