package telnerex.cte.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JNumericTextFieldTest {

    @Test
    void arrowsDoubleAndHalveWithinTheRange() {
        JNumericTextField field = new JNumericTextField("512", new NumericDocument(512L, 2048L), "Bytes");
        field.setIncrementalValue(2);
        field.setIncrementalMode(1);
        field.step(1);
        field.step(1);
        assertEquals(2048, field.getInt());
        field.step(1);
        assertEquals(2048, field.getInt());
        field.step(-1);
        assertEquals(1024, field.getInt());
    }

    @Test
    void arrowsAddTheIncrementalValueByDefault() {
        JNumericTextField field = new JNumericTextField("1", new NumericDocument(1L, 100L), 2);
        field.setIncrementalValue(5);
        field.step(1);
        assertEquals(6L, field.getLong());
        field.step(-1);
        field.step(-1);
        assertEquals(1L, field.getLong());
    }
}
