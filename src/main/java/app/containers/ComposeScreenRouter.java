package app.containers;

/** Invoca la pantalla de Compose que corresponde al modo. */
public final class ComposeScreenRouter implements W3.e_2 {
    public final int mode;
    public final AppDependencies repository;
    public final int changed;

    /**
     * Argument order is (repository, changed, mode), which differs from the field order. Mixing up
     * changed and mode compiles silently.
     */
    public ComposeScreenRouter(AppDependencies repository, int changed, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int mode = this.mode;
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).intValue();
        // Modes 3 and 4 both render S1.z_2.b. Any mode above 4, or a negative one, goes to
        // T1.s_2.m. Every branch sets the lowest bit of changed first.
        switch (mode) {
            case 0: {
                int flags = P.d_2.S(this.changed | 1);
                f3.b_2.f(this.repository, composer, flags);
                return J3.o_2.a;
            }
            case 1: {
                int flags = P.d_2.S(this.changed | 1);
                s0.c_2.e(this.repository, composer, flags);
                return J3.o_2.a;
            }
            case 2: {
                int flags = P.d_2.S(this.changed | 1);
                ScreenContent.render(this.repository, composer, flags);
                return J3.o_2.a;
            }
            case 3: {
                int flags = P.d_2.S(this.changed | 1);
                S1.z_2.b(this.repository, composer, flags);
                return J3.o_2.a;
            }
            case 4: {
                int flags = P.d_2.S(this.changed | 1);
                S1.z_2.b(this.repository, composer, flags);
                return J3.o_2.a;
            }
            default: {
                int flags = P.d_2.S(this.changed | 1);
                T1.s_2.m(this.repository, composer, flags);
                return J3.o_2.a;
            }
        }
    }
}
