package telnerex.controlpanel.customquery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import telnerex.msgs.App.LMDataType;

/**
 * Shared helpers of the custom query screens.
 */
public final class QueryUtils
{
    private QueryUtils()
    {
    }

    /** The data types an output column of a query can have, in their declared order. */
    public static List<LMDataType> getDataTypeModel()
    {
        return Collections.unmodifiableList(Arrays.asList(LMDataType.values()));
    }
}
