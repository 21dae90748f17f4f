/*
 * Loads and saves the Sybase restore options shown by the panel it is given. The populate methods
 * ask SybaseGUIServer for database chains, destination servers or database devices, passing this
 * object as the observer. They then block in wait() until update() receives the end-of-operation
 * broadcast and calls notify(); data items that arrive before that are written into the panel's
 * lists, models and labels. populateDatabaseDevices snapshots the database list, and
 * updateDataWithUserInput later compares the list against that snapshot and writes the chosen
 * time, destination, databases, devices and chain into the task's restore options.
 * createDatabaseList works the other way for an edited task, rebuilding databases, devices and the
 * chain from the saved delimited strings.
 */
package telnerex.schedule.restore.sybase;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.ida.sybase.SybaseDatabaseDevice;
import telnerex.ida.sybase.SybaseGUIServer;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.IdName;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

public class SybaseRestoreOptionsPanelDataProvider implements ObserverEx
{
	/**
	 * Panel whose data object, models, staging lists and controls every method here reads and
	 * writes.
	 */
	private SybaseRestoreOptionsPanel parent = null;
	/**
	 * Set by createDatabaseList from the saved options; in edit mode updateDataWithUserInput
	 * writes it back over the destination built from the combo selection.
	 */
	private IdName destinationServer = null;
	//Setting this to false initially
	private boolean isFromAdvancedButton=false;
	/**
	 * Whether populateDatabaseDevices has been called
	 */
	private boolean initFunctionCalled;


	public SybaseRestoreOptionsPanelDataProvider(SybaseRestoreOptionsPanel sybaseRestoreOptionsPanel)
	{
		this.parent = sybaseRestoreOptionsPanel;
	}

