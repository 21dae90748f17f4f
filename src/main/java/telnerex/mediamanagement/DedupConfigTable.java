/*
 * Shows a deduplication configuration as a Swing table with one row per substore (partition). The
 * user picks a MediaAgent and split path per row through a dialog and, for an existing
 * configuration, edits the free-space thresholds. buildModel flattens the ParallelDedupConfig's
 * MediaAgent entries into rows, each carrying an MASplitPath in column 1, and
 * getRequestedDedupConfig regroups the rows by MediaAgent into a fresh ParallelDedupConfig. Adding
 * a partition reads the current rows back out, appends an empty entry, sorts and rebuilds the
 * table through initTable. The free-space minimums are static and are fetched from the server in
 * the constructor before the table is built, so every instance shares the last loaded values.
 */
package telnerex.mediamanagement;

import telnerex.client.ClientNode;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdNameItem;
import telnerex.mediamanagement.dialog.AccessPathDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.IdxAccessPath;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Panel to accept DedupConfig information.
 */
/**
 * The user will choose the MANames, IP addresses and access paths for 
 * each partition.
 */
public class DedupConfigTable extends JPanel {

    /**
     * Configuration the table was last built from; setPdConfigAndResetTable replaces it. When it
     * is null the table starts empty and getRequestedDedupConfig gives every row substore id 0.
     */
    private ParallelDedupConfig pdConfig;
    private NTable dedupConfigTable;
    private DefaultTableModel configModel;
    /**
     * Header labels. isCellEditable in the model compares column names against these entries, so
     * editability depends on the labels being distinct.
     */
    private static final String[] COLUMNS = {
        MediamanagementStringBank.Partition.getI18n(),
        MediamanagementStringBank.Media_Agent_And_Split_Path.getI18n(),
        MediamanagementStringBank.Interface.getI18n(),
        MediamanagementStringBank.Minimum_Free_Space_MB.getI18n(),
        MediamanagementStringBank.Free_Space_Warning_MB.getI18n()
    };
    /**
     * Model indexes of the two threshold columns; these columns exist only when
     * isUsedForNewSPOrCopy is false.
     */
    private static int FREE_SPACE_WARNING_COL  = 4;
    private static int MIN_FREE_SPACE_COL  = 3;
    /**
     * Model column showing the MediaAgent data interface, which the split path editor writes into
     * after the dialog closes.
     */
    private static final int MA_DATA_INTERFACE = 2;
    private static final int SPLIT_PATH_COL = 1;
    /**
     * Headers actually handed to the model: all five labels, or only the first three for a new
     * storage policy or copy.
     */
    private final Vector<String> columnNames;
    private final IContext context;
    /**
     * Substores loaded from pdConfig, keyed by substore id and filled by buildModel;
     * getRequestedDedupConfig reuses and modifies these objects for rows whose id is nonzero.
     */
    private Map<Integer, SubStoreInfo> existingSubstores;
    private final boolean isUsedForNewSPOrCopy;
    /**
     * Static default of 5 * 1024 = 5120 MB, overwritten by the server value when one is returned.
     * It is the lower bound of the minimum-free-space editor and the fixed threshold in
     * three-column mode.
     */
    public  static int minFreeSpaceVal = 5 * 1024;
    /**
     * Static default of 10 * 1024 = 10240 MB; plays the same role for the free-space warning
     * column.
     */
    public static int minFreeSpaceWarningVal = 10 * 1024;

    /**
     * Defaults to the full five-column mode, which also queries the server for the threshold
     * minimums.
     */
    public DedupConfigTable(ParallelDedupConfig pdConfig, IContext context) {
        this(pdConfig, context, false);
    }

    public DedupConfigTable(ParallelDedupConfig pdConfig, IContext context, boolean isUsedForNewSPOrCopy) {
        super(new BorderLayout());
        this.isUsedForNewSPOrCopy = isUsedForNewSPOrCopy;
        this.pdConfig = pdConfig;
        this.context = context;
        columnNames = new Vector<String>();
        String[] cols = COLUMNS;
        // Arrays.copyOf with length 3 keeps Partition, MediaAgent and path, and Interface, and
        // drops both threshold columns.
        if (isUsedForNewSPOrCopy) {
            cols = Arrays.copyOf(COLUMNS, 3);
        }
        for (String s : cols) {
            columnNames.add(s);
        }
        // Must run before initTable because the threshold editors read the static minimums when
        // they are constructed.
        getMinimumLimitsFreeSpaceAndFreeSpaceWarning();
        initTable();
    }

