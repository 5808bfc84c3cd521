package app.containers;

/** Contenido de Compose vacío reutilizable. */
public abstract class ComposableHolder {
    public static final X.a_2 emptyContent;

    static {
        app.containers.EmptyComposeBlock lambda = app.containers.EmptyComposeBlock.INSTANCE;
        // Built once when the class loads and shared afterwards. It wraps the single
        // EmptyComposeBlock instance.
        emptyContent = new X.a_2(-569_307_151, lambda, false);
    }
}
