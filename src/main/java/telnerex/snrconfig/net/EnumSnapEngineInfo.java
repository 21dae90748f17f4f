package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.SnapshotTypeData;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;

import java.util.Iterator;
import java.util.List;

/**
 * The generic snapshot types set up for a client (MSG_ENUM_GENERIC_SNAPSHOT_TYPES): their names,
 * OS type and the mount, unmount, snap and unsnap hints.
 */
public class EnumSnapEngineInfo
{
    /**
     * Adds the client's snapshot types (SnapshotTypeData) to the list.
     *
     * @return false when the server reports a failure
     */
    public static boolean getGenericSnapshotTypes(IContext context, IdNameItem client, List snapshotTypes)
    {
        List records = EnumQrResourceCommand.enumerateForClient(context, client.getId(),
                GUIMessageConstants.MSG_ENUM_GENERIC_SNAPSHOT_TYPES, GUIMessageConstants.SNAPSHOT_TYPE_ITEM, 2, 5,
                "Snapshot types", null);
        if (records == null)
            return false;
        for (Iterator it = records.iterator(); it.hasNext();)
        {
            EnumQrResourceCommand.Record r = (EnumQrResourceCommand.Record) it.next();
            SnapshotTypeData data = new SnapshotTypeData();
            data.setIdName(new IdNameItem(r.ints[0], r.names[0]));
            data.setOsTypeId(r.ints[1]);
            data.setClient(client);
            data.setMountHint(r.names[1]);
            data.setUnmountHint(r.names[2]);
            data.setSnapHint(r.names[3]);
            data.setUnsnapHint(r.names[4]);
            snapshotTypes.add(data);
        }
        return true;
    }
}
