/*
 * Backs the storage replication web pages: it lists replications with their workflow job status,
 * loads one replication into the details page for edit or clone, saves, deletes and starts
 * replications, and answers the small AJAX lookups that the details form uses. Every server call
 * follows the same pattern: fill a request message, post it through serverBroker to an endpoint
 * under Util.getBaseUrl(), then treat an error code above zero as failure. getSRList orders the
 * list so that each parent or standalone replication comes before its chained or forked children,
 * and it stores that list in the shared cache under SR_LIST_CACHE. validateDuplSrName reads that
 * cache entry later. The details page is filled by populateStorageReplicationInfo, which puts
 * request attributes such as STR_REP and SP_LIST on the request before forwarding to the JSP. The
 * save path reuses it to show the form again with the submitted values when saving or starting the
 * workflow fails.
 */
package telnerex.web.storagereplication;

import telnerex.msgs.web.App.GetReplicationStoragePolicyCopyListReq;
import telnerex.msgs.web.App.GetReplicationStoragePolicyCopyListResp;
import telnerex.msgs.web.App.GetReplicationStoragePolicyListReq;
import telnerex.msgs.web.App.GetReplicationStoragePolicyListResp;
import telnerex.msgs.web.App.GetStorageReplicationEntityDetailsReq;
import telnerex.msgs.web.App.GetStorageReplicationEntityDetailsResp;
import telnerex.msgs.web.App.GetStorageReplicationEntityListReq;
import telnerex.msgs.web.App.GetStorageReplicationEntityListResp;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.SRFiler;
import telnerex.msgs.web.App.SROperations;
import telnerex.msgs.web.App.SetStorageReplicationEntityReq;
import telnerex.msgs.web.App.SetStorageReplicationEntityResp;
import telnerex.msgs.web.App.StartStorageReplicationWorkflowReq;
import telnerex.msgs.web.App.StartStorageReplicationWorkflowResp;
import telnerex.msgs.web.App.StorageReplicationEntity;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.msgs.web.JobManager.EJobType;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobFilter;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.job.JobPresentation;
import telnerex.web.job.JobService;
import telnerex.web.model.DataTableData;
import telnerex.web.storagereplication.model.ParentReplicationDetail;
import telnerex.web.storagereplication.model.SaveStorageRepEntityRespWrapper;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One handler object serves many URL mappings, one per RequestHandlerMethod. Both static fields
 * are shared by all requests, so SR_LIST_CACHE holds whichever list was fetched most recently.
 */
@MultiRequestHandler
public class StorageReplicationHandler extends DefaultHandler 
{
	/**
	 * Every handler method logs through this one static logger, including the request parameters
	 * and server error messages it reports.
	 */
	private static Logger logger = LoggerFactory.getLogger(StorageReplicationHandler.class);
	/**
	 * Looked up once when the class loads rather than injected, so every instance and every
	 * request works against the same cache that holds the sorted replication list.
	 */
	private static CacheManager cacheManager = (CacheManager)CVCoreUtil.lookup(CacheManager.class);
	/**
	 * Supplies the logged-in user's GUID and name for createdBy on save;
	 * populateStorageReplicationInfo looks LoginContext up on its own instead of using this field.
	 */
	@Inject
	private LoginContext loginContext;
	/**
	 * All request parameters are read through this helper. Its integer getters take a default that
	 * is returned when the parameter is absent.
	 */
	@Inject
	private RequestUtil reqUtil;

	/**
	 * Used only for the job display time limit in days, which bounds how far back completed
	 * workflow jobs are looked up.
	 */
	@Inject
	private CVConfig cvConfig;

	
        // Fetches the storage replication list and renders it in the UI
        @RequestHandlerMethod(url = "SRList.do", requestMethod = RequestMethod.POST)
        public void createStorageReplicationList() throws Exception {
                // Table rows are built from the ordered list, so rows come out in
                // parent-then-children order.
                logger.info("Request to fetch the list");
                // getSRList also refreshes SR_LIST_CACHE as a side effect. Later duplicate-name
                // checks therefore see the list as of this request.
                List<StorageReplicationEntity> srList = getSRList();
                //Get job details for each job
                List<JobPresentation> wfJobList = getWfJobs(srList);
                // sEcho is passed back unchanged so the client table can match this response to
                // the request it sent.
                DataTableData tableData = new DataTableData(RequestContext.getRequest().getParameter("sEcho"));
                //In case some job entries are missing this creates original  list size for JS updates
                List<JobPresentation> modWfJobList = new ArrayList<JobPresentation>();
                // Builds exactly one JobPresentation per replication, in list order, so the client
                // can pair wfJobList[i] with row i. getWfJobs may return fewer entries, because
                // jobs outside the lookup window or failing conversion are skipped.
                for (StorageReplicationEntity sre : srList)
                {
                        boolean found = false;
                        // A null or zero wfJobId means the workflow was never started for this
                        // replication; such entries get the "Not replicated" status below.
                        if (sre.getWfJobId() != null && sre.getWfJobId() != 0)
                        {
                                JobPresentation modJp = new JobPresentation(0);
                                for (JobPresentation jp : wfJobList)
                                {
                                        // Picks the first presentation whose job id equals the
                                        // replication's workflow job id.
                                        if (sre.getWfJobId() == jp.getJobId())
                                        {
                                                found = true;
                                                modJp=jp;
                                                break;                                                
                                        }
                                }
                                // The job id was stored but the job lookup did not return it, for
                                // example a completed job older than the display window. The entry
                                // keeps the id and shows "Not in progress".
                                if (!found)
                                {
                                        modJp.setJobId(sre.getWfJobId().intValue());
                                        modJp.setJobStatus("Not in progress");
                                }
                                // Added in both cases, so a replication with a job id always
                                // contributes one entry to the list.
                                modWfJobList.add(modJp);
                        }
                        else
                        {
                                // Replications without a job still take a slot, which keeps index
                                // alignment with srList.
                                JobPresentation newJp = new JobPresentation(0);
                                newJp.setJobStatus("Not replicated");
                                modWfJobList.add(newJp);
                        }
                }
                // The full entity list and the aligned job list go to the client as JSON user data
                // next to the flattened string rows.
                tableData.addUserdata("StorageReplicationJobDetailsEntity", CVCoreUtil.getJsonForObject(srList));
                tableData.addUserdata("wfJobList", CVCoreUtil.getJsonForObject(modWfJobList));
                // Each row has 12 string columns in a fixed order that the client reads by index:
                // type, id, name, source filer, destination filer, schedule, job id, status,
                // parent flag, task id, description, force sync.
                List<String[]> aaData = new ArrayList<String[]>();
                if(srList.size() > 0) 
                {
                        for(StorageReplicationEntity info : srList) {
                                String[] row = new String[12];
                                // A null entity would leave its row as twelve nulls and still be
                                // added, so the row count stays equal to srList.size().
                                if(info != null) {
                                        // Chained takes precedence: an entity with both a chained
                                        // and a forked parent id set is labelled ChainedRep.
                                        if(info.getChainedRep().getId() != 0){
                                                row[0] = "ChainedRep";
                                        }else if(info.getForkedRep().getId() != 0){
                                                row[0] = "ForkedRep";
                                        }else{
                                                row[0] = "";
                                        }
                                        // String.valueOf turns null values into the text "null"
                                        // instead of throwing, so missing names or schedules show
                                        // up literally as "null".
                                        row[1] = String.valueOf(info.getSrId());
                                        row[2] = String.valueOf(info.getReplicationName());
                                        row[3] = String.valueOf(info.getSrcFiler().getFilerName());
                                        row[4] = String.valueOf(info.getDestFiler().getFilerName());
                                        row[5] = String.valueOf(info.getReplicationScheduledAt());
                                        row[6] = String.valueOf(info.getWfJobId());
                                        // Child replications show "ChildRep" rather than a job
                                        // status in column 7. Only parents and standalone entries
                                        // report their own workflow status.
                                        if(info.getChainedRep().getId() != 0 || info.getForkedRep().getId() != 0){
                                                row[7] = String.valueOf("ChildRep");
                                        }else{
                                                // Match job entries with the replication list
                                                JobPresentation newJp = new JobPresentation(0);
                                                // Looks in the aligned list, not the raw job list,
                                                // so "Not in progress" and "Not replicated"
                                                // placeholders can also match. For example, wfJobId
                                                // 0 matches a placeholder whose job id is 0.
                                                for (JobPresentation jp : modWfJobList)
                                                {
                                                        if (info.getWfJobId() == jp.getJobId())
                                                        {
                                                                newJp=jp;
                                                                break;                                                
                                                        }
                                                }
        
                                                // If nothing matched, the status comes from a fresh
                                                // JobPresentation(0) with no status set.
                                                row[7] = String.valueOf(newJp.getJobStatus());
                                        }

                                        // Display whether the replication is a parent
                                        if(info.getIsParent()){
                                                row[8] = String.valueOf("Parent");
                                        }else{
                                                row[8] = String.valueOf("NotParent");
                                        }

                                        // Display schedule TaskId if any
                                        row[9] = String.valueOf(info.getScheduledTaskId());
                                        row[10] = String.valueOf(info.getDescription());
                                        row[11] = String.valueOf(info.getForceSync());
                                }
                                aaData.add(row);
                        }
                logger.info("Number of replications found in the list: ["+srList.size()+"]");
                }
                // No server-side paging is done: the total and displayed record counts are both
                // the full row count.
                tableData.setAaData(aaData);
                tableData.setiTotalDisplayRecords(aaData.size());
                tableData.setiTotalRecords(aaData.size());
                // Only one JSON body is written per request. An empty replication list still
                // produces a valid table with zero rows.
                Util.writeResponseAsJson(tableData);
        }
	
