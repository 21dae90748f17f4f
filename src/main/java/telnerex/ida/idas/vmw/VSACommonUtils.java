/*
 * Collects static helpers for virtualization client panels: change trackers that decide whether
 * the entered server and credentials differ from the last accepted ones, a credential check run on
 * a background worker behind a modal status dialog, browse-proxy selection, and server queries for
 * subclient dynamic content, block replication pairs and proxy member servers. The trackers hold
 * the last accepted values. validateCredentials asks ChangeEventTracker.isChangeEvent whether to
 * run, and on success, or on a failure that is accepted, calls dismisChangeEvent so the same
 * values stop counting as a change. Each server helper builds a request message, sends it through
 * XMLServerObject, and turns failures into printed stack traces with a null or empty result.
 */
package telnerex.ida.idas.vmw;

import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.GetVSMemberServersRequest;
import telnerex.msgs.App.GetVSMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.XenServerInfo;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoReq;
import telnerex.msgs.BlockReplication.GetBlockReplicationInfoResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.GetVMDynamicContentReq;
import telnerex.msgs.EVGui.GetVMDynamicContentRsp;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;

/**
 * This is common util class for VSA. 
 */
public class VSACommonUtils {
	
	/**
	 * This class is to keep some common utility methods for XenServer Panel
	 */

	public static class XenServerCommons {
		/**
		 * Remembers the last accepted Xen server name and credentials, plus two flags, so a panel
		 * can tell whether its current input needs a fresh scan. setMasterValues or dismisEvent
		 * must run before isEvent or isMasterValueEqual are given a different object, because both
		 * read mastervalues without a null check.
		 */
		public static class XenChangeEventTracker {
			/**
			 * Last accepted server info. It stays null until first set, which is why
			 * isServerChanged returns false before any scan.
			 */
			private XenServerInfo mastervalues;
			private boolean isScanned;
			/**
			 * While true, isEvent reports a change whatever the stored values are; dismisEvent
			 * clears it.
			 */
			private boolean isProxyChanged;

			public boolean isScanned() {
				return isScanned;
			}

			public void setIsScanned(boolean isScanned) {
				this.isScanned = isScanned;
			}

			public boolean isProxyChanged() {
				return isProxyChanged;
			}

			public void setIsProxyChanged(boolean isProxyChanged) {
				this.isProxyChanged = isProxyChanged;
			}

			public void setMasterValues(XenServerInfo mastervalues) {
				this.mastervalues = mastervalues;
				// The stored object's password arrays are replaced by copies, but only when both
				// password and confirmation are present, so later writes into the previously
				// shared arrays no longer alter the stored values.
				if (mastervalues.getCredentials().getPassword() != null && mastervalues.getCredentials().getConfirmPassword() != null) {
					mastervalues.getCredentials().setPassword(Arrays.copyOf(mastervalues.getCredentials().getPassword(), mastervalues
							.getCredentials().getPassword().length));
					mastervalues.getCredentials().setConfirmPassword(
							Arrays.copyOf(mastervalues.getCredentials().getConfirmPassword(), mastervalues.getCredentials().getConfirmPassword().length));
				}
			}

			public boolean isEvent(XenServerInfo info) {
				// The net effect is that a change is reported exactly when the proxy changed or
				// the values differ from the master; the first test returns early for the
				// accepted, unchanged case.
				if (isScanned() && !isProxyChanged() && isMasterValueEqual(info)) {
					return false;
				}
				return isProxyChanged() || !isMasterValueEqual(info);
			}

			public void dismisEvent(XenServerInfo info) {
				setIsScanned(true);
				setIsProxyChanged(false);
				// Stores a new XenServerInfo built from info rather than info itself, so the
				// caller can keep editing its own object and still be compared against the
				// accepted snapshot.
				setMasterValues(new XenServerInfo(info));
			}

