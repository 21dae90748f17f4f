package telnerex.ida.filerepl.fanin;

import java.util.ArrayList;
import java.util.List;

public class PairInfoContainer
{
    /**
     * This is the pairs
     */
    private List<PairInfo> pairs = new ArrayList<PairInfo>();

    /**
     * This method returns a copy of the list of pairs.
     */
    public List<PairInfo> getPairs()
    {
        // Returns a copy, so callers cannot add or remove pairs in the container.
        return new ArrayList<PairInfo>(this.pairs);
    }

    /**
     * @param pair
     */
    public void addPair(PairInfo pair)
    {
        this.pairs.add(pair);
    }
}
