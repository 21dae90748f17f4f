/*
 * Supplies data to the SQL Server restore options panel: it sends queries through the SQL service,
 * blocks until the reply is complete, and fills the panel's models and fields with the returned
 * destination servers, database status, chain entries, log marks, step-restore entries and
 * devices. Each query method is synchronized, starts an asynchronous call with this object as the
 * observer, then calls wait(). update, also synchronized, parses the reply items and calls
 * notify() when the message of type 8 with subtype 6854 arrives, which releases the caller. The
 * provider reads and writes the parent panel's models, flags and task directly.
 * createSourcePathObjects loads a saved task into the panel, and updateDataWithUserInput writes
 * the panel's choices back into the task, including tab-separated device and chain strings in the
 * same layout the loader parses.
 */
package telnerex.schedule.restore.sql;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.msgs.App.GetSQLProxyServersRequest;
import telnerex.msgs.App.GetSQLProxyServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.msgs.SQLiDA.SQLFileBackupInfo;
import telnerex.msgs.TMMsg.FileRstOption;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.RestoreMapFiles;
import telnerex.msgs.TMMsg.SqlServerRstOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.SQLIntendedRestoreType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Implements ObserverEx so it can be passed as the listener to idaService calls; the instance's
 * own monitor is the single lock shared by every waiting query method and by update.
 */
public class CVSqlRestoreOptionsPanelDataProvider implements ObserverEx
{
	/**
	 * Set by initCommCellAwareFields from the service factory of getContext(), so a context must
	 * be resolvable before it is assigned.
	 */
	private SQLIDAService idaService = null;
	private CVSqlRestoreOptionsPanel parent;
	private ClientEntity destinationClient;
	/**
	 * Counts snap-flag items with value 1 over every reply this provider has received;
	 * isSnapRestore, isSnapOOPRestore and updateDataWithUserInput compare it with the number of
	 * source databases.
	 */
	private int numberOfFullSnapDb = 0;
	/**
	 * Caller-owned vector from the second constructor; update appends every device item to it and
	 * getDBDevices returns it. With the first constructor it stays null and update skips it.
	 */
	private Vector<SqlDatabaseDevice> devicesVector;
	private IContext context;
	/**
	 * Lazily built cache of cloud destination instances; see getCloudInstances.
	 */
	private List<IdIdNameItem> cloudInstances;

	/**
	 * parent must be assigned before initCommCellAwareFields runs, because getContext falls back
	 * to parent.getContext() while context is still null.
	 */
	public CVSqlRestoreOptionsPanelDataProvider(CVSqlRestoreOptionsPanel parent)
	{
		this.parent = parent;
		initCommCellAwareFields();
	}

	/**
	 * Leaves parent null, so only code that guards parent, such as update, or does not touch it,
	 * such as getDBDevices, can run on this instance; context is assigned before the service
	 * lookup so getContext never reaches the null parent.
	 */
	public CVSqlRestoreOptionsPanelDataProvider(IContext context,
			Vector<SqlDatabaseDevice> devicesVector)
	{
		this.devicesVector = devicesVector;
		this.context = context;
		initCommCellAwareFields();
	}

	/**
	 * Public so the service can be fetched again from the current context; each call replaces
	 * idaService with whatever the factory returns for application id 81.
	 */
	public void initCommCellAwareFields()
	{
		// 81 is the SQL Server application id
		idaService = (SQLIDAService) IDAServiceFactory.instance(getContext())
				.getIDAService(81);
	}

