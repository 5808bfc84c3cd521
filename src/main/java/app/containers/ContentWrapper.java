package app.containers;

import app.core.AppHelpers;
import app.models.ConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.time.LocalDate;

/**
 * A restart lambda that calls one of four composables again with its captured arguments. Any
 * variant above 2 renders the connection banner.
 */
public final class ContentWrapper implements Function2 {
    public final int variant;
    public final Object $copy;
    public final Object $coroutineContext;
    public final int $changed;

    public ContentWrapper(int changed, int variant, Object target, Object argument) {
        this.variant = variant;
        this.$copy = target;
        this.$coroutineContext = argument;
        this.$changed = changed;
    }

    /**
     * This constructor always selects variant 1. Content goes in $copy and name in
     * $coroutineContext, which is how case 1 reads them.
     */
    public ContentWrapper(String name, ComposableLambda content, int changed) {
        this.variant = 1;
        this.$coroutineContext = name;
        this.$copy = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int i = this.variant;
        Composer composer2 = (Composer) composer;

        switch (i) {
            case 0:
                final SalesViewModel dependencies = (SalesViewModel) this.$copy;
                final String str2 = (String) this.$coroutineContext;
                int changed = this.$changed;
                ((Integer) changedFlags).intValue();
                // Every case passes the captured flags with bit 0 set. For example, 6 becomes 7.
                final int i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConstanciaComposables.ConstanciaScreen(dependencies, str2, composer2, i2);
                break;
            case 1:
                final ComposableLambda content = (ComposableLambda) this.$copy;
                final String name = (String) this.$coroutineContext;
                int changed2 = this.$changed;
                ((Integer) changedFlags).getClass();
                final int i3 = RecomposeScopeImplKt.updateChangedFlags(changed2 | 1);
                DialogHost.show(name, content, composer2, i3);
                break;
            case 2:
                final LocalDate selectedDate = (LocalDate) this.$copy;
                final Function1 onDateSelected = (Function1) this.$coroutineContext;
                int changed3 = this.$changed;
                ((Integer) changedFlags).intValue();
                final int i4 = RecomposeScopeImplKt.updateChangedFlags(changed3 | 1);
                AppHelpers.DayNavigator(selectedDate, onDateSelected, composer2, i4);
                break;
            default:
                final ConnectionState state3 = (ConnectionState) this.$copy;
                final Function0 clickAction = (Function0) this.$coroutineContext;
                int changed4 = this.$changed;
                ((Integer) changedFlags).intValue();
                final int i5 = RecomposeScopeImplKt.updateChangedFlags(changed4 | 1);
                AppHelpers.ConnectionBadge(state3, clickAction, composer2, i5);
                break;
        }

        return Unit.INSTANCE;
    }
}
