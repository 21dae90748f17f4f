/*
 * Serves the content dialog for a laptop client. It loads the client's laptop backup info, turns
 * its policy, local, global and DLP content and exclude lists into ContentItem lists, and stores
 * them as request attributes for a JSP to render. When location is "sync" it instead writes the
 * local and policy contents as one comma-separated line. handleGetContents must run before
 * sendData, because it sets the osDelim field that sendData reads and rewrites.
 */
package telnerex.web.summary;

import telnerex.msgs.web.App.AttributeInfoEx;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.LapTopContentList;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.model.AppType;
import telnerex.web.model.LaptopBackupInfo;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  It Pops up a panel with current set of Inclusions and Exclusions for the machine.
 *  Things can be added or removed
 *
 */
@MultiRequestHandler
public class ManageContentHandler extends DefaultHandler {
	
	/**
	 * The mode parameter chooses which lists sendData builds: SECURE_ERASE_MODE gives the DLPRM
	 * lists, and only DLP_CONTENT_MODE keeps the DLP lock lists.
	 */
	private static final String PARAM_MODE = "mode";
	private static final String DLP_CONTENT_MODE = "DLP_CONTENT_MODE";
	private static final String SECURE_ERASE_MODE = "SECURE_ERASE_MODE";
    private static Logger logger = LoggerFactory.getLogger(LaptopSetContentHandler.class);
    /**
     * This is instance state: handleGetContents sets it from the client info, and sendData may
     * double a single backslash in place.
     */
    private String osDelim;
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * This is to handle the GET type request by the client
	 * @throws Exception
	 */
    @RequestHandlerMethod(url = "contentList", requestMethod = RequestMethod.GET)
    public void handleGetContentsByGet() throws Exception {
    	// GET and POST to contentList run the same code path.
    	handleGetContents();
    }
    
    @RequestHandlerMethod(url = "contentList", requestMethod = RequestMethod.POST)
    public void handleGetContentsByPost() throws Exception {
    	handleGetContents();
    }
    
    /**
     * Sends the local and netowrk excludes and contents to the client
     */
	private void handleGetContents() throws JSONException
	{
	 	// The location parameter becomes sendData's type; only the value "sync" changes the output
	 	// format.
	 	String type = RequestContext.getRequest().getParameter("location");
	 	String mode = RequestContext.getRequest().getParameter(PARAM_MODE);
	 	
		HttpServletRequest request = RequestContext.getRequest();
		// The refresh flag defaults to false and is copied into the request only when set, as a
		// Boolean true attribute.
		if(reqUtil.getBooleanParameter("REFRESH_CACHE", false)){
			request.setAttribute("REFRESH_CACHE", true);
		}

		request.setAttribute(PARAM_MODE, mode);
		Integer clientId = reqUtil.getIntegerParameter(request,"clientId",null);
		String clientName = request.getParameter("clientName");
		// osDelim comes from the cached file-system client info keyed by clientId, the same source
		// LaptopSetContentHandler uses for its moniker prefix.
		osDelim = ClientManager.getClientInfo(new FsCciKey(clientId)).getOsDelim();
	    ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(clientId);      
		clientEntity.setClientName(clientName);                
	    LapTopClientInfo client = ClientManager.retrieveLapTopClientInfo(clientEntity, AppType.FILESYSTEM, true);
	    LaptopBackupInfo lbi = SummaryHandler.buildLBI(AppType.FILESYSTEM, client, false);
	    
	    // Outside DLP mode both DLP lists are cleared. The lock lists built later are then empty,
	    // and no policy or local item is flagged as locked.
	    if(!mode.equals(DLP_CONTENT_MODE)){
	    	lbi.setLocalDLPContents(null);
	    	lbi.setLocalDLPExcludes(null);
	    }
	    // The servlet-wide override flag is copied to the request only when the servlet context
	    // holds one.
	    Boolean isPolicyContentOverrideEnabled =(Boolean)RequestContext.getServletContext().getAttribute("isPolicyContentOverrideEnabled");
	    if(isPolicyContentOverrideEnabled!=null){
	  	  RequestContext.getRequest().setAttribute("isPolicyContentOverrideEnabled", isPolicyContentOverrideEnabled);
	    }
	    sendData(request,lbi, type, mode, false);
	}
	
