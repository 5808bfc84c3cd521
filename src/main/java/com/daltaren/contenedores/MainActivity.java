package com.daltaren.contenedores;

import text.StringUtil;

import compose.ComposeRootView;

import loader.LoaderStore;

import ui.ScreenContent;

import app.containers.LoginCoroutine;
import app.containers.PendingEvent;
import app.containers.SalesViewModel;
import app.containers.UpdateCheckCoroutine;

import savedstate.StateRegistry;

import observable.ObservableState;

import intrinsics.Checks;

import snapshot.ObservableList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelStore;

import activity.ActivityStateProvider;
import activity.BaseComponentActivity;
import activity.ContextAvailableCallback;

import contextaware.ContextHelper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

import controller.HostController;

import sparse.IntSparseArray;

import fragments.ActivityFragmentHost;
import fragments.FragmentContainerLayout;
import fragments.FragmentHostManager;
import fragments.HostedFragment;
import fragments.StateNotSavedListener;

import avisos.AvisoPrefs;
import composable.ComposableContent;
import coroutines.TaskScope;
import layout.ContentLayout;
import strings.StringChecks;
import tasks.Launcher;
import viewmodel.ViewModelLookup;
import viewtree.ViewTreeOwners;

// Actividad principal: aloja la interfaz Compose y procesa los intents de login y de avisos.
public final class MainActivity extends BaseComponentActivity {

