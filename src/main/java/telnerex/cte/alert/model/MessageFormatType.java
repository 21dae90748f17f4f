/*
 * Notification message formats, each carrying the fixed integer that getEnumValue returns for
 * CVEnum.
 */
package telnerex.cte.alert.model;

import telnerex.cte.common.xml.CVEnum;

/**
 * Format of an alert notification message.
 */
public enum MessageFormatType implements CVEnum {
    HTML(1),
    TEXT(2);

    int value;

    MessageFormatType(int value)
    {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }

}
