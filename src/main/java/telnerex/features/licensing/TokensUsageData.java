/*
 * Builds display rows for a token usage table from raw usage items. Callers add items, set the
 * current time and a client name map, then call initTableEntries. That call turns each item into a
 * TokenUsageEntry, and the row getters read those entries back by index. setTableEntries replaces
 * the entry list wholesale and skips the conversion.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.ClientIdToNameMap;
import telnerex.cte.common.DateSortedWrapper;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TokensUsageData implements CommCellAware {

	// commcell context
	private IContext context = null;
    
    /**
     * Milliseconds since the epoch, handed to every entry that initTableEntries builds; if it is
     * never set, each entry gets the epoch date.
     */
    private long currentTime = 0;

	/**
	 * Commcell aware constructor
	 * 
	 * @param context
	 */
	public TokensUsageData(IContext context) {
		this.context = context;
	}

	/******************************************************
	 * CommCellAware interface
	 ******************************************************/

	/**
	 * @see telnerex.commcell.CommCellAware#getContext()
	 */
	public IContext getContext() {
		return context;
	}

	/******************************************************
	 * TokenUsageData
	 ******************************************************/

	private List messageItems = new ArrayList();

	/**
	 * Rebuilt on each initTableEntries call; the row indexes in the getters refer to this list.
	 */
	private List tableEntries = new ArrayList();
    
    private ClientIdToNameMap clientNameMap = null;
    
	public void addTokenUsageMessageItem(TokenUsageMessageItem item) {
		messageItems.add(item);
	}

	/**
	 * Clears old rows first, so repeated calls don't duplicate entries. Items with a drive pool
	 * take its name, and all others are looked up in clientNameMap. That map must be set before
	 * this runs, or the lookup throws NullPointerException.
	 */
	public void initTableEntries() {
        tableEntries.clear();
        
        Date currentDate = new Date(currentTime);
        
        for (Iterator iter = messageItems.iterator(); iter.hasNext();) {
			TokenUsageMessageItem item = (TokenUsageMessageItem) iter.next();
			
			String licenseName = LicenseNames.get(getContext(), item.getLicenseId());
			
			String clientName = "";
			if (item.getDrivePool() != null) {
				clientName = item.getDrivePool().getName();
            
			} else {
				clientName = this.clientNameMap.getName(item.getClientId());	
            }
            
            // Item times are in seconds, and multiplying by the long 1000L gives milliseconds
            // without int overflow; for example 86400 becomes 86400000.
            Date installTime = new Date(item.getInstallTime() * 1000L);
            
            Date expiryTime = null;
            // An expiry of zero or less means no expiry, and the entry receives null for it.
            if (item.getExpiryTime() > 0) {
                expiryTime = new Date(item.getExpiryTime() * 1000L);
            }
			
			TokenUsageEntry tokenEntry = new TokenUsageEntry(clientName, licenseName, installTime, expiryTime, currentDate);
			tableEntries.add(tokenEntry);
        }
	}

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
    
    public void setClientNameMap(ClientIdToNameMap clientNameMap) {
        this.clientNameMap = clientNameMap;
    }
    
	public int getRowCount() {
		return tableEntries.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for any row outside 0 to getRowCount()-1.
	 */
	private TokenUsageEntry getEntryAt(int row) {
		return (TokenUsageEntry) tableEntries.get(row);	
	}
	
	public String getClientNameAt(int row) {
		return getEntryAt(row).getClientName();
	}
	
	public String getLicenseNameAt(int row) {
		return getEntryAt(row).getLicenseName();
	}

	public DateSortedWrapper getInstallDateAt(int row) {
		return getEntryAt(row).getInstallDate();
	}

	public DateSortedWrapper getExpiryDateAt(int row) {
		return getEntryAt(row).getExpiryDate();
	}

	public void setTableEntries(List tableEntries) {
		this.tableEntries = tableEntries;
	}

}
