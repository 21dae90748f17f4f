/*
 * Builds a lookup from OS id to OSType from one GetOSTypeListReq sent to the master server, run
 * when the single instance is first made by createInstance or getInstance. The map is static, so
 * its entries live for the whole process, and a later call to populateOsMap adds to it or
 * overwrites it. A RemoteException shows the error message and leaves the map as it was, and a
 * response of any other type is ignored. getOsType answers ids of 1 and below without the map.
 */
package telnerex.ida.oracle;

import telnerex.components.Utilities;
import telnerex.msgs.EVGui.GetOSTypeListReq;
import telnerex.msgs.EVGui.GetOSTypeListResp;
import telnerex.msgs.EVGui.OSIdType;
import telnerex.msgs.EVGui.OSType;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OsTypeMap {
    private static OsTypeMap instance;
    private static Map<Integer,OSType> osTypeHashMap = new HashMap<Integer, OSType>();

    private OsTypeMap()
    {
        populateOsMap();
    }

    /**
     * Same lazy check as getInstance; it is used to start the server request early without needing
     * the returned object.
     */
    public static void createInstance(){
        if(instance == null)
            instance = new OsTypeMap();
    }

    public static OsTypeMap getInstance(){
        if(instance == null)
            instance = new OsTypeMap();
        return instance;
    }

    public void populateOsMap()
    {
        GetOSTypeListReq req = new GetOSTypeListReq();
        Object obj = null;
        try
        {
            XMLServerObject xmlServerObject = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext());
            obj = xmlServerObject.requestServer((Object)req);

        }
        catch (RemoteException e1)
        {
            String errorString = e1.getMessage();
            Utilities.showErrorMessage(errorString);
            return;
        }
        if (obj instanceof GetOSTypeListResp){
          List<OSIdType> osTypesList= new ArrayList<OSIdType>();
          osTypesList = ((GetOSTypeListResp)obj).getOsTypes();
          for(int i=0;i<osTypesList.size(); i++)
          {
              // If the response lists an id twice, the later entry replaces the earlier one.
              osTypeHashMap.put(osTypesList.get(i).getOsId(), osTypesList.get(i).getOsType());
          }
       }

    }

	public OSType getOsType(int osId) {
		// Ids 0, 1 and any negative id all give Windows, even when the map is empty because the
		// request failed.
		if (osId <= 1) {
			return OSType.OSTYPE_WINDOWS;
		}
		// Returns null for an id the server did not list, or for every id above 1 if population
		// failed.
		return osTypeHashMap.get(osId);
	}
}
