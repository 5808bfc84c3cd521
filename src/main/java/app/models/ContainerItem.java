/*
 * Immutable view of one container: its stage, references, transport data, key dates held as
 * strings, port-day counters, flags, an optional appointment and an optional count. Value equality
 * and hashing cover all thirty fields, so two items that differ in any field, including list
 * contents, are unequal. The product and alert lists are stored as Object and handed back as List
 * by the two getters.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Ítem de contenedor con su etapa.
 */
public final class ContainerItem {

    /**
     * cntr and etapa are dereferenced in equals and hashCode, so both must be non-null. The other
     * String fields are compared null-tolerantly through areEqual.
     */
    public final String cntr;
    public final String etapa;
    public final String categoria;
    public final String odooRef;
    public final String almacen;
    public final String proveedor;
    public final String factura;
    /**
     * Declared as Object but only ever set from the List constructor parameter, so getProductos
     * can cast it back without failing. It must be non-null because equals and hashCode call it
     * directly.
     */
    public final Object productos;
    public final String chofer;
    public final String telefono;
    public final String matricula;
    public final String transportista;
    public final String salida;
    public final String llegadaPrevista;
    public final String llegada;
    public final String recepcion;
    public final String descarga;
    public final String liberado;
    public final String eta;
    /**
     * Nullable boxed count. Null compares equal only to null and hashes as 0.
     */
    public final Integer diasPuerto;
    public final boolean retraso;
    /**
     * Held the same way as productos: set from a List, read through getAlertas, and required
     * non-null by equals and hashCode.
     */
    public final Object alertas;
    /** Fecha prevista de salida. */
    public final String salidaPrevista;
    /** Precita del contenedor (null si no tiene). */
    public final AppointmentInfo precita;
    public final String flujo;
    public final String disponibleDesde;
    /**
     * Nullable boxed value. Through areEqual it uses Double.equals, so NaN matches NaN and 0.0
     * does not match -0.0.
     */
    public final Double diasDisponible;
    public final boolean precitaLista;
    public final boolean precitaVencida;
    /**
     * Optional count. Null hashes as 0, and areEqual accepts it on either side.
     */
    public final ContainerCount conteo;

