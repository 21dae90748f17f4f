package telnerex.cte.common.xml;

public enum ParameterType {
    STRING
}
