/*
 * Shows the files of one backed-up SQL database in a table inside a dialog titled with the
 * database name. Columns for logical name, physical name and page size come from the
 * SQLFileBackupInfo entries of the metadata, and page sizes are shown as size strings. PDialog's
 * tabbed pane is replaced by a GridBag layout of the table, a separator and the button row.
 */
package telnerex.ida.sql;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.SQLiDA.SQLDBBackupMetadata;
import telnerex.msgs.SQLiDA.SQLFileBackupInfo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableCellRenderer;

public class CVSqlDBDetailsDialog extends PDialog {
	
    private NTable SqlFileInfoTable;
    private SQLDBBackupMetadata sqlMetaData;
    
    protected CVTableModel<SQLFileBackupInfo> tableModel;
    
    /**
     * Constructs a dialog showing the file details of a backed-up SQL database.
     * @param context
     * @param sqlMetaData
     */
    public CVSqlDBDetailsDialog(IContext context, SQLDBBackupMetadata sqlMetaData) {
        super(context);
        this.sqlMetaData = sqlMetaData;
        init();
    }

    private void init() {
    	// Removes PDialog's tabbed pane so the table sits directly in the content pane.
    	getContentPane().remove(tabbedPane);
    	getContentPane().setLayout(new GridBagLayout());
    	// MessageFormat places the database name into the placeholder of the localized title
    	// pattern.
    	setTitle(MessageFormat.format(SqlStringBank.ShowDatabaseDetails.getI18n(), sqlMetaData.getDbInfo().getDatabaseName())); 
    	// These names, in display order, go with SQLFileBackupInfo.class to CVTableModel, which
    	// later resolves "pageSize" to its column index.
    	List<String> sqlFileDetails = new ArrayList<String>();
    	sqlFileDetails.add("logicalFileName");
    	sqlFileDetails.add("physicalFileName");
    	sqlFileDetails.add("pageSize");
    	tableModel = new CVTableModel<SQLFileBackupInfo>(SQLFileBackupInfo.class, sqlFileDetails, sqlMetaData.getFileInfo());
    	SqlFileInfoTable = new NTable(tableModel);
		SqlFileInfoTable.setMaximumSize(new Dimension(250, 150));
		SqlFileInfoTable.setMinimumSize(new Dimension(250, 150));
		// The page size column is found by name rather than by position.
		int pageSizeIndex = tableModel.getColumnIndex("pageSize");
    	SqlFileInfoTable.getTable().getColumnModel().getColumn(pageSizeIndex).setCellRenderer(new DefaultTableCellRenderer() {
			protected void setValue(Object value) {
				// Parses the cell text as a double and formats it with getSizeString; a
				// non-numeric value throws NumberFormatException.
				String valueInKB = Utilities.getSizeString(Double.parseDouble(value.toString()));
				super.setValue(valueInKB);
			}
		});
		SqlFileInfoTable.fitToData();
        LayoutUtils.fillRemaining(getContentPane(), SqlFileInfoTable);
        LayoutUtils.addHorizontalSeparator(this, new GridBagConstraints(), 5, 1, new Insets(5, 0, 0, 0));
        LayoutUtils.addRow(getContentPane(), btnHolder, true);
		// The fixed 500 by 250 size is set last, after the table has been fitted to its data.
		setSize(new Dimension(500, 250));
    }
}
