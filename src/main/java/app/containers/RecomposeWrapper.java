/*
 * Restart lambda that calls one of four AppHelpers composables again with the captured value when
 * its scope recomposes, with caseId choosing which one.
 */
package app.containers;

import app.core.AppHelpers;
import app.models.CashReconciliation;
import app.models.OrderSummary;
import app.models.CashSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeWrapper implements Function2 {
    public final int caseId;
    /**
     * The only argument the chosen composable gets besides the composer and the flags.
     */
    public final Object value;
    /**
     * Flags from the original call. Every branch sets their low bit before updateChangedFlags and
     * passes the result as the composable's last argument.
     */
    public final int changedFlags;

    public RecomposeWrapper(int changedFlags, int caseId, Object value) {
        this.caseId = caseId;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // value must match its case or the cast throws ClassCastException: 0 takes OrderSummary, 1
        // SalesData, 2 CashReconciliation and any other value CashSession.
        switch (this.caseId) {
            case 0:
                AppHelpers.CategoryList((OrderSummary) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 compute the flags into a local first, but the value passed is the
                // same as in the inline cases.
                int summaryFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.CashSummaryList((SalesData) this.value, composer, summaryFlags);
                return Unit.INSTANCE;
            case 2:
                int balanceFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.CashBalanceCard((CashReconciliation) this.value, composer, balanceFlags);
                return Unit.INSTANCE;
            default:
                AppHelpers.CashSessionCard((CashSession) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
