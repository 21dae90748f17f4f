/*
 * Shows a modal dialog that lists data path candidates and lets the user pick one or more of them
 * for a copy. The constructor first filters the caller's candidate rows by device type in
 * checkForSameCloudDeviceType, then builds a read-only table over the filtered rows in
 * setFailoverTablepanel. Each row is a Vector laid out like the 22 column names, with the library
 * at index 2, the device type at index 20 and the drive pool type at index 21. On OK,
 * actionPerformed copies the chosen rows into the caller's selectedRows vector and checks them
 * with checkDrivePooltype. For policy type 3 it may also ask for confirmation before the inherited
 * OK handling runs.
 */
package telnerex.mediamanagement.dialog;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.ClientDisplayNameTableCellRenderer;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Handles its own button events: only the OK button is intercepted, and every other source goes to
 * the PropertyDialog handler.
 */
public class FailoverCopyDialog extends PropertyDialog implements ActionListener {

    /**
     * setFailoverTablepanel replaces this panel with a new one, so the panel added to the content
     * pane is the one built there.
     */
    JPanel failoverTablePanel = new JPanel(new BorderLayout());
    NTable failoverDrivepool;

    /**
     * Caller-owned vector that serves as the dialog's output. On OK it is cleared and refilled in
     * place with the chosen row vectors, and it is cleared again if checkDrivePooltype rejects the
     * mix.
     */
    Vector selectedRows;
    /**
     * Candidate rows; the constructor swaps the caller's vector for a filtered one before the
     * table model is built on it.
     */
    Vector availableRows;

    /**
     * Copy type passed by the caller; only the value 3 changes behavior, by triggering the library
     * type scan on OK.
     */
    int policyType;

    int m_cloudDeviceType;
    int m_deviceType;
    /**
     * Read by checkForSameCloudDeviceType, so it has to be set before that call in the
     * constructor.
     */
    boolean isVTLPolicy;

