package telnerex.cte.common.xml;

public enum HideType {
    NONE,
    HIDE_ALL,
    HIDE_EXCEPT
}
