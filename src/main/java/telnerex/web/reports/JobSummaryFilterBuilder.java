/*
 * Serves a fixed filter response for the job summary report: processReport ignores its argument
 * and always returns an object whose mediaAgents key holds an empty array, and the builder reports
 * no export support, no request deserializer and no table metadata.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobSummaryFilterBuilder extends BaseReportBuilder {


	private static Logger logger = LoggerFactory.getLogger(JobSummaryFilterBuilder.class);

	public static String MEDIA_AGENT_LIST = "mediaAgentList";
	
	public JobSummaryFilterBuilder(ReportsService handler) {
		super(handler);
	}

	@Override
	public JsonObject processReport(Object t) {
		
		JsonObject jsonResponse = new JsonObject();
		JsonArray mediaAgents = new JsonArray();
		jsonResponse.add("mediaAgents", mediaAgents);
		
		return jsonResponse;

	}


	@Override
	public boolean isExportRequest() {
		return false;
	}


	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		return null;
	}


	@Override
	protected ReportTable[] getTableInfo() {
		return null;
	}

}
