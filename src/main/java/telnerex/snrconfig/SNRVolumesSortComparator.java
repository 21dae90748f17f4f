package telnerex.snrconfig;

import java.util.Comparator;

/**
 * Orders SNR volumes by the text the given client sees for them (their mount point there).
 */
public class SNRVolumesSortComparator implements Comparator
{
    private int clientId;

    public SNRVolumesSortComparator(int clientId)
    {
        this.clientId = clientId;
    }

    public int compare(Object o1, Object o2)
    {
        String s1 = ((SNRVolume) o1).getDisplayText(clientId);
        String s2 = ((SNRVolume) o2).getDisplayText(clientId);
        return String.valueOf(s1).compareToIgnoreCase(String.valueOf(s2));
    }
}
