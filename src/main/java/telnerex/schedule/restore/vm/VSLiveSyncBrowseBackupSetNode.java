/*
 * Browses a backup set for live sync restores. When the app type is a virtual server, the task is
 * site replication, extended option 97 is set and a path-to-drive-node map has been registered, it
 * sends one Find request covering every registered drive path. It then attaches each returned item
 * as a file under the drive node matching the item's parent path; any other case uses the
 * inherited browse. Callers must register the map through setBulkExtendBrowseRequestPaths before
 * loadChildrenXML, and may set a shared parent so that added children go there instead. When the
 * response completes, the receiver marks the drive nodes as loaded and notifies the registered
 * observers.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseOptions;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.XMLResponseReceiver;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;

public class VSLiveSyncBrowseBackupSetNode extends FsBrowseBackupSetNode {
	/**
	 * Observers get update(null, -1) when a response completes; registration and notification both
	 * lock this node, so the list cannot change during the notify loop.
	 */
	private Vector<Observer> responseObservers = new Vector<Observer>();

	/**
	 * Keys are drive paths without wildcards; handleItem looks up each item's parent path here,
	 * and null means no bulk browse is pending.
	 */
	private Map<String, ImageFSBrowseDriveNode> bulkRequestNodes = null;

	/**
	 * When non-null, the add methods put the real child into this shared node and give this node
	 * only a same-named placeholder.
	 */
	private CommNetBrowseTreeNode setParent;
	/**
	 * Only ever set to true, in loadChildrenXML, for V2-indexed clients; it selects the "\**\**"
	 * wildcard and the path normalization in handleItem.
	 */
	private boolean isV2VsaClient = false;

	public VSLiveSyncBrowseBackupSetNode(CommNetTreeNode parent) {
		super(parent);
	}

	public VSLiveSyncBrowseBackupSetNode(IContext context) {
		super(context);
	}

	public synchronized void addResponseObserver(Observer obs) {
		responseObservers.add(obs);
	}

	public synchronized boolean containsResponseObserver(Observer obs) {
		return responseObservers.contains(obs);
	}

	public synchronized void removeResponseObserver(Observer obs) {
		responseObservers.remove(obs);
	}

	public synchronized void setBulkExtendBrowseRequestPaths(
			Map<String, ImageFSBrowseDriveNode> bulkRequestNodes) {
		this.bulkRequestNodes = bulkRequestNodes;
	}

	/**
	 * Returns null both when no map is registered and when the path is not a key.
	 */
	public ImageFSBrowseDriveNode getNodeInBulkBrowseRequest(String nodePath) {
		if (bulkRequestNodes == null)
			return null;

		return bulkRequestNodes.get(nodePath);
	}

	public void setParentForChildren(CommNetBrowseTreeNode parent) {
		this.setParent = parent;
	}

	public void loadChildrenXML(ClientRootNode2 clientNode, String backupSetName, long backupset) {
		synchronized (this) {
			itemCount = 0;
		}

		// The request is built with default options first; the bulk branch below rewrites those
		// options in place.
		BrowseRequest request = getBrowseRequestXML(clientNode, backupset);

		// Site replication with bulk extended browse: one find request for all registered paths
		if (GUIMessage.isVirtualServerIDA(getAppTypeId())
				&& (clientNode.getTaskOperationType() == TaskOperationType.SITE_REPLICATION) && bulkRequestNodes != null
				&& bulkRequestNodes.keySet() != null
				&& clientNode.getExtendedOptions().isExtendedOptionExists(97)) {
			// Extent browse is switched on here and later switched off again for V2 clients, who
			// get disk plus live sync browse instead.
			BrowseOptions options = request.getOptions();
			options.setVsDiskBrowse(false);
			options.setVsExtentBrowse(true);

			ClientsUtil cu = ClientsUtil.getInstance(getContext());

			request.setOpType(BrowseOperation.Find);
			options.setInstantSend(false);
			options.setLiveBrowse(false);
			options.setVsFileBrowse(false);
			request.setMode(null);
			// isV2VsaClient must be set before sendBulkRequest, because the wildcard it appends
			// depends on this flag.
			if (cu.isIndexingV2VSA(clientNode.getClientNode().getClient().getId())) {
				options.setVsExtentBrowse(false);
				isV2VsaClient = true;
				options.setVsDiskBrowse(true);
				options.setVsLiveSyncBrowse(true);
			}
			sendBulkRequest(request);
		} else {
			super.sendRequest(backupSetName, request);
		}

		// The client's pending browse request is cleared on both paths once sending has returned.
		clientNode.setBrowseRequest(null);
	}

	protected XMLResponseReceiver getXMLRespReceiver() {
		return new DataBrowseReceiverLiveSync();
	}

	/**
	 * Requires bulkRequestNodes to be non-null; it makes one BrowsePath per key and skips null,
	 * empty and the root "\". For example, key "\vm\C:" becomes "\vm\C:\*", or "\vm\C:\**\**" for
	 * a V2 client. The builder is reset after each path so paths do not run together.
	 */
	protected int sendBulkRequest(BrowseRequest request) {
		List<BrowsePath> paths = new ArrayList<>();
		StringBuffer pathBldr = new StringBuffer();
		for (String path : bulkRequestNodes.keySet()) {
			BrowsePath bp = new BrowsePath();
			if (path != null && !path.isEmpty() && !path.equals("\\")) {
				if (isV2VsaClient) {
					pathBldr.append(path).append("\\**\\**");
				} else {
					pathBldr.append(path).append("\\*");
				}
				bp.setPath(pathBldr.toString());
				pathBldr.setLength(0);
				paths.add(bp);
			}
		}
		request.setPaths(paths);
		return sendRequest(request);
	}

	@Override
	public void add(CommNetBrowseTreeNode baseNode) {
		if (setParent != null) {
			synchronized (setParent) {
				// if the same displayname is already present in the setParent, we have to pick and choose one.
				// If child node is a ImageFSBrowseDriveNode and we have already one in the setParent then we
				// compare the backupTime of each child node.
				CommNetTreeNode node = null;
				if (setParent.getLogicalChildren() == null || setParent.getLogicalChildCount() == 0)
					node = null;
				else
					node = setParent.getChildOfName(baseNode.toString());

				// Drive nodes are stamped with this node's app id and browse subclient id before
				// they are placed in the shared parent.
				if (baseNode instanceof ImageFSBrowseDriveNode) {
					((ImageFSBrowseDriveNode) baseNode).setAppIdForBrowse(getAppId());
					((ImageFSBrowseDriveNode) baseNode).getAppIdForBrowse().setSubclientId(getSubClientIdForBrowse());
				}

				if ((node instanceof ImageFSBrowseDriveNode && baseNode instanceof ImageFSBrowseDriveNode)
						&& ((ImageFSBrowseDriveNode) baseNode).getBackupTime() > ((ImageFSBrowseDriveNode) node)
								.getBackupTime()) {
					setParent.remove(node);
					setParent.add(baseNode);
				} else {
					setParent.add(baseNode);
				}

				// The placeholder holds only the display name, so this node's own child list
				// mirrors names without owning the real nodes.
				CommNetTreeNode dummyNode = new CommNetTreeNode(baseNode.toString());
				super.add(dummyNode);
			}

		} else {
			super.add(baseNode);
		}
	}

	@Override
	public void addLogicalChildUnsorted(CommNetBrowseTreeNode baseNode) {
		if (setParent != null) {
			synchronized (setParent) {
				// if the same displayname is already present in the setParent, we have to pick and choose one.
				// If child node is a ImageFSBrowseDriveNode and we have already one in the setParent then we
				// compare the backupTime of each child node.
				CommNetTreeNode node = null;
				if (setParent.getLogicalChildren() == null || setParent.getLogicalChildCount() == 0)
					node = null;
				else
					node = setParent.getChildOfName(baseNode.toString());

				if (baseNode instanceof ImageFSBrowseDriveNode) {
					((ImageFSBrowseDriveNode) baseNode).setAppIdForBrowse(getAppId());
					((ImageFSBrowseDriveNode) baseNode).getAppIdForBrowse().setSubclientId(getSubClientIdForBrowse());
				}

				if ((node instanceof ImageFSBrowseDriveNode && baseNode instanceof ImageFSBrowseDriveNode)
						&& ((ImageFSBrowseDriveNode) baseNode).getBackupTime() > ((ImageFSBrowseDriveNode) node)
								.getBackupTime()) {
					setParent.remove(node);
					setParent.addLogicalChildUnsorted(baseNode);
				} else {
					setParent.addLogicalChildUnsorted(baseNode);
				}

				CommNetTreeNode dummyNode = new CommNetTreeNode(baseNode.toString());
				super.addLogicalChildUnsorted(dummyNode);
			}

		} else {
			super.addLogicalChildUnsorted(baseNode);
		}
	}

	@Override
	public void addLogicalChild(CommNetBrowseTreeNode baseNode) {
		if (setParent != null) {
			synchronized (setParent) {
				// if the same displayname is already present in the setParent, we have to pick and choose one.
				// If child node is a ImageFSBrowseDriveNode and we have already one in the setParent then we
				// compare the backupTime of each child node.
				CommNetTreeNode node = null;
				if (setParent.getLogicalChildren() == null || setParent.getLogicalChildCount() == 0)
					node = null;
				else
					node = setParent.getChildOfName(baseNode.toString());

				if (baseNode instanceof ImageFSBrowseDriveNode) {
					((ImageFSBrowseDriveNode) baseNode).setAppIdForBrowse(getAppId());
					((ImageFSBrowseDriveNode) baseNode).getAppIdForBrowse().setSubclientId(getSubClientIdForBrowse());
				}

				if ((node instanceof ImageFSBrowseDriveNode && baseNode instanceof ImageFSBrowseDriveNode)
						&& ((ImageFSBrowseDriveNode) baseNode).getBackupTime() > ((ImageFSBrowseDriveNode) node)
								.getBackupTime()) {
					setParent.remove(node);
					setParent.addLogicalChild(baseNode);
				} else {
					setParent.addLogicalChild(baseNode);
				}

				CommNetTreeNode dummyNode = new CommNetTreeNode(baseNode.toString());
				super.addLogicalChild(dummyNode);
			}

		} else {
			super.addLogicalChild(baseNode);
		}
	}

	@Override
	public void addUnsorted(CommNetBrowseTreeNode baseNode) {
		if (setParent != null) {
			synchronized (setParent) {
				// if the same displayname is already present in the setParent, we have to pick and choose one.
				// If child node is a ImageFSBrowseDriveNode and we have already one in the setParent then we
				// compare the backupTime of each child node.
				CommNetTreeNode node = null;
				if (setParent.getLogicalChildren() == null || setParent.getLogicalChildCount() == 0)
					node = null;
				else
					node = setParent.getChildOfName(baseNode.toString());

				if (baseNode instanceof ImageFSBrowseDriveNode) {
					((ImageFSBrowseDriveNode) baseNode).setAppIdForBrowse(getAppId());
					((ImageFSBrowseDriveNode) baseNode).getAppIdForBrowse().setSubclientId(getSubClientIdForBrowse());
				}

				if ((node instanceof ImageFSBrowseDriveNode && baseNode instanceof ImageFSBrowseDriveNode)
						&& ((ImageFSBrowseDriveNode) baseNode).getBackupTime() > ((ImageFSBrowseDriveNode) node)
								.getBackupTime()) {
					setParent.remove(node);
					setParent.addUnsorted(baseNode);
				} else {
					setParent.addUnsorted(baseNode);
				}

				CommNetTreeNode dummyNode = new CommNetTreeNode(baseNode.toString());
				super.addUnsorted(dummyNode);
			}

		} else {
			super.addUnsorted(baseNode);
		}
	}

	/**
	 * The literal holds two backslash characters; V2 paths can contain this pair, and handleItem
	 * collapses it to one separator.
	 */
	private final String doubleSeparator = "\\\\";

	@Override
	protected void handleItem(final BrowseItem item) {
		// Items outside a bulk extended browse are handled as normal browse items
		if (item.getName().equals("[System State BCD]")
				|| item.getName().equalsIgnoreCase("MSG") || !(getRoot() instanceof ClientRootNode2)
				|| ((ClientRootNode2) getRoot()).getExtendedOptions() == null
				|| !GUIMessage.isVirtualServerIDA(getAppTypeId())
				|| !((ClientRootNode2) getRoot()).getExtendedOptions().isExtendedOptionExists(97)) {
			// The "[System State BCD]" and "MSG" items, and every item outside a bulk extended
			// browse on a virtual server, get the inherited handling.
			super.handleItem(item);
		} else {
			// If the separator is "\", a V2 path "\\vm\C:\f.txt" collapses to "\vm\C:\f.txt". Its
			// first component is then dropped, giving "\C:\f.txt", and the last component is cut,
			// giving the lookup key "\C:". A non-V2 path "\vm\C:\f.txt" only has its last
			// component cut, giving "\vm\C:".
			String path = item.getPath();
			if (path != null && path.lastIndexOf(getSeparator()) != -1) {
				if (isV2VsaClient && (path.indexOf(doubleSeparator) != -1)) {
					path = path.replace(doubleSeparator, getSeparator());
					path = path.substring(path.indexOf(getSeparator(), 1));
					// A directory item whose normalized path is itself a requested drive lends its
					// display name to that drive node.
					if (item.getFlags().getDirectory(false) && bulkRequestNodes.containsKey(path)) {
						ImageFSBrowseDriveNode imageFSBrowseDriveNode = bulkRequestNodes.get(path);
						imageFSBrowseDriveNode.setDisplayName(item.getDisplayName());
					}
				}
				path = path.substring(0, path.lastIndexOf(getSeparator()));
			}

			// attach the item as a file under the requested drive node of its parent path
			ImageFSBrowseDriveNode matchingDriveNode = getNodeInBulkBrowseRequest(path);
			// Items whose parent path matches no registered drive node are dropped without being
			// added anywhere.
			if (matchingDriveNode != null) {
				ImageFSBrowseFileNode node = new ImageFSBrowseFileNode(getContext(), item.getName(), item.getSize(),
						StringBank.FILE.getI18n(), item.getModificationTime(), item.getBackupTime());
				node.setBrowseItem(item);
				node.setDisplayName(item.getDisplayName());
				matchingDriveNode.addLogicalChildUnsorted(node);
				// Clearing the virgin flag marks the drive node as already populated once it holds
				// at least one file.
				matchingDriveNode.setVirgin(false);
			}
		}
	}

	/**
	 * Wraps the standard browse receiver bound to this node and delegates parsing to it, adding
	 * bulk cleanup and observer notification at completion.
	 */
	public class DataBrowseReceiverLiveSync extends AbstractXmlResponseReceiver {
		AbstractBrowseNode.DataBrowseReceiver browseRespReceiver = new AbstractBrowseNode.DataBrowseReceiver(
				VSLiveSyncBrowseBackupSetNode.this);

		public void preProcessResponse() {
			browseRespReceiver.preProcessResponse();
		}

		public final void processResponse(Object obj) {
			browseRespReceiver.processResponse(obj);
		}

		public final void responseComplete() {
			// Every bulk drive node is marked loaded, including those that received no items,
			// before the standard completion runs.
			if (bulkRequestNodes !=
					null && ((ClientRootNode2) getRoot()).getExtendedOptions()
					.isExtendedOptionExists(97)) {
				for (ImageFSBrowseDriveNode image : bulkRequestNodes.values()) {
					image.setVirgin(false);
				}
			}

			browseRespReceiver.responseComplete();
			if (responseObservers != null && !responseObservers.isEmpty()) {
				synchronized (VSLiveSyncBrowseBackupSetNode.this) {
					for (int index = 0; index < responseObservers.size(); ++index) {
						Observer obs = (Observer) responseObservers.get(index);
						// The argument -1 is the only value observers receive, and it is sent
						// after standard completion processing has finished.
						obs.update(null, -1);
					}
				}
			}
		}
	};
}
