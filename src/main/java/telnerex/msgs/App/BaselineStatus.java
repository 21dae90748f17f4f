/*
 * The baseline status of an installed package: the codes and texts of Utilities.getBaselineStatus,
 * the one place that reads them from the CommServe's numbers.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum BaselineStatus implements CVEnum
{
    @Text(text = "Up To Date") UP_TO_DATE(1),
    @Text(text = "Needs Update") NEEDS_UPDATE(2),
    @Text(text = "Ahead of Cache") AHEAD_OF_CACHE(4),
    @Text(text = "N/A") NOT_APPLICABLE(8),
    @Text(text = "Hotfix") HAS_DIAGNOSTIC_UPDATES(16);

    int value;

    BaselineStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BaselineStatus getEnumByValue(int id)
    {
        for (BaselineStatus status : values())
        {
            if (status.value == id)
            {
                return status;
            }
        }
        return null;
    }
}