			public boolean isMasterValueEqual(XenServerInfo info) {
				// Identity shortcut; it also returns true when both are null before any master has
				// been set.
				if (mastervalues == info)
					return true;

				// Server name and user name must match exactly, case-sensitively, before passwords
				// are looked at.
				if (!(info.getServerName().equals(mastervalues.getServerName()) && info.getCredentials().getUserName().equals(
						mastervalues.getCredentials().getUserName()))) {
					return false;
				}

				// If info is there, but master values has null password
				// Pwd not set cases.
				if (mastervalues.getCredentials().getPassword() == null || mastervalues.getCredentials().getPassword().length == 0)
					if (info.getCredentials().getPassword() != null && info.getCredentials().getPassword().length != 0)
						return true;
					else
						return true;
				// Together with the check above, an empty or null password on either side counts
				// as a match once server and user agree, so a blank password field after a stored
				// one raises no event.
				if (info.getCredentials().getPassword() == null || info.getCredentials().getPassword().length == 0)
					return true;

				// At this point, hopefully both master and info has
				// password
				// set
				if (mastervalues.getCredentials().getPassword() == null || mastervalues.getCredentials().getPassword() == null
						|| info.getCredentials().getPassword().length != mastervalues.getCredentials().getPassword().length)
					return false;

				// Byte-by-byte comparison of equal-length arrays: stored {1,2,3} against entered
				// {1,2,4} fails at the third byte, while identical bytes fall through to true.
				int i = 0;
				for (byte b : info.getCredentials().getPassword()) {
					if (b != mastervalues.getCredentials().getPassword()[i++]) {
						return false;
					}
				}
				return true;
			}
			
			public boolean isServerChanged(String serverName) {
				// True only when a master exists, a name is given and the two differ, compared
				// case-sensitively.
				return (mastervalues != null && serverName != null && !mastervalues.getServerName().equals(serverName));
			}
		}
	}

	/**
	 * This class is to keep some common utility methods validating credentials
	 */

	public static class ValidateCredentials {

		/**
		 * Credential tracker for the other vendors: it holds the last validated server name and a
		 * private copy of the credentials, plus flags for a proxy change and for making
		 * validateCredentials wait on its worker.
		 */
		static public class ChangeEventTracker {
			private String cName = "";
			/**
			 * Owned copy. setValues writes into this object instead of keeping the caller's, so
			 * edits in the caller's form do not alter what was validated.
			 */
			private UserPassword password = new UserPassword();
			private boolean isProxyChanged;
			/**
			 * When this is still true after the dialog closes, validateCredentials blocks on the
			 * worker's result; the worker clears it and calls notifyAll on success.
			 */
			private boolean waitForSynchronousMessage;

			public void setValues(String cName, UserPassword password) {
				this.cName = cName;
				// A null password keeps the previous credentials, while the server name is still
				// replaced.
				if(password != null) {
					this.password.setUserName(password.getUserName());
					// Each array is copied so the stored bytes are independent of the caller's
					// arrays; a null array leaves the previously stored one in place.
					if (password.getPassword() != null)
						this.password.setPassword(Arrays.copyOf(password.getPassword(), password.getPassword().length));
					if (password.getConfirmPassword() != null)
						this.password.setConfirmPassword(Arrays.copyOf(password.getConfirmPassword(), password
							.getConfirmPassword().length));
					this.password.setDomainName(password.getDomainName());
				}
			}
			public void setProxyChanged(boolean proxyChanged) {
				this.isProxyChanged = proxyChanged;
			}
			public boolean isProxyChanged() {
				return isProxyChanged;
			}
			public void setWaitForSynchronousMessage(
					boolean waitForSynchronousMessage) {
				this.waitForSynchronousMessage = waitForSynchronousMessage;
			}
			public boolean isWaitForSynchronousMessage() {
				return waitForSynchronousMessage;
			}
			public boolean isValueEqual(String cName, UserPassword password) {
				// Both sides need a saved credential with the same credential id, otherwise the
				// values count as different and a change event follows.
				if(password.getSavedCredential(false) == null || this.password.getSavedCredential(false) == null)
					return false;
				if(password.getSavedCredential(false).getCredentialId() != this.password.getSavedCredential(false).getCredentialId()) {
					return false;
				}
				// Name comparison here is case-sensitive, unlike isCNameEqual.
				if (cName == null || !cName.equals(this.cName))
					return false;
				if (password == null || !this.password.getUserName().equals(password.getUserName()))
					return false;
				// The same array instance, or both null, counts as equal; otherwise both must be
				// non-null with equal length and equal bytes.
				if (this.password.getPassword() == password.getPassword())
					return true;

				if (password.getPassword() == null || this.password.getPassword() == null)
					return false;

				if (password.getPassword().length != this.password.getPassword().length)
					return false;

				int index = 0;
				for (byte b : password.getPassword())
					if (b != this.password.getPassword()[index++])
						return false;

				return true;
			}
			public boolean isChangeEvent(String cName, UserPassword password) {
				if (password == null)
					return false;

				// Nothing to validate when there is no typed password and no saved credential, so
				// no event is raised even if the proxy changed.
				if(password != null && password.getPassword() == null && password.getSavedCredential(false) == null)
					return false;
				
				//Always return true if proxy is changed.
				return this.isProxyChanged || !isValueEqual(cName, password);
			}
			
