/*
 * Builds a summary view of one array volume. getRequest asks the server for the volume behind this
 * panel's tree node, and processResponse keeps the first returned volume and fills the panel from
 * it: a property table, a used/free chart, charts for LUNs, hosts and snapshots, and tables for
 * hosts, LUNs and snapshots. Every builder and calculateHeaderTimeStamp read the shared volume
 * field, so processResponse must store it before any of them run. Snapshot rows go through
 * postProcessSnapshotsInfo before the snapshot table is built, so entries that differ only by path
 * show as one row listing all of their paths.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.msgs.EVGui.ArrayHostDetail;
import telnerex.msgs.EVGui.ArraySnapInfo;
import telnerex.msgs.EVGui.ArrayVolume;
import telnerex.msgs.EVGui.DataType;
import telnerex.msgs.EVGui.GetArrayVolumesReq;
import telnerex.msgs.EVGui.GetArrayVolumesResp;
import telnerex.msgs.EVGui.Lun;
import telnerex.msgs.EVGui.Property;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.ArrayVolumeNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This class show array volume summary
 */
public class ArrayVolumeSummaryPanel extends ArraySummaryPanel {

    /**
     * Set only in processResponse; every chart, every table and the header timestamp read it, so
     * it has to be set before any of them is built.
     */
    private ArrayVolume volume;

    public ArrayVolumeSummaryPanel(CommNetTreeNode node) {
        super(node);
        // The node's toString text fills the placeholder of the localized volume header pattern.
        setHeaderTitle(MessageFormat.format(FilerManagementStringBank.VolumeHeaderTitle.getI18n(), node.toString()));
    }

    /**
     * create a request to get the feature data
     */
    @Override
    protected Object getRequest() {
        GetArrayVolumesReq request = new GetArrayVolumesReq();
        request.setDeep(true);
        // The cast means this panel works only for an ArrayVolumeNode; the id comes from the
        // entity of the volume that node already holds.
        request.setId(((ArrayVolumeNode) node).getVolume().getVolumeEntity().getVolumeId());
        request.setType(4);

        return request;


    }

    /**
     * process the response recieved from the server
     */
    @Override
    protected void processResponse(Object response, Object response1) {
        if (response instanceof GetArrayVolumesResp) {
            // Only the first volume in the list is kept; for a response of another type, volume
            // keeps whatever it held before.
            volume = ((GetArrayVolumesResp) response).getVolumes().get(0);
        }

        // All of the builders below read the volume stored just above.
        addProperties();
        // Used and free space are passed in megabytes, the unit of the volume's MB fields.
        addVolumeChart(volume.getUsedSpaceMB(), volume.getFreeSpaceMB(),
                FilerManagementStringBank.VolumeUtilization.getI18n());

        addLunsChart(volume.getLunDetails());
        addHostChart(volume.getHostDetails());
        addSnapChart(volume.getSnapDetails());
        addHostsTable();
        addLunsTable();
        addSnapshotsTable();


    }

    /**
     * Reads the stored volume rather than the response argument, so it relies on processResponse
     * having stored a volume first.
     */
    @Override
    protected void calculateHeaderTimeStamp(Object response) {
        //last update time is already in seconds so multiply it by 1000 to convert it in milli seconds
        headerTimeStamp = volume.getLastUpdateTime() * 1000L;

    }

