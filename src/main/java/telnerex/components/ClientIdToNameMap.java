/*
 * Builds a client id to name lookup once, at construction, from either all machines or only the
 * data service's clients, depending on the flag. The first name seen for an id is kept. getName
 * returns the stored name or a generated fallback, and reInit rebuilds the map from the same
 * source.
 */
package telnerex.components;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class ClientIdToNameMap implements CommCellAware
{
    private Map clientIdToNameMap = null;
    private boolean isForAllMachines = false;
    private IContext context;
    public ClientIdToNameMap(IContext context)
    {
        this.context = context;
        init();
    }
    
    public ClientIdToNameMap(IContext context, boolean isForAllMachines)
    {
        this.context = context;
        this.isForAllMachines = isForAllMachines;
        init();
    }
    
    private void init()
    {
        // Populates only when the map is null, so reInit must clear it first for a rebuild to
        // happen.
        if(clientIdToNameMap == null)
        {
            clientIdToNameMap = new HashMap();
            populateMap();
        }
    }
    
    public void reInit()
    {
        // Rebuilds from the current client list, using the source chosen at construction.
        clientIdToNameMap = null;
        init();
    }

    private void populateMap()
    {
        if(isForAllMachines)
        {
            populateForAllMachines();
        }
        else
        {
            populateForOnlyClients();
        }
    }
    
    private void populateForOnlyClients()
    {
        IClient[] aClients = DataService.getInstance(getContext()).getDataService().getAllClients();
        for(int client = 0;client < aClients.length;client++)
        {
            IClient iClient = aClients[client];
            String name = iClient.getName();
            int id = iClient.getId();
            Integer key = new Integer(id);
            // On a repeated id, the earlier name wins.
            if(clientIdToNameMap.get(key) == null)
                clientIdToNameMap.put(key, name);
        }
    }
    
    private void populateForAllMachines()
    {
        // The machine list is read from ClientsNode instead of the data service, and each element
        // is cast to IdNameItem.
        Vector allMachines = ClientsNode.instance(getContext()).getAllMachines();
        for(int machine = 0;machine < allMachines.size();machine++)
        {
            IdNameItem iClient = (IdNameItem)allMachines.elementAt(machine);
            String name = iClient.getName();
            int id = iClient.getId();
            Integer key = new Integer(id);
            if(clientIdToNameMap.get(key) == null)
                clientIdToNameMap.put(key, name);
        }
    }
    
    public String getName(int clientId)
    {
        String returnString = (String)clientIdToNameMap.get(new Integer(clientId));
        // An unknown id, say 7, gives "Client_id_7" instead of null.
        if(returnString == null)
            returnString = "Client_id_" + clientId;
        return returnString;
    }
    
    /**
     * @return IContext
     */
    public IContext getContext()
    {
        return context;
    }
}
