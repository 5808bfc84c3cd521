/*
 * Draws the label of one menu entry. index picks the text and the color, and the entry is a single
 * 14 sp styledText.
 */
package app.containers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of the Contenedores header's menu entries: 0 "Actualizar", 1 "Conexión" (the connection
 * settings), any other "Cerrar sesión".
 */
public final class MenuItemContent implements Function2 {
    public final AppColors colors;
    public final int index;

    public MenuItemContent(AppColors colors, int index) {
        this.colors = colors;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips when the force bit is clear, bit 2 is set and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        long color;
        // Only 0 and 1 have their own entries; every other index, for example 2 or -1, shows the
        // logout text in the danger color.
        switch (this.index) {
            case 0:
                label = "Actualizar";
                color = this.colors.textPrimary;
                break;
            case 1:
                label = "Conexi\u00f3n";
                color = this.colors.textPrimary;
                break;
            default:
                label = "Cerrar sesi\u00f3n";
                color = this.colors.danger;
                break;
        }
        ComposeComponents.styledText(label, TextUnitKt.getSp(14), color, null, false, 0, null, null, composer, 48, 248);
        return Unit.INSTANCE;
    }
}
