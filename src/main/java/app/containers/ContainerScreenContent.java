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
    public final String tab;
    public final LocalDate date;
    public final SalesData data;
    public final boolean loading;
    public final String error;
    public final ConnectionState conexion;
    public final OdooUser user;
    public final boolean loggedIn;
    public final boolean byUnits;
    public final boolean loginBusy;
    public final String loginError;
    public final Function1 onTab;
    public final Function1 onDay;
    public final Function0 onRefresh;
    public final Function1 onPorUnidades;
    public final Function0 onConnectionClick;
    public final Function0 onMenuClick;
    public final Function2 onEntrar;
    public final Function0 onLogout;
    public final int changed;
    public final int changed1;

    /**
     * Constructor parameters follow the order of the SalesContent arguments, which begin with date
     * and then tab, not the order of the field declarations.
     */
    public ContainerScreenContent(LocalDate date, String tab, SalesData data, boolean loading, String error, ConnectionState conexion, OdooUser user, boolean loggedIn, boolean byUnits, boolean loginBusy, String loginError, Function1 onTab, Function1 onDay, Function0 onRefresh, Function1 onPorUnidades, Function0 onConnectionClick, Function0 onMenuClick, Function2 onEntrar, Function0 onLogout, int changed, int changed1) {
        this.date = date;
        this.tab = tab;
        this.data = data;
        this.loading = loading;
        this.error = error;
        this.conexion = conexion;
        this.user = user;
        this.loggedIn = loggedIn;
        this.byUnits = byUnits;
        this.loginBusy = loginBusy;
        this.loginError = loginError;
        this.onTab = onTab;
        this.onDay = onDay;
        this.onRefresh = onRefresh;
        this.onPorUnidades = onPorUnidades;
        this.onConnectionClick = onConnectionClick;
        this.onMenuClick = onMenuClick;
        this.onEntrar = onEntrar;
        this.onLogout = onLogout;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets its low bit set before updateChangedFlags, while changed1 is passed through
        // unchanged. These two values fill the last two int parameters of SalesContent.
        AppHelpers.SalesContent(this.date, this.tab, this.data, this.loading, this.error, this.conexion, this.user, this.loggedIn, this.byUnits, this.loginBusy, this.loginError, this.onTab, this.onDay, this.onRefresh, this.onPorUnidades, this.onConnectionClick, this.onMenuClick, this.onEntrar, this.onLogout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
