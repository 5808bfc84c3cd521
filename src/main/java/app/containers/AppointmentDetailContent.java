package app.containers;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.time.ZoneId;

import app.models.AppointmentInfo;
import app.models.ContainerItem;
import app.models.ItemDetail;
import app.models.ItemListing;
import app.odoo.screens.ComposeComponents;

/**
 * Kind 0 draws one item detail and kind 1 a listing. The Object fields are cast by kind, so each
 * kind needs the constructor that sets it.
 */
public final class AppointmentDetailContent implements W3.f_2 {
    public final int kind;
    public final Object source;
    public final ContenedoresUiState colors;
    public final Object payload;
    public final String title;
    public final W3.c_2 onShare;
    public final W3.c_2 onOpen;
    public final Object state;

    /**
     * Builds kind 1. Source must be an ItemListing, payload a String and state a W3.c_2.
     */
    public AppointmentDetailContent(String title, ItemListing source, String payload, ContenedoresUiState colors, W3.c_2 onShare, W3.c_2 onOpen, W3.c_2 state) {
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
     * Builds kind 0. Source must be an ItemDetail, payload a Bitmap or null and state a
     * ContainerItem. Title must not be null.
     */
    public AppointmentDetailContent(ItemDetail source, Bitmap payload, ContenedoresUiState colors, W3.c_2 onShare, ContainerItem state, String title, W3.c_2 onOpen) {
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
    public final Object e(Object v1, Object v2, Object v3) {
        J3.o_2 unit = J3.o_2.a;
        P.S_2 empty = P.l_2.a;
        switch (kind) {
            case 0: {
                boolean expanded = ((Boolean) v1).booleanValue();
                P.p_2 composer = (P.p_2) v2;
                int changed = ((Number) v3).intValue();
                int dirty = changed;
                // Same test as ItemListRenderer: only when both bits of 6 are clear is bit 4 or 2
                // added from composer.h(expanded). With (dirty & 19) equal to 18 and composer.y(),
                // nothing is drawn.
                if ((changed & 6) == 0) {
                    dirty |= composer.h(expanded) ? 4 : 2;
                }
                if ((dirty & 19) == 18 && composer.y()) {
                    composer.M();
                } else {
                    ItemDetail detail = (ItemDetail) source;
                    AppointmentInfo appointmentInfo = detail.appointment;
                    composer.R(1268311484);
                    b0.h_2 verticalAlignment = b0.b_2.p;
                    b0.n_2 modifier = b0.n_2.a;
                    J3.o_2 info;
                    // Info stays non-null only when the appointment row was drawn; below, the
                    // plain reference row appears only when it is null.
                    if (appointmentInfo != null) {
                        info = unit;

                        String status = appointmentInfo.status;
                        String statusText;
                        if (status == null) {
                            statusText = "";
                        } else {
                            // Every branch yields status unchanged, and null yields "". A string
                            // whose hash matches but whose text differs falls through to the later
                            // checks and ends in default.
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

                        z.Y_2 measurePolicy = z.X_2.b(z.j_2.a, verticalAlignment, composer, 0);
                        int hash = composer.P_3;
                        P.i0_2 context = composer.n();
                        b0.q_2 finalModifier = b0.a_2.d(composer, modifier);

                        A0.k_2.a.getClass();
                        A0.i_2 factory = A0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.e0();
                        }
                        P.d_2.P(composer, A0.j_2.f, measurePolicy);
                        P.d_2.P(composer, A0.j_2.e, context);
                        A0.h_2 setHash = A0.j_2.g;
                        if (composer.O || !X3.h_2.a(composer.H(), hash)) {
                            j3.i_2.i(hash, composer, hash, setHash);
                        }
                        P.d_2.P(composer, A0.j_2.d, finalModifier);

                        ComposeComponents.text("Pre-cita ", b2.f_2.r0(12), colors.accentColor, null, false, 0, null, null, composer, 54, 248);

                        composer.R(1604510941);
                        String referenceCode = appointmentInfo.reference;
                        long textUnit;
                        long color;
                        // With no reference code, only the "Pre-cita " label and the info line
                        // appear.
                        if (referenceCode != null) {
                            textUnit = b2.f_2.r0(12);
                            color = colors.accentColor;
                            long alertColor = colors.warningColor;
                            // The warning color is picked by the check of status against
                            // "vencida"; accentColor otherwise. The info line below uses the same
                            // rule.
                            ComposeComponents.copyableText(referenceCode, "referencia de la pre-cita", null, textUnit, null, X3.h_2.a(status, "vencida") ? alertColor : color, true, 0, null, composer, 1575984, 404);
                        }
                        composer.q(false);

                        ZoneId zone = DateFormats.zone;
                        String formattedDate = DateFormats.format(appointmentInfo.date);
                        // A date that cannot be formatted is shown as its raw text instead.
                        if (formattedDate == null) {
                            formattedDate = appointmentInfo.date;
                        }
                        String infoLine = K3.m_2.t0(K3.l_2.f0(new String[]{"", formattedDate, ComposeComponents.formatDetails(appointmentInfo.details), statusText}), " · ", null, null, null, 62);
                        textUnit = b2.f_2.r0(12);
                        color = colors.accentColor;
                        long alertColor2 = colors.warningColor;
                        ComposeComponents.text(infoLine, textUnit, X3.h_2.a(status, "vencida") ? alertColor2 : color, null, false, 0, null, null, composer, 48, 248);

                        composer.q(true);
                    } else {
                        info = null;
                    }
                    composer.q(false);

                    composer.R(1268311296);
                    // A detail without an appointment falls back to its own reference, and shows
                    // nothing when that is also null.
                    if (info == null) {
                        String description = detail.reference;
                        if (description != null) {
                            z.Y_2 measurePolicy = z.X_2.b(z.j_2.a, verticalAlignment, composer, 0);
                            int hash = composer.P_3;
                            P.i0_2 context = composer.n();
                            b0.q_2 finalModifier = b0.a_2.d(composer, modifier);

                            A0.k_2.a.getClass();
                            A0.i_2 factory = A0.j_2.b;
                            composer.V();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.e0();
                            }
                            P.d_2.P(composer, A0.j_2.f, measurePolicy);
                            P.d_2.P(composer, A0.j_2.e, context);
                            A0.h_2 setHash = A0.j_2.g;
                            if (composer.O || !X3.h_2.a(composer.H(), hash)) {
                                j3.i_2.i(hash, composer, hash, setHash);
                            }
                            P.d_2.P(composer, A0.j_2.d, finalModifier);

                            ComposeComponents.text("Referencia ", b2.f_2.r0(12), colors.accentColor, null, false, 0, null, null, composer, 54, 248);
                            ComposeComponents.copyableText(description, "referencia", null, b2.f_2.r0(12), null, colors.accentColor, true, 0, null, composer, 1575984, 404);

                            composer.q(true);
                        }
                    }
                    composer.q(false);

                    Bitmap bitmap = (Bitmap) payload;
                    if (bitmap != null) {
                        composer.R(663835454);
                        i0.g_2 imageBitmap = new i0.g_2(bitmap);
                        b0.q_2 modifier2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);

                        // Expanded shows the photo at 240, collapsed at 84.
                        int imageSize = expanded ? 240 : 84;
                        b0.q_2 finalModifier = androidx.compose.foundation.layout.c_2.d(modifier2, (float) imageSize);
                        b0.q_2 clickableModifier = ComposeComponents.border(1, colors.outlineColor, finalModifier, ContainerStyles.imageShape);

                        composer.R(1268347207);
                        // A new ActionCallback is built and passed to composer.b0 only when a
                        // change check fires or composer.H() returns the empty marker. Otherwise
                        // the returned object is reused.
                        boolean onShareChanged = composer.g(onShare);
                        ContainerItem item = (ContainerItem) state;
                        boolean invalid = onShareChanged | composer.i(item);
                        Object action = composer.H();
                        if (invalid || action == empty) {
                            action = new ActionCallback(onShare, item, 0);
                            composer.b0(action);
                        }

                        W3.a_2 onClickImage = (W3.a_2) action;
                        composer.q(false);

                        Z3.a_2.i(imageBitmap, androidx.compose.foundation.a_2.c(clickableModifier, false, null, onClickImage, 7), y0.j_2.a, composer, 24624);

                        if (expanded) {
                            b0.h_2 bottomAlignment = b0.b_2.q;
                            z.Y_2 measurePolicy = z.X_2.b(z.j_2.a, bottomAlignment, composer, 48);
                            int hash = composer.P_3;
                            P.i0_2 context = composer.n();
                            b0.q_2 rowModifier = b0.a_2.d(composer, modifier);

                            A0.k_2.a.getClass();
                            A0.i_2 factory = A0.j_2.b;
                            composer.V();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.e0();
                            }
                            P.d_2.P(composer, A0.j_2.f, measurePolicy);
                            P.d_2.P(composer, A0.j_2.e, context);
                            A0.h_2 setHash = A0.j_2.g;
                            if (composer.O || !X3.h_2.a(composer.H(), hash)) {
                                j3.i_2.i(hash, composer, hash, setHash);
                            }
                            P.d_2.P(composer, A0.j_2.d, rowModifier);

                            long fontSize = b2.f_2.r0(11);
                            b0.q_2 columnModifier = z.Z_2.a(modifier, 1.0f);
                            ComposeComponents.text("Tocar la foto para verla completa", fontSize, colors.secondaryColor, null, false, 0, columnModifier, null, composer, 54, 184);

                            Integer shareIcon = 2131230852;
                            composer.R(-201272762);
                            // Same reuse rule for the share button, keyed on onOpen and item.
                            boolean invalid2 = composer.g(onOpen) | composer.i(item);
                            Object shareAction = composer.H();
                            if (invalid2 || shareAction == empty) {
                                shareAction = new ActionCallback(onOpen, item, 1);
                                composer.b0(shareAction);
                            }

                            W3.a_2 onShareClick = (W3.a_2) shareAction;
                            composer.q(false);

                            ComposeComponents.actionButton("Compartir", 0L, null, shareIcon, onShareClick, composer, 6, 6);

                            composer.q(true);
                        }

                        composer.q(false);
                    } else {
                        // Without a bitmap, a non-empty title is shown as muted text. An empty
                        // title draws nothing, and each path opens with its own constant before
                        // the shared composer.q(false).
                        if (title.length() > 0) {
                            composer.R(1268362464);
                            long fontSize = b2.f_2.r0(12);
                            ComposeComponents.text(title, fontSize, colors.secondaryColor, null, false, 0, null, null, composer, 48, 248);
                        } else {
                            composer.R(664571084);
                        }
                        composer.q(false);
                    }
                }
                return unit;
            }
            default: {
                P.p_2 composer = (P.p_2) v2;
                int changed = ((Number) v3).intValue();
                // Kind 1 tests (changed & 17) against 16: changed 16 may skip when composer.y()
                // holds, and changed 17 always draws.
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                    return unit;
                }

                FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                float topPadding = 12;
                float verticalPadding = 4;
                float bottomPadding = 16;
                z.T_2 contentPadding = new z.T_2(topPadding, verticalPadding, topPadding, bottomPadding);
                z.b_2 alignment = z.j_2.a;
                z.g_2 spacing = new z.g_2(8);

                composer.R(-1423482466);
                // The ListingContent is rebuilt when any of the seven captured values changes.
                // Otherwise the object from composer.H() is reused as the list content.
                boolean changedItems = composer.g(title) | composer.i(source);
                changedItems |= composer.g(payload);
                changedItems |= composer.g(colors);
                changedItems |= composer.g(onShare);
                changedItems |= composer.g(onOpen);
                changedItems |= composer.g(state);
                Object onAction = composer.H();
                if (changedItems || onAction == empty) {
                    onAction = new ListingContent(title, (ItemListing) source, (String) payload, colors, onShare, onOpen, (W3.c_2) state);
                    composer.b0(onAction);
                }
                W3.c_2 itemClick = (W3.c_2) onAction;
                composer.q(false);

                ComposeComponents.lazyList(fillElement, null, contentPadding, false, spacing, null, null, false, itemClick, composer, 24582, 234);

                return unit;
            }
        }
    }
}
