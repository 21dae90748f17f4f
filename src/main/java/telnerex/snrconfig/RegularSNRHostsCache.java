package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;

/**
 * The SNR hosts that are set up for replication (recovery) work.
 */
public class RegularSNRHostsCache extends SNRHostsCache
{
    public RegularSNRHostsCache(IContext context)
    {
        super(context, SNRHost.FLAG_REGULAR);
    }
}
