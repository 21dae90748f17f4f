package telnerex.cte.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class CVHelpTest {

    @Test
    void showsTheCurrentTopicOrElseTheHomeTopicInTheDocumentation() {
        HelpBroker broker = HelpManager.getInstance().getHelpBroker();
        // No documentation address yet: nothing is opened.
        broker.setDocumentationUrl(null);

        CVHelp help = new CVHelp(new JPanel());
        help.createHelpBroker("MainHelp");
        help.setHomeID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Home");
        help.displayHelp();
        assertEquals("english-en-us-main-nt-NO_TOCHEADINGS.txt-Home", broker.getCurrentHelpId());
        assertNull(broker.getHelpUrl());

        help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-EventDetailDialog");
        help.displayHelp();
        broker.setDocumentationUrl("http://docs.example/help/index.html#old");
        assertEquals("http://docs.example/help/index.html#english-en-us-main-nt-NO_TOCHEADINGS.txt-EventDetailDialog", broker.getHelpUrl());
        assertEquals("MainHelp", help.getCurrentHelpSet().toString());
    }
}