	/**
	 * Send the data to the client
	 * @param lbi Laptop backup information
	 * @param request Http servlet request
	 * @param type Type of a specific object, to decide namely "Sync" to sync the namespace with the server.
	 * @param mode mode of operation of the dialog execution
	 * @param isDLPMarkedStolen whether the client is marked as stolen.
	 */
	private void sendData(HttpServletRequest request,LaptopBackupInfo lbi,String type, String mode, boolean isDLPMarkedStolen)throws JSONException
    {
		Boolean isDecoupled = lbi.isDeCoupleContent();
		// The comparison is case-sensitive: local contents followed by policy contents are joined
		// with commas, so local [A, B] and policy [C] give "A,B,C".
		if(type != null && type.equals("sync")){
        	StringBuilder html = new StringBuilder();
        	List items = lbi.getLocalContents();
        	// addAll appends the policy contents to the List object returned by getLocalContents,
        	// rather than to a new list.
        	items.addAll(lbi.getPolicyContents());
        	if(items != null){
        		for(int i = 0; i < items.size(); i++) {
        	    	if(i == 0){
        		    	html.append(items.get(i));
        	    	}else{
        	    		html.append("," + items.get(i));
        	    	}
        	    }
        	}
        	write(html.toString());
        }
		else{
			List<ContentItem> contentList = new ArrayList();
		    // Secure-erase mode lists only the DLPRM contents and excludes, never flags a lock,
		    // and sets no policy, global or lock-list attributes.
		    if(mode.equals(SECURE_ERASE_MODE)){
		    	List items = lbi.getLocalDLPRMContents();
		    	if(items != null){
		    		for(int i = 0; i < items.size(); i++) {
		    	    	boolean isDLPLocked = false;
		    	    	// The first argument is the raw internal name. The display name is that
		    	    	// string with every literal "\/\/" sequence removed (String.replace, not a
		    	    	// regex), so "a\/\/b" is shown as "ab".
		    	    	contentList.add(new ContentItem(items.get(i).toString(), items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
		    	    }
		    	}
		    	request.setAttribute("LOCAL_CONTENT_LIST", contentList);
		    	contentList = new ArrayList();
		    	items = lbi.getLocalDLPRMExcludes();
    		if(items != null){
    	        	for(int i = 0; i < items.size(); i++) {
    	        	    	boolean isDLPLocked = false;
    	        	    	contentList.add(new ContentItem(items.get(i).toString(),items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
    	        	}
    	        }
    		request.setAttribute("LOCAL_EXCLUDE_LIST", contentList);
    		request.setAttribute("IS_SECURE_ERASE_ENABLED_ON_CLIENT", lbi.getIsSecureEraseEnabledOnClient());
    	}
		else
		{ 
    		// With decoupled content, policy lists are skipped. POLICY_CONTENT_LIST is still set,
    		// as an empty list, while POLICY_EXCLUDE_LIST is left unset.
    		if(!isDecoupled)
    		{
    			List items = lbi.getPolicyContents();
    			if(items != null){
    				for(int i = 0; i < items.size(); i++) {
    					boolean isDLPLocked = false;
    					// A policy or local item counts as locked when an equal entry is in the
    					// local DLP contents, which is possible only in DLP mode since that list
    					// is nulled otherwise.
    					if(lbi.getLocalDLPContents() != null && lbi.getLocalDLPContents().contains(items.get(i))) {
    						isDLPLocked = true;
    					}
    					contentList.add(new ContentItem(items.get(i).toString(), items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
    				}
    			}
    		}
    		request.setAttribute("POLICY_CONTENT_LIST", contentList);
    		List items = lbi.getLocalContents();
    		contentList = new ArrayList();
    		if(items != null){
    			for(int i = 0; i < items.size(); i++) {
    				boolean isDLPLocked = false;
    				if(lbi.getLocalDLPContents() != null && lbi.getLocalDLPContents().contains(items.get(i))) {
    					isDLPLocked = true;
    				}
    				contentList.add(new ContentItem(items.get(i).toString(), items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
            	}
            }
            request.setAttribute("LOCAL_CONTENT_LIST", contentList);
            if(!isDecoupled)
            {
            	contentList = new ArrayList();
            	items = lbi.getPolicyExcludes();
                if(items != null){
                	for(int i = 0; i < items.size(); i++) {
                		boolean isDLPLocked = false;
                		contentList.add(new ContentItem(items.get(i).toString(),items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
                	}
                }
            	request.setAttribute("POLICY_EXCLUDE_LIST", contentList);
            }
            contentList = new ArrayList();
            // GLOBAL_EXCLUDE_LIST is filled from getGlobalContents, and none of its items is ever
            // flagged as locked.
            items = lbi.getGlobalContents();
            if(items != null){
            	for(int i = 0; i < items.size(); i++) {
            		boolean isDLPLocked = false;
            		contentList.add(new ContentItem(items.get(i).toString(),items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
            	}
            }
            request.setAttribute("GLOBAL_EXCLUDE_LIST", contentList);
            contentList = new ArrayList();
            items = lbi.getLocalExcludes();
            if(items != null){	
            	for(int i = 0; i < items.size(); i++) {
            	    boolean isDLPLocked = false;
            	    contentList.add(new ContentItem(items.get(i).toString(),items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
            	}
            }
            // In the normal mode this overwrites nothing, because LOCAL_EXCLUDE_LIST is set only
            // here or in the secure-erase branch.
            request.setAttribute("LOCAL_EXCLUDE_LIST", contentList);
            contentList = new ArrayList();
            items = lbi.getLocalDLPExcludes();
            if(items != null){
            	for(int i = 0; i < items.size(); i++) {
            	    boolean isDLPLocked = false;
            	    contentList.add(new ContentItem(items.get(i).toString(),items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
            	}
            }
            request.setAttribute("LOCAL_LOCK_EXCLUDES_LIST", contentList);
            contentList = new ArrayList();
            items = lbi.getLocalDLPContents();
            if(items != null){	
            	for(int i = 0; i < items.size(); i++) {
            		boolean isDLPLocked = false;
            		contentList.add(new ContentItem(items.get(i).toString(),items.get(i).toString().replace("\\/\\/", ""), isDLPLocked));
            	}
            }
		    request.setAttribute("LOCAL_LOCK_CONTENT_LIST", contentList);
		
		}
		ClientEntity clientEntity = new ClientEntity();
		// The client entity for the dialog is rebuilt from the request parameters, not taken from
		// the loaded client info.
		Integer clientId = reqUtil.getIntegerParameter(request,"clientId",null);
		String clientName = request.getParameter("clientName");
		clientEntity.setClientId(clientId);
		clientEntity.setClientName(clientName);
		request.setAttribute("CLIENT_DETAIL", clientEntity);
		
		// A single-backslash delimiter is stored as two backslashes, and any other delimiter
		// passes unchanged. Because the field itself is rewritten, a later sendData call on this
		// instance would see the doubled value.
		if(osDelim.equals("\\")){
			osDelim="\\\\";
		}
		request.setAttribute("OS_DELIM", osDelim);
    
	    // The JSP reads every attribute set above, so an attribute left unset in a mode is simply
	    // absent there.
	    forwardTo("/clientDetails/contentDialog.jsp");
        
		
   }
} 
	
	/**
	 * Build content list string to be sent to the client
	 * @param contents
	 * @return
	 */
  
  
    private List<String> buildClientString(LapTopContentList contents)
    {
    	// Only AttributeInfoEx values that are non-null and non-empty become strings, in their
    	// original order; an empty content list gives an empty result.
    	List<AttributeInfoEx> contentList = contents.getContent();
		List<String> contentStrings = new ArrayList<String>();
		for(AttributeInfoEx attributeInfoEx: contentList)
		{
			if(attributeInfoEx.getValue() != null && !attributeInfoEx.getValue().equals(""))
				contentStrings.add(attributeInfoEx.getValue());		
		}
		return contentStrings;
    }
    
    /**
     * To properly encode/decode a content for client side
     */
    
	public class ContentItem
	{
	  	/**
	  	 * Display name of the content
	  	 */
		private String displayName;
		/**
		 * Save name of the content
		 */
		private String internalName;
		/**
		 * Whether the content is dlp locked or not
		 */
		private boolean isDLPLocked;
	
	 	/**
	 	 * Get the display name of the content
	 	 * @return
	 	 */
	 	public String getDisplayName() {
			return this.displayName;
		}

    	/**
    	 * Set the display name of the content
    	 * @param displayName
    	 */
   		public void setDisplayName(String displayName) {
       		this.displayName = displayName;
    	}
    	
    	/**
    	 * get the internal name of the content
    	 * @return
    	 */
    	
    	public String getInternalName() {
            return this.internalName;
        }

        /**
         * set the interanl name of the content
         * @param internalName
         */
        public void setInternalName(String internalName) {
        	this.internalName = internalName;
        }
        
        /**
         * Check if the content is dlp locked
         * @return
         */
        public boolean getIsDLPLocked() {
        	return isDLPLocked;
	    }
	
        /**
         * Set content as dlp locked
         * @param isDLPLocked
         */
	    public void setDLPLocked(boolean isDLPLocked) {
        	this.isDLPLocked = isDLPLocked;
    	}
	    
	    /**
	     * Constructor to initialize the contetn
	     * @param internalName internal name of the content
	     * @param displayName link display name
         * @param isDLPLocked  whether the content is dlp locked
	     */
	     
	   	public ContentItem(String internalName, String displayName, boolean isDLPLocked) {
			// The fields are plain copies of the arguments. Note that the internal name comes
			// first in the argument list, while the display name is the second argument.
			this.displayName = displayName;
			this.internalName = internalName;
			this.isDLPLocked = isDLPLocked;			
	    }
	}
}
