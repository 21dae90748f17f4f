/*
 * Chooses which browse service implementation handles an entity, based on its application id. The
 * id comes from the appType argument only when it is exactly "106"; otherwise it comes from the
 * entity record fetched through EntityService. A switch then maps the id to a service looked up
 * via CVCoreUtil, with DbBrowseService as the fallback.
 */
package telnerex.web.browse;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.activeDirectory.ADBrowseService;
import telnerex.web.activeDirectory.AzureADBrowseService;
import telnerex.web.capps.CAppsBrowseService;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.ExchangeDbBrowseService;
import telnerex.web.exchange.ExchangeMBBrowseService;
import telnerex.web.notesDatabase.NotesDatabaseBrowseService;
import telnerex.web.sharepoint.SharePointBrowseService;
import telnerex.web.sql.SqlBrowseService;
import telnerex.web.vsa.VSABrowseService;

import jakarta.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class BrowseFactory {

    @Inject
    private EntityService entityService;
     
    /**
     * Passes a null appType, so the id is always read from the entity record.
     */
    public BrowseService getBrowseService(String entityId, String entityType) {
	return getBrowseService(entityId, entityType, null);
    }

    public BrowseService getBrowseService(String entityId, String entityType, String appType) {
        Integer appId = 0;
        // Any appType other than "106", including other numeric strings, is ignored. The entity
        // lookup parses entityId with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException.
        if (StringUtils.isNotEmpty(appType) && appType.equals("106")) {
            appId = Integer.parseInt(appType);
        } else {
            GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
            appId = entity.getApplicationId();
        }
	switch (appId) {
	case 41: return (BrowseService) CVCoreUtil.lookup(ADBrowseService.class);
    case 81: return (BrowseService) CVCoreUtil.lookup(SqlBrowseService.class);
	case 1:
	case 20: 
	case 21: 
	case 74: 
	case 19: 
	case 63: 
	case 17:
	case 13: 
	case 29: 
	case 43:
	case 42: 
	case 18: 
	case 11: 
	case 106:
	case 33: 
	case 34: 
	case 36: 
	case 38: return (BrowseService) CVCoreUtil.lookup(VSABrowseService.class);
    case 53:
        return (BrowseService) CVCoreUtil.lookup(ExchangeDbBrowseService.class);
    case 137:
        return (BrowseService) CVCoreUtil.lookup(ExchangeMBBrowseService.class);
    case 78:
        return (BrowseService) CVCoreUtil.lookup(SharePointBrowseService.class);
    case  134:
        return (BrowseService) CVCoreUtil.lookup(CAppsBrowseService.class);
    case 64:
        return (BrowseService) CVCoreUtil.lookup(BigDataBrowseService.class);
    case  59:
    case  77: return (BrowseService) CVCoreUtil.lookup(NotesDatabaseBrowseService.class);
    case  139: return (BrowseService) CVCoreUtil.lookup(AzureADBrowseService.class);
	// Every id not listed, including 0, falls through to DbBrowseService.
	default: return (BrowseService) CVCoreUtil.lookup(DbBrowseService.class);
	}
    }
}
