package telnerex.cte.common.xml;

public enum ComponentType {
    DEFAULT,
    BROWSE,
    DROPDOWN,
    DnDList,
    GROUP_RADIO,
    LOCAL_PATH,
    PANEL,
    TABLE
}
