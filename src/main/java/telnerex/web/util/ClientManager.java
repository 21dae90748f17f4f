/*
 * Fetches client and share-folder details from the server's LapTopClientList and GetSharedFolders
 * services and keeps them in a per-session map of CciKey to CachedClientInfo. The retrieve methods
 * build a filter from createBlankFilter, send it through retrieveLaptopClientListForApps, validate
 * the reply in checkForErrors and, by default, split the reply into typed cache entries in
 * cacheLapTopClientInfo. The getClientInfo overloads read that map first and fall back to
 * retrieveClientInfo, which refetches and reads the map again. A second session attribute holds a
 * map of share browse paths, built by createShareBrowsePaths and edited in place by the insert and
 * delete helpers. All state lives in the HTTP session of the current RequestContext, so every
 * method needs an active request.
 */
package telnerex.web.util;

import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.EdgeSystemDriveTypes;
import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.GetSharedFoldersResp;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.LapTopClientListFilter;
import telnerex.msgs.web.App.LapTopClientListReq;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.App.UserMailBox;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.model.AppType;
import telnerex.web.model.LaptopBackupInfo;
import telnerex.web.model.RemoteCommCellInfo;
import telnerex.web.model.ShareBrowseItemKey;
import telnerex.web.model.cci.BaseCciKey;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.ExchangeMailboxCci;
import telnerex.web.model.cci.ExchangeMailboxCciKey;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SharepointCci;
import telnerex.web.model.cci.SharepointCciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.summary.exc.UnknownClientException;
import telnerex.web.summary.exc.UnknownShareFolderException;

import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class has methods for retrieving and caching client information.
 */
public class ClientManager
{
    /**
     * Shared by all static methods; debug messages are built only when debug logging is on, to
     * avoid string concatenation on hot lookup paths.
     */
    private static Logger logger = LoggerFactory.getLogger(ClientManager.class);
    
    /**
     * The three codes are compared with the embedded error code of a failed GetSharedFolders reply
     * in retrieveShareFolderInfo, to choose which UnknownShareFolderException to throw.
     */
    private static final Integer ERRORCODE_SHARE_USER_LEAVE_ACTION = 587205305;
    private static final Integer ERRORCODE_SHARE_USER_NO_PERMISSION = 587204731;
    private static final Integer ERRORCODE_SHARE_EXPIRED_OR_DELETED = 587205067;
    
    /**
     * Looked up once when the class loads; in this class it is used only by
     * clearUserClientListCache to drop the per-user client-list context.
     */
    private static CacheManager cacheManager = (CacheManager) CVCoreUtil.lookup(CacheManager.class);

    /**
     * Every member is static, so the class is never instantiated.
     */
    private ClientManager()
    {
    }
    
