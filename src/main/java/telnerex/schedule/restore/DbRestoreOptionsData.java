/*
 * Gives database restore panels named getters and setters over a CVTask, and each call reads or
 * writes through to the task's nested option objects (common, browse, media, destination, file and
 * impersonation options) or its extra task info. Only the destination client node and the
 * migration flag are kept in this object itself. updateCVTask and updateFromCVTask do nothing
 * here. The application-node checks look up the source application in the ClientsNode tree of the
 * task's context.
 */
package telnerex.schedule.restore;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

public class DbRestoreOptionsData implements CommCellAware {

    protected CVTask task;
    /**
     * Kept only in this object; setting it does not change the task's destination client id, which
     * setDestClientId writes separately.
     */
    private ClientNode destinationClient;
    /**
     * A local flag only; nothing here writes it into the task.
     */
    private boolean isMigrationTask = false;

    public DbRestoreOptionsData(CVTask cvTask) {
        this.task = cvTask;
    }
    
    /**
     * Empty here: the setters below already write into the task as they are called.
     */
    public void updateCVTask() {        
    }   
    public void updateFromCVTask() {        
    }

    /**
     * Whether the restore is by job is decided by RestoreTaskUtil from the task.
     */
    public boolean isRestoringFromJob() {
        return RestoreTaskUtil.isRestoreByJob(task);
    }

    public List<String> getSrcPaths() {
        return task.getRestoreOptions().getFileOption().getSourceItem();
    }

    public List<String> getFilterPaths() {
        return task.getRestoreOptions().getFileOption().getFilterItem();
    }

    public int getAppTypeId() {
        return task.getSourceAppId().getApplicationId();
    }

    public int getFromTime() {
        return task.getRestoreOptions().getBrowseOption().getTimeRange()
                .getFromTime();
    }

    public void setFromTime(int fromTime) {
        task.getRestoreOptions().getBrowseOption().getTimeRange()
                .setFromTime(fromTime);
    }

    /**
     * The reference time is the end (to-time) of the browse time range.
     */
    public int getRefTime() {
        return task.getRestoreOptions().getBrowseOption().getTimeRange()
                .getToTime();
    }

    public CvEntity getSourceAppIdItem() {
        return task.getSourceAppId();
    }

    public int getSrcClientId() {
        return getSourceAppIdItem().getClientId();
    }

    public void setDestinationClient(ClientNode destClientNode) {
        this.destinationClient = destClientNode;
    }

    public ClientNode getDestinationClient() {
        return this.destinationClient;
    }

    /**
     * Search and retrieve is read from the powerRestore flag of the common options.
     */
    public boolean isSearchAndRetrieve() {
        return task.getRestoreOptions().getCommonOptions().getPowerRestore();
    }

    public void setNoLossRestore(boolean value) {
        task.getRestoreOptions().getCommonOptions().setNoLossRestore(value);
    }

    public void setInPlaceRestore(boolean value) {
        task.getRestoreOptions().getDestination().setInPlace(value);
    }

    public void setWildcardRestore(boolean value) {
        task.getRestoreOptions().getCommonOptions().setWildCard(value);
    }

    public void setSrcPaths(List<String> srcPaths) {
        task.getRestoreOptions().getFileOption().setSourceItem(srcPaths);
    }

    public void setFilterPaths(List<String> filterPaths) {
        task.getRestoreOptions().getFileOption().setFilterItem(filterPaths);
    }

    public void setNTUserId(String name) {
        task.getRestoreOptions().getImpersonation().getUser().setUserName(name);
    }

    public void setNTUserPassword(String pwd) {
        // The password is stored as the bytes of String.getBytes(), which uses the platform
        // default charset.
        task.getRestoreOptions().getImpersonation().getUser()
                .setPassword(pwd.getBytes());
    }

    public void setRestoreStreamCount(int streams) {
        task.getRestoreOptions().getBrowseOption().getMediaOption()
                .setStreamCount(streams);
    }

    public void setPreserveOrStripLevel(int preserveStripLevel) {
        task.getRestoreOptions().getCommonOptions().setPreserveLevel(preserveStripLevel);
    }

    public void setDestClientAppId(int destAppid) {
        task.getRestoreOptions().getDestination().setDestAppId(destAppid);
    }

    /**
     * Changes the id on the existing destination client entity in place; DbCloneOptionsCommonPanel
     * instead replaces the whole entity.
     */
    public void setDestClientId(int destClientId) {
        task.getRestoreOptions().getDestination().getDestClient()
                .setClientId(destClientId);
    }

    /**
     * Wraps the path in a one-element list that replaces any earlier destination paths.
     */
    public void setDestPath(String destPath) {
        List<String> destpaths = new ArrayList<String>();
        destpaths.add(destPath);
        task.getRestoreOptions().getDestination().setDestPath(destpaths);
    }

    /**
     * True only when the source application node is an XdbApplicationNode reporting E12, E14 or
     * DAG; a missing node or any other node type gives false.
     */
    public boolean isE12orE14RestoreorDAGVersion() {
        CommNetTreeNode appNode = ClientsNode.instance(getContext())
                .getApplicationNodeFromAppIdItem(getSourceAppIdItem());
        if (appNode instanceof XdbApplicationNode) {
            return ((XdbApplicationNode) appNode).isE12Version()
                    || ((XdbApplicationNode) appNode).isE14Version()
                    || ((XdbApplicationNode) appNode).isDAGVersion();
        }

        return false;
    }

