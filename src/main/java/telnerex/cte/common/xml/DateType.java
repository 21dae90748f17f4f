package telnerex.cte.common.xml;

public enum DateType {
    DATE,
    DATE_TIME
}
