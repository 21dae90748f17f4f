/*
 * Maps job-related URLs onto JobService calls, sharing only the injected jobService and config
 * across all handlers. Two GET handlers render pages: they wake the QListener, put the configured
 * poll interval in milliseconds on the request, and forward to a JSP. The rest are data endpoints
 * whose return value the framework serializes, as JSON by default or as plain text where the
 * RespBody says so. Most pass their parameters through unchanged; a few first reshape them,
 * splitting a comma list into ids, reading a JSON array, turning an action name into a
 * JobOperation, or rewriting a report URL.
 */
package telnerex.web.job;

import telnerex.msgs.web.Api.GetJobControllerFilterDataResponse;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.FailedJobItem;
import telnerex.msgs.web.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.web.JobManager.GetJobCompletedDetailsResp;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobFilter;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.JobManager.JobOperation;
import telnerex.msgs.web.JobManager.JobSummaryResp;
import telnerex.msgs.web.JobManager.PerformJobOperationResp;
import telnerex.web.common.PagingInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.push.QListener;

import jakarta.inject.Inject;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@MultiRequestHandler()
public class JobController
{

    /**
     * Holds the JobService that answers every data endpoint below; the controller keeps no job
     * state of its own.
     */
    @Inject
    JobService jobService;

    /**
     * Supplies the poll interval for the page views and the custom report engine base URL used
     * when rewriting filter URLs.
     */
    @Inject
    CVConfig config;

    /**
     * Request attribute name under which the poll interval is handed to the JSP; both page
     * handlers use the same key.
     */
    private static String JOB_POLL_INTERVAL = "jobPollInterval";

    @RequestHandlerMethod(url = "activeJobs.do", requestMethod = RequestMethod.GET)
    public void activeJobs(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // wake up queue listener
        QListener ql = (QListener) CVCoreUtil.lookup(QListener.class);
        // The wake-up comes before the forward, so it has run by the time the page starts
        // rendering.
        ql.wakeUp();
        // Config holds seconds, the page gets milliseconds: a setting of 30 puts 30000 on the
        // request.
        request.setAttribute(JOB_POLL_INTERVAL,
                config.getJobPollIntervalInSeconds() * 1000);// Milliseconds
        // A forward, not a redirect, so the attribute set above stays visible to kendo.jsp.
        RequestDispatcher rd = request.getRequestDispatcher("kendo.jsp");
        rd.forward(request, response);
    }

    @RequestHandlerMethod(url = "jobs.do", requestMethod = RequestMethod.GET)
    public void jobs(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // wake up queue listener
        QListener ql = (QListener) CVCoreUtil.lookup(QListener.class);
        ql.wakeUp();
        request.setAttribute(JOB_POLL_INTERVAL,
                config.getJobPollIntervalInSeconds() * 1000);// Milliseconds
        // Same steps as activeJobs; only the target page differs.
        RequestDispatcher rd = request.getRequestDispatcher("jobs.jsp");
        rd.forward(request, response);
    }

    @RequestHandlerMethod(url = "jobList.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public JobListResponse getJobList(@ReqParam Integer completedJobLookupTime,
            @ReqParam Integer showAnomalous) throws Exception
    {
        JobListResponse jobs = jobService.getJobList(completedJobLookupTime, showAnomalous);
        return jobs;
    }

