/*
 * Holds a single mutable extension string, which is null until setExtendtion is called.
 */
package telnerex.components;

public class RenameFileObject
{
	private String extendtion = null;
	
	public RenameFileObject(){}
	
	public void setExtendtion(String ext)
	{
		this.extendtion = ext;
	}
	
	public String getExtendtion()
	{
		return this.extendtion;
	}
}
