/*
 * Gives each personal chat mode a fixed int, starting from 0, that getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum TeamsPersonalChatOperationModes {
	PaidExportAPIs (0),
	FreeChatAPIs (1),
	;

	TeamsPersonalChatOperationModes(int enumVal) { this.value = enumVal; }
	int value;

	public int getEnumValue() { return this.value; }
}
