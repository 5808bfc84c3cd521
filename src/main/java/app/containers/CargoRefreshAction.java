/*
 * Bundles a coroutine scope, the view-model and the list screen's state holders so that a
 * no-argument click can start a refresh. invoke hands every captured value to
 * CargoScreens.launchRefresh in that method's parameter order.
 */
package app.containers;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Contenedores list's manual refresh (pull to refresh and the menu's "Actualizar"): starts
 * CargoScreens.launchRefresh with the screen's scope and states.
 */
public final class CargoRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final SalesViewModel screen;
    public final MutableState loadingState;
    public final MutableState statusState;
    public final MutableState warehouseState;
    public final MutableState categoryState;
    public final MutableState listingState;
    public final MutableState onlineState;
    public final MutableLongState lastRefreshState;
    public final MutableState messageState;

    /**
     * Each state is kept as a reference to the screen's own holder, so launchRefresh writes into
     * the same MutableState objects the screen reads. Building this with new state objects would
     * update nothing on screen.
     */
    public CargoRefreshAction(CoroutineScope scope, SalesViewModel screen, MutableState loadingState, MutableState statusState,
            MutableState warehouseState, MutableState categoryState, MutableState listingState, MutableState onlineState,
            MutableLongState lastRefreshState, MutableState messageState) {
        this.scope = scope;
        this.screen = screen;
        this.loadingState = loadingState;
        this.statusState = statusState;
        this.warehouseState = warehouseState;
        this.categoryState = categoryState;
        this.listingState = listingState;
        this.onlineState = onlineState;
        this.lastRefreshState = lastRefreshState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // The order must match launchRefresh's signature. Seven of these arguments are
        // MutableState, so swapping two still compiles and quietly feeds, for example, the
        // warehouse state where the category state belongs.
        CargoScreens.launchRefresh(this.scope, this.screen, this.loadingState, this.statusState, this.warehouseState,
                this.categoryState, this.listingState, this.onlineState, this.lastRefreshState, this.messageState);
        return Unit.INSTANCE;
    }
}
