/*
 * Tracks evaluation licenses the user may convert to permanent: per license type it keeps a total
 * available count and a running free count, plus a list of license-and-client entries. Callers
 * register totals and entries, optionally attach installed-on entities, set a client name map and
 * call updateWithClientNames before display. The inner table interface exposes the entry list to
 * ConvertToPermanentTableModel, and toggling a row goes through setConverted, which keeps the free
 * count per type in step. getConvertedLicenseCumClients then reports the chosen license type and
 * client id pairs.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.ClientIdToNameMap;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversionDetailsOfEvalToPermanent implements CommCellAware 
{
    private IContext context;

    public IContext getContext(){
        return this.context;
    }

    /**
     * Both maps are keyed by license type; the getters unbox the stored value, so a type must be
     * registered through putNumTotalAvailableForLicenseType before any getter, increment or
     * decrement uses it.
     */
    private Map licenseTypeToNumTotalAvailable = new HashMap();
    private Map licenseTypeToNumCurrentFree = new HashMap();
    /**
     * Entries in the order they were added; this order is also the table row order.
     */
    private List licenseCumClients = new ArrayList();

    private ClientIdToNameMap clientNameMap;

    public ConversionDetailsOfEvalToPermanent(IContext context) {
        this.context = context;
    }
    
    /**
     * Calling this again for a type resets its free count to the new total, discarding any
     * conversions already counted against it.
     */
    public void putNumTotalAvailableForLicenseType(int licType, int numTotalAvailable) {
        licenseTypeToNumTotalAvailable.put(new Integer(licType), new Integer(numTotalAvailable));
		
		// Initialize the current number free to the total number available!
		// It will be different if the user has converted any!
        putNumCurrentFreeForLicenseType(licType, numTotalAvailable);
    }

    private void putNumCurrentFreeForLicenseType(int licType, int currentFree) {
        licenseTypeToNumCurrentFree.put(new Integer(licType), new Integer(currentFree));
    }

    public int getNumTotalAvailableForLicenseType(int licType) {
        return ((Integer)licenseTypeToNumTotalAvailable.get(new Integer(licType))).intValue();
    }

    public int getNumCurrentFreeForLicenseType(int licType) {
        return ((Integer)licenseTypeToNumCurrentFree.get(new Integer(licType))).intValue();
    }

    /**
     * No upper bound is checked here; setConverted only increments when an entry goes from
     * converted back to unconverted.
     */
    public void incrementNumCurrentFreeForLicenseType(int licType) {
        int currentFree = getNumCurrentFreeForLicenseType(licType);
        currentFree += 1;
        putNumCurrentFreeForLicenseType(licType, currentFree);
    }

    /**
     * No lower bound is checked here; setConverted refuses to convert when the free count is
     * already zero or below, which is what keeps this from going negative through the table.
     */
    public void decrementNumCurrentFreeForLicenseType(int licType) {
        int currentFree = getNumCurrentFreeForLicenseType(licType);
        currentFree -= 1;
		putNumCurrentFreeForLicenseType(licType, currentFree);
    }

    public void addLicenseCumClient(int licType, int clientId) {
        LicenseCumClient lcc = new LicenseCumClient();
        lcc.setLicenseType(licType);
        lcc.setClientId(clientId);
        
        this.licenseCumClients.add(lcc);
    }
	
	/**
	 * Scans from the end, so when the same license type and client pair was added more than once,
	 * only the most recently added entry is updated; nothing happens if no entry matches.
	 */
	public void updateLicenseCumClientWithInstalledOnEntity(int licType, int clientId, IdNameItem entity) {
		for (int i = this.licenseCumClients.size()-1; i >= 0; i--)
		{
			LicenseCumClient lcc = (LicenseCumClient)this.licenseCumClients.get(i);
			if (lcc.getClientId() == clientId && lcc.getLicenseType() == licType)
			{
				lcc.setUseInstalledOnEntity(true);
				lcc.setInstalledOnEntity(entity);
				break;
			}
		}
	}

    /**
     * Returns pairs as license type then client id, in entry order; an empty array if nothing is
     * converted.
     */
    public IdIdItem[] getConvertedLicenseCumClients() {
        List list = new ArrayList();

        for (Iterator it = this.licenseCumClients.iterator(); it.hasNext();) {
            LicenseCumClient lcc = (LicenseCumClient) it.next();
			if (lcc.isConverted()) {
           		list.add(new IdIdItem(lcc.getLicenseType(), lcc.getClientId()));
			}
        }

        return (IdIdItem[]) list.toArray(new IdIdItem[list.size()]);
    }

    /**
     * Entries flagged to use an installed-on entity take that entity's name; all others need the
     * client name map, so setClientNameMap must be called first when any such entry exists.
     */
    public void updateWithClientNames() {
        for (Iterator it = this.licenseCumClients.iterator(); it.hasNext();) {
            LicenseCumClient lcc = (LicenseCumClient) it.next();
            String clName = "";
            if (lcc.isUseInstalledOnEntity())
                clName = lcc.getInstalledOnEntity().getName();
            else 
                clName = clientNameMap.getName(lcc.getClientId());
            
            lcc.setClientName(clName);
        }
    }

    /**
     * Unchanged states return early so counts are not adjusted twice. Example: a type with total 2
     * allows two entries to be converted, bringing free to 0; a third conversion is refused and
     * leaves the entry unconverted, while unconverting one raises free back to 1.
     */
    public void setConverted(LicenseCumClient client, boolean converted) {
        if (client.isConverted() == converted) 
            return;

        if (converted && getNumCurrentFreeForLicenseType(client.getLicenseType()) <= 0)
            return;
        
        client.setConverted(converted);

        if (converted)
            decrementNumCurrentFreeForLicenseType(client.getLicenseType());
        else 
            incrementNumCurrentFreeForLicenseType(client.getLicenseType());
    }

	public void setClientNameMap(ClientIdToNameMap clientMap) {
		this.clientNameMap = clientMap;
	}


	/**
	 * Each call returns a new view, but all views read the same live list and maps of this object.
	 */
	public ConvertToPermanentTableInterface getConvertToPermanentTableInterface() {
		return new ConvertToPermanentTableInterfaceImpl(getContext());
	}



    /**
     * Being an inner class, it reads the enclosing object's list and free counts directly, so the
     * table always shows the current state.
     */
    private class ConvertToPermanentTableInterfaceImpl implements ConvertToPermanentTableInterface , CommCellAware{
    
    	private IContext context;
    	public ConvertToPermanentTableInterfaceImpl(IContext context) {
    		this.context =context;
    	}
        public IContext getContext(){
            return this.context;
        }
    
    
    	public int getNumRows() {
    		return licenseCumClients.size();
    	}	
    	
    	public String getLicenseType(int row) {
    		LicenseCumClient lic = (LicenseCumClient)licenseCumClients.get(row);
    
    		return LicenseNames.get(getContext(),lic.getLicenseType());
    	}
    	
    	public String getClient(int row) {
    		return ((LicenseCumClient)licenseCumClients.get(row)).getClientName();
    	}
    	
    	public boolean isConverted(int row) {
    		return ((LicenseCumClient)licenseCumClients.get(row)).isConverted();
    	}
    	
    	/**
    	 * Every row of the same license type reports the same shared free count, not a per-row
    	 * value.
    	 */
    	public int getAvailable(int row) {
    		LicenseCumClient lic = (LicenseCumClient)licenseCumClients.get(row);
    		return getNumCurrentFreeForLicenseType(lic.getLicenseType());
    	}
    
    	public void setConvertedState(int row, boolean converted) {
    		LicenseCumClient lic = (LicenseCumClient)licenseCumClients.get(row);
    		setConverted(lic, converted);
    	}
    	
    }

}
