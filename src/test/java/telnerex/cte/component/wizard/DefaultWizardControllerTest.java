package telnerex.cte.component.wizard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

import org.junit.jupiter.api.Test;

class DefaultWizardControllerTest {

    static class Page extends JPanel implements IWizardPage {
        final String title;
        Page(String title) { this.title = title; }
        public String getTitle() { return title; }
        public Component getPanel() { return this; }
        public void activated() { }
        public void deactivated() { }
        public boolean checkValid() { return true; }
        public boolean isFinishAllowed() { return false; }
        public boolean canSkip() { return false; }
        public String getHelpLink() { return null; }
        public void addChangeListener(ChangeListener l) { }
        public void removeChangeListener(ChangeListener l) { }
    }

    @Test
    void stepsThroughItsPagesAndKeepsTheCurrentOneWhenAnEarlierPageGoes() {
        Page name = new Page("Name"), options = new Page("Options"), summary = new Page("Summary");
        DefaultWizardController controller = new DefaultWizardController(2, "policy");
        controller.addPage(name);
        controller.addPage(options);
        controller.addPage(summary);

        assertArrayEquals(new String[] {"Name", "Options", "Summary"}, controller.getSteps());
        assertFalse(controller.hasPrevious());
        controller.nextPage();
        controller.nextPage();
        assertSame(summary, controller.getCurrentPage());
        assertFalse(controller.hasNext());
        controller.nextPage();
        assertEquals(2, controller.getCurrentIndex());

        controller.removePage(options);
        assertSame(summary, controller.getCurrentPage());
        controller.prevPage();
        assertSame(name, controller.getCurrentPage());
        assertTrue(controller.hasNext());
        assertEquals(2, controller.getMode());
        assertEquals("policy", controller.getData());
        assertThrows(IllegalStateException.class, () -> controller.setCurrentIndex(5));
    }
}
