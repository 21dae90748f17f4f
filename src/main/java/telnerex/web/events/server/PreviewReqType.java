/*
 * Three preview request kinds, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.web.events.server;

public enum PreviewReqType {
    	Text(0),
        Html(1),
        Attribute(2) ;
    	
    	int value;

    	PreviewReqType(int enumVal) {
            value = enumVal;
        }
        public int getEnumValue() {
            return value;
        }
}
