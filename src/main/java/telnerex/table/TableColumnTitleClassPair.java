/*
 * Immutable pair of a column title and the class of that column's values, both fixed by the
 * constructor.
 */
package telnerex.table;

public class TableColumnTitleClassPair
{
	private final String _title;
	private final Class _type;
	
	public TableColumnTitleClassPair( String title, Class type )
	{
		_title = title;
		_type = type;
	}
	
	public final String getTitle()
	{
		return( _title );
	}
	
	public final Class getType()
	{
		return( _type );
	}
}
