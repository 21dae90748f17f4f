/*
 * Builds request objects for the commcell registration REST endpoints, sends them through the
 * injected ServerBroker and turns the replies into return values or ServerExceptions. Registration
 * and unregistration wrap the caller's values in a CN2CommcellInfo inside a request message. A
 * non-blank result message on the reply is treated as failure and rethrown, and a null reply
 * becomes a generic ServerException. setCommcellInfo stores the reply of getCommcellType in the
 * shared CVAppContext, so later readers of the context see it.
 */
package telnerex.web.commcell;

import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.EVGui.CN2CellRegReq;
import telnerex.msgs.web.EVGui.CN2CellRegResp;
import telnerex.msgs.web.EVGui.CN2CommcellInfo;
import telnerex.msgs.web.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.web.EVGui.CN2RemoveCellRegReq;
import telnerex.msgs.web.EVGui.CN2RemoveCellRegResp;
import telnerex.msgs.web.EVGui.GenericResp;
import telnerex.web.config.CVAppContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;
import telnerex.web.util.UtilService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommcellRegistrationService {
  private static Logger logger = LoggerFactory.getLogger(CommcellRegistrationService.class);
  @Inject
  ServerBroker serverBroker;
  @Inject
  private CVAppContext appContext;
  @Inject
  private HttpServletRequest httpRequest;
  @Inject
  private UtilService utilService;

  public CN2GetRegCommcellsResp getRegisteredCommcells() {

    RequestObject req = RequestObject.get("/CommCell/registered?getOnlyServiceCommcells=true");
    
    // getResponse returns a plain Object: the requested type on success, or a GenericResp carrying
    // the server's error message, so both are checked before casting.
    Object resp = serverBroker.getResponse(req, CN2GetRegCommcellsResp.class);
    if (resp instanceof CN2GetRegCommcellsResp)
      return (CN2GetRegCommcellsResp) resp;
    else if (resp instanceof GenericResp) {
      throw new ServerException(((GenericResp) resp).getErrorMessage(), true);
    } else
      throw new ServerException(null, true);
  }
  
  public void setCommcellInfo() {
    GetCommcellTypeInMultiCommcellResp commcellInfo = getCommcellType();
    // A null reply leaves the previously stored commcell info in place rather than clearing it.
    if(commcellInfo != null) {
      this.appContext.setCommcellInfo(commcellInfo); 
    }
    
  }

  public CN2CellRegResp registerRemoteCommcell(String commcellHostname, String username, String password,
      Boolean enableRoutingFlag, Boolean isGlobalIDPCommcell, Boolean isGlobalWebConsoleConfigured) {
    CN2CellRegReq request = new CN2CellRegReq();
    CN2CommcellInfo commcell = new CN2CommcellInfo();
    // The password arrives Base64-encoded from the client and is decoded here before it goes into
    // the registration request.
    commcell.setAdminPwd(Base64.decode(password));
    commcell.setAdminUsr(username);
    // The one hostname value serves as client name, interface name and commcell name alike.
    commcell.setCcClientName(commcellHostname);
    commcell.setInterfaceName(commcellHostname);
    commcell.setIsGlobalIDPCommcell(isGlobalIDPCommcell);
    commcell.setIsGlobalWebConsoleConfigured(isGlobalWebConsoleConfigured);
    commcell.setCommCell(new CommCellEntity().setCommCellName(commcellHostname));
    commcell.setIsRegisteredForRouting(enableRoutingFlag);
    request.setCommcell(commcell);
    RequestObject requestObject = RequestObject.post("/RegFrgnCell", request);
    var resp = (CN2CellRegResp) serverBroker.getResponse(requestObject, CN2CellRegResp.class);
    if (resp != null) {
      String resultMessage = resp.getResultMessage();
      // A result message counts as an error only when the code is not 1014; with code 1014, even a
      // non-blank message is returned to the caller.
      if (resp.getResultCode() == 1014 || StringUtils.isBlank(resultMessage)) {
        // Result code 1014 or no message counts as success.
        return resp;
      } else {
        throw new ServerException(resp.getResultMessage(), true);
      }
    }
    // Reached only when the broker gave back no reply at all.
    throw new ServerException("Something went wrong");
  }

  public boolean unRegisterRemoteCommcell(Integer commCellId, String csGuid, Integer ccClientId, String ccClientName,
      String interfaceName, Boolean isForceUnlink) {
    CN2RemoveCellRegReq request = new CN2RemoveCellRegReq();
    CN2CommcellInfo commcell = new CN2CommcellInfo();
    commcell.setCcClientId(ccClientId);
    commcell.setCcClientName(ccClientName);
    commcell.setInterfaceName(interfaceName);
    CommCellEntity commcellEntity = new CommCellEntity();
    // The entity is tagged as a commcell entity and identified by both its numeric id and its
    // GUID.
    commcellEntity.set_type_(EntityType.COMMCELL_ENTITY);
    commcellEntity.setCommCellId(commCellId);
    commcellEntity.setCsGUID(csGuid);
    commcell.setCommCell(commcellEntity);
    request.setCommcell(commcell);
    request.setForceUnregister(isForceUnlink);
    RequestObject requestObject = RequestObject.post("/UnRegisterCommCell", request);
    var resp = (CN2RemoveCellRegResp) serverBroker.getResponse(requestObject, CN2RemoveCellRegResp.class);
    if (resp != null) {
      String errorMessage = resp.getResultMessage();
      // Unlike registration, no result code is checked here: success depends only on a blank
      // message, so this method either returns true or throws, never false.
      if (StringUtils.isBlank(errorMessage)) {
        return true;
      } else {
        throw new ServerException(errorMessage, true);
      }
    }

    throw new ServerException("Something went wrong");
  }
  
  public GetCommcellTypeInMultiCommcellResp getCommcellType() {
    RequestObject req = RequestObject.get("/multicommcell/CommcellType");
    // The reply is cast and returned as is; setCommcellInfo checks it for null before storing it.
    return (GetCommcellTypeInMultiCommcellResp) serverBroker.getResponse(req,GetCommcellTypeInMultiCommcellResp.class);
  }
  
  public RedirectsForUser getRedirectLists(String username, Boolean isGlobalIDPRequest) {
    RequestObject req = RequestObject.get("/MultiCommcellsForUser");
    RedirectsForUser response = (RedirectsForUser) serverBroker.getResponse(req,RedirectsForUser.class);
    return response;
  }

}
