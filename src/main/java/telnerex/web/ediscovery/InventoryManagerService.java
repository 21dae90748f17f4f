/*
 * Wraps the eDiscovery inventory REST endpoints. Each method builds a request from a path under
 * EDISCOVERY_INVENTORY and, for writes, an InventoryInfo body assembled from its arguments. It
 * sends the request through the injected ServerBroker and treats a nonzero code in the response's
 * error block as failure. The read methods log any failure and throw a ServerException with a
 * message localized for the session's locale, while the write methods rethrow with the caught
 * exception's localized message. Asset changes travel as InventoryInfo bodies whose asset list
 * names providers, a data source, a file server or an asset id, with the inventory id in the body
 * or the path.
 */
package telnerex.web.ediscovery;

import telnerex.msgs.web.Api.InventoryAsset;
import telnerex.msgs.web.Api.InventoryInfo;
import telnerex.msgs.web.Api.InventoryResponse;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.SearchCloudEntity;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryManagerService {

    @Inject
    ServerBroker serverBroker;

    @Inject
    ClientPropertiesUtil clientPropertiesUtil;

    @Inject
    CVSessionContext sessionContext;

    @Inject
    EntityService entityService;

    private static Logger logger = LoggerFactory.getLogger(InventoryManagerService.class);

    /**
     * Base resource path; single-inventory calls append "/{id}" and asset calls append
     * "/{id}/Assets", e.g. id 7 gives "EDiscoveryClients/Inventories/7/Assets".
     */
    static final String EDISCOVERY_INVENTORY = "EDiscoveryClients/Inventories";

    public List<InventoryInfo> getInventoryList() {
        RequestObject reqObj = RequestObject.get(EDISCOVERY_INVENTORY);
        try {
            InventoryResponse resp = serverBroker.getResponse(reqObj , InventoryResponse.class);
            // A nonzero code is thrown here but caught just below, so the caller never sees the
            // server's message, only the localized one thrown at the end.
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return resp.getInventoryList();
        } catch (Exception e) {
            logger.error("Could not get the list of Analytics Engine", e);
        }
        // Reached only through the catch, since a good response has already returned; the bundle
        // key is fixed and the locale comes from the session.
        throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getAnalyticsEngine", "localization.ediscovery", sessionContext.getLocale()));
    }

    public InventoryResponse createInventory(int analyticsEngineCloudId, String analyticsEngineName, String inventoryName, List<ProviderEntity> providers){
        try {
            InventoryInfo inventoryInfo = new InventoryInfo();
            inventoryInfo.setInventoryName(inventoryName);
            SearchCloudEntity searchCloudEntity = new SearchCloudEntity();
            searchCloudEntity.setCloudId(analyticsEngineCloudId);
            searchCloudEntity.setCloudDisplayName(analyticsEngineName);
            inventoryInfo.setAnalyticsEngineCloud(searchCloudEntity);

            List<InventoryAsset> assets = new ArrayList<>();
            // Each provider becomes one asset named by its domain name; an empty list sends an
            // inventory with no assets, and a null list throws inside the try and ends as a
            // ServerException.
            for(ProviderEntity provider: providers) {
                InventoryAsset inventoryAsset = new InventoryAsset();
                inventoryAsset.setName(provider.getProviderDomainName());
                inventoryAsset.setType(EntityType.PROVIDER_ENTITY);
                assets.add(inventoryAsset);
            }
            inventoryInfo.setAssets(assets);

            logger.info("Create inventory request obj {}", inventoryInfo);
            // POST to the base path creates the inventory; the whole response is returned so the
            // caller can read the created inventory from it.
            InventoryResponse resp = serverBroker.getResponse(RequestObject.post(EDISCOVERY_INVENTORY,inventoryInfo) , InventoryResponse.class);
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return resp;
        } catch (Exception e) {
            logger.error("Failed to create Inventory", e);
            // Transport failures and the nonzero-code exception above both end here, so the thrown
            // message is whatever the caught exception reported.
            throw new ServerException(e.getLocalizedMessage());
        }

    }

    public InventoryResponse getInventoryDetails(Integer inventoryId) {
        // With a null id, string concatenation makes the path end in "/null".
        RequestObject reqObj = RequestObject.get(EDISCOVERY_INVENTORY +"/"+ inventoryId);
        try {
            InventoryResponse resp = serverBroker.getResponse(reqObj , InventoryResponse.class);
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return resp;
        } catch (Exception e) {
            logger.error("Could not get details for Ediscovery client", e);
        }
        throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getEdiscoveryClientDetails", "localization.ediscovery", sessionContext.getLocale()));
    }

    /**
     * Updates an existing inventory with a PUT to the base path, the inventory id travelling in
     * the body rather than the URL. assetType picks how assets are built: "provider" in any case
     * ignores assetName and propertyValues, "datasource" ignores providers, any other value sends
     * an empty asset list, and a null assetType throws and is rewrapped.
     */
    public InventoryResponse addInventoryAsset(int inventoryId, String inventoryName, String assetName, String assetType, Boolean followScheduleCrawl, List<ProviderEntity> providers, List<NameValueMap> propertyValues){
        try {
            InventoryInfo inventoryInfo = new InventoryInfo();
            inventoryInfo.setInventoryId(inventoryId);

            List<InventoryAsset> assets = new ArrayList<>();

            if(assetType.equalsIgnoreCase("provider")) {
                for (ProviderEntity provider : providers) {
                    InventoryAsset inventoryAsset = new InventoryAsset();
                    inventoryAsset.setName(provider.getProviderDomainName());
                    inventoryAsset.setType(EntityType.PROVIDER_ENTITY);
                    assets.add(inventoryAsset);
                }
            }else if(assetType.equalsIgnoreCase("datasource")){
                InventoryAsset inventoryAsset = new InventoryAsset();
                inventoryAsset.setName(assetName);
                inventoryAsset.setType(EntityType.SEA_DATASOURCE_ENTITY);
                // The data source's properties go in a NameValueMaps holder set as the asset's
                // propertyValues.
                NameValueMaps propertyValueMaps = new NameValueMaps();
                propertyValueMaps.setNameValues(propertyValues);
                inventoryAsset.setPropertyValues(propertyValueMaps);
                assets.add(inventoryAsset);
            }
            inventoryInfo.setAssets(assets);
            // The name and followScheduleCrawl are sent for every asset type, so callers pass them
            // even when only adding providers.
            inventoryInfo.setInventoryName(inventoryName);
            inventoryInfo.setFollowScheduleCrawl(followScheduleCrawl);

            InventoryResponse resp = serverBroker.getResponse(RequestObject.put(EDISCOVERY_INVENTORY,inventoryInfo) , InventoryResponse.class);
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return resp;
        } catch (Exception e) {
            logger.error("Failed to add inventory asset", e);
            throw new ServerException(e.getLocalizedMessage());
        }

    }

    public  void deleteInventory(Integer inventoryId){
        try {
            // Deletion is an HTTP DELETE on the inventory's own path; nothing is returned, so
            // success is signalled only by not throwing.
            InventoryResponse resp = serverBroker.getResponse(RequestObject.delete(EDISCOVERY_INVENTORY +"/"+inventoryId) , InventoryResponse.class);
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return;
        } catch (Exception e) {
            logger.error("Failed to delete Inventory", e);
            throw new ServerException(e.getLocalizedMessage());
        }

    }

    /**
     * Removes one asset by id: the body carries the inventory id and a single asset holding only
     * assetId, sent as a PUT to the inventory's Assets path.
     */
    public void deleteInventoryAsset(int inventoryId, int assetId) {
        try {
            InventoryInfo inventoryInfo = new InventoryInfo();
            inventoryInfo.setInventoryId(inventoryId);

            List<InventoryAsset> assets = new ArrayList<>();
            InventoryAsset inventoryAsset = new InventoryAsset();
            inventoryAsset.setAssetId(assetId);
            assets.add(inventoryAsset);
            inventoryInfo.setAssets(assets);
            InventoryResponse resp = serverBroker.getResponse(RequestObject.put(EDISCOVERY_INVENTORY + "/"+inventoryId+"/Assets",inventoryInfo) , InventoryResponse.class);
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return;
        } catch (Exception e) {
            logger.error("Failed to delete Inventory", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    //the file server is identified by its name rather than an asset id
    public void deleteInventoryFileServer(int inventoryId, String name) {
        // Unlike deleteInventoryAsset, the single asset here carries a name and the FILE_ENTITY
        // type with no asset id, and goes to the same Assets path.
        try {
            InventoryInfo inventoryInfo = new InventoryInfo();
            inventoryInfo.setInventoryId(inventoryId);

            List<InventoryAsset> assets = new ArrayList<>();
            InventoryAsset inventoryAsset = new InventoryAsset();
            inventoryAsset.setName(name);
            inventoryAsset.setType(EntityType.FILE_ENTITY);
            assets.add(inventoryAsset);
            inventoryInfo.setAssets(assets);
            InventoryResponse resp = serverBroker.getResponse(RequestObject.put(EDISCOVERY_INVENTORY + "/"+inventoryId+"/Assets",inventoryInfo) , InventoryResponse.class);
            if(resp.getErrorResp().getErrorCode()!=0)
                throw new ServerException(resp.getErrorResp().getErrorMessage());

            return;
        } catch (Exception e) {
            logger.error("Failed to delete Inventory", e);
            throw new ServerException(e.getLocalizedMessage());
        }
    }

    /**
     * Posts the pseudo-client request to the inventory's Assets/ObjectStores path and returns the
     * entity of the created client. There is no try block, so broker exceptions reach the caller
     * unchanged. The error check reads the response's own code, compared with 0L, rather than an
     * errorResp block, and on failure narrows that code to int for the ServerException.
     */
    public GenericEntity createCappsClient(CreatePseudoClientRequest request, Integer inventoryId) {
        CreatePseudoClientResponse createClientResp = serverBroker.getResponse( RequestObject.post(EDISCOVERY_INVENTORY + "/"+inventoryId+"/Assets/ObjectStores", request), CreatePseudoClientResponse.class);
        if (createClientResp.getResponse().getErrorCode() != 0L) {
            throw new ServerException(createClientResp.getResponse().getErrorCode().intValue(), createClientResp.getResponse().getErrorString(), true);
        }

        GenericEntity retEntity = createClientResp.getResponse().getEntity();

        return retEntity;
    }

}
