/*
 * Queues VM drive nodes per subclient, browses them in bulk on a background worker, and adds the
 * browsed results to a tree model and a table model. addVMNodeToBrowseQueue fills browsePathQueue
 * and pendingPathsToProcess. processBrowseAllPaths then walks the queue, splits each subclient's
 * paths into requests of at most MAX_BULK_REQUEST_COUNT, and calls processSubclient for each
 * request. Each request's response observer moves browsed nodes into the models and removes their
 * paths from the shared pending set; once that set is empty, afterLoadEvent clears queued objects,
 * sorts the table and lifts the busy state set by setWait. populateReplicationRootNode browses the
 * replication root separately, blocks on the root's monitor until responses arrive, then fills the
 * caller's map and the cache.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVJViewPort;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This handler class is used by both replication and live sync browsing.
 *
 */
public class BulkRequestHandler {

	/**
	 * Queued nodes keyed first by the browse item's app id, then by source path; a second node
	 * with the same source path in the same subclient replaces the first.
	 */
	protected HashMap<Integer, Map<String, ImageFSBrowseDriveNode>> browsePathQueue
		= new HashMap<Integer, Map<String, ImageFSBrowseDriveNode>>();

	/**
	 * Source paths still waiting for a browse response; it is shared by every request, so
	 * afterLoadEvent fires only when paths from all subclients and chunks are done.
	 */
	protected HashSet<String> pendingPathsToProcess = new HashSet<String>();

	/**
	 * Largest number of paths sent in one bulk request; for example, 1200 paths for one subclient
	 * go out as requests of 500, 500 and 200.
	 */
	public static final int MAX_BULK_REQUEST_COUNT = 500;

	/** If this is true then we are loading rows else there is a fresh new request from the tree */
	protected boolean isLoadRequest;

	/**
	 * Model the browsed nodes are added to; the constructor replaces this default with the
	 * caller's model.
	 */
	protected StringSplitTreeModel sstm = new StringSplitTreeModel();

	//once the load is complete what all objects needs 'clear' (if it is a collection or map)
	//or what all observers needs an update
	protected LinkedList<Object> afterLoadCleanupQueue = new LinkedList<Object>();

	/**
	 * Parent dialog component. It may be null, so do a null check before using.
	 */
	protected JComponent parentDialogComponent;

	/**
	 * Owning panel, which supplies the replication and failback flags and addTomodel, and receives
	 * the loaded root at the end of populateReplicationRootNode.
	 */
	private VSABrowseRestorePanelBase parent;
	private JPanel destinationPanel;
	private TreeTable jxTable;
	private DestinationPathModel jXmodel;
	private CVTask task;
	private CVJViewPort viewPort;
	private CommNetBrowseTreeNode root;
	/**
	 * Display name to path node map; populateReplicationRootNode attaches browsed drive nodes only
	 * to keys already present and adds no new ones.
	 */
	private HashMap<String, VMBrowsePathNode> cache;


	/**
	 * Stores the collaborators; isLoadRequest keeps its default of false.
	 */
	public BulkRequestHandler(StringSplitTreeModel sstm, VSABrowseRestorePanelBase parent,
			JComponent parentDialogComponent, JPanel destPanel,
			TreeTable table, DestinationPathModel tableModel, CVTask task, CVJViewPort vp, CommNetBrowseTreeNode node, HashMap<String, VMBrowsePathNode> cache) {
		jxTable = table;
		jXmodel = tableModel;
		this.task = task;
		this.sstm = sstm;
		this.viewPort = vp;
		this.root = node;
		this.cache = cache;
		this.parent = parent;
	}

	/**
	 * Same as the other constructor but also sets isLoadRequest, which is passed to
	 * parent.addTomodel for every browsed node.
	 */
	public BulkRequestHandler(boolean isLoadRequest, StringSplitTreeModel sstm, VSABrowseRestorePanelBase parent,
			JComponent parentDialogComponent, JPanel destPanel,
			TreeTable table, DestinationPathModel tableModel, CVTask task, CVJViewPort vp, CommNetBrowseTreeNode node, HashMap<String, VMBrowsePathNode> cache) {
		this(sstm, parent, parentDialogComponent, destPanel, table, tableModel, task, vp, node, cache);
		this.isLoadRequest = isLoadRequest;
	}


