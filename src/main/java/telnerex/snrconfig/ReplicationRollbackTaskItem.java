package telnerex.snrconfig;

import telnerex.net.IdNameItem;
import telnerex.oldschedule.TaskItem;

/**
 * A rollback of a replica (QR) volume onto its source volume, as
 * snrconfig.net.RollbackReplicaCommand sends it.
 */
public class ReplicationRollbackTaskItem extends TaskItem
{
    private int qrRecoveryOptions;

    private int sourceClientId;

    private int destClientId;

    private int appTypeId;

    private long option;

    private IdNameItem sourceVolItem = new IdNameItem(0, "");

    private IdNameItem destVolItem = new IdNameItem(0, "");

    private String echoviewApplianceName = "";

    private boolean diffMode;

    private boolean keepOnline;

    /** Whether a point in time (given by getUnixTime) is mounted rather than the latest image. */
    private boolean pitMount;

    private int unixTime;

    public int getQrRecoveryOptions()
    {
        return qrRecoveryOptions;
    }

    public void setQrRecoveryOptions(int qrRecoveryOptions)
    {
        this.qrRecoveryOptions = qrRecoveryOptions;
    }

    public int getSourceClientId()
    {
        return sourceClientId;
    }

    public void setSourceClientId(int sourceClientId)
    {
        this.sourceClientId = sourceClientId;
    }

    public int getDestClientId()
    {
        return destClientId;
    }

    public void setDestClientId(int destClientId)
    {
        this.destClientId = destClientId;
    }

    public int getAppTypeId()
    {
        return appTypeId;
    }

    public void setAppTypeId(int appTypeId)
    {
        this.appTypeId = appTypeId;
    }

    public long getOption()
    {
        return option;
    }

    public void setOption(long option)
    {
        this.option = option;
    }

    public IdNameItem getSourceVolItem()
    {
        return sourceVolItem;
    }

    public void setSourceVolItem(IdNameItem sourceVolItem)
    {
        this.sourceVolItem = sourceVolItem;
    }

    public IdNameItem getDestVolItem()
    {
        return destVolItem;
    }

    public void setDestVolItem(IdNameItem destVolItem)
    {
        this.destVolItem = destVolItem;
    }

    public String getEchoviewApplianceName()
    {
        return echoviewApplianceName;
    }

    public void setEchoviewApplianceName(String echoviewApplianceName)
    {
        this.echoviewApplianceName = echoviewApplianceName;
    }

    public boolean isDiffMode()
    {
        return diffMode;
    }

    public void setDiffMode(boolean diffMode)
    {
        this.diffMode = diffMode;
    }

    public boolean isKeepOnline()
    {
        return keepOnline;
    }

    public void setKeepOnline(boolean keepOnline)
    {
        this.keepOnline = keepOnline;
    }

    public boolean isPitMount()
    {
        return pitMount;
    }

    public int getUnixTime()
    {
        return unixTime;
    }

    /** Mounts the image of the given time (seconds since 1970); 0 goes back to the latest image. */
    public void setPitTime(int unixTime)
    {
        this.unixTime = unixTime;
        this.pitMount = unixTime != 0;
    }
}
