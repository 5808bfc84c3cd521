/*
 * Immutable detail view that wraps a ContainerItem with seal, reference, vessel and payment
 * fields, a timeline list, an alert list, an optional appointment and a flag. Equality and hashing
 * run over all twelve fields and defer to ContainerItem equals and hashCode for the wrapped item.
 * A change in any of the item's thirty fields therefore also makes two details differ.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Vista detalle de un ítem.
 */
public final class ItemDetail {

    /**
     * Dereferenced by equals and hashCode, so it must be non-null.
     */
    public final ContainerItem item;
    public final String ci;
    public final String sello;
    public final String referencia;
    public final String bl;
    public final String buque;
    /**
     * Nullable. It is compared with Double.equals through areEqual, so NaN matches NaN and null
     * matches only null.
     */
    public final Double pagoCup;
    public final Double combustible;
    /**
     * Held as Object though only ever set from a List, so readers must cast it. equals and
     * hashCode call it directly and require it non-null.
     */
    public final Object timeline;
    /**
     * Same holding rule as timeline. This list is a separate field from item.alertas, and both
     * take part in equality.
     */
    public final Object alertas;
    public final AppointmentInfo precita;
    public final boolean constancia;

    public ItemDetail(ContainerItem item, String ci, String sello, String referencia, String bl,
                      String buque, Double pagoCup, Double combustible, List timeline, List alertas,
                      AppointmentInfo precita, boolean constancia) {
        this.item = item;
        this.ci = ci;
        this.sello = sello;
        this.referencia = referencia;
        this.bl = bl;
        this.buque = buque;
        this.pagoCup = pagoCup;
        this.combustible = combustible;
        this.timeline = timeline;
        this.alertas = alertas;
        this.precita = precita;
        this.constancia = constancia;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemDetail)) return false;
        ItemDetail d = (ItemDetail) o;
        return item.equals(d.item) && Intrinsics.areEqual(ci, d.ci) && Intrinsics.areEqual(sello, d.sello)
                && Intrinsics.areEqual(referencia, d.referencia) && Intrinsics.areEqual(bl, d.bl)
                && Intrinsics.areEqual(buque, d.buque) && Intrinsics.areEqual(pagoCup, d.pagoCup)
                && Intrinsics.areEqual(combustible, d.combustible) && timeline.equals(d.timeline)
                && alertas.equals(d.alertas) && Intrinsics.areEqual(precita, d.precita)
                && constancia == d.constancia;
    }

    /**
     * Standard 31-based chain in field order, with each null nullable field counting as 0. The
     * wrapped item's hash goes in first.
     */
    @Override public int hashCode() {
        int result = item.hashCode();
        result = 31 * result + (ci == null ? 0 : ci.hashCode());
        result = 31 * result + (sello == null ? 0 : sello.hashCode());
        result = 31 * result + (referencia == null ? 0 : referencia.hashCode());
        result = 31 * result + (bl == null ? 0 : bl.hashCode());
        result = 31 * result + (buque == null ? 0 : buque.hashCode());
        result = 31 * result + (pagoCup == null ? 0 : pagoCup.hashCode());
        result = 31 * result + (combustible == null ? 0 : combustible.hashCode());
        result = 31 * result + timeline.hashCode();
        result = 31 * result + alertas.hashCode();
        result = 31 * result + (precita == null ? 0 : precita.hashCode());
        return 31 * result + Boolean.hashCode(constancia);
    }

    @Override public String toString() {
        return "Detalle(item=" + item + ", ci=" + ci + ", sello=" + sello + ", referencia=" + referencia
                + ", bl=" + bl + ", buque=" + buque + ", pagoCup=" + pagoCup + ", combustible=" + combustible
                + ", timeline=" + timeline + ", alertas=" + alertas + ", precita=" + precita
                + ", constancia=" + constancia + ")";
    }
}
