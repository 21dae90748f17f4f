/*
 * Represents the storage pools node in the tree. On load it asks the server for the pool list at
 * list-only level, adds one StoragePoolNode child per pool, sorts the children, and notifies
 * explorers and state-change listeners. The fetched list is cached in storagePoolList;
 * getAllStoragePools reuses it while it is non-empty and otherwise sends the same request again
 * through getGetGSPStoragePoolsResp. The popup menu is chosen from licences and the DD Boost
 * setting, and menuAction maps each label either to a pool wizard with its own flag set or to the
 * scale-out dialog.
 */
package telnerex.mediamanagement.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.CreateScaleoutStoragepoolDialog;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GSPStoragePool;
import telnerex.msgs.EVGui.GetGSPStoragePoolsReq;
import telnerex.msgs.EVGui.GetGSPStoragePoolsResp;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.AgcController;
import telnerex.wizard.WizardStringBank;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

public class StoragePoolsNode extends CommNetTreeNode
{
  private IContext context;
  
  private List<GSPStoragePool> storagePoolList = null;
  
  /**
   * Private, so instances come from instance(). Headers are appended in display order, so a new
   * column must be added at the position it should appear.
   */
  private StoragePoolsNode(IContext context)
  {
    super(context, 0, MediamanagementStringBank.StoragePools.getI18n(), true);
    this.context = context;
    
    columnNames.add(StringBank.NAME.getI18n());
    columnNames.add(StringBank.TYPE.getI18n());
    columnNames.add(MediamanagementStringBank.Dependent_Copies.getI18n());
    columnNames.add(StringBank.RETENTION.getI18n());
    columnNames.add(MediamanagementStringBank.Hardware_Worm.getI18n());
    columnNames.add(MediamanagementStringBank.Software_Worm.getI18n());
    
    setTreeIcon(ImageManager.getInstance().getIcon("StoragePoolsIcon"));
  }
  
  public static StoragePoolsNode instance(IContext context)
  {
    // The context only selects the factory; an empty argument array is passed and the created
    // object is cast to this class.
    return (StoragePoolsNode)CommCellFactory.instance(context).createInstance(StoragePoolsNode.class, new Object[0]);
  }
  
  /**
   * Labels ending in "->" and the "<-" marker bracket nested entries, so here the two cloud
   * entries sit under Cloud, inside Add.
   */
  private static String[] popupStrings = { MediamanagementStringBank.Add_GSP.getI18n() + "->", 
    MediamanagementStringBank.Disk.getI18n(), 
    MediamanagementStringBank.Cloud.getI18n() + "->", 
    MediamanagementStringBank.MetallicCloudStorage.getI18n(), 
    MediamanagementStringBank.CloudStorage.getI18n(), 
    "<-", 
    MediamanagementStringBank.Tape.getI18n(), 
    MediamanagementStringBank.ScaleOut.getI18n() };
  /**
   * Built once when the class loads. With showDDBoostLibrary true, Disk becomes a nested pair of
   * Disk storage and Data Domain storage. With it false, those three slots are null and Disk is a
   * plain entry.
   */
  private static String[] popupStringsForDDBoost = {MediamanagementStringBank.Add_GSP.getI18n() + "->", MediamanagementStringBank.Disk.getI18n() + (Utilities.showDDBoostLibrary() ? "->" : ""), Utilities.showDDBoostLibrary() ? MediamanagementStringBank.DiskStorage.getI18n() : null, Utilities.showDDBoostLibrary() ? CvmmInstStringBank.DataDomainStorage.getI18n() : null, Utilities.showDDBoostLibrary() ? "<-" : null, MediamanagementStringBank.Cloud.getI18n() + "->", MediamanagementStringBank.MetallicCloudStorage.getI18n(), 
    
    MediamanagementStringBank.CloudStorage.getI18n(), 
    "<-", 
    MediamanagementStringBank.Tape.getI18n(), 
    MediamanagementStringBank.ScaleOut.getI18n() };
  /**
   * Holds only the tape and scale-out entries under Add, for the NetApp case chosen in
   * getPopupStrings.
   */
  private static String[] popupNetAppStrings = { MediamanagementStringBank.Add_GSP.getI18n() + "->", MediamanagementStringBank.Tape.getI18n(), MediamanagementStringBank.ScaleOut.getI18n() };
  
  /**
   * Checked in order. NetApp snap management licensed without snap backup gives the short menu;
   * otherwise the DD Boost setting picks one of the two fuller menus. The shared static arrays are
   * returned directly, so callers must not change them.
   */
  public String[] getPopupStrings() { if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed())
    {
      if (!LicenseType.instance(getContext()).isSnapBackupLicensed())
      {
        return popupNetAppStrings;
      }
    }
    
