/*
 * Draws one lazy-list item per index in sessions. Each item is an alert banner whose message is
 * built from the session's start time, config name and optional user name. The changed flags are
 * first filled in from composer.changed for the scope and the index. The item is then either
 * skipped or rebuilt inside its own replace group.
 */
package app.containers;

import java.time.LocalDateTime;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import app.models.CashSession;
import app.odoo.screens.ComposeComponents;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

/**
 * Indexed item content over sessions. super(4) matches the four arguments invoke receives.
 */
public final class CashSessionItem extends Lambda implements Function4 {
    /**
     * Indexed directly by the item index, so the list must hold at least index+1 CashSession
     * entries. Otherwise get throws.
     */
    public final List sessions;
    public final AppColors theme;

    public CashSessionItem(List sessions, AppColors theme) {
        super(4);
        this.sessions = sessions;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 1-2 (mask 6) are clear, 4 or 2 is recorded from composer.changed(scope). When bits
        // 4-5 (mask 48) are clear, 32 or 16 is recorded from composer.changed(index).
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // skip the item when nothing changed and the composer allows skipping
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            CashSession session = (CashSession) this.sessions.get(index);
            composer.startReplaceGroup(-55993374);
            LocalDateTime openedAt = session.startAt;
            // A null startAt passes null to formatDayLabel, and a null result there falls back to
            // the literal label below.
            String dayLabel = DateFormatUtils.formatDayLabel(openedAt != null ? openedAt.toString() : null);
            if (dayLabel == null) {
                dayLabel = "otro día";
            }
            String label = session.userName;
            String suffix;
            // A null userName gives an empty suffix. Otherwise the suffix is " · " followed by the
            // name, joined straight after the config name.
            if (label == null || (suffix = " · ".concat(label)) == null) {
                suffix = "";
            }
            // configName is appended as is, so a null config name shows as the text "null" in the
            // banner.
            String message = new StringBuilder("Sesión abierta desde ").append(dayLabel).append(": Caja ").append(session.configName).append(suffix).toString();
            AppColors colorScheme = this.theme;
            ComposeComponents.alertBanner(message, colorScheme.danger, colorScheme.dangerBackground, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
