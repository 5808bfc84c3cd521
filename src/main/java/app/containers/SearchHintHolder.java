package app.containers;

public abstract class SearchHintHolder {
    /**
     * Built once with key 978271377 around searchHint, so every use shares this instance.
     */
    public static final X.a_2 searchHintContent = new X.a_2(978271377, EmptyMessageContent.searchHint, false);
}
