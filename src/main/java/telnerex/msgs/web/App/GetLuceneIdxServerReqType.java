/*
 * Lists the request kinds, each paired with a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum GetLuceneIdxServerReqType {

    ALL (0),
    RETENTION (1),
    WEEKLYSTATS (2),
    SPACERECLAMATION (3),
    SUBCLIENT_DETAILS (4);

    int value;

    GetLuceneIdxServerReqType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
