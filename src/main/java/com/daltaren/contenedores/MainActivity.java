/*
 * Hosts the Compose screen and runs a fragment host by hand: the activity keeps its own
 * LifecycleRegistry and FragmentController, and its lifecycle callbacks forward to both in a fixed
 * order. Intents are turned into view model updates by handleIntent. The launch intent is kept in
 * pendingIntent, and later ones arrive through onNewIntent. A login deep link starts a login
 * coroutine, a positive "aviso" extra marks that alert read and syncs, a non-blank text extra
 * replaces the pending events, and "actualizar" starts an update check. While viewModel is null,
 * handleIntent only stores the intent. The time recorded in onStop is checked in onStart, which
 * turns notifications off after more than five minutes away.
 */
package com.daltaren.contenedores;

import androidx.compose.ui.platform.ComposeView;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import ui.ScreenContent;

import app.containers.LoginCoroutineKt;
import app.containers.PendingEvent;
import app.containers.SalesViewModel;
import app.containers.UpdateCheckCoroutineKt;

import android.os.Handler;

import android.os.Looper;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewTreeLifecycleOwner;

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
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedDispatcherOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentController;
import androidx.loader.app.LoaderManager;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function2;

// Actividad principal: aloja la interfaz Compose y procesa los intents de login y de avisos.
public final class MainActivity extends ComponentActivity {

    /**
     * Fragment controller built around a HostCallbacks for this activity. Every fragment dispatch
     * below goes through it, and the constructor attaches the host once a context is available.
     */
    public final FragmentController fragmentController = FragmentController.createController(new HostCallbacks(this));

