package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.net.VolumeSnapParamsCommand;

/**
 * inferred: the snap parameters of a replication volume: operation flags and the default client.
 */
public class VolumeSnapParams
{
    private int operationFlag;

    private int defaultClient;

    public VolumeSnapParams()
    {
    }

    /** The replication policy's default parameters, null when it has none. */
    public static VolumeSnapParams getDefaultVolumeSnapParams(IContext context, int repPolId)
    {
        return VolumeSnapParamsCommand.getDefaults(context, repPolId);
    }

    public int getOperationFlag()
    {
        return operationFlag;
    }

    public void setOperationFlag(int operationFlag)
    {
        this.operationFlag = operationFlag;
    }

    public int getDefaultClient()
    {
        return defaultClient;
    }

    public void setDefaultClient(int defaultClient)
    {
        this.defaultClient = defaultClient;
    }
}
