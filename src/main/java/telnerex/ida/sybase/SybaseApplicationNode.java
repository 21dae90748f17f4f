/*
 * Shows one client's Sybase application as a tree node and builds its instance children in two
 * ways. loadFromServer asks for the instance list in a single call and adds a SybaseInstanceNode
 * for each entry. update receives server messages, dispatches them by subtype, and the process
 * methods walk each message's typed items. For Sybase IQ, those items become SybaseIQInstanceNode
 * children. The popup menu depends on the user, the delete mark and the application id. Menu
 * actions lock the parent client before opening a creation dialog, while the property dialog takes
 * its own lock and releases it afterwards. m_applicationData supplies the OS flag, ids and labels
 * that every path reads.
 */
package telnerex.ida.sybase;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * Tree node for one Sybase or Sybase IQ application under a client node; the application id held
 * in m_applicationData decides which of the two variants the node acts as.
 */
public class SybaseApplicationNode extends ClientApplicationTypeNode {

	////////////////////////////////////////////////////////////////////////////////
	/////////////////////DECLARATION OF DATA MEMBERS /////////////////////////////////

	private SybaseApplicationData m_applicationData = null;
	/**
	 * Receives the id and name of each backup-set item in processBackupSetReturnMessage, which
	 * writes into this existing object rather than replacing it, so it must be set before such a
	 * message arrives; it is package-visible so other code in the package can set it.
	 */
	IdNameItem m_backupSetItem = null;

	////////////////////////////////////////////////////////////////////////////////
	//////////DECLARATION OF CONSTANT DATA MEMBERS ARRAYS///////////////////////
	private static final String[] POPUP_IQ_STRINGS_DEFAULT = {
			StringBank.ALL_TASKS.getI18n() + "->",
			Utilities.getFindMediaMenuString(),
			"",
			SybaseStringBank.New_SybaseIQ_Server.getI18n(),
			"",
			Utilities.CLEANCLIENT,
			"",
			Utilities.getOperationWindowsMenu(),
			"<-", 
			StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY
			.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(),
			StringBank.VIEW_SCHEDULES.getI18n(), "<-",
			StringBank.PROPERTIES.getI18n() 
	};
	private static final String[] POPUP_STRINGS_DEFAULT = {
			StringBank.ALL_TASKS.getI18n() + "->",
			"",
			Utilities.getFindMediaMenuString(),
			"",
			SybaseStringBank.New_Sybase_Server.getI18n(),
			"",
			Utilities.CLEANCLIENT,
			"",
			Utilities.getOperationWindowsMenu(),
			"<-", StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.VIEW_RESTORE_HISTORY.getI18n(),
			StringBank.VIEW_SCHEDULES.getI18n(),
			"<-",
			StringBank.PROPERTIES.getI18n() };

	/**
	 * Menu for special users: an All Tasks group that holds only an empty entry.
	 */
	private static final String[] POPUP_STRINGS_SPECIAL_USER = {
			StringBank.ALL_TASKS.getI18n() + "->", "", "<-" };
	private static final String[] POPUP_STRINGS_MARKED_DELETE_LITTLE_QR = {
			StringBank.ALL_TASKS.getI18n() + "->",
			StringBank.DELETE.getI18n(), Utilities.RECONFIGURE, "<-",
			StringBank.PROPERTIES.getI18n() };
	/**
	 * Menu for a node marked for delete: adds Delete and Reconfigure and drops the schedules view.
	 */
	private static final String[] POPUP_STRINGS_MARKED_FOR_DELETE = {
			StringBank.ALL_TASKS.getI18n() + "->",
			Utilities.getFindMediaMenuString(),
			SybaseStringBank.New_Sybase_Server.getI18n(), "",
			StringBank.DELETE.getI18n(), Utilities.RECONFIGURE, "", "<-",
			StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.VIEW_RESTORE_HISTORY.getI18n(), "", "<-",
			StringBank.PROPERTIES.getI18n() };

	private static final String[] POPUP_STRINGS_LITTLE_QR = { StringBank.PROPERTIES
			.getI18n() };

	//////////////////////////////////////////////////////////////////////////////
	///////////CONSTRUCTOR//////////////////////////////////////


