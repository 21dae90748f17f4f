/*
 * Builds the wizard page where the user types a name for the replication set. An introductory
 * label, a prompt and a text field are stacked in one column at the top. The presenter writes and
 * reads the field through setReplicationSetName and getReplicationSetName. The text comes back
 * untrimmed, and the presenter trims it.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.cte.component.MultilineLabel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EnterReplicationSetNamePanel extends AbstractWizardPanel
{
    private static final String REPLICATION_SET_NAME = FilereplStringBank.Replication_Set_Name.getI18n();
    private static final String ENTER_REPLICATION_SET_NAME = FilereplStringBank.Enter_Replication_Set_name6.getI18n();
    private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_wizard_EnterReplicationSetNamePanel_key3.getI18n();

    public EnterReplicationSetNamePanel()
    {
        super(new BorderLayout());

        initPanel();
    }

    private void initPanel()
    {
        // 25 columns sets the field's preferred width, but the horizontal fill below stretches it
        // to the row width.
        uiNameTf = new JTextField(25);

        MultilineLabel label = new MultilineLabel(
                LABEL1_TXT);
        MultilineLabel label1 = new MultilineLabel(
                ENTER_REPLICATION_SET_NAME);
        JPanel jPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Each component sits on its own full-width row. The intro label gets a 15-pixel left
        // margin, and the prompt and text field get 30.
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
        jPanel.add(uiNameTf, constraints);

        jPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
        // Placing the form in the NORTH region keeps it at its preferred height at the top of the
        // page.
        add(jPanel, BorderLayout.NORTH);
    }

    public void setReplicationSetName(String name)
    {
        uiNameTf.setText(name);
    }

    
    public String getReplicationSetName()
    {
        return uiNameTf.getText();
    }

   
    public String getTitle()
    {
        return REPLICATION_SET_NAME;
    }

    private JTextField uiNameTf;
}
