/*
 * Lists, creates, updates, clones and deletes subclient policies and their subclient templates on
 * the server, and keeps the policies in an in-memory map. Reads fill the map lazily: when it is
 * empty, updateSubclientPoliciesCache reloads it over an XML request or a binary request, chosen
 * by a console setting, and then notifies tree-node listeners. Policy writes go through
 * managePolicy, which builds a binary message, sends it between begin and end messages and waits
 * on an observer that fills an IdIdNameItem. Template writes go through manageSubclientTemplate,
 * which copies template fields onto a SetSubClientNode and sends it while holding a lock.
 * createSubclientPolicy chains a policy create, one template create per template, then a policy
 * update.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.impl.AbstractDataService;
import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.bizdata.scp.CloneFailedException;
import telnerex.bizdata.scp.CreateFailedException;
import telnerex.bizdata.scp.DeleteFailedException;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientService;
import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.bizdata.scp.UpdateFailedException;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.features.security.SecurityUtils;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgSaveSetSubclient;
import telnerex.msgs.App.GetSubclientPoliciesListReq;
import telnerex.msgs.App.GetSubclientPoliciesListResp;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.SubClientPolicy;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.MessageStruct;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.scp.SubclientPoliciesNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Each server call here reads its result only after waitFor on its observer has returned, so the
 * send-then-wait order inside each method must be kept.
 */
public class SubclientService extends AbstractDataService implements ISubclientService, CommCellAware {

	/** Cache of subclient policies. */
	private Map policiesCache = new HashMap();

	public SubclientService(IContext context) {
		super(context);
	}

	/**
	 * Fills the cache first when it is empty; the array order follows HashMap iteration, not
	 * policy id. If the server returns no policies the map stays empty and every call reloads.
	 */
	public ISubclientPolicy[] getSubclientPolicies() {
		if (policiesCache.isEmpty()) {
			updateSubclientPoliciesCache();
		}
		ISubclientPolicy[] rc = new ISubclientPolicy[policiesCache.size()];
		policiesCache.values().toArray(rc);
		return rc;
	}

	/**
	 * Returns an empty array for an unknown policy id. Otherwise it asks the GUI server for the
	 * subclients of that policy; the observer appends templates to the list and records a
	 * timestamp.
	 */
	public ISubclientTemplate[] getSubclientTemplates(int subclientPolicyId) {
		List templates = new ArrayList();
		SubclientTemplatesListObserver obs = null;

		if (getSubclientPolicy(subclientPolicyId) == null)
			return new ISubclientTemplate[0];

		obs = new SubclientTemplatesListObserver(templates, getContext(),
				subclientPolicyId, getSubclientPolicy(subclientPolicyId)
						.getFileSystemType());
		CommCellRuntimeContext
				.instance(getContext())
				.getGUIServer()
				.getSubClients(0,
						536870912,
						0,
						1030,
						0,
						subclientPolicyId,
						obs);

		// The list is read only after the observer has finished.
		waitFor(obs);

		// The cached policy keeps this timestamp; manageSubclientTemplate falls back to it when
		// the XML lookup gives nothing, so a stale value here would go out with the next template
		// write.
		getSubclientPolicy(subclientPolicyId).setTimeStamp(obs.getTimestamp());

		ISubclientTemplate[] rc = new ISubclientTemplate[templates.size()];
		templates.toArray(rc);
		return rc;
	}