	public SybaseApplicationNode(IContext context,
			SybaseApplicationData applicationData) {
		// The base node gets the application id and the label from applicationData, so
		// applicationData must not be null.
		super(context, (applicationData.getAppId().getApplicationId()), applicationData
				.toString(), true);

		// Assigned only after super returns, so any override in this class that the base
		// constructor calls would still see null here.
		m_applicationData = applicationData;

		updateProperties();

		createColumnNames();
	}


	// 126 is the application id of Sybase IQ
	private boolean isSybaseIQ() {
		// Any other id, including plain Sybase, gets the standard menus and ignores subtype 1009
		// messages in update.
		if (m_applicationData.getAppId().getApplicationId() == 126)
			return true;

		return false;
	}


	private void createColumnNames() {
		// Adds the one column header, for instance names, to the inherited columnNames list.
		columnNames.addElement(StringBank.INSTANCE_NAME_1.getI18n());
	}


	public SybaseApplicationData getApplicationData() {
		return m_applicationData;
	}


	/* fill label */
	public String toString() {
		return m_applicationData.toString();
	}


	public void dispose() {
		m_applicationData.dispose();
	}


	public String getSeparator() {

		// Picks the path separator from the application's OS flag: "/" on Unix and a backslash
		// otherwise.
		if (m_applicationData.getIsUnixOS())
			return "/";
		else
			return "\\";
	}


	/**
	 * Loads the children of this node.
	 */
	public void loadChildren() {
		// Loading children always rebuilds them from the server by a direct call.
		loadFromServer();
	}


	public void initializeAppId() {

		populate(); // initalize sybase appId
	}


	public int getClientId() {
		return m_applicationData.getAppId().getClientId();
	}


	/**
	 * Load list instances remotely and populate.
	 */
	public void loadFromServer() {

		// Children are cleared first, so a reload replaces the instance list rather than appending
		// to it.
		removeAllChildren();
		// Requests every property level for the instances of this application, identified by
		// client id and this node's Id.
		GetInstancePropertiesResponse instanceResponse = InstanceNodeList(
				ListPropertyLevels.AllProperties, this.getClientID(),
				this.Id);

		String errorString = "";

		SybaseInstanceNode instanceNode = null;
		// A null response leaves the node without children; only the lock is released.
		if (instanceResponse != null) {

			// When the response has an error list, no instances are added even if some came back.
			// Error strings are joined with no separator: errors "A" and "B" show as "AB". The
			// message appears only if the joined text is non-empty.
			List instancesMsgList = instanceResponse
					.getErrors(false);

			//if errors contain , show error message.
			if (instancesMsgList != null) {
				for (Iterator it = instanceResponse.getErrors().iterator(); it.hasNext();) {
					errorString += ((GenericEntityResponse) it.next())
							.getErrorString();
				}

				if (!errorString.equals(""))
					Utilities.showErrorMessage(errorString);
			} else {
				//Otherwise, show instance list.

				instancesMsgList = instanceResponse
						.getInstanceProperties(false);
				if (instancesMsgList != null) {
					// Each InstanceInformation becomes one SybaseInstanceNode, and each node takes
					// the application's OS flag so its paths use the right separator.
					for (Iterator it = instanceResponse.getInstanceProperties().iterator(); it
							.hasNext();) {
						instanceNode = new SybaseInstanceNode(getContext(),
								(InstanceInformation) it.next());
						instanceNode
								.setUnixOs(m_applicationData.getIsUnixOS());
						add(instanceNode);
					}
				}
			}
		}

		// Runs after every branch above, including the null-response and error cases.
		releaseLock();
	}


	/**
	 * Get the popup menu items as a String array Override this if item is to
	 * removed, or change the order of item.
	 * 
	 * @return String Array of popup menu items.
	 */
	public String[] getPopupStrings() {

		// Checks run in order: special user, then the delete mark, then IQ. For example, an IQ
		// node marked for delete gets the marked-for-delete menu, which offers New_Sybase_Server
		// rather than the IQ entry.
		if (GUIMessage.isSpecialUser()) {
			return POPUP_STRINGS_SPECIAL_USER;
		} else {
			if (isMarkedForDelete()) {
				return POPUP_STRINGS_MARKED_FOR_DELETE;
			} else if (isSybaseIQ()) {
				return POPUP_IQ_STRINGS_DEFAULT;
			} else {
				return POPUP_STRINGS_DEFAULT;
			}
		}

	}


