package telnerex.cte.component;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class VerticalFlowLayoutTest {

    private static JLabel sized(int w, int h) {
        JLabel label = new JLabel();
        label.setPreferredSize(new Dimension(w, h));
        return label;
    }

    @Test
    void stacksComponentsInOneFullWidthColumn() {
        JPanel panel = new JPanel(new VerticalFlowLayout(0, 10, 5, true, false));
        JLabel first = sized(40, 20);
        JLabel second = sized(60, 30);
        panel.add(first);
        panel.add(second);
        assertEquals(new Dimension(80, 65), panel.getPreferredSize());

        panel.setSize(200, 300);
        panel.doLayout();
        assertEquals(new Rectangle(10, 5, 180, 20), first.getBounds());
        assertEquals(new Rectangle(10, 30, 180, 30), second.getBounds());
    }
}
