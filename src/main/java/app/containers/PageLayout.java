package app.containers;

import java.util.List;

import app.widgets.PageHeader;

/**
 * Holds every PageHeader.render argument so the call can be repeated with identical values.
 */
public final class PageLayout implements W3.e_2 {
    public final String title;
    public final W3.c_2 icon;
    public final boolean enabled;
    public final W3.a_2 onClick;
    public final List items;
    public final String subtitle;
    public final g0.n_2 style;
    public final W3.a_2 trailing;
    public final W3.c_2 leading;
    public final W3.c_2 footer;
    public final W3.c_2 body;
    public final int flags;
    public final int padding;

    public PageLayout(String title, W3.c_2 icon, boolean enabled, W3.a_2 onClick, List items, String subtitle, g0.n_2 style, W3.a_2 trailing, W3.c_2 leading, W3.c_2 footer, W3.c_2 body, int flags, int padding) {
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.subtitle = subtitle;
        this.style = style;
        this.trailing = trailing;
        this.leading = leading;
        this.footer = footer;
        this.body = body;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = P.d_2.S(this.flags | 1);
        int updatedPadding = P.d_2.S(this.padding);
        W3.c_2 footer = this.footer;
        W3.c_2 body = this.body;
        PageHeader.render(this.title, this.icon, this.enabled, this.onClick, this.items, this.subtitle, this.style, this.trailing, this.leading, footer, body, composer, updatedFlags, updatedPadding);
        return J3.o_2.a;
    }
}
