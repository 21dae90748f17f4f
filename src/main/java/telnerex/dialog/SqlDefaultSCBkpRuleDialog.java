/*
 * Edits the default subclient backup conversion rules. A toggle panel headed by the conversion
 * check box holds three groups of indented condition labels and a new-file check box. The owner
 * seeds both boxes through the setters, shows the dialog, and reads the getters only when
 * isOKClicked is true. The new-file box follows the conversion box: it is disabled and unticked
 * whenever the conversion box is unticked.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * <P>Title:         Sql Default SubClient Backup Rule Dialog</p>
 * <P>Description:   This dialog will have the option to select the default s/c rules</p>
 */
public final class SqlDefaultSCBkpRuleDialog extends PropertyDialog
{

        /**
         * Starts ticked and heads the TogglePanel; the owner's setter overrides the initial state.
         */
        JCheckBox nextFullBackupAllowedCheckBox = new JCheckBox(DialogStringBank.Convert7.getI18n(), true);
        JSLabel  label1_1 = new JSLabel(DialogStringBank._46_Last_restore_was_a_1point_in_time1_restore6.getI18n());
        JSLabel  label1_2 = new JSLabel(DialogStringBank._16_DB_option_1bulk_copy26select_into1_is_on6.getI18n());
        JSLabel  label1_3 = new JSLabel(DialogStringBank._26_DB_option_1truncate_log_on_checkpoint1_is_on6.getI18n());
        JSLabel  label1_4 = new JSLabel(StringBank.FIRST_GALAXY_BACKUP_NUM1_1.getI18n());
        JSLabel  label1_5 = new JSLabel(StringBank.A_BACKUP_NUM2_1.getI18n());
        JSLabel  label1_6 = new JSLabel(StringBank.DATABASE_CREATION_TIME_NUM3_1.getI18n());
        JCheckBox newAddedCheckBox = new JCheckBox(StringBank.NEW_FILE_1.getI18n());
        JSLabel  label1_7 =  new JSLabel(DialogStringBank.Differential_backups_to_full_backups_if7.getI18n());
        JSLabel  label1_8 =  new JSLabel(DialogStringBank._16_Any_backup_was_performed_using_other_software6.getI18n());
        JSLabel  label1_9 =  new JSLabel(DialogStringBank.dialog_SqlDefaultSCBkpRuleDialog_key14.getI18n());
        /**
         * Set only by the OK handler; the owner checks it after the dialog closes to decide
         * whether to read the boxes.
         */
        public boolean isOKClicked = false;

        public SqlDefaultSCBkpRuleDialog(IContext aCienvConfig, boolean editable)
        {
            super(aCienvConfig, BaseFrame.instance(), DialogStringBank.Default_subclient_backup_conversion_rules.getI18n(), true);
            // Builds the whole layout at construction; editable only sets whether the two check
            // boxes can be changed.
            initDialog(editable);
            setLocationRelativeTo(BaseFrame.instance());
        }

