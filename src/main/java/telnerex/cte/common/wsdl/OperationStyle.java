/*
 * Maps the text of a SOAP operation's style attribute to a constant.
 */
package telnerex.cte.common.wsdl;

public enum OperationStyle {
    DOCUMENT ("document"), RPC ("rpc");

    private String attributeValue;

    OperationStyle(String attributeValue) {
        this.attributeValue = attributeValue;
    }


    /**
     * Case-insensitive, so "RPC" or "rpc" both give RPC; null or any other text gives null, which
     * callers must handle.
     */
    public static OperationStyle fromAttribute(String attributeValue) {
        if (attributeValue == null) return null;
        for (OperationStyle style : OperationStyle.values()) {
            if (style.attributeValue.equalsIgnoreCase(attributeValue)) {
                return style;
            }
        }

        return null;
    }
}
