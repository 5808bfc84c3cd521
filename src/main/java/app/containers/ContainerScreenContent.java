package app.containers;

import app.core.AppHelpers;
import app.models.ConnectionState;
import app.models.OdooUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.time.LocalDate;

/**
 * Restart lambda that calls AppHelpers.SalesContent again with the captured arguments when this
 * scope recomposes.
 */
public final class ContainerScreenContent implements Function2 {
    public final String containerName;
    public final LocalDate date;
    public final SalesData state;
    public final boolean isLoading;
    public final String query;
    public final ConnectionState filter;
    public final OdooUser sortOrder;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean enabled;
    public final String title;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    public final Function0 onBack;
    public final Function1 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function2 content;
    public final Function0 onAction;
    public final int padding;
    public final int spacing;

    /**
     * Constructor parameters follow the order of the SalesContent arguments, which begin with date
     * and then containerName, not the order of the field declarations.
     */
    public ContainerScreenContent(LocalDate date, String containerName, SalesData state, boolean isLoading, String query, ConnectionState filter, OdooUser sortOrder, boolean showHeader, boolean showFooter, boolean enabled, String title, Function1 onSelect, Function1 onRefresh, Function0 onBack, Function1 onRetry, Function0 onDismiss, Function0 onConfirm, Function2 content, Function0 onAction, int padding, int spacing) {
        this.date = date;
        this.containerName = containerName;
        this.state = state;
        this.isLoading = isLoading;
        this.query = query;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.enabled = enabled;
        this.title = title;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onAction = onAction;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // padding gets its low bit set before updateChangedFlags, while spacing is passed through
        // unchanged. These two values fill the last two int parameters of SalesContent.
        AppHelpers.SalesContent(this.date, this.containerName, this.state, this.isLoading, this.query, this.filter, this.sortOrder, this.showHeader, this.showFooter, this.enabled, this.title, this.onSelect, this.onRefresh, this.onBack, this.onRetry, this.onDismiss, this.onConfirm, this.content, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.padding | 1), RecomposeScopeImplKt.updateChangedFlags(this.spacing));
        return Unit.INSTANCE;
    }
}
