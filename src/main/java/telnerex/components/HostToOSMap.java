/*
 * Keeps a process-wide table from client id to an integer OS type, filled once from the list of
 * all clients that DataService returns, and answers OS-family questions from it. init loads the
 * table only while it is still null, reInit drops it and loads it again, and getOsTypeOfHost calls
 * init first if nothing is loaded yet. Each is* predicate reads the type through getOsTypeOfHost
 * and passes it to the matching GUIMessage test, so they all share the same fallback for unknown
 * ids.
 */
package telnerex.components;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessage;

import java.util.HashMap;

//Client side cache which maps client ID to OS type.
public class HostToOSMap 
{
    /**
     * Null means not loaded yet; keys are Integer client ids and values are Integer OS types.
     */
    private static HashMap _osTypeMap = null;
    
    private HostToOSMap() 
    {
        super();
    }
    
    public synchronized static void init(IContext context)
    {
        if(_osTypeMap != null) return;
        
        _osTypeMap = new HashMap();
        populateOsTypesOfHosts(context);
    }
    
    /**
     * Clears the cache and loads it again.
     */
    public synchronized static void reInit(IContext context)
    {
         // Setting the field to null first is what lets the null guard in init pass, so the table
         // is rebuilt.
         _osTypeMap = null;
         HostToOSMap.init(context);
    }
    
    private static void populateOsTypesOfHosts(IContext context)
    {
        IClient clients[] = DataService.getInstance(getContext(context)).getDataService().getAllClients();
        int opType;
        for(int i = 0; i < clients.length; ++i)
        {
            IClient c = clients[i];
            opType = c.getOsType();
            Integer hostId = new Integer(c.getId());
            // When a client id appears more than once in the list, the OS type of its first entry
            // is the one kept.
            if(_osTypeMap.get(hostId) == null) //duplicates
            {
                _osTypeMap.put(hostId, new Integer(opType));
            }
        }
    }
    
    private static IContext getContext(IContext context)
    {
        return context;
    }
    
    public static int getOsTypeOfHost(IContext context, int clientId)
    {
        if(_osTypeMap == null)
        {
            HostToOSMap.init(context);
        }
        Integer opType = (Integer)_osTypeMap.get(new Integer(clientId));
        if(opType == null)
        {
            // An id missing from the table reads as type 3, so the predicates below answer for
            // type 3 instead of failing.
            opType = new Integer(3);
        }
        
        return opType.intValue();
    }
    
    public static boolean isNasOs(IContext context, int clientId)
    {
        return GUIMessage.isNasOS(getOsTypeOfHost(context, clientId));
    }
    
    public static boolean isNetwareOs(IContext context, int clientId)
    {
    	return GUIMessage.isNetwareOS(getOsTypeOfHost(context, clientId));
    }
    
    public static boolean isUnixOs(IContext context, int clientId)
    {
        return GUIMessage.isUnixOS(getOsTypeOfHost(context, clientId));
    }
    
    public static boolean isHPOS(IContext context, int clientId)
    {
    	return GUIMessage.isHPOS(getOsTypeOfHost(context, clientId));
    }
    
    public static boolean isAixOS(IContext context, int clientId)
    {
    	return GUIMessage.isAixOS(getOsTypeOfHost(context, clientId));
    }

}
