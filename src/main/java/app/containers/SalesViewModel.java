package app.containers;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;
import app.models.ConnectionState;
import app.models.OdooClient;
import app.prefs.PrefStore;
import app.remote2.ApiClient;
import app.remote2.TextUnits;

public final class SalesViewModel {
   public final Context context;
   public final l4.c_2 odooClient;
   public final ApiClient prefs;
   public final P.f0_2 sessionActive;
   public final P.f0_2 notificationsEnabled;
   public final P.f0_2 selectedCustomer;
   public final P.f0_2 loading;
   public final P.f0_2 currentScreen;
   public final Z.p_2 pendingEvents;
   public final P.f0_2 theme;
   public final P.c0_2 retryCount;
   public final J3.l_2 customerLazy;
   public final P.f0_2 connectionConfig;
   public final P.f0_2 pendingCustomer;
   public final ConcurrentHashMap cache;
   public final P.f0_2 errorMessage;
   public final P.b0_2 progress;
   public final P.f0_2 pendingSync;

   public SalesViewModel(Context ctx, l4.c_2 odooClient) {
      X3.h_2.e(ctx, "ctx");
      this.context = ctx;
      this.odooClient = odooClient;
      this.prefs = new ApiClient(ctx, 2);
      PrefStore store = (PrefStore) this.prefs.store;
      // A session counts as active at startup whenever any token is stored. The token's value is
      // not checked.
      Boolean hasToken = store.getToken() != null;
      P.S_2 policy = P.S_2.l;
      this.sessionActive = P.d_2.I(hasToken, policy);
      Boolean no = Boolean.FALSE;
      this.notificationsEnabled = P.d_2.I(no, policy);
      this.selectedCustomer = P.d_2.I(null, policy);
      this.loading = P.d_2.I(no, policy);
      this.currentScreen = P.d_2.I("ventas", policy);
      this.pendingEvents = new Z.p_2();
      String savedTheme = store.sharedPreferences.getString("tema", "oscuro");
      // Falls back to "oscuro" both when the key is missing and when getString yields null.
      this.theme = P.d_2.I(savedTheme != null ? savedTheme : "oscuro", policy);
      this.retryCount = P.d_2.H(0);
      this.customerLazy = TextUnits.lazyValue(new ScreenAction(this, 8));
      this.connectionConfig = P.d_2.I(new ConnectionState("remoto", true, null), policy);
      this.pendingCustomer = P.d_2.I(null, policy);
      this.cache = new ConcurrentHashMap<>();
      this.errorMessage = P.d_2.I(null, policy);
      // -1 means no progress. ScreenAction clears the error only while this value stays negative.
      this.progress = P.d_2.G(-1.0F);
      this.pendingSync = P.d_2.I(null, policy);
   }

   // Pops the last pushed screen, otherwise returns to the sales screen.
   public final void navigateBack() {
      // When pendingEvents is empty and the screen already reads "ventas", the call changes
      // nothing.
      Z.p_2 var1 = this.pendingEvents;
      if (!var1.isEmpty()) {
         var1.remove(K3.n_2.f0(var1));
         return;
      }
      if (!X3.h_2.a((String) this.currentScreen.getValue(), "ventas")) {
         this.setCurrentScreen("ventas");
      }
   }

   /**
    * The client comes from ScreenAction case 8, built from this context.
    */
   public final OdooClient getCustomer() {
      return (OdooClient) this.customerLazy.getValue();
   }

   public final void syncData() {
      ItemCountCoroutine job = new ItemCountCoroutine(this, null);
      g4.x_2.r(this.odooClient, null, null, job, 3);
   }

   /**
    * Drops the token, email, nombre and ultimo_notificado keys, then resets the session flag,
    * notification flag, pushed events and screen. apply() writes the preferences asynchronously.
    */
   public final void logout() {
      ((PrefStore) this.prefs.store).sharedPreferences.edit().remove("token").remove("email").remove("nombre").remove("ultimo_notificado").apply();
      Boolean no = Boolean.FALSE;
      this.sessionActive.setValue(no);
      this.notificationsEnabled.setValue(no);
      this.pendingEvents.clear();
      this.setCurrentScreen("ventas");
   }

   public final void setCurrentScreen(String screen) {
      X3.h_2.e(screen, "<set-?>");
      this.currentScreen.setValue(screen);
   }
}
