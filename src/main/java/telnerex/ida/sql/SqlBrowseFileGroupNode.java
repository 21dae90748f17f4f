/*
 * Shows one SQL Server file group under a backup set node. SqlBrowseBackupSetNode builds these
 * nodes and fills them with file nodes, so loadChildren here does nothing. Restore actions open a
 * SqlFileRestoreDialog owned by the parent backup set with the selected files. Check state is
 * recomputed from the children and passed up in the same way as in the backup set node.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.SqlFileRestoreDialog;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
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

public class SqlBrowseFileGroupNode extends CommNetBrowseTreeNode implements ObserverEx
{
  /**
   * The entity is supplied by the backup set node at construction and returned unchanged by
   * getEntity.
   */
  CvEntity appIdItem = null;
  /**
   * The empty entry is never matched by menuAction.
   */
  static String[] popupStrings = {
    StringBank.EXPLORE.getI18n(),
    "",
    StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
    StringBank.RESTORE_ALL_SELECTED.getI18n()
  };

  static String defaultString =  StringBank.EXPLORE.getI18n();

  public  SqlBrowseFileGroupNode( IContext context, CvEntity idItem,
                                  telnerex.net.IdNameItem item)
  {
      super( context, item.toString(), true);
    this.appIdItem = idItem;
    this.Id = item.getId();
    columnNames.addElement( TreenodeStringBank.Logical_File_Name.getI18n());
    columnNames.addElement( TreenodeStringBank.Physical_File_Name.getI18n());
    properties.addElement( item.toString());
  }

  public int getFileGroupId()
  {
      return Id;
  }

  @Override
  public CvEntity getEntity()
  {
      return appIdItem;
  }

  public int[] getColumnSizeMap()
  {
    int[] h = new int[3];
    h[0] = 20;
    h[1] = 280;
    h[2] = 280;
    return h;
  }

  @Override
  public void loadChildren()
  {
    // children are added by SqlBrowseBackupSetNode
  }

  /**
   * Looks up the reference time on the root by this node's backup set id.
   */
  public int getRefTime()
  {
    return ((ClientRootNode2)getRoot()).getRefTime( getBackupSetId());
  }
  
  protected TimeZone getTimeZone()
  {
    return ((ClientRootNode2)getRoot()).getTimeZone(); 
  }

  @Override
  public void menuAction( String label)
  {
    if (label.equals( StringBank.EXPLORE.getI18n()))
    {
      exploreAction();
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
   * Reads the client id from the root node, where the backup set node asks its parent instead.
   */
  @Override
  public int getClientId()
  {
      return ((CommNetTreeNode)getRoot()).getId();
  }

  /**
   * An unchecked group is first checked; the dialog then opens for state 1 or 2 and is built with
   * the parent, so the parent must be a SqlBrowseBackupSetNode. State 3 opens nothing, and null is
   * returned in every case.
   */
  @Override
  public RestoreOptionsArgument restoreAction()
  {
    if (triState == 0)
      toggleRestoreCheck();
    if (getTriState() == 2) {
        SqlFileRestoreDialog rstDialog = new SqlFileRestoreDialog((SqlBrowseBackupSetNode) getParent(),
          getBrowseNodes(new Vector()),
          getTimeZone());

      return null;
    }
    else if (getTriState() == 1) {
        SqlFileRestoreDialog rstDialog = new SqlFileRestoreDialog((SqlBrowseBackupSetNode) getParent(),
          getBrowseNodes(new Vector()),
          getTimeZone());

      return null;
    }

    return null;
  }

  /**
   * Same as restoreAction but an unchecked group is left unchecked and opens nothing.
   */
  public RestoreOptionsArgument restoreAllAutoAction()
  {
  	if (getTriState() == 2) 
  	{
        SqlFileRestoreDialog rstDialog = new SqlFileRestoreDialog((SqlBrowseBackupSetNode) getParent(),
          getBrowseNodes(new Vector()),
          getTimeZone());

      return null;
    }
    else if (getTriState() == 1) 
    {
        SqlFileRestoreDialog rstDialog = new SqlFileRestoreDialog((SqlBrowseBackupSetNode) getParent(),
          getBrowseNodes(new Vector()),
          getTimeZone());

      return null;
    }
    
    return null;
  }

  @Override
  public void update(Observable obs, Object msg)
  {
    GUIMessageIterator gmi = ( GUIMessageIterator) msg;

    int type = gmi.getType();
    switch (type)
    {
    	case 8:
        	RuntimeContext.instance().getStatusBar().setProgress(0);
        	releaseLock();
        	notifyAllExplorers( -1);
        
          if (getRowCount() == 0)
          {
        	  showNoDataMessage();
          }
        break;

      // Progress is the share of items already read. Example: with 10 items, the fourth item sets
      // 100 * 3 / 10 = 30.
      case 9:
        try {
          int itemNum = 0;
          int numItems = gmi.getNoOfItems();
          Logger.instance().println(new Object[]{"Number of Items = " + numItems});

          while (gmi.next()) {
            RuntimeContext.instance().getStatusBar().setProgress((100 *
              itemNum) / numItems);

            int itemType = gmi.getItemType();
            int itemSize = gmi.getItemSize();
            Logger.instance().println(new Object[]{"Type = " + itemType + " Size = " + itemSize});
            // Each 2012 item becomes a backup set child; any other item is discarded.
            if (itemType == 2012) {
                notifyAllExplorers(-1);
              IdNameItem idname = gmi.getIdNameItem();
              Logger.instance().println(new Object[]
                  {"BACKUP_SET_ITEM id = " + idname.getId() + " Name = " +
                   idname.getName()});
              SqlBrowseBackupSetNode newChild = new SqlBrowseBackupSetNode(getContext(), idname);
              this.addLogicalChild(newChild);
            }
            else {
              Logger.instance().println(new Object[]{"Unrecognized type = ", itemType});
              gmi.discard();
            }

            itemNum++;
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        break;

      default:
        break;
    }
  }

public String[] getPopupStrings()
  {
    TreeNode root = getRoot();

    if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
    	return null;
    
    return popupStrings;
  }

  public String getDefaultString()
  {
     return  defaultString; 
  }

  /**
   * A file group never refuses a change of selection scope.
   */
  @Override
  public boolean acrossAppTypeOrBackupSet()
  {
    return false;
  }

  /**
   * Children in state 3 are excluded from the totals; a group with no other children becomes fully
   * checked, since 0 equals 0.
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

}
