package app.containers;

/**
 * Holds a scope, the dependencies and four state holders. l hands a new LoadOrderSuspend to scope
 * and returns J3.o_2.a at once.
 */
public final class SyncOrderCoroutine extends Q3.j_2 implements W3.e_2 {
    public final l4.c_2 scope;
    public final AppDependencies repository;
    public final P.Y_2 orderData;
    public final P.Y_2 onLoaded;
    public final P.d0_2 onError;
    public final P.Y_2 onDone;

    @Override
    public final Object g(Object obj, Object obj2) {
        g4.v_2 coroutineScope = (g4.v_2) obj;
        // i does not keep obj. Each call builds a fresh copy that shares the same scope and state
        // holders, then runs it with unit.
        SyncOrderCoroutine syncOrderCoroutine = (SyncOrderCoroutine) i((O3.d_2) obj2, coroutineScope);
        J3.o_2 unit = J3.o_2.a;
        syncOrderCoroutine.l(unit);
        return unit;
    }

    public SyncOrderCoroutine(l4.c_2 coroutineScope, AppDependencies appDependencies, P.Y_2 composeState, P.Y_2 composeState2, P.d0_2 composeStateHolder, P.Y_2 composeState3, O3.d_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = appDependencies;
        this.orderData = composeState;
        this.onLoaded = composeState2;
        this.onError = composeStateHolder;
        this.onDone = composeState3;
    }

    @Override
    public final O3.d_2 i(O3.d_2 continuation, Object obj) {
        return new SyncOrderCoroutine(this.scope, this.repository, this.orderData, this.onLoaded, this.onError, this.onDone, continuation);
    }

    @Override
    public final Object l(Object obj) {
        f3.b_2.R(obj);
        // The load is handed to the stored scope, not the obj received by g. l yields no result
        // from the load itself.
        g4.x_2.r(this.scope, null, null, new LoadOrderSuspend(this.repository, this.orderData, this.onLoaded, this.onError, this.onDone, null), 3);
        return J3.o_2.a;
    }
}
