package app.containers;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import W3.g_2;
import X3.i_2;
import app.models.CashSession;
import app.odoo.screens.ComposeComponents;

/**
 * Indexed item content over sessions. super(4) matches the four arguments d receives.
 */
public final class CashSessionItem extends i_2 implements g_2 {
    public final List sessions;
    public final ColorScheme theme;

    public CashSessionItem(List sessions, ColorScheme theme) {
        super(4);
        this.sessions = sessions;
        this.theme = theme;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        A.c_2 scope = (A.c_2) obj;
        int index = ((Number) obj2).intValue();
        P.p_2 composer = (P.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 1-2 (mask 6) are clear, 4 or 2 is recorded from composer.g(scope). When bits
        // 4-5 (mask 48) are clear, 32 or 16 is recorded from composer.e(index).
        if ((changed & 6) == 0) {
            flags = changed | (composer.g(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // skip the item when nothing changed and the composer allows skipping
        if ((flags & 147) != 146 || !composer.y()) {
            CashSession session = (CashSession) this.sessions.get(index);
            composer.R(-55993374);
            ZoneId zone = DateFormatUtils.zone;
            LocalDateTime openedAt = session.openedAt;
            String dayLabel = DateFormatUtils.formatDayLabel(openedAt != null ? openedAt.toString() : null);
            // When openedAt is null or formatDayLabel returns null, "otro día" is shown instead.
            if (dayLabel == null) {
                dayLabel = "otro día";
            }
            String label = session.label;
            String suffix;
            // A null label leaves the suffix empty. Otherwise the suffix is " · " followed by the
            // label.
            if (label == null || (suffix = " · ".concat(label)) == null) {
                suffix = "";
            }
            String message = A0.E_2.l(new StringBuilder("Sesión abierta desde ").append(dayLabel).append(": Caja "), session.cashRegister, suffix);
            ColorScheme colorScheme = this.theme;
            ComposeComponents.textRow(message, colorScheme.negative, colorScheme.negativeBackground, composer, 0);
            composer.q(false);
        } else {
            composer.M();
        }
        return J3.o_2.a;
    }
}
