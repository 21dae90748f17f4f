/*
 * Shows a read-only two-column table that pairs each UNC path with its volume path, built from the
 * UncVolPathMap list given to the constructor. initComponents wraps that list in a
 * VolumeUNCPathList, which ShowVolumesTableModel reads row by row. initComponents must run before
 * initDialog, because initDialog places the volUncTable that initComponents creates. initDialog
 * replaces the inherited tabbed layout with the table panel and leaves Close as the only button;
 * its handler hides and disposes the dialog.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.App.UncVolPathMap;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

public class ShowVolumesDialog extends PDialog implements CommCellAware {

    private ShowVolumesTableModel showVolumesTableModel;
    private NTable volUncTable;
    private List<UncVolPathMap> volUncList;
    private JScrollPane volUncTableScroll;
    private IContext context;

    /**
     * The list is stored before initComponents runs because that method reads volUncList.
     * Centering on the parent comes last, so it uses the size that pack set in initDialog.
     */
    public ShowVolumesDialog (IContext context, Dialog parentDialog, List<UncVolPathMap> volUncList_) {
        super(context, parentDialog, CommonStringBank.show_Volumes.getI18n(), true);

        volUncList = volUncList_;
        this.context = context;
        initComponents();
        initDialog();
        setLocationRelativeTo(parentDialog);
    }

    public void initComponents() {
        volumeUNCPathList = new VolumeUNCPathList(context);
        volumeUNCPathList.setElements(volUncList);

        showVolumesTableModel = new ShowVolumesTableModel();
        showVolumesTableModel.setTableData(volumeUNCPathList);

        volUncTable = new NTable(showVolumesTableModel);

        volUncTableScroll = new JScrollPane(volUncTable);
        Dimension d1 = new Dimension(500,120);
        volUncTableScroll.setMinimumSize(d1);
        volUncTable.setPreferredSize(new Dimension(500,120));
        setColumnWidths();
    }

    /**
     * Widths are looked up by column index in defaultWidth. The loop relies on the model's column
     * count, two here, not exceeding the array's two entries.
     */
    private void setColumnWidths() {
        int[] defaultWidth = { 100, 100 };
        TableColumnModel colModel = volUncTable.getTable().getColumnModel();
        for(int i = 0; i < colModel.getColumnCount(); i++) {
            colModel.getColumn(i).setPreferredWidth(defaultWidth[i]);
        }
    }

    private void initDialog() {
        JPanel panelFull = new JPanel();
        panelFull.setLayout(new GridBagLayout());

        GridbagHelper.addPanelStretched(panelFull, volUncTable);
        GridbagHelper.addGapAtBottom(panelFull);

        // The inherited tabbed pane is taken out and the content pane switched to BorderLayout, so
        // the table panel fills the centre.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panelFull, BorderLayout.CENTER);

        // With OK removed, the cancel button, relabelled Close, is the remaining dismiss button.
        buttonPane.remove(okButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());

        setSize(650, 450);
        pack();
    }

    /**
     * The dialog is hidden first, then dispose releases its native window resources.
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
        setVisible(false);
        dispose();
    }

    /**
     * Left empty because initDialog removes the OK button from the button pane.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        // Do nth: Not used
    }

    public IContext getContext() { return context; }

    //--- Table Model
    public static class ShowVolumesTableModel extends AbstractTableModel {

        /**
         * Must be set through setTableData before the table asks for rows, since getRowCount reads
         * it directly.
         */
        private VolumeUNCPathList data;

        public void setTableData(VolumeUNCPathList list) {
            data = list;
        }

        /**
         * Titles are resolved once, when the class loads, so they use the language active at that
         * moment.
         */
        private static final String UNC_PATH = FilerManagementStringBank.UNC_Path.getI18n();
        private static final String VOLUME_PATH = FilerManagementStringBank.Volume.getI18n();

        private static final String columnNames[] = {
                UNC_PATH,
                VOLUME_PATH
        };

        private static final TableColumnPair columns[] = {
                new TableColumnPair(columnNames[0], String.class),
                new TableColumnPair(columnNames[1], String.class) };

        public Class getColumnClass(int columnIndex) { return columns[columnIndex].getType(); }

        public int getColumnCount() { return columns.length; }

        public String getColumnName(int columnIndex) { return columns[columnIndex].getTitle(); }

        public int getRowCount() { return data.rowCount(); }

        /**
         * Column 0 gives the row's UNC path and column 1 its volume path. Any other index yields
         * an empty string.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            switch(columnIndex) {
                case 0: return data.getUncPath(rowIndex);
                case 1: return data.getVolPath(rowIndex);
            }
            return "";
        }

        /**
         * Tells the table that the whole dataset may have changed, so it re-reads the row count
         * and every cell.
         */
        public void refresh() {
            fireTableDataChanged();
        }
    }

    public VolumeUNCPathList volumeUNCPathList = null;
}
