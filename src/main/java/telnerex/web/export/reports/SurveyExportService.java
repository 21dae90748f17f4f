/*
 * Re-runs a survey query for export. The OpReq saved in the session under the given key is
 * executed by a QueryExecutor shared by the class. The executor's total count is then stored in
 * the session, and its result is returned as JSON.
 */
package telnerex.web.export.reports;

import com.google.gson.Gson;

import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpSession;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SurveyExportService implements ReportDataService {
	private static QueryExecutor executor = (QueryExecutor)CVCoreUtil.lookup(QueryExecutorImpl.class);
	private static final Logger logger = LoggerFactory.getLogger(SurveyExportService.class);
	
	@Override
	public String getData(String sessionKey, Map<String, ?> tableMetaData) {
		HttpSession session = RequestContext.getSession();
		String tableData = "";
		Gson gson = new Gson();
		try {
			if (session != null && session.getAttribute(sessionKey) != null) {
			OpReq opReq = (OpReq) session.getAttribute(sessionKey);
			// This must run first, because the total count and the result are read from the
			// executor afterwards.
			executor.executeOperation(opReq);
			session.setAttribute(sessionKey+ "_TotalRecordsCount", executor.getTotalRecordsCount());
			tableData = gson.toJson(executor.getResult());
			}
		}catch(Exception e) {
			// A missing request or any exception leaves tableData as the empty string.
			logger.error("Exception thrown:  ", e);
		}
		return tableData;
	}
	

}