	/**
	 * Runs on server broadcasts for the requests made below. It is synchronized on the same
	 * monitor the populate methods wait on, so it can only enter while they are inside wait().
	 * Only subtype 180 is handled; type 8 ends a request and type 9 carries data items.
	 */
	public synchronized void update(Observable o, Object arg)
	{
		//get the GUI message...
		GUIMessageIterator messageIterator = (GUIMessageIterator)arg;

		// check if the subtype of the broadcast message is the sybase one...
		if(messageIterator.getSubType() == 180) 
		{
			//Get the Broadcast message type...
			switch (messageIterator.getType())
			{
				//check for end of operation
				case 8:
				{
					// End of operation: clear progress and status, then wake the populate method
					// blocked in wait().
					RuntimeContext.instance().setProgress(0);
					RuntimeContext.instance().resetStatusMessage();
					// notify() is legal here only because this method holds this object's monitor.
					notify();
					if(parent.m_sourceDialog != null)
						parent.m_sourceDialog.resetCursor();
					break;
				}
					//if the message is of type data...
				case 9:
					// currentDatabase carries over between items, so a device item is tied to the
					// most recent database item in the same message.
					SybaseDatabase currentDatabase=null;
					int idFirst=-1;
					// Any exception stops reading the rest of this message; it is printed and not
					// rethrown.
					try
					{
						// iterate through each item in the broadcast message...
						while(messageIterator.next())
						{
							int itemType = messageIterator.getItemType();
							int itemSize = messageIterator.getItemSize();
							Object[] str = {"Item Type = " + itemType + " Size = " + itemSize };
							Logger.instance().println(str);
							if(itemType == 4001) // operation item
							{
								int operation = messageIterator.readInt();
								Object[] strOp = {"OPERATION_ITEM = ", operation};
								Logger.instance().println(strOp);
							}
							else if(itemType == 14022) // sybase database item
							{
								currentDatabase = messageIterator.getSybaseDatabase();
								// Databases are collected only for instance restore; otherwise
								// device items are matched against databases already in the list.
								if(parent.data.m_instanceRestore)
								{
									if(parent.data.m_databaseList == null)
										parent.data.m_databaseList = new Vector();
									parent.data.m_databaseList.addElement(currentDatabase);
								}
								Object[] strDB = {"SYBASE_DATABASE_ITEM = " + currentDatabase};
								Logger.instance().println(strDB);
							}
							else if(itemType == 14025) // database chain item
							{
								DatabaseChainObject chainObj = messageIterator.getSybaseDatabaseChain();
								Object[] strChain = {"SYBASE_DB_CHAIN_ITEM = " + chainObj.m_logId.getName()};
								Logger.instance().println(strChain);
								// Chains are staged here; populateDatabaseChain moves them into
								// the combo model once the operation ends.
								parent.m_dbChainList.addElement(chainObj);
							}
							else if(itemType == 14023) // database device item
							{
								SybaseDatabaseDevice dbDevice = messageIterator.getSybaseDatabaseDevice();
								// The device is attached to the list's own database object rather
								// than to the message copy, and takes its database id and system
								// flag from it.
								SybaseDatabase databaseL=parent.data.getDatabaseFromList(currentDatabase.m_databaseId.getId());
								dbDevice.m_databaseId = databaseL.m_databaseId.copy();
								dbDevice.m_isSystemDatabase = databaseL.isSystemDatabase();
								Object[] strDBDevice = {"SYBASE_DB_DEVICE_ITEM = " + dbDevice.getStringFormat()};
								Logger.instance().println(strDBDevice);
								databaseL.addDatabaseDevice(dbDevice);
							}
							else if(itemType == 14024) // destination instance item
							{
								IdIdNameItem server = messageIterator.getIdIdNameItem();
								Object[] strInst = {"SYBASE_DEST_INST_ITEM Id 1 = " + server.getFirstId() + " Id 2 = " + server.getSecondId() + " Name = " + server.getName() };
								Logger.instance().println(strInst);
								// Each destination server offered by the server becomes one combo
								// entry; the first id is the client, the second the instance.
								parent.m_destinationServerModel.addElement(server);
							}
							else if(itemType == 14026) // state item
							{
								IdNameItem state = messageIterator.getIdNameItem();
								// These items answer refreshStateAction: multiple-database and
								// instance restore show a server state, while single-database
								// restore shows the database state.
								if(parent.m_multipleDatabaseRestore || (parent.data.m_instanceRestore == true))
									parent.m_serverStateValueLabel.setText(state.getName());
								else
									parent.m_databaseStateValueLabel.setText(state.getName());
							}
							else
							{
								Object[] strError = {"Unrecognized item = " + itemType};
								Logger.instance().println(strError);
								messageIterator.discard();
							}
						}
					} catch (Exception ex)
					{
						ex.printStackTrace();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Fills the chain combo model. When not editing, it fetches chains from the server and blocks
	 * until update() reports the end of the operation. When editing, it shows only the chain
	 * restored by createDatabaseList.
	 */
	public synchronized void populateDatabaseChain(SybaseDatabase database)
	{
		// When editing, only the selected chain is shown
		if(!parent.task.isEditing())
		{
			if(parent.m_sourceDialog != null)
				parent.m_sourceDialog.setBusyCursor();

			try
			{
				SybaseGUIServer.instance( getContext()).getDatabaseChain(parent.task.getSourceAppId(), parent.task.getRestoreOptions().getSybaseRstOption().getFromTime().getTime(),
						parent.task.getRestoreOptions().getSybaseRstOption().getRefTime().getTime(), parent.task.getEntity().getCopyId(), database, this);
				// wait() releases the monitor so update() can run, and returns only after update()
				// calls notify(); there is no timeout.
				this.wait();
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			// add all the entries from the database chain vector into the comboBox
			// they must be added in order of the last in the vector is the first=set for display
			for (int i = (parent.m_dbChainList.size() - 1); i >= 0; i--)
				parent.m_dbChainModel.addElement(parent.m_dbChainList.get(i));

			// The loop above added the staged chains last to first, so staged [A, B, C] shows as
			// C, B, A. The staging list is then emptied and released.
			parent.m_dbChainList.removeAllElements();
			parent.m_dbChainList = null;
		}
		else
			parent.m_dbChainModel.addElement(parent.data.m_selectedDatabaseChain);
	}

	/**
	 * Fetches destination servers for the source instance into the combo model through update(),
	 * waits for the end of the operation, then preselects the matching server.
	 */
	public synchronized void populateDestinationServerComboBox()
	{
		if(parent.m_sourceDialog != null)
			parent.m_sourceDialog.setBusyCursor();

		try
		{
			SybaseGUIServer.instance( getContext()).getDestinationServers(parent.task.getSourceAppId(), parent.task.getRestoreOptions().getSybaseRstOption().getFromTime().getTime(), 
					parent.task.getRestoreOptions().getSybaseRstOption().getRefTime().getTime(), parent.task.getEntity().getCopyId(), parent.task.getSourceAppId().getInstanceIdNameItem().getId(), this);
			// Same wait/notify handshake as populateDatabaseChain.
			this.wait();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		// Runs after the wait so the model already holds every server sent by update().
		setSelectedDestinationServer();
	}

	/**
	 * Selects the combo entry whose client id and instance id match the saved destination when
	 * editing, or the source application otherwise. Example: client 5 and instance 12 select the
	 * entry with first id 5 and second id 12.
	 */
	public void setSelectedDestinationServer()
	{
		int clientId = 0;
		int instanceId = 0;

		ClientEntity destClient = null;
		InstanceEntity destInstance = null;

		if(parent.task.isEditing())
		{
			destClient = parent.task.getRestoreOptions().getDestination().getDestClient();
			clientId = destClient.getClientId();

			destInstance = parent.task.getRestoreOptions().getDestination().getDestinationInstance();
			instanceId = destInstance.getInstanceId();
		}
		else
		{
			clientId = parent.task.getSourceAppId().getClientId();
			instanceId = parent.task.getSourceAppId().getInstanceId();
		}

		int serverCount = parent.m_destinationServerModel.getSize();

		// There is no break, so if several entries match, the last one stays selected; if none
		// match, the current selection is left unchanged.
		for(int serverIndex = 0; serverIndex < serverCount; serverIndex++)
		{
			IdIdNameItem tmpServer = (IdIdNameItem)parent.m_destinationServerModel.getElementAt(serverIndex);

			if(clientId == tmpServer.getFirstId() && instanceId == tmpServer.getSecondId())
				parent.m_destinationServerComboBox.setSelectedItem(tmpServer);
		}
	}

	/**
	 * Makes sure each database has its devices and takes the snapshot that updateDatabaseDevices
	 * compares against. It runs at most one server request per panel, guarded by m_devicesLoaded.
	 */
	public synchronized void populateDatabaseDevices()
	{
		// Tells updateDataWithUserInput that devices were already requested, so it does not call
		// this again.
		initFunctionCalled=true;

		// When editing a task whose databases already carry devices, no request is needed;
		// deviceLoaded being true also means the list is non-empty, so this branch always returns.
		if(parent.task.isEditing() && deviceLoaded(parent.data.m_databaseList))
		{
			if(parent.data.m_databaseList != null && parent.data.m_databaseList.size() > 0)
			{
				if(!parent.m_devicesLoaded)
				{
					makeCopyOfDatabaseList();
					parent.m_devicesLoaded = true;
				}
				return;
			}
		}
		else
		{
			// Devices were already fetched, and the snapshot was taken then.
			if(parent.m_devicesLoaded)
				return;

			if(parent.m_sourceDialog != null)
				parent.m_sourceDialog.setBusyCursor();

			try
			{
				SybaseGUIServer.instance( getContext()).getDatabaseDevices(parent.task.getSourceAppId(), parent.task.getRestoreOptions().getSybaseRstOption().getFromTime().getTime(),
						parent.task.getRestoreOptions().getSybaseRstOption().getRefTime().getTime(), parent.task.getEntity().getCopyId(), parent.data.m_databaseList, this);
				this.wait();
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			// Marked loaded even if the request threw, so it is not retried.
			parent.m_devicesLoaded = true;
		}
		// Reached only after a server request, so the snapshot holds the devices exactly as the
		// server sent them.
		makeCopyOfDatabaseList();
	}

	/**
	 * True when at least one database in the vector has a non-empty device vector; a null vector
	 * or databases without devices give false.
	 */
	private static boolean deviceLoaded(Vector databaseL)
	{
		boolean deviceLoaded = false;
		if(databaseL!=null)
		{
			for(Iterator dbIt = databaseL.iterator(); dbIt.hasNext();)
			{
				SybaseDatabase db = (SybaseDatabase)dbIt.next();
				if(db.getDatabaseDeviceVector() != null && !db.getDatabaseDeviceVector().isEmpty())
				{
					deviceLoaded = true;
					break;
				}
			}
		}   
		return deviceLoaded;
	}

	/**
	 * Replaces the snapshot with a getCopy() of each database in list order; a null or empty list
	 * leaves an empty snapshot. updateDatabaseDevices pairs snapshot and list by index.
	 */
	public void makeCopyOfDatabaseList()
	{
		parent.m_origDevicesList = new Vector();
		if(parent.data.m_databaseList != null && parent.data.m_databaseList.size() > 0)
		{
			int size = parent.data.m_databaseList.size();
			SybaseDatabase in;
			for(int index = 0; index < size; index++)
			{
				in = (SybaseDatabase) parent.data.m_databaseList.get(index);
				parent.m_origDevicesList.addElement(in.getCopy());
			}
		}
		return ;
	}

	/**
	 * Asks the server for the state of the selected destination, then returns without waiting. The
	 * answer arrives later as a state item in update(), which sets the server or database label.
	 */
	public void refreshStateAction()
	{
		SybaseDatabase databaseL = null;
		// A null database requests a server-wide state; in single-database mode the first database
		// in the list is used, so that list must not be empty.
		if(parent.m_multipleDatabaseRestore || (parent.data.m_instanceRestore == true))
			databaseL = null;
		else
			databaseL = (SybaseDatabase)parent.data.m_databaseList.get(0);
		if(parent.m_sourceDialog != null)
			parent.m_sourceDialog.setBusyCursor();

		// If the combo holds no IdIdNameItem, the entity is sent without client, application or
		// instance ids set.
		CvEntity tmpAppEntity = new CvEntity(parent.task.getContext());

		if(parent.m_destinationServerComboBox.getSelectedItem() instanceof IdIdNameItem)
		{
			IdIdNameItem destinationServer = (IdIdNameItem)parent.m_destinationServerComboBox.getSelectedItem();
			//pick the client id for the destination client
			tmpAppEntity.setClientId(destinationServer.getFirstId());
			tmpAppEntity.setApplicationId(parent.task.getSourceAppId().getApplicationId());
			tmpAppEntity.setInstanceId(destinationServer.getSecondId());
		}
		try
		{
			SybaseGUIServer.instance( getContext()).getDatabaseStatus(tmpAppEntity, databaseL, this);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * For each database, records every device in parent.deviceList and removes from the database's
	 * own list the devices the user left unchanged. A device counts as unchanged when its name,
	 * physical name and target database match the snapshot, ignoring case, and its size is equal.
	 * Example: with d1 unchanged and d2 resized from 100 to 200, deviceList gets [d1, d2] and the
	 * database keeps only [d2]. In edit mode nothing is removed.
	 */
	private void updateDatabaseDevices()
	{
		if(parent.data.m_databaseList != null && parent.data.m_databaseList.size() > 0 && parent.m_origDevicesList != null && parent.m_origDevicesList.size() > 0)
		{
			parent.deviceList = new ArrayList();
			SybaseDatabase db,dbBrowsed;
			Vector diff;
			SybaseDatabaseDevice dbBrowseDB,dbd;
			int size = parent.data.m_databaseList.size();
			for(int i = 0; i < size; i++) 
			{
				db = (SybaseDatabase) parent.data.m_databaseList.get(i);
				// Database i and device j are paired with the snapshot by position, so both lists
				// must keep the order they had when the snapshot was taken.
				dbBrowsed = (SybaseDatabase) parent.m_origDevicesList.get(i);
				diff = new Vector();
				ArrayList diffDevices = new ArrayList();
				if(db != null && db.m_devicesList != null && dbBrowsed.m_devicesList != null && dbBrowsed != null)
					for(int j = 0; j < db.m_devicesList.size(); j++)
					{
						dbd = (SybaseDatabaseDevice) db.m_devicesList.get(j);
						dbBrowseDB = (SybaseDatabaseDevice)  dbBrowsed.m_devicesList.get(j);
						diffDevices.add(dbd);
						//If in edit mode dont remove any devices..
						if(!parent.task.isEditing()
								&& dbd.m_deviceId.getName().equalsIgnoreCase(dbBrowseDB.m_deviceId.getName())
								&& dbd.m_physicalName.equalsIgnoreCase(dbBrowseDB.m_physicalName)
								&& dbd.m_targetDatabase.equalsIgnoreCase(dbBrowseDB.m_targetDatabase)
								&& dbd.m_size == dbBrowseDB.m_size)
							diff.addElement(dbd);
					}
				// deviceList holds one entry per database, at the same index as m_databaseList,
				// including empty entries for databases skipped above.
				parent.deviceList.add(diffDevices);
				if(db.m_devicesList != null)
					db.m_devicesList.removeAll(diff);
				diff.clear();
			}
		}
	}

	/**
	 * Works out the restore end time, defaulting to the reference time. It has a side effect:
	 * whenever a point in time is chosen, it is also stored in the Sybase options.
	 */
	private int getRestoreTime()
	{
		int timeValue = parent.task.getRestoreOptions().getSybaseRstOption().getRefTime().getTime();  // default is the reference time
		CVDate cvdate = new CVDate();
		cvdate.set_type_(EntityType.DATE_TIME);
		//First check for point in time button
		if(parent.m_pointInTimeCb.isSelected())
		{
			// The checkbox takes precedence over the radio buttons and applies in every restore
			// mode.
			timeValue = parent.m_timeChooser.getUnixTime();
			cvdate.setTime(timeValue);
			parent.task.getRestoreOptions().getSybaseRstOption().setPointInTime(cvdate);
		}
		else if(!parent.m_multipleDatabaseRestore && !parent.data.m_instanceRestore) // multiple restore or instance restore keep the reference time
		{
			if(parent.m_pointInTimeRb.isEnabled() && parent.m_pointInTimeRb.isSelected())
			{
				timeValue = parent.m_timeChooser.getUnixTime();
				cvdate.setTime(timeValue);
				parent.task.getRestoreOptions().getSybaseRstOption().setPointInTime(cvdate);
			}
			else if(parent.m_stepbyStepRb.isSelected())
			{
				// Step-by-step uses the selected chain's time; with no chain selected, the
				// reference time stays.
				if(parent.m_databaseChainComboBox.getSelectedItem() != null)
					timeValue = ((DatabaseChainObject)parent.m_databaseChainComboBox.getSelectedItem()).m_unixTime;
			}
		}
		return timeValue;
	}

	/**
	 * Copies the panel's inputs into the task. Time zone, overwrite flag, chain, end time and
	 * destination are always written. Unless the call comes from the advanced button, devices are
	 * loaded if needed and the database list is converted into message databases with device and
	 * chain strings.
	 */
	public void updateDataWithUserInput()
	{
		parent.data.setTimeZone(parent.m_timeZonePanel.getSelectedTimeZone());
		parent.task.getRestoreOptions().getSybaseRstOption().setOverWrite(parent.m_unconditionalOverwriteCb.isSelected());

		// save the database chain; not used for multiple database restore or instance restore
		if(!parent.m_multipleDatabaseRestore && !parent.data.m_instanceRestore)
			parent.data.m_selectedDatabaseChain = (DatabaseChainObject)parent.m_databaseChainComboBox.getSelectedItem();

		// getRestoreTime may also set the point in time, so it runs before the database strings
		// are built.
		parent.task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(getRestoreTime());

		IdIdNameItem idIdNameItem = (IdIdNameItem) parent.m_destinationServerComboBox.getSelectedItem();
		IdName destination;

		// The destination name is the instance part of "client\instance"; the server id is the
		// instance id and the client id is the first id.
		if(idIdNameItem != null)
		{
			destination = new IdName();
			destination.setId(idIdNameItem.getSecondId());
			destination.setName(parseName(2,idIdNameItem.getName()));
			parent.task.getRestoreOptions().getSybaseRstOption().setDestinationServer(destination);
			parent.task.getRestoreOptions().getDestination().getDestClient().setClientId(idIdNameItem.getFirstId());
		}
		if(idIdNameItem!=null){
		// The same selection is written again as a full instance entity, whose client name is the
		// part before the backslash.
		InstanceEntity instance = new InstanceEntity();
		instance.setInstanceId(idIdNameItem.getSecondId());
		instance.setInstanceName(parseName(2,idIdNameItem.getName()));
		instance.set_type_(EntityType.INSTANCE_ENTITY);
		instance.setApplicationId(parent.task.getSourceAppId().getApplicationId());
		instance.setClientId(idIdNameItem.getFirstId());
		instance.setClientName(parseName(1,idIdNameItem
				.getName()));
		instance.setAppName(parent.task.getSourceAppId().getAppName());

		parent.task.getRestoreOptions().getDestination().setDestinationInstance(instance);
	}

		// With the flag set, only the destination and time fields above are saved; devices and
		// databases are left as they are.
		if(!isFromAdvancedButton){
		if(initFunctionCalled==false)
			populateDatabaseDevices();

		// update the database devices
		Vector databasesResult= null;
		if(parent.data.m_databaseList != null)
		{			 
			// Copies are taken before updateDatabaseDevices removes unchanged devices, so the
			// panel's full list can be restored at the end.
			databasesResult = new Vector();
			for(int i=0;i<parent.data.m_databaseList.size();i++)    
			{           	
				databasesResult.addElement( ((SybaseDatabase)(parent.data.m_databaseList.get(i))).getCopy());
			}
		}

		// Only compares against the snapshot if devices were loaded, because the snapshot is taken
		// at load time.
		if(parent.m_devicesLoaded)
			updateDatabaseDevices();
		//update the database
		if(parent.data.m_databaseList != null && parent.data.m_databaseList.size() > 0)
		{
			telnerex.msgs.TMMsg.SybaseDatabase db;
			SybaseDatabase dbL;
			IdName dbId;
			int dbListSize = parent.data.m_databaseList.size();

			ArrayList list = new ArrayList();
			// 1 only when the point-in-time radio is enabled and selected; the checkbox does not
			// count here.
			int pointInTime=parent.m_pointInTimeRb.isEnabled() && parent.m_pointInTimeRb.isSelected()? 1 : 0;
			for(int i = 0; i < dbListSize; i++)
			{
				ArrayList chList = new ArrayList();
				dbL = (SybaseDatabase)parent.data.m_databaseList.get(i);
				db = new telnerex.msgs.TMMsg.SybaseDatabase();
				dbId = new IdName();
				dbId.setId(dbL.m_databaseId.getId());
				dbId.setName(dbL.m_databaseId.getName());
				db.setDatabaseId(dbId);
				db.setCreationTime(dbL.m_creationTime);
				db.getCreationTimeInt().setTime(dbL.m_creationTimeInt);
				db.setAssociatedSubClientId(dbL.m_associatedSubClientId.getId());
				db.setSystemDataBase(dbL.isSystemDatabase());
				if(dbL.m_devicesList != null && dbL.m_devicesList.size() > 0)
				{
					List sybaseDeviceList = null;
					int dbDeviceListSize = dbL.m_devicesList.size();
					sybaseDeviceList = new ArrayList(dbDeviceListSize);
					SybaseDatabaseDevice dbDevice;
					for(int j = 0; j < dbDeviceListSize; j++)
					{
						dbDevice = (SybaseDatabaseDevice)dbL.m_devicesList.get(j);
						// Each device string is the subclient id, a colon, then the device's own
						// format; for example, subclient 7 gives "7:" followed by that format.
						sybaseDeviceList.add(Integer.toString(dbL.m_associatedSubClientId.getId()) + ":" +dbDevice.getStringFormat());
					}
					db.setDevices(sybaseDeviceList);
				}
				String delim = "\t";
				if(parent.deviceList != null && parent.deviceList.size() > 0)
				{
					List sybaseDeviceList = null;
					// Entry i belongs to database i, as built by updateDatabaseDevices.
					ArrayList diffList=(ArrayList)parent.deviceList.get(i);
					if(diffList!=null && diffList.size() > 0){
						sybaseDeviceList = new ArrayList();
						SybaseDatabaseDevice dbDevice;
						for(int j = 0; j < diffList.size(); j++)
						{
							dbDevice = (SybaseDatabaseDevice)diffList.get(j);
							// Seven tab-separated fields in the order createDatabaseList reads
							// them: database id, device id, old name, name, physical name, size,
							// target database. A missing id becomes -1, and a blank name becomes
							// the text "null" through string concatenation, so no field is empty.
							if(dbDevice!=null)
								sybaseDeviceList.add(Integer.toString(dbDevice.m_databaseId == null ? -1 : dbDevice.m_databaseId.getId())  + delim
										+ Integer.toString(dbDevice.m_deviceId == null ? -1 :dbDevice.m_deviceId.getId())  + delim
										+ ((dbDevice.m_oldDeviceName == null || dbDevice.m_oldDeviceName.trim().length() == 0) ? null : dbDevice.m_oldDeviceName) + delim
										+ ((dbDevice.m_deviceId.getName() == null || dbDevice.m_deviceId.getName().trim().length() == 0) ?  null : dbDevice.m_deviceId.getName()) + delim 
										+ ((dbDevice.m_physicalName == null || dbDevice.m_physicalName.trim().length() == 0) ? null : dbDevice.m_physicalName) + delim
										+ Long.toString(dbDevice.m_size)  + delim + dbDevice.m_targetDatabase );
						}
					}
					db.setDevicesValue(sybaseDeviceList);
				}
				// Example: subclient 7, database 3 named pubs and chain log 42 give "7:3:pubs:42";
				// with no selected chain the log part is omitted.
				String dbChainStr = Integer.toString(dbL.m_associatedSubClientId.getId()) + ":" + Integer.toString(dbL.m_databaseId.getId()) + ":" + dbL.m_databaseId.getName();
				if(parent.data.m_selectedDatabaseChain != null)
				{
					dbChainStr = dbChainStr + ":" + Integer.toString(parent.data.m_selectedDatabaseChain.m_logId == null ? -1 :parent.data.m_selectedDatabaseChain.m_logId.getId());
					int dbChainUnixTime=parent.data.m_selectedDatabaseChain.m_unixTime;
					//When editing without point in time, the unix time is reset to 0
					if(parent.task.isEditing() && pointInTime==0)
					{
						// With log 42, type 2 and time 1000, the chain type string is
						// "42\t2\t1000"; in edit mode without point in time it becomes "42\t2\t0".
						dbChainUnixTime=0;
					}
					db.setDatabaseChainType((parent.data.m_selectedDatabaseChain.m_logId == null ? -1 :parent.data.m_selectedDatabaseChain.m_logId.getId())  +
							delim + Integer.toString(parent.data.m_selectedDatabaseChain.m_type) +
							delim + Integer.toString(dbChainUnixTime));
				}
				chList.add( dbChainStr);
				db.setDatabaseChain(chList);
				list.add(db);
			}
			parent.task.getRestoreOptions().getSybaseRstOption().setSybaseDatabase(list);
		}

		// In edit mode the destination server loaded by createDatabaseList replaces the one set
		// from the combo above.
		if(parent.task.isEditing())
			parent.task.getRestoreOptions().getSybaseRstOption().setDestinationServer(destinationServer);
		//Assign back again...
		parent.data.m_databaseList = databasesResult;
	}
	}
	/**
	 * Splits "client\instance" at the first backslash. Type 1 returns the client part and type 2
	 * the instance part; for example, "host1\inst" gives "host1" and "inst". With no backslash,
	 * both types return the whole string, and any other type returns null.
	 */
	protected String parseName(int type, String stIn)
	{
		String stOut = null;
		int index = stIn.indexOf("\\");

		if(type == 1) // client part
		{
			if(index == -1) // if there is no \, just set it as client
				stOut = stIn;
			else
				stOut = stIn.substring(0, index);
		} else if(type == 2) // instance part
		{
			if(index == -1) // if there is no \, just set it as instance
				stOut = stIn;
			else
				stOut = stIn.substring(index + 1);
		}
		return stOut;
	}
	/**
	 * Rebuilds panel state from a saved task. It adds the saved destination as the only server
	 * entry and recreates databases, devices and chains from the stored message fields, parsing
	 * the formats written by updateDataWithUserInput.
	 */
	protected void createDatabaseList()
	{
		String nullStr = "";
		ClientEntity dstClient = parent.task.getRestoreOptions().getDestination().getDestClient();
		destinationServer = parent.task.getRestoreOptions().getSybaseRstOption().getDestinationServer();

		IdIdNameItem thisServer = new IdIdNameItem();
		thisServer.setFirstId(dstClient.getClientId());
		thisServer.setSecondId(destinationServer.getId());
		thisServer.setName(destinationServer.getName());
		// The entry name follows the form parseName splits: the client name alone when it equals
		// the server name, otherwise "client\server".
		if(destinationServer.getName() != null && destinationServer.getName().equals(dstClient.getClientName()))
			nullStr = dstClient.getClientName();
		else
			nullStr = dstClient.getClientName() + "\\" + destinationServer.getName();

		thisServer.setName(nullStr);
		parent.m_destinationServerModel.addElement(thisServer);

		// The list is reused if present, so the panel's data object keeps the same vector.
		if(parent.data.m_databaseList == null)
			parent.data.m_databaseList = new Vector();
		else
			parent.data.m_databaseList.clear();
		if(parent.m_dbChainModel != null)
			parent.m_dbChainModel.removeAllElements();

		List sybaseDatabaseList = parent.task.getRestoreOptions().getSybaseRstOption().getSybaseDatabase();
		int dbListSize = sybaseDatabaseList.size();
		SybaseDatabase databaseThick;
		telnerex.msgs.TMMsg.SybaseDatabase thinkDatabase;

		for(int i=0;i<dbListSize; i++)
		{
			thinkDatabase = (telnerex.msgs.TMMsg.SybaseDatabase) sybaseDatabaseList.get(i);
			databaseThick = new SybaseDatabase();
			databaseThick.m_associatedSubClientId = new IdNameItem(thinkDatabase.getAssociatedSubClientId(),"");
			databaseThick.m_databaseId = new IdNameItem(thinkDatabase.getDatabaseId().getId(),thinkDatabase.getDatabaseId().getName());
			databaseThick.m_creationTime = thinkDatabase.getCreationTime();
			databaseThick.m_creationTimeInt = thinkDatabase.getCreationTimeInt().getTime();
			databaseThick.m_options = thinkDatabase.getSystemDataBase()?1:0;
			List sybaseDeviceList = thinkDatabase.getDevicesValue();

			Vector dbDeviceVector = new Vector();
			String delim = "\t";
			for(int j = 0; j < sybaseDeviceList.size(); j++)
			{
				String devIt = (String)sybaseDeviceList.get(j);
				// StringTokenizer treats consecutive tabs as one separator, so fields are read by
				// position only as long as none of them is empty; missing trailing fields stay "".
				StringTokenizer stk = new StringTokenizer(devIt,delim);
				if(stk.hasMoreElements())
				{
					String dbIdS =  "";
					String dbdIdS = "";
					String dbdOldS = "";
					String dbdName= "";
					String dbdPhysicalName = "";
					String dbdSizeS = "";
					String sDbName = "";
					String targetDB="";
					if(thinkDatabase.getDatabaseId() != null)
						sDbName = thinkDatabase.getDatabaseId().getName();

					if(stk.hasMoreElements())
						dbIdS = stk.nextToken();    // Database Id
					if(stk.hasMoreElements())
						dbdIdS = stk.nextToken();    // Device Id
					if(stk.hasMoreElements())
						dbdOldS = stk.nextToken();   // Old Device Name
					if(stk.hasMoreElements())
						dbdName = stk.nextToken();   // Device Name
					if(stk.hasMoreElements())
						dbdPhysicalName = stk.nextToken();  // Physical Name
					if(stk.hasMoreElements())
						dbdSizeS = stk.nextToken();   // Size
					if(stk.hasMoreElements())
						targetDB= stk.nextToken();   // Target Database

					SybaseDatabaseDevice dbDevice = new SybaseDatabaseDevice();
					// Ids and size are parsed only when present; a token that is not a number
					// throws NumberFormatException out of this method.
					if( dbIdS != null && dbIdS.trim().length() > 0)
						dbDevice.m_databaseId = new IdNameItem(Integer.parseInt(dbIdS),sDbName);
					if( dbdIdS != null && dbdIdS.trim().length() > 0)
						dbDevice.m_deviceId = new IdNameItem(Integer.parseInt(dbdIdS),dbdName);
					dbDevice.m_oldDeviceName = dbdOldS;
					dbDevice.m_physicalName = dbdPhysicalName;
					if( dbdSizeS != null && dbdSizeS.trim().length() > 0)
						dbDevice.m_size = Long.parseLong(dbdSizeS);
					dbDevice.m_isSystemDatabase = thinkDatabase.getSystemDataBase();
					dbDevice.m_targetDatabase = (targetDB==null)? "  " : targetDB;
					dbDeviceVector.add(dbDevice);
				}

				//put the device vector in database
				databaseThick.m_devicesList = dbDeviceVector;
			}
			// add the new thin to thick converted database to list
			parent.data.m_databaseList.add(databaseThick);

			//create the database chain
			if(thinkDatabase.getDatabaseChainType() == null || thinkDatabase.getDatabaseChainType().trim().length() <= 0)
				continue;

			// get database chain type
			String value1 = thinkDatabase.getDatabaseChainType(); //delimited string of 3 values
			// The chain type string holds log id, chain type and unix time, separated by tabs.
			StringTokenizer stk = new StringTokenizer(value1,delim);
			String dbChainLog = ""; 
			String dbChainTypeS = "";
			String dbChainTime = "";
			if(stk.hasMoreElements())
				dbChainLog = stk.nextToken();
			if(stk.hasMoreElements())
				dbChainTypeS = stk.nextToken();
			if(stk.hasMoreElements())
				dbChainTime = stk.nextToken();


			DatabaseChainObject dbChain = new DatabaseChainObject();
			if( dbChainTypeS != null && dbChainTypeS.trim().length() > 0)
				dbChain.m_type = DatabaseChainObject.getChainTypeFromName(dbChainTypeS);

			if( dbChainTime != null && dbChainTime.trim().length() > 0)
				dbChain.m_unixTime = Integer.parseInt(dbChainTime);
			if( dbChainLog != null && dbChainLog.trim().length() > 0)
				dbChain.m_logId = new IdNameItem(Integer.parseInt(dbChainLog),"");

			// Each database with a chain type adds it to the model, and the last one becomes the
			// selected chain.
			parent.data.m_selectedDatabaseChain = dbChain;
			parent.m_dbChainModel.addElement(parent.data.m_selectedDatabaseChain);
		}
	}

	/**
	 * When true, later calls to updateDataWithUserInput skip the device and database rebuild.
	 */
	public void setisFromAdvancedButton(boolean isFromAdvancedButton) {
		this.isFromAdvancedButton = isFromAdvancedButton;
	}
	
	/**
	 * Context comes from the panel; it is passed to SybaseGUIServer.instance for every request.
	 */
	public IContext getContext()
	{
		return parent.getContext();
	}
}
