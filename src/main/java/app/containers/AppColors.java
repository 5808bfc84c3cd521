/*
 * Holds one immutable set of theme colours plus a dark flag; every field is final and set once by
 * the single constructor, so changing a palette means building a new instance rather than editing
 * this one.
 */
package app.containers;

/**
 * The app's one palette (light and dark values in AppTheme): the colours the screens read, each
 * as a Compose Color value (its packed long; Kotlin reads it back with Color(value.toULong())).
 */
public final class AppColors {
    /**
     * Says which of the two palettes these values belong to, so readers need not infer it from the
     * colours themselves.
     */
    public final boolean isDark;
    /**
     * Each long here must be a Color's packed value, not a plain ARGB number, for
     * Color(value.toULong()) to give back the same colour.
     */
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long border;
    public final long divider;
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    public final long primary;
    public final long success;
    public final long positive;
    public final long successBackground;
    public final long warning;
    public final long warningBackground;
    public final long danger;
    public final long dangerBackground;
    public final long stageTransit;
    public final long stageWaiting;
    public final long whatsapp;
    public final long stageReception;
    public final long stageDefault;
    public final long scheduled;
    public final long stageReady;

    /**
     * Takes all 23 colours by position in field order; because every one is a long, passing two in
     * the wrong order still compiles and only shows up as wrong colours on screen, so callers must
     * keep this exact sequence.
     */
    public AppColors(boolean isDark, long background, long surface, long surfaceVariant, long border, long divider, long textPrimary, long textSecondary, long textMuted, long primary, long success, long positive, long successBackground, long warning, long warningBackground, long danger, long dangerBackground, long stageTransit, long stageWaiting, long whatsapp, long stageReception, long stageDefault, long scheduled, long stageReady) {
        this.isDark = isDark;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.border = border;
        this.divider = divider;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.primary = primary;
        this.success = success;
        this.positive = positive;
        this.successBackground = successBackground;
        this.warning = warning;
        this.warningBackground = warningBackground;
        this.danger = danger;
        this.dangerBackground = dangerBackground;
        this.stageTransit = stageTransit;
        this.stageWaiting = stageWaiting;
        this.whatsapp = whatsapp;
        this.stageReception = stageReception;
        this.stageDefault = stageDefault;
        this.scheduled = scheduled;
        this.stageReady = stageReady;
    }
}