    /**
     * Retrieves client information for a particular client. The first client
     * information entry of the requested application type is returned.
     * <p> 
     * Client information will be saved to cache.
     * 
     * @param clientEntity
     *            client to look up
     * @param appType
     *            application type of client (File System, VSA, SharePoint)
     * @param getContent
     * @return
     */
    public static LapTopClientInfo retrieveLapTopClientInfo(ClientEntity clientEntity, AppType appType, boolean getContent)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Retrieving LapTopClientInfo: clientId=" + clientEntity.getClientId(false) + ", clientName="
                    + clientEntity.getClientName(false) + ", appType=" + appType);
        }

        // The same scope choice is repeated by retrieveClientInfo, getClientId and getClientName:
        // VMClient when isVspherePlugin is true, otherwise SpecifiedClient.
        ClientScope scope = VMBrowseHelper.isVspherePlugin() ? ClientScope.VMClient : ClientScope.SpecifiedClient;
        LapTopClientLstResp clientListResp = null;
        // File system requests use the narrower filter, which asks for schedules and all
        // properties only when content is wanted; every other app type uses the filter that asks
        // for all client kinds at once.
        if (appType == AppType.FILESYSTEM) {
        	clientListResp= retrieveFSLaptopClientList(scope, clientEntity, getContent);
        }else{
        	clientListResp = retrieveLaptopClientList(scope, clientEntity, getContent);
        }
        
        List<LapTopClientInfo> clientList = null;

        // Only one of the reply's lists is read, even though the non-file-system request fills
        // several of them; the other lists still end up in the session cache.
        if (appType == AppType.FILESYSTEM)
        {
            clientList = clientListResp.getClientsFileSystem();
        }
        else if (appType == AppType.VIRTUALSERVER)
        {
            clientList = clientListResp.getClientsVMs();
        }
        else if (appType == AppType.SHAREPOINT)
        {
            clientList = clientListResp.getClientsSharePointDoc();
        }
        else
        {
            // This is reached only after the server round trip, so an unsupported AppType still
            // costs one request and caches whatever came back.
            throw new RuntimeException("Unsupported AppType: " + appType);
        }
        
        // The first non-null entry wins; when the server returns several subclients for the
        // client, the rest are ignored here but were already cached by
        // retrieveLaptopClientListForApps.
        if (clientList != null && !clientList.isEmpty()) 
        {
            LapTopClientInfo clientInfo = clientList.get(0);
            if (clientInfo != null)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("LapTopClientInfo found for: clientId=" + clientEntity.getClientId(false) + ", clientName=" + clientEntity.getClientName(false) + ", appType=" + appType);
                }
                return clientInfo;
            }
        }

        logger.error("LapTopClientInfo not found for: clientId=" + clientEntity.getClientId(false) + ", clientName=" + clientEntity.getClientName(false) + ", appType=" + appType);
        // An empty list or a null first entry both end here; checkForErrors has usually thrown
        // earlier if all four lists were empty.
        throw new UnknownClientException(clientEntity.getClientName(false), clientEntity.getClientId(false));        
    }

    /**
     * Retrieves client list; requests all client types and schedules.
     * 
     * @param scope
     * @param clientEntity
     * @param getContent
     * 
     * @return the LapTopClientListLstResp.
     */     
    public static LapTopClientLstResp retrieveLaptopClientList(ClientScope scope, ClientEntity clientEntity, boolean getContent) {
    	
    	// A null remote CommCell info is passed on, so file system entries cached from this reply
    	// are keyed with FsCciKey(clientId, null).
    	return retrieveLaptopClientList(scope, clientEntity, null,getContent);
    	
	}

    /**
     * Retrieves client list; requests all client types and schedules.
     * 
     * @param scope
     * @param clientEntity
     *            client entity
     * @param remoteCcInfo
     *            remote CC Info
     * @param getContent
     * 
     * @return the LapTopClientListLstResp.
     */
    public static LapTopClientLstResp retrieveLaptopClientList(ClientScope scope, ClientEntity clientEntity, RemoteCommCellInfo remoteCcInfo, boolean getContent)
    { 
        // Starting from the blank filter makes every flag not set below explicitly false.
        LapTopClientListFilter filter = createBlankFilter();
        filter.setGetContent(getContent);
        filter.setGetMailBoxClients(true);
        filter.setGetFsLikeClients(true);
        filter.setGetVMs(true);
        filter.setGetSharePointClients(true);
        filter.setGetSchedules(true);
        // All properties are requested only together with content, so a plain lookup (getContent
        // false) gets a lighter reply.
        filter.setGetAllProperties(getContent);
        return retrieveLaptopClientListForApps(scope,clientEntity,remoteCcInfo,filter);  
    }
    
    /**
     * Retrieves client list; requests file system like clients, with schedules
     * and all properties only when content is requested.
     * 
     * @param scope
     * @param clientEntity
     * @param getContent
     * 
     * @return the LapTopClientListLstResp.
     */
    public static LapTopClientLstResp retrieveFSLaptopClientList(ClientScope scope, ClientEntity clientEntity, boolean getContent)
    {
        // Asks only for file-system-like clients; mailbox, VM and SharePoint lists stay empty in
        // the reply.
        LapTopClientListFilter filter = createBlankFilter();
        filter.setGetContent(getContent);
        filter.setGetFsLikeClients(true);
        // Schedules and all properties follow getContent here, unlike the SharePoint, mailbox and
        // VM variants, which always ask for all properties.
        filter.setGetSchedules(getContent);
        filter.setGetAllProperties(getContent);
        return retrieveLaptopClientListForApps( scope, clientEntity, null,filter);
       
    }
    
    /**
     * Retrieves client list; requests SharePoint clients with all properties.
     * 
     * @param scope
     * @param clientEntity
     * @param getContent
     * 
     * @return the LapTopClientListLstResp.
     */
    public static LapTopClientLstResp retrieveSharePointLaptopClientList(ClientScope scope, ClientEntity clientEntity, boolean getContent)
    {
        // SharePoint only; all properties are requested regardless of getContent.
        LapTopClientListFilter filter = createBlankFilter();
        filter.setGetContent(getContent);
        filter.setGetSharePointClients(true);
        filter.setGetAllProperties(true); 
        return retrieveLaptopClientListForApps(scope, clientEntity, null,filter);
    }
    
    /**
     * Retrieves client list; requests mailbox clients with all properties.
     * 
     * @param scope
     * @param clientEntity
     * @param getContent
     * 
     * @return the LapTopClientListLstResp.
     */   
    public static LapTopClientLstResp retrieveMailLaptopClientList(ClientScope scope, ClientEntity clientEntity, boolean getContent)
    {
        // Mailbox clients only; all properties are requested regardless of getContent.
        LapTopClientListFilter filter = createBlankFilter();
        filter.setGetContent(getContent);
        filter.setGetMailBoxClients(true);
        filter.setGetAllProperties(true);
        return retrieveLaptopClientListForApps(scope, clientEntity, null ,filter);
    }
    
    /**
     * Retrieves client list; requests VMs with all properties.
     * 
     * @param scope
     * @param clientEntity
     * @return LapTopClientLstResp -- client list
     */
    public static LapTopClientLstResp retrieveVMLaptopClientList(ClientScope scope, ClientEntity clientEntity, boolean getContent)
    {
        // VMs only; all properties are requested regardless of getContent.
        LapTopClientListFilter filter = createBlankFilter();
        filter.setGetContent(getContent);
        filter.setGetVMs(true);
        filter.setGetAllProperties(true);   
        return retrieveLaptopClientListForApps(scope, clientEntity, null, filter);
    }

    /**
     * Returns a list of LaptopClientListLsResp for all File System instances
     * corresponding to the client in clientEntity.
     * 
     * @param scope
     * @param clientEntity
     * @param getContent
     * @param isDistributedRestore
     * @return LapTopClientLstResp -- client list
     */
    public static LapTopClientLstResp retrieveDistributedFsLaptopClientList(
            ClientScope scope, ClientEntity clientEntity, boolean getContent,
            boolean isDistributedRestore) {
        // No client-kind flag from the normal set is turned on; exactly one of the two
        // distributed-app flags chooses what the server lists.
        LapTopClientListFilter filter = createBlankFilter();
        filter.setGetContent(getContent);
        filter.setGetAllProperties(true);
        // For a distributed restore the server is asked for the distributed app clients
        // themselves, otherwise for the file-system-like clients that belong to distributed apps.
        if (isDistributedRestore) {
          filter.setDistributedAppClients(true);
        } else {
          filter.setFsLikeClientsForDistributedApps(true);
        }
        // Caching is switched off, so these replies never replace the regular FsCci entries in the
        // session map.
        return retrieveLaptopClientListForApps(scope,clientEntity,null,filter, false);
  }

    /**
     * Creates an object of LapTopClientListFilter and sets the boolean
     * properties to false.
     * 
     * @return filter -- the filter object
     */
    public static LapTopClientListFilter createBlankFilter()
    {
        // Every public retrieve method starts from this object and turns on only the flags it
        // needs, so flags added to the filter default to off here.
        LapTopClientListFilter filter = new LapTopClientListFilter();
        filter.setGetContent(false);
        filter.setGetMailBoxClients(false);
        filter.setGetFsLikeClients(false);
        filter.setGetVMs(false);
        filter.setGetSharePointClients(false);
        filter.setGetSchedules(false);
        filter.setGetAllProperties(false);
        filter.setDistributedAppClients(false);
        filter.setFsLikeClientsForDistributedApps(false);
        return filter;
    }
   
    /**
     * Retrieves client information list and caches client information.
     * 
     * @param scope
     * @param clientEntity
     * @param remoteCcInfo
     * @param filter
     * @return the list of client info
     */
    public static LapTopClientLstResp retrieveLaptopClientListForApps(ClientScope scope, ClientEntity clientEntity,
            RemoteCommCellInfo remoteCcInfo, LapTopClientListFilter filter) 
    {
      // The short form always caches the reply into the session map.
      return retrieveLaptopClientListForApps(
          scope, clientEntity, remoteCcInfo, filter, true);
    }
    
    /**
     * Retrieves client information list and caches client information.
     * 
     * @param scope
     * @param clientEntity
     *            client for which client information is to be retrieved; can be
     *            null if scope is set to MyClients
     * @param remoteCcInfo
     *            remote CC info object for cache key, or null to use current CC
     *            as key
     * @param filter
     *            filter for client type/application type
     * @param cacheClientInfo whether to cache client information or not
     * @return the list of client info
     */
    public static LapTopClientLstResp retrieveLaptopClientListForApps(
        ClientScope scope, ClientEntity clientEntity,
        RemoteCommCellInfo remoteCcInfo, LapTopClientListFilter filter,
        boolean cacheClientInfo) 
    {
        // The login context supplies the user sent with every request, so the server filters
        // clients by that user.
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);

        LapTopClientListReq clientListReq = new LapTopClientListReq();
        clientListReq.setScope(scope);
        // With MyClients scope the caller passes a null client and the request carries no client
        // at all.
        if (clientEntity != null) {
          clientListReq.setClient(clientEntity);
        }
        clientListReq.setUser(loginContext.getUserEntity());
        clientListReq.setFilter(filter);

        // The reply type is chosen by the class argument; the endpoint name is appended to the
        // base URL of the web service.
        RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "LapTopClientList", clientListReq);

        // The per-user context, for example CLIENT_LIST_ plus the user GUID, is attached even
        // though the request is marked not cacheable; it may be null when no user GUID is
        // available.
        String cacheContext = ClientManager.getUserClientListCacheContext();
        requestObject.setCacheContext(cacheContext);
        requestObject.setCacheable(false);
        requestObject.setRespContentType("application/json");
        // Server failures surface from the broker before any error check or caching happens here.
        LapTopClientLstResp resp = (LapTopClientLstResp) CVCoreUtil.getServerBroker().getResponse(requestObject,
                LapTopClientLstResp.class);
        // With a named client, empty lists count as an error; without one only the embedded error
        // code is checked.
        if (clientEntity != null) {
          checkForErrors(resp, clientEntity.getClientName(false), clientEntity.getClientId(false));
        } else {
          checkForErrors(resp);
        }

        // VM entries get their file system restore agent looked up only when the whole MyClients
        // list was requested.
        boolean resolveVmFsRestoreAgents = (scope == ClientScope.MyClients);
        // Errors are checked before caching, so a failing reply never writes entries into the
        // session map.
        if (cacheClientInfo) {
          cacheLapTopClientInfo(resp, remoteCcInfo, resolveVmFsRestoreAgents);
        }
        return resp;
    }
    
    /**
     * Fallback for getClientInfo after a cache miss: refetch the owning client or share folder,
     * then read the map again, and throw if the entry is still absent.
     */
    private static CachedClientInfo retrieveClientInfo(CciKey key)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Retrieving cached info for key: " + key);
        }
        
        CachedClientInfo cci = null;
        Integer id = null;
        Integer shareFolderId = null;
        
        // Keys that are not BaseCciKey trigger no fetch; they can only be satisfied by an entry
        // already in the map.
        if (BaseCciKey.class.isAssignableFrom(key.getClass()))
        {
            ClientEntity clientEntity = new ClientEntity();
            id = ((BaseCciKey) key).getClientId();
            shareFolderId = ((BaseCciKey) key).getShareFolderId();
            // A client id wins over a share folder id; the refetch uses the key's own remote
            // CommCell info so the new entries land under matching keys.
            if (id != null) 
            {
                clientEntity.setClientId(((BaseCciKey) key).getClientId());
                ClientScope scope = VMBrowseHelper.isVspherePlugin() ? ClientScope.VMClient : ClientScope.SpecifiedClient;
                retrieveLaptopClientList(scope, clientEntity, ((BaseCciKey) key).getRemoteCcInfo(), false);
            } 
            else if (shareFolderId != null)
            {
                // Share folder keys are filled through GetSharedFolders, which caches the single
                // share it finds.
                retrieveShareFolderInfo(shareFolderId);
            }
        }        
        
        // Second read of the map; for example, after REFRESH_CACHE removed key K and cleared the
        // flag, the refetch stores K again and this read returns it.
        cci = getClientInfoFromCache(key);
        if (cci != null)
        {
            return cci;
        }
        
        // A share folder key that still misses reports the folder, not a client.
        if (shareFolderId != null)
        {
            throw new UnknownShareFolderException(shareFolderId);
        }
        
        // The id may be null here when the key carried neither a client id nor a share folder id.
        throw new UnknownClientException(id);
    }
    
    
    /**
     * Retrieves share folder information for a particular share folder id.
     * <p> 
     * Share folder information will be saved to cache.
     * 
     * @param shareFolderId
     *            id of the share folder
     * @return
     */
    public static final ShareInfo retrieveShareFolderInfo(Integer shareFolderId) 
    {        
   
        // Asks for all properties of exactly one share, identified only by its folder id inside an
        // otherwise empty ShareInfo.
        GetSharedFoldersReq getShareFolderReq = new GetSharedFoldersReq();
        getShareFolderReq.setPropertyLevel(ListPropertyLevels.AllProperties);
        ShareInfo shareInfo = new ShareInfo();
        SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
        shareFolder.setSyncWebFolderId(shareFolderId);
        shareInfo.setShareFolder(shareFolder);
        getShareFolderReq.setShareInfo(shareInfo);

        // Marked not cacheable, so each call reaches the server.
        RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "GetSharedFolders", getShareFolderReq);
        requestObject.setCacheable(false);
        try {
            final GetSharedFoldersResp resp = (GetSharedFoldersResp) CVCoreUtil.getServerBroker().getResponse(
                    requestObject, GetSharedFoldersResp.class);

            List<ShareInfo> shares = resp.getShares();

            // Only a reply with exactly one non-null share is accepted; zero or several shares
            // both become UnknownShareFolderException.
            if (shares.size() == 1 && shares.get(0) != null)
            {
                // The accepted share is also written into the session map through
                // cacheShareFolderInfo before it is returned.
                cacheShareFolderInfo(shares);
                return shares.get(0);
            }
            else
            {
                throw new UnknownShareFolderException(shareFolderId);
            }
        } catch (ServerException e) {
            // A failed call may still carry a GetSharedFoldersResp in its body; it is decoded to
            // read the embedded error code.
            GetSharedFoldersResp resp = null;
            try {
                // Decode failures are only logged, and resp stays null, which leads to the null
                // return below.
                resp = (GetSharedFoldersResp) Util.decodeXml(e.getResponseMessage());
            } catch (Exception e1) {
                logger.error("Error", e1);
            }
            
            // The share name in the thrown exceptions is taken from the first returned share, or
            // an empty string when the failure reply lists none.
            if (resp != null) {
                
                // The two codes handled together produce an exception with the third argument true
                // and no message.
                if (resp.getResp().getErrorCode().equals(ERRORCODE_SHARE_USER_LEAVE_ACTION) || resp.getResp().getErrorCode().equals(ERRORCODE_SHARE_USER_NO_PERMISSION))
                {                
                    throw new UnknownShareFolderException((resp.getShares().size() > 0 ? resp.getShares().get(0) .getShareFolder().getSyncWebFolderName() : ""), 
                            shareFolderId,  true, null);
                } 
                else if (resp.getResp().getErrorCode().equals(ERRORCODE_SHARE_EXPIRED_OR_DELETED)) 
                {
                    // This code produces an exception with the third argument false and a
                    // localized message built from the share name and the folder id.
                    throw new UnknownShareFolderException( (resp.getShares().size() > 0 ? resp.getShares().get(0)
                            .getShareFolder().getSyncWebFolderName() : ""), shareFolderId,  false, 
                            CVCoreUtil.getLocalizedStringFromDefaultBundle("common.error.unknownShareFolderNameExpired", false, RequestContext.getRequest(), new Object[] {
                                    (resp.getShares().size() > 0 ? resp.getShares().get(0).getShareFolder().getSyncWebFolderName() : ""), shareFolderId }));
                    
                }
            }
            
            // Any other server error, or an undecodable reply, yields null instead of an
            // exception, so callers must handle a null ShareInfo.
            return null;
            
        } 
    }    
    
    /**
     * Lists shares with extended properties and caches them.
     */
    public static final List<ShareInfo> retrieveShareFolderList()
    {
        GetSharedFoldersReq getShareFolderReq = new GetSharedFoldersReq();
        return retrieveSharesFromServer(getShareFolderReq,
                ListPropertyLevels.ExtentedProperties, true);
    }
    
    /**
     * get share folders with specified property level.
     * 
     * @param extendedProperty
     * @param cacheShare
     * @return
     */
    public static final List<ShareInfo> retrieveShareFolderList(
            ListPropertyLevels extendedProperty, Boolean cacheShare) {
        GetSharedFoldersReq getShareFolderReq = new GetSharedFoldersReq();
        return retrieveSharesFromServer(getShareFolderReq, extendedProperty,
                cacheShare);
    }

    /**
     * Shared by the listing overloads: sets the property level on the caller's request, sends it
     * uncached, and optionally caches the reply.
     */
    private static List<ShareInfo> retrieveSharesFromServer(
            GetSharedFoldersReq getShareFolderReq,
            ListPropertyLevels propertyLevels, Boolean cacheShare) {
        // The level decides how much detail each ShareInfo carries; createShareBrowsePaths uses
        // ListOnly and skips caching.
        getShareFolderReq.setPropertyLevel(propertyLevels);

        RequestObject requestObject = new RequestObject(
                Util.getBaseUrl() + "GetSharedFolders", getShareFolderReq);
        requestObject.setCacheable(false);
        final GetSharedFoldersResp resp = (GetSharedFoldersResp) CVCoreUtil
                .getServerBroker().getResponse(requestObject,
                        GetSharedFoldersResp.class);

        List<ShareInfo> shares = resp.getShares();
        // Unboxed, so a null cacheShare would throw here.
        if (cacheShare) {
            cacheShareFolderInfo(shares);
        }
        return shares;
    }
    
    /**
     * Restricts the listing to one share type by setting it on the request's own ShareInfo before
     * sending.
     */
    public static final List<ShareInfo> retrieveShareFolderList(ShareType type)
    {
        GetSharedFoldersReq getShareFolderReq = new GetSharedFoldersReq();
        getShareFolderReq.getShareInfo().setShareType(type);
        return retrieveSharesFromServer(getShareFolderReq,
                ListPropertyLevels.ExtentedProperties, true);
    }
    
    /**
     * Caches the list of shares
     * @param resp list of shares to be cached
     */
    public static final void cacheShareFolderInfo(List<ShareInfo> resp)
    {
        // Null or empty lists leave the map untouched.
        if (resp != null && !resp.isEmpty())
        {
            CachedClientInfo cci = null;
            for (ShareInfo info : resp) {
                
                // Edge client shares become SyncFolderCci entries; all others become FsCci
                // entries. A later share with an equal key overwrites an earlier one.
                if (info.getBrowseInfo().getEdgeClient()) 
                {
                    cci = new SyncFolderCci(info, false);    
                    putClientInfo(new SyncFolderCciKey(info), cci);    
                } 
                else 
                {                    
                    cci = new FsCci(info);      
                    // File system shares are keyed with RemoteCommCellInfo.getInstance() rather
                    // than a caller-supplied remote info.
                    putClientInfo(new FsCciKey(info, RemoteCommCellInfo.getInstance()), cci); 
                }
            }
        }
    }
    
    /**
     * Caches the client information of a client list response
     * @param resp client list response providing the client information
     * @param remoteCcInfo remote CC info used for file system cache keys
     * @param resolveVmFsRestoreAgents whether to resolve file system restore agents for VMs
     */
    private static final void cacheLapTopClientInfo(LapTopClientLstResp resp, RemoteCommCellInfo remoteCcInfo, boolean resolveVmFsRestoreAgents)
    {
        // Turns one LapTopClientList reply into typed cache entries: file system, then VMs, then
        // SharePoint, then own and delegated mailboxes.
        CachedClientInfo cci = null;
        // Reused for every entry; it only carries the id of the entry being stored.
        Integer clientId = 0;
        if (resp != null)
        {
            List<LapTopClientInfo> infos = resp.getClientsFileSystem();
            if (infos != null)
            {
                for (LapTopClientInfo info : infos) 
                {
                    // Entries without a subclient are skipped in every list except the mailbox
                    // lists.
                    if (info.getSubClient(false) != null)
                    {
                        clientId = info.getSubClient().getClientId();
                        // Clients without the edge drive status bit become FsCci entries; clients
                        // with it become SyncFolderCci entries.
                        if (!LaptopBackupInfo.isClientStatusSet(info.getClientStatus(), LaptopBackupInfo.CV_STATUS_EDGE_DRIVE)) 
                        {
                            cci = new FsCci(info);
                            
                            // store FsCci
                            putClientInfo(new FsCciKey(clientId, remoteCcInfo), cci);
                        }
                        else
                        {
                            // Edge drive entries are cached only when both backup set id and
                            // subclient id are positive; for example ids 0 and 5 leave the cache
                            // unchanged.
                            if (info.getSubClient().getBackupsetId().intValue() > 0
                                    && info.getSubClient().getSubclientId().intValue() > 0) {
                                // Looks up the previous entry before replacing it; this read goes
                                // through getClientInfoFromCache, so a pending REFRESH_CACHE flag
                                // removes that entry and clears the flag here.
                                SyncFolderCci existingCci = (SyncFolderCci) getClientInfoFromCache(new SyncFolderCciKey(
                                        clientId));
                                EdgeSystemDriveTypes driveType = null;
                                if (existingCci != null) {
                                    driveType = existingCci.getDriveType();
                                }
                                // The drive type of the previous entry is copied onto the new one,
                                // so a drive type set on the cached entry survives a refresh of
                                // the client list.
                                SyncFolderCci syncFolderCci = new SyncFolderCci(info);

                                if (driveType != null) {
                                    syncFolderCci.setDriveType(driveType);
                                }

                                putClientInfo(new SyncFolderCciKey(clientId), syncFolderCci);
                            }
                        }
                    }
                }
            }
            
            // File system entries were stored above, so VM restore agent lookups below can find
            // FsCci entries from this same reply.
            infos = resp.getClientsVMs();
            if (infos != null)
            {
                FsCci fsCci = null;
                for (LapTopClientInfo info : infos) 
                {
                    if (info.getSubClient(false) != null)
                    {
                        // VM entries are keyed by the VM entity's client id, not the subclient's
                        // client id.
                        cci = new VirtualServerCci(info);
                        
                        // store VirtualServerCci
                        clientId = info.getVmEntity().getClientId();
                        putClientInfo(new VirtualServerCciKey(clientId), cci);
                        
                        // if requested, try to resolve file system restore agent
                        if (resolveVmFsRestoreAgents)
                        {
                            // The lookup uses FsCciKey(clientId) with no remote info; a miss
                            // stores a null restore agent on the VirtualServerCci.
                            fsCci = (FsCci) getClientInfoFromCache(new FsCciKey(clientId));
                            if (logger.isDebugEnabled())
                            {
                                if (fsCci != null)
                                {
                                    logger.debug("Found file system restore agent for VM: clientId=" + clientId);
                                }
                                else
                                {
                                    logger.debug("No file system restore agent found for VM: clientId=" + clientId);
                                }
                            }
                            ((VirtualServerCci) cci).setFileSystemRestoreAgent(fsCci);
                        }
                    }
                }
            }
            
            // SharePoint entries need the full client, backup set and subclient triple, since one
            // client can hold several of them.
            infos = resp.getClientsSharePointDoc();
            if (infos != null)
            {
                for (LapTopClientInfo info : infos) 
                {
                    if (info.getSubClient(false) != null)
                    {
                        cci = new SharepointCci(info);
                        
                        clientId = info.getSubClient().getClientId();
                        putClientInfo(new SharepointCciKey(clientId, info.getSubClient()
                                .getBackupsetId(), info.getSubClient().getSubclientId()), cci);
                        
                    }
                }
            }
            
            // Mailboxes are cached without a null subclient check; each is keyed by its client,
            // backup set and subclient ids.
            List<UserMailBox> mailboxes = resp.getUserMailBoxes();
            if (mailboxes != null)
            {             
                for (UserMailBox mailbox : mailboxes) {
                   
                    cci = new ExchangeMailboxCci(mailbox); 
                    clientId = mailbox.getSubClient().getClientId();
                    Integer backupSetId = mailbox.getSubClient().getBackupsetId();
                    Integer subClientId = mailbox.getSubClient().getSubclientId();
                    
                    // store under ExchangeMailbox key
                    putClientInfo(new ExchangeMailboxCciKey(clientId, backupSetId,
                            subClientId), cci);                
                }                
            }
            List<UserMailBox> delMailboxes = null;
            // Delegated mailboxes use the same key form, so one with the same triple as an owned
            // mailbox replaces it.
            delMailboxes = resp.getUserDeletegatedMailBoxes();
            if (delMailboxes != null) 
            {
                for (UserMailBox mailbox : delMailboxes) {

                    cci = new ExchangeMailboxCci(mailbox);
                    clientId = mailbox.getSubClient().getClientId();
                    Integer backupSetId = mailbox.getSubClient().getBackupsetId();
                    Integer subClientId = mailbox.getSubClient().getSubclientId();

                    // store under ExchangeMailbox key
                    putClientInfo(new ExchangeMailboxCciKey(clientId, backupSetId, subClientId), cci);
                }
            }
        }
    }
    
    /**
     * Stores information for client in the cache.
     * 
     * @param cciKey
     * @param cci
     */
    public static void setClientInfo(CciKey cciKey, CachedClientInfo cci)
    {
        // Public entry for callers that build their own CachedClientInfo; it overwrites any
        // existing entry under the key.
        putClientInfo(cciKey, cci);
    }
    
    /**
     * Stores information for client
     * @param key
     * @param cci
     */
    private static final void putClientInfo(CciKey key, CachedClientInfo cci)
    {
        // The debug report calls getCapabilitiesWrapper on the entry, so it expects a non-null
        // capabilities wrapper when cci is given.
        if (logger.isDebugEnabled())
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Storing CachedClientInfo: key=").append(key);
            if (cci != null)
            {
                sb.append(", clientName=").append(cci.getClientName());
                sb.append(", clientId=").append(cci.getClientId());
                sb.append(", shareFolderId=").append(cci.getShareFolderId());
                sb.append(", contentIndexingEnabled=").append(cci.isCiEnabled());
                CapabilitiesWrapper capabilities = cci.getCapabilitiesWrapper();
                String caprep = capabilities.getCapabilityReport();
                sb.append(", capabilities=").append(capabilities.getCapabilities()).append(" [" + caprep + "]");
            }
            logger.debug(sb.toString());
        }
        
        // A null cci is stored as a value, which later reads treat the same as a miss.
        Map<CciKey, CachedClientInfo> cciMap = getCciMap();
        cciMap.put(key, cci);
    }
    
    /**
     * Returns CachedClientInfo using key.
     * 
     * @param key key for client info
     * @return
     */    
    public static final CachedClientInfo getClientInfo(CciKey key)
    {
        // Cache first; on a miss retrieveClientInfo refetches and either returns the new entry or
        // throws, so this method never returns null.
        CachedClientInfo cci = getClientInfoFromCache(key);
        if (cci == null)
        {
            cci = retrieveClientInfo(key);
        }
        return cci;
    }
    
    /**
     * Returns FsCci using key.
     * 
     * @param key key for FsCci client info
     * @return
     */
    public static final FsCci getClientInfo(FsCciKey key)
    {
        // The typed overloads only cast the shared result; a key whose entry has a different
        // concrete type fails with ClassCastException.
        return (FsCci) getClientInfo((CciKey) key);
    }
    
    
    /**
     * Returns SyncFolderCci using key.  For quickly returning SyncFolderCci.
     * 
     * @param key  SyncFolderCciKey
     * @return
     */
    public static final SyncFolderCci getSyncFolderInfo(SyncFolderCciKey key)
    {
        // Same lookup as getClientInfo(SyncFolderCciKey).
        return (SyncFolderCci) getClientInfo((CciKey) key);
    }
    
    /**
     * Returns SyncFolderCci using key.  For quickly returning SyncFolderCci.
     * 
     * @param key key for SyncFolderCci client info
     * @return
     */
    public static final SyncFolderCci getClientInfo(SyncFolderCciKey key)
    {
            return (SyncFolderCci) getClientInfo((CciKey) key);
    }
    /**
     * Returns FsCci using client ID.
     * 
     * @param clientId client ID for FsCci client info
     * @return
     */    
    public static final FsCci getFsClientInfo(Integer clientId)
    {
        // Builds a key without remote CommCell info.
        return getClientInfo(new FsCciKey(clientId)); 
    }
    
    /**
     * Parses a decimal client id, for example "42", and looks it up as a file system client.
     */
    public static final FsCci getFsClientInfoFromClientIdString(String clientIdStr)
    {
        try 
        {
            // Both a parse failure and a failed lookup land in the catch below.
            return getClientInfo(new FsCciKey(Integer.parseInt(clientIdStr)));    
        }
        catch(Exception e)
        {
            logger.warn("Failed to parse cliend ID string: " + clientIdStr);
            // Every failure is reported as client id 0; for example "12a" and an unknown "42" give
            // the same exception.
            throw new UnknownClientException(0);
        }
    }
    
    
    
    
    /**
     * Returns VirtualServerCci using key.
     * 
     * @param key key for VirtualServerCci client info
     * @return
     */
    public static final VirtualServerCci getClientInfo(VirtualServerCciKey key)
    {
        return (VirtualServerCci) getClientInfo((CciKey) key);
    }
    
    /**
     * Returns VirtualServerCci using client ID.  For quickly returning VirtualServerCci for a Virtual Instance.
     * 
     * @param vmEntityClientId client ID corresponding to the VMEntity.  Such a client ID is returned back by the LapTopClientList service.
     * @return
     */
    public static final VirtualServerCci getVirtualServerClientInfo(Integer vmEntityClientId)
    {
        // Expects the VM entity client id that cacheLapTopClientInfo uses as the key.
        return getClientInfo(new VirtualServerCciKey(vmEntityClientId)); 
    }
    
    /**
     * Returns ExchangeMailboxCci using key.
     * 
     * @param key key for ExchangeMailboxCci client info
     * @return
     */
    public static final ExchangeMailboxCci getClientInfo(ExchangeMailboxCciKey key)
    {
        // The flag is written onto the cached object itself, so the value from the most recent key
        // is what any later holder of that entry sees.
        ExchangeMailboxCci exCci = (ExchangeMailboxCci) getClientInfo((CciKey) key);
        exCci.setFromOpenMailbox(key.isFromOpenMailbox());
        return exCci;
        
    }
    
    /**
     * Returns ExchangeMailboxCci using client, backup set and subclient IDs.
     * 
     * @param clientId
     * @param backupsetId
     * @param subclientId
     * @return
     */
    public static final ExchangeMailboxCci getExchangeMailboxClientInfo(Integer clientId, Integer backupsetId, Integer subclientId)
    {
        // Cached entries exist only after a reply that listed the mailbox; otherwise the fallback
        // refetches the client by id.
        return getClientInfo(new ExchangeMailboxCciKey(clientId, backupsetId, subclientId)); 
    }
    
    /**
     * Returns SharepointCci using key.
     * 
     * @param key key for SharepointCci client info
     * @return
     */
    public static final SharepointCci getClientInfo(SharepointCciKey key)
    {
        return (SharepointCci) getClientInfo((CciKey) key);
    }
    
    /**
     * Returns SharepointCci using client, backup set and subclient IDs.
     * 
     * @param clientId
     * @param backupsetId
     * @param subclientId
     * @return
     */
    public static final SharepointCci getSharepointClientInfo(Integer clientId, Integer backupsetId, Integer subclientId)
    {
        // The triple must match the subclient ids that cacheLapTopClientInfo stored.
        return getClientInfo(new SharepointCciKey(clientId, backupsetId, subclientId)); 
    }
    
   /**
    * Get SyncFolderCciKey assocaited with the current ClientId associated with the session
    * It cannot be null.
     * @return
     */
    public static SyncFolderCciKey getSyncFolderCciKey()
    {
        // Throws RuntimeException when no edge client id can be found.
        return getSyncFolderCciKey(false);
    }
    
    /**
     * This method retrieves the syncfolder key. If the suppressException is set to true then null is returned in case of exception,
     * otherwise runtime exception is raised.
     * @param suppressException
     * @return
     */
    public static SyncFolderCciKey getSyncFolderCciKey(boolean suppressException)
    {
        // The edge client id is remembered in the session attribute EDGE_CLIENT_ID after it is
        // first found.
        HttpSession session = RequestContext.getSession();
        
        Integer clientId = (Integer) session.getAttribute("EDGE_CLIENT_ID");
        // Without a stored id, the first SyncFolderCci met while iterating the map supplies it;
        // map order decides which one when several exist.
        if (clientId == null)
        {
            Map<CciKey, CachedClientInfo> cciMap = getCciMap();
            if (!cciMap.isEmpty())
            {
                for (CachedClientInfo cachedClientInfo : cciMap.values())
                {
                    if (cachedClientInfo instanceof SyncFolderCci)
                    {
                        clientId = cachedClientInfo.getClientId();
                        session.setAttribute("EDGE_CLIENT_ID", clientId);
                        break;
                    }
                }
            }else {
                // An empty map triggers a MyClients fetch with caching, then the session attribute
                // is read again.
                retrieveLaptopClientList(ClientScope.MyClients, null, false);
                clientId = (Integer) session.getAttribute("EDGE_CLIENT_ID");
            }
        }
        // A non-empty map with no SyncFolderCci also ends here with a null id.
        if (clientId == null) {
            if (suppressException) return null;
            throw new RuntimeException("Failed to retrieve clientId for CciKey creation");
        }
        return new SyncFolderCciKey(clientId);
    }
    
    /**
     * Helper to get the client info cache map stored in the session.
     * 
     * @return
     */
    @SuppressWarnings("unchecked")
    private static Map<CciKey, CachedClientInfo> getCciMap()
    {
        // One map per HTTP session, so cached client info is never shared between sessions.
        HttpSession session = RequestContext.getSession();
        Map<CciKey, CachedClientInfo> cciMap = null;
        cciMap = (Map<CciKey, CachedClientInfo>) session.getAttribute("CACHEDCLIENTINFO_MAP");
        if (cciMap == null)
        {
            // Created lazily and wrapped as synchronized because several requests of one session
            // can run at once.
            cciMap = Collections.synchronizedMap(new HashMap<CciKey, CachedClientInfo>());
            session.setAttribute("CACHEDCLIENTINFO_MAP", cciMap);
        }
        return cciMap;
    }
    
    /**
     * Searches the client information in cache for a client ID for the given clientName
     * @param clientName the client name whose client ID is to be returned
     * @return the client ID
     */
    private static final Integer getClientIdFromCache(String clientName)
    {
        // Linear scan of all cached entries; returns the id of the first entry whose name matches
        // exactly.
        Map<CciKey, CachedClientInfo> cciMap = getCciMap();
        for (CachedClientInfo cci : cciMap.values())
        {
            // A null name matches nothing, so the scan ends with null.
            if (clientName == null)
            {
                continue;
            }
            if (clientName.equals(cci.getClientName()))
            {
                return cci.getClientId();
            }
        }
        return null;
    }

    /**
     * Searches for a client name in cache for the given client ID
     * @param clientId the Client Id whose client name has to be found 
     * @return The CCI's client name
     */
    private static final String getClientNameFromCache(Integer clientId)
    {
        // Linear scan returning the name of the first entry with an equal client id.
        Map<CciKey, CachedClientInfo> cciMap = getCciMap();
        for (CachedClientInfo cci : cciMap.values())
        {
            if (cci.getClientId().equals(clientId))
            {
                return cci.getClientName();
            }
        }
        return null;
    }
 

    /**
     * Returns the client ID for a client name, looking up the client if it is not cached.
     * IT SHOULD NO LONGER BE USED.  The preferred way is to pass around a ClientEntity.
     * 
     * @param clientName
     * @return
     */
    @Deprecated
    public static final Integer getClientId(String clientName)
    {
        // Two cache scans around one server fetch: the fetch caches every client in the reply, so
        // the second scan finds the name if the server knew it.
        Integer clientId = getClientIdFromCache(clientName);
        if (clientId != null) 
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("clientId found in cache: clientName=" + clientName + ", clientId=" + clientId);
            }
            return clientId;
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("Retrieving client information for: clientName=" + clientName);
        }
        
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientName(clientName);
        
        ClientScope scope = VMBrowseHelper.isVspherePlugin() ? ClientScope.VMClient : ClientScope.SpecifiedClient;
        // The reply is discarded; only its side effect on the session map matters here.
        retrieveLaptopClientList(scope, clientEntity, false);
        clientId = getClientIdFromCache(clientName);
        if (clientId != null)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("clientId found by lookup: clientId=" + clientId + ", clientId=" + clientId);
            }
            return clientId;
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("clientId not found for: clientName=" + clientName);
        }
        
        // Reached when the server reply held no entry with this exact name.
        throw new UnknownClientException(clientName);
    }

    /**
     * Returns the client name for a client ID, looking up the client if it is not cached.
     * 
     * @param clientId
     * @return
     */
    public static final String getClientName(Integer clientId)
    {
        // Mirror of getClientId: cache scan, fetch by id with caching, second scan, then
        // UnknownClientException.
        String clientName = getClientNameFromCache(clientId);
        if (clientName != null) 
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("clientName found in cache: clientId=" + clientId + ", clientName=" + clientName);
            }
            return clientName;
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("Retrieving client information for: clientId=" + clientId);
        }
        
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        
        ClientScope scope = VMBrowseHelper.isVspherePlugin() ? ClientScope.VMClient : ClientScope.SpecifiedClient;
        // A reply with empty lists throws from checkForErrors before the second scan.
        retrieveLaptopClientList(scope, clientEntity, false);
        clientName = getClientNameFromCache(clientId);
        if (clientName != null)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("clientName found by lookup: clientId=" + clientId + ", clientName=" + clientName);
            }
            return clientName;
        }
        if (logger.isDebugEnabled())
        {
            logger.debug("clientName not found: clientId=" + clientId);
        }
        
        throw new UnknownClientException(clientId);
    }

    /**
     * Retrieves CachedClientInfo from cache.
     * <p> The method also checks for a flag to refresh the cache for the key.
     * 
     * @param key the key of the client information to be retrieved
     * @return the <b>CachedClientInfo</b> object. Obj can be null as a result.
     */
    public static final CachedClientInfo getClientInfoFromCache(CciKey key)
    {
        // Read-through helper used by every lookup; it returns null on a miss and never contacts
        // the server.
        Map<CciKey, CachedClientInfo> cciMap = getCciMap();
        CachedClientInfo cci = null;
        
        // A true REFRESH_CACHE request attribute makes this call drop the entry and return null,
        // forcing the caller to refetch.
        if (Util.isTrue(RequestContext.getRequest().getAttribute("REFRESH_CACHE")))
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Removing CachedClientInfo from cache for key (because REFRESH_CACHE param is true): " + key);
            }
            // Only the requested key is dropped; other entries stay cached.
            cciMap.remove(key);
            
            // Clearing the flag lets the read after the refetch in retrieveClientInfo see the new
            // entry instead of deleting it again.
            RequestContext.getRequest().removeAttribute("REFRESH_CACHE");
        }
        else
        {
            cci = cciMap.get(key);
            if (logger.isDebugEnabled())
            {                
                if (cci == null)
                {
                    logger.debug("CachedClientInfo not found in cache for key: " + key);
                }
                else
                {
                    logger.debug("CachedClientInfo found in cache for key: " + key);
                }
            }
        }
        return cci;
    }

    /**
     * Used when no client was named, so the empty-list check is skipped.
     */
    private static void checkForErrors(LapTopClientLstResp res)     
    {
        checkForErrors(res, null, null);
    }
    
    private static void checkForErrors(LapTopClientLstResp res, String clientName, Integer clientId) 
    {
        // Check client lists
        if (clientId != null || clientName != null) {
            // With a named client, a reply whose file system, SharePoint, VM and mailbox lists are
            // all null or empty means the server did not recognise the client, for example client
            // id 7 with four empty lists.
            if (CVCoreUtil.isNullOrEmpty(res.getClientsFileSystem(false)) && CVCoreUtil.isNullOrEmpty(res.getClientsSharePointDoc(false))
                    && CVCoreUtil.isNullOrEmpty(res.getClientsVMs(false)) && CVCoreUtil.isNullOrEmpty(res.getUserMailBoxes(false))) {
                logger.error("Client lists are empty");
                throw new UnknownClientException(clientName, clientId);
            }
        }

        // Check embedded response
        if (res.getError() != null && res.getError().getErrorCode() != 0) {
            // A non-zero embedded error code fails the call even when some lists have entries.
            logger.error("Error response returned while retrieving client details: clientName=" + clientName + ", clientId=" + clientId + ", errorCode=" + res.getError().getErrorCode() + ", errorMessage=" + res.getError().getErrorMessage());
            throw new UnknownClientException(clientName, clientId);
        }
    }
    
    /**
     * Returns the cache context name for client list for the current user. <p>
     * The format is <code>CLIENT_LIST_<<USER_GUID>></code>. <p>
     * If no user is logged in then this method returns <code>null</code>.
     * 
     * @return cache context
     */
    public static String getUserClientListCacheContext()
    {
        // For example a user GUID of abc gives CLIENT_LIST_abc.
        try
        {
            // A ServerException while reading the GUID is swallowed and treated like a missing
            // user.
            String userName = Util.getUserGUID();            
            if (userName != null)
            {
                return "CLIENT_LIST_" + userName;
            }
        }
        catch (ServerException e)
        {            
        }
        // Callers must handle null; clearUserClientListCache then does nothing.
        logger.warn("User name not found for ClientList cache context");
        return null;
    }
    
    
    /**
     * Clears all ClientList entries in the cache.
     */
    public static void clearUserClientListCache()
    {
        // Clears only the current user's context in the shared cache manager; the per-session
        // CachedClientInfo map is not touched.
        String cacheContext = getUserClientListCacheContext();
        if (cacheContext != null)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug("Clearing ClientList cache entries: context=" + cacheContext);
            }
            cacheManager.clearContext(cacheContext, null);
        }
    }

    /**
     * Generates a map with key made of client Id, parent share folder Id and path, and an ArrayList of shares as value. Ex: 
     * shareFolderPath1 -> {shareFolderShare11, shareFolderShare12....}
     * shareFolderPath2 -> {shareFolderShare21, shareFolderShare22....}
     * The map is stored in the session.
     */
    public static void createShareBrowsePaths()
    {
        // Any failure while building the map stores null under shareFolderPathsForBrowse instead
        // of leaving a partial map.
        try 
        {
            // Only list level properties are requested; the shares are not cached
            List<ShareInfo> shares = retrieveShareFolderList(ListPropertyLevels.ListOnly, false);
            
            // Keys combine client id, parent share id and path; values are the shares found under
            // that key.
            Map<ShareBrowseItemKey, List<ShareInfo>> paths = new HashMap<ShareBrowseItemKey, List<ShareInfo>>();
            ShareBrowseItemKey key;
            for (ShareInfo shareInfo : shares)
            {
                // For example a share with client 5, parent share 12 and path /a gets the key (0,
                // 12, /a).
                key = new ShareBrowseItemKey();
                key.setClientId(shareInfo.getClient().getClientId());
                key.setShareFolderId(shareInfo.getParentShare().getShareId());
                key.setPath(shareInfo.getBrowseInfo().getPaths().get(0).getPath());
                
                //only children information is stored in cache. Make clientId as zero for all.
                if ( key.getShareFolderId() != null && key.getShareFolderId() > 0)
                {
                    // Child shares are grouped across clients by zeroing the client id, so only
                    // parent share and path tell them apart.
                    key.setClientId(0);
                }
                
                if (shareInfo.getBrowseInfo().getPaths().get(0) != null)
                {
                    // A later share with an equal key is appended to the existing list.
                    if (paths.get(key) != null && paths.get(key).size() > 0)
                    {
                        List<ShareInfo> ids = paths.get(key);
                        ids.add(shareInfo) ;
                        paths.put(key, ids);
                    }
                    else
                    {
                        // The first share for a key starts a new list.
                        List<ShareInfo> ids = new ArrayList<ShareInfo>();
                        ids.add(shareInfo) ;
                        paths.put(key, ids);
                        
                        //for a child share, also store the same list under the client's key without a parent share.
                        if ( key.getShareFolderId() != null && key.getShareFolderId() > 0)
                        {
                            // The same list object is also stored under (client, 0, path), for
                            // example (5, 0, /a), so shares appended later under (0, 12, /a)
                            // appear under both keys.
                            key = new ShareBrowseItemKey();
                            key.setClientId(shareInfo.getClient().getClientId());
                            key.setShareFolderId(0);
                            key.setPath(shareInfo.getBrowseInfo().getPaths().get(0).getPath());
                            paths.put(key, ids);
                        }
                    }
                }
            }
            // Replaces any earlier map in the session.
            RequestContext.getRequest().getSession().setAttribute("shareFolderPathsForBrowse", paths);

        } 
        catch (Exception e) 
        {
            logger.error("Error retrieving share folders to create paths set for share info in browse", e);
            RequestContext.getRequest().getSession().setAttribute("shareFolderPathsForBrowse", null);
        }
    }
    
    /**
     * Function to delete a share from the path info map.
     * @param shareFolderId
     * @return
     */
    public static boolean deleteShareFromShareBrowsePaths(Integer shareFolderId) {
        // Works on the session map built by createShareBrowsePaths and changes its lists in place.
        @SuppressWarnings("unchecked")
        Map<ShareBrowseItemKey, List<ShareInfo>> paths = (Map<ShareBrowseItemKey, List<ShareInfo>>) RequestContext.getRequest()
                .getSession().getAttribute("shareFolderPathsForBrowse");
        // No map or no id means nothing to delete.
        if (paths == null || shareFolderId == null) {
            return false;
        }
        Boolean foundShareId = false;
        // Removes only the first share found with this folder id; a list shared under two keys
        // loses the share under both.
        for (Map.Entry<ShareBrowseItemKey, List<ShareInfo>> entry : paths.entrySet()) {
            ShareBrowseItemKey key = entry.getKey();
            List<ShareInfo> shares = entry.getValue();
            for (ShareInfo info : shares) {
                if (info.getShareFolder().getSyncWebFolderId().equals(shareFolderId)) {
                    // The loop breaks right after the removal, so the for-each never advances over
                    // the changed list.
                    shares.remove(info);
                    paths.put(key, shares);
                    foundShareId = true;
                    break;
                }
            }
            if (foundShareId) {
                break;
            }
        }
        // Returns false when no list held the id.
        if (!foundShareId)
            return false;
        RequestContext.getRequest().getSession().setAttribute("shareFolderPathsForBrowse", paths);
        return true;
    }

    /**
     * Function to insert a share in the path info map.
     * @param key 
     * @param shareInfo
     * @return
     */
    public static boolean insertShareIntoShareBrowsePaths(ShareBrowseItemKey key, ShareInfo shareInfo) {
        // Adds a share under one key, creating the session map or the list as needed.
        @SuppressWarnings("unchecked")
        Map<ShareBrowseItemKey, List<ShareInfo>> paths = (Map<ShareBrowseItemKey, List<ShareInfo>>) RequestContext.getRequest()
                .getSession().getAttribute("shareFolderPathsForBrowse");
        // A null key is rejected before the map is read.
        if (key == null)
            return false;
        if (paths == null) {
            paths = new HashMap<ShareBrowseItemKey, List<ShareInfo>>();
        }
        List<ShareInfo> shares = paths.get(key);
        // An empty list is replaced by a new one, so the stored list object changes only when it
        // was missing or empty.
        if (shares == null || shares.size() == 0) {
            shares = new ArrayList<ShareInfo>();
        }
        // Duplicates are detected with ShareInfo equality and leave the map unchanged.
        if (shares.contains(shareInfo)) {
            return false;
        }
        shares.add(shareInfo);
        paths.put(key, shares);
        // Stores the map back so that a newly created map is kept in the session.
        RequestContext.getRequest().getSession().setAttribute("shareFolderPathsForBrowse", paths);
        return true;
    }
    
    /**
     * Return the OS Type as properties for FS Agent
     * @param clientId
     * @return
     */
    public static String getOsType(Integer clientId)
    {
        // Uses the cached file system info, fetching it if missing, so an unknown client throws
        // UnknownClientException.
        CachedClientInfo clientInfo = getFsClientInfo(clientId);
        int appId = clientInfo.getAppTypeId();
        // Any app type id not listed below gives linux; for example id 40 gives osx and id 2 gives
        // windows.
        String osType = "linux";
        if (
            // Windows
               appId == 2 || appId == 3 || appId == 27 || appId == 11
            || appId == 39 || appId == 33 || appId == 48 || appId == 24
            || appId == 213 || appId == 211 || appId == 209 || appId == 21
            || appId == 34 || appId == 43 || appId == 42 || appId == 35
            || appId == 46 || appId == 65 || appId == 66 || appId == 67
            || appId == 93 || appId == 210 || appId == 212 || appId == 208
            )
        {
            osType = "windows";
        }  
        else if (appId == 40 || appId == 63)
        {
            osType = "osx";
        }
        
        return osType;
    }
    
    /**
     * Removes CachedClientInfo from cache.
     * 
     * @param key the key of the client information to be removed
     */
    public static final void removeClientInfoFromCache(CciKey key)
    {
        // Removing a missing key is a no-op; the debug line is written either way.
        Map<CciKey, CachedClientInfo> cciMap = getCciMap();
        if (cciMap.containsKey(key))
        {
            cciMap.remove(key);
        }
        if (logger.isDebugEnabled())
        {                
            logger.debug("CachedClientInfo removed from cache for key: " + key);
        }
    }
    /**
     * To get information about only Exchange Mailboxes
     * 
     * @param scope 
     * @param clientEntity 
     * @param remoteCcInfo 
     * @param getContent
     * @return LapTopClientLstResp
     */
    public static LapTopClientLstResp retrieveExchLaptopClientList(ClientScope scope,
            ClientEntity clientEntity, RemoteCommCellInfo remoteCcInfo,
            boolean getContent) {
         // The explicit false settings repeat the blank filter's defaults; only mailbox clients
         // are requested.
         LapTopClientListFilter filter = createBlankFilter();
         filter.setGetContent(getContent);
         filter.setGetMailBoxClients(true);
         filter.setGetFsLikeClients(false);
         filter.setGetVMs(false);
         filter.setGetSharePointClients(false);
         filter.setGetSchedules(false);
         // All properties are requested only when content is wanted.
         filter.setGetAllProperties(getContent);
         // Caching stays on, so the mailboxes land in the session map as ExchangeMailboxCci
         // entries.
         return retrieveLaptopClientListForApps(scope,clientEntity,remoteCcInfo,filter);
    }

    
} // End of Class
