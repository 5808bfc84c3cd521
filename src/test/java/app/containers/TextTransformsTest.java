package app.containers;

import static org.junit.Assert.assertEquals;

import app.models.OrderLine;
import app.odoo.screens.ComposeComponents;
import org.junit.Test;

/** The name and product transforms of the container card. */
public class TextTransformsTest {

    @Test
    public void namesAreCapitalisedWordByWord() {
        assertEquals("Pedro De La Cruz Gómez", ComposeComponents.formatFullName("  PEDRO de  la cruz GÓMEZ "));
        // The short name keeps three words and leaves the particles in lower case.
        assertEquals("Pedro de la", ComposeComponents.formatShortName("PEDRO DE LA CRUZ"));
        assertEquals("Ana María Pérez", ComposeComponents.formatShortName("ana maría pérez soto"));
    }

    @Test
    public void productsReadAsNameQuantityUnit() {
        TextTransforms product = new TextTransforms(3);
        assertEquals("Arroz 1.200 sacos", product.invoke(new OrderLine("Arroz", 1200.0, "sacos")));
        assertEquals("Aceite 2,5", product.invoke(new OrderLine("Aceite", 2.5, null)));
        assertEquals("Azúcar", product.invoke(new OrderLine("Azúcar", null, null)));
    }
}
