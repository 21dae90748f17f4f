package telnerex.components;

/**
 * Implemented by tables which set their column widths
 * depending on their parent dimension
 * */
public interface SetTableColSizesInterface
{	
		
	/**
	* set column widths with respect to parent dimensions
	*/
	public void setTableColSizes();

}