    public final HostController fragmentController = new HostController(23, new ActivityFragmentHost(this));

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View v = (FragmentContainerLayout) ((ActivityFragmentHost) fragmentController.host).fragmentManager
                .inflaterFactory.onCreateView(parent, name, context, attrs);
        return v == null ? super.onCreateView(parent, name, context, attrs) : v;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = (FragmentContainerLayout) ((ActivityFragmentHost) fragmentController.host).fragmentManager
                .inflaterFactory.onCreateView(null, name, context, attrs);
        return v == null ? super.onCreateView(name, context, attrs) : v;
    }

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public boolean created;
    public boolean resumed;
    public boolean stopped = true;

    public MainActivity() {
        super();
        ((StateRegistry) this.savedStateController.registry)
                .registerProvider("android:support:lifecycle", new ActivityStateProvider(this, 1));
        addOnConfigurationChangedListener(
                new StateNotSavedListener(this, 0));
        StateNotSavedListener listener = new StateNotSavedListener(this, 1);
        newIntentListeners.add(listener);
        ContextAvailableCallback callback = new ContextAvailableCallback(this, 1);
        ContextHelper dispatcher = this.contextHelper;
        dispatcher.getClass();
        BaseComponentActivity owner = dispatcher.context;
        if (owner != null) {
            callback.onContextAvailable(owner);
        }
        dispatcher.listeners.add(callback);
    }

    public static boolean executePendingTransactions(FragmentHostManager manager) {
        boolean hadWork = false;
        Iterator iterator = manager.store.getAll().iterator();

        while (iterator.hasNext()) {
            HostedFragment frag = (HostedFragment) iterator.next();
            if (frag == null) {
                continue;
            }

            ActivityFragmentHost host = frag.host;
            if ((host == null ? null : host.activity) != null) {
                hadWork |= executePendingTransactions(frag.getChildManager());
            }

            Lifecycle.State state = Lifecycle.State.STARTED;
            if (frag.lifecycle.currentState.compareTo(state) >= 0) {
                frag.lifecycle.moveToCreated();
                hadWork = true;
            }
        }
        return hadWork;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        if (args != null && args.length > 0) {
            String option = args[0];
            switch(option.hashCode()) {
                case -645125871:
                    if (option.equals("--translation") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        return;
                    }
                    break;
                case 100470631:
                    if (option.equals("--dump-dumpable") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        return;
                    }
                    break;
                case 472614934:
                    if (option.equals("--list-dumpables") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        return;
                    }
                    break;
                case 1159329357:
                    if (option.equals("--contentcapture")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            return;
                        }
                    }
                    break;
                case 1455016274:
                    if (option.equals("--autofill")) {
                        return;
                    }
            }
        }

        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        if (this.getApplication() != null) {
            ViewModelStore viewModelStore = this.getViewModelStore();
            LoaderStore loaderManager = (LoaderStore) (new ViewModelLookup(
                    viewModelStore, LoaderStore.FACTORY
            )).get(LoaderStore.class);
            IntSparseArray loaders = loaderManager.loaders;
            if (loaders.size > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size > 0) {
                    if (loaders.values[0] != null) {
                        throw new ClassCastException();
                    }
                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.keys[0]);
                    writer.print(": ");
                    throw new NullPointerException();
                }
            }
        }

        ((ActivityFragmentHost) this.fragmentController.host).fragmentManager.dump(prefix, fd, writer, args);
    }

    public final void dispatchCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentHostManager manager = ((ActivityFragmentHost) this.fragmentController.host).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchStateChange(1);
    }

    public final void dispatchStart() {
        this.fragmentController.noteStateNotSaved();
        super.onStart();
        this.stopped = false;
        ActivityFragmentHost host = (ActivityFragmentHost) this.fragmentController.host;
        FragmentHostManager manager;
        if (!this.created) {
            this.created = true;
            manager = host.fragmentManager;
            manager.stateSaved = false;
            manager.stopped = false;
            manager.nonConfig.isStateSaved = false;
            manager.dispatchStateChange(4);
        }

        host.fragmentManager.execPendingActions(true);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        manager = host.fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchStateChange(5);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.fragmentController.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.dispatchCreate(bundle);
        // Se guarda el Intent con el que se abrió la actividad.
        pendingIntent = getIntent();
        ScreenContent screen = new ScreenContent(0, this);
        ComposableContent content = new ComposableContent(-1265449781, screen, true);
        ViewGroup.LayoutParams params = ContentLayout.DEFAULT_PARAMS;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeRootView existing;
        if (childAt instanceof ComposeRootView) {
            existing = (ComposeRootView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            ComposeRootView view = new ComposeRootView(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View decorView = getWindow().getDecorView();
            // Attach this activity to the decor view's tree where nothing is set yet
            if (T_2.e(decorView) == null) {
                T_2.i(decorView, this);
            }
            if (T_2.f(decorView) == null) {
                decorView.setTag(2131296456, this);
            }
            if (ViewTreeOwners.findSavedStateOwner(decorView) == null) {
                decorView.setTag(2131296455, this);
            }
            setContentView(view, ContentLayout.DEFAULT_PARAMS);
        }
    }

    public SalesViewModel viewModel;
    public Intent pendingIntent;
    public long stoppedAtMillis;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityFragmentHost) this.fragmentController.host).fragmentManager.dispatchDestroy();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == 6) {
            return ((ActivityFragmentHost) this.fragmentController.host).fragmentManager.handleContextItem();
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        ((ActivityFragmentHost) this.fragmentController.host).fragmentManager.dispatchStateChange(5);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentHostManager manager = ((ActivityFragmentHost) this.fragmentController.host).fragmentManager;
        manager.stateSaved = false;
        manager.stopped = false;
        manager.nonConfig.isStateSaved = false;
        manager.dispatchStateChange(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        this.fragmentController.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        this.fragmentController.noteStateNotSaved();
        super.onResume();
        this.resumed = true;
        ((ActivityFragmentHost) this.fragmentController.host).fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onStart() {
        this.dispatchStart();
        // Tras más de 5 minutos en segundo plano se vuelven a desactivar las notificaciones.
        if (stoppedAtMillis > 0 && SystemClock.elapsedRealtime() - stoppedAtMillis > 5 * 60_000L) {
            if (viewModel != null) {
                viewModel.notificationsEnabled.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        this.dispatchStop();
        stoppedAtMillis = SystemClock.elapsedRealtime();
    }

    public final void dispatchStop() {
        super.onStop();
        stopped = true;
        // Repeat until no fragment changes state any more
        while (executePendingTransactions(((ActivityFragmentHost) this.fragmentController.host).fragmentManager)) {
        }
        FragmentHostManager manager = ((ActivityFragmentHost) this.fragmentController.host).fragmentManager;
        manager.stopped = true;
        manager.nonConfig.isStateSaved = true;
        manager.dispatchStateChange(4);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public final void handleIntent(Intent intent) {
        // Sin ViewModel todavía: se guarda el intent.
        if (viewModel == null) {
            pendingIntent = intent;
            return;
        }

        // Deep link de login: contenedores://auth?code=... o
        // ?error=no_autorizado&email=... si la cuenta no esta en la lista.
        Uri data = intent.getData();
        TaskScope scope = viewModel.scope;
        if (data != null && Checks.areEqual(data.getScheme(), "contenedores") && Checks.areEqual(data.getHost(), "auth")) {
            String error = data.getQueryParameter("error");
            ObservableState message = viewModel.loginMessage;
            if (error != null) {
                String email = data.getQueryParameter("email");
                message.setValue(error.equals("no_autorizado")
                        ? StringUtil.concat("La cuenta ", email == null ? "" : email, " no tiene acceso. Pide que la agreguen a la lista.")
                        : StringUtil.concat("No se pudo entrar (", error, ").")
                );
            } else {
                String code = data.getQueryParameter("code");
                if (code != null) {
                    viewModel.loading.setValue(Boolean.TRUE);
                    message.setValue(null);
                    Launcher.launch(scope, null, null, new LoginCoroutine(viewModel, code, null), 3);
                }
            }
        }

        // Aviso de contenedor: se guarda el aviso indicado y se sincroniza.
        if (intent.getLongExtra("aviso", 0L) > 0L) {
            ((AvisoPrefs) viewModel.repository.prefs).setSelectedAviso(intent.getLongExtra("aviso", 0L));
            viewModel.syncData();
        }

        // Evento pendiente recibido como extra de texto no vacío.
        String event = intent.getStringExtra("");
        if (event != null && !StringChecks.isBlank(event)) {
            ObservableList events = viewModel.pendingEvents;
            events.clear();
            events.add(new PendingEvent(event));
        }

        // Aviso de actualizacion: busca si ya hay una version nueva.
        if (intent.getBooleanExtra("actualizar", false)) {
            Launcher.launch(scope, null, null, new UpdateCheckCoroutine(viewModel, null, null), 3);
        }

    }
}