	/**
	 * Handles only subtype 6854: type 8 ends an exchange and releases the waiting caller, while
	 * type 9 carries items that are read in order until the iterator is exhausted. Any other type
	 * or subtype only turns the parent's server-listener flag off.
	 */
	@Override
	synchronized public void update(Observable obs, Object o)
	{
		GUIMessageIterator it = (GUIMessageIterator) o;
		int responseType = it.getType();
		int responseSubType = it.getSubType();
		if (parent != null)
		{
			// Turned off for every incoming message, because the items below add entries to the
			// server combo model, which fires model events.
			parent.destServerActionListenerActive = false;
		}
		if (responseSubType == 6854)
		{
			if (responseType == 8)
			{
				if (parent != null)
				{
					// Re-enabled through invokeLater so the flag comes back only after Swing
					// events already queued, including those from the model changes, have run on
					// the event thread.
					SwingUtilities.invokeLater(
							() -> parent.destServerActionListenerActive = true);
				}
				RuntimeContext.instance().setProgress(0);
				RuntimeContext.resetStatusMessage();
				// Wakes the thread blocked in wait() inside a query method. Those waits have no
				// timeout, so a caller resumes only when this end message arrives.
				this.notify();
				if (parent != null && parent.m_sourceDialog != null)
				{
					parent.m_sourceDialog.resetCursor();
				}
			}
			else if (responseType == 9)
			{
				// An exception while reading items is printed and the rest of this message is
				// dropped; no notify happens here, so the waiting caller still needs the later end
				// message.
				try
				{
					IdIdNameItem xfmr = null;
					SqlDatabaseDevice sqlServerDatabaseDevice = null;
					IdNameItem dbStatus = null;
					SqlDatabaseObject dbObject = null;
					IdIdIdItem chainItem = null;
					DatabaseChainObject newChain = null;
					IdNameItem transactionLogItem = null;
					int transactionLogDestItem = -1;
					// Items of any kind may arrive in any order within one message; each branch
					// dispatches on the item type and ends with the item read or discarded.
					while (it.next())
					{
						int itmType = it.getItemType();
						int itmSize = it.getItemSize();
						Logger.instance().println(
								"Item Type = " + itmType + " Size = " + itmSize);
						if (itmType == 4001)
						{
							int operation = it.readInt();
							Logger.instance()
									.println("OPERATION_ITEM = ", operation);

						}
						else if (itmType == 15260)
						{
							dbObject = it.getSqlDatabaseItem();
							Logger.instance()
									.println("SQL_DATABASE_ITEM = " + dbObject);
						}
						else if (itmType == 14024)
						{
							// Each destination server item carries a client id as first id, an
							// instance id as second id and a display name, which other methods
							// split at a backslash into client and instance parts.
							xfmr = it.getIdIdNameItem();
							Logger.instance().println(
									"SYBASE_DEST_INST_ITEM Id 1 = "
											+ xfmr.getFirstId() + " Id 2 = "
											+ xfmr.getSecondId() + " Name = "
											+ xfmr.getName());

							if (parent != null)
							{
								// The item goes both into the flat server model and into
								// clientIdServerMap, grouped by client id; for example items
								// (7,1,..) and (7,2,..) end up as a two-element vector under key
								// 7.
								parent.m_destinationServerModel.addElement(xfmr);
								if (parent.clientIdServerMap
										.containsKey(xfmr.getFirstId()))
								{
									parent.clientIdServerMap
											.get(xfmr.getFirstId()).add(xfmr);
								}
								else
								{
									Vector<IdIdNameItem> serverList = new Vector<IdIdNameItem>();

									serverList.add(xfmr);
									parent.clientIdServerMap.put(
											xfmr.getFirstId(), serverList);
								}
							}
						}
						else if (itmType == 14026)
						{
							// database status
							dbStatus = it.getIdNameItem();

							// Two status paths: the newer one hands the item to the parent, the
							// older one shows its name in the state label and stores its id on the
							// source database.
							if (parent != null && parent.isUseNewDBStatus())
							{
								parent.setNewDBStatus(dbStatus);
							}
							else
							{
								if (parent != null)
								{
									parent.m_dbStatus = dbStatus;
									parent.m_databaseStateValueLabel.setText(
											parent.m_dbStatus.getName());
									// The status belongs to the first source-path entry; a file
									// group or a single file entry is walked up to its owning
									// database before the status id is set.
									Object dbObj = parent.sourecePath.get(0);
									IDatabase dObj = null;
									if (dbObj instanceof IDatabase)
									{
										dObj = (IDatabase) dbObj;
									}
									else if (dbObj instanceof SqlFileGroupObject)
									{
										dObj = ((SqlFileGroupObject) dbObj)
												.getDatabase();
									}
									else if (dbObj instanceof SqlFileGroupObject.SqlDbFileObject)
									{
										dObj = ((SqlFileGroupObject.SqlDbFileObject) dbObj)
												.getFileGroup().getDatabase();
									}
									dObj.setStatus(parent.m_dbStatus.getId());
								}
							}
						}
						else if (itmType == 6023)
						{
							// database chain entry
							chainItem = it.getIdIdIdItem();
							// A chain item maps first id to the log id, second id to the entry
							// type and third id to its unix time.
							newChain = new DatabaseChainObject();
							newChain.setType(chainItem.getSecondId());
							newChain.setLogId(
									new IdNameItem(chainItem.getFirstId(), ""));
							newChain.setUnixTime(chainItem.getThirdId());

							if (parent != null)
							{
								// The source client's time zone is attached only when the newer
								// restore options apply, so the chain entry can show its time in
								// that zone.
								if (parent.isSQLRestoreOptionsApplicable())
								{
									newChain.setTimeZone(
											parent.sourceClientTimeZone);
								}
								parent.m_dbChainModel.addElement(newChain);
							}
						}
						else if (itmType == 6038)
						{
							// transaction log mark
							transactionLogItem = it.getIdNameItem();
							// The displayed name becomes the formatted time of the mark's id
							// followed by the mark name; the id itself is a unix time, which
							// getRestoreTime returns when this mark is selected.
							transactionLogItem.setName(
									TimeChooser.formatUnixTimeToSecond(
											transactionLogItem.getId()) + " "
											+ transactionLogItem.getName());
							if (parent != null)
							{
								parent.m_transactionListModel
										.addElement(transactionLogItem);
							}
						}
						else if (itmType == 6025)
						{
							// step restore entry
							chainItem = it.getIdIdIdItem();
							// Same mapping as a chain entry, but without a time zone, and it lands
							// in the step-restore list that populateStepRestoreList inspects.
							newChain = new DatabaseChainObject();
							newChain.setType(chainItem.getSecondId());
							newChain.setLogId(
									new IdNameItem(chainItem.getFirstId(), ""));
							newChain.setUnixTime(chainItem.getThirdId());

							if (parent != null)
							{
								parent.m_stepRestoreListModel
										.addElement(newChain);
							}
						}
						else if (itmType == 15269)
						{
							sqlServerDatabaseDevice = it
									.getSqlServerDatabaseDevice();
							// Devices go to the parent's original device list when there is a
							// parent and to devicesVector when one was supplied, so the same
							// handler serves both constructors.
							if (parent != null)
							{
								parent.data.originalDeviceList
										.addElement(sqlServerDatabaseDevice);
							}

							if (devicesVector != null)
							{
								devicesVector.add(sqlServerDatabaseDevice);
							}
							Logger.instance().println("SQL_DB_DEVICES_ITEM = ",
									sqlServerDatabaseDevice.getLogicalName());
						}
						else if (itmType == 6500)
						{
							// A flag value of 1 marks the backup as VSS; any other value clears
							// that option on the task.
							int vssFlag = it.readInt();
							Logger.instance().println(
									"SQL_VSS_ALLOW_FLAGS Id = " + vssFlag);
							if (parent != null)
							{
								parent.task.getRestoreOptions()
										.getSqlServerRstOption()
										.setVSSBackup(vssFlag == 1);

								// Partial restore is disabled for VSS backups and enabled again
								// otherwise, so the checkbox follows the last flag received.
								if (parent.task.getRestoreOptions()
										.getSqlServerRstOption()
										.getVSSBackup())
								{
									parent.m_partialRestoreCb.setEnabled(false);

								}
								else
								{
									parent.m_partialRestoreCb.setEnabled(true);
								}

								// initVSSRestore is only called for a single-database restore.
								if (!parent.m_multipleDatabaseRestore)
								{
									parent.initVSSRestore();
								}
							}
						}
						else if (itmType == 6550)
						{
							int isCommandID = it.readInt();
							Logger.instance().println(
									"SQL_SNAP_ALLOW_FLAGS Id = " + isCommandID);
							// Only value 1 counts; any other value is logged and ignored.
							if (isCommandID == 1)
							{
								Logger.instance()
										.println("value got into this.");
								if (parent != null)
								{
									if (!parent.m_multipleDatabaseRestore
											&& parent.m_standbyRb != null)
									{
										// The standby option is enabled only for a single-database
										// restore and only if that control exists.
										parent.m_standbyRb.setEnabled(true);
									}
									parent.hasAtleastOneSnapDB = true;
									parent.setRestoreStreamsForSnapDBsVisible(
											true);
								}
								// One increment per database reported as snap, so a reply for
								// three snap databases leaves the count at 3, matching a
								// three-entry source path.
								numberOfFullSnapDb++;
								Logger.instance().println(
										" SQL_SNAP_ALLOW_FLAGS : value : "
												+ numberOfFullSnapDb);
							}
						}
						else
						{
							Logger.instance().println(
									"Unrecognized item = " + itmType);
							// Unrecognized items are discarded rather than read, and the loop
							// moves on to the next item.
							it.discard();
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Refills the proxy client list for the selected destination instance and points the
	 * staging-path browser at the first proxy; it needs the first constructor's parent.
	 */
	synchronized public void populateProxyClientList()
	{
		parent.destServerActionListenerActive = false;
		if (parent.m_proxyClientListModel != null)
		{
			parent.m_proxyClientListModel.removeAllElements();
			GetSQLProxyServersResponse response = null;
			try
			{
				GetSQLProxyServersRequest request = new GetSQLProxyServersRequest();
				// The request is built from the currently selected destination instance, so the
				// destination server must be chosen before this runs.
				request.setEntity(parent.getDestinationServerInstanceEntity());

				response = (GetSQLProxyServersResponse) XMLServerObject
						.getInstance(getContext())
						.sendXMLRequestToServer(request);
				// Each level of the response is checked before iterating; a missing level leaves
				// the list empty rather than failing.
				if (response != null
						&& response.getAssociatedClients(false) != null
						&& response.getAssociatedClients().getMemberServers(
								false) != null)
				{

					List<MemberServer> memberServers = response
							.getAssociatedClients().getMemberServers();

					for (MemberServer memberServer : memberServers)
					{
						// Each member server contributes its client entity, which later becomes
						// the task's proxy client in updateDataWithUserInput.
						parent.m_proxyClientListModel.addElement(memberServer.getClient());
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// With at least one proxy, the first is selected and its client id and name feed the
			// staging-path browse action.
			if (parent.m_proxyClientListModel.getSize() > 0)
			{
				parent.m_proxyClientComboBox.setSelectedIndex(0);
				GenericEntity ge = (GenericEntity) parent.m_proxyClientComboBox
						.getSelectedItem();
				if (ge != null)
				{
					parent.browseActionForStagingPath
							.setClientId(ge.getClientId());
					parent.browseActionForStagingPath
							.setClientName(ge.getClientName());
					// Instances of the proxy are only loaded when the source is not an Azure
					// instance but the destination is.
					if (!parent.isSqlAzureInstance
							&& parent.isDestSQLInstanceAzure)
					{
						parent.populateInstances(ge);
					}
				}
			}
			// Here the flag comes back on the calling thread directly; when the proxy model is
			// null the method only turns the flag off.
			parent.destServerActionListenerActive = true;
		}
	}

	/**
	 * Uses the database-type mask derived from the source databases; see getRestoreDbTypes.
	 */
	synchronized public void populateDestinationServerComboBox()
	{
		populateDestinationServerComboBox(getRestoreDbTypes());
	}

	/**
	 * Queries destination servers for dbType, waits for update to refill the server model and
	 * clientIdServerMap, then filters the lists for the current restore mode and picks a default
	 * selection.
	 */
	synchronized public void populateDestinationServerComboBox(int dbType)
	{
		// An edited task keeps the lists built by createSourcePathObjects and sends no query.
		if (!parent.task.isEditing())
		{
			if (parent.m_sourceDialog != null)
				parent.m_sourceDialog.setBusyCursor();
			try
			{
				parent.destServerActionListenerActive = false;
				// The model and the client map are cleared together because update rebuilds both
				// from the same items.
				parent.m_destinationServerModel.removeAllElements();
				parent.clientIdServerMap.clear();
				SwingUtilities.invokeLater(
						() -> parent.destServerActionListenerActive = true);
				idaService.getDestinationServers(parent.task.getSourceAppId(),
						dbType, this);
				// Blocks while holding nothing: wait() releases this object's monitor so update
				// can enter, and returns after update calls notify().
				this.wait();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// The panel's listener is attached only after the model has been filled.
		parent.m_destinationServerComboBox
				.addActionListener(parent.actionAdapter);

		// Clone restores hide cloud instances; restore-to-disk hides them and drops hosts left
		// with none; out-of-place restore drops hosts with no instance at all.
		if (parent.isCreateClone())
		{
			filterCloudInstances();
		}

		if ((parent.isSQLRestoreOptionsApplicable() && parent.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_TO_DISK))
		{
			filterClientsWithOnlyCloudInstances();
		}
		if ((parent.isSQLRestoreOptionsApplicable() && parent.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_OUT_OF_PLACE))
		{
			filterClientsWithoutAnyInstances();
		}
		parent.filterOutApplessHost();

		// For file-group restores and clones on a new task, the host combo is reset to the
		// parent's regular host list.
		if ((parent.isSqlFFGRestore || parent.isCreateClone())
				&& !parent.task.isEditing())
		{
			parent.m_destinationHostComboModel.removeAllElements();
			parent.m_destinationHostComboModel.addAll(parent.destHostRegular);
		}

		// When empty destination instances are allowed and the mode is the older one or advanced
		// restore, a new task starts with no host selected; every other case picks a default
		// server.
		if (Utilities.isSqlEmptyDestinationInstanceEnabled()
				&& (!parent.isSQLRestoreOptionsApplicable()
						|| (parent.isSQLRestoreOptionsApplicable()
								&& parent.sqlIntendedRestoreType == SQLIntendedRestoreType.ADVANCED_RESTORE)))
		{
			if (!parent.task.isEditing())
			{
				parent.m_destinationHostComboBox.setSelectedItem(null);
			}
		}
		else
		{
			setSelectedDestinationServer();
		}

	}

	/**
	 * Like the combo-box variant but always filters cloud instances and always resets the host
	 * list on a new task; it clears only clientIdServerMap, not the server model, before querying.
	 */
	synchronized public void populateDestinationServers()
	{
		if (!parent.task.isEditing())
		{
			if (parent.m_sourceDialog != null)
				parent.m_sourceDialog.setBusyCursor();
			try
			{
				parent.clientIdServerMap.clear();
				idaService.getDestinationServers(parent.task.getSourceAppId(),
						getRestoreDbTypes(), this);
				// Waits until update has delivered the end message of this query.
				this.wait();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		filterCloudInstances();
		parent.filterOutApplessHost();
		if (!parent.task.isEditing())
		{
			parent.m_destinationHostComboModel.removeAllElements();
			parent.m_destinationHostComboModel.addAll(parent.destHostRegular);
		}
		setSelectedDestinationServer();
	}

	// 0 = any database, bit 1 = master/commserve database, bit 2 = model/msdb database
	public int getRestoreDbTypes()
	{
		// Builds a mask with bit value 1 for master or CommServe databases and 2 for model or
		// msdb; for example a source of master plus msdb gives 1 | 2 = 3. Editing always yields 0.
		// As a side effect the parent's master, msdb and model flags are raised, never lowered.
		int restoreDbTypes = 0;
		if (parent.task.isEditing())
		{
			restoreDbTypes = 0;
		}
		else if (parent.isSqlFFGRestore)
		{
			// A file-group restore looks only at the first source entry, resolving a file entry to
			// its database.
			if (parent.sourecePath != null && parent.sourecePath.size() > 0)
			{
				Object object = parent.sourecePath.get(0);
				SqlDatabaseObject sqlDBObj = null;
				if (object instanceof SqlFileGroupObject.SqlDbFileObject)
				{
					sqlDBObj = (SqlDatabaseObject) ((SqlFileGroupObject.SqlDbFileObject) object)
							.getFileGroup().getDatabase();
				}
				else if (object instanceof SqlDatabaseObject)
				{
					sqlDBObj = (SqlDatabaseObject) object;
				}

				// Master and CommServe checks come first, so a database matching both groups only
				// sets bit value 1.
				if (sqlDBObj.isMaster() || sqlDBObj.isCommserveDb())
				{
					if (!parent.m_masterDbRestore)
					{
						parent.m_masterDbRestore = sqlDBObj.isMaster();
					}
					restoreDbTypes |= 1;
				}
				else if (sqlDBObj.isModel() || sqlDBObj.isMsdb())
				{
					if (!parent.m_msdbDbRestore)
					{
						parent.m_msdbDbRestore = sqlDBObj.isMsdb();
					}
					if (!parent.m_modelDbRestore)
					{
						parent.m_modelDbRestore = sqlDBObj.isModel();
					}
					restoreDbTypes |= 2;
				}
			}
		}
		else if (!parent.task.isEditing())
		{
			// A regular restore checks every selected database and ORs their bits together.
			if (parent.sourecePath != null && parent.sourecePath.size() > 0)
			{
				Vector<SqlDatabaseObject> vector = new Vector<SqlDatabaseObject>(
						parent.sourecePath);
				SqlDatabaseObject sqlDBObj = null;
				int size = vector.size();
				for (int index = 0; index < size; index++)
				{
					sqlDBObj = (SqlDatabaseObject) vector.get(index);
					if (sqlDBObj.isMaster() || sqlDBObj.isCommserveDb())
					{
						if (!parent.m_masterDbRestore)
						{
							parent.m_masterDbRestore = sqlDBObj.isMaster();
						}
						restoreDbTypes |= 1;
					}
					else if (sqlDBObj.isModel() || sqlDBObj.isMsdb())
					{
						if (!parent.m_msdbDbRestore)
						{
							parent.m_msdbDbRestore = sqlDBObj.isMsdb();
						}
						if (!parent.m_modelDbRestore)
						{
							parent.m_modelDbRestore = sqlDBObj.isModel();
						}
						restoreDbTypes |= 2;
					}
				}

			}

			// The newer restore options always query with 0, although the parent's master, msdb
			// and model flags set above remain.
			if (parent.isSQLRestoreOptionsApplicable())
			{
				restoreDbTypes = 0;
			}
		}
		return restoreDbTypes;
	}

	/**
	 * Returns the entries of the server model whose loaded instance is Azure or AWS, computed on
	 * first use and then cached in the field.
	 */
	private List<IdIdNameItem> getCloudInstances()
	{
		IdIdNameItem idIdNameItem = null;
		// Once the cache exists it is returned unchanged, even if the server model has since been
		// refilled.
		if (cloudInstances == null || cloudInstances.size() < 0)
		{
			CvEntity cvEntity = null;
			cloudInstances = new ArrayList<>();
			for (int i = 0; i < parent.m_destinationServerModel
					.getSize(); i++)
			{
				idIdNameItem = (IdIdNameItem) parent.m_destinationServerModel
						.getElementAt(i);
				// Only clone and restore-to-disk modes test for cloud instances; in other modes
				// the cached list stays empty.
				if (((parent.isCreateClone())
						|| (parent.isSQLRestoreOptionsApplicable()
								&& parent.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_TO_DISK))
						&& (idIdNameItem != null))
				{
					// Each candidate entry triggers one instance load for its client and instance
					// ids under the source application id.
					cvEntity = new CvEntity(getContext(),
							idIdNameItem.getFirstId(),
							parent.task.getSourceAppId().getApplicationId(),
							idIdNameItem.getSecondId(), 0, 0);
					if (cvEntity != null)
					{
						SqlInstanceObject destinationInstance = BackupTaskUtil.loadSqlInstanceObject(
								getContext(), cvEntity);
						if (destinationInstance != null
								&& (destinationInstance.isSqlAzureInstance()
										|| destinationInstance
												.isSqlAwsInstance()))
						{
							cloudInstances.add(idIdNameItem);
						}
					}
				}
			}
		}
		return cloudInstances;
	}

	/**
	 * Removes every cloud instance from the server model and from clientIdServerMap, deleting a
	 * client's key once its last instance is gone; the server-listener flag is off during the
	 * removals.
	 */
	public void filterCloudInstances()
	{
		List<IdIdNameItem> cloudInstances = getCloudInstances();
		if (cloudInstances != null)
		{
			parent.destServerActionListenerActive = false;
			for (IdIdNameItem cloudInstance : cloudInstances)
			{
				parent.m_destinationServerModel.removeElement(cloudInstance);
				// Expects each cached instance's client id to still be a key in clientIdServerMap
				// when this runs.
				parent.clientIdServerMap.get(cloudInstance.getFirstId())
						.remove(cloudInstance);
				if (parent.clientIdServerMap
						.get(cloudInstance.getFirstId()).size() <= 0)
				{
					parent.clientIdServerMap
							.remove(cloudInstance.getFirstId());
				}
			}
			SwingUtilities.invokeLater(
					() -> parent.destServerActionListenerActive = true);

		}
	}

	/**
	 * Like filterCloudInstances, but also removes a host from the host combo once all of its
	 * instances were cloud instances, and it guards the host listener flag instead of the server
	 * one.
	 */
	private void filterClientsWithOnlyCloudInstances()
	{
		List<IdIdNameItem> cloudInstances = getCloudInstances();
		if (cloudInstances != null)
		{
			parent.destHostActionListenerActive = false;
			for (IdIdNameItem cloudInstance : cloudInstances)
			{
				parent.m_destinationServerModel.removeElement(cloudInstance);
				parent.clientIdServerMap.get(cloudInstance.getFirstId())
						.remove(cloudInstance);
				if (parent.clientIdServerMap
						.get(cloudInstance.getFirstId()).size() <= 0)
				{
					parent.clientIdServerMap
							.remove(cloudInstance.getFirstId());
					// The host is looked up by client id so the same client node that the host
					// combo holds can be removed.
					parent.m_destinationHostComboModel
							.removeElement(ClientsNode.instance(getContext())
									.getClientForId(cloudInstance.getFirstId()));
				}
			}
			SwingUtilities.invokeLater(
					() -> parent.destHostActionListenerActive = true);
		}
	}

	/**
	 * Drops from the host combo every client that has no key in clientIdServerMap, meaning no
	 * usable instance was reported for it.
	 */
	private void filterClientsWithoutAnyInstances()
	{
		parent.destHostActionListenerActive = false;
		// Hosts are collected first and removed afterwards, so removing entries never shifts the
		// indexes the scan is walking.
		List<ClientNode> clientsWithoutInstance = new ArrayList<>();
		if (parent.m_destinationHostComboModel != null
				&& parent.m_destinationHostComboModel.getSize() > 0)
		{
			for (int i = 0; i < parent.m_destinationHostComboModel
					.getSize(); i++)
			{
				if (!parent.clientIdServerMap
						.containsKey(((ClientNode) parent.m_destinationHostComboModel
								.getElementAt(i)).getId()))
				{
					clientsWithoutInstance
							.add((ClientNode) parent.m_destinationHostComboModel
									.getElementAt(i));
				}
			}
		}

		if (clientsWithoutInstance != null && clientsWithoutInstance.size() > 0)
		{
			for (ClientNode item : clientsWithoutInstance)
			{
				parent.m_destinationHostComboModel.removeElement(item);
			}
		}
		SwingUtilities.invokeLater(
				() -> parent.destHostActionListenerActive = true);
	}

	/**
	 * Chooses the server entry that matches the source client and instance, or the first entry
	 * otherwise, then syncs the host combo, browse actions and the destination cloud flags to it.
	 */
	public void setSelectedDestinationServer()
	{
		int num = parent.m_destinationServerModel.getSize();
		IdIdNameItem item = null;
		IdIdNameItem currentItem = null;
		IdIdNameItem previousItem = null;
		for (int i = 0; i < num; i++)
		{
			currentItem = (IdIdNameItem) parent.m_destinationServerModel
					.getElementAt(i);
			// A match needs both the source client id and the source instance id, so an in-place
			// restore is preselected when its instance is listed.
			if (currentItem != null
					&& (parent.task.getSourceAppId()
							.getClientId() == currentItem.getFirstId())
					&& (parent.task.getSourceAppId().getInstanceIdNameItem()
							.getId() == currentItem.getSecondId()))
			{
				previousItem = currentItem;
				break;
			}
		}

		if (previousItem == null)
		{
			item = (IdIdNameItem) parent.m_destinationServerModel
					.getElementAt(0);
		}
		else
		{
			item = previousItem;
		}

		if (item != null)
		{
			ClientNode cNode = ClientsNode.instance(getContext())
					.getClientForId(item.getFirstId());
			if (cNode != null)
			{
				if (!parent.task.isEditing())
				{
					// On a new task the per-client list is filled with every instance of the
					// chosen host from clientIdServerMap.
					parent.m_destinationServerModelByClient
							.addAll(parent.clientIdServerMap
									.get(cNode.getId()));
				}
				parent.m_destinationHostComboBox.setSelectedItem(cNode);
				parent.previous_destClient = cNode;
				// A null entry is appended to the per-client list only for a plain database
				// restore on a new task, with a host that passes both version checks and any mode
				// except out-of-place restore.
				if (!parent.isSqlAnalysisServer && !parent.isSqlFFGRestore
						&& !parent.isCreateClone() && !parent.task.isEditing()
						&& cNode.is110OrMoreRecentClient()
						&& cNode.isEqualOrHigherThanVersion("9")
						&& (!parent.isSQLRestoreOptionsApplicable()
								|| (parent.isSQLRestoreOptionsApplicable()
										&& (parent.sqlIntendedRestoreType != SQLIntendedRestoreType.RESTORE_OUT_OF_PLACE))))
				{
					parent.m_destinationServerModelByClient.addElement(null);
				}
			}
			parent.m_destinationServerComboBox.setSelectedItem(item);
			parent.m_selectedServer = (IdIdNameItem) parent.m_destinationServerComboBox
					.getSelectedItem();

			if (parent.m_selectedServer != null)
			{
				if (parent.browseAction != null)
				{
					parent.browseAction
							.setClientId(parent.m_selectedServer.getFirstId());
					// parseName(1, ...) keeps the text before the first backslash, so a name
					// "HOST\INST" gives the client name "HOST".
					parent.browseAction
							.setClientName(parseName(1,
									parent.m_selectedServer.getName()));
				}

				if (parent.browseActionForClone != null)
				{
					parent.browseActionForClone
							.setClientId(parent.m_selectedServer.getFirstId());
					parent.browseActionForClone
							.setClientName(parseName(1,
									parent.m_selectedServer.getName()));
				}

			}
			// The destination cloud flags come from loading the selected instance; when the load
			// returns null both are false.
			CvEntity entity = parent.getDestinationServerInstanceEntity();
			SqlInstanceObject destinationInstance = BackupTaskUtil
					.loadSqlInstanceObject(getContext(), entity);
			parent.isDestSQLInstanceAzure = (destinationInstance != null)
					&& destinationInstance.isSqlAzureInstance();
			parent.isDestSQLInstanceAws = (destinationInstance != null)
					&& destinationInstance.isSqlAwsInstance();
		}
	}

	/**
	 * Requests the chain of one database up to the browse time range's end and waits; the reply's
	 * chain items fill m_dbChainModel through update.
	 */
	synchronized public void populateDatabaseChain(IDatabase dbObject,
			int autoBrowseOption)
	{
		int timeStamp = parent.task.getRestoreOptions().getBrowseOption()
				.getTimeRange().getToTime();

		if (parent.m_sourceDialog != null)
			parent.m_sourceDialog.setBusyCursor();
		try
		{
			Vector<IDatabase> objVector = new Vector<IDatabase>();
			objVector.addElement((IDatabase) dbObject);
			idaService.getDatabaseChain(parent.task.getSourceAppId(), objVector,
					null, timeStamp,
					parent.task.getEntity().getCopyId(),
					3, autoBrowseOption, this);
			this.wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Asks for the database's state on the selected destination server; nothing is sent when
	 * skip-restore checks are on or no server is selected, and the reply's status item is applied
	 * in update.
	 */
	synchronized public void populateDatabaseState(IDatabase dbObject)
	{
		if (!Utilities.isSqlSkipRestoreChecksEnabled())
		{
			IdIdNameItem destinationServer = null;
			Vector<IDatabase> objVector = new Vector<IDatabase>();
			objVector.addElement((IDatabase) dbObject);
			destinationServer = (IdIdNameItem) parent.m_destinationServerComboBox
					.getSelectedItem();

			if (destinationServer != null)
			{

				if (parent.m_sourceDialog != null)
					parent.m_sourceDialog.setBusyCursor();
				try
				{
					idaService.getSqlDbStatus(parent.task.getSourceAppId(),
							(SqlDatabaseObject) dbObject,
							destinationServer, this);
					this.wait();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	// populate transactions given a vector of databases
	synchronized public void populateTransactionMarks(Vector dbObject)
	{
		// The reply's log-mark items go into m_transactionListModel, each named with its formatted
		// time; every database in the vector is sent in one request.
		if (parent.m_sourceDialog != null)
			parent.m_sourceDialog.setBusyCursor();
		try
		{
			idaService.getDatabaseChain(parent.task.getSourceAppId(),
					dbObject,
					parent.task.getRestoreOptions().getBrowseOption()
							.getTimeRange().getToTime(),
					parent.task.getEntity().getCopyId(),
					7, this);
			this.wait();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Sends the step-restore query for one database against the selected destination server and
	 * waits; with no server selected it returns at once and the list stays as it was.
	 */
	synchronized private void sendStepRestorePopulateRequest(IDatabase dbObject)
			throws InterruptedException, IOException
	{
		Vector<IDatabase> objVector = new Vector<IDatabase>();
		objVector.addElement((IDatabase) dbObject);
		IdIdNameItem destinationServer = (IdIdNameItem) parent.m_destinationServerComboBox
				.getSelectedItem();
		if (destinationServer != null)
		{
			if (parent.m_sourceDialog != null)
				parent.m_sourceDialog.setBusyCursor();
			idaService.getDatabaseChain(parent.task.getSourceAppId(), objVector,
					destinationServer,
					parent.task.getRestoreOptions().getBrowseOption()
							.getTimeRange().getToTime(),
					parent.task.getEntity().getCopyId(),
					8, 0, this);
			this.wait();
		}
	}

	/**
	 * Clears the step-restore list and refills it only when the current database status, from the
	 * newer or the older status path, is standby or loading; the step-restore option follows the
	 * resulting list.
	 */
	public void populateStepRestoreList(IDatabase dbObject)
	{
		try
		{
			parent.m_stepRestoreListModel.removeAllElements();
			if (parent.isUseNewDBStatus())
			{
				if (parent.getNewDBStatus() != null)
				{
					if (isDBStandbyOrLoadingState(parent.getNewDBStatus().getId()))
					{
						sendStepRestorePopulateRequest(dbObject);
					}
				}
			}
			else
			{
				if (parent.m_dbStatus != null)
				{

					if (isDBStandbyOrLoadingState(parent.m_dbStatus.getId()))
					{
						sendStepRestorePopulateRequest(dbObject);
					}
				}
			}

			// An empty list both disables and deselects the step-restore option, so an earlier
			// selection cannot survive a status change.
			if (parent.m_stepRestoreListModel.getSize() == 0)
			{
				parent.m_stepRestoreRb.setEnabled(false);
				parent.m_stepRestoreRb.setSelected(false);
			}
			else
			{
				parent.m_stepRestoreRb.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	// status codes treated as standby or loading
	private boolean isDBStandbyOrLoadingState(int status)
	{
		// Any code not listed, including 0, returns false.
		boolean flag = false;
		switch (status)
		{
			case 2 :
				flag = true;
				break;
			case 32 :
				flag = true;
				break;
			case 64 :
				flag = true;
				break;
			case 1024 :
				flag = true;
				break;
		}
		return flag;
	}

	/**
	 * Fills the original device list once: a non-empty list is kept as is, and backup-file
	 * metadata, when present, is used instead of a server query.
	 */
	synchronized public void populateDatabaseDevices()
	{
		if (parent.data.originalDeviceList != null
				&& parent.data.originalDeviceList.size() > 0)
		{
			return;
		}

		if (RestoreTaskUtil.getSQLBackupFile() != null)
		{

			populateDatabaseFromXML();
		}
		else
		{
			if (parent.m_sourceDialog != null)
				parent.m_sourceDialog.setBusyCursor();
			try
			{
				parent.data.originalDeviceList.removeAllElements();
				// The query uses the restore time from getRestoreTime, so the device list reflects
				// the backup point the user has chosen.
				idaService.getSqlDatabaseDevices(parent.task.getSourceAppId(),
						parent.task.getEntity().getCopyId(),
						new Vector<SqlDatabaseObject>(parent.sourecePath),
						getRestoreTime(), this);
				this.wait();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the device query for the given entity, copy and time, waits, and returns
	 * devicesVector, which update filled; it is null for a provider built with the parent
	 * constructor.
	 */
	synchronized public Vector<SqlDatabaseDevice> getDBDevices(CvEntity cvE,
			int backupCopyId, Vector<SqlDatabaseObject> sqlDBObject,
			int timeStamp)
	{
		Vector<SqlDatabaseObject> objVector = new Vector<SqlDatabaseObject>(
				sqlDBObject);
		try
		{
			idaService.getSqlDatabaseDevices(cvE, backupCopyId, objVector,
					timeStamp, this);
			this.wait();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return devicesVector;
	}

	/**
	 * Turns backup-file metadata into devices, one per file of each database, skipping any device
	 * whose physical and logical names are already present.
	 */
	public void populateDatabaseFromXML()
	{
		if (parent.data.originalDeviceList != null
				&& parent.data.originalDeviceList.size() > 0)
		{
			return;
		}

		try
		{
			parent.data.originalDeviceList.removeAllElements();
			List<SQLDBBackupMetadata> metaList = RestoreTaskUtil
					.getSQLBackupFile();
			Iterator<SQLDBBackupMetadata> sdmItr = metaList.iterator();
			SQLFileBackupInfo backupInfo = null;
			SQLDBBackupMetadata metadata = null;
			Iterator<SQLFileBackupInfo> fileIterator = null;
			SqlDatabaseDevice sqlFileDevice = null;
			while (sdmItr.hasNext())
			{
				metadata = sdmItr.next();
				fileIterator = metadata.getFileInfo().iterator();
				while (fileIterator.hasNext())
				{
					backupInfo = fileIterator.next();
					sqlFileDevice = new SqlDatabaseDevice();
					// An empty database GUID becomes id 0; a GUID that is not a decimal int makes
					// parseInt throw, which the outer catch prints, keeping the devices added
					// before it.
					sqlFileDevice.setDatabaseId(new IdNameItem(
							Integer.parseInt(
									metadata.getDbInfo().getDbGUID().length() == 0
											? "0"
											: metadata.getDbInfo().getDbGUID()),
							metadata.getDbInfo().getDatabaseName()));
					sqlFileDevice.setLogicalName(
							backupInfo.getLogicalFileName());
					sqlFileDevice.setPhysicalName(
							backupInfo.getPhysicalFileName());
					sqlFileDevice.setSize(backupInfo.getPageSize());
					if (!isDeviceExists(sqlFileDevice))
					{
						parent.data.originalDeviceList
								.addElement(sqlFileDevice);
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Linear scan of the original device list; a device counts as existing only when both its
	 * physical and its logical names match.
	 */
	private boolean isDeviceExists(SqlDatabaseDevice tempDevice)
	{

		boolean isExists = false;
		for (SqlDatabaseDevice device : (Vector<SqlDatabaseDevice>) parent.data.originalDeviceList)
		{
			if (device.getPhysicalName().equals(tempDevice.getPhysicalName())
					&& device.getLogicalName()
							.equals(tempDevice.getLogicalName()))
			{
				isExists = true;
				break;
			}
		}

		return isExists;
	}

	/**
	 * Picks the restore time by the first selected option: latest backup gives 0, point-in-time
	 * gives the chooser's time, a log mark gives the mark's id, a single non-file-group database
	 * gives its chain entry's time, otherwise the chooser's time.
	 */
	public int getRestoreTime()
	{
		int toTime = parent.task.getRestoreOptions().getBrowseOption()
				.getTimeRange().getToTime();
		if (parent.m_latestBkpData.isSelected())
		{
			toTime = 0;
		}
		else if (parent.m_pointInTimeCb.isSelected())
		{
			// Besides returning the time, this branch stores it on the task as the point in time,
			// so each call can change the task.
			toTime = parent.m_timeChooser.getUnixTime();
			CVDate cvDate = new CVDate();
			cvDate.setTime(toTime);
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setPointInTime(cvDate);
		}
		else if (parent.m_transactionLogMarksCb.isSelected())
		{
			// With no mark or no chain entry selected, the browse range's end time is returned
			// unchanged.
			if (parent.m_transactionListComboBox.getSelectedItem() != null)
				toTime = ((IdNameItem) parent.m_transactionListComboBox
						.getSelectedItem()).getId();
		}
		else if (parent.sourecePath != null && parent.sourecePath.size() == 1
				&& !parent.isSqlFFGRestore)
		{
			// in non restore all use case
			if (parent.m_databaseChainComboBox.getSelectedItem() != null)
			{
				toTime = ((DatabaseChainObject) parent.m_databaseChainComboBox
						.getSelectedItem()).m_unixTime;
			}
		}
		else
		{
			toTime = parent.m_timeChooser.getUnixTime();
		}
		return toTime;
	}

	/**
	 * Loads a saved task into the panel: destination server and host entries, source databases,
	 * chain entry, log mark and device lists, in that order, with the server-listener flag off
	 * while the models change.
	 */
	public void createSourcePathObjects()
	{
		parent.destServerActionListenerActive = false;
		boolean showImpersonate = !parent.isSqlAnalysisServer
				&& !parent.isSqlFFGRestore && !parent.isCreateClone();
		// The destination client is kept in a field because updateDataWithUserInput writes it back
		// unchanged when the task is being edited.
		destinationClient = parent.task.getRestoreOptions().getDestination()
				.getDestClient();
		ClientNode cNode = ClientsNode.instance(getContext()).getClientForId(
				destinationClient.getClientId());
		IdIdNameItem idIdNameItem = null;
		// A destination instance entry is added unless this is a plain database restore to disk
		// that is not attached to SQL Server.
		if (!showImpersonate
				|| !parent.task.getRestoreOptions().getSqlServerRstOption()
						.getRestoreToDisk()
				|| parent.task.getRestoreOptions().getSqlServerRstOption()
						.getAttachToSQLServer())
		{
			InstanceEntity destInstance = parent.task.getRestoreOptions()
					.getDestination().getDestinationInstance();
			idIdNameItem = new IdIdNameItem();
			idIdNameItem.setFirstId(destinationClient.getClientId());
			idIdNameItem.setSecondId(destInstance.getInstanceId());
			String instanceName = "";
			// An instance named like its client is shown as the client name; a resubmitted job
			// shows "client\instance", for example client "H1" and instance "S1" give "H1\S1";
			// otherwise the bare instance name.
			if (destInstance.getInstanceName() != null
					&& (destInstance.getInstanceName()
							.equals(destinationClient.getClientName())))
			{
				instanceName = destinationClient.getClientName();
			}
			else
			{
				if (parent.task.isResubmitJob())
				{
					instanceName = destinationClient.getClientName() + "\\"
							+ destInstance.getInstanceName();
				}
				else
				{
					instanceName = destInstance.getInstanceName();
				}
			}
			idIdNameItem.setName(instanceName);
			parent.m_destinationServerModel.addElement(idIdNameItem);
		}

		// snap destination instance of an edited task
		if (parent.task.isEditing()
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getSnapDestinationInstance(false) != null
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getSnapDestinationInstance().getInstanceId() != 0)
		{
			// An edited snap task replaces the whole server model with its snap destination
			// instance, and the host entry switches to that instance's client.
			InstanceEntity destInstance = parent.task.getRestoreOptions()
					.getSqlServerRstOption().getSnapDestinationInstance();
			IdIdNameItem inst = new IdIdNameItem();

			inst.setFirstId(destInstance.getClientId());
			cNode = ClientsNode.instance(getContext())
					.getClientForId(destInstance.getClientId());

			inst.setSecondId(destInstance.getInstanceId());
			String instanceName = "";
			if (destInstance.getInstanceName() != null
					&& (destInstance.getInstanceName()
							.equals(destInstance.getClientName())))
			{
				instanceName = destInstance.getClientName();
			}
			else
			{
				if (parent.task.isResubmitJob())
				{
					instanceName = destInstance.getClientName() + "\\"
							+ destInstance.getInstanceName();
				}
				else
				{
					instanceName = destInstance.getInstanceName();
				}
			}
			inst.setName(instanceName);
			parent.m_destinationServerModel.removeAllElements();
			parent.m_destinationServerModel.addElement(inst);
			idIdNameItem = inst;
		}

		// The host combo and the per-client server list get the same entry, so the saved pair
		// appears selected together.
		if (cNode != null)
		{
			parent.m_destinationHostComboModel.addElement(cNode);
			parent.m_destinationServerModelByClient.addElement(idIdNameItem);
		}

		// Older tasks kept the sources only in the file option; they are copied into both the
		// database list and the restore source when the database list is empty.
		if (parent.task.getRestoreOptions().getFileOption().getSourceItem()
				.size() > 0
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getDatabase().size() == 0)
		{
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setDatabase(parent.task.getRestoreOptions()
							.getFileOption().getSourceItem());
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setRestoreSource(parent.task.getRestoreOptions()
							.getFileOption().getSourceItem());
		}

		// for mark restore and step restore, transactionLogMarks flag
		// should be true
		if (!parent.task.getRestoreOptions().getSqlServerRstOption()
				.getTransactionLogMarks()
				&& (parent.task.getRestoreOptions().getSqlServerRstOption()
						.getStopMarkRestore()
						|| parent.task.getRestoreOptions()
								.getSqlServerRstOption()
								.getStopBeforeMarkRestore()))
		{

			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setTransactionLogMarks(true);
		}

		// The saved mark is added to the marks list so the combo can show it without a new query.
		if (parent.task.getRestoreOptions().getSqlServerRstOption()
				.getTransactionLogMarks()
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getLogMark() != null)
		{
			IdName logMark = parent.task.getRestoreOptions()
					.getSqlServerRstOption().getLogMark();
			parent.m_transactionListModel.addElement((IdNameItem) new IdNameItem(
					logMark.getId(), logMark.getName()));
		}

		parent.sourecePath = parent.task.getRestoreOptions()
				.getSqlServerRstOption().getDatabase();

		// Tab is the field separator for the saved device and chain strings.
		char c[] = new char[1];
		c[0] = '\t';
		String delimeter = new String(c);

		// The chain string holds log id, entry type and unix time, separated by tabs; missing or
		// blank fields leave the chain object's defaults.
		if (parent.task.getRestoreOptions().getSqlServerRstOption()
				.getDatabaseChain(false) != null
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getDatabaseChain().trim().length() > 0)
		{
			String databaseChain = parent.task.getRestoreOptions()
					.getSqlServerRstOption().getDatabaseChain();

			java.util.StringTokenizer tokens = new java.util.StringTokenizer(
					databaseChain, delimeter);
			if (tokens != null)
			{
				String chainLogIdStrVal = "";
				String chainTypeStrVal = "";
				String chainUnixTimeStrVal = "";

				if (tokens.hasMoreElements())
					chainLogIdStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					chainTypeStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					chainUnixTimeStrVal = tokens.nextToken();

				DatabaseChainObject newChain = new DatabaseChainObject();

				if (chainTypeStrVal != null
						&& chainTypeStrVal.trim().length() > 0)
				{
					newChain.m_type = Integer.parseInt(chainTypeStrVal);
				}

				if (chainUnixTimeStrVal != null
						&& chainUnixTimeStrVal.trim().length() > 0)
				{
					newChain.m_unixTime = Integer.parseInt(chainUnixTimeStrVal);
				}

				if (chainLogIdStrVal != null
						&& chainLogIdStrVal.trim().length() > 0)
				{
					newChain.m_logId = new IdNameItem(
							Integer.parseInt(chainLogIdStrVal), "");
				}

				// The same chain object is placed in both the chain and step-restore lists, so
				// either selection shows the saved entry.
				parent.m_dbChainModel.addElement(newChain);
				parent.m_stepRestoreListModel.addElement(newChain);
			}
		}

		List deviceInfo = parent.task.getRestoreOptions().getSqlServerRstOption()
				.getDeviceInfo();
		List device = parent.task.getRestoreOptions().getSqlServerRstOption().getDevice();
		// If the first field of the first device string is not an integer, every device string is
		// read in the upgraded-schedule layout; otherwise in the current layout.
		if (deviceInfo.size() > 0)
		{
			boolean isUpgradedSchedules = false;
			String myDeviceInfo = (String) deviceInfo.get(0);
			StringTokenizer st = new StringTokenizer(myDeviceInfo, delimeter);
			if (st.hasMoreElements())
			{
				try
				{
					Integer.parseInt(st.nextToken());
				}
				catch (Exception e)
				{
					isUpgradedSchedules = true;
				}
			}
			if (isUpgradedSchedules)
			{
				populateOriginalDeviceListFromUpgradedSch(deviceInfo);
			}
			else
			{
				populateOriginalDeviceList(delimeter, deviceInfo, device);
			}
		}
		// sourecePath is assigned again after the device lists are built.
		parent.sourecePath = parent.task.getRestoreOptions().getSqlServerRstOption()
				.getDatabase();

		SwingUtilities.invokeLater(
				() -> parent.destServerActionListenerActive = true);
	}

	/**
	 * Reads device strings of the upgraded layout: the first field is skipped, then database name,
	 * logical name and physical name follow. For "A\tDB1\tL1\tP1" the device gets database id 0
	 * named DB1, logical name L1 and physical name P1.
	 */
	private void populateOriginalDeviceListFromUpgradedSch(List deviceInfo)
	{
		char c[] = new char[1];
		c[0] = '\t';
		String delimeter = new String(c);

		for (int inx = 0; inx < deviceInfo.size(); inx++)
		{
			String devInfo = (String) deviceInfo.get(inx);
			java.util.StringTokenizer tokens = new java.util.StringTokenizer(
					devInfo, delimeter);
			// Blank strings produce no tokens and are skipped, adding no device.
			if (tokens.hasMoreElements())
			{
				String dbIdStrVal = "0";
				String deviceIdStrVal = "";
				String deviceNameStrVal = "";
				String physicalName = "";
				String deviceSizeStr = "";
				String dbNameStrVal = "";
				String logicalName = "";

				// the first token of an upgraded schedule is not a database id
				if (tokens.hasMoreElements())
					tokens.nextToken();
				if (tokens.hasMoreElements())
					dbNameStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					logicalName = tokens.nextToken();
				if (tokens.hasMoreElements())
					physicalName = tokens.nextToken();

				// Device id and size fields are not part of this layout, so those strings stay
				// empty and the device keeps its defaults for them.
				SqlDatabaseDevice dbDevice = new SqlDatabaseDevice();
				if (dbIdStrVal != null && dbIdStrVal.trim().length() > 0)
				{
					dbDevice.m_databaseId = new IdNameItem(
							Integer.parseInt(dbIdStrVal), dbNameStrVal);
				}
				// for device information parsing

				if (deviceIdStrVal != null
						&& deviceIdStrVal.trim().length() > 0)
				{
					dbDevice.m_deviceId = new IdNameItem(
							Integer.parseInt(deviceIdStrVal), deviceNameStrVal);
				}

				dbDevice.m_physicalName = physicalName;

				if (deviceSizeStr != null
						&& deviceSizeStr.trim().length() > 0)
				{
					dbDevice.m_size = Long.parseLong(deviceSizeStr);
				}

				dbDevice.setLogicalName(logicalName);
				parent.data.originalDeviceList.add(dbDevice);
			}
		}

	}

	/**
	 * Reads device strings in the current layout, which is the one updateDataWithUserInput writes:
	 * database id, database name, device id, device name, physical name, logical name, size and an
	 * optional old database id, tab separated; then attaches old physical names from the second
	 * list.
	 */
	private void populateOriginalDeviceList(String delimeter,
			List devInfoRestoreOptions, List device)
	{
		HashMap<String, SqlDatabaseDevice> originalDeviceMap = new HashMap<>();
		for (int inx = 0; inx < devInfoRestoreOptions.size(); inx++)
		{
			String devInfo = (String) devInfoRestoreOptions.get(inx);
			java.util.StringTokenizer tokens = new java.util.StringTokenizer(
					devInfo, delimeter);

			String dbIdStrVal = "";
			String deviceIdStrVal = "";
			String deviceNameStrVal = "";
			String physicalName = "";
			String deviceSizeStr = "";
			String dbNameStrVal = "";
			String logicalName = "";
			String oldDbIdStrVal = "";
			if (tokens.hasMoreElements())
			{
				if (tokens.hasMoreElements())
					dbIdStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					dbNameStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					deviceIdStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					deviceNameStrVal = tokens.nextToken();
				if (tokens.hasMoreElements())
					physicalName = tokens.nextToken();
				if (tokens.hasMoreElements())
					logicalName = tokens.nextToken();
				if (tokens.hasMoreElements())
					deviceSizeStr = tokens.nextToken();
				if (tokens.hasMoreElements())
					oldDbIdStrVal = tokens.nextToken();
			}

			SqlDatabaseDevice dbDevice = new SqlDatabaseDevice();
			// A field written as a single space trims to empty and is skipped, so the placeholder
			// never reaches parseInt or parseLong.
			if (dbIdStrVal != null && dbIdStrVal.trim().length() > 0)
			{
				dbDevice.m_databaseId = new IdNameItem(
						Integer.parseInt(dbIdStrVal), dbNameStrVal);
			}
			// for device information parsing

			if (deviceIdStrVal != null && deviceIdStrVal.trim().length() > 0)
			{
				dbDevice.m_deviceId = new IdNameItem(
						Integer.parseInt(deviceIdStrVal), deviceNameStrVal);
			}

			dbDevice.m_physicalName = physicalName;

			if (deviceSizeStr != null && deviceSizeStr.trim().length() > 0)
			{
				dbDevice.m_size = Long.parseLong(deviceSizeStr);
			}
			if (oldDbIdStrVal != null && oldDbIdStrVal.trim().length() > 0)
			{
				// The old database id string is kept as the name of an entry whose id is 0.
				dbDevice.oldDatabaseId = new IdNameItem(0, oldDbIdStrVal);
			}

			dbDevice.setLogicalName(logicalName);
			parent.data.originalDeviceList.add(dbDevice);
			// Devices are keyed by physical name for the second pass; when two share a physical
			// name, the later one wins.
			originalDeviceMap.put(physicalName, dbDevice);
		}

		for (int inx = 0; inx < device.size(); inx++)
		{
			// Character 18 separates fields here, the same character that joins database, file
			// group and file names in the file-group source paths.
			char delimterAsChar = 18;
			String deviceInfo = String.valueOf(delimterAsChar);
			String devInfo = (String) device.get(inx);
			java.util.StringTokenizer tokens = new java.util.StringTokenizer(
					devInfo, deviceInfo);
			String physicalName = "";
			String oldPhysicalName = "";
			if (tokens.hasMoreElements())
			{
				if (tokens.hasMoreElements())
					tokens.nextToken();
				if (tokens.hasMoreElements())
					tokens.nextToken();
				if (tokens.hasMoreElements())
					tokens.nextToken();
				if (tokens.hasMoreElements())
					physicalName = tokens.nextToken();
				if (tokens.hasMoreElements())
					oldPhysicalName = tokens.nextToken();
			}

			// The fourth field is the physical name used to find the device, and the fifth is the
			// old physical name stored on it.
			SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) originalDeviceMap
					.get(physicalName);
			dbDevice.oldPhysicalName = oldPhysicalName;
		}
	}

	/**
	 * Writes the panel's choices back into the task's restore options: log mark options, time
	 * range, proxy, destination instance or host, staging path, streams, devices, sources and
	 * chain. For an edited task it restores the destination client kept by
	 * createSourcePathObjects, which must have run first.
	 */
	public void updateDataWithUserInput()
	{
		SqlServerRstOption sqlRstOptions = parent.task.getRestoreOptions()
				.getSqlServerRstOption();
		// log mark restore
		if (parent.m_transactionLogMarksCb.isSelected())
		{
			// The after-mark option is written every time marks are on, while the before-mark
			// option is written only when it is selected.
			sqlRstOptions
					.setStopMarkRestore(parent.afterLogMarkRadioButton.isSelected());
			if (parent.beforeLogMarkRadioButton.isSelected())
				sqlRstOptions
						.setStopBeforeMarkRestore(parent.beforeLogMarkRadioButton.isSelected());
		}
		sqlRstOptions.setStopStartSSA(parent.m_stopstartSSA);

		// With backup-file metadata, the browse range is copied from the task and the restore time
		// is stored separately; otherwise the range ends at the restore time.
		CVTimeRange sqlDbTimeRange = new CVTimeRange();
		if (RestoreTaskUtil.getSQLBackupFile() != null)
		{
			sqlDbTimeRange.setToTime(
					parent.task.getRestoreOptions().getBrowseOption()
							.getTimeRange().getToTime());
			sqlDbTimeRange.setFromTime(
					parent.task.getRestoreOptions().getBrowseOption()
							.getTimeRange().getFromTime());
			sqlRstOptions.setSqlRestoredbTime(getRestoreTime());
		}
		else
		{
			sqlDbTimeRange.setToTime(getRestoreTime());
		}

		// Point-in-time is cleared for these intended restore types after getRestoreTime has run,
		// so its point-in-time side effect does not survive.
		if (parent.isSQLRestoreOptionsApplicable()
				&& (parent.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_IN_PLACE
						|| parent.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_OUT_OF_PLACE
						|| parent.sqlIntendedRestoreType == SQLIntendedRestoreType.RESTORE_TO_DISK
						|| parent.sqlIntendedRestoreType == SQLIntendedRestoreType.INSTANCE_RECOVERY))
		{
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setPointInTime(null);
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setPointOfTimeRst(false);
		}
		// When SQL databases are fetched for SharePoint, the range is only filled in when its end
		// time is not positive, using the current CommServe time.
		if (parent.task.getRestoreOptions().getSharePointRstOption()
				.getFetchSqlDatabases())
		{
			if (parent.task.getRestoreOptions().getBrowseOption()
					.getTimeRange().getToTime() <= 0)
			{
				sqlDbTimeRange.setToTime(
						DateUtilities.getCurrentCSTimeSec());
				parent.task.getRestoreOptions().getBrowseOption()
						.setTimeRange(sqlDbTimeRange);
			}
		}
		else
		{
			parent.task.getRestoreOptions().getBrowseOption()
					.setTimeRange(sqlDbTimeRange);
		}

		// proxy client
		if (parent.m_proxyClientComboBox != null
				&& parent.m_proxyClientComboBox.getSelectedItem() != null)
		{
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setProxyClient(
							(GenericEntity) parent.m_proxyClientComboBox
									.getSelectedItem());

		}

		IdIdNameItem selectedServerInst = null;
		// instance
		if (parent.m_destinationServerComboBox.getSelectedItem() != null)
		{
			selectedServerInst = (IdIdNameItem) parent.m_destinationServerComboBox
					.getSelectedItem();
			// The selected entry's name is split at the first backslash: the part after it becomes
			// the instance name and the part before it the client name.
			InstanceEntity instance = new InstanceEntity();
			instance.setInstanceId(selectedServerInst.getSecondId());
			instance.setInstanceName(
					parseName(2, selectedServerInst.getName()));
			instance.set_type_(EntityType.INSTANCE_ENTITY);
			instance.setApplicationId(
					parent.task.getSourceAppId().getApplicationId());
			instance.setClientId(selectedServerInst.getFirstId());
			instance.setClientName(
					parseName(1, selectedServerInst.getName()));
			instance.setAppName(parent.task.getSourceAppId().getAppName());

			// Set Destination Client
			ClientEntity destClient = new ClientEntity();
			destClient.set_type_(EntityType.CLIENT_ENTITY);
			destClient.setClientId(instance.getClientId());
			destClient.setClientName(
					parseName(1, selectedServerInst.getName()));
			parent.task.getRestoreOptions().getDestination()
					.setDestClient(destClient);

			CvEntity sourceEntity = parent.task.getSourceAppId();
			InstanceEntity sourceInst = new InstanceEntity();
			sourceInst.setApplicationId(sourceEntity.getApplicationId());
			sourceInst.setAppName(sourceEntity.getAppName());
			sourceInst.set_type_(EntityType.INSTANCE_ENTITY);
			sourceInst.setInstanceId(sourceEntity.getInstanceId());
			// The source instance entity is built from the source's instance name the same way,
			// for use as the destination of a snap out-of-place restore.
			sourceInst.setInstanceName(
					parseName(2, sourceEntity.getInstanceName()));
			sourceInst.setClientId(sourceEntity.getClientId());
			sourceInst.setClientName(
					parseName(1, sourceEntity.getInstanceName()));
			Logger.instance().println(
					" update updateDataWithUserInput : value : " + numberOfFullSnapDb);
			// Editing or coming from the advanced button leaves the destination instance as it is.
			if (!parent.task.isEditing() && !isFromAdvancedButton)
			{
				// Clone, restore to disk, or a destination with the source's instance name,
				// compared case-insensitively, sets the selected instance directly.
				if (parent.isCreateClone() || parent.task
						.getRestoreOptions().getSqlServerRstOption()
						.getRestoreToDisk()
						|| selectedServerInst.getName().equalsIgnoreCase(
								parent.task.getSourceAppId()
										.getInstanceIdNameItem().getName()))
				{
					parent.task.getRestoreOptions().getDestination()
							.setDestinationInstance(instance);

				}
				else if (numberOfFullSnapDb == parent.sourecePath.size()
						&& Utilities.ShouldPatchBeAppliedForSqlSnapOOPRestore(
								getContext(), sourceInst.getClientId(),
								instance.getClientId()))
				{
					// doing snap oop
					ClientNode cNode = ClientsNode.instance(getContext())
							.getClientForId(selectedServerInst.getFirstId());
					// With a source on the version flagged by isSourceClientV11SP6a and a
					// destination that passes both version checks, the destination becomes the
					// selected client and instance.
					boolean is11Sp6 = parent.isSourceClientV11SP6a
							&& cNode.is110OrMoreRecentClient()
							&& cNode.isEqualOrHigherThanVersion("6a") ? true
									: false;
					if (is11Sp6)
					{
						ClientEntity destClient1 = new ClientEntity();
						destClient1.set_type_(EntityType.CLIENT_ENTITY);
						destClient1.setClientId(instance.getClientId());
						destClient1.setClientName(
								parseName(1, selectedServerInst.getName()));
						RestoreDestination restoreDest = new RestoreDestination();
						restoreDest.setDestClient(destClient1);
						restoreDest.setDestinationInstance(instance);
						parent.task.getRestoreOptions()
								.setDestination(restoreDest);
					}
					else
					{
						// Otherwise the selected instance is kept as the snap destination with the
						// staging folder, while the main destination stays the source client and
						// instance.
						parent.task.getRestoreOptions()
								.getSqlServerRstOption()
								.setSnapDestinationInstance(instance);
						parent.task.getRestoreOptions()
								.getSqlServerRstOption().setSnapOopStageFolder(
										getStagingPath());
						ClientEntity destClient1 = new ClientEntity();
						destClient1.set_type_(EntityType.CLIENT_ENTITY);
						destClient1.setClientId(sourceEntity.getClientId());
						destClient1.setClientName(
								parseName(1, sourceEntity.getInstanceName()));
						RestoreDestination restoreDest = new RestoreDestination();
						restoreDest.setDestClient(destClient1);
						restoreDest.setDestinationInstance(sourceInst);
						parent.task.getRestoreOptions()
								.setDestination(restoreDest);
					}
				}
				else
				{
					parent.task.getRestoreOptions().getDestination()
					.setDestinationInstance(instance);
				}
			}

		}

		// host
		else if (!parent.isSqlAnalysisServer && !parent.isSqlFFGRestore
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getRestoreToDisk()
				&& !parent.isCreateClone() && parent.task.getSourceAppId()
						.getApplicationId() == 81)
		{
			// With no destination instance selected, a database restore to disk for application 81
			// sends only the selected host as the destination client.
			parent.task.getRestoreOptions().setDestination(null);
			ClientNode cNode = null;
			cNode = (ClientNode) parent.m_destinationHostComboBox
					.getSelectedItem();
			if (cNode != null)
			{
				ClientEntity destClient = new ClientEntity();
				destClient.setClientId(cNode.getId());
				destClient.setClientName(cNode.getClientName());
				destClient.set_type_(EntityType.CLIENT_ENTITY);
				parent.task.getRestoreOptions().getDestination()
						.setDestClient(destClient);
			}
		}

		// staging path for Azure and AWS source or destination instances
		if (parent.isDestSQLInstanceAzure || parent.isSqlAzureInstance
				|| parent.isSqlAwsInstance || parent.isDestSQLInstanceAws)
		{
			// Any Azure or AWS source or destination stores the staging path, which is null when
			// the field is empty.
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setSnapOopStageFolder(getStagingPath());
		}
		// Restore streams are written only after at least one snap database was reported.
		if (parent.streamTf != null && parent.hasAtleastOneSnapDB)
			parent.task.getRestoreOptions().getSqlServerRstOption()
					.setRestoreStreams(parent.streamTf.getInt());
		// undo path
		parent.task.getRestoreOptions().getFileOption().getMapFiles()
				.setRenameFilesSuffix(getUndoPath());

		// marks
		if (parent.m_transactionLogMarksCb.isSelected())
		{
			IdNameItem logMark = (IdNameItem) parent.m_transactionListComboBox
					.getSelectedItem();
			if (logMark != null)
			{
				IdName selectedLogMark = new IdName();
				selectedLogMark.setId(logMark.getId());
				selectedLogMark.setName(logMark.getName());
				sqlRstOptions.setLogMark(selectedLogMark);
			}
		}

		// For a single-database restore with database or step restore chosen, the chain entry in
		// the combo becomes the data's selected chain.
		if (!parent.m_multipleDatabaseRestore && !parent.isSqlFFGRestore
				&& (parent.m_databaseRestoreRb.isSelected()
						|| parent.m_stepRestoreRb.isSelected())
				&& parent.m_databaseChainComboBox != null)
		{
			DatabaseChainObject selectedDbChain = (DatabaseChainObject) parent.m_databaseChainComboBox
					.getSelectedItem();
			parent.data.setSelectedDatabaseChain(selectedDbChain);
		}

		if (!parent.task.isEditing())
		{
			// device information
			char c[] = new char[1];
			c[0] = '\t';
			String delimeter = new String(c);
			// Device strings are rebuilt only when the device list has not been modified; the
			// edited device list is preferred when it is non-empty, otherwise the original list is
			// used.
			if (!parent.data.isMdifiedDatabaseDevice())
			{
				Vector deviceInfoVector = null;
				ArrayList deviceInfoAsList = new ArrayList();
				if (parent.data.deviceList != null
						&& parent.data.deviceList.size() > 0)
				{
					deviceInfoVector = parent.data.deviceList;
				}
				else
				{
					deviceInfoVector = parent.data.originalDeviceList;
				}
				if (deviceInfoVector != null
						&& deviceInfoVector.size() > 0)
				{
					for (int i = 0; i < deviceInfoVector.size(); i++)
					{
						SqlDatabaseDevice dbDevice = (SqlDatabaseDevice) deviceInfoVector
								.get(i);

						// Each row is database id (-1 when absent), database name, device id,
						// device name, physical name, logical name and size, tab separated, for
						// example "5\tDB1\t \t \tP1\tL1\t0". Empty text fields become a single
						// space because StringTokenizer merges adjacent tabs and would shift later
						// fields.
						StringBuffer tempStrBuffer = new StringBuffer(
								Integer.toString(dbDevice.m_databaseId == null
										? -1
										: dbDevice.m_databaseId.getId()));
						tempStrBuffer.append(delimeter).append(
								dbDevice.getDatabaseId() == null
										? " "
										: dbDevice.getDatabaseId().getName() != null
												&& dbDevice.getDatabaseId().getName()
														.trim()
														.length() != 0
																? dbDevice.getDatabaseId()
																		.getName()
																: " ");
						tempStrBuffer
								.append(delimeter)
								.append(dbDevice.m_deviceId == null
										? " "
										: Integer.toString(dbDevice.m_deviceId.getId()))
								.append(delimeter)
								.append(dbDevice.m_deviceId == null
										? " "
										: dbDevice.m_deviceId.getName() != null
												&& dbDevice.m_deviceId.getName()
														.trim().length() != 0
																? dbDevice
																		.m_deviceId
																		.getName()
																: " ")
								.append(delimeter).append(
										dbDevice.m_physicalName != null
												&& dbDevice.m_physicalName
														.trim()
														.length() != 0
																? dbDevice.m_physicalName
																: " ")
								.append(delimeter)
								.append(dbDevice.getLogicalName() != null
										&& dbDevice.getLogicalName()
												.trim()
												.length() != 0
														? dbDevice
																.getLogicalName()
														: " ")
								.append(delimeter)
								.append(Long.toString(dbDevice.m_size));

						deviceInfoAsList.add(tempStrBuffer.toString());
					}

					parent.task.getRestoreOptions().getSqlServerRstOption()
							.setDeviceInfo(deviceInfoAsList);

				}
			}

			// Database entries add their name, or their source path when backup-file metadata
			// exists, to both lists; file entries add "database, file group, file" joined by
			// character 18 as the source and the database name to the database list; file-group
			// entries add nothing.
			int size = parent.sourecePath.size();
			SqlDatabaseObject sqlDbObject = null;
			ArrayList arl = new ArrayList();
			ArrayList arlDbNames = new ArrayList();
			for (int i = 0; i < size; i++)
			{
				Object obj = parent.sourecePath.get(i);
				Object srcPath = "";
				if (obj instanceof SqlDatabaseObject)
				{
					sqlDbObject = (SqlDatabaseObject) obj;
					if (RestoreTaskUtil.getSQLBackupFile() == null)
					{
						srcPath = sqlDbObject.getName();
					}
					else
					{
						srcPath = sqlDbObject.getSourcePath();
					}
					arl.add(srcPath);
					arlDbNames.add(srcPath);
				}
				else if (!(obj instanceof SqlFileGroupObject)
						&& obj instanceof SqlFileGroupObject.SqlDbFileObject)
				{
					SqlFileGroupObject.SqlDbFileObject sqlDdFileObj = (SqlFileGroupObject.SqlDbFileObject) obj;
					srcPath = (String) sqlDdFileObj.getFileGroup()
							.getDatabase().getName() + '\u0012'
							+ (String) sqlDdFileObj.getFileGroup()
									.getFileGroupId().getName()
							+ (char) 18
							+ sqlDdFileObj.getLogicalFileName();
					arlDbNames.add(
							sqlDdFileObj.getFileGroup().getDatabase().getName());

					arl.add(srcPath);
				}
			}
			sqlRstOptions.setRestoreSource(arl);
			sqlRstOptions.setDatabase(arlDbNames);

			// The chain is saved as "logId\ttype\tunixTime" with -1 for a missing log id, the
			// layout createSourcePathObjects parses; the data's selected chain wins over the
			// combo's selection.
			String databaseChainAsString = null;
			if (parent.data.getSelectedDatabaseChain() != null)
			{
				databaseChainAsString = (parent.data
						.getSelectedDatabaseChain().m_logId == null ? -1
								: parent.data.getSelectedDatabaseChain().m_logId.getId()) +
						delimeter
						+
						Integer.toString(parent.data.getSelectedDatabaseChain().m_type) +
						delimeter
						+
						Integer.toString(parent.data.getSelectedDatabaseChain().m_unixTime);

				sqlRstOptions.setDatabaseChain(databaseChainAsString);
			}
			else
			{
				if (parent.m_databaseChainComboBox != null)
				{
					Object selObj = parent.m_databaseChainComboBox
							.getSelectedItem();
					if (selObj != null
							&& selObj instanceof DatabaseChainObject)
					{
						DatabaseChainObject tmpDbChainObj = (DatabaseChainObject) selObj;
						databaseChainAsString = (tmpDbChainObj.m_logId == null
								? -1
								: tmpDbChainObj.m_logId.getId()) + delimeter
								+ Integer.toString(tmpDbChainObj.m_type)
								+ delimeter
								+ Integer.toString(tmpDbChainObj.m_unixTime);
						sqlRstOptions.setDatabaseChain(databaseChainAsString);
					}
				}
			}

		}
		else
		{
			// An edited task gets back the destination client captured in createSourcePathObjects.
			parent.task.getRestoreOptions().getDestination()
					.setDestClient(destinationClient);
		}

		// The file option is rebuilt from scratch, so only a non-empty undo path survives in it as
		// the rename suffix.
		parent.task.getRestoreOptions().setFileOption(null);
		if (getUndoPath() != null)
		{
			FileRstOption fRstOpt = new FileRstOption();
			fRstOpt.setMapFiles(new RestoreMapFiles());
			fRstOpt.getMapFiles().setRenameFilesSuffix(getUndoPath());
			parent.task.getRestoreOptions().setFileOption(fRstOpt);
		}
		parent.data.setTimeZone(parent.getTimeZone());
	}

	/**
	 * Returns the undo path text, or null when the field is null or empty.
	 */
	public String getUndoPath()
	{
		String undoPath = null;
		if (parent.m_undoPathValueTf.getText() != null
				&& parent.m_undoPathValueTf.getText().length() > 0)
		{
			undoPath = parent.m_undoPathValueTf.getText();
		}

		return undoPath;
	}

	/**
	 * Returns the staging path text, or null when the field is absent or its text is null or
	 * empty.
	 */
	public String getStagingPath()
	{

		String stagingPath = null;
		NameTextField destTFForStagingPath = parent
				.getDestPathFieldForStagingPath();
		if (destTFForStagingPath != null
				&& destTFForStagingPath.getText() != null
				&& destTFForStagingPath.getText().length() > 0)
		{
			stagingPath = destTFForStagingPath.getText();
		}
		return stagingPath;
	}

	/**
	 * Splits at the first backslash: type 1 returns the part before it and type 2 the part after;
	 * without a backslash both return the whole string, and any other type returns null. For
	 * "HOST\INST", 1 gives "HOST" and 2 gives "INST".
	 */
	protected String parseName(int type, String nameToParse)
	{
		int index;
		String parsedName = null;
		index = nameToParse.indexOf("\\");
		if (type == 1)
		{
			if (index == -1)
			{
				parsedName = nameToParse;
			}
			else
			{
				parsedName = nameToParse.substring(0, index);
			}
		}
		else if (type == 2)
		{
			if (index == -1)
			{
				parsedName = nameToParse;
			}
			else
			{
				parsedName = nameToParse.substring(index + 1);
			}
		}
		return parsedName;
	}

	/**
	 * Prefers the context from the second constructor and otherwise asks the parent.
	 */
	public IContext getContext()
	{
		if (context != null)
		{
			return context;
		}
		return parent.getContext();
	}

	/**
	 * True when every source database was reported as snap, or when an edited task already holds a
	 * snap destination with a non-zero instance id.
	 */
	public boolean isSnapRestore()
	{
		if (numberOfFullSnapDb == parent.sourecePath.size())
		{
			return true;
		}
		if (parent.task.isEditing()
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getSnapDestinationInstance(false) != null
				&& parent.task.getRestoreOptions().getSqlServerRstOption()
						.getSnapDestinationInstance().getInstanceId() != 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * Same test as isSnapRestore, but only when a destination server is selected whose name
	 * differs, ignoring case, from the source instance name.
	 */
	public boolean isSnapOOPRestore()
	{
		IdIdNameItem selectedServerInst = (IdIdNameItem) parent.m_destinationServerComboBox
				.getSelectedItem();
		if (selectedServerInst != null)
		{
			if (!selectedServerInst.getName().equalsIgnoreCase(parent.task
					.getSourceAppId().getInstanceIdNameItem().getName()))
			{
				// doing oop
				if (numberOfFullSnapDb == parent.sourecePath.size())
				{
					// doing snap
					return true;
				}
				if (parent.task.isEditing()
						&& parent.task.getRestoreOptions()
								.getSqlServerRstOption()
								.getSnapDestinationInstance(false) != null
						&& parent.task.getRestoreOptions()
								.getSqlServerRstOption()
								.getSnapDestinationInstance()
								.getInstanceId() != 0)
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * When true, updateDataWithUserInput leaves the task's destination instance untouched.
	 */
	private boolean isFromAdvancedButton = false;
	
	public void setisFromAdvancedButton(boolean fromAdvanced)
	{
		isFromAdvancedButton = fromAdvanced;
	}
}
