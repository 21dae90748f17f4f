package telnerex.ida.xChange.mailbox;

import java.util.Vector;

/**
 * Collects paths and data rows while removing duplicates. newPath records each distinct path once;
 * addData merges request rows, keyed by their last element's string, into the pending set; recover
 * returns that set and starts a fresh one.
 */
public class XmbNewBackupSetProblemsHandler
{
    private Vector preDiscoverPaths = new Vector();
    /**
     * Returns true and records the path the first time it is seen, and false on any later call
     * with an equal string.
     */
    public boolean newPath( String path )
    {
        int size = preDiscoverPaths.size();
        for ( int i = 0; i < size; i ++ )
        {
            String tmpPath = preDiscoverPaths.elementAt( i ).toString();
            if( tmpPath.equals( path ) )
                return false;
        }
        preDiscoverPaths.addElement( path );
        return true;
    }

    private Vector cancelUnconfigLeftData = new Vector();
    public void setData( Vector data )
    {
        // Stores the caller's vector itself, so later addData calls modify that same object.
        cancelUnconfigLeftData = data;
    }
    public void addData( Vector data )
    {
        // Captured before the loop, so each incoming row is compared only with the rows present
        // before this call.
        int de6Size = cancelUnconfigLeftData.size();
        int size = data.size();
        for ( int i = 0; i < size; i ++ )
        {
            // Takes from the front, so the passed vector is emptied as it is processed.
            Vector requestData = (Vector)data.remove( 0 );
            String path = requestData.elementAt( requestData.size() - 1
                    ).toString();
            boolean isNew = true;
            for ( int iPath = 0; iPath < de6Size; iPath ++ )
            {
                Vector tmpData = ( Vector )cancelUnconfigLeftData.elementAt(
                        iPath );
                String tmpPath = tmpData.elementAt( tmpData.size() - 1
                        ).toString();
                if ( tmpPath.equals( path ) )
                {
                    isNew = false;
                    break;
                }
            }
            if ( isNew )
                cancelUnconfigLeftData.addElement( requestData );
        }
    }
    public Vector recover()
    {
        // Hands back the accumulated rows and starts an empty vector, so the next recover returns
        // only rows added after this one.
        Vector ret = cancelUnconfigLeftData;
        cancelUnconfigLeftData = new Vector();
        return ret;
    }
}
