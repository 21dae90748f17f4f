/*
 * Models the data classification set container in the tree. Its user object is a list of backup
 * set nodes, which loadChildren wraps as logical children showing each set's first subclient.
 * populate runs that load once, guarded by isVirgin. Menus depend on whether the client has data
 * classification installed. Create opens an ILMClassDialog, and Delete on a wrapped child asks for
 * confirmation twice before sending a request to the GUI server.
 */
package telnerex.ida.fsdm;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.MutableTreeNode;

public class ILMClassesNode extends HSMBackupSetNode {

    public final static String CREATE_ILM_CLASS = FsdmStringBank.Create_DataClassSet.getI18n();
    public final static int VIEW_HISTORY_FLAG = 0x0001;

    /**
     * Stores an empty ArrayList as the user object, because getChildernList and addNode depend on
     * that list existing.
     */
    public ILMClassesNode(IContext context) {
        super(context, FsdmStringBank.DataClassSet.getI18n(), -1);
        columnNames.setElementAt(FsdmStringBank.ILM_Class.getI18n(), 0);
        setUserObject(new ArrayList());
    }

    /**
     * Add only HSMBackupSetNode instances, because loadChildren casts every element to that type.
     */
    public void addNode(CommNetTreeNode node) {
        getChildernList().add(node);
    }

    public List getChildernList() {
        return (List) getUserObject();
    }

    /**
     * Menus shown under "All Tasks"; entries are prefixed with "*" when the
     * data classification agent is not installed on the client.
     * @return the menu entries
     */
    protected List getAllTasksMenus() {
        // When the node is marked for delete the list stays empty, so no tasks appear.
        ArrayList list = new ArrayList();
        String prefix = isDataClassIDAInstalled() ? "" : "*";
        if (!isMarkedForDelete()) {
            list.add(prefix + CREATE_ILM_CLASS);
            list.add("");        
        }
        
        return list;
    }

    /**
     * This method should be overriden by clients which want to handle popup menus
     * @return null if there are no menus
     */
    protected List getViewsMenu() {
        // Without the data classification agent, no views menu is offered at all.
        if (!isDataClassIDAInstalled()) {
            return null;
        }
        return super.getViewsMenu();
    }

    /**
     * This method should be overriden by clients which want to handle popup menus
     * @return null if there are no menus
     */
    protected String getPropertyMenu() {
        return null;
    }

    /**
     * Clients that pass is70OrMoreRecentClient answer from the client node's own flag. Older
     * clients are populated and checked for a DataClassificationAppNode child instead.
     */
    private boolean isDataClassIDAInstalled() {
        final int clientId = getClientId();
        final ClientNode childOfId =
            (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
        if(childOfId == null || 
           ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientId))
        {
            return childOfId.isDCInstalled();
        }
        childOfId.populate();
        return (DataClassificationAppNode) 
               childOfId.getChildOfClass(DataClassificationAppNode.class) !=null;
    }

    /**
     * This method should be overriden by clients which want to handle popup menus
     * @return true if "Delete" is available
     */
    protected boolean isDeleteMenuExists() {
        return false;
    }

    /**
     * This method should be overridden by clients which are interested in handling popup menu
     * @param menuAction
     */
    public void menuAction(String menuAction) {

        // The dialog gets a subclient with id -1 and an empty name, under a backup set node that
        // hangs off this node's parent but is not added to this node's list.
        if (menuAction.equals(CREATE_ILM_CLASS)) {
            HSMBackupSetNode backupSetNode = new HSMBackupSetNode(getContext(), FsdmStringBank.DataClassSet.getI18n(), -1);
            backupSetNode.setParent((MutableTreeNode) getParent());
            HSMSubClientNode node = new HSMSubClientNode(getContext(), -1, "");
            node.setParent(backupSetNode);
            new ILMClassDialog(node, true).setVisible(true);
        } else {
            super.menuAction(menuAction);
        }
    }

