package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.RVScratchPool;

import java.util.List;

/**
 * Lists the volumes of a scratch pool (the SNR volume request, asked by pool).
 */
public class EnumScratchVolumes
{
    /**
     * Adds the pool's volumes (SNRVolume) to the list.
     *
     * @return false when the server reports a failure
     */
    public static boolean getScratchVolumes(IContext context, List volumes, RVScratchPool pool)
    {
        return EnumSNRVolumes.getPoolVolumes(context, pool.getIdNameItem(), volumes);
    }
}
