package telnerex.databrowse;

import java.util.GregorianCalendar;

/**
 * A restore screen that takes the browse time chosen in a {@link TimeCollectDialog}.
 */
public interface BrowseOptionInterface
{
    /**
     * @param time the chosen time (seconds since 1970), 0 for the latest data
     * @param time2 the same time (implementers read whichever of the two they need)
     * @param calendar the chosen time as a calendar in the chosen time zone
     */
    public void setFromTime(int time, int time2, GregorianCalendar calendar);
}