    public void loadChildren() {
        removeAllLogicalChildren();
        for (Iterator i = getChildernList().iterator(); i.hasNext();) {
            final HSMBackupSetNode hsmNode = (HSMBackupSetNode) i.next();
            hsmNode.populate();
            CommNetTreeNode subclientNode = hsmNode;
            // A set marked for delete, or one still without subclients after populate, is shown as
            // the set node itself. Otherwise its first subclient stands in, so a set with two
            // subclients shows only the first.
            if (!hsmNode.isMarkedForDelete() && hsmNode.getLogicalChildCount() > 0) {
                subclientNode = (CommNetTreeNode) hsmNode.getLogicalChildAt(0);
            }
            // The adapter sends Delete to the whole backup set, Find and Search to the set node,
            // and other actions to the wrapped node. Its delete marking mirrors this container.
            addLogicalChild(new CommNetTreeAdapter(subclientNode, false) {
                public void menuAction(String menuAction) {
                    if (menuAction.equals(StringBank.DELETE.getI18n())) {
                        deleteILMBackupSet(hsmNode);
                    } else if (menuAction.equals(StringBank.FIND.getI18n()) ||
                               menuAction.equals(StringBank.SEARCH.getI18n())) {
                        hsmNode.menuAction(menuAction);
                    } else {
                        super.menuAction(menuAction);
                    }
                }

                public boolean isMarkedForDelete() {
                    return ILMClassesNode.this.isMarkedForDelete();
                }
            });
        }

        sortChildren();
        fireTableRowsUpdated(0, getChildernList().size());
        notifyAllExplorers(-1);
        // Clearing these flags means a later populate call does nothing until isVirgin is set
        // again.
        isLoading = false;
        isVirgin = false;
    }

    private void deleteILMBackupSet(HSMBackupSetNode node) {
        // Any reply other than 0 to the yes/no question abandons the delete before the typed
        // confirmation is requested.
        int reply = Utilities.showYesNoMessage(
            MessageFormat.format(FsdmStringBank.Are_you_sure_you_want_to_delete_10012_subclient9.getI18n(), new Object[] {
                node.toString()}),    // {0} - DataClassSet
            StringBank.CONFIRM_DELETE.getI18n());
        if (0 != reply) {
            return;
        }

        String message = FsdmStringBank.This_operation_will_permanently_remove_the_data_6.getI18n()+
                        FsdmStringBank.ida_fsdm_ILMClassesNode_key6.getI18n();

        String text = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        // The required text is substituted as {0} into the warning, so the prompt shows exactly
        // what to type.
        String finalMessage = MessageFormat.format(message, new Object[] {text});

        // Keep prompting until the confirmation text matches or the user cancels
        String password = UTF8String.emptyString;
        // The loop ends only by returning: cancel returns, a match sends the request and returns,
        // and a mismatch resets the input to empty so the prompt repeats.
        while (password.length() == 0) {
            password = (String) Utilities.showInputDialog(
                node, BaseFrame.instance(), finalMessage,
                StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2,
                0);
            if (password == null) { // User has clicked cancel
                return;
            }

            // Input is trimmed and compared ignoring case, so padded or lowercase text still
            // matches.
            if (password.length() == 0 || !(password.trim().equalsIgnoreCase(text))) {
                Utilities.showErrorMessage(FsdmStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                password = UTF8String.emptyString;
            } else {
                // Client and app type come from the set node, the third item is empty with id 0,
                // and code 2 is passed along with this node.
                CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(
                    new IdNameItem(node.getClientId(), node.getClientName()),
                    new IdNameItem(node.getAppTypeId(), node.getAppTypeName()),
                    new IdNameItem(0, ""), node.getIdNameItem(), 2,
                    this);
                return;
            }
        }
    }

    public void populate() {
        if (isVirgin) {
            isLoading = true;
            loadChildren();
        }
    }

    public String toString() {
        return FsdmStringBank.DataClassSet.getI18n();
    }

}
