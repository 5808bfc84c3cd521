package app.containers;

public final class VisibilityAction implements W3.a_2 {
    public final int kind;
    public final AppDependencies owner;
    public final W3.a_2 onDismiss;

    public VisibilityAction(AppDependencies owner, W3.a_2 onDismiss, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a() {
        // Kind 0 dismisses only while loading is false; any other kind resets owner first, then
        // always dismisses.
        switch (kind) {
            case 0:
                // The value is unboxed, so a null in loading throws here.
                if (!(Boolean) owner.loading.getValue()) {
                    onDismiss.a();
                }
                return J3.o_2.a;
            default:
                owner.reset();
                onDismiss.a();
                return J3.o_2.a;
        }
    }
}
