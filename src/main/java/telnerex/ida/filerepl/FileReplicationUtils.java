/*
 * Finds a replication pair by id with a linear scan of the list, returning the first match or null
 * when none matches.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Iterator;

public class FileReplicationUtils 
{

	public FileReplicationUtils() 
	{
	}
	
	public static final ReplicationPairData getPair ( int id, ArrayList pairs )
	{
		for ( Iterator usI  = pairs.iterator(); usI.hasNext(); )
		{
			ReplicationPairData data = (ReplicationPairData)usI.next();
			if ( data.getId() == id )
				return data;
		}

		return null;
	}

}