    /**
     * Lets fragments inflate views for the given tag name first; when the controller returns null,
     * the platform's own view factory handles it.
     */
    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View v = this.fragmentController
                .onCreateView(parent, name, context, attrs);
        return v == null ? super.onCreateView(parent, name, context, attrs) : v;
    }

    /**
     * Same as the four-argument form, with no parent view.
     */
    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        View v = this.fragmentController
                .onCreateView(null, name, context, attrs);
        return v == null ? super.onCreateView(name, context, attrs) : v;
    }

    /**
     * Lifecycle that fragments see through HostCallbacks.getLifecycle, kept apart from the
     * activity's own. It is advanced by hand in dispatchCreate, dispatchStart, onPostResume,
     * onPause, dispatchStop and onDestroy.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Set on the first dispatchStart so that dispatchActivityCreated is sent only once per
     * instance.
     */
    public boolean created;
    /**
     * True between onResume and onPause; read only by dump.
     */
    public boolean resumed;
    /**
     * Starts true because the activity begins stopped. It is cleared in dispatchStart and set
     * again in dispatchStop.
     */
    public boolean stopped = true;

    /**
     * Registers hooks before any lifecycle callback runs. When state is saved, fragments are
     * pushed down to CREATED, the fragment lifecycle receives ON_STOP and an empty bundle is
     * stored. Configuration changes and new intents clear the state-saved flag on the controller.
     */
    public MainActivity() {
        super();
        this.getSavedStateRegistry()
                .registerSavedStateProvider("android:support:lifecycle", () -> {
                    // Repeat until no fragment changes state any more
                    while (markState(this.fragmentController.getSupportFragmentManager())) {
                    }
                    this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    return new Bundle();
                });
        addOnConfigurationChangedListener(
                config -> this.fragmentController.noteStateNotSaved());
        Consumer<Intent> listener = intent -> this.fragmentController.noteStateNotSaved();
        addOnNewIntentListener(listener);
        // The host is attached with a null parent fragment, so this activity is the root of the
        // fragment tree.
        OnContextAvailableListener callback = owner -> this.fragmentController.attachHost(null);
        addOnContextAvailableListener(callback);
    }

    /**
     * Moves every fragment at STARTED or above (RESUMED included) down to CREATED, recursing into
     * child managers of hosted fragments first. It returns true if anything changed, so callers
     * loop until a pass changes nothing. For example, a RESUMED fragment with a RESUMED child: the
     * first pass sets both to CREATED and returns true, and the second pass finds nothing and
     * returns false.
     */
    public static boolean markState(FragmentManager manager) {
        boolean hadWork = false;
        Iterator iterator = manager.getFragments().iterator();

        while (iterator.hasNext()) {
            Fragment frag = (Fragment) iterator.next();
            if (frag == null) {
                continue;
            }

            Object host = frag.getHost();
            if (host != null) {
                // The |= keeps the result true once any descendant has changed state.
                hadWork |= markState(frag.getChildFragmentManager());
            }

            // The cast assumes each fragment's lifecycle is a LifecycleRegistry.
            LifecycleRegistry lifecycle = (LifecycleRegistry) frag.getLifecycle();
            if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                lifecycle.setCurrentState(Lifecycle.State.CREATED);
                hadWork = true;
            }
        }
        return hadWork;
    }

    /**
     * Runs the default dump first. It returns early, skipping the fragment section, when the first
     * argument is one of the listed options and the SDK level allows it. Otherwise it prints the
     * three flags, the loader state (only when an application is attached) and the fragment
     * manager's dump.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        if (args != null && args.length > 0) {
            String option = args[0];
            // The hash code only pre-selects a case; equals then confirms the exact option, so an
            // unrelated string with a matching hash falls through to the fragment dump.
            // "--autofill" returns on any SDK level.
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
            LoaderManager.getInstance(this).dump(innerPrefix, fd, writer, args);
        }

        this.fragmentController.getSupportFragmentManager().dump(prefix, fd, writer, args);
    }

    /**
     * Called from onCreate before the UI is built. It runs ComponentActivity.onCreate, then moves
     * the fragment lifecycle to CREATED and dispatches create to the fragments.
     */
    public final void dispatchCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        this.fragmentController.dispatchCreate();
    }

    /**
     * The state-saved flag is cleared before super.onStart. Pending fragment actions run before
     * the fragment lifecycle and the fragments move to STARTED.
     */
    public final void dispatchStart() {
        this.fragmentController.noteStateNotSaved();
        super.onStart();
        this.stopped = false;
        FragmentController controller = this.fragmentController;
        if (!this.created) {
            this.created = true;
            controller.dispatchActivityCreated();
        }

        controller.execPendingActions();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        controller.dispatchStart();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.fragmentController.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reuses a ComposeView that is already the first child of the content frame, otherwise creates
     * one. Before setContentView, it sets view tree owners on the decor view wherever none exist,
     * so Compose can find a lifecycle, view model store and saved-state registry. The layout
     * parameters are wrap-content in both directions.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        this.dispatchCreate(bundle);
        // Se guarda el Intent con el que se abrió la actividad.
        pendingIntent = getIntent();
        ScreenContent screen = new ScreenContent(0, this);
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-1265449781, true, screen);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first child of android.R.id.content is checked because that is where setContentView
        // places the ComposeView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            ComposeView view = new ComposeView(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View decorView = getWindow().getDecorView();
            // Attach this activity to the decor view's tree where nothing is set yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(view, params);
        }
    }

    /**
     * Assigned outside this class. While it is null, handleIntent only stores intents and onStart
     * skips the notification reset.
     */
    public SalesViewModel viewModel;
    /**
     * Holds only the latest unhandled intent; each new one overwrites it.
     */
    public Intent pendingIntent;
    /**
     * elapsedRealtime at the last onStop, which keeps counting during deep sleep and ignores
     * wall-clock changes; it stays 0 until the first stop.
     */
    public long stoppedAtMillis;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.fragmentController.dispatchDestroy();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Context-menu selections the activity does not handle are offered to the fragments; every
     * other panel returns false.
     */
    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId == Window.FEATURE_CONTEXT_MENU) {
            return this.fragmentController.dispatchContextItemSelected(item);
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Fragments are paused before the fragment lifecycle receives ON_PAUSE.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        this.fragmentController.dispatchPause();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    /**
     * The fragment lifecycle reaches RESUMED here, after onResume has run pending actions, and the
     * fragments resume last.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        this.fragmentController.dispatchResume();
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
        this.fragmentController.execPendingActions();
    }

    /**
     * Example: stopped at 1,000,000 ms and started at 1,400,000 ms, the 400,000 ms gap exceeds
     * 300,000, so notifications are switched off. On the first start stoppedAtMillis is 0, so the
     * check is skipped.
     */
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
        // The timestamp is taken after the fragments have been fully stopped.
        this.dispatchStop();
        stoppedAtMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Fragments are forced down to CREATED before dispatchStop, and the fragment lifecycle
     * receives ON_STOP last.
     */
    public final void dispatchStop() {
        super.onStop();
        stopped = true;
        // Repeat until no fragment changes state any more
        while (markState(this.fragmentController.getSupportFragmentManager())) {
        }
        this.fragmentController.dispatchStop();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /**
     * The checks below are independent and run in order, so one intent can trigger several of
     * them.
     */
    public final void handleIntent(Intent intent) {
        // Sin ViewModel todavía: se guarda el intent.
        if (viewModel == null) {
            pendingIntent = intent;
            return;
        }

        // Deep link de login: contenedores://auth?code=... o
        // ?error=no_autorizado&email=... si la cuenta no esta en la lista.
        Uri data = intent.getData();
        CoroutineScope scope = viewModel.scope;
        // Only the scheme "contenedores" with host "auth" matches; the path is not checked.
        if (data != null && Intrinsics.areEqual(data.getScheme(), "contenedores") && Intrinsics.areEqual(data.getHost(), "auth")) {
            String error = data.getQueryParameter("error");
            MutableState message = viewModel.loginMessage;
            // When an error parameter is present, any code parameter is ignored.
            if (error != null) {
                String email = data.getQueryParameter("email");
                message.setValue(error.equals("no_autorizado")
                        ? "La cuenta " + (email == null ? "" : email) + " no tiene acceso. Pide que la agreguen a la lista."
                        : "No se pudo entrar (" + error + ")."
                );
            } else {
                String code = data.getQueryParameter("code");
                if (code != null) {
                    // Loading is turned on and the old message cleared before the coroutine
                    // starts. The view model is captured in a local so the coroutine uses this
                    // instance.
                    viewModel.loading.setValue(Boolean.TRUE);
                    message.setValue(null);
                    SalesViewModel vm = viewModel;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> LoginCoroutineKt.loginCoroutine(vm, code, (Continuation) c));
                }
            }
        }

        // Aviso de contenedor: se guarda el aviso indicado y se sincroniza.
        if (intent.getLongExtra("aviso", 0L) > 0L) {
            // Only positive ids are handled; a missing extra reads as 0 and is skipped.
            viewModel.api.store.markRead(intent.getLongExtra("aviso", 0L));
            viewModel.syncData();
        }

        // Evento pendiente recibido como extra de texto no vacío.
        String event = intent.getStringExtra("");
        if (event != null && !StringsKt.isBlank(event)) {
            SnapshotStateList events = viewModel.pendingEvents;
            // Clearing first leaves this event as the only pending one.
            events.clear();
            events.add(new PendingEvent(event));
        }

        // Aviso de actualizacion: busca si ya hay una version nueva.
        if (intent.getBooleanExtra("actualizar", false)) {
            SalesViewModel vm = viewModel;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> UpdateCheckCoroutineKt.updateCheckCoroutine(vm, null, (Continuation) c));
        }

    }

    // Anfitrión de los fragments de esta actividad (lo que hace FragmentActivity.HostCallbacks).
    static final class HostCallbacks extends FragmentHostCallback<MainActivity> implements ViewModelStoreOwner,
            SavedStateRegistryOwner, OnBackPressedDispatcherOwner, ActivityResultRegistryOwner {

        final MainActivity activity;

        HostCallbacks(MainActivity activity) {
            // A main-looper handler makes fragment callbacks posted through the host run on the UI
            // thread.
            super(activity, activity, new Handler(Looper.getMainLooper()), 0);
            this.activity = activity;
        }

        @Override
        public MainActivity onGetHost() {
            return activity;
        }

        @Override
        public LayoutInflater onGetLayoutInflater() {
            // The inflater is cloned in the activity context so fragment views inflate against it.
            return activity.getLayoutInflater().cloneInContext(activity);
        }

        @Override
        public View onFindViewById(int id) {
            return activity.findViewById(id);
        }

        @Override
        public boolean onHasView() {
            // peekDecorView returns null until the window has created its decor view, so it
            // reports whether there is a view without forcing one to be created.
            return activity.getWindow() != null && activity.getWindow().peekDecorView() != null;
        }

        @Override
        public Lifecycle getLifecycle() {
            // Fragments follow lifecycleRegistry, not ComponentActivity's own lifecycle.
            return activity.lifecycleRegistry;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            // Fragment view models, saved state, back handling and result launchers all share the
            // activity's instances.
            return activity.getViewModelStore();
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return activity.getSavedStateRegistry();
        }

        @Override
        public OnBackPressedDispatcher getOnBackPressedDispatcher() {
            return activity.getOnBackPressedDispatcher();
        }

        @Override
        public ActivityResultRegistry getActivityResultRegistry() {
            return activity.getActivityResultRegistry();
        }
    }
}
