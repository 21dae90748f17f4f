/*
 * Turns the JSON body of a job report request into a JobReportReq message: desrializeRequest reads
 * entity filters, grouping, operation types, job statuses, backup types, advanced options, table
 * filters, paging, time range and report filters in that order, writing each onto one request
 * object. Entity lists go through setEntities and getEntityFilter, and the time window goes
 * through getTimeRange, which can turn a relative window into an absolute one for CSV export using
 * getExportType from the base class. Any exception stops parsing but still returns the partly
 * filled request, so fields read after the failing key keep their defaults.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import telnerex.msgs.web.WebReport.EntityFilter;
import telnerex.msgs.web.WebReport.EntityNameID;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.ExportOutputFormat;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.JobReportReq;
import telnerex.msgs.web.WebReport.JobSortOrder;
import telnerex.msgs.web.WebReport.RelTimeFreq;
import telnerex.msgs.web.WebReport.ReportFilters;
import telnerex.msgs.web.WebReport.RetentionType;
import telnerex.msgs.web.WebReport.TimeFrameType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobReportReqDesrializer extends ReportRequestDeserializer {

	private static Logger logger = LoggerFactory.getLogger(JobReportReqDesrializer.class);
	
	
	/**
	 * Most keys are optional and skipped when absent, but jobStatus, timeFrameType, frequency and
	 * either lastN or startTime and endTime must be present; a missing one, or an enum name that
	 * valueOf does not know, throws and is only logged by the catch at the end.
	 */
	@Override
	public JobReportReq desrializeRequest(JsonElement json) {
		logger.info("Deserializing request");
		JobReportReq req = new JobReportReq();
		try 
		{
			JsonObject jObj=json.getAsJsonObject();

			setEntities(req,jObj);
			
			if(jObj.get("groupBy") !=null)
				req.setGroupBy(EntityType.valueOf(jObj.get("groupBy").getAsString()));
			
			if(jObj.get("distribution") !=null)
				req.setDistribution(EntityType.valueOf(jObj.get("distribution").getAsString()));
			
			if(jObj.get("operationType") !=null)
			{
				// The check runs on the array's JSON text, so any element containing
				// operationTypeAll selects both job kinds; otherwise both flags start false and
				// only the recognised names, matched ignoring case, turn them back on.
				String operationType = jObj.get("operationType").getAsJsonArray().toString();
				if(operationType.contains("operationTypeAll")) //select all
				{
					req.setBackupJobs(true);
					req.setArchiveJobs(true);
				}
				else
				{
					req.setBackupJobs(false);
					req.setArchiveJobs(false);


					JsonArray operationTypeArr = jObj.get("operationType").getAsJsonArray();
					for(int i=0;i<operationTypeArr.size();i++)
					{
						String type=operationTypeArr.get(i).getAsString();
						if(type.equalsIgnoreCase("opBackup"))
							req.setBackupJobs(true);
						else if(type.equalsIgnoreCase("opArchive"))
							req.setArchiveJobs(true);
					}
				}
			}
			else
			{
				//if nothing is selected, we set the value to backup only
				req.setBackupJobs(true);
			}			
			
			// A missing jobStatus key throws here, leaving only entities, grouping and operation
			// types set. As with operationType, the match is on the array's serialized text, so an
			// element containing all enables all nine statuses.
			String jobStatuses = jObj.get("jobStatus").getAsJsonArray().toString();
			if(jobStatuses.contains("all")) //select all
			{
				req.setStatusActive(true);
				req.setStatusCompleted(true);
				req.setStatusCompletedErr(true);
				req.setStatusCompletedWrn(true);
				req.setStatusDelayed(true);
				req.setStatusFailed(true);
				req.setStatusKilled(true);
				req.setStatusNoRun(true);
				req.setStatusCommitted(true);
			}
			else
			{
			
				JsonArray status = jObj.get("jobStatus").getAsJsonArray();

				// Every status is cleared before the loop so that only listed statuses end up
				// true; unknown names are ignored.
				req.setStatusActive(false);
				req.setStatusCompleted(false);
				req.setStatusCompletedErr(false);
				req.setStatusCompletedWrn(false);
				req.setStatusDelayed(false);
				req.setStatusFailed(false);
				req.setStatusKilled(false);
				req.setStatusNoRun(false);
				req.setStatusCommitted(false);
				
				for(int i=0;i<status.size();i++)
				{
					String stat=status.get(i).getAsString();
					if(stat.equalsIgnoreCase("active"))
						req.setStatusActive(true);
					else if(stat.equalsIgnoreCase("completed"))
						req.setStatusCompleted(true);
					else if(stat.equalsIgnoreCase("completed_with_errors"))
						req.setStatusCompletedErr(true);
					else if(stat.equalsIgnoreCase("completed_with_warnings"))
						req.setStatusCompletedWrn(true);
					else if(stat.equalsIgnoreCase("delayed"))
						req.setStatusDelayed(true);
					else if(stat.equalsIgnoreCase("failed"))
						req.setStatusFailed(true);
					else if(stat.equalsIgnoreCase("killed"))
						req.setStatusKilled(true);
					else if(stat.equalsIgnoreCase("no_run"))
						req.setStatusNoRun(true);
					else if(stat.equalsIgnoreCase("committed"))
						req.setStatusCommitted(true);
				}
			}
			
			
			// Backup type flags are only ever set to true here, so types not listed keep whatever
			// value the new request starts with.
			if(jObj.get("backupType") !=null)
			{
				JsonArray backupTypes = jObj.get("backupType").getAsJsonArray();

				for(int i=0;i<backupTypes.size();i++)
				{
					String btype=backupTypes.get(i).getAsString();
					if(btype.equalsIgnoreCase("full"))
						req.setBackupFull(true);
					else if(btype.equalsIgnoreCase("differential"))
						req.setBackupDifferential(true);
					else if(btype.equalsIgnoreCase("incremental"))
						req.setBackupIncremental(true);
					else if(btype.equalsIgnoreCase("synthetic"))
						req.setBackupSynthetic(true);
					else if(btype.equalsIgnoreCase("transactionlog"))
						req.setBackupTransactionLog(true);
				}
			}
			
			if(jObj.get("advanced") != null)
			{
				JsonArray advancedOptions = jObj.get("advanced").getAsJsonArray();
				for(int i=0;i<advancedOptions.size();i++)
				{
					String opt=advancedOptions.get(i).getAsString();
					if(opt.equalsIgnoreCase("includeLogDelSubClients"))
						req.setIncludeLogDeletedSubclients(true);
					else if(opt.equalsIgnoreCase("includeDisabledSubClients"))
						req.setIncludeDisabledSubClients(true);
					else if(opt.equalsIgnoreCase("includeAgedJobs"))
						req.setIncludeAgedJobs(true);
					else if(opt.equalsIgnoreCase("includeMediaDeletedJobs"))
						req.setIncludeMediaDeletedJobs(true);
					else if(opt.equalsIgnoreCase("includeBackupCopyJobs"))
						req.setIncludeBackupCopyJobs(true);
					else if(opt.equalsIgnoreCase("includeReferenceCopyJobs"))
						req.setIncludeReferenceCopyJobs(true);
					else if(opt.equalsIgnoreCase("lastJobOfEachSubclientOnly"))
						req.setLastJobOfEachSubclientOnly(true);
					else if(opt.equalsIgnoreCase("includeRetainedJobs"))
					{
						// Only the exact uppercase names map to a retention type; any other value
						// sets it to null. A missing retainedJobOption key throws and ends
						// parsing.
						RetentionType retentionType = null;
						String retentionOption = jObj.get("retainedJobOption").getAsString();
						switch(retentionOption)
						{
						case "ALL":
							retentionType = RetentionType.All;
					 	    break;
						case "BASIC":
							retentionType = RetentionType.Basic;
							break;
						case "EXTENDED":
							retentionType = RetentionType.Extended;
							break;
						case "MANUAL":
							retentionType = RetentionType.Manual;
							break;
						}
						req.setRetentionType(retentionType);
					}
				}
			}

			
			
			// Each table is checked in turn and a nonempty filter list replaces the one before it,
			// so when several tables carry filters the last match, admin jobs, decides both the
			// table and the filters.
			List<ReportFilters> tableFilters=ReportsUtil.getFilterClause(jObj,ReportTable.backupJobs.toString());
			if(!CVCoreUtil.isNullOrEmpty(tableFilters))
			{
				req.setTableFilter(telnerex.msgs.web.WebReport.ReportTable.JOBSUMMARY_BACKUPJOBS);
				req.setFilters(tableFilters);
			}
			
			tableFilters=ReportsUtil.getFilterClause(jObj,ReportTable.restoreJobs.toString());
			if(!CVCoreUtil.isNullOrEmpty(tableFilters))
			{
				req.setTableFilter(telnerex.msgs.web.WebReport.ReportTable.JOBSUMMARY_RESTOREJOBS);
				req.setFilters(tableFilters);
			}
		
			tableFilters=ReportsUtil.getFilterClause(jObj,ReportTable.adminJobs.toString());
			if(!CVCoreUtil.isNullOrEmpty(tableFilters))
			{
				req.setTableFilter(telnerex.msgs.web.WebReport.ReportTable.JOBSUMMARY_ADMINJOBS);
				req.setFilters(tableFilters);
			}

			
			// Paging details for the backup jobs table are read only when backup or archive jobs
			// are selected, with jobId as the default sort column.
			if(req.getBackupJobs() || req.getArchiveJobs())
				req.setBackupJobDetails(ReportsUtil.getPageDetails(jObj.get(ReportTable.backupJobs.toString()),JobSortOrder.class,JobSortOrder.jobId.toString()));
			
			
			req.setLastUpdateTime(0L);
			
			getTimeRange(req, jObj);
			
			if (jObj.get("reportFilters") != null) {
				// reportFilters must be a non-null JSON array; elements that are not objects are
				// skipped, and each object must carry entityId, entityName and order, while
				// entityType is optional.
				if (jObj.get("reportFilters") != JsonNull.INSTANCE && jObj.get("reportFilters").isJsonArray()) {
					JsonArray filter = (JsonArray) jObj.get("reportFilters");
					List<JobReportFilter> filters = new ArrayList<JobReportFilter>();
					for(int i=0;i<filter.size();i++)
					{
						if(filter.get(i).isJsonObject()){
							JsonObject item = (JsonObject) filter.get(i);
							JobReportFilter filterItem = new JobReportFilter();
							filterItem.setEntityId(item.get("entityId").getAsInt());
							String name = item.get("entityName").getAsString();
							try {
								// Entity names arrive URL-encoded; if decoding fails the raw name
								// is kept.
								name = URLDecoder.decode(name, "UTF-8");
							} catch (UnsupportedEncodingException e) {
								logger.error("Exception decoding string : " + e.getMessage());
							}
							filterItem.setEntityName(name);
							filterItem.setOrder(item.get("order").getAsInt());
							if (item.get("entityType") != null)
								filterItem.setEntityType(EntityType.valueOf(item.get("entityType").getAsString()));
							filters.add(filterItem);
						}
					}
					// The list replaces the filters on the request's own report filter object, and
					// is set even when it ends up empty.
					req.getReportFilter().setFilters(filters);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			logger.error("", e);
		}
		return req;

	}

	/**
	 * A Range request parses startTime and endTime as yyyyMMddHHmm strings in the zone named by
	 * the servlet context's CS_TIMEZONE attribute, GMT when that attribute is absent, and stores
	 * them as epoch seconds. Any other timeFrameType is treated as Relative with lastN periods of
	 * the given frequency.
	 */
	private void getTimeRange(JobReportReq req, JsonObject jObj) {	
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm"); 
		if(jObj.get("timeFrameType").getAsString().equalsIgnoreCase(TimeFrameType.Range.toString()))
		{
			req.setTimeFrameType(TimeFrameType.Range);
			req.setFrequency(RelTimeFreq.valueOf(jObj.get("frequency").getAsString()));
			String startTime = jObj.get("startTime").getAsString();
			String endTime = jObj.get("endTime").getAsString();
			TimeZone timezone = TimeZone.getTimeZone("GMT");
			if(RequestContext.getServletContext().getAttribute("CS_TIMEZONE") != null )
			{
				TimeZone tz = TimeZone.getTimeZone(RequestContext.getServletContext().getAttribute("CS_TIMEZONE")+"");
				if(timezone!=null)
					timezone=tz;
			}
				
			try {
				formatter.setTimeZone(timezone);
				// Milliseconds are divided by 1000 with truncation, so 1700000000999 ms is stored
				// as 1700000000 s.
				long msec = formatter.parse(startTime).getTime();
				req.setStartTime(msec/1000);
				
				long endMsecs = formatter.parse(endTime).getTime();
				req.setEndTime(endMsecs/1000);

			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		}
		else
		{
			req.setTimeFrameType(TimeFrameType.Relative);
			req.setNumberOfPeriods(jObj.get("lastN").getAsInt());
			req.setFrequency(RelTimeFreq.valueOf(jObj.get("frequency").getAsString()));

			//CSV export needs the relative time frame as an absolute range
			if(getExportType()==ExportOutputFormat.CSV && req.getStartTime()<=0 && req.getEndTime()<=0 )
			{
				req.setTimeFrameType(TimeFrameType.Range);
				TimeZone timezone = TimeZone.getTimeZone("GMT");
				if(RequestContext.getServletContext().getAttribute("CS_TIMEZONE") != null )
				{
					TimeZone tz = TimeZone.getTimeZone(RequestContext.getServletContext().getAttribute("CS_TIMEZONE")+"");
					if(timezone!=null)
						timezone=tz;
				}

				// The window ends at the current instant, and the calendar steps below follow the
				// chosen zone, so day, month and year moves use that zone's calendar rather than
				// fixed lengths.
				Calendar cal =Calendar.getInstance(timezone);
				//end time is the current time
				long endMsecs = cal.getTimeInMillis();
				req.setEndTime(endMsecs/1000);


				//Set start time
				int lastN = -req.getNumberOfPeriods();
				// The period count was negated so the calendar moves back; for example lastN 2
				// with Weekly moves back 14 days. A frequency outside these five leaves the start
				// equal to the end.
				if(req.getFrequency()==RelTimeFreq.Hourly)
					cal.add(Calendar.HOUR,lastN);
				else if(req.getFrequency()==RelTimeFreq.Daily)
					cal.add(Calendar.DATE,lastN);
				else if(req.getFrequency()==RelTimeFreq.Weekly)
					cal.add(Calendar.DATE,lastN*7);
				else if(req.getFrequency()==RelTimeFreq.Monthly)
					cal.add(Calendar.MONTH,lastN);
				else if(req.getFrequency()==RelTimeFreq.Yearly)
					cal.add(Calendar.YEAR,lastN);				
				long startMsecs = cal.getTime().getTime();
				req.setStartTime(startMsecs/1000);

				logger.trace("CSV export time range: start time = " + (startMsecs/1000));
				logger.trace("CSV export time range: end time = " + (endMsecs/1000));
			}
		}
	}
	


	/**
	 * A key missing from the JSON yields an empty EntityFilter with no fields set rather than
	 * null, so every one of the five filters is always present on the request.
	 */
	public void setEntities(JobReportReq req,JsonObject jObj) 
	{
		req.setClientFilter(getEntityFilter(jObj, "clientFilter"));
		req.setAgentFilter(getEntityFilter(jObj,"agentFilter"));
		req.setClientGroupFilter(getEntityFilter(jObj,"groupFilter"));
		req.setMediaAgentFilter(getEntityFilter(jObj,"mediaAgentFilter"));
		req.setStoragePolicyFilter(getEntityFilter(jObj,"storagePolicyFilter"));
	}
	
	private EntityFilter getEntityFilter(JsonObject jObj,String id)
	{
		return getEntityFilter(jObj, id, false);
	}
	
	/**
	 * A single string element equal to all, in any case, means include everything. Otherwise each
	 * element becomes an EntityNameID, holding name and id when isIdNameList is set or only the
	 * name otherwise, with null objects and empty strings skipped; a media agent or storage policy
	 * list that comes out empty for a non-admin user is widened to include all.
	 */
	private EntityFilter getEntityFilter(JsonObject jObj,String id,boolean isIdNameList)
	{
		EntityFilter filter=new EntityFilter();
		if(jObj.get(id)==null)
			return filter;
		
		JsonArray entityArray=jObj.get(id).getAsJsonArray();

		if(entityArray.size()==1 && entityArray.get(0).isJsonPrimitive() && entityArray.get(0).getAsString().equalsIgnoreCase("all"))
			filter.setIncludeAll(true);
		else
		{
			filter.setIncludeAll(false);

			List<EntityNameID> entities=new ArrayList<>();
			if(isIdNameList)
			{
				for(JsonElement element:entityArray)
				{
					JsonObject elem=element.getAsJsonObject();
					if(elem==null)
						continue;
					EntityNameID entity=new EntityNameID();
					entity.setEntityName(elem.get("name").getAsString());
					entity.setEntityId(elem.get("id").getAsInt());;
					entities.add(entity);
				}
			}
			else
			{
				for(JsonElement element:entityArray)
				{
					String elem=element.getAsString();
					if(elem==null || elem.length()<=0)
						continue;
					EntityNameID entity=new EntityNameID();
					entity.setEntityName(element.getAsString());
					entities.add(entity);
				}
			}
			//entity list is empty and if he is not admin, set filter to all
			if(id.equals("mediaAgentFilter") && entities.size()==0 && !ReportsUtil.isAdminUser())
				filter.setIncludeAll(true);
			else if(id.equals("storagePolicyFilter") && entities.size()==0 && !ReportsUtil.isAdminUser())	//If Storage policy filter is empty, and non admin user, set filter to all
				filter.setIncludeAll(true);
			// The entity list is stored even when includeAll was forced to true, so an empty list
			// can travel with includeAll set.
			filter.setEntities(entities);
		}
		return filter;
	}
}
