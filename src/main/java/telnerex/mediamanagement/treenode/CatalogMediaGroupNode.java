/*
 * Models a catalog media group as a node in the media management tree and keeps its properties in
 * sync with the GUI server. Requests go out asynchronously with this node as the callback target,
 * and the replies come back through update(). Subtype 1024 replies handle operation results and
 * reload the affected nodes. Subtype 1023 replies fill in the default media type and the media
 * type list, and set the loaded flag. loadProperties and loadBarcodePatterns block on this node's
 * monitor until the reply path wakes them. menuAction uses these calls for the Properties dialog
 * and starts a catalog task for the Catalog entry.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.CatalogMediaGroupPropertyDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.MediaManager.CatalogMediaListReq;
import telnerex.msgs.TMMsg.CatalogMedia;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.EqualIdNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

public class CatalogMediaGroupNode extends MediaGroupNode {

	/**
	 * Set only after a 1023 type 9 reply is read to the end without an IOException; while it is
	 * false, every loadProperties call sends a new request.
	 */
	private boolean propertiesLoaded = false;
	/**
	 * getBarCodePatternList asks the server again only when this is 1; any other value returns the
	 * cached list.
	 */
	int mode = 0;
	int attributes = 0;
	private boolean isDefault;
	Vector barCodePatternList;
	private EqualIdNameItem defaultMediaType;
	/**
	 * Filled from 2225 items in the property reply; entries already present by equals are skipped.
	 */
	private Vector mediaTypes = new Vector();
	private Vector catalogMediaTypes = new Vector();
	boolean serverResponded = false;

	private static final String CATALOG = StringBank.CATALOG.getI18n();

	/**
	 * getPopupStrings picks this array or the stand-alone one; the only difference is the "*"
	 * prefix on the catalog entry.
	 */
	private static final String [] popupStrings = 
	{
		CATALOG, "*" + Utilities.DELETE, "",	Utilities.PROPERTIES
	};
	private static final String [] popupStringsStandAlone = 
	{
		"*" + CATALOG, "*" + Utilities.DELETE, "",	Utilities.PROPERTIES
	};
	
	 /**
	  * The name goes to the super constructor, and Id is copied separately afterwards; the column
	  * list is replaced by the catalog media columns, which getKeyColumnName later indexes.
	  */
	 public CatalogMediaGroupNode(IContext context, IdNameItem item, int level, boolean lazyLoad, boolean leaf, LibraryNode m_libraryNode)
	 {
        super(context, item.getName(), level, lazyLoad, true, leaf);
        this.Id = item.getId();
        columnNames.clear();
        columnNames.addAll(MediaNode.CATALOG_MEDIA_COLUMN_NAMES);
		properties.addElement(this.toString());
		this.setTreeIcon(ImageManager.getInstance().getIcon("catalogMediaIcon"));
		this.m_libraryNode = m_libraryNode;
		this.barCodePatternList = new Vector();
		
	}
	
	public void setMode (int mode)
	{
		this.mode = mode;
	}

	public int getMode ()
	{
		return (mode);
	}

	
	public String[] getPopupStrings()
	{
		if (isStandAloneLibrary())
			return popupStringsStandAlone;
		else
		    return popupStrings;
	}
	
	public boolean isDefault()
	{
		return isDefault;
	}

	public void setDefault (boolean isDefault)
	{
		this.isDefault = isDefault;
	}

	/**
	 * Does not wait for a result; the children reply is delivered later to update() on this node.
	 */
	public void loadFromServer()
	{
		RuntimeContext.setRequestStatusMessage();
		if (getParent() instanceof ShelfLibraryNode)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getCatalogMediaGroupChildren(0, getLibraryID(), getId(), 0, this);
		}
		else
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getCatalogMediaGroupChildren(0, getLibraryID(), this.getId(), 0, this);
		}
	}

	/**
	 * The reply subtype picks the branch: 1024 and 1023 are handled here, and any other subtype
	 * goes to MediaGroupNode. Within each branch, type 8 ends the exchange and type 9 carries
	 * items.
	 */
	public void update(Observable obj, Object arg) 
	{
		GUIMessageIterator response = (GUIMessageIterator)arg;
		
		int responseFrom = response.getSubType();

		if (responseFrom == 1024)
		{
			switch (response.getType())
			{
				case 8:
					notifyAllExplorers(-1);
					BaseFrame.instance().resetCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance().setProgress (0);
					break;

				case 9:
					try
					{
						Object [] params = {"noOfItems=", Integer.valueOf (response.getNoOfItems())};
						Logger.instance().println(params);
						// Holds the last 4001 item seen, so each 2051 is matched to the operation
						// id before it. Before any 4001 it is 0, so no reload branch matches and
						// only the error check below runs. For example, 4001 with 18 followed by
						// 2051 with 1 reloads the parent.
						int operationId = 0;
						RuntimeContext.setResponseStatusMessage();

						while(response.next())
						{
							int itemType =  response.getItemType();

							Object [] params1 = {"Received type=", Integer.valueOf (itemType)};
							Logger.instance().println(params1);

							if (itemType == 4001)
							{
								operationId = response.readInt();
								Object [] params2 = {"OPERATION ID: "+operationId};
								Logger.instance().println(params2);
							}
							else if (itemType == 2051)
							{
								int responseId = response.readInt();
								Object [] params2 = {"RESPONSE ID: "+responseId};
								Logger.instance().println(params2);

								// For most operations, a non-shelf group reloads its library node
								// and a shelf group reloads its parent.
								if (operationId == 18 && responseId == 1)
								{
									 if (!this.isShelfGroup())
							    		((LibraryNode)this.getParent()).reloadChildren();
									 else
										((CommNetTreeNode)this.getParent()).reloadChildren();
								 	
								}
								else if (operationId == 2 && responseId != 0)
								{
									 if (!this.isShelfGroup())
										 this.getLibraryNode().reloadChildren();
									 else
										 ((CommNetTreeNode)this.getParent()).reloadChildren();
									
								}
								else if (operationId == 119 && responseId != 0)
								{
                                    ((CommNetTreeNode)this.getParent()).reloadChildren();
								}                     
								else if (operationId == 5 && responseId == 1)
								{
									this.reloadChildren();
								}
								else if (operationId == 15 && responseId == 1)
								{
									if (!this.isShelfGroup())
										 this.getLibraryNode().reloadChildren();
									 else
										 ((CommNetTreeNode)this.getParent()).reloadChildren();
								}
								// Runs separately from the reload checks above. Id 0 never
								// triggers a reload, but id 6 can follow a reload for operations 2
								// or 119 before the error string that comes next in the reply is
								// shown.
								if (responseId == 0 || responseId == 6)
								{
									Utilities.showErrorMessage(response.getUTFString(),	StringBank.ERROR.getI18n());
								}

							}
						}
						RuntimeContext.resetStatusMessage();
					}
					catch(IOException e)
					{
						// The items still unread are dropped; progress is zeroed, but the status
						// message is left as it was.
						e.printStackTrace();
						RuntimeContext.instance().setProgress (0);
					}
					break;

				default:
					break;
			}
		}
		else if (responseFrom == 1023)
		{
			switch (response.getType())
			{
				case 8:
					notifyAllExplorers(-1);
					// Also wakes the threads blocked in loadProperties, so that call can return
					// even when no type 9 reply came and propertiesLoaded is still false.
					releaseWaitingThreads();
					BaseFrame.instance().resetCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance().setProgress (0);
					break;

				case 9:
					try 
					{
						IdIdNameItem barcodePatternItem = new IdIdNameItem();
						Object [] params = {"noOfItems=", Integer.valueOf (response.getNoOfItems())};
						Logger.instance().println(params);
						RuntimeContext.setResponseStatusMessage();

						while(response.next())
						{
							int itemType =  response.getItemType();

							Object [] params1 = {"Received type=", Integer.valueOf (itemType)};
							Logger.instance().println(params1);

							if (itemType == 2301)
							{
								int lowWaterMark = response.readInt();
								Object [] params2 = {"spareMedia low water mark=", Integer.valueOf (lowWaterMark)};
								Logger.instance().println(params2);
							}
							else if (itemType == 8487)
							{
								IdIdNameItem idIdNameItem = response.getIdIdNameItem();
								barcodePatternItem.setFirstId(idIdNameItem.getFirstId());
								barcodePatternItem.setSecondId(idIdNameItem.getSecondId());
								barcodePatternItem.setName(idIdNameItem.getName());
								
								Object [] params2 = {"BARCODE_PATTERN_SET_ITEM  : First Id is "+  idIdNameItem.getFirstId() +  "Second ID: " + idIdNameItem.getSecondId() 
										+ " Name is : "  + idIdNameItem.getName()};
								Logger.instance().println(params2);
								
							   barcodePatternItem = new IdIdNameItem();
							   continue;
							}
							else if (itemType == 8179)
							{
								// Each 8179 item overwrites the previous one, so the last one
								// received wins.
								defaultMediaType = response.getEqualIdNameItem();
								Object [] params2 = {"defaultMediaType id=", Integer.valueOf (defaultMediaType.getId()), ";name=", defaultMediaType};
								Logger.instance().println(params2);
							}
							else if (itemType == 2225)
							{
								IdNameItem mediaType = response.getIdNameItem();
								addMediaType(mediaType);
								Object [] params2 = {"mediaTypeId=", Integer.valueOf (mediaType.getId()), ";mediaTypeStr=", mediaType};
								Logger.instance().println(params2);
							}
						}
						// Reached only when the loop finishes normally.
						propertiesLoaded = true;
						RuntimeContext.resetStatusMessage();
					}
					catch (IOException ioe)
					{
						ioe.printStackTrace();
						RuntimeContext.instance().setProgress (0);
					}
					break;

				default:
					break;
			}
		}
		else
		{
			super.update(obj, arg);
		}
	}

	synchronized public void refresh(Object refresh)
	{
		reloadChildren();
	}

	/**
	 * Sends the request first and then calls wait(), which gives up the monitor so update() can
	 * run. It waits only once, so it returns on the first wake-up or exception whether the
	 * properties arrived or not.
	 */
	public synchronized void loadProperties()
	{
		if (!propertiesLoaded)
		{
			RuntimeContext.setRequestStatusMessage();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupProperties(0, getLibraryID(), getId(), this);
			try
			{
				wait();
			}
			catch (Exception e)
			{			
				System.err.println ("Handled Exception: "+e);
				e.printStackTrace();
			}
		}
	}
	
	public String getKeyColumnName()
	{
		// Returns the second entry of the catalog media column list that the constructor
		// installed.
		if (columnNames != null && columnNames.size() > 0)
			return (String)columnNames.get (1);// Second item
		return super.getKeyColumnName();
	}

	public synchronized Vector getBarCodePatternList()
	{
		// In mode 1 every call blocks on a fresh server round trip; otherwise the vector is
		// returned as it stands, which is empty if it was never filled.
		if(getMode() == 1)
			loadBarcodePatterns();
		return barCodePatternList;
	}
	
	public synchronized void loadBarcodePatterns()
	{
		// The flag is cleared before the request goes out so that an earlier response cannot end
		// this wait. Exceptions from wait() are logged and the loop keeps waiting.
		serverResponded = false;
		BaseFrame.instance().setFullBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBarcodePatterns(this);
		while (serverResponded == false)
		{
			try
			{
			   wait();
			}
			catch (Exception e)
			{
			   Object[] params1 = {e};
			   Logger.instance().println(params1);
			   e.printStackTrace();
			}
		}
		BaseFrame.instance().resetFullBusyCursor();	
	}
	
	public void addMediaType(IdNameItem mediaType)
	{
		if (!this.mediaTypes.contains(mediaType))
			this.mediaTypes.addElement(mediaType);
	}

	public Vector getMediaTypes()
	{
		// Sorts the shared vector in place, ignoring case, and returns that same object rather
		// than a copy.
		Collections.sort(this.mediaTypes,IdNameItemComparator.CASE_INSENSITIVE_ORDER);
		return this.mediaTypes;
	}

	
	public void addCatalogMediaType(IdNameItem mediaType)
	{
		if (!this.catalogMediaTypes.contains(mediaType))
			this.catalogMediaTypes.addElement(mediaType);
	}

	/**
	 * Unlike getMediaTypes, this returns the list in insertion order, unsorted.
	 */
	public Vector getCatalogMediaTypes()
	{
		return this.catalogMediaTypes;
	}

	public void setAttributes(int attributes)
	{
		this.attributes = attributes;
	}
	public int getAttributes()
	{
		return this.attributes;
	}

	public void setId(int id)
	{
		this.Id = id;
	}

	/**
	 * For Properties, it first tries to take lock 2049 on the parent's id. If that fails, the user
	 * chooses on an OK/Cancel prompt: result 2 aborts, and any other choice opens the dialog with
	 * lockgranted false. The lock is released after setVisible returns, and only if it was
	 * granted.
	 */
	public synchronized void menuAction(String action)
	{
		if (action.equalsIgnoreCase(Utilities.PROPERTIES))
		{
			int count = 0;
			boolean lockgranted = false;
			if (getLock(2049,((CommNetTreeNode)getParent()).getId(),0, 0,0,0))
				lockgranted = true;
			else
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2 )
					return;
				
			BaseFrame.instance().setFullBusyCursor();
			loadProperties();
			BaseFrame.instance().resetFullBusyCursor();
			
		   // Set before the dialog is built so that isShelfGroup is already true when the dialog
		   // and later reloads read it; this code never clears it.
		   if (this.getParent() instanceof ShelfLibraryNode)
			   setShelfGroup(true);
			new CatalogMediaGroupPropertyDialog(this,lockgranted).setVisible(true);

			if (lockgranted)
				cancelLock(0);
		}
		else if (action.equalsIgnoreCase(CATALOG))
		{
			CatalogMediaListReq catalogMedia = new CatalogMediaListReq();
			ArrayList catalogMediaList = new ArrayList();
			
			// The Catalog branch creates the admin task first and then builds the library option
			// that CatalogMediaAction runs, with the operation set to catalog tape.
			AdminTaskUtil.createCatalogMediaTask(getContext());
			catalogMedia.setCatalogGroupId(getId());
			MediaAgentEntity medAgent = new MediaAgentEntity();
			LibraryNode lib = this.getLibraryNode();
			LibraryEntity libEntity = new LibraryEntity();
			libEntity.setLibraryName(lib.getName());
			libEntity.setLibraryId(lib.getId());
			libEntity.set_type_(EntityType.LIBRARY_ENTITY);
			
			// The first controller of the library, if there is one, supplies the media agent name
			// and id.
			if(!lib.getControllers().isEmpty())
			{
				medAgent.setMediaAgentName(((IdNameItem)(lib.getControllers().firstElement())).getName());
				medAgent.setMediaAgentId(((IdNameItem)(lib.getControllers().firstElement())).getId());
				
			}

		    medAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);			
		    LibraryOption libOption = new LibraryOption();
	        libOption.setLibrary(libEntity);
		    libOption.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);
		    libOption.getCatalogMedia().setSpareGroupId(getId());
		    
		    // This new CatalogMedia replaces the one whose group id was set above, so the id is
		    // set again here. The subtype is set after the replacement so that it lands on the
		    // object the option holds.
		    CatalogMedia catMedia = new CatalogMedia();
		    catMedia.setSpareGroupId(getId());
		    libOption.setCatalogMedia(catMedia);
		    libOption.getCatalogMedia().setSubTaskType(CatalogMediaSubTaskType.CATALOG_ONLY);
			new CatalogMediaAction(getContext(), libOption).actionPerformed(null);
            
			
		}
		
		
	}
	
	/**
	 * Null until a property reply has supplied an 8179 item.
	 */
	public final EqualIdNameItem getDefaultMediaType() {
        return defaultMediaType;
    }
}
