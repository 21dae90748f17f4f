package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.net.ManageQrResourceCommand;

import java.util.List;

/**
 * A scratch pool: the volumes QR policies copy data to, on one host. Its flags say whether it is
 * kept for Snapvault or for Snapmirror only.
 */
public class RVScratchPool
{
    /** Flags of a pool (SCRATCH_POOL_INFO_ITEM): chosen. */
    public static final int FLAG_SNAPVAULT_ONLY = 0x1;
    public static final int FLAG_SNAPMIRROR_ONLY = 0x2;

    private IContext context;

    private IdNameItem idName;

    private int hostId;

    private int flags;

    public RVScratchPool(IContext context, IdNameItem idName, int hostId, int flags)
    {
        this.context = context;
        this.idName = idName;
        this.hostId = hostId;
        this.flags = flags;
    }

    public IContext getContext()
    {
        return context;
    }

    public int getScratchPoolID()
    {
        return idName.getId();
    }

    public String getScratchPoolName()
    {
        return idName.getName();
    }

    public IdNameItem getIdNameItem()
    {
        return idName;
    }

    public int getHostId()
    {
        return hostId;
    }

    public int getFlags()
    {
        return flags;
    }

    public boolean isSnapvaultOnly()
    {
        return (flags & FLAG_SNAPVAULT_ONLY) != 0;
    }

    public void setSnapvaultOnly(boolean b)
    {
        flags = b ? flags | FLAG_SNAPVAULT_ONLY : flags & ~FLAG_SNAPVAULT_ONLY;
    }

    public boolean isSnapmirrorOnly()
    {
        return (flags & FLAG_SNAPMIRROR_ONLY) != 0;
    }

    public void setSnapmirrorOnly(boolean b)
    {
        flags = b ? flags | FLAG_SNAPMIRROR_ONLY : flags & ~FLAG_SNAPMIRROR_ONLY;
    }

    /**
     * Adds a volume to this (stored) pool on the server.
     *
     * @param messages gets the text of a failure
     * @return true when the server added it
     */
    public boolean addVolume(SNRVolume vol, List messages)
    {
        return new ManageQrResourceCommand(context, GUIMessageConstants.MSG_MANAGE_SCRATCH_POOL,
                GUIMessageConstants.QR_OPERATION_ADD_VOLUME, getScratchPoolName(), messages)
                .addItem(GUIMessageConstants.SCRATCH_POOL_INFO_ITEM, new int[] { getScratchPoolID(), hostId, flags }, getScratchPoolName())
                .addItem(GUIMessageConstants.SAN_VOLUME_ID_ITEM, new int[] { vol.getVolumeID() }, null)
                .sendRequest();
    }

    public String toString()
    {
        return getScratchPoolName();
    }
}
