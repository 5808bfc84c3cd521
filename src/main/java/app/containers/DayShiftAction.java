/*
 * Click action that moves the captured date by one day and hands the new date to onDateChanged.
 * Direction 0 goes back a day, and any other value goes forward.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;

public final class DayShiftAction implements Function0 {
    public final int direction;
    public final Function1 onDateChanged;
    public final LocalDate date;

    public DayShiftAction(Function1 onDateChanged, LocalDate date, int direction) {
        this.direction = direction;
        this.onDateChanged = onDateChanged;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        // Each call is relative to the same captured date, so repeated calls report the same new
        // date. LocalDate handles month and year boundaries.
        switch (this.direction) {
            case 0:
                LocalDate minusDays = this.date.minusDays(1L);
                Intrinsics.checkNotNullExpressionValue(minusDays, "minusDays(...)");
                this.onDateChanged.invoke(minusDays);
                return Unit.INSTANCE;
            default:
                LocalDate plusDays = this.date.plusDays(1L);
                Intrinsics.checkNotNullExpressionValue(plusDays, "plusDays(...)");
                this.onDateChanged.invoke(plusDays);
                return Unit.INSTANCE;
        }
    }
}
