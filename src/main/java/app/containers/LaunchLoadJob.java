package app.containers;

/** Lanza la carga en el ámbito de corrutinas dado. */
public final class LaunchLoadJob implements W3.a_2 {
    public final l4.c_2 scope;
    public final AppDependencies repository;
    public final P.Y_2 loading;
    public final P.Y_2 refreshing;
    public final P.d0_2 dirty;
    public final P.Y_2 error;

    public LaunchLoadJob(l4.c_2 scope, AppDependencies repository, P.Y_2 loading, P.Y_2 refreshing, P.d0_2 dirty, P.Y_2 error) {
        this.scope = scope;
        this.repository = repository;
        this.loading = loading;
        this.refreshing = refreshing;
        this.dirty = dirty;
        this.error = error;
    }

    @Override
    public final Object a() {
        l4.c_2 scope = this.scope;
        AppDependencies repository = this.repository;
        P.Y_2 loading = this.loading;
        P.Y_2 refreshing = this.refreshing;
        P.Y_2 error = this.error;
        // Each call passes a new LoadOrderSuspend to g4.x_2.r with the same loading, refreshing,
        // dirty and error holders. Repeated calls therefore act on shared state.
        g4.x_2.r(scope, null, null, new LoadOrderSuspend(repository, loading, refreshing, dirty, error, null), 3);
        return J3.o_2.a;
    }
}
