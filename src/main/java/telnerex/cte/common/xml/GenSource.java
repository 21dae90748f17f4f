package telnerex.cte.common.xml;

public enum GenSource {
    GUI
}