	/***************************************************************************
	 * Method : getLock() Description : acquire a lock on the parent client node. Return Value : true, if successful otherwise, false.
	 **************************************************************************/
	public boolean getLock() {
		boolean status = false;
		// Requires the parent to be a ClientNode; any other parent throws ClassCastException.
		ClientNode client = (ClientNode) getParent();
		status = client.lockClient();
		// Only on success is the client's lock handle copied into this node's lock, so later lock
		// calls refer to the client's lock.
		if(status)
			lock.setLockHandle(client.getLockHandle());
		
		return status;
	}


	// /////////////////////////////////////////////////////////////////////////
	// METHOD : cancelLock() ////
	// Description : Cancel the lock on the Application Node. ////
	// Input Parameters : none ////
	// Return Value : void
	public void cancelLock() {
		// Cancels through the context's GUI server, passing this node.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.cancelLock(this);
	}


	////////////////////////////////////////////////////////////////////////////////
	////
	////
	//// Method : menuAction()
	//// Description : Determine the menu action to be performed according to the
	//// menu option that the user has chosen
	////
	//// Input Parameters : The menu option
	////
	//// Return Value : void
	////
	////               
	//////////////////////////////////////////////////////////////////////////////////
	public void menuAction(String menu) {

		// Compared in order against localized strings; both backup labels go to backupAction, and
		// any string not matched is passed to the base class.
		if (menu.equals(Utilities.PROPERTIES)) {
			propertyAction1();
		} else if (menu.equals(SybaseStringBank.New_SybaseIQ_Server.getI18n())) {
			newIQAction();
		} else if (menu.equals(SybaseStringBank.New_Sybase_Server.getI18n())) {
			newAction();
		} else if (menu.equals(StringBank.BACKUP.getI18n())) {
			backupAction();
		} else if (menu.equals(SybaseStringBank.Backup_Sybase_Server.getI18n())) {
			backupAction();
		} else {
			super.menuAction(menu);
		}

		return;
	}


	/**
	 * method to add a new Sybase IQ instance.
	 */
	public void newIQAction() {
		//acquire the lock on the parent client.
		boolean status = false;
		Object answer = null;
		// If the parent client cannot be locked, no dialog opens and nothing is shown to the user.
		status = getLock();
		if (status) {
			/*create a modal dialog of create instance dialog.*/
			SybaseIQCreateInstanceDialog iqCreateInstanceDialog = new SybaseIQCreateInstanceDialog(
					BaseFrame.instance(), this, true);
			iqCreateInstanceDialog.setVisible(true);
		}
	}


	public void restoreAction() {
	}


	/**
	 * Show up the property dialog
	 */
	public void propertyAction() {

		boolean lockStatus = false;
		SybaseApplicationPropertyDialog propDialog = null;

		// The busy cursor is reset on each way out: the cancel return and just before the dialog
		// is shown.
		BaseFrame.instance().setFullBusyCursor();

		//////////////////////////////////////////////////////////////////////
		///set items to send
		super.getAppTypeParams(this);
		getController().setItemsToSend(getItemsToSend());
		ClientNode cn = ClientsNode.instance(getContext())
				.getClientForId(this.getEntity().getClientId());

		// A node marked for delete whose client lacks the CommCell package gets a dialog built
		// with false, and no lock is tried.
		if (this.isMarkedForDelete() && cn.isCommCellPackageAbsent()) {
			propDialog = new SybaseApplicationPropertyDialog(this, false);
		} else {

			//acquire lock on sybase server node
			lockStatus = getLock(
					2009, m_applicationData
							.getAppId().getClientId(),
					2230, this
							.getId(), 0, 0);

			if (lockStatus)
				lockStatus = true;
			else {
				lockStatus = false;
				// If locking fails, the user is asked; a return of 2 ends here, and any other
				// answer opens the dialog with lockStatus false.
				if (Utilities.showOKCancelMessage(getLockErrorMessage(),
						StringBank.WARNING.getI18n(), 1) == 2) {
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}

			}

			propDialog = new SybaseApplicationPropertyDialog(this, lockStatus);
		}
		BaseFrame.instance().resetFullBusyCursor();
		propDialog.setVisible(true);
		// The lock is cancelled only if it was taken, once setVisible returns.
		if (lockStatus) {
			cancelLock(0);
		}
	}


