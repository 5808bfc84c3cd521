package app.containers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String pendingText;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume before searchRequest is entered again with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return SearchCoroutineKt.searchRequest(null, null, false, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
