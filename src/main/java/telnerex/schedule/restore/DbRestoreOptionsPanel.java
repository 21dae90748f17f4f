/*
 * Abstract base for the restore option panels. Subclasses implement updateDataWithUserInput and
 * isUserInputValid, and the panel keeps the TaskDialog it was built with. buildTableRow renders a
 * row of strings as one HTML table row, and convertToStringPath is a hook whose default does
 * nothing.
 */
package telnerex.schedule.restore;

import telnerex.commcell.CommCellAware;
import telnerex.schedule.common.TaskDialog;

import javax.swing.JPanel;

public abstract class DbRestoreOptionsPanel extends JPanel implements CommCellAware {

	protected TaskDialog taskDialog;

	public DbRestoreOptionsPanel(TaskDialog taskDialog) {
		this.taskDialog = taskDialog;
	}

	public abstract void updateDataWithUserInput();

	public abstract boolean isUserInputValid();

	protected String buildTableRow(boolean isHeader, String elementType, String... text) {
		return buildTableRow(isHeader, elementType, 0, text);
	}

	/**
	 * A data row wraps each string in its own td, so (false, x, "a", "b") gives
	 * "<tr><td>a</td><td>b</td></tr>". A header row puts all strings inside one td, with a colspan
	 * only when colspan > 0. It appends the elementType string unchanged before and after each
	 * string.
	 */
	protected String buildTableRow(boolean isHeader, String elementType, int colspan, String... text) {
		StringBuilder sb = new StringBuilder();
		sb.append("<tr>");
		if (isHeader) {
			sb.append("<td").append((colspan > 0 ? " colspan='" + colspan + "'>" : ">"));
		}
		String tagStart = isHeader ? elementType : "<td>";
		String tagEnd = isHeader ? elementType : "</td>";
		for (String s : text) {
			sb.append(tagStart).append(s).append(tagEnd);
		}
		if (isHeader) {
			sb.append("</td>");
		}
		sb.append("</tr>");
		return sb.toString();
	}

	protected void convertToStringPath(DbRestoreOptionsData ssrdata) {
		// no op, default implementation
	}
}
