package telnerex.net;

/**
 * A mutable pair of int ids with value equality and a copy method.
 */
public class IdIdItem
{
	int id1 = 0;
	int id2 = 0;
	
	public IdIdItem( int id1, int id2 )
	{
		this.id1 = id1;
		this.id2 = id2;
	}
	
	public IdIdItem()
	{
	}
	
	public void setFirstId( int id )
	{
		id1 = id;
	}
	
	public int getFirstId()
	{
		return id1;
	}

	public void setSecondId( int id )
	{
		id2 = id;
	}
	
	public int getSecondId()
	{
		return id2;
	}
	
	public boolean equals( Object obj )
	{
		// instanceof lets subclass instances compare equal when both ids match.
		if( ! (obj instanceof IdIdItem) )
			return false;
		
		IdIdItem item = (IdIdItem) obj;
		if( item.getFirstId() != this.getFirstId() ||
			item.getSecondId() != this.getSecondId() )
			return false;
		else
			return true;
	}

	public int hashCode() {
		// The sum of the ids, so (2, 5) and (5, 2) share hash 7 while not being equal.
		return id1 + id2;
	}
	
	public IdIdItem copy()
	{
		// Returns a separate object, so later setter calls on either one do not affect the other.
		IdIdItem item = new IdIdItem();
		item.setFirstId( id1 );
		item.setSecondId( id2 );
		return item;
	}
}
