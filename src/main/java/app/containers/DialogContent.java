package app.containers;

import java.util.List;
import app.results.ResultUtil;

/**
 * Captures every argument of searchableOdooDialog so the same call can be made again from g.
 */
public final class DialogContent implements W3.e_2 {
    public final List items;
    public final W3.c_2 onSelect;
    public final boolean enabled;
    public final String title;
    public final W3.a_2 onDismiss;
    public final W3.a_2 onConfirm;
    public final W3.c_2 content;
    public final int kind;

    public DialogContent(List items, W3.c_2 onSelect, boolean enabled, String title, W3.a_2 onDismiss, W3.a_2 onConfirm, W3.c_2 content, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).getClass();
        // Here kind holds the caller's changed flags, not a variant. Bit 0 is forced on before
        // they go through P.d_2.S.
        int changedFlags = P.d_2.S(this.kind | 1);
        W3.a_2 onConfirm = this.onConfirm;
        W3.c_2 content = this.content;
        ResultUtil.searchableOdooDialog(this.items, this.onSelect, this.enabled, this.title, this.onDismiss, onConfirm, content, composer, changedFlags);
        return J3.o_2.a;
    }
}