    /**
     * Create the property table
     */
    private void addProperties() {
        volume.setSnapshotUsedSpaceBytes(volume.getSnapshotUsedSpaceBytes());
        // The converter reads the listed fields from the volume object and turns them into
        // name/value pairs; this list decides which volume fields reach the property table.
        ObjectToDataColumnsConverter propertyProcessor = new ObjectToDataColumnsConverter(volume,
                Arrays.asList("volumeEntity", "status", "totalSpaceMB", "freeSpaceMB", "usedSpaceMB",
                "snapshotUsedSpaceBytes", "snapProtectSnapshotCount", "lunCount"));

        List nameValuePairs = propertyProcessor.getNameValuePairsAsList();
        // The four Property objects below pair the display name the converter uses for a size
        // field with that field's unit: megabytes for the three space fields and bytes for
        // snapshot used space. They are passed to convertToProperty together with the name/value
        // pairs.
        Property totalSpacePair = new Property();
        totalSpacePair.setName(propertyProcessor.getTextFromField("totalSpaceMB"));
        totalSpacePair.setType(DataType.SizeMB);

        Property usedSpacePair = new Property();
        usedSpacePair.setName(propertyProcessor.getTextFromField("usedSpaceMB"));
        usedSpacePair.setType(DataType.SizeMB);

        Property freeSpacePair = new Property();
        freeSpacePair.setName(propertyProcessor.getTextFromField("freeSpaceMB"));
        freeSpacePair.setType(DataType.SizeMB);

        Property snapshotUsedSpacePair = new Property();
        snapshotUsedSpacePair.setName(propertyProcessor.getTextFromField("snapshotUsedSpaceBytes"));
        snapshotUsedSpacePair.setType(DataType.SizeBytes);

        List<Property> newProperties = ArrayFeatureNode.convertToProperty(nameValuePairs, new Property[]{totalSpacePair,
                usedSpacePair, freeSpacePair, snapshotUsedSpacePair});

        // The volume's own server-supplied properties come after the converted fields in the list
        // handed to the base panel.
        newProperties.addAll(volume.getProperties());
        super.addPropertiesToFeature(newProperties);
    }

    /**
     * Add the Hosts table
     */
    private void addHostsTable() {
        // Holds the host details despite its name; the model reads this list on every call, so the
        // table shows what the list holds when it is asked.
        final List<ArrayHostDetail> luns = volume.getHostDetails();
        final String[] columnNames = new String[]{StringBank.CLIENT_NAME.getI18n(),
            FilerManagementStringBank.LunCount.getI18n(), FilerManagementStringBank.SnapshotCount.getI18n(),
            FilerManagementStringBank.SnapProtectSnapshotUsedSpace.getI18n()};

        AbstractTableModel hostsTableModel = new AbstractTableModel() {
            @Override
            public String getColumnName(int columnIndex) {
                return columnNames[columnIndex];
            }

            @Override
            public int getColumnCount() {
                return columnNames.length;
            }

            @Override
            public int getRowCount() {
                return luns.size();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                // Column order follows columnNames: client name, LUN count, snapshot count, then
                // snapshot used space wrapped in Capacity from its byte count.
                ArrayHostDetail rowContent = luns.get(rowIndex);
                switch (columnIndex) {
                    case 0:
                        return rowContent.getClientName();
                    case 1:
                        return rowContent.getLunCount();
                    case 2:
                        return rowContent.getSnapshotCount();
                    case 3:
                        return new Capacity(rowContent.getSnapshotUsedSpaceBytes());
                }
                // Reached only for a column index outside the four cases, where it falls back to
                // the client name.
                return rowContent.getClientName();
            }
        };

        super.addTable(FilerManagementStringBank.Clients.getI18n(), hostsTableModel);

    }

    /**
     * remove the duplicate entries in snapshot info
     */
    @Override
    List<ArraySnapInfo> postProcessSnapshotsInfo(List<ArraySnapInfo> snapInfos) {

        // Each input entry is compared with the entries kept so far, and the inner loop stops at
        // the first match because its condition tests found.
        List<ArraySnapInfo> uniqueInfos = new ArrayList<ArraySnapInfo>();
        int i, j;
        for (i = 0; i < snapInfos.size(); i++) {
            boolean found = false;
            for (j = 0; j < uniqueInfos.size() && !found; j++) {
                //Find for entries with same unique identifier, creation time and used space.
                found = uniqueInfos.get(j).getUniqueIdentifier().equals(snapInfos.get(i).getUniqueIdentifier())
                        && uniqueInfos.get(j).getCreationTime() == snapInfos.get(i).getCreationTime()
                        && uniqueInfos.get(j).getUsedSpaceBytes() == snapInfos.get(i).getUsedSpaceBytes();
                // E.g. inputs (S1, time t, 10 bytes, "/a"), (S1, t, 10, "/b") and (S2, t, 10,
                // "/c") give two rows: S1 with path "/a, /b" and S2 with "/c".
                if (found) {
                    //Append the reserve field for paths into one.
                    uniqueInfos.get(j).setReserveFieldStr(uniqueInfos.get(j).getReserveFieldStr() + ", "
                            + snapInfos.get(i).getReserveFieldStr());
                }
            }

            //This is a unique entry and add to the unique list.
            if (!found) {
                // A new ArraySnapInfo is built from the input entry and later merged paths are
                // appended to that object; the output keeps the order in which entries first
                // appear.
                uniqueInfos.add(new ArraySnapInfo(snapInfos.get(i)));
            }
        }

        return uniqueInfos;
    }

