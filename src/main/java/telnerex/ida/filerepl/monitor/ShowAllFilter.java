/*
 * Accepts every entry, shows a localized show-all label, and reports itself as the show-all
 * filter.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.ida.filerepl.FilereplStringBank;

public class ShowAllFilter extends AbstractFilter {
    private static final String SHOW_ALL_PAIRS = FilereplStringBank.Show_All_Pairs.getI18n();
    
    public boolean matches(MonitorTableEntry e) {
        return true;
    }

    public String toString() {
        return SHOW_ALL_PAIRS;
    }

    /**
     * Returns true here to mark this filter apart from the others.
     */
    public boolean isShowAllFilter() {
        return true;
    }
}
