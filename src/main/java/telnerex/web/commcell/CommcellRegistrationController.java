/*
 * Exposes commcell registration endpoints as request handlers and passes each one straight to the
 * injected CommcellRegistrationService. The two POST handlers change the registration, then call
 * setCommcellInfo, so the commcell type cached in the application context is refreshed only after
 * the change succeeds. If the register or unregister call throws, that refresh is skipped. The GET
 * handlers return the service's response objects unchanged.
 */
package telnerex.web.commcell;

import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.msgs.web.EVGui.CN2CellRegResp;
import telnerex.msgs.web.EVGui.CN2GetRegCommcellsResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CommcellRegistrationController {
  private static Logger logger = LoggerFactory.getLogger(CommcellRegistrationController.class);
  @Inject
  CommcellRegistrationService service;

  @RequestHandlerMethod(url = "getRegisteredCommcells.do", requestMethod = RequestMethod.GET)
  @RespBody
  public CN2GetRegCommcellsResp getRegisteredCommcells() {
    return service.getRegisteredCommcells();
  }

  /**
   * Changing handlers respond with the plain content type, unlike the default used by the read
   * handlers.
   */
  @RequestHandlerMethod(url = "registerRemoteCommcell.do", requestMethod = RequestMethod.POST)
  @RespBody(contentType = RespBody.ContentType.PLAIN)
  public CN2CellRegResp registerRemoteCommcell(@ReqParam String commcellHostname, @ReqParam String username,
      @ReqParam String password, @ReqParam Boolean enableRoutingFlag, @ReqParam Boolean isGlobalIDPCommcell,
      @ReqParam Boolean isGlobalWebConsoleConfigured) {
    CN2CellRegResp resp = service.registerRemoteCommcell(commcellHostname, username, password, enableRoutingFlag,
        isGlobalIDPCommcell, isGlobalWebConsoleConfigured);
    // Runs only after registration returned without throwing, so the cached commcell type reflects
    // the new registration before the response goes back.
    service.setCommcellInfo();
    return resp;
  }

  @RequestHandlerMethod(url = "unRegisterRemoteCommcell.do", requestMethod = RequestMethod.POST)
  @RespBody(contentType = RespBody.ContentType.PLAIN)
  public boolean unRegisterRemoteCommcell(@ReqParam Integer commCellId, @ReqParam String csGuid,
      @ReqParam Integer ccClientId, @ReqParam String ccClientName, @ReqParam String interfaceName,
      @ReqParam(required = false, defaultVal = "false") Boolean isForceUnlink) {
    // isForceUnlink is optional and defaults to "false" when omitted; every other parameter is
    // required.
    boolean resp = service.unRegisterRemoteCommcell(commCellId, csGuid, ccClientId, ccClientName, interfaceName,
        isForceUnlink);
    // Same refresh as after registration; the boolean result is returned only after the context
    // update has been attempted.
    service.setCommcellInfo();
    return resp;
  }

  @RequestHandlerMethod(url = "getCommcellType.do", requestMethod = RequestMethod.GET)
  @RespBody
  public GetCommcellTypeInMultiCommcellResp getCommcellType() {
    return service.getCommcellType();
  }

  @RequestHandlerMethod(url = "getRedirectLists.do", requestMethod = RequestMethod.GET)
  @RespBody
  public RedirectsForUser getRedirectLists(
      @ReqParam(required = true) String username,
      @ReqParam(required = false, defaultVal = "false") Boolean isGlobalIDPRequest
      ) {
    return service.getRedirectLists(username, isGlobalIDPRequest);
  }

}
