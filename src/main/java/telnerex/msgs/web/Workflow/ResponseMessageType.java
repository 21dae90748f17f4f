/*
 * Response message kinds with codes 0 to 7, where getEnumValue equals ordinal(), so inserting a
 * constant shifts that match.
 */
package telnerex.msgs.web.Workflow;

public enum ResponseMessageType {

	GENERIC_RESP(0),
	INFORMATION_MESSAGE(1),
	USER_POPUP(2),
	END_USER_SESSION(3),
	START_WORKFLOW_RESP(4),
	INPUT_PAGE(5),
	WIZARD_POPUP(6),
	DEBUG_MESSAGE(7),
	;
	
	int value;
	
ResponseMessageType(int enumVal) {
       value = enumVal;
    }
public int getEnumValue() {
		return value;
	}
	
}
