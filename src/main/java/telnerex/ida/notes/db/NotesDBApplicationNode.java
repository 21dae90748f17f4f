/*
 * Represents one Notes database application type under a client in the tree, holding its
 * index-creation and recall options and its partition list. Menu text from getPopupStrings is
 * matched again by menuAction to start property, partition, erase and restore actions. Server
 * replies reach update as GUIMessageIterator messages, chosen by subtype: 1008 fills the options,
 * 1009 builds NotesDBInstanceNode children, and 1024 handles a response item. Partition discovery
 * reports back through receivedEndOfList, which opens the new-partition dialog on the Swing event
 * thread.
 */
package telnerex.ida.notes.db;

import telnerex.client.ClientNode;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.NotesDBPropertyDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.NotesNewPartitionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.SwingUtilities;

/********************************************************************
 NotesDBApplicationNode.java
 This  class holds the client properties received from the database
 server.
 ********************************************************************/

public class NotesDBApplicationNode extends ClientApplicationTypeNode
    implements ObserverEx, ListCollectorListener {

  /**
   * Starts true until property item 8513 arrives; getCreatIndex still reports false for DMA ids.
   */
  boolean createIndexOnFull = true;
  boolean createIndexWhenFail = false;
  boolean recallRecovered = false;

  /**
   * Filled from property item 2231 in update, or by setIndexSubClientSP.
   */
  private IdNameItem m_indexSubClientSP;

  private static final String MI_SELECTIVE_DELETE
      = StringBank.ERASE_BACKUP_DATA_1.getI18n();

  /**
   * The Id argument is ignored, and the node's Id becomes AgentId through the other constructor.
   */
  public NotesDBApplicationNode(IContext iContext, int Id, int AgentId,
      String Name) {
    this(iContext, AgentId, Name);
  }

  public NotesDBApplicationNode(IContext iContext, int AgentId, String Name) {
    super(iContext, Name, true, AgentId);
    // Later checks such as isDMA, isNotesDb and getExeName read this agent id as the node's Id.
    this.Id = AgentId;
    updateProperties();
    columnNames.addElement(StringBank.PARTITION.getI18n());
  }

  public int getInstanceId(){

    return -1;
  }

  /**
   * Any nonzero value enables the flag, so both 1 and 2 give true.
   */
  public void setCreateIndexOnFull(int Full) {
    if (Full == 0) {
      createIndexOnFull = false;
    } else {
      createIndexOnFull = true;
    }
  }

  /**
   * Feeds getOptions; DMA ids always get false whatever the stored flag is.
   */
  public boolean getCreatIndex() {
    if(GUIMessage.isDMA(getId())){
      return false;
    }
    return createIndexOnFull;
  }

  public void setCreateIndexWhenFail(int Fail) {
    if (Fail == 0) {
      createIndexWhenFail = false;
    } else {
      createIndexWhenFail = true;
    }
  }

  public boolean getCreatFailIndex() {
    return createIndexWhenFail;
  }

  /**
   * Sends the items, loads the type parameters, then picks a dialog. A node marked for delete
   * whose client lacks the package gets the dialog with false. If lock 2009/2230 is obtained, the
   * dialog opens with true. If the lock fails, an OK/Cancel prompt appears; answer 2 stops here,
   * and anything else opens the dialog with false.
   */
  public void propertyAction() {
    boolean isLockObtained = false;
    getControllerXML().setItemsToSend(getItemsToSend());
    super.getAppTypeParams(this);
    ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(
        getEntity().getClientId());

    if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent()) {
      new NotesDBPropertyDialog(this, false).setVisible(true);
    }
    else if (getLock(2009,
        ((CommNetTreeNode) getParent()).getId(),
        2230, getId(), 0, 0)) {
      isLockObtained = true;
      new NotesDBPropertyDialog(this, true).setVisible(true);
    } else {
      if (Utilities.showOKCancelMessage(getLockErrorMessage(),
          StringBank.WARNING.getI18n(), 1) ==
          2) {
        return;
      }
      new NotesDBPropertyDialog(this, false).setVisible(true);
    }

    // Only a lock taken in this call is released, and the release runs after setVisible returns.
    if (isLockObtained) {
      cancelLock(0);
    }
  }

  /**
   * Reuses the parent client's lock and copies its handle; the parent must be a ClientNode or the
   * cast fails.
   */
  public boolean getLock() {
    ClientNode clientNode = (ClientNode) getParent();
    boolean retVal = clientNode.lockClient();
    if (retVal) {
      lock.setLockHandle(clientNode.getLockHandle());
    }
    return retVal;
  }

  public void cancelLock() {
                                CommCellRuntimeContext.instance(getContext()).getGUIServer()
                                                                .cancelLock(this);
  }

  public IdNameItem getClient() {
    return ((CommNetTreeNode) getParent()).getIdNameItem();
  }

  /**
   * Special users get null. DMA ids add the find entry and other ids get a null entry there. The
   * strings returned are the same localized texts that menuAction compares against, so any label
   * change must stay in step there.
   */
  public String[] getPopupStrings() {
    if(GUIMessage.isSpecialUser()){
      return null;
    }
    if (isMarkedForDelete()) {
      return new String[] {
              StringBank.ALL_TASKS.getI18n() + "->",
              (GUIMessage.isDMA(getId()) ? Util.isCIFindMenu(this) : null),
              StringBank.DELETE.getI18n(),
              Utilities.RECONFIGURE,
              "<-",
               StringBank.VIEW_1.getI18n()+"->",
              getViewBackupHistoryMenu(),
              getViewRestoreHistoryMenuText(),
              "<-",
              StringBank.PROPERTIES.getI18n()
      };

    }

    return new String[] {
        StringBank.ALL_TASKS.getI18n() + "->",
        StringBank.ADD_NEW_PARTITION_1.getI18n(),
        (GUIMessage.isDMA(getId()) ? Util.isCIFindMenu(this) : null),
        Utilities.CLEANCLIENT,
        Utilities.getOperationWindowsMenu(),
        "<-",
        StringBank.VIEW_1.getI18n()+"->",
        getViewBackupHistoryMenu(),
        StringBank.RECOVERY_HISTORY.getI18n(),
        StringBank.VIEW_SCHEDULES.getI18n(),
        "<-",
        StringBank.PROPERTIES.getI18n()
    };
  }

  /**
   * DMA ids show the migration-history label in place of backup history.
   */
  private String getViewBackupHistoryMenu() {
    if(GUIMessage.isDMA(getId())){
      return StringBank.MIGRATION_HISTORY.getI18n();
    }
    return StringBank.VIEW_BACKUP_HISTORY.getI18n();
  }

  /**
   * If neither the file-system app nor the browse app type is Unix, partitions are discovered on
   * the server with a ListCollector (2115) that reports to receivedEndOfList. Otherwise the Unix
   * partition dialog opens later on the Swing event thread.
   */
  public void addNewPartition() {
    ClientNode client = (ClientNode) this.getParent();
    int fsId = client.getFileSysAppId();
    int btId = client.getBrowseAppType();

    if (!GUIMessage.isUnixAppType(fsId) && !GUIMessage.isUnixAppType(btId)) {
                                CommCellRuntimeContext.instance(getContext())
                                                                .getGUIServer()
                .discoverNewPartitions(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                        getClientID(),
            getId(), new ListCollector(getContext(),
                2115, this)
        );
    } else {

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
            new NotesUnixNewPartitionDialog(
                NotesDBApplicationNode.this).setVisible(true);
        }
      });
    }
  }

  public void menuAction(String menuItem) {
    if (menuItem.equals(StringBank.PROPERTIES.getI18n())) {
      // Calls the inherited propertyAction1, not propertyAction above.
      propertyAction1();
    }
    else if (menuItem.equals(StringBank.ADD_NEW_PARTITION_1.getI18n())) {
      addNewPartition();
    }
    else if (menuItem.equals(MI_SELECTIVE_DELETE)) {
      int retVal = Utilities.showYesNoMessage(new String(TreenodeStringBank.treenode_ApplicationNode_key24.getI18n()),
          StringBank.ERASE_MIGRATED_DATA.getI18n());
      // A reply of 1 cancels the erase before EraseDataByBrowseAction runs.
      if (retVal == 1) {
        return;
      }

      new EraseDataByBrowseAction(this).actionPerformed(null);

    }
    else if(menuItem.equals(StringBank.RESTORE.getI18n())){
      browseAction(true);
    }
    
    else {
      // Labels not handled here fall through to the parent class.
      super.menuAction(menuItem);
    }
  }

  private void browseAction(boolean isRestore) {
    final BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(this,true,isRestore);
    dialog.setAppID(getId());
    dialog.setVisible(true);
  }

  public void loadChildren() {
    loadFromServer();
  }

  /**
   * Requests instances (0, 536870912) for this client and Id, with this node as the observer, so
   * replies come back through update.
   */
  public void loadFromServer() {
    int clientID = super.getClientID();
                                CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .getInstance(0,
                           536870912,
                                                clientID, Id, this);
  }

  public NotesDBBackupSetNode getNewBackupSetNode(int Id, String name) {
    return new NotesDBBackupSetNode(getContext(), Id, name);
  }

  public NotesDBBackupSetNode getNewBackupSetNode(int AgentMapping,
      String Name, CommNetTreeNode subClient) {
    return new NotesDBBackupSetNode(getContext(), AgentMapping, Name, subClient);
  }

  /**
   * Casts obj to GUIMessageIterator without a check. Within each subtype, type 8 ends the exchange
   * (cursor, progress, lock) and type 9 carries the items.
   */
  public void update(Observable obs, Object obj) {

    if (((GUIMessageIterator) obj).getSubType() ==
        1008) {

      switch (((GUIMessageIterator) obj).getType()) {
        case 8:

          BaseFrame.instance().resetCursor();
          RuntimeContext.instance().getStatusBar().setProgress(0);

          break;

        case 9:

          try {
            int noOfItems = ((GUIMessageIterator) obj).getNoOfItems();
            Object[] params = {"noOfItems=" + noOfItems};
            Logger.instance().println(params);

            // currentItem is never read; progress below comes from the iterator itself.
            int currentItem = 0;
            GUIMessageIterator propertyIterator = ((GUIMessageIterator) obj);
            while (propertyIterator.next()) {

              int Type = propertyIterator.getItemType();
              Object[] params1 = {"Type = " + Type};
              Logger.instance().println(params1);
              if (Type == 8513) {
                int CreateIndexOnFullBackup = propertyIterator.
                    readInt();
                Object[] params2 = {"createIndexONFull = " +
                    CreateIndexOnFullBackup};
                Logger.instance().println(params2);
                setCreateIndexOnFull(CreateIndexOnFullBackup);
              } else if (Type == 8514) {
                int CreateIndexOnFailedBackup = propertyIterator.
                    readInt();
                Object[] params2 = {"createIndexWhenFail = " +
                    CreateIndexOnFailedBackup};
                Logger.instance().println(params2);
                setCreateIndexWhenFail(CreateIndexOnFailedBackup);
              }else if(Type == 9247){
                // Only the value 1 turns recall on; unlike the index flags, 2 gives false.
                setRecallRecoveredOption(propertyIterator.readInt()==1);
              }
              else if (Type == 2231) {
                m_indexSubClientSP = propertyIterator.getIdNameItem();
                Object[] ids = {"ARCHIVE_GROUP_ITEM id = " + m_indexSubClientSP.
                    getId() + " Name = " +
                    m_indexSubClientSP.getName()};
                Logger.instance().println(ids);
              }
              else {
                // Other item types go to handleUnknownItem so a subclass can read them.
                handleUnknownItem(propertyIterator);
              }
              // Integer percent: item 3 of 12 gives 100*3/12 = 25.
              RuntimeContext.instance().getStatusBar().
                  setProgress(100*propertyIterator.
                  getCurrentItemNo()/propertyIterator.getNoOfItems());

            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          break;
      }

      // Runs for every 1008 message, whatever its type.
      extractParams(obs, obj);
    }
    else if (((GUIMessageIterator) obj).getSubType() ==
        1009) {
      switch (((GUIMessageIterator) obj).getType()) {
        case 8:
          // The end of the instance list sorts the children, refreshes explorers and releases the
          // lock.
          sortChildren();
          notifyAllExplorers(-1);
          releaseLock();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          break;
        case 9:

          // Values from items 2011, 1982, 7501 and 2407 build up until item 2052 creates a node
          // from them.
          int instId = -1;
          String instName = null;
          boolean isMarkedForDeleted = false;
          IdIdNameItem department = null;
          String description = "";

          try {
            int noOfItems = ((GUIMessageIterator) obj).getNoOfItems();
            Object[] params = {"noOfItems=" + noOfItems};
            Logger.instance().println(params);

            GUIMessageIterator propertyIterator = ((GUIMessageIterator) obj);

            while (propertyIterator.next()) {
              int Type = propertyIterator.getItemType();

              if (Type == 2011) {
                instId = propertyIterator.readInt();
                instName = propertyIterator.getUTFString();
                Object[] params0 = {"instanceName:" + instName};
                Logger.instance().println(params0);
              } else if (Type == 2052) {
                NotesDBInstanceNode node = new NotesDBInstanceNode(getContext(), instId,
                    instName);
                node.setMarkedForDelete(isMarkedForDeleted);
                // The delete mark, department and description reset after each node so the next
                // instance does not inherit them; instId and instName do not reset.
                isMarkedForDeleted = false;
                add(node);
                node.setDepartment(department);
                department = null;

                node.setDescription(description);
                description = "";

              } else if (Type == 1982) {

                department = propertyIterator.getIdIdNameItem();
                Object[] params1 = {
                    "BILLABLE_DEPARTMENT_ITEM  = ", department};

                Logger.instance().println(params1);
              } else if (Type == 7501) {
                int marked = propertyIterator.readInt();
                if (marked != 0)
                  isMarkedForDeleted = true;
                else
                  isMarkedForDeleted = false;
              }
              else if(Type == 2407){
                description = propertyIterator.getUTFString();

              }
              RuntimeContext.instance().getStatusBar().
                  setProgress(100*propertyIterator.
                  getCurrentItemNo()/propertyIterator.getNoOfItems());
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          break;
      }
      return;
    }
    else if (((GUIMessageIterator) obj).getSubType() ==
        1024) {
      switch (((GUIMessageIterator) obj).getType()) {
        case 8:
          notifyAllExplorers(-1);
          releaseLock();
          RuntimeContext.instance().getStatusBar().setProgress(0);
          break;
        case 9:
          try {
            GUIMessageIterator propertyIterator = ((GUIMessageIterator) obj);
            int totalItems = propertyIterator.getNoOfItems();
            Object[] params0 = {"Number of Items = " + totalItems};
            Logger.instance().println(params0);

            while (propertyIterator.next()) {
              int Type = propertyIterator.getItemType();
              int Size = propertyIterator.getItemSize();
              Object[] params1 = {
                  "Type = " + Type + " Size = " + Size};
              Logger.instance().println(params1);

              if (Type == 2051) {
                IdNameItem response = propertyIterator.getIdNameItem();
                // A nonzero response id triggers gumRefresh; id 0 shows the response name as an
                // error.
                if (response.getId() != 0) {
                  gumRefresh();
                }
                else {
                  Utilities.showErrorMessage(response.getName());
                }
              }
            }
          }
          catch (Exception e) {
            e.printStackTrace();
          }
          break;
      }
    }
  }

  private void setRecallRecoveredOption(boolean recallRecovered){
    this.recallRecovered = recallRecovered;
  }

  public boolean isRecallRecovered(){
    return recallRecovered;
  }

  /**
   * Does nothing here, so unmatched 1008 items are skipped.
   */
  protected void handleUnknownItem(GUIMessageIterator propertyIterator) throws IOException {
  }


  /**
   * Errors show the collector's error text. An empty list shows a no-new-partitions notice (both
   * branches show the same text). Otherwise the dialog opens on the event thread with the list
   * captured in a final variable.
   */
  public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
    if (listCollector.isErrorReceived() == true) {
      Utilities.showErrorMessage(listCollector.getErrorText());
    }
    else {
      final ArrayList listOfNewPartitions = listCollector.getListNames();
      if (listOfNewPartitions.size() == 0) {
        if (GUIMessage.isNotesDb(getId())) {
          Utilities.showInfoMessage(
              TreenodeStringBank.No_new_partitions_were_found6.getI18n(),
              TreenodeStringBank.Add_new_partition.getI18n());

        } else {
          Utilities.showInfoMessage(
              TreenodeStringBank.No_new_partitions_were_found6.getI18n(),
              TreenodeStringBank.Add_new_partition.getI18n());
        }
        return;
      }

      Object[] params = {listOfNewPartitions};
      Logger.instance().println(params);

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          new NotesNewPartitionDialog(
              NotesDBApplicationNode.this, listOfNewPartitions).setVisible(true);
        }
      });
    }
  }

  /**
   * Bit 16 is set when getCreatIndex is true, so the result is 16 or 0.
   */
  protected int getOptions() {
    int mOptions = 0;

    if (getCreatIndex()) {
      mOptions |= 16;
    }
    return mOptions;
  }

  protected int getAvailableBackupOptions() {
    return 3;
  }

  private String getViewRestoreHistoryMenuText() {
    if(GUIMessage.isNotesDocDataMigrator(getId())){
      return StringBank.RECOVERY_HISTORY.getI18n();
    }
    return StringBank.VIEW_RESTORE_HISTORY.getI18n();
  }

  public IdNameItem getIndexSubClientSP() {
    return m_indexSubClientSP;
  }

  public void setIndexSubClientSP(IdNameItem indexSubClientSP) {
    m_indexSubClientSP = indexSubClientSP;
  }


  /**
   * Picks the executable name by app type, testing the migrator, database and document types in
   * that order; any other type gets the empty string.
   */
  private String getExeName(){
    if(GUIMessage.isNotesDocDataMigrator(Id)){
      return "CVGxLndmIDA";
    }
    if(GUIMessage.isNotesDb(Id)){
      return "CVGxLndbIDA";
    }
    if(GUIMessage.isNotesDoc(Id)){
      return "CVGxLndocIDA";
    }

    return UTF8String.emptyString;

  }

}
