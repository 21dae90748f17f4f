/*
 * Browse-tree node for one Informix instance, whose children are tablespaces fetched from the GUI
 * server. loadChildren sends the request with this node as observer, and update reads the streamed
 * reply, adding an InfBrowseTableSpaceNode for each tablespace and finishing on the completion
 * message. restoreAllAutoAction and restoreAction turn the check state of the node and its
 * children into an InformixRstTask wrapped in a RestoreOptionsArgument; tablespace nodes call
 * restoreAction(Vector) too. The node must be built from an InfInstanceNode and sit under a
 * ClientRootNode2 root.
 */
package telnerex.ida.informix;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class InfBrowseInstanceNode extends FsBrowseBackupSetNode
{
  int backupSetId;
  int iNumberOfRestoreStreams;
  
  String popupStringss[] =
  {
    StringBank.RESTORE_ALL_SELECTED.getI18n()
  };

  private CvEntity appIdItem;

  /**
   * The node definition is cast to InfInstanceNode to read the backup set id, the maximum restore
   * stream count and the entity, so any other node type fails here.
   */
  public InfBrowseInstanceNode(CommNetTreeNode nodeDef)
  {
  	super(nodeDef);
    backupSetId = 0;
    iNumberOfRestoreStreams = 1;
    backupSetId = ((InfInstanceNode) nodeDef).getBackupSetId();
    iNumberOfRestoreStreams = ((InfInstanceNode) nodeDef).getMaxBarStreams();
    // Tablespaces carry no size, so the Size column is dropped.
    columnNames.remove(StringBank.SIZE.getI18n());
    appIdItem = ((InfInstanceNode) nodeDef).getEntity();
  }

  /**
   * The application type id is the id of the parent node, the application-type node above this
   * instance.
   */
  public int getAppTypeId()
  {
    return ((CommNetTreeNode) getParent()).getId();
  }

  public int getInstanceId()
  {
    return Id;
  }

  public int getBackupSetId()
  {
    return backupSetId;
  }

  public String getSourcePath()
  {
    String instanceName = toString();
    return StringBank.SID_1.getI18n() + " " + instanceName;
  }

  /**
   * Returns null after an error message when nothing is checked or there are no children. A fully
   * checked node (tri-state 2) passes a null path list, meaning the whole instance; otherwise the
   * checked tablespace names are collected.
   */
  public RestoreOptionsArgument restoreAllAutoAction()
  {
    if (
      (getTriState() == 0)
      || (getRowCount2() == 0)
       )
    {
      Utilities.showErrorMessage(
				InformixStringBank.Please_select_Tablespace_to_be_restored6.getI18n());
      return null;
    }

    Vector svec = new Vector();
    if (getTriState() == 2)
    {
      svec = null;
    }
    else
    {
      addSourcePaths(svec);
    }
    return restoreAction(svec);

  }

  public void addSourcePaths(Vector svec)
  {
    // Each child adds its own name only if it is fully checked, so the vector ends up holding the
    // selected tablespaces.
    for (int i = 0; i < getRowCount2(); i++)
    {
      ((CommNetBrowseTreeNode) getLogicalChildAt2(i)).addSourcePaths(svec);
    }
  }

  /**
   * Builds the restore task from the root client, the parent application type, this instance and
   * the media settings held by the ClientRootNode2 root; a RestoreOptionsItem with the same ids is
   * wrapped around it for the restore dialog.
   */
  public RestoreOptionsArgument restoreAction(Vector sourcePathVec)
  {
    InformixRstTask rstTask = new InformixRstTask();
    rstTask.setClientId(((CommNetTreeNode) getRoot()).getIdNameItem());
    rstTask.setAppTypeId(((CommNetTreeNode) getParent()).getIdNameItem());
    rstTask.setInstanceId(getIdNameItem());
    rstTask.setCopyId(getCopyPrecedence());
    rstTask.setNumberofStreams(iNumberOfRestoreStreams);
    rstTask.setMediaAgent(((ClientRootNode2) getRoot()).getMediaAgentId());
    rstTask.setDrivePool(((ClientRootNode2) getRoot()).getDrivePoolId());
    rstTask.setLibrary(((ClientRootNode2) getRoot()).getLibrary());
    if (getTriState() != 2)
    {
      // Restore mode 7 (2 + 4 + 1) is set only when the instance itself is not fully checked.
      rstTask.setRestoreMode(2 + 4 + 1);
    }

    // A non-null path list marks the restore as partial and passes the tablespace names; null
    // leaves the task unchanged.
    if (sourcePathVec != null)
    {
      rstTask.setPatial(true);
      rstTask.setSrcPath(sourcePathVec);

    }
    int refTime = ((ClientRootNode2) getRoot()).getActualRefTime();
    // A non-zero reference time on the root switches the task to restore from that point in time.
    if (refTime != 0)
    {
      rstTask.setRestoreFrom(1);
      rstTask.setRestoreTime(refTime);
    }

    RestoreOptionsItem m_restoreOptionsItem = new RestoreOptionsItem(getContext());
    m_restoreOptionsItem.appTypeId = getAppTypeId();
    m_restoreOptionsItem.srcClientId = ((CommNetTreeNode) getRoot()).
      getIdNameItem().getId();
    m_restoreOptionsItem.instanceId = getIdNameItem().getId();
    m_restoreOptionsItem.copyPrecedence = getCopyPrecedence();
    m_restoreOptionsItem.mediaAgentId = ((ClientRootNode2) getRoot()).
      getMediaAgentId();
    m_restoreOptionsItem.drivePoolId = ((ClientRootNode2) getRoot()).
      getDrivePoolId();
    m_restoreOptionsItem.library = ((ClientRootNode2) getRoot()).getLibrary();

    RestoreOptionsArgument retVal = new RestoreOptionsArgument(
      m_restoreOptionsItem);
    retVal.setInformixTask(rstTask);
    retVal.setAppTypeId(getAppTypeId());


    retVal.setTimeZone(((ClientRootNode2) getRoot()).getTimeZone());
    return retVal;
  }

  public void loadChildren()
  {
    // The reply arrives asynchronously through update, because this node is passed as the observer
    // of the request.
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getOTableSpaces(
      getClientId(), getAppTypeId(), getInstanceId(),
      0 | 1
      , ((ClientRootNode2) getRoot()).getActualRefTime(), this);
  }

  public void update(java.util.Observable observable, Object obj)
  {
    String instanceName;
    switch (((GUIMessageIterator) obj).getType())
    {
      // For a data message, items are read in order: a tablespace name item is remembered, and the
      // following end item adds a child with that name.
      case 9:
        {
          try
          {
            GUIMessageIterator iterator = (GUIMessageIterator) obj;
            int noOfItems = iterator.getNoOfItems();
            Object[] data = new Object[]
            {
              "Number of Items = " + noOfItems
            };
            Logger.instance().println(data);

            instanceName = "";
            int counter = 0;
            while (iterator.next() == true)
            {
              int itemType = iterator.getItemType();
              int itemSize = iterator.getItemSize();
              data = new Object[]
              {
                "Type = " + itemType + " Size = " + itemSize
              };
              Logger.instance().println(data);

              if (itemType == 10004)
              {
                // Holds the name until the end item arrives; if an end item comes before any name
                // item, the child gets the empty string.
                instanceName = iterator.getUTFString();
                data = new Object[]
                {
                  "\tTABLE_SPACE_ITEM = " + instanceName
                };
                Logger.instance().println(data);
              }
              else if (itemType == 2052)
              {
                iterator.discard();
                addLogicalChild(new InfBrowseTableSpaceNode(getContext(), instanceName));
                data = new Object[]
                {
                  "\tEndItem"
                };
                Logger.instance().println(data);
              }
              else if (itemType == 2051)
              {
                IdNameItem respItem = iterator.getIdNameItem();
                data = new Object[]
                {
                  "RESPONSE_ITEM id = " + respItem.getId() + " Name = " +
                  respItem.getName()
                };
                Logger.instance().println(data);
                // A response item releases the node lock, and an id of 0 is shown to the user as
                // an error carrying the returned name.
                releaseLock();
                if (respItem.getId() == 0)
                {
                  Utilities.showErrorMessage(respItem.getName());
                }
              }
              else
              {
                data = new Object[]
                {
                  "Unrecognized type = ", new Integer(itemType)
                };
                Logger.instance().println(data);
                iterator.discard();
              }

              // Progress is the share of items read so far; with 4 items it steps through 0, 25,
              // 50 and 75.
              RuntimeContext.instance().getStatusBar().setProgress(100 *
                counter++ / noOfItems);
            }
          } catch (IOException e)
          {
            Object dummy[] = new Object[]
            {
              e
            };
            Logger.instance().println(dummy);
          }
          break;
        }
      // The completion message clears progress, releases the lock, notifies explorers and tells
      // the user when no tablespace was returned.
      case 8:
        {
          RuntimeContext.instance().getStatusBar().setProgress(0);
          releaseLock();
          notifyAllExplorers(-1);
          if (getRowCount() == 0)
          {
            showNoDataMessage();
          }
          break;
        }
    }
  }

  public String[] getPopupStrings()
  {
    // Returns no menu when the root is in EZ operation mode; otherwise it offers only restore of
    // everything selected.
    TreeNode root = getRoot();
    if (root instanceof CommNetTreeNode
      && ( (CommNetTreeNode) root).isEZOperation())
    {
      return null;
    }
    return popupStringss;
  }

  public CvEntity getEntity()
  {
	  if(appIdItem == null)
		  return super.getEntity();
	  else
		  return appIdItem;
  }
}
