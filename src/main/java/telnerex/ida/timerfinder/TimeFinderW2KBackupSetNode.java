/*
 * A backup set node that relies on its owning TimeFinderW2KApplicationNode. It takes client
 * details and app type from appNode and forwards notifications and logical children to it, so
 * appNode must be set by the application node's add before these are used. It makes
 * TimeFinderW2KSubClientNode children and opens the property dialog for a new subclient.
 */
package telnerex.ida.timerfinder;

import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.tree.DefaultMutableTreeNode;

public class TimeFinderW2KBackupSetNode extends BackupSetNode
{
	public TimeFinderW2KApplicationNode appNode = null;
	public String getClientName(){ return appNode.getClientName(); }
	public int getClientId() { return appNode.getClientID(); }
	
	public TimeFinderW2KBackupSetNode(IContext c, String name, int Id)
	{
		super(c, name, Id);
	}
	
	// Notifications are forwarded to the owning application node.
	public void notifyAllExplorers(int msg) 
	{
		appNode.superNotifyAllExplorers(msg);
	}
	public void addLogicalChild(CommNetTreeNode child)
	{
		appNode.addLogicalChild(child);
	}
	public String getAppTypeName(){ return appNode.toString(); }
	public int getAppTypeId(){ return appNode.getId();}
	public void setIcon() {}
	public TimeFinderW2KBackupSetNode(IContext c, String name, int Id, CommNetTreeNode dbNode)
	{
		super(c, name, Id, dbNode);
	}
	
	public void newAction()
	{
		// An id of -1 with an empty name marks the new subclient, and it copies this set's
		// timeStamp.
		TimeFinderW2KSubClientNode ssbcnw2k = new TimeFinderW2KSubClientNode(getContext(), "", -1, appNode, "");
		ssbcnw2k.setTimeStamp(this.timeStamp);
		// The property dialog opens only when getLock returns true.
		if(ssbcnw2k.getLock())
		{
			TimeFinderW2KSubClientPropertyDialog stPropDial = new TimeFinderW2KSubClientPropertyDialog(ssbcnw2k, true);
			stPropDial.setVisible(true);
		}
	}
	
    protected SubClientNode newSubClientNode(String name, int id)
    {
        return new TimeFinderW2KSubClientNode(getContext(), name, id);
    }
    protected DefaultMutableTreeNode newDefaultMutableTreeNode(String name, int contentType)
    {
        // Content type 1 uses the inherited node. Any other type wraps the name in a StringPath
        // built with type 1 and false.
        if(contentType == 1)
            return super.newDefaultMutableTreeNode(name, contentType);
        else
        {
            StringPath filePath = StringPath.getStringPath(1, name, false);
            return new DefaultMutableTreeNode(filePath);
        }
    }	

}
