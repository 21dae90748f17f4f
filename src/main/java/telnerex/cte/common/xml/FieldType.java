package telnerex.cte.common.xml;

public enum FieldType {
    literal,
    integral,
    datetime,
    _boolean,
    scoped
}
