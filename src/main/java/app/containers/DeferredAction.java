package app.containers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A click of the Más screen, chosen by kind: 0 picks the theme [arg] ("oscuro", "claro" or
 * "sistema"), saved under "tema"; 1 is "Actualizar" of the update dialog, which downloads and
 * installs the NewVersionInfo [arg] unless a download already runs.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final SalesViewModel viewModel;
    public final Object arg;

    public DeferredAction(SalesViewModel viewModel, int kind, Object arg) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        SalesViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0: {
                String tema = (String) this.arg;
                vm.theme.setValue(tema);
                vm.api.store.prefs.edit().putString("tema", tema).apply();
                return Unit.INSTANCE;
            }
            default: {
                NewVersionInfo update = (NewVersionInfo) this.arg;
                // A negative progress means no download runs; 0 shows the bar at once.
                if (vm.progress.getFloatValue() < 0.0F) {
                    vm.updateError.setValue(null);
                    vm.progress.setFloatValue(0.0F);
                    BuildersKt.launch(vm.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (scope, cont) -> ApkInstallCoroutineKt.apkInstallCoroutine(vm, update, (Continuation) cont));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
