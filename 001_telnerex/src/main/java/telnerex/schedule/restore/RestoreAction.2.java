package telnerex.schedule.restore;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class RestoreAction extends CTEAction implements CommCellAware {	

	private CommNetBrowseTreeNode source;
    private RestoreOptionsItem restoreOptions = null;

    private CXJob[] jobs = null;
    
    /**
     * This method determines whether Restore is allowed for the browse selections.
     * @param browseTaskModel the task model to validate
     * @return true if the restore can proceed, else false
     */
    private boolean isRestoreAllowed(final CVTask browseTaskModel) {
        boolean isValid = true;
        final int appId = browseTaskModel.getSourceAppId().getApplicationId();
        
        // 106: virtual server restore
        if (appId == 106) {
            // A disk-browse virtual server restore needs at least one VM browse path, unless this
            // is a replication job.
            if (browseTaskModel.getRestoreOptions().getVirtualServerRstOption(false).getIsDiskBrowse() && browseTaskModel.getVmbrowsePaths().size() <= 0 && !isReplicationJob()) {
                Utilities.showErrorMessage(RestoreStringBank.VirtualServerRestoreErrorNoBrowseData.getI18n());
                isValid = false;
            } else if (source.getChildren().isEmpty() && !isReplicationJob()) {
                 isValid = false;
            } else {
                getVirtualServerVendor(browseTaskModel.getSourceAppId());
            }
        }
        
        // 137: Exchange restore, limited to 5000 selected items
        if (isValid && browseTaskModel.getSourceAppId().getApplicationId() == 137 && browseTaskModel.getRestoreOptions().getFileOption().getSourceItem().size() > 5000) {
            Utilities.showWarningMessage(RestoreStringBank.Exchange_Restore_Large_Num_Error.getI18n());
            isValid = false; 
        }
        
        //Checking for the browse items selected in UNIX file system browse if they are mount-points for volume level restore
        if (isValid && this.source != null
                && GUIMessage.isUnixFileSystem(browseTaskModel.getSourceAppId().getApplicationId())) {
            final CommNetTreeNode rootNode = (CommNetTreeNode) this.source.getRoot();
            // Only volume-level browses of a client root are checked; every selected UNIX
            // directory must then be a mount point.
            if (rootNode instanceof ClientRootNode2 && ((ClientRootNode2) rootNode).isVolumeLevelBrowse()) {
                CommNetBrowseTreeNode selectedNode;
                BrowseItem selectedItem;
                
                final Vector<CommNetBrowseTreeNode> selectedSubClients = this.source.getSelectedChildrenExpanded();
                for (int index = 0; index < selectedSubClients.size(); index++) {
                    selectedNode = (CommNetBrowseTreeNode) selectedSubClients.elementAt(index);
                    // Nodes of any other type are skipped, as are items with no browse data.
                    if (selectedNode != null && selectedNode instanceof UnixBrowseDirNode) {
                        selectedItem = selectedNode.getBrowseItem();
                        if (selectedItem != null && !selectedItem.getFlags().getMountPoint()) {
                            Utilities.showErrorMessage(StringBank.browse_mountpoint_error.getI18n());
                            isValid = false;
                            // The loop stops at the first directory that is not a mount point, so
                            // the error is shown only once.
                            break;
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Checks only the first selected node: true if it is a drive, file or directory node.
     */
    private boolean CheckForMetaDataRestore()
    {
    	final Vector< CommNetBrowseTreeNode >  nodeList = new Vector();
        Object rootNode = null;
        boolean metaDataRestore = false;
        // Only the first selected child is looked at; an empty selection returns false.
        final Vector<CommNetBrowseTreeNode> rootNode1 = (Vector<CommNetBrowseTreeNode> )this.source.getSelectedChildren();
        if (!rootNode1.isEmpty())
        {
        	rootNode = rootNode1.get(0);
            if( rootNode instanceof BrowseDriveNode)
            	return true;
            if( rootNode instanceof BrowseFileNode)
            	return true;
            if( rootNode instanceof BrowseDirNode)
            	return true;
            return false;
        }
        return metaDataRestore;
    }
    
    private void setDefaultValuesForJobs(final CVTask task) {
        // With no jobs selected the task is left as it is: no browse defaults, no by-job operation
        // type, no index-free flag.
        if (jobs == null) {
            return;
        }

        // Browse defaults are applied before the job ids are appended, so the ids added below are
        // not replaced by those defaults.
        RestoreTaskUtil.setDefaultBrowseOptionsForJobs(task, restoreOptions);
        final List<CXJob> jobsList = Arrays.<CXJob>asList(jobs);
        final List<String> selectedJobs = new ArrayList<String>();
        if (jobsList != null && jobsList.size() > 0) {
            for (final CXJob job : jobsList) {
                // Each source item is built as "<commcell id>:<job id>", e.g. commcell 2 and job
                // 1234 give "2:1234", so jobs of the same id from different CommCells stay apart.
                selectedJobs.add("" + job.getCommcell().getId() + ":" + job.getJobId());
                task.getRestoreOptions().getJobIds()
                        .add(Long.valueOf(job.getJobId()));
            }
            task.getRestoreOptions().getFileOption().setSourceItem(selectedJobs);
        }
        
        // These two settings apply even when the jobs array is empty; only the source item list is
        // left unset in that case.
        task.getJob().getSubTask().setOperationType(TaskOperationType.RESTORE_BY_JOB);
        task.getRestoreOptions().getCommonOptions().setIndexFreeRestore(true);
    }

}
