/*
 * Read-only table panel that shows, for each external user group, the groups associated with it.
 * It wraps an AssociationsSummaryTableModel in an NTable, and setTableData swaps the rows and
 * fires a table data change.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.cte.component.table.NTable;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;

public class AssociationsSummaryPanel extends JPanel {
    private AssociationsSummaryTableModel tableModel;
    private NTable uiSummaryTb;
    
    public AssociationsSummaryPanel() {
        super(new BorderLayout());
        initPanel();
    }

    private void initPanel() {
        tableModel = new AssociationsSummaryTableModel();
        uiSummaryTb = new NTable(tableModel);
        
        uiSummaryTb.setPreferredSize(new Dimension(440, 150));
        // The column widths 100 and 320 make 420 pixels, inside the 440 pixel preferred width.
        // Because auto-resize is off, the table keeps these widths instead of stretching them.
        TableUtilities.getInstance().setColumnWidths(uiSummaryTb.getTable(), new int[] { 100, 320 });
        uiSummaryTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        add(uiSummaryTb, BorderLayout.CENTER);
    }
    
    public void setTableData(List<ExternalDomainUserGroup> data) {
        // The model keeps this list, so the refresh on the next line is needed for the table to
        // redraw with the new rows.
        tableModel.setTableData(data);
        tableModel.refresh();
    }
}
