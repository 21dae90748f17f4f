/*
 * Exposes the inherited Id field of a Unix file system browse backup-set node as the backup set
 * id.
 */
package telnerex.ida.distributed;

import telnerex.ida.unixfs.UnixFsBrowseBackupSetNode;
import telnerex.treenode.CommNetTreeNode;

public class HadoopBackupSetBrowseNode extends UnixFsBrowseBackupSetNode
{
    
    public HadoopBackupSetBrowseNode(CommNetTreeNode parentObject)
    {
        super(parentObject);
    }
    
    public int getBackupSetId() {
    	return Id;
    }
    
}
