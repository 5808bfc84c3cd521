package app.containers;

/**
 * Every kind runs inner.a() once and returns J3.o_2.a. Kind only tells instances apart and never
 * changes behaviour.
 */
public final class ActionRunner implements W3.a_2 {
    public final int kind;
    public final W3.a_2 inner;

    public ActionRunner(W3.a_2 inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                this.inner.a();
                return J3.o_2.a;
            case 1:
                this.inner.a();
                return J3.o_2.a;
            case 2:
                this.inner.a();
                return J3.o_2.a;
            case 3:
                this.inner.a();
                return J3.o_2.a;
            case 4:
                this.inner.a();
                return J3.o_2.a;
            case 5:
                this.inner.a();
                return J3.o_2.a;
            case 6:
                this.inner.a();
                return J3.o_2.a;
            default:
                this.inner.a();
                return J3.o_2.a;
        }
    }
}
