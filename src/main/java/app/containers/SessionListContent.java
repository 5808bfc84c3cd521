package app.containers;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.models.ContainerItem;
import app.models.ItemListing;
import data.PreCita;

/**
 * Fills a LazyColumn for one tab. A title with no group shows only a header. The tabs "camino" and
 * "puerto" need a group and get sectioned layouts. Every other case gets one flat list.
 */
public final class SessionListContent implements W3.c_2 {
    public final String title;
    public final ItemListing group;
    public final String tab;
    public final StatusColors actions;
    public final W3.c_2 onItemClick;
    public final W3.c_2 onItemLongClick;
    public final W3.c_2 onActionClick;

    public SessionListContent(String title, ItemListing group, String tab, StatusColors actions, W3.c_2 onItemClick, W3.c_2 onItemLongClick, W3.c_2 onActionClick) {
        this.title = title;
        this.group = group;
        this.tab = tab;
        this.actions = actions;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object h(Object obj) {
        A.h_2 scope = (A.h_2) obj;
        X3.h_2.e(scope, "$this$LazyColumn");

        String title = this.title;
        ItemListing group = this.group;
        if (title != null && group == null) {
            A.h_2.a(scope, null, new X.a_2(-1_715_143_152, new HeaderTitle(title, 2), true), 3);
        } else {
            String tab = this.tab;
            StatusColors actions = this.actions;
            W3.c_2 onItemClick = this.onItemClick;
            W3.c_2 onItemLongClick = this.onItemLongClick;
            W3.c_2 onActionClick = this.onActionClick;
            if (group != null && X3.h_2.a(tab, "camino")) {
                // One comparator instance orders the in-transit, remaining and programmed lists
                // alike.
                ItemComparator cmp = new ItemComparator(
                        new A0.B_2(3), 0);

                // En tránsito (transit == true)
                java.util.ArrayList arrayList = new java.util.ArrayList();
                Object destinos = group.items;
                for (Object element : (Iterable) destinos) {
                    ContainerItem item = (ContainerItem) element;
                    boolean c = item.transit;
                    if (c) arrayList.add(element);
                }
                List list = K3.m_2.y0((Iterable) arrayList, cmp);

                // Resto (transit == false)
                java.util.ArrayList arrayList2 = new java.util.ArrayList();
                for (Object element : (Iterable) destinos) {
                    ContainerItem item = (ContainerItem) element;
                    boolean transit = item.transit;
                    if (!transit) arrayList2.add(element);
                }
                List list3 = K3.m_2.y0((Iterable) arrayList2, cmp);

                // Programados
                List list5 = K3.m_2.y0((Iterable) group.programmed, cmp);

                // The empty notice shows only when all three lists are empty. The remaining
                // section below is still emitted in that case.
                if (list.isEmpty() && list3.isEmpty() && list5.isEmpty()) {
                    A.h_2.a(scope, null, ListComposables.noTransitItems, 3);
                }

                // Header keys such as "h_atr", "h_cam" and "v_cam" must stay distinct within the
                // column, because LazyColumn keys must be unique.
                if (!list.isEmpty()) {
                    A.h_2.a(scope, "h_atr", new X.a_2(177_000_395,
                            new SectionHeader(list, actions, 1), true), 2);
                    scope.b(list.size(), new B.P_2(new ItemFunctions(5), 14, list),
                            new ItemContentType(3, list),
                            new X.a_2(-632_812_321,
                                    new ItemRows(list, onItemClick, onItemLongClick, onActionClick, 2), true));
                }

                // This section shows when it has items or when nothing is in transit. So a tab
                // with no transit items always gets this header, plus the placeholder when the
                // section is empty too.
                if (!list3.isEmpty() || list.isEmpty()) {
                    A.h_2.a(scope, "h_cam", new X.a_2(1_146_603_020,
                            new SectionHeader(list3, actions, 2), true), 2);
                    if (list3.isEmpty()) {
                        A.h_2.a(scope, "v_cam", new X.a_2(1_065_550_759,
                                new SectionPlaceholder(0, actions), true), 2);
                    }
                    scope.b(list3.size(), new B.P_2(new ItemFunctions(6), 15, list3),
                            new ItemContentType(4, list3),
                            new X.a_2(-632_812_321,
                                    new ItemRows(list3, onItemClick, onItemLongClick, onActionClick, 3), true));
                }

                if (!list5.isEmpty()) {
                    A.h_2.a(scope, "h_prog", new X.a_2(2_116_205_645,
                            new SectionHeader(list5, actions, 3), true), 2);
                    // Agrupa los programados por día de salida
                    LinkedHashMap porFecha = new LinkedHashMap();
                    for (Object item : list5) {
                        ContainerItem programado = (ContainerItem) item;
                        ZoneId zone = DateFormats.zone;
                        String key = DateFormats.formatDay(programado.salida);
                        // Items whose day formats to null all fall under one "Sin fecha" group.
                        String o = key == null ? "Sin fecha" : key;
                        List listaFecha = (List) porFecha.get(o);
                        if (listaFecha == null) {
                            listaFecha = new ArrayList();
                            porFecha.put(o, listaFecha);
                        }
                        listaFecha.add(item);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) porFecha.entrySet()) {
                        String o = (String) entry.getKey();
                        List items = (List) entry.getValue();
                        A.h_2.a(scope, A0.E_2.s("d_", o),
                                new X.a_2(603_879_976,
                                        new DateHeader(o, actions, 1), true), 2);
                        scope.b(items.size(), new B.P_2(new ItemFunctions(7), 16, items),
                                new ItemContentType(5, items),
                                new X.a_2(-632_812_321,
                                        new ItemRows(items, onItemClick, onItemLongClick, onActionClick, 4), true));
                    }
                }
            } else if (group != null && X3.h_2.a(tab, "puerto")) {
                // Items are split by etapa. etapa must not be null, or equals throws. Items whose
                // etapa is none of the listed values appear in no section.
                ItemFunctions esVencida = new ItemFunctions(8);
                Object itemslist = group.items;

                java.util.ArrayList arrayList3 = new java.util.ArrayList();
                for (Object element : (Iterable) itemslist) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("En puerto") || etapa.equals("Liberado"))
                        arrayList3.add(element);
                }
                List enPuerto = (List) arrayList3;

                java.util.ArrayList arrayList4 = new java.util.ArrayList();
                for (Object element : (Iterable) itemslist) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("Transferido")) arrayList4.add(element);
                }
                List porDescargar = (List) arrayList4;

                java.util.ArrayList arrayList5 = new java.util.ArrayList();
                // Only "En puerto" and "Liberado" items are tested here. As long as esVencida
                // answers the same on each call, each of them lands in exactly one of the expired,
                // pending and remaining lists.
                for (Object element : enPuerto) {
                    boolean ok = ((Boolean) esVencida.h(element)).booleanValue();
                    if (ok) arrayList5.add(element);
                }
                List preCitaVencida = (List) arrayList5;

                java.util.ArrayList arrayList6 = new java.util.ArrayList();
                for (Object element : enPuerto) {
                    boolean ok = ((Boolean) esVencida.h(element)).booleanValue();
                    if (!ok) {
                        PreCita x = ((ContainerItem) element).precita;
                        boolean pendiente = X3.h_2.a(x != null ? x.estado : null, "pendiente");
                        if (pendiente) arrayList6.add(element);
                    }
                }
                List conPreCita = K3.m_2.y0((Iterable) arrayList6, new ItemComparator(new A0.B_2(3), 1));

                java.util.ArrayList arrayList7 = new java.util.ArrayList();
                for (Object element : enPuerto) {
                    boolean ok = ((Boolean) esVencida.h(element)).booleanValue();
                    if (!ok) {
                        PreCita x = ((ContainerItem) element).precita;
                        boolean pendiente = X3.h_2.a(x != null ? x.estado : null, "pendiente");
                        if (!pendiente) arrayList7.add(element);
                    }
                }
                List sinPreCita = K3.m_2.y0((Iterable) arrayList7, new ItemSorting(1));

                java.util.ArrayList arrayList8 = new java.util.ArrayList();
                for (Object element : (Iterable) itemslist) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("Disponible")) arrayList8.add(element);
                }
                List disponibleSinCita = K3.m_2.y0((Iterable) arrayList8, new ItemSorting(2));

                java.util.ArrayList arrayList9 = new java.util.ArrayList();
                for (Object element : (Iterable) itemslist) {
                    ContainerItem item = (ContainerItem) element;
                    String etapa = item.etapa;
                    if (etapa.equals("Cita agendada")) arrayList9.add(element);
                }
                List disponibleConCita = K3.m_2.y0((Iterable) arrayList9, new ItemComparator(new A0.B_2(3), 2));

                // The empty notice depends on all items, not on the sections. Items with an
                // unlisted etapa therefore suppress it even when no section shows.
                if (((List) itemslist).isEmpty()) {
                    A.h_2.a(scope, null, ListComposables.noPortItems, 3);
                }

                // Secciones: (nombre, elementos, (icono, color))
                List secciones = K3.n_2.g0(new J3.m_2[]{
                        new J3.m_2("Pre-cita vencida", preCitaVencida,
                                new J3.h_2(2_131_230_837, new i0.s_2(actions.expiredColor))),
                        new J3.m_2("Disponible sin cita", disponibleSinCita,
                                new J3.h_2(2_131_230_861, new i0.s_2(actions.missingColor))),
                        new J3.m_2("Sin pre-cita", sinPreCita,
                                new J3.h_2(2_131_230_861, new i0.s_2(actions.missingColor))),
                        new J3.m_2("Con pre-cita", conPreCita,
                                new J3.h_2(2_131_230_864, new i0.s_2(actions.scheduledColor))),
                        new J3.m_2("Disponible con cita", disponibleConCita,
                                new J3.h_2(2_131_230_841, new i0.s_2(actions.scheduledColor))),
                        new J3.m_2("Por descargar", porDescargar,
                                new J3.h_2(2_131_230_839, new i0.s_2(actions.unloadColor)))
                });

                // Sections render in list order, and empty ones are skipped entirely. Header keys
                // are "h_" plus the name, so section names must stay unique.
                for (Object o : secciones) {
                    J3.m_2 seccion = (J3.m_2) o;
                    String nombre = (String) seccion.g;
                    List contenidos = (List) seccion.h;
                    J3.h_2 iconoColor = (J3.h_2) seccion.i;
                    if (!contenidos.isEmpty()) {
                        A.h_2.a(scope, "h_".concat(nombre),
                                new X.a_2(-451_836_520,
                                        new GroupHeader(iconoColor, nombre, contenidos, 1), true), 2);
                        // Item keys start with the section name, so the same cntr in two sections
                        // still gets distinct keys.
                        scope.b(contenidos.size(), new B.P_2(new SectionHeaderBuilder(nombre, 0), 17, contenidos),
                                new ItemContentType(6, contenidos),
                                new X.a_2(-632_812_321,
                                        new IconItemRows(contenidos, onItemClick, onItemLongClick, onActionClick, iconoColor), true));
                    }
                }
            } else {
                // The tab header shows only for an existing group with no items. A null group adds
                // nothing here.
                if (group != null && ((List) group.items).isEmpty()) {
                    A.h_2.a(scope, null, new X.a_2(1_614_041_268,
                            new HeaderTitle(tab, 1), true), 3);
                }

                // Las pestañas de recepción se muestran ordenadas
                Object items;
                // Reception tabs are sorted even when the group is null, with K3.u_2.g used as the
                // items.
                if (K3.n_2.g0(new String[]{"recepcion", "recibidos", "en_recepcion"}).contains(tab)) {
                    Object items2 = group != null ? group.items : K3.u_2.g;
                    ItemSorting alerta = new ItemSorting(0);
                    List programadosYAlerta = K3.m_2.y0(
                            (Iterable) items2, new B0.L_2(alerta, 3));
                    items = programadosYAlerta;
                } else if (group != null) {
                    items = group.items;
                } else {
                    items = K3.u_2.g;
                }

                // Tabs outside the reception ones keep the group's items in their given order.
                scope.b(((List) items).size(), new B.P_2(new ItemFunctions(9), 13, items),
                        new ItemContentType(2, (List) items),
                        new X.a_2(-632_812_321,
                                new ItemRows((List) items, onItemClick, onItemLongClick, onActionClick, 1), true));
            }
        }
        return J3.o_2.a;
    }
}
