package telnerex.ida.sharepointV2.dm;

import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Sends one client browse and turns the single reply string into the user and group lists of the
 * holder it was built with.
 */
public class GetSharePointDMUserGroups extends AbstractMsgGetData {
    private SPDMUserGroups data;

    /**
     * @param data user/group holder that also supplies client and application ids.
     * @param errorList error list.
     */
    public GetSharePointDMUserGroups(SPDMUserGroups data, List errorList) {
    	// The holder supplies the context, so it must not be null here.
    	super(data.getContext(), errorList);
        this.data = data;
    }

    /**
     * Browses the SharePoint client for its users and groups, waits for the
     * response and fills the holder with the result.
     */
    public void sendRequest() {
        setReturnMessageId(1004);
        setReturnMessageName("RESTORE_RETURN");
        String startLoc = "\\";
        int operation = 3073;
        int browseFlags = 0x00;
        int appId = data.getApplicationId();
        // Blocks only after the request is queued; this object receives the reply through
        // populateData.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().browse(data.getClientId(), startLoc, operation, browseFlags,
        		appId, 1,  // for a SharePoint DM call, the "instance" param would be always "1".
        		0, null, null, null, this);
        Object[] args = { "Staring client browse for sharepoint : clientId=" + data.getClientId() +  ", appId= " + appId };
        Logger.instance().println(args);
        // Parsing must follow the wait, since returnedString is only set while the reply is read.
        waitForResponse();
        parseReturnedString();
    }
    
    private String returnedString = null;
    /**
     * Splits the reply on the 0x12 character; consecutive separators yield no empty tokens. A null
     * reply leaves the holder unchanged.
     */
    private void parseReturnedString () {
    	if (returnedString == null)
    		return;
    	
    	String dlmString = String.valueOf((char)0x12);
    	StringTokenizer st = new StringTokenizer (returnedString, dlmString);
    	List tokens = new ArrayList();  // contains tokens representing users and groups
    	while (st.hasMoreTokens()) {
    		String token = st.nextToken();
    		tokens.add(token);
    	}
    	
    	// a leading "G" marks a group, anything else is a user
    	for (Iterator i=tokens.iterator(); i.hasNext(); ) {
    		String token = ((String)i.next());
    		// Every token loses its first character, so a user token also carries a one-letter
    		// prefix; a token of length one adds an empty name.
    		if ( token.startsWith("G") )
    			data.addGroup ( token.substring(1) );
    		else
    			data.addUser( token.substring(1) );
    	}
    	// Sorting once after all adds keeps both lists in natural string order for the selection
    	// dialogs.
    	data.sort();
    }

    /**
     * Reads the browse reply; the users and groups come back as the name of
     * the returned item.
     */
    protected void populateData(GUIMessageIterator in) {
        BrowseItem browseItem = null;
        try {
            // Both reply item types carry the list as the item name; if several items arrive, the
            // last one wins.
            while (in.next()) {
                int message = in.getItemType();
                switch (message) {
                case 2001:
                    browseItem = new BrowseItem();
                    in.getBrowseItem(browseItem, true);
                    this.returnedString = browseItem.getName();
                    break;
                case 2004:
                    browseItem = new BrowseItem();
                    in.getBrowseItem(browseItem, true);
                    this.returnedString = browseItem.getName();
                    break;
                default:
                    Object[] args = { "Unknown Item." + message };
                    Logger.instance().println(args);
                    break;
                }
            }
        } catch (IOException e) {
            Object[] args = { e };
            Logger.instance().println(args);
            e.printStackTrace();
        }
    }

}
