/*
 * Wraps another Function0 so that calling this one runs it once and hides its return value. The
 * result of inner.invoke() is thrown away, so a caller that reads the return value never sees what
 * inner produced.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind runs inner.invoke() once and returns Unit.INSTANCE. Kind only tells instances apart and never
 * changes behaviour.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    /**
     * Must not be null: invoke calls it with no null check, so a null inner fails on the first
     * invoke rather than at construction.
     */
    public final Function0 inner;

    public ActionRunner(Function0 inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 1:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 2:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 3:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 4:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 5:
                this.inner.invoke();
                return Unit.INSTANCE;
            case 6:
                this.inner.invoke();
                return Unit.INSTANCE;
            default:
                this.inner.invoke();
                return Unit.INSTANCE;
        }
    }
}
