/*
 * Represents a master drive pool beneath a library in the tree, showing that library's drives as
 * child rows and caching the drive pools it contains. Both kinds of data are requested from the
 * GUI server with this node as the observer, and the replies arrive in update(), which dispatches
 * on the message subtype: drive-pool data fills the drivepools vector, drive data builds
 * LDriveNode rows, and operation results may trigger a refresh or an error message.
 * loadDrivePools() blocks in wait() until update() sees the end of the drive-pool reply and calls
 * notifyAll(), which is how the lazy pool getters obtain a filled list. The parent must be a
 * library node, since request parameters, the library type and the properties lock all come from
 * it.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.AssociatedDrivePool;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.MasterDrPoolDetailDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
* This class represents a master drive pool node
*/
public class MasterDrivePoolNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * These counts and the two flags below are only stored and returned through their setters;
	 * nothing in this class fills them from a server response.
	 */
	private int noOfDrives;
	private int noOfBadDrives;
	private int noOfReservedDrives;
	private int maxSwitch;
	private boolean softState;
	private boolean enabled;
	/**
	 * A single entry, which menuAction() maps to the properties dialog.
	 */
	private static final String[] popupStrings = {Utilities.PROPERTIES};

	/**
	 * Filled only by update() as drive-pool items arrive, one DrivePoolNode per item; nothing in
	 * this class removes entries from it.
	 */
	Vector drivepools = new Vector(); // list of normal drivepools
	/**
	 * Populated from outside through addAssociatedDrivePool() and clearAssociatedDrivePools(); no
	 * server reply in this class writes to it.
	 */
	Vector associateddrivepools = new Vector(); // list of associated drivepools
	/**
	 * Set to true once loadDrivePools() has waited for a reply, so the lazy getters request the
	 * pools at most once per node; nothing here sets it back to false.
	 */
	private boolean drivepoolsloaded = false;
	/**
	 * Starts empty rather than null so that appendToDescription() concatenates onto "" and never
	 * produces the text "null".
	 */
	private String description = "";

	public MasterDrivePoolNode (IContext context, IdNameItem idNameItem)
	{
		// Takes the id and display name from the item and delegates to the id/name constructor.
		this (context, idNameItem.getId(), idNameItem.getName());
	}

	public MasterDrivePoolNode (IContext context, int Id, String name)
	{
		super (context, name, true);
		// Id is the inherited field; it is sent as the drive pool id in every server request this
		// node makes.
		this.Id = Id;

		// Initialize the column headers
		columnNames.addElement (TreenodeStringBank.Drive_No6.getI18n());
		columnNames.addElement (StringBank.DRIVE.getI18n());
		columnNames.addElement (StringBank.DRIVE_TYPE_1.getI18n());
		columnNames.addElement (StringBank.STATUS.getI18n());
		columnNames.addElement (MediaNode.BAR_CODE);
		columnNames.addElement (StringBank.JOB_ID.getI18n());
		columnNames.addElement (TreenodeStringBank.Mount_Status.getI18n());
		columnNames.addElement (TreenodeStringBank.Operation_Phase.getI18n());
		columnNames.addElement (StringBank.MEDIA_AGENT.getI18n());
		columnNames.addElement (StringBank.STORAGE_POLICY.getI18n());

		// Default icon only; setTreeIcon() may later switch it to the offline or disabled variant
		// based on soft state and enabled.
		setTreeIcon(ImageManager.getInstance().getIcon("masterDrivePoolIcon"));
	}

	/**
	 * Intentionally a no-op override: there are no properties to refresh on this node itself.
	 */
	public void updateProperties()
	{
	}
	
	public int getLibraryID()
	{
		// The library id used in every request comes from the parent, so the node must be attached
		// under a CommNetTreeNode before any load; with no parent this call fails.
		return ((CommNetTreeNode)getParent()).getId();
	}

	public String[] getPopupStrings()
	{
		return popupStrings;
	}

	public void loadChildren()
	{
		// Child rows are not built here; the request is asynchronous and the drive rows are added
		// later when update() receives the drive data.
		loadFromServer();
	}
	
	public void setID(int id)
	{
		// Writes the inherited Id directly, changing the pool id used by subsequent server
		// requests.
		super.Id = id;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean value)
	{
		enabled = value;
	}

	public void setEnabled(int value)
	{
		// Any non-zero value counts as enabled, for example 2 gives true and only 0 gives false.
		enabled = (value != 0)? true: false;
	}

	public boolean getSoftState()
	{
		return softState;
	}

	public void setSoftState(boolean value)
	{
		softState = value;
	}

	public void setSoftState(int value)
	{
		// Same conversion as setEnabled(int): non-zero means true.
		softState = (value != 0)? true: false;
	}

	public int getNoOfDrives()
	{
		return noOfDrives;
	}

	public void setNoOfDrives(int number)
	{
		noOfDrives = number;
	}

	public int getNoOfReservedDrives()
	{
		return noOfReservedDrives;
	}

	public void setNoOfReservedDrives(int number)
	{
		noOfReservedDrives = number;
	}

	public int getNoOfBadDrives()
	{
		return noOfBadDrives;
	}

	public void setNoOfBadDrives(int number)
	{
		noOfBadDrives = number;
	}

	public int getMaxSwitch()
	{
		return maxSwitch;
	}

	public void setMaxSwitch(int number)
	{
		maxSwitch = number;
	}

	/**
	* append to description
	*/
	public void appendToDescription(String msg)
	{
		// Plain string concatenation onto whatever setDescription() last stored.
		description += msg;
	}

	/**
	* @see telnerex.treenode.CommNetTreeNode#setDescription
	*/
	public void setDescription(String msg)
	{
		description = msg;
	}

	/**
	* @see telnerex.treenode.CommNetTreeNode#getDescription
	*/
	public String getDescription()
	{
		return description;
	}

	public Vector getAllDrivePools()
	{
		// The first call blocks the calling thread inside loadDrivePools() until the server's
		// end-of-response arrives.
		if (drivepoolsloaded == false)
		{
            loadDrivePools();
		}
		return drivepools;
	}
	
	/**
	 * Returns the same shared vector as getAllDrivePools(), not a filtered copy, so changes made
	 * by a caller affect this node's cache.
	 */
	public Vector getDrivePoolsForRegularSP()
	{
		if (drivepoolsloaded == false)
		{
            loadDrivePools();
		}
		return drivepools;
	}

	/**
	 * Builds a new vector on each call, excluding pools that are NAS or FasTrax; for example three
	 * pools of which one is NAS yield a two-element result.
	 */
	public Vector getDrivePoolsForER()
	{
		if (drivepoolsloaded == false)
		{
            loadDrivePools();
		}
		// Holds each element in turn while filtering; elements are assumed to be DrivePoolNode, as
		// update() only adds that type.
		DrivePoolNode drivepoolnode;
		Vector drivepoolsforER = new Vector();
		for (int i = 0; i < drivepools.size(); ++i)
		{
			drivepoolnode = (DrivePoolNode)drivepools.elementAt(i);
			if ((!drivepoolnode.isNasDrivePool()) && (!drivepoolnode.isFasTraxDrivePool()))
			{
				drivepoolsforER.add(drivepoolnode);
			}
		}
		return drivepoolsforER;
	}

	/**
	 * Same filtering as getDrivePoolsForER() except that only NAS pools are excluded, so FasTrax
	 * pools are kept.
	 */
	public Vector getDrivePoolsForDM()
	{
		if (drivepoolsloaded == false)
		{
            loadDrivePools();
		}
		DrivePoolNode drivepoolnode;
		Vector drivepoolsForDM = new Vector();
		for (int i = 0; i < drivepools.size(); ++i)
		{
			drivepoolnode = (DrivePoolNode)drivepools.elementAt(i);
			if(!drivepoolnode.isNasDrivePool() )
			{
				drivepoolsForDM.add(drivepoolnode);
			}
		}
		return drivepoolsForDM;
 	}

	// override
	public void loadFromServer()
	{
		// Sends the drive request with this node's library id and pool id; because this node is
		// the observer, the drive rows are built when the reply reaches update().
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getDrives(0,
		0,
		getLibraryID(), // LibraryId
		0,
		getId(),
		this);
	}

	/**
	 * Synchronized because wait() requires holding this node's monitor; the method returns only
	 * after the drive-pool reply has ended.
	 */
	public synchronized void loadDrivePools()
	{
		// Checked again inside the synchronized method so that two callers racing through the
		// getters do not both send a request.
		if(drivepoolsloaded == false)
		{
			RuntimeContext.setRequestStatusMessage();
			CommCellRuntimeContext.instance(
						getContext()).getGUIServer().getDrivePools(
						0, 0, getLibraryID(), getId(), this);

			try
			{
				// wait() releases the monitor, which lets update() enter its synchronized(this)
				// block on the end-of-response message and call notifyAll().
				this.wait(); // this will be notified in this.update()
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			// Runs whether the wait returned normally or threw, and the flag is then set either
			// way, so the pools are not requested again by this node.
			RuntimeContext.resetStatusMessage();
			drivepoolsloaded = true;
		}
	}

	public Vector getAssociatedDrivePools()
	{
		// Returns the live vector, not a copy.
		return associateddrivepools;
	}

	public void addAssociatedDrivePool(AssociatedDrivePool item)
	{
		associateddrivepools.addElement(item);
	}

	public void clearAssociatedDrivePools()
	{
		associateddrivepools.clear();
	}

	/**
	 * Triggers the same blocking lazy load as the pool getters before counting.
	 */
	public int getNoOfDrivePools()
	{
		if (drivepoolsloaded == false)
		{
            loadDrivePools();
		}
		return drivepools.size();
	}

	public LibraryNode getLibraryNode()
	{
        // Casts the parent, so the node must sit directly under a LibraryNode for the library-type
        // queries below.
        return (LibraryNode)getParent();
	}

	public int getLibraryType()
	{
		return getLibraryNode().getLibraryType();
	}

	/**
	* is RSM controlled library
	*/
	public boolean isRSMControlledLibrary()
   {
		return getLibraryNode().isRSMControlledLibrary();
	}

	/**
	 * Issues the drive-pool request for an arbitrary library and sends the reply to the given
	 * observer; unless that observer is this node, drivepools and drivepoolsloaded are left
	 * unchanged.
	 */
	public void loadFromServer(int libraryId, Observer observer)
	{
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(
					getContext()).getGUIServer().getDrivePools(
					0, 0, libraryId, getId(), observer);
	}

	public void menuAction(String userInput)
	{
		// Only the properties entry is acted on; any other menu string is ignored.
		if (userInput.equals(Utilities.PROPERTIES))
		{
			// View Properties
			viewProperties();
		}
	}

	public void viewProperties()
	{
        // Runs on a pool thread so that acquiring the lock, asking the user and showing the dialog
        // do not run on the caller's thread.
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
				// Records whether the lock was obtained, so the dialog is told whether it may edit
				// and the lock is released only if it was actually taken.
				boolean locked = false;
            	// Lock request scoped by the parent library's id; if it fails the user may still
            	// choose to open the dialog without the lock.
            	if (getLock(2049,
            				((CommNetTreeNode)getParent()).getId(),  // Library ID
            				0, 0, 0, 0))
            	{
            		locked = true;
            	}
            	else // failed to acquire lock.
				{
					// A return value of 2 is treated as the user cancelling: the busy cursor is
					// cleared and no dialog is shown.
					if (Utilities.showOKCancelMessage(getLockErrorMessage(),
								StringBank.WARNING.getI18n(), 1)
							== 2) // cancelled by the user
						{
						BaseFrame.instance().resetFullBusyCursor();
						return;
					} //if
      			}

				// Receives this node and the lock flag, so the dialog can use the node's data and
				// knows whether the lock is held.
				MasterDrPoolDetailDialog dlg = new MasterDrPoolDetailDialog(MasterDrivePoolNode.this, locked);
				dlg.setVisible(true);

				// The lock is released only after setVisible() returns, and only when this code
				// acquired it.
				if(locked)
				{
					cancelLock(0);
				}
			}
		});
	}

	/**
	* @see Observer.update
	*/
	public void update(Observable o, Object arg)
	{
		// The argument is assumed to be a GUIMessageIterator; its subtype identifies which request
		// the message answers, and its type separates data (9) from end of response (8).
		GUIMessageIterator response = (GUIMessageIterator)arg;
		// Tracks the most recently created pool: each pool item starts a new node and the
		// attribute items that follow are applied to it.
		DrivePoolNode drivepoolnode = null;
		// switch for the types of Request received from the application server.
		if (response.getSubType() == 8056) // drive pools
		{
			switch (response.getType())
			{
				case 8: // end of the response
					// End of the drive-pool reply: release the lock, refresh explorers and reset
					// progress before waking the thread blocked in loadDrivePools().
					releaseLock();
					notifyAllExplorers(-1);

					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					// The monitor must be held to call notifyAll(); it becomes available because
					// the waiting thread released it inside wait().
					synchronized (this)
					{
						// The waiting threads are notified if any
						System.out.println("Notifying the wait");
						this.notifyAll();
					}
					break;

				// This statement is executed when data of the request is received
				case 9:
					try
					{
						RuntimeContext.instance().getStatusBar().setStatusMessage(
								Utilities.RESPONSE_STATUS_STRING);

						// An attribute item arriving before any pool item would dereference a null
						// drivepoolnode; the resulting exception is caught below and the rest of
						// the batch is skipped.
						while (response.next())
						{
							switch (response.getItemType())
							{
								case 8061:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									Object[] arrObject = {"DRIVE_POOL_ITEM=", idNameItem};
									Logger.instance().println(arrObject);
									// Every pool item creates and appends a new node, so the list
									// grows in the order the server sends pools.
									drivepoolnode = new DrivePoolNode(getContext(), idNameItem);
									drivepools.addElement(drivepoolnode);
									break;
								}
								case 8065:
								{
									// Sets the count on the current DrivePoolNode, not on this
									// master node's own noOfDrives field.
									drivepoolnode.setNoOfDrives(response.readInt());
									Object[] arrObject = {"noOfDrives=" + drivepoolnode.getNoOfDrives()};
									Logger.instance().println(arrObject);
									break;
								}
								case 8066:
								{
									drivepoolnode.setNASHostName(response.getUTFString());
									Object[] arrObject = {"drPoolHostName=", drivepoolnode.getNASHostName()};
									Logger.instance().println(arrObject);
									break;
								}
								case 8105:
								{
									drivepoolnode.setOSId(response.readInt());
									Object[] arrObject = {"drPoolOSId=", drivepoolnode.getOSId()};
									Logger.instance().println(arrObject);
									break;
								}
								case 8064:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									// Replaces the raw client name with its display form before
									// storing it as the pool's media agent.
									idNameItem.setName(
										Utilities.getClientDisplayName(getContext(), idNameItem));
									drivepoolnode.setMediaAgent(idNameItem);
									Object[] arrObject = {"mediaAgentName=",
										drivepoolnode.getMediaAgentName()};
									Logger.instance().println(arrObject);
									break;
								}
								case 8227:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									drivepoolnode.setDrivePoolType(idNameItem);
									Object[] arrObject = {"drPoolType=" + drivepoolnode.getDrivePoolType()};
									Logger.instance().println(arrObject);
									break;
								}
								case 8228:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									drivepoolnode.setSoftState(idNameItem);
									Object[] arrObject = {"soft state=", drivepoolnode.getSoftState() +
										";id=" + drivepoolnode.getSoftState().getId()};
									Logger.instance().println(arrObject);
									break;
								}
								case 8229:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									drivepoolnode.setEnabled(idNameItem);
						            Object[] arrObject = {"enabled=", drivepoolnode.getEnabled() +
										";id=" + drivepoolnode.getEnabled().getId()};
		    		                Logger.instance().println(arrObject);
									break;
								}
							}
						}
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
					break;

				default:
            	break;
 			}
        }
        else if (response.getSubType() == 1046) // drives of the drive pool
		{
			switch (response.getType())
			{
				case 8: // end of the response
					// End of the drive reply: release the lock, refresh explorers and clear both
					// busy cursors before reporting the row count.
					releaseLock();
					notifyAllExplorers(-1);

					// cancel the current operation/reset the cursor
					BaseFrame.instance().resetCursor();
					
					BaseFrame.instance().resetFullBusyCursor();
					
					// The status bar shows "N objects" only when at least one drive row exists;
					// with zero rows the message is left unchanged.
					int rowCount = getLogicalChildCount();
					if (rowCount > 0)
					{
						RuntimeContext.instance().getStatusBar().setStatusMessage(rowCount + " " + StringBank.OBJECTS_1.getI18n());
					}
					break;

				// This statement is executed when data of the request is received
				case 9:
					try
					{
						// Uses the inherited responseStatusString, whereas the other branches use
						// the Utilities constant.
						RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);

						Object[] arrObjects;
						// The drive currently being described; a drive item creates it and the
						// items that follow update it until the next drive item.
						LDriveNode ldriveNode = null;
						// driveJobIds is a vector which maintains a Job ID in the
						// form of <jobID> (<Num Occurence>) eg, job ID 299 repeated three times 299 (3)
						Vector driveJobIds = new Vector();
						// Zero means no job id is pending; numOccurence counts consecutive repeats
						// of the pending id.
						long driveJobId = 0;
						int numOccurence = 1;

						boolean oldDriveJobId = false;
						String driveJobIdStr = UTF8String.emptyString;

						while (response.next())
						{
							switch (response.getItemType())
							{
								case 8061:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									
									if (ldriveNode != null)
									{
										// In the drive reply this item carries the drive's pool id
										// and is applied to the current drive rather than creating
										// a pool.
										ldriveNode.setDrivePoolId(idNameItem.getId());
									}
									
									arrObjects =  new Object[2];
									arrObjects[0] = "Drive POOL ID=";
									arrObjects[1] = new Integer(idNameItem.getId());
									Logger.instance().println(arrObjects);

									break;
								}
								case 2240:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									// The new drive is not yet a visible row; it is added only
									// when its drive-number item arrives, so that it can be placed
									// by number.
									ldriveNode = new LDriveNode(getContext(), idNameItem, getLibraryType(), isRSMControlledLibrary());
									
									arrObjects =  new Object[4];
									arrObjects[0] = "driveId=";
									arrObjects[1] = new Integer(idNameItem.getId());
									arrObjects[2] = ";driveName=";
									arrObjects[3] = idNameItem;
									Logger.instance().println(arrObjects);

									// Marks the drive as coming from this pool listing rather than
									// from a media agent listing.
									ldriveNode.setFromMA(false);
									break;
								}
								case 2250:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									if (ldriveNode != null)
									{
										ldriveNode.setMedia(idNameItem);
									}
									arrObjects =  new Object[1];
									arrObjects[0] = "Media ID: " +
										idNameItem.getId() + " Barcode: " + idNameItem.toString();
									Logger.instance().println(arrObjects);
									break;
								}
								case 2048:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									if (ldriveNode != null)
									{
										// Only the display name is substituted, and only when
										// there is a current drive; the log line still prints the
										// item's name afterwards.
										idNameItem.setName(
											Utilities.getClientDisplayName(getContext(), idNameItem));
										ldriveNode.setMediaAgent(idNameItem);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "mediaAgent Name = ";
									arrObjects[1] = idNameItem.getName();
									Logger.instance().println(arrObjects);
									break;
								}
								case 8276:
								{
									String mediaAgentName = response.getUTFString();
									if (ldriveNode != null)
									{
										ldriveNode.setMediaAgentName(mediaAgentName);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "media agent name=";
									arrObjects[1] = mediaAgentName;
									Logger.instance().println(arrObjects);
									break;
								}
								case 8203:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									if (ldriveNode != null)
									{
										ldriveNode.setDriveType(idNameItem);
									}
									arrObjects =  new Object[2]; 
									arrObjects[0] = "DRIVE_TYPE_ITEM: ";
									arrObjects[1] = idNameItem;
									Logger.instance().println(arrObjects);	
									break;
								}
								case 8364:
								{
									String driveStatusStr = response.getUTFString(); 
									if(ldriveNode != null)
									{ 
										ldriveNode.setDriveStatusPropertyItem(driveStatusStr);
									} 
									arrObjects =  new Object[2]; 
									arrObjects[0] = "driveStatusPropertyItem="; 
									arrObjects[1] = driveStatusStr;
									Logger.instance().println(arrObjects); 
									break;
								}
								case 8490:
								{
									int mountStatus = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setMountStatus(mountStatus);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "Mount Status ID = ";
									arrObjects[1] = new Integer(mountStatus);
									Logger.instance().println(arrObjects);
									break;
								}
								case 8570: 
								{
									IdNameItem idNameItem = response.getIdNameItem();
									if(ldriveNode != null)
									{
										ldriveNode.setOpPhase(idNameItem);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_OPERATION_PHASE_ITEM: ";
									arrObjects[1] = idNameItem;
									Logger.instance().println(arrObjects);
									break;
								} 
								case 8174:
								{
									int numMountsLifeTime = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setNumMountsLifeTime(numMountsLifeTime);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_NUM_MOUNTS_LIFE_TIME_ITEM= ";
									arrObjects[1] = new Integer(numMountsLifeTime);
									Logger.instance().println(arrObjects);
									break;
								}
								case 8175:
								{
									int numMinutesLifeTime = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setMinutesUsedLifeTime(numMinutesLifeTime);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_NUM_MINUTES_USED_LIFE_TIME_ITEM= ";
									arrObjects[1] = new Integer(numMinutesLifeTime);
									Logger.instance().println(arrObjects);
									break;
								}
								case 9164:
								{
									int numSoftErrorsLifeTime = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setNumSoftErrorsLifeTime(numSoftErrorsLifeTime);
									}
									arrObjects =  new Object[2]; 
									arrObjects[0] = "DRIVE_NUM_SOFT_ERRORS_LIFE_TIME_ITEM=";
									arrObjects[1] =	new Integer(numSoftErrorsLifeTime); 
									Logger.instance().println(arrObjects); 
									break;
								} 
								case 9166:
								{
									int numHardErrorsLifeTime = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setNumHardErrorsLifeTime(numHardErrorsLifeTime);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_NUM_HARD_ERRORS_LIFE_TIME_ITEM=";
									arrObjects[1] = new Integer(numHardErrorsLifeTime);
									Logger.instance().println(arrObjects);
									break;
								} 
								case 8176:
								{
									int numMinutesSinceLastClean = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setMinutesUsedSinceLastClean(numMinutesSinceLastClean);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_NUM_MINUTES_USED_SINCE_LAST_CLEAN_TIME=";
									arrObjects[1] = new Integer(numMinutesSinceLastClean);
									Logger.instance().println(arrObjects);
									break;
								} 
								case 9165:
								{
									int numSoftErrorsSinceLastClean = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setNumSoftErrorsSinceClean(numSoftErrorsSinceLastClean);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_NUM_SOFT_ERRORS_SINCE_LAST_CLEAN_ITEM=";
									arrObjects[1] = new Integer(numSoftErrorsSinceLastClean); 
									Logger.instance().println(arrObjects); 
									break;
								} 
								case 9167:
								{
									int numHardErrorsSinceLastClean = response.readInt(); 
									if (ldriveNode != null)
									{
										ldriveNode.setNumHardErrorsSinceClean(numHardErrorsSinceLastClean);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_NUM_HARD_ERRORS_SINCE_LAST_CLEAN_ITEM=";
									arrObjects[1] = new Integer(numHardErrorsSinceLastClean); 
									Logger.instance().println(arrObjects); 
									break;
								} 
								case 8132:
								{
									if (ldriveNode != null)
									{
										ldriveNode.setDriveNumber(response.readInt());
										// The drive number doubles as the sort key, so rows are
										// ordered by drive number rather than by arrival order.
										ldriveNode.setSortKey(ldriveNode.getDriveNumber()); 
										arrObjects =  new Object[1];
										arrObjects[0] = "EVMM_DRIVE_NUMBER_ITEM: " + ldriveNode.getDriveNumber();
										Logger.instance().println(arrObjects);
										// Adds the drive only if no existing row has the same id,
										// so a repeated reply does not duplicate rows; the icon is
										// 1 for an enabled drive and 0 otherwise.
										if (isDriveNotAdded(ldriveNode.getId()))
										{
											addSortedByNumber(ldriveNode);
											ldriveNode.setDriveIcon(ldriveNode.getDriveEnabled() ? 1: 0);
										}
									}
									break;
								}
								case 8022:
								{
									int dcpStatus = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setDcpStatus(dcpStatus);
									}
									arrObjects =  new Object[4];
									arrObjects[0] = "dcpStatus=";
									arrObjects[1] = new Integer(dcpStatus);
									arrObjects[2] = " ";
									// The string following the status is consumed from the
									// response and used only in the log.
									arrObjects[3] = response.getUTFString();
									Logger.instance().println(arrObjects);
									break;
								} 
								case 8150:
								{
									int slotElementAddress = response.readInt();
									ldriveNode.setMediaSlotElementAddress(slotElementAddress);

									arrObjects =  new Object[2];
									arrObjects[0] = "SLOT_ELEMENT_ADDRESS_ITEM: ";
									arrObjects[1] = new Integer(slotElementAddress);
									Logger.instance().println(arrObjects);

									break;
								}
								case 9597:
								{
									int isOccupied = response.readInt();
									ldriveNode.setDriveOccupied(isOccupied);

									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_STATUS_ISOCCUPIED_PROPERTY_ITEM: ";
									arrObjects[1] =	new Integer(isOccupied);
									Logger.instance().println(arrObjects);

									break;
								}
								case 8151:
								{
									int driveElementAddress = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setElementAddress(driveElementAddress);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "DRIVE_ELEMENT_ADDRESS_ITEM: ";
									arrObjects[1] =	new Integer(driveElementAddress);
									Logger.instance().println(arrObjects); 
									break;
								}
								case 8492: 
								{ 
									int ratedThroughput = response.readInt(); 									
									if (ldriveNode != null)
									{
										ldriveNode.setRatedDriveThroughPut(ratedThroughput);
									}
									arrObjects =  new Object[2]; 
									arrObjects[0] = "DRIVE_RATED_THROUGHPUT_ITEM ="; 
									arrObjects[1] = new Integer(ratedThroughput); 
									Logger.instance().println(arrObjects); 
									break;
								}
								case 9603: 
								{ 
									IdNameItem idNameItem = response.getIdNameItem();									
									ldriveNode.setMountCSName(idNameItem);
									arrObjects =  new Object[2]; 
									arrObjects[0] = "DRIVE_USED_BY_CSNAME: ";
									arrObjects[1] = idNameItem;
									Logger.instance().println(arrObjects); 
									break;
								}
								case 2180:
								{
									// The job id item is received several times for a drive,
									// so the job ids are collected until the end item.

									// for removing duplicates in job ids
									oldDriveJobId = false;
									// Consecutive equal ids are merged into one entry with a
									// count. Example: 299, 299, 299, 300 gives "299 (3)" when 300
									// arrives, and "300" is pending until the end item, so the
									// drive shows "299 (3), 300". Non-adjacent repeats are not
									// merged: 299, 300, 299 gives "299, 300, 299".
									long jobId = response.readLong();

									// A job id of 0 leaves driveJobId at 0, which counts as
									// nothing pending, so zero ids are never listed.
									if (driveJobId == 0)
									{
										driveJobId = jobId;
									}
									else if (driveJobId == jobId)
									{
										numOccurence++;
									}
									else
									{
										oldDriveJobId = true;
									}

									// A different id flushes the pending one with its count
									// suffix, then the new id becomes pending with a count of 1.
									if (oldDriveJobId)
									{
										driveJobIdStr = UTF8String.emptyString;
										if (numOccurence != 1) driveJobIdStr = " (" + numOccurence + ")";
										driveJobIds.addElement(new Long(driveJobId).toString() + driveJobIdStr);
										driveJobIdStr = UTF8String.emptyString;
										driveJobId = jobId;
										numOccurence = 1;
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "JOB_ID_ITEM = ";
									arrObjects[1] = new Long(jobId).toString();
									Logger.instance().println(arrObjects);

									break;
								}
								case 2052:
								{
									arrObjects =  new Object[1];
									arrObjects[0] = "END_ITEM  received : ";
									Logger.instance().println(arrObjects);

									// Flushes the last pending id; the suffix is added only when
									// it repeated, for example a count of 1 gives "300" and a
									// count of 2 gives "300 (2)".
									if (driveJobId != 0)
									{
										if (numOccurence != 1)
										{
											driveJobIdStr = " (" + numOccurence + ")";
										}
										driveJobIds.addElement(new Long(driveJobId).toString() + driveJobIdStr);
										driveJobIdStr = UTF8String.emptyString;
										driveJobId = 0;
										numOccurence = 1;
									}
									// join the collected job ids
									String allJobIds = new String();
									// Joins entries with ", " and no trailing separator; an empty
									// list yields an empty job-id string.
									for (int i = 0; i < driveJobIds.size(); i++)
									{
										String s = (String)(driveJobIds.elementAt(i));
										allJobIds += s;
										if (i != driveJobIds.size() - 1)
										{
											allJobIds += new String(", ");
										}
									}
									if (ldriveNode != null)
									{
										ldriveNode.setJobId(allJobIds);
									}
									driveJobIds.clear();
									// Applies only to a drive with no media slot address; for
									// offline reason id 16 or 17 on an occupied drive, a mount
									// note is appended to the media name.
									if (ldriveNode != null && ldriveNode.getMediaSlotElementAddress() <=0)
									{
										if(((ldriveNode.getOfflineReason().getId() == 16) ||
											(ldriveNode.getOfflineReason().getId() == 17))
											&& (ldriveNode.getDriveOccupied() == 1))
										{
											// show the mount status next to the media name
											IdNameItem mediatemp = ldriveNode.getMedia();
											// mediatemp and this name come from the same
											// getMedia() item, so the renamed item is set back on
											// the drive and the row refreshed.
											String mediamntstatus = ldriveNode.getMedia().getName();
											// A non-empty mount name is formatted into the
											// message; otherwise a fixed message without a name is
											// appended.
											if(!(ldriveNode.getMountCSName().getName().equals("")))
											{
												mediamntstatus += MessageFormat.format(
												MediamanagementStringBank.MOUNTED_BY_OTHER_CELL.getI18n(),
												ldriveNode.getMountCSName());
											}
											else
												mediamntstatus += MediamanagementStringBank.Mounted_By_Another_CS.getI18n();
											mediatemp.setName(mediamntstatus);
								
											ldriveNode.setMedia(mediatemp);
											ldriveNode.updateProperties();
										}
									}
									break;
								}
								case 2231:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									if (ldriveNode != null)
									{
										ldriveNode.setStoragePolicyItem(idNameItem);
									}
									break;
								}
								case 8047:
								{
									int brokenState = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setDriveBroken(brokenState);
									}
									arrObjects =  new Object[4];
									arrObjects[0] = "DRIVE_HARD_STATE_PROPERTY_ITEM : brokenState=";
									arrObjects[1] = new Integer(brokenState);
									arrObjects[2] = " ";
									// The string following the broken state is consumed from the
									// response and used only in the log.
									arrObjects[3] = response.getUTFString();
									Logger.instance().println(arrObjects);
									break;
								}
								case 8291:
								{
									int softState = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setSoftState(softState);
									}
									arrObjects =  new Object[4];
									arrObjects[0] = "DRIVE_SOFT_STATE_PROPERTY_ITEM softStatus=";
									arrObjects[1] =	new Integer(softState);
									arrObjects[2] = " ";
									arrObjects[3] = response.getUTFString();
									Logger.instance().println(arrObjects);
									break;
								}
								case 8294:
								{
									int attributeFlag = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setAttributeFlag(attributeFlag);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "attributeFlag=";
									arrObjects[1] = new Integer(attributeFlag);
									Logger.instance().println(arrObjects);
									break;
								}
								case 8199:
								{
									int reserveBitMask = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setReserveBitMask(reserveBitMask);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "Reserve Bit Mask: ";
									arrObjects[1] = new Integer(reserveBitMask);
									Logger.instance().println(arrObjects);
									break;
								}
								case 8128:
								{
									int isDriveReserved = response.readInt();
									if (ldriveNode != null)
									{
										// Only the value 1 means reserved; for example 2 is stored
										// as false.
										ldriveNode.setDriveReserved(isDriveReserved == 1);
									}
									arrObjects = new Object[2];
									arrObjects[0] = "isDriveReservedItem=";
									arrObjects[1] = new Integer(isDriveReserved);
									Logger.instance().println(arrObjects);
									break;
								}
								case 8569:
								{
									// Compared with 1 rather than non-zero, so 2 becomes false,
									// unlike setEnabled(int) where 2 becomes true.
									boolean isDriveLogicallyReleased = response.readInt() == 1;
									if (ldriveNode != null)
									{
										ldriveNode.setLogicallyReleased(isDriveLogicallyReleased);
									}
									arrObjects = new Object[2];
									arrObjects[0] = "RESOURCE_VIEW_LOGICAL_RELEASE_ITEM: ";
									arrObjects[1] = new Boolean(isDriveLogicallyReleased);
									Logger.instance().println(arrObjects);
									break;
								}
								case 9141:
								{
									boolean isScsi2DriveReserved = response.readInt() == 1;
									if (ldriveNode != null)
									{
										ldriveNode.setDriveScsi2Reserved(isScsi2DriveReserved);
									}
									arrObjects = new Object[2];
									arrObjects[0] = "DRIVE_SCSI2_RESERVE_ITEM: ";
									arrObjects[1] = new Boolean(isScsi2DriveReserved);
									Logger.instance().println(arrObjects);
	
									break;
								}

								case 8568:
								{
									boolean stuckDrive = response.readInt() == 1;
									if (ldriveNode != null)
									{
										ldriveNode.setResourceStuck(stuckDrive);
									}
									arrObjects = new Object[2];
									arrObjects[0] = "IS_RESOURCE_STUCK: ";
									arrObjects[1] = new Boolean(stuckDrive);
									Logger.instance().println(arrObjects);

									break;
								}
								
								case 9584: 
								{ 
									IdNameItem idNameItem = response.getIdNameItem();
									if (ldriveNode != null)
									{
										ldriveNode.setOfflineReason(idNameItem);
									}
									arrObjects =  new Object[2]; 
									arrObjects[0] = "DRIVE_OFFLINE_REASON_ITEM ="; 
									arrObjects[1] = idNameItem; 
									Logger.instance().println(arrObjects); 
									break;
								}
														
								case 9208:
								{
									int maintenanceFlag = response.readInt();
									if (ldriveNode != null)
									{
										ldriveNode.setMaintenanceFlag(maintenanceFlag);
										// The icon is recomputed here as well as when the drive is
										// first added, and the same flag also sets the read-only
										// flag.
										ldriveNode.setDriveIcon(ldriveNode.getDriveEnabled() ? 1: 0);
										ldriveNode.setReadOnlyFlag(maintenanceFlag);
									}
									arrObjects =  new Object[2];
									arrObjects[0] = "attributeFlag=";
									arrObjects[1] = new Integer(maintenanceFlag);
									Logger.instance().println(arrObjects);
									break;
								}
								case 2280:
								{
									IdNameItem idNameItem = response.getIdNameItem();
									// The enabled status is the item's id; its name is only
									// logged.
									int driveEnabledStatus = idNameItem.getId();
									if (ldriveNode != null)
									{
										ldriveNode.setDriveEnabled(driveEnabledStatus);
									}
									arrObjects = new Object[4];
									arrObjects[0] = "DRIVE_STATE_PROPERTY_ITEM enabledStatus=";
									arrObjects[1] =	new Integer(driveEnabledStatus);
									arrObjects[2] = " ";
									arrObjects[3] = idNameItem.getName();
									Logger.instance().println(arrObjects);
									break;
								}
								case 9181:
								{ 
                                     IdNameItem idNameItem = response.getIdNameItem();
									 if(ldriveNode != null)
									 {
										// The item's name becomes the status text and its id
										// selects the status icon.
										ldriveNode.setDriveStatusPropertyItem(idNameItem.getName()); 
                                        ldriveNode.setDriveIconStatus(idNameItem.getId());
									 }
									 arrObjects =  new Object[2];
									 arrObjects[0] = "driveStatusPropertyItem=";
									 arrObjects[1] = idNameItem.getName();
									 Logger.instance().println(arrObjects);
									 break;
								}
								default:
               	            	// Unknown item types are logged and otherwise ignored, so
               	            	// processing continues with the next item.
               	            	arrObjects =  new Object[1];
               	            	arrObjects[0] = "Unknown item received: " +	response.getItemType();
        	               		Logger.instance().println(arrObjects);
								break;
							}
						} // while
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
					break;

				default:
					break;
			}
		}
		else if (response.getSubType() == 8241 ||
					response.getSubType() == 1024) // operation results
		{
			switch (response.getType())
			{
			case 8: // end of the response
				// End of an operation result: releases the lock and resets progress and status,
				// but does not call notifyAll(), so it never wakes loadDrivePools().
				releaseLock();
				notifyAllExplorers(-1);
		
				// reset the progress/status bar message
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				break;
			case 9:
				try
				{
					RuntimeContext.instance().
						getStatusBar().setStatusMessage(
							Utilities.RESPONSE_STATUS_STRING);

					// Remembers the most recent 4001 value for the 2051 message items that follow;
					// it starts at 0 for each batch.
					int subType = 0;
					while (response.next())
					{
						if (response.getItemType() == 4001)
						{
							subType = response.readInt();
						}
						else if (response.getItemType() == 2051)
						{
							//Read the info of which operation this is taking place for.
							int opType = response.readInt();
							//Read the actual message that is to be displayed.						
							String message = response.getUTFString();

							// Subtype 15 with a non-zero operation type refreshes; an operation
							// type of 0 shows the message whatever the subtype. Example: subtype
							// 15, opType 3 refreshes; subtype 4, opType 3 does nothing; any
							// subtype, opType 0 shows an error.
							if (subType == 15 && opType!= 0)
							{
								gumRefresh();
							}
							else if (opType == 0)
							{
								Utilities.showErrorMessage(message);
							}
							//else do nothing.
								
						}
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}

				break;
			default:
				break;
			}
		}
	}

	private boolean isDriveNotAdded(int driveId)
	{
		// Linear scan over the current rows, returning false at the first row with the same id and
		// true when none matches, including when there are no rows.
		int rowCount = getRowCount();
		for (int i=0; i<rowCount; i++)
		{
			if (getLogicalChildAt(i).getId() == driveId)
			{
				return false;
			}
		}
		return true;
	}
	
	public String getKeyColumnName()
	{
		// Returns the first header, the drive number column set up in the constructor, and falls
		// back to the superclass only when there are no headers.
		if (columnNames != null && columnNames.size() > 0)
		{
			return (String)columnNames.get(0);
		}
		else
		{
			return  super.getKeyColumnName();
		}
	}

	public void setTreeIcon()
	{
		// Only applies under a library node; otherwise the current icon is kept. Soft state false
		// gives the offline icon whatever the enabled flag, and soft state true picks the normal
		// or disabled icon by enabled.
		if(getParent() instanceof LibraryNode)
		{
			if(!getSoftState())
			{
				setTreeIcon(ImageManager.getInstance().getIcon("masterDrivePoolOfflineIcon"));	
	        } 
		    else 
			{
				if(isEnabled())
				{
					setTreeIcon(ImageManager.getInstance().getIcon("masterDrivePoolIcon"));
		        }
			    else 
				{
					setTreeIcon(ImageManager.getInstance().getIcon("masterDrivePoolDisabledIcon"));	
                }
			}
		}
	}

	public String[] getMultiSelectPopupString()
	{
		// A new array on each call with two entries, for resetting and unloading drives across a
		// multi-row selection.
		return new String[]{TreenodeStringBank.Reset_Drives.getI18n(),
							TreenodeStringBank.Unload_Drives.getI18n()};
	}
}
