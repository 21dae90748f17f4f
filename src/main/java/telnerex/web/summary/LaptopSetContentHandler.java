/*
 * Builds the PUT request that changes a laptop client's backup content and exclusions, then checks
 * that the server sent a reply. getRequestObject reads four JSON arrays of paths from the request
 * (contents and excludes, each added and deleted), URL-decodes each entry and maps the localized
 * folder names back to internal monikers prefixed with the client's OS delimiter. It then packs
 * the added entries into one list and the deleted entries into another, attached to a
 * LapTopSetClientPropsReq for the client's subclient. handle obtains the server reply through
 * AutoRequestHandlerUtil and passes it to processResponse, which fails on an empty reply.
 */
package telnerex.web.summary;

import com.google.gson.Gson;

import telnerex.msgs.web.App.AttributeInfoEx;
import telnerex.msgs.web.App.LapTopContentList;
import telnerex.msgs.web.App.LapTopSetClientPropsReq;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.handlers.util.AutoRequestHandlerUtil;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles the request to include or exclude content for a laptop client
 * and sends the updated client properties to the server.
 * 
 */
@MultiRequestHandler
public class LaptopSetContentHandler extends DefaultHandler{
		
	/**
	 * These six localized names are read from the default bundle when each handler instance is
	 * created; an incoming entry gets the moniker treatment only when it equals one of them
	 * exactly, so a case or spelling difference leaves it as a plain path.
	 */
	private final String DESKTOP_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Desktop");
	private final String DOCUMENTS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Documents");
	private final String MUSIC_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Music");
	private final String PICTURES_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Pictures");
	private final String VIDEOS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Videos");
	private final String HOME_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Home");
	private static Logger logger = LoggerFactory.getLogger(LaptopSetContentHandler.class);
	@Inject
	private AutoRequestHandlerUtil requestHandlerUtil;
	@Inject
	private LoginContext loginContext;
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * Gets the HTTP Request object for setting content
	 * @param target
	 * @param request
	 * @return RequestObject
	 */
	public RequestObject getRequestObject(String target, HttpServletRequest request)
	{
		// clientId is the only required parameter; the four list parameters may be absent and are
		// defaulted to an empty JSON array below.
		Integer clientId = reqUtil.getRequiredIntegerParameter(request,"clientId");	
		String contentsAdded = request.getParameter("contentsAdded") ;
		String contentsDeleted = request.getParameter("contentsDeleted") ;
		String excludesAdded = request.getParameter("excludesAdded") ;
		String excludesDeleted = request.getParameter("excludesDeleted") ;
		Boolean isDecoupledContent = request.getParameter("isDecoupledContent").equals("true") ;
		
		if (contentsAdded == null) {
			contentsAdded = new String("[]");
		}
		if (contentsDeleted == null) {
			contentsDeleted = new String("[]");
		}
		if (excludesAdded == null) {
			excludesAdded = new String("[]");
		}
		if (excludesDeleted == null) {
			excludesDeleted = new String("[]");
		}
		// The cached file-system client info supplies both the OS delimiter used to prefix
		// monikers and every id of the target entity, so the request always addresses this
		// client's subclient.
		CachedClientInfo clientInfo = ClientManager.getFsClientInfo(clientId);
		String osType= clientInfo.getOsDelim();
        LapTopSetClientPropsReq modReq = new LapTopSetClientPropsReq();
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientInfo.getClientId());
        entity.setApplicationId(clientInfo.getAppTypeId());
        entity.setInstanceId(clientInfo.getInstanceId());
        entity.setBackupsetId(clientInfo.getBackupsetId());
        entity.setSubclientId(clientInfo.getSubclientId());
        modReq.setEntity(entity);
        modReq.setUser(loginContext.getUserEntity());
		
