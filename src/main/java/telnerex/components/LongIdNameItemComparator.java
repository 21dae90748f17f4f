package telnerex.components;

import telnerex.net.LongIdNameItem;

import java.util.Comparator;

/** To sort LongIdNameItems. If the passed Object is an instance of LongIdNameItem then its name is used
 * in the comparison.
*/



public class LongIdNameItemComparator implements Comparator
{

	/** compare(): Method implementing the Comparator interface
	*/
	public int compare( Object o1, Object o2 )
	{
		if( o1 == o2 )
		return 0;
		// Null sorts before any other value, and two identical references are equal.
		if( o1 == null )
		return -1;
		if( o2 == null )
		return +1;

		Object v1 = o1;
		if ( o1 instanceof LongIdNameItem )
		v1 = ((LongIdNameItem)o1).getName();
		Object v2 = o2;

		if ( o2 instanceof LongIdNameItem )
		v2 = ((LongIdNameItem)o2).getName();

		// When a name is null, comparing the names again gives the null order above.
		if( v1 == null || v2 == null )
		{
				return compare ( v1, v2 );
		}
		// Names and other objects are compared as text without regard to case, so "abc" equals
		// "ABC".
		return v1.toString().compareToIgnoreCase ( v2.toString() );
	}

}
