/*
 * Reuses the Oracle configuration panel for DB2. The constructor installs a DB2BackupSetRootNode
 * for the client and instance as the tree root, runs init with the selections, and then reloads
 * the tree model from that root.
 */
package telnerex.ida.db2;

import telnerex.ida.oracle.OConfigPanel;
import telnerex.net.SelfAppIdItem;

import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;

public class DB2ConfigPanel extends OConfigPanel
{
    public DB2ConfigPanel(SelfAppIdItem clientAgent, String instanceName,
    		Vector selections, boolean allSelected)
    {
        super(clientAgent.getContext());
        root = new DB2BackupSetRootNode(clientAgent,instanceName);
        init(instanceName, selections, allSelected);
        ((DefaultTreeModel) tree.getModel()).reload(root);
    }  
    
    public void setAllSelected(boolean allSelected)
    {      
       root.setAllSelected(allSelected);
       stopEditing();
    }
}
