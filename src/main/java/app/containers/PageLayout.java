package app.containers;

import java.util.List;

import app.widgets.PageHeader;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every PageHeader.render argument so the call can be repeated with identical values.
 */
public final class PageLayout implements Function2 {
    public final String title;
    public final Function1 icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final List items;
    public final String subtitle;
    public final FocusRequester style;
    public final Function0 trailing;
    public final Function1 leading;
    public final Function1 footer;
    public final Function1 body;
    public final int flags;
    public final int padding;

    public PageLayout(String title, Function1 icon, boolean enabled, Function0 onClick, List items, String subtitle, FocusRequester style, Function0 trailing, Function1 leading, Function1 footer, Function1 body, int flags, int padding) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedPadding = RecomposeScopeImplKt.updateChangedFlags(this.padding);
        Function1 footer = this.footer;
        Function1 body = this.body;
        PageHeader.render(this.title, this.icon, this.enabled, this.onClick, this.items, this.subtitle, this.style, this.trailing, this.leading, footer, body, composer, updatedFlags, updatedPadding);
        return Unit.INSTANCE;
    }
}
