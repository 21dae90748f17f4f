package telnerex.cte.common.xml;

/**
 * An enum of a message package; its constants travel as their numeric code.
 */
public interface CVEnum {
    int getEnumValue();
}
