package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.VolumeSnapParams;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * inferred: gets the default snap parameters of a replication policy, or sets the snap parameters
 * of a volume (and adds it to the pool).
 */
public class VolumeSnapParamsCommand extends ManageGalaxyResourceCommand
{
    private final int _policyId;

    private final SNRVolume _volume;

    private final boolean _add2Pool;

    private VolumeSnapParams _params;

    private VolumeSnapParamsCommand(IContext context, int policyId, SNRVolume volume, boolean add2Pool, List errors)
    {
        super(context, errors);
        _policyId = policyId;
        _volume = volume;
        _add2Pool = add2Pool;
        _params = volume == null ? null : volume.getSnapParams();
    }

    /** The policy's default snap parameters, null when the server has none. */
    public static VolumeSnapParams getDefaults(IContext context, int policyId)
    {
        VolumeSnapParamsCommand cmd = new VolumeSnapParamsCommand(context, policyId, null, false, null);
        if (!cmd.sendRequest())
            return null;
        return cmd._params;
    }

    /** Sends the volume's snap parameters; a failure is added to errors. */
    public static boolean setParams(SNRVolume volume, boolean add2Pool, List errors)
    {
        return new VolumeSnapParamsCommand(volume.getContext(), 0, volume, add2Pool, errors).sendRequest();
    }

    protected int getCommandSubType()
    {
        return _volume == null ? MSG_GET_VOLUME_SNAP_PARAMS : MSG_SET_VOLUME_SNAP_PARAMS;
    }

    protected String getOperationDescription()
    {
        return _volume == null ? "Volume snap parameters" : "Set volume snap parameters";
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
            if (_volume == null)
            {
                dos.writeInt(3);
                dos.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                dos.writeIDItem(REPLICATION_POLICY_ID_ITEM_S, _policyId);
            }
            else
            {
                dos.writeInt(6);
                dos.writeIDItem(DOMAIN_ID_ITEM, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                dos.writeIDItem(SAN_VOLUME_ID_ITEM, _volume.getVolumeID());
                dos.writeIDItem(VOLUME_SNAP_PARAMS_ITEM, _params.getOperationFlag());
                dos.writeIDItem(CLIENT_ID_ITEM, _params.getDefaultClient());
                dos.writeIDItem(ADD_TO_POOL_ITEM, _add2Pool ? 1 : 0);
            }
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
        if (iter.getItemType() == VOLUME_SNAP_PARAMS_ITEM)
        {
            _params = new VolumeSnapParams();
            _params.setOperationFlag(iter.readInt());
            _params.setDefaultClient(iter.readInt());
        }
    }
}
