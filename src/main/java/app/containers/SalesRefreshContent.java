/*
 * Fills a PullToRefreshBox with one of four bodies. With no SalesData it shows a full-size
 * LazyColumn whose content, a SectionHeaderBuilder over title, is remembered per title. With data,
 * mode chooses among AppHelpers' top-products, category and cash-summary lists. Each body sits in
 * its own replace group with a distinct key, so switching bodies replaces the content instead of
 * reusing the other body's slots.
 */
package app.containers;

import androidx.compose.foundation.lazy.LazyDslKt;
import app.core.AppHelpers;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

/**
 * Pull-to-refresh body. A null state shows a filterChip placeholder. Otherwise mode picks which
 * sales view to render.
 */
public final class SalesRefreshContent implements Function3 {
    public final SalesData state;
    public final String title;
    public final String mode;
    public final boolean enabled;
    public final Function1 onRefresh;

    public SalesRefreshContent(SalesData state, String title, String mode, boolean enabled, Function1 onRefresh) {
        this.state = state;
        this.title = title;
        this.mode = mode;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Skips the body when nothing forces a run and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SalesData salesData = this.state;
            if (salesData == null) {
                composer.startReplaceGroup(573138066);
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                composer.startReplaceGroup(-674246707);
                String title = this.title;
                boolean titleChanged = composer.changed(title);
                Object remembered = composer.rememberedValue();
                // The list content is rebuilt from title only when title changed or nothing is
                // stored yet.
                if (titleChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SectionHeaderBuilder(title, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 content = (Function1) remembered;
                composer.endReplaceGroup();
                // The 254 mask marks the seven arguments after the modifier as defaulted, so
                // state, padding, layout direction, arrangement, alignment, fling and scrolling
                // use LazyColumn's own defaults.
                LazyDslKt.LazyColumn(fillElement, null, null, false, null, null, null, false, content, composer, 6, 254);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(573256920);
                String mode = this.mode;
                // "top" gives TopProductsList with enabled and onRefresh, and "cat" gives
                // CategoryList. Any other mode, including null, gives CashSummaryList over
                // the whole SalesData.
                boolean isTop = Intrinsics.areEqual(mode, "top");
                // summary feeds the top-products and category lists; the cash-summary list takes
                // the whole SalesData instead.
                OrderSummary orderSummary = salesData.summary;
                if (isTop) {
                    composer.startReplaceGroup(-674243432);
                    // Only this list receives enabled and onRefresh.
                    AppHelpers.TopProductsList(orderSummary, this.enabled, this.onRefresh, composer, 0);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(mode, "cat")) {
                    composer.startReplaceGroup(-674240869);
                    AppHelpers.CategoryList(orderSummary, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-674239246);
                    AppHelpers.CashSummaryList(salesData, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the group opened with startReplaceGroup(573256920). Each inner branch closes its own key
                // first.
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
