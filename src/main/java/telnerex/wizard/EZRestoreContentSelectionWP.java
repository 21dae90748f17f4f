package telnerex.wizard;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.internalFrame.DataBrowser;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * This class displays the tree consisting of the available backups. It uses DataBrowser to
 * display this tree. This class is also responsible for prepopulating the data that is needed by the
 * wizard while is proceeding to next wizard page.
 */
public class EZRestoreContentSelectionWP extends WizardPage2
{
    private DataBrowser dataBrowser;
    private RestoreOptionsArgument restoreArguments;
    
    @Override
    public String getMainTitle()
    {
        return WizardStringBank.Browse_backed15up_data.getI18n();
    }

    public EZRestoreContentSelectionWP(Wizard wizard)
    {
        super(wizard);

    }


    public void init(DataBrowser dataBrowser)
    {
        removeAll();
        this.dataBrowser = dataBrowser;
        setLayout(new BorderLayout(5,5));
        CommNetTreeNode root = dataBrowser.getExplorer().getRootNode();
        int nChild = root.getChildCount();
        
        if(CX.ConsoleParams.isVMWareEZScreens)
        {
            // Children are walked from the last index down so that removing one does not shift the
            // ones still to be visited.
            for(int i = nChild-1; i >= 0; --i)
            {
                CommNetTreeNode node = (CommNetTreeNode)root.getChildAt(i);
                 // 106 is the virtual server application id
                 if (node.getId() != 106)
                 {
                     root.remove(node);
                 }
                 else
                 {
                	node.populate(); // populate the nodes again
                 }
            }
        }
        else
        {
            // Same reverse walk as above, so removals do not skip the next child.
            for(int i = nChild-1; i >= 0; --i)
            {
                CommNetTreeNode node = (CommNetTreeNode)root.getChildAt(i);
                if(! GUIMessage.isEZSupportedAppType(node.getId()))
                {
                    root.remove(node);
                }
            }
        }
        // The root is set back and refreshed so the explorer shows the pruned children rather than
        // its earlier view.
        dataBrowser.getExplorer().setRootNode(root);
        dataBrowser.getExplorer().refresh();
        add(dataBrowser.getExplorer());
        // Set after the explorer is added, so right-clicking in this page never opens the browse
        // menu.
        dataBrowser.getExplorer().noPopupMenu = true;

        // Header goes to NORTH; the explorer added above fills the CENTER slot by default.
        add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Browse_backed15up_data.getI18n()), BorderLayout.NORTH);
        validate();

    }

    /**
     * Reads data needed for next wizard page from the tree
     * @param root It is the root node of tree that is displayed by the DataBrowse
     * @param restoreTask This is the reference to restoreTaskItem from which the next wizard page is going to
     * read the data.
     * @return false if no data browser is set or nothing is selected
     */
    public boolean updateData(CommNetTreeNode root, RestoreTaskItem restoreTask)
    {
        if(dataBrowser == null)
        {
            System.out.println("DataBrowser is null, cannot proceed");
            return false;
        }
        // Reads from the tree's real root, not the node passed in; roots of any other type are
        // skipped and true is still returned.
        TreeNode rootNode = root.getRoot();
        if(rootNode instanceof ClientRootNode2)
        {
            ClientRootNode2 crNode2 = (ClientRootNode2)rootNode;
            CommNetBrowseTreeNode scopeNode = crNode2.getCurrentScopeNode();
            // A tri-state of 0 means nothing under the scope node is checked, so the wizard must
            // not move on.
            if(scopeNode == null || scopeNode.getTriState() == 0)
            {
                Utilities.showErrorMessage(WizardStringBank.Please_select_data_you_wish_to_recover6.getI18n());
                return false;
            }
            ClientNode cn = scopeNode.getClientNode();
            restoreTask.setSrcClient(cn.getIdNameItem());
            // The application is looked up among the client's children by the entity's application
            // id, so the same item serves as source and restore application.
            restoreTask.setApplication(cn.getChildOfId(scopeNode.getEntity().getApplicationId()).getIdNameItem());
            restoreTask.setInstance(scopeNode.getEntity().getInstanceIdNameItem());
            restoreTask.setBackupSet(scopeNode.getEntity().getBackupSetIdNameItem());
            restoreTask.setRestoreOptionsItem(scopeNode.getRestoreOptionsItem());
            restoreTask.setClient(cn.getIdNameItem());
            restoreTask.setRestoreApplication(cn.getChildOfId(scopeNode.getEntity().getApplicationId()).getIdNameItem());
            // Kept so the options page can build its dialog from these arguments; until this runs
            // getRestoreArguments returns null.
            restoreArguments = scopeNode.restoreAllAutoAction();
            // The shared list is cleared first so paths from an earlier pass through this page do
            // not pile up.
            paths.clear();
            paths.addAll(restoreArguments.getSrcPaths());
            restoreTask.setSrcPaths(paths);
        }
       return true;
    }

    /**
     * Method to read and update data from tree at the point of creating CVTask object.
     * @param root It is the root node of tree that is displayed by the DataBrowse
     * @return false if no data browser is set or nothing is selected
     */
    public boolean update(CommNetTreeNode root)
    {
        if(dataBrowser == null)
        {
            System.out.println("DataBrowser is null, cannot proceed");
            return false;
        }
        // Only browse nodes carry a tri-state; any other non-null node is taken as a valid
        // selection.
        if(root == null || 
             (root instanceof CommNetBrowseTreeNode &&
             ((CommNetBrowseTreeNode)root).getTriState() == 0))
        {
            Utilities.showErrorMessage(WizardStringBank.Please_select_data_you_wish_to_recover6.getI18n());
            return false;
        }
        return true;
    }

    public RestoreOptionsArgument getRestoreArguments()
    {
        return restoreArguments;
    }

    private Vector<Object> paths = new Vector<Object>();
    private static String HTTP = "http:\u0013\u0013";


}
