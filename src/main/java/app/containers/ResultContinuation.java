package app.containers;

public final class ResultContinuation extends Q3.c_2 {
    public String pendingText;
    public Object result;
    public int label;

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume before request is entered again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return RequestHelper.request(null, null, this);
    }

    public ResultContinuation(O3.d_2 continuation) {
        super(continuation);
    }
}
