package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.SqlRstDialog;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SqlBrowseMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Browse node of one SQL instance under the SQL app type browse node; its children are the
 * instance's databases (SqlBrowseBackupSetNode) as of the browse time, and it restores the whole
 * instance or the databases selected below it.
 */
public class SqlBrowseInstanceNode extends CommNetBrowseTreeNode implements ObserverEx
{
  static String[] popupStrings = {
    StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
    StringBank.RESTORE_ALL_SELECTED.getI18n()
  };

  private IdNameItem instanceItem;
  private int appTypeId;

  public SqlBrowseInstanceNode(IContext context, IdNameItem instanceItem, int appTypeId)
  {
    super(context, instanceItem.toString(), true);
    this.instanceItem = instanceItem;
    this.Id = instanceItem.getId();
    this.appTypeId = appTypeId;
    columnNames.addElement(StringBank.NAME.getI18n());
    properties.addElement(instanceItem.toString());
    properties.addElement(StringBank.INSTANCE.getI18n());
  }

  public IdNameItem getIdNameItem()
  {
    return instanceItem;
  }

  @Override
  public int getClientId()
  {
    return ((CommNetBrowseTreeNode) getParent()).getClientId();
  }

  @Override
  public int getAppTypeId()
  {
    return appTypeId;
  }

  public int getInstanceId()
  {
    return Id;
  }

  protected TimeZone getTimeZone()
  {
    return ((ClientRootNode2) getRoot()).getTimeZone();
  }

  @Override
  public CvEntity getEntity()
  {
    return new CvEntity(getContext(), getClientId(), getAppTypeId(), getInstanceId(), 0, 0);
  }

  /** Browses the instance's databases at the browse time; update adds them. */
  @Override
  public void loadChildren()
  {
    SqlBrowseMessage msg = new SqlBrowseMessage(getEntity(), getRefTime(getId()), this);
    msg.send();
  }

  @Override
  public void menuAction(String label)
  {
    if (label.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
      restoreAction();
    else if (label.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
      restoreAll();
  }

  /**
   * The whole instance when it is fully checked (or nothing below it is), else the databases
   * selected below it; the SQL restore dialogs do the rest, so nothing is returned.
   */
  @Override
  public RestoreOptionsArgument restoreAction()
  {
    if (triState == 0)
      toggleRestoreCheck();
    Vector databases = getBrowseNodes(new Vector());
    if (triState == 2 || databases.isEmpty())
      new SqlRstDialog(this, getTimeZone());
    else
      new SqlRstDialog(this, databases, false, getTimeZone());
    return null;
  }

  /** The databases below that are checked, whole or in part. */
  @Override
  public Vector getBrowseNodes(Vector v)
  {
    for (int i = 0; i < getRowCount(); ++i)
    {
      CommNetBrowseTreeNode n = (CommNetBrowseTreeNode) getLogicalChildAt(i);
      if (n.getTriState() != 0)
        v.addElement(n);
    }
    return v;
  }

  public String[] getPopupStrings()
  {
    TreeNode root = getRoot();
    if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation())
      return null;
    return popupStrings;
  }

  /** The databases of the browse reply (BACKUP_SET_ITEM) become children; the end message ends the load. */
  @Override
  public void update(Observable obs, Object msg)
  {
    GUIMessageIterator gmi = (GUIMessageIterator) msg;
    switch (gmi.getType())
    {
      case 8:
        RuntimeContext.instance().getStatusBar().setProgress(0);
        releaseLock();
        notifyAllExplorers(-1);
        if (getRowCount() == 0)
          showNoDataMessage();
        break;

      case 9:
        try {
          int itemNum = 0;
          int numItems = gmi.getNoOfItems();
          while (gmi.next()) {
            if (numItems > 0)
              RuntimeContext.instance().getStatusBar().setProgress((100 * itemNum) / numItems);
            if (gmi.getItemType() == 2012) {
              addLogicalChild(new SqlBrowseBackupSetNode(getContext(), gmi.getIdNameItem()));
              notifyAllExplorers(-1);
            }
            else {
              Logger.instance().println(new Object[]{"Unrecognized type = ", gmi.getItemType()});
              gmi.discard();
            }
            itemNum++;
          }
        } catch (IOException e) {
          Logger.instance().println(e);
        }
        break;

      default:
        break;
    }
  }
}
