/*
 * Builds and submits media prediction (list media) tasks and the index prediction browse requests
 * they rely on. Either createTask overload starts from a restore-typed CVTask and copies the
 * source entity, media agent, library, drive pool, time range and copy precedence into the task's
 * browse options. createMediaPredictionBrowseRequest reads those options back out of the task into
 * a BrowseRequest, which openMediaPredictionDialog passes to a dialog that fetches results from
 * the server. submitTask sends scheduled tasks down the restore submit path and runs immediate
 * ones through the dialog.
 */
package telnerex.schedule.mediamanagement.mediaprediction;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BrowseOption;
import telnerex.msgs.TMMsg.CopyPrecedence;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.FileRstOption;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseOptions;
import telnerex.msgs.databrowse.BrowsePaging;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.DataParam;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;

import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;

public class MediaPredictionTaskUtil implements CommCellAware
{
    /**
     * Kept only for getContext; the static methods take their context as a parameter instead.
     */
    private IContext context;

    public MediaPredictionTaskUtil(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return this.context;
    }

    /**
     * Steps run in order: restore operation types first, then browse options, then destination and
     * source or filter data, all read from the request's header item.
     */
    public static CVTask createTask(RestoreBrowseRequest request)
    {

        // The subclient comes from getSubclientIdForBrowse, whereas the RestoreOptionsItem
        // overload passes 0 for this argument.
        CVTask cvTask = CommonTaskUtil.createTask(new CvEntity(request.getContext(), request.getHeaderItem().sourceClientId, request.getHeaderItem().appTypeId,
                request.getHeaderItem().instanceId, request.getHeaderItem().backupSetId, request.getHeaderItem().getSubclientIdForBrowse()));

        // init sub task info
        initSubTaskInfo(cvTask);

        // SET default browse options
        setDefaultBrowseOptionsForJobs(cvTask, request);

        // SET default fields
        setDefaultValues(cvTask, request);

        return cvTask;
    }

    /**
     * Marks the job's sub task as a restore operation of restore sub task type; both createTask
     * overloads call this before they fill in any options.
     */
    public static void initSubTaskInfo(CVTask cvTask)
    {
        SubTaskInfo subTaskInfo = cvTask.getJob();
        subTaskInfo.getSubTask().setOperationType(TaskOperationType.RESTORE);
        subTaskInfo.getSubTask().setSubTaskType(SubTaskType.RESTORE);

    }

