/*
 * Lists the two dashboard display modes; each carries a fixed integer that getEnumValue returns.
 */
package telnerex.msgs.web.App;

/*
* This enum is used to represent various modes in which 
* the office 365 tenant dashboard can be displayed
*/
public enum Office365DashboardMode{
	TENANT_VIEW(1),
	SELFSERVICE_VIEW(2);
	
	int value;
	
	private Office365DashboardMode(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return this.value;
	}
}
