package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

/**
 * The update status of a client's software (VersionInfo). The values are inferred from the
 * console's baseline status texts (components.Utilities.getBaselineStatus): 1 up to date,
 * 2 needs update, 4 ahead of cache, 8 not applicable, 16 diagnostic updates, else unknown.
 */
public enum UpdateStatus implements CVEnum
{
    @Text(text="Unknown")
    UNKNOWN(0),

    @Text(text="Up To Date")
    UP_TO_DATE(1),

    @Text(text="Needs Update")
    NEEDS_UPDATE(2),

    @Text(text="Ahead of Cache")
    AHEAD_OF_CACHE(4),

    @Text(text="N/A")
    NOT_APPLICABLE(8),

    @Text(text="Has Diagnostic Updates")
    HAS_DIAGNOSTIC_UPDATES(16);

    int value;

    UpdateStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static UpdateStatus getEnumByValue(int id)
    {
        for (UpdateStatus status : values())
        {
            if (status.value == id)
            {
                return status;
            }
        }
        return null;
    }
}
