package telnerex.cte.common.xml;

public enum SearchGroupType {
    common,
    file,
    email
}
