/*
 * Wraps an SqlBackupSetNode as an editable tree node that holds three integer settings copied from
 * it. populate asks the wrapped node to repopulate once and adds a subclient child for each
 * logical child, choosing the class by application id. selfCommit sends the set's settings, then
 * asks each deleted child to delete itself, and returns the number of requests made. The client
 * and instance ids are read from the parent, which must be a WSqlInstanceNode.
 */
package telnerex.ida.sql;

import telnerex.net.IdNameItem;
import telnerex.net.SQLGUIServer;
import telnerex.treenode.WCommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

public class WSqlBackupSetNode extends WCommNetTreeNode
{
	SqlBackupSetNode bkNode=null;
    IdNameItem archiveG=null;
	int switchToFull;
	int objectAdded;
	int nextFileFullAllowed;
	
        public int getDefaultBehaviour()
    {
        return switchToFull;
    }
    
    public int getObjectAdded()
    {
        return objectAdded;
    }
	
        public void setDefaultBehaviour(int f)
    {
	switchToFull=f;
    }
	
        public void setObjectAdded(int f)
    {
	objectAdded=f;
    }

	public int getNextFileFullAllowed()
	{
		return nextFileFullAllowed;
	}
	
	public void setNextFileFullAllowed(int f)
	{
		nextFileFullAllowed=f;
		}

    Vector newSubClients=null;
public WSqlBackupSetNode(SqlBackupSetNode node)
{
    
    super(node.getContext(),node.toString());
    
   bkNode=node;
   Id=bkNode.getId();
   appTypeId=node.getAppType().getId();

   switchToFull=bkNode.getDefaultBehaviour();
   objectAdded=bkNode.getObjectAdded();
	nextFileFullAllowed=bkNode.getNextFileFullBackupAllowed();	
}

public void populate()
{
    if (isVirgin==false) return;
    isVirgin=false;
    // repopulate is called here, and the instance and application wrappers call populate, so the
    // wrapped node reloads its rows before they are read.
    bkNode.repopulate();
    for (int i=0;i<bkNode.getRowCount();i++)
    {
       
        WSqlSubClientNode clientNode=null;
        SqlSubClientNode subNode=(SqlSubClientNode)bkNode.getLogicalChildAt(i);
        // Application id 4 gets the base WSqlSubClientNode; any other id gets the
        // W2KSqlSubClientNode subclass.
        if (subNode.getEntity().getApplicationId()==4)
        {
          clientNode=new WSqlSubClientNode(subNode);
        }else
        {
            clientNode=new W2KSqlSubClientNode(subNode);
        }
        add(clientNode);
    }
}


public void sendSelfDelete(Observer observer)
{
    bkNode.sendDelete(observer);
}


public int selfCommit(Observer observer)
{
      SQLGUIServer s=SQLGUIServer.instance(getContext());
      s.setSqlBackupSet(bkNode.getLockHandle(),bkNode.getClient().getId(),
                      bkNode.getAppType().getId(),bkNode.getInstance().getId(),
                      bkNode.getId(),switchToFull,objectAdded, nextFileFullAllowed, "", observer);
      // The total is 1 for the set update, plus what createSubClient returns (0 here), plus one
      // for each deleted child. For example, two deleted children give 1 + 0 + 2 = 3.
      int i=1;
      i+=createSubClient(observer);
      i+=commitDeleted(observer);
      return i;
}


public int commitDeleted(Observer observer)
{
    // deleted is the base class's list of removed children. Each entry is cast to WCommNetTreeNode
    // and deletes itself through the same observer.
    int count=deleted.size();
    for (int i=0;i<count;i++)
    {
        WCommNetTreeNode treeN=(WCommNetTreeNode)deleted.elementAt(i);
        treeN.sendSelfDelete(observer);
    }
    return count;
}

public int createSubClient(Observer observer)
{
    return 0;
}

public synchronized void refreshContent()
{
    try
    {
        // notify must be called while holding this node's monitor, which the synchronized modifier
        // provides. It wakes one thread waiting on this node.
        notify();
    }catch (Exception e)
    {
        e.printStackTrace();
    }
}

public int getClientId()
{
    // The cast requires this node to sit under a WSqlInstanceNode.
    WSqlInstanceNode iNd=(WSqlInstanceNode)getParent();
    return iNd.getClientId();
}

/**
 * The value 4 is a default; the constructor replaces it with the wrapped node's application type
 * id.
 */
int appTypeId=4;

public int getAppTypeId()
{
    return appTypeId;
}

public int getInstanceId()
{
    WSqlInstanceNode iNd=(WSqlInstanceNode)getParent();
    return iNd.getId();
}

public SqlBackupSetNode getBackupSetNode()
{
   return bkNode;
}

}
