/*
 * Defines two retention modes, each paired with a display text through the Text annotation and a
 * fixed int code, 0 or 1, returned by getEnumValue.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

/** Sharepoint Index Retention Type **/
public enum SharePointIndexRetentionType {
	/** Source Deletion Time Based Retention**/
	@Text(text = "Deletion Time Based Retention")
	SOURCE_DELETION_TIME(0), 	
	
	/** Admin Deletion Based Retention **/
	@Text(text = "Admin Deletion Based Retention")
	ADMIN_DELETE_RETENTION(1);
	
	int value = 0;
	private SharePointIndexRetentionType(int enumVal) {
		this.value = enumVal;
	}
	
	public int getEnumValue() {
		return value;
	}
}
