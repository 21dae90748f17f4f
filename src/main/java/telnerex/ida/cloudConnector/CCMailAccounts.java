/*
 * Enumerates cloud mail account kinds with one constant, GMAIL, whose enum value is 1;
 * getEnumByIndexes returns GMAIL for 0 and null for anything else.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum CCMailAccounts implements CVEnum {
    @Text(text = "Google Mail")GMAIL (1);

    int value;

    CCMailAccounts(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return this.value;
    }

    static public CCMailAccounts getEnumByIndexes(int value) {
        switch(value) {
            case 0:
                return GMAIL;
            default:
                return null;
        }
    }
}