    /**
     * Returns null unless the node is an XdbApplicationNode; the declared return type is
     * CommNetTreeNode, so callers must cast to reach the Xdb-specific methods.
     */
    public CommNetTreeNode getAppNode() {
        CommNetTreeNode appNode = ClientsNode.instance(getContext())
                .getApplicationNodeFromAppIdItem(getSourceAppIdItem());
        if (appNode != null && appNode instanceof XdbApplicationNode) {
            return (XdbApplicationNode) appNode;
        }
        return null;
    }

    public boolean isEz(){
        // Read from the task's underlying task message, not from the restore options.
        return task.getTask().getIsEZOperation();
    }
    
    public boolean isOnePassRestore() {
        return task.getRestoreOptions().getCommonOptions().getOnePassRestore();
    }

    public void setRecreateMountPoints(boolean isRestore) {
        task.getRestoreOptions().getCommonOptions().setRecreateMountPoints(isRestore);
    }
    
    public void setExchDismountStore(boolean isRestore) {
        task.getRestoreOptions().getCommonOptions().setExchangeDismountStore(isRestore);
    }

    public void setAutoDismountStore(boolean isRestore) {
        task.getRestoreOptions().getCommonOptions().setAutoDismountRestore(isRestore);
    }

    /**
     * @param appType
     *            the appType to set
     */
    public void setXdbBrowseApptypeNode(XdbBrowseAppTypeNode appType) {
        task.getExtraTaskInfo().setXdbBrowseAppTypeNode(appType);
    }

    /**
     * @return the appType
     */
    public XdbBrowseAppTypeNode getXdbBrowseApptypeNode() {
        return task.getExtraTaskInfo().getXdbBrowseAppTypeNode();
    }

    /**
     * @param indexNode
     *            the indexNode to set
     */
    public void setXdbBrowseIndexNode(XdbBrowseIndexNode indexNode) {
        task.getExtraTaskInfo().setXdbBrowseIndexNode(indexNode);
    }

    /**
     * @return the indexNode
     */
    public XdbBrowseIndexNode getXdbBrowseIndexNode() {
        return task.getExtraTaskInfo().getXdbBrowseIndexNode();
    }

    public void setCopyPrecedence(int copyPrecedence) {
        // The integer is mapped to the task's copy precedence value by RestoreTaskUtil;
        // getCopyPrecedence applies the reverse mapping.
        task.getRestoreOptions().getBrowseOption().getMediaOption()
                .setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(copyPrecedence));
    }

    public int getCopyPrecedence() {
        return RestoreTaskUtil.getCopyPrecedenceAsInteger(task.getRestoreOptions()
                .getBrowseOption().getMediaOption().getCopyPrecedence());
    }

    /**
     * @param mediaAgentId
     */
    public void setMediaAgentId(int mediaAgentId) {
        // Changes the existing media agent object in the media options rather than replacing it.
        task.getRestoreOptions().getBrowseOption().getMediaOption()
                .getMediaAgent().setMediaAgentId(mediaAgentId);
    }

    /**
     * @return the mediaAgentId
     */
    public int getMediaAgentId() {
        return task.getRestoreOptions().getBrowseOption().getMediaOption()
                .getMediaAgent().getMediaAgentId();
    }

    public void setUnconditionalOverwrite(boolean unconditionalOverwrite) {
        task.getRestoreOptions().getCommonOptions()
                .setUnconditionalOverwrite(unconditionalOverwrite);
    }

    public void setRecoverWait(boolean recoverWait) {
        task.getRestoreOptions().getCommonOptions().setRecoverWait(recoverWait);
    }

    public void setRecoverZap(boolean recoverZap) {
        task.getRestoreOptions().getCommonOptions().setRecoverZap(recoverZap);
    }

    public void setRecoverRefreshBackup(boolean recoverRefreshBackup) {
        task.getRestoreOptions().getCommonOptions()
                .setRecoverRefreshBackup(recoverRefreshBackup);
    }

    public void setRecoverPointInTime(boolean recoverPointInTime) {
        task.getRestoreOptions().getCommonOptions()
                .setRecoverPointInTime(recoverPointInTime);
    }

    public void setRecoverZapReplica(boolean recoverZapReplica) {
        task.getRestoreOptions().getCommonOptions()
                .setRecoverZapReplica(recoverZapReplica);
    }

    public void setRecoverZapIfNecessary(boolean recoverZapIfNecessary) {
        task.getRestoreOptions().getCommonOptions()
                .setRecoverZapIfNecessary(recoverZapIfNecessary);
    }

    public void setDisasterRecovery(boolean disasterRecovery) {
        task.getRestoreOptions().getCommonOptions()
                .setDisasterRecovery(disasterRecovery);
    }

    public void setDoNotReplayTransactLogs(boolean doNotReplayTransactLogs) {
        task.getRestoreOptions().getCommonOptions()
                .setDoNotReplayTransactLogs(doNotReplayTransactLogs);
    }

    public boolean isRunImmediately() {
        // True only when the task type is IMMEDIATE.
        return task.getTask().getTaskType() == TaskType.IMMEDIATE;
    }

    public IdNameItem getInstanceIdItem() {
        // The instance comes from the source application entity, not from the destination.
        return getSourceAppIdItem().getInstanceIdNameItem();
    }

    public CVTask getCVTask() {
        return task;    
    }
    
    public boolean isEditing() {
        return task.isEditing();
    }
    
    public IContext getContext() {
        return task.getContext();
    }

    public boolean isMigrationTask() {
        return isMigrationTask;
    }

    public void setMigrationTask(boolean migraionTask) {
        this.isMigrationTask = migraionTask;
    }
}