    /**
     * Takes every field by position. Many neighbouring parameters share a type, so swapping two
     * String dates or two booleans still compiles and stores them in the wrong fields.
     */
    public ContainerItem(String cntr, String etapa, String categoria, String odooRef, String almacen,
                         String proveedor, String factura, List productos, String chofer, String telefono,
                         String matricula, String transportista, String salida, String llegadaPrevista,
                         String llegada, String recepcion, String descarga, String liberado, String eta,
                         Integer diasPuerto, boolean retraso, List alertas, String salidaPrevista,
                         AppointmentInfo precita, String flujo, String disponibleDesde,
                         Double diasDisponible, boolean precitaLista, boolean precitaVencida,
                         ContainerCount conteo) {
        this.cntr = cntr;
        this.etapa = etapa;
        this.categoria = categoria;
        this.odooRef = odooRef;
        this.almacen = almacen;
        this.proveedor = proveedor;
        this.factura = factura;
        this.productos = productos;
        this.chofer = chofer;
        this.telefono = telefono;
        this.matricula = matricula;
        this.transportista = transportista;
        this.salida = salida;
        this.llegadaPrevista = llegadaPrevista;
        this.llegada = llegada;
        this.recepcion = recepcion;
        this.descarga = descarga;
        this.liberado = liberado;
        this.eta = eta;
        this.diasPuerto = diasPuerto;
        this.retraso = retraso;
        this.alertas = alertas;
        this.salidaPrevista = salidaPrevista;
        this.precita = precita;
        this.flujo = flujo;
        this.disponibleDesde = disponibleDesde;
        this.diasDisponible = diasDisponible;
        this.precitaLista = precitaLista;
        this.precitaVencida = precitaVencida;
        this.conteo = conteo;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContainerItem)) return false;
        ContainerItem i = (ContainerItem) o;
        // Lists are compared with their own equals, so both order and element equality matter. The
        // same products in a different order make two items unequal.
        return cntr.equals(i.cntr) && etapa.equals(i.etapa) && Intrinsics.areEqual(categoria, i.categoria)
                && Intrinsics.areEqual(odooRef, i.odooRef) && Intrinsics.areEqual(almacen, i.almacen)
                && Intrinsics.areEqual(proveedor, i.proveedor) && Intrinsics.areEqual(factura, i.factura)
                && productos.equals(i.productos) && Intrinsics.areEqual(chofer, i.chofer)
                && Intrinsics.areEqual(telefono, i.telefono) && Intrinsics.areEqual(matricula, i.matricula)
                && Intrinsics.areEqual(transportista, i.transportista) && Intrinsics.areEqual(salida, i.salida)
                && Intrinsics.areEqual(llegadaPrevista, i.llegadaPrevista) && Intrinsics.areEqual(llegada, i.llegada)
                && Intrinsics.areEqual(recepcion, i.recepcion) && Intrinsics.areEqual(descarga, i.descarga)
                && Intrinsics.areEqual(liberado, i.liberado) && Intrinsics.areEqual(eta, i.eta)
                && Intrinsics.areEqual(diasPuerto, i.diasPuerto) && retraso == i.retraso && alertas.equals(i.alertas)
                && Intrinsics.areEqual(salidaPrevista, i.salidaPrevista) && Intrinsics.areEqual(precita, i.precita)
                && Intrinsics.areEqual(flujo, i.flujo) && Intrinsics.areEqual(disponibleDesde, i.disponibleDesde)
                && Intrinsics.areEqual(diasDisponible, i.diasDisponible) && precitaLista == i.precitaLista
                && precitaVencida == i.precitaVencida && Intrinsics.areEqual(conteo, i.conteo);
    }

    @Override public int hashCode() {
        // Folds the first two fields and the multiplier for categoria into one expression. The
        // result equals the usual chain 31 * (31 * cntr + etapa) + categoria.
        int result = (cntr.hashCode() * 31 + etapa.hashCode()) * 31;
        result = result + (categoria == null ? 0 : categoria.hashCode());
        result = 31 * result + (odooRef == null ? 0 : odooRef.hashCode());
        result = 31 * result + (almacen == null ? 0 : almacen.hashCode());
        result = 31 * result + (proveedor == null ? 0 : proveedor.hashCode());
        result = 31 * result + (factura == null ? 0 : factura.hashCode());
        result = 31 * result + productos.hashCode();
        result = 31 * result + (chofer == null ? 0 : chofer.hashCode());
        result = 31 * result + (telefono == null ? 0 : telefono.hashCode());
        result = 31 * result + (matricula == null ? 0 : matricula.hashCode());
        result = 31 * result + (transportista == null ? 0 : transportista.hashCode());
        result = 31 * result + (salida == null ? 0 : salida.hashCode());
        result = 31 * result + (llegadaPrevista == null ? 0 : llegadaPrevista.hashCode());
        result = 31 * result + (llegada == null ? 0 : llegada.hashCode());
        result = 31 * result + (recepcion == null ? 0 : recepcion.hashCode());
        result = 31 * result + (descarga == null ? 0 : descarga.hashCode());
        result = 31 * result + (liberado == null ? 0 : liberado.hashCode());
        result = 31 * result + (eta == null ? 0 : eta.hashCode());
        result = 31 * result + (diasPuerto == null ? 0 : diasPuerto.hashCode());
        // Folds retraso and alertas into one step, still applying 31 * previous + field for each.
        result = (31 * result + Boolean.hashCode(retraso)) * 31 + alertas.hashCode();
        result = 31 * result + (salidaPrevista == null ? 0 : salidaPrevista.hashCode());
        result = 31 * result + (precita == null ? 0 : precita.hashCode());
        result = 31 * result + (flujo == null ? 0 : flujo.hashCode());
        result = 31 * result + (disponibleDesde == null ? 0 : disponibleDesde.hashCode());
        result = 31 * result + (diasDisponible == null ? 0 : diasDisponible.hashCode());
        // Adds both flags and pre-multiplies by 31 for conteo. The whole hash therefore stays the
        // standard 31-based chain over all thirty fields in declaration order.
        result = ((31 * result + Boolean.hashCode(precitaLista)) * 31 + Boolean.hashCode(precitaVencida)) * 31;
        return result + (conteo == null ? 0 : conteo.hashCode());
    }

    /**
     * Returns the stored list itself, not a copy. Where the list allows changes, changes made
     * through it alter this item's equals and hashCode results.
     */
    @SuppressWarnings("unchecked")
    public List getProductos() {
        return (List) productos;
    }

    /**
     * Same as getProductos, for the alert list.
     */
    @SuppressWarnings("unchecked")
    public List getAlertas() {
        return (List) alertas;
    }

    @Override public String toString() {
        // Labels the output Item, not the class name, and prints every field, including both lists
        // in full.
        return "Item(cntr=" + cntr + ", etapa=" + etapa + ", categoria=" + categoria + ", odooRef=" + odooRef
                + ", almacen=" + almacen + ", proveedor=" + proveedor + ", factura=" + factura
                + ", productos=" + productos + ", chofer=" + chofer + ", telefono=" + telefono
                + ", matricula=" + matricula + ", transportista=" + transportista + ", salida=" + salida
                + ", llegadaPrevista=" + llegadaPrevista + ", llegada=" + llegada + ", recepcion=" + recepcion
                + ", descarga=" + descarga + ", liberado=" + liberado + ", eta=" + eta
                + ", diasPuerto=" + diasPuerto + ", retraso=" + retraso + ", alertas=" + alertas
                + ", salidaPrevista=" + salidaPrevista + ", precita=" + precita + ", flujo=" + flujo
                + ", disponibleDesde=" + disponibleDesde + ", diasDisponible=" + diasDisponible
                + ", precitaLista=" + precitaLista + ", precitaVencida=" + precitaVencida
                + ", conteo=" + conteo + ")";
    }
}