	/**
	 * Creates job presentations for the workflow jobs of the given replications
	 * @param srList
	 * @return List<JobPresentation> Job presentation for the given jobs
	 * @throws Exception
	 */
	private List<JobPresentation> getWfJobs(List<StorageReplicationEntity> srList) throws Exception {
                // Returns only jobs the job service found and that converted without an exception;
                // callers must not assume one result per replication.
                List<JobPresentation> presentations = new ArrayList<JobPresentation>();
                //Create integer list of job ids from the input i.e. srList
                List<Integer> jobIds = new ArrayList<>();
                for (int i=0; i<srList.size(); i++)
                {
                        // Long ids are narrowed with intValue, so only the low 32 bits reach the
                        // job filter. Null ids are skipped, but a zero id is still added to the
                        // filter.
                        Long jobId = srList.get(i).getWfJobId();
                        if(jobId != null) {
                                Integer iJobId = jobId.intValue();
                                jobIds.add(iJobId);
                        }
                }
                // Skips the job service call completely when no replication has a job id, and
                // returns an empty list.
                if(!jobIds.isEmpty()) {
                        JobFilter jobFilter = new JobFilter();
                        jobFilter.setJobId(jobIds);
                        // ALLOPS is used so the workflow jobs are not excluded by a job-type
                        // filter.
                        jobFilter.setJobTypeList(Arrays.asList(EJobType.ALLOPS));
                        int jobDisplayTimeLimitInDays = cvConfig.getJobDisplayTimeLimitInDays();
                        // Converts days to seconds for the completed-job lookup window. For
                        // example, 30 days gives 30 × 24 × 60 × 60 = 2,592,000 seconds. The
                        // multiplication is done in int.
                        int durationInSeconds = jobDisplayTimeLimitInDays * 24 * 60 * 60;
                        jobFilter.setCompletedJobLookupTime(durationInSeconds);
                        List<JobSummary> jobSummary = JobService.INSTANCE.getJobsListBasedOnFilter(jobFilter);
                        if(jobSummary != null && !jobSummary.isEmpty()) {
                            for (JobSummary summary : jobSummary) {
                                // Per-summary try block: a job with a missing id or percent value
                                // is logged and left out, and the other jobs are still shown.
                                try {
                                    JobPresentation jp = new JobPresentation(
                                       summary.getJobId().intValue(), Integer.valueOf(summary.getPercentComplete().intValue()), summary.getStatus(), "");
                                    // The start time is formatted as a 12-hour string, for example
                                    // "03/07/24 02:15 PM".
                                    jp.setStartTime(
                                       FormatUtil.convertUnixTsToDateString(
                                          summary.getJobStartTime(), "MM/dd/yy hh:mm a"));
                                    presentations.add(jp);
                                                        
                                } catch (Exception e) {
                                     logger.error("Error while getting job progress", e);
                                }
                            }
                        }
                       logger.debug("Sending from handler: " + presentations.toString());
                    }
                return presentations;
        }

