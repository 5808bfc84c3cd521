package com.daltaren.contenedores;

import androidx.compose.ui.platform.ComposeView;


import ui.ScreenContent;

import app.containers.LoginCoroutine;
import app.containers.PendingEvent;
import app.containers.SalesViewModel;
import app.containers.UpdateCheckCoroutine;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;


import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.fragment.app.FragmentActivity;

import avisos.AvisoPrefs;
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
public final class MainActivity extends FragmentActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Se guarda el Intent con el que se abrió la actividad.
        pendingIntent = getIntent();
        ScreenContent screen = new ScreenContent(0, this);
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-1265449781, true, screen);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

    public SalesViewModel viewModel;
    public Intent pendingIntent;
    public long stoppedAtMillis;

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Tras más de 5 minutos en segundo plano se vuelven a desactivar las notificaciones.
        if (stoppedAtMillis > 0 && SystemClock.elapsedRealtime() - stoppedAtMillis > 5 * 60_000L) {
            if (viewModel != null) {
                viewModel.notificationsEnabled.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stoppedAtMillis = SystemClock.elapsedRealtime();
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
        CoroutineScope scope = viewModel.scope;
        if (data != null && Intrinsics.areEqual(data.getScheme(), "contenedores") && Intrinsics.areEqual(data.getHost(), "auth")) {
            String error = data.getQueryParameter("error");
            MutableState message = viewModel.loginMessage;
            if (error != null) {
                String email = data.getQueryParameter("email");
                message.setValue(error.equals("no_autorizado")
                        ? "La cuenta " + (email == null ? "" : email) + " no tiene acceso. Pide que la agreguen a la lista."
                        : "No se pudo entrar (" + error + ")."
                );
            } else {
                String code = data.getQueryParameter("code");
                if (code != null) {
                    viewModel.loading.setValue(Boolean.TRUE);
                    message.setValue(null);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, code, null));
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
        if (event != null && !StringsKt.isBlank(event)) {
            SnapshotStateList events = viewModel.pendingEvents;
            events.clear();
            events.add(new PendingEvent(event));
        }

        // Aviso de actualizacion: busca si ya hay una version nueva.
        if (intent.getBooleanExtra("actualizar", false)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(viewModel, null, null));
        }

    }
}
