/*
 * Table model for the SharePoint subclient configuration dialog; it replaces the inherited column
 * headers with two columns: workspace name and subclient.
 */
package telnerex.ida.sharepoint;

import telnerex.components.IsMultableSelectedInterface;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.db.XdbContentConfigTableModel;

import java.util.Vector;

public class SharePointContentConfigTableModel extends
		XdbContentConfigTableModel {
	public SharePointContentConfigTableModel(IContext context,Vector data,
			IsMultableSelectedInterface table) {
		super(context,data, table);
		// This runs after super, so these headers replace whatever the superclass constructor put
		// in columns.
		columns = new String[2];
        columns[0] = SharepointStringBank.Workspace_Name.getI18n();
        columns[1] = StringBank.SUBCLIENT.getI18n();
	}
}