	/**
	 * Reloads the cache when it is empty, then looks up the string key; for example id 42 uses key
	 * "42". Returns null for an id the server did not return.
	 */
	public ISubclientPolicy getSubclientPolicy(int subclientPolicyId) {
		if (policiesCache.isEmpty()) {
			updateSubclientPoliciesCache();
		}
		return (ISubclientPolicy) policiesCache.get("" + subclientPolicyId);
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#createSubclientPolicy(java.lang.String,
	 *      telnerex.bizdata.scp.FileSystemType,
	 *      telnerex.bizdata.scp.ISubclientTemplate[], java.util.Vector,
	 *      telnerex.bizdata.scp.ISubclientPolicy.SubClientType,
	 *      telnerex.msgs.App.SecurityAssociationForEntityList,
	 *      java.lang.String)
	 */
	public ISubclientPolicy createSubclientPolicy(String name,
			FileSystemType fileSystemType, ISubclientTemplate[] templates,
			Vector scheduleAssociations,
			ISubclientPolicy.SubClientType subclientPolicyType,
			SecurityAssociationForEntityList securityAssociation,
			String description)
			throws CreateFailedException, IllegalArgumentException {
		ISubclientTemplate systemStateTemplate = null;
		ISubclientTemplate defaultTemplate = null;

		// If several templates carry the same mark, the last one in the array wins.
		for (int i = 0; i < templates.length; i++) {
			if (templates[i].isDefaultSubclient()) {
				defaultTemplate = templates[i];
			}
			if (templates[i].isSystemStateSubclient()) {
				systemStateTemplate = templates[i];
			}
		}
		// Rejects a template set with no default subclient before anything is sent to the server.
		if (defaultTemplate == null) {
			throw new IllegalArgumentException(
					"Default subclient cannot be null");
		} else if (!defaultTemplate.isDefaultSubclient()) {
			throw new IllegalArgumentException(
					"Default subclient is not marked as default.");
		}
		if (systemStateTemplate != null
				&& !systemStateTemplate.isSystemStateSubclient()) {
			throw new IllegalArgumentException(
					"System state subclient is not marked as system state subclient.");
		}
		IdIdNameItem item = new IdIdNameItem();
		ResponseItemObserver obs = new ResponseItemObserver(getContext(), item);

		SubclientPolicy policy = null;
		try {
			// Operation 1 with policy id 0 creates the policy. The reply item's first id is the
			// new policy id and its second id the timestamp; a first id of 0 means failure, with
			// the message in the item's name.
			managePolicy(obs,
						 1,
						 0,
						 name,
						 fileSystemType,
						 scheduleAssociations,
						 null,
						 subclientPolicyType,
						 securityAssociation,
						 description);
			if (item.getFirstId() != 0) {
				// The new policy is cached before any template is created because
				// manageSubclientTemplate looks it up through getSubclientPolicy for its timestamp
				// and file system type; without this step that lookup would return null.
				policy = new SubclientPolicy();

				policy.setId(item.getFirstId());
				policy.setName(name);
				policy.setFileSystemType(fileSystemType);
				policy.setSubClientType(subclientPolicyType);
				policy.setPolicyAssociations(scheduleAssociations);
				// The associations are also marked as newly added so that the later
				// updateSubclientPolicy call writes them; managePolicy writes schedule items only
				// for operation 3.
				policy.setNewlyAddedAssociations(scheduleAssociations);
				policy.setSecurityAssociation(securityAssociation);
				policy.setDescription(description);

				addPolicyToCache(policy);
				policy.setTimeStamp(item.getSecondId());
			} else {
				throw new CreateFailedException(item.getName());
			}
			// If any template create fails, the policy is removed from the cache only, and the
			// exception is rethrown unchanged.
			try {
				for (int i = 0; i < templates.length; i++) {
					createSubclientTemplate(policy.getId(), templates[i]);
				}
			} catch (CreateFailedException ex) {
				removePolicyFromCache(policy.getId());
				throw ex;
			}
			try {
				// The update sends the schedule associations and the security association, which
				// managePolicy handles only for operation 3, so the create alone would not apply
				// them.
				updateSubclientPolicy(policy);
			} catch (UpdateFailedException ex) {
				removePolicyFromCache(policy.getId());
				throw new CreateFailedException(ex.getMessage());
			}
		} catch (IOException ex) {
			// IOException from writing or sending the message is wrapped as a create failure.
			throw new CreateFailedException(ex);
		}
		return policy;
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#deleteSubclientPolicy(int,
	 *      java.lang.String)
	 */
	public void deleteSubclientPolicy(int subclientPolicyId, String oNodeName)
			throws DeleteFailedException {
		// Operation 2 deletes. The null file system type is allowed here because managePolicy
		// skips the file system item for operation 2. A first id of 0 in the reply means failure.
		IdIdNameItem item = new IdIdNameItem();
		ResponseItemObserver obs = new ResponseItemObserver(getContext(), item);

		try {
			managePolicy(obs,
						 2,
						 subclientPolicyId,
						 oNodeName,
						 null,
						 null,
						 null,
						 null,
						 null,
						 null);
			if (item.getFirstId() == 0) {
				throw new DeleteFailedException(item.getName());
			}
		} catch (IOException ex) {
			throw new DeleteFailedException(ex);
		}
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#updateSubclientPolicy(telnerex.bizdata.scp.ISubclientPolicy)
	 */
	public void updateSubclientPolicy(
		ISubclientPolicy policy) throws UpdateFailedException {
		// Operation 3 sends the policy's current name, type, description, newly added associations
		// and disassociations.
		IdIdNameItem item = new IdIdNameItem();
		ResponseItemObserver obs = 
			new ResponseItemObserver(getContext(), item);

		try {
			managePolicy(obs,
						 3,
						 policy.getId(),
						 policy.getName(),
						 policy.getFileSystemType(),
						 policy.getNewlyAddedAssociations(),
						 policy.getPolicyDisassociations(),
						 policy.getSubClientType(),
						 policy.getSecurityAssociation(),
						 policy.getDescription());
			// Success needs a non-zero first id that is also not 587204568; either value throws
			// with the item's name as message.
			if (item.getFirstId() != 0 && 
				(item.getFirstId() != 587204568)) {
				// Clearing the whole cache makes the following getSubclientPolicy reload every
				// policy from the server, and the timestamp is then set on the reloaded object.
				policiesCache.clear();
				((ISubclientPolicy) getSubclientPolicy(policy.getId()))
						.setTimeStamp(item.getSecondId());
			} else {
				throw new UpdateFailedException(item.getName());
			}
		} catch (IOException ex) {
			throw new UpdateFailedException(ex);
		}
	}

	/**
	 * Requests the subclient policy list from the server. With a positive
	 * backup set id the first matching policy is returned; otherwise every
	 * returned policy is put into the cache and null is returned.
	 * 
	 * @return the requested subclient policy, or null
	 */
	private SubClientPolicy loadSubClientPolicyList(int backupSetId) {
		SubClientPolicy subClientPolicy = null;

		try {
			GetSubclientPoliciesListReq request = new GetSubclientPoliciesListReq();
			// Without a positive id the request carries no backup set id; the reply is then read
			// as the full list.
			if (backupSetId > 0) {
				request.setBackupsetId(backupSetId);
			}
			GetSubclientPoliciesListResp subClientPolicyListResp = 
				(GetSubclientPoliciesListResp) XMLServerObject.getInstance(
					RuntimeContext.instance().getMasterCSContext())
					.requestSPFromServer(request);

			if (subClientPolicyListResp != null) {
				List subClientPolicyList = 
					subClientPolicyListResp.getSubClientPolicyList();
				if (subClientPolicyList != null 
						&& subClientPolicyList.size() > 0) {

					// A non-positive id fills the cache from every entry; a positive id only
					// returns the first entry and leaves the cache untouched.
					if (backupSetId <= 0) {
						for (int i = 0; i < subClientPolicyList.size(); i++) {
							SubClientPolicy entry = 
								(SubClientPolicy) subClientPolicyList.get(i);
							if (entry != null) {
								int spsType = 
									entry.getSubClientPolicy()
											.getStatus();

								ISubclientPolicy.SubClientType spType = null;

								// Bit 0x40000 is tested before 0x10000, so a status with both set
								// becomes CONTENT_POLICY. For example 0x50000 gives
								// CONTENT_POLICY, 0x10000 gives EDGE_POLICY and 0 gives DEFAULT.
								if ((spsType & 0x40000) != 0)
									spType = ISubclientPolicy.SubClientType.CONTENT_POLICY;
								else if ((spsType & 0x10000) != 0)
									spType = ISubclientPolicy.SubClientType.EDGE_POLICY;
								else
									spType = ISubclientPolicy.SubClientType.DEFAULT;

								SubclientPolicy policy = new SubclientPolicy();

								policy.setSubClientType(spType);
								// A policy's id and name come from its backup set entity, so the
								// policy id and backup set id are the same number here.
								policy.setId(entry
										.getSubClientPolicy()
										.getBackupSetEntity().getBackupsetId());

								policy.setName(entry
										.getSubClientPolicy()
										.getBackupSetEntity().getBackupsetName());

								policy.setFileSystemType(FileSystemType
										.fromInt(entry.getIdatype()));

								// The modified time is narrowed to int to fit the timestamp field.
								policy
										.setTimeStamp((int) entry
												.getSubClientPolicy()
												.getModifiedTime());

								addPolicyToCache(policy);
							}
						}
					} else {
						subClientPolicy = 
							(SubClientPolicy) subClientPolicyList.get(0);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			SwingUtilities.invokeLater(new Runnable() {	
				public void run() {
					Utilities.showErrorMessage(e.getMessage());
				}
			});
		}

		return subClientPolicy;
	}

	public void updateSubclientPoliciesCache() {
		// The setting defaults to true, so the XML path runs unless the console setting turns it
		// off.
		if (((Boolean) (Utilities.getConsoleSettingKeyValue("bEnableXmlProtocolSubclientPolicy", true))).booleanValue()) {
			FileSystemType.initAvailableAppTypes(getContext());
			// Here the cache is cleared before loading, so it is empty while the request runs.
			policiesCache.clear();
			loadSubClientPolicyList(0);
			// Every registered listener gets stateChanged(null, null, "ADD") after the reload; the
			// raw Vector is cast to a typed one without a check.
			for (CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode
					.getNodeStateChangeListeners()) {
				listener.stateChanged(null, null, "ADD");
			}
		} else {
			CXByteArrayOutputStream buffStream = 
				new CXByteArrayOutputStream();
			UTFOuputStream utfStream = new UTFOuputStream(buffStream);

			try {
				// The request body carries the default domain id and the value 2.
				utfStream
						.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
				utfStream
						.writeInt(2);
			} catch (IOException e) {
				Logger.instance().println(e);
			}
			FileSystemType.initAvailableAppTypes(getContext());

			List templates = new ArrayList();
			SubclientPoliciesListObserver obs =
				new SubclientPoliciesListObserver(templates, getContext());
			CommCellRuntimeContext.instance(getContext()).getGUIServer()
					.send(obs, 15110,
						  buffStream);
			// On this path the cache is cleared only after the reply arrives, so the old entries
			// stay readable while waiting.
			waitFor(obs);
			policiesCache.clear();
			for (int i = 0; i < templates.size(); i++)
				addPolicyToCache((ISubclientPolicy) templates.get(i));
			for (CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode
					.getNodeStateChangeListeners()) {
				listener.stateChanged(null, null, "ADD");
			}
		}
	}

	/**
	 * Replaces any earlier policy with the same id.
	 */
	public void addPolicyToCache(ISubclientPolicy policy) {
		policiesCache.put("" + policy.getId(), policy);
	}

	public void removePolicyFromCache(int policyId) {
		policiesCache.remove("" + policyId);
	}

	/**
	 * Serializes one policy operation (1 create, 2 delete, 3 update, 115 clone, as used by the
	 * callers) and waits for the reply on obs. The file system type must be non-null for
	 * operations other than 2 and 115, since its intValue and toString are written.
	 */
	private void managePolicy(DataResponseObserver obs,
							  int operationType,
							  int subclientPolicyId,
							  String oNodeName,
							  telnerex.bizdata.scp.FileSystemType scp,
							  Vector newlyAssociatedStorageSchedules,
							  Vector dissociatedSchedules,
							  ISubclientPolicy.SubClientType subClientType,
							  SecurityAssociationForEntityList sa,
							  String description)
		throws IOException {
		MessageQueue queue = new MessageQueue(getContext());

		// The queue is registered with the network thread before sending so that the reply is
		// routed to obs.
		queue.addObserver(obs);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
				.addMessageQueue(queue);

		CXByteArrayOutputStream buffStream = new CXByteArrayOutputStream();
		UTFOuputStream utfStream = new UTFOuputStream(buffStream);

		// Final copies let the anonymous Runnable below read these values.
		final int operationType_f = operationType;
		final int subclientPolicyId_f = subclientPolicyId;
		final SecurityAssociationForEntityList sa_f = sa;

		// The count must equal the items written below. Five are always written: the domain
		// structure, the id-name item, the description, the operation and the end item. Example:
		// an update with a type, two new and one removed schedule gives 5 + 2 + 1 + 1 + 1 = 10; a
		// delete without a type gives 5.
		int itemCount = 5;
		if ((operationType == 3)) {
			if (((newlyAssociatedStorageSchedules != null) && (newlyAssociatedStorageSchedules
					.size() > 0))) {
				itemCount += newlyAssociatedStorageSchedules.size();
			}
			if (((dissociatedSchedules != null) && (dissociatedSchedules.size() > 0))) {
				itemCount += dissociatedSchedules.size();
			}
		}
		if (subClientType != null)
			itemCount++;

		// security associations are applied in the background on update
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				if ((operationType_f == 3)
						&& (sa_f != null)) {
					GenericEntity entity = new GenericEntity();
					// The entity is addressed as a backup set on the CommCell's client, with the
					// policy id as backup set id.
					entity.set_type_(EntityType.BACKUPSET_ENTITY);
					entity.setClientId(CommCellRuntimeContext.instance(
							getContext()).getCommCell().getId());
					entity
							.setApplicationId(1030);
					entity.setInstanceId(1);
					entity.setBackupsetId(subclientPolicyId_f);

					SecurityUtils.setSecurityAssociationsForEntity(
									getContext(), entity, sa_f);

				}
			}
		});

		// This counts the file system item written only for operations other than delete and
		// clone.
		if ((operationType != 2)
				&& (operationType != 115)) {
			itemCount++;
		}
		utfStream.writeInt(itemCount);

		utfStream.writeStructure(new MessageStruct(
				8515,
				new Integer[] { new Integer(CommCellRuntimeContext.DEFAULT_DOMAIN_ID),
						new Integer(2),
						new Integer(1030) }));
		utfStream
			.writeIDNameItem(15101,
							new IdNameItem(subclientPolicyId, oNodeName));
		// The type item is written only when a type is given, which matches the extra count above.
		if (subClientType != null) {
			utfStream
				.writeIDItem(15114,
							 subClientType.getEnumValue());
		}
		if ((operationType != 2)
				&& (operationType != 115))
		{
			utfStream.
				writeIDNameItem(15102,
								scp.intValue(),	scp.toString());
		}
		utfStream.
			writeNameItem(2407,description);

		utfStream.
			writeIDItem(4001, operationType);
		
		// For updates, disassociations are written before new associations, one item per schedule
		// entity.
		if (operationType == 3) {
			if (dissociatedSchedules != null) {
				int size = dissociatedSchedules.size();
				for (int i = 0; i < size; i++) {
					utfStream.writeSchDeAssocItem(
						(CvEntity) dissociatedSchedules.elementAt(i),
						 subclientPolicyId);
				}
			}
			if (newlyAssociatedStorageSchedules != null) {
				int size = newlyAssociatedStorageSchedules.size();
				for (int i = 0; i < size; i++) {
					utfStream.writeSchAssocItem(
						(CvEntity) newlyAssociatedStorageSchedules.elementAt(i),
						 subclientPolicyId);
				}
			}
		}
		utfStream.writeEndItem();

		// The queue id ties the reply to this queue; the begin and end messages carry the same
		// opcode and queue id as the body written between them.
		int messageQueueId = queue.getId();
		GUIMessage message = new GUIMessage(getContext(),
				47,
					15100,
					messageQueueId,
					buffStream);

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.sendCDRBeginMessage(15100,
						messageQueueId);

		message.sendSub(CommCellRuntimeContext.instance(getContext())
				.getGUIServer().getSocketOutputStream());

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.sendCDREndMessage(15100,
						messageQueueId);

		// The result in obs is valid only after this returns.
		waitFor(obs);
	}

	/**
	 * Builds a SetSubClientNode from the template and saves it; callers pass mode 1 to create and
	 * 3 to update. Returns the reply's first id and name, and callers treat an id greater than 0
	 * as success.
	 */
	private IdNameItem manageSubclientTemplate(int mode,
			ISubclientTemplate subclientTemplate) {
		SetSubClientNode node = new SetSubClientNode(getContext());
		int id = subclientTemplate.getSubclientPolicyId();
		SubClientPolicy spp = null;

		/**
		 * Load Subclient Policy information(timestamp)
		 */
		if (((Boolean) (Utilities.getConsoleSettingKeyValue(
				"bEnableXmlProtocolSubclientPolicy", true)))
				.booleanValue()) {
			spp = loadSubClientPolicyList(id);
		}
		/**
		 * Provide valid timestamp
		 */
		if (spp != null) {
			node
					.setTimeStamp((int) (spp.getSubClientPolicy()
							.getModifiedTime()));
		} else {
			node.setTimeStamp(getSubclientPolicy(subclientTemplate
										.getSubclientPolicyId()).getTimeStamp());
		}
		node.setMode(mode);
		node.setSubClientName(subclientTemplate.getName());
		node.setChangedName(subclientTemplate.getName());
		node.setSubClientId(subclientTemplate.getId());
		node.setNetworkAgents(subclientTemplate.getNetworkAgents());
		node.setNetworkThrottle(subclientTemplate.getNetworkThrottle());
		node.setBackupSystemState((subclientTemplate.isBackupSystemState()) ? 1
				: 0);
		node
				.setBackupSystemStateOnFullBackupOnly((subclientTemplate
						.isBackupSystemStateOnFullBackup()) ? 1 : 0);
		node.setAppId(1030);
		node.setBackupSetId(id);
		node.setGlobalFilterStateItem(subclientTemplate
				.getIncludeGlobalFilters());
		node.setOcsEnabled(subclientTemplate.isOcsBackup());
		node.setOcsUserName(subclientTemplate.getOcsUserName());
		node.setOcsPassword(subclientTemplate.getOcsPassword());
		node.setUseVssOptions(subclientTemplate.getUseVssOptions());
		node.setEnableAccessControl(subclientTemplate.isEnableAccessControl());
		node.setOnlyBackupFilesModifiedorAddedAfter(subclientTemplate
				.getOnlyBackupFilesCreatedOrModifiedOnAndAfter().getFirstId(),
				subclientTemplate
						.getOnlyBackupFilesCreatedOrModifiedOnAndAfter()
						.getSecondId(), subclientTemplate
						.getOnlyBackupFilesCreatedOrModifiedOnAndAfter()
						.getName());
		node.setIsStoragePolicyDaysRetention(subclientTemplate
				.isStoragePolicyDaysRetention());
		node.setRetentionDays(subclientTemplate.getRetentionDays());
		node.setPreviousVersion(subclientTemplate.getPreviousVersion());
		node.setGrace(subclientTemplate.getGrace());

		node.setPastExpiryDays(subclientTemplate.getPastExpiryDays());
		node.setNumberOfSynFullVesrion(subclientTemplate
				.getNumberOfSynFullVesrion());
		node
				.setRetentionForDelStubsInDays(subclientTemplate
						.getRetentionForDelStubsInDays());
		node.setArchiveKeepItem(subclientTemplate.getArchiveKeepItem());
		node.setSourceDiskRetainItem(subclientTemplate
				.getSourceDiskRetainItem());
		node.setOlderVersion(subclientTemplate.getOlderVersion());
		node.setRetainDailyVersionPeriod(subclientTemplate
				.getRetainPerDayPeriod());
		node.setRetainWeeklyVersionPeriod(subclientTemplate
				.getRetainPerWeekPeriod());
		node.setRetainMonthlyVersionPeriod(subclientTemplate
				.getRetainPerMonthPeriod());

		node.setExtendStoragePolicyRetention(subclientTemplate
				.getExtendStoragePolicyRetention());
		node.setArchiveRetentionMode(subclientTemplate.getArchiveRetentionMode());
		node.setSubclientPolicyRetention(subclientTemplate
				.getSubclientPolicyRetention());
		node.setIsNewPolicy(subclientTemplate.isNewPolicy());
		node
				.setEnableRedundancyForDataBackedup(subclientTemplate
						.getEnableRedundancyForDataBackedup());
		node.setOlderFileVersionMode(subclientTemplate.getOlderFileVersionMode());

		node
				.setEnableSubclientActivityAfterDelay(subclientTemplate
						.getEnableSubclientActivityAfterDelay());
		node.setActivityControll(subclientTemplate.getActivityControll());

		// subclient property flag bits
		long flags = 0;
		if (subclientTemplate.isUseVSS()) {
			flags |= 8L;
		}

		if (subclientTemplate.isSystemStateVSSSet()) {
			flags |= 0x10000000L;
		}
		
		if(subclientTemplate.isUseQSnap()){
			flags |= 0x400000L;
		}
		
		if(subclientTemplate.isEnableAppleDoubleSupport())
		{
			flags |= 0x10000000000L;	
		}
		

		if (subclientTemplate.isRunPostScan()) {
			flags |= 0x2000L;
		}
		if (subclientTemplate.isRunPostBackup()) {
			flags |= 0x4000L;
		}
		if (subclientTemplate.isSystemStateSubclient()) {
			flags |= 0x80L;
		}
		if (subclientTemplate.isAllowMultipleReaders()) {
			flags |= 0x80000L;
		}
		if (subclientTemplate.getMigrateReadOnlyFiles()) {
			flags |= 0x2000000000000000L;
		}
		if(subclientTemplate.getDonotCreateStub()){
			flags |= 0x800L;
		}
		if(subclientTemplate.isBkpOnlyFilesToBeArchived()){
			flags |= 0x8000000000000000L;
		}

		node.setSubClientPropertiesFlags(flags);

		long subclientExtendedPptyFlags = 0L;
		if(subclientTemplate.isDeletePst())	subclientExtendedPptyFlags|=0x400L;

		node.setSubClientExtendedPropertyFlag(subclientExtendedPptyFlags);
		
		Logger.instance().println("subclient flags: ", Long.toBinaryString(flags));
		// Archive options

		IdNameItem storagePolicy = subclientTemplate.getStoragePolicy();
		// A template without a storage policy sends -1 for both archive data and archive index.
		int storagePolicyId = (storagePolicy == null) 
									? -1 
									: storagePolicy.getId();

		node.setArchiveData(storagePolicyId);
		node.setArchiveIndex(storagePolicyId);

		// Content

		StringPath[] content = subclientTemplate.getContent();

		FileSystemType sp = null;

		// The application type comes from the freshly fetched policy when there is one; otherwise
		// it comes from the cached policy.
		if (spp != null && ((Boolean) (Utilities.getConsoleSettingKeyValue(
							"bEnableXmlProtocolSubclientPolicy", true)))
							.booleanValue()) {
			sp = FileSystemType.fromInt(spp.getIdatype());
			node.setSubclientPolicyAppTypeId(sp.getRepresentativeAppType());
		} else {
			sp = getSubclientPolicy(id).getFileSystemType();
			node.setSubclientPolicyAppTypeId(sp.getRepresentativeAppType());
		}
		node.setContent(content);

		// Filters
		node.setFilterE(subclientTemplate.getExclusionFilter());
		node.setFilter(subclientTemplate.getInclusionFilter());

		if (subclientTemplate.isDefaultSubclient()) {
			node.setDefault();
		}

		// Compression
		node.setCompressionWhere(subclientTemplate.getSoftwareCompressionType()
				.getEnumValue());
		node.setDomainId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		
		node.setNumberOfDataStreams(subclientTemplate.getNumberOfDataStreams());
		node.setNumberOfSynFullVesrion(subclientTemplate.getNumberOfSynFullVesrion());
		node.setRetentionForOldSynthFullVersionInDays(subclientTemplate.getRetentionForOldSynthFullVersionInDays());
		node.setRetentionForDelItemsInSynthFullVersionInDays(subclientTemplate.getRetentionForDelItemsInSynthFullVersionInDays());
		
			node.setPostBackup(subclientTemplate.getPostBackupProcess());
			node.setPreBackup(subclientTemplate.getPreBackupProcess());
			node.setPreIfind(subclientTemplate.getPreScanProcess());
			node.setPostIfind(subclientTemplate.getPostScanProcess());
			node.setUserPassword(subclientTemplate.getUserName(), subclientTemplate.getUserPassword());
			node.setPrePostUser(subclientTemplate.getPrePostUserName());
			node.setPrePostPassword(subclientTemplate.getPrePostUserPassword());
		node.setSingleInstancingWhere(subclientTemplate
				.getSingleInstancingWhere());
		node.setOcsEnabled(subclientTemplate.isOcsBackup());
		if (subclientTemplate.isOcsBackup()) {
			node.setOcsUserName(subclientTemplate.getOcsUserName());
			String pw = node.getOcsPassword();
			if (pw != null && !pw.equals("")) {
				node.setOcsPassword(subclientTemplate.getOcsPassword());
			}
		}

		// The snap, snap-failure and stubbing options are sent only for the application types that
		// these checks accept.
		if (!GUIMessage.isNetwareFileSystem(sp.getRepresentativeAppType())) {
			node.setSnapEnabledOption(subclientTemplate.isSnapOptionEnabled());
			node.setSelectedSnapEngineId(subclientTemplate.getSnapEngine());
			node.setUseSourceForSnap(subclientTemplate.getUseSourceForSnap());
			node.setSnapProxyIdName(subclientTemplate.getSnapProxyIdName());
			node.setSnapToTapeProxyEnabled(subclientTemplate.isSnapToTapeProxyEnabled());
			node.setSnapToTapeProxyIdName(subclientTemplate.getSnapProxyForMoveToTapeIdName());
		}
		if (GUIMessage.isW2KFileSystemAppType(sp.getRepresentativeAppType())) {
			node.setSnapFailureAction(subclientTemplate.getSnapFailureAction());
		}
		if (GUIMessage.isWindowsFileSystemIDA(sp.getRepresentativeAppType())
				|| GUIMessage.isUnixFileSystem(sp.getRepresentativeAppType())) {
			node.setMessageSize(subclientTemplate.getMessageSize());
			node.setFileAccessTime(subclientTemplate.getFileAccessTime());
			node.setFileModifyTime(subclientTemplate.getFileModifyTime());
			node.setFileCreateTime(subclientTemplate.getFileCreateTime());
			node.setMaximumFileSize(subclientTemplate.getMaximumFileSize());
			node.setLowDiskSpace(subclientTemplate.getLowDiskSpace());
			node.setHighDiskSpace(subclientTemplate.getHighDiskSpace());
			node.setEnableStubbing(subclientTemplate.getEnableStubbing());
			node.setEnableOnepassPreseveAccesstime(subclientTemplate
					.getPreserveFileAccesstimeForUnix());
			node.setTurboSubClient(subclientTemplate.getEnableOnepass());
		}

		node.setSubclientScanFlags(subclientTemplate.getSubclientScanFlags());
		node.setTrueUpOptionForFS(subclientTemplate.isTrueUpOptionEnabledForFS());
		node.setRunTrueUpJobAfterDaysForFS(subclientTemplate.getRunTrueUpJobAfterDaysForFS());
		node.setDiskCleanupFileTypes(subclientTemplate.getDiskCleanupFileTypes());
		
		node.setBufferSize(subclientTemplate.getBufferSize());
		node.setEnableFolderLevelMultiThreadingForUnix(subclientTemplate.isEnableFolderLevelMultiThreadingForUnix());
		node.setFolderLevelThreadCountForUnix(subclientTemplate.getFolderLevelThreadCountForUnix());
		
		/**
		 * Obtain the lock
		 */
		SubclientPoliciesNode.getInstance(getContext()).getLock(
				15101, id,
				2013,
				subclientTemplate.getId(), 0, 0);

		ArrayList errors = new ArrayList();

		// Server errors are collected into errors rather than thrown.
		IdIdNameItem lastJobSubmitted = MsgSaveSetSubclient.send(SubclientPoliciesNode.getInstance(getContext()), node, errors);

		// Advances the cached policy's timestamp to the one in the reply, so the next template
		// write falls back to the current value.
		getSubclientPolicy(subclientTemplate.getSubclientPolicyId()).setTimeStamp(lastJobSubmitted.getSecondId());

		/**
		 * Release the lock
		 */
		SubclientPoliciesNode.getInstance(getContext()).cancelLock();
		// When the first error equals the code 587204568 the second entry is shown as a warning;
		// otherwise the first entry is shown as an error.
		if (errors.size() > 0)
		{
			String eres = (String) errors.get(0);
			if(eres.equalsIgnoreCase(String.valueOf(587204568)))
				Utilities.showWarningMessage((String) errors.get(1));
			else
				Utilities.showErrorMessage(eres);
		}

		return new IdNameItem(lastJobSubmitted.getFirstId(), lastJobSubmitted.getName());
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#cloneSubclientPolicy(int,
	 *      java.lang.String)
	 */
	public void cloneSubclientPolicy(int subclientPolicyId, String oNodeName)
			throws CloneFailedException {
		// Operation 115 clones. As with delete, the null file system type is allowed because that
		// item is skipped, and a first id of 0 means failure.
		IdIdNameItem item = new IdIdNameItem();
		ResponseItemObserver obs = new ResponseItemObserver(getContext(), item);

		try {
			managePolicy(obs,
						 115,
						 subclientPolicyId,
						 oNodeName,
						 null,
						 null,
						 null,
						 null,
						 null,
						 null);
			if (item.getFirstId() == 0) {
				throw new CloneFailedException(item.getName());
			}
		} catch (IOException ex) {
			// IOException is logged and then wrapped.
			Logger.instance().println(ex);
			throw new CloneFailedException(ex);
		}
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#createSubclientTemplate(int,
	 *      telnerex.bizdata.scp.ISubclientTemplate)
	 */
	public ISubclientTemplate createSubclientTemplate(int subclientPolicyId,
			ISubclientTemplate subclientTemplate) throws CreateFailedException {
		// Works on a new SubclientTemplate built from the argument. The id is set to -1 so the
		// save creates the template, and the server's id replaces it on success.
		SubclientTemplate rc = new SubclientTemplate(subclientTemplate);

		rc.setSubclientPolicyId(subclientPolicyId);
		rc.setId(-1);

		IdNameItem item = manageSubclientTemplate(1, rc);

		// The XML data is sent only after the template has a server id, since
		// updateSubclientXMLData copies that id into the entity.
		if (item.getId() > 0) {
			rc.setId(item.getId());
			updateSubclientXMLData(rc);
		} else {
			throw new CreateFailedException(item.getName());
		}

		return rc;
	}

	/**
	 * True only for cached policies of the IBM_I file system type; an unknown policy id gives
	 * false.
	 */
	private boolean isXMLSubclientInfoApplicable(int subclientPolicyId) {
		ISubclientPolicy subclientPolicy = 
			getSubclientPolicy(subclientPolicyId);
		if (subclientPolicy != null
				&& subclientPolicy.getFileSystemType() == FileSystemType.IBM_I)
			return true;
		return false;
	}

	public void updateSubclientXMLData(ISubclientTemplate subTemplate) {
		if (subTemplate != null
				&& isXMLSubclientInfoApplicable(subTemplate
						.getSubclientPolicyId())) {
			// The entity is filled with the template's policy id, id and name before the XML
			// update is sent with the main frame.
			SubClientInfo subInfo = subTemplate.getSubClientInfo();
			SubClientEntity subEnt = subInfo.getSubClientEntity();
			subEnt.setBackupsetId(subTemplate.getSubclientPolicyId());
			subEnt.setSubclientId(subTemplate.getId());
			subEnt.setSubclientName(subTemplate.getName());
			SubClientDataServiceXml.getInstance(getContext()).updateSubClient(subInfo, BaseFrame.getInstance(), subInfo
					.getSubClientEntity().getSubclientName());
		}
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#deleteSubclientTemplate(int,
	 *      int)
	 */
	public void deleteSubclientTemplate(int subclientPolicyId,
			int subclientTemplateId) throws DeleteFailedException {
		IdNameItem item = new IdNameItem();
		ResponseItemObserver obs = new ResponseItemObserver(getContext(), item);

		// Asks the GUI server to delete the template, with control code 2. The policy id goes in
		// the backup set slot.
		CommCellRuntimeContext.instance(getContext())
				.getGUIServer()
				.subClientControl(
						new IdNameItem(0, ""),
						new IdNameItem(
								1030, ""),
						new IdNameItem(0, ""),
						new IdNameItem(subclientPolicyId, ""),
						new IdNameItem(subclientTemplateId, ""),
						2,
						obs);
		waitFor(obs);

		// A reply id of 0 or less means failure, with the message in the item's name.
		if (item.getId() <= 0) {
			throw new DeleteFailedException(item.getName());
		}
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#updateSubclientTemplate(telnerex.bizdata.scp.ISubclientTemplate)
	 */
	public void updateSubclientTemplate(ISubclientTemplate subclientTemplate)
			throws UpdateFailedException {
		// Unlike create, the template id is kept, so mode 3 updates the existing template.
		SubclientTemplate subTemplate = new SubclientTemplate(subclientTemplate);
		IdNameItem item = manageSubclientTemplate(3, subTemplate);

		if (item.getId() <= 0) {
			throw new UpdateFailedException(item.getName());
		}
		updateSubclientXMLData(subTemplate);
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#getAssignableSubclientPolicies(int,
	 *      int)
	 */
	public ISubclientPolicy[] getAssignableSubclientPolicies(int clientId,
			int applicationType) {
		ISubclientPolicy[] rc = null;

		// An application type that maps to no file system type gives an empty array.
		FileSystemType fileSystemType = 
			FileSystemType.getFileSystemAppType(getContext(),applicationType);

		if (fileSystemType != null) {
			if (policiesCache.isEmpty()) {
				updateSubclientPoliciesCache();
			}

			Collection<ISubclientPolicy> col = policiesCache.values();
			List cachestore = new ArrayList();

			// Policies are matched by reference on their file system type. Each match costs one
			// getSubclientTemplates request, which also resets that policy's cached timestamp, and
			// only policies that have a default template are kept.
			for (ISubclientPolicy currentPolicy : col) {
				if (currentPolicy.getFileSystemType() == fileSystemType) {
					ISubclientTemplate[] tpl = getSubclientTemplates(currentPolicy.getId());
					boolean hasDefaultTpl = false;

					for (int i = 0; i < tpl.length; i++) {
						if (tpl[i].isDefaultSubclient()) {
							hasDefaultTpl = true;
						}
					}
					if (hasDefaultTpl) {
						cachestore.add(currentPolicy);
					}
				}
			}
			rc = new ISubclientPolicy[cachestore.size()];
			cachestore.toArray(rc);
		} else {
			rc = new ISubclientPolicy[0];
		}
		return rc;
	}

	/**
	 * @see telnerex.bizdata.scp.ISubclientService#findSubclientPolicy(java.lang.String)
	 */
	public ISubclientPolicy findSubclientPolicy(String name) {
		ISubclientPolicy rc = null;
		Collection<ISubclientPolicy> col = policiesCache.values();

		for (ISubclientPolicy currentPolicy : col) {
			if (currentPolicy.getName().equalsIgnoreCase(name)) {
				rc = currentPolicy;
				break; // out of for
			}
		}
		return rc;
	}
}
