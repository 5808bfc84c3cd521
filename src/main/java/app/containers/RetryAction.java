package app.containers;

/**
 * Each run uses a fresh instance bound to the given continuation and ends by calling load with 0L.
 */
public final class RetryAction extends Q3.j_2 implements W3.e_2 {
    public final AppDependencies deps;

    public RetryAction(AppDependencies appDependencies, O3.d_2 continuation) {
        super(2, continuation);
        this.deps = appDependencies;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The incoming loadResult is never used; only the continuation argument reaches the new
        // instance.
        g4.v_2 loadResult = (g4.v_2) obj;
        return ((RetryAction) i((O3.d_2) obj2, loadResult)).l(J3.o_2.a);
    }

    @Override
    public final O3.d_2 i(O3.d_2 continuation, Object obj) {
        return new RetryAction(this.deps, continuation);
    }

    @Override
    public final Object l(Object obj) {
        f3.b_2.R(obj);
        return this.deps.loader.load(0L);
    }
}
