/*
 * Renders pieces of the settings screen for the sales view model, and kind selects the body. Kinds
 * 0, 1 and 3 draw small clickable text links bound to ScreenAction codes, kind 2 draws the
 * connection, server, status and Odoo account sections, kind 4 draws the signed-in account
 * section, and any other kind draws a TextButton. Kinds 2 and 4 nest new instances of this class
 * with kinds 0, 1 and 3 as trailing content of their sections, so one class builds both the
 * sections and their links. Connection mode and server address are read from the API client's
 * preferences once per composition slot and held in remembered mutable state that is handed to the
 * nested editors.
 */
package app.containers;

import androidx.compose.material3.ButtonKt;
import app.models.ConnectionState;
import app.models.OdooUser;
import app.odoo.screens.ComposeComponents;
import app.remote2.ApiClient;
import app.remote2.TextUnits;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Supplies the primary and textSecondary colors for the links and is passed on to the nested
     * lambdas.
     */
    public final AppColors colors;
    public final SalesViewModel viewModel;

    public ScreenContentLambda(SalesViewModel viewModel, AppColors colors, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * equal arguments give an identical object.
     */
    public ScreenContentLambda(AppColors colors, SalesViewModel viewModel, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind selects which composable body this lambda renders
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // With two-bit changed flags, the body is skipped only when the value is exactly 2
                // and the composer allows skipping; 3 (forced) or 0 always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long fontSize = TextUnitKt.getSp(12.5);
                    long color = this.colors.primary;
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    composer.startReplaceGroup(988423155);
                    SalesViewModel salesViewModel = this.viewModel;
                    // changedInstance makes the remembered handler track the view model, so a
                    // different instance builds a new ScreenAction and clicks go to the current
                    // view model.
                    boolean changed = composer.changedInstance(salesViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenAction(salesViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    ComposeComponents.styledText("Probar", fontSize, color, fontWeight, false, 0, Bridges.padding(Bridges.clickable(modifierCompanion, (Function0) remembered), 6), null, composer, 3126, 176);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    long fontSize = TextUnitKt.getSp(12.5);
                    long color = this.colors.textSecondary;
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    composer2.startReplaceGroup(988435856);
                    SalesViewModel salesViewModel = this.viewModel;
                    boolean changed = composer2.changedInstance(salesViewModel);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenAction(salesViewModel, 2);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceGroup();
                    ComposeComponents.styledText("Salir de Odoo", fontSize, color, fontWeight, false, 0, Bridges.padding(Bridges.clickable(modifierCompanion, (Function0) remembered), 6), null, composer2, 3126, 176);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(1098993900);
                    // The mode state is remembered without keys, so the preference is read only on
                    // the first composition of this slot. Later preference writes are not picked
                    // up here unless the slot is recreated.
                    Object modeState = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    SalesViewModel salesViewModel = this.viewModel;
                    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                    ApiClient apiClient = salesViewModel.api;
                    if (modeState == empty) {
                        String mode = apiClient.store.prefs.getString("modo_conexion", "auto");
                        // getString's return is nullable, so the default is applied again to keep
                        // the state a non-null string.
                        if (mode == null) {
                            mode = "auto";
                        }
                        modeState = SnapshotStateKt.mutableStateOf(mode, policy);
                        composer3.updateRememberedValue(modeState);
                    }
                    composer3.endReplaceGroup();
                    // ServerSettingsContent receives this same MutableState, so the mode it edits
                    // and the one remembered here stay one object across recompositions.
                    TextUnits.settingsSection("Conexi\u00f3n", null, ComposableLambdaKt.rememberComposableLambda(638034197, true, new ServerSettingsContent(salesViewModel, (MutableState) modeState, 0), composer3, 54), composer3, 390, 2);
                    composer3.startReplaceGroup(1099009357);
                    Object serverState = composer3.rememberedValue();
                    if (serverState == empty) {
                        // This is the same one-time read as the mode, with a fixed host:port
                        // default used when nothing is stored.
                        String server = apiClient.store.prefs.getString("servidor_local", "10.10.0.2:8000");
                        if (server == null) {
                            server = "10.10.0.2:8000";
                        }
                        serverState = SnapshotStateKt.mutableStateOf(server, policy);
                        composer3.updateRememberedValue(serverState);
                    }
                    composer3.endReplaceGroup();
                    // The server state is shared the same way with SettingsScreenContent.
                    TextUnits.settingsSection("Servidor del almac\u00e9n", "Direcci\u00f3n en la red del almac\u00e9n (host:puerto)", ComposableLambdaKt.rememberComposableLambda(-564093058, true, new SettingsScreenContent(this.colors, salesViewModel, (MutableState) serverState, 0), composer3, 54), composer3, 438, 0);
                    // The status text is recomputed on every run of this body from the current
                    // connectionConfig value.
                    ConnectionState connectionState = (ConnectionState) salesViewModel.connectionConfig.getValue();
                    String status;
                    // For mode local with latenciaMs 42, the text reads Local · el servidor del
                    // almacén responde en 42 ms, and with no latency the suffix is dropped. Any
                    // other mode is reported as remote, and the missing Wi-Fi is mentioned only
                    // when automatico is true.
                    if (Intrinsics.areEqual(connectionState.modo, "local")) {
                        Number number = connectionState.latenciaMs;
                        status = "Local \u00b7 el servidor del almac\u00e9n responde".concat(number != null ? " en " + number.longValue() + " ms" : "");
                    } else {
                        status = connectionState.automatico ? "Remoto \u00b7 por internet (sin Wi-Fi del almac\u00e9n)" : "Remoto \u00b7 por internet";
                    }
                    // The trailing content is a kind 0 instance, the Probar link, so the test
                    // action sits beside the current status.
                    TextUnits.settingsSection("Estado ahora", status, ComposableLambdaKt.rememberComposableLambda(2073765981, true, new ScreenContentLambda(this.colors, salesViewModel, 0), composer3, 54), composer3, 390, 0);
                    // The signed-in Odoo user (odooUser) takes precedence. storedUser() is consulted only when none
                    // is pending, and null from both shows the no-session row.
                    OdooUser user = (OdooUser) salesViewModel.odooUser.getValue();
                    if (user == null) {
                        user = salesViewModel.getOdooClient().storedUser();
                    }
                    if (user != null) {
                        // The session and no-session branches use distinct replace group keys, so
                        // switching between them replaces the group instead of reusing slots.
                        composer3.startReplaceGroup(1099055600);
                        String title = "Odoo: ".concat(user.fullName);
                        // Only roles flagged true are listed
                        LinkedHashMap activeRoles = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) user.roles).entrySet()) {
                            if ((Boolean) entry.getValue()) {
                                activeRoles.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // Limit -1 disables truncation, so every active role is joined. For
                        // example, roles {ventas=true, compras=false, caja=true} give "ventas,
                        // caja", and an all-false or empty map gives the empty string handled
                        // below.
                        String roleList = CollectionsKt.joinToString((Iterable) activeRoles.keySet(), ", ", "", "", -1, "...", null);
                        if (roleList.length() == 0) {
                            roleList = "sin roles";
                        }
                        // The trailing content is a kind 1 instance, the Salir de Odoo link.
                        TextUnits.settingsSection(title, user.login + " \u00b7 " + roleList, ComposableLambdaKt.rememberComposableLambda(923925210, true, new ScreenContentLambda(this.colors, salesViewModel, 1), composer3, 54), composer3, 384, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(1099065341);
                        // With no user, the section gets ComposableHolder.emptyContent rather than
                        // a logout link.
                        TextUnits.settingsSection("Odoo: sin sesi\u00f3n", "Se entra desde la pesta\u00f1a Ventas", ComposableHolder.emptyContent, composer3, 438, 0);
                        composer3.endReplaceGroup();
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Kind 3 differs from kind 1 only in its text, its 13 sp size and ScreenAction
                    // code 3.
                    long fontSize = TextUnitKt.getSp(13);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    composer4.startReplaceGroup(988508202);
                    SalesViewModel salesViewModel = this.viewModel;
                    boolean changed = composer4.changedInstance(salesViewModel);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenAction(salesViewModel, 3);
                        composer4.updateRememberedValue(remembered);
                    }
                    composer4.endReplaceGroup();
                    ComposeComponents.styledText("Salir", fontSize, this.colors.textSecondary, fontWeight, false, 0, Bridges.padding(Bridges.clickable(modifierCompanion, (Function0) remembered), 6), null, composer4, 3126, 176);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Kind 4 reads the stored email and name straight from preferences on every
                    // run of its body, without remembering them.
                    SalesViewModel salesViewModel = this.viewModel;
                    ApiClient apiClient = salesViewModel.api;
                    // A missing email becomes the empty string because it is the section title,
                    // while a missing name is passed on as null.
                    String email = apiClient.store.prefs.getString("email", null);
                    if (email == null) {
                        email = "";
                    }
                    String name = apiClient.store.prefs.getString("nombre", null);
                    // The trailing content is a kind 3 instance, the Salir link.
                    TextUnits.settingsSection(email, name, ComposableLambdaKt.rememberComposableLambda(104525518, true, new ScreenContentLambda(this.colors, salesViewModel, 3), composer5, 54), composer5, 384, 0);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(156717748);
                    SalesViewModel salesViewModel = this.viewModel;
                    boolean changed = composer6.changedInstance(salesViewModel);
                    Object remembered = composer6.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // This follows the same remembering rule as the links, keyed on the view
                        // model instance, with action code 15.
                        remembered = new ScreenAction(salesViewModel, 15);
                        composer6.updateRememberedValue(remembered);
                    }
                    composer6.endReplaceGroup();
                    // The button label is drawn by ListItemContent with variant 1 and the shared
                    // colors, wrapped in a remembered composable lambda.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1830048198, true, new ListItemContent(1, this.colors), composer6, 54), composer6, 805306368, 510);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
