/*
 * Lists cloud storage operations, each tied to a fixed integer code that getEnumValue returns: 0,
 * 1 or 2.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum CloudStorageOperation {

    NONE(0),
    
    @Text(text="Detect")
    DETECT(1),
    @Text(text="Verify")
    Verify(2);
	
	int value = 0;
	CloudStorageOperation(int enumVal)
	{
		this.value = enumVal;
	}
	public int getEnumValue()
	{
		return (int)this.value;
	}
}
