package telnerex.web.job;

import telnerex.msgs.web.Api.GetJobControllerFilterDataResponse;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.FailedJobItem;
import telnerex.msgs.web.App.FailedJobItemsResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.DM2ContentIndexing.RetrieveToClientReq;
import telnerex.msgs.web.DM2ContentIndexing.RetrieveToClientResp;
import telnerex.msgs.web.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.web.JobManager.EJobType;
import telnerex.msgs.web.JobManager.GetJobCompletedDetailsResp;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobFilter;
import telnerex.msgs.web.JobManager.JobListRequest;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.JobManager.JobOperation;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.msgs.web.JobManager.JobSummaryResp;
import telnerex.msgs.web.JobManager.PagingConfig;
import telnerex.msgs.web.JobManager.PerformJobOperationResp;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.web.common.PagingInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.client.utils.URIBuilder;

/**
 * The jobs of the CommServe through its web service: lists (POST Jobs with a JobListRequest),
 * one job (GET Job/{id}), its details, logs and failed items, and the job operations (POST
 * Job/{id}/action/...). The handlers of both families reach it, the webconsole's through
 * INSTANCE, the admin console's by injection; it keeps no state.
 */
@ApplicationScoped
public class JobService
{
	public static final JobService INSTANCE = new JobService();

	/** The page size of a client's job list when the page does not ask for one. */
	public static final int DEFAULT_JOB_COUNT = 10;

	private static final String API_JOBS = "Jobs";
	private static final String API_JOB = "Job/";

	private ServerBroker broker()
	{
		return CVCoreUtil.getServerBroker();
	}

	private JobListResponse list(JobListRequest req)
	{
		JobListResponse resp = broker().getResponse(RequestObject.post(API_JOBS, req), JobListResponse.class);
		return resp == null ? new JobListResponse() : resp;
	}

	private static JobListRequest request(JobFilter filter, PagingConfig paging)
	{
		JobListRequest req = new JobListRequest();
		req.setJobFilter(filter);
		if (paging != null)
		{
			req.setPagingConfig(paging);
		}
		return req;
	}

	/** The jobs that ran or completed within the lookup time (seconds), anomalous ones only if asked. */
	public JobListResponse getJobList(Integer completedJobLookupTime, Integer showAnomalous)
	{
		JobFilter filter = new JobFilter();
		filter.setJobTypeList(Arrays.asList(EJobType.ALLOPS));
		if (completedJobLookupTime != null)
		{
			filter.setCompletedJobLookupTime(completedJobLookupTime);
		}
		JobListRequest req = request(filter, null);
		if (showAnomalous != null && showAnomalous != 0)
		{
			req.addMetaInfo("showAnomalous", "true");
		}
		return list(req);
	}

	public JobsInfo getJobsForClient(Integer clientId, PagingInfo pagingInfo)
	{
		JobFilter filter = new JobFilter();
		filter.setClient(new ClientEntity().setClientId(clientId));
		JobListResponse resp = list(request(filter, paging(pagingInfo)));
		return new JobsInfo(resp.getJobs(), resp.getTotalRecordsWithoutPaging());
	}

	/** Interprets jobFilterOptions as a JobFilter in JSON (entity, job types, lookup time). */
	public JobsInfo getJobs(String jobFilterOptions, HttpServletRequest request)
	{
		JobFilter filter = jobFilterOptions == null || jobFilterOptions.isEmpty() ? new JobFilter()
				: CVCoreUtil.getRespObjectFromJson(JobFilter.class, jobFilterOptions);
		PagingInfo pagingInfo = new PagingInfo();
		if (request != null && request.getParameter("limit") != null)
		{
			pagingInfo.setLimit(Integer.parseInt(request.getParameter("limit")));
			pagingInfo.setPage(request.getParameter("page") == null ? 0 : Integer.parseInt(request.getParameter("page")));
		}
		JobListResponse resp = list(request(filter, pagingInfo.getLimit() == null ? null : paging(pagingInfo)));
		return new JobsInfo(resp.getJobs(), resp.getTotalRecordsWithoutPaging());
	}

