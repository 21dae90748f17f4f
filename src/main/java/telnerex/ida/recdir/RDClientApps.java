/*
 * Fetches a client's applications and their volumes once, in the constructor, through
 * EnumClientApps. The result is then kept three ways: the raw list, a list of application values
 * and a map from application to its ReplicationAppVolumes. List getters hand out copies.
 */
package telnerex.ida.recdir;

import telnerex.cte.component.dock.IContext;
import telnerex.snrconfig.ReplicationAppVolumes;
import telnerex.snrconfig.net.EnumClientApps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * contains the applications and their volumes of a client
 */
public class RDClientApps
{
    private List appVolumesList = new ArrayList();
    private List appList = null;
    private Map appMap = null;

    public RDClientApps( IContext context, int clientId )
    {
        // Fills appVolumesList in place.
        EnumClientApps.getClientApps( context, clientId, appVolumesList );

        // create the appList
        appList = new ArrayList();
        appMap = new HashMap();
        int nApps = appVolumesList.size();
        for( int i = 0; i < nApps; i++ )
        {
            ReplicationAppVolumes apps = (ReplicationAppVolumes) appVolumesList.get( i );
            appList.add( apps.getApplication() );
            // If two entries have equal applications, the map keeps the later one while appList
            // keeps both.
            appMap.put( apps.getApplication(), apps );
        }
    }

    public List getAppVolumesList()
    {
        // Returns a shallow copy, so callers can reorder or trim it without touching the stored
        // list.
        return new ArrayList( appVolumesList );
    }

    public List getAppList()
    {
        return new ArrayList( appList );
    }
    
    public ReplicationAppVolumes getApp( String application )
    {
        // Returns null for an application not listed.
        return (ReplicationAppVolumes ) appMap.get( application );
    }

}
