package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the SNR volumes of a client or of a scratch pool, or gets one volume by its id
 * (MSG_ENUM_SNR_VOLUMES): each volume item is followed by the items of its mount points.
 */
public class EnumSNRVolumes extends ManageGalaxyResourceCommand
{
    private int _clientId;

    private int _volumeId;

    private IdNameItem _pool;

    private List _volumes = new ArrayList();

    private SNRVolume _current;

    private EnumSNRVolumes(IContext context, int clientId, int volumeId)
    {
        super(context, null);
        _clientId = clientId;
        _volumeId = volumeId;
    }

    /**
     * Adds the volumes of the client to the list.
     *
     * @return false when the server reports a failure
     */
    public static boolean getSNRVolumes(IContext context, int clientId, List volumes)
    {
        EnumSNRVolumes cmd = new EnumSNRVolumes(context, clientId, 0);
        boolean ok = cmd.sendRequest();
        volumes.addAll(cmd._volumes);
        return ok;
    }

    /** Adds the volumes of the scratch pool to the list (EnumScratchVolumes). */
    static boolean getPoolVolumes(IContext context, IdNameItem pool, List volumes)
    {
        EnumSNRVolumes cmd = new EnumSNRVolumes(context, 0, 0);
        cmd._pool = pool;
        boolean ok = cmd.sendRequest();
        volumes.addAll(cmd._volumes);
        return ok;
    }

    /** Adds the volumes of the host to the list. */
    public static boolean getSNRVolumes(SNRHost host, List volumes)
    {
        return getSNRVolumes(host.getContext(), host.getClientID(), volumes);
    }

    /** The volume of the id, null when the server has none. */
    public static SNRVolume getSNRVolume(IContext context, int volumeId)
    {
        EnumSNRVolumes cmd = new EnumSNRVolumes(context, 0, volumeId);
        if (!cmd.sendRequest() || cmd._volumes.isEmpty())
            return null;
        return (SNRVolume) cmd._volumes.get(0);
    }

    protected int getCommandSubType()
    {
        return MSG_ENUM_SNR_VOLUMES;
    }

    protected String getOperationDescription()
    {
        return "SNR volumes";
    }

    protected int getOperationType()
    {
        return 0;
    }

    protected byte[] getRequestData()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream dos = new UTFOuputStream(baos);
        try
        {
            dos.writeInt(3);
            dos.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            if (_pool != null)
                dos.writeIDNameItem(SCRATCH_VOLUME_POOL_ITEM, _pool);
            else if (_volumeId != 0)
                dos.writeIDItem(SAN_VOLUME_ID_ITEM, _volumeId);
            else
                dos.writeIDItem(CLIENT_ID_ITEM, _clientId);
            dos.writeEndItem();
        }
        catch (IOException e)
        {
            Logger.instance().println(new Object[] { e });
        }
        return baos.toByteArray();
    }

    protected void onReplyItem(GUIMessageIterator iter) throws IOException
    {
        if (iter.getItemType() == SNR_VOLUME_ITEM)
        {
            int[] v = new int[8];
            for (int i = 0; i < v.length; i++)
                v[i] = iter.readInt();
            String displayText = iter.getString();
            String deviceName = iter.getString();
            _current = new SNRVolume(getContext(), v, displayText, deviceName);
            _volumes.add(_current);
        }
        else if (iter.getItemType() == SNR_MOUNT_POINT_ITEM && _current != null)
        {
            int clientId = iter.readInt();
            int hostFlags = iter.readInt();
            String hostName = iter.getString();
            String path = iter.getString();
            _current.addMountPoint(new SNRHost(getContext(), clientId, hostName, hostFlags), path);
        }
    }
}
