/*
 * Holds the app's UI state as Compose snapshot states, so composables that read them redraw on
 * change, and runs background jobs in the given coroutine scope. Initial values come from the API
 * client's preference store: a saved service token turns the session on, and the saved theme is
 * used when one exists. Navigation combines currentScreen with a stack of pushed entries in
 * pendingEvents, and navigateBack pops that stack before it falls back to the sales screen. logout
 * removes the stored credentials and resets this state.
 */
package app.containers;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;
import app.models.ConnectionState;
import app.models.OdooClient;
import app.prefs.PrefStore;
import app.remote2.ApiClient;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SalesViewModel {
   public final Context context;
   public final CoroutineScope scope;
   public final ApiClient api;
   public final MutableState sessionActive;
   public final MutableState notificationsEnabled;
   public final MutableState loginMessage;
   public final MutableState loading;
   public final MutableState currentScreen;
   public final SnapshotStateList pendingEvents;
   public final MutableState theme;
   public final MutableIntState unreadCount;
   /**
    * The OdooClient is created only on the first getOdooClient call, through ScreenAction id 8.
    */
   public final Lazy odooClientLazy;
   public final MutableState connectionConfig;
   public final MutableState odooUser;
   public final ConcurrentHashMap cache;
   public final MutableState pendingUpdate;
   /**
    * ScreenAction clears pendingUpdate on id 14 only while progress is negative, so the starting
    * value of -1 counts as idle.
    */
   public final MutableFloatState progress;
   public final MutableState updateError;

   public SalesViewModel(Context ctx, CoroutineScope scope) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
      this.scope = scope;
      this.api = new ApiClient(ctx, 2);
      PrefStore store = this.api.store;
      // Only the presence of a token matters here. Its value is not checked.
      Boolean hasToken = store.serviceToken() != null;
      // All object states share structural equality, so setting an equal value does not trigger a
      // redraw.
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.sessionActive = SnapshotStateKt.mutableStateOf(hasToken, policy);
      Boolean no = Boolean.FALSE;
      this.notificationsEnabled = SnapshotStateKt.mutableStateOf(no, policy);
      this.loginMessage = SnapshotStateKt.mutableStateOf(null, policy);
      this.loading = SnapshotStateKt.mutableStateOf(no, policy);
      this.currentScreen = SnapshotStateKt.mutableStateOf("ventas", policy);
      this.pendingEvents = new SnapshotStateList();
      String savedTheme = store.prefs.getString("tema", "oscuro");
      // If the stored string is null, the default is used.
      this.theme = SnapshotStateKt.mutableStateOf(savedTheme != null ? savedTheme : "oscuro", policy);
      this.unreadCount = SnapshotIntStateKt.mutableIntStateOf(0);
      this.odooClientLazy = LazyKt.lazy(new ScreenAction(this, 8));
      this.connectionConfig = SnapshotStateKt.mutableStateOf(new ConnectionState("remoto", true, null), policy);
      this.odooUser = SnapshotStateKt.mutableStateOf(null, policy);
      this.cache = new ConcurrentHashMap<>();
      this.pendingUpdate = SnapshotStateKt.mutableStateOf(null, policy);
      this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(-1.0F);
      this.updateError = SnapshotStateKt.mutableStateOf(null, policy);
   }

   // Pops the last pushed screen, otherwise returns to the sales screen.
   public final void navigateBack() {
      SnapshotStateList events = this.pendingEvents;
      if (!events.isEmpty()) {
         // Only the last entry is removed, so repeated back calls unwind the pushed entries in
         // reverse order.
         events.remove(CollectionsKt.getLastIndex(events));
         return;
      }
      // With nothing pushed and the sales screen already showing, the call does nothing.
      if (!Intrinsics.areEqual(this.currentScreen.getValue(), "ventas")) {
         this.setCurrentScreen("ventas");
      }
   }

   public final OdooClient getOdooClient() {
      return (OdooClient) this.odooClientLazy.getValue();
   }

   public final void syncData() {
      // The launched job refreshes the unread count. syncData returns at once and does not wait
      // for the job.
      Function2 job = (scope, cont) -> ItemCountCoroutineKt.refreshUnreadCount(this, (Continuation) cont);
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
   }

   public final void logout() {
      // apply writes the preferences asynchronously. The in-memory states below are reset at once,
      // so the UI does not wait for the write.
      this.api.store.prefs.edit().remove("token").remove("email").remove("nombre").remove("ultimo_notificado").apply();
      Boolean no = Boolean.FALSE;
      this.sessionActive.setValue(no);
      this.notificationsEnabled.setValue(no);
      this.pendingEvents.clear();
      // After the clear, the sales screen has no pushed entry above it.
      this.setCurrentScreen("ventas");
   }

   /** Cancels the app login in progress: clears the loading flag and the login message. */
   public final void reset() {
      this.loading.setValue(Boolean.FALSE);
      this.loginMessage.setValue(null);
   }

   /**
    * Deletes the saved copies under files/cache (the API's and, in cache/odoo, Odoo's). The
    * folders stay, so the clients can keep writing into them.
    */
   public final void clearCache() {
      // A bottom-up walk visits files before their folders. Only regular files are deleted, and a
      // file that cannot be deleted is passed over without an error.
      java.util.Iterator<java.io.File> files = kotlin.io.FilesKt.walkBottomUp(new java.io.File(this.context.getFilesDir(), "cache")).iterator();
      while (files.hasNext()) {
         java.io.File file = files.next();
         if (file.isFile()) {
            file.delete();
         }
      }
   }

   public final void setCurrentScreen(String screen) {
      // Throws on null before the state changes.
      Intrinsics.checkNotNullParameter(screen, "<set-?>");
      this.currentScreen.setValue(screen);
   }
}
