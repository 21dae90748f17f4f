package telnerex.ida.oracle;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.ORedirectDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.wizard.OracleRstTask;

import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Duplicate database options of the Oracle restore dialog: the database duplicated to (SID and
 * pfile), the duplicate options and the redirect of its files. The options are read from the task
 * when the dialog is shown and written back on OK; the dialog is kept (not disposed on close) so
 * the restore dialog can read its time zone afterwards.
 */
public class OracleDuplDialog extends PropertyDialog2 implements ActionListener, CommCellAware
{
    private OracleRstTask task;
    private ORedirectDialog redirectDialog;

    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);
    private JCheckBox duplicateCb = new JCheckBox(DialogStringBank.Duplicate_DB.getI18n());
    private JTextField toNameTf = new JTextField(30);
    private JTextField toPfileTf = new JTextField(30);
    private JCheckBox skipReadOnlyCb = new JCheckBox(OracleStringBank.Skip_Read_Only.getI18n());
    private JCheckBox openRestrictedCb = new JCheckBox(OracleStringBank.Open_Restricted.getI18n());
    private JCheckBox skipTablespaceCb = new JCheckBox(OracleStringBank.Skip_Tablespace.getI18n());
    private JTextField skipTablespacesTf = new JTextField(30);
    private JButton redirectButton = new JButton(DialogStringBank.Redirect.getI18n());

    public OracleDuplDialog(OracleRstTask task, ORedirectDialog redirectDialog)
    {
        super(task.getContext(), (Dialog) Utilities.getModalDialogWithCurrentFocus());
        this.task = task;
        this.redirectDialog = redirectDialog;
        setTitle(OracleStringBank.Oracle_Rman_Duplicate_Db_Options.getI18n());

        JPanel options = new JPanel(new GridBagLayout());
        options.setBorder(new TitledBorder(OracleStringBank.Duplicate_Db_Options.getI18n()));
        LayoutUtils.addRow(options, new JSLabel(OracleStringBank.Oracle_SID.getI18n()), toNameTf, true);
        LayoutUtils.addRow(options, new JSLabel(OracleStringBank.PFile7.getI18n()), toPfileTf, true);
        LayoutUtils.addRow(options, skipReadOnlyCb);
        LayoutUtils.addRow(options, openRestrictedCb);
        LayoutUtils.addRow(options, skipTablespaceCb, skipTablespacesTf, true);
        LayoutUtils.addRow(options, redirectButton);

        JPanel center = getCenterPanel();
        center.setLayout(new GridBagLayout());
        LayoutUtils.addRow(center, timeZonePanel, true);
        LayoutUtils.addRow(center, duplicateCb);
        LayoutUtils.addRow(center, options, true);
        LayoutUtils.fillRemaining(center);

        duplicateCb.addActionListener(this);
        skipTablespaceCb.addActionListener(this);
        redirectButton.addActionListener(this);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public IContext getContext()
    {
        return task.getContext();
    }

    public void setTimeZone(TimeZone tz)
    {
        timeZonePanel.setBrowseTimeZone(tz);
        timeZonePanel.setBrowseTimeZone();
    }

    public SimpleTimeZone getTimeZone()
    {
        return timeZonePanel.getSelectedTimeZone();
    }

    /** The controls show the task each time the dialog opens. */
    public void setVisible(boolean visible)
    {
        if (visible)
        {
            initAcordingToTask();
        }
        super.setVisible(visible);
    }

    private void initAcordingToTask()
    {
        duplicateCb.setSelected(task.getDuplicate());
        toNameTf.setText(task.getDuplicateToName());
        toPfileTf.setText(task.getDuplicateToPfile());
        skipReadOnlyCb.setSelected(task.getDuplicateToSkipReadOnly());
        openRestrictedCb.setSelected(task.getDuplicateToOpenRestricted());
        skipTablespaceCb.setSelected(task.getDuplicateToSkipTablespace());
        StringBuilder tablespaces = new StringBuilder();
        if (task.getDuplicateToSkipTablespaces() != null)
        {
            for (Object tablespace : task.getDuplicateToSkipTablespaces())
            {
                if (tablespaces.length() > 0)
                    tablespaces.append(',');
                tablespaces.append(tablespace);
            }
        }
        skipTablespacesTf.setText(tablespaces.toString());
        updateEnabled();
    }

    private void updateEnabled()
    {
        boolean duplicate = duplicateCb.isSelected();
        toNameTf.setEnabled(duplicate);
        toPfileTf.setEnabled(duplicate);
        skipReadOnlyCb.setEnabled(duplicate);
        openRestrictedCb.setEnabled(duplicate);
        skipTablespaceCb.setEnabled(duplicate);
        skipTablespacesTf.setEnabled(duplicate && skipTablespaceCb.isSelected());
        redirectButton.setEnabled(duplicate && redirectDialog != null);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == redirectButton)
        {
            redirectDialog.setVisible(true);
        }
        updateEnabled();
    }

    /**
     * A duplicate needs the SID it goes to, and skipping tablespaces needs at least one.
     */
    private boolean isUserInputValid()
    {
        if (!duplicateCb.isSelected())
            return true;
        if (toNameTf.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(this, OracleStringBank.An_Oracle_SID_must_not_be_empty6.getI18n(), StringBank.ERROR.getI18n());
            return false;
        }
        if (skipTablespaceCb.isSelected() && skipTablespacesTf.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(this, OracleStringBank.Tablespaces_to_skip_are_not_selected6.getI18n(), StringBank.ERROR.getI18n());
            return false;
        }
        return true;
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        if (!isUserInputValid())
            return;
        task.setDuplicate(duplicateCb.isSelected());
        task.setDuplicateTo(duplicateCb.isSelected());
        if (task.getDuplicateStandby())
            task.setDuplicateStandbySID(toNameTf.getText().trim());
        else
            task.setDuplicateToName(toNameTf.getText().trim());
        task.setDuplicateToPfile(toPfileTf.getText().trim());
        task.setDuplicateToSkipReadOnly(skipReadOnlyCb.isSelected());
        task.setDuplicateToOpenRestricted(openRestrictedCb.isSelected());
        task.setDuplicateToSkipTablespace(skipTablespaceCb.isSelected());
        Vector tablespaces = new Vector();
        if (skipTablespaceCb.isSelected())
        {
            StringTokenizer tokens = new StringTokenizer(skipTablespacesTf.getText(), ",");
            while (tokens.hasMoreTokens())
            {
                String tablespace = tokens.nextToken().trim();
                if (tablespace.length() > 0)
                    tablespaces.add(tablespace);
            }
        }
        task.setDuplicateToSkipTablespaces(tablespaces);
        super.okButtonActionPerformed(e);
    }
}
