/*
 * Edits two backup conversion options: a main check box, nextFullBackupAllowedCheckBox, and a
 * dependent one, newAddedCheckBox. initDialog rebuilds the content pane as a TogglePanel holding
 * headings and indented condition labels, followed by the OK, Cancel and Help buttons. An item
 * listener on the main box keeps newAddedCheckBox enabled only while the main box is selected, and
 * clears it when disabled. Callers should therefore set the main option before the dependent one.
 * The OK handler records isOKClicked before delegating to the inherited handling.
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

public final class Sql2KDefaultSCBkpRuleDialog extends PropertyDialog {
  JCheckBox nextFullBackupAllowedCheckBox = new JCheckBox(DialogStringBank.Convert7.getI18n(), true);
  JSLabel label1_1 = new JSLabel(DialogStringBank.dialog_Sql2KDefaultSCBkpRuleDialog_key2.getI18n());
  JSLabel label1_2 = new JSLabel(DialogStringBank._16_Database_recovery_model_is_set_to_1Simple16.getI18n());
  JSLabel label1_3 = new JSLabel(StringBank.FIRST_GALAXY_BACKUP_NUM1_1.getI18n());
  JSLabel label1_4 = new JSLabel(StringBank.A_BACKUP_NUM2_1.getI18n());
  JSLabel label1_5 = new JSLabel(StringBank.DATABASE_CREATION_TIME_NUM3_1.getI18n());
  JSLabel label1_6 = new JSLabel(DialogStringBank.dialog_Sql2KDefaultSCBkpRuleDialog_key7.getI18n());
  JCheckBox newAddedCheckBox = new JCheckBox(StringBank.NEW_FILE_1.getI18n());
  JSLabel label1_7 = new JSLabel(DialogStringBank.Differential_backups_to_full_backups_if7.getI18n());
  JSLabel label1_8 = new JSLabel(DialogStringBank._16_Any_backup_was_performed_using_other_software6.getI18n());
  JSLabel label1_9 = new JSLabel(DialogStringBank.dialog_Sql2KDefaultSCBkpRuleDialog_key14.getI18n());
  /**
   * Field isOKClicked.
   */
  public boolean isOKClicked = false;
  /**
   * Constructor for Sql2KDefaultSCBkpRuleDialog.
   * @param context IContext
   * @param enable boolean
   */
  public Sql2KDefaultSCBkpRuleDialog(IContext context, boolean enable) {
    super(context, BaseFrame.instance(),DialogStringBank.Default_subclient_backup_conversion_rules.getI18n(), true);
    initDialog(enable);
    setLocationRelativeTo(BaseFrame.instance());
  }

  /**
   * Method initDialog.
   * @param enable boolean
   */
  public final void initDialog(boolean enable) {
    // The inherited content is cleared so the whole layout below, including the button row, is
    // built from scratch.
    contentPane.removeAll();
    contentPane.setLayout(new  GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    TogglePanel panel = new TogglePanel(nextFullBackupAllowedCheckBox);
    panel.setLayout(new GridBagLayout());
    // addComponent uses x as the left inset and y as the top inset. Headings are added with 15/15,
    // giving a 15-pixel indent and a 15-pixel gap above. Condition lines use 30/2, which indents
    // them a further 15 pixels under their heading with 2 pixels between lines.
    int x = 30, y = 2;

    addComponent(panel, new JSLabel(DialogStringBank.Log_backups_to_differential_backups_if7.getI18n()), gc, 15, 15);
    addComponent(panel, label1_2,gc, x, y);
    addComponent(panel, label1_7, gc, 15, 15);
    addComponent(panel, label1_8,gc, x, y);
    addComponent(panel, new JSLabel(DialogStringBank.All_backups_to_full_backups_if7.getI18n()), gc, 15,  15);
    addComponent(panel, label1_3, gc, x, y);
    addComponent(panel, label1_4, gc, x, y);
    addComponent(panel, label1_5, gc, x, y);
    addComponent(panel, label1_6, gc, x, y);
    addComponent(panel, label1_1, gc, x, y);
    addComponent(panel, label1_9, gc, x, y);
    // The dependent check box shares the 30/2 indent of the condition labels above it.
    addComponent(panel, newAddedCheckBox, gc, x, y);
    panel.add(   new JSLabel(""),
      Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    contentPane.add(panel,
      Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, new Insets(20, 15, 5, 10)));
    // setSelected on the main box fires this listener only when its state actually changes. So
    // setNextFullBackupAllowed(false) disables and clears newAddedCheckBox, while passing the
    // box's current value does nothing. For example, after setDoFullWhenNewFileAdded(true), a
    // later setNextFullBackupAllowed(false) leaves isDoFullWhenNewFileAdded() returning false.
    nextFullBackupAllowedCheckBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        newAddedCheckBox.setEnabled(nextFullBackupAllowedCheckBox.isSelected());
        if(!newAddedCheckBox.isEnabled())
          newAddedCheckBox.setSelected(false);
      }
    });
    // These calls change only enablement, not selection, so they do not fire the listener. With
    // enable false, both boxes start disabled.
    nextFullBackupAllowedCheckBox.setEnabled(enable);
    newAddedCheckBox.setEnabled(enable);
    JPanel buttonPane = new JPanel(new  FlowLayout(FlowLayout.CENTER, 5, 0));
    buttonPane.add(m_gridBtPanel);
    m_gridBtPanel.add(okButton);
    m_gridBtPanel.add(cancelButton);
    m_gridBtPanel.add(helpButton);
    contentPane.add(buttonPane,     Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
    // Help uses the SQL help module, with the topic chosen by the ID string passed to
    // setCurrentID.
    createHelpBroker(Utilities.SQLHELPMODULE);
    setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-DatabaseBackupConversionRules");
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
  public void addComponent(JPanel panel, JComponent component, GridBagConstraints gbc,int x, int y){
    panel.add(component,Utilities.getConstraints(gbc, -1, -1, 0, 1,1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(y, x, 0, 0)));
  }

  /**
   * Method setNextFullBackupAllowed.
   * @param flag boolean
   */
  public void setNextFullBackupAllowed(boolean flag) {
    nextFullBackupAllowedCheckBox.setSelected(flag);
  }

  /**
   * Method isNextFullBackupAllowed.
   * @return boolean
   */
  public boolean isNextFullBackupAllowed() {
    return nextFullBackupAllowedCheckBox.isSelected();
  }

  /**
   * Method setDoFullWhenNewFileAdded.
   * @param flag boolean
   */
  public void setDoFullWhenNewFileAdded(boolean flag) {
    newAddedCheckBox.setSelected(flag);
  }

  /**
   * Method isDoFullWhenNewFileAdded.
   * @return boolean
   */
  public boolean isDoFullWhenNewFileAdded() {
    return newAddedCheckBox.isSelected();
  }

  /**
   * Method okButtonActionPerformed.
   * @param e ActionEvent
   */
  public void okButtonActionPerformed(ActionEvent e) {
    // Set before the inherited handler runs and never reset here, so the flag stays true for this
    // instance once OK is pressed.
    isOKClicked = true;
    super.okButtonActionPerformed(e);
  }
}
