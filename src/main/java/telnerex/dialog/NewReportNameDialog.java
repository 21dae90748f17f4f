/*
 * Asks for a report name in a small dialog with only OK and Cancel, and on OK saves the report
 * through the given ReportController to the saved reports node. The entered name and a
 * save-pressed flag are static, so getReportName and isSavedButtonPressed show the state of the
 * most recent dialog of this class, shared by all instances. A name equal to the one passed in,
 * ignoring case, needs overwrite confirmation first.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.Task;
import telnerex.reports.ReportController;
import telnerex.treenode.MySavedReportsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class NewReportNameDialog extends PropertyDialog2 implements Task.Fields {

    JTextField textField;
    ReportController controller;
    /**
     * Static, so every instance shares one name; cleared after a successful save.
     */
    static String reportName = "";
    private static boolean saveButtonPressed = false;
    /**
     * The name the dialog was opened with, used to detect an overwrite.
     */
    private String m_reportName = "";
    private JLabel label;
    private IContext icontext;

    /**
     * The superclass gets the context of the controller's task item; the separate context is kept
     * for looking up MySavedReportsNode.
     */
    public NewReportNameDialog(ReportController cont, String reportName, IContext context) {
        super(cont.getReportTaskItem().getContext());
        setTitle(StringBank.REPORT_NAME.getI18n());
        controller = cont;
        icontext = context;
        m_reportName = reportName;
        initDialog();
    }

    private void initDialog() {
        label = new JLabel(DialogStringBank.Report_Name7.getI18n());
        textField = new NameTextField();
        // The text field is held at a fixed 210 by 26 size through its minimum, preferred and
        // maximum sizes.
        Dimension dim = new Dimension(210, 26);
        textField.setText(m_reportName);
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new GridBagLayout());

        GridBagConstraints grid = new GridBagConstraints();
        Insets listInsets = new Insets(5, 20, 5, 20);
        mainPanel.add(new JPanel(), Utilities.getConstraints(grid, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, listInsets));

        JPanel textFieldPanel = new JPanel(new GridBagLayout());

        textFieldPanel.setBorder(new TitledBorder(DialogStringBank.Enter_Report_Name.getI18n()));
        listInsets = new Insets(10, 20, 10, 20);
        textFieldPanel
                .add(textField, Utilities.getConstraints(grid, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, listInsets));
        mainPanel.add(textFieldPanel, Utilities.getConstraints(grid, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, listInsets));

        textField.setMinimumSize(dim);
        textField.setPreferredSize(dim);
        textField.setMaximumSize(dim);

        // Replaces the default button row with just OK and Cancel.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        pack();

    }

    public void setSaveButtonPressed(boolean pressed) {
        saveButtonPressed = pressed;
    }

    /**
     * Trims before storing, so a name of only spaces becomes empty.
     */
    public void setReportName() {
        reportName = textField.getText().trim();
    }

    private void clearReportName() {
        reportName = "";
    }

    public static String getReportName() {
        return reportName;
    }

    public static boolean isSavedButtonPressed() {
        return saveButtonPressed;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        setReportName();
        // An empty or whitespace-only name shows an error and leaves the dialog open.
        if (getReportName().length() <= 0) {
            Utilities.showErrorMessage(DialogStringBank.Please_enter_a_name.getI18n());
        } else {
            // The flag is true only while the save is under way and is reset to false right after
            // sendData.
            setSaveButtonPressed(true);
            setReportName();
            // Opened with "Weekly" and given "weekly", the names count as the same, so overwrite
            // is asked.
            if (getReportName().equalsIgnoreCase(m_reportName)) {
                int result = Utilities.showYesNoMessage(this,
                        DialogStringBank.Overwrite_existing_report9.getI18n(),
                        DialogStringBank.Overwrite_Report.getI18n());
                // Any answer other than 0 returns and leaves the dialog open without saving.
                if (result != 0)
                    return;
                else {
                    controller.setOperationForSchedule(3);
                }
            }
            controller.sendData(MySavedReportsNode.instance(icontext));
            setSaveButtonPressed(false);
            super.okButtonActionPerformed(evt);
            // Runs after the dialog closes, so getReportName no longer returns the saved name.
            clearReportName();
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent evt) {
        // Resets the shared flag so a cancelled dialog is never reported as saved.
        setSaveButtonPressed(false);
        super.cancelButtonActionPerformed(evt);
    }

}
