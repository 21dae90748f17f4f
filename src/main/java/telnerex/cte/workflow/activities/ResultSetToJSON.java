/*
 * Converts the first table of a result set into a JSON array with one object per row, keyed by
 * column name, and stores the text in output. Input handling is the same as the HTML converter: a
 * DataSet or the first entry of a List, with a null input returning SUCCESS and leaving output
 * unchanged.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import workflow.types.data.DataRow;
import workflow.types.data.DataSet;

public class ResultSetToJSON implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ResultSetToJSON.class);

	@Input
	public Object resultSet;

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
			ds = tables.get(0);
		} else {
			ds = (DataSet) resultSet;
		}
		JSONArray array = new JSONArray();
		for (int r = 0; r < ds.getRowCount(); r += 1) {
			DataRow row = (DataRow) ds.getRows().get(r);
			array.put(buildObj(row));
		}
		// A table with columns id and name and one row (1, x) gives [{"id":"1","name":"x"}]. A
		// table with no rows gives [].
		output = String.valueOf(array);
		return AttemptStatus.SUCCESS;
	}

	private JSONObject buildObj(DataRow row) {
		JSONObject obj = new JSONObject();
		for (int c = 0; c < row.getColumnCount(); c += 1) {
			// Each value goes through String.valueOf, so numbers become strings and a null cell
			// becomes the text "null". If two columns share a name, the later column replaces the
			// earlier one.
			obj.put(row.getColumnName(c), String.valueOf(row.get(c)));
		}
		return obj;
	}
}