    public FailoverCopyDialog(IContext context, int cloudDeviceType,
            int deviceType, boolean isVTL, Vector selectedRowIn,
            Vector availableRowIn, int copyType) {
        super(context, BaseFrame.instance(),
                DialogStringBank.Copy_Data_Path_Candidates.getI18n(), true);

        Dimension buttonSize = new Dimension(90, 24);

        failoverTablePanel.setBorder(BorderFactory
                .createTitledBorder(DialogStringBank.Data_Path_MediaAgents.getI18n()));

        policyType = copyType;
        isVTLPolicy = isVTL;
        m_cloudDeviceType = cloudDeviceType;
        m_deviceType = deviceType;

        Container cp = getContentPane();
        cp.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraint = new GridBagConstraints();

        selectedRows = selectedRowIn;
        availableRows = availableRowIn;
        // Must run after isVTLPolicy is set and before setFailoverTablepanel, because the table
        // model is built from the filtered availableRows that this call leaves behind.
        checkForSameCloudDeviceType(m_cloudDeviceType, m_deviceType, availableRows);

        LabelLikeTextArea txtArea = new LabelLikeTextArea(DialogStringBank.dialog_FailoverCopyDialog_key20.getI18n());
        txtArea.setPreferredSize(new Dimension(330,40));
        txtArea.setMinimumSize(new Dimension(330,40));

        setFailoverTablepanel();

        this.okButton.setText(StringBank.OK.getI18n());

        this.cancelButton.setText(StringBank.CANCEL.getI18n());

        JPanel spacerpanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5,
                0));

        spacerpanel.add(m_gridBtPanel);
        m_gridBtPanel.add(this.okButton);
        m_gridBtPanel.add(this.cancelButton);
        m_gridBtPanel.add(this.helpButton);

        cp.add(failoverTablePanel, Utilities.getConstraints(gridBagConstraint,
                -1, -1, 0, 1, 1, 1, GridBagConstraints.CENTER,1,
                new Insets(5, 5, 5, 5)));

        cp.add(spacerpanel, Utilities.getConstraints(gridBagConstraint, -1, -1,
                0, 0, 1, 0, GridBagConstraints.CENTER, 1,
                new Insets(5, 5, 5, 5)));

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CopyFailoverCandidates");

        this.pack();
        setLocationRelativeTo(BaseFrame.instance());
        setDisposeOnClose(false);
    }

    public void populateTable() {

    }

    /**
     * Read-only model, so the table is used only for selection. It wraps availableRows, and
     * actionPerformed reads the rows back through getDataVector.
     */
    class MyTableModel extends DefaultTableModel implements ListSelectionListener {

        public MyTableModel(Vector data, Vector columnNames) {
            super(data, columnNames);
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }

        public void valueChanged(ListSelectionEvent e) {
        }

    }

    /**
     * Builds a new panel holding the candidate table. The model keeps all 22 columns so rows stay
     * whole and indices 2, 20 and 21 stay valid. The view removes 17 columns and hides chunk size,
     * which leaves MediaAgent name, library, drive pool and scratch pool visible.
     */
    public void setFailoverTablepanel() {

        GridBagConstraints gridBagConstraint = new GridBagConstraints();
        GridBagLayout historyPanelgridBaglay = new GridBagLayout();

        failoverTablePanel = new JPanel(new BorderLayout());

        Vector colNames = new Vector();
        colNames.addElement(StringBank.STATUS.getI18n());
        colNames.addElement(StringBank.MEDIAAGENT_NAME_1.getI18n());

        colNames.addElement(StringBank.LIBRARY.getI18n());
        colNames.addElement(StringBank.DRIVE_POOL_1.getI18n());
        colNames.addElement(StringBank.SCRATCH_POOL_1.getI18n());
        colNames.addElement(StringBank.DEFAULT_2.getI18n());
        colNames.addElement(StringBank.SILO.getI18n());
        colNames.addElement(StringBank.REPLICATION.getI18n());
        colNames.addElement(StringBank.DATAPATHTYPE.getI18n());
        colNames.addElement(StringBank.TYPE.getI18n());
        colNames.addElement(StringBank.INDEX_CACHE_1.getI18n());
        colNames.addElement(StringBank.DATAPATH_ID_1.getI18n());
        colNames.addElement(StringBank.CHUNK_SIZE_1.getI18n());
        colNames.addElement(StringBank.BLOCK_SIZE_1.getI18n());
        colNames.addElement(StringBank.HARDWARE_COMPRESSION_1.getI18n());
        colNames.addElement(StringBank.ASSOCIATED_SUBCLIENTS_1.getI18n());
        colNames.addElement(StringBank.MOUNT_PATH_TYPE_1.getI18n());
        colNames.addElement(StringBank.HARDWARE_ENCRYPTION.getI18n());
        colNames.addElement(StringBank.VERSION.getI18n());
        colNames.addElement(StringBank.DATAPATH_NO_DATA.getI18n());
        colNames.addElement(StringBank.DEVICE_TYPE.getI18n());
        colNames.addElement(StringBank.DRIVEPOOL_TYPE_1.getI18n());

        // create custom data model
        MyTableModel model = new MyTableModel(
                availableRows, colNames);
        failoverDrivepool = new NTable(model);

        TableCellRenderer renderer = new ClientDisplayNameTableCellRenderer(
                getContext());
        // Columns are found by header text, so each identifier must equal a localized name added
        // to colNames above; JTable.getColumn throws IllegalArgumentException when none matches.
        failoverDrivepool.getTable().getColumn(
                StringBank.MEDIAAGENT_NAME_1.getI18n()).setCellRenderer(renderer);

        // Several rows may be chosen, and each selected row becomes one entry in selectedRows.
        failoverDrivepool.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        TableColumn statusColumn = failoverDrivepool.getTable().getColumn(StringBank.STATUS.getI18n());
        // removeColumn drops the column only from the view; the model keeps its values, so the row
        // vectors are unchanged.
        failoverDrivepool.getTable().removeColumn(statusColumn);

        TableColumn siloColumn = failoverDrivepool.getTable().getColumn(StringBank.SILO.getI18n());
        failoverDrivepool.getTable().removeColumn(siloColumn);

        TableColumn replicationColumn = failoverDrivepool.getTable().getColumn(StringBank.REPLICATION.getI18n());
        failoverDrivepool.getTable().removeColumn(replicationColumn);

        TableColumn datapathTypeColumn = failoverDrivepool.getTable().getColumn(StringBank.DATAPATHTYPE.getI18n());
        failoverDrivepool.getTable().removeColumn(datapathTypeColumn);

        TableColumn defaultColumn = failoverDrivepool.getTable().getColumn(StringBank.DEFAULT_2.getI18n());
        failoverDrivepool.getTable().removeColumn(defaultColumn);

        TableColumn typeColumn = failoverDrivepool.getTable().getColumn(StringBank.TYPE.getI18n());
        failoverDrivepool.getTable().removeColumn(typeColumn);

        TableColumn indexCacheColumn = failoverDrivepool.getTable().getColumn(StringBank.INDEX_CACHE_1.getI18n());
        failoverDrivepool.getTable().removeColumn(indexCacheColumn);

        TableColumn dataPathIDColumn = failoverDrivepool.getTable().getColumn(StringBank.DATAPATH_ID_1.getI18n());
        failoverDrivepool.getTable().removeColumn(dataPathIDColumn);

        TableColumn ChunkSizeColumn = failoverDrivepool.getTable().getColumn(StringBank.CHUNK_SIZE_1.getI18n());
        ChunkSizeColumn.setCellRenderer( new DataPathChunkSizeRenderer() );
        // Unlike the other columns, chunk size gets a renderer and is hidden through the JIDE
        // column chooser by model index instead of being removed from the view.
        TableColumnChooser.hideColumn(failoverDrivepool.getTable(), ChunkSizeColumn.getModelIndex() );

        TableColumn blockSizeColumn = failoverDrivepool.getTable().getColumn(StringBank.BLOCK_SIZE_1.getI18n());
        failoverDrivepool.getTable().removeColumn(blockSizeColumn);

        TableColumn hardwareCompressionColumn = failoverDrivepool.getTable().getColumn(StringBank.HARDWARE_COMPRESSION_1.getI18n());
        failoverDrivepool.getTable().removeColumn(hardwareCompressionColumn);

        TableColumn associatedSubclientsColumn = failoverDrivepool.getTable().getColumn(StringBank.ASSOCIATED_SUBCLIENTS_1.getI18n());
        failoverDrivepool.getTable().removeColumn(associatedSubclientsColumn);

        TableColumn mountPathTypeColumn = failoverDrivepool.getTable().getColumn(StringBank.MOUNT_PATH_TYPE_1.getI18n());
        failoverDrivepool.getTable().removeColumn(mountPathTypeColumn);

        TableColumn hardwareEncryptionColumn = failoverDrivepool.getTable().getColumn(StringBank.HARDWARE_ENCRYPTION.getI18n());
        failoverDrivepool.getTable().removeColumn(hardwareEncryptionColumn);

        TableColumn versionColumn = failoverDrivepool.getTable().getColumn(StringBank.VERSION.getI18n());
        failoverDrivepool.getTable().removeColumn(versionColumn);

        TableColumn dataPathNodataColumn = failoverDrivepool.getTable().getColumn(StringBank.DATAPATH_NO_DATA.getI18n());
        failoverDrivepool.getTable().removeColumn(dataPathNodataColumn);

        TableColumn deviceTypeColumn = failoverDrivepool.getTable().getColumn(StringBank.DEVICE_TYPE.getI18n());
        failoverDrivepool.getTable().removeColumn(deviceTypeColumn);

        TableColumn drivepoolTypeColumn = failoverDrivepool.getTable().getColumn(StringBank.DRIVEPOOL_TYPE_1.getI18n());
        failoverDrivepool.getTable().removeColumn(drivepoolTypeColumn);

        JSLabel topLabel = new JSLabel(DialogStringBank.dialog_FailoverCopyDialog_key17.getI18n());
        failoverTablePanel.add(topLabel, BorderLayout.NORTH);
        failoverTablePanel.add(failoverDrivepool, BorderLayout.CENTER);
        JSLabel blankLabel = new JSLabel("");
        failoverTablePanel.add(blankLabel, BorderLayout.SOUTH);

    }

    /**
     * An empty selection or a rejected drive pool mix returns early and leaves the dialog open.
     * Otherwise the inherited OK handling runs.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {

            // These indices are used directly into the model's data vector, so they must be model
            // row positions.
            int selectedRowstmp[] = failoverDrivepool.getUnsortedSelectedRows();

            if (selectedRowstmp.length == 0) {
                Utilities.showWarningMessage(DialogStringBank.Please_select_at_least_one_data_path_candidate6.getI18n());
                return;
            }

            // Cleared only after the empty check, so the warning path leaves the caller's earlier
            // contents in place.
            selectedRows.removeAllElements();

            Vector data = ((MyTableModel) failoverDrivepool.getModel()).getDataVector();
            // The length test is already guaranteed by the return above; the row count test skips
            // the copy when the table is empty.
            if (selectedRowstmp.length > 0 && failoverDrivepool.getTable().getRowCount() > 0) {

                for (int i = 0; i < selectedRowstmp.length; i++) {
                    selectedRows.add(data.get(selectedRowstmp[i]));
                }

            }

            failoverDrivepool.clearSelection();

            // A rejected mix empties the output so the caller gets no rows, and the dialog stays
            // open for a new choice with the table selection already cleared.
            if (checkDrivePooltype(selectedRows) == false) {
                selectedRows.removeAllElements();
                return;
            }

            // Scans every candidate row, not only the selected ones. The first library that is
            // neither magnetic nor optical raises one confirmation: a result of 0 breaks out and
            // proceeds, and any other result returns. In that case selectedRows keeps the rows
            // copied above.
            if (policyType == 3) {
                for (int index = 0; index < data.size(); index++) {

                    Vector values = (Vector) data.elementAt(index);
                    IdNameItem lib = (IdNameItem) values.elementAt(2);

                    LibrariesNode nodes = LibrariesNode.instance(getContext());
                    int libtype = nodes.getLibraryType(lib);

                    if (!LibrariesNode.isMagneticLibrary(libtype) && !LibrariesNode.isOpticalLibrary(libtype)) {
                        if (Utilities.showYesNoMessage(DialogStringBank.dialog_FailoverCopyDialog_key21.getI18n()
                                , StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) != 0) {
                            return;
                        } else {
                            break;
                        }
                    }
                }
            }

            super.okButtonActionPerformed(e);
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * Returns false, after showing an error, when the rows mix drive pool type id 3 with any other
     * id, read from the IdNameItem at index 21. Rows that are null, hold 21 or fewer entries, or
     * have null at index 21 are ignored. Example: ids {3, 3} or {5, 7} give true, {3, 5} gives
     * false, and an empty vector gives true.
     */
    public boolean checkDrivePooltype(Vector selectedRows) {

        boolean isNasDrivePool = false;
        boolean isOtherDrivePool = false;;
        int drivePoolType = -1;

        for(int count = 0; count < selectedRows.size(); count++){

            Vector row = (Vector) selectedRows.elementAt(count);

            if(row == null || row.size() <= 21)
                continue;

            IdNameItem itemNode = (IdNameItem)row.get(21);

            if(itemNode != null){
                drivePoolType = itemNode.getId();

                if(drivePoolType==3){
                    isNasDrivePool = true;
                }else{
                    isOtherDrivePool = true;
                }

            }

        }

        if(isNasDrivePool&&isOtherDrivePool){
            Utilities.showErrorMessage(MediamanagementStringBank.NasDrivePoolSelectionError.getI18n());
            return false;
        }


        return true;
    }

    /**
     * Rebuilds availableRows from inRows using the device type IdNameItem at index 20, which every
     * row must hold; inRows itself is not altered. The parameters carry the same values the
     * constructor stores in the fields.
     */
    public void checkForSameCloudDeviceType(int cloudDeviceType,
            int deviceType, Vector inRows) {
        int size = inRows.size();
        Vector availableCloudCopies = new Vector();
        for (int i = 0; i < size; i++) {
            Vector eachRow = (Vector) inRows.get(i);

            IdNameItem deviceTypeIdName = (IdNameItem) eachRow.get(20);

            // Applies only outside VTL policies and only to device type 0 rows. The library at
            // index 2 is resolved through LibrariesNode, and the row is dropped if it is a
            // LibraryNode whose isIBMIVTL is true.
            if (!isVTLPolicy && deviceTypeIdName.getId() == 0) {
                CommNetTreeNode childNode = (LibrariesNode.instance(getContext())).getChild((IdNameItem) eachRow.get(2));
                if (childNode instanceof LibraryNode && ((LibraryNode) childNode).isIBMIVTL()) {
                    continue;
                }
            }
            // rows of another device type are kept only in the special cases below
            if (deviceTypeIdName.getId() == 1 || cloudDeviceType != deviceTypeIdName.getId()) {
                // A type 1 row, or a row whose type differs from cloudDeviceType, survives only in
                // these two cases. Example: with cloudDeviceType 2 and deviceType 1, a type 1 row
                // is kept and a type 0 row is dropped. With both 0, every row reaching here is
                // kept.
                if(deviceType == 1 && deviceTypeIdName.getId() == 1){
                    availableCloudCopies.addElement(eachRow);         
                }
                else if (cloudDeviceType == 0 && deviceType == 0) {
                    availableCloudCopies.addElement(eachRow);
                }
                continue;
            }
            // Reached only when the row's type equals cloudDeviceType and is not 1.
            availableCloudCopies.addElement(eachRow);
        }
        // Replaces the field, not the caller's vector, so the table built afterwards shows only
        // these rows.
        availableRows = availableCloudCopies;
    }

}
