/*
 * Shows the wizard's final page: an intro label above a read-only, line-wrapping text area in a
 * scroll pane that fills the remaining space. The summary presenter fills the text through
 * setSummaryText.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.MultilineLabel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SummaryPanel extends AbstractWizardPanel {
    
    private static final String SUMMARY = StringBank.SUMMARY.getI18n();
    private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_wizard_SummaryPanel_key2.getI18n();
    
    private MultilineLabel uiSummaryLb;
    private JTextArea uiSummaryTa;
    private JScrollPane uiSummaryScrl;
    
    public SummaryPanel() {
        // GridBag is set on the panel itself, and REMAINDER on both components stacks the label
        // above the text area in one column.
        super(new GridBagLayout());
        initPanel();
    }
    
    
    private void initPanel() { 
        uiSummaryLb = new MultilineLabel(LABEL1_TXT);
        
        uiSummaryTa = new JTextArea();
        // Wrapping keeps long lines within the visible width, so the scroll pane mostly scrolls
        // vertically.
        uiSummaryTa.setLineWrap(true);
        uiSummaryTa.setEditable(false);
        uiSummaryScrl = new JScrollPane(uiSummaryTa);
        
        GridBagConstraints constraintsSummaryLb = new GridBagConstraints();
        constraintsSummaryLb.gridwidth = GridBagConstraints.REMAINDER;
        constraintsSummaryLb.weightx = 1.0;
        constraintsSummaryLb.fill    = GridBagConstraints.HORIZONTAL;
        constraintsSummaryLb.insets  =  new Insets(12, 15, 6, 20); 
        add(uiSummaryLb, constraintsSummaryLb);
        
        GridBagConstraints constraintsSummaryTa = new GridBagConstraints();
        constraintsSummaryTa.gridwidth = GridBagConstraints.REMAINDER;
        constraintsSummaryTa.weightx = 1.0;
        // Only this cell has weighty, so all extra height goes to the text area while the label
        // keeps its preferred height.
        constraintsSummaryTa.weighty = 1.0;
        constraintsSummaryTa.fill    = GridBagConstraints.BOTH;
        constraintsSummaryTa.insets  =  new Insets(6, 15, 12, 20); 
        add(uiSummaryScrl, constraintsSummaryTa);
        
        setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
    } 

    public void setSummaryText(String text) {
        uiSummaryTa.setText(text);
    }
    
    @Override public String getTitle() {
        return SUMMARY;
    }
}
