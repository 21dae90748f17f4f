/*
 * Exposes two SQL endpoints and relays SQLInstanceService's result as the response body. A GET
 * looks up client and instance details for an instance id. A POST creates an availability group
 * from JSON-bound properties, override authentication, entity and optional credentials. No
 * validation or translation happens here; errors and null results come straight from the service.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.CreateSQLAGClientInstanceResp;
import telnerex.msgs.web.App.MSSQLAGProperties;
import telnerex.msgs.web.App.SqlClientInfo;
import telnerex.msgs.web.App.UserAuthentication;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

/**
 * 
 *  Rest API for SQL instance management
 * 
 */
@MultiRequestHandler
public class SQLInstanceController {

    @Inject
    SQLInstanceService sqlInstanceService;

    /**
     * get SQL instance Information
     * 
     * @param instanceId
     * @return SqlClientInfo has information for SQL instance
     */
    @RequestHandlerMethod(url = "sqlClientInfo.do", requestMethod = RequestMethod.GET)
    public @RespBody
    SqlClientInfo getSQLClientInfo(@ReqParam Integer instanceId) {

        // May return null when the server lists no matching client; that null becomes the response
        // body.
        SqlClientInfo clientInfo = sqlInstanceService.getSQLClientInfo(instanceId);
        return clientInfo;
    }

    /**
     * Create SQL AG(availability group)
     * 
     * @param mssqlagClientProperties
     * @param overrideHigherLevelSettings
     * @param entity
     * @param credentialInfo
     * @return CreateSQLAGClientInstanceResp
     */

    @RequestHandlerMethod(url = "createSQLAG.do", requestMethod = RequestMethod.POST)
    public @RespBody
    CreateSQLAGClientInstanceResp createSQLAG(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) MSSQLAGProperties mssqlagClientProperties,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) UserAuthentication overrideHigherLevelSettings,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity entity,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CredentialEntity credentialInfo) {

        // The service throws a ServerException when the server reports a non-zero creation error
        // code, so a returned response always carries code 0.
        CreateSQLAGClientInstanceResp response = sqlInstanceService.createSQLAG(mssqlagClientProperties,
                overrideHigherLevelSettings, entity, credentialInfo);
        return response;

    }

}
