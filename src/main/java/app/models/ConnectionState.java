/*
 * Immutable record of a mode string, an automatic flag and an optional latency in milliseconds,
 * with value equality over all three.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

/** Estado de la conexión. */
public final class ConnectionState {

    public final String modo;
    public final boolean automatico;
    public final Long latenciaMs;

    public ConnectionState(String modo, boolean automatico, Long latenciaMs) {
        this.modo = modo;
        this.automatico = automatico;
        this.latenciaMs = latenciaMs;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionState)) return false;
        ConnectionState c = (ConnectionState) o;
        // modo is dereferenced, so equals and hashCode need it non-null. latenciaMs may be null.
        return modo.equals(c.modo) && automatico == c.automatico && Intrinsics.areEqual(latenciaMs, c.latenciaMs);
    }

    @Override public int hashCode() {
        // Same as 31 * (31 * modo hash + flag hash) + latency hash, where a null latency counts as
        // 0.
        int result = (modo.hashCode() * 31 + Boolean.hashCode(automatico)) * 31;
        return result + (latenciaMs == null ? 0 : latenciaMs.hashCode());
    }

    @Override public String toString() {
        return "EstadoConexion(modo=" + modo + ", automatico=" + automatico + ", latenciaMs=" + latenciaMs + ")";
    }
}
