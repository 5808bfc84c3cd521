package app.containers;

import java.time.LocalDate;

public final class DefaultValueProvider implements W3.a_2 {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    /**
     * Returns the initial value for each slot index; any index outside 0 to 9 gets "hoy".
     */
    @Override
    public final Object a() {
        switch (index) {
            case 0:
                return P.d_2.I("", P.S_2.l);
            case 1:
                return P.d_2.I(false, P.S_2.l);
            case 2:
                return P.d_2.I(false, P.S_2.l);
            case 3:
                return P.d_2.I("camino", P.S_2.l);
            case 4:
                // Cases 4 and 5 return their values directly, without the P.d_2.I call the others
                // use.
                return J3.o_2.a;
            case 5:
                return ContainerStyles.defaults;
            case 6:
                // Read on every call, so it is today's ISO date (e.g. "2024-03-05") in the default
                // time zone.
                return P.d_2.I(LocalDate.now().toString(), P.S_2.l);
            case 7:
                return P.d_2.I("", P.S_2.l);
            case 8:
                return P.d_2.I("", P.S_2.l);
            case 9:
                return P.d_2.I(K3.w_2.g, P.S_2.l);
            default:
                return P.d_2.I("hoy", P.S_2.l);
        }
    }
}
