/*
 * Builds the wizard page where the user picks the destination machine from a combo box of clients.
 * The combo sits under an introductory label and a prompt. The presenter fills the combo with
 * setDestinationClientList and reads or sets the choice by index into the combo's model.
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

public class DestinationMachineSelectionPanel extends AbstractWizardPanel
{
    private static final String SELECT_DESTINATION_MACHINE = FilereplStringBank.Select_Destination_Machine.getI18n(); 
    private static final String SELECT_THE_DEST_MACHINE = FilereplStringBank.Select_the_destination_machine6.getI18n();
    private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_wizard_DestinationMachineSelectionPanel_key3.getI18n();

    public DestinationMachineSelectionPanel()
    {
        super(new BorderLayout());

        initPanel();
    }

    private void initPanel()
    {
        uiDestMachinesCombo = new SComboBox();

        MultilineLabel label = new MultilineLabel(
                LABEL1_TXT);
        MultilineLabel label1 = new MultilineLabel(
                SELECT_THE_DEST_MACHINE);
        JPanel jPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Every component takes a full row and stretches to the page width. The insets give the
        // intro label a 15-pixel left margin and the prompt and combo 30, so the latter two sit
        // indented under it.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(12, 15, 15, 20); // top left bottom
                                                        // right
        jPanel.add(label, constraints);
        constraints.insets = new Insets(15, 30, 10, 20); // top left bottom
                                                        // right
        jPanel.add(label1, constraints);
        constraints.insets = new Insets(10, 30, 20, 20);
        jPanel.add(uiDestMachinesCombo, constraints);

        jPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
        // Placing the form in the NORTH region keeps it at its preferred height at the top instead
        // of filling the page.
        add(jPanel, BorderLayout.NORTH);
    }

    public void setDestinationClientList(ClientNode[] allClients)
    {
        // A new model is built on every call and replaces the previous list. The indexes used by
        // getSelectedClientIndex and setSelectedClientIndex are positions in this model.
        SortedComboBoxModel sortedComboBoxModel = new SortedComboBoxModel(allClients);
        uiDestMachinesCombo.setModel(sortedComboBoxModel);
    }

    public int getSelectedClientIndex()
    {
        return uiDestMachinesCombo.getSelectedIndex();
    }

    public void setSelectedClientIndex(int index)
    {
        uiDestMachinesCombo.setSelectedIndex(index);
    }

    public String getTitle()
    {
        return SELECT_DESTINATION_MACHINE;
    }

    private SComboBox uiDestMachinesCombo;
    
}
