/*
 * Shows one backed-up SQL database as a tree row whose property values come from its backup
 * metadata, and adds a Properties dialog to the inherited restore menu. The constructor keeps the
 * database cast to SqlDatabaseObject and fills the row at once. Restore-all requests climb two
 * levels to the instance node, which builds the argument.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.services.IDatabase;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.tree.TreeNode;

public class CVSqlBrowseDatabaseDetailsNode extends CVSqlBrowseDatabaseNode
{
	 private SqlDatabaseObject database = null;
	
	 public CVSqlBrowseDatabaseDetailsNode(IContext context, IDatabase dbObject, int instanceId)
	 {
		super (context, dbObject, instanceId);
		// The passed database must be a SqlDatabaseObject, or construction fails with a
		// ClassCastException; addDetails must come after this line because it reads the field.
		database = (SqlDatabaseObject)dbObject;
		addDetails();
	 }
  public void addDetails()
  { 
  	// Clearing first lets addDetails run again without repeating values, and the empty entry keeps
  	// position 0 blank so the metadata starts at position 1.
  	properties.clear();	
  	properties.addElement("");
    properties.addElement(database.getSqlMetaData().getDbInfo().getCVJobId());
    properties.addElement(database.getSqlMetaData().getDbInfo().getType());
    properties.addElement(database.getSqlMetaData().getDbInfo().getFirst_lsn());
    properties.addElement(database.getSqlMetaData().getDbInfo().getLast_lsn());
    properties.addElement(database.getSqlMetaData().getDbInfo().getCheckpoint_lsn());
    properties.addElement(database.getSqlMetaData().getDbInfo().getFull_bkup_lsn());
    properties.addElement(Utilities.getFormattedDateFromUnixTime(database.getSqlMetaData().getDbInfo().getBackup_start_Date()));
    properties.addElement(Utilities.getFormattedDateFromUnixTime(database.getSqlMetaData().getDbInfo().getBackup_finish_Date()));
    properties.addElement(Utilities.getSizeString(database.getSqlMetaData().getDbInfo().getBackup_size()));
    // Any positive copy flag shows as true; zero or less shows as false.
    properties.addElement(database.getSqlMetaData().getDbInfo().getIs_copy() > 0 ? new Boolean(true) : new Boolean(false));    
    // inferred: the message carries method and vendor as text; they are shown as is
    properties.addElement(database.getSqlMetaData().getDbInfo().getBackupmethod()); 
    properties.addElement(database.getSqlMetaData().getDbInfo().getBackupVendor());    
  }
  
  public String[] getPopupStrings()
  {
  	// Null hides the menu when the root is a CommNetTreeNode in EZ operation mode.
  	TreeNode parent = getRoot();
    if ( (parent instanceof CommNetTreeNode) && ((CommNetTreeNode)parent).isEZOperation() )
    	return null;
    else
    {
      return new String[]{StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n(), StringBank.PROPERTIES.getI18n()};
    }
  }
  
  public void menuAction(String action)
  { 	
  	if (action.equals(StringBank.PROPERTIES.getI18n()))
  	{
  		new CVSqlDBDetailsDialog(getContext(), database.getSqlMetaData()).setVisible(true);
  	}
  	else
  	{
  		// Every entry other than Properties, including both restore entries, goes to the parent
  		// class.
  		super.menuAction(action);
  	}
  }
  
  public IDatabase getSqlDatabase()
  {
    return database.getCopy();
  }
  
	public RestoreOptionsArgument restoreAllAutoAction()
  {
    RestoreOptionsArgument restArg = null;
    if(getParent() != null)
    {
       // Expects the parent to be a CVSqlBrowseDatabaseNode whose own parent is a
       // CVSqlBrowseInstanceNode; without a parent the method returns null.
       CVSqlBrowseInstanceNode instance = (CVSqlBrowseInstanceNode)((CVSqlBrowseDatabaseNode)getParent()).getParent();
       restArg = instance.restoreAllAutoAction();
       return restArg;
     }
    return restArg;
  }
}