    /**
     * Copies header fields into the browse option: fromTime becomes the start of the time range
     * and refTime its end, and the integer copy number is turned into a CopyPrecedence by
     * RestoreTaskUtil.
     */
    public static void setDefaultBrowseOptionsForJobs(CVTask cvTask, RestoreBrowseRequest request)
    {

        cvTask.getRestoreOptions().getBrowseOption().setListMedia(true);
        // The commcell id is always the default domain and is not read from the request.
        cvTask.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        // set drivepool
        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(request.getHeaderItem().getDrivePoolId());
        cvTask.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(request.getHeaderItem().fromTime);
        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(request.getHeaderItem().getMediaAgentId());
        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(request.getHeaderItem().getLibrary());
        cvTask.getRestoreOptions().getBrowseOption().getBackupset().setClientId(request.getHeaderItem().sourceClientId);
        cvTask.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(request.getHeaderItem().refTime);
        cvTask.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(request.getHeaderItem().backupSetId);
        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(request.getCopy()));
        cvTask.getRestoreOptions().getBrowseOption().setUseExactIndex(request.getUseExactIndex());
        // Tests bit 0x10 of the header option flags; for example option 0x13 has the bit set and
        // turns noImage on, while 0x03 leaves it off. noImage later becomes the show-deleted-files
        // browse flag.
        if ((request.getHeaderItem().option & 0x10) == 16)
            cvTask.getRestoreOptions().getBrowseOption().setNoImage(true);
        else
            cvTask.getRestoreOptions().getBrowseOption().setNoImage(false);
    }

    /**
     * Sets the destination client, then branches on the source application id: the documentum
     * branch wraps each source and filter path in a DocumentumSourcePath, and every other case
     * stores the raw path lists plus XML-encoded queries.
     */
    public static void setDefaultValues(CVTask cvTask, RestoreBrowseRequest request)
    {
        ClientEntity destClient = new ClientEntity();
        destClient.setClientId(request.getHeaderItem().destClientId);
        cvTask.getRestoreOptions().getDestination().setDestClient(destClient);
        // A null source application id takes the else branch.
        if ((cvTask.getSourceAppId() != null) && (cvTask.getSourceAppId().getApplicationId() == 128))
        { /* true for doc content IDA */
            if (request.getSourcePath() != null)
            {
                for (int i = 0; i < request.getSourcePath().size(); i++)
                {
                    DocumentumSourcePath curPath = new DocumentumSourcePath();
                    curPath.setPaths((String) request.getSourcePath().get(i).toString());
                    cvTask.getRestoreOptions().getDocumentumOption().getSourcePaths().add(curPath);
                    // Any source path with this prefix switches the whole restore to doc view; one
                    // match is enough, and later paths never turn it back off.
                    if (request.getSourcePath().get(i).toString().startsWith("/+CVDOCVIEW"))
                    {
                        cvTask.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                    }
                }
            }

            if (request.getFilterPaths() != null)
            {
                for (int i = 0; i < request.getFilterPaths().size(); i++)
                {
                    DocumentumSourcePath curPath = new DocumentumSourcePath();
                    curPath.setPaths((String) request.getFilterPaths().get(i).toString());
                    cvTask.getRestoreOptions().getDocumentumOption().getFilterPaths().add(curPath);
                }
            }

        }
        else
        {

            // The source and filter lists are handed over without a null check;
            // createMediaPredictionBrowseRequest later treats a null or empty source item as the
            // root path.
            cvTask.getRestoreOptions().getFileOption().setSourceItem(request.getSourcePath());
            cvTask.getRestoreOptions().getFileOption().setFilterItem(request.getFilterPaths());
            // --- set browse filters
            Vector<String> vec = new Vector<String>();
            // Each query object is stored as an XML string so it fits the string-based browse
            // filter list, and createMediaPredictionBrowseRequest decodes the strings back into
            // Query objects. If encoding fails partway, the strings encoded so far are kept and
            // the exception is only printed; a null query list also throws inside the try, which
            // leaves the vector empty.
            try
            {
                List<?> queryList = request.getQueryList();
                for (int i = 0; i < queryList.size(); i++)
                {
                    String xmlStr = XMLEncoder.encode(queryList.get(i), false);
                    vec.add(xmlStr);
                }
            }
            catch (Exception ee)
            {
                ee.printStackTrace();
            }

            if (vec != null)
                cvTask.getRestoreOptions().getFileOption().setBrowseFilters(vec);
        }
    }

    /**
     * Does the same browse setup as the RestoreBrowseRequest path, but reads RestoreOptionsItem
     * fields. It sets no end time, no noImage flag, no destination and no browse filters; the
     * item's search paths become the sources and the filter list is empty.
     */
    public static CVTask createTask(RestoreOptionsItem options)
    {

        // The entity is built with subclient id 0.
        CVTask cvTask = CommonTaskUtil.createTask(new CvEntity(options.getContext(), options.srcClientId, options.appTypeId, options.instanceId, options.backupSetId, 0));

        // init sub task info
        initSubTaskInfo(cvTask);

        // SET default browse options
        cvTask.getRestoreOptions().getBrowseOption().setListMedia(true);
        cvTask.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        // set drivepool
        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(options.drivePoolId);
        cvTask.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(options.fromTime);

        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(options.mediaAgentId);

        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(options.library);

        cvTask.getRestoreOptions().getBrowseOption().getBackupset().setClientId(options.srcClientId);

        cvTask.getRestoreOptions().getBrowseOption().setUseExactIndex(options.useExactIndex);

        cvTask.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(options.backupSetId);

        cvTask.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(options.copyPrecedence));

        cvTask.getRestoreOptions().getFileOption().setSourceItem(options.getSearchPaths());
        cvTask.getRestoreOptions().getFileOption().setFilterItem(new Vector<String>());
        
        // The raw media prediction listing is requested only for application types that are not
        // file-system-like.
        if(!GUIMessage.isFileSystemLikeIDA(options.appTypeId))
        	cvTask.getRestoreOptions().getBrowseOption().setListMediaPredictionRaw(true);

        return cvTask;
    }

    private void logTaskObject(CVTask task)
    {
        Logger logger = Logger.instance();
        logger
                .log(Logger.INFO, this, "createMediaPredictionBrowseRequest", new Object[] {"Invalid task request." });
    }

    /**
     * Passes job id 0, so the advanced job config block is skipped.
     */
    public static BrowseRequest createMediaPredictionBrowseRequest(CVTask task)
    {
        return createMediaPredictionBrowseRequest(task, 0, 0);
    }

    /**
     * Returns null when the task has no associations or when restore, browse, media or file
     * options are missing. Otherwise the request always carries at least one browse path.
     */
    public static BrowseRequest createMediaPredictionBrowseRequest(CVTask task, long jobID, int jobType)
    {
        if (task.getTaskInfo() == null || task.getTaskInfo().getAssociations() == null || task.getTaskInfo().getAssociations().size() == 0)
        {
            return null;
        }

        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.IndexPrediction);
        // Only the first association becomes the browse entity; any further ones are ignored.
        request.setEntity((GenericEntity)task.getTaskInfo().getAssociations().get(0));
        if (task.getJob() == null || task.getJob().getOptions() == null || task.getJob().getOptions().getRestoreOptions() == null)
        {
            return null;
        }
        RestoreOption restoreOptions = task.getJob().getOptions().getRestoreOptions();
        if (restoreOptions == null)
        {
            return null;
        }

        // The job id and job type are sent only for a non-zero job id.
        if (jobID != 0)
        {
            request.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq(true).setCurrentJobId(jobID);
            request.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq(true).setJobType(jobType);

        }

        // browse option
        BrowseOption browseOption = restoreOptions.getBrowseOption();
        if (browseOption == null)
        {
            return null;
        }
        BrowseOptions browseOptions = new BrowseOptions();
        browseOptions.setLiveBrowse(browseOption.getLiveBrowse());
        // The task's noImage flag is what turns on showing deleted files.
        browseOptions.setShowDeletedFiles(browseOption.getNoImage());
        request.setOptions(browseOptions);

        // timerange
        CVTimeRange timeRange = browseOption.getTimeRange();
        // With no time range on the task, the request gets no time range at all.
        if (timeRange != null)
        {
            BrowseTimeRange browseTimeRange = request.getTimeRange(true);
            browseTimeRange.setFromTime(timeRange.getFromTime());
            browseTimeRange.setToTime(timeRange.getToTime());
        }

        // copy precedence
        MediaBrowseOption mediaBrowseOption = browseOption.getMediaOption();
        if (mediaBrowseOption == null)
        {
            return null;
        }
        CopyPrecedence copyPrecedence = mediaBrowseOption.getCopyPrecedence();
        // When no copy precedence is set, this step leaves the advanced options untouched.
        if (copyPrecedence != null)
            request.getAdvOptions(true).setCopyPrecedence(copyPrecedence.getCopyPrecedence());
        // FileOptions section
        FileRstOption fileOption = restoreOptions.getFileOption();
        if (fileOption == null)
        {
            return null;
        }

        // fileoptions -> path
        if (fileOption.getSourceItem() == null || fileOption.getSourceItem().isEmpty())
        {
            BrowsePath browsePath = new BrowsePath();
            browsePath.setPath("\\");
            request.getPaths(true).add(browsePath);
        }
        else
        {
            // add source paths
            List<String> paths = (List<String>) (List) fileOption.getSourceItem();
            for (String path : paths)
            {
                BrowsePath browsePath = new BrowsePath();
                browsePath.setPath(path);
                request.getPaths(true).add(browsePath);
            }
        }

        if (fileOption.getFilterItem() != null)
        {
            List<String> filters = (List<String>) (List) fileOption.getFilterItem();
            for (String filter : filters)
            {
                BrowsePath browsePath = new BrowsePath();
                browsePath.setPath(filter);
                request.getFilterPaths(true).add(browsePath);
            }
        }
        // queries
        if (fileOption.getBrowseFilters() != null && !fileOption.getBrowseFilters().isEmpty())
        {
            List<String> filters = (List<String>) (List) fileOption.getBrowseFilters();
            for (String filter : filters)
            {
                Object obj = null;

                try
                {
                    obj = XMLDecoder.decode(filter);
                }
                catch (Exception ee)
                {
                    ee.printStackTrace();
                }
                finally
                {
                    if (obj != null)
                    {
                        Query query = (Query)obj;
                        request.getQueries(true).add(query);
                    }
                }

            }
        }
        else
        {
            // Default query used when no filters exist: a data query with id "0", paged from the
            // first node with a page size of Integer.MAX_VALUE, so a single page holds all
            // results.
            Query query = new Query();
            query.setQueryId("0");
            query.setType(QueryType.DATA);
            DataParam param = new DataParam();
            BrowsePaging paging = new BrowsePaging();
            paging.setFirstNode(0);
            paging.setPageSize(Integer.MAX_VALUE);
            param.setPaging(paging);
            query.setDataParam(param);
            request.getQueries(true).add(query);
        }
        return request;
    }

    /**
     * Builds a dialog and starts the server fetch for the given request; this method keeps no
     * reference to the dialog.
     */
    public static void openMediaPredictionDialog(IContext context, BrowseRequest browseRequest)
    {
        MediaPredictionDialog dlg = new MediaPredictionDialog(context, 4);
        dlg.fetchDataFromServer(browseRequest);

    }

    /**
     * Same as the overload above, but also passes the source dialog to the dialog constructor.
     */
    public static void openMediaPredictionDialog(IContext context, JDialog sourceDialg, BrowseRequest browseRequest)
    {
        MediaPredictionDialog dlg = new MediaPredictionDialog(context, sourceDialg, 4);
        dlg.fetchDataFromServer(browseRequest);
    }

    /**
     * Only SCHEDULE and IMMEDIATE task types are handled; any other type does nothing.
     */
    public static void submitTask(CVTask task)
    {
        TaskType taskType = task.getTask().getTaskType();

        if (taskType == TaskType.SCHEDULE)
        {
            RestoreTaskUtil.submitTask(task);
        }
        else if (taskType == TaskType.IMMEDIATE)
        {
            // Immediate runs go through the dialog's restoreAction instead of
            // RestoreTaskUtil.submitTask.
            MediaPredictionDialog dlg = new MediaPredictionDialog(task.getContext(), 4);
            dlg.restoreAction(task);
        }
    }

}
