package telnerex.snrconfig;

import telnerex.components.StringBank;
import telnerex.cte.component.table.decorator.Capacity;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The SNR volumes of a host, one row each: the volume, its mount point on the host, its size and
 * whether Echoview protects it.
 */
public class VolumeListTableModel extends AbstractTableModel
{
    public static final String VOLUME = StringBank.VOLUME_1.getI18n();
    public static final String MOUNT_POINT = StringBank.MOUNT_POINT.getI18n();
    public static final String SIZE = StringBank.SIZE.getI18n();
    public static final String ECHOVIEW_STATE = StringBank.STATE_1.getI18n();

    private static final String[] COLUMNS = { VOLUME, MOUNT_POINT, SIZE, ECHOVIEW_STATE };

    private static final Class[] CLASSES = { String.class, String.class, Capacity.class, Boolean.class };

    /** Only the host's own volumes (those mounted on it) are listed when true; all its volumes otherwise. */
    private boolean mountedOnly;

    private SNRHost host;

    private List volumes = new ArrayList();

    public VolumeListTableModel(boolean mountedOnly)
    {
        this.mountedOnly = mountedOnly;
    }

    /** Shows the volumes the host holds (SNRHost.getVolumes). */
    public void refreshVolumes(SNRHost host)
    {
        this.host = host;
        volumes = new ArrayList();
        for (Object o : host.getVolumes())
        {
            SNRVolume volume = (SNRVolume) o;
            if (!mountedOnly || !volume.getMountPoints(volume.getAssociatedHost(host.getClientID())).isEmpty())
                volumes.add(volume);
        }
        fireTableDataChanged();
    }

    public SNRVolume getVolume(int row)
    {
        return (SNRVolume) volumes.get(row);
    }

    public int getColumnIndex(String columnName)
    {
        for (int i = 0; i < COLUMNS.length; i++)
        {
            if (COLUMNS[i].equals(columnName))
                return i;
        }
        return -1;
    }

    public int getRowCount()
    {
        return volumes.size();
    }

    public int getColumnCount()
    {
        return COLUMNS.length;
    }

    public String getColumnName(int column)
    {
        return COLUMNS[column];
    }

    public Class getColumnClass(int column)
    {
        return CLASSES[column];
    }

    public Object getValueAt(int row, int column)
    {
        SNRVolume volume = getVolume(row);
        switch (column)
        {
        case 0:
            return volume.getDisplayText2();
        case 1:
            return host == null ? volume.getFirstMountPointPath() : volume.getDisplayText(host.getClientID());
        case 2:
            return volume.getCapacity();
        default:
            return Boolean.valueOf(volume.isEchoviewProtectedVolume());
        }
    }
}