    /**
     * Rebuilds the model and the NTable from pdConfig on every call and replaces the panel
     * content. Edits are kept only if they were copied into pdConfig first, as
     * buildAndAddNewPatition does.
     */
    public void initTable() {
        buildModel();
        dedupConfigTable = new NTable(configModel);

        dedupConfigTable.getTable().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent fe) {
                super.focusLost(fe);
            }

        });
        // Clears the previous NTable so repeated calls do not stack tables in the panel.
        removeAll();
        add(dedupConfigTable, BorderLayout.CENTER);
        revalidate();
        // Column 1 gets its own editor and renderer; the renderer casts every value to
        // MASplitPath, so each model value in this column must be one.
        TableColumn column = dedupConfigTable.getTable().getColumnModel().getColumn(SPLIT_PATH_COL);
        column.setCellEditor(new SplitPathCellEditor(context));
        column.setCellRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus, int row,
                    int column) {
                // A row with no MediaAgent name or a blank path shows a blue italic placeholder
                // instead of the empty toString text.
                if (!((MASplitPath) value).isValid()) {
                    JLabel cellEditorComponent = new JLabel("<html><i>Choose Path...</i></html>",
                            JLabel.RIGHT);
                    cellEditorComponent.setHorizontalTextPosition(JLabel.RIGHT);
                    cellEditorComponent.setForeground(Color.BLUE);
                    return cellEditorComponent;
                }
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        });

        // Threshold editors are installed only when those columns exist; in three-column mode the
        // column model has no index 3 or 4.
        if (!isUsedForNewSPOrCopy) {
        
        // Each editor's lower bound is the static minimum as it stands now; the upper bound is
        // Integer.MAX_VALUE.
        dedupConfigTable.getTable().getColumnModel().getColumn(MIN_FREE_SPACE_COL).setCellEditor(new CellEditorForFreeSpaceCells(minFreeSpaceVal, Integer.MAX_VALUE));
        dedupConfigTable.getTable().getColumnModel().getColumn(FREE_SPACE_WARNING_COL).setCellEditor(new CellEditorForFreeSpaceCells(minFreeSpaceWarningVal, Integer.MAX_VALUE));
        }
        // DefaultTableModel reports Object as every column class, so this renderer covers all
        // columns except column 1, which has its own renderer.
        dedupConfigTable.getTable().setDefaultRenderer(Object.class, new DataInterfaceRenderer());
        // Makes JTable stop the active edit when focus leaves the table, so typed threshold values
        // reach the model.
        dedupConfigTable.getTable().putClientProperty("terminateEditOnFocusLost", true);
    }

    /**
     * Numeric text field editor whose NumericDocument limits input to the range. stopCellEditing
     * refuses out-of-range values, so with minVal 5120 an entry of 4000 keeps the editor open
     * rather than committing.
     */
    private static class CellEditorForFreeSpaceCells extends DefaultCellEditor {

        private final int minVal;
        private final int maxVal;

        CellEditorForFreeSpaceCells(int minVal, int maxVal) {
            super(new NumericTextField(String.valueOf(minVal), new NumericDocument(minVal, maxVal)));
            this.minVal = minVal;
            this.maxVal = maxVal;
        }

        @Override
        public boolean stopCellEditing() {
            // The editor value goes through String.valueOf before parsing because the field
            // returns its text.
            int val = Integer.parseInt(String.valueOf(getCellEditorValue()));
            return (val < minVal || val > maxVal) ? false : super.stopCellEditing();
        }
    }

    /**
     * Builds one row per substore across all MediaAgent entries: partition, MASplitPath, IP
     * address and, in full mode, the two thresholds. The model is replaced even when pdConfig is
     * null, which leaves it empty.
     */
    private void buildModel() {
        Vector data = new Vector();
        if (pdConfig != null) {
            List pdConfigList = pdConfig.getMaInfoList();
            // Recreated on each build only when pdConfig is present; otherwise the previous map
            // stays.
            existingSubstores = new LinkedHashMap<Integer, SubStoreInfo>();
            int partionCount = 1;
            for (Object obj1 : pdConfigList) {
                SIDBMAInfo maInfo = (SIDBMAInfo) obj1;
                IdName client = maInfo.getClientInfo();
                IdDisplayNameNameItem ma;
                // An entry with no client, as created by buildAndAddNewPatition, gets a
                // placeholder item with id 0 and empty names, which MASplitPath.isValid treats as
                // not chosen.
                if (client == null) {
                    ma = new IdDisplayNameNameItem(0, "", "");
                } else {
                    String clientDisplayName = "";
                    // The display name comes from the client tree and stays empty when the client
                    // is not found there.
                    ClientNode clientNode = ClientsNode.instance(context).getClientForId(client.getId());
                    if (clientNode != null && clientNode.getClient() != null) {
                        clientDisplayName = clientNode.getClient().getDisplayName();
                    }
                    ma = new IdDisplayNameNameItem(client.getId(),
                            client.getName(), clientDisplayName);
                }
                for (Object obj : maInfo.getSubStoreList()) {
                    SubStoreInfo subStore = (SubStoreInfo) obj;
                    existingSubstores.put(subStore.getSubStoreId(), subStore);
                    Vector row = new Vector();
                    int partion;
                    // Partition 0 means unnumbered, and such substores take a running counter that
                    // advances only for them; for example partitions 0, 0, 3 become 1, 2, 3.
                    if (subStore.getPartition() == 0) {
                        partion = partionCount;
                        partionCount++;
                    } else {
                        partion = subStore.getPartition();
                    }
                    row.add(partion);
                    // The VSS destination volume starts empty; setVSSVolumeForMA fills it later
                    // from the editor.
                    row.add(new MASplitPath(subStore.getAccessPath().getPath(), ma, subStore.getSubStoreId(), "", maInfo.getClientIPAddress()));
                    // The IP address is stored both inside the MASplitPath and in the visible
                    // Interface column.
                    row.add(maInfo.getClientIPAddress());
                    if (!isUsedForNewSPOrCopy) {
                        row.add(subStore.getDiskFreeThresholdMB());
                        row.add(subStore.getDiskFreeWarningThreshholdMB());
                    }
                    data.add(row);
                }
            }
        }
        // In three-column mode only the split path column matches one of the listed labels, so it
        // is the only editable column.
        configModel = new DefaultTableModel(data, columnNames) {
            @Override
            public boolean isCellEditable(int row, int column) {
                String columnName = getColumnName(column);
                return COLUMNS[SPLIT_PATH_COL].equals(columnName) || COLUMNS[FREE_SPACE_WARNING_COL].equals(columnName) || COLUMNS[MIN_FREE_SPACE_COL].equals(columnName);
            }
        };
    }    

    /**
     * Builds the result from the current rows rather than returning the field, so it reflects
     * unsaved edits.
     */
    public ParallelDedupConfig getPdConfig() {
        return getRequestedDedupConfig();
    }

    /**
     * Regroups rows by MediaAgent into a new ParallelDedupConfig. A LinkedHashMap keeps
     * MediaAgents in order of first appearance, and grouping relies on the equals and hashCode of
     * the MediaAgent item.
     */
    public ParallelDedupConfig getRequestedDedupConfig() {
        ParallelDedupConfig pdCfg = new ParallelDedupConfig();
        Vector data = configModel.getDataVector();
        List<SIDBMAInfo> masConfigInfoList = new ArrayList<SIDBMAInfo>();
        pdCfg.setMaInfoList(masConfigInfoList);
        Map<IdDisplayNameNameItem, List<SubStoreInfo>> ssMap = new LinkedHashMap<IdDisplayNameNameItem, List<SubStoreInfo>>();
        for (Object obj : data) {
            Vector row = (Vector) obj;
            MASplitPath masplitPathInfo = (MASplitPath)(row.get(1));
            IdDisplayNameNameItem ma = masplitPathInfo.getMa();
            String splitPath = masplitPathInfo.getSplitPath();
            List<SubStoreInfo> ssInfoList;
            if (ssMap.containsKey(ma)) {
                ssInfoList = ssMap.get(ma);
            } else {
                ssInfoList = new ArrayList<SubStoreInfo>();
                ssMap.put(ma, ssInfoList);
            }
            // Without a loaded configuration every row is treated as new, whatever id its
            // MASplitPath carries.
            int ssRowId = pdConfig == null ? 0 : masplitPathInfo.getSubStoreRowId();
            SubStoreInfo ssInfo;
            IdxAccessPath accessPathInfo;
            // Loaded substores are modified in place, so fields not set below keep their loaded
            // values; other rows get fresh objects.
            if (ssRowId != 0 && existingSubstores != null && existingSubstores.containsKey(ssRowId)) {
                ssInfo = existingSubstores.get(ssRowId);
                accessPathInfo = ssInfo.getAccessPath();
            } else {
                ssInfo = new SubStoreInfo();
                accessPathInfo = new IdxAccessPath();
            }
            // The group number is always reset to 0 and the substore id is taken from the row,
            // which is 0 for new rows.
            ssInfo.setGroupNum(0);
            ssInfo.setSubStoreId(ssRowId);
            accessPathInfo.setPath(splitPath);
            ssInfo.setAccessPath(accessPathInfo);            
            int minFreeSpaceFinal = 0;
            int warningFreeSpaceFinal = 0;
            // In three-column mode the row has no threshold cells, so the static server or default
            // values are sent instead.
            if (!isUsedForNewSPOrCopy) {
                // String.valueOf before parsing accepts either an Integer loaded by buildModel or
                // a String typed into the editor.
                minFreeSpaceFinal = Integer.valueOf(String.valueOf(row.get(MIN_FREE_SPACE_COL)));
                warningFreeSpaceFinal = Integer.valueOf(String.valueOf(row.get(FREE_SPACE_WARNING_COL)));
            } else {
                minFreeSpaceFinal = minFreeSpaceVal;
                warningFreeSpaceFinal = minFreeSpaceWarningVal;
            }
           ssInfo.setDiskFreeThresholdMB(minFreeSpaceFinal);
           ssInfo.setDiskFreeWarningThreshholdMB(warningFreeSpaceFinal);

            ssInfoList.add(ssInfo);
        }

        // Second pass: one SIDBMAInfo per MediaAgent, carrying id, name, VSS volume and its
        // substore list.
        for (Object obj : ssMap.keySet()) {
            IdNameItem ma = (IdNameItem) obj;
            List<SubStoreInfo> ssInfoList = ssMap.get(ma);
            SIDBMAInfo maSubInfo = new SIDBMAInfo();
            IdName maInfo = new IdName();
            maInfo.setId(ma.getId());
            maInfo.setName(ma.getName());
            maSubInfo.setClientInfo(maInfo);
            // The VSS volume is looked up by MediaAgent id across all rows, and an empty string is
            // used when none is recorded.
            String maVssVolume = getMaVSSVolumeMap().get(ma.getId());
            maSubInfo.setVssDestinationVolume(maVssVolume == null ? "" : maVssVolume);            
            
            maSubInfo.setSubStoreList(ssInfoList);
            String maDataInterface;
            // The IP address comes from the first row, in table order, whose interface is
            // non-empty and whose MediaAgent name matches. If no row qualifies, the IP is left
            // unset.
            for (Object rowObj : data) {
                Vector row = (Vector) rowObj;
                maDataInterface = ((MASplitPath)row.get(1)).getMaDataInterface();
                if (maDataInterface.length() == 0) {
                    continue;
                }
                if (((MASplitPath)row.get(1)).getMa().getName().equals(ma.getName())) {
                    maSubInfo.setClientIPAddress(maDataInterface);
                    break;
                }
            }
            masConfigInfoList.add(maSubInfo);
        }

        pdCfg.setMaInfoList(masConfigInfoList);
        return pdCfg;
    }

    /**
     * Returns null when the table is acceptable, otherwise a localized message. It checks that
     * each warning threshold is not below its minimum, that every row has a MediaAgent and a
     * non-blank path, and that at least one row exists.
     */
    public String checkValidity() {
        Vector data = configModel.getDataVector();
        Set<Object> splitPathAndIdSet = new HashSet<Object>();
        int  minFreeSpaceValue = 0;
        for (Object obj : data) {
            Vector row = (Vector) obj;
            int warndingFreeSpacevalue = 0;
            // In three-column mode a row has 3 cells, so 3 <= 3 holds but 4 <= 3 fails and the
            // threshold check is skipped. With 5 cells both hold; for example minimum 5120 and
            // warning 4096 returns the warning error.
            if((MIN_FREE_SPACE_COL <= row.size() )&&(FREE_SPACE_WARNING_COL <= row.size()))
            {
                minFreeSpaceValue = Integer.parseInt(String.valueOf(row.get(MIN_FREE_SPACE_COL)));
                
                 warndingFreeSpacevalue = Integer.parseInt(String.valueOf(row.get(FREE_SPACE_WARNING_COL)));
                if (warndingFreeSpacevalue < minFreeSpaceValue ) {
                return MediamanagementStringBank.MinFreeSpaceWarningError.getI18n();
                }
            }
            MASplitPath masplitPathInfo = (MASplitPath)(row.get(1));
            String splitPath = masplitPathInfo.getSplitPath();
            // Stops at the first row missing a MediaAgent or a path and returns the no-path error
            // for the whole table.
            if (masplitPathInfo.getMa() == null || splitPath == null || "".equals(splitPath.trim())) {
                return MediamanagementStringBank.Dedup_Config_Table_NoPath_Error.getI18n();
            }
            String splitPathAndIdKey = (splitPath + masplitPathInfo.getMa().getId()).toLowerCase();
            MediaAgentNode maNode = MediaAgentsNode.instance(context).getMediaAgentForId(masplitPathInfo.getMa().getId());
            if (maNode == null) {
                continue;
            }
            splitPathAndIdSet.add(splitPathAndIdKey);
        }
        // An empty table makes the loop do nothing, so emptiness is reported only after it.
        if (data.isEmpty()) {
            return MediamanagementStringBank.Dedup_Config_Table_NoPath_Error.getI18n();
        }
        return null;
    }

    /**
     * Shows any validation message in an error dialog parented to this panel and reports whether
     * the data passed.
     */
    public boolean isDataValid() {
        String msgStr = checkValidity();
        if (msgStr == null) {
            return true;
        }        
        Utilities.showErrorMessage(this, msgStr);
        return false;
    }

    /**
     * Replaces the configuration and rebuilds the table, discarding the current model.
     */
    public void setPdConfigAndResetTable(ParallelDedupConfig pdConfig) {
        this.pdConfig = pdConfig;
        initTable();
    }

    public void addPartition() {
       buildAndAddNewPatition();
    }

    /**
     * Creates partition number rowCount + 1, so three rows produce partition 4. The new substore
     * has id 0, an empty access path and a MediaAgent entry without client info. buildModel
     * therefore shows it with the placeholder MediaAgent.
     */
    private void buildAndAddNewPatition() {
        int partition = dedupConfigTable.getModel().getRowCount() + 1;
        List<SubStoreInfo> subStoreList = new ArrayList<SubStoreInfo>();
        SubStoreInfo subStoreInfo = new SubStoreInfo();
        subStoreInfo.setSubStoreId(0);
        IdxAccessPath path = new IdxAccessPath();
        subStoreInfo.setAccessPath(path);
        subStoreInfo.setGroupNum(0);
        subStoreInfo.setPartition(partition);
        // The row id receives the same value as the partition because the increment happens after
        // assignment.
        subStoreInfo.setRowId(partition++);
        subStoreList.add(subStoreInfo);
        SIDBMAInfo newPdConfig = new SIDBMAInfo();
        newPdConfig.setSubStoreList(subStoreList);

        // The current rows are read back through getPdConfig before the rebuild so that edits made
        // so far survive it.
        ParallelDedupConfig currentPdConfig = getPdConfig();
        List<SIDBMAInfo> maInfoList = currentPdConfig.getMaInfoList();
        maInfoList.add(newPdConfig);
        // Entries are ordered by MAListComparator before the table is rebuilt.
        Collections.sort(maInfoList, MAListComparator.instance);
        setPdConfigAndResetTable(currentPdConfig);
    }

    /**
     * Collects a VSS destination volume for each MediaAgent id from every row except the one at
     * rowToExclude. Rows with no MediaAgent or id 0 are skipped, and the LinkedHashMap keeps ids
     * in row order.
     */
    public Map<Integer, String> getMaVSSVolumeMap(int rowToExclude) {
        Vector data = configModel.getDataVector();
        Map<Integer, String> volumeNameMap = new LinkedHashMap<Integer, String>();
        int curRowIdx = 0;
        for (Object obj : data) {
            Vector row = (Vector) obj;
            if (curRowIdx == rowToExclude) {
                curRowIdx++;
                continue;
            }
            MASplitPath masplitPathInfo = (MASplitPath)(row.get(1));
            IdNameItem ma = masplitPathInfo.getMa();
            String volumeName = masplitPathInfo.getVSSDestinationVolume();
            if (ma != null && ma.getId() != 0) {
                if (!volumeNameMap.containsKey(ma)) {
                    volumeNameMap.put(ma.getId(), volumeName);
                }
            }
            curRowIdx++;
        }
        return volumeNameMap;
    }

    /**
     * Integer.MAX_VALUE as the excluded index leaves every actual row included.
     */
    public Map<Integer, String> getMaVSSVolumeMap() {
        return getMaVSSVolumeMap(Integer.MAX_VALUE);
    }

    /**
     * Orders entries by client id, highest first, by subtracting the first id from the second; for
     * example ids 5 and 9 sort as 9 then 5.
     */
    private static class MAListComparator implements Comparator<SIDBMAInfo> {

        static final MAListComparator instance = new MAListComparator();

        @Override
        public int compare(SIDBMAInfo mask1, SIDBMAInfo mask2) {
            return mask2.getClientInfo().getId() - mask1.getClientInfo().getId();
        }
    }

    /**
     * Gives every row of the given MediaAgent, except rowToExclude, a new MASplitPath with the new
     * volume and otherwise unchanged values. It writes straight into the data vector without
     * firing a model event.
     */
    public void setVSSVolumeForMA(int rowToExclude, int maId, String volumeName) {
        Vector data = configModel.getDataVector();
        int curRowIdx = 0;
        for (Object obj : data) {
            Vector row = (Vector) obj;
            if (curRowIdx == rowToExclude) {
                curRowIdx++;
                continue;
            }
            MASplitPath masplitPathInfo = (MASplitPath)(row.get(1));
            IdNameItem mainfo = masplitPathInfo.getMa();
            if (mainfo != null && mainfo.getId() == maId) {
                row.set(1,
                        new MASplitPath(masplitPathInfo.getSplitPath(),
                        masplitPathInfo.getMa(), masplitPathInfo.getSubStoreRowId(), volumeName, masplitPathInfo.getMaDataInterface()));                
            }
            curRowIdx++;
        }
    }

    /**
     * Removes the final row and refreshes the table; the caller must ensure at least one row
     * exists, since removeRow(-1) throws.
     */
    public void removeLastRow() {
        System.err.println(configModel.getRowCount());
        configModel.removeRow(configModel.getRowCount() - 1);
        dedupConfigTable.fireTableDataChanged();
        System.err.println(configModel.getRowCount());
    }

    public int getRowCount() {
        return dedupConfigTable.getTable().getRowCount();
    }

    /**
     * Column 1 editor that opens AccessPathDialog from inside getTableCellEditorComponent, instead
     * of offering an in-place field. It returns a label and schedules the end of editing, so the
     * table commits getCellEditorValue straight away.
     */
    private class SplitPathCellEditor extends AbstractCellEditor implements TableCellEditor, BrowsePath {

        private MASplitPath data;
        private final IContext context;
        private JLabel lblDataField;

        SplitPathCellEditor(IContext context) {
            this.context = context;
        }

        @Override
        public Object getCellEditorValue() {
            // Hands the table a new MASplitPath with the same values instead of the instance held
            // by the editor.
            return new MASplitPath(data.getSplitPath(), data.getMa(),
                    data.getSubStoreRowId(), data.getVSSDestinationVolume(),data.getMaDataInterface());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // Keeps the cell value so that getEditor and getCellEditorValue work on it.
            data = (MASplitPath) value;
            return getEditor(data.toString(), row);
        }

        private JComponent getEditor(String data, int selectedRow) {            
            lblDataField = new JLabel(data);           
            
            List<Integer> maList = null;
           
                IdDisplayNameNameItem mainfo = this.data.getMa();
                
                // The dialog opens only for a new storage policy or copy. In full mode the label
                // is shown and editing is stopped without any dialog.
                if(isUsedForNewSPOrCopy) {
                    // A row with a substore id above 0 is returned as a plain label, and no stop
                    // of editing is scheduled for it.
                    if (this.data.getSubStoreRowId() > 0) {
                        return lblDataField;
                    }
                        // IDs of the MediaAgents in other rows; they are passed to the dialog only
                        // while the edited cell has no valid choice yet.
                        maList = getMaList(selectedRow);

                    Map<Integer, String> maVSSVolumeMap = getMaVSSVolumeMap(selectedRow);
                   
                        if (this.data.isValid() == true) {
                            maList = null;
                    }
                    Vector allData = configModel.getDataVector();
                    AccessPathInfo accessPathInfo = new AccessPathInfo();
                    // Maps MediaAgent id to the trimmed data interface of each row with a
                    // MediaAgent and path; a later row with the same id overwrites an earlier one.
                    HashMap<Integer, String> maIntrfactMap = new HashMap<Integer, String>();
                    for (Object curDataObj : allData) {
                        Vector curTableRow = (Vector) curDataObj;
                        String curSplitPath = ((MASplitPath) curTableRow.get(1)).getSplitPath();
                        if (((MASplitPath) curTableRow.get(1)).getMa() == null || curSplitPath == null || "".equals(curSplitPath.trim())) {
                            continue;
                        }
                        maIntrfactMap.put(((MASplitPath) curTableRow.get(1)).getMa().getId(), ((MASplitPath) curTableRow.get(1)).getMaDataInterface().trim());
                    }
                    accessPathInfo.setMaIpAddress(this.data.getMaDataInterface());
                    accessPathInfo.setMaDataInterfaceMap(maIntrfactMap);
                    final AccessPathDialog dlg = new AccessPathDialog(context, mainfo,
                            this.data.getSplitPath(), null, this.data.getVSSDestinationVolume(),
                            dedupConfigTable.getModel().getRowCount(), isUsedForNewSPOrCopy, maList, 0, accessPathInfo);
                    dlg.setMaVSSVolumeMap(maVSSVolumeMap);
                    dlg.setVisible(true);
                    // Builds the new value from the dialog's selections and keeps the row's
                    // substore id.
                    this.data = new MASplitPath(dlg.getSelectedPath(),
                            dlg.getSelectedMa(), this.data.getSubStoreRowId(), dlg.getCOWDestinationVolume(),dlg.getMaDataInterface());
                    int curRow = 0;
                    String fromExistingDataInterface = "";
                    // Shares the interface across rows of the same MediaAgent. A non-empty
                    // interface from the dialog is written into every such row, both its
                    // MASplitPath and column 2. Otherwise the last non-empty interface found among
                    // those rows is remembered.
                    for (Object curDataObj : allData) {
                        Vector curTableRow = (Vector) curDataObj;
                        String curSplitPath = ((MASplitPath) curTableRow.get(1)).getSplitPath();
                        if (((MASplitPath) curTableRow.get(1)).getMa() == null || curSplitPath == null || "".equals(curSplitPath.trim())) {                            
                            curRow++;
                            continue;
                        }
                        if (((MASplitPath) curTableRow.get(1)).getMa().getId() == this.data.getMa().getId()) {
                            if (this.data.getMaDataInterface().trim().length() > 0) {
                                ((MASplitPath) curTableRow.get(1)).setMaDataInterface(this.data.getMaDataInterface());
                                dedupConfigTable.getModel().setValueAt(this.data.getMaDataInterface(),curRow, MA_DATA_INTERFACE);
                            } else if (((MASplitPath) curTableRow.get(1)).getMaDataInterface().trim().length() > 0) {
                                fromExistingDataInterface = ((MASplitPath) curTableRow.get(1)).getMaDataInterface().trim();
                            }
                        }
                        curRow++;
                    }
                    // The edited row's Interface cell receives either the dialog's interface or
                    // the one inherited from another row of the same MediaAgent.
                    if (this.data.getMaDataInterface().trim().length() > 0) {
                        dedupConfigTable.getModel().setValueAt(this.data.getMaDataInterface(),selectedRow, MA_DATA_INTERFACE);
                    } else {
                        this.data.setMaDataInterface(fromExistingDataInterface);
                        dedupConfigTable.getModel().setValueAt(fromExistingDataInterface,selectedRow, MA_DATA_INTERFACE);
                    }
                    dedupConfigTable.fireTableDataChanged();
                }
                                
                // A valid choice also copies its VSS volume into the other rows of the same
                // MediaAgent through setVSSVolumeForMA.
                if (!this.data.isValid()) {
                    lblDataField.setText("<html><div align='right'><i>Choose Path...</i></div></html>");
                    lblDataField.setHorizontalTextPosition(JLabel.RIGHT);
                    lblDataField.setForeground(Color.BLUE);
                } else {
                    lblDataField.setText(this.data.toString());
                    setVSSVolumeForMA(selectedRow, this.data.getMa().getId(), this.data.getVSSDestinationVolume());
                    }
                try {
                    // Deferred so that it runs after JTable has installed the returned component.
                    // editingStopped then writes getCellEditorValue into the model, and the fire
                    // calls notify the editor's listeners.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            dedupConfigTable.getTable().editingStopped(new ChangeEvent(dedupConfigTable.getTable()));
                            fireEditingStopped();
                            fireEditingCanceled();
                                }
                            });
                
                } catch (Exception ex) {
                    ex.printStackTrace();
                                }

                return lblDataField;
                    }

        /**
         * Changes only the label text, not data, and needs getEditor to have run first because
         * lblDataField is created there.
         */
        public void setSrcPath(Object dataToSet) {
            lblDataField.setText(String.valueOf(dataToSet));
        }


        /**
         * Returns the MediaAgent ids of other rows that have a MediaAgent and path, in row order
         * with repeats kept. A row whose MediaAgent is absent from the tree is still added.
         */
        List<Integer> getMaList(int rowToExclude) {
            List<Integer> maList = new ArrayList<Integer>();
            Vector data = configModel.getDataVector();
            int curRowIdx = 0;
            for (Object obj : data) {
                Vector row = (Vector) obj;
                MASplitPath masplitPathInfo = ((MASplitPath) row.get(1));
                String splitPath = masplitPathInfo.getSplitPath();
                if (curRowIdx == rowToExclude) {
                    curRowIdx++;
                    continue;
                }
                if (masplitPathInfo.getMa() == null || splitPath == null || "".equals(splitPath.trim())) {
                    curRowIdx++;
                    continue;
                }
                MediaAgentNode maNode = MediaAgentsNode.instance(context).getMediaAgentForId(masplitPathInfo.getMa().getId());
                // Stop collecting at the first known MediaAgent that is neither 64-bit Windows nor 64-bit Linux
                if (maNode != null
                        && !GUIMessage.isWindows64BitOS(maNode.getOSType().getId())
                        && !GUIMessage.isLinux64OS(maNode.getOSType().getId())) {
                    return maList;
                }
                maList.add(masplitPathInfo.getMa().getId());
                curRowIdx++;
            }
            return maList;
        }
    }

    /**
     * Value held in column 1: path, MediaAgent, substore id, VSS volume and data interface. Only
     * the data interface can change after construction, and the editor changes it on shared row
     * objects.
     */
    private static class MASplitPath {

        private final int subStoreRowId;
        private final String splitPath;
        private final IdDisplayNameNameItem ma;
        private final String vssDestinationVolume;

        public MASplitPath(String splitPath, IdDisplayNameNameItem ma, int subStoreRowId) {
            this(splitPath, ma, subStoreRowId, "", "");
        }

        public MASplitPath(String splitPath, IdDisplayNameNameItem ma, int subStoreRowId, String vssDestinationVolume) {
            this(splitPath, ma, subStoreRowId, vssDestinationVolume, "");
        }

        public MASplitPath(String splitPath, IdDisplayNameNameItem ma, int subStoreRowId, String vssDestinationVolume, String maDataInterface) {
            this.splitPath = splitPath;
            this.ma = ma;
            this.subStoreRowId = subStoreRowId;
            this.vssDestinationVolume = vssDestinationVolume;
            this.maDataInterface = maDataInterface;

        }
        /**
         * Although declared after the constructor, this initializer runs before the constructor
         * body, so the value passed to the constructor is the one kept.
         */
        private String maDataInterface = "";

        public int getSubStoreRowId() {
            return subStoreRowId;
        }

        public String getSplitPath() {
            return splitPath;
        }

        public IdDisplayNameNameItem getMa() {
            return ma;
        }

        public String getVSSDestinationVolume() {
            return vssDestinationVolume;
        }

        public String getMaDataInterface() {
            return maDataInterface;
        }

        /**
         * Valid only with a MediaAgent whose name is non-empty and a path that is not blank; the
         * placeholder from buildModel fails on its empty name.
         */
        public boolean isValid() {
            boolean retVal = true;
            if (ma == null || ma.getName().equals("") || splitPath == null || splitPath.trim().equals("")) {
                retVal = false;
            }
            return retVal;
        }

        /**
         * Gives "display name [path]", so display name MA1 with path /ddb/p1 becomes "MA1
         * [/ddb/p1]". An invalid value gives an empty string.
         */
        @Override
        public String toString() {
            StringBuilder toStrBuilder = new StringBuilder();
            if (isValid()) {
                toStrBuilder.append(ma.getDisplayName()).append(" [").append(splitPath == null ? "" : splitPath).append("]");
            }
            return toStrBuilder.toString();
        }

        public void setMaDataInterface(String fromExistingDataInterface) {
            maDataInterface = fromExistingDataInterface;
        }
    }

    /**
     * Only in full mode: asks the server for both limits in one request and overwrites the static
     * minimums when the error code is 0. After a RemoteException or an error response the earlier
     * values, defaults or previously loaded ones, remain.
     */
    private void getMinimumLimitsFreeSpaceAndFreeSpaceWarning() {
        if(!isUsedForNewSPOrCopy) {
            MMConfigsParamReq req = new MMConfigsParamReq();
            req.getParamReqList().add("MMS2_CONFIG_MIN_DDB_FREE_SPACE_LIMIT");
            req.getParamReqList().add("MMS2_CONFIG_MIN_DDB_FREE_SPACE_WARNING_LIMIT");

            MMConfigsParamResp response = null;
            try {
                response = (MMConfigsParamResp) XMLServerObject.getInstance(context).requestServer(req);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }

            if (response != null && response.getError().getErrorCode() == 0) {
                for (MMConfigsParam paramResponse : (List<MMConfigsParam>) response.getParamRespList()) {
                    if (paramResponse.getName().equals("MMS2_CONFIG_MIN_DDB_FREE_SPACE_LIMIT")) {
                        minFreeSpaceVal = paramResponse.getValue();
                    } else if (paramResponse.getName().equals("MMS2_CONFIG_MIN_DDB_FREE_SPACE_WARNING_LIMIT")) {
                        minFreeSpaceWarningVal = paramResponse.getValue();
                    }
                }
            }
        }
    }

    /**
     * For non-editable cells whose value is a blank string, such as an empty Interface cell, shows
     * the default text in gray instead of an empty cell. Other cells render normally.
     */
    class DataInterfaceRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel cellcompnt = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (!table.isCellEditable(row, column) && value instanceof String &&(value == null || value.toString().trim().length() == 0)) {
                JSLabel sLabel = new JSLabel(StringBank.DEFAULT_1.getI18n());
                sLabel.setForeground(Color.GRAY);
                return sLabel;
            }
            return cellcompnt;
        }
    }
}
