package app.containers;

import androidx.compose.foundation.layout.FillElement;

import app.models.ItemListing;
import app.core.StatusCounts;
import app.data.AppPreferences;
import app.ui.Components;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class CargoScreens {
    /**
     * Maps each status code to its display label. LinkedHashMap keeps the eight entries in the
     * order they are declared here.
     */
    public static final LinkedHashMap statusLabels;
    /**
     * Maps each category code to its label. "sin" is the code for the "Sin categoría" option. The
     * field is declared as Object, so reads go through a Map cast, as in getImportCategories.
     */
    public static final Object importCategories;

    static {
        J3.h_2[] pairs = {new J3.h_2("camino", "En camino"), new J3.h_2("puerto", "En puerto"),
                new J3.h_2("listos_recoger", "Listos para recoger"),
                new J3.h_2("listos_precita", "Listos para pre-cita"), new J3.h_2("en_recepcion", "En recepci\u00f3n"),
                new J3.h_2("recibidos", "Recibidos (30 d\u00edas)"), new J3.h_2("recepcion", "Recepci\u00f3n"),
                new J3.h_2("alertas", "Con alertas")};
        LinkedHashMap map = new LinkedHashMap<>(K3.y_2.h0(8));
        K3.y_2.j0(map, pairs);
        statusLabels = map;
        importCategories = K3.y_2.i0(new J3.h_2("importacion", "Importaci\u00f3n"), new J3.h_2("nacionalizada", "Nacionalizada"),
                new J3.h_2("in_bond", "In bond"), new J3.h_2("in_bond_sin_dm", "In bond sin DM"),
                new J3.h_2("sin", "Sin categor\u00eda"));
    }

    // Bottom sheet that edits the status, warehouse and category filters.
    public static final void StatusCard(ItemListing container, String status, String warehouse, String category,
            W3.a_2 onDismiss, W3.f_2 onApply, P.p_2 composer, int changed) {
        composer.T(1625136699);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks which composer call tests container. Callers pass 8, as
            // CargoScreen does with 8 and 24584, to choose the composer.i branch.
            dirty = (((changed & 8) == 0 ? composer.g(container) : composer.i(container)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(status) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(warehouse) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(category) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onApply) ? 131072 : 65536) : dirty;
        // Same slot layout as CargoPanel, with six parameters. 74898 is 0x12492, so the skip needs
        // the lower code in all six slots and bit 0 clear.
        if ((0x12493 & dirtyAll) == 74898 && composer.y()) {
            composer.M();
        } else {
            ContenedoresUiStates colors = (ContenedoresUiStates) composer.l(DialogHost.localColors);
            composer.R(-1585897971);
            Object cached = composer.H();
            P.S_2 empty = P.l_2.a;
            P.S_2 policy = P.S_2.l;
            // The three local states are seeded from the incoming arguments only when nothing is
            // cached yet. Later changes to status, warehouse or category do not reseed them while
            // the sheet stays composed. Edits made in the sheet stay local until onApply is
            // called.
            if (cached == empty) {
                cached = P.d_2.I(status, policy);
                composer.b0(cached);
            }
            P.Y_2 statusState = (P.Y_2) cached;
            Object cached1 = A0.E_2.f(composer, false, -1585896370);
            if (cached1 == empty) {
                cached1 = P.d_2.I(warehouse, policy);
                composer.b0(cached1);
            }
            P.Y_2 warehouseState = (P.Y_2) cached1;
            Object cached2 = A0.E_2.f(composer, false, -1585894736);
            if (cached2 == empty) {
                cached2 = P.d_2.I(category, policy);
                composer.b0(cached2);
            }
            P.Y_2 categoryState = (P.Y_2) cached2;
            composer.q(false);
            L.R0_2 sheetState = L.y0_2.f(6, 2, composer, true);
            long containerColor = colors.surface;
            FilterSheetContent content;
            L.y0_2.a(onDismiss, null, sheetState, 0.0F, DialogHost.sheetShape, containerColor, 0L, 0.0F, 0L, null, null, null,
                    X.f_2.b(-638958658, content = new FilterSheetContent(colors, container, statusState, warehouseState,
                            categoryState, onApply), composer), composer, dirtyAll >> 12 & 0xe, 384);
        }
        P.m0_2 scope = composer.s();
        if (scope != null) {
            // The restart captures the caller's original changed bits, not dirty, so the slot
            // checks run again on recomposition.
            scope.d = new StatusCardRecompose(container, status, warehouse, category, onDismiss, onApply, changed);
        }
    }

    /**
     * Renders the header, the status tabs with counts, the status line, the removable filter chips
     * and the refreshable list. All state lives in the caller; this method only reads its
     * arguments and forwards events.
     */
    public static final void CargoPanel(ItemListing container, String estado, boolean online, long lastRefreshAt,
            boolean loading, String errorMessage, int pendingPodCount, String warehouse, String category,
            W3.c_2 onSelectEstado, W3.a_2 onClearWarehouse, W3.a_2 onClearCategory, W3.a_2 onOpenFilters,
            W3.a_2 onSearch, W3.a_2 onPending, W3.a_2 onRefresh, W3.a_2 onSync, W3.a_2 onEdit,
            W3.c_2 onItemSelected, W3.c_2 onAttach, W3.c_2 onCapture, P.p_2 composer, int changed, int changed1,
            int changed2) {
        String estadoValue = estado;
        String categoryValue = category;
        b0.n_2 modifier = b0.n_2.a;
        X3.h_2.e(estado, "estado");
        composer.T(818548145);
        int flag4 = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.g(container) : composer.i(container)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(estado) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(online) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(lastRefreshAt) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(loading) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(errorMessage) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.e(pendingPodCount) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(warehouse) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(category) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onSelectEstado) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(onClearWarehouse) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(onClearCategory) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(onOpenFilters) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(onSearch) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.i(onPending) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.i(onRefresh) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.i(onSync) ? 1048576 : flag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.i(onEdit) ? 8388608 : flag4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.i(onItemSelected) ? 67108864 : flag33554432;
        }
        int dirty1All = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.i(onAttach) ? 536870912 : flag268435456) : dirty1;
        // onCapture is the only parameter in changed2, and it sits in the low slot.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (!composer.i(onCapture) ? 2 : flag4) : changed2;
        // Each parameter has a 3-bit slot above bit 0: container at 0x6, estado at 0x30, and so on
        // up to 0x30000000, and the same layout holds for changed1 and changed2. 0x12492493 keeps
        // bit 0 plus the low bit of every slot. The value 306783378 (0x12492492) matches only when
        // every slot holds its lower code (2, 16, 128, ...) and bit 0 is clear. Only then, and
        // only if composer.y() also agrees, is the whole panel skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1All & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            P.S_2 empty = P.l_2.a;
            ContenedoresUiStates colors = (ContenedoresUiStates) composer.l(DialogHost.localColors);
            composer.R(-233296537);
            Object cached = composer.H();
            if (cached == empty) {
                cached = P.d_2.I(Boolean.FALSE, P.S_2.l);
                composer.b0(cached);
            }
            P.Y_2 menuExpanded = (P.Y_2) cached;
            composer.q(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            z.s_2 columnPolicy = z.q_2.a(z.j_2.c, b0.b_2.s, composer, 0);
            int keyHash = composer.P_3;
            P.i0_2 localMap = composer.n();
            b0.q_2 materialized = b0.a_2.d(composer, fillMaxSize);
            A0.k_2.a.getClass();
            A0.i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            A0.h_2 setMeasurePolicy = A0.j_2.f;
            P.d_2.P(composer, setMeasurePolicy, columnPolicy);
            A0.h_2 setLocalMap = A0.j_2.e;
            P.d_2.P(composer, setLocalMap, localMap);
            A0.h_2 setKeyHash = A0.j_2.g;
            if (composer.O || !X3.h_2.a(composer.H(), keyHash)) {
                j3.i_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.P(composer, setModifier, materialized);
            Components.ScreenHeader("Contenedores", null, X.f_2.b(-774694403, new HeaderActions(onSearch, onOpenFilters,
                    pendingPodCount, onPending, colors, menuExpanded, onRefresh, onSync, onEdit), composer), composer, 390, 2);
            String selectedTab;
            // Only these three codes map to a tab. Any other estado, such as "alertas" or
            // "recibidos", leaves no tab selected and is shown as a removable chip instead.
            if (K3.n_2.g0(new String[]{"camino", "puerto", "recepcion"}).contains(estado)) {
                selectedTab = estadoValue;
            } else {
                selectedTab = null;
            }
            StatusCounts counts;
            if (container != null) {
                counts = container.counts;
            } else {
                counts = null;
            }
            // When counts are null, each tab gets a label with no number.
            String inTransitLabel = A0.E_2.s("En camino", formatCount(counts != null ? Integer.valueOf(counts.inTransit) : null));
            J3.h_2 inTransitTab = new J3.h_2("camino", inTransitLabel);
            String inPortLabel = A0.E_2.s("En puerto", formatCount(counts != null ? Integer.valueOf(counts.inPort) : null));
            J3.h_2 inPortTab = new J3.h_2("puerto", inPortLabel);
            Integer inReception = counts != null ? Integer.valueOf(counts.inReception) : null;
            J3.h_2[] tabArray = new J3.h_2[3];
            tabArray[0] = inTransitTab;
            tabArray[1] = inPortTab;
            String receptionLabel = A0.E_2.s("Recepci\u00f3n", formatCount(inReception));
            tabArray[2] = new J3.h_2("recepcion", receptionLabel);
            List tabs = K3.n_2.g0(tabArray);
            composer.R(1699286164);
            // 0x70000000 is the onSelectEstado slot. 536870912 (0x20000000) is its upper code. In
            // that case the forwarding callback is rebuilt, so the tab never calls a stale
            // onSelectEstado.
            int selectBits = dirty & 0x70000000;
            int selectChanged = selectBits == 536870912 ? 1 : 0;
            Object cached1 = composer.H();
            if (selectChanged != 0 || cached1 == empty) {
                cached1 = new ForwardingCallback(0, onSelectEstado);
                composer.b0(cached1);
            }
            W3.c_2 onSelectTab = (W3.c_2) cached1;
            composer.q(false);
            Components.FilterTabs(tabs, selectedTab, onSelectTab, composer, 0);
            String statusLine;
            // Status line rules. With no listing it shows "Cargando…" only while loading,
            // otherwise an empty string. Offline, it shows the age of lastRefreshAt. Online, it
            // shows the listing's update time, or "ahora" when formatUpdated returns null.
            if (container == null) {
                statusLine = loading ? "Cargando\u2026" : "";
            } else if (!online) {
                statusLine = A0.E_2.s("Sin conexi\u00f3n \u00b7 datos de ", TimeFormat.formatElapsed(lastRefreshAt));
            } else {
                ZoneId zone = TimeFormat.zone;
                String updated = TimeFormat.formatUpdated(container.lastUpdated);
                statusLine = A0.E_2.j("Actualizado ", updated == null ? "ahora" : updated, " \u00b7 se refresca cada 3 min");
            }
            long fontSize = b2.f_2.q0(10.5);
            long textColor;
            // The offline line uses the warning color so that stale data stands out.
            if (!online) {
                textColor = colors.warning;
            } else {
                textColor = colors.textMuted;
            }
            b0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float top;
            float bottom = top = 8;
            // 1572912 is 0x180030. It fills slot 1 (font size) and slot 6 (the padding modifier),
            // so AppText does not recheck those two arguments.
            Components.AppText(statusLine, fontSize, textColor, null, false, 0,
                    androidx.compose.foundation.layout.b_2.h(fullWidth, 0.0F, top, 0.0F, bottom, 5),
                    new U0.g_2(3), composer, 1572912, 56);
            composer.R(1699304256);
            L3.b_2 chips = new L3.b_2(10);
            composer.R(1699305653);
            // Chip order is fixed: status (only when no tab matches), then warehouse, then
            // category.
            if (selectedTab == null) {
                // Unknown status codes fall back to the raw code as the chip label. The label map
                // never causes a chip to be dropped.
                String label = (String) CargoScreens.statusLabels.get(estado);
                if (label == null) {
                    label = estadoValue;
                }
                composer.R(-1423516743);
                // Uses the same onSelectEstado slot test as the tab callback above, so the clear
                // action tracks the same callback.
                int clearChanged = selectBits == 536870912 ? 1 : 0;
                Object cached2 = composer.H();
                if (clearChanged != 0 || cached2 == empty) {
                    cached2 = new BoundAction(1, onSelectEstado);
                    composer.b0(cached2);
                }
                W3.a_2 onClearStatus = (W3.a_2) cached2;
                composer.q(false);
                chips.add(new J3.h_2(label, onClearStatus));
            }
            composer.q(false);
            if (warehouse != null) {
                chips.add(new J3.h_2(warehouse, onClearWarehouse));
            }
            if (category != null) {
                // Unknown categories show their raw code, so a category stored in preferences
                // always gets a chip.
                String label = (String) ((Map) CargoScreens.importCategories).get(category);
                String categoryLabel = label == null ? categoryValue : label;
                chips.add(new J3.h_2(categoryLabel, onClearCategory));
            }
            L3.b_2 builtChips = T1.s_2.z(chips);
            composer.q(false);
            composer.R(1699313683);
            // The chip row, including its trailing spacer, is emitted only when at least one
            // filter is active, so an unfiltered list has no gap above it.
            if (!builtChips.isEmpty()) {
                b0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        12, 2);
                float spacing = 6;
                z.Y_2 rowPolicy = z.X_2.b(new z.g_2(spacing), b0.b_2.p, composer, 6);
                int rowKeyHash = composer.P_3;
                P.i0_2 rowLocalMap = composer.n();
                b0.q_2 rowMaterialized = b0.a_2.d(composer, rowModifier);
                composer.V();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.e0();
                }
                P.d_2.P(composer, setMeasurePolicy, rowPolicy);
                P.d_2.P(composer, setLocalMap, rowLocalMap);
                if (composer.O || !X3.h_2.a(composer.H(), rowKeyHash)) {
                    j3.i_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                P.d_2.P(composer, setModifier, rowMaterialized);
                composer.R(-1423504624);
                ListIterator iterator = builtChips.listIterator(0);
                while (true) {
                    A0.q_2 chipIterator = (A0.q_2) iterator;
                    if (!chipIterator.hasNext()) {
                        break;
                    }
                    J3.h_2 chip = (J3.h_2) chipIterator.next();
                    String chipLabel = (String) chip.g;
                    W3.a_2 onRemove = (W3.a_2) chip.h;
                    Components.RemovableChip(A0.E_2.i(chipLabel, "  \u2715"), true, null, onRemove, composer, 48, 4);
                }
                composer.q(false);
                composer.q(true);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
            }
            composer.q(false);
            // During the first load, when there is no listing yet, the pull indicator stays off.
            // The status line shows "Cargando…" in its place.
            boolean refreshing = loading && container != null;
            N.j_2.a(refreshing, onRefresh, z.t_2.b(), null, null, null,
                    X.f_2.b(-1983125023, new ContainerListContent(errorMessage, container, estado, colors, onItemSelected,
                            onAttach, onCapture), composer), composer, dirty1All >> 12 & 0x70 | 0x180000);
            composer.q(true);
        }
        P.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CargoPanelRecompose(container, estado, online, lastRefreshAt, loading, errorMessage, pendingPodCount,
                    warehouse, category, onSelectEstado, onClearWarehouse, onClearCategory, onOpenFilters, onSearch, onPending,
                    onRefresh, onSync, onEdit, onItemSelected, onAttach, onCapture, changed, changed1, changed2);
        }
    }

    /**
     * Returns the suffix for a tab label. null gives "" so tabs show bare names before counts
     * arrive. 5 gives " (5)", so the tab reads "En camino (5)".
     */
    public static final String formatCount(Integer count) {
        String str;
        if (count == null) {
            str = "";
        } else {
            str = " (" + count + ')';
        }
        return str;
    }

    /**
     * Owns every piece of screen state: the status, warehouse and category filters, the listing,
     * online flag, last refresh time, loading flag, message and sheet visibility. It wires these
     * states into CargoPanel and the filter sheet.
     */
    public static final void CargoScreen(CargoScreenState screen, P.p_2 composer, int changed) {
        composer.T(-2147482036);
        if ((((changed & 6) == 0 ? (composer.i(screen) ? 4 : 2) | changed : changed) & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            ContenedoresUiStates colors = (ContenedoresUiStates) composer.l(DialogHost.localColors);
            Object cached = composer.H();
            P.S_2 empty = P.l_2.a;
            if (cached == empty) {
                // The coroutine scope is created once and cached, so refresh jobs outlive a single
                // recomposition.
                l4.c_2 createdScope = P.d_2.x(composer);
                P.x_2 scopeHolder = new P.x_2(createdScope);
                composer.b0(scopeHolder);
                cached = scopeHolder;
            }
            l4.c_2 coroutineScope = ((P.x_2) cached).g;
            J3.h_2 launchers = S1.z_2.j(composer);
            W3.c_2 onAttach = (W3.c_2) launchers.g;
            W3.c_2 onCapture = (W3.c_2) launchers.h;
            Object[] saveInputs = new Object[0];
            composer.R(1594089819);
            Object cached1 = composer.H();
            if (cached1 == empty) {
                cached1 = new InitialValueFactory(3);
                composer.b0(cached1);
            }
            W3.a_2 initialStatus = (W3.a_2) cached1;
            composer.q(false);
            P.Y_2 statusState = (P.Y_2) Z3.a_2.Y(saveInputs, null, initialStatus, composer, 3072, 6);
            composer.R(1594091374);
            Object cached2 = composer.H();
            P.S_2 policy = P.S_2.l;
            b2.r_2 settings = screen.settings;
            if (cached2 == empty) {
                // Warehouse and category filters start from the saved preferences
                // ("filtro_almacen", "filtro_categoria"), or null when none is saved. They are
                // read only on the first composition.
                cached2 = P.d_2.I(((AppPreferences) settings.h).prefs.getString("filtro_almacen", null), policy);
                composer.b0(cached2);
            }
            P.Y_2 warehouseState = (P.Y_2) cached2;
            Object cached3 = A0.E_2.f(composer, false, 1594093584);
            if (cached3 == empty) {
                cached3 = P.d_2.I(((AppPreferences) settings.h).prefs.getString("filtro_categoria", null), policy);
                composer.b0(cached3);
            }
            P.Y_2 categoryState = (P.Y_2) cached3;
            Object cached4 = A0.E_2.f(composer, false, 1594095722);
            if (cached4 == empty) {
                // The listing starts as null. The panel treats null as "not loaded yet" and shows
                // empty counts.
                cached4 = P.d_2.I(null, policy);
                composer.b0(cached4);
            }
            P.Y_2 listingState = (P.Y_2) cached4;
            Object cached5 = A0.E_2.f(composer, false, 1594097696);
            if (cached5 == empty) {
                // Online starts as true, so the offline warning does not flash before the first
                // refresh reports.
                cached5 = P.d_2.I(Boolean.TRUE, policy);
                composer.b0(cached5);
            }
            P.Y_2 onlineState = (P.Y_2) cached5;
            Object cached6 = A0.E_2.f(composer, false, 1594099490);
            if (cached6 == empty) {
                int snapshotId = P.b_2.b;
                // Last refresh time starts at 0 and is held as a long state.
                cached6 = new P.d0_2(0L);
                composer.b0(cached6);
            }
            P.d0_2 lastRefreshState = (P.d0_2) cached6;
            Object cached7 = A0.E_2.f(composer, false, 1594101281);
            if (cached7 == empty) {
                cached7 = P.d_2.I(Boolean.FALSE, policy);
                composer.b0(cached7);
            }
            P.Y_2 loadingState = (P.Y_2) cached7;
            Object cached8 = A0.E_2.f(composer, false, 1594102953);
            if (cached8 == empty) {
                cached8 = P.d_2.I(null, policy);
                composer.b0(cached8);
            }
            P.Y_2 messageState = (P.Y_2) cached8;
            Object cached9 = A0.E_2.f(composer, false, 1594104929);
            if (cached9 == empty) {
                cached9 = P.d_2.I(Boolean.FALSE, policy);
                composer.b0(cached9);
            }
            P.Y_2 filterSheetVisible = (P.Y_2) cached9;
            composer.q(false);
            String status = (String) statusState.getValue();
            String warehouse = (String) warehouseState.getValue();
            String category = (String) categoryState.getValue();
            composer.R(1594130347);
            // The refresh block is rebuilt only when the coroutine scope, screen or status state
            // object changes. Filter values are not part of this check because the block receives
            // the state holders themselves.
            boolean refreshChanged = composer.i(coroutineScope) | composer.i(screen) | composer.g(statusState);
            Object cached10 = composer.H();
            P.Y_2 categoryRef;
            if (!refreshChanged && cached10 != empty) {
                categoryRef = categoryState;
            } else {
                RefreshEffect effect;
                RefreshEffect createdEffect = effect = new RefreshEffect(coroutineScope, screen, loadingState, statusState,
                        warehouseState, categoryRef = categoryState, listingState, onlineState, lastRefreshState, messageState, null);
                composer.b0(createdEffect);
                cached10 = createdEffect;
            }
            W3.e_2 refreshBlock = (W3.e_2) cached10;
            composer.q(false);
            O3.i_2 context = composer.b.h();
            // Keyed on the current status, warehouse and category values. A new P.O_2 is built
            // whenever any of them differs, which reruns the refresh for the new filters.
            boolean keysChanged = composer.g(status) | composer.g(warehouse) | composer.g(category);
            Object cached11 = composer.H();
            if (keysChanged || cached11 == empty) {
                cached11 = new P.O_2(context, refreshBlock);
                composer.b0(cached11);
            }
            P.O_2 launchedEffect = (P.O_2) cached11;
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.l(B1.b_2.a);
            composer.R(1594134569);
            // The lifecycle effect also depends on the lifecycle owner, so a new owner rebuilds
            // it.
            boolean lifecycleChanged = composer.i(lifecycleOwner) | composer.i(coroutineScope) | composer.i(screen)
                    | composer.g(statusState);
            Object cached12 = composer.H();
            if (lifecycleChanged || cached12 == empty) {
                LifecycleRefreshEffect lifecycleEffect;
                LifecycleRefreshEffect createdLifecycleEffect = lifecycleEffect = new LifecycleRefreshEffect(lifecycleOwner,
                        coroutineScope, screen, loadingState, statusState, warehouseState, categoryRef, listingState,
                        onlineState, lastRefreshState, messageState, null);
                composer.b0(createdLifecycleEffect);
                cached12 = createdLifecycleEffect;
            }
            W3.e_2 lifecycleBlock = (W3.e_2) cached12;
            composer.q(false);
            // The lifecycle effect is bound to the current lifecycle owner.
            P.d_2.e(composer, lifecycleBlock, lifecycleOwner);
            ItemListing listing = (ItemListing) listingState.getValue();
            String statusValue = (String) statusState.getValue();
            boolean online = (Boolean) onlineState.getValue();
            long lastRefreshAt = lastRefreshState.e();
            boolean loading = (Boolean) loadingState.getValue();
            String message = (String) messageState.getValue();
            // The pending count is read on every composition, so the badge follows
            // screen.pendingPodCount.
            int pendingCount = screen.pendingPodCount.e();
            String warehouseValue = (String) warehouseState.getValue();
            String categoryValue = (String) categoryRef.getValue();
            composer.R(1594146062);
            boolean statusChanged = composer.g(statusState);
            Object cached13 = composer.H();
            if (statusChanged || cached13 == empty) {
                cached13 = new StateSetter(statusState, 2);
                composer.b0(cached13);
            }
            W3.c_2 onSelectEstado = (W3.c_2) cached13;
            composer.q(false);
            composer.R(1594147468);
            boolean screenChanged = composer.i(screen);
            Object cached14 = composer.H();
            P.Y_2 warehouseRef;
            if (!screenChanged && cached14 != empty) {
                warehouseRef = warehouseState;
            } else {
                cached14 = new ClearFilterAction(screen, warehouseRef = warehouseState, 1);
                composer.b0(cached14);
            }
            W3.a_2 onClearWarehouse = (W3.a_2) cached14;
            composer.q(false);
            composer.R(1594149872);
            boolean screenChanged1 = composer.i(screen);
            Object cached15 = composer.H();
            P.Y_2 categoryRef1;
            if (!screenChanged1 && cached15 != empty) {
                categoryRef1 = categoryRef;
            } else {
                cached15 = new ClearFilterAction(screen, categoryRef1 = categoryRef, 2);
                composer.b0(cached15);
            }
            W3.a_2 onClearCategory = (W3.a_2) cached15;
            Object cached16 = A0.E_2.f(composer, false, 1594152113);
            P.Y_2 sheetRef;
            if (cached16 == empty) {
                cached16 = new FlagAction(sheetRef = filterSheetVisible, 3);
                composer.b0(cached16);
            } else {
                sheetRef = filterSheetVisible;
            }
            W3.a_2 onOpenFilters = (W3.a_2) cached16;
            composer.q(false);
            composer.R(1594153111);
            boolean screenChanged2 = composer.i(screen);
            Object cached17 = composer.H();
            if (screenChanged2 || cached17 == empty) {
                cached17 = new ScreenAction(screen, 12);
                composer.b0(cached17);
            }
            W3.a_2 onSearch = (W3.a_2) cached17;
            composer.q(false);
            composer.R(1594154323);
            boolean screenChanged3 = composer.i(screen);
            Object cached18 = composer.H();
            if (screenChanged3 || cached18 == empty) {
                cached18 = new ScreenAction(screen, 9);
                composer.b0(cached18);
            }
            W3.a_2 onPending = (W3.a_2) cached18;
            composer.q(false);
            composer.R(1594155755);
            // Uses the same keys as the refresh effect, so a manual refresh reads the same state
            // holders as the automatic one.
            boolean refreshActionChanged = composer.i(coroutineScope) | composer.i(screen) | composer.g(statusState);
            Object cached19 = composer.H();
            if (refreshActionChanged || cached19 == empty) {
                RefreshAction refreshAction;
                RefreshAction createdRefreshAction = refreshAction = new RefreshAction(coroutineScope, screen, loadingState,
                        statusState, warehouseRef, categoryRef1, listingState, onlineState, lastRefreshState, messageState);
                composer.b0(createdRefreshAction);
                cached19 = createdRefreshAction;
            }
            W3.a_2 onRefresh = (W3.a_2) cached19;
            composer.q(false);
            composer.R(1594156600);
            boolean screenChanged4 = composer.i(screen);
            Object cached20 = composer.H();
            if (screenChanged4 || cached20 == empty) {
                cached20 = new ScreenAction(screen, 10);
                composer.b0(cached20);
            }
            W3.a_2 onSync = (W3.a_2) cached20;
            composer.q(false);
            composer.R(1594157772);
            boolean screenChanged5 = composer.i(screen);
            Object cached21 = composer.H();
            if (screenChanged5 || cached21 == empty) {
                cached21 = new ScreenAction(screen, 11);
                composer.b0(cached21);
            }
            W3.a_2 onEdit = (W3.a_2) cached21;
            composer.q(false);
            composer.R(1594158844);
            boolean screenChanged6 = composer.i(screen);
            Object cached22 = composer.H();
            if (screenChanged6 || cached22 == empty) {
                cached22 = new ScreenCallback(screen, 2);
                composer.b0(cached22);
            }
            W3.c_2 onItemSelected = (W3.c_2) cached22;
            composer.q(false);
            CargoPanel(listing, statusValue, online, lastRefreshAt, loading, message, pendingCount, warehouseValue,
                    categoryValue, onSelectEstado, onClearWarehouse, onClearCategory, onOpenFilters, onSearch, onPending,
                    onRefresh, onSync, onEdit, onItemSelected, onAttach, onCapture, composer, 8, 384, 0);
            // The filter sheet is composed only while the visibility flag is true. Its contents
            // are seeded from the live states at the moment it opens.
            if ((Boolean) sheetRef.getValue()) {
                ItemListing sheetListing = (ItemListing) listingState.getValue();
                String sheetStatus = (String) statusState.getValue();
                String sheetWarehouse = (String) warehouseRef.getValue();
                String sheetCategory = (String) categoryRef1.getValue();
                composer.R(1594165906);
                Object cached23 = composer.H();
                P.Y_2 sheetRef1;
                if (cached23 == empty) {
                    cached23 = new FlagAction(sheetRef1 = sheetRef, 2);
                    composer.b0(cached23);
                } else {
                    sheetRef1 = sheetRef;
                }
                W3.a_2 onDismissFilters = (W3.a_2) cached23;
                composer.q(false);
                composer.R(1594167449);
                // The apply callback is rebuilt when the screen or status state changes. It writes
                // back into the same warehouse, category and sheet-visibility holders that the
                // panel reads.
                boolean applyChanged = composer.g(statusState) | composer.i(screen);
                Object cached24 = composer.H();
                if (applyChanged || cached24 == empty) {
                    ApplyFilters applyFilters = new ApplyFilters(screen, statusState, warehouseRef, categoryRef1, sheetRef1);
                    composer.b0(applyFilters);
                    cached24 = applyFilters;
                }
                W3.f_2 onApplyFilters = (W3.f_2) cached24;
                composer.q(false);
                // 24584 is 0x6008. The 8 picks the composer.i check for container. The 0x6000
                // fills the onDismiss slot, so StatusCard skips its check. onDismissFilters is
                // remembered without keys and keeps one instance.
                StatusCard(sheetListing, sheetStatus, sheetWarehouse, sheetCategory, onDismissFilters, onApplyFilters,
                        composer, 24584);
            }
        }
        P.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRecompose(screen, changed, 2);
        }
    }

    /**
     * Starts a RefreshJob on the given scope with the full set of screen states. The effects and
     * the manual refresh action all pass the same holders.
     */
    public static final void launchRefresh(l4.c_2 scope, CargoScreenState screen, P.Y_2 loadingState, P.Y_2 statusState,
            P.Y_2 warehouseState, P.Y_2 categoryState, P.Y_2 listingState, P.Y_2 onlineState, P.d0_2 lastRefreshState,
            P.Y_2 messageState) {
        g4.x_2.r(scope, null, null, new RefreshJob(screen, loadingState, statusState, warehouseState, categoryState,
                listingState, onlineState, lastRefreshState, messageState, null), 3);
    }

    public static final void InfoMessage(String texto, P.p_2 composer, int changed) {
        X3.h_2.e(texto, "texto");
        composer.T(-181713999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(texto) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            ContenedoresUiStates colors = (ContenedoresUiStates) composer.l(DialogHost.localColors);
            // Full width with 40 of vertical padding keeps the message clear of the header when
            // the list is empty.
            b0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(b0.n_2.a,
                    1.0F), 0.0F, 40, 1);
            y0.D_2 boxPolicy = z.n_2.e(b0.b_2.k, false);
            int keyHash = composer.P_3;
            P.i0_2 localMap = composer.n();
            b0.q_2 materialized = b0.a_2.d(composer, boxModifier);
            A0.k_2.a.getClass();
            A0.i_2 constructor = A0.j_2.b;
            composer.V();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.e0();
            }
            P.d_2.P(composer, A0.j_2.f, boxPolicy);
            P.d_2.P(composer, A0.j_2.e, localMap);
            A0.h_2 setKeyHash = A0.j_2.g;
            if (composer.O || !X3.h_2.a(composer.H(), keyHash)) {
                j3.i_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            P.d_2.P(composer, A0.j_2.d, materialized);
            // dirty & 0xe passes the texto slot through to AppText's first parameter. 0x30 fills
            // the second slot, which holds a constant font size.
            Components.AppText(texto, b2.f_2.r0(13), colors.textMuted, null, false, 0, null, new U0.g_2(3), composer,
                    dirty & 0xe | 0x30, 120);
            composer.q(true);
        }
        P.m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextRecompose(changed, 1, texto);
        }
    }

    /**
     * Returns the same category map, cast from its Object field.
     */
    public static final Map getImportCategories() {
        return (Map) importCategories;
    }
}
