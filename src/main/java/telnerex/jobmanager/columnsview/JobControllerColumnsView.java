/*
 * Contract for a named job controller column layout chosen by action command.
 */
package telnerex.jobmanager.columnsview;

import java.util.Map;

public interface JobControllerColumnsView {
	String getName();

	String actionCommand();

	boolean isDefault();

	Map<String, Boolean> getSelectionMap();

}
