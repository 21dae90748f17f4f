package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;

/**
 * A browse node of a replicated (QR) NAS volume: the replication volume with its source volume
 * (the primary) and destination volume (the replica or snapshot), copied by OSSV or by SNR.
 */
public class QrBrowseNasVolumeNode extends CommNetBrowseTreeNode
{
    private SNRVolume replicationVolume;
    private SNRVolume sourceVolume;
    private SNRVolume destinationVolume;
    private boolean ossv;

    public QrBrowseNasVolumeNode(IContext context, SNRVolume replicationVolume, SNRVolume sourceVolume,
            SNRVolume destinationVolume, boolean ossv)
    {
        super(context, destinationVolume.getDisplayText2(), true);
        this.replicationVolume = replicationVolume;
        this.sourceVolume = sourceVolume;
        this.destinationVolume = destinationVolume;
        this.ossv = ossv;
    }

    public SNRVolume getReplicationVolume()
    {
        return replicationVolume;
    }

    public SNRVolume getSourceVolume()
    {
        return sourceVolume;
    }

    public SNRVolume getDestinationVolume()
    {
        return destinationVolume;
    }

    /** Whether the volume is copied by OSSV (else by SNR). */
    public boolean isOssv()
    {
        return ossv;
    }
}
