package telnerex.ida;

import telnerex.components.Utilities;
import telnerex.cte.util.UTF8String;

/**
 * IDataStoragePolicyName interface.
 */
public interface IDataStoragePolicyName {

    /**
     * Get the data storage policy name.
     *
     * @return the data storage policy name.
     */
    String getDataStoragePolicyName();

    /**
     * Get the data storage policy name, or an empty string if it cannot be resolved.
     *
     * @return the data storage policy name, or an empty string.
     */
    default String getValue() {
        // Any failure in the getter, not only a null, yields the empty string instead of
        // propagating.
        return Utilities.resolve(this::getDataStoragePolicyName, UTF8String.emptyString);
    }
}
