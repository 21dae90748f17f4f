/*
 * Wraps a DB2 instance in the browse tree. The two-argument constructor populates the given
 * instance and adds one backup set browse child per logical child: a DB2TableBrowseBackupSetNode
 * when the flag is set, and a DB2BrowseBackupSetNode otherwise. It then sorts the children. The
 * one-argument constructor only copies the icon.
 */
package telnerex.ida.db2;

import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

public class DB2BrowseInstanceNode extends BrowseAppTypeNode 
{

	private boolean oracleTableBrowse;
	
    public DB2BrowseInstanceNode(CommNetTreeNode instance )
    {
        super(instance);
        setTreeIcon(((CommNetTreeNode)instance).getTreeIcon());
    }
    
    public DB2BrowseInstanceNode(CommNetTreeNode instance, 
    		boolean oracletablebrowse )
    {
        super(instance, oracletablebrowse);
        
        setTreeIcon(((CommNetTreeNode)instance).getTreeIcon());	
        // The flag must be stored before populateChildren runs, because createBrowseBackupSetNode
        // reads it for every child.
        this.oracleTableBrowse = oracletablebrowse;
        populateChildren(instance);
    }
    
    protected void populateChildren(CommNetTreeNode instance)
    {
        instance.populate();
        
        for (int i = 0; i < instance.getRowCount(); ++i)
        {
           add(createBrowseBackupSetNode((CommNetTreeNode)instance.
        		   getLogicalChildAt(i)));
        }
        
        sortChildren();
        
        // Cleared only after all children are added and sorted.
        isVirgin = false;
    }
        
    private FsBrowseBackupSetNode createBrowseBackupSetNode(
    		CommNetTreeNode node)
    {
    	FsBrowseBackupSetNode backupSetNode = null;
    	if ( oracleTableBrowse )
    	{
    		backupSetNode = new DB2TableBrowseBackupSetNode(node);
    	}
    	else
    	{
    		backupSetNode  = new DB2BrowseBackupSetNode(node);   		
    	}       
    	return backupSetNode; 
    }
    
}
