/*
 * Stores every argument of a PageHeader.render call so Compose can replay it later with a new
 * composer. invoke forces bit 1 into the first stored mask, passes both masks through
 * RecomposeScopeImplKt.updateChangedFlags, and forwards the same values in their original order.
 * The Integer that comes in as the second argument is not read.
 */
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

public final class PageLayout implements Function2 {
    public final String query;
    public final Function1 onQueryChange;
    public final boolean includeClosed;
    public final Function0 onToggleClosed;
    public final List results;
    public final String status;
    public final FocusRequester focusRequester;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final Function1 onCall;
    public final Function1 onWhatsApp;
    /**
     * This is the first change mask from the original call; bit 1 is added to it on every replay.
     */
    public final int changed;
    /**
     * This is the second change mask, which is passed through updateChangedFlags without the extra
     * bit.
     */
    public final int changed1;

    public PageLayout(String query, Function1 onQueryChange, boolean includeClosed, Function0 onToggleClosed, List results, String status, FocusRequester focusRequester, Function0 onBack, Function1 onOpen, Function1 onCall, Function1 onWhatsApp, int changed, int changed1) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.includeClosed = includeClosed;
        this.onToggleClosed = onToggleClosed;
        this.results = results;
        this.status = status;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onCall = onCall;
        this.onWhatsApp = onWhatsApp;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, a stored changed of 6 becomes 7 before updateChangedFlags, while a value
        // that already has bit 1 set is unchanged by the OR.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments keep the order PageHeader.render takes, so the replay matches the first
        // call value for value.
        PageHeader.render(this.query, this.onQueryChange, this.includeClosed, this.onToggleClosed, this.results, this.status, this.focusRequester, this.onBack, this.onOpen, this.onCall, this.onWhatsApp, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
