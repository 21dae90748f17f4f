/*
 * Backup-set tree node for mailbox content indexing. It replaces the inherited table columns with
 * subclient name and content index engine, builds its own menu, and creates
 * ExchangeMbOnlineCISubclientNode children through the two getNewSubclient factories. A new
 * subclient gets id -1, an empty name and a property flag, and its editable property dialog opens
 * only if its lock is acquired. Indexing all subclients asks for yes/no confirmation and then
 * shows the BackupTypeOptionDialog built in createBackupDialog().
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ExchangeMbOnlineCIBackupSetNode extends XmbBackupSetNode
{
    /**
     * Built once when the class loads, so it holds the localized text of that moment; menuAction
     * compares commands against this value.
     */
    public static final String CI_ALL_SUBCLIENTS = new String(TreenodeStringBank.Content_Index_All_Subclients.getI18n());

    public ExchangeMbOnlineCIBackupSetNode(IContext ctx, int xID, String xName)
    {
        super(ctx, xID, xName, null);

        // The inherited columns are cleared first, so the table shows exactly these two.
        columnNames.removeAllElements();
        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(TreenodeStringBank.Content_Index_Engine.getI18n());
    }

    public ExchangeMbOnlineCIBackupSetNode(IContext ctx, int xID, String xName, CommNetTreeNode parent)
    {
        super(ctx, xID, xName, parent);

        columnNames.removeAllElements();
        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(TreenodeStringBank.Content_Index_Engine.getI18n());
    }

    @Override
    public String[] getPopupStrings() {
        ArrayList arr = new ArrayList() {{

            // The All Tasks group is left out for nodes marked for delete; the View group and
            // Properties are always present.
            if (!isMarkedForDelete()) {
                add(StringBank.ALL_TASKS.getI18n()+"->");
                add(CI_ALL_SUBCLIENTS);
                add(StringBank.NEW_SUBCLIENT.getI18n());
                add("<-");
            }

            Utilities.getOperationWindowsMenu();
            add(StringBank.VIEW_1.getI18n()+"->");
            add(TreenodeStringBank.Content_Indexing_History.getI18n());
            add("<-");

            add(Utilities.PROPERTIES);
        }};
        String[] dummy = new String[arr.size()];
        arr.toArray(dummy);
        return dummy;
    }

    protected void newAction()
    {
        // An empty node is repopulated before the new subclient is created.
        if (isEmptyNode == true) repopulate();

        ExchangeMbOnlineCISubclientNode newsubclient =
            getNewSubclient(-1, "", this, null);
        // The flag starts at 0 for DMA nodes and at 536870912 otherwise, and then 0x200000 is
        // always OR-ed in. A DMA node ends with 0x200000 and any other node with 0x20200000.
        int propFlag = isDMA()? 0: 536870912;
        propFlag |= 0x200000;
        newsubclient.setSubClientPropertiesFlag(propFlag);
        // The new subclient takes this node's timeStamp.
        newsubclient.setTimeStamp(timeStamp);
        // If the lock is not obtained, no dialog is shown and the new subclient object is not used
        // further.
        if (newsubclient.getLock()) {
            new XmbSubClientPropertyDialog(newsubclient, true).setVisible(true);
        }
    }

    @Override
    public void menuAction(String command) {
        // The all-subclients command runs backupAction() only under the old-scheduler preference;
        // otherwise it falls through to the parent's menuAction.
        if (UserPreferences.instance().isOldScheduler()
            && command.equals(CI_ALL_SUBCLIENTS)) {
            backupAction();
        }
        else if (command.equals(TreenodeStringBank.Content_Indexing_History.getI18n())) {
            super.viewBackupHistoryAction();
        }
        else {
            super.menuAction(command);
        }
    }

    /**
     * Default option passed to the backup dialog; subclasses may override it because the method is
     * public and not final.
     */
    public int getDefaultOption() {
        return 0;
    }

    @Override
    public void backupAction()
    {
        // Proceeds only when the answer equals JOptionPane.YES_OPTION.
        if (Utilities.showYesNoMessage(
            new String(TreenodeStringBank.treenode_ContentIndexBackupSetNode_key5.getI18n()),
            TreenodeStringBank.Content_Index_All_Subclients.getI18n())
            == JOptionPane.YES_OPTION) {
            BackupTypeOptionDialog backupOP = createBackupDialog();
            backupOP.setAvailableBackupOptions(3);
            backupOP.setCurrentSelection(1);
            if (backupOP != null) {
                backupOP.setVisible(true);
            }
        }
    }

    protected BackupTypeOptionDialog createBackupDialog() {
        MessageFormat.format(
            new String(StringBank.CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF.getI18n()), toString());
        int defaultOption = getDefaultOption();

        // The title comes from the app type id, and an item with id 0 stands for all subclients.
        return new BackupTypeOptionDialog(getContext(),
            getBackupWindowTitle(getAppTypeId()),
            defaultOption, getClient(), getAppType(), getInstanceIdNameItem(),
            getIdNameItem(), new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()));
    }

    /**
     * Both factories narrow the return type, so callers in this class receive the content-index
     * subclient type directly.
     */
    @Override
    protected ExchangeMbOnlineCISubclientNode getNewSubclient(int newId, String newName,
                                                    CommNetTreeNode parent, Vector valuePairs) {
        return new ExchangeMbOnlineCISubclientNode(getContext(), newId, newName, parent, valuePairs);
    }

    @Override
    protected ExchangeMbOnlineCISubclientNode getNewSubclient(int newId, String newName) {
        return new ExchangeMbOnlineCISubclientNode(getContext(), newId, newName);
    }
}
