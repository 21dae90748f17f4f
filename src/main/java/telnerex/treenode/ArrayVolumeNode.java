package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.Volume;

/**
 * A volume of an array in the array management tree.
 */
public class ArrayVolumeNode extends ArrayFeatureNode
{
    private static final long serialVersionUID = 1L;

    private final Volume volume;

    public ArrayVolumeNode(IContext context, Volume volume, long arrayControlId)
    {
        super(context, 0, volume.getVolumeEntity().getVolumeName(), false, arrayControlId);
        this.volume = volume;
    }

    public Volume getVolume()
    {
        return volume;
    }
}
