package app.containers;

import lambdas.ActionEntry;

public abstract class RemoteStubs {
    /**
     * Shared entries, built once when the class loads.
     */
    public static final ActionEntry primary = new ActionEntry(956719224, ComposableBlocks.first, false);
    public static final ActionEntry secondary = new ActionEntry(-1552103980, ComposableBlocks.second, false);
}
