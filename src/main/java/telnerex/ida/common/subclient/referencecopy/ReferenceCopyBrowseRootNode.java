/*
 * Builds a browse tree of the items a reference copy subclient is associated with, taking the
 * association list and the per-subclient modified times from the reference node passed in.
 * loadChildren first collects every association flagged as excluded into a set of MyCvEntity keys,
 * whose equals and hashCode compare ids only. It then walks the associations and finds or creates
 * a chain of group, client, application, backup set and subclient nodes under a client-groups or
 * client-computers branch. Modified times the reference node lacks are fetched from the server by
 * fetchModifiedTime, and getBrowseRequest adjusts each browse request the inherited code builds.
 */
package telnerex.ida.common.subclient.referencecopy;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.App.GetReferenceCopyAssoc;
import telnerex.msgs.App.RefCopyGenericEntityResponse;
import telnerex.msgs.App.RefCopyGenericResponse;
import telnerex.msgs.App.RefCopyGenericResponseList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReferenceCopyBrowseRootNode extends ClientRootNode2 implements
		GenericEntity.Fields {
	GenericEntity entity;

	/**
	 * Reference copy subclient whose associations are browsed; loadChildren only reads
	 * associations when this is a SubClientNode or XmbSubClientNode, otherwise the root gets no
	 * children.
	 */
	private CommNetTreeNode refSubClientNode;

	public ReferenceCopyBrowseRootNode(IContext context, String nodeName,
			CommNetTreeNode refSubClientNode) {
		super(context, nodeName, 0, 0, 0, false, false, false, true, 0);

		this.refSubClientNode = refSubClientNode;
		// Replaces whatever columns the parent set up with a single Name column, matching the
		// single width returned by getColumnSizeMap.
		columnNames.clear();
		columnNames.add(StringBank.NAME.getI18n());
		setLoadChildrenIfNotPresent(false);
	}
	
	/**
	 * One width per column, with one entry because the constructor leaves only the Name column.
	 */
	public int [] getColumnSizeMap()
	{
		return new int [] {280 };
	}

	/**
	 * Each non-excluded association with a client group id goes under the client-computer-groups
	 * branch, otherwise one with a client id goes under the client-computers branch. Each level
	 * down to subclient is added only when its id is non-zero and no child with that id exists
	 * yet, so associations sharing a prefix share nodes. For example, two associations for client
	 * 5, app 33 and backup set 2 with subclients 7 and 8 give one client, app and backup set node
	 * with two subclient children.
	 */
	public void loadChildren() {
		List<GenericEntity> associationList = new ArrayList<GenericEntity>();
		// Stays null when the reference node is neither type; the subclient steps below then fetch
		// times from the server.
		Map<Integer, Integer> modifiedTimeMap = null;

		if (refSubClientNode instanceof SubClientNode) {
			associationList
					.addAll(((SubClientNode) refSubClientNode)
							.getRefCopyAssociations().getAssociations());
			modifiedTimeMap = ((SubClientNode) refSubClientNode)
					.getRefCopyAssociations().getModifiedTimeMap();
		} else if (refSubClientNode instanceof XmbSubClientNode) {
			associationList.addAll(((XmbSubClientNode) refSubClientNode)
					.getRefCopyAssociations().getAssociations());
			modifiedTimeMap = ((XmbSubClientNode) refSubClientNode)
					.getRefCopyAssociations().getModifiedTimeMap();
		}
		// Excluded associations, handed to every child node
		Set<MyCvEntity> set = new HashSet<MyCvEntity>();
		for (GenericEntity asso : associationList) {
			if (asso.getFlags().getExclude()) {
				set.add(new MyCvEntity(this.getContext(), asso.getClientId(),
						asso.getApplicationId(), asso.getInstanceId(), asso
								.getBackupsetId(), asso.getSubclientId(), asso
								.getClientGroupId()));
			}
		}
		for (GenericEntity asso : associationList) {
			// These two entity types add a top-level node directly, and the same association still
			// goes through the id checks below.
			if (asso.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY) {
				ReferenceCopyBrowseAllGroupsNode node = new ReferenceCopyBrowseAllGroupsNode(
						this.getContext(), refSubClientNode, asso);
				node.setExclusion(set);
				add(node);
			} else if (asso.get_type_() == EntityType.ALL_CLIENTS) {
				ReferenceCopyBrowseAllClientsNode node = new ReferenceCopyBrowseAllClientsNode(
						this.getContext(), refSubClientNode, asso);
				node.setExclusion(set);
				add(node);
			}

			if ((asso.getClientGroupId() != 0)
					&& !asso.getFlags().getExclude()) {
				ReferenceCopyBrowseAllGroupsNode groupsNode = null;
				// The groups branch is looked up by its localized name so that it is created once
				// and reused; whatever child carries that name must be a
				// ReferenceCopyBrowseAllGroupsNode or the cast fails.
				if (getNodeChildOfName(StringBank.Client_Computer_Groups
						.getI18n()) == null) {
					groupsNode = new ReferenceCopyBrowseAllGroupsNode(this
							.getContext(), refSubClientNode, asso);
					groupsNode.setExclusion(set);
					add(groupsNode);
				} else {
					groupsNode = (ReferenceCopyBrowseAllGroupsNode) getNodeChildOfName(StringBank.Client_Computer_Groups
							.getI18n());
				}
				ReferenceCopyBrowseClientGroupNode grpNode = (ReferenceCopyBrowseClientGroupNode) groupsNode
						.getNodeChildOfId(asso.getClientGroupId());
				// Each level is looked up by id under its parent and created only if missing, with
				// the shared exclusion set passed down.
				if (grpNode == null) {
					grpNode = new ReferenceCopyBrowseClientGroupNode(this
							.getContext(), refSubClientNode, asso, set);
					groupsNode.add(grpNode);
					// The parent's virgin flag is cleared whenever a child is added here, as the
					// root clears its own at the end of loadChildren.
					groupsNode.setVirgin(false);
				}

				if (asso.getClientId() != 0) {
					ReferenceCopyBrowseClientNode clientNode = (ReferenceCopyBrowseClientNode) grpNode
							.getNodeChildOfId(asso.getClientId());
					if (clientNode == null) {
						// Clients unknown to the local client list are skipped, and continue drops
						// the rest of this association, so none of its application, backup set or
						// subclient nodes are added.
						if (ClientsNode.instance(this.getContext())
								.getClientForId(asso.getClientId()) == null)
							continue;
						clientNode = new ReferenceCopyBrowseClientNode(this
								.getContext(), refSubClientNode, asso, set);
						grpNode.add(clientNode);
						grpNode.setVirgin(false);
						clientNode.setExclusion(set);
					}

					if (asso.getApplicationId() != 0) {
						ReferenceCopyBrowseAppNode appNode = (ReferenceCopyBrowseAppNode) clientNode
								.getNodeChildOfId(asso.getApplicationId());
						if (appNode == null) {
							appNode = new ReferenceCopyBrowseAppNode(this
									.getContext(), refSubClientNode, asso, set);
							clientNode.add(appNode);
							clientNode.setVirgin(false);
						}
						appNode.setExclusion(set);

						if (asso.getBackupsetId() != 0) {
							ReferenceCopyBrowseBackupSetNode bsNode = (ReferenceCopyBrowseBackupSetNode) appNode
									.getNodeChildOfId(asso.getBackupsetId());
							if (bsNode == null) {
								bsNode = new ReferenceCopyBrowseBackupSetNode(
										this.getContext(), refSubClientNode,
										asso, set);
								appNode.add(bsNode);
								appNode.setVirgin(false);
							}
							bsNode.setExclusion(set);

							if (asso.getSubclientId() != 0) {
								if (bsNode.getNodeChildOfId(asso
										.getSubclientId()) == null) {
									// Fetched at most once in this branch and only when the
									// reference node supplied no map; later subclients, even in
									// other backup sets, read the same map and get 0 when their id
									// is absent.
									if (modifiedTimeMap == null) {
										modifiedTimeMap = new HashMap<Integer, Integer>();
										fetchModifiedTime(asso, modifiedTimeMap);
									}

									int modTime = 0;
									if (modifiedTimeMap.containsKey(asso
											.getSubclientId())) {
										modTime = modifiedTimeMap.get(asso
												.getSubclientId());
									}

									CommNetBrowseTreeNode subClientNode = null;

									// The application id picks the subclient node type: Exchange
									// mailbox, Exchange compliance archiver, or file system for
									// everything else; each one receives the modified time, which
									// is 0 when unknown.
									if (AppTypes.APPGRP_ExchangeMailbox
											.isIdExists(asso.getApplicationId())) {
										subClientNode = new ReferenceCopyBrowseXmbSubClientNode(
												this.getContext(),
												refSubClientNode,
												asso,
												modifiedTimeMap.get(asso
														.getSubclientId()) == null ? 0
														: modifiedTimeMap
																.get(asso
																		.getSubclientId()));
									} else if (AppTypes.APPGRP_ExchangeComplainceArchiver
											.isIdExists(asso.getApplicationId())) {
										subClientNode = new ReferenceCopyBrowseXmbArchiverSubClientNode(
												this.getContext(),
												refSubClientNode, asso, modTime);
									} else {
										subClientNode = new ReferenceCopyBrowseFsSubClientNode(
												this.getContext(),
												refSubClientNode,
												asso,
												modifiedTimeMap.get(asso
														.getSubclientId()) == null ? 0
														: modifiedTimeMap
																.get(asso
																		.getSubclientId()));
									}
									
									bsNode.add(subClientNode);
									bsNode.setVirgin(false);
								}
							}
						}
					}
				}
			} else {
				// Associations without a client group go under the client-computers branch
				// instead, which mirrors the group branch but has no group level.
				if ((asso.getClientId() != 0)
						&& !asso.getFlags().getExclude()) {
					ReferenceCopyBrowseAllClientsNode clientsNode = null;
					if (getNodeChildOfName(StringBank.CLIENT_COMPUTERS_1
							.getI18n()) == null) {
						clientsNode = new ReferenceCopyBrowseAllClientsNode(
								this.getContext(), refSubClientNode, asso);
						add(clientsNode);
					} else {
						clientsNode = (ReferenceCopyBrowseAllClientsNode) getNodeChildOfName(StringBank.CLIENT_COMPUTERS_1
								.getI18n());
					}

					ReferenceCopyBrowseClientNode clientNode = (ReferenceCopyBrowseClientNode) clientsNode
							.getNodeChildOfId(asso.getClientId());
					if (clientNode == null) {
						if (ClientsNode.instance(this.getContext())
								.getClientForId(asso.getClientId()) == null)
							continue;
						clientNode = new ReferenceCopyBrowseClientNode(this
								.getContext(), refSubClientNode, asso, set);
						clientsNode.add(clientNode);
						clientsNode.setVirgin(false);
						clientNode.setExclusion(set);
					}

					if (asso.getApplicationId() != 0) {
						ReferenceCopyBrowseAppNode appNode = (ReferenceCopyBrowseAppNode) clientNode
								.getNodeChildOfId(asso.getApplicationId());
						if (appNode == null) {
							appNode = new ReferenceCopyBrowseAppNode(this
									.getContext(), refSubClientNode, asso, set);
							clientNode.add(appNode);
							clientNode.setVirgin(false);
						}

						appNode.setExclusion(set);

						if (asso.getBackupsetId() != 0) {
							ReferenceCopyBrowseBackupSetNode bsNode = (ReferenceCopyBrowseBackupSetNode) appNode
									.getNodeChildOfId(asso.getBackupsetId());
							if (bsNode == null) {
								bsNode = new ReferenceCopyBrowseBackupSetNode(
										this.getContext(), refSubClientNode,
										asso, set);
								appNode.add(bsNode);
								appNode.setVirgin(false);
							}
							bsNode.setExclusion(set);

							if (asso.getSubclientId() != 0) {
								if (bsNode.getNodeChildOfId(asso
										.getSubclientId()) == null) {
									// Unlike the group branch, an empty map also triggers a fetch,
									// so a fetch that returned nothing is tried again for the next
									// subclient's backup set.
									if ((modifiedTimeMap == null)
											|| (modifiedTimeMap.size() == 0)) {
										modifiedTimeMap = new HashMap<Integer, Integer>();
										fetchModifiedTime(asso, modifiedTimeMap);
									}

									int modTime = 0;
									if (modifiedTimeMap.containsKey(asso
											.getSubclientId())) {
										modTime = modifiedTimeMap.get(asso
												.getSubclientId());
									}

									CommNetBrowseTreeNode subClientNode = null;

									if (AppTypes.APPGRP_ExchangeMailbox
											.isIdExists(asso.getApplicationId())) {
										subClientNode = new ReferenceCopyBrowseXmbSubClientNode(
												this.getContext(),
												refSubClientNode, asso, modTime);
									} else if (AppTypes.APPGRP_ExchangeComplainceArchiver
											.isIdExists(asso.getApplicationId())) {
										subClientNode = new ReferenceCopyBrowseXmbArchiverSubClientNode(
												this.getContext(),
												refSubClientNode, asso, modTime);
									} else {
										subClientNode = new ReferenceCopyBrowseFsSubClientNode(
												this.getContext(),
												refSubClientNode, asso, modTime);
									}
									bsNode.add(subClientNode);
									bsNode.setVirgin(false);
								}
							}
						}
					}
				}
			}
		}
		// Both flags are cleared only after the whole association list has been processed.
		isLoading = false;
		isVirgin = false;
	}

	// Asks the server for the modified time of every subclient in the association's backup set
	private void fetchModifiedTime(GenericEntity asso,
			Map<Integer, Integer> modifiedTimeMap) {
		// A copy of the association widened to its backup set (subclient id 0, empty name) is sent
		// with expand level subclient, so the reply lists the subclients beneath that backup set.
		GenericEntity subevent = new GenericEntity(asso);
		subevent.setSubclientId(0);
		subevent.setSubclientName("");
		subevent.set_type_(EntityType.BACKUPSET_ENTITY);

		GetReferenceCopyAssoc associationReq = new GetReferenceCopyAssoc();
		associationReq.setExpandLevel(EntityType.SUBCLIENT_ENTITY);
		associationReq.setEntity(subevent);

		associationReq.setRefAppId(this.refSubClientNode.getId());
		// When the reference id is -1, the reference node's application type is sent along with
		// it.
		if (this.refSubClientNode.getId() == -1)
			associationReq.setRefAppType(this.refSubClientNode.getEntity()
					.getApplicationId());
		associationReq.setFlag(1);
		associationReq.getProcessingInstructionInfo().setUser(
				CommCellRuntimeContext.instance(this.getContext())
						.getUserEntity());

		RefCopyGenericResponseList responseList = null;
		try {
			responseList = (RefCopyGenericResponseList) XMLServerObject
					.getInstance(this.getContext())
					.requestSPFromServer(associationReq);
		} catch (RemoteException re) {
			// On a remote failure the error is shown and the map is left as it was, so the
			// caller's lookups give 0.
			Utilities.showErrorMessage(re.getMessage());
		}
		if ((responseList != null) && (responseList.getResponses() != null)
				&& (!responseList.getResponses().isEmpty())) {
			// Only the first response is read; each entry maps its subclient id to its modified
			// time, and a later duplicate id overwrites an earlier one.
			for (RefCopyGenericEntityResponse refCopyAssoc : (List<RefCopyGenericEntityResponse>) (List) ((RefCopyGenericResponse) responseList
					.getResponses().get(0)).getResponse())
				modifiedTimeMap.put(refCopyAssoc.getEntity().getSubclientId(),
						Integer.valueOf(refCopyAssoc.getModifiedTime()));
		}
	}
	
	public void populateClientRootNode2() {
		populate();
	}

	@Override
	public BrowseRequest getBrowseRequest() {
		BrowseRequest request = super.getBrowseRequest();
		// Every browse request from this root sets the do-not-fall-back-for-filters option on top
		// of what the parent builds.
		request.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq()
				.setDoNotFallBackForFilters(true);
		return request;
	}

	/**
	 * Key type for the exclusion set: two instances match when their client group, client,
	 * application type, instance, backup set and subclient ids are all equal, whatever else
	 * CvEntity holds.
	 */
	public static class MyCvEntity extends CvEntity {
		public MyCvEntity(IContext context, int clientId, int appTypeId,
				int instanceId, int backupsetId, int subclientId,
				int clientGroupId) {
			super(context, clientId, appTypeId, instanceId, backupsetId,
					subclientId, clientGroupId);
		}

		public boolean equals(Object obj) {
			if (!(obj instanceof MyCvEntity)) {
				return false;
			}

			MyCvEntity that = (MyCvEntity) obj;

			if ((this.getClientGroup().getId() == that.getClientGroup().getId())
					&& (this.getClientIdNameItem().getId() == that
							.getClientIdNameItem().getId())
					&& (this.getAppTypeIdNameItem().getId() == that
							.getAppTypeIdNameItem().getId())
					&& (this.getInstanceIdNameItem().getId() == that
							.getInstanceIdNameItem().getId())
					&& (this.getBackupSetIdNameItem().getId() == that
							.getBackupSetIdNameItem().getId())
					&& (this.getSubclientIdNameItem().getId() == that
							.getSubclientIdNameItem().getId())) {
				return true;
			} else {
				return false;
			}
		}

		public int hashCode() {
			// Hashes the concatenated decimal ids. The client group id is left out and the client
			// id appears twice, which still gives equal objects equal hashes. Ids without
			// separators can collide: client 1 with app 23 and instance 4, and client 1 with app 2
			// and instance 34, both give "11234", but equals still tells them apart.
			String hashStr = ""
					+ this.getClientIdNameItem().getId()
					+ this.getClientIdNameItem().getId()
					+ this.getAppTypeIdNameItem().getId()
					+ this.getInstanceIdNameItem().getId()
					+ this.getBackupSetIdNameItem().getId()
					+ this.getSubclientIdNameItem().getId();

			if (hashStr != null) {
				return hashStr.hashCode();
			} else {
				return super.hashCode();
			}
		}
	}

}
