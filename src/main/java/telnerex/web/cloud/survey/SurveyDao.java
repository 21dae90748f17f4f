/*
 * Returns the parser script name for a survey id, caching the whole id-to-name map in the HTTP
 * session after a single stored-procedure query.
 */
package telnerex.web.cloud.survey;

import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyDao {

	private static final String PARSER_SCRIPT_MAP = "METRICS_PARSER_SCRIPTS_MAP";
	private static QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

	public static String getSurveyStoredProcedure(int surveyId) throws MetricsException {
		final HttpSession session = RequestContext.getSession();
		Map<Integer, String> parserScriptMap = (Map<Integer, String>) session.getAttribute(PARSER_SCRIPT_MAP);

		// Zero and negative ids are rejected before any query runs.
		if (surveyId <= 0) {
			throw new RuntimeException("Survey id cannot be less than 0");
		}

		// Only the first call in a session runs the query; later calls reuse the cached map and do
		// not see database changes.
		if (session.getAttribute(PARSER_SCRIPT_MAP) == null) {
			final OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMSERVSURVEYQUERIES_ALL_SP);
			try {
				executor.executeOperation(req);
				final List<RowMap> rows = executor.getRowMapList();
				parserScriptMap = new HashMap<>();
				for (RowMap row : rows) {
					Integer qId = row.getInt("QueryId");
					String psName = row.getString("ParserScriptName");
					parserScriptMap.put(qId, psName);
				}
				session.setAttribute(PARSER_SCRIPT_MAP, parserScriptMap);
			} catch (MetricsException e) {
				// A query failure is rethrown with a message, and the map is not cached, so the
				// next call runs the query again.
				throw new MetricsException("Error while getting survey script", e);
			}
		}

		// Returns null when no row had this QueryId.
		return parserScriptMap.get(surveyId);
	}
}
