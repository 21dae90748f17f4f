/*
 * Edits one backup conversion option, held by nextFileFullBackupAllowedCheckBox, shown with a list
 * of condition labels. initDialog clears the inherited content pane and rebuilds it as a
 * TogglePanel holding the check box and five labels, then adds the OK, Cancel and Help buttons and
 * sets the help topic. The enable flag controls only whether the check box can be changed.
 * setFileNextFullBackupAllowed and isFileNextFullBackupAllowed write and read its selection, and
 * the OK handler records isOKClicked before delegating.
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

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public final class Sql2KFFGSCBkpRuleDialog extends PropertyDialog {
  JCheckBox nextFileFullBackupAllowedCheckBox = new JCheckBox(DialogStringBank.Convert_differentials_to__full_backups_if7.getI18n(), true);
  JSLabel label1_1 = new JSLabel(StringBank.FIRST_GALAXY_BACKUP_NUM1_1.getI18n());
  JSLabel label1_2 = new JSLabel(StringBank.A_BACKUP_NUM2_1.getI18n());
  JSLabel label1_3 = new JSLabel(StringBank.DATABASE_CREATION_TIME_NUM3_1.getI18n());
  JSLabel label1_4 = new JSLabel(DialogStringBank.dialog_Sql2KFFGSCBkpRuleDialog_key5.getI18n());
  JSLabel label1_5 = new JSLabel(DialogStringBank._56_Subclient_content_is_modified6.getI18n());
/**
 * Field isOKClicked.
 */
public boolean isOKClicked = false;

/**
 * Constructor for Sql2KFFGSCBkpRuleDialog.
 * @param context IContext
 * @param enable boolean
 */
public Sql2KFFGSCBkpRuleDialog(IContext context, boolean enable) {
    super(context, BaseFrame.instance(), DialogStringBank.File26File_Group_subclient_backup_conversion_rules.getI18n(), true);
    initDialog(enable);
    setLocationRelativeTo(BaseFrame.instance());
}

/**
 * Method initDialog.
 * @param enable boolean
 */
public final void initDialog(boolean enable) {
    contentPane.removeAll();
    contentPane.setLayout(new  GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    TogglePanel panel = new TogglePanel(nextFileFullBackupAllowedCheckBox);
    panel.setLayout(new GridBagLayout());
    // Each label gets a left inset of 15 and a top inset of 2 through addComponent. All five
    // conditions line up at one indent with 2 pixels between them, and there are no separate
    // headings as in the default-rule dialog.
    int x = 15, y = 2;

    addComponent(panel, label1_1, gc, x, y);
    addComponent(panel, label1_2, gc, x, y);
    addComponent(panel, label1_3, gc, x, y);
    addComponent(panel, label1_4, gc, x, y);
    addComponent(panel, label1_5, gc, x, y);
    panel.add(new JSLabel(""), Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    contentPane.add(panel, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(20, 15, 5, 10)));
    // Only enablement is set here. The box starts selected from its field initializer, so with
    // enable false it shows checked but cannot be changed.
    nextFileFullBackupAllowedCheckBox.setEnabled(enable);
    JPanel buttonPane = new JPanel(new  FlowLayout(FlowLayout.CENTER, 5, 0));
    buttonPane.add(m_gridBtPanel);
    m_gridBtPanel.add(okButton);
    m_gridBtPanel.add(cancelButton);
    m_gridBtPanel.add(helpButton);
    contentPane.add( buttonPane,  Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                 GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
    okButton.setDefaultOn(true);
    createHelpBroker(Utilities.SQLHELPMODULE);
    setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-DatabaseBackupConversionFFG");
    pack();
}

/**
 * Method addComponent.
 * @param panel JPanel
 * @param component JComponent
 * @param gbc GridBagConstraints
 * @param x int
 * @param y int
 */
public void addComponent(JPanel panel, JComponent component, GridBagConstraints gbc, int x, int y) {
    // Insets(y, x, 0, 0) maps y to the top gap and x to the left indent, with zero bottom and
    // right. GridBagConstraints.NONE keeps each component at its natural size.
    panel.add(  component,  Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(y, x, 0, 0)));
}

/**
 * Method setFileNextFullBackupAllowed.
 * @param flag boolean
 */
public void setFileNextFullBackupAllowed(boolean flag) {
    // Changes only the selection. No listener is attached to this box, so nothing else in the
    // dialog reacts.
    nextFileFullBackupAllowedCheckBox.setSelected(flag);
}

/**
 * Method isFileNextFullBackupAllowed.
 * @return boolean
 */
public boolean isFileNextFullBackupAllowed() {
    return nextFileFullBackupAllowedCheckBox.isSelected();
}

/**
 * Method okButtonActionPerformed.
 * @param e ActionEvent
 */
public void okButtonActionPerformed(ActionEvent e) {
    // Set before the inherited handler runs and never cleared, so once OK has been pressed the
    // flag stays true for this instance.
    isOKClicked = true;
    super.okButtonActionPerformed(e);
}
}
