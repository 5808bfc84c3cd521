/*
 * Immutable listing result: a state string, cargo counts, a counts map, the item list, scheduled
 * entries, warehouse and category lists, and an update stamp. Equality and hashing cover all eight
 * fields. Only actualizado is compared null-tolerantly, so every other field must be non-null
 * before equals or hashCode runs.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

/**
 * Listado de ítems.
 */
public final class ItemListing {

    public final String estado;
    public final CargoCounts resumen;
    /**
     * Set from a Map, so equals compares it by its entries regardless of insertion order, while
     * the list fields compare in order.
     */
    public final Object conteos;
    public final Object items;
    public final Object programados;
    public final Object almacenes;
    public final Object categorias;
    /**
     * The only field that may be null as far as equals and hashCode are concerned. Null hashes as
     * 0.
     */
    public final String actualizado;

    public ItemListing(String estado, CargoCounts resumen, Map conteos, List items, List programados,
                       List almacenes, List categorias, String actualizado) {
        this.estado = estado;
        this.resumen = resumen;
        this.conteos = conteos;
        this.items = items;
        this.programados = programados;
        this.almacenes = almacenes;
        this.categorias = categorias;
        this.actualizado = actualizado;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemListing)) return false;
        ItemListing l = (ItemListing) o;
        return estado.equals(l.estado) && resumen.equals(l.resumen) && conteos.equals(l.conteos)
                && items.equals(l.items) && programados.equals(l.programados)
                && almacenes.equals(l.almacenes) && categorias.equals(l.categorias)
                && Intrinsics.areEqual(actualizado, l.actualizado);
    }

    @Override public int hashCode() {
        int result = estado.hashCode();
        result = 31 * result + resumen.hashCode();
        result = 31 * result + conteos.hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + programados.hashCode();
        result = 31 * result + almacenes.hashCode();
        result = 31 * result + categorias.hashCode();
        return 31 * result + (actualizado == null ? 0 : actualizado.hashCode());
    }

    @Override public String toString() {
        // Builds the same name=value layout with a StringBuilder. append writes a null field as
        // the text null instead of failing.
        return new StringBuilder("Listado(estado=").append(estado).append(", resumen=").append(resumen)
                .append(", conteos=").append(conteos).append(", items=").append(items).append(", programados=")
                .append(programados).append(", almacenes=").append(almacenes).append(", categorias=")
                .append(categorias).append(", actualizado=").append(actualizado).append(")").toString();
    }
}