    if (Utilities.showDDBoostLibrary()) {
      return popupStringsForDDBoost;
    }
    return popupStrings;
  }
  
  /**
   * A new entity is built on each call, carrying only the storage-pools type.
   */
  public CvEntity getEntity()
  {
    CvEntity entity = new CvEntity(getContext());
    entity.set_type_(EntityType.STORAGE_POOLS_ENTITY);
    return entity;
  }
  
  public void loadFromServer() {
    // The busy cursor and status message are set before the request, which blocks until the server
    // answers.
    BaseFrame.instance().setBusyCursor();
    RuntimeContext.setRequestStatusMessage();
    StoragePoolNode node = null;
    GetGSPStoragePoolsReq req = new GetGSPStoragePoolsReq();
    req.setPropertyLevel(ListPropertyLevels.ListOnly);
    
    // This is null when the request threw RemoteException; then no children are added and the code
    // inside the check does not run.
    GetGSPStoragePoolsResp getGSPStoragePoolsResp = getGetGSPStoragePoolsResp(req);
    
    if (getGSPStoragePoolsResp != null)
    {
      // Replaces the cache that getAllStoragePools reads, so a later call to it needs no request.
      storagePoolList = getGSPStoragePoolsResp.getStoragePools();
      
      for (GSPStoragePool pool : storagePoolList) {
        node = new StoragePoolNode(getContext(), pool);
        // The WORM flag is copied from the pool onto the node as a separate step after
        // construction.
        node.setWormStoragePoolFlag(pool.getWormStorageFlag());
        add(node);
      }
      // The children are sorted once after all adds, and explorers are notified only after that.
      sortChildren();
      notifyAllExplorers(-1);
      
      BaseFrame.instance().resetCursor();
      RuntimeContext.resetStatusMessage();
      RuntimeContext.instance();RuntimeContext.setProgress(0);
      releaseLock();
      
      int childCount = getChildCount();
      // The count message appears only when the node has at least one child.
      if (childCount > 0)
      {
        RuntimeContext.instance().getStatusBar().setStatusMessage(childCount + " " + StringBank.OBJECTS_1.getI18n());
      }
      
      // Each registered listener gets a single ADD event carrying the last node built in the loop,
      // which is null if the server returned no pools, together with this node.
      for (CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners()) {
        listener.stateChanged(node, this, "ADD");
      }
    }
  }
  
  public void loadChildren()
  {
    loadFromServer();
  }
  
  /**
   * The argument is ignored. The children are reloaded first, then this node is refreshed.
   */
  public void refresh(Object obj) {
    reloadChildren();
    refresh();
  }
  
  public IContext getContext()
  {
    return context;
  }
  
  /**
   * Labels are compared case-insensitively with the localized strings from getPopupStrings. Disk
   * and Disk storage both open the plain disk wizard. The flags passed are library changer,
   * storage resource selector, cloud, Metallic cloud and, optionally, Data Domain.
   */
  public void menuAction(String actionString)
  {
    if ((actionString.equalsIgnoreCase(MediamanagementStringBank.Disk.getI18n())) || (actionString.equalsIgnoreCase(MediamanagementStringBank.DiskStorage.getI18n())))
    {
      createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, false, false);
    } else if (actionString.equalsIgnoreCase(CvmmInstStringBank.DataDomainStorage.getI18n()))
    {
      createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, false, false, true);
    } else if (actionString.equalsIgnoreCase(MediamanagementStringBank.CloudStorage.getI18n()))
    {
      createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, true, false);
    } else if (actionString.equalsIgnoreCase(MediamanagementStringBank.MetallicCloudStorage.getI18n()))
    {
      createGSP(WizardStringBank.Create_New_Storage_Pool.getI18n(), false, true, true, true);
    } else if (actionString.equalsIgnoreCase(MediamanagementStringBank.Tape.getI18n()))
    {
      // Tape is the only choice that sets the library-changer flag and uses the auxiliary copy
      // pool title.
      createGSP(WizardStringBank.Create_Global_Auxiliary_Copy_Pool_Wizard.getI18n(), true, true, false, false);
    }
    else if (actionString.equalsIgnoreCase(MediamanagementStringBank.ScaleOut.getI18n()))
    {
      // Scale-out bypasses AgcController; the dialog is only constructed here and no reference is
      // kept.
      new CreateScaleoutStoragepoolDialog(getContext());
    }
  }
  
  /**
   * Five-flag form for the non-Data Domain choices; it passes false for Data Domain.
   */
  public void createGSP(String title, boolean libChanger, boolean storageResourceSelector, boolean isCloud, boolean isMetallicCloud) {
    createGSP(title, libChanger, storageResourceSelector, isCloud, isMetallicCloud, false);
  }
  
  public void createGSP(String title, boolean libChanger, boolean storageResourceSelector, boolean isCloud, boolean isMetallicCloud, boolean isDataDomain)
  {
    // Constructing the controller is the whole action; the instance is not stored.
    new AgcController(getContext(), title, libChanger, storageResourceSelector, isCloud, isMetallicCloud, isDataDomain);
  }
  
  /**
   * Returns the cache while it holds at least one pool. A null or empty cache sends a new request
   * on every call, and the result is null if nothing was ever fetched and the request fails.
   * Unlike loadFromServer, this method creates no child nodes.
   */
  public final List<GSPStoragePool> getAllStoragePools() {
    if ((storagePoolList == null) || (storagePoolList.isEmpty()))
    {
      GetGSPStoragePoolsReq req = new GetGSPStoragePoolsReq();
      req.setPropertyLevel(ListPropertyLevels.ListOnly);
      
      GetGSPStoragePoolsResp getGSPStoragePoolsResp = getGetGSPStoragePoolsResp(req);
      
      if (getGSPStoragePoolsResp != null)
      {
        storagePoolList = getGSPStoragePoolsResp.getStoragePools();
      }
    }
    
    return storagePoolList;
  }
  
  /**
   * Sends the request through the context's XMLServerObject and casts the reply. A RemoteException
   * is printed and yields null, so every caller must handle null.
   */
  public final GetGSPStoragePoolsResp getGetGSPStoragePoolsResp(GetGSPStoragePoolsReq getGSPStoragePoolsReq) {
    GetGSPStoragePoolsResp getGSPStoragePoolsResp = null;
    try {
      getGSPStoragePoolsResp = (GetGSPStoragePoolsResp)XMLServerObject.getInstance(getContext()).requestServer(getGSPStoragePoolsReq);
    }
    catch (RemoteException e) {
      e.printStackTrace();
    }
    
    return getGSPStoragePoolsResp;
  }
}
