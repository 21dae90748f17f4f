/*
 * Wraps a table of discovered PSTs, supplied by the caller, in a modal property dialog with OK and
 * Help buttons. The constructor stores the table and builds the layout once. The table sits in a
 * scroll pane with a 500x120 minimum size, and its preferred column widths come from a fixed
 * array. The dialog is then titled, packed and placed relative to the main frame.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class ViewPSTDialog extends PropertyDialog implements CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }

    public NTable discoveredPStTable;
    private JPanel buttonPanel;
    private JScrollPane uiPSTTableScroll;

    /**
     * initComponents applies this title with setTitle, replacing the Snap_Reporting title given to
     * the superclass constructor.
     */
    private String    title = StringBank.view_discovered_psts.getI18n();

    public ViewPSTDialog(IContext context, NTable table) {        
        super(context, BaseFrame.instance(), FilerManagementStringBank.Snap_Reporting.getI18n(), true);
        discoveredPStTable        = table;
        initComponents();

    }

    private void initComponents() {
        // The content pane is emptied before the layout is rebuilt, so okButton and helpButton are
        // added back explicitly below.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        uiPSTTableScroll = new JScrollPane(discoveredPStTable);
        Dimension d = new Dimension(500,120);
        uiPSTTableScroll.setMinimumSize(d);
        setColumnWidths();
        discoveredPStTable.setPreferredSize(new Dimension(1100, 400));
        discoveredPStTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        Utils.addRow(contentPane, uiPSTTableScroll, true);
        buttonPanel = new JPanel( new FlowLayout( ) );
        buttonPanel.add( okButton );
        buttonPanel.add( helpButton );
        Utils.addRow(contentPane, null, buttonPanel, true);
        Utils.fillRemaining(contentPane);
        setTitle(title);
        // pack runs afterwards, so the dialog ends at its preferred size rather than 500x500.
        setSize(500, 500);
        setLocationRelativeTo(BaseFrame.instance());
        pack();
    }

    private void setColumnWidths  () {
        // Entries are indexed by column position; there are 16 of them, so a table with more
        // columns would index past the end and throw.
        int[] columnWidths = {
                500, 500, 200, 200,
                500, 500, 500, 500,500,
                200, 500, 200,500, 500,
                200,200
        };

        final TableColumnModel  columnModel = discoveredPStTable.getTable().getColumnModel();
        for (int i=0; i < columnModel.getColumnCount(); i++)
            columnModel.getColumn(i).setPreferredWidth(columnWidths[i]);
    }
}