			public boolean isCNameEqual(String cName)
			{
				// Case-insensitive, and a null argument gives false.
				return (cName != null && cName.equalsIgnoreCase(this.cName)) ? true :false ;
			}
			
			public void dismisChangeEvent(String cName, UserPassword password) {
				// Clearing the proxy flag and storing the accepted values makes isChangeEvent
				// return false for the same input next time.
				this.isProxyChanged = false;
				setValues( cName, password);
			}
		}

		/**
		 * Callback run after validation; the success callback receives null and the failure
		 * callback receives the RemoteException.
		 */
		public static interface EventExecutor {
			void executeEvent(Object args);
		};

		public static boolean isVSATestCredetialsSupported(VSVendor vendor) {
			// A global switch turns the feature off for every vendor before the vendor list is
			// consulted.
			if (!Utilities.isVSATestCredentialsEnabled()) {				
				return false;
			}
			return vendor == VSVendor.VMW || vendor == VSVendor.MICROSOFT || vendor == VSVendor.XEN_SERVER || vendor == VSVendor.ORACLE_VM
					|| vendor == VSVendor.ORACLE_CLOUD || vendor == VSVendor.REDHAT || vendor == VSVendor.NUTANIX || vendor == VSVendor.AMAZON
					|| vendor == VSVendor.OPENSTACK || vendor == VSVendor.SCVMM || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK || vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.VCLOUD
					|| vendor == VSVendor.GOOGLE_CLOUD || vendor == VSVendor.ALIBABA_CLOUD;
		}