	/**
	 * Posted to the event dispatch thread so it can be called from the background worker; the
	 * destination panel is locked only when this is not a replication schedule or live sync
	 * editing is allowed.
	 */
	protected void setWait() {
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {

				Utilities.setBusyCursor(BaseFrame.instance());
				Utilities.setBusyCursor(parent);

				if (parentDialogComponent != null) {
					Utilities.setBusyCursor(parentDialogComponent);

					parentDialogComponent.setEnabled(false);
				}

				if (destinationPanel != null) {

					if (!parent.isReplicationSchedule() || parent.isEditLiveSyncAllowed()) {

						telnerex.cte.component.Utilities.disableComponent(destinationPanel, true);

						Utilities.setBusyCursor(destinationPanel);
					}
				}

				if (viewPort != null) {

					viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
				}

				if (jXmodel != null) {

					jXmodel.setLoading(true);
				}
			}
		});
	}


	/**
	 * Reverses setWait on the event dispatch thread, but the destination panel is re-enabled only
	 * when the task is not a failback task, and the prompt text replaces the loading text only
	 * when both a table and a viewport exist.
	 */
	protected void resetWait() {

		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {

				Utilities.resetBusyCursor(BaseFrame.instance());
				Utilities.resetBusyCursor(parent);

				if (parentDialogComponent != null) {

					parentDialogComponent.setEnabled(true);
					Utilities.resetBusyCursor(parentDialogComponent);
				}

				if (destinationPanel != null) {

					if (!parent.isReplicationSchedule() || parent.isEditLiveSyncAllowed()) {

						if (!parent.isFailbackTask) {
							telnerex.cte.component.Utilities.disableComponent(destinationPanel, false);
						}
						Utilities.resetBusyCursor(destinationPanel);
					}
				}
				if (jXmodel != null) {
					jXmodel.setLoading(false);
				}

				if (jxTable != null && viewPort != null) {

					viewPort.setDisplayString(StringBank.Please_AddVMs_To_Replicate.getI18n());
				}
			}
		});
	}


	/**
	 * Null is ignored; the lock guards the queue against adds from the worker while response
	 * callbacks run cleanup.
	 */
	public void addToAfterLoadCleanupQueue(Object obj) {

		synchronized (afterLoadCleanupQueue) {

			if (obj != null) {
				afterLoadCleanupQueue.add(obj);
			}
		}
	}


	/**
	 * Clears each queued Collection or Map, or calls update on an Observer with this handler as
	 * the argument, then empties the queue so each object is handled once per load; an object that
	 * is both a Collection and an Observer is only cleared.
	 */
	protected void cleanupAfterLoadQueue() {

		synchronized (afterLoadCleanupQueue) {

			for (Object obj : afterLoadCleanupQueue) {

				if (obj instanceof Collection) {
					((Collection)obj).clear();
				} else if (obj instanceof Map) {
					((Map)obj).clear();
				} else if (obj instanceof Observer) {

					((Observer)obj).update(null, BulkRequestHandler.this);
				}
			}

			afterLoadCleanupQueue.clear();
		}
	}


	/**
	 * Called once no path is pending: drops the bulk paths from the browse node, clears queued
	 * objects (browsePathQueue among them), sorts by the first column, then lifts the busy state.
	 */
	protected void afterLoadEvent(VSLiveSyncBrowseBackupSetNode browseNode) {

		browseNode.setBulkExtendBrowseRequestPaths(null);
		cleanupAfterLoadQueue();
		jxTable.sortColumn(0);

		resetWait();
	}

	public void addVMNodeToBrowseQueue(ImageFSBrowseDriveNode node) {

		// A node without a browse item has no app id to queue under, so it is skipped.
		if (node == null || node.getBrowseItem() == null) {
			return;
		}

		Integer subClientId = node.getBrowseItem().getAppid();

		Map<String, ImageFSBrowseDriveNode> subClientQueue = null;

		// Gets or creates the per-subclient map, keyed by the app id.
		if (browsePathQueue.containsKey(subClientId)) {
			subClientQueue = browsePathQueue.get(subClientId);
		}

		if (subClientQueue == null) {

			subClientQueue = new HashMap<String, ImageFSBrowseDriveNode>();
			browsePathQueue.put(subClientId, subClientQueue);
		}

		subClientQueue.put(node.getSourcePath(), node);
		// Marks the path as pending so processSubclient waits for its response before finishing
		// the load.
		pendingPathsToProcess.add(node.getSourcePath());
	}


	/**
	 * Builds a browse dialog for the ghost node with the task's application id; a subtree browse
	 * also targets the task's own subclient, and loadChildren turns on one further extended
	 * option.
	 */
	protected BrowseOptionDialogBeta getDialog(CommNetTreeNode ghostClientNode,
			boolean loadChildren, boolean isSubTree) {

		BrowseOptionDialogBeta bodb = new BrowseOptionDialogBeta(false, false, ghostClientNode, false);
		bodb.setAppID(task.getAppGroupContext().getEntity().getApplicationId());

		if (isSubTree) {
			IdNameItem subClientIdForBrowse = new IdNameItem(task.getAppGroupContext().getEntity().getSubclientId()
					, task.getAppGroupContext().getEntity().getSubclientName());
			bodb.setSubClientIdForBrowse(subClientIdForBrowse);
		}

		bodb.setExtendedOption(91, true);
		bodb.setExtendedOption(59, false);
		bodb.setExtendedOption(60, true);

		if (loadChildren) {
			bodb.setExtendedOption(97, true);
		}

		bodb.setExtendedOption(98, true);

		return bodb;
	}


	/**
	 * Only the dialog's root is used; the dialog object itself is not kept.
	 */
	protected CommNetTreeNode getLiveSyncRoot(CommNetTreeNode ghostClientNode, final boolean loadChildren
			, boolean isSubTree) {

		BrowseOptionDialogBeta bodb = getDialog(ghostClientNode, loadChildren, isSubTree);

		return bodb.getRoot();
	}

	/**
	 * Sends one bulk browse request for the given paths of a subclient and adds the
	 * browsed nodes to the model as the responses arrive.
	 */
	protected void processSubclient(final CommNetTreeNode servicesNode, Map<String, ImageFSBrowseDriveNode> servicesMap
			, int subclientId, final StringSplitTreeModel sstm) {

		// Nothing to browse for this subclient.
		if (servicesMap == null || servicesMap.values() == null) {
			return;
		}

		// The observer iterates this copy, so later changes to servicesMap do not alter which
		// nodes it checks.
		final HashSet<ImageFSBrowseDriveNode> servicesSet = new HashSet<ImageFSBrowseDriveNode>();

		servicesSet.addAll(servicesMap.values());

		final VSLiveSyncBrowseBackupSetNode curBrowseNode;
		{
			// Browses the services node with children loaded; a root of any other type ends the
			// call without a request.
			CommNetTreeNode genericNode = getLiveSyncRoot(servicesNode, true, false);
			curBrowseNode = genericNode instanceof VSLiveSyncBrowseBackupSetNode
					? ((VSLiveSyncBrowseBackupSetNode) genericNode) : null;
		}

		if(curBrowseNode == null) {
			return;
		}

		if (curBrowseNode != null) {

			AbstractBrowseNode abstractNode = null;

			// Sets the operation type of the task's first subtask and this subclient id on the
			// client root so the request targets this subclient.
			if(curBrowseNode.getRoot() instanceof ClientRootNode2) {

				abstractNode = ((ClientRootNode2)curBrowseNode.getRoot());
				((ClientRootNode2)abstractNode).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().
						get(0)).getSubTask().getOperationType());
				((ClientRootNode2)abstractNode).setSubClientIdForBrowse(subclientId);
			}
		}

		// Runs on each response to the bulk request and moves finished nodes into the models.
		curBrowseNode.addResponseObserver(new Observer() {

			@Override
			public void update(Observable n, Object responseArgument) {

				synchronized (curBrowseNode) {
					// Returns while there are no children and no error, unless the node is
					// finished: no requests outstanding and no response of any kind, or no
					// requests outstanding with a data response, zero logical children and no
					// error or prediction response.
					if ((curBrowseNode.getChildrens() == null
							|| curBrowseNode.getChildrens().size() == 0)
							&& !curBrowseNode.isErrorResponseReceived()
							&& !((curBrowseNode.getBrowseReqCnt() == 0
							&& !curBrowseNode.isDataResponseReceived() && !curBrowseNode.isErrorResponseReceived()
							&& !curBrowseNode.isPredictionResponseReceived())
							|| (curBrowseNode.getBrowseReqCnt() == 0 && curBrowseNode.isDataResponseReceived()
							&& curBrowseNode.getLogicalChildCount() == 0
							&& !curBrowseNode.isErrorResponseReceived() && !curBrowseNode
							.isPredictionResponseReceived()))) {

						return;
					}

					// Nodes with no children, or whose path is already processed, are skipped; of
					// those, non-virgin nodes are dropped from pending as browsed but empty, while
					// virgin nodes stay pending.
					for (ImageFSBrowseDriveNode browseNode : servicesSet) {

						if (browseNode.getChildrens() == null
								|| browseNode.getChildrens().size() == 0
								|| !pendingPathsToProcess.contains(browseNode.getSourcePath())) {

							if (!browseNode.isVirgin()) {
								pendingPathsToProcess.remove(browseNode.getSourcePath());
							}

							continue;
						}

						parent.addTomodel(browseNode, sstm, isLoadRequest);

						// Looks up the node the tree model built for this display name.
						TreeNode collapsedNode = sstm.getNodeFromCache(browseNode.getDisplayName());

						// The row is added directly only when the tree model's root list is a
						// different object from the table's original rows.
						if (collapsedNode != null && sstm.getRootNodes() != jXmodel.getOriginalRows()) {
							jXmodel.addRow(collapsedNode);
						}

						pendingPathsToProcess.remove(browseNode.getSourcePath());
					}

					// One refresh after the loop instead of one per added row.
					jXmodel.refresh();

					// The last pending path wakes any thread waiting on the browse node and ends
					// the load.
					if (pendingPathsToProcess.size() == 0) {

						curBrowseNode.notifyAll();
						afterLoadEvent(curBrowseNode);
					}
				}
			}
		});

		// The paths must be set before populate so the request carries them.
		curBrowseNode.setBulkExtendBrowseRequestPaths(servicesMap);
		curBrowseNode.populate();

		// Covers the case where every path was already settled before or during populate, so the
		// observer never reached its own end check.
		if (pendingPathsToProcess.size() == 0) {
			afterLoadEvent(curBrowseNode);
		}
	}

	public boolean isRequestPending() {

		return pendingPathsToProcess != null && !pendingPathsToProcess.isEmpty();
	}


	/**
	 * Browses all queued paths in the background, split per subclient into requests
	 * of at most MAX_BULK_REQUEST_COUNT paths.
	 */
	public void processBrowseAllPaths() {

		// Keeps a handle to this handler for use inside the anonymous worker.
		final BulkRequestHandler handler = this;

		SwingWorker sw = new SwingWorker() {

			// Holds the work run after sw.start().
			public Object construct() {

				// An empty queue means nothing to browse and no busy state to set.
				if (browsePathQueue.size() == 0) {
					return null;
				}

				// The busy state is shown only if some path is still pending.
				if (handler.isRequestPending()) {

					handler.setWait();
				}

				// The outer queue is cleared after the load, so a later call starts from an empty
				// queue.
				addToAfterLoadCleanupQueue(browsePathQueue);

				for (Integer subClientId : browsePathQueue.keySet()) {

					Map<String, ImageFSBrowseDriveNode> subClientServices = browsePathQueue.get(subClientId);

					if (subClientServices == null || subClientServices.size() == 0) {
						continue;
					}

					// Small subclients go out as one request.
					if (subClientServices.size() <= MAX_BULK_REQUEST_COUNT) {

						processSubclient(root, subClientServices, subClientId, sstm);

					} else {

						// Fills chunks of MAX_BULK_REQUEST_COUNT entries in map iteration order;
						// the remainder below goes out as a last smaller request.
						Map<String, ImageFSBrowseDriveNode> subList = new HashMap<String, ImageFSBrowseDriveNode>();

						for (ImageFSBrowseDriveNode n1 : subClientServices.values()) {

							subList.put(n1.getSourcePath(), n1);

							if (subList.size() == MAX_BULK_REQUEST_COUNT) {

								processSubclient(root, subList, subClientId, sstm);

								subList = new HashMap<String, ImageFSBrowseDriveNode>();
							}
						}

						if (subList.size() > 0) {

							processSubclient(root, subList, subClientId, sstm);
						}
					}
				}

				return null;
			}
		};

		sw.start();
	}


	/**
	 * Loads the replication root node, waits until its browse completes and fills the
	 * given map and the cache with the browsed VM nodes.
	 */
	protected void populateReplicationRootNode(final HashMap<String, ImageFSBrowseDriveNode> map) {

		// The task's user object is reused as the root when it is already a browse tree node.
		if (task.getUserObject() instanceof CommNetBrowseTreeNode) {

			root = (CommNetBrowseTreeNode)task.getUserObject();
		}

		GenericEntity genericEntity = new GenericEntity(task.getAppGroupContext()
				.getEntity());

		// A subclient id of -1 is replaced with 0 before the tree node lookup.
		if (genericEntity.getSubclientId() == -1) {
			genericEntity.setSubclientId(0);
		}

		CommNetTreeNode ghostClientNode = ClientsNode.instance(parent.getContext()).
				getTreeNodeOfAppIdItem(genericEntity);

		// Without a reusable root, a fresh subtree browse root is built and given the first
		// subtask's operation type.
		if (root == null) {

			root = (CommNetBrowseTreeNode)getLiveSyncRoot(ghostClientNode, false, true);

			if (root != null && root.getRoot() instanceof ClientRootNode2) {
				((ClientRootNode2)root.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().
						get(0)).getSubTask().getOperationType());
			}
		}

		// Backup set branch: sends one browse per child subclient and waits for all of them to
		// answer.
		if (root != null && ghostClientNode instanceof BackupSetNode
				&& ghostClientNode.getChildrens() != null) {

			// Children still waiting for a response; each observer removes its own child.
			final HashSet<CommNetTreeNode> servicesSet = new HashSet<CommNetTreeNode>();

			servicesSet.addAll(ghostClientNode.getChildrens());

			// One dialog is reused; only the subclient id changes per child.
			BrowseOptionDialogBeta bodbForChildren = getDialog(ghostClientNode, false, false);

			for (final CommNetTreeNode servicesNode : (List<CommNetTreeNode>) (List) ghostClientNode.getChildrens()) {

				bodbForChildren.setSubClientIdForBrowse(servicesNode.getIdNameItem());
				CommNetTreeNode curBrowseNodeTemp = bodbForChildren.getRoot();

				final VSLiveSyncBrowseBackupSetNode curBrowseNode;
				{
					curBrowseNode = curBrowseNodeTemp instanceof VSLiveSyncBrowseBackupSetNode ? (VSLiveSyncBrowseBackupSetNode)curBrowseNodeTemp : null;
				}

				if(curBrowseNode == null) {

					//shouldnt come here
					continue;
				}

				if (curBrowseNode != null) {

					if (curBrowseNode.getRoot() instanceof ClientRootNode2) {

						((ClientRootNode2)curBrowseNode.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().
								get(0)).getSubTask().getOperationType());
					}
				}

				// Browsed children are attached under the shared root.
				curBrowseNode.setParentForChildren(root);

				curBrowseNode.addResponseObserver(new Observer() {

					@Override
					public void update(Observable observable, Object responseArgument) {

						synchronized (curBrowseNode) {
							if ((curBrowseNode.getChildrens() == null
									|| curBrowseNode.getChildrens().size() == 0)
									&& !curBrowseNode.isErrorResponseReceived()
									&& !((curBrowseNode.getBrowseReqCnt() == 0
									&& !curBrowseNode.isDataResponseReceived() && !curBrowseNode.isErrorResponseReceived()
									&& !curBrowseNode.isPredictionResponseReceived())
									|| (curBrowseNode.getBrowseReqCnt() == 0 && curBrowseNode.isDataResponseReceived()
									&& curBrowseNode.getLogicalChildCount() == 0
									&& !curBrowseNode.isErrorResponseReceived() && !curBrowseNode
									.isPredictionResponseReceived()))) {

								return;
							}

							// The root's monitor guards the set and is the one the waiting loop
							// below blocks on; the last child to answer wakes it and lifts the
							// busy state.
							synchronized(root) {
								servicesSet.remove(servicesNode);

								if (servicesSet.isEmpty()) {
									root.notifyAll();
									resetWait();
								}
							}
						}
					}
				});

				curBrowseNode.populate();

				// Same readiness test as the observer; if the response is not in yet, the busy
				// state is shown.
				if ((curBrowseNode.getChildrens() == null
						|| curBrowseNode.getChildrens().size() == 0)
						&& !curBrowseNode.isErrorResponseReceived()
						&& !((curBrowseNode.getBrowseReqCnt() == 0
						&& !curBrowseNode.isDataResponseReceived() && !curBrowseNode.isErrorResponseReceived()
						&& !curBrowseNode.isPredictionResponseReceived())
						|| (curBrowseNode.getBrowseReqCnt() == 0 && curBrowseNode.isDataResponseReceived()
						&& curBrowseNode.getLogicalChildCount() == 0
						&& !curBrowseNode.isErrorResponseReceived() && !curBrowseNode
						.isPredictionResponseReceived()))) {

					this.setWait();
				}
			}

			// Blocks until every child's observer has removed its entry; the loop repeats the
			// check after each wakeup, and an interrupt is printed and the wait resumes.
			synchronized(root) {
				while(!servicesSet.isEmpty()) {

					try {
						root.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			// Sorts the merged children before releasing the root's lock.
			root.sortChildren();
			root.releaseLockOnly();
		} else if (root != null && ghostClientNode instanceof SubClientNode
				&& root instanceof VSLiveSyncBrowseBackupSetNode) {

			((VSLiveSyncBrowseBackupSetNode)root).addResponseObserver(new Observer() {

				@Override
				public void update(Observable observable, Object responseArgument) {

					// On the first ready response, wakes the waiter below, lifts the busy state
					// and removes this observer so later responses do nothing.
					synchronized(root) {
						if ((root.getChildrens() == null
								|| root.getChildrens().size() == 0)
								&& !((AbstractBrowseNode) root).isErrorResponseReceived()
								&& !((((AbstractBrowseNode) root).getBrowseReqCnt() == 0
								&& !((AbstractBrowseNode) root).isDataResponseReceived() && !((AbstractBrowseNode) root).isErrorResponseReceived()
								&& !((AbstractBrowseNode) root).isPredictionResponseReceived())
								|| (((AbstractBrowseNode) root).getBrowseReqCnt() == 0 && ((AbstractBrowseNode) root).isDataResponseReceived()
								&& root.getLogicalChildCount() == 0
								&& !((AbstractBrowseNode) root).isErrorResponseReceived() && !((AbstractBrowseNode) root)
								.isPredictionResponseReceived()))) {

							return;
						}

						root.notifyAll();
						resetWait();
						((VSLiveSyncBrowseBackupSetNode) root).removeResponseObserver(this);
					}
				}
			});

			// Starts the single browse for a subclient ghost node.
			root.populate();

			synchronized(root) {
				try {
					// Waits only if the response is not in yet; a response that arrives before
					// this lock is taken is seen by this check, so the wait is skipped.
					if((root.getChildrens() == null
							|| root.getChildrens().size() == 0)
							&& !((AbstractBrowseNode) root).isErrorResponseReceived()
							&& !((((AbstractBrowseNode) root).getBrowseReqCnt() == 0
							&& !((AbstractBrowseNode) root).isDataResponseReceived() && !((AbstractBrowseNode) root).isErrorResponseReceived()
							&& !((AbstractBrowseNode) root).isPredictionResponseReceived())
							|| (((AbstractBrowseNode) root).getBrowseReqCnt() == 0 && ((AbstractBrowseNode) root).isDataResponseReceived()
							&& root.getLogicalChildCount() == 0
							&& !((AbstractBrowseNode) root).isErrorResponseReceived() && !((AbstractBrowseNode) root)
							.isPredictionResponseReceived()))) {

						setWait();
						root.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		// A null root yields an empty iterator, so the loop below does nothing.
		Iterator<CommNetTreeNode> itr = (root == null) ? new Vector().iterator()
				: root.getChildVector().iterator();

		while (itr.hasNext()) {

			CommNetTreeNode servicesNode = itr.next();

			// Only drive nodes are put into the map and cache.
			if (!(servicesNode instanceof ImageFSBrowseDriveNode)) {
				continue;
			}

			if (map != null) {
				// Keyed by the string form of the node's user object.
				map.put(((ImageFSBrowseDriveNode) servicesNode).getUserObject().toString()
						, ((ImageFSBrowseDriveNode) servicesNode));
			}

			if (cache != null) {

				// Only existing cache entries get the browsed node attached.
				if (cache.containsKey(((ImageFSBrowseDriveNode) servicesNode).getDisplayName())) {
					cache.get(((ImageFSBrowseDriveNode) servicesNode).getDisplayName())
					.setBrowseNode(((ImageFSBrowseDriveNode) servicesNode));
				}
			}
		}

		// Gives the loaded root, possibly null, to the owning panel.
		parent.root = root;
	}
}
