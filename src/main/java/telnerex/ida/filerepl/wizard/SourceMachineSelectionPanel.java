/*
 * Builds the wizard page for choosing the source machine: two wrapping labels above a combo box of
 * clients, stacked in one column at the top of the page. The presenter supplies the client array,
 * which is wrapped in a SortedComboBoxModel, and reads back only the selected index.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class SourceMachineSelectionPanel extends AbstractWizardPanel {
    
    private static final String SELECT_SOURCE_MACHINE = FilereplStringBank.Select_Source_Machine.getI18n();
    private static final String SELECT_THE_SOURCE_MACHINE = FilereplStringBank.Select_the_source_machine6.getI18n();
    private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_wizard_SourceMachineSelectionPanel_key3.getI18n();
    
    private SComboBox uiSourceMachinesCombo;
    
    
    public SourceMachineSelectionPanel() {
        super(new BorderLayout());
        initPanel();
    }
    
    
    private void initPanel() {
        uiSourceMachinesCombo = new SComboBox();
        MultilineLabel label1 = new MultilineLabel(LABEL1_TXT);
        MultilineLabel label2 = new MultilineLabel(SELECT_THE_SOURCE_MACHINE);
        
        JPanel contentPanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints label1Constraints = new GridBagConstraints();
        // REMAINDER ends the row after each component, so the two labels and the combo stack
        // vertically.
        label1Constraints.gridwidth = GridBagConstraints.REMAINDER;
        label1Constraints.weightx = 1;
        label1Constraints.fill = GridBagConstraints.HORIZONTAL;
        label1Constraints.insets = new Insets(12, 15, 15, 20);
        contentPanel.add(label1, label1Constraints);
        
        GridBagConstraints label2Constraints = new GridBagConstraints();
        label2Constraints.gridwidth = GridBagConstraints.REMAINDER;
        label2Constraints.weightx = 1;
        label2Constraints.fill = GridBagConstraints.HORIZONTAL;
        // A left inset of 30 against the first label's 15 indents the second label and the combo
        // under it.
        label2Constraints.insets = new Insets(15, 30, 10, 20); 
        contentPanel.add(label2, label2Constraints);
        
        GridBagConstraints comboConstraints = new GridBagConstraints();
        comboConstraints.gridwidth = GridBagConstraints.REMAINDER;
        comboConstraints.weightx = 1;
        comboConstraints.fill = GridBagConstraints.HORIZONTAL;
        comboConstraints.insets = new Insets(10, 30, 20, 20); 
        contentPanel.add(uiSourceMachinesCombo, comboConstraints);
        
        contentPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));  
        // NORTH keeps the content at its preferred height at the top instead of stretching it over
        // the page.
        add(contentPanel, BorderLayout.NORTH);
    }
    
    public void setSourceClientList(ClientNode[] clients) {
        // Each call replaces the previous model and its selection.
        SortedComboBoxModel model = new SortedComboBoxModel(clients);
        uiSourceMachinesCombo.setModel(model);
    }
    
    public void setSelectedClientIndex(int index) {
         // With JComboBox, -1 clears the selection and any other out-of-range index throws
         // IllegalArgumentException.
         uiSourceMachinesCombo.setSelectedIndex(index);
    }
    
    public int getSelectedClientIndex() {
        // Gives -1 when nothing is selected, which the presenter rejects.
        return uiSourceMachinesCombo.getSelectedIndex();
    }
    
    @Override public String getTitle() {
        return SELECT_SOURCE_MACHINE;
    }
    
      
}
