/*
 * Fills the DB2 application node of a client in the browser tree with DB2 instance nodes received
 * from the GUI server. loadChildren calls loadFromServer, which sends the request with this node
 * as receiver. update then reads the reply item by item, collecting settings in local variables,
 * and builds a DB2InstanceNode each time item type 2052 arrives. A reply of type 9 or 8 ends the
 * load. The popup menu opens a new instance dialog and, for clients passing
 * is10OrMoreRecentClient, a confirmed discovery request whose success reloads the children.
 */
package telnerex.ida.db2;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.OApplicationPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.DB2InstanceDiscoveryReq;
import telnerex.msgs.EVGui.DB2InstanceDiscoveryResp;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.tree.TreeNode;

public class DB2ApplicationNode extends ClientApplicationTypeNode {
	/**
	 * Serves both as a popup label and as the command menuAction matches, so the two always agree.
	 */
	private final static String NEW_INSTANCE = Db2StringBank.New_Instance
			.getI18n();

	/**
	 * Matched in menuAction and removed from the menu copy in getPopupStrings for clients without
	 * discovery support.
	 */
	static String DISCOVER_INSTANCE = Db2StringBank.INSTANCE_AND_DATABASE_DISCOVERY
			.getI18n();

	/**
	 * Built once when the class loads, so the labels use the localization active at that time.
	 * Entries ending in "->" and the "<-" entries bracket groups of items, and getPopupStrings
	 * copies this array before removing anything.
	 */
	static String[] popupStringss = { StringBank.ALL_TASKS.getI18n()
			+ "->", NEW_INSTANCE, Utilities.CLEANCLIENT,
			Utilities.getOperationWindowsMenu(),
			DISCOVER_INSTANCE, "<-", StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.VIEW_RESTORE_HISTORY.getI18n(),
			StringBank.VIEW_SCHEDULES.getI18n(), "<-",
			StringBank.PROPERTIES.getI18n() };

	public DB2ApplicationNode(IContext ctx, String name, int id) {
		super(ctx, name, id);

		// Id is the value loadFromServer sends and the value getPopupStrings tests with
		// isDB2DPFAppType.
		this.Id = id;
	}

	protected String getColumnName() {
		return Db2StringBank.Instance_Name.getI18n();
	}

	/**
	 * Reports no conflict for any name.
	 */
	public boolean hasMarkedForDeleteName(String newName) {

		return false;
	}

	protected JDialog newApplicationPropertyDialog(ApplicationNode node,
			boolean isnew) {
		return new OApplicationPropertyDialog(node, isnew);
	}

	/**
	 * Starts a blank instance. The client, application type, backup set and subclient come from
	 * the generated node names, while the third and last id slots are -1 with an empty name. The
	 * node itself has id -1 and no name, and the dialog is opened with isnew true.
	 */
	public void newAction() {
		DB2InstanceData instanceData = new DB2InstanceData();

		CvEntity appIDItem = CvEntity.getAppIdItem(this)
				.generateNodeNames(getClientNode());
		SelfAppIdItem selfAppIdItem = new SelfAppIdItem(getContext(), appIDItem
				.getClientIdNameItem(), appIDItem.getAppTypeIdNameItem(),
				new IdNameItem(-1, ""), appIDItem.getBackupSetIdNameItem(),
				appIDItem.getSubclientIdNameItem(), new IdNameItem(-1, ""));
		instanceData.setSelfAppIdItem(selfAppIdItem);

		DB2InstanceNode instanceNode = new DB2InstanceNode(getContext(), -1,
				"", this);
		instanceNode.setDB2InstanceData(instanceData);
		(new DB2InstancePropertyDialog(instanceNode, true)).setVisible(true);
	}

	public void loadChildren() {
		loadFromServer();
	}

	/**
	 * Only sends the request; instance nodes are added later in update, when the reply arrives for
	 * this node.
	 */
	public void loadFromServer() {
		int clientID = super.getClientID();
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getInstance(0, 536870912, clientID, this.Id, this);

	}

