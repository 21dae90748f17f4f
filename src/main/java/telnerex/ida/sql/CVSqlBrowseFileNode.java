/*
 * Represents one database file beneath a file-group node and turns its context-menu commands into
 * restore requests. It keeps the file object and its application ids. restoreAction builds a
 * file-group restore task through getRestoreTask and, when the node is fully checked, sets the
 * source paths to this one file. Restore-all requests are passed to the parent file group.
 * acrossAppTypeOrBackupSet compares this node with the root's current restore scope node and
 * returns true when the selection must be refused.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;

import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class CVSqlBrowseFileNode extends CommNetBrowseTreeNode
{
	private static final String[] POPUP_STRINGS = {StringBank.RESTORE_SELECTED_1.getI18n(),
																								 StringBank.RESTORE_ALL_SELECTED.getI18n() };
	private static final String defaultString = StringBank.RESTORE_SELECTED_1.getI18n();
	
	/** the database File object that this node represents */
	SqlFileGroupObject.SqlDbFileObject fileObject = null; 
 	/**
 	 * May be null: the id getters then return 0 or null, but getRestoreTask needs it to be set.
 	 */
 	CvEntity m_appIdItem;
  
	public CVSqlBrowseFileNode(IContext context,SqlFileGroupObject.SqlDbFileObject file)
	{
		super(context,file.getFileId().getName(),false,true);
		fileObject = file;
		m_appIdItem = fileObject.getAssociatedAppId();
   	addPC();
	}
	
	public void addPC()
  {
    properties.addElement(fileObject.getLogicalFileName());//0
    properties.addElement(fileObject.getFileId().getName());//1
  } 
  
  public SqlFileGroupObject.SqlDbFileObject getFile()
  {
  	return fileObject.getCopy();
  }
  
  /**
   * A missing application id item gives 0, so two such nodes compare as equal in the scope checks.
   */
  public int getAppTypeId()
  {
  	int ret = 0;
  	if(m_appIdItem != null)
  		ret = m_appIdItem.getApplicationId();
  	return ret;
  } 
	 
	public int getInstanceId()
  {
  	int ret = 0;
  	if(m_appIdItem != null)
  		ret = m_appIdItem.getInstanceId();
  	return ret;
  }
  
  public int getBackupSetId()
  {
  	int ret = 0;
	  if(m_appIdItem != null)
	  	ret = m_appIdItem.getBackupsetId();
  	return ret;
  }

	public CvEntity getEntity()
  {
  	CvEntity ret = null;
  	if(m_appIdItem != null)
  		ret = (CvEntity)m_appIdItem.getCopy();
  	return ret;
  }
  
	public String[] getPopupStrings()
  {
  	TreeNode parent = getRoot();
    // Returns null, so no menu appears, when the root is a CommNetTreeNode in EZ operation mode.
    if ( (parent instanceof CommNetTreeNode) && ((CommNetTreeNode)parent).isEZOperation() )
    	return null;
    else
    {
      return POPUP_STRINGS;    
    }
  }
   
	protected TimeZone getTimeZone()
  {
    return ((ClientRootNode2)getRoot()).getTimeZone();
  }
  
  
  public void menuAction(String cmd)
  {
	  // The command is tested against all three entries without else, and a command matching none
	  // does nothing.
	  if ( cmd.equals(StringBank.EXPLORE.getI18n()) )
    {
      exploreAction();    
    }

    if ( cmd.equals(StringBank.RESTORE_SELECTED_1.getI18n()) )
    { 	
      RestoreOptionsArgument restArg = restoreAction();
      // The newer scheduler runs RestoreAction at once with a null event, and the old one shows
      // the restore option dialog; a null argument opens nothing.
      if( !UserPreferences.instance().isOldRestoreScheduler()) 
      {
      	if(restArg != null)
      	{
      		RestoreAction dlg = new RestoreAction((IContext)getContext(), restArg);
  				dlg.actionPerformed(null);
      	}
  		} 
  		else
  		{
  			if(restArg != null)
  				RestoreOptionFactory.getRestoreOptionDialog(getContext(), restArg).setVisible(true);
  		}  	
    }
  
    if ( cmd.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()) )
  	{
  		RestoreOptionsArgument restArg = restoreAllAutoAction();
  		if( !UserPreferences.instance().isOldRestoreScheduler()) 
      {
      	if(restArg != null)
      	{
      		RestoreAction dlg = new RestoreAction((IContext)getContext(), restArg);
  				dlg.actionPerformed(null);
      	}
  		} 
  		else
  		{
  			if(restArg != null)
  				RestoreOptionFactory.getRestoreOptionDialog(getContext(), restArg).setVisible(true);
  		} 		
   	}
  }

	
  public boolean acrossAppTypeOrBackupSet()
  {
    CommNetBrowseTreeNode scopeNode = ((ClientRootNode2)getRoot()).getCurrentScopeNode();
    // With no active scope (missing, or tri-state 0) the else branch makes the parent file group
    // the scope, not this file, and allows the selection.
    if( scopeNode != null && scopeNode.getTriState() != 0 )
    {
    
      // For example, a scope with app type 1 against this node's 2 warns. Answer 0 moves the scope
      // to the parent file group and returns false; any other answer refuses with true.
      if(scopeNode.getAppTypeId() != getAppTypeId())
      {
        int retVal = Utilities.showYesNoMessage( SqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " " , StringBank.WARNING.getI18n(), 3);
        // 0: the user agreed to move the restore scope here
	      if(retVal == 0)
        {
          ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
      	  return false;
        }
        return true;
      }
      else if(scopeNode.getInstanceId() != getInstanceId() )
      {
        // On an instance mismatch, answer 0 makes this file node itself the scope.
        int retVal = Utilities.showYesNoMessage( (SqlStringBank.ida_sql_CVSqlBrowseFileNode_key1.getI18n()) + " " , StringBank.WARNING.getI18n(), 3);
			  if(retVal == 0 )
        {
          ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
          return false;
        }
        return true;
      }
      else
      {
      	// Same app type and instance: the scope's database name is read from whichever SQL node
      	// kind it is, and any other kind keeps the empty default.
      	String scopeDatabase = "";
      	if(scopeNode instanceof CVSqlBrowseDatabaseNode) 
        {
          scopeDatabase = ((CVSqlBrowseDatabaseNode)scopeNode).getSqlDatabase().getName();
        }
        else if(scopeNode instanceof CVSqlBrowseFileGroupNode)  
        {
        	scopeDatabase = ((CVSqlBrowseFileGroupNode)scopeNode).getFileGroup().getDatabase().getName();
        }
        else if(scopeNode instanceof CVSqlBrowseFileNode) 
        {
        	scopeDatabase = ((CVSqlBrowseFileNode)scopeNode).getFile().getFileGroup().getDatabase().getName();
        }
        // The comparison ignores case: scope Sales with this file's sales passes, while Sales with
        // HR shows a message and returns true.
        if( !scopeDatabase.equalsIgnoreCase( getFile().getFileGroup().getDatabase().getName() ) )
        {
          Utilities.showInfoMessage(SqlStringBank.File_restore_cannot_span_multiple_databases.getI18n(), StringBank.INFORMATION.getI18n());
          return true;
        }
      }
    }
    else
    {
      ((ClientRootNode2)getRoot()).setCurrentScopeNode((CommNetBrowseTreeNode)getParent());
    }
    return false;
	}
	
	public RestoreOptionsArgument restoreAction()
	{
    // An unchecked node (tri-state 0) is toggled first so the menu restore covers it.
    if(triState == 0)
    	toggleRestoreCheck();
    
    CVSqlRstTask rstTask = getRestoreTask();
		// At tri-state 2 the source paths become just this node's file; otherwise the task keeps
		// what getRestoreTask gave it.
		if( triState == 2)
    {
    	Vector srcpaths = new Vector();
    	srcpaths.addElement(getFile());
    	rstTask.setSrcPaths(srcpaths);
    } 
    
    RestoreOptionsArgument restArg = new RestoreOptionsArgument(); 
	  restArg.setSqlRestoreTask(rstTask);
	  restArg.setRestoreOptionsItem( rstTask.getRestoreOptionsItem());
	  restArg.setAppTypeId( getAppTypeId());
	  restArg.setSrcPaths(rstTask.getSrcPaths());
	  restArg.setTimeZone(getTimeZone());
	  return restArg;
  }
  
  
  public RestoreOptionsArgument restoreAllAutoAction()
  {
  	RestoreOptionsArgument restArg = null;
	  if(getParent() != null)
	  {
	     // Expects a CVSqlBrowseFileGroupNode parent, which passes the request on to its database
	     // node.
	     CVSqlBrowseFileGroupNode fileGroup = (CVSqlBrowseFileGroupNode)getParent();
	     restArg = fileGroup.restoreAllAutoAction();
	    return restArg;
	  }
  	return restArg;
  }
    
  public CVSqlRstTask getRestoreTask()
	{
  	CVSqlRstTask rstTask = new CVSqlRstTask();
	 	// Builds a new file-group restore task on each call from the node's options and
	 	// m_appIdItem's client, application and instance.
	 	rstTask.setFFGRestore(true);
	 	rstTask.setRestoreOptionsItem(getRestoreOptionsItem()); 
	 	rstTask.setSrcClient( m_appIdItem.getClientIdNameItem() );
		rstTask.setApplication(  m_appIdItem.getAppTypeIdNameItem());
		rstTask.setInstance( m_appIdItem.getInstanceIdNameItem());
	  return rstTask;
	}
}
