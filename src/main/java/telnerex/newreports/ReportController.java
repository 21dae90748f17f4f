package telnerex.newreports;

import telnerex.commcell.CommCellAware;
import telnerex.schedule.CVTask;

/**
 * The primary interface for Reports related Controllers,
 * depicts the Controller methods required by the Report UI.
 */

public interface ReportController extends CommCellAware
{
    /**
     *
     * @return true for valid and false for invalid values
     */
    public boolean verifyValues ();

    /**
     * Returns the task that holds the report settings currently entered.
     */
    public CVTask getCVTaskDetails();

}
