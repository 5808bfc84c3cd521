/*
 * A Function1 over an index into a captured list: invoke reads items.get(index) and returns null,
 * and all ten variant branches run the same steps. The read is the only effect, so an index
 * outside the list throws IndexOutOfBoundsException from List.get, while a valid index yields
 * null.
 */
package app.containers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexGetter extends Lambda implements Function1 {
    /**
     * Selects a switch branch, but every branch is identical, so the value never changes the
     * result.
     */
    public final int variant;
    /**
     * The list is held by reference, so changes made to it after construction affect which indices
     * pass.
     */
    public final List items;

    public IndexGetter(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    // Every variant only checks that the index exists in the list.
    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                // p1 must be a Number. intValue truncates, so 2.7 reads index 2, and a non-Number
                // throws ClassCastException.
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) p1).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