		public static boolean validateCredentials(final ChangeEventTracker changeEventTracker, final int proxyclientId,
				final IContext context, final VSVendor vendor, final String serverName, final UserPassword userPassword, EventExecutor sucessExecutor,
				EventExecutor failExecutor, Component component) {
			// Delegates with invokeFromProxyPanel false, so validation runs only when the tracker
			// reports a change.
			return validateCredentials(changeEventTracker, proxyclientId,  context, vendor, serverName, userPassword, sucessExecutor,
					 failExecutor, component, false);
		}
		public static boolean validateCredentials(final ChangeEventTracker changeEventTracker, final int proxyclientId,
				final IContext context, final VSVendor vendor, final String serverName, final UserPassword userPassword, final EventExecutor sucessExecutor,
				final  EventExecutor failExecutor, final Component component, boolean invokeFromProxyPanel) {
			if (changeEventTracker == null)
				return false;
			
			// invokeFromProxyPanel forces validation even when the tracker sees no change. The
			// method returns true whenever validation was started, whatever its outcome, and false
			// when the tracker is null or nothing changed.
			if (invokeFromProxyPanel || changeEventTracker.isChangeEvent(serverName, userPassword)) {

				// Validate Credentials of browse proxy
				final ConnectionStatusDialog connectionStatusDialog = ConnectionStatusDialog.getInstance();
				connectionStatusDialog.setMessage(IdasStringBank.Validating_Credentials_PleaseWait.getI18n());
				connectionStatusDialog.setLocationRelativeTo(component);
				// The dialog is made modal and shown only after the worker starts, so the calling
				// thread stays in setVisible until the worker hides the dialog on one of its
				// paths.
				connectionStatusDialog.setModal(true);
				try {
					SwingWorkerEx<Object, Object> validateVSAProxyClientCredThread = new SwingWorkerEx<Object, Object>() {

						@Override
						public Object doInBackground() {
							try {
								// A normal return counts as validated; a RemoteException from this
								// call leads to the failure branch below.
								VMWIDAContext.validateCredentials(serverName, vendor, proxyclientId, userPassword, context, null);

								connectionStatusDialog.setMessage(IdasStringBank.Validated_Credentials.getI18n());
								if (connectionStatusDialog != null) {
									connectionStatusDialog.setVisible(false);
								}
								if(sucessExecutor != null)
									sucessExecutor.executeEvent(null);
								
								// The accepted values become the new baseline before waiting
								// threads are released. The flag is changed and notifyAll called
								// while holding the tracker's monitor, as wait and notify require.
								changeEventTracker.dismisChangeEvent(serverName, userPassword);
								synchronized (changeEventTracker) {
									changeEventTracker.setWaitForSynchronousMessage(false);
									changeEventTracker.notifyAll();
								}
							} catch (RemoteException excep) {
								excep.printStackTrace();

								if (connectionStatusDialog != null) {
									connectionStatusDialog.setVisible(false);
								}

								// With a failure callback the values are dismissed at once, so the
								// same rejected input is not validated again until it or the proxy
								// changes.
								if(failExecutor != null) {
									failExecutor.executeEvent(excep);
									changeEventTracker.dismisChangeEvent(serverName, userPassword);
								}
								else {
									
									// Without a callback, the user is asked on the event thread
									// whether to keep the unvalidated credentials. Answer 0 runs
									// the success callback on a later event and accepts the
									// values; any other answer leaves them as a pending change.
									SwingUtilities.invokeLater(new Runnable() {
										
										@Override
										public void run() {
											if (Utilities.showYesNoMessage(context, component, Utilities
													.wrapStringInHtml(IdasStringBank.Credentials_Not_Validated.getI18n(), true),
													StringBank.CONFIRM.getI18n(), 2,
													1, 230, 400, excep.getMessage()) == 0) {
												if(sucessExecutor != null) {
													SwingUtilities.invokeLater(new Runnable() {
														
														@Override
														public void run() {
															sucessExecutor.executeEvent(null);															
														}
													});
												}
												changeEventTracker.dismisChangeEvent(serverName, userPassword);
												return;
											}
											
										}
									});
								}
							} finally {
								// Hides the dialog on every path, including unchecked exceptions,
								// so the modal wait above always ends.
								if (connectionStatusDialog != null)
									connectionStatusDialog.setVisible(false);
							}
							return new Object();
						}
					};
					validateVSAProxyClientCredThread.execute();
					connectionStatusDialog.setVisible(true);
					// get() waits for the worker only when the caller set this flag beforehand and
					// it is still set, as after a failure; its errors are only printed.
					if(changeEventTracker.isWaitForSynchronousMessage()) {
						try {
							validateVSAProxyClientCredThread.get();
						} catch (InterruptedException e) {
							e.printStackTrace();
						} catch (ExecutionException e) {
							e.printStackTrace();
						}
					}
				} finally {
					connectionStatusDialog.setVisible(false);
				}
				return true;
			}
			return false;
		}

