/*
 * Each constant carries a fixed int; PaidExportAPIs is 2 here but 0 in
 * TeamsPersonalChatOperationModes.
 */
package telnerex.msgs.web.App;

public enum TeamsChannelChatOperationModes {
	ServiceAccountBased (0),
	FreeProtectedAPIs (1),
	PaidExportAPIs (2),
	;

	TeamsChannelChatOperationModes(int enumVal) { this.value = enumVal; }
	int value;

	public int getEnumValue() { return this.value; }
}
