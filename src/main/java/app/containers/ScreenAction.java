/*
 * Maps a numeric action id to one step on a SalesViewModel, so callers can pass that step as a
 * no-argument callback. The steps are navigating back, launching one of three coroutine jobs in
 * the view model's scope, switching or pushing a screen, clearing the pending update, and reading
 * progress. Most steps return Unit, but id 8 returns a new OdooClient and id 16 returns the
 * current progress boxed as a Float.
 */
package app.containers;

import app.models.OdooClient;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one no-argument step chosen by actionId. Values outside 0 to 17 behave like 17 and queue
 * ConnectionScreen.
 */
public final class ScreenAction implements Function0 {
    public final int actionId;
    public final SalesViewModel viewModel;

    public ScreenAction(SalesViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            // Ids 0, 4, 5, 6, 7 and 13 all call navigateBack.
            case 0: viewModel.navigateBack(); return Unit.INSTANCE;
            case 1: {
                SalesViewModel vm = viewModel;
                Function2 job = (scope, cont) -> ProfileLoadCoroutineKt.profileLoadCoroutine(vm, (Continuation) cont);
                // launch returns at once, and the job's outcome is not observed here.
                BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            case 2: {
                SalesViewModel vm = viewModel;
                Function2 job = (scope, cont) -> ClearSessionCoroutineKt.clearSessionCoroutine(vm, (Continuation) cont);
                BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            case 3: {
                SalesViewModel vm = viewModel;
                Function2 job = (scope, cont) -> LogoutCoroutineKt.logoutCoroutine(vm, (Continuation) cont);
                BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            case 4: viewModel.navigateBack(); return Unit.INSTANCE;
            case 5: viewModel.navigateBack(); return Unit.INSTANCE;
            case 6: viewModel.navigateBack(); return Unit.INSTANCE;
            case 7: viewModel.navigateBack(); return Unit.INSTANCE;
            // Case 8 returns a new OdooClient built from the view model's context. SalesViewModel
            // builds its OdooClient lazily with this action.
            case 8: return new OdooClient(viewModel.context);
            // This only sets the screen. Entries already in pendingEvents stay, and navigateBack
            // still pops them first.
            case 9: viewModel.setCurrentScreen("avisos"); return Unit.INSTANCE;
            // Ids 10 and 17 push the same shared ConnectionScreen instance. Running either twice
            // leaves two copies on the stack, and each copy needs its own back step.
            case 10: viewModel.pendingEvents.add(ConnectionScreen.INSTANCE); return Unit.INSTANCE;
            // Case 11 launches the same logout job as case 3.
            case 11: {
                SalesViewModel vm = viewModel;
                Function2 job = (scope, cont) -> LogoutCoroutineKt.logoutCoroutine(vm, (Continuation) cont);
                BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            // Pushes the shared SearchScreen instance, which navigateBack removes again.
            case 12: viewModel.pendingEvents.add(SearchScreen.INSTANCE); return Unit.INSTANCE;
            case 13: viewModel.navigateBack(); return Unit.INSTANCE;
            case 14: {
                SalesViewModel vm = viewModel;
                // Clear the error only while no progress is shown.
                if (vm.progress.getFloatValue() < 0.0F) {
                    vm.pendingUpdate.setValue(null);
                }
                return Unit.INSTANCE;
            }
            // Unlike id 14, id 15 clears pendingUpdate whatever the progress value is.
            case 15: viewModel.pendingUpdate.setValue(null); return Unit.INSTANCE;
            // The result is the float boxed as a Float instead of Unit, so the caller must expect
            // a value.
            case 16: return viewModel.progress.getFloatValue();
            case 17: viewModel.pendingEvents.add(ConnectionScreen.INSTANCE); return Unit.INSTANCE;
            default: viewModel.pendingEvents.add(ConnectionScreen.INSTANCE); return Unit.INSTANCE;
        }
    }
}
