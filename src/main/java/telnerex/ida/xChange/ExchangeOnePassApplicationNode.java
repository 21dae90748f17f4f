/*
 * Represents an Exchange OnePass agent instance in the tree: it builds this node's context menu
 * and turns chosen menu labels into actions. getPopupStrings returns a flat label list in which
 * entries ending in "->" and bare "<-" entries bracket groups of items. To build that list it
 * scans the child backupset nodes, so a "new mailbox" item is offered only for a backupset type
 * that no child has yet. menuAction hands those new-mailbox labels, with this node, to the shared
 * thread pool. run matches the same labels and calls newAction, which builds a backupset node of
 * the chosen type, locks it and opens a creation dialog or wizard.
 */
package telnerex.ida.xChange;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewBackupsetDialogXML;
import telnerex.features.supersearch.Util;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.net.GUIMessage;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;

/**
 * ExchangeOnePassApplicationNode
 *
 * This node represents an instance of the Exchange OnePass agent.
 */
public class ExchangeOnePassApplicationNode extends XmbApplicationNode {

    /**
     * These labels are resolved once, at class load, so run, menuAction and getPopupStrings all
     * compare against the same string instances' values.
     */
    private static final String New_Journal_MB = XChangeStringBank.New_Journal_Mailboxes.getI18n();
    private static final String New_User_MB = XChangeStringBank.New_User_Mailboxes.getI18n();
    private static final String New_ContentStore_MB = XChangeStringBank.New_ContentStore_Mailboxes.getI18n();

    /**
     * Main constructor.
     *
     * @param context Context that is passed around to nearly every class
     * @param id      id of the node
     * @param name    name of the node
     * @param isEmpty ignored; the node is always created as empty
     */
    public ExchangeOnePassApplicationNode(IContext context, int id, String name, boolean isEmpty) {
        // The isEmpty argument is dropped and true is always passed up.
        super(context, id, name, true);
    }


    /**
     * Runs a command from the menu that this class created.
     *
     * @param command the command the user has requested us to do.
     */
    @Override
    public void run(Object command) {
        String str = command.toString();
        // Matching is by the command's string form, so a null command throws a
        // NullPointerException here.
        if (str.equals(Utilities.PROPERTIES)) {
            propertyAction1();
        } else if (str.equals(New_User_MB)) {
            newAction(ExchangeOnePassBackupsetType.USER_MAILBOXES);
        } else if (str.equals(New_Journal_MB)) {
            newAction(ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES);
        } else if (str.equals(New_ContentStore_MB)) {
            newAction(ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX);
        } else {
            // Any label not handled above, including the history and task entries, is left to the
            // parent node.
            super.run(command);
        }
    }

    @Override
    public void menuAction(String item) {

        // Only the three new-mailbox labels go to the shared thread pool; super.menuAction still
        // runs afterwards for every item, these three included.
        if (item.equals(New_User_MB) || item.equals(New_Journal_MB) || item.equals(New_ContentStore_MB)) {

            ThreadPoolManager.runJobInSharedInstance(this, item);
        }
        super.menuAction(item);
    }

