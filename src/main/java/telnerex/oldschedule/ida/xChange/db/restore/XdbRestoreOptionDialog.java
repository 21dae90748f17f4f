package telnerex.oldschedule.ida.xChange.db.restore;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import telnerex.client.ClientNode;
import telnerex.components.RestoreAdditionButtonPane;
import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.SetPrePostInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CopyPrecedenceDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.oldschedule.restore.RestoreOptionDialog;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.RestoreTaskItem;

/**
 * The old restore dialog of the Exchange database agents: the selected paths (job details), a
 * no-loss restore, restore to the same or to a different client, copy precedence and data path
 * (the Advanced button), pre/post commands, priority and start suspended; OK runs the restore,
 * Schedule schedules it. Agents lay out the parts themselves and add their option bits in
 * setOption.
 */
public class XdbRestoreOptionDialog extends PropertyDialog2
        implements ActionListener, ItemListener, SetCopyPrecedenceInterface, SetPrePostInterface
{
    /** No-loss restore (the option bit RestoreTaskItem names "No Loss Restore" in a job summary). */
    private static final long NO_LOSS_RESTORE_OPTION = 0x8000L;

    protected RestoreOptionsItem rstOptions;
    protected Vector srcPaths;
    protected Vector content;
    protected JScrollPane jsp;
    protected JCheckBox noLossCB = new JCheckBox(StringBank.NO_LOSS_RESTORE_1.getI18n());
    protected JRadioButton restoreSameClientRB = new JRadioButton(StringBank.RESTORE_ORIGINAL_CLIENT_1.getI18n());
    protected JRadioButton restoreDifferentClientRB = new JRadioButton(StringBank.RESTORE_TO_DIFFERENT_CLIENT_1.getI18n());
    protected JSLabel selectClientLb = new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n());
    protected SComboBox selectClientCMB;
    protected RestoreAdditionButtonPane additionButtonPane;
    protected JButton jbt = new Utilities.NonDefaultButton(StringBank.ADVANCED.getI18n());
    protected JButton prePostButton = new Utilities.NonDefaultButton(RestoreOptionDialog.PRE_POST_BT);
    protected JButton scheButton = new Utilities.NonDefaultButton(StringBank.SCHEDULE.getI18n());

    private IdNameItem preItem = null;
    private IdNameItem postItem = null;
    private boolean runPostWhenFail = false;
    private IdNameItem prePostUser = new IdNameItem(0, "");
    private String prePostPassword = UTF8String.emptyString;

    public XdbRestoreOptionDialog(Vector path, Vector content, RestoreOptionsItem reqItem)
    {
        super(reqItem.getContext());
        this.rstOptions = reqItem;
        this.srcPaths = path == null ? new Vector() : path;
        this.content = content;
        jsp = new JScrollPane(new JList(srcPaths));
        additionButtonPane = new RestoreAdditionButtonPane(reqItem.getContext(), false);
        additionButtonPane.setSrcClientId(reqItem.srcClientId);
        additionButtonPane.setDestClientId(reqItem.srcClientId);
        additionButtonPane.addChangePriorityButton(this, reqItem.appTypeId, reqItem.backupSetId);
        additionButtonPane.addStartSuspendedButton(this);

        ButtonGroup group = new ButtonGroup();
        group.add(restoreSameClientRB);
        group.add(restoreDifferentClientRB);
        restoreSameClientRB.setEnabled(false);
        selectClientCMB = newSComboBox();
        restoreSameClientRB.setSelected(true);
        restoreDifferentClientRB.addItemListener(this);
        selectClientCMB.addItemListener(this);
        checkAcrossMachineOption();
        updateClientChoice();

        jbt.addActionListener(this);
        prePostButton.addActionListener(this);
        scheButton.addActionListener(this);

        getCenterPanel().setLayout(new GridBagLayout());
        getCenterPanel().add(jsp);
    }

    /**
     * The clients the data can be restored to (the agent's clients).
     */
    protected SComboBox newSComboBox()
    {
        return new SComboBox(ClientsNode.instance(getContext()).getRestoreClients(rstOptions.appTypeId));
    }

    /**
     * Keeps in the client list only the clients other than the source.
     */
    protected void trimCombo()
    {
        for (int i = selectClientCMB.getItemCount() - 1; i >= 0; i--)
        {
            Object item = selectClientCMB.getItemAt(i);
            if (item instanceof ClientNode && ((ClientNode) item).getId() == rstOptions.srcClientId)
                selectClientCMB.removeItemAt(i);
        }
    }

    /**
     * A restore to a different client needs another client that has the agent.
     */
    protected void checkAcrossMachineOption()
    {
        trimCombo();
        if (selectClientCMB.getItemCount() == 0)
            restoreDifferentClientRB.setEnabled(false);
    }

    private void updateClientChoice()
    {
        boolean different = restoreDifferentClientRB.isSelected();
        selectClientLb.setEnabled(different);
        selectClientCMB.setEnabled(different);
        additionButtonPane.setDestClientId(getDestClientId());
    }

    private int getDestClientId()
    {
        if (restoreDifferentClientRB.isSelected() && selectClientCMB.getSelectedItem() instanceof ClientNode)
            return ((ClientNode) selectClientCMB.getSelectedItem()).getId();
        return rstOptions.srcClientId;
    }

    /**
     * Takes the dialog's restore option bits into the options (no-loss restore here; agents add
     * theirs).
     */
    protected void setOption()
    {
        if (noLossCB.isEnabled() && noLossCB.isSelected())
            rstOptions.option |= NO_LOSS_RESTORE_OPTION;
        else
            rstOptions.option &= ~NO_LOSS_RESTORE_OPTION;
    }

    /**
     * The restore as a task of the selected paths to the chosen client, with the dialog's
     * start-up, data path and pre/post settings.
     */
    protected RestoreTaskItem createTask()
    {
        setOption();
        int destClientId = getDestClientId();
        RestoreTaskItem task = new RestoreTaskItem(rstOptions.option,
                new IdNameItem(rstOptions.srcClientId, UTF8String.emptyString),
                new IdNameItem(rstOptions.backupSetId, UTF8String.emptyString),
                new IdNameItem(destClientId, UTF8String.emptyString),
                rstOptions.refTime, rstOptions.fromTime,
                new IdNameItem(rstOptions.appTypeId, UTF8String.emptyString),
                new IdNameItem(rstOptions.instanceId, UTF8String.emptyString),
                0, UTF8String.emptyString, srcPaths, new Vector(), null, null, rstOptions.copyPrecedence);
        task.setMediaAgentId(rstOptions.mediaAgentId);
        task.setDrivePool(rstOptions.drivePoolId);
        task.setLibrary(rstOptions.library);
        task.setPreItem(preItem);
        task.setPostItem(postItem);
        task.setPrePostUser(prePostUser);
        task.setPrePostPassword(prePostPassword);
        task.setUseDefaultPriority(additionButtonPane.useDefaultPriority());
        task.setNewPriority(additionButtonPane.getNewPriority());
        task.setStartJobInSuspendedState(additionButtonPane.startJobInSuspendedState());
        task.setEncryptionPass(additionButtonPane.getEncrytionPass());
        return task;
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        createTask().submit();
        super.okButtonActionPerformed(event);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == scheButton)
        {
            RestoreTaskItem task = createTask();
            setVisible(false);
            new ScheduleDetailDialog(task).setVisible(true);
            dispose();
        }
        else if (e.getSource() == jbt)
        {
            new CopyPrecedenceDialog(getContext(), this, rstOptions.copyPrecedence, getAppTypeID()).setVisible(true);
        }
        else if (e.getSource() == prePostButton)
        {
            new RestorePrePostDialog(preItem, postItem, prePostUser, prePostPassword, getAppTypeID(), this).setVisible(true);
        }
        else if (e.getSource() == additionButtonPane)
        {
            setOption();
            additionButtonPane.setPredictionParams(rstOptions, srcPaths, null);
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        updateClientChoice();
    }

    public int getAppTypeID()
    {
        return rstOptions.appTypeId;
    }

    public void setCopyId(int copyId)
    {
        rstOptions.copyPrecedence = copyId;
    }

    public void setMediaAgent(int mediaAgentId)
    {
        rstOptions.mediaAgentId = mediaAgentId;
    }

    public int getMediaAgent()
    {
        return rstOptions.mediaAgentId;
    }

    public int getLibrary()
    {
        return rstOptions.library;
    }

    public void setLibrary(int libraryId)
    {
        rstOptions.library = libraryId;
    }

    public int getDrivePool()
    {
        return rstOptions.drivePoolId;
    }

    public void setDrivePool(int drivePoolId)
    {
        rstOptions.drivePoolId = drivePoolId;
    }

    public void setPostItem(IdNameItem item)
    {
        postItem = item;
    }

    public void setPreItem(IdNameItem item)
    {
        preItem = item;
    }

    public int getPrimaryClientId()
    {
        return getDestClientId();
    }

    public int getSecondaryClientId()
    {
        return getDestClientId();
    }

    public boolean getRunPostWhenFail()
    {
        return runPostWhenFail;
    }

    public void setRunPostWhenFail(boolean bval)
    {
        runPostWhenFail = bval;
    }

    public void setPrePostUser(IdNameItem item)
    {
        prePostUser = item;
    }

    public void setPrePostPassword(String pass)
    {
        prePostPassword = pass;
    }
}
