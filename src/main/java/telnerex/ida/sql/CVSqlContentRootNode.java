/*
 * Acts as the root of an SQL browse tree for one database id, with a single database-name column
 * and an Explore menu entry. loadChildren notifies explorers and hands loadFromServer to a shared
 * thread pool. loadFromServer waits up to 100 ms on the node's monitor, releases the lock and
 * wakes waiting threads, and adds no children itself. Children added as logical children get this
 * node as their parent.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.util.Vector;

 public class CVSqlContentRootNode extends CommNetTreeRootNode
 {
	 private static String[] popupStrings = {Utilities.EXPLORE};
	 public static int BACKUP_DATABASE = 0;
	 public static int BACKUP_FILEGROUP = 1;
	 IdNameItem databaseId = null;
	 
	 public CVSqlContentRootNode(IContext context, IdNameItem id)
	 {
		 super(context, id.getName(), true);
		 Id = id.getId();
		 databaseId = id;
		 columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());	
	 }
	
 	 public void loadChildren()
   {
 		notifyAllExplorers(-1);
		    		
		// Loading runs on a pool thread, so the caller returns at once.
		Runnable runnable = new Runnable()
    {
    	public void run()
      {
       	loadFromServer(); 
      }
    };
    ThreadPoolManager.runJobInSharedInstance(runnable); 
	 }
	 
	 public synchronized void loadFromServer()
   {
   	try 
    {
      // The synchronized method holds the monitor that wait needs, and a notify can end the wait
      // before 100 ms.
      this.wait(100); 
    }
    catch(Exception ee) {ee.printStackTrace();}
    releaseLock();
    notifyAll();  
	}
    
  public boolean isFullOnly()
	{
		return false;
	}

	public String[] getPopupStrings()
  {
  	return popupStrings;
  }
  
	public Class getColumnClass(int columnIndex)
	{
		// Column 0 reports the browse-node class only when this node's text equals the localized
		// all-databases label.
		if( (this.toString()).equals(StringBank.ALL_DATABASES_1.getI18n())  && (columnIndex == 0))
		{
			return CommNetBrowseTreeNode.class;
		}
		else
		{
  		return super.getColumnClass(columnIndex);
		}	
	}
	
	public void add(CommNetTreeNode aNode)
	{
		super.add(aNode);
	}
	public void addLogicalChildUnsorted(CommNetBrowseTreeNode child)
	{
		// normally the same as the super class
		super.addLogicalChildUnsorted(child);
		
		// but the child needs to know about their parent
		child.setParent(this);
	}
	
  public boolean acrossAppTypeOrBackupSet()
  {
  	return false;
  }
  
  public Vector getBrowseNodes(Vector nodeList)
  {   
    Vector recursiveNodes = nodeList;
    CommNetBrowseTreeNode child = null;
  	for(int i = 0; i < getRowCount(); i++)
    {
      child = (CommNetBrowseTreeNode)getLogicalChildAt(i);
      // Each child adds to the accumulating vector and returns it, and that vector is passed on to
      // the next child.
      recursiveNodes = child.getBrowseNodes(recursiveNodes);
    }
    return recursiveNodes;
  }     
 }
