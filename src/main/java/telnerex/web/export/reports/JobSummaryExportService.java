/*
 * Builds the JSON table for a job-summary export. getData takes the JobReportReq stored in the
 * session under the given key and passes it to getJobSummaryExportData, which posts it to the
 * JobSummaryReport endpoint and parses the XML reply. getData then reshapes the returned jobs into
 * a "columns" and "records" map using the caller's column metadata, and saves the total job count
 * back in the session. A missing request or any failure returns an empty string.
 */
package telnerex.web.export.reports;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.WebReport.JobDetailItem;
import telnerex.msgs.web.WebReport.JobReportReq;
import telnerex.msgs.web.WebReport.JobReportResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.export.ExportDefinition;
import telnerex.web.export.ExportRequestObject;

import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobSummaryExportService implements ReportDataService {
	private static final Logger logger = LoggerFactory.getLogger(JobSummaryExportService.class);
	/**
	 * Looked up once and shared by all instances; it supplies both the export row limit and the
	 * base URL for the report call.
	 */
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	private ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
	private ExportDefinition definition;

	public JobSummaryExportService(ExportDefinition definition) {
		this.definition = definition;
	}
	
	@Override
	public String getData(String sessionKey, Map<String, ?> tableMetaData) {
		HttpSession session = RequestContext.getSession();
		String tableData = "";
		JsonParser parser = new JsonParser();
		Gson gson = new Gson();
		List<String> columnIds = new ArrayList<String>();
		try {
			if (session != null && session.getAttribute(sessionKey) != null) {
				JobReportReq req = (JobReportReq) session.getAttribute(sessionKey);
				// The page size is raised to the configured export maximum, so one call fetches
				// every row the HTML/PDF export may hold.
				req.setPageSize(cvConfig.getMaxRowsForHtmlPdfExport().intValue());
				// On failure this returns null, the dereference below throws, and the catch leaves
				// tableData empty.
				JobReportResp resp = getJobSummaryExportData(req);
			
				Integer totalJobs = resp.getBackupJobs().getTotalJobs();
				// Stored under sessionKey plus "_TotalRecordsCount", so the full job count stays
				// available beside the exported rows.
				session.setAttribute(sessionKey+ "_TotalRecordsCount", totalJobs);
				List<JobDetailItem> jobDetails = resp.getBackupJobs().getJobs();
				List<Map<String, ?>> backupJobColumns = (List<Map<String, ?>>) tableMetaData.get("columns");

				List<Map<String, ?>> finalColumns = new ArrayList<Map<String, ?>>();
				List<List<Object>> finalData = new ArrayList<List<Object>>();

				// A metadata entry's "dataField" is the key for reading job values, while its "id"
				// becomes both the name and the dataField of the output column. Output columns and
				// record cells therefore keep one shared order.
				for (int i = 0; i < backupJobColumns.size(); i++) {
					columnIds.add((String) backupJobColumns.get(i).get("dataField"));

					Map<String, String> colMap = new HashMap<String, String>();
					colMap.put("name", (String) backupJobColumns.get(i).get("id"));
					colMap.put("dataField", (String) backupJobColumns.get(i).get("id"));
					colMap.put("type", (String) backupJobColumns.get(i).get("type"));
					finalColumns.add(colMap);
				}
				
				for (JobDetailItem job : jobDetails) {
					JsonObject backupDataObject = CVCoreUtil.getJsonObjectForJavaObject(job);
					List<Object> recordsInd = new ArrayList<Object>();
					for (int j = 0; j < columnIds.size(); j++) {
						// Cells are read by property name from the job's JSON form, and a name the
						// job lacks yields null.
						recordsInd.add(backupDataObject.get(columnIds.get(j)));
					}
					finalData.add(recordsInd);
				}

				Map<String, Object> finalMap = new HashMap<String, Object>();

				finalMap.put("columns", finalColumns);
				finalMap.put("records", finalData);

				tableData = gson.toJson(finalMap);
			}
		}catch(Exception e) {
			logger.error("Exception thrown:  ", e);
		}
		return tableData;
	}
	
	
	/**
	 * Returns the Backup Job Summary Data
	 * 
	 * @param req
	 * @return Resp
	 */
	public JobReportResp getJobSummaryExportData(JobReportReq req) {
		JobReportResp resp = null;
		try {
			RequestObject obj = ExportRequestObject.build(definition).post(cvConfig.getBaseUrl() + "JobSummaryReport",
					req);
			String serverResponse = serverBroker.getStringResponseForReq(obj);
			resp = (JobReportResp) CVCoreUtil.getRespObjectFromXml(JobReportResp.class, serverResponse).getResponse();
		} catch (Exception e) {
			// The error is logged and null is returned, so callers must handle a null response.
			logger.error("Error retrieving Job summary Export Data", e);
		}
		return resp;
	}

}