    /**
     * Adds the Snapshots table.
     */
    private void addSnapshotsTable() {
        // Rows come from the merged list, not from the raw snapshot details that the snapshot
        // chart was given.
        final List<ArraySnapInfo> snaps = postProcessSnapshotsInfo(volume.getSnapDetails());
        final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.PATH_1.getI18n(),
            FilerManagementStringBank.CreationTime.getI18n(), FilerManagementStringBank.UsedSpace.getI18n()};

        AbstractTableModel snapshotsTableModel = new AbstractTableModel() {
            @Override
            public String getColumnName(int columnIndex) {
                return columnNames[columnIndex];
            }

            @Override
            public Class<?> getColumnClass(int columnIndex) {
                // Matching the column by its localized name makes the creation time column report
                // Date, so the table treats its values as dates; every other column reports
                // Object.
                if (getColumnName(columnIndex).equals(FilerManagementStringBank.CreationTime.getI18n())) {
                    return Date.class;
                }
                return Object.class;
            }

            @Override
            public int getColumnCount() {
                return columnNames.length;
            }

            @Override
            public int getRowCount() {
                return snaps.size();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                ArraySnapInfo rowContent = snaps.get(rowIndex);
                switch (columnIndex) {
                    case 0:
                        return rowContent.getUniqueIdentifier();
                    case 1:
                        return rowContent.getReserveFieldStr();
                    case 2:
                        // Creation time is in seconds; multiplying by 1000L in long arithmetic
                        // gives the milliseconds Date expects, e.g. 1000 s becomes 1,000,000 ms.
                        return new Date(rowContent.getCreationTime() * 1000L);
                    case 3:
                        return new Capacity(rowContent.getUsedSpaceBytes());
                }
                // Fallback for a column index outside the four cases.
                return snaps.get(rowIndex).getUniqueIdentifier();
            }
        };

        super.addTable(FilerManagementStringBank.SnapProtect_Snapshots.getI18n(), snapshotsTableModel);

    }

    /**
     * Adds the LUNs table.
     */
    private void addLunsTable() {
        final List<Lun> luns = volume.getLunDetails();
        final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.PATH_1.getI18n(),
            FilerManagementStringBank.TotalSpace.getI18n(), FilerManagementStringBank.UsedSpace.getI18n(),
            FilerManagementStringBank.FreeSpace.getI18n(), FilerManagementStringBank.Status.getI18n(),
            FilerManagementStringBank.Description.getI18n()};

        AbstractTableModel lunsTableModel = new AbstractTableModel() {
            @Override
            public String getColumnName(int columnIndex) {
                return columnNames[columnIndex];
            }

            @Override
            public int getColumnCount() {
                return columnNames.length;
            }

            @Override
            public int getRowCount() {
                return luns.size();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                Lun rowContent = luns.get(rowIndex);
                // Seven columns in the order of columnNames; the three space columns wrap byte
                // counts in Capacity.
                switch (columnIndex) {
                    case 0:
                        return rowContent.getName();
                    case 1:
                        return rowContent.getPath();
                    case 2:
                        return new Capacity(rowContent.getTotalSpaceBytes());
                    case 3:
                        return new Capacity(rowContent.getUsedSpaceBytes());
                    case 4:
                        return new Capacity(rowContent.getFreeSpaceBytes());
                    case 5:
                        return rowContent.getStatus();
                    case 6:
                        return rowContent.getDescription();
                }
                // Fallback for an index beyond the seven columns returns the LUN name.
                return luns.get(rowIndex).getName();
            }
        };

        super.addTable(FilerManagementStringBank.Luns.getI18n(), lunsTableModel);
    }
}
