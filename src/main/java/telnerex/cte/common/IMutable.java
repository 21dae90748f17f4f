/*
 * Contract for objects that track unsaved changes, save them and notify registered listeners.
 */
package telnerex.cte.common;

public interface IMutable 
{
		
	public boolean 			isDirty();
	
	public void 			setDirty( boolean fDirty);

	public void				save();
	
	public void 			addMutableListener( IMutableListener listener);

	public void 			removeMutableListener( IMutableListener listener);

}