		/**
		 * Method to get any one of browseProxy from the given list of clients
		 * and client groups.
		 * 
		 * @param list
		 *            client and client group entities to look in
		 * @param context
		 * @param vendor
		 *            For vendors supporting UNIX proxies, any client with the
		 *            VSA package is accepted; otherwise only clients with
		 *            package 713 are accepted
		 * @return the first matching client, or an empty item when none found
		 */
		public static IdNameItem getProxyForBrowse(List list, IContext context, VSVendor vendor) {
			HashSet<Integer> clients = new HashSet<Integer>();
			boolean forAcknowledge = false;
			// Vendors that accept UNIX proxies, some only when their Utilities switch is on,
			// accept any client with the VSA package; for the other vendors the package id 713 is
			// passed as the filter.
			if (vendor == VSVendor.REDHAT || vendor == VSVendor.OPENSTACK ||vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.NUTANIX || vendor == VSVendor.DOCKER
					|| vendor == VSVendor.ORACLE_VM || vendor == VSVendor.ALIBABA_CLOUD || vendor == VSVendor.GOOGLE_CLOUD 
					|| (Utilities.isUnixProxyEnabledForOracleCloud() && vendor == VSVendor.ORACLE_CLOUD)
					|| (Utilities.isUnixProxyEnabledForVMware() && (vendor == VSVendor.VMW || vendor == VSVendor.VCLOUD))
					|| (Utilities.isUnixProxyEnabledForAmazon() && vendor == VSVendor.AMAZON)
					|| (Utilities.isUnixProxyEnabledForAzure() && (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE)))
				forAcknowledge = true;

			// Fills clients with the ids of qualifying proxy clients; the list below is matched
			// against this set.
			VMWIDAContext.getClientsWithVSAPackage(clients, context, forAcknowledge ? 0 : 713, null);

			// The first hit in list order wins. For [group 5 with clients 10 and 11, client 12]
			// and a set {11, 12}, client 11 is returned because the group comes first. Objects of
			// other types are skipped.
			for (Object obj : list) {
				if (obj instanceof ClientEntity) {
					ClientEntity client = (ClientEntity) obj;
					if (clients.contains(client.getClientId()))
						return new IdNameItem(client.getClientId(), client.getHostName());
				} else if (obj instanceof ClientGroupEntity) {
					ClientGroupEntity group = (ClientGroupEntity) obj;
					// Groups are expanded through the client-group tree; a node that is not a
					// GroupNode, or has no children, is skipped.
					CommNetTreeNode rootNode = ClientGroupsNode.instance(context).getChildOfId(group.getClientGroupId());
					List<CommNetTreeNode> childs = null;
					if (rootNode instanceof GroupNode)
						childs = rootNode.getChildrens();

					if (childs == null || childs.size() == 0)
						continue;

					for (CommNetTreeNode node : childs) {
						if (!(node instanceof ClientNode))
							continue;
						if (clients.contains(node.getId())) {
							IdNameItem clientIdName = ((ClientNode) node).getIdNameItem();
							// The name is replaced by the host name so both branches return an id
							// with a host name.
							clientIdName.setName(((ClientNode) node).getHostName());
							return clientIdName;
						}
					}
				}
			}

			// An empty item, not null, signals that no proxy was found, so callers must inspect
			// its contents.
			return new IdNameItem();
		}

	}
	