        @RequestHandlerMethod(url="srDelete", requestMethod = RequestMethod.POST)
	public void srDelete() throws Exception {
		
		// Missing or non-integer parameters fall back to 0. An srId of 0 means nothing is deleted
		// and nothing is written to the response.
		int srId = reqUtil.getIntegerParameter("srId", 0);
		int taskId = reqUtil.getIntegerParameter("taskId", 0);		//returns task ID if id exists for the replication
		
		// Order matters here: the replication entity is deleted first, and its schedule is removed
		// only after that delete succeeds. If the entity delete fails, the schedule is left in
		// place.
		if(srId > 0) 
		{
			// first delete the replication entity
			StorageReplicationEntity storageRep = new StorageReplicationEntity();
			storageRep.setSrId(srId);
			
			SetStorageReplicationEntityReq deleteStorageReplicationEntityReq =
					new SetStorageReplicationEntityReq();
			deleteStorageReplicationEntityReq.setSrOperation(SROperations.DELETE);
			deleteStorageReplicationEntityReq.setStorageRep(storageRep);
			
			RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"SetStorageReplicationEntity", deleteStorageReplicationEntityReq);
			SetStorageReplicationEntityResp deleteStorageReplicationEntityResp =
					(SetStorageReplicationEntityResp)this.serverBroker.getResponse(reqObj, SetStorageReplicationEntityResp.class);
			// A null response, or one without an error code above zero, is treated as success, and
			// the code moves on to delete the schedule.
			if (deleteStorageReplicationEntityResp != null && 
			    deleteStorageReplicationEntityResp.getError() != null && 
					deleteStorageReplicationEntityResp.getError().getErrorCode() > 0) 
			{
				logger.error("Error encountered in deleting the replication: ["+deleteStorageReplicationEntityResp.getError().getErrorMessage()+"]");
				String deleteReplError = getString("sr.deleteOperationFailed", 
						new Object[]{deleteStorageReplicationEntityResp.getError().getErrorMessage()});
				// The localized error text is written as a JSON string. The client can tell
				// failure from success because success writes an empty string.
				Util.writeResponseAsJson(deleteReplError);
			}
			else
			{
				//Replication is deleted. Now delete schedule. 
				logger.info("Deleted replication id: ["+srId+"] and taskId ["+taskId+"]. " +
						"Trying to delete the schedule..");
				// The schedule is deleted by REST DELETE on SchedulePolicy/<taskId>. When the
				// replication had no task id, the default 0 is still sent, for example
				// SchedulePolicy/0.
				RequestObject schReqObj = new RequestObject((Util.getBaseUrl()+"SchedulePolicy/"+taskId));
				schReqObj.setRequestMethod(RequestMethod.DELETE);
				GenericResp schDelResp = (GenericResp)this.serverBroker.getResponse(schReqObj, GenericResp.class);
				
				// Unlike the entity check, this one also needs a non-null error message before it
				// reports failure.
				if (schDelResp != null && schDelResp.getErrorMessage() != null &&
						schDelResp.getErrorCode() > 0) 
				{
					logger.error("Error encountered in deleting the schedule: [" 
							+ schDelResp.getErrorMessage() + "]");
					String deleteSchError = getString("sr.schedule.deleteOperationFailed", new Object[]{schDelResp.getErrorMessage()});
					Util.writeResponseAsJson(deleteSchError);
				}
				else
				{
					logger.info("Deleted schedule for replication id: [" 
							+ srId + "].Sending empty reponse to JS.");
					// An empty JSON string tells the client that both deletes went through.
					Util.writeResponseAsJson("");
				}
				
				
			}
			
		}	
		
	}

	@RequestHandlerMethod(url = "srRunWf.do", requestMethod = RequestMethod.GET)
	public void runWfJob() throws Exception {
		
		// An absent or empty srId becomes 0. A non-numeric value makes Integer.parseInt throw
		// NumberFormatException out of the handler.
		String srIdStr = reqUtil.getParameter("srId");
		int srId = 0;
		if(!CVCoreUtil.isNullOrEmpty(srIdStr)) {
			srId = Integer.parseInt(srIdStr);
		}
		logger.info("Got the request to run the workflow for replication with id ["+srId+"]");
		
		// The workflow is started on the server by replication id; see triggerWorkflowJob.
		StartStorageReplicationWorkflowResp storageReplicationWorkflowResp = triggerWorkflowJob(srId);
		
		// On failure the error is written as plain text into the response body instead of
		// redirecting, so the caller sees the message in place of the list page.
		if (storageReplicationWorkflowResp != null && 
		    storageReplicationWorkflowResp.getError() != null && 
			 storageReplicationWorkflowResp.getError().getErrorCode() > 0) 
		{
			HttpServletResponse resp = RequestContext.getResponse();
			resp.setCharacterEncoding("UTF-8");
			resp.getWriter().write("Error encountered in triggering the workflow: ["+
										 storageReplicationWorkflowResp.getError().getErrorMessage()+"]");
			logger.error("Error encountered in triggering the workflow: ["+
						 storageReplicationWorkflowResp.getError().getErrorMessage()+"]");
		} 
		else 
		{
			logger.info("Triggered workflow for replication id: ["+ srId + "]. Forwarding to list page.");
			
			HttpServletResponse resp = RequestContext.getResponse();

			resp.setCharacterEncoding("UTF-8");
			
			// On success the browser is redirected to the replication list under the application's
			// context path, for example /app/storagereplication/.
			String contextPath = RequestContext.getRequest().getContextPath();
			contextPath = contextPath + "/storagereplication/";
			
			sendRedirect(contextPath);
		}
	}
	
	private List<StorageReplicationEntity> getSRList() {
		// Starts empty so that a null or failed server response still caches and returns an empty
		// list rather than null.
		List<StorageReplicationEntity> srList = new ArrayList<>();
		GetStorageReplicationEntityListReq storageEntityListReq = new GetStorageReplicationEntityListReq();
		RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "GetStorageReplicationEntityList", storageEntityListReq);
		
		GetStorageReplicationEntityListResp storageEntityListResp = (GetStorageReplicationEntityListResp)
															              this.serverBroker.getResponse(reqObj, GetStorageReplicationEntityListResp.class);
		if(storageEntityListResp != null) 
		{
			// On a server error the list stays empty, and that empty list is still written to
			// SR_LIST_CACHE below.
			if (storageEntityListResp.getError() != null && storageEntityListResp.getError().getErrorCode() > 0) 
			{
				logger.error("Error encountered while fetching the replication list with error : ["+ storageEntityListResp.getError().getErrorMessage() + "]");
			} 
			else 
			{	
				// After this assignment srList is the response's own list, and the loop below
				// removes entries from it in place.
				srList = storageEntityListResp.getStorageRepList();
				
				// sort the list, to show parent at the top and children subsequently	
				List<StorageReplicationEntity> sortList = new ArrayList<>();
				// First pass: moves every parent and every entry with neither a forked nor a
				// chained parent id into sortList. Only pure children stay in srList. For example,
				// A(1, standalone), B(2, chained to 1), C(3, parent), D(4, forked from 3) gives
				// sortList [A, C] and srList [B, D].
				Iterator<StorageReplicationEntity> it = srList.iterator();
				while (it.hasNext()) {
					StorageReplicationEntity ent = it.next();
					if (ent.getIsParent() || (ent.getForkedRep().getId() == 0 && ent.getChainedRep().getId() == 0)) {
						sortList.add(ent);  				//add parents and standalone replications to sort List
						// Iterator.remove is used because removing through the list during a
						// for-each loop would throw ConcurrentModificationException.
						it.remove();						//delete from input list
					}
				}
				
				// Second pass: for each top-level entry, every remaining child whose chained or
				// forked parent id equals its srId is inserted right after it. Continuing the
				// example, the result is [A, B, C, D].
				ListIterator<StorageReplicationEntity> it1 = sortList.listIterator();
				while (it1.hasNext()) {
					StorageReplicationEntity ent = it1.next();
					// Every entry in sortList already passes this test because of the first pass,
					// so every top-level entry is checked for children.
					if (ent.getIsParent() || ent.getForkedRep().getId() == 0 || ent.getChainedRep().getId() == 0) {
						for (StorageReplicationEntity childEnt : srList)
						{
							// Objects.equals compares the boxed ids by value, whatever numeric
							// wrapper types the getters return.
							if (Objects.equals(ent.getSrId(), childEnt.getChainedRep().getId()) ||
								Objects.equals(ent.getSrId(), childEnt.getForkedRep().getId()) ) 
							{
								// ListIterator.add inserts before the cursor, so next() does not
								// return the inserted child. Children are placed but not searched
								// for their own children in this loop, and a child whose parent is
								// not in sortList does not appear in the result.
								it1.add(childEnt);
							}
						}
					}
				}
				
				// Children in srList that matched no parent are dropped here together with the
				// rest of srList.
				srList = sortList;
			}
		}

		// The cache is refreshed on every call, including error paths, so SR_LIST_CACHE reflects
		// the most recent fetch.
		populateSRNamesCache(srList);
		
		return srList;
	}

	private void populateSRNamesCache(List<StorageReplicationEntity> srList) 
	{
		// Stored under a fixed key in the shared cache; validateDuplSrName reads the same key and
		// falls back to getSRList when it finds null.
		cacheManager.put("SR_LIST_CACHE", srList);
	}
	
	@RequestHandlerMethod(url = "srClone.do", requestMethod = RequestMethod.GET)
	public void cloneStorageReplicationDetails() throws Exception {
		// The id of the replication to copy. An absent value becomes 0, which loads the details of
		// a new replication instead.
		String cfSrIdStr = reqUtil.getParameter("cfSrId");
		int cfSrId = 0;
		if(!CVCoreUtil.isNullOrEmpty(cfSrIdStr)) {
			cfSrId =  Integer.parseInt(cfSrIdStr);
		}
		
		logger.info("Got the request to clone the storage replication with id ["+cfSrId+"](Note: If Replication name is empty or null, it is to create a new replication. This case should not come.)");
		boolean isErr = false;
		// isClone true makes the loaded entity's srId 0, so a save from the cloned form goes out
		// as ADD instead of EDIT.
		populateStorageReplicationInfo(cfSrId, isErr, null, true);
		
		logger.info("Fetched the drop-down values and replication details for replication Id:[ "+cfSrId+"], forwarding to StorageReplicationDetails.jsp page.");
		
		// Forwarding works because populateStorageReplicationInfo has already put the form data on
		// this request as attributes.
		forwardTo("/storagereplication/StorageReplicationDetails.jsp");
	}
	
	@RequestHandlerMethod(url = "sr.do", requestMethod = RequestMethod.GET)
	public void createStorageReplicationDetails() throws Exception {
		// An absent srId becomes 0, which opens an empty form for creating a new replication.
		String srIdStr = reqUtil.getParameter("srId");
		int srId = 0;
		if(!CVCoreUtil.isNullOrEmpty(srIdStr)) {
			srId = Integer.parseInt(srIdStr);
		}
		

		logger.info("Got the request to edit the storage replication with id ["+srId+"](Note: If Replication name is empty or null, it is to create a new replication.)");
		boolean isErr = false;
		// isErr false together with srId 0 means the drop-down lists come straight from the
		// details response instead of per-media-agent lookups.
		populateStorageReplicationInfo(srId, isErr, null, false);

		logger.info("Fetched the drop-down values and replication details for replication Id:[ "+srId+"], forwarding to StorageReplicationDetails.jsp page.");
		
		forwardTo("/storagereplication/StorageReplicationDetails.jsp");
	}
	
	/**
	 * Fills the request attributes that the details JSP needs. When sre is non-null, as on the
	 * save error path, that submitted entity is shown instead of the stored one. If the details
	 * call fails or returns null, no attributes are set at all.
	 */
	private void populateStorageReplicationInfo(int srId, boolean isErr, StorageReplicationEntity sre, boolean isClone) 
	{
		GetStorageReplicationEntityDetailsReq storageEntityDetailsReq = new GetStorageReplicationEntityDetailsReq();
		// Looked up here rather than taken from the injected field; the current user is sent with
		// the details request.
		LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class); 
		UserEntity ent = loginContext.getUserEntity();
		storageEntityDetailsReq.setSrRepId(srId);
		storageEntityDetailsReq.setUser(ent);
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"GetStorageReplicationEntityDetails", storageEntityDetailsReq);
		GetStorageReplicationEntityDetailsResp storageEntityDetailsResp = (GetStorageReplicationEntityDetailsResp)this.serverBroker.getResponse(reqObj, GetStorageReplicationEntityDetailsResp.class);
		if (storageEntityDetailsResp != null) {
			if (storageEntityDetailsResp.getError() != null && storageEntityDetailsResp.getError().getErrorCode() > 0) {
				logger.error("Error encountered while fetching the replication details with Id: [" + srId + "] with error : ["
						+ storageEntityDetailsResp.getError().getErrorMessage() + "]");
			} else {
				
				if (sre == null) {
					// The stored entity is used only when no submitted entity was passed in.
					sre = storageEntityDetailsResp.getStorageRep();
				}
				
				if(isClone) {				
					// Clearing the id turns the loaded copy into a new entity. IS_CLONE tells the
					// page that the form shows a copy.
					sre.setSrId(0);
					RequestContext.getRequest().setAttribute("IS_CLONE", true);
				}
				
				String dummyPassword = "*dummy*";
				// For existing replications, including clones, both filer passwords on the entity
				// are replaced by a fixed placeholder before it is put on the request. The page
				// therefore receives the placeholder and not the stored bytes. The srId parameter
				// decides this, not the entity's cleared id.
				if(srId > 0) {
					sre.getSrcFiler().getArrayCredentials().setPassword(dummyPassword.getBytes());
					sre.getDestFiler().getArrayCredentials().setPassword(dummyPassword.getBytes());
				}
				
				List<MediaAgentEntity> maList = new ArrayList<MediaAgentEntity>();
				maList = storageEntityDetailsResp.getMaList();
				List<ParentReplicationDetail> parentReplicationsList = new ArrayList<>();
				List<ParentReplicationDetail> parentChainRepList = new ArrayList<>();
				List<ParentReplicationDetail> parentForkRepList = new ArrayList<>();
				// Parent candidates are computed only for existing replications, from the entity's
				// source filer name and source media agent. New ones get empty chain and fork
				// lists.
				if(srId > 0) {
					parentReplicationsList = fetchAndComputeForkedAndChaniedReps(srId, sre.getSrcFiler().getFilerName(), sre.getSrcMediaAgent().getMediaAgentId());
					
					if (parentReplicationsList.size() > 0) {
						for (ParentReplicationDetail currParRep : parentReplicationsList) {
							// Parent list for populating the drop-down
							if (currParRep.getTypeOfReplication().equalsIgnoreCase("chain")) {
								parentChainRepList.add(currParRep);
	
							} else if (currParRep.getTypeOfReplication().equalsIgnoreCase("fork")) {
								parentForkRepList.add(currParRep);
							}
						}
					}
				}
				
				List<StoragePolicyEntity> spList = new ArrayList<StoragePolicyEntity>();
				// The new-replication path with no error uses the lists in the details response.
				// Editing, cloning and redisplay after an error query storage policies for the
				// entity's source and destination media agents instead.
				if(srId <= 0 && !isErr) {
					spList = storageEntityDetailsResp.getStoragePolicyList();
				} else {
					spList = getSPListFromMA(sre.getSrcMediaAgent().getMediaAgentId(), sre.getDestMediaAgent().getMediaAgentId());
				}
				
				List<StoragePolicyCopyEntity> spCopyList = new ArrayList<StoragePolicyCopyEntity>();
				if(srId <= 0 && !isErr) {
					spCopyList = storageEntityDetailsResp.getStoragePolicyCopyList();
				} else {
					// Copies are listed for the entity's storage policy on its destination media
					// agent, so the copy drop-down matches the selected policy.
					spCopyList = getSPCopyListFromSPId(sre.getStoragePolicy().getStoragePolicyId(), sre.getDestMediaAgent().getMediaAgentId());
				}
				List<String> scheduledAtList = new ArrayList<String>();
				scheduledAtList = getScheduledAtList();

				// Defaults to false so the page always finds the attribute, even when the
				// replication has no job.
				RequestContext.getRequest().setAttribute("SR_WF_JOB_RUNNING", false);
				
				// Check if wfJobID is 0, or not. 0 means, not triggered
				if(sre.getWfJobId() > 0) {
					List<JobPresentation> presentations = new ArrayList<JobPresentation>();
					List<Integer> jobIds = new ArrayList<>();
					Long jobId = sre.getWfJobId();
					if(jobId != null) {
						Integer iJobId = jobId.intValue();
						jobIds.add(iJobId);
					}
					
					try {
						// A failure of the whole lookup only prints the stack trace. The page then
						// shows the job as not running.
						List<Job> jobs = JobService.INSTANCE.getJobsBasedOnJobIds(jobIds.toArray(new Integer[jobIds.size()]));
						for (Job j : jobs) {
							JobSummary summary = j.getJobSummary();
							try {
								presentations.add(new JobPresentation(
									summary.getJobId().intValue(),Integer.valueOf(summary.getPercentComplete().intValue()),summary.getStatus(), ""));
							} catch (Exception e) {
							 	logger.error("Error while getting job progress", e);
							}
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					
					if(presentations.size() > 0) {
						// Only the first returned job is checked, because exactly one id was
						// requested.
						JobPresentation jp = presentations.get(0);

						// The flag is true only for the exact statuses "Running" or "Pending"; any
						// other status, or an empty one, leaves it false.
						if (!CVCoreUtil.isNullOrEmpty(jp.getJobStatus())
							&& (jp.getJobStatus().equals("Running") 
							|| jp.getJobStatus().equals("Pending"))) {
							RequestContext.getRequest().setAttribute("SR_WF_JOB_RUNNING", true);
						}
					}
				}
				
				List<ClientEntity> clientList = new ArrayList<ClientEntity>();
				clientList = storageEntityDetailsResp.getClientList();
				
				// These attribute names are what the details JSP reads. STR_REP is the entity
				// shown, which may be the submitted one after a failed save.
				RequestContext.getRequest().setAttribute("STR_REP", sre);
				RequestContext.getRequest().setAttribute("MA_LIST", maList);
				RequestContext.getRequest().setAttribute("CLIENT_LIST", clientList);
				RequestContext.getRequest().setAttribute("CHAIN_REP_LIST", parentChainRepList);
				RequestContext.getRequest().setAttribute("FORK_REP_LIST", parentForkRepList);
				RequestContext.getRequest().setAttribute("SP_LIST", spList);
				RequestContext.getRequest().setAttribute("SP_COPY_LIST", spCopyList);
				RequestContext.getRequest().setAttribute("SCHEDULE_LIST", scheduledAtList);
			}
		}
	}
	
	private List<String> getScheduledAtList() {
		// Returns 24 hourly display strings starting at 6:00 AM and wrapping past midnight to 5:00
		// AM. The order is what the schedule drop-down shows.
		List<String> scheduledAtList = new ArrayList<String>();
		scheduledAtList.add("6:00 AM");
		scheduledAtList.add("7:00 AM");
		scheduledAtList.add("8:00 AM");
		scheduledAtList.add("9:00 AM");
		scheduledAtList.add("10:00 AM");
		scheduledAtList.add("11:00 AM");
		scheduledAtList.add("12:00 PM");
		scheduledAtList.add("1:00 PM");
		scheduledAtList.add("2:00 PM");
		scheduledAtList.add("3:00 PM");
		scheduledAtList.add("4:00 PM");
		scheduledAtList.add("5:00 PM");
		scheduledAtList.add("6:00 PM");
		scheduledAtList.add("7:00 PM");
		scheduledAtList.add("8:00 PM");
		scheduledAtList.add("9:00 PM");
		scheduledAtList.add("10:00 PM");
		scheduledAtList.add("11:00 PM");
		scheduledAtList.add("12:00 AM");
		scheduledAtList.add("1:00 AM");
		scheduledAtList.add("2:00 AM");
		scheduledAtList.add("3:00 AM");
		scheduledAtList.add("4:00 AM");
		scheduledAtList.add("5:00 AM");
		return scheduledAtList;
	}
	
	@RequestHandlerMethod(url = "getDestMa", requestMethod = RequestMethod.POST)
	public void getDestMa() {
		logger.info("Got request to fetch dest Ma");
		// The parameter is read, but the response does not depend on it.
		reqUtil.getIntegerParameter("srcMaId", null); 
		// Reads MA_LIST from the servlet context, which is application scope and not the request
		// attribute of the same name set by populateStorageReplicationInfo. Whatever list is
		// stored there is serialized as JSON, and null if nothing is.
		List<MediaAgentEntity> destMaList = (List<MediaAgentEntity>)RequestContext.getServletContext().getAttribute("MA_LIST");
		Util.writeResponseAsJson(destMaList);
	}
	
	@RequestHandlerMethod(url = "getSPList", requestMethod = RequestMethod.POST)
	public void getSPList() {
		// The default null is kept in Integer. It is unboxed to int when passed to
		// getSPListFromMA.
		Integer srcMaId = reqUtil.getIntegerParameter("srcMaId", null); 
		Integer destMaId = reqUtil.getIntegerParameter("destMaId", null);
		logger.info("Got request to fetch SP List with srcMaId:["+srcMaId+"] and destMaId:["+destMaId+"]");
		List<StoragePolicyEntity> spList = new ArrayList<>();
		// Filled by the server for the chosen source and destination media agents; the list is
		// written as JSON for the policy drop-down.
		spList = getSPListFromMA(srcMaId, destMaId);
		logger.info("Fetched ["+spList.size()+"] storage policies for  srcMaId:["+srcMaId+"] and destMaId:["+destMaId+"]");
		Util.writeResponseAsJson(spList);
	}
	
	/**
	 * Builds media agent entities carrying only ids. Both agents go into one request, and the
	 * server decides which storage policies qualify for the pair.
	 */
	private List<StoragePolicyEntity> getSPListFromMA(int srcMaId, int destMaId) {
		GetReplicationStoragePolicyListReq getSPListReq = new GetReplicationStoragePolicyListReq();
		MediaAgentEntity srcMaEn = new MediaAgentEntity();
		srcMaEn.setMediaAgentId(srcMaId);
		getSPListReq.setSrcMa(srcMaEn);
		MediaAgentEntity destMaEn = new MediaAgentEntity();
		destMaEn.setMediaAgentId(destMaId);
		getSPListReq.setDestMa(destMaEn);
		RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "GetReplicationStoragePolicyList", getSPListReq);
		GetReplicationStoragePolicyListResp spListResp = (GetReplicationStoragePolicyListResp)this.serverBroker.getResponse(reqObj, GetReplicationStoragePolicyListResp.class);
		List<StoragePolicyEntity> spList = new ArrayList<>();
		// When the response has an error code above zero, the error is logged and an empty list is
		// returned. Otherwise the response's list is returned as given.
		if(spListResp != null && spListResp.getError() != null && spListResp.getError().getErrorCode() > 0) {
			logger.error("Error encountered while fetching the Storage Policy list with error : ["+ spListResp.getError().getErrorMessage()+"]");
		} else {
			spList = spListResp.getSpList();
		}
		return spList;
	}

	@RequestHandlerMethod(url = "getStoragePolicyCopy", requestMethod = RequestMethod.POST)
	public void getStoragePolicyCopy() {
		// Missing ids fall back to 0 and are still sent to the server.
		Integer spId = reqUtil.getIntegerParameter("spId", 0);
		Integer destMaId = reqUtil.getIntegerParameter("destMa", 0);
		logger.info("Got request to fetch SP Copy List for SpId: ["+spId+"] and destMaId:["+destMaId+"]");
		List<StoragePolicyCopyEntity> spCopyList = new ArrayList<>();
		spCopyList = getSPCopyListFromSPId(spId, destMaId);
		logger.info("Got ["+spCopyList.size()+"] SP copy list for SpId:["+spId+"] and destMaId:["+destMaId+"]");
		Util.writeResponseAsJson(spCopyList);
	}
	
	/**
	 * Sends the storage policy and the destination media agent together, so the copies returned
	 * are those for that policy on that agent.
	 */
	private List<StoragePolicyCopyEntity> getSPCopyListFromSPId(int spId, int destMaId) {
		GetReplicationStoragePolicyCopyListReq getSPCopyListReq = new GetReplicationStoragePolicyCopyListReq();
		StoragePolicyEntity spEn = new StoragePolicyEntity();
		spEn.setStoragePolicyId(spId);
		MediaAgentEntity destMaEn = new MediaAgentEntity();
		destMaEn.setMediaAgentId(destMaId);
		getSPCopyListReq.setStoragePolicy(spEn);
		getSPCopyListReq.setMa(destMaEn);
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"GetReplicationStoragePolicyCopyList", getSPCopyListReq);
		GetReplicationStoragePolicyCopyListResp spCopyListResp = (GetReplicationStoragePolicyCopyListResp)this.serverBroker.getResponse(reqObj, GetReplicationStoragePolicyCopyListResp.class);
		List<StoragePolicyCopyEntity> spCopyList = new ArrayList<>();
		// Same error rule as getSPListFromMA: an error code above zero gives an empty list.
		if(spCopyListResp != null && spCopyListResp.getError() != null && spCopyListResp.getError().getErrorCode() > 0) {
			logger.error("Error encountered while fetching the Storage Policy Copy list with error : ["+ spCopyListResp.getError().getErrorMessage()+"]");
		} else {
			// Returns the response's list directly, so the result may be whatever that list holds,
			// including null.
			spCopyList = spCopyListResp.getCopyNameList();
		}
		return spCopyList;
	}


	@RequestHandlerMethod(url = "getDuplicateDestFilerName", requestMethod = RequestMethod.POST)
	public void getDuplicateDestFilerName() 
	{
		// srId is sent with the query, so the server can tell the replication being edited apart
		// from the others.
		Integer srId = reqUtil.getIntegerParameter("srId", 0);
		// The destination filer name whose use by other replications is being checked.
		String destFilerName = reqUtil.getParameter("destFiler", null);
		
		logger.info("Trying to determine a duplicate destination filer for srId:["+srId+"] and destFilerName:["+destFilerName+"]");
		 
		// Only an empty or absent name gets the empty-string "no duplicate" reply; a non-empty
		// name with no match writes no response body.
		if(!CVCoreUtil.isNullOrEmpty(destFilerName)) 
		{
			// Trimmed so that names differing only in surrounding spaces are compared the same
			// way. saveStorageReplication trims the filer names the same way.
			destFilerName = destFilerName.trim();
			
			GetStorageReplicationEntityListReq storageRepDestFilerInfoReq = 
										new GetStorageReplicationEntityListReq();
			StorageReplicationEntity sre = new StorageReplicationEntity();
			SRFiler destFiler = new SRFiler();
			destFiler.setFilerName(destFilerName);
			sre.setSrId(srId);
			sre.setDestFiler(destFiler);
			storageRepDestFilerInfoReq.setStorageRep(sre);
			// The same list endpoint is used as a filtered query: the entity carries only srId and
			// the destination filer name, and validateJob is set.
			storageRepDestFilerInfoReq.setValidateJob(true);
			
			RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"GetStorageReplicationEntityList", 
																							storageRepDestFilerInfoReq);
			GetStorageReplicationEntityListResp sreListWithGiveDestFilerResp = 
					(GetStorageReplicationEntityListResp)this.serverBroker.getResponse(reqObj, GetStorageReplicationEntityListResp.class);
			
			List<StorageReplicationEntity> sameDestFilerSreList = new ArrayList<StorageReplicationEntity>();
			sameDestFilerSreList = sreListWithGiveDestFilerResp.getStorageRepList(); 
			// Any returned entity counts as a duplicate. The first one's replication name is put
			// into the localized sr.dupl.filer message.
			if(sameDestFilerSreList != null && sameDestFilerSreList.size() > 0 ) {
				StorageReplicationEntity sreSameDestFiler = new StorageReplicationEntity();
				sreSameDestFiler = sameDestFilerSreList.get(0);
				String dupDestFileErrorMsg = getString("sr.dupl.filer", new Object[]{sreSameDestFiler.getReplicationName()});
				// The log line concatenates the entity object itself, not its name.
				logger.info("Duplicate destination filer found for srId:["+srId+"] and destFilerName:["+destFilerName+"]. Replication name is: [" + sreSameDestFiler + "]");
				Util.writeResponseAsJson(dupDestFileErrorMsg);
			}
		} 
		else 
		{
			logger.info("No Duplicate destination filer found for srId:["+srId+"] and destFilerName:["+destFilerName+"]");
			Util.writeResponseAsJson("");	//No duplicate dest filer, send empty string in the response
		}
	}
	
	@RequestHandlerMethod(url = "validateDuplSrName", requestMethod = RequestMethod.POST)
	public void validateDuplSrName () {
		String srName = reqUtil.getParameter("srName", null);
		logger.info("Trying to determine a duplicate replication name exists for sr name received:["+srName+"]");
		// A cache hit avoids a server round trip. A cached empty list is not null, so no refetch
		// happens in that case.
		List<StorageReplicationEntity> srList = (List<StorageReplicationEntity>)cacheManager.get("SR_LIST_CACHE"); 
		if (srList == null) {
			logger.info("Replication list from cache is empty, fetching it again.");
			srList = getSRList();
		}
		
		// A non-empty list with no name match writes nothing. The empty-string reply is sent only
		// when the list itself is empty.
		if (srList != null && srList.size() > 0)
		{
			logger.info("Got Replication list from cache.");
			for (StorageReplicationEntity sre : srList) {
				// Comparison ignores case and skips entries with empty names. For example, "Daily"
				// matches a stored "daily".
				if (!CVCoreUtil.isNullOrEmpty(sre.getReplicationName()) &&  
					sre.getReplicationName().equalsIgnoreCase(srName)) {
					logger.info("Duplicate replication name found for ["+srName+"] with srId:["+sre.getSrId()+"]");
					// The reply is the matching replication's srId, so the client can tell whether
					// the match is the replication being edited.
					Util.writeResponseAsJson(sre.getSrId());
					// Stops at the first match, so only one response body is written.
					break;
				}
			}
		}
		else
		{
			logger.info("No Duplicate replication found with name["+srName+"]");
			Util.writeResponseAsJson("");
		}
	}
	
	@RequestHandlerMethod(url = "getChainedForkedReps", requestMethod = RequestMethod.POST)
	public void getChainedForkedReps() 
	{
		// The id of the replication being edited, or 0 for a new one; it is sent with the parent
		// query.
		Integer srId = reqUtil.getIntegerParameter("srId", 0);
		// A missing srcMa stays null here and is unboxed when passed to
		// fetchAndComputeForkedAndChaniedReps.
		Integer srcMaId = reqUtil.getIntegerParameter("srcMa", null);
		String srcFilerName = reqUtil.getParameter("srcVolLocation", null);
		
		logger.info("Trying to get chained or forked replications  for srId:["+srId+"] and" +
						" srcFilerName:["+srcFilerName+"] and srcMaId:["+srcMaId+"]");
		 
		if(!CVCoreUtil.isNullOrEmpty(srcFilerName)) 
		{
			// Trimmed so that it matches the trimmed filer names stored by saveStorageReplication.
			srcFilerName = srcFilerName.trim();	
			
		}
		
		logger.info("Going to fetch parent replications for srcFiler:["+srcFilerName+"]");
		
		List<ParentReplicationDetail> parentReplicationsList = new ArrayList<>();
		parentReplicationsList = fetchAndComputeForkedAndChaniedReps(srId, srcFilerName, 
																						srcMaId);

		// The client gets each candidate parent with its "fork" or "chain" type and the full
		// parent entity.
		Util.writeResponseAsJson(parentReplicationsList);
		
	
	}

	/**
	 * Asks the server for replications related to this source filer and media agent. Each result
	 * is then classified by comparing filer names: a result with the same source filer is a fork
	 * parent, and a result whose destination filer is this source is a chain parent. Anything else
	 * is discarded.
	 */
	private List<ParentReplicationDetail> fetchAndComputeForkedAndChaniedReps(int srId,
			String srcFilerName, int srcMaId) {
		
		GetStorageReplicationEntityListReq storageRepChainForkRepInfoReq = 
				new GetStorageReplicationEntityListReq();
		StorageReplicationEntity sre = new StorageReplicationEntity();
		SRFiler srcFiler = new SRFiler();
		srcFiler.setFilerName(srcFilerName);
		MediaAgentEntity srcMaE = new MediaAgentEntity();
		srcMaE.setMediaAgentId(srcMaId);
		sre.setSrId(srId);
		sre.setSrcFiler(srcFiler);
		sre.setSrcMediaAgent(srcMaE);
		storageRepChainForkRepInfoReq.setStorageRep(sre);
		// validateJob is set the same way as in the duplicate destination filer query.
		storageRepChainForkRepInfoReq.setValidateJob(true);
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"GetStorageReplicationEntityList", 
																		storageRepChainForkRepInfoReq);
		GetStorageReplicationEntityListResp sreListForChainForkResp = 
			(GetStorageReplicationEntityListResp)this.serverBroker.getResponse(reqObj, GetStorageReplicationEntityListResp.class);
		
		List<StorageReplicationEntity> sreListForChainFork = new ArrayList<StorageReplicationEntity>();
		sreListForChainFork = sreListForChainForkResp.getStorageRepList();
		logger.info("No. of parent replications found :["+sreListForChainFork.size()+"]");
		List<ParentReplicationDetail> parentReplicationsList = new ArrayList<>();
		
		for(StorageReplicationEntity currSre : sreListForChainFork) {
			ParentReplicationDetail parentSre = new ParentReplicationDetail();
			
			// Same source filer means fork, a parent whose destination is our source means chain
			if (currSre.getSrcFiler().getFilerName().equals(srcFilerName)) {
				parentSre.setTypeOfReplication("fork");
			} else if (currSre.getDestFiler().getFilerName().equals(srcFilerName)) {
				parentSre.setTypeOfReplication("chain");
			}
			else {
				// Results related in neither way are skipped and never reach the drop-downs.
				continue;
			}
			parentSre.setSre(currSre);
			parentReplicationsList.add(parentSre);
		}
		return parentReplicationsList;
	}
	
	/**
	 * Builds a complete entity from the form parameters and sends it as ADD when srId is 0, or
	 * EDIT otherwise. The submitted entity is returned together with the response, so the caller
	 * can show the form again with the user's values if the save fails.
	 */
	private SaveStorageRepEntityRespWrapper saveStorageReplication(int srId)
	{
		
		String srName = reqUtil.getParameter("srName");
		String srDesc = reqUtil.getParameter("srDesc");
		String srcFilerArrayLoc = reqUtil.getParameter("srcVolLocation");
		// Filer names are trimmed before saving. The duplicate and parent lookups trim their
		// inputs the same way, so the names compare equal.
		if (!CVCoreUtil.isNullOrEmpty(srcFilerArrayLoc)) srcFilerArrayLoc = srcFilerArrayLoc.trim();
		String srcFilerArrayLocUsername = reqUtil.getParameter("srcVolUser");
		String srcFilerArrayLocPassword = reqUtil.getParameter("srcVolPassword");
		String srcMaIdStr = reqUtil.getParameter("srcMa");
		String destFilerArrayLoc = reqUtil.getParameter("destVolLocation");
		if (!CVCoreUtil.isNullOrEmpty(destFilerArrayLoc)) destFilerArrayLoc = destFilerArrayLoc.trim();
		String destFilerArrayLocUsername = reqUtil.getParameter("destVolUser");
		String destFilerArrayLocPassword = reqUtil.getParameter("destVolPassword");
		String srcClientIdStr = reqUtil.getParameter("srcClient");
		String destClientIdStr = reqUtil.getParameter("destClient");
		String destMaIdStr = reqUtil.getParameter("destMa");
		int srcClientId = 0;
		int destClientId = 0;
		// Empty numeric fields become 0; non-numeric text makes Integer.parseInt throw
		// NumberFormatException.
		if (!CVCoreUtil.isNullOrEmpty(srcClientIdStr)) srcClientId = Integer.parseInt(srcClientIdStr);
		if (!CVCoreUtil.isNullOrEmpty(destClientIdStr)) destClientId = Integer.parseInt(destClientIdStr);
		
		int srcMaId = 0;
		int destMaId = 0;
		if(!CVCoreUtil.isNullOrEmpty(srcMaIdStr)) srcMaId = Integer.parseInt(srcMaIdStr);
		if(!CVCoreUtil.isNullOrEmpty(destMaIdStr)) destMaId = Integer.parseInt(destMaIdStr);

		boolean enabled = false;
		int forceSyncInt = 0;
		// Boolean.parseBoolean accepts only "true", ignoring case. Anything else, including an
		// absent parameter, gives 0. For example, "TRUE" becomes 1 and "on" becomes 0.
		enabled = Boolean.parseBoolean(reqUtil.getParameter("forceSync"));
		if(enabled)
		    forceSyncInt=1;

		StorageReplicationEntity storageRepEntity = new StorageReplicationEntity();
		storageRepEntity.setSrId(srId);
		storageRepEntity.setReplicationName(srName);
		storageRepEntity.setDescription(srDesc);
		storageRepEntity.setForceSync(forceSyncInt);
		
		MediaAgentEntity maEntityS = new MediaAgentEntity();
		maEntityS.setMediaAgentId(srcMaId);
		storageRepEntity.setSrcMediaAgent(maEntityS);
		
		MediaAgentEntity maEntityD = new MediaAgentEntity();
		maEntityD.setMediaAgentId(destMaId);
		storageRepEntity.setDestMediaAgent(maEntityD);
		
		ClientEntity clientEntityS = new ClientEntity();
		clientEntityS.setClientId(srcClientId);
		storageRepEntity.setSrcClient(clientEntityS);
		
		ClientEntity clientEntityD = new ClientEntity();
		clientEntityD.setClientId(destClientId);
		storageRepEntity.setDestClient(clientEntityD);
		
		SRFiler cvFilerSrc = new SRFiler();
		UserPassword up1 = new UserPassword();
		cvFilerSrc.setFilerName(srcFilerArrayLoc);
		up1.setUserName(srcFilerArrayLocUsername);
		// A blank password field leaves the password unset on the credentials, while the user name
		// is always copied. getBytes uses the platform default charset.
		if (!CVCoreUtil.isNullOrEmpty(srcFilerArrayLocPassword)) {
			up1.setPassword(srcFilerArrayLocPassword.getBytes());
		}
		cvFilerSrc.setArrayCredentials(up1);
		storageRepEntity.setSrcFiler(cvFilerSrc);
		
		SRFiler cvFilerDest = new SRFiler();
		UserPassword up2 = new UserPassword();
		cvFilerDest.setFilerName(destFilerArrayLoc);
		up2.setUserName(destFilerArrayLocUsername);
		if (!CVCoreUtil.isNullOrEmpty(destFilerArrayLocPassword)) {
			up2.setPassword(destFilerArrayLocPassword.getBytes());
		}
		cvFilerDest.setArrayCredentials(up2);
		storageRepEntity.setDestFiler(cvFilerDest);
		
		// The radio value selects which parent link is set. "fork" sets forkedRep, "chain" sets
		// chainedRep, and any other value or none leaves both unset, so the replication is
		// standalone.
		String forkChainRbVal = reqUtil.getParameter("chainForkRB");
		if (!CVCoreUtil.isNullOrEmpty(forkChainRbVal)) {
			if(forkChainRbVal.equalsIgnoreCase("fork")){
				// The parent id defaults to 0 when no parent is picked. 0 is the value getSRList
				// and the list page treat as having no parent.
				Integer parentForkId = reqUtil.getIntegerParameter("parentForkReps", 0);
				IdName parentForkRep = new IdName();
				parentForkRep.setId(parentForkId);
				storageRepEntity.setForkedRep(parentForkRep);
			} else if(forkChainRbVal.equalsIgnoreCase("chain")) {
				Integer parentChainId = reqUtil.getIntegerParameter("parentChainReps", 0);
				IdName parentChainRep = new IdName();
				parentChainRep.setId(parentChainId);
				storageRepEntity.setChainedRep(parentChainRep);
			}
		}
		StoragePolicyEntity spe = new StoragePolicyEntity();
		String spIdStr = reqUtil.getParameter("storagePolicy");
		int spId=0;
		if (!CVCoreUtil.isNullOrEmpty(spIdStr))  spId = Integer.parseInt(spIdStr);
		spe.setStoragePolicyId(spId); 
		storageRepEntity.setStoragePolicy(spe);
		
		
		String spCopyIdStr = reqUtil.getParameter("storagePolicyCopy");
		int spCopyId=0;
		if (!CVCoreUtil.isNullOrEmpty(spCopyIdStr)) spCopyId = Integer.parseInt(spCopyIdStr);
		StoragePolicyCopyEntity storagePolicyCopy = new StoragePolicyCopyEntity();
		storagePolicyCopy.setCopyId(spCopyId);
		// The entity type is set explicitly on the copy; the other entities built here carry only
		// their ids.
		storagePolicyCopy.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
		storageRepEntity.setStoragePolicyCopy(storagePolicyCopy);
		// The schedule string is saved as submitted, normally one of the getScheduledAtList values
		// such as "6:00 AM".
		String scheduledAt = reqUtil.getParameter("schTimeStr");
		storageRepEntity.setReplicationScheduledAt(scheduledAt);
		// The creator is the logged-in user, taken from the injected login context on every save,
		// edits included.
		UserInfo loggedInUser =loginContext.getUserInfo();
		UserEntity user=new UserEntity();
		user.setUserGUID(loggedInUser.getUserGuid());
		user.setUserName(loggedInUser.getUserName());
		storageRepEntity.setCreatedBy(user);
		
		SetStorageReplicationEntityReq storageRepReq = new SetStorageReplicationEntityReq();
		// srId 0 means create. Clones reach this path because the clone flow clears the id.
		if (srId == 0) {
			storageRepReq.setSrOperation(SROperations.ADD);
		} else {
			storageRepReq.setSrOperation(SROperations.EDIT);
		}
		storageRepReq.setStorageRep(storageRepEntity);
		
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"SetStorageReplicationEntity", storageRepReq);
		SetStorageReplicationEntityResp storageEntityResp = (SetStorageReplicationEntityResp)this.serverBroker.getResponse(reqObj, SetStorageReplicationEntityResp.class);
		
		// The wrapper carries the response even when it is null; saveStorageReplicationList checks
		// for null itself.
		SaveStorageRepEntityRespWrapper saveEntRespEntWrapper = new SaveStorageRepEntityRespWrapper();
		saveEntRespEntWrapper.setSre(storageRepEntity);
		saveEntRespEntWrapper.setStorageEntityResp(storageEntityResp);
		
		return saveEntRespEntWrapper;
	}
	
	/**
	 * Starts the replication workflow on the server for one replication id. The raw response, or
	 * null, is returned for the caller to inspect.
	 */
	private StartStorageReplicationWorkflowResp triggerWorkflowJob(int replicationId)
	{
		StartStorageReplicationWorkflowReq storageRepWFObj = new StartStorageReplicationWorkflowReq();
		storageRepWFObj.setSrRepId(replicationId);
			
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"StartStorageReplicationWorkflow", storageRepWFObj);
		StartStorageReplicationWorkflowResp storageReplicationWorkflowResp = (StartStorageReplicationWorkflowResp)this.serverBroker.getResponse(reqObj, StartStorageReplicationWorkflowResp.class);
		
		return storageReplicationWorkflowResp;
	}
	
	/**
	 * Shows the details form again after a failed save or workflow start. isErr true makes
	 * populateStorageReplicationInfo load the drop-downs from the submitted entity's media agents
	 * and policy.
	 */
	private void postSaveSRErrorSteps(String errorMessage,StorageReplicationEntity sre,int srId, boolean isErr) {
		populateStorageReplicationInfo(srId, isErr, sre, false);
		// Set again here because populateStorageReplicationInfo sets no attributes when its
		// details fetch fails. This keeps the submitted values available to the page.
		RequestContext.getRequest().setAttribute("STR_REP", sre);
		RequestContext.getRequest().setAttribute("SR_SAVE_ERROR_FLAG", true);
		// The page uses the flag and the raw server message to show the error.
		RequestContext.getRequest().setAttribute("SR_SAVE_ERROR", errorMessage);
	}

	@RequestHandlerMethod(url = "saveSr.do", requestMethod = RequestMethod.POST)
	public void saveStorageReplicationList() throws Exception {
		logger.info("Request to save the storage replication");
		
		// The form's two submit buttons. Only the name of the button that was pressed is sent, so
		// a non-null value shows which one was used.
		String sbt = reqUtil.getParameter("submitBtn");
		String sbtAndRun = reqUtil.getParameter("submitAndRunBtn");
		String srIdStr = reqUtil.getParameter("srId");
		
		int srId = 0;
		// An empty or absent srId means a new replication, which saveStorageReplication sends as
		// ADD.
		if (srIdStr != null && !srIdStr.equals("")) {
			 srId = Integer.parseInt(srIdStr);
		}
		
		SaveStorageRepEntityRespWrapper saveStoRepEntRespWrapper = saveStorageReplication(srId);
		SetStorageReplicationEntityResp storageEntityResp = saveStoRepEntRespWrapper.getStorageEntityResp();
		StorageReplicationEntity sre = saveStoRepEntRespWrapper.getSre();
		
		// A null server response ends the request without writing or forwarding anything.
		if (storageEntityResp == null) {
			return;
		}
		
		// This check treats any non-zero code, negative codes included, as failure. The other
		// checks in this class require a code above zero.
		if (storageEntityResp != null
			&& (storageEntityResp.getError() != null
					&& storageEntityResp.getError().getErrorCode() != null && 
				 storageEntityResp.getError().getErrorCode() != 0 ))  {
			
			boolean isErr = true;
			postSaveSRErrorSteps(storageEntityResp.getError().getErrorMessage(), sre, srId, isErr);
			logger.error("Saving Replication failed with error "+
					storageEntityResp.getError().getErrorMessage());
			forwardTo("/storagereplication/StorageReplicationDetails.jsp");
	 
		} else if (sbt != null) {

			HttpServletResponse resp = RequestContext.getResponse();

			resp.setCharacterEncoding("UTF-8");
			
			String contextPath = RequestContext.getRequest().getContextPath();
			contextPath = contextPath + "/storagereplication/";
			
			sendRedirect(contextPath);
			
		} else if (sbtAndRun != null) {
			
			// The id comes from the saved entity in the response, not from the form. A newly added
			// replication therefore starts with its server-assigned id. For example, a form srId
			// of 0 may come back as 42, and 42 is triggered.
			StartStorageReplicationWorkflowResp storageReplicationWorkflowResp = triggerWorkflowJob(storageEntityResp.getStorageRep().getSrId());
			
			if(storageReplicationWorkflowResp != null
					&& (storageReplicationWorkflowResp.getError() != null
							&& storageReplicationWorkflowResp.getError().getErrorCode() > 0 )) {
				 
				boolean isErr = true;
				// The replication is already saved at this point. The form is shown again with the
				// workflow error, and srId is still the form's value, 0 for a new replication.
				postSaveSRErrorSteps(storageReplicationWorkflowResp.getError().getErrorMessage(), sre, srId, isErr);
				logger.error("Triggering Replication workflow for Replication: [" + 
							 sre.getReplicationName()+ "] failed with error "+
							 storageReplicationWorkflowResp.getError().getErrorMessage());
				forwardTo("/storagereplication/StorageReplicationDetails.jsp");
			} else {
		
				HttpServletResponse resp = RequestContext.getResponse();
	
				resp.setCharacterEncoding("UTF-8");
				
				String contextPath = RequestContext.getRequest().getContextPath();
				contextPath = contextPath + "/storagereplication/";
				
				// Save and start both succeeded, so the browser is redirected to the list page,
				// where the new job status shows.
				sendRedirect(contextPath);
			}
		}

	}

	/**
	 * Names the localization bundle this handler gives its base class; the message keys passed to
	 * getString in this class, such as sr.dupl.filer, are expected in it.
	 */
	@Override
	protected String getBaseBundleName() {
		return "localization.StorageReplicationMessages";
	}
}
