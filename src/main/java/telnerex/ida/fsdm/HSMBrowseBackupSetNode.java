/*
 * Represents one backup set in a paged browse tree and turns the browse items returned for it into
 * child nodes, choosing Unix-style or Windows-style handling by application type. handleItem2 runs
 * once per item: on the Unix branch files, symlinks and directories become children, while items
 * flagged unknown are only queued. receivedEndMessage then takes one queued entry through
 * handleUnknown, which browses its path and parks it in pendingUnknown so that the next handled
 * item takes its name. Restore actions collect the source paths of checked descendants into a
 * restore argument, and time and expand actions go through the root, which must be a
 * ClientRootNode2.
 */
package telnerex.ida.fsdm;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.ida.unixfs.UnixBrowseSymNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UncClientNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class HSMBrowseBackupSetNode extends PagedBrowseNode
{
  /**
   * Menu entries in display order; menuAction matches a chosen entry against the same localized
   * strings, so both must come from the same StringBank keys.
   */
  private static String[] popupStrings = {
    StringBank.EXPLORE.getI18n(), "",StringBank.NEW_BROWSE.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n()
  };

  private static String defaultString = StringBank.EXPLORE.getI18n();

  /**
   * Zero means not yet known: getInstanceId may then look the instance up from the data service.
   */
  int instanceId = 0;

  int backupSetId = 0;

  /**
   * Zero or negative makes getAppTypeId fall back to the parent's id.
   */
  int appTypeId = 0;

  /**
   * Set by handleUnknown to the unknown entry being browsed again; while it is set, the next
   * handled item takes this holder's name instead of its own, and then the slot is cleared.
   */
  private UnknownBrowseInfoHolder pendingUnknown;

  /**
   * Unknown-type entries queued by handleItem2, created on the first one and drained from the
   * front by handleUnknown.
   */
  private Vector unknownChildren;

  /**
   * Entity taken from the source node; getEntity prefers it to the parent's entity.
   */
  CvEntity appId = null;

  public HSMBrowseBackupSetNode(IContext context)
  {
    super(context);
  }

  /**
   * Copies the id and entity from the given tree node; when that node has no entity, instanceId
   * and appTypeId stay 0 and the getters fall back.
   */
  public HSMBrowseBackupSetNode(CommNetTreeNode bsNode)
  {
    super(bsNode.getContext(), bsNode.toString(), false, false);

    Id = bsNode.getActualId();
    CvEntity nodeId = bsNode.getEntity();
    appId = bsNode.getEntity();
    if (null != nodeId)
    {
      instanceId = nodeId.getInstanceId();
      appTypeId = nodeId.getApplicationId();
    }

    addPC(bsNode);
  }

  /**
   * Sets up the table columns. When Id equals 66 it builds five columns ending in Modified, and
   * Size is inserted at index 2 whatever the superclass already added; with an empty list that is
   * right after Name. In that branch properties is cleared and refilled, so it holds the node's
   * name only once, even though the name was appended just before.
   */
  protected void addPC(CommNetTreeNode bsNode)
  {
    properties.addElement(bsNode.toString());
    if (Id == 66)
    {
      columnNames.addElement(StringBank.SELECTED.getI18n());
      columnNames.addElement(StringBank.NAME.getI18n());
      columnNames.insertElementAt(StringBank.SIZE.getI18n(), 2);
      columnNames.addElement(StringBank.TYPE.getI18n());
      columnNames.addElement(StringBank.MODIFIED.getI18n());

      properties.removeAllElements();
      properties.addElement(bsNode.toString());
    }
    else
    {
      columnNames.addElement(StringBank.SELECTED.getI18n());
      columnNames.addElement(StringBank.NAME.getI18n());
      columnNames.addElement(StringBank.SIZE.getI18n());
      columnNames.addElement(StringBank.TYPE.getI18n());
    }
  }

  public void changeTimeAction()
  {
    ( (ClientRootNode2) getRoot()).changeTimeAction();
  }

  /**
   * Widths are given for the first three columns only: 20 for the selection column and 280 for
   * each of the next two.
   */
  public int[] getColumnSizeMap()
  {
    return new int[]
        {
        20, 280, 280
    };
  }

  /**
   * A positive stored id wins; otherwise the parent's id is used, which requires the parent to be
   * a CommNetTreeNode.
   */
  public int getAppTypeId()
  {
    if (appTypeId > 0)
    {
      return appTypeId;
    }
    return ( (CommNetTreeNode) getParent()).getId();
  }

  /**
   * When the app type has no instance support and no id is stored, asks the data service for this
   * client's instances. With exactly one, that id is cached; with null, none or several, 0 is
   * returned and nothing is stored, so the lookup repeats on the next call. When instances are
   * supported, the stored value is returned as it is, even if it is 0.
   */
  public int getInstanceId()
  {
    if (!Utilities.isInstanceSupported(getContext(), getAppTypeId()) && this.instanceId == 0)
    {
      SelfAppIdItem[] siis = DataService.getInstance(getContext()).getDataService().getInstances(getClientId(),
          getAppTypeId());
      if (null != siis && siis.length == 1)
      {
        this.instanceId = siis[0].getInstanceId();
      }
      else
      {
        return 0;
      }
    }

    return this.instanceId;
  }

  /**
   * Returns the node's Id, not the backupSetId field; getRefTime uses this value as the key for
   * the root's reference time.
   */
  public int getBackupSetId()
  {
    return Id;
  }

  /**
   * Root path of the set, a slash on the Unix branch and a backslash otherwise; handleUnknown puts
   * it in front of entry names.
   */
  public String getSourcePath()
  {
    if (isUnixDataMigrator())
    {
      return "/";
    }
    return "\\";
  }

  public boolean isUnixDataMigrator()
  {
    if (getAppTypeId() == 66)
    {
      return true;
    }
    return false;
  }

  public String getSeparator()
  {
    if (isUnixDataMigrator())
    {
      return "/";
    }
    return "\\";
  }

  public int getRefTime()
  {
    return ( (ClientRootNode2) getRoot()).getRefTime(getBackupSetId());
  }

  public void menuAction(String str)
  {
    if (str.equals(StringBank.EXPLORE.getI18n()))
    {
      exploreAction();
    }
    else if (str.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
    {
      restoreAll();
    }
    else if (str.equals(StringBank.NEW_BROWSE.getI18n()))
    {
      changeTimeAction();
    }
  }

  public RestoreOptionsArgument restoreAllAutoAction()
  {
    return doRestoreAction();
  }

  /**
   * Calls toggleRestoreCheck first when triState is 0, so the nodes gathered reflect the toggled
   * state. When nothing is collected, it shows an error and returns null.
   */
  public RestoreOptionsArgument doRestoreAction()
  {
    if (triState == 0) toggleRestoreCheck();

    Vector selected = new Vector();
    Vector filters = new Vector();
    Vector items = getBrowseNodes(new Vector());
    if (items.size() == 0)
    {
      Utilities.showErrorMessage(TreenodeStringBank.Please_select_folder26files_first6.getI18n());
      return null;
    }
    CommNetBrowseTreeNode item;
    CommNetBrowseTreeNode previousItem = null;
    // Each collected node adds its own source path to selected; partly checked nodes (triState 1)
    // also add their inner paths to filters, and doNewRestore receives both lists.
    for (int i = 0; i < items.size(); i++)
    {
      item = (CommNetBrowseTreeNode) items.elementAt(i);
      selected.addElement(item.getSourcePath());
      // partially selected: collect the individual source paths as well
      if (item.getTriState() == 1) item.addSourcePaths(filters);
    }

    return (doNewRestore(selected, filters));
  }

  @Override
  public void restoreAll()
  {
    // A null argument means nothing was selected and the error has already been shown, so no
    // dialog opens.
    RestoreOptionsArgument ro = doRestoreAction();
    if (ro != null) RestoreOptionFactory.getRestoreOptionDialog(getContext(), ro).setVisible(true);

  }

  /**
   * Returns null, meaning no menu, when the root is a CommNetTreeNode in EZ operation mode.
   */
  public String[] getPopupStrings()
  {
    TreeNode root = getRoot();
    if (root instanceof CommNetTreeNode
        && ( (CommNetTreeNode) root).isEZOperation())
    {
      return null;
    }
    return popupStrings;
  }

  public String getDefaultString()
  {
    return defaultString;
  }

  public void expandNode()
  {
    ( (ClientRootNode2) getRoot()).getBrowser().expandNode(this);
  }

  /**
   * Turns one browse item into a child. On the Unix branch the flags are checked in a fixed order:
   * symlink, deleted file, file, deleted directory, directory or mount point, unknown. The deleted
   * cases must come first, because their tests also require the file or directory flag. Symlinks
   * and files go through addLogicalChild and directories through add, and each new child notifies
   * the explorers with the new row count. Unknown items add no child and are only queued.
   */
  protected void handleItem2(BrowseItem item)
  {
    if (isUnixDataMigrator())
    {
      System.out.println("unix data migrator");
      BrowseItem currentItem = item;
      if (currentItem.getFlags().getSymLink())
      {
        // A pending unknown means this item answers handleUnknown's browse, so it is shown under
        // the queued entry's name and the pending slot is freed.
        if (pendingUnknown != null)
        {
          addLogicalChild(new UnixBrowseSymNode(getContext(),
              pendingUnknown.string, currentItem.getSize(),
              UnixBrowseSymNode.SYMLINK, currentItem.getModificationTime(),
              currentItem.getBackupTime()));
          pendingUnknown = null;
        }
        else
        {
          addLogicalChild((new UnixBrowseSymNode(getContext(),
              currentItem.getName(), currentItem.getSize(),
              UnixBrowseSymNode.SYMLINK, currentItem.getModificationTime(),
              currentItem.getBackupTime())));
        }
        notifyAllExplorers(getRowCount());
      }
      else if (currentItem.getFlags().getDeleted()
          && (currentItem.getFlags().getFile()))
      {
        String deleted = "Deleted_File";

        if (pendingUnknown != null)
        {
          addLogicalChild((new HSMBrowseFileNode(getContext(),
              pendingUnknown.string, currentItem.getSize(), deleted,
              currentItem.getModificationTime(), currentItem
                  .getBackupTime())));
          pendingUnknown = null;
        }
        else
        {
          addLogicalChild((new HSMBrowseFileNode(getContext(),
              currentItem.getName(), currentItem.getSize(), deleted,
              currentItem.getModificationTime(), currentItem
                  .getBackupTime())));
        }
        notifyAllExplorers(getRowCount());
      }
      else if (currentItem.getFlags().getFile())
      {
        if (pendingUnknown != null)
        {
          addLogicalChild((new HSMBrowseFileNode(getContext(),
              pendingUnknown.string, currentItem.getSize(),
              StringBank.FILE.getI18n(), currentItem
                  .getModificationTime(), currentItem.getBackupTime())));
          pendingUnknown = null;
        }
        else
        {
          addLogicalChild(new HSMBrowseFileNode(getContext(),
              currentItem.getName(), currentItem.getSize(),
              StringBank.FILE.getI18n(), currentItem
                  .getModificationTime(), currentItem.getBackupTime()));
        }
        notifyAllExplorers(getRowCount());
      }
      else if (currentItem.getFlags().getDeleted()
          && (currentItem.getFlags().getDirectory()))
      {
        if (pendingUnknown != null)
        {
          add(new HSMBrowseDirNode(getContext(), pendingUnknown.string, currentItem
              .getSize(), UnixBrowseDirNode.D_DIR, currentItem
              .getModificationTime(), currentItem.getBackupTime()));
          pendingUnknown = null;
        }
        else
        {
          add(new HSMBrowseDirNode(getContext(), currentItem.getName(),
              currentItem.getSize(), UnixBrowseDirNode.D_DIR,
              currentItem.getModificationTime(), currentItem
                  .getBackupTime()));
        }
        notifyAllExplorers(getRowCount());
      }
      else if ((currentItem.getFlags().getDirectory())
          || currentItem.getFlags().getMountPoint())
      {
        if (pendingUnknown != null)
        {
          add(new HSMBrowseDirNode(getContext(), pendingUnknown.string, currentItem
              .getSize(), UnixBrowseDirNode.DIR, currentItem
              .getModificationTime(), currentItem.getBackupTime()));
          pendingUnknown = null;
        }
        else
        {
          add(new HSMBrowseDirNode(getContext(), currentItem.getName(),
              currentItem.getSize(), UnixBrowseDirNode.DIR,
              currentItem.getModificationTime(), currentItem
                  .getBackupTime()));
        }
        notifyAllExplorers(getRowCount());
      }
      else if (currentItem.getFlags().getUnknown())
      {
        // Unknown entries are kept with name, size and modification time until receivedEndMessage
        // sends them through handleUnknown.
        if (unknownChildren == null)
        {
          unknownChildren = new Vector();
        }
        unknownChildren.addElement(new UnknownBrowseInfoHolder(currentItem
            .getName(), currentItem.getSize(), currentItem
            .getModificationTime()));
      }
    }
    else
    {
      System.out.println("Windows data migrator");
      // Windows branch: each item becomes a File or Drive row. Names starting with UNC-NT_ become
      // UNC client nodes whose path is parsed by StringPath; all other names become drive nodes.
      String typeName = (item.getFlags().getFile() ? StringBank.FILE
          .getI18n() : StringBank.DRIVE.getI18n());
      if (item.getName().startsWith("UNC-NT_"))
      {
        StringPath path = StringPath.getStringPath(this.getAppTypeId(), item
            .getName(), false);
        add(new UncClientNode(getContext(), path, item.getSize(), typeName, item
            .getModificationTime()));
      }
      else
      {
        add(new HSMBrowseDriveNode(getContext(), item.getName(), item.getSize(),
            typeName, item.getModificationTime(), item.getBackupTime()));
      }
    }
  }

  /**
   * At the end of a browse, the Unix branch first resolves queued unknown entries, one per call,
   * and shows the empty message only when none are queued and there are no rows.
   */
  protected void receivedEndMessage()
  {
    if (isUnixDataMigrator())
    {
      if (unknownChildren != null && unknownChildren.size() > 0)
      {
        handleUnknown();
      }
      else if (getRowCount() == 0)
      {
        showNoDataMessage();
      }
    }
    if (getRowCount() == 0)
    {
      showNoDataMessage();
    }
  }

  // browses the next entry of unknown type so its real type can be resolved
  protected void handleUnknown()
  {
    // Requires a non-empty queue and takes the oldest entry; on the Unix branch a queued name etc
    // is browsed as /etc. Only one entry is pending at a time, because pendingUnknown is a single
    // field.
    pendingUnknown = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
    dotBrowse(getSourcePath() + pendingUnknown.string);
  }

  /**
   * Uses the entity from construction if there is one, else the parent's, which must be a
   * CommNetTreeNode.
   */
  public CvEntity getEntity()
  {
    if (null != appId) return appId;
    return ( (CommNetTreeNode) getParent()).getEntity();
  }

}
