/*
 * Renders the first table of a result set as an HTML table string and stores it in output,
 * escaping every header and cell. Input may be a DataSet or a List of DataSets, and only the first
 * entry of a list is used. A null input returns SUCCESS and leaves output as it was.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

import workflow.types.data.DataRow;
import workflow.types.data.DataSet;

public class ResultSetToHTML implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ResultSetToHTML.class);

	@Input
	public Object resultSet;

	@Input(defaultValue = "false")
	public boolean headers;

	@Output
	public String output;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		if (resultSet == null) {
			return AttemptStatus.SUCCESS;
		}
		DataSet ds;
		if (resultSet instanceof List) {
			@SuppressWarnings("unchecked")
			List<DataSet> tables = (List<DataSet>) resultSet;
			// An empty list throws here, and an input that is neither a List nor a DataSet fails
			// the cast below.
			ds = tables.get(0);
		} else {
			ds = (DataSet) resultSet;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("<table border=\"1\">");
		// Header cells come from the data set's column count, while body cells come from each
		// row's own column count, so the two are counted separately.
		if (headers) {
			sb.append("<tr>");
			for (int i = 0; i < ds.getColumnCount(); i += 1) {
				sb.append("<th cellpadding=\"5\">");
				sb.append(StringEscapeUtils.escapeHtml(ds.getColumnName(i)));
				sb.append("</th>");
			}
			sb.append("</tr>");
		}
		for (int r = 0; r < ds.getRowCount(); r += 1) {
			DataRow row = (DataRow) ds.getRows().get(r);
			sb.append("<tr>");
			for (int c = 0; c < row.getColumnCount(); c += 1) {
				sb.append("<td cellpadding=\"5\">");
				// A null cell becomes an empty cell. Other values are turned into text, then
				// escaped, so a<b is written as a&lt;b.
				if (row.get(c) == null) {
					sb.append("");
				} else {
					sb.append(StringEscapeUtils.escapeHtml(String.valueOf(row.get(c))));
				}
				sb.append("</td>");
			}
			sb.append("</tr>");
		}
		sb.append("</table>");
		output = sb.toString();
		return AttemptStatus.SUCCESS;
	}

}
