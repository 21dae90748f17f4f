package telnerex.cte.common.xml;

/**
 * Lowest client version a search filter is offered for.
 */
public enum FilterSupportedVersion {
    ALL(0);

    private final int enumValue;

    FilterSupportedVersion(int enumValue) {
        this.enumValue = enumValue;
    }

    public int getEnumValue() {
        return enumValue;
    }
}
