package app.containers;

import app.models.OdooClient;

/**
 * Runs one no-argument step chosen by actionId. Values outside 0 to 17 behave like 17 and queue
 * EventA.
 */
public final class ScreenAction implements W3.a_2 {
    public final int actionId;
    public final SalesViewModel viewModel;

    public ScreenAction(SalesViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (actionId) {
            case 0: viewModel.navigateBack(); return J3.o_2.a;
            case 1: {
                SalesViewModel vm = viewModel;
                LogoutCoroutine job = new LogoutCoroutine(vm, null);
                g4.x_2.r(vm.odooClient, null, null, job, 3);
                return J3.o_2.a;
            }
            case 2: {
                SalesViewModel vm = viewModel;
                LogoutCoroutine2 job = new LogoutCoroutine2(vm, null);
                g4.x_2.r(vm.odooClient, null, null, job, 3);
                return J3.o_2.a;
            }
            case 3: {
                SalesViewModel vm = viewModel;
                LogoutCoroutine3 job = new LogoutCoroutine3(vm, null);
                g4.x_2.r(vm.odooClient, null, null, job, 3);
                return J3.o_2.a;
            }
            case 4: viewModel.navigateBack(); return J3.o_2.a;
            case 5: viewModel.navigateBack(); return J3.o_2.a;
            case 6: viewModel.navigateBack(); return J3.o_2.a;
            case 7: viewModel.navigateBack(); return J3.o_2.a;
            // Case 8 returns a new OdooClient built from the view model's context. SalesViewModel
            // hands this action to its customer value.
            case 8: return new OdooClient(viewModel.context);
            case 9: viewModel.setCurrentScreen("avisos"); return J3.o_2.a;
            case 10: viewModel.pendingEvents.add(EventA.INSTANCE); return J3.o_2.a;
            // Case 11 launches the same LogoutCoroutine3 job as case 3.
            case 11: {
                SalesViewModel vm = viewModel;
                LogoutCoroutine3 job = new LogoutCoroutine3(vm, null);
                g4.x_2.r(vm.odooClient, null, null, job, 3);
                return J3.o_2.a;
            }
            case 12: viewModel.pendingEvents.add(EventB.INSTANCE); return J3.o_2.a;
            case 13: viewModel.navigateBack(); return J3.o_2.a;
            case 14: {
                SalesViewModel vm = viewModel;
                // Clear the error only while no progress is shown.
                if (vm.progress.e() < 0.0F) {
                    vm.errorMessage.setValue(null);
                }
                return J3.o_2.a;
            }
            case 15: viewModel.errorMessage.setValue(null); return J3.o_2.a;
            // Case 16 returns the raw progress value, which SalesViewModel starts at -1.
            case 16: return viewModel.progress.e();
            case 17: viewModel.pendingEvents.add(EventA.INSTANCE); return J3.o_2.a;
            default: viewModel.pendingEvents.add(EventA.INSTANCE); return J3.o_2.a;
        }
    }
}