	/**
	 * method to add a new sybase instance.   
	 *
	 */
	public void newAction() {

		boolean status = false;
		Object answer = null;
		// Follows the same lock-then-dialog pattern as newIQAction, but opens an instance property
		// dialog on a blank instance node.
		status = getLock();
		if (status) {
			SybaseInstancePropertyDialog instanceDialog = new SybaseInstancePropertyDialog(
					getInstanceNode(), true);
			instanceDialog.setVisible(true);
		}

	}


	/**
	 * construct a sybase instance with default values. 
	 *
	 * @return SybaseInstanceNode Sybase instance
	 */
	private SybaseInstanceNode getInstanceNode() {

		// The new instance copies this node's entity fields, so it shares this client and
		// application, then gets instance id 0 and the instance entity type.
		InstanceInformation instanceInfo = new InstanceInformation();
		Utilities
				.copyEntityFields(getEntity(), instanceInfo.getInstance());

		instanceInfo.getInstance().setInstanceId(0);
		instanceInfo.getInstance().set_type_(EntityType.INSTANCE_ENTITY);

		SybaseInstanceNode instanceNode = new SybaseInstanceNode(
				getContext(), instanceInfo);
		//set os flag
		instanceNode.setUnixOs(m_applicationData.getIsUnixOS());
		return instanceNode;

	}


	public void backupAction() {
	}


	/**
	 * Handles messages received from the server.
	 *
	 * @param obs Observable
	 * @param o object
	 */
	public void update(Observable obs, Object o) {

		// o must be a GUIMessageIterator, or the cast throws. Subtypes other than the four below
		// are ignored.
		GUIMessageIterator mci = (GUIMessageIterator) o;
		//Transfer Incoming protocol action to method.
		if (mci.getSubType() == 1008)
		{
			//AppConfig data members update.
			this.extractParams(obs, o);

			//set version and install date in application table
			m_applicationData.setVersion(this.getVersion());
			// After extractParams, the version, install date and activity status are copied into
			// the application data so its table shows them.
			m_applicationData.setInstalledDate(this.getInstalledDate());

			m_applicationData.setActivityControl(this
					.getCurrentActivityStatus());
		} else if (mci.getSubType() == 1009) {
			// it should enter here only when isSybaseIQ()
			if (this.isSybaseIQ())
				this.processIQInstanceReturnMessage(mci);

		} else if (mci.getSubType() == 1010) {
			this.processBackupSetReturnMessage(mci);
		} else if (mci.getSubType() == 1024) {
			this.processResponseReturnMessage(mci);
		}

	}


	public void processApplicationReturnMessage(GUIMessageIterator mci) {
		switch (mci.getType()) {
		case 8:
			break;
		case 9:
			break;
		}
	}