	public void update(Observable o, Object arg) {
		boolean done = false;
		GUIMessageIterator iter = (GUIMessageIterator) arg;

		// Subtype 1008 is handled entirely by the superclass, before the type switch is reached.
		if (iter.getSubType() == 1008) {
			super.update(o, arg);
			return;
		}

		switch (iter.getType()) {
		case 9: {
			// These defaults apply to any setting not sent before an instance's terminating item.
			int instanceId = -1;
			String instanceName = "";
			String version = "";
			String home = "";
			String userName = "";
			IdNameItem clSp = null;
			IdNameItem archLogSp = null;
			IdNameItem defaultSp = null;
			int numBackupStreams = 1;
			int wordWidth = 32;
			boolean markedForDelete = false;
			// One list serves the whole reply: each 13017 item is appended to it, and the same
			// list object is handed to every instance built here.
			ArrayList clientPartitionIds = new ArrayList();
			int compressionWhere = 4;
			int singleInstancing = 0;
			IdIdNameItem billableDept = null;
			int fourWayEncryptionFlag = 0;
			int netWorkAgents = 2;
			int netWorkThrottle = -1;
			String description = "";
			int autoDetectPartition = 0;
			long inQueryPhaseTS = 0;
			boolean isPureScale = false;
			AppToDataPathItems appToDataPathItems = new AppToDataPathItems();
			AppToDataPathItems appToCMDDataPathItems = new AppToDataPathItems();
			long flags = 0;
			try {
				int noOfITems = iter.getNoOfItems();
				Object[] msgArgs =  new Object[] {"noOfItems=" + noOfITems} ;
				Logger.instance().println(msgArgs);
				while (iter.next()) {
					int itemType = iter.getItemType();
					int length = iter.getItemSize();

					msgArgs =  new Object[] {"Received type=" + itemType + "; size=" + length} ;
					Logger.instance().println(msgArgs);

					// each instance is terminated by a sets item; build the node from the values read so far
					if (itemType == 2052) {
						// skip(4) passes over data of the terminator item, which is not read.
						iter.skip(4);
						DB2InstanceData instanceData = new DB2InstanceData();

						int clientID = this.getClientIdNameItem().getId();

						// The instance id and name fill both the third and the last slots; the two
						// middle slots are -1 with empty names.
						SelfAppIdItem selfAppIdItem = new SelfAppIdItem(
								getContext(), this.getClientIdNameItem(), this
										.getIdNameItem(), new IdNameItem(
										instanceId, instanceName), new IdNameItem(
										-1, ""), new IdNameItem(-1, ""),
								new IdNameItem(instanceId, instanceName));

						instanceData.setSelfAppIdItem(selfAppIdItem);
						instanceData.setVersion(version);
						instanceData.setWordWidth(wordWidth);
						instanceData.setHome(home);
						instanceData.setUser(userName);
						instanceData.setCLSP(clSp);
						instanceData.setLogSP(archLogSp);
						instanceData.setDefaultSP(defaultSp);
						instanceData.setNumBackupStreams(numBackupStreams);
						// Keeps the number from item 4102, default 4, paired with a fixed
						// localized label.
						instanceData.setCompressionWhere(new IdNameItem(
								compressionWhere, Db2StringBank.Compression
										.getI18n()));
						instanceData.setSingleInstancingWhere(singleInstancing);
						instanceData.setNetworkAgents(netWorkAgents);
						instanceData.setNetworkThrottle(netWorkThrottle);
						instanceData.setEncryptionType(fourWayEncryptionFlag);
						instanceData.setDescription(description);
						instanceData.setAutoDetectPartition(autoDetectPartition != 0);
						instanceData.setPureScale(isPureScale);
						instanceData.setCleintPartionIds(clientPartitionIds);
						// Only this flag, the two data path lists, billableDept and flags are
						// reset per instance. Version, home, user, storage policies, streams, word
						// width, compression, network settings, description and the delete,
						// partition and pure scale values carry into the next instance unless new
						// items replace them.
						fourWayEncryptionFlag = 0;

						appToDataPathItems.setOverrideDataPathFlag(flags);
						appToCMDDataPathItems.setOverrideDataPathFlag(flags);
						instanceData
								.setAppToDataPathItemsForLogBackupFromServer(appToDataPathItems);
						instanceData
								.setAppToDataPathItemsForCMDLineBackupFromServer(appToCMDDataPathItems);

						DB2InstanceNode backupSetNode = new DB2InstanceNode(
								getContext(), instanceId, instanceName);
						backupSetNode.setDB2InstanceData(instanceData);
						backupSetNode.setMarkedForDelete(markedForDelete);
						backupSetNode.setDepartment(billableDept);

						// Fresh lists are created after each instance, so path items for the next
						// instance go to new objects instead of the ones just stored.
						appToDataPathItems = new AppToDataPathItems();
						appToCMDDataPathItems = new AppToDataPathItems();
						billableDept = null;
						flags = 0;
						// Each instance is added as soon as it is complete; sorting waits until
						// the reply ends.
						add(backupSetNode);
					} else if (itemType == 1982) {
						billableDept = iter.getIdIdNameItem();
						msgArgs =  new Object[] {"BILLABLE_DEPARTMENT_ITEM  = ", billableDept} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 2011) {
						IdNameItem idName = iter.getIdNameItem();
						instanceId = idName.getId();
						instanceName = idName.getName();
						msgArgs =  new Object[] {"Instance id = " + instanceId} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 13010) {
						instanceName = iter.getString();
						msgArgs =  new Object[] {"Instance name = " + instanceName} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 9061) {
						fourWayEncryptionFlag = iter.readInt();
						msgArgs =  new Object[] {"FOUR_WAY_ENCRYPTION_FLAG  = " + fourWayEncryptionFlag} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 4165) {
						netWorkAgents = iter.readInt();
						msgArgs =  new Object[] {"NETWORK_AGENT_SET_ITEM = " + netWorkAgents} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 15971) {
						netWorkThrottle = iter.readInt();
					} else if (itemType == 13012) {
						version = iter.getString();
						msgArgs =  new Object[] {"version = " + version} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 13013) {
						home = iter.getString();
						msgArgs =  new Object[] {"home = " + home} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 13014) {
						// The user name is read with the decrypting reader, unlike version and
						// home.
						userName = iter.getDecryptedUTFString();
						msgArgs =  new Object[] {"userName = " + userName} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 2231) {
						clSp = iter.getIdNameItem();
						msgArgs =  new Object[] {"clSP = " + clSp} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 2015) {
						archLogSp = iter.getIdNameItem();
						msgArgs =  new Object[] {"archLogSP = " + archLogSp} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 4011) {
						defaultSp = iter.getIdNameItem();
						msgArgs =  new Object[] {"defaultSP = " + defaultSp} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 7501) {
						int status = iter.readInt();

						// Any nonzero status marks the instance for delete, and zero clears the
						// mark.
						if (status != 0)
							markedForDelete = true;
						else
							markedForDelete = false;
					} else if (itemType == 10045) {
						numBackupStreams = iter.readInt();
					} else if (itemType == 13119) {
						wordWidth = iter.readInt();
					} else if (itemType == 4102) {
						compressionWhere = iter.readInt();
						msgArgs =  new Object[] {"COMPRESSION_WHERE_SET_ITEM = " + compressionWhere} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 15947) {
						singleInstancing = iter.readInt();
						msgArgs =  new Object[] {"SINGLE_INSTANCING_ITEM= " + singleInstancing} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 2407) {
						description = iter.getUTFString();
					} else if (itemType == 13016) {
						autoDetectPartition = iter.readInt();
						msgArgs =  new Object[] {"DB2_AUTO_DETECT_PARTITIONS_ITEM = " + autoDetectPartition} ;
						Logger.instance().println(msgArgs);
					}
					 else if (itemType == 13017) {
						 clientPartitionIds.add(iter.getIdIdItem());
						 msgArgs =  new Object[] {"DB2_PARTITION_CLIENT_ITEM = " + clientPartitionIds.toString()} ;
						 Logger.instance().println(msgArgs);
					}
					else if (itemType == 8379) {
						// A null item from createTemporaryAppToDataPathItem is dropped.
						AppToDataPathItems.AppToDataPathItem item = appToDataPathItems
								.createTemporaryAppToDataPathItem(iter);
						if (item != null) {
							// data type 4 goes to the log backup paths, the rest to command line backup
							if (item.dataType == 4)
								appToDataPathItems.addItem(item);
							else
								appToCMDDataPathItems.addItem(item);
						}
					}else if (itemType == 13019) {
						flags = iter.readLong();
						msgArgs =  new Object[] {"DB2_INSTANCE_FLAGS_ITEM = " + flags} ;
						Logger.instance().println(msgArgs);
					} else if (itemType == 13060) {
						int value = iter.readInt();
						isPureScale = value != 0;
						msgArgs =  new Object[] {"DB2_PURE_SCALE_FLAG = " + value} ;
						Logger.instance().println(msgArgs);
					}
					
				}
			} catch (Exception e1) {
				// An exception ends parsing of this reply. Instances already added stay, and done
				// is still set, so the finishing steps below run.
				e1.printStackTrace();
			}
			done = true;
			break;
		}
		// Type 8 ends the load without reading items. Any other type leaves done false and skips
		// the finishing steps.
		case 8:
			done = true;
			break;
		}

		if (done) {
			// Children are sorted before explorers are notified, so they see the final order. The
			// lock is released and progress cleared only on the two ending types.
			sortChildren();
			notifyAllExplorers(-1);
			releaseLock();

			RuntimeContext.instance().getStatusBar().setProgress(0);
		}
	}

