/*
 * Fills a LazyColumn for a set of container items, choosing the layout from title, group and tab.
 * With a title and no group it shows a single message item. Tab "camino" splits items into
 * delayed, on the way and scheduled, with the scheduled items grouped by departure day. Tab
 * "puerto" sorts items into six stage-based sections, each with an icon and colour. Any other tab
 * shows one flat list, sorted for the reception tabs. Every section adds a keyed header item, then
 * scope.items with a key function from itemKey, an IndexGetter and a row composable that receives
 * the click callbacks.
 */
package app.containers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.models.ContainerItem;
import app.models.ItemListing;
import app.models.AppointmentInfo;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import com.daltaren.contenedores.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SessionListContent implements Function1 {
    public final String title;
    public final ItemListing group;
    public final String tab;
    /**
     * The colour source for section headers. Its danger, warning, scheduled and stageReception
     * values feed the "puerto" sections, and the object itself is passed to the header
     * composables.
     */
    public final AppColors actions;
    /**
     * The three callbacks are handed unchanged to every row composable; this class never calls
     * them.
     */
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onActionClick;

    public SessionListContent(String title, ItemListing group, String tab, AppColors actions, Function1 onItemClick, Function1 onItemLongClick, Function1 onActionClick) {
        this.title = title;
        this.group = group;
        this.tab = tab;
        this.actions = actions;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

        String title = this.title;
        ItemListing group = this.group;
        // A title takes over only when group is null. With a group present the title is ignored.
        // With both null, control reaches the generic branch, which then shows nothing.
        if (title != null && group == null) {
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1_715_143_152, true, new ContainerItemContent(title, 2)));
        } else {
            String tab = this.tab;
            AppColors actions = this.actions;
            Function1 onItemClick = this.onItemClick;
            Function1 onItemLongClick = this.onItemLongClick;
            Function1 onActionClick = this.onActionClick;
            // The tab comparisons accept null, so a null tab goes to the generic branch and is not
            // treated as a reception tab.
            if (group != null && Intrinsics.areEqual(tab, "camino")) {
                // The same comparator instance orders all three "camino" lists.
                KeyComparator cmp = new KeyComparator(
                        ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder()), 0);

                // Atrasados (retraso == true)
                java.util.ArrayList delayedItems = new java.util.ArrayList();
                Object allItems = group.items;
                for (Object element : (Iterable) allItems) {
                    ContainerItem item = (ContainerItem) element;
                    if (item.retraso) delayedItems.add(element);
                }
                List delayed = CollectionsKt.sortedWith((Iterable) delayedItems, cmp);

                // Resto (retraso == false)
                java.util.ArrayList onTheWayItems = new java.util.ArrayList();
                // retraso splits group.items into two disjoint lists, so each item lands in
                // exactly one of delayed and onTheWay. The scheduled list comes separately from
                // group.programados.
                for (Object element : (Iterable) allItems) {
                    ContainerItem item = (ContainerItem) element;
                    if (!item.retraso) onTheWayItems.add(element);
                }
                List onTheWay = CollectionsKt.sortedWith((Iterable) onTheWayItems, cmp);

                // Programados
                List scheduled = CollectionsKt.sortedWith((Iterable) group.programados, cmp);

                // The empty message appears only when all three lists are empty. It is still
                // followed by the on-the-way header and its placeholder, because that block also
                // runs whenever delayed is empty.
                if (delayed.isEmpty() && onTheWay.isEmpty() && scheduled.isEmpty()) {
                    scope.item(null, null, (Function3) ListComposables.noIncomingContent);
                }

                if (!delayed.isEmpty()) {
                    // LazyColumn needs every key in the list to be distinct, so the fixed header
                    // keys h_atr, h_cam and h_prog must never equal a row key produced by
                    // ItemKeys.
                    scope.item("h_atr", null, (Function3) ComposableLambdaKt.composableLambdaInstance(177_000_395, true,
                            new ResultsHeaderItems(delayed, actions, 1)));
                    scope.items(delayed.size(), itemKey(new ItemKeys(5), delayed),
                            new IndexGetter(3, delayed),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632_812_321, true,
                                    new ItemRows(delayed, onItemClick, onItemLongClick, onActionClick, 2)));
                }

                // The on-the-way section shows when it has items or when nothing is delayed. For
                // example, delayed=2 with onTheWay=0 hides it, while delayed=0 with onTheWay=0
                // shows the header and the v_cam placeholder.
                if (!onTheWay.isEmpty() || delayed.isEmpty()) {
                    scope.item("h_cam", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1_146_603_020, true,
                            new ResultsHeaderItems(onTheWay, actions, 2)));
                    if (onTheWay.isEmpty()) {
                        scope.item("v_cam", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1_065_550_759, true,
                                new ListItemContent(0, actions)));
                    }
                    // When onTheWay is empty this adds zero rows, leaving only the header and the
                    // placeholder.
                    scope.items(onTheWay.size(), itemKey(new ItemKeys(6), onTheWay),
                            new IndexGetter(4, onTheWay),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632_812_321, true,
                                    new ItemRows(onTheWay, onItemClick, onItemLongClick, onActionClick, 3)));
                }

                if (!scheduled.isEmpty()) {
                    scope.item("h_prog", null, (Function3) ComposableLambdaKt.composableLambdaInstance(2_116_205_645, true,
                            new ResultsHeaderItems(scheduled, actions, 3)));
                    // Agrupa los programados por día de salida
                    LinkedHashMap porFecha = new LinkedHashMap();
                    for (Object item : scheduled) {
                        ContainerItem programado = (ContainerItem) item;
                        String key = DateFormatUtils.formatDay(programado.salida);
                        // Every item whose salida formats to null shares the single "Sin fecha"
                        // group.
                        String day = key == null ? "Sin fecha" : key;
                        List listaFecha = (List) porFecha.get(day);
                        if (listaFecha == null) {
                            listaFecha = new ArrayList();
                            porFecha.put(day, listaFecha);
                        }
                        listaFecha.add(item);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) porFecha.entrySet()) {
                        String day = (String) entry.getKey();
                        List items = (List) entry.getValue();
                        // Map keys are unique, so each day header key "d_" plus the label appears
                        // once. The rows of that day follow from their own items call over the
                        // day's sublist.
                        scope.item("d_" + day, null,
                                (Function3) ComposableLambdaKt.composableLambdaInstance(603_879_976, true,
                                        new HomeScreenSlots(day, actions, 1)));
                        scope.items(items.size(), itemKey(new ItemKeys(7), items),
                                new IndexGetter(5, items),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-632_812_321, true,
                                        new ItemRows(items, onItemClick, onItemLongClick, onActionClick, 4)));
                    }
                }
            } else if (group != null && Intrinsics.areEqual(tab, "puerto")) {
                // ItemKeys variant 8 serves as a predicate returning Boolean. It is evaluated
                // again for each item in each of the three loops over enPuerto.
                ItemKeys esVencida = new ItemKeys(8);
                Object allItems = group.items;

                java.util.ArrayList inPort = new java.util.ArrayList();
                for (Object element : (Iterable) allItems) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    // etapa must be non-null, since equals is called on it. The match is exact and
                    // case-sensitive.
                    if (etapa.equals("En puerto") || etapa.equals("Liberado"))
                        inPort.add(element);
                }
                List enPuerto = inPort;

                // Like the expired list, porDescargar is not sorted and keeps the order of
                // group.items.
                java.util.ArrayList transferred = new java.util.ArrayList();
                for (Object element : (Iterable) allItems) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("Transferido")) transferred.add(element);
                }
                List porDescargar = transferred;

                java.util.ArrayList expired = new java.util.ArrayList();
                for (Object element : enPuerto) {
                    boolean vencida = ((Boolean) esVencida.invoke(element)).booleanValue();
                    if (vencida) expired.add(element);
                }
                List preCitaVencida = expired;

                // Together with the expired list, this list and the next split enPuerto with no
                // overlap. First come the expired items, then the non-expired ones whose precita
                // estado is "pendiente". The rest, including items with a null precita, form the
                // third list.
                java.util.ArrayList pending = new java.util.ArrayList();
                for (Object element : enPuerto) {
                    boolean vencida = ((Boolean) esVencida.invoke(element)).booleanValue();
                    if (!vencida) {
                        AppointmentInfo precita = ((ContainerItem) element).precita;
                        boolean pendiente = Intrinsics.areEqual(precita != null ? precita.estado : null, "pendiente");
                        if (pendiente) pending.add(element);
                    }
                }
                List conPreCita = CollectionsKt.sortedWith((Iterable) pending, new KeyComparator(ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder()), 1));

                java.util.ArrayList notPending = new java.util.ArrayList();
                for (Object element : enPuerto) {
                    boolean vencida = ((Boolean) esVencida.invoke(element)).booleanValue();
                    if (!vencida) {
                        AppointmentInfo precita = ((ContainerItem) element).precita;
                        boolean pendiente = Intrinsics.areEqual(precita != null ? precita.estado : null, "pendiente");
                        if (!pendiente) notPending.add(element);
                    }
                }
                List sinPreCita = CollectionsKt.sortedWith((Iterable) notPending, new SortComparator(1));

                // Only the stages "En puerto", "Liberado", "Transferido", "Disponible" and "Cita
                // agendada" are picked up, so an item with any other etapa appears in no section.
                java.util.ArrayList available = new java.util.ArrayList();
                for (Object element : (Iterable) allItems) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("Disponible")) available.add(element);
                }
                List disponibleSinCita = CollectionsKt.sortedWith((Iterable) available, new SortComparator(2));

                java.util.ArrayList withAppointment = new java.util.ArrayList();
                for (Object element : (Iterable) allItems) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("Cita agendada")) withAppointment.add(element);
                }
                List disponibleConCita = CollectionsKt.sortedWith((Iterable) withAppointment, new KeyComparator(ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder()), 2));

                // This checks the raw items, not the sections. A group whose items all have
                // unmatched stages gets no message and no rows.
                if (((List) allItems).isEmpty()) {
                    scope.item(null, null, (Function3) ListComposables.noPendingContent);
                }

                // Secciones: (nombre, elementos, (icono, color))
                List secciones = CollectionsKt.listOf(new Triple[]{
                        new Triple("Pre-cita vencida", preCitaVencida,
                                new Pair(R.drawable.ic_clock, Long.valueOf(actions.danger))),
                        new Triple("Disponible sin cita", disponibleSinCita,
                                new Pair(R.drawable.ic_clipboard, Long.valueOf(actions.warning))),
                        new Triple("Sin pre-cita", sinPreCita,
                                new Pair(R.drawable.ic_clipboard, Long.valueOf(actions.warning))),
                        new Triple("Con pre-cita", conPreCita,
                                new Pair(R.drawable.ic_register, Long.valueOf(actions.scheduled))),
                        new Triple("Disponible con cita", disponibleConCita,
                                new Pair(R.drawable.ic_calendar, Long.valueOf(actions.scheduled))),
                        new Triple("Por descargar", porDescargar,
                                new Pair(R.drawable.ic_truck, Long.valueOf(actions.stageReception)))
                });

                // Sections render in the listOf order and empty ones are skipped. The header key
                // is "h_" plus the name. Row keys come from SectionHeaderBuilder mode 0, so each
                // is the section name followed by cntr.
                for (Object o : secciones) {
                    Triple seccion = (Triple) o;
                    String nombre = (String) seccion.getFirst();
                    List contenidos = (List) seccion.getSecond();
                    Pair iconoColor = (Pair) seccion.getThird();
                    if (!contenidos.isEmpty()) {
                        scope.item("h_".concat(nombre), null,
                                (Function3) ComposableLambdaKt.composableLambdaInstance(-451_836_520, true,
                                        new OrderDetailLambda(iconoColor, nombre, contenidos, 1)));
                        // Unlike the other branches, the rows here use ContainerListItem, which
                        // also receives the section's icon and colour pair.
                        scope.items(contenidos.size(), itemKey(new SectionHeaderBuilder(nombre, 0), contenidos),
                                new IndexGetter(6, contenidos),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-632_812_321, true,
                                        new ContainerListItem(contenidos, onItemClick, onItemLongClick, onActionClick, iconoColor)));
                    }
                }
            } else {
                // The empty message needs an existing group with no items; a null group shows
                // nothing here.
                if (group != null && ((List) group.items).isEmpty()) {
                    scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1_614_041_268, true,
                            new ContainerItemContent(tab, 1)));
                }

                // Las pestañas de recepción se muestran ordenadas
                Object items;
                // Reception tabs are sorted even when the group is null, with CollectionsKt.emptyList() used as the
                // items.
                if (CollectionsKt.listOf(new String[]{"recepcion", "recibidos", "en_recepcion"}).contains(tab)) {
                    Object groupItems = group != null ? group.items : CollectionsKt.emptyList();
                    // SortComparator variant 0 orders the reception tabs.
                    SortComparator byReception = new SortComparator(0);
                    List sorted = CollectionsKt.sortedWith(
                            (Iterable) groupItems, byReception);
                    items = sorted;
                } else if (group != null) {
                    // Other tabs keep the order of group.items.
                    items = group.items;
                } else {
                    items = CollectionsKt.emptyList();
                }

                // A single items call covers the whole list, with ItemKeys variant 9 supplying the
                // row keys.
                scope.items(((List) items).size(), itemKey(new ItemKeys(9), (List) items),
                        new IndexGetter(2, (List) items),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632_812_321, true,
                                new ItemRows((List) items, onItemClick, onItemLongClick, onActionClick, 1)));
            }
        }
        return Unit.INSTANCE;
    }

    // The key wrapper that LazyListScope.items(list, key) builds: index -> key(list[index]).
    private static Function1 itemKey(Function1 key, List list) {
        // The index arrives boxed as a Number. For a list [a, b], index 1 yields key(b), and an
        // index outside the list throws from get.
        return index -> key.invoke(list.get(((Number) index).intValue()));
    }
}
