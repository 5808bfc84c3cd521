package app.containers;

/** Bloque de Compose sin contenido. */
public final class EmptyComposeBlock implements W3.e_2 {
    /**
     * A single shared instance. It keeps no fields, so reusing it carries no state between calls.
     */
    public static final app.containers.EmptyComposeBlock INSTANCE = new app.containers.EmptyComposeBlock();

    public EmptyComposeBlock() {
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        // Sin cambios: se omite el grupo
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        }
        return J3.o_2.a;
    }
}
