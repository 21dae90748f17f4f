/*
 * Wraps the server calls the download center needs: user and group suggestions, saving and reading
 * entity display properties, and product versions. Each method builds a RequestObject against the
 * base URL and sends it through the injected ServerBroker, then maps the reply into the download
 * center's own types. getProductVersions and getEntityProps catch exceptions and return empty
 * lists. saveEntityProperties reports the outcome only as a boolean.
 */
package telnerex.web.downloadcenter;

import telnerex.msgs.web.App.DCEntityType;
import telnerex.msgs.web.App.DCGetDataToCreatePackageResp;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCSaveLookupEntityReq;
import telnerex.msgs.web.App.DCSaveLookupEntityResp;
import telnerex.msgs.web.App.DCUserEntity;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.UriUtil;
import telnerex.web.downloadcenter.model.DCEntityProperties;
import telnerex.web.downloadcenter.model.DCUserEntities;
import telnerex.web.downloadcenter.util.DCUtil;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadCenterService {
    @Inject
    private ServerBroker serverBroker;
    
    private static Logger logger = LoggerFactory.getLogger(DownloadCenterService.class);
    
    public DCUserEntities getDCUserEntities(String keyword, boolean exactMatch){
        StringBuilder params = new StringBuilder();
        String userName = keyword;
        String domain = null;
        Boolean getDomainGroups = true;
        Boolean getDomainUsers = true;
        
        if (exactMatch) {
            params.append("?exactMatch=");
            params.append("true");
            
            String[] unParts = getUserNameParts(keyword);
            if (unParts != null) {
                // A keyword ending in the separator, such as DOM\, splits into one element because
                // split drops trailing empty strings. Reading unParts[1] then throws after domain
                // is set but before it is appended, so the request goes out with the whole keyword
                // as the name and no domain parameter.
                try {
                    domain = unParts[0];
                    userName = unParts[1];
                    
                    params.append("&domain=");
                    params.append(UriUtil.encodeURIComponent(domain));
                } catch (ArrayIndexOutOfBoundsException aie) {
                    logger.error(aie.getMessage());
                }
            } else {
                getDomainGroups = false;
                getDomainUsers = false;
            }
            
            // namePattern is appended last in both branches so that the name value appended next
            // belongs to it.
            params.append("&namePattern=");
        } else {
            params.append("?namePattern=");
        }
        
        // Encoding keeps a name that contains spaces or ampersands from breaking the query string.
        params.append(userName == null ? null : UriUtil.encodeURIComponent(userName));
        
        params.append("&getCommCellUsers=");
        params.append("true");
        
        params.append("&ignoreSmtpRule=");
        params.append("true");
        
        params.append("&getCommCellGroups=");
        params.append("true");
        
        params.append("&getDomainGroups=");
        params.append(getDomainGroups.toString());
        
        params.append("&getDomainUsers=");
        params.append(getDomainUsers.toString());
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "getADUserSuggestions" + params.toString());
        reqObj.setRequestMethod(RequestMethod.GET);
        // The user list is read straight from the reply. A null or empty list yields an entity set
        // with no users attached.
        CvEventUsers list = serverBroker.getResponse(reqObj, CvEventUsers.class);
        List<CvEventUser> suggestedUsers = list.getUsers();
        DCUserEntities odcUserEntities = new DCUserEntities();
        if(!CVCoreUtil.isNullOrEmpty(suggestedUsers))
        {
            List<DCUserEntity> userEntities = new ArrayList<DCUserEntity>(suggestedUsers.size());
            for(CvEventUser cvEventUser : suggestedUsers)
            {
                // Falls back to the group GUID whenever the user GUID is null or empty, so each
                // entity gets one identifier.
                String guid = cvEventUser.getUserGuid();
                if (CVCoreUtil.isNullOrEmpty(guid)) {
                    guid = cvEventUser.getGroupGuid();
                }
                // isUserGroup is the inverse of the reply's isUser flag.
                Boolean isUserGroup = !cvEventUser.getIsUser();
                DCUserEntity oDCUserEntity = new DCUserEntity();
                oDCUserEntity.setGuid(guid);
                oDCUserEntity.setIsUserGroup(isUserGroup);
                oDCUserEntity.setName(cvEventUser.getLoginName());  
                oDCUserEntity.setType(cvEventUser.getEntityType().getEnumValue());
                userEntities.add(oDCUserEntity);
            }
            odcUserEntities.setUsers(userEntities);
        }
        return odcUserEntities;
    }
    
    /**
     * Splits on a literal backslash, which the regex \\\\ matches, and returns null when the input
     * is null, empty or has no backslash. Input with two backslashes gives three parts, of which
     * the caller uses only the first two.
     */
    private String[] getUserNameParts(String inputUser)
    {
        String[] unParts = null;
        if(!CVCoreUtil.isNullOrEmpty(inputUser) && inputUser.contains("\\"))
        {
            unParts = inputUser.split("\\\\");
        }
        return unParts;
    }
    
    
    /**
     * Saves properties as name/value pairs, one DCLookupEntity per property, all sharing the same
     * id and type. DisplayOrder is always sent. A Category adds ColorCode and DefaultIconSmall,
     * and Category and SubCategory both add DefaultIcon, DefaultIconLarge, InternalName, IsPublic
     * and IsInstallable. So a Category sends 8 entries, a SubCategory 6 and any other type 1.
     */
    public boolean saveEntityProperties(int entityId, DCEntityType entityType, DCEntityProperties props)
    {
        DCSaveLookupEntityReq saveEntityReq = new DCSaveLookupEntityReq();
        List<DCLookupEntity> lookupList = new ArrayList<DCLookupEntity>();
        DCLookupEntity category = null;
        
        // A new object is created for each property because the list holds references; reusing one
        // instance would make every entry carry the last values set.
        category = new DCLookupEntity();
        category.setEntityType(entityType);
        category.setId(entityId);
        category.setName("DisplayOrder");
        // Numbers and booleans are stored in their string form, so display order 3 is sent as "3".
        category.setDescription(String.valueOf(props.getDisplayOrder()));
        lookupList.add(category);
        
        if(entityType == DCEntityType.Category){
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("ColorCode");
            category.setDescription(props.getColorCode());
            lookupList.add(category);
            
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("DefaultIconSmall");
            category.setDescription(props.getIconSmall());
            lookupList.add(category);
        }
        
        if(entityType == DCEntityType.Category || entityType == DCEntityType.SubCategory){
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("DefaultIcon");
            category.setDescription(props.getIcon());
            lookupList.add(category);
            
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("DefaultIconLarge");
            category.setDescription(props.getIconLarge());
            lookupList.add(category);
            
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("InternalName");
            category.setDescription(props.getInternalName());
            lookupList.add(category);
            
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("IsPublic");
            category.setDescription(String.valueOf(props.isShowInStore()));
            lookupList.add(category);
            
            category = new DCLookupEntity();
            category.setEntityType(entityType);
            category.setId(entityId);
            category.setName("IsInstallable");
            category.setDescription(String.valueOf(props.isInstallable()));
            lookupList.add(category);
        }
        
        
        saveEntityReq.setEntitiesToSave(lookupList);
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "saveEntityProperties", saveEntityReq);
        Object savedEntityResp = serverBroker.getXmlResponse(reqObj);
        // Success requires a GenericResp whose error code is 0. Any other reply type counts as
        // failure.
        if(savedEntityResp instanceof GenericResp)
        {
            return ((GenericResp)savedEntityResp).getErrorCode().intValue() == 0;
        }
        return false;
    }
    
    /**
     * Returns the product versions from the shared entity lookup, or an empty list when the lookup
     * returns null or throws.
     */
    public List<DCLookupEntity> getProductVersions(){
        try {
            DCGetDataToCreatePackageResp resp = DCUtil.getDCEntity(false, false, false, false, true, false, false, false);
            if (resp != null) {
                List<DCLookupEntity> productVersions = resp.getProductVersions();
                return productVersions;
            }
        } catch (Exception e) {
            logger.error("Error getting product versions..", e);
        }
        return new ArrayList<DCLookupEntity>();
    }
    
    public List<DCLookupEntity> getEntityProps(DCEntityType entityType){
        return getEntityProps(entityType, null);
    }
    
    /**
     * A null, zero or negative entityId leaves out the entityId parameter, so properties for every
     * entity of the type are requested. Any exception, including one from reading the reply, is
     * logged and turned into an empty list.
     */
    public List<DCLookupEntity> getEntityProps(DCEntityType entityType, Integer entityId){
        try {
            String url = "GetAllEntityProperties?entityType=" + entityType.getEnumValue();
            if (entityId != null && entityId > 0) {
                url += "&entityId=" + entityId;
            }
            
            RequestObject req = RequestObject.get(Util.getBaseUrl() + url);
            DCSaveLookupEntityResp resp = serverBroker.getResponse(req, DCSaveLookupEntityResp.class);
            return resp.getEntitiesToSave();
        } catch (Exception e) {
            logger.error("Something went wrong getting DC entities", e);
            return new ArrayList<DCLookupEntity>();
        }
    }
    
}