	public void menuAction(String actionCommand) {

		if (actionCommand.equals(NEW_INSTANCE)) {
			newAction();
		} else if (actionCommand.equals(this.DISCOVER_INSTANCE)) {
			// Any answer other than JOptionPane.NO_OPTION goes on to discovery.
			int result = Utilities.showYesNoMessage(BaseFrame.instance(),
					Db2StringBank.Discover_Instance_message.getI18n(),
					this.DISCOVER_INSTANCE);
			if (result == JOptionPane.NO_OPTION)
				return;
			discoverInstance();
		} else
			super.menuAction(actionCommand);

	}

	private void discoverInstance() {
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				ErrorInfo error = null;
				DB2InstanceDiscoveryReq req = new DB2InstanceDiscoveryReq();
				// The request carries only the client id.
				req.setClientId(DB2ApplicationNode.this.getClientID());
				try {
					XMLServerObject xmlServer = XMLServerObject
							.getInstance(DB2ApplicationNode.this.getContext());
					DB2InstanceDiscoveryResp resp = (DB2InstanceDiscoveryResp) xmlServer
							.requestServer(req);
					// A null response leaves error null, so finished does nothing.
					if (resp != null)
						error = resp.getError();
				} catch (RemoteException e) {
					// On RemoteException the message is shown in a read-only 20 by 80 text area,
					// and null is returned, so finished does nothing more.
					JTextArea area = new JTextArea(e.getMessage(), 20, 80);
					area.setEditable(false);
					JOptionPane.showMessageDialog(null, new JScrollPane(area),
							null, JOptionPane.PLAIN_MESSAGE, null);
				}
				return error;
			}

