/*
 * Supplies Compose content in two forms, chosen by the constructor used and recorded in kind. Kind
 * 0 takes a Boolean expanded flag and draws an ItemDetail. It first draws either a pre-appointment
 * row or a plain reference row. It then draws either the bitmap, with tap and share actions, or a
 * fallback title. Kind 1 ignores its first argument and shows a LazyColumn whose body is a
 * SessionListContent remembered across recompositions. Source, payload and state hold different
 * types per kind, so each branch casts them to the types its own constructor took.
 */
package app.containers;

import android.graphics.Bitmap;

import androidx.compose.foundation.lazy.LazyDslKt;

import app.models.AppointmentInfo;
import app.models.ContainerItem;
import app.models.ItemDetail;
import app.models.ItemListing;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class AppointmentDetailContent implements Function3 {
    /**
     * Set to 0 by the ItemDetail constructor and to 1 by the ItemListing constructor; invoke sends
     * any value other than 0 to the list branch.
     */
    public final int kind;
    /**
     * Holds an ItemDetail for kind 0 and an ItemListing for kind 1; it is typed Object so one
     * field can serve both.
     */
    public final Object source;
    public final AppColors colors;
    /**
     * Holds a Bitmap for kind 0, where null swaps the image area for the title text, or a String
     * for kind 1, which is handed to SessionListContent.
     */
    public final Object payload;
    /**
     * In kind 0 the title is shown only when payload is null and the title is non-empty, and it
     * must then be non-null because its length is read. Kind 1 passes it to SessionListContent.
     */
    public final String title;
    /**
     * In kind 0 this runs with the ContainerItem when the image is tapped.
     */
    public final Function1 onShare;
    /**
     * In kind 0 this runs with the ContainerItem from the Compartir chip, which appears only in
     * the expanded view.
     */
    public final Function1 onOpen;
    /**
     * Holds a ContainerItem for kind 0, captured by both the image callback and the chip callback,
     * or a Function1 for kind 1.
     */
    public final Object state;

    /**
     * Builds kind 1. Source must be an ItemListing, payload a String and state a Function1.
     */
    public AppointmentDetailContent(String title, ItemListing source, String payload, AppColors colors, Function1 onShare, Function1 onOpen, Function1 state) {
        this.kind = 1;
        this.title = title;
        this.source = source;
        this.payload = payload;
        this.colors = colors;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.state = state;
    }

    /**
     * Builds kind 0. A null bitmap is allowed and leads to the title fallback instead of the
     * image.
     */
    public AppointmentDetailContent(ItemDetail source, Bitmap payload, AppColors colors, Function1 onShare, ContainerItem state, String title, Function1 onOpen) {
        this.kind = 0;
        this.source = source;
        this.payload = payload;
        this.colors = colors;
        this.onShare = onShare;
        this.state = state;
        this.title = title;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        // Both kinds return Unit, whether they draw or skip.
        Unit unit = Unit.INSTANCE;
        // This is the marker that rememberedValue returns for a slot that holds nothing yet.
        // Comparing against it decides whether a callback or list body must be created on first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                // For kind 0 the first argument is the expanded flag. It sets the image height and
                // decides whether the hint and share row appear.
                boolean expanded = ((Boolean) firstArg).booleanValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // dirty starts from the caller's mask and may gain a bit for expanded; only dirty
                // is tested for skipping.
                int dirty = changed;
                // Same test as ItemListRenderer: only when both bits of 6 are clear is bit 4 or 2
                // added from composer.changed(expanded). With (dirty & 19) equal to 18 and composer.getSkipping(),
                // nothing is drawn.
                if ((changed & 6) == 0) {
                    dirty |= composer.changed(expanded) ? 4 : 2;
                }
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The detail's pre-appointment info decides which of the two header rows is
                    // drawn.
                    ItemDetail detail = (ItemDetail) source;
                    AppointmentInfo appointmentInfo = detail.precita;
                    composer.startReplaceGroup(1268311484);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    Modifier.Companion modifier = Modifier.Companion;
                    Unit appointmentShown;
                    // appointmentShown stays non-null only when the appointment row was drawn; below, the
                    // plain reference row appears only when it is null.
                    if (appointmentInfo != null) {
                        appointmentShown = unit;

                        String status = appointmentInfo.estado;
                        String statusText;
                        if (status == null) {
                            statusText = "";
                        } else {
                            // Each case keeps the string only when equals confirms it; otherwise
                            // it falls through to the later checks and finally to default. So on
                            // every path statusText ends up as status itself, and only a null
                            // status becomes the empty string.
                            switch (status.hashCode()) {
                                case -799556802:
                                    if (status.equals("recogida")) {
                                        statusText = "recogida";
                                        break;
                                    }
                                case 347436930:
                                    if (status.equals("vencida")) {
                                        statusText = "vencida";
                                        break;
                                    }
                                case 1162907960:
                                    if (status.equals("pendiente")) {
                                        statusText = "pendiente";
                                        break;
                                    }
                                default:
                                    statusText = status;
                            }
                        }

                        // Sets up the row node. The measure policy, composition locals and
                        // modifier are read before the node is created or reused, and are then
                        // written into it. The key hash is written only when inserting or when it
                        // differs from the remembered one.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                        }
                        Bridges.updaterSet(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());

                        ComposeComponents.styledText("Pre-cita ", TextUnitKt.getSp(12), colors.primary, null, false, 0, null, null, composer, 54, 248);

                        // The reference sits in its own replace group, so whether it is present
                        // does not shift the slots that follow.
                        composer.startReplaceGroup(1604510941);
                        String referenceCode = appointmentInfo.referencia;
                        long fontSize;
                        long accentColor;
                        // The copyable reference appears only when present. It is drawn in
                        // colors.warning when the raw status equals vencida, and in colors.primary
                        // for any other status.
                        if (referenceCode != null) {
                            fontSize = TextUnitKt.getSp(12);
                            accentColor = colors.primary;
                            long alertColor = colors.warning;
                            ComposeComponents.copyableText(referenceCode, "referencia de la pre-cita", null, fontSize, null, Intrinsics.areEqual(status, "vencida") ? alertColor : accentColor, true, 0, null, composer, 1575984, 404);
                        }
                        composer.endReplaceGroup();

                        // A date that DateFormatUtils returns null for is shown as the raw fecha
                        // string.
                        String formattedDate = DateFormatUtils.format(appointmentInfo.fecha);
                        if (formattedDate == null) {
                            formattedDate = appointmentInfo.fecha;
                        }
                        // filterNotNull drops only null parts, and the leading empty string is
                        // kept, so the line opens with the separator. For example, date D, range R
                        // and status pendiente give " · D · R · pendiente". A null status leaves
                        // an empty last part, so the line ends with " · ".
                        String infoLine = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{"", formattedDate, ComposeComponents.formatTimeRange(appointmentInfo.ventana), statusText}), " · ", "", "", -1, "...", null);
                        fontSize = TextUnitKt.getSp(12);
                        accentColor = colors.primary;
                        long alertColor = colors.warning;
                        // The summary line follows the same vencida colour rule as the reference
                        // code.
                        ComposeComponents.styledText(infoLine, fontSize, Intrinsics.areEqual(status, "vencida") ? alertColor : accentColor, null, false, 0, null, null, composer, 48, 248);

                        // Closes the row node opened above; every startReusableNode must be paired
                        // with endNode, or the composer's node tree falls out of step.
                        composer.endNode();
                    } else {
                        appointmentShown = null;
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1268311296);
                    if (appointmentShown == null) {
                        // Falls back to the detail's own reference. With neither an appointment
                        // nor a reference, nothing is drawn here, but the group still opens and
                        // closes.
                        String description = detail.referencia;
                        if (description != null) {
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                            int hash = composer.getCompoundKeyHash();
                            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Bridges.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                                composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                            }
                            Bridges.updaterSet(composer, finalModifier, ComposeUiNode.Companion.getSetModifier());

                            ComposeComponents.styledText("Referencia ", TextUnitKt.getSp(12), colors.primary, null, false, 0, null, null, composer, 54, 248);
                            ComposeComponents.copyableText(description, "referencia", null, TextUnitKt.getSp(12), null, colors.primary, true, 0, null, composer, 1575984, 404);

                            composer.endNode();
                        }
                    }
                    composer.endReplaceGroup();

                    // The image area is optional: with a bitmap the expanded flag sets its size,
                    // and without one the title fallback below applies.
                    Bitmap bitmap = (Bitmap) payload;
                    if (bitmap != null) {
                        composer.startReplaceGroup(663835454);
                        ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);

                        // The value passed to Bridges.height as a float: 240 when expanded and 84
                        // when collapsed, always at full width.
                        int imageSize = expanded ? 240 : 84;
                        Modifier finalModifier = Bridges.height(fullWidth, (float) imageSize);
                        Modifier borderedModifier = ComposeComponents.border(1, colors.border, finalModifier, AppTheme.shapeLarge);

                        composer.startReplaceGroup(1268347207);
                        // A new ActionCallback is built and passed to composer.updateRememberedValue only when a
                        // change check fires or composer.rememberedValue() returns the empty marker. Otherwise
                        // the returned object is reused.
                        boolean onShareChanged = composer.changed(onShare);
                        ContainerItem item = (ContainerItem) state;
                        // The non-short-circuit | runs both change checks on every pass, so the
                        // slots they read stay in step between recompositions.
                        boolean imageActionChanged = onShareChanged | composer.changedInstance(item);
                        Object action = composer.rememberedValue();
                        if (imageActionChanged || action == empty) {
                            // ActionCallback ignores kind, so 0 here and 1 for the chip only label
                            // the two instances.
                            action = new ActionCallback(onShare, item, 0);
                            composer.updateRememberedValue(action);
                        }

                        Function0 onClickImage = (Function0) action;
                        composer.endReplaceGroup();

                        // The picture is cropped to fill the bordered box, and a tap runs onShare
                        // with the item through the remembered ActionCallback.
                        Bridges.bitmapImage(imageBitmap, Bridges.clickable(borderedModifier, onClickImage), ContentScale.Companion.getCrop(), composer, 0);

                        // Only the expanded view adds the hint text and the share chip below the
                        // image.
                        if (expanded) {
                            Alignment.Vertical bottomAlignment = Alignment.Companion.getCenterVertically();
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottomAlignment, composer, 48);
                            int hash = composer.getCompoundKeyHash();
                            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            Bridges.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                                composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), setHash);
                            }
                            Bridges.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());

                            long fontSize = TextUnitKt.getSp(11);
                            // The weighted hint takes the remaining width, which pushes the chip
                            // to the end of the row.
                            Modifier columnModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                            ComposeComponents.styledText("Tocar la foto para verla completa", fontSize, colors.textSecondary, null, false, 0, columnModifier, null, composer, 54, 184);

                            Integer shareIcon = R.drawable.ic_share;
                            composer.startReplaceGroup(-201272762);
                            // Uses the same remember rule as the image callback, but keyed on
                            // onOpen instead of onShare.
                            boolean shareActionChanged = composer.changed(onOpen) | composer.changedInstance(item);
                            Object shareAction = composer.rememberedValue();
                            if (shareActionChanged || shareAction == empty) {
                                shareAction = new ActionCallback(onOpen, item, 1);
                                composer.updateRememberedValue(shareAction);
                            }

                            Function0 onShareClick = (Function0) shareAction;
                            composer.endReplaceGroup();

                            // The chip shows the share icon, and pressing it runs onOpen with the
                            // item.
                            ComposeComponents.chipButton("Compartir", 0L, null, shareIcon, onShareClick, composer, 6, 6);

                            composer.endNode();
                        }

                        // Closes the group opened for the bitmap path.
                        composer.endReplaceGroup();
                    } else {
                        // Without a bitmap, a non-empty title is shown as muted text. An empty
                        // title draws nothing, and each path opens with its own constant before
                        // the shared composer.endReplaceGroup().
                        if (title.length() > 0) {
                            composer.startReplaceGroup(1268362464);
                            long fontSize = TextUnitKt.getSp(12);
                            ComposeComponents.styledText(title, fontSize, colors.textSecondary, null, false, 0, null, null, composer, 48, 248);
                        } else {
                            composer.startReplaceGroup(664571084);
                        }
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            default: {
                // Every kind other than 0 lands here, and firstArg is never read.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Kind 1 tests (changed & 17) against 16: changed 16 may skip when composer.getSkipping()
                // holds, and changed 17 always draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The list fills the available space, with 12 on each side, 4 at the top, 16 at
                // the bottom and 8 between entries.
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                float horizontalPadding = 12;
                float topPadding = 4;
                float bottomPadding = 16;
                PaddingValues contentPadding = Bridges.paddingValues(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
                Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(8);

                composer.startReplaceGroup(-1423482466);
                // The ListingContent is rebuilt when any of the seven captured values changes.
                // Otherwise the object from composer.rememberedValue() is reused as the list content.
                boolean changedItems = composer.changed(title) | composer.changedInstance(source);
                changedItems |= composer.changed(payload);
                changedItems |= composer.changed(colors);
                changedItems |= composer.changed(onShare);
                changedItems |= composer.changed(onOpen);
                changedItems |= composer.changed(state);
                Object listContent = composer.rememberedValue();
                if (changedItems || listContent == empty) {
                    // These casts rely on the kind 1 constructor's types for source, payload and
                    // state.
                    listContent = new SessionListContent(title, (ItemListing) source, (String) payload, colors, onShare, onOpen, (Function1) state);
                    composer.updateRememberedValue(listContent);
                }
                Function1 listBody = (Function1) listContent;
                composer.endReplaceGroup();

                // LazyColumn calls listBody to declare its items inside the padded, spaced column.
                LazyDslKt.LazyColumn(fillElement, null, contentPadding, false, spacing, null, null, false, listBody, composer, 24582, 234);

                return unit;
            }
        }
    }
}
