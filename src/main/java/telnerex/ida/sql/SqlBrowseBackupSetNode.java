/*
 * Shows one SQL Server backup set as a browse tree node whose children are file groups holding
 * file nodes. Expanding the node sends a browse request, and update parses the reply item by item
 * into SqlBrowseFileGroupNode and SqlBrowseFileNode objects; the file group named "DatabaseLogs"
 * is held aside rather than added to the tree. The restore menu actions open a file-level restore
 * dialog once children exist, or a database-level dialog otherwise. Check state is kept in
 * triState (0 unchecked, 1 partial, 2 checked, 3 excluded), recomputed from the children and
 * pushed up through notifyFromChild.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.SqlFileRestoreDialog;
import telnerex.dialog.SqlRstDialog;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SqlBrowseMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SqlBrowseBackupSetNode extends CommNetBrowseTreeNode implements ObserverEx
{  
  /**
   * Menu shown while the node is not in state 3; getPopupStrings switches to popupStrings1 in that
   * state.
   */
  static String[] popupStrings = {
    StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
    StringBank.RESTORE_ALL_SELECTED.getI18n()
  };

  static String[] popupStrings1 = {
    StringBank.EXPLORE.getI18n()
  };

  /**
   * Set by update when a group named "DatabaseLogs" arrives; getBrowseNodes appends it to every
   * selection taken while the node has children.
   */
  SqlBrowseFileGroupNode logFileGroupNode = null;
  
  /**
   * The item id becomes the backup set id, and the item text is both the node label and its first
   * property.
   */
  public SqlBrowseBackupSetNode( IContext context, telnerex.net.IdNameItem item)
  {
    super( context, item.toString(), true);
    this.Id = item.getId();
    columnNames.addElement( StringBank.NAME.getI18n());
    properties.addElement( item.toString());
    properties.addElement( TreenodeStringBank.SQL_Server_Database.getI18n());
  }

  /**
   * Labels are compared against localized strings: master and msdb must match exactly, Model in
   * any case; the result is passed to SqlRstDialog.
   */
  public boolean isFullOnly() {
  	if (toString().equals(TreenodeStringBank.master.getI18n()) ||
        toString().equals(TreenodeStringBank.msdb.getI18n()) ||
        toString().equalsIgnoreCase(TreenodeStringBank.Model.getI18n())
      ) {
      return true;
    }

    return false;
  }

  /**
   * Client and app type come from the parent node, and the instance id is the parent's own id.
   */
  @Override
  public int getClientId()
  {
      return ((CommNetBrowseTreeNode) parent).getClientId();
  }

  @Override
  public int getAppTypeId()
  {
      return ((CommNetBrowseTreeNode) parent).getAppTypeId();
  }

  @Override
  public int getInstanceId()
  {
      return parent.getId();
  }

  @Override
  public int getBackupSetId()
  {
      return Id;
  }

  protected TimeZone getTimeZone()
  {
    return ((ClientRootNode2)getRoot()).getTimeZone(); 
  }

  /**
   * Builds a new entity each call from client, app type, instance and backup set ids, with 0 as
   * the last field.
   */
  @Override
  public CvEntity getEntity()
  {
      return new CvEntity( getContext(), getClientId(), getAppTypeId(), getInstanceId(), Id, 0);
  }

  public int[] getColumnSizeMap()
  {
    int[] h = new int[3];
    h[0] = 20;
    h[1] = 280;
    h[2] = 280;
    return h;
  }

  /**
   * Passes this node, an ObserverEx, to the message; replies are parsed in update, which builds
   * the children.
   */
  @Override
  public void loadChildren()
  {
    SqlBrowseMessage msg = new SqlBrowseMessage( getEntity(),
                                                 getRefTime( getId()),
                                                 this);
    msg.send();
  }

  /**
   * Labels are tested one after another with no else, so a label matching more than one string
   * runs each matching branch.
   */
  @Override
  public void menuAction( String label)
  {
    if (label.equals( StringBank.EXPLORE.getI18n()))
    {
      exploreAction();
    }    
    if (label.equals( StringBank.RESTORE_SELECTED_1.getI18n())) {
      RestoreOptionsArgument restrOptArg = restoreAction();
      
      if (restrOptArg != null)
      	 (RestoreOptionFactory.getRestoreOptionDialog(getContext(), restrOptArg)).setVisible(true);
    }

    if (label.equals( StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
    {
      RestoreOptionsArgument restrOptArg = restoreAction();
      
      if (restrOptArg != null)
        (RestoreOptionFactory.getRestoreOptionDialog(getContext(), restrOptArg)).setVisible(true);
    }   
    
    if (label.equals( StringBank.RESTORE_ALL_SELECTED.getI18n()))
      restoreAll();
  }

  /**
   * An unchecked node is first checked so the dialog has a selection; state 3 or any loaded child
   * selects the file-level dialog, otherwise the database-level one. Every path returns null, so
   * menuAction never opens the option dialog from here.
   */
  @Override
  public RestoreOptionsArgument restoreAction()
  {
    if (triState == 0)
      toggleRestoreCheck();
	if (triState == 3 || getChildCount() != 0) {
        SqlFileRestoreDialog rstDialog = new SqlFileRestoreDialog(this,
          getBrowseNodes(new Vector()),
          getTimeZone());
         
      return null;
    }
    else {
      SqlRstDialog rstDialog = new SqlRstDialog( this, isFullOnly(),
                                               getTimeZone());
    }

    return null;
  }

  /**
   * Returns no menu when the root is in EZ operation mode.
   */
  public String[] getPopupStrings()
  {
    TreeNode root = getRoot();

    if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
    	return null;

    if (triState != 3)
      return popupStrings;
    else
      return popupStrings1;
  }

 	public String getDefaultString()
 	{
		return UTF8String.emptyString;  
  }

  /**
   * Asks before the selection scope moves to another application type.
   */
  @Override
  public boolean acrossAppTypeOrBackupSet()
  {
    // A node that already has children never asks; without a parent the choice falls to the root's
    // current scope node.
    if (getChildCount() != 0)
      return false;

    if (parent != null)
      return ((CommNetBrowseTreeNode) parent).acrossAppTypeOrBackupSet();
    else {
      CommNetBrowseTreeNode scopeNode = ((ClientRootNode2)getRoot()).getCurrentScopeNode();

      // With no scope, or an unchecked one, this node's parent becomes the scope without asking.
      if ((scopeNode == null) ||
        scopeNode.getTriState() == 0) {
        ((ClientRootNode2)getRoot()).setCurrentScopeNode( (CommNetBrowseTreeNode)getParent());
        return false;
      }

      if (scopeNode.getAppTypeId() != getAppTypeId()) {
		// A yes answer (0) moves the scope to this node's parent and allows the change; any other
		// answer returns true to refuse it.
		if (Utilities.showYesNoMessage(
                  TreenodeStringBank.treenode_SqlBrowseBackupSetNode_key6.getI18n() + " ",
                 StringBank.WARNING.getI18n(), 3) == 0) {
          ((ClientRootNode2)getRoot()).setCurrentScopeNode( (CommNetBrowseTreeNode)getParent());
          return false;
        }
        else {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Same dialog choice as restoreAction but without first checking an unchecked node.
   */
  public RestoreOptionsArgument restoreAllAutoAction()
  {
	if (triState == 3 || getChildCount() != 0) {
        SqlFileRestoreDialog rstDialog = new SqlFileRestoreDialog(this,
          getBrowseNodes(new Vector()),
          getTimeZone());
         
        return null;
    }
    else {
      SqlRstDialog rstDialog = new SqlRstDialog( this, isFullOnly(),
                                               getTimeZone());
     }

    return null;
  }

  @Override
  public Vector getBrowseNodes(Vector v)
  {
    String item = null;

    // A fully checked node adds each visible child as it is; otherwise each child adds only its
    // own selected descendants to the same vector.
    if ( getTriState() == 2)
    {
      for ( int i=0; i < getRowCount(); ++i) {
        CommNetBrowseTreeNode n = (CommNetBrowseTreeNode)getLogicalChildAt( i);
        v.addElement(n);
      }
    }
    else {      
      for ( int i=0; i < getRowCount(); ++i) {
        CommNetBrowseTreeNode n = (CommNetBrowseTreeNode)getLogicalChildAt( i);
        v = n.getBrowseNodes( v);
      }
    }

    // the log file group is not shown in the tree but always goes with the restore
    if (getChildCount() != 0 && logFileGroupNode != null) {
    	logFileGroupNode.setTriState((byte) 2);
      	v.addElement(logFileGroupNode);
    }  

    return v;
  }

  /**
   * Children in state 3 are left out of the totals. Example: 4 children, one in state 3 and three
   * in state 2, gives chk 3 == 4 - 1, so the node becomes 2. With no children, 0 == 0 also yields
   * 2. A child in state 1 matches neither count, which forces state 1.
   */
  @Override
  public void notifyFromChild()
  {
    if ( getTriState() == 3)
      return;

    int unchk = 0;
    int chk = 0;
    int full = 0;

    int nodecount = getRowCount2();
    for ( int i=0; i < nodecount; ++i)
    {
      CommNetBrowseTreeNode n = (CommNetBrowseTreeNode)getLogicalChildAt2( i);
      byte state = n.getTriState();
      if ( state == 0)
      {
        unchk++;
      }
      else if ( state == 2)
      {
        chk++;
      }
      else if ( state == 3)
      {
        full++;
      }
    }

    if ( chk == getRowCount2() - full)
      triState = 2;
    else if ( unchk == getRowCount2() - full)
    {
      triState = 0;
      isClick = false;
    }
    else
    {
      triState = 1;
      isClick = false;
    }

    if ( parent != null)
    {
      ((CommNetBrowseTreeNode) parent).notifyFromChild();
    }
  }

  boolean isFullDatabaseFFGRestoreOnly = false;
  public void setFullDatabaseFFGRestoreOnly(boolean b) {
    isFullDatabaseFFGRestoreOnly = b;
  }
  public boolean isFullDatabaseFFGRestoreOnly() {
    return isFullDatabaseFFGRestoreOnly;
  }

  @Override
  public void update(Observable obs, Object msg)
  {
    // Message type 8 finishes a request by clearing progress, releasing the lock and refreshing
    // explorers; type 9 carries the data items.
    GUIMessageIterator gmi = ( GUIMessageIterator) msg;
    int type = gmi.getType();

    switch (type)
    {
    	case 8:
      	{
	         RuntimeContext.instance().getStatusBar().setProgress(0);
	         releaseLock();
		       notifyAllExplorers( -1);

	         if(getRowCount() == 0)
	         {
	         	showNoDataMessage();
	         }
        }
        break;

    	case 9:
    	{
    	  Logger.instance().println(new Object[]{"noOfItems=" + gmi.getNoOfItems()});
    	  // Only subtypes 6854 and 1024 are parsed; other type-9 messages are ignored.
    	  if (gmi.getSubType() != 6854 && gmi.getSubType() != 1024)
    	    break;

    	  // These values persist across file entries in one message, so an entry that lacks an
    	  // item keeps the previous entry's value.
    	  int fileId = 0;
    	  int fileGroupId = 0;
    	  int sqlBackupSetId = 0;
    	  String fileGroupName = UTF8String.emptyString;
    	  String fileName = UTF8String.emptyString;
    	  String logicalFileName = UTF8String.emptyString;
    	  long fileSize = 0L;
    	  long maxSize = 0L;
    	  int startTime = 0;
    	  int endTime = 0;
    	  SqlBrowseFileGroupNode fgNode = null;

    	  try {
	        while(gmi.next())
	        {
	          int x = gmi.getItemType();
	          int y = gmi.getItemSize();
	          Logger.instance().println(new Object[]{"Type = " + x + " Size = " + y});

	          // The status message is reset once, at the first item.
	          if (gmi.getCurrentItemNo() == 0) {
	          	//reset to default message
	          	RuntimeContext.instance().setResponseStatusMessage();
	          }

	          if (gmi.getItemType() == 6012) {
	            fileGroupId = gmi.readInt();
	            fileGroupName = gmi.getUTFString();
	            Logger.instance().println(new Object[]{"fileGroupId=" + fileGroupId + ", fileGroupName=" + fileGroupName});
	          }
	          else if (gmi.getItemType() == 6013) {
	            fileId = gmi.readInt();
	            fileName = gmi.getUTFString();
	            Logger.instance().println(new Object[]{"fileId=" + fileId + ", fileName=" + fileName});
	          }
	          else if (gmi.getItemType() == 6016) {
	            logicalFileName = gmi.getUTFString();
	            Logger.instance().println(new Object[]{"logicalFileName=" + logicalFileName});
	          }
	          else if (gmi.getItemType() == 6014) {
	            // readInt widens into a long before scaling. Example: 1000 gives 1000 * 8 / 1024 =
	            // 7 in integer division, plus 1 = 8; zero or negative values are left unchanged.
	            fileSize = gmi.readInt();
	            Logger.instance().println(new Object[]{"fileSize=" + fileSize});
	            // scale by 8/1024, rounding up
	            if (fileSize > 0L)
	              fileSize = fileSize * 8L / 1024L + 1L;
	          }
	          else if (gmi.getItemType() == 6015) {
	            maxSize = gmi.readInt();
	            Logger.instance().println(new Object[]{"maxSize=" + maxSize});
	            // scale by 8/1024, rounding up
	            if (maxSize > 0L)
	              maxSize = maxSize * 8L / 1024L + 1L;
	          }
	          else if (gmi.getItemType() == 6109) {
	            sqlBackupSetId = gmi.readInt();
	            Logger.instance().println(new Object[]{"SqlBackupSetId=" + sqlBackupSetId});
	          }
	          else if (gmi.getItemType() == 4201) {
	            startTime = gmi.readInt();
	            Logger.instance().println(new Object[]{"startTime=" + startTime});
	          }
	          else if (gmi.getItemType() == 4202) {
	            endTime = gmi.readInt();
	            Logger.instance().println(new Object[]{"endTime=" + endTime});
	          }
	          else if (x == 2051) {
	          	RuntimeContext.instance().setProgress(0);
	          	releaseLock();
	          	notifyAllExplorers( -1);
	            IdNameItem val = gmi.getIdNameItem();
	            if(val.getId() == 0)
	            {
	            	Utilities.showErrorMessage(val.getName());
	            }
	          }
	          else if (gmi.getItemType() == 2052) {
	            // end of one file entry
	            gmi.readInt();
	            // A new group node is made only when the group id differs from the previous
	            // entry's, so consecutive files of one group share a node; a group id that comes
	            // back after another group gets a second node.
	            if( fgNode ==  null || fgNode.getId() != fileGroupId)
	            {
	              fgNode =  new SqlBrowseFileGroupNode( getContext(), getEntity(),
	                                                                  new IdNameItem( fileGroupId, fileGroupName));
	              if (fileGroupName.equals("DatabaseLogs")){
	              	logFileGroupNode = fgNode;
	              }
	              else
	              	add(fgNode);
	            }

	            // The file node takes whatever fields were gathered since the previous 2052 item.
	            SqlBrowseFileNode fileNode = new SqlBrowseFileNode(getContext(), getEntity(),
	                                                               new IdNameItem( fileId, fileName), logicalFileName);
	            fileNode.setFileSize( fileSize);
	            fileNode.setFileMaxSize( maxSize);
	            fileNode.setSQLBackupSetId( sqlBackupSetId);
	            fileNode.setStartTime( startTime);
	            fileNode.setEndTime( endTime);
	            fgNode.addLogicalChild(fileNode);
	            Logger.instance().println(new Object[]{"EndItem"});
	          }
	          else {
	            // Unknown items are skipped by their declared size so the items after them stay
	            // aligned.
	            gmi.skip(y);
	            Logger.instance().println(new Object[]{"UnknownItem=" + x});
	          }
	        }
  		  } catch(IOException e) {
	        e.printStackTrace();
    	  }
	    }
	    break;

	    default:
	    break;
    }
  }

}
