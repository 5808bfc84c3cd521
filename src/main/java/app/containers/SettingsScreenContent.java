/*
 * Composable content lambda for the settings screen with three modes. The three-argument
 * constructor always sets mode 2, which emits a theme section and a version section through
 * TextUnits.settingsSection. The version section receives the servidorLocal text as its second
 * argument and a new mode 1 instance of this class as its body. Mode 1 draws clickable update
 * text, and mode 0 draws a sized box containing a monospace text field bound to servidorLocal.
 * Each mode keeps its callback in the composer's slot table and rebuilds it only when the settings
 * instance changes.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SettingsScreenContent implements Function2 {
    public final int mode;
    public final AppColors colors;
    public final SalesViewModel settings;
    public final MutableState servidorLocal;

    /**
     * This constructor always sets mode 2, the screen body. It takes its arguments in a different
     * order from the mode constructor below.
     */
    public SettingsScreenContent(SalesViewModel settings, MutableState servidorLocal, AppColors colors) {
        this.mode = 2;
        this.settings = settings;
        this.servidorLocal = servidorLocal;
        this.colors = colors;
    }

    /**
     * This constructor is used for nested content. Mode 1 is passed from the mode 2 branch.
     */
    public SettingsScreenContent(AppColors colors, SalesViewModel settings, MutableState servidorLocal, int mode) {
        this.mode = mode;
        this.colors = colors;
        this.settings = settings;
        this.servidorLocal = servidorLocal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                {
                    // Text field for the local server address
                    Composer composer = (Composer) p1;
                    // Skip rule: if the low two bits of p2 equal 2 (e.g. p2 = 2) and composer.getSkipping()
                    // is true, only composer.skipToGroupEnd() runs.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Width is set to 150 first and height to 34 on top of it, which gives the
                        // field a fixed box.
                        Modifier sized = Bridges.height(Bridges.width(Modifier.Companion, 150),
                                34);
                        AppColors colors = this.colors;
                        // The background uses colors.background clipped to AppTheme.shapeSmall,
                        // and padding of 8 and 0 is applied inside that background.
                        Modifier padded = Bridges.padding(Bridges.background(sized,
                                colors.background, AppTheme.shapeSmall), 8, 0.0F);
                        // Content is placed at the start edge and centered vertically. The false
                        // means minimum constraints are not passed on to the child.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        MutableState servidorLocal = this.servidorLocal;
                        // This read subscribes the scope to servidorLocal, so every edit
                        // recomposes this field with the new text.
                        String value = (String) servidorLocal.getValue();
                        // The text field uses 13 sp monospace text.
                        long fontSize = TextUnitKt.getSp(13);
                        GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
                        long textColor = colors.textPrimary;
                        // Text and cursor both take colors.textPrimary, so a change to that color
                        // affects both together.
                        TextStyle textStyle = Bridges.textStyle(textColor, fontSize, fontFamily);
                        long cursorColor = colors.textPrimary;
                        Brush cursorBrush = Bridges.solidColor(cursorColor);
                        composer.startReplaceGroup(-930667251);
                        SalesViewModel settings = this.settings;
                        boolean changed = composer.changedInstance(settings);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == Composer.Companion.getEmpty()) {
                            // The mode 0 handler puts the raw text into servidorLocal and saves a
                            // trimmed copy to servidor_local. The field therefore shows untrimmed
                            // input while the preference stays trimmed.
                            onValueChange = new PreferenceUpdateHandler(settings, servidorLocal, 0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 onValueChangeAction = (Function1) onValueChange;
                        composer.endReplaceGroup();
                        // The field shows value and sends each edit to the remembered handler. The
                        // styled text and the solid cursor brush come from above, and every other
                        // option is left at its default through the final mask.
                        BasicTextFieldKt.BasicTextField(value, onValueChangeAction, null, false, false, textStyle, null, null, true, 0, 0, null, null, null,
                                cursorBrush, null, composer, 100663296, 0, 48860);
                        // This closes the box node opened with startReusableNode above, which
                        // keeps the composer's node stack balanced.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Clickable "check for update" text
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The update text uses 12.5 sp semibold type.
                        long fontSize = TextUnitKt.getSp(12.5);
                        AppColors colors = this.colors;
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        Modifier.Companion modifier = Modifier.Companion;
                        composer.startReplaceGroup(988495857);
                        SalesViewModel settings = this.settings;
                        boolean changed = composer.changedInstance(settings);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            // The click action is built from settings and servidorLocal. It is
                            // reused until the settings instance changes.
                            onClick = new FilterActions(settings, this.servidorLocal, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        composer.endReplaceGroup();
                        // The click handler is chained onto the plain Modifier first, and padding
                        // of 6 is added after it.
                        Modifier clickableModifier = Bridges.padding(Bridges.clickable(modifier, onClickAction), 6);
                        // The text is drawn in colors.primary, and the click handler is
                        // attached through clickableModifier.
                        ComposeComponents.styledText("Buscar actualizaci\u00f3n", fontSize, colors.primary, fontWeight, false, 0,
                                clickableModifier, null, composer, 3126, 176);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SalesViewModel settings = this.settings;
                        // Each section lambda is remembered under its own fixed key, so the two
                        // bodies keep separate slots.
                        TextUnits.settingsSection("Tema", null, ComposableLambdaKt.rememberComposableLambda(1144817357, true, new SettingsLambda(settings, 1), composer, 54),
                                composer, 390, 2);
                        MutableState servidorLocal = this.servidorLocal;
                        // This reads the current servidorLocal value for the version section's
                        // second argument, so a change to the address recomposes this branch.
                        String value = (String) servidorLocal.getValue();
                        AppColors colors = this.colors;
                        // The version section's body is this same class in mode 1, which draws the
                        // clickable update text inside the section.
                        TextUnits.settingsSection("Versi\u00f3n 1.1.3", value, ComposableLambdaKt.rememberComposableLambda(1246727926, true,
                                new SettingsScreenContent(colors, settings, servidorLocal, 1), composer, 54), composer, 384, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
