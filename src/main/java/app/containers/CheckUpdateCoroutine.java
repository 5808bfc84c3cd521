package app.containers;

import app.models.OdooClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckUpdateCoroutine extends Q3.j_2 implements Function2 {
    public final SalesViewModel settings;
    public final String server;
    public final String key;

    public CheckUpdateCoroutine(SalesViewModel salesViewModel, String str, String str2, O3.d_2 continuation) {
        super(2, continuation);
        this.settings = salesViewModel;
        this.server = str;
        this.key = str2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g4.v_2 scope = (g4.v_2) p1;
        // Each call runs on a new copy, so repeated invocations share no step state.
        return ((CheckUpdateCoroutine) i((O3.d_2) p2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final O3.d_2 i(O3.d_2 completion, Object value) {
        String server = this.server;
        String key = this.key;
        return new CheckUpdateCoroutine(this.settings, server, key, completion);
    }

    @Override
    public final Object l(Object result) {
        f3.b_2.R(result);
        SalesViewModel settings = this.settings;
        // resolveConnection(true) runs before login on the object getCustomer() returns. The
        // result of login is returned unchanged.
        settings.getCustomer().resolveConnection(true);
        return OdooClient.login(settings.getCustomer(), this.server, this.key);
    }
}