	private static PagingConfig paging(PagingInfo pagingInfo)
	{
		if (pagingInfo == null || pagingInfo.getLimit() == null)
		{
			return null;
		}
		int page = pagingInfo.getPage() == null ? 0 : pagingInfo.getPage();
		PagingConfig paging = new PagingConfig().setLimit(pagingInfo.getLimit()).setOffset(page * pagingInfo.getLimit());
		if (pagingInfo.getSortField() != null)
		{
			paging.setSortField(pagingInfo.getSortField());
		}
		return paging;
	}

	public List<Job> getJobsBasedOnJobIds(Integer[] jobIds)
	{
		JobFilter filter = new JobFilter();
		filter.setJobId(new ArrayList<Integer>(Arrays.asList(jobIds)));
		filter.setJobTypeList(Arrays.asList(EJobType.ALLOPS));
		return list(request(filter, null)).getJobs();
	}

	/** The summaries of the jobs that the filter selects. */
	public List<JobSummary> getJobsListBasedOnFilter(JobFilter filter)
	{
		List<JobSummary> summaries = new ArrayList<JobSummary>();
		for (Job job : list(request(filter, null)).getJobs())
		{
			summaries.add(job.getJobSummary());
		}
		return summaries;
	}

	/** The summary of the first job that the filter selects, or null. */
	public JobSummary getJobsBasedOnFilter(JobFilter filter)
	{
		List<JobSummary> summaries = getJobsListBasedOnFilter(filter);
		return summaries.isEmpty() ? null : summaries.get(0);
	}

	public JobListResponse getAllJobsForUser(EJobType[] jobTypes)
	{
		JobFilter filter = new JobFilter();
		filter.setJobTypeList(Arrays.asList(jobTypes));
		return list(request(filter, null));
	}

	public JobListResponse getJobSummaryForClient(int clientId, String clientName, PagingConfig pagingConfig,
			String isCloudLaptop, EJobType[] jobTypes)
	{
		JobFilter filter = new JobFilter();
		filter.setClient(new ClientEntity().setClientId(clientId).setClientName(clientName));
		filter.setJobTypeList(Arrays.asList(jobTypes));
		JobListRequest req = request(filter, pagingConfig);
		if ("true".equalsIgnoreCase(isCloudLaptop))
		{
			req.addMetaInfo("isCloudLaptop", "true");
		}
		return list(req);
	}

	/** The running job of a client: the given job, or (jobId < 0) its latest one of the type. */
	public JobSummary getRunningJobForClient(int clientId, String clientName, int jobId, EJobType jobType)
	{
		List<JobSummary> jobs = getRunningJobsForClient(clientId, clientName, jobId, jobType);
		return jobs.isEmpty() ? null : jobs.get(0);
	}

	public List<JobSummary> getRunningJobsForClient(int clientId, String clientName, int jobId, EJobType jobType)
	{
		JobFilter filter = new JobFilter();
		filter.setClient(new ClientEntity().setClientId(clientId).setClientName(clientName));
		filter.setJobTypeList(Arrays.asList(jobType));
		if (jobId > 0)
		{
			filter.setJobId(new ArrayList<Integer>(Arrays.asList(jobId)));
		}
		return getJobsListBasedOnFilter(filter);
	}

	public Job getJobDetail(Integer jobId, Integer commcellId, Boolean showAttempt)
	{
		StringBuilder api = new StringBuilder(API_JOB).append(jobId);
		String sep = "?";
		if (commcellId != null)
		{
			api.append(sep).append("commcellId=").append(commcellId);
			sep = "&";
		}
		if (Boolean.TRUE.equals(showAttempt))
		{
			api.append(sep).append("showAttempt=true");
		}
		List<Job> jobs = broker().getResponse(RequestObject.get(api.toString()), JobListResponse.class).getJobs();
		if (jobs.isEmpty())
		{
			throw new ServerException("Job " + jobId + " not found");
		}
		return jobs.get(0);
	}

