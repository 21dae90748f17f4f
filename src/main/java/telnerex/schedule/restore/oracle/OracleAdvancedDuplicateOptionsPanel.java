package telnerex.schedule.restore.oracle;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Advanced options of an RMAN duplicate restore. The panel itself holds the duplicate options
 * (skip read only, open restricted, tablespaces to skip, no file name check) and the redo log
 * files of the duplicate (GroupsOrFilesPanel); without duplicate it serves only as the redo log
 * files tab. getToPanel is the database duplicated to (name and pfile), getRecoverPanel the point
 * the duplicate is recovered to. All values are kept in OracleRestoreOptionsData.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class OracleAdvancedDuplicateOptionsPanel extends JPanel implements ActionListener, CommCellAware
{
    private CVTask task;
    private OracleRestoreOptionsData data;

    private JCheckBox skipReadOnlyCb = new JCheckBox(OracleStringBank.Skip_Read_Only.getI18n());
    private JCheckBox openRestrictedCb = new JCheckBox(OracleStringBank.Open_Restricted.getI18n());
    private JCheckBox skipTablespaceCb = new JCheckBox(OracleStringBank.Skip_Tablespace.getI18n());
    private JTextField skipTablespacesTf = new JTextField(30);
    private GroupsOrFilesPanel logFilesPanel;

    private JPanel toPanel = new JPanel(new GridBagLayout());
    private NameTextField toNameTf = new NameTextField(30);
    private JTextField toPfileTf = new JTextField(30);

    private TogglePanel recoverPanel;
    private JCheckBox recoverCb = new JCheckBox(OracleStringBank.Recover_Until.getI18n());
    private JRadioButton recoverCurrentRb = new JRadioButton(RestoreStringBank.Current_Time.getI18n());
    private JRadioButton recoverTimeRb = new JRadioButton(RestoreStringBank.Point_In_Time.getI18n());
    private JRadioButton recoverSCNRb = new JRadioButton(RestoreStringBank.SCN.getI18n());
    private TimeChooser recoverTimeChooser = new TimeChooser();
    private JTextField recoverSCNTf = new JTextField(20);

    public OracleAdvancedDuplicateOptionsPanel(CVTask task, OracleRestoreOptionsData data, PDialog advDialog)
    {
        super(new GridBagLayout());
        this.task = task;
        this.data = data;
        initUI();
        initAcordingToTask();
    }

    public IContext getContext()
    {
        return task.getContext();
    }

    private void initUI()
    {
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(new TitledBorder(OracleStringBank.Duplicate_Db_Options.getI18n()));
        LayoutUtils.addRow(optionsPanel, new JComponent[] { skipReadOnlyCb, openRestrictedCb }, 0);
        LayoutUtils.addRow(optionsPanel, skipTablespaceCb, skipTablespacesTf, true);
        skipTablespaceCb.addActionListener(this);
        logFilesPanel = new GroupsOrFilesPanel(task, data);
        if (data.isDuplicateCBEnabled())
            LayoutUtils.addRow(this, optionsPanel, true);
        LayoutUtils.addRow(this, logFilesPanel.getPanel(), true);
        LayoutUtils.fillRemaining(this);

        LayoutUtils.addRow(toPanel, new JSLabel(OracleStringBank.Oracle_SID.getI18n()), toNameTf, true);
        LayoutUtils.addRow(toPanel, new JSLabel(OracleStringBank.PFile7.getI18n()), toPfileTf, true);
        LayoutUtils.fillRemaining(toPanel);

        ButtonGroup recoverGroup = new ButtonGroup();
        recoverGroup.add(recoverCurrentRb);
        recoverGroup.add(recoverTimeRb);
        recoverGroup.add(recoverSCNRb);
        recoverCurrentRb.addActionListener(this);
        recoverTimeRb.addActionListener(this);
        recoverSCNRb.addActionListener(this);
        recoverPanel = new TogglePanel(recoverCb);
        recoverPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(recoverPanel, null, recoverCurrentRb, true);
        LayoutUtils.addRow(recoverPanel, recoverTimeRb, recoverTimeChooser, true);
        LayoutUtils.addRow(recoverPanel, recoverSCNRb, recoverSCNTf, true);
        LayoutUtils.fillRemaining(recoverPanel);
    }

    /**
     * Shows the values the task holds; a recover mode other than time or SCN shows as current.
     */
    public void initAcordingToTask()
    {
        skipReadOnlyCb.setSelected(data.isDuplicateToSkipReadOnly());
        openRestrictedCb.setSelected(data.isDuplicateToOpenRestricted());
        skipTablespaceCb.setSelected(data.isDuplicateToSkipTablespace());
        StringBuilder tablespaces = new StringBuilder();
        for (Object tablespace : data.getDuplicateToSkipTablespaces())
        {
            if (tablespaces.length() > 0)
                tablespaces.append(',');
            tablespaces.append(tablespace);
        }
        skipTablespacesTf.setText(tablespaces.toString());
        toNameTf.setText(data.getDuplicateToName());
        toPfileTf.setText(data.getDuplicateToPfile());

        recoverCb.setSelected(data.isRecover());
        if (data.getRecoverFrom() == 1)
            recoverTimeRb.setSelected(true);
        else if (data.getRecoverFrom() == 2)
            recoverSCNRb.setSelected(true);
        else
            recoverCurrentRb.setSelected(true);
        recoverTimeChooser.setTimeZone(data.getTimeZone());
        recoverTimeChooser.setUnixTime(data.getRecoverTime() == 0 ? data.getRestoreTime() : data.getRecoverTime());
        recoverSCNTf.setText(data.getSCN());
        updateEnabled();
    }

    public JPanel getToPanel()
    {
        return toPanel;
    }

    public JPanel getRecoverPanel()
    {
        return recoverPanel;
    }

    public void actionPerformed(ActionEvent e)
    {
        updateEnabled();
    }

    private void updateEnabled()
    {
        skipTablespacesTf.setEnabled(skipTablespaceCb.isSelected());
        recoverTimeChooser.setEnabled(recoverTimeRb.isSelected());
        recoverSCNTf.setEnabled(recoverSCNRb.isSelected());
    }

    /**
     * Skipping tablespaces needs at least one, a duplicate needs the database it goes to, and
     * recovering to an SCN needs the number; the log files check their own entries.
     */
    public boolean isUserInputValid()
    {
        if (data.isDuplicateCBEnabled())
        {
            if (skipTablespaceCb.isSelected() && skipTablespacesTf.getText().trim().length() == 0)
            {
                Utilities.showErrorMessage(this, OracleStringBank.Tablespaces_to_skip_are_not_selected6.getI18n());
                return false;
            }
            if (toNameTf.getText().trim().length() == 0)
            {
                Utilities.showErrorMessage(this, OracleStringBank.An_Oracle_SID_must_not_be_empty6.getI18n());
                return false;
            }
            if (recoverCb.isSelected() && recoverSCNRb.isSelected() && !recoverSCNTf.getText().trim().matches("[0-9]+"))
            {
                Utilities.showErrorMessage(this, RestoreStringBank.SCN.getI18n(), StringBank.ERROR.getI18n());
                return false;
            }
        }
        return logFilesPanel.isUserInputValid();
    }

    /**
     * Writes the panel into the restore options (recover modes as OracleAdvancedOptionsPanel
     * stores them: 0 current, 1 time, 2 SCN).
     */
    public void updateUserInput()
    {
        logFilesPanel.updateUserInput();
        if (!data.isDuplicateCBEnabled())
            return;
        data.setDuplicateToSkipReadOnly(skipReadOnlyCb.isSelected());
        data.setDuplicateToOpenRestricted(openRestrictedCb.isSelected());
        data.setDuplicateToSkipTablespace(skipTablespaceCb.isSelected());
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
        data.setDuplicateToSkipTablespaces(tablespaces);
        if (data.isDuplicateStandby())
            data.setDuplicateStandbySID(toNameTf.getText().trim());
        else
            data.setDuplicateToName(toNameTf.getText().trim());
        data.setDuplicateToPfile(toPfileTf.getText().trim());

        data.setRecover(recoverCb.isSelected());
        int recoverFrom = recoverTimeRb.isSelected() ? 1 : recoverSCNRb.isSelected() ? 2 : 0;
        if (data.getRecoverFrom() != recoverFrom)
            data.setRecoverFromEdited(true);
        data.setRecoverFrom(recoverFrom);
        data.setRecoverTime(recoverFrom == 1 ? recoverTimeChooser.getUnixTime() : 0);
        data.setSCN(recoverSCNTf.getText().trim());
    }
}
