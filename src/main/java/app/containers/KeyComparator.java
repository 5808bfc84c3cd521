/*
 * Turns a comparator of key values into a comparator of ContainerItem by pulling one key from each
 * item. Kind 0 uses the first ten characters of llegadaPrevista, kind 1 uses precita.fecha, and
 * any other kind uses salidaPrevista. Missing keys reach the delegate as null, so the delegate
 * must handle null arguments.
 */
package app.containers;

import java.util.Comparator;
import kotlin.text.StringsKt;
import app.models.ContainerItem;
import app.models.AppointmentInfo;

public final class KeyComparator implements Comparator {
    public final int kind;
    /**
     * Receives only the extracted keys, never the items themselves.
     */
    public final Comparator delegate;

    public KeyComparator(Comparator delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String arrival = ((ContainerItem) obj).llegadaPrevista;
                // Case 0 passes each arrival through StringsKt.take with 10 before comparing. A null
                // arrival stays null and reaches delegate as null.
                String arrivalDay = arrival != null ? StringsKt.take(arrival, 10) : null;
                String otherArrival = ((ContainerItem) obj2).llegadaPrevista;
                // A value shorter than ten characters is passed whole. A longer one keeps only its
                // first ten characters, so items whose values share those ten characters compare
                // as equal.
                return delegate.compare(arrivalDay, otherArrival != null ? StringsKt.take(otherArrival, 10) : null);
            case 1:
                AppointmentInfo appointment = ((ContainerItem) obj).precita;
                // An item without a precita gives a null key, just as one whose fecha is null
                // does.
                String appointmentDate = appointment != null ? appointment.fecha : null;
                AppointmentInfo otherAppointment = ((ContainerItem) obj2).precita;
                return delegate.compare(appointmentDate, otherAppointment != null ? otherAppointment.fecha : null);
            default:
                return delegate.compare(((ContainerItem) obj).salidaPrevista, ((ContainerItem) obj2).salidaPrevista);
        }
    }
}
