/*
 * Fetches and caches, for one client, the SQL Server instance names and the database names of each
 * instance through the SQL IDA service. loadInstances fills the instance list once and
 * loadDatabases fills one entry per instance name. getInstances and getDatabases only read those
 * caches and return null for anything not yet loaded. Both loaders show an hourglass cursor around
 * the remote call, and loadInstances reports empty or error results in a message box on the given
 * component.
 */
package telnerex.ida.sharepointV2.remotebrowse;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SqlInstanceAndDbSelectionHelper implements CommCellAware
{
    public IContext getContext(){return context;}
    private IContext context;
    private int clientId;

    public SqlInstanceAndDbSelectionHelper(IContext context, int clientId){
        this.context = context;
        this.clientId = clientId;
    }
    /**
     * Null means never loaded; any list, even an empty one, marks the load as done.
     */
    private List<String> instances= null;
    private Map<String, List<String>> instanceToDbsMap = new HashMap<String,List<String>>();
    public void loadInstances(Component componentForErrors){
        // After the first call, later calls return at once, even if that call found no instances
        // or showed an error, so each message appears at most once.
        if(instances != null ) return;

        BaseFrame.instance().setHourGlassCursor();
        // Created before the remote call so getInstances returns an empty list, not null, when
        // nothing is found or an error is shown.
        instances = new ArrayList<String>();
        // 81 is the SQL Server application type
        SQLIDAService service =  (SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81);
        Vector sqlServers = service.getSqlServers(clientId, true);
        BaseFrame.instance().resetHourGlassCursor();

        if(sqlServers.size()==0){
            Utilities.showInfoMessage(componentForErrors, IdaStringBank.No_unconfigured_SQL_Server_instances_found6.getI18n(), StringBank.INFORMATION.getI18n());
            return;
        }
        // A lone IdNameItem is treated as an error reply whose name holds the text to show, and
        // the instance list stays empty.
        if(sqlServers.size()==1 && sqlServers.elementAt(0) instanceof IdNameItem){
            Utilities.showErrorMessage(componentForErrors, ((IdNameItem)sqlServers.elementAt(0)).getName());
            return;
        }

        for (Iterator iter = sqlServers.iterator(); iter.hasNext();){
            Object instance = iter.next();
            // Each entry's toString() becomes the instance name, which later serves as the
            // database cache key.
            instances.add(instance.toString());
        }
    }
    public void loadDatabases(Component componentForErrors, String instanceName, String userName, String password){
        List<String> instanceDatabases = instanceToDbsMap.get(instanceName);
        if(instanceDatabases != null ) return;

        instanceDatabases = new ArrayList<String>();
        // The empty list is stored before the fetch, so a later call for the same name returns
        // early even if this fetch throws, leaving that instance with no databases.
        instanceToDbsMap.put(instanceName,  instanceDatabases);

        BaseFrame.instance().setHourGlassCursor();
        SQLIDAService sqlService =  (SQLIDAService)IDAServiceFactory.instance(getContext()).getIDAService(81);
        SelfAppIdItem appIdItem = new SelfAppIdItem(getContext(), clientId, 81, 0, 0, 0, new IdNameItem(0,""));
        appIdItem.setInstanceName(instanceName);
        try{
            Vector vDbs = sqlService.getDatabases(appIdItem);
            BaseFrame.instance().resetHourGlassCursor();
            for (Iterator iter = vDbs.iterator(); iter.hasNext();){
                SqlDatabaseObject dbInfo = (SqlDatabaseObject) iter.next();
                instanceDatabases.add(dbInfo.getName());
            }
        }
        catch(RemoteException e){
            e.printStackTrace();
        }
    }
    public List<String> getInstances(){
        return instances;
    }
    /**
     * Null for an instance whose databases were never requested; otherwise the cached list.
     */
    public List<String> getDatabases(String instanceName){
        return instanceToDbsMap.get(instanceName);
    }
}
