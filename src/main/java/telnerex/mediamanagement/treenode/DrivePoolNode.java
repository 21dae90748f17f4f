/*
 * Represents one drive pool in the tree and lists its drives as children. The node holds media
 * agent, drive count, pool type, soft state and enabled state, and builds a table row from them.
 * Expanding the node calls loadFromServer, which asks the GUI server for this pool's drives and
 * passes the node itself as observer. update() then turns the streamed reply items into LDriveNode
 * children, sorted by drive number. A type 8 message closes the reply by releasing the lock and
 * refreshing the explorers, cursor and status bar. Library details come from the grandparent node,
 * which must be a LibraryNode.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

import javax.swing.JOptionPane;

public class DrivePoolNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * Pool type codes compared with the id of drPoolType; only the NAS and FASTRAX codes are
	 * tested by methods here.
	 */
	public static final int CV_DRIVEPOOL_INVALID = 0x00;
	public static final int CV_DRIVEPOOL_REGULAR = 0x01;
	public static final int CV_DRIVEPOOL_SAN = 0x02;
	public static final int CV_DRIVEPOOL_NAS = 0x03;
	public static final int CV_DRIVEPOOL_FASTRAX = 0x04;
	
	/**
	 * -1 marks properties as not loaded: isPropertiesLoaded returns true only once setMediaAgent
	 * stores an id of 0 or more.
	 */
	private int mediaAgentID = -1;
	private String mediaAgentName = UTF8String.emptyString;
	private int noOfDrives;
	private String mediaType = UTF8String.emptyString;
	private String recordingFormat = UTF8String.emptyString;
    private String nasHostName;
    private IdNameItem drPoolType;
    /**
     * softState and enabled both start as the same shared read-only item; updateProperties shows
     * Online only when both ids are 1.
     */
    private IdNameItem softState = Utilities.READ_ONLY_ID_NAME_ITEM;
    private IdNameItem enabled = Utilities.READ_ONLY_ID_NAME_ITEM;
    private int maxSwitch;

    private int OSId;
	
    public DrivePoolNode(IContext context, IdNameItem pool)
    {
    	this(context, pool.getId(), pool.getName());
    }
    
	public DrivePoolNode(IContext context, int poolId, String poolName)
	{
		super(context, poolName, true);
		this.Id = poolId;
        columnNames.addElement(StringBank.DRIVE.getI18n());
        columnNames.addElement(StringBank.STATUS.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("drivePoolIcon"));
	}
	
	public void updateProperties()
	{
		// Resetting the size to 0 first means the repeated calls from the setters rebuild the row
		// instead of appending to it; the order is name, status, media agent.
		properties.setSize(0);
		properties.addElement(toString());
		
		// Both ids must equal 1, so soft state 1 with enabled 0 still gives Offline.
		if( (softState.getId()==1) && (enabled.getId() == 1) )
			properties.addElement(Utilities.ONLINE);
		else
			properties.addElement(Utilities.OFFLINE);
		
		properties.addElement(getMediaagentDisplayName());
	}

	private static final String[] popupStrings = {Utilities.PROPERTIES};
	
	public String[] getPopupStrings()
	{
		return popupStrings;
	}

	public String getDefaultString()
	{
		return Utilities.EXPLORE;
	}

    public int[] getColumnSizeMap()
	{
		// One width entry, 120, for the first column.
		int[] sizes = {120};
		return sizes;
	}

	public void setOSId(int id)
	{
		OSId = id;
	}

	public int getOSId()
	{
		return OSId;
	}

	public String getMediaAgentName()
	{
        return mediaAgentName;
    }
    
    public void setMediaAgentName(String str)
    {
        this.mediaAgentName = str;
        updateProperties();
    }
    
    public IdNameItem getMediaAgent()
    {
    	// A new item is built on each call, so changing the returned item leaves mediaAgentID and
    	// mediaAgentName untouched.
    	return new IdNameItem(mediaAgentID, mediaAgentName);
    }
    
    public void setMediaAgent(IdNameItem mediaAgent) 
    {
    	this.mediaAgentID = mediaAgent.getId();
    	// The stored name comes from the item's toString(), not getName().
    	this.mediaAgentName = mediaAgent.toString();
    	updateProperties();
    }
	
    public int getNoOfDrives()
    {
    	return noOfDrives;
    }
    
    public void setNoOfDrives(int n)
    {
    	noOfDrives = n;
    }
    
    public String getMediaType()
    {
    	return mediaType;
    }
    
    public void setMediaType(String str)
    {
    	mediaType = str;
    }
    
    public String getRecordingFormat()
    {
    	return recordingFormat;
    }
    
    public void setRecordingFormat(String str)
    {
    	recordingFormat = str;
    }
    
    public LibraryNode getLibraryNode()
    {
    	// Assumes the pool sits two levels below a LibraryNode; any other tree shape throws
    	// ClassCastException, and a missing parent throws NullPointerException.
    	return (LibraryNode) getParent().getParent();
    }
    
    public int getLibraryID()
    {
    	return getLibraryNode().getId();
    }
    
    public int getLibraryType()
    {
    	return getLibraryNode().getLibraryType();
    }
    
    public boolean isRSMControlledLibrary()
    {
    	return getLibraryNode().isRSMControlledLibrary();
    }

	public void setNASHostName(String nasHostName)
	{
		this.nasHostName = nasHostName;
	}
	
	public String getNASHostName()
	{
		return nasHostName;
	}
	
	public final boolean isNasDrivePool()
	{
		// drPoolType has no default, so setDrivePoolType must be called before this or
		// isFasTraxDrivePool, otherwise a NullPointerException is thrown.
		return (drPoolType.getId() == CV_DRIVEPOOL_NAS);
	}
    
	public final boolean isFasTraxDrivePool()
	{
		return (drPoolType.getId() == CV_DRIVEPOOL_FASTRAX);
	}
	
	public boolean isPropertiesLoaded()
	{
		if (mediaAgentID < 0) 
			return false;
		
		return true;
	}

	public IdNameItem getDrivePoolType()
	{
		return drPoolType;
	}

	public void setDrivePoolType(IdNameItem drPoolType)
	{
		this.drPoolType = drPoolType;
	}


	public IdNameItem getSoftState()
	{
		return softState;
	}

	public void setSoftState(IdNameItem softState)
	{
		this.softState = softState;
		updateProperties();
	}

	public IdNameItem getEnabled()
	{
		return enabled;
	}
	
	public void setEnabled(IdNameItem enabled) 
	{
		this.enabled = enabled;
		updateProperties();
	}

	public int getMaxSwitch()
	{
		return maxSwitch;
	}

	public void setMaxSwitch(int maxSwitch)
	{
		this.maxSwitch = maxSwitch;
	}
	
	public boolean isEnabled() 
	{
		// Any id other than 0 counts as enabled.
		if (enabled.getId() == 0)
			return false;
		else
			return true;
	}
	
	public void setID(int id) 
	{
		super.Id = id;
	}

	public void loadChildren()
	{
		loadFromServer();
	}
	
	public void loadFromServer()
	{
		RuntimeContext.setRequestStatusMessage();
		// Requests the drives of this pool within its library; passing this as observer routes the
		// reply to update().
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrives(0, 0, getLibraryID(), getId(), this);
	}

	public void menuAction(String action)
	{
		if (action.equals(Utilities.PROPERTIES)) 
		{
			viewProperties();
		}
		else if( action.equals(Utilities.EXPLORE) )
		{
			exploreAction();
		}
	}

	public void viewProperties()
	{
		// Runs on a shared pool thread. populate() runs first, then a lock on the library id is
		// tried. A held lock is cancelled again straight away. If the lock fails, an OK/Cancel
		// warning is shown: a result of 2 resets the busy cursor and returns, and any other result
		// goes on with no lock held.
		ThreadPoolManager.runJobInSharedInstance( new Runnable()
		{
			public void run()
			{
				boolean lockSet = false;
				populate();
				CommNetTreeNode libNode = (CommNetTreeNode) getParent().getParent();
				// The assignment inside the condition records success so that cancelLock runs
				// later; a taken lock needs nothing more in this branch.
				if (lockSet = getLock(2049, libNode.getId(), 0, 0, 0, 0)) 
				{
				}
				else if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), JOptionPane.INFORMATION_MESSAGE) == 2) 
				{
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}
				if (lockSet)
				{
					cancelLock(0);
				}
			}
		});
	}
	
	public void loadProperties()
	{
	}
    
	// implement ObserverEx
	/**
	 * @see telnerex.net.ObserverEx#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable argObservable, Object argObject)
	{
		GUIMessageIterator argGuiMessageIterator = (GUIMessageIterator) argObject;
		
		int subType = argGuiMessageIterator.getSubType();
		
		// Subtype 1046 messages are parsed as a drive list; every other subtype goes to the
		// request/error handling in the else branch.
		if (subType == 1046) 
		{
			switch (argGuiMessageIterator.getType()) 
	        {
		        // Type 9 carries data items read in stream order. driveNode collects properties
		        // until the next drive id item starts a new node.
		        case 9:
		            try
		            {
		            RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
		        	
		            // Stays null until the first drive id item, so null-checked items that arrive
		            // earlier are read and logged but not applied.
		            LDriveNode driveNode = null;
		            
		            while( argGuiMessageIterator.next())
		            {
		            	IdNameItem idNameItem;
		            	int property;
		                switch (argGuiMessageIterator.getItemType()) 
		                {
		                    // The drive number is what puts the node into the tree. It becomes the
		                    // sort key, and the node is added in number order. Items after it
		                    // still change the node, because the reference is kept.
		                    case 8132: // drive number
		                        if (driveNode != null)
		                        {
		                        driveNode.setDriveNumber(argGuiMessageIterator.readInt());
		                        driveNode.setSortKey(driveNode.getDriveNumber());
		                        addSortedByNumber(driveNode);
		                        driveNode.setDriveIcon(driveNode.getDriveEnabled() ? 1 : 0);
		                        }
		                        
		                        break;
		                    case 2240: // drive id
		                        idNameItem = argGuiMessageIterator.getIdNameItem();
		                        // Each drive id item replaces driveNode. The previous node stays
		                        // in the tree only if its number item already added it.
		                        driveNode = new LDriveNode(getContext(), idNameItem, getLibraryType(), isRSMControlledLibrary());
		                        Object writeObject0[] = new Object[] { "driveId=", Integer.valueOf(idNameItem.getId()),
		                                ";driveName=", idNameItem};
		                        Logger.instance().println(writeObject0);
		                        break;
		                    case 8276: // media agent name
		                        String maName = argGuiMessageIterator.getUTFString();
		                        if (driveNode != null)
		                        	driveNode.setMediaAgentName(maName);
		                        
		                        Object writeObject1[] = new Object[] { "media agent name=", maName };
		                        Logger.instance().println(writeObject1);
		                        
		                        break;
		                    case 8364: // drive status property
		                        String driveStatus = argGuiMessageIterator.getUTFString();
		                        driveNode.setDriveStatusPropertyItem(driveStatus);
		                        Object writeObject8[] = new Object[] { "driveStatusPropertyItem=", driveStatus};
		                        Logger.instance().println(writeObject8);
		                        break;
		                    // One int is applied both as the maintenance flag and as the read-only
		                    // flag, and the icon is refreshed from the enabled state in between.
		                    // Because there is no break, the hard state code below then reads
		                    // another int and a string from the iterator.
		                    case 9208: // read-only flag
		                    	property = argGuiMessageIterator.readInt();
			                    if (driveNode != null)
			                    {
			                    	driveNode.setMaintenanceFlag(property);
			                    	
			                    	driveNode.setDriveIcon(driveNode.getDriveEnabled() ? 1 : 0);
			                    	
			                    	driveNode.setReadOnlyFlag(property);
			                    }
			                    
			                    Object writeObject3[] = new Object[] { "attributeFlag=", property};
			                      Logger.instance().println(writeObject3);
			                    // falls through to the hard state handling

		                    case 8047: // hard state
		                         property = argGuiMessageIterator.readInt();
			                      if (driveNode != null)
			                      {
			                      	driveNode.setDriveBroken(property);
			                      }
			                      
			                      // The trailing string is read only to be logged.
			                      Object writeObject4[] = new Object[] { "DRIVE_HARD_STATE_PROPERTY_ITEM : brokenState=", property, " ", argGuiMessageIterator.getUTFString() };
			                      Logger.instance().println(writeObject4);
		                        
		                        break;
		                        
		                    case 8291: // soft state
		                    	property = argGuiMessageIterator.readInt();
			                      if (driveNode != null)
			                      {
			                      	driveNode.setSoftState(property);
			                      }
			                      
			                      Object writeObject5[] = new Object[] { "DRIVE_SOFT_STATE_PROPERTY_ITEM softStatus=", property, " ", argGuiMessageIterator.getUTFString() };
			                      Logger.instance().println(writeObject5);
		                  
		                               break;
		                               
		                    case 2280: // drive state (enabled status)
		                    	// The enabled status arrives as the id of an id-name item; its
		                    	// name is used only in the log.
		                    	idNameItem = argGuiMessageIterator.getIdNameItem();
		                    	property = idNameItem.getId();
			                    if (driveNode != null)
			                    {
			                    	driveNode.setDriveEnabled(property);
			                    }
			                    
			                    Object writeObject2[] = new Object[] { "DRIVE_STATE_PROPERTY_ITEM enabledStatus=", property, " ", idNameItem.getName() };
			                    Logger.instance().println(writeObject2);
		                        
		                        break;
		                    case 8294: // attribute flag
		                         property = argGuiMessageIterator.readInt();
				                      if (driveNode != null)
				                      {
				                      	driveNode.setAttributeFlag(property);
				                      }
				                      
				                      Object writeObject6[] = new Object[] { "attributeFlag=", property};
				                      Logger.instance().println(writeObject6);
				                  
		                        break;
		                    case 9181: // drive status icon index
		                        idNameItem = argGuiMessageIterator.getIdNameItem();
		                        
		                    	
		                    	if (driveNode != null)
			                      {
			                      	
		                    		// One item sets both the status text (its name) and the icon
		                    		// status (its id).
		                    		driveNode.setDriveStatusPropertyItem(idNameItem.getName());
		                    		
			                    	driveNode.setDriveIconStatus(idNameItem.getId());
			                    	
			                      }
		                    	
		                      Object writeObject7[] = new Object[] { "driveStatusPropertyItem=", idNameItem.getName()};
		                      Logger.instance().println(writeObject7);
		                	
		                        break;
		                    case 8022: // DCP status
		                    	 property = argGuiMessageIterator.readInt();
				                      if (driveNode != null)
				                      {
				                      	driveNode.setDcpStatus(property);
				                      }
				                      
				                      Object writeObject9[] = new Object[] { "dcpStatus=", property, " ", argGuiMessageIterator.getUTFString()};
				                      Logger.instance().println(writeObject9);
				                  
		                      
		                        break;
		                    case 8128: // drive data reserved
		                    	 property = argGuiMessageIterator.readInt();
				                      if (driveNode != null)
				                      {
				                      	// Only the value 1 counts as reserved; any other value
				                      	// clears it.
				                      	driveNode.setDriveReserved(property == 1 ? true : false);
				                      }
				                      
				                      Object writeObject10[] = new Object[] { "isDriveReservedItem=", property};
				                      Logger.instance().println(writeObject10);
				                	
		                        break;
		                    case 8151: // drive element address
		                         property = argGuiMessageIterator.readInt();
				                      if (driveNode != null)
				                      {
				                      	driveNode.setElementAddress(property);
				                      }
				                      
				                      Object writeObject11[] = new Object[] { "DRIVE_ELEMENT_ADDRESS_ITEM: ", property };
				                      Logger.instance().println(writeObject11);
				                  
		                      
		                        break;
		                    case 8492: // rated throughput
		                    	
		                    	int throughPut = argGuiMessageIterator.readInt();
		                    	
		                    	driveNode.setRatedDriveThroughPut(throughPut);
		                    	
		                    	 Object writeObject13[] = new Object[] { "DRIVE_RATED_THROUGHPUT_ITEM =", throughPut };
				                 Logger.instance().println(writeObject13);
		                    	break;
		                      
		                    case 9584: // offline reason
		                    	IdNameItem offlineReason = argGuiMessageIterator.getIdNameItem();
		                    	
		                    	driveNode.setOfflineReason(offlineReason);
		                    	
		                    	 Object writeObject14[] = new Object[] { "DRIVE_OFFLINE_REASON_ITEM =", offlineReason};
				                 Logger.instance().println(writeObject14);
		                    	
		                        break;
		                    default:
		                        
		                        break;
		                }
		            }
		            }
		            catch (Exception argThrowable1)
		            {
		                // An exception stops the remaining items of this message; drives already
		                // added stay in the tree.
		                argThrowable1.printStackTrace();
		            }

		        	break;
		        // Type 8 ends the reply. The lock is released, explorers are notified, the cursors
		        // and progress are reset, and the child count is shown when it is above zero, for
		        // example 4 children give "4 " plus the objects text.
		        case 8:
		            releaseLock();
		            notifyAllExplorers(-1);
		            BaseFrame.instance().resetCursor();
		            BaseFrame.instance().resetFullBusyCursor();
		            RuntimeContext.instance();
		            RuntimeContext.setProgress(0);
		            RuntimeContext.resetStatusMessage();
		            int noOfItems = getLogicalChildCount();
		            if (noOfItems > 0)
		            {
		            	RuntimeContext.instance().getStatusBar().setStatusMessage(noOfItems + " " + StringBank.OBJECTS_1.getI18n());
		            }
		            break;
	            default:
	                break;
	        }
		}
		else
		{
	        // The same end-of-reply handling applies here, but without the busy-cursor reset and
	        // the object count.
	        switch (argGuiMessageIterator.getType()) 
	        {
	            case 8:
	                releaseLock();
	            	BaseFrame.instance().resetCursor();
	                notifyAllExplorers(-1);
	                RuntimeContext.instance();
	                RuntimeContext.setProgress(0);
	                RuntimeContext.resetStatusMessage();
	                break;
	            case 9:
	                try
	                {
	                	RuntimeContext.instance().getStatusBar().setStatusMessage(Utilities.RESPONSE_STATUS_STRING);
	                    
	                    // Stays -1 until a request type item arrives, so the error code handling
	                    // sees only a request type that came earlier in the stream.
	                    int reqType = -1;
	                    int errCode;
					
					String errOrStatusString;
	                    
	                    while( argGuiMessageIterator.next()) 
	                    {
	                        switch (argGuiMessageIterator.getItemType()) 
	                        {
	                            case 4001: // request type
	                                reqType = argGuiMessageIterator.readInt();
	                                
	                                break;
	                            case 2051: // error code
	                                errCode = argGuiMessageIterator.readInt();
		
	                                errOrStatusString = argGuiMessageIterator.getUTFString();
	                                // For request type 15, a nonzero code triggers gumRefresh and
	                                // a zero code shows the string as an error. For any other
	                                // request type, zero shows the string and nonzero does
	                                // nothing.
	                                if (reqType == 15) 
	                                {
	                                    if (errCode != 0) 
	                                    {
	                                    	gumRefresh();
	                                    }
	                                    else 
	                                    {
	                                    	Utilities.showErrorMessage(errOrStatusString);
	                                    }
	                                }
	                                else if(errCode == 0) 
	                                {
	                                	Utilities.showErrorMessage(errOrStatusString);
	                                }
	                                
	                                break;
	                        }
	                    }
	                }
	                catch (Exception argThrowable2)
	                {
	                    argThrowable2.printStackTrace();
	                }
	                // Runs even after an exception in the loop, so the explorers always redraw
	                // after a type 9 reply.
	                notifyAllExplorers(-1);
	                break;
	            default:
	                break;
	        }
		}
	}

	public IdNameItem getMediaagentDisplayName() 
	{
		// Built on getMediaAgent, so the returned item is newly constructed from the stored id and
		// name.
		IdNameItem mediaAgent = getMediaAgent();
		
		if( Utilities.getClientDisplayName(getContext(), mediaAgent).trim().length() == 0 )
			mediaAgent.setName(mediaAgent.getName());
		
		return mediaAgent;
	}
}
