/*
 * Represents one export location, built from LocationData, and lists the media stored there as
 * MediaNode children. updateProperties turns the location's name, its type flags, media count and
 * description into the node's property row. loadFromServer clears the node and asks
 * VaultrackerGUIServer for the media, sending one container that carries this location. The
 * synchronized update handles the media stream (subtypes 1125 and 1130) and subtype 1024 response
 * items for deletes. The Delete and Properties commands are picked by their index in
 * m_popupStrings.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.vaulttracker.components.LocationData;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.dialog.ExportLocationDetailDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

public class LocationNode extends CommNetTreeNode
                                                 implements ObserverEx, RefreshListener {

  /**
   * Holds the location shown by this node; its fields are read directly for the id, name, count
   * and description.
   */
  LocationData m_locationData = null;
  /**
   * The order matters: index 0 is Delete and index 1 is Properties, as menuAction and
   * getDefaultString index into this array.
   */
  String[] m_popupStrings = {StringBank.DELETE.getI18n(), StringBank.PROPERTIES.getI18n()};

	
  /**
   * Constructor
   */
  public LocationNode(IContext context, LocationData locationData) {
    // The node id is the first id of the location item and its label is the location name.
    super(context, locationData.m_locationId.getFirstId(), locationData.m_locationId.getName(), false) ;
    m_locationData = locationData;
    
    columnNames.add(StringBank.STATUS.getI18n());
    columnNames.add(StringBank.BARCODE_1.getI18n());
    columnNames.add(StringBank.LIBRARY.getI18n());
    columnNames.add(MediamanagementStringBank.Return_Date.getI18n());
    columnNames.add(MediamanagementStringBank.Currently_in_Library.getI18n());
    setTreeIcon(ImageManager.getInstance().getIcon("locationIcon"));
    // Properties are built once here; after m_locationData changes, updateProperties must be
    // called again to show the change.
    updateProperties();
  }
  
  public void updateProperties() {
	  // Clearing first lets repeated calls rebuild the row instead of appending to it.
	  properties.clear();
	  properties.addElement(m_locationData.m_locationId.getName());
	  // the second id carries the location type flags
	  int locationFlag = m_locationData.m_locationId.getSecondId();
	  // A type label is added only when bit 2 is set, and bit 4 wins over bit 8; for example, flag
	  // 14 gives Stationary, 10 gives Transit, and 4 gives no label, so the row then has three
	  // entries and the later values shift left.
	  if((locationFlag & 2) == 2) {
		  if((locationFlag & 4) == 4) {
			  properties.addElement(MediamanagementStringBank.Stationary.getI18n());
		  }
		  else if((locationFlag & 8) == 8) {
			  properties.addElement(StringBank.TRANSIT_1.getI18n());
		  }
	  }
	  // The media count is taken from the first id of m_totalMediaCount.
	  properties.addElement(m_locationData.m_totalMediaCount.getFirstId());
	  properties.addElement(m_locationData.m_description);
  }

  public String[] getPopupStrings() {
    // A location whose first id is 0 offers only Properties, never Delete.
    if(m_locationData.m_locationId.getFirstId() == 0) {
      return new String[] {StringBank.PROPERTIES.getI18n()};
    }
    return m_popupStrings;
  }
  
  public String getDefaultString() {
    // Properties is the default action.
    return m_popupStrings[1];
  }

  @Override
  public void refresh() {
    // A refresh is delegated to gumRefresh rather than reloading the media directly.
    gumRefresh();
  }

  public void loadChildren() {
    loadFromServer();
  }

  @Override
  public void loadFromServer() {
    // Old children are removed and the node is marked virgin before the request, so the previous
    // media list is gone while the new one loads.
    removeAll();
    setVirgin(true);
    BaseFrame.instance().setFullBusyCursor();
    RuntimeContext.setRequestStatusMessage();
    MediaContainerData containerData = new MediaContainerData();
    // The request takes a vector of containers; here it holds one container, with id 0 and an
    // empty name, that carries this location's data.
    containerData.setContainerName(new IdNameItem(0,""));
    containerData.setLocationData(m_locationData);
    Vector containerVec = new Vector();
    containerVec.add(containerData);
    VaultrackerGUIServer.instance(getContext()).viewMediaForMovementPolicy(containerVec, this);
  }
  
  @Override
  public void menuAction(String action) {
    // Commands are matched case-insensitively against the localized Delete and Properties strings.
    if(action.equalsIgnoreCase(m_popupStrings[0])) {
      deleteExportLocationAction();
    } else if(action.equalsIgnoreCase(m_popupStrings[1])) {
      viewPropertiesAction();
    }
  }
  
  public void viewPropertiesAction() {
    IdIdNameItem locationId = m_locationData.m_locationId;
    String description = m_locationData.m_description;
    ExportLocationDetailDialog dlg = new ExportLocationDetailDialog(getContext(),
                                                                    this,
                                                                    null,
                                                                    locationId,
                                                                    description,
                                                                    this);
    dlg.setVisible(true);
  }
  
  public void deleteExportLocationAction() {
    // The delete stops when the dialog returns 1; any other result goes on to delete.
    if(Utilities.showYesNoMessage(BaseFrame.instance(),
                               MediamanagementStringBank.Do_you_want_to_delete_the_location69.getI18n(),
                               StringBank.CONFIRM.getI18n()) == 1) {
      return;
    }
    Vector idVec = new Vector();
    // The server call takes a vector of location ids; a single delete sends a vector with one
    // entry.
    idVec.addElement(m_locationData.m_locationId);
    
    BaseFrame.instance().setFullBusyCursor();
    // This node observes the delete response, while the parent is refreshed right after the
    // request is sent, without waiting for that response.
    VaultrackerGUIServer.instance(getContext()).deleteMediaMovementExportLocations(idVec, this);
    ((CommNetTreeNode)getParent()).refresh(null);
  }
  
  @Override
  public synchronized void update(Observable parent, Object packet) {
    int item;
    GUIMessageIterator gumi = (GUIMessageIterator) packet;
    int req = gumi.getSubType();
    // Subtype 1024 carries the response item for the delete request.
    if(req == 1024) {
      int numberOfItems = 0;
      switch (gumi.getType()) {
      case 9:
        
        // Gather and assemble
        try {
          while (gumi.next()) {
            item = gumi.getItemType();
            numberOfItems = gumi.getItemSize();
            Logger.instance().println("Item Type = " + item + " Size = " + numberOfItems);
            if (item == 2051) {
              IdNameItem response = gumi.getIdNameItem();
              Logger.instance().println("RESPONSE_ITEM Id = " + response.getId() + " Name = " + response.getName());
              
              BaseFrame.instance().resetCursor();
              // An id of 0 is a failure whose message is the name; otherwise the parent reloads
              // its children so the deleted location disappears.
              if(response.getId() == 0) {
                Utilities.showErrorMessage(response.getName());
              } else {
                ((CommNetTreeNode)getParent()).reloadChildren();
              }
              
              RuntimeContext.resetStatusMessage();
            } 
            else {
              Logger.instance().println("Unrecognized item = " + item);
              gumi.discard();
            }
            
          } // while loop
        } catch (Exception e) {
        }
        break;
      
      case 8:
        // data is ready
        RuntimeContext.instance().setProgress(0);
        BaseFrame.instance().resetFullBusyCursor();
        break;
      }
    }else if((req == 1125)||
        (req == 1130)) {
      switch (gumi.getType()) {
      case 9:
        
        // Gather and assemble
        IdNameItem mediaItem = null;
        IdNameItem mediaStatusProperty = null;
        IdNameItem libraryItem = null;
        IdNameItem mediaStatusReasonItem = null;
        SortedMediaIdIdNameItem mediaLocationProperty = null;
        IdNameItem volumeItems = null;
        String  returnDate = null;
        int inLibraryFlag = 0;
        int mediaAttributeFlag = 0;
        int numberOfItems = 0;
        try {
          while (gumi.next()) {
        	  item = gumi.getItemType();
            numberOfItems = gumi.getItemSize();
            Logger.instance().println("Item Type = " + item + " Size = " + numberOfItems);
            if (item == 2252) {
            	mediaStatusProperty = gumi.getIdNameItem();
            	Logger.instance().println("MEDIA_STATUS_PROPERTY_ITEM = ", mediaStatusProperty);
            } else if (item == 8274) {
            	mediaAttributeFlag = gumi.readInt();
            	Logger.instance().println("MEDIA_ATTRIBUTE_ITEM = ", mediaAttributeFlag);
            } else if (item == 2250) {
            	mediaItem = gumi.getIdNameItem();
            	Logger.instance().println("MEDIA_ITEM Id = " + mediaItem.getId() + " Name = " + mediaItem.getName());
            } else if(item == 2254) {
          	    mediaLocationProperty = gumi.getSortedMediaIdIdNameItem();
          	    Logger.instance().println("MEDIA_LOCATION_PROPERTY_ITEM first id =" + mediaLocationProperty.getFirstId() + "Second Id=" + mediaLocationProperty.getSecondId() + ";name="+mediaLocationProperty);
            } else if(item == 8262) {
          	    libraryItem = gumi.getIdNameItem();
          	    Logger.instance().println("MEDIA_LIBRARY_ITEM = ", libraryItem.getName());
            } else if(item == 8044) {
            	volumeItems = gumi.getIdNameItem();
                Logger.instance().println("VOLUMES_ITEM = ", volumeItems);
            } else if (item == 9792) {
            	mediaStatusReasonItem = gumi.getIdNameItem();
            	Logger.instance().println("MEDIA_STATUS_REASON_ITEM Id = " + mediaStatusReasonItem.getId() + " Name = " + mediaStatusReasonItem.getName());
            } else if(item == 8572){
                returnDate = gumi.getUTFString();
            } else if(item == 9174) {
            	// Any positive value counts as in library when the node is built; 0 or a negative
            	// value counts as not in library.
            	inLibraryFlag = gumi.readInt();
            }
            else if (item == 2052) {
              Logger.instance().println("END_ITEM");
              // The end item builds the child from the media item's id and name, so a media item
              // must come before it in each record.
              MediaNode mediaNode = new MediaNode(getContext(), mediaItem.getId(), mediaItem.getName(), true);
              // The child is attached first and then filled in; the setters act on the same object
              // that is now in the tree.
              addLogicalChild(mediaNode);
              mediaNode.setLibrary(libraryItem);
              mediaNode.setReturnDate(returnDate);
              mediaNode.setMediaInLibrary(inLibraryFlag > 0);
              mediaNode.setMediaStatusReasonItem(mediaStatusReasonItem);
              mediaNode.setAttributeFlag(mediaAttributeFlag);
              mediaNode.setLocation(mediaLocationProperty);
              
            } else {
              Logger.instance().println("Unrecognized item = " + item);
              gumi.discard();
            }
            
          } // while loop
        } catch (Exception e) {
        }
        break;
        
      // The end of the media stream: the lock is released before sorting and notifying explorers,
      // then status, cursor and progress are reset.
      case 8:
        // data is ready
        releaseLock();
        sortChildren();
        notifyAllExplorers(-1);
        RuntimeContext.resetStatusMessage();
        BaseFrame.instance().resetFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        break;
      }
    }
  }
  
  /**
   * When several nodes are selected, Delete is the only command offered.
   */
  public String[] getMultiSelectPopupString() {
    return new String[] {StringBank.DELETE.getI18n()};
  }
}