			@Override
			public void finished() {
				// A null result is ignored; a nonzero error code shows the server's error string
				// in the same kind of read-only text area.
				ErrorInfo error = (ErrorInfo) get();
				if (error != null) {
					// everything is fine - lets reload the children from
					// commserver
					if (error.getErrorCode() == 0)
						DB2ApplicationNode.this.reloadChildren();
					else {
						JTextArea area = new JTextArea(error
								.getErrorString(), 20, 80);
						area.setEditable(false);
						JOptionPane.showMessageDialog(null,
								new JScrollPane(area), null,
								JOptionPane.PLAIN_MESSAGE, null);
					}
				}
			}
		};
		worker.start();
	}

	public String[] getPopupStrings() {

		// For DPF application types with a ClientNode parent, the client's own menu is returned;
		// without such a parent, the checks below still apply.
		if (GUIMessage.isDB2DPFAppType(Id)) {

			TreeNode parent = this.getParent();
			if (parent != null && parent instanceof ClientNode) {
				return ((ClientNode) parent).getPopupStrings();
			}
		}
		// Special users get only the backup history entry, ahead of the delete and version checks.
		if (GUIMessage.isSpecialUser()) {
			return (new String[] { StringBank.VIEW_BACKUP_HISTORY.getI18n() });
		}

		// Marked-for-delete nodes get a fixed menu with reconfigure and delete, and without the
		// clean client, operation windows, discovery and schedules entries.
		if (isMarkedForDelete()) {
			return (new String[] { StringBank.ALL_TASKS.getI18n() + "->",
					NEW_INSTANCE, Utilities.RECONFIGURE,
					StringBank.DELETE.getI18n(), "<-",
					StringBank.VIEW_1.getI18n() + "->",
					StringBank.VIEW_BACKUP_HISTORY.getI18n(),
					StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-",
					StringBank.PROPERTIES.getI18n() });
		}
		boolean isDiscoveryEnabled = ClientsUtil.getInstance(getContext())
				.is10OrMoreRecentClient(getClientID());
		// Copied into an ArrayList because a list from Arrays.asList cannot shrink; the copy also
		// keeps the removal away from the shared static array.
		List<String> strings = new ArrayList<String>(Arrays.asList(popupStringss));
		if (!isDiscoveryEnabled)
			strings.remove(DISCOVER_INSTANCE);

		return (String[]) strings.toArray(new String[strings.size()]);
	}
}
