package app.containers;

import androidx.compose.foundation.layout.FillElement;
import app.core.AppHelpers;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;

/**
 * Pull-to-refresh body. A null state shows a filterChip placeholder. Otherwise mode picks which
 * sales view to render.
 */
public final class PullToRefreshContent2 implements W3.f_2 {
    public final SalesData state;
    public final String title;
    public final String mode;
    public final boolean enabled;
    public final W3.c_2 onRefresh;

    public PullToRefreshContent2(SalesData state, String title, String mode, boolean enabled, W3.c_2 onRefresh) {
        this.state = state;
        this.title = title;
        this.mode = mode;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        X3.h_2.e(boxScope, "$this$PullToRefreshBox");
        if ((changed & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            SalesData salesData = this.state;
            if (salesData == null) {
                composer.R(573138066);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                composer.R(-674246707);
                String title = this.title;
                boolean titleChanged = composer.g(title);
                Object remembered = composer.H();
                // The click handler is rebuilt from title only when title changed or nothing is
                // stored yet.
                if (titleChanged || remembered == P.l_2.a) {
                    remembered = new SectionHeaderBuilder(title, 1);
                    composer.b0(remembered);
                }
                W3.c_2 onClick = (W3.c_2) remembered;
                composer.q(false);
                ComposeComponents.filterChip(fillElement, null, null, false, null, null, null, false, onClick, composer, 6, 254);
                composer.q(false);
            } else {
                composer.R(573256920);
                String mode = this.mode;
                // "top" gives productSalesList with enabled and onRefresh, and "cat" gives
                // productSummaryList. Any other mode, including null, gives dailySummaryCard over
                // the whole SalesData.
                boolean isTop = X3.h_2.a(mode, "top");
                OrderSummary orderSummary = salesData.summary;
                if (isTop) {
                    composer.R(-674243432);
                    AppHelpers.productSalesList(orderSummary, this.enabled, this.onRefresh, composer, 0);
                    composer.q(false);
                } else if (X3.h_2.a(mode, "cat")) {
                    composer.R(-674240869);
                    AppHelpers.productSummaryList(orderSummary, composer, 0);
                    composer.q(false);
                } else {
                    composer.R(-674239246);
                    AppHelpers.dailySummaryCard(salesData, composer, 0);
                    composer.q(false);
                }
                // Closes the group opened with R(573256920). Each inner branch closes its own key
                // first.
                composer.q(false);
            }
        }
        return J3.o_2.a;
    }
}