	public AdvanceJobDetailsResp getJobAdvanceDetail(Integer jobId, Integer infoType)
	{
		return broker().getResponse(RequestObject.get(API_JOB + jobId + "/AdvancedDetails?infoType=" + infoType),
				AdvanceJobDetailsResp.class);
	}

	/** The last backup job of a subclient (or of a client when no subclient is given), or null. */
	public Job getLastBackupJob(Integer clientId, Integer subClientId)
	{
		JobFilter filter = new JobFilter();
		if (subClientId != null)
		{
			filter.setEntity(new GenericEntity().setSubclientId(subClientId));
		}
		if (clientId != null)
		{
			filter.setClient(new ClientEntity().setClientId(clientId));
		}
		filter.setJobTypeList(Arrays.asList(EJobType.Backup));
		PagingConfig paging = new PagingConfig().setLimit(1).setOffset(0).setSortField("jobStartTime");
		List<Job> jobs = list(request(filter, paging)).getJobs();
		return jobs.isEmpty() ? null : jobs.get(0);
	}

	public String getRmanLogs(Long jobId)
	{
		return broker().getStringResponseForReq(RequestObject.get(API_JOB + jobId + "/RmanLogs"));
	}

	public List<FailedJobItem> getFailedItems(Long jobId)
	{
		return broker().getResponse(RequestObject.get(API_JOB + jobId + "/FailedItems"), FailedJobItemsResponse.class)
				.getFailedItems();
	}

	public String getJobLogs(Long jobId)
	{
		return broker().getStringResponseForReq(RequestObject.get(API_JOB + jobId + "/Logs"));
	}

	public GetJobControllerFilterDataResponse getJobControllerFilterData()
	{
		return broker().getResponse(RequestObject.get(API_JOBS + "/FilterData"), GetJobControllerFilterDataResponse.class);
	}

	public JobSummaryResp getJobsSummary()
	{
		return broker().getResponse(RequestObject.get(API_JOBS + "/Summary"), JobSummaryResp.class);
	}

	public GetJobCompletedDetailsResp getJobCompletedDetails(String timezone, JobFilter jobFilter, Boolean lookForLastBackup,
			Integer adminConsoleOffset, Boolean getDateListResponse, String databaseId) throws Exception
	{
		URIBuilder url = new URIBuilder();
		url.setPath(API_JOBS + "/CompletedDetails");
		if (timezone != null)
		{
			url.addParameter("timezone", timezone);
		}
		if (lookForLastBackup != null)
		{
			url.addParameter("lookForLastBackup", lookForLastBackup.toString());
		}
		if (adminConsoleOffset != null)
		{
			url.addParameter("adminConsoleOffset", adminConsoleOffset.toString());
		}
		if (getDateListResponse != null)
		{
			url.addParameter("getDateListResponse", getDateListResponse.toString());
		}
		if (databaseId != null)
		{
			url.addParameter("databaseId", databaseId);
		}
		return broker().getResponse(RequestObject.post(url.toString(), jobFilter == null ? new JobFilter() : jobFilter),
				GetJobCompletedDetailsResp.class);
	}

	private static String action(JobOperation operation)
	{
		switch (operation)
		{
			case JOB_KILL:
				return "kill";
			case JOB_RESUME:
				return "resume";
			default:
				return "pause";
		}
	}

	public PerformJobOperationResp performJobOperation(JobOperation operation, Integer jobId)
	{
		return broker().getResponse(RequestObject.post(API_JOB + jobId + "/action/" + action(operation), null),
				PerformJobOperationResp.class);
	}

	/** Suspends a job until the resume time (seconds since the epoch; 0: until resumed). */
	public void suspendJob(int jobId, int resumeTime)
	{
		String api = API_JOB + jobId + "/action/pause" + (resumeTime > 0 ? "?resumeTime=" + resumeTime : "");
		broker().getResponse(RequestObject.post(api, null), PerformJobOperationResp.class);
	}

