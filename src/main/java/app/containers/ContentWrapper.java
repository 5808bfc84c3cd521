/*
 * Four Compose restart callbacks share this Function2. Each invocation casts the stored target and
 * argument to the types its variant expects, then calls one composable again with the new
 * composer. Variant 0 redraws the constancia screen, 1 the dialog host, 2 the day navigator, and
 * any other variant the connection badge. Every branch returns Unit.
 */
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

public final class ContentWrapper implements Function2 {
    /**
     * Decides how target and argument are cast, so if the variant does not match the stored
     * objects, invoke throws ClassCastException.
     */
    public final int variant;
    public final Object target;
    public final Object argument;
    public final int changed;

    /**
     * The parameter order is changed first, then variant, target and argument, which differs from
     * the field order.
     */
    public ContentWrapper(int changed, int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * This constructor always selects variant 1. Content goes in target and name in
     * argument, which is how case 1 reads them.
     */
    public ContentWrapper(String name, ComposableLambda content, int changed) {
        this.variant = 1;
        this.argument = name;
        this.target = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;

        switch (variant) {
            case 0: {
                final SalesViewModel dependencies = (SalesViewModel) this.target;
                final String cntr = (String) this.argument;
                // ORing in bit 1 forces the inner call to recompose, and updateChangedFlags
                // converts the captured flags for the callee. Every branch does the same.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConstanciaComposables.ConstanciaScreen(dependencies, cntr, composer, flags);
                break;
            }
            case 1: {
                final ComposableLambda content = (ComposableLambda) this.target;
                final String name = (String) this.argument;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogHost.show(name, content, composer, flags);
                break;
            }
            case 2: {
                final LocalDate selectedDate = (LocalDate) this.target;
                final Function1 onDateSelected = (Function1) this.argument;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppHelpers.DayNavigator(selectedDate, onDateSelected, composer, flags);
                break;
            }
            default: {
                final ConnectionState state = (ConnectionState) this.target;
                final Function0 clickAction = (Function0) this.argument;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppHelpers.ConnectionBadge(state, clickAction, composer, flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