        // Gson turns the JSON array into an ArrayList of Strings, which is then rewritten in place
        // by decoding and moniker mapping.
        List<String> contentsAddedList = new Gson().fromJson(contentsAdded, new ArrayList().getClass());
		// Added contents and added excludes share this one list; the value type is what tells them
		// apart in the request.
		List<AttributeInfoEx> attrInfos = new ArrayList();
		for(int i=0;i<contentsAddedList.size();i++) { 
			try {
				// URLDecoder also turns '+' into a space, so a literal plus in a path has to
				// arrive as %2B. UTF-8 is a charset every Java platform must support, so the catch
				// is not reached in practice.
				contentsAddedList.set(i, URLDecoder.decode(contentsAddedList.get(i), "UTF-8"));	
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// Entries that decode to an empty string are dropped and never become an
			// AttributeInfoEx.
			if(!contentsAddedList.get(i).equals(""))
			{
				if(contentsAddedList.get(i).equals(DESKTOP_NAME)|| contentsAddedList.get(i).equals(DOCUMENTS_NAME)
						|| contentsAddedList.get(i).equals(MUSIC_NAME) || contentsAddedList.get(i).equals(VIDEOS_NAME)
						|| contentsAddedList.get(i).equals(PICTURES_NAME) || contentsAddedList.get(i).equals(HOME_NAME))
				{	
					/* Map the localized moniker back to its internal form
			  		 * and prefix it with the OS delimiter */
					contentsAddedList.set(i,MonikerUtil.getReverseLocalizedMonikerString(contentsAddedList.get(i)));
					// The prefix is added after the reverse mapping, so an entry equal to
					// DOCUMENTS_NAME becomes the OS delimiter followed by MonikerUtil's internal
					// form of it; ordinary paths are kept as decoded.
					contentsAddedList.set(i,osType+ contentsAddedList.get(i));
				} 
				AttributeInfoEx attrInfo = new AttributeInfoEx();
				attrInfo.setValue(contentsAddedList.get(i));
				// Entries from a content list carry value type 1, while entries from an exclude
				// list carry 3.
				attrInfo.setValueType(1);  
				attrInfos.add(attrInfo);  
			}
		} 
	
        List<String> excludesAddedList = new Gson().fromJson(excludesAdded, new ArrayList().getClass());
        for(int i=0;i<excludesAddedList.size();i++) {
        	try {
        		excludesAddedList.set(i, URLDecoder.decode(excludesAddedList.get(i), "UTF-8"));		
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}	
			if(!excludesAddedList.get(i).equals(""))
			{ 	
				if(excludesAddedList.get(i).equals(DESKTOP_NAME)|| excludesAddedList.get(i).equals(DOCUMENTS_NAME)
						|| excludesAddedList.get(i).equals(MUSIC_NAME) || excludesAddedList.get(i).equals(VIDEOS_NAME)
						|| excludesAddedList.get(i).equals(PICTURES_NAME) || excludesAddedList.get(i).equals(HOME_NAME))
				{  
					/* Map the localized moniker back to its internal form
                   	 * and prefix it with the OS delimiter */
					excludesAddedList.set(i,MonikerUtil.getReverseLocalizedMonikerString(excludesAddedList.get(i)));
					excludesAddedList.set(i,osType+excludesAddedList.get(i)); 
				}  
				AttributeInfoEx attrInfo = new AttributeInfoEx();
				attrInfo.setValue(excludesAddedList.get(i));
				// Value type 3 marks this as an exclude inside the shared attrInfos list.
				attrInfo.setValueType(3); 
				attrInfos.add(attrInfo);
			}   
		}
        
        LapTopContentList contentList = new LapTopContentList();
        contentList.setContent(attrInfos);
        
        /* to avoid adding empty attrInfo to modReq */
        if( (!contentsAdded.equals("") || !excludesAdded.equals(""))) { 
        	modReq.setContentsAdded(contentList);
        }     
       
        List<String> contentsDeletedList = new Gson().fromJson(contentsDeleted, new ArrayList().getClass());
        // A fresh list is started so that deletions are never mixed with the additions already
        // attached to modReq.
        attrInfos = new ArrayList();
		for(int i=0;i<contentsDeletedList.size();i++) {
			try {
				contentsDeletedList.set(i,URLDecoder.decode(contentsDeletedList.get(i), "UTF-8"));	
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			if(!contentsDeletedList.get(i).equals("")) { 
				if(contentsDeletedList.get(i).equals(DESKTOP_NAME)|| contentsDeletedList.get(i).equals(DOCUMENTS_NAME)
						|| contentsDeletedList.get(i).equals(MUSIC_NAME) || contentsDeletedList.get(i).equals(VIDEOS_NAME)
						|| contentsDeletedList.get(i).equals(PICTURES_NAME) || contentsDeletedList.get(i).equals(HOME_NAME))
				{	
					/* Map the localized moniker back to its internal form
                	 * and prefix it with the OS delimiter */
					contentsDeletedList.set(i,MonikerUtil.getReverseLocalizedMonikerString(contentsDeletedList.get(i)));
					contentsDeletedList.set(i,osType+ contentsDeletedList.get(i));
				}
				AttributeInfoEx attrInfo = new AttributeInfoEx();
				attrInfo.setValue(contentsDeletedList.get(i));
				// Deleted contents use the same value types as added ones (1 for content, 3 for
				// exclude); only the target field on modReq differs.
				attrInfo.setValueType(1); 
				attrInfos.add(attrInfo);  
			}
        } 
		List<String> excludesDeletedList = new Gson().fromJson(excludesDeleted, new ArrayList().getClass());
		for(int i=0;i<excludesDeletedList.size();i++) {
			try {
				excludesDeletedList.set(i, URLDecoder.decode(excludesDeletedList.get(i), "UTF-8"));	
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			if(!excludesDeletedList.get(i).equals("")) {
				if(excludesDeletedList.get(i).equals(DESKTOP_NAME)|| excludesDeletedList.get(i).equals(DOCUMENTS_NAME)
						|| excludesDeletedList.get(i).equals(MUSIC_NAME) || excludesDeletedList.get(i).equals(VIDEOS_NAME)
						|| excludesDeletedList.get(i).equals(PICTURES_NAME) || excludesDeletedList.get(i).equals(HOME_NAME))
				{	  
					/* Map the localized moniker back to its internal form
                			 * and prefix it with the OS delimiter */
					excludesDeletedList.set(i,MonikerUtil.getReverseLocalizedMonikerString(excludesDeletedList.get(i)));
					excludesDeletedList.set(i,osType+excludesDeletedList.get(i));  	
				} 
				AttributeInfoEx attrInfo = new AttributeInfoEx();
				attrInfo.setValue(excludesDeletedList.get(i));
				attrInfo.setValueType(3); 
				attrInfos.add(attrInfo);
			}
        }
		// A new LapTopContentList is required because the earlier one is already held by modReq as
		// contentsAdded.
		contentList = new LapTopContentList();
		contentList.setContent(attrInfos);
	
		/* to avoid adding empty attrInfo to modReq */
		if((!contentsDeleted.equals("") || !excludesDeleted.equals(""))) { 
			modReq.setContentsDeleted(contentList);
		}	
		// Unlike the lists, this flag has no default; the parameter's text must be exactly "true"
		// for it to be set.
		modReq.setIsDecoupledContent(isDecoupledContent);
		// Clears the cached CLIENT_LIST entry for this client, selected by a clientId="<id>"
		// filter, while the request is being built and before it is sent.
		cacheManager.clearContext("CLIENT_LIST", "clientId=\""+clientId+"\"");
		
		// For clientId 42 the target is getBaseURL() followed by "Client/42/Properties", sent with
		// PUT.
		RequestObject requestObject = new RequestObject(getBaseURL() + "Client/" + clientId + "/Properties" , modReq);
		requestObject.setRequestMethod(RequestMethod.PUT);
		return requestObject;
	}
	
	/**
	 * Handles the request to save the content
	 */
	@RequestHandlerMethod(url = "doSaveContent", requestMethod = RequestMethod.POST)
	public void handle() throws Exception  
	{	
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		ServletContext context = getServletContext();
		String target = reqUtil.getTarget();
		// This handler and the servlet request are handed to requestHandlerUtil, and the reply
		// body it returns is what processResponse checks.
		String serverResponse = requestHandlerUtil.getServerResponse(target, this, request);
		processResponse(request,response,context,serverResponse);
		   
	} 
    
    /**
	 * Process the response of setting content object
	 * 
	 * @param request
	 * @param servletResp
	 * @param context
	 * @param customResp
	 */
	@Override
	public void processResponse(HttpServletRequest request,
			HttpServletResponse servletResp, ServletContext context,
			String customResp) 
	{	
		// A null or empty reply is treated as failure: it is logged as an error and turned into a
		// RuntimeException for the caller of handle. Any other text is only logged at debug level.
		if (customResp != null && !customResp.isEmpty()) {
			if(logger.isDebugEnabled())
			{
				logger.debug("Response from browse request: ["+ customResp +"]");	
			}
		} else {	 
			logger.error("Response from browse request is empty: ["+ customResp +"]");
			throw new RuntimeException("Response from browse request is empty: ["+ customResp +"]");
		}	
	}
}
