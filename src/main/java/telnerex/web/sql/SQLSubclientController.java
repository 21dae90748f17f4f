/*
 * Exposes a single POST endpoint that updates SQL subclient properties by handing the posted
 * entity and properties to SQLSubclientService.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.MSSQLSubclientProp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

@MultiRequestHandler
public class SQLSubclientController {
	
	@Inject
	SQLSubclientService sqlSubclientService;
	
	@RequestHandlerMethod(url="updateSqlSC.do",requestMethod=RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public Boolean updateSubClientDetails(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) GenericEntity entity,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) MSSQLSubclientProp sqlSubclientProps) {
		// The entity is required but the property object is optional; the Boolean result reaches
		// the caller as plain text.
		return sqlSubclientService.updateSubClientDetails(entity,sqlSubclientProps);
	}

}
