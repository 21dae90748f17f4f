/*
 * Application tree node for a mailbox content-indexing application. It builds its right-click
 * menu, routes menu commands, and opens the property and content-index dialogs. Backup-set
 * children are created as ContentIndexBackupSetNode named defaultContentIndexSet, whatever client
 * name is passed in. The menu depends on whether the node is marked for delete: the delete and
 * reconfigure entries appear only then, and the run, clean and schedule entries only otherwise.
 * The property dialog is editable only when a lock is obtained, and that lock is cancelled after
 * setVisible returns.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EXMbCIApplicationPropertyDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.ida.ci.ContentIndexBackupSetNode;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;

import javax.swing.JOptionPane;

public class ExMbOnlineCIApplicationNode extends XmbApplicationNode {
    public ExMbOnlineCIApplicationNode(IContext ctx, String name, int numID) {
        super(ctx, numID, name);
        Id = numID;
    }

    protected BackupSetNode newBackupSetNode(IContext ctx, String clientName, int iD) {
        return new ContentIndexBackupSetNode(ctx, new String("defaultContentIndexSet"), iD);
    }

    protected BackupSetNode newBackupSetNode(IContext ctx, String clientName, int iD, CommNetTreeNode parent) {
        return new ContentIndexBackupSetNode(ctx, new String("defaultContentIndexSet"), iD, parent);
    }

    @Override
    public String[] getPopupStrings() {
        // The anonymous ArrayList subclass fills itself in its initializer. Entries ending in "->"
        // pair with a standalone "<-" to bracket the All Tasks and View groups.
        ArrayList menustrings = new ArrayList() {
            {
                add(StringBank.ALL_TASKS.getI18n()+"->");
                if (isNeedMoreConfig()) {
                    add(StringBank.REGISTER.getI18n());
                }

                // Each ternary adds exactly one element, so a null entry is added for whichever
                // case does not apply, and the returned array keeps these nulls.
                add((isMarkedForDelete()) ? null
                    : TreenodeStringBank.Content_Index_default_ContentIndexSet.getI18n());
                add((isMarkedForDelete()) ? Utilities.DELETE : null);
                add((isMarkedForDelete()) ? Utilities.RECONFIGURE : null);
                if (!isMarkedForDelete()) {
                    // The clean-client entry is added only when GUIMessage.isNasAppType reports
                    // false for this node's id.
                    if (!GUIMessage.isNasAppType(getId()))
                        add(Utilities.CLEANCLIENT);
                    add(Utilities.getOperationWindowsMenu());
                }
                // Whatever Util.isCIFindMenu returns is added as-is, inside the All Tasks group.
                add(Util.isCIFindMenu(ExMbOnlineCIApplicationNode.this));
                add("<-");
                add(StringBank.VIEW_1.getI18n()+"->");
                add(TreenodeStringBank.Content_Indexing_History.getI18n());
                if (!isMarkedForDelete()) {
                    add(Utilities.VIEW_SCHEDULES);
                }
                add("<-");
                add(Utilities.PROPERTIES);
            }
        };
        String[] menuARR = new String[menustrings.size()];
        menustrings.toArray(menuARR);
        return menuARR;
    }

    @Override
    public void menuAction(String cmd) {
        if (cmd.equals(TreenodeStringBank.Content_Index_default_ContentIndexSet.getI18n())) { // backup all action
            backupAction();
        }
        // The history command is served by the parent's backup-history view; every other command
        // goes to the parent's menuAction.
        if (cmd.equals(TreenodeStringBank.Content_Indexing_History.getI18n())) {
            super.viewBackupHistoryAction();
        }
        else {
            super.menuAction(cmd);
        }
    }

    /**
     * Handles the property dialog
     */
    @Override
    protected void propertyAction() {
        // Records whether the lock was taken, so that cancelLock(0) runs only in that case.
        boolean writeLock = false;
        BaseFrame.instance().setFullBusyCursor();
        // The items to send and the app-type parameters are loaded before any dialog is built.
        this.getController().setItemsToSend(getItemsToSend());
        super.getAppTypeParams(this);
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(
                getEntity().getClientId());
        // A node marked for delete whose client lacks the CommCell package gets a read-only
        // dialog, with no lock attempt.
        if (isMarkedForDelete() && client.isCommCellPackageAbsent()) {
            new EXMbCIApplicationPropertyDialog(this, false).setVisible(true);
        }
        else if (getLock(2009, ((CommNetTreeNode) getParent()).getId(),
            2230, getId(), 0, 0)) {
            writeLock = true;
            new EXMbCIApplicationPropertyDialog(this, true).setVisible(true);
        }
        else {
            writeLock = false;
            // Without the lock the user is warned. Cancel restores the cursor and returns without
            // opening the dialog; any other answer opens it read-only.
            if (Utilities.showOKCancelMessage(this.getLockErrorMessage(),
                StringBank.WARNING.getI18n(), JOptionPane.INFORMATION_MESSAGE)
                == JOptionPane.CANCEL_OPTION) {
                BaseFrame.instance().resetFullBusyCursor();
                return;
            }
            new EXMbCIApplicationPropertyDialog(this, false).setVisible(true);
        }
        BaseFrame.instance().resetFullBusyCursor();
        if (writeLock) {
            cancelLock(0);
        }
    }

    @Override
    protected void backupAction() {
        // A return value of 0 from the yes/no prompt proceeds; any other answer does nothing.
        if (Utilities.showYesNoMessage(getBackupWarningString(getId()),
            getBackupTitleString(getId()),
            JOptionPane.QUESTION_MESSAGE) == 0) {
            CommNetTreeNode node = getDefaultBackupSet();
            String backupWindowTitle = getBackupTitleString(getId());
            IdNameItem backupset = node.getIdNameItem();
            // The dialog targets the default backup set, with default option 0 and an
            // all-subclients item of id 0.
            BackupTypeOptionDialog backupOP
                = new BackupTypeOptionDialog(getContext(), backupWindowTitle,
                0,
                getClient(), getIdNameItem(), getInstanceId(), backupset,
                new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()));
            backupOP.setAvailableBackupOptions(3);
            backupOP.setCurrentSelection(1);
            if (backupOP != null) {
                backupOP.setVisible(true);
            }
        }
    }

}