    @RequestHandlerMethod(url = "jobsForClient.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public JobsInfo getJobsForClient(@ReqParam Integer clientId,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.POJO) PagingInfo pagingInfo, HttpServletRequest request)
    {
        // PagingInfo is bound as a POJO from the request parameters and handed on unchanged with
        // the client id.
        return jobService.getJobsForClient(clientId, pagingInfo);
    }

    @RequestHandlerMethod(url = "jobsById.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public List<Job> getJobsById(@ReqParam String jobIds, HttpServletRequest request)
            throws Exception
    {
        // Expects a bare comma list: "4,7,9" becomes [4, 7, 9].
        String[] jobs = jobIds.split(",");
        Integer[] jobsIds = new Integer[jobs.length];
        int i = 0;
        for (String job : jobs)
        {
            // Integer.parseInt does not trim, so "4, 7" fails on " 7", and an empty part such as
            // in "4,,7" fails too, each with a NumberFormatException before JobService is reached.
            jobsIds[i++] = Integer.parseInt(job);
        }
        return jobService.getJobsBasedOnJobIds(jobsIds);
    }

    @RequestHandlerMethod(url = "performJobOperation.do", requestMethod = RequestMethod.POST)
    @RespBody()
    public PerformJobOperationResp getJobsForClient(@ReqParam String action,
            @ReqParam Integer jobId) throws Exception
    {
        // JobOperation.valueOf needs the exact constant name; an unknown name throws
        // IllegalArgumentException and a null one throws NullPointerException.
        return jobService.performJobOperation(JobOperation.valueOf(action), jobId);
    }

    @RequestHandlerMethod(url = "jobsForEntity.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public JobsInfo getJobsForEntity(HttpServletRequest request,
            @ReqParam String jobFilterOptions) throws Exception
    {
        // The filter options stay a raw string; JobService gets the request as well and does all
        // the interpreting.
        return jobService.getJobs(jobFilterOptions, request);
    }

    @RequestHandlerMethod(url = "getJobCompletedDetails.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public GetJobCompletedDetailsResp getJobCompletedDetails(@ReqParam String timezone,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) JobFilter jobFilter,
            @ReqParam Boolean lookForLastBackup,
            @ReqParam Integer adminConsoleOffset,
            @ReqParam Boolean getDateListResponse, @ReqParam String databaseId)
            throws Exception
    {
        // JobFilter arrives as JSON and is decoded by the framework; every other argument is
        // passed through as received.
        return jobService.getJobCompletedDetails(timezone, jobFilter, lookForLastBackup, adminConsoleOffset,
                getDateListResponse, databaseId);
    }

    @RequestHandlerMethod(url = "manageActivityForServer.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String manageActivityForServer(@ReqParam String serverId,
            @ReqParam String type, @ReqParam String action) throws Exception
    {
        // The result is returned as plain text, not JSON.
        return jobService.manageActivity(serverId, type, action);
    }

    @RequestHandlerMethod(url = "jobDetail.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public Job getJobDetail(@ReqParam Integer jobId,
            @ReqParam(required = false) Integer commcellId,
            @ReqParam Boolean showAttempt) throws Exception
    {
        // commcellId is the only parameter here marked not required, so it may reach JobService as
        // null.
        Job job = jobService.getJobDetail(jobId, commcellId, showAttempt);
        return job;
    }

    @RequestHandlerMethod(url = "jobAdvanceDetail.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public AdvanceJobDetailsResp JobAdvanceDetail(@ReqParam Integer jobId,
            @ReqParam Integer infoType)
    {
        // infoType is passed through untouched and its meaning is left to JobService.
        return jobService.getJobAdvanceDetail(jobId, infoType);
    }

    @RequestHandlerMethod(url = "lastBackup.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public Job getLastBackupJob(@ReqParam Integer clientId,
            @ReqParam Integer subClientId)
    {
        // Both ids go to JobService as received, with no check that the subclient belongs to the
        // client.
        return jobService.getLastBackupJob(clientId, subClientId);
    }

    @RequestHandlerMethod(url = "getRmanLogs.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getViewRmanLogs(@ReqParam Long jobId) throws Exception
    {
        return jobService.getRmanLogs(jobId);
    }

    @RequestHandlerMethod(url = "getViewFailedItems.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public List<FailedJobItem> getViewFailedItems(@ReqParam Long jobId) throws Exception
    {
        return jobService.getFailedItems(jobId);
    }

    @RequestHandlerMethod(url = "getJobLogs.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getJobLogs(@ReqParam Long jobId) throws Exception
    {
        // The log text comes back as plain text rather than a JSON string.
        return jobService.getJobLogs(jobId);
    }

    @RequestHandlerMethod(url = "getJobControllerFilterData.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public GetJobControllerFilterDataResponse getJobControllerFilterData()
            throws Exception
    {
        return jobService.getJobControllerFilterData();
    }

    @RequestHandlerMethod(url = "performMultiCellJobOperation.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean performMultiCellJobOperation(@ReqParam String jobIds,
            @ReqParam String action)
            throws Exception
    {
        // Unlike jobsById.do, the ids here must be a JSON array such as "[4,7,9]", not a comma
        // list.
        Integer[] selectedJobIds = (Integer[]) CVCoreUtil.getRespObjectFromJson(Integer[].class, jobIds);
        // Action names follow the same exact-match rule as performJobOperation.do.
        return jobService.performMultiCellJobOperation(selectedJobIds, JobOperation.valueOf(action));
    }

    @RequestHandlerMethod(url = "resubmitJobOperation.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public Integer resubmitJob(@ReqParam Integer jobId) throws Exception
    {
        // Returns the Integer that JobService hands back, written out as plain text.
        return jobService.performJobResubmit(jobId);
    }

    @RequestHandlerMethod(url = "isLogicalDumpBackupJob.do", requestMethod = RequestMethod.GET)
    @RespBody()
    public Boolean isLogicalDumpBackupJob(@ReqParam Integer jobId) throws Exception
    {
        return jobService.isLogicalDumpBackupJob(jobId);
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getJobsSummary.do")
    @RespBody()
    public JobSummaryResp getJobsSummary()
    {
        return jobService.getJobsSummary();
    }

    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getClientsForJobFilter.do")
    @RespBody()
    public List<ClientInfo> getClientsForFilter(HttpServletRequest req, @ReqParam String api,
            @ReqParam String filter)
    {
        // Starts empty so that a request with no usable api value still gets an empty JSON list,
        // never null.
        List<ClientInfo> clientsInfo = new ArrayList<>();
        // Only an api value that contains this application's context path is forwarded; anything
        // else, or null, gets the empty list.
        if (api != null && api.contains(req.getContextPath()))
        {
            api = this.config.getCustomReportEngineUrl() + "/" + api.substring(api.indexOf("/cr/") + 4);
            // Re-assigning to the custom report engine url to get response through report engine
            clientsInfo = this.jobService.getClientsForFilter(api, filter);
        }
        // Either the empty list or whatever JobService returned for the rewritten URL.
        return clientsInfo;
    }
}
