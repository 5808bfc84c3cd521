/*
 * Builds the filter sheet's body inside the ModalBottomSheet's ColumnScope: a title, then labelled
 * chip rows made by RoleChipsLambda with kinds 0, 1 and 2 over the status, warehouse and category
 * states, then the apply button. sectionLabel draws each label. chipRow wraps each RoleChipsLambda
 * in a remembered composable lambda and lays the chips out in a wrapping FlowRow. The apply action
 * is stored in the composer and is replaced only when a different onApply instance arrives.
 */
package app.containers;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import app.models.ItemListing;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content of the Contenedores filter sheet: the status chips with their counts, the warehouse
 * and category chips (only once a listing is loaded, since they come from it) and "Aplicar", which
 * hands the three chosen values to onApply.
 */
public final class FilterSheetContent implements Function3 {
    public final AppColors colors;
    public final ItemListing listing;
    public final MutableState statusState;
    public final MutableState warehouseState;
    public final MutableState categoryState;
    public final Function3 onApply;

    public FilterSheetContent(AppColors colors, ItemListing listing, MutableState statusState, MutableState warehouseState,
            MutableState categoryState, Function3 onApply) {
        this.colors = colors;
        this.listing = listing;
        this.statusState = statusState;
        this.warehouseState = warehouseState;
        this.categoryState = categoryState;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Skips the whole body, keeping the earlier content, when no bit forces a run and the
        // composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColors colors = this.colors;
        ItemListing listing = this.listing;
        Modifier.Companion modifier = Modifier.Companion;
        // The title is 17 sp, semibold and in the primary text color, which sets it apart from the
        // 12 sp section labels below.
        ComposeComponents.styledText("Filtros", TextUnitKt.getSp(17), colors.textPrimary, FontWeight.Companion.getSemiBold(), false, 0,
                Bridges.padding(modifier, 16, 0.0F, 16, 8), null, composer, 48, 176);
        sectionLabel("Estado", colors, composer);
        // The status row is built even when listing is null. Each row passes its own key to
        // rememberComposableLambda, so the three rows keep separate remembered lambdas.
        chipRow(new RoleChipsLambda(listing, this.statusState, 0), -1125486291, composer);
        // This replace group brackets the conditional rows. When listing goes from null to loaded,
        // the two extra rows are inserted as one group instead of shifting the slots of the spacer
        // and button that follow.
        composer.startReplaceGroup(-1125481022);
        // The warehouse and category chips list what the loaded listing offers.
        if (listing != null) {
            sectionLabel("Almac\u00e9n", colors, composer);
            chipRow(new RoleChipsLambda(listing, this.warehouseState, 1), -1125478911, composer);
            sectionLabel("Categor\u00eda", colors, composer);
            chipRow(new RoleChipsLambda(listing, this.categoryState, 2), -1125475503, composer);
        }
        composer.endReplaceGroup();
        SpacerKt.Spacer(Bridges.height(modifier, 12), composer, 6);
        composer.startReplaceGroup(-1125471180);
        // changedInstance compares by identity, so only a new onApply object rebuilds the handler.
        // The state holders passed to SettingsActionHandler are not compared.
        boolean applyChanged = composer.changedInstance(this.onApply);
        Object cached = composer.rememberedValue();
        if (applyChanged || cached == Composer.Companion.getEmpty()) {
            cached = new SettingsActionHandler(this.onApply, this.statusState, this.warehouseState, this.categoryState);
            composer.updateRememberedValue(cached);
        }
        Function0 applyAction = (Function0) cached;
        composer.endReplaceGroup();
        // The button fills the sheet's width, with 16 of horizontal padding, in the primary color.
        ComposeComponents.chipButton("Aplicar", colors.primary, Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 0.0F),
                null, applyAction, composer, 6, 8);
        SpacerKt.Spacer(Bridges.height(modifier, 24), composer, 6);
        return Unit.INSTANCE;
    }

    private static void sectionLabel(String text, AppColors colors, Composer composer) {
        // Section labels are 12 sp, medium weight and in the secondary text color.
        ComposeComponents.styledText(text, TextUnitKt.getSp(12), colors.textSecondary, FontWeight.Companion.getMedium(), false, 0,
                Bridges.padding(modifierOf(), 16, 10, 16, 4), null, composer, 48, 176);
    }

    private static Modifier modifierOf() {
        return Modifier.Companion;
    }

    private static void chipRow(RoleChipsLambda chips, int key, Composer composer) {
        // Chips wrap onto new lines with 6 of spacing in both directions. Integer.MAX_VALUE for
        // items per row and for lines sets no limit, so no chip is dropped by a row or line count.
        FlowLayoutKt.FlowRow(Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 0.0F), Bridges.spacedBy(6),
                Bridges.spacedBy(6), Integer.MAX_VALUE, Integer.MAX_VALUE, FlowRowOverflow.Companion.getClip(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(key, true, chips, composer, 54), composer, 0, 0);
    }
}