        public final void initDialog(boolean editable)
        {
            // The content pane is cleared first so the layout below is built from scratch.
            contentPane.removeAll();
            contentPane.setLayout(new GridBagLayout());
            GridBagConstraints gridbag = new GridBagConstraints();

            TogglePanel jPanel1 = new TogglePanel(nextFullBackupAllowedCheckBox);
            jPanel1.setLayout(new GridBagLayout());

            // ins3 (15) is both the left and top gap of each group heading, while conditions use
            // ins1 (30) on the left and ins2 (2) on top; so a heading sits at left 15 with a 15
            // gap above, and its conditions at left 30 with a 2 gap.
            int ins1 = 30;
            int ins2 = 2;
            int ins3 = 15;

            addComponent(jPanel1, new JSLabel(DialogStringBank.Log_backups_to_differential_backups_if7.getI18n()), gridbag, ins3, ins3);
            addComponent(jPanel1, label1_2, gridbag, ins1, ins2);
            addComponent(jPanel1, label1_3, gridbag, ins1, ins2);

            addComponent(jPanel1, label1_7, gridbag, ins3, ins3);
            addComponent(jPanel1, label1_8, gridbag, ins1, ins2);

            addComponent(jPanel1,new JSLabel(DialogStringBank.All_Backups_to_full_backup_if7.getI18n()), gridbag, ins3, ins3);
            // The third group lists label1_4, 1_5, 1_6, 1_1, 1_9 in that order, then the new-file
            // box.
            addComponent(jPanel1, label1_4, gridbag, ins1, ins2);
            addComponent(jPanel1, label1_5, gridbag, ins1, ins2);
            addComponent(jPanel1, label1_6, gridbag, ins1, ins2);
            addComponent(jPanel1, label1_1, gridbag, ins1, ins2);
            addComponent(jPanel1, label1_9, gridbag, ins1, ins2);
            addComponent(jPanel1, newAddedCheckBox, gridbag, ins1, ins2);
            // Empty label that fills the rest of the toggle panel.
            jPanel1.add(new JSLabel(""),Utilities.getConstraints(gridbag, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

			contentPane.add(jPanel1,Utilities.getConstraints(gridbag, -1, -1, 0, 1, 1.0, 0.0,    GridBagConstraints.WEST , GridBagConstraints.BOTH,    new Insets(20, 15, 5, 10)));

            // The listener reacts only to later changes of the conversion box, so the enabled
            // state set just below is not adjusted until that box changes, for example when the
            // owner's setter flips it.
            nextFullBackupAllowedCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                    newAddedCheckBox.setEnabled(nextFullBackupAllowedCheckBox.isSelected());
                    if (!newAddedCheckBox.isEnabled())
                        newAddedCheckBox.setSelected(false);
                }
            });

            nextFullBackupAllowedCheckBox.setEnabled(editable);
            newAddedCheckBox.setEnabled(editable);
            // Centers the OK, Cancel and Help buttons with a 5-pixel horizontal gap.
            JPanel jpanel =  new JPanel(new FlowLayout(1, 5, 0));
            jpanel.add(m_gridBtPanel);
            m_gridBtPanel.add(okButton);
            m_gridBtPanel.add(cancelButton);
            m_gridBtPanel.add(helpButton);

            // The button row takes the spare vertical space below the rules panel.
            contentPane.add(jpanel,Utilities.getConstraints(gridbag, -1, -1, 0, 0,    1.0, 1.0,    GridBagConstraints.CENTER,   GridBagConstraints.BOTH,  new Insets(15, 5, 5, 5)));
            createHelpBroker(Utilities.SQLHELPMODULE);
            setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-DatabaseBackupConversionRules");
            pack();
        }

	//Adds a component at the given location
	public void addComponent(JPanel jPanel,JComponent jComponent, GridBagConstraints gbConstraints,  int ins1, int ins2)
	{
        // ins1 becomes the left inset and ins2 the top inset; there is no fill, so each label
        // keeps its natural size.
        jPanel.add(jComponent, Utilities.getConstraints(    gbConstraints,  -1, -1,
									0,  1,
									1, 0,
									GridBagConstraints.WEST,
									GridBagConstraints.NONE,
									new Insets(ins2, ins1, 0,
									0)));
	}
    // Getter and Setter


    public void setNextFullBackupAllowed(boolean b)
    {
      // The getters and setters read and write the check boxes directly, so there is no separate
      // stored state to keep in sync.
      nextFullBackupAllowedCheckBox.setSelected(b);
    }

    public boolean isNextFullBackupAllowed()
    {
      return nextFullBackupAllowedCheckBox.isSelected();
    }

    public void setDoFullWhenNewFileAdded(boolean b)
    {
        newAddedCheckBox.setSelected(b);
    }

    public boolean isDoFullWhenNewFileAdded()
    {
        return newAddedCheckBox.isSelected();
    }

    public void okButtonActionPerformed(ActionEvent evt)
    {
        // The flag is set before the parent OK handling runs, so it is already true when the owner
        // reads it after the dialog closes.
        isOKClicked = true;
        super.okButtonActionPerformed(evt);
    }

}