	/** Applies the operation to each job; true when the service took all of them. */
	public boolean performMultiCellJobOperation(Integer[] jobIds, JobOperation operation)
	{
		boolean all = true;
		for (Integer jobId : jobIds)
		{
			all &= broker().getServerResponse(RequestObject.post(API_JOB + jobId + "/action/" + action(operation), null),
					PerformJobOperationResp.class).isSuccessful();
		}
		return all;
	}

	/** Resubmits a job; the new job's id. */
	public Integer performJobResubmit(Integer jobId)
	{
		CreateTaskResp resp = broker().getResponse(RequestObject.post(API_JOB + jobId + "/Action/Resubmit", null),
				CreateTaskResp.class);
		return resp.getJobIds().isEmpty() ? null : Integer.valueOf(resp.getJobIds().get(0));
	}

	/** Whether the job backed up a database by a logical dump (its backup level says so). */
	public Boolean isLogicalDumpBackupJob(Integer jobId)
	{
		JobSummary summary = getJobDetail(jobId, null, false).getJobSummary();
		return "Logical Dump".equalsIgnoreCase(summary.getBackupLevelName());
	}

	/** Enables or disables an activity (type: Backup, Restore, ...) of a server; the service's answer. */
	public String manageActivity(String serverId, String type, String action)
	{
		return broker().getStringResponseForReq(RequestObject.post("Client/" + serverId + "/" + type + "/" + action, null));
	}

	/** The clients of a job filter, read from the report engine's data set at api. */
	public List<ClientInfo> getClientsForFilter(String api, String filter)
	{
		String json = broker().getStringResponseForReq(RequestObject.get(api + (api.contains("?") ? "&" : "?")
				+ "filter=" + (filter == null ? "" : filter)));
		ClientInfo[] clients = CVCoreUtil.getRespObjectFromJson(ClientInfo[].class, json);
		return clients == null ? new ArrayList<ClientInfo>() : new ArrayList<ClientInfo>(Arrays.asList(clients));
	}

	/** Starts a backup of a subclient; the job's id (0 when ignoreJobId: the client starts it itself). */
	public Integer startBackupForClient(int clientId, String clientName, int subclientId, boolean ignoreJobId)
	{
		CreateTaskResp resp = broker().getResponse(RequestObject.post("Subclient/" + subclientId + "/action/backup", null),
				CreateTaskResp.class);
		if (ignoreJobId || resp.getJobIds().isEmpty())
		{
			return 0;
		}
		return Integer.valueOf(resp.getJobIds().get(0));
	}

	/** Restores SharePoint items of a backup set to their place; the job's id. */
	public Integer startRestoreForSharepoint(int clientId, String clientName, int instanceId, int backupSetId,
			int subclientId, List<String> filePaths, Integer toTime, Integer fromTime, boolean restoreAllVersions,
			String restoreSharepointOptions)
	{
		RetrieveToClientReq req = new RetrieveToClientReq();
		req.getHeader().setFilePaths(filePaths);
		req.getHeader().getDestination().setClientId(clientId);
		req.getHeader().getDestination().setInPlace(true);
		req.getHeader().getSrcContent().setSubclientId(subclientId);
		req.getHeader().getSrcContent().setBackupSetId(backupSetId);
		req.getHeader().getSrcContent().setInstanceId(instanceId);
		req.getHeader().getSrcContent().setClientId(clientId);
		if (toTime != null)
		{
			req.getHeader().getSrcContent().setToTime(toTime);
		}
		if (fromTime != null)
		{
			req.getHeader().getSrcContent().setFromTime(fromTime);
		}
		req.getAdvanced().setRestoreAllVersions(restoreAllVersions);
		req.addMetaInfo("restoreSharepointOptions", restoreSharepointOptions);
		RetrieveToClientResp resp = broker().getResponse(RequestObject.post("retrieveToClient", req), RetrieveToClientResp.class);
		if (!resp.getErrList().isEmpty())
		{
			throw new ServerException(resp.getErrList().get(0).getErrLogMessage());
		}
		return Integer.valueOf(resp.getJobId());
	}
}
