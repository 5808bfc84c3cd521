package app.containers;

import app.sync.ContainerSync;

/**
 * Holds the arguments so ContainerSync.render can be called again later with the same values.
 */
public final class ContentWrapper2 implements W3.e_2 {
    public final AppDependencies state;
    public final boolean enabled;
    public final W3.e_2 content;
    public final W3.a_2 onClick;
    public final int changed;

    public ContentWrapper2(AppDependencies state, boolean enabled, W3.e_2 content, W3.a_2 onClick, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The int argument is read and dropped. The stored changed value is used with bit 1 forced
        // on, so 0 is passed as P.d_2.S(1).
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = P.d_2.S(this.changed | 1);
        ContainerSync.render(this.state, this.enabled, this.content, this.onClick, composer, updatedChanged);
        return J3.o_2.a;
    }
}
