/*
 * Maps inventory .do URLs onto InventoryManagerService, one call per handler. The annotations bind
 * the request: scalar values through @ReqParam, and lists or request objects parsed from JSON.
 * Handlers marked @RespBody send the service result back as the body. The delete handlers return
 * nothing, so their outcome shows only through exceptions. The controller holds no state of its
 * own.
 */
package telnerex.web.ediscovery;

import telnerex.msgs.web.Api.InventoryInfo;
import telnerex.msgs.web.Api.InventoryResponse;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class InventoryManagerController {

    @Inject private InventoryManagerService inventoryManagementService;

    /**
     * Returns the whole inventory list from the service; despite the method name, no analytics
     * engine lookup happens here.
     */
    @RequestHandlerMethod( url = "getInventoryList.do", requestMethod = RequestMethod.GET )
    @RespBody
    public List<InventoryInfo> getAllAnalyticsEngines() {
       return  inventoryManagementService.getInventoryList();
    }

    /**
     * Fetches one inventory by id. inventoryId is a boxed Integer, unlike the int ids in most
     * other handlers, and is passed on as it is.
     */
    @RequestHandlerMethod( url = "getInventoryDetails.do", requestMethod = RequestMethod.GET )
    @RespBody
    public InventoryResponse getEdiscoveryClientDetails(@ReqParam Integer inventoryId) {
        return inventoryManagementService.getInventoryDetails(inventoryId);
    }

    /**
     * Creates an inventory against the analytics engine given by cloud id and name. The providers
     * list is parsed from a JSON parameter and passed unchanged with the inventory name.
     */
    @RequestHandlerMethod(url = "createInventory.do", requestMethod = RequestMethod.POST)
    @RespBody
    public InventoryResponse createEdiscoveryClient(@ReqParam int analyticsEngineCloudId, @ReqParam String analyticsEngineName,
                                                    @ReqParam String inventoryName,
                                                    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<ProviderEntity> providers) {
        return inventoryManagementService.createInventory(analyticsEngineCloudId,analyticsEngineName, inventoryName,providers);
    }

    /**
     * followScheduleCrawl is the only optional parameter here and becomes false when absent. Both
     * lists are parsed from JSON, and every value reaches the service in declaration order.
     */
    @RequestHandlerMethod (url = "addInventoryAsset.do", requestMethod = RequestMethod.POST)
    @RespBody
    public InventoryResponse addInventoryAsset(@ReqParam int inventoryId, @ReqParam String inventoryName, @ReqParam String assetName, @ReqParam String assetType,
                                               @ReqParam(required = false, defaultVal = "false") Boolean followScheduleCrawl, 
                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<ProviderEntity> providers,
                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<NameValueMap> propertyValues) {
        return inventoryManagementService.addInventoryAsset(inventoryId, inventoryName, assetName, assetType,followScheduleCrawl, providers, propertyValues);
    }

    /**
     * The only handler here bound to the DELETE method; the other removals use POST.
     */
    @RequestHandlerMethod (url = "deleteInventory.do", requestMethod = RequestMethod.DELETE)
    public void deleteInventory(@ReqParam Integer inventoryId) {
         inventoryManagementService.deleteInventory(inventoryId);
    }

    @RequestHandlerMethod (url = "deleteInventoryAsset.do", requestMethod = RequestMethod.POST)
    public void deleteInventoryAsset(@ReqParam int inventoryId, @ReqParam int assetId) {
         inventoryManagementService.deleteInventoryAsset(inventoryId, assetId);

    }

    /**
     * Removes a file server from the inventory by its name, not by an asset id as the asset
     * removal above does.
     */
    @RequestHandlerMethod (url = "deleteInventoryFileServer.do", requestMethod = RequestMethod.POST)
    public void deleteInventoryFileServer(@ReqParam int inventoryId, @ReqParam String name) {
         inventoryManagementService.deleteInventoryFileServer(inventoryId, name);
    }

    /**
     * Both the JSON client request and inventoryId are required. The URL names object storage, the
     * service call is createCappsClient, and the returned entity is sent back as the body.
     */
    @RequestHandlerMethod (url = "addObjectStorageClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntity createCAppsClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                               CreatePseudoClientRequest request, @ReqParam(required = true) Integer inventoryId) {
        GenericEntity clientEntity = inventoryManagementService.createCappsClient(request, inventoryId);
        return clientEntity;

    }

}
