/*
 * Sorts cloud services request types into SDT, gather-log and EDC kinds and builds the matching
 * request object from a display name. The lookup uses a name-to-RequestType map that each instance
 * builds on first use. The class also posts mail to the server's sendMail endpoint with the
 * logged-in user as sender, parses longs with a fallback, and resolves an untrusted file name to a
 * file directly inside a target directory.
 */
package telnerex.web.cloudservices.utils;

import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.MailDetails;
import telnerex.web.cloudservices.edc.entity.CloudServicesEDCRequest;
import telnerex.web.cloudservices.edc.entity.CloudServicesGLRequest;
import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.cloudservices.edc.entity.CloudServicesSDTRequest;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudServicesUtil implements Serializable {

  /**
   * Null until the first lookup; getRequestMap fills it once, and later calls reuse it.
   */
  Map<String, RequestType> requestMap;
  private static Logger logger = LoggerFactory.getLogger(CloudServicesUtil.class);

  public CloudServicesRequest getSpecificCloudServicesRequestObject(CloudServicesRequest req) {
    // Only SDT is rewrapped. BETPrediction, which isSDTRequest also counts as SDT, is returned
    // unchanged.
    if (req.getRequestTypeId() == RequestType.SDT) {
      req = new CloudServicesSDTRequest(req);
    }

    return req;
  }

  /**
   * True for exactly the ten listed gather-log, staging, ProActive, express-upgrade and WIA types.
   */
  public boolean isGatherlogRequest(RequestType rType) {
    if (rType == RequestType.GatherLog || rType == RequestType.GatherLogStage
        || rType == RequestType.GatherLogStageV11 || rType == RequestType.GatherLogStagewithIndex
        || rType == RequestType.GatherLogStagewithIndexForFA
        || rType == RequestType.GatherLogStagewithIndexV11 || rType == RequestType.ProActive
        || rType == RequestType.ExpressDBUpgradeV11 || rType == RequestType.WIASetup
        || rType == RequestType.StageDbFromExistingRequest) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isSDTRequest(RequestType rType) {
    if (rType == RequestType.SDT || rType == RequestType.BETPrediction) {
      return true;
    }
    return false;
  }

  public boolean isEDCRequest(RequestType rType) {
    // EDC is whatever is neither SDT nor gather-log, so a null type from an unknown name counts as
    // EDC.
    if (!isSDTRequest(rType) && !isGatherlogRequest(rType)) {
      return true;
    }
    return false;
  }


  /**
   * This method will send mail to all members in the send-to list
   * 
   * @param md - MailDetails
   */
  public boolean sendMail(MailDetails md) {

    // The subject, the body and the recipient list must all be non-empty, or nothing is sent.
    if (md.getSendTo().isEmpty() || md.getMailSubject().isEmpty() || md.getMailBody().isEmpty()) {
      logger.error("Unable to send mail, either sendto list is empty or subject and body is empty");
      return false;
    }

    // The sender is always taken from the current login context, replacing any mailFrom already on
    // md.
    LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
    // populating CvEventUser required for MailDetails
    CvEventUser fromUser = new CvEventUser();
    fromUser.setAliasName(loginContext.getUserInfo().getAliasName());
    fromUser.setSmtpAddress(loginContext.getUserInfo().getSmtpAddress());
    fromUser.setUserId(loginContext.getUserEntity().getUserId());
    fromUser.setUserGuid(loginContext.getUserGUID());
    md.setMailFrom(fromUser);
    ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
    CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    // "sendMail/" is appended with no separator, so the base URL must already end with one.
    StringBuilder sendmailurl = new StringBuilder(cvConfig.getBaseUrl());
    sendmailurl.append("sendMail/");
    RequestObject sendmailReqObj = new RequestObject(sendmailurl.toString(), md);
    sendmailReqObj.setRequestMethod(RequestMethod.POST);

    GenericResp mailResponse =
        (GenericResp) serverBroker.getResponse(sendmailReqObj, GenericResp.class);
    logger.debug("Mail reponse from server: " + mailResponse.toString());
    // Success means the server's error list is empty; a single error entry makes the method return
    // false.
    if (mailResponse.getErrList().isEmpty()) {
      // success
      return true;
    } else {
      return false;
    }
  }

  public CloudServicesRequest createSpecificCloudRequest(String type) {
    CloudServicesRequest cloudReq;
    // An unknown name gives a null type, which falls through to the EDC branch and is stored as a
    // null type id.
    RequestType rType = getRequestType(type);


    // The SDT and gather-log sets do not overlap, so the order of these checks does not change the
    // result.
    if (isSDTRequest(rType)) {
      cloudReq = new CloudServicesSDTRequest();
    } else if (isGatherlogRequest(rType)) {
      cloudReq = new CloudServicesGLRequest();
    } else {
      cloudReq = new CloudServicesEDCRequest();
    }

    cloudReq.setRequestType(type);
    cloudReq.setRequestTypeId(rType);
    return cloudReq;
  }

  private RequestType getRequestType(String requestType) {
    return getRequestMap().get(requestType);
  }

  private Map<String, RequestType> getRequestMap() {

    // Keys are exact, case-sensitive display names: "SDT" resolves to RequestType.SDT, but "sdt"
    // returns null.
    if (requestMap == null) {
      requestMap = new HashMap<String, RequestType>();

      requestMap.put("External Data Connector - NBU", RequestType.EDC_NetBackup);
      requestMap.put("External Data Connector - TSM", RequestType.EDC_TSM);
      requestMap.put("External Data Connector - BackupExec", RequestType.EDC_BackupExec);
      requestMap.put("External Data Connector - Networker", RequestType.EDC_Networker);
      requestMap.put("External Data Connector - EMC DPA", RequestType.EDC_DPA);
      requestMap.put("System Discovery - Emails", RequestType.SystemDiscovery_Emails);
      requestMap.put("System Discovery - Files", RequestType.SystemDiscovery_Files);
      requestMap.put("Database verification and Upgrade", RequestType.DBUpgrade);
      requestMap.put("Express Upgrade", RequestType.ExpressDBUpgrade);
      requestMap.put("V9 CommServe Staging", RequestType.StagedDBforV9);
      requestMap.put("V10 CommServe Staging", RequestType.StagedDBforV10);
      requestMap.put("V11 CommServe Staging", RequestType.StagedDBforV11);
      requestMap.put("V10 CommCell Migration", RequestType.CCM);
      requestMap.put("V11 CommCell Migration", RequestType.CCM_V11);
      requestMap.put("System Config", RequestType.SystemConfig);
      requestMap.put("V9 Branding", RequestType.Branding_V9);
      requestMap.put("V10 Branding", RequestType.Branding_V10);
      requestMap.put("V11 Branding", RequestType.Branding_V11);
      requestMap.put("Preview Generation", RequestType.PreviewGeneration);
      requestMap.put("External Data Connector", RequestType.EDC);
      requestMap.put("External Data Connector - Veeam", RequestType.EDC_Veeam);
      requestMap.put("External Data Connector - NBUFLA", RequestType.EDC_NBUFLA);
      requestMap.put("System Discovery - Databases", RequestType.SystemDiscovery_Databases);
      requestMap.put("VM System Discovery", RequestType.SystemDiscovery_VMWare);
      requestMap.put("System Discovery - Application", RequestType.SystemDiscovery_Application);
      requestMap.put("Sensitive Data Discovery", RequestType.SensitiveDataDiscovery);
      requestMap.put("HyperscaleTrial", RequestType.HyperScaleLab);
      requestMap.put("BET Prediction", RequestType.BETPrediction);
      requestMap.put("GatherLog", RequestType.GatherLog);
      requestMap.put("GatherLogStage", RequestType.GatherLogStage);
      requestMap.put("GatherLogStageV11", RequestType.GatherLogStageV11);
      requestMap.put("GatherLogStagewithIndex", RequestType.GatherLogStagewithIndex);
      requestMap.put("GatherLogStagewithIndexForFA", RequestType.GatherLogStagewithIndexForFA);
      requestMap.put("GatherLogStagewithIndexV11", RequestType.GatherLogStagewithIndexV11);
      requestMap.put("SDT", RequestType.SDT);
      requestMap.put("ProActive", RequestType.ProActive);
      requestMap.put("ExpressDBUpgradeV11", RequestType.ExpressDBUpgradeV11);
      requestMap.put("StageDbFromExistingRequest", RequestType.StageDbFromExistingRequest);
    }
    return requestMap;
  }

  /**
   * For example, "42" gives 42, while "abc" or null gives defaultVal, because Long.parseLong
   * throws NumberFormatException for both.
   */
  public Long tryParseLong(String value, Long defaultVal) {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return defaultVal;
    }
  }

  /**
   * Returns a safe file location of the source (untrustedFileName) in a destination (location).
   */
  public static File getSafeFile(File location, String untrustedFileName) throws Exception {

    // getName keeps only the last path element, so "../../x/a.txt" becomes "a.txt".
    String fileName = new File(untrustedFileName).getName(); // flattening path upto file name.

    File file = new File(location, fileName);

    // Both canonical paths are lower-cased before the prefix test, so a difference only in letter
    // case does not reject the file.
    if (!file.getCanonicalPath().toLowerCase().startsWith(location.getCanonicalPath().toLowerCase())) {
      // to avoid creating files outside of destination
      throw new Exception("Invalid file location: " + location.getCanonicalPath());
    }
    return file;

  }

}