	public void processIQInstanceReturnMessage(GUIMessageIterator mci) {
		// These locals, like the ones in case 9, live for one call only, so every item an instance
		// needs must arrive in the same message.
		String saItemStr = null;
		String unixItemStr = null;
		String nTItemStr = null;

		// Type 8 finishes a load: it releases the lock, sorts the children, notifies explorers and
		// clears the progress bar. Type 9 carries the item stream.
		switch (mci.getType()) {
		case 8:
			releaseLock();
			sortChildren();
			notifyAllExplorers(-1);
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		case 9:
			try {
				int i = 0;

				int iNoOfItems = mci.getNoOfItems();
				IdNameItem instanceIdItem = null;
				String sybaseIqHomePath = null;
				String ocsHomePath = null;
				String asiqHomePath = null;
				String catDbSpacePath = null;
				String catalogDumpPath = null;
				String version = null;
				int pageSize = 0;

				int readInt = 0;
				int instanceOption = 0;
				IdIdNameItem billableDepartmentItem = null;
				String description = null;

				Object[] printdata = {
						"Number of items=" + iNoOfItems };
				Logger.instance().println(printdata);

				// Values build up across items until item 2052, which makes one instance from the
				// values read so far. Only the department is reset after that item, so a later
				// instance in the same message that lacks an item reuses the previous value.
				while (mci.next()) {
					int iItemType = mci.getItemType();
					mci.getItemSize();

					if (iItemType == 2011) {
						instanceIdItem = mci.getIdNameItem();

						Object[] data = {
								"SYBASE_SERVER_NAME_ITEM Id = "
										+ instanceIdItem.getId()
										+ " Name = "
										+ instanceIdItem.toString() };
						Logger.instance().println(data);

					} else if (iItemType == 14229) {
						sybaseIqHomePath = mci.getUTFString();

						Object[] data = {
								"SYBASE_HOME_ITEM = " + sybaseIqHomePath };
						Logger.instance().println(data);
					}

					else if (iItemType == 14231) {
						asiqHomePath = mci.getUTFString();
						Object[] data = {
								"SYBASE_ASE_ITEM = " + asiqHomePath };
						Logger.instance().println(data);
					}

					else if (iItemType == 14230) {
						ocsHomePath = mci.getUTFString();
						Object[] data = {
								"SYBASE_OCS_ITEM = " + ocsHomePath };
						Logger.instance().println(data);
					}

					else if (iItemType == 14302) {
						// The three user names arrive encrypted and are decrypted as they are
						// read.
						saItemStr = mci.getDecryptedUTFString();
						Object[] data = {
								"SYBASE_SA_USER_ITEM = " + saItemStr };
						Logger.instance().println(data);
					} else if (iItemType == 14304) {
						unixItemStr = mci.getDecryptedUTFString();
						Object[] data = {
								"SYBASE_UNIX_USER_ITEM = " + unixItemStr };
						Logger.instance().println(data);
					} else if (iItemType == 14206) {
						nTItemStr = mci.getDecryptedUTFString();
						Object[] data = {
								"SYBASE_NT_USER_NAME_ITEM = " + nTItemStr };
						Logger.instance().println(data);
					} else if (iItemType == 14234) {
						version = mci.getUTFString();
						Object[] data = {
								"SYBASE_VERSION_ITEM = " + version };
						Logger.instance().println(data);
					} else if (iItemType == 14232) {
						catDbSpacePath = mci.getUTFString();
						Object[] data = {
								"SYBASE_CONFIG_FILE_PATH_ITEM = " + catDbSpacePath };
						Logger.instance().println(data);
					} else if (iItemType == 14233) {
						catalogDumpPath = mci.getUTFString();
						Object[] data = {
								"SYBASE_IQ_MAINSTOREPATH_ITEM = "
										+ catalogDumpPath };
						Logger.instance().println(data);
					} else if (iItemType == 7501) {
						readInt = mci.readInt();
						Object[] data = {
								"CONTROL_SET_ITEM = " + readInt };
						Logger.instance().println(data);
					} else if (iItemType == 14010) {
						instanceOption = mci.readInt();
						Object[] data = {
								"SYBASE_INSTANCE_FLAGS_ITEM = "
										+ instanceOption };
						Logger.instance().println(data);
					} else if (iItemType == 1982) {
						billableDepartmentItem = mci.getIdIdNameItem();

						Object[] data = {
								"BILLABLE_DEPARTMENT_ITEM  = ",
								billableDepartmentItem };
						Logger.instance().println(data);
					} else if (iItemType == 2407) {
						description = mci.getUTFString();
					} else if (iItemType == 2052) {
						mci.discard();
						Object[] data = {
								"END_ITEM" };
						Logger.instance().println(data);

						//Init data istance
						SybaseIQInstanceData instanceData = new SybaseIQInstanceData(
								this.getContext());

						// The name item and the user and version strings must have arrived before
						// item 2052; a missing one throws NullPointerException, which the catch
						// below handles by dropping the rest of the message.
						instanceIdItem.setName(instanceIdItem.getName()
								.trim());
						instanceData.setInstanceId(instanceIdItem);
						instanceData.setSybaseIqHomePath(sybaseIqHomePath);
						instanceData.setOcsHomePath(ocsHomePath);
						instanceData.setAsiqHomePath(asiqHomePath);
						instanceData.setCatDbSpacePath(catDbSpacePath);
						instanceData.setCatalogDumpPath(catalogDumpPath);
						instanceData.setSaUserId(new IdNameItem(0, saItemStr
								.trim()));
						instanceData.setInstanceOption(instanceOption);

						// Only one user item is used: the Unix user on Unix and the NT user
						// otherwise; the other is read and ignored.
						if (m_applicationData.getIsUnixOS())
							instanceData.setUserId(new IdNameItem(0,
									unixItemStr.trim()));
						else
							instanceData.setUserId(new IdNameItem(0,
									nTItemStr.trim()));

						//set version and pagesSize
						instanceData.setVersion(version.trim());
						instanceData.setPageSize(pageSize);
						//set OS flag
						instanceData.setUnixOS(m_applicationData
								.getIsUnixOS());

						// The instance's app id is built from the application's client and
						// app-type items, the instance id item in two places, and two items with
						// id 0 and empty names.
						SelfAppIdItem appId = new SelfAppIdItem(this
								.getContext(), m_applicationData
								.getAppId().getClientIdNameItem().copy(),
								m_applicationData.getAppId()
										.getAppTypeIdNameItem().copy(),
								instanceData.getInstanceId().copy(),
								new IdNameItem(0, UTF8String.emptyString),
								new IdNameItem(0, UTF8String.emptyString),
								instanceData.getInstanceId().copy());
						appId.setEntityType(4);
						instanceData.setAppId(appId);
						//set instance's info in data container
						instanceData.setMarkedForDelete(readInt);
						instanceData.setDescription(description);

						//create instance node with data container
						SybaseIQInstanceNode instanceNode = new SybaseIQInstanceNode(
								this.getContext(), instanceData);
						instanceNode
								.setDepartment(billableDepartmentItem);
						instanceNode.setMarkedForDelete(readInt != 0);

						add(instanceNode);

						//reset the department for the next instance
						billableDepartmentItem = null;
					}
				}

				RuntimeContext.instance().getStatusBar().setProgress(
						(100 * (i) / iNoOfItems));
				i = i + 1;

			} catch (Exception e) {
				// Any exception prints a stack trace and ends this message's processing; instances
				// already added stay in the tree.
				e.printStackTrace();
			}
			break;
		}
	}


