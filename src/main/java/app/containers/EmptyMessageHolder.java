package app.containers;

public abstract class EmptyMessageHolder {
    /**
     * Built once with key 505300785 around noAlerts, so every use shares this instance.
     */
    public static final X.a_2 noAlertsContent = new X.a_2(505300785, EmptyMessageContent.noAlerts, false);
}
