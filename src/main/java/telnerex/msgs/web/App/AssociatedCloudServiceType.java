/*
 * Maps each associated cloud service type to a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum AssociatedCloudServiceType {
	NSX(1),VMC(2),;
	
	int value;
	AssociatedCloudServiceType(int enumVal)
	{
		this.value=enumVal;
	}
	public int getEnumValue()
	{
		return value;
	}
	
	
}
