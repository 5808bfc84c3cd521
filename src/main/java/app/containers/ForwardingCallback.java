package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the value it gets (the status tab's key) on to target. kind only tells the uses apart. */
public final class ForwardingCallback implements Function1 {
    public final int kind;
    public final Function1 target;

    public ForwardingCallback(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        this.target.invoke(value);
        return Unit.INSTANCE;
    }
}
