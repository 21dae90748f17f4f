/*
 * Serves web requests about a client's backup and restore jobs: starting a backup, killing,
 * resuming or suspending a job, polling progress, listing jobs for a paged table, and forwarding
 * to the job pages. Each handler reads request parameters through reqUtil or RequestContext, calls
 * the JobService singleton, and writes a plain string, a JSON object or table JSON back to the
 * caller. Shared helpers turn a JobSummary into display text and HTML fragments: generateObject,
 * formatElapsed, formatPercentSavings, buildTableData and getBrowseURL. Starting a backup, and
 * querying a specific backup job, clear cached client pages through cacheManager so those pages
 * are rebuilt with fresh job data.
 */
package telnerex.web.summary;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.JobManager.EJobType;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobFilter;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.JobManager.JobOperation;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.msgs.web.JobManager.PagingConfig;
import telnerex.msgs.web.JobManager.SortDir;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.util.UriUtil;
import telnerex.web.job.JobService;
import telnerex.web.model.AppType;
import telnerex.web.model.DataTableData;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ClientJobHandler extends DefaultHandler {

    /**
     * Action names that getJobOperation compares against the request's "action" parameter,
     * ignoring case.
     */
    private static final String JOB_SUMMARY = "JOB_SUMMARY";
    private static final String KILL = "KILL";
    private static final String RESUME = "RESUME";
    private static final String PAUSE = "PAUSE";

    /**
     * Request attribute name under which setJobsPageRequestAttribute stores the relative URL of
     * the jobs page to include.
     */
    private static final String JOBS_PAGE = "JOBS_PAGE";
    
    /**
     * Pattern "#.##" prints at most two decimals and drops trailing zeros, so 12.5 prints as
     * "12.5" and 3.0 as "3". The same instance is used by every request through
     * formatPercentSavings.
     */
    private static DecimalFormat pctFormatter = new DecimalFormat("#.##");
    
    @Inject
    private RequestUtil reqUtil;

    /**
     * Set the jobs page to be included in the page based on the app type group.
     */
    public static void setJobsPageRequestAttribute(AppType appType) {
        // Three app types share the file-system jobs page. Any app type not matched here leaves
        // the attribute unset on the current request.
        if (appType == AppType.FILESYSTEM || appType == AppType.VIRTUALSERVER || appType == AppType.SYNCFOLDER) {
            RequestContext.getRequest().setAttribute(JOBS_PAGE, "fsJobs.do");
        } else if (appType == AppType.EXCHANGEMAILBOX) {
            RequestContext.getRequest().setAttribute(JOBS_PAGE, "exchangeMailboxJobs.do");
        } else if (appType == AppType.SHAREPOINT) {
            RequestContext.getRequest().setAttribute(JOBS_PAGE, "sharepointJobs.do");
        }
    }

    private static Logger logger = LoggerFactory.getLogger(ClientJobHandler.class);

    @RequestHandlerMethod(url = "doStartBackup", requestMethod = RequestMethod.POST)
    public void handleStartBackup(@ReqParam(required = false) Boolean isCloudLaptop) throws Exception {
		// The client name is passed through as given. The client id is required, so a missing or
		// non-numeric value stops the request in reqUtil before any backup is started.
		HttpServletRequest req = super.getRequest();
		String clientName = req.getParameter("clientName");
		int clientId = reqUtil.getRequiredIntegerParameter (RequestContext.getRequest(), "clientId");
		// The subclient to back up comes from the cached client info looked up by client id, not
		// from the request.
		int scId = ClientManager.getClientInfo (new FsCciKey (clientId)).getSubclientId();
		// Boolean.TRUE.equals turns a missing parameter (null) into false, so the job id is
		// ignored only when isCloudLaptop is explicitly true.
		boolean ignoreJobId = Boolean.TRUE.equals(isCloudLaptop);
		
        // The returned job id is written back as the response body once the caches below are
        // cleared.
        Integer id = JobService.INSTANCE.startBackupForClient(clientId, clientName, scId, ignoreJobId);
        
        //invalidate jobs cache in Client Details and Client List pages
        cacheManager.clearContext("CLIENT_DETAIL", "clientId=\"" + clientId + "\"");
        // CLIENT_DETAIL is cleared only for this client's id, while CLIENT_LIST is cleared with a
        // null key, so both pages show the new job on their next load.
        cacheManager.clearContext("CLIENT_LIST", null);
        
        write (String.valueOf(id));
    }

    @RequestHandlerMethod(url = "doJobAction", requestMethod = RequestMethod.POST)    
    public void handleJobAction() throws Exception {
		HttpServletRequest req = super.getRequest();
    	// A missing jobId defaults to 0 and is still passed on to the job operation.
    	int jobId = reqUtil.getIntegerParameter (req, "jobId", 0);
    	
    	JobOperation jobOper = getJobOperation();
    	// Any action that is not KILL or RESUME maps to suspend. Suspend takes a separate path
    	// because it also needs a resume time and writes no response.
    	if (jobOper == JobOperation.JOB_SUSPEND){
    		// SUSPEND needs a resume time
    		suspendJob(jobId);
        } else {
	      try {
		    JobService.INSTANCE.performJobOperation(jobOper, jobId);
		    write (String.valueOf(jobId));
	      } catch (Exception e){
		    // On failure the response is "-1" instead of the job id, which lets the caller tell
		    // success from failure by the body alone.
		    String message = "-1";
		    logger.error(message, e);
		    write (message);
	      }
       }
    }
    
    /** 
	 * Suspend job with a designated resume time
     * @param jobId
     */
    private void suspendJob(int jobId){
 	    HttpServletRequest req = super.getRequest();
        // A missing resumeTime defaults to 0 and is handed to JobService as given.
        int resumeTime = reqUtil.getIntegerParameter (req, "resumeTime", 0);
        JobService.INSTANCE.suspendJob(jobId, resumeTime);
    }
    
    private JobOperation getJobOperation(){
		HttpServletRequest req = super.getRequest();
    	// The comparisons run on a constant, so a null action does not throw. It falls through to
    	// JOB_SUSPEND, as do "PAUSE" and any unknown value.
    	String action = req.getParameter("action");
    	if (KILL.equalsIgnoreCase(action)){
    		return JobOperation.JOB_KILL;
    	} else if (RESUME.equalsIgnoreCase(action)){
    		return JobOperation.JOB_RESUME;
    	}  else {
    		return JobOperation.JOB_SUSPEND;
    	}
    }

    @RequestHandlerMethod(url = "jobProgress.do", requestMethod = RequestMethod.POST)
    public void handleJobProgressReq() {
        // jobId is required, while clientId defaults to 0 and clientName may be null when they are
        // passed to the running-job lookup.
        int jobId = reqUtil.getRequiredIntegerParameter ("jobId");

        String jobType = RequestContext.getRequest().getParameter("jobType");

        JobSummary summary = null;
		// Only the exact lowercase values "backup" and "restore" select a lookup. Any other
		// jobType leaves summary null, and the response is then an empty string.
		if ("backup".equals(jobType)) {
			summary = JobService.INSTANCE.getRunningJobForClient(reqUtil
								.getIntegerParameter (RequestContext.getRequest(), "clientId", 0),
								RequestContext.getRequest().getParameter("clientName"),
								jobId,
								EJobType.Backup); 
        } else if ("restore".equals(jobType)) {
 			summary = JobService.INSTANCE.getRunningJobForClient(reqUtil
								.getIntegerParameter (RequestContext.getRequest(), "clientId", 0),
								RequestContext.getRequest().getParameter("clientName"),
								jobId,
								EJobType.Restore);
        }

        if (summary == null) {
            write("");
        } else {
            JSONObject object = new JSONObject();
            try {

                object.put("jobId", (int)jobId);
                object.put("percentComplete", summary.getPercentComplete());
                object.put("jobStartTimeString", FormatUtil.convertUnixTsToDateString(summary.getJobStartTime()));
                object.put("jobElapsedTimeString", formatElapsed((long)summary.getJobElapsedTime()));
                                
                // The size is scaled to the largest unit it strictly exceeds, and integer division
                // drops the fraction. For example, 5,000,000 bytes is over 1,048,576, so it gives
                // 5,000,000 / 1,048,576 = 4 MB, and exactly 1,073,741,824 bytes gives 1024 MB, not
                // 1 GB.
                long value = summary.getSizeOfApplication(); 
                String result = "0";
                if(value > 1073741824L)
                {
                    int gbytes = (int)(value/1073741824L);
                    result = gbytes + " " + Util.getLocalizedStringFromDefaultBundle("size.gb");
                }
                else if(value > 1048576L)
                {
                    int mbytes = (int)(value/1048576L);
                    result = mbytes + " " + Util.getLocalizedStringFromDefaultBundle("size.mb");
                }
                else if(value > 1024L)
                {
                    int kbytes = (int)(value/1024L);
                    result = kbytes + " " + Util.getLocalizedStringFromDefaultBundle("size.kb");
                }
                else
                {
                	result = value + " " + Util.getLocalizedStringFromDefaultBundle("size.bytes");
                }
                
                object.put("sizeOfApplication", result);

                object.put("status", summary.getStatus());
                object.put("totalNumOfFiles", summary.getTotalNumOfFiles() );
                // Percentage savings here is the raw value plus the localized percent label,
                // without the rounding and negative clamp that formatPercentSavings applies in
                // generateObject.
                object.put("percentSavings", summary.getPercentSavings() + getString("Percentage"));
                object.put("totalFailedFiles", summary.getTotalFailedFiles() );
                object.put("totalFailedFolders", summary.getTotalFailedFolders());

            } catch (JSONException e) {
                // A JSON error is only printed, so the object written below may be missing the
                // fields after the one that failed.
                e.printStackTrace();
            }
            logger.debug("Sending from handler: " + object.toString());
            write(object.toString());
        }

    }

	@RequestHandlerMethod(url = "specificJobProgress.do", requestMethod = RequestMethod.POST)
	public void handleSpecificJobReq() {
		int jobId = reqUtil.getRequiredIntegerParameter("jobId");

		String jobType = RequestContext.getRequest().getParameter("jobType");
		
		// Defaults to the string "false". Only the exact value "true" later makes generateObject
		// wrap the status in dropdown markup.
		String jobListType = "false";
		if (RequestContext.getRequest().getParameter("jobListType") == null) {
		  jobListType = "false";
		} else {
			jobListType = RequestContext.getRequest().getParameter("jobListType");
		}
		
		JobSummary summary = null;
		Integer clientId = reqUtil.getIntegerParameter(RequestContext.getRequest(), "clientId", 0);

		// The filter always holds exactly one job id, so the service returns the summary for that
		// job only.
		List<Integer> jobList = new ArrayList<>();
		jobList.add(jobId);

		JobFilter jobFilter = new JobFilter();
		jobFilter.setJobId(jobList);

		// A clientId of 0, also used when the parameter is absent, leaves the filter unscoped by
		// client.
		if (clientId != 0) {
			CachedClientInfo clientInfo = ClientManager.getFsClientInfo(clientId);
			if (clientInfo != null) {
				// An owner is matched on the whole client entity, while a non-owner is matched
				// only on its subclient entity. A client with no cached info gets a bare
				// ClientEntity carrying just its id.
				if (clientInfo.isOwner()) {
					jobFilter.setClient(clientInfo.getClientEntity());
				} else {
					jobFilter.setEntity(clientInfo.getSubClientEntity());
				}
			} else {
				ClientEntity clientEntity = new ClientEntity();
				clientEntity.setClientId(clientId);
				jobFilter.setClient(clientEntity);
			}
		}

		if ("backup".equals(jobType)) {

			try {
				jobFilter.setJobTypeList(Arrays.asList(EJobType.Backup));
				summary = JobService.INSTANCE.getJobsBasedOnFilter(jobFilter);
				
				//clear client list page cache
				cacheManager.clearContext("CLIENT_LIST", "clientName=\"" + reqUtil.getParameter (RequestContext.getRequest(), "clientName", "") + "\"");
				
			} catch (Exception e) {
				// A failed lookup is printed and swallowed, so summary stays null and the response
				// below becomes an empty string.
				e.printStackTrace();
			}

		} else if ("restore".equals(jobType)) {

			try {
				jobFilter.setJobTypeList(Arrays.asList(EJobType.Restore));
				summary = JobService.INSTANCE.getJobsBasedOnFilter(jobFilter);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		JSONObject returnValue = generateObject(summary, jobListType);
		if (returnValue == null) {
			write("");
		} else 
			write(returnValue.toString());

	}
	
	/**
	 * Builds the JSON that the progress handlers write for one job summary. It returns null only
	 * when summary is null, which callers turn into an empty response.
	 */
	private JSONObject generateObject(JobSummary summary, String jobListType) {

		if (summary == null) {
			return null;
		}
				
		JSONObject object = new JSONObject();

		try {

			object.put("jobId", summary.getJobId());
			object.put("percentComplete", summary.getPercentComplete());
			object.put("jobStartTimeString", FormatUtil.convertUnixTsToDateString(summary.getJobStartTime()));
			object.put("jobElapsedTimeString", formatElapsed((long)summary.getJobElapsedTime()));
						
			long value = summary.getSizeOfApplication();
			String result = "0";
			// Uses the same strictly-greater thresholds and integer truncation as the size
			// formatting in handleJobProgressReq.
			if (value > 1073741824L) {
				int gbytes = (int) (value / 1073741824L);
				result = gbytes + " " + Util.getLocalizedStringFromDefaultBundle("size.gb");
			} else if (value > 1048576L) {
				int mbytes = (int) (value / 1048576L);
				result = mbytes + " " + Util.getLocalizedStringFromDefaultBundle("size.mb");
			} else if (value > 1024L) {
				int kbytes = (int) (value / 1024L);
				result = kbytes + " " + Util.getLocalizedStringFromDefaultBundle("size.kb");
			} else {
				result = value + " " + Util.getLocalizedStringFromDefaultBundle("size.bytes");
			}

		    object.put("sizeOfApplication", result);
		    
		    // In job-list mode, a running, waiting or pending job gets a dropdown that loads the
		    // pause page, and a suspended job gets one that loads the resume page. Any other
		    // status, and non-list mode, send the plain status text.
		    if (jobListType.equals("true")) {
			   if (summary.getStatus().equalsIgnoreCase("Running") || summary.getStatus().equalsIgnoreCase("Waiting") || summary.getStatus().equalsIgnoreCase("Pending"))  {
			          object.put("status", "<div class='dropdownOpener vw-drop-down-toggle' title='' data-url='/jobs/pauseJob.jsp'><div class='pull-left vw-text'>" + summary.getStatus() + "</div><span class='vw-sprite-arrow vw-sprite-arrow-down' alt='^'></span></a><span class='vw-drop-down'></span></div>");
			   } else if (summary.getStatus().equalsIgnoreCase("Suspended")) {
				     object.put("status", "<div class='dropdownOpener vw-drop-down-toggle' title='' data-url='/jobs/resumeJob.jsp'><div class='pull-left vw-text'>" + summary.getStatus() + "</div><a href='#' id='pausedJob' class='pull-right'><span class='vw-sprite-arrow vw-sprite-arrow-down' alt='^'></span></a><span class='vw-drop-down'></span></div>");
			   } else {
				     object.put("status", summary.getStatus());
			   }
		    } else {
		    	object.put("status", summary.getStatus());
		    }

		    object.put("totalNumOfFiles", summary.getTotalNumOfFiles());
		    object.put("percentSavings", formatPercentSavings(summary.getPercentSavings()));
		    object.put("totalFailedFiles", summary.getTotalFailedFiles());
		    object.put("totalFailedFolders", summary.getTotalFailedFolders());

		} catch (JSONException e) {
			// A JSON error is only printed, and the partly filled object is still returned.
			e.printStackTrace();
	    }

		logger.debug("Sending from handler: " + object.toString());
		return object;

	}
	
	/**
	 * Returns an empty string for null. Negative values are clamped to zero, so -3.2 prints as "0"
	 * followed by the percent label.
	 */
	private String formatPercentSavings (Float f) {
		
		if (f == null) {
			return "";
		}
		if (f < 0.0F) {
			f = 0.0F;
		}
		return pctFormatter.format(f) + getString("Percentage");
	}

	@RequestHandlerMethod(url = "currentJob.do", requestMethod = RequestMethod.POST)
    public void handleCurrJobReq() {
		HttpServletRequest req = super.getRequest();
    	    	
        String jobType = req.getParameter("jobType");

        // jobId -1 is passed to the running-jobs lookup instead of a specific job. A jobType other
        // than "backup" or "restore" leaves the list null.
        List<JobSummary> summary = null;
		if ("backup".equals(jobType)) {
			summary = JobService.INSTANCE.getRunningJobsForClient(reqUtil
					.getIntegerParameter (RequestContext.getRequest(), "clientId", 0),
					RequestContext.getRequest().getParameter("clientName"),
					-1,
					EJobType.Backup); 
        } else if ("restore".equals(jobType)) {
 			summary = JobService.INSTANCE.getRunningJobsForClient(reqUtil
					.getIntegerParameter (RequestContext.getRequest(), "clientId", 0),
					RequestContext.getRequest().getParameter("clientName"),
					-1,
					EJobType.Restore);
        }
		
        if (summary == null) {
            write("");
        } else {        	
            JSONObject[] summaryObject = new JSONObject[summary.size()];
            StringBuilder returnValues = new StringBuilder();
            
            // Every summary is written as JSON followed by "||", the last one included. Two jobs
            // give "{...}||{...}||", and an empty list gives an empty body.
            for(int i = 0; i < summary.size(); i++) {
            	// "false" keeps the status as plain text, without dropdown markup.
            	summaryObject[i] = generateObject(summary.get(i), "false");
            	returnValues.append(String.valueOf(summaryObject[i].toString() + "||"));
            }

            write(returnValues.toString());
        }
    }

		
    @RequestHandlerMethod(url = "listJobs", requestMethod = RequestMethod.POST)
    public void handleListJobs() {
        HttpServletRequest request = super.getRequest();

        try {
      	    PagingConfig pagingConfig = new PagingConfig();           	
            // Sort column, direction, page length, offset and echo token come from the table's
            // server-side paging parameters. A missing column defaults to 0, which sorts by jobId.
            int sortCol = reqUtil.getIntegerParameter (request, "iSortCol_0", 0); 
            String sortDir = request.getParameter("sSortDir_0");
            switch (sortCol){
            case 0:
                    pagingConfig.setSortField("jobId");
                    break;
            case 1:
                    pagingConfig.setSortField("jobType");
                    break;
            case 2:
                    pagingConfig.setSortField("jobStartTime");
                    break;
            case 3:
                    pagingConfig.setSortField("jobElapsedTime");
                    break;
            case 4:
                    pagingConfig.setSortField("status");
                    break;
            case 5:
                    pagingConfig.setSortField("totalNumOfFiles");
                    break;
            case 6:
                    pagingConfig.setSortField("sizeOfApplication");
                    break;
            // A column index outside 0 to 6 leaves the sort field unset on the paging config.
            default:
                	break;
            }
            
            // Only "desc", in any case, sorts descending. A missing or other value sorts
            // ascending.
            if (sortDir != null && sortDir.equalsIgnoreCase("desc")){
            	pagingConfig.setSortDirection(SortDir.DESCENDING);
            } else {
            	pagingConfig.setSortDirection(SortDir.ASCENDING);
            }

            int displayLen = reqUtil.getIntegerParameter (request, "iDisplayLength", JobService.DEFAULT_JOB_COUNT);
            pagingConfig.setLimit(displayLen);
            pagingConfig.setOffset(reqUtil.getIntegerParameter (request, "iDisplayStart", 0));

            
            String jobType = request.getParameter("type");
            EJobType[] jobTypes;
            // The type is matched to the enum names ignoring case. A missing or unmatched type
            // lists both backups and restores.
            if (jobType != null && jobType.equalsIgnoreCase(EJobType.Restore.name())) {
				jobTypes = new EJobType[] { EJobType.Restore };
			} else if (jobType != null && jobType.equalsIgnoreCase(EJobType.Backup.name())) {
				jobTypes = new EJobType[] { EJobType.Backup };
			} else {
				jobTypes = new EJobType[] { EJobType.Backup, EJobType.Restore };
			}
		
            // Integer.parseInt throws on a missing or non-numeric clientId. The catch below logs
            // that error and rethrows it wrapped in a RuntimeException.
            JobListResponse jobResp = JobService.INSTANCE.getJobSummaryForClient (
              Integer.parseInt (request.getParameter("clientId")), 
              request.getParameter("clientName"),
              pagingConfig,
              request.getParameter("isCloudLaptop"),
              jobTypes);    
            
            List<Job> jobList = jobResp.getJobs();
            List<JobSummary> jobs = new ArrayList<>();
            // A null job list from the service yields an empty table rather than an error.
            if (jobList != null) {
                for (Job job: jobList) {
            	    jobs.add(job.getJobSummary());
                }
            }
                    
            // uriEncode param values
            StringBuilder target = new StringBuilder(reqUtil.getTarget()).append("/../../browse/fsBrowse.do");
            // The client name is URI-encoded, but the client id is appended as given. The builder
            // then goes to RemoteCommCellInfo.addTo, and the result is the base that getBrowseURL
            // extends for each job.
            target.append("?clientName=").append(UriUtil.encodeURIComponent(request.getParameter("clientName")));
            target.append("&clientId=").append (request.getParameter("clientId"));
    		RemoteCommCellInfo.getInstance(request).addTo(target);
      	    
            DataTableData data = buildTableData(jobs,
            		request.getParameter("sEcho"), 
            		target.toString(),
            		request.getParameter("isCloudLaptop"));
            
            // Both the total and the display count use the unpaged total, so the table reports no
            // separate filtered count.
            data.setiTotalRecords(jobResp.getTotalRecordsWithoutPaging()); //total records   
            data.setiTotalDisplayRecords(jobResp.getTotalRecordsWithoutPaging()); //total display records

            write(data.toJson());
        } catch (Exception e) {
            logger.error("Error", e);
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Turns each job summary into an 11-cell row of strings or HTML. The cell positions must match
     * the columns that the page declares.
     */
    private DataTableData buildTableData(List<JobSummary> jobs, String sEcho, String target, String isCloudLaptop) {       
    	DataTableData data = new DataTableData(sEcho);
        List<String[]> aaData = new ArrayList<>();
        data.setAaData(aaData);
        
        for(JobSummary js : jobs) {
        	
        	String displayJobType = js.getLocalizedOperationName();
        	// Localized operation name and status fall back to the raw job type and status when
        	// the service left them empty.
        	if(displayJobType.isEmpty()) {
        		logger.trace("localized job operation name not populated - using non-localized value");
        		displayJobType = js.getJobType();
        	}
        	
        	String displayJobStatus = js.getLocalizedStatus();
        	if(displayJobStatus.isEmpty()) {
        		logger.trace("localized job status not populated - using non-localized value");
        		displayJobStatus = js.getStatus();
        	}
        	
        	//console pass the columns in the sorted order, columns defined in the list should match with content defined in JSP
        	String[] row = new String[11];
        	
        	/*
        	 * Backup and Archive hyperlinks to browse page
        	 * Remaining values strings
        	 */
        	if(js.getJobType().contains("Backup") || js.getJobType().equalsIgnoreCase("Archive")) {
        		row[0] = "<a href=" + ((js.getTotalNumOfFiles()==0)?"javascript:void(0)":getBrowseURL(target, js)) + ">" + String.valueOf(js.getJobId()) + "</a>";
        	} else {
        		row[0] = String.valueOf(js.getJobId());
        	}
        	row[1] = displayJobType;
        	if(js.getJobType().contains("Backup") || js.getJobType().equalsIgnoreCase("Archive")) {
        		row[2] = "<a href=" + ((js.getTotalNumOfFiles()==0)?"javascript:void(0)":getBrowseURL(target, js)) + ">" + FormatUtil.convertUnixTsToDateString(js.getJobStartTime()) + "</a>";
        	} else {
        		row[2] = FormatUtil.convertUnixTsToDateString(js.getJobStartTime());
        	}
        	
            /*
             * Running: Pause Job
             * Suspended: Resume Job
             */
        	if(js.getStatus().equalsIgnoreCase("Running") || js.getStatus().equalsIgnoreCase("Waiting") || js.getStatus().equalsIgnoreCase("Pending")) {
        		row[4] = "<div class='dropdownOpener vw-drop-down-toggle' title='' data-url='/jobs/pauseJob.jsp'><div class='pull-left vw-text'>" + displayJobStatus +"</div><a href='#' id='pausedJob'><span class='vw-sprite-arrow vw-sprite-arrow-down' alt='^'></span></a><span class='dropdown vw-drop-down'></span></div>";
        	} else if(js.getStatus().equalsIgnoreCase("Suspended")) {
        		row[4] = "<div class='dropdownOpener vw-drop-down-toggle' title='' data-url='/jobs/resumeJob.jsp'><div class='pull-left vw-text'>" + displayJobStatus +"</div><a href='#' id='resumeJob'><span class='vw-sprite-arrow vw-sprite-arrow-down' alt='^'></span></a><span class='dropdown vw-drop-down'></span></div>";
            } else {
        		
        		/*
        		 * For Backup and Archive if no items processed job status should be non clickable
        		 * else if item count is > 0 status should be clickable with Browse option
        		 */
        		if(js.getTotalNumOfFiles()>0 && (js.getJobType().equalsIgnoreCase(EJobType.Backup.name()) || js.getJobType().equalsIgnoreCase(EJobType.ARCHIVE.name()))) {
        			row[4] = "<div class='dropdownOpener vw-drop-down-toggle' title='' data-url='/jobs/viewItems.jsp'><div class='pull-left vw-text'>" + displayJobStatus +"</div><a href='#' id='viewBackupItems'><span class='vw-sprite-arrow vw-sprite-arrow-down' alt='^'></span></a><span class='dropdown vw-drop-down'></span></div>";
            	} else {
            		row[4] = displayJobStatus;
            	}
        	} 
		           	    	   
	   	    /*
	   	     * Cloud laptop: file count, data protected and data written
	   	     * Other clients: elapsed time, file count and data protected
	   	     */
	   	    if(isCloudLaptop.equalsIgnoreCase("true")) {
	   	    	row[3] = String.valueOf(js.getTotalNumOfFiles());
	   		    // The hidden actualValue div keeps the raw number next to the formatted text in
	   		    // the same cell.
	   		    row[5] = "<div class='actualValue' style='display:none'>" + js.getSizeOfApplication() +"</div>" + Util.formatSizeString(js.getSizeOfApplication());
	   		    row[6] = Util.formatSizeString(js.getDataWritten());
	   	    } else {
	   	    	row[3] = "<div class='actualValue' style='display:none'>" + js.getJobElapsedTime() +"</div>" + formatElapsed(js.getJobElapsedTime());
	   	        row[5] = String.valueOf(js.getTotalNumOfFiles());
	   		    row[6] = "<div class='actualValue' style='display:none'>" + js.getSizeOfApplication() +"</div>" + Util.formatSizeString(js.getSizeOfApplication());
	   	    }	    
	   			
	   		row[7] = "<div class='actualValue' style='display:none'>" + js.getPercentSavings() + "</div>" + formatPercentSavings(js.getPercentSavings());
	   	    
	   		row[8] = String.valueOf(js.getTotalFailedFiles());
	   		row[9] = String.valueOf(js.getTotalFailedFolders());
	   		
	   		/*
	   		 * browse URL, empty when the job has no items
	   		 */
	   		row[10] = (js.getTotalNumOfFiles()==0)?"":getBrowseURL(target, js);
		            	
		   	aaData.add(row);
	    }
	    
	    return data;
    }
    
    /**
     * Format the elapsed time of a job as localized days, hours, minutes and seconds.
     */
    public static String formatElapsed(long seconds) {
        StringBuffer stringBuffer = new StringBuffer();
        long days = 0;
        long hours = 0;
        long min = 0;
        long sec = 0;
        long val = 0;

        long val1 = seconds % 60;
        long sec1 = val1;
        // Removing the seconds first leaves a whole number of minutes, so the day, hour and minute
        // divisions below are exact.
        seconds = seconds - val1;

        long val2 = seconds / 86400;
        long days1 = val2;
        seconds = seconds - (val2 * (60 * 60 * 24));

        long val3 = seconds / ((60 * 60));
        long hours1 = val3;
        seconds = seconds - (val3 * (60 * 60));

        long val4 = seconds / 60;
        long min1 = val4;
        seconds = seconds - (val4 * 60);

        try {
            if (days1 >= 1) {
                // With at least one day, seconds are shown only when the hour count is zero.
                // Minutes are shown whenever hours are, even when they are zero.
                if (hours1 >= 1) {
                    return stringBuffer.append(days1)
                    .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Days") + " ")
                    .append(hours1)
                    .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Hours") + " ")
                    .append(min1)
                    .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Minutes") + " ")
                    .toString();
                }

                else {
                    if (min1 >= 1) {
                        return stringBuffer.append(days1)
                        .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Days") + " ")
                        .append(min1)
                        .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Minutes") + " ")
                        .append(sec1)
                        .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Seconds") + " ")
                        .toString();
                    }
                    else {
                        return stringBuffer.append(days1)
                        .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Days") + " ")
                        .append(sec1)
                        .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Seconds") + " ")
                        .toString();
                    }
                }

            } else if (hours1 >= 1) {
                return stringBuffer.append(hours1)
                .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Hours") + " ")
                .append(min1)
                .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Minutes") + " ")
                .toString();
            } else {

                if (min1 >= 1) {
                    return stringBuffer.append(min1)
                    .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Minutes") + " ")
                    .append(sec1)
                    .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Seconds") + " ")
                    .toString();
                } else {
                    return stringBuffer.append(sec1)
                    .append(" " + Util.getLocalizedStringFromDefaultBundle("date.Seconds") + " ")
                    .toString();
                }
            }
        }

        finally {
            stringBuffer = null;
        }
    }

    @RequestHandlerMethod(url = "fsJobs.do", requestMethod = RequestMethod.GET)
    public void handleFsJobs() {
    	// Only this page is a GET handler. It also resolves the client name from the clientId
    	// string so the jobs page can show it.
    	SummaryHandler.setDetailsPageRequestAttribute(AppType.FILESYSTEM);
    	HttpServletRequest request = RequestContext.getRequest();
    	String clientId = request.getParameter("clientId");
        FsCci fsCci = ClientManager.getFsClientInfoFromClientIdString(clientId);
        request.setAttribute("clientName", fsCci.getClientName());
        forwardTo("/clientDetails/clientJobs.jsp");
    }

    /**
     * Both forward to the same jobs page and differ only in the app type set for the details page.
     */
    @RequestHandlerMethod(url = "exchangeMailboxJobs.do", requestMethod = RequestMethod.POST)
    public void handleExchangeMailboxJobs() {
    	SummaryHandler.setDetailsPageRequestAttribute(AppType.EXCHANGEMAILBOX);
        forwardTo("/clientDetails/clientJobs.jsp");
    }
    
    @RequestHandlerMethod(url = "sharepointJobs.do", requestMethod = RequestMethod.POST)
    public void handleSharepointJobs() {
    	SummaryHandler.setDetailsPageRequestAttribute(AppType.SHAREPOINT);
        forwardTo("/clientDetails/clientJobs.jsp");
    }
    
    /**
     * Extends the browse base URL with this job's id and time window. Both times are multiplied by
     * 1000, so 120 becomes 120000.
     */
    private String getBrowseURL(String target, JobSummary js) {
    	
    	StringBuilder browseURL = new StringBuilder(target);

		browseURL.append("&jobId=").append (js.getJobId());
		// The window runs from the job's start time to its last update time. Both are unboxed
		// here, so each must be present on the summary.
		browseURL.append("&toTime=").append (js.getLastUpdateTime().longValue()*1000L);
		browseURL.append("&fromTime=").append(js.getJobStartTime().longValue()*1000L);
		browseURL.append("&showDeletedItems=true");
		browseURL.append("&viewBackupItems=true");
	    // Admin mode is passed on only when the current request sets adminMode to true. It is
	    // absent otherwise.
	    if (reqUtil.getBooleanParameter("adminMode", false)) {
		   browseURL.append("&adminMode=true");
		}
		
        return browseURL.toString();
    }
}
