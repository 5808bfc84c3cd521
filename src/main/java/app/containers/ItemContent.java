package app.containers;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The key function that LazyListScope.items(list, key) builds: the key of the item at an index,
 * from the item's own key function. kind only tells the lists apart.
 */
public final class ItemContent extends Lambda implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public ItemContent(Function1 key, int kind, List items) {
        super(1);
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
