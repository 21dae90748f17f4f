/*
 * Represents one SQL file group as a browse node and turns its context-menu commands into restore
 * requests. The application ids held by the group supply the app type, instance and backup set.
 * getRestoreTask builds a file-group restore task from them, and restoreAction fills it with the
 * child files when the node is fully checked. Depending on a user preference, the result is either
 * run through RestoreAction or shown in the old restore dialog. acrossAppTypeOrBackupSet compares
 * this node with the root's current restore scope node and returns true when the selection must be
 * refused.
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

public class CVSqlBrowseFileGroupNode extends CommNetBrowseTreeNode
{
	private static final String[] POPUP_STRINGS = {StringBank.RESTORE_SELECTED_1.getI18n(),
																								 StringBank.RESTORE_ALL_SELECTED.getI18n() };
	private static final String defaultString = StringBank.RESTORE_SELECTED_1.getI18n();
	
	SqlFileGroupObject groupObject = null; 
 	CvEntity m_appIdItem;
  
	public CVSqlBrowseFileGroupNode(IContext context, SqlFileGroupObject group)
	{
		super(context, group.getFileGroupId().getName(), true , true);
		groupObject = group;
	  // May be null: the id getters then return 0 or null, but getRestoreTask needs it to be set.
	  m_appIdItem = groupObject.getAssociatedAppId();
		createColumnNames();
		addPC();
	}
	
	public void createColumnNames()
  {
  	columnNames.addElement(StringBank.NAME.getI18n());//0
  	columnNames.addElement(StringBank.PHYSICAL_PATH_1.getI18n());//1
 	}
	
	public void addPC()
  {
  	properties.addElement(groupObject.getFileGroupId().getName());//0
  }
  
  public SqlFileGroupObject getFileGroup()
  {
    return groupObject.getCopy();
  }
  
  public int getAppTypeId()
  {
  	// Zero stands for a missing application id item, so two such nodes compare as equal in the
  	// scope checks.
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
  	// Returns null, so no menu appears, when the root is a CommNetTreeNode in EZ operation mode.
  	TreeNode parent = getRoot();
    if ( (parent instanceof CommNetTreeNode) && ((CommNetTreeNode)parent).isEZOperation() )
    		return null;
    else
    		return POPUP_STRINGS;
  }
	
	protected TimeZone getTimeZone()
  {
    // Requires the tree root to be a ClientRootNode2.
    return ((ClientRootNode2)getRoot()).getTimeZone();
  }
  
  
  public void menuAction(String cmd)
  {
	  // The command is tested against all three entries in turn rather than with else, and a
	  // command matching none does nothing.
	  if ( cmd.equals(StringBank.EXPLORE.getI18n()) )
	  {
	  	exploreAction();
	  }
  
    if ( cmd.equals(StringBank.RESTORE_SELECTED_1.getI18n()) )
    { 	
      RestoreOptionsArgument restArg = restoreAction();
      // The preference picks the path: the newer scheduler runs RestoreAction at once with a null
      // event, and the old one shows the restore option dialog; a null argument shows nothing.
      if(!UserPreferences.instance().isOldRestoreScheduler()) 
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
  		// This is null when the node has no parent, and then nothing opens.
  		RestoreOptionsArgument restArg = restoreAllAutoAction();	
  		if(!UserPreferences.instance().isOldRestoreScheduler()) 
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
    // A missing scope, or one with tri-state 0, counts as no active scope; the else branch then
    // makes this node the scope and allows the selection.
    if( scopeNode != null && scopeNode.getTriState() != 0 )
    {
    
      // For example, a scope with app type 1 against this node's 2 raises a warning. Answer 0
      // moves the scope to this node and returns false; any other answer returns true to refuse.
      if(scopeNode.getAppTypeId() != getAppTypeId())
      {
        int retVal = Utilities.showYesNoMessage( SqlStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " " , StringBank.WARNING.getI18n(), 3);
        // 0: the user agreed to move the restore scope to this node
	      if(retVal == 0)
        {
          ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
      	  return false;
        }
        return true;
      }
      else if(scopeNode.getInstanceId() != getInstanceId() )
      {
        int retVal = Utilities.showYesNoMessage( (SqlStringBank.ida_sql_CVSqlBrowseFileGroupNode_key2.getI18n()) + " " , StringBank.WARNING.getI18n(), 3);
			  if(retVal == 0 )
        {
          ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
          return false;
        }
        return true;
      }
      else
      {
      	// Same app type and instance: the scope's database name is read from whichever of the
      	// three SQL node kinds it is, and any other kind keeps the empty default.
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
        // Names compare without regard to case, so scope database Sales with this node's sales is
        // allowed, while Sales with HR shows a message and refuses.
        if( !scopeDatabase.equalsIgnoreCase( getFileGroup().getDatabase().getName() ) )
        {
          Utilities.showInfoMessage(SqlStringBank.
                                    File_restore_cannot_span_multiple_databases.getI18n(),
                                    StringBank.INFORMATION.getI18n());
          return true;
        }
      }
    }
    else
    {
      ((ClientRootNode2)getRoot()).setCurrentScopeNode(this);
    }
    return false;
	}
	
	
	public RestoreOptionsArgument restoreAction()
	{
    // An unchecked node (tri-state 0) is toggled first so the menu restore covers it.
    if(triState == 0)
    	toggleRestoreCheck();
    
    CVSqlRstTask rstTask = getRestoreTask();
		// Source paths are set here only at tri-state 2, to the file of every logical child; in
		// other states the task keeps what getRestoreTask gave it.
		if( triState == 2)
    {
      CommNetBrowseTreeNode fileNode;
      
      Vector srcpaths = new Vector();
      int childCount = getLogicalChildCount();
      
  		for(int i = 0 ; i < childCount; i++)
    	{ 
        // Each logical child must be a CVSqlBrowseFileNode, or the cast fails.
        fileNode = (CommNetBrowseTreeNode)getLogicalChildAt(i);
    	  srcpaths.addElement(((CVSqlBrowseFileNode)fileNode).getFile());
    	}
    	rstTask.setSrcPaths(srcpaths);
    } 
	
    // The argument carries the task plus its options and source paths, this node's app type and
    // the root's time zone.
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
	     // Expects a CVSqlBrowseDatabaseNode parent, which builds the restore-all argument.
	     CVSqlBrowseDatabaseNode database = (CVSqlBrowseDatabaseNode)getParent();
	     restArg = database.restoreAllAutoAction();
	     return restArg;
	   }
  	return restArg;
  }
    
  public CVSqlRstTask getRestoreTask()
	{
  	CVSqlRstTask rstTask = new CVSqlRstTask();
	 	// Builds a new file-group restore task on each call, from the node's options and the
	 	// client, application and instance of m_appIdItem.
	 	rstTask.setFFGRestore(true);
	 	rstTask.setRestoreOptionsItem(getRestoreOptionsItem()); 
	 	rstTask.setSrcClient( m_appIdItem.getClientIdNameItem() );
		rstTask.setApplication(  m_appIdItem.getAppTypeIdNameItem());
		rstTask.setInstance( m_appIdItem.getInstanceIdNameItem());
	  return rstTask;
	}
}