    /**
     * called to create a popup menu
     */
    @Override
    public String[] getPopupStrings() {

        // Special users get an empty menu, with no groups at all.
        if (GUIMessage.isSpecialUser()) {
            return new String[0];
        }

        ClientsNode clientsNode = ClientsNode.instance(getContext());
        final ClientNode client = clientsNode.getClientForId(getEntity().getClientId());

        // A node marked for delete gets a reduced menu: Delete and Reconfigure in place of Clean,
        // and no new-mailbox items, operation windows or schedules.
        if (isMarkedForDelete()) {
            ArrayList a = new ArrayList() {
                {
                    add(StringBank.ALL_TASKS.getI18n() + "->");
                    if (isNeedMoreConfig()) {
                        add(StringBank.REGISTER.getI18n());
                    }
                    add(Util.isCIFindMenu(ExchangeOnePassApplicationNode.this));
                    add(StringBank.DELETE.getI18n());
                    add(Utilities.RECONFIGURE);
                    add("<-");
                    add(StringBank.VIEW_1.getI18n() + "->");
                    // The history entry reads as migration history for the OnePass app type and as
                    // backup history otherwise; the same choice is made in the normal menu below.
                    if (GUIMessage.isExchangeOnePassAppType(getId())) {
                        add(StringBank.MIGRATION_HISTORY.getI18n());
                    } else {
                        add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
                    }
                    add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
                    add("<-");
                    // Properties is left out for Office 365 and case manager clients.
                    if (!client.isOffice365Client() && !client.isCaseManagerClient()) {
                        add(StringBank.PROPERTIES.getI18n());
                    }
                }
            };
            String[] popUpStrings = new String[a.size()];
            a.toArray(popUpStrings);
            return popUpStrings;
        } else {
            ArrayList a = new ArrayList() {
                {
                    boolean isPresentUserMailboxType = false;
                    boolean isPresentJournalMbType = false;
                    boolean isPresentContentStoreMBType = false;
                    ExchangeOnePassBackupSetNode bkpSetNode = null;
                    // The cast assumes every logical child is an ExchangeOnePassBackupSetNode; any
                    // other child type throws ClassCastException. A child whose type is null sets
                    // no flag.
                    for (int i = 0; i < getRowCount(); i++) {
                        bkpSetNode = (ExchangeOnePassBackupSetNode) (ExchangeOnePassBackupSetNode) getLogicalChildAt(i);
                        if (bkpSetNode.getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
                            isPresentUserMailboxType = true;
                        } else if (bkpSetNode.getBackupsetType() == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
                            isPresentJournalMbType = true;
                        } else if (bkpSetNode.getBackupsetType() == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
                            isPresentContentStoreMBType = true;
                        }
                    }

                    add(StringBank.ALL_TASKS.getI18n() + "->");

                    if (isNeedMoreConfig()) {
                        add(StringBank.REGISTER.getI18n());
                    }

                    add(Util.isCIFindMenu(ExchangeOnePassApplicationNode.this));

                    // New-mailbox items need at least one existing backupset. For example, with
                    // only a user-mailbox child, and with journal and OnePass integration both
                    // enabled, New Journal is added but New User is not.
                    if ((getRowCount() != 0) && !client.isOffice365Client() && !client.isCaseManagerClient()) {
                        if (!isPresentUserMailboxType && Utilities.isOnePassIntegration()) {
                            add(New_User_MB);
                        }
                        if (!isPresentJournalMbType && Utilities.isOnePassJournalMailboxEnabled() && Utilities.isOnePassIntegration()) {
                            add(New_Journal_MB);
                        }
                        if (!isPresentContentStoreMBType && Utilities.isOnePassContentStoreEnabled() && Utilities.isOnePassIntegration()) {
                            add(New_ContentStore_MB);
                        }
                    }

                    add(Utilities.CLEANCLIENT);
                    add(Utilities.getOperationWindowsMenu());
                    add("<-");
                    add(StringBank.VIEW_1.getI18n() + "->");
                    if (GUIMessage.isExchangeOnePassAppType(getId())) {
                        add(StringBank.MIGRATION_HISTORY.getI18n());
                    } else {
                        add(StringBank.VIEW_BACKUP_HISTORY.getI18n());
                    }
                    add(StringBank.VIEW_RESTORE_HISTORY.getI18n());
                    add(StringBank.VIEW_SCHEDULES.getI18n());
                    add("<-");
                    if (!client.isOffice365Client() && !client.isCaseManagerClient()) {
                        add(Utilities.PROPERTIES);
                    }
                }
            };
            String[] popUpStrings = new String[a.size()];
            a.toArray(popUpStrings);
            return popUpStrings;
        }
    }

    /**
     * Action for the creation of a new backupset of the given type.
     */
    private void newAction(ExchangeOnePassBackupsetType type) {
        // Populates this node before the new backupset node is built against it as parent, with id
        // -1 and an empty name.
        populate();
        ExchangeOnePassBackupSetNode bkpsetNode = new ExchangeOnePassBackupSetNode(getContext(), -1, "", this);
        bkpsetNode.setBackupSetType(type);
        // If the lock is not acquired, "getLockFail" is only logged and no dialog or wizard opens.
        if (bkpsetNode.getLock()) {
            // The flag picks the plain backupset dialog; otherwise the OnePass creation wizard
            // opens for the chosen type.
            if (Utilities.disableWizardDialogExchangeOnePass()) {
                new NewBackupsetDialogXML(bkpsetNode).setVisible(true);
            } else {
                new ExchangeOnePassClientCreation(getContext(), ClientType.EXCHANGE_ONEPASS, null, type, true, bkpsetNode);
            }
        } else {
            Object oa[] = new Object[]{"getLockFail"};
            Logger.instance().println(oa);
        }
    }

    /**
     * Sets the instance ID and then loads the backupsets.
     *
     * @param i value returned by the getinstance command
     */
    @Override
    protected void afterGetInstanceId(int i) {
        // The instance id is stored before loadBackupsets runs with that same value.
        setInstanceId(i);
        int nCategory = 0x20000000;
        loadBackupsets(i);
    }
}