	public void processBackupSetReturnMessage(GUIMessageIterator mci) {
		switch (mci.getType()) {
		case 8:
			// Type 8 restores the cursor and clears the progress bar.
			BaseFrame.instance().resetCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		case 9:
			try {

				int i = 0;

				int iNoOfItems = mci.getNoOfItems();
				Object[] printdata = {
						"Number of items=" + iNoOfItems};
				Logger.instance().println(printdata);

				while (mci.next()) {
					int iItemType = mci.getItemType();
					mci.getItemSize();

					// Each backup-set item overwrites m_backupSetItem, so the last one in the
					// message wins.
					if (iItemType == 2012) {
						IdNameItem bkpSetIInstanceIdItem = mci
								.getIdNameItem();

						m_backupSetItem
								.setId(bkpSetIInstanceIdItem.getId());
						m_backupSetItem
								.setName(bkpSetIInstanceIdItem.getName());

						Object[] data = {
								"BACKUP_SET_ITEM Id = "
										+ bkpSetIInstanceIdItem.getId()
										+ " Name = "
										+ bkpSetIInstanceIdItem.getName() };
						Logger.instance().println(data);

					} else if (iItemType == 2052) {
						mci.discard();
					}
					// Progress is set once per item before i grows. With 4 items it shows 0, 25,
					// 50 and 75 percent, and never reaches 100 inside the loop.
					RuntimeContext.instance().getStatusBar().setProgress(
							(100 * (i) / iNoOfItems));
					i = i + 1;

				}

			} // end of try

			catch (Exception e) {
			}
			break;
		}
	}


	/**
	 * Handles only type 9. update sends only subtype 1024 here, and the check below repeats that
	 * test.
	 */
	public void processResponseReturnMessage(GUIMessageIterator mci) {
		switch (mci.getType()) {
		case 9:
			try {
				mci.getNoOfItems();

				if (mci.getSubType() == 1024) {
					while (mci.next()) {
						int iItemType = mci.getItemType();
						mci.getItemSize();

						if (iItemType == 2051) {
							IdNameItem idname = mci.getIdNameItem();

							Object[] printdata = {
									"RESPONSE_ITEM id = "
											+ idname.getId()
											+ " Name = "
											+ idname.getName() };
							Logger.instance().println(printdata);

							// A response id of 1 refreshes the view. Any other id shows the item's
							// name as an error: id 0 with name "text" shows "text" in an error
							// dialog.
							if (idname.getId() != 1) {
								Utilities.showErrorMessage(BaseFrame.instance(), idname.getName());
							} else {
								this.gumRefresh();
							}
						} else {
							// Items other than responses are discarded so the iterator moves past
							// them.
							mci.discard();
						}
					}
				}
			}

			catch (Exception e) {
			}
			break;
		}
	}


}
//////////////////////////////////////////////////////////////////////////////////////END
