package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.net.MsgGetApplicationTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helper class to store all the user defined apptypes which are in the CommCell.
 * User defined means the apps which are otherwise unknown to the UI.
 */
public class RDClientUserDefinedApps implements CommCellAware
{
    private IContext context;
    private int clientId;

    public IContext getContext()
    {
        return context;
    }

    private List apps = new ArrayList();
    private Map idToAppMap = new HashMap();
    
    public RDClientUserDefinedApps( IContext context, int clientId )
    {
        this.context = context;
        this.clientId = clientId;


        // Fills apps in place from the server for this client.
        MsgGetApplicationTypes.send( getContext(), clientId, apps );

        // get all apps and store in a map against appTypeId
        Iterator iter = apps.iterator();
        while ( iter.hasNext() )
        {
            ApplicationTypeData app = (ApplicationTypeData) iter.next();
            int appId = app.getApplicationType().getId();
            // Keyed by application type id; a repeated id keeps only the last entry in the map,
            // while apps keeps all of them.
            idToAppMap.put( new Integer( appId ), app);
        }


    }

    public List getAllApps()
    {
        // Returns the internal list itself, not a copy, so changes made by callers affect this
        // object.
        return apps;
    }

    public ApplicationTypeData getApp( int appId )
    {
        // Returns null for an application type id not reported for this client.
        return (ApplicationTypeData ) idToAppMap.get( new Integer( appId ) );
    }


    public int getClientId()
    {
        return clientId;
    }


}
