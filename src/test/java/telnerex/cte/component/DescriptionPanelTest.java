package telnerex.cte.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DescriptionPanelTest {

    @Test
    void aTypedWebAddressBecomesALinkAndEachEditIsReported() {
        DescriptionPanel panel = new DescriptionPanel("");
        List<Object> reported = new ArrayList<Object>();
        panel.addPropertyChangeListener("description", e -> reported.add(e.getNewValue()));

        EditorPaneLinkDetector text = panel.getTextArea();
        for (char c : "see www.example.com now".toCharArray()) {
            text.setCaretPosition(text.getDocument().getLength());
            text.replaceSelection(String.valueOf(c));
        }

        assertTrue(text.getText().replaceAll("\\s+", " ").contains("see <a href=\"http://www.example.com\">www.example.com</a> now"),
                text.getText());
        assertEquals("see www.example.com now", panel.getDescription().trim());
        assertEquals("see www.example.com now", reported.get(reported.size() - 1).toString().trim());
    }
}
