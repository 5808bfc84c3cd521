package app.containers;

import app.models.ContainerItem;

/** Modo 0: clave de elemento con prefijo; otro modo: cabecera de LazyColumn. */
public final class SectionHeaderBuilder implements W3.c_2 {
    public final int mode;
    public final String prefix;

    public SectionHeaderBuilder(String prefix, int mode) {
        this.mode = mode;
        this.prefix = prefix;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0: {
                ContainerItem item = (ContainerItem) obj;
                X3.h_2.e(item, "x");
                // The key is prefix followed directly by cntr, with no separator. For example,
                // "Con pre-cita" and "X1" give "Con pre-citaX1".
                return this.prefix + item.cntr;
            }
            // Any mode other than 0 adds a title header with prefix as its text.
            default: {
                A.h_2 scope = (A.h_2) obj;
                X3.h_2.e(scope, "$this$LazyColumn");
                A.h_2.a(scope, null, new X.a_2(119_390_736, new HeaderTitle(this.prefix, 3), true), 3);
                return J3.o_2.a;
            }
        }
    }
}
