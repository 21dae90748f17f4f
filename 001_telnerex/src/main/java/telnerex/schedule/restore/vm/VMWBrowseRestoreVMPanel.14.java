package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;
import javax.swing.JPanel;

@SuppressWarnings({"serial","restriction"})
public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware 
{
    // This is used in Destination fields.
    private static final String  RESTORE_AS                                      = IdasStringBank.Rename_as.getI18n();
    private HashMap<String, VMBrowsePathNode> cache                         = new HashMap<>();
    private CommNetBrowseTreeNode root;
    
    public interface DiskExtensions {
        /**
         * These are the file extensions treated as virtual disk files.
         */
        public static final Set<String> diskTypes = new HashSet<>(Arrays.asList("vmdk", "vhd", "vhdx", "avhd", "avhdx"));
    }
    public enum ChangeEvent {
        ESX_CHANGE, DATASTORE_CHANGE
    };

    public interface AmazonConstants 
    {
    	public static final String[] columnsAmazonPanel = { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, IdasStringBank.Availability_Zone.getI18n(), IdasStringBank.Amazon_Options.getI18n()};
    }

    public interface AzureConstants {
        /**
         * "AUTO" is the first choice, ahead of the fixed sizes.
         */
        public static final String[] azureVMSizeValues = { "AUTO", "A1 (1 Core, 1.75 GB)", "A2 (2 Cores, 3.5 GB)", "A3 (3 Cores, 7 GB)", "A4 (4 Cores, 14 GB)", "A5 (2 Cores, 14 GB)", "A6 (4 Cores, 28 GB)", "A7 (8 Cores, 56 GB)", "A8 (8 Cores, 56 GB)", "A9 (16 Cores, 112 GB)" };
        public static final String[] columnsAzurePanel   = { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, IdasStringBank.Cloud_Services.getI18n(), IdasStringBank.Storage_Account.getI18n(), IdasStringBank.hyperv_settings.getI18n() };
        public static final String[] columnsAzureV2Panel = { IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS, IdasStringBank.Resource_Group.getI18n(), IdasStringBank.Storage_Account.getI18n(), IdasStringBank.hyperv_settings.getI18n() };

    }
    private IContext context;
    private DestinationPathModel jXmodel;
	private CVTask task = null;
    final StringSplitTreeModel sstm = new StringSplitTreeModel();
    /*
     * Class use to bulk extend requests for request of stub population
     */
    private class BulkRequestHandler {
        // map for storing all requests, for respective subclient ids so
        // that
        // if user select multiple instance from diff. subclient all are
        // treated separately and also at later stage
        // we create hashmap from this for easy tracking while in response
        // mode. It will be like
        // <subclientId, Map<path, node>>
        private HashMap<Integer, Map<String, ImageFSBrowseDriveNode>> browsePathQueue = new HashMap<>();
        private HashSet<String> pendingPathsToProcess = new HashSet<>();
        private boolean isLoadRequest;
        private StringSplitTreeModel sstm = new StringSplitTreeModel();

        private void processSubclient(final CommNetTreeNode root, final Map<String, ImageFSBrowseDriveNode> map, final int i, final StringSplitTreeModel sstm) 
        {
        	if (map == null || map.values() == null)
        	{
        		return;
        	}
                CommNetTreeNode liveSyncRoot = getLiveSyncRoot(root, true, false);
                @SuppressWarnings({ "unchecked" })
                final VSLiveSyncBrowseBackupSetNode curBrowseNode = liveSyncRoot instanceof VSLiveSyncBrowseBackupSetNode ? (VSLiveSyncBrowseBackupSetNode) liveSyncRoot : null;
                final HashSet<ImageFSBrowseDriveNode> vmNodeSet = new HashSet<>();
                vmNodeSet.addAll(map.values());
                // Without a live-sync backup set node there is nothing to extend; the metadata map
                // below is copied from the root passed in, which is cast on the assumption that it
                // is of that type.
                if (curBrowseNode == null) return;
                curBrowseNode.setVmGuidToMetaDataMap(((VSLiveSyncBrowseBackupSetNode) root).getVmGuidToMetaDataMap());

                if (curBrowseNode != null && curBrowseNode.getRoot() instanceof ClientRootNode2) 
                {
					((ClientRootNode2) curBrowseNode.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
                    ((ClientRootNode2) curBrowseNode.getRoot()).setSubClientIdForBrowse(i);
                }
                
                curBrowseNode.addResponseObserver(new Observer() {
                    @Override
                    public void update(Observable o, Object arg) {
                        synchronized (curBrowseNode)
                        {
                            // The observer returns without doing anything while the browse node
                            // still has no children, has not reported an error, and a response is
                            // still counted as outstanding; VM rows are updated only once a final
                            // or error response has arrived.
                            if ((curBrowseNode.getChildrens() == null || curBrowseNode.getChildrens().size() == 0) && !((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() && (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())&& (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || curBrowseNode.getLogicalChildCount() != 0 || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived()))
                            {
                                return;
                            }

                            for (ImageFSBrowseDriveNode vmNode : vmNodeSet) 
                            {
                                ClientsUtil instance = ClientsUtil.getInstance(getContext());                     
        

                                // VM metadata is copied onto a VM node only for replication tasks
                                // on an Indexing V2 VSA client, and only when the VM's name is a
                                // key in the backup set's metadata map.
                                if (isReplicationTask() && instance.isIndexingV2VSA(task.getEntity().getClientId()))
                               {                             
                            	   
                            	   if(curBrowseNode.getVmGuidToMetaDataMap().containsKey(vmNode.getBrowseItem().getName(false)))
                            	   {                          		      
                                        vmNode.setVmGuidToMetaDataMap(vmNode.getBrowseItem().getName(false), (VirtualServerIdxMetaData) curBrowseNode.getVmGuidToMetaDataMap().get(vmNode.getBrowseItem().getName(false)));                      		                            		   
                            	   }

                                }

                                // A VM row is added only for a node that now has children and
                                // whose source path is still pending, so the same path is never
                                // added twice across repeated notifications.
                                if (vmNode.getChildrens() != null && vmNode.getChildrens().size() != 0 && pendingPathsToProcess.contains(vmNode.getSourcePath())) 
                                {
                                    addTomodel(vmNode, sstm, isLoadRequest);
                                    TreeNode nodeFromCache = sstm.getNodeFromCache(vmNode.getDisplayName());
                                    // The row is added only when the split model is not the same
                                    // list the destination model already shows, which would
                                    // otherwise list the node twice.
                                    if (nodeFromCache != null && sstm.getRootNodes() != jXmodel.getOriginalRows()) 
                                    {
                                        jXmodel.addRow(nodeFromCache);
                                    }
                                    pendingPathsToProcess.remove(vmNode.getSourcePath());
                                } 
                                else if (!vmNode.isVirgin()) 
                                {
                                    pendingPathsToProcess.remove(vmNode.getSourcePath());
                                }
                            }

                            jXmodel.refresh();
                            // After the last pending path is settled, any thread waiting on this
                            // node's monitor is woken and the after-load handling runs.
                            if (pendingPathsToProcess.size() == 0) 
                            {
                                curBrowseNode.notifyAll();
                                afterLoadEvent(curBrowseNode);
                            }
                        }
                    }
                });
                curBrowseNode.setBulkExtendBrowseRequestPaths(map);
                curBrowseNode.populate();
                // If populate delivered everything synchronously the pending set is already empty,
                // and no later observer call would run the after-load step, so it is run here.
                if (pendingPathsToProcess.size() == 0) 
                {
                    afterLoadEvent(curBrowseNode);
                }
            }
        public boolean isRequestPending() 
        { 
            return  pendingPathsToProcess != null && !pendingPathsToProcess.isEmpty(); 
        }
        public void processBrowseAllPaths() 
        {
            new SwingWorker() 
            {
                public Object construct() 
                {
                    if (browsePathQueue.size() == 0) return null;
                    // set wait depending on request available
                    if (isRequestPending()) 
                    {
                        // The wait state is set only when requests are still outstanding.
                        setWait();
                    }
                    // The queue is registered for after-load cleanup before any subclient is
                    // processed.
                    addToAfterLoadCleanupQueue(browsePathQueue);

                    // lets process one subclient at a time.
                    for (Integer i : browsePathQueue.keySet()) 
                    {
                        Map<String, ImageFSBrowseDriveNode> map = browsePathQueue.get(i);
                        if (map == null || map.size() == 0) 
                        {
                            continue;
                        }
                        // Extend requests are sent in batches of at most 500 paths per subclient;
                        // for example 1,200 queued paths give batches of 500, 500 and 200, each
                        // handled by its own processSubclient call.
                        int bExtendTreeNodeLimit = 500;
                        if (map.size() <= bExtendTreeNodeLimit)
                        {
                            processSubclient(root, map, i, sstm);
                        }
                        else
                        {
                            Map<String, ImageFSBrowseDriveNode> tempMap = new HashMap<String, ImageFSBrowseDriveNode>();
                            for (ImageFSBrowseDriveNode imageFSBrowseDriveNode : (Collection<ImageFSBrowseDriveNode>)map.values())
                            {
                                tempMap.put(imageFSBrowseDriveNode.getSourcePath(), imageFSBrowseDriveNode);
                                // A batch is flushed the moment it reaches the limit and a fresh
                                // map is started, so no batch passed on ever holds more than the
                                // limit.
                                if (tempMap.size() == bExtendTreeNodeLimit)
                                {
                                    processSubclient(root, tempMap, i, sstm);
                                    tempMap = new HashMap<String, ImageFSBrowseDriveNode>();
                                }
                            }
                            // Whatever is left after the last full batch is sent here; when the
                            // count is an exact multiple of the limit this map is empty and
                            // nothing more is sent.
                            if (tempMap != null && tempMap.size() > 0)
                            {
                                processSubclient(root, tempMap, i, sstm);
                            }
                        }
                        
                    }
                    return null;
                }
            }.start();

        }
        /**
         * Finds the replication root node, browses it until its children arrive, and then records
         * each drive node in pathNodes keyed by its user object's string and links it to any
         * cached path node that has the same display name.
         */
        private void populateReplicationRootNode(HashMap<String, ImageFSBrowseDriveNode> pathNodes)
        {
        	if(task.getUserObject() instanceof CommNetBrowseTreeNode)
            {
                root = (CommNetBrowseTreeNode) task.getUserObject();
            }
    
            
            /*
             * Will be getting replciation nodes
             * So use below code to fetch the root node
             */
            GenericEntity replicationEntity = new GenericEntity(task.getAppGroupContext().getEntity());
            // A subclient id of -1 is changed to 0 before the tree lookup.
            if(replicationEntity.getSubclientId() == -1)
            {
                replicationEntity.setSubclientId(0);
            }
            CommNetTreeNode replicationClientNode  = ClientsNode.instance(context).getTreeNodeOfAppIdItem(replicationEntity);
    
            if(root == null)           
            {
                // The root is taken from the task's user object when possible and is looked up
                // from the replication client node only when that fails.
                root = (CommNetBrowseTreeNode) getLiveSyncRoot(replicationClientNode, false, true);
                if (root != null && root.getRoot() instanceof ClientRootNode2)
                {
                    ((ClientRootNode2) root.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
                }
            }
            // For a backup set, each child subclient is browsed separately under the shared root;
            // scNodes tracks which subclients have not yet given a final response.
            if(root != null && replicationClientNode instanceof BackupSetNode && replicationClientNode.getChildrens() != null)
            {
                final HashSet<CommNetTreeNode> scNodes = new HashSet<>();
                scNodes.addAll(replicationClientNode.getChildrens());
                BrowseOptionDialogBeta dlgNew = getDialog(replicationClientNode, false, false);
                for (final CommNetTreeNode scNode : (List<CommNetTreeNode>) (List) replicationClientNode.getChildrens())
                {
                    dlgNew.setSubClientIdForBrowse(scNode.getIdNameItem());
                    CommNetTreeNode commNetTreeNode2 = dlgNew.getRoot();
                    @SuppressWarnings({ "unchecked" })
                    final VSLiveSyncBrowseBackupSetNode curBrowseNode = commNetTreeNode2 instanceof VSLiveSyncBrowseBackupSetNode ? (VSLiveSyncBrowseBackupSetNode) commNetTreeNode2 : null;
                    if (curBrowseNode == null) continue;
    
                    if (curBrowseNode != null && curBrowseNode.getRoot() instanceof ClientRootNode2) 
                    {
                        ((ClientRootNode2) curBrowseNode.getRoot()).setTaskOperationType(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
                    }
                    curBrowseNode.setParentForChildren(root);
                    curBrowseNode.addResponseObserver(new Observer() {
                        @Override
                        public void update(Observable o, Object arg) {
                            
                            synchronized (curBrowseNode) 
                            {
                                // This is the negation of the "still waiting" test: once this
                                // subclient is finished it leaves the set, and the last one to
                                // finish wakes the waiting thread and clears the wait state.
                                if (!((curBrowseNode.getChildrens() == null || curBrowseNode.getChildrens().size() == 0) && !((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() && (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())&& (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || curBrowseNode.getLogicalChildCount() != 0 || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())))
                                {
                                    synchronized (root)
                                    {
                                        scNodes.remove(scNode);
                                        if (scNodes.isEmpty())
                                        {
                                            root.notifyAll();
                                            resetWait();
                                        }
                                    }
                                }
                            }
                        }
                    });
    
                    curBrowseNode.populate();
                    // The wait state is set only for a subclient that is still waiting after
                    // populate returned.
                    if ((curBrowseNode.getChildrens() == null || curBrowseNode.getChildrens().size() == 0) && !((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() && (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived())&& (((AbstractBrowseNode) curBrowseNode).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) curBrowseNode).isDataResponseReceived() || curBrowseNode.getLogicalChildCount() != 0 || ((AbstractBrowseNode) curBrowseNode).isErrorResponseReceived() || ((AbstractBrowseNode) curBrowseNode).isPredictionResponseReceived()))
                    {
                        setWait();
                    }
                }
                // This blocks the calling thread until every subclient has reported; the loop
                // re-checks the set so that a wakeup before the set is empty does not end the
                // wait. An interrupt is printed and the loop keeps waiting.
                synchronized (root)
                {
                    while (!scNodes.isEmpty())
                    {
                        try
                        {
                            root.wait();
                        }
                        catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                // The children are sorted and the lock released only after all subclients have
                // filled the root.
                root.sortChildren();
                root.releaseLockOnly();
            }
            else if (root != null && replicationClientNode instanceof SubClientNode && root instanceof VSLiveSyncBrowseBackupSetNode)
            {
                ((VSLiveSyncBrowseBackupSetNode)root).addResponseObserver(new Observer()
                {
                    @Override
                    public void update(Observable arg0, Object arg1)
                    {
                        synchronized (root)
                        {
                            if (!((root.getChildrens() == null || root.getChildrens().size() == 0) && !((AbstractBrowseNode) root).isErrorResponseReceived() && (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) root).isDataResponseReceived() || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived())&& (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) root).isDataResponseReceived() || root.getLogicalChildCount() != 0 || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived())))
                            {
                                root.notifyAll();
                                resetWait();
                                ((VSLiveSyncBrowseBackupSetNode)root).removeResponseObserver(this);
                            }
                        }
                    }
                });
                root.populate();
                synchronized(root)
                {
                    try
                    {
                        // The wait happens only if populate has not already produced a final
                        // response, because a notify that came earlier would be lost and the wait
                        // would never end.
                        if ((root.getChildrens() == null || root.getChildrens().size() == 0) && !((AbstractBrowseNode) root).isErrorResponseReceived() && (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || ((AbstractBrowseNode) root).isDataResponseReceived() || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived())&& (((AbstractBrowseNode) root).getBrowseReqCnt() != 0 || !((AbstractBrowseNode) root).isDataResponseReceived() || root.getLogicalChildCount() != 0 || ((AbstractBrowseNode) root).isErrorResponseReceived() || ((AbstractBrowseNode) root).isPredictionResponseReceived()))
                        {
                            setWait();
                            root.wait();
                        }
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
    
            // A null root gives an empty list, so pathNodes and the cache are left unchanged.
            Vector<CommNetTreeNode> goodChildren = root == null ? new Vector<CommNetTreeNode>() : root.getChildVector();
            for (CommNetTreeNode n : goodChildren) {
                if (n instanceof ImageFSBrowseDriveNode) 
                {
                    if (pathNodes != null) 
                    {
                        pathNodes.put(((ImageFSBrowseDriveNode) n).getUserObject().toString(), (ImageFSBrowseDriveNode) n);
                    }
                    if(cache != null && cache.containsKey(((ImageFSBrowseDriveNode) n).getDisplayName()))
                    {
                        cache.get(((ImageFSBrowseDriveNode) n).getDisplayName()).setBrowseNode((ImageFSBrowseDriveNode) n);
                    }
                }
            }
        }
    }

    interface CallBack {
        void call(CommNetTreeNode node);
    }

	public class DatastoreListener implements ItemListener {
		private TreeNode treeNode;
		private DataStoreItem oldValue;

		DatastoreListener(TreeNode treeNode) {
			this.treeNode = treeNode;
			this.oldValue = new DataStoreItem(treeNode.getDataStoreName());
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			// Only selection events are handled, so each datastore change is processed once and
			// not again for the deselection.
			if (e.getStateChange() == ItemEvent.DESELECTED || treeNode == null)
				return;
			DataStoreBox dataStoreBox = treeNode.getDataStoreBox();
			// Changes made while the box is filling its own model are ignored, so they do not fire
			// as user edits.
			if (dataStoreBox == null || dataStoreBox.isUpdatingModel())
				return;

			if (! (dataStoreBox.getModel().getSelectedItem() instanceof DataStoreItem &&
				oldValue instanceof DataStoreItem)
			)
				return;

			// Listeners receive both the previous and the new datastore; the new one then becomes
			// the previous value for the next change.
			fireChangeEvent(ChangeEvent.DATASTORE_CHANGE, oldValue, dataStoreBox.getSelectedItem());
			// If the new selection is not a DataStoreItem, oldValue becomes null and later changes
			// are ignored by the type check above.
			oldValue = (dataStoreBox.getSelectedItem() instanceof DataStoreItem) ? (DataStoreItem)dataStoreBox.getSelectedItem() : null;
		}
	}
}
