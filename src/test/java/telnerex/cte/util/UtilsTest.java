package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void emptyMeansNullOrNoCharacters() {
        assertTrue(Utils.isEmpty(null));
        assertTrue(Utils.isEmpty(""));
        assertFalse(Utils.isEmpty(" "));
    }

    @Test
    void aLongParagraphWrapsToMoreLines() {
        JLabel label = new JLabel();
        int oneLine = Utils.getParagraphHeight(label, "short", 400);
        int wrapped = Utils.getParagraphHeight(label, "word ".repeat(100), 400);
        assertTrue(wrapped >= 3 * oneLine);
        assertEquals(oneLine, Utils.getParagraphHeight(label, "also short", 400));
    }
}
