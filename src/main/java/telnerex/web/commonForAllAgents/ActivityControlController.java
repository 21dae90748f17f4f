/*
 * Receives activity control requests and forwards them to ActivityControlService together with the
 * servlet context of the caller's HTTP session. The entity handler first rebuilds a GenericEntity
 * from its JSON parameter and stamps its type from a separate string, then hands it over. The
 * collection and indexing handlers pass their string identifiers through and return the service's
 * plain-text result.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

@MultiRequestHandler
public class ActivityControlController {

  @Inject
  ActivityControlService activityControlService;

  @Inject
  EntityService entityService;

  @Inject
  HttpServletRequest httpRequest;

  @RequestHandlerMethod(url = "setActivityControlForEntity.do", requestMethod = RequestMethod.POST)
  @RespBody
  public void setActivityControlForEntity(@ReqParam String entityType, @ReqParam String genericEntityJSON,
      @ReqParam Integer type, @ReqParam String action, @ReqParam(required = false) String activityControlType,
      @ReqParam Boolean enableAfterADelay, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CVDate enableTime) {
    // All other entity fields come from the JSON; any type it carries is overwritten on the next
    // line.
    GenericEntity genericEntity = (GenericEntity) CVCoreUtil.getRespObjectFromJson(GenericEntity.class, genericEntityJSON);
    // entityType must match an EntityType constant name exactly, or valueOf throws
    // IllegalArgumentException before the service is called.
    genericEntity.set_type_(EntityType.valueOf(entityType));
    // getSession() creates a session if the request has none, so a servlet context is available
    // here even for a first request.
    ServletContext servletcontext = httpRequest.getSession().getServletContext();
    activityControlService.setActivityControlForEntity(servletcontext, genericEntity, type, action, activityControlType,
        enableAfterADelay, enableTime);
  }

  @RequestHandlerMethod(url = "manageActivityForCollection.do", requestMethod = RequestMethod.POST)
  @RespBody(contentType = RespBody.ContentType.PLAIN)
  public String manageActivityForCollection(@ReqParam String serverId, @ReqParam String collectionId,
      @ReqParam String type, @ReqParam String action, @ReqParam(required = false) Boolean enableAfterADelay,
      @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CVDate enableTime) throws Exception {
    ServletContext servletcontext = httpRequest.getSession().getServletContext();
    // The service takes the arguments in a different order from this handler, with type and action
    // before collectionId. enableAfterADelay is optional here and may arrive as null, unlike in
    // the entity handler.
    return activityControlService.manageActivity(servletcontext, serverId, type, action, collectionId,
        enableAfterADelay, enableTime);
  }
  
  @RequestHandlerMethod(url = "manageIndexingActivity.do", requestMethod = RequestMethod.POST)
  @RespBody(contentType = RespBody.ContentType.PLAIN)
  public String manageIndexingActivity(@ReqParam String serverId, @ReqParam String collectionId,
      @ReqParam String action) throws Exception {
    ServletContext servletcontext = httpRequest.getSession().getServletContext();
    // As in the collection handler, collectionId is passed last, after action.
    return activityControlService.manageIndexingActivity(servletcontext, serverId, action, collectionId);
  }

}