	/**
	 * This method gets Dynamic content for a subclient.
	 * 
	 * @param context
	 * @param subclientID
	 * @return the content entity, or null when not available
	 */
	public static VMSubClientEntity getSubclientDynamicContents(IContext context, int subclientID) {
		// Non-positive ids return null without contacting the server.
		if(subclientID <= 0)
			return null;
		
		try {
			GetVMDynamicContentReq requestObj = new GetVMDynamicContentReq();
			requestObj.setSubclientId(subclientID);
			// Content and filters arrive in one response; getSubclientDynamicFilters sends the
			// same request and reads the filter part instead.
			GetVMDynamicContentRsp respObj = (GetVMDynamicContentRsp) XMLServerObject.getInstance(context).requestServer(requestObj);

			if (respObj == null)
				return null;

			return respObj.getContentEntity();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same request as getSubclientDynamicContents but returns the filter entity; the result is
	 * null for a non-positive id, a missing response or any exception.
	 */
	public static VMSubClientEntity getSubclientDynamicFilters(IContext context, int subclientID) {
		if(subclientID <= 0)
			return null;
		
		try {
			GetVMDynamicContentReq requestObj = new GetVMDynamicContentReq();
			requestObj.setSubclientId(subclientID);
			GetVMDynamicContentRsp respObj = (GetVMDynamicContentRsp) XMLServerObject.getInstance(context).requestServer(requestObj);

			if (respObj == null)
				return null;

			return respObj.getFilterEntity();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static GetBlockReplicationInfoResp getExistingBLRPairs(int sourceClientId, int applicationId, int subclientId) {
		try {
			GetBlockReplicationInfoReq req=new GetBlockReplicationInfoReq();
			// The subclient entity is set on the site info object held by the request, which
			// scopes the query to the given source client, application and subclient ids.
			BlockReplicationInfo siteInfo = req.getSiteInfo();
			SubClientEntity subClientEntity=new SubClientEntity();
			subClientEntity.setClientId(sourceClientId);
			subClientEntity.setApplicationId(applicationId);
			subClientEntity.setSubclientId(subclientId);
			siteInfo.setEntity(subClientEntity);
			// Sent under CommCellAware.ASSIGNED rather than a caller-supplied context; a null
			// response or one of another type yields null.
			Object resp = XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(req);
			if(!(resp instanceof GetBlockReplicationInfoResp))
				return null; 
			
			GetBlockReplicationInfoResp resObj=(GetBlockReplicationInfoResp)resp;
			return resObj;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean getExistingPairsForBlockReplication(CVTask task, Set<String> pairGUIDsToNotReuse) {
		if(task == null || task.getAppGroupContext() == null || task.getAppGroupContext().getEntity() == null)
			return false;
		GenericEntity entity = new GenericEntity(task.getAppGroupContext().getEntity());
		if(entity == null || entity.getSubclientId() <= 0)
			return false;

		// Get the existing Pairs
		GetBlockReplicationInfoResp resp = VSACommonUtils.getExistingBLRPairs(0, 0, entity.getSubclientId());
		// A missing response or an empty pair list returns false before the set is touched;
		// otherwise each pair's source GUID is added in lower case, so later lookups must
		// lower-case their GUIDs too.
		if (resp == null || resp.getSiteInfo() == null || resp.getSiteInfo().isEmpty())
			return false;

		// Populate the pair guids not to reuse
		if (pairGUIDsToNotReuse != null)
			for (BlockReplicationInfo pairInfo : resp.getSiteInfo())
				pairGUIDsToNotReuse.add(pairInfo.getSourceGuid().toLowerCase());

		return resp.getSiteInfo().isEmpty();
	}
	
	public static List<ClientEntity> getVSAProxyClients(IContext context, int instanceid, boolean expandClientGroup) {
		List<ClientEntity> clients = new ArrayList<ClientEntity>();
		// send request to get VSA proxy clients associated with the instance
		GetVSMemberServersRequest request = new GetVSMemberServersRequest();
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.INSTANCE_ENTITY);
		entity.setInstanceId(instanceid);
		ProcessingInstructionInfo processingInstructionInfo = new ProcessingInstructionInfo();
		// The request carries the current user's entity from the runtime context alongside the
		// instance entity.
		processingInstructionInfo.setUser(CommCellRuntimeContext.instance(context).getUserEntity());
		request.setEntity(entity);
		request.setProcessingInstructionInfo(processingInstructionInfo);
		request.setExpandClientGroup(expandClientGroup);

		GetVSMemberServersResponse response = null;
		try {
			response = (GetVSMemberServersResponse) XMLServerObject.getInstance(context).requestSPFromServer(request);
			// A RemoteException leaves clients empty, because conversion only happens after the
			// request returns.
			List<MemberServer> member = response.getAssociatedClients().getMemberServers();
			Map<Integer, MemberServer> tempClients = new HashMap<Integer, MemberServer>();
			
			// remove duplicate member servers by client id
			if(member.size() > 0) {
				// Keyed by client id, so a later entry replaces an earlier one: ids 4, 7, 4 leave
				// two entries. The response's member list is rewritten in place, in HashMap order
				// rather than server order.
				member.stream().forEach(proxy -> {
					tempClients.put(proxy.getClient().getClientId(), proxy);
				});
				member.clear();
				member.addAll(tempClients.values());
			}

			for (MemberServer server : member) {
				// Each result carries only the client id; names and other fields are left unset.
				ClientEntity clientEntity = new ClientEntity();
				clientEntity.setClientId(server.getClient().getClientId());
				clients.add(clientEntity);
			}			
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return clients;
	}
}
