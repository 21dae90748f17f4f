/*
 * Shows an instruction label above a read-only, scrollable text area where the user reviews the
 * tape library configuration. loadPanelWithData fills the area from EZLibConfigData and can be
 * called again to refresh it.
 */
package telnerex.features.ezlibconfig;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TapeLibraryConfigSummaryPanel extends JPanel {
    private static final String PLEASE_REVIEW_YOUR_SELECTION = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigSummaryPanel_key2.getI18n();
    
    private MultilineLabel uiInitialMll;
    private JTextArea uiSummaryTa;
    private JScrollPane uiSummaryScrl;

    // ctor
    public TapeLibraryConfigSummaryPanel() {
        super(new GridBagLayout());

        initPanel();
    }

    // methods
    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        uiInitialMll = new MultilineLabel(PLEASE_REVIEW_YOUR_SELECTION);
        // Four rows by thirty columns sets the area's preferred size; editing is switched off
        // because the text is only for review.
        uiSummaryTa = new JTextArea(4, 30);
        uiSummaryTa.setEditable(false);
        uiSummaryScrl = new JScrollPane(uiSummaryTa);
    }

    private void layoutPanel() {

        GridbagHelper.addGapOnTop(this);
        GridbagHelper.addPanel(this, uiInitialMll);
        GridbagHelper.addPanelStretched(this, uiSummaryScrl);
        GridbagHelper.addGapAtBottom(this);

    }

    /**
     * Replaces the whole text each time, so repeated loads never accumulate old summaries.
     */
    public void loadPanelWithData(EZLibConfigData config) {
        uiSummaryTa.setText(config.getTapeConfigSummaryText());
    }
}
