/*
 * Serves the web tier's settings screens by turning each call into a REST request sent through the
 * injected ServerBroker and checking the typed reply. It covers email, DR backup, proxy, licensing
 * and cloud registration, operation windows, global filters, SNMP, metrics reporting, owner
 * permissions, data interface pairs and UI theming. Most methods build a RequestObject, send it,
 * and either return the reply or throw ServerException when the reply is null or carries a nonzero
 * error code. The cell id from csInfo scopes many requests. Theme handling shares state with
 * cvSessionContext: getTheme resolves a customization string, and setCustomization parses it,
 * fills in default colors and stores the Theme in the session.
 */
package telnerex.web.settings;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.Api.AddOperationWindowReq;
import telnerex.msgs.web.Api.DRBackupProperties;
import telnerex.msgs.web.Api.DayAndTime;
import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.GetDRBackupPropertiesResp;
import telnerex.msgs.web.Api.GetGlobalFiltersResp;
import telnerex.msgs.web.Api.GetOperationWindowResp;
import telnerex.msgs.web.Api.OpType;
import telnerex.msgs.web.Api.OperationWindow;
import telnerex.msgs.web.Api.SetDRBackupPropertiesReq;
import telnerex.msgs.web.Api.SetGlobalFiltersReq;
import telnerex.msgs.web.Api.SetGlobalFiltersResp;
import telnerex.msgs.web.Api.SetOperationWindowResp;
import telnerex.msgs.web.Api.UpdateOperationWindowReq;
import telnerex.msgs.web.App.CloudServiceDetails;
import telnerex.msgs.web.App.CloudServiceDetailsList;
import telnerex.msgs.web.App.DayOfTheWeek;
import telnerex.msgs.web.App.FilterList;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetRelaySamlTokenResp;
import telnerex.msgs.web.App.GetSNMPV3ConfigResp;
import telnerex.msgs.web.App.GetSecurityAssociationRequest;
import telnerex.msgs.web.App.GetSecurityAssociationResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.MSPLicenseInfo;
import telnerex.msgs.web.App.PasswordOperationType;
import telnerex.msgs.web.App.PermissionList;
import telnerex.msgs.web.App.SMTPInfo;
import telnerex.msgs.web.App.SecurityAssociation;
import telnerex.msgs.web.App.SecurityAssociationForEntityList;
import telnerex.msgs.web.App.SendTestMailReq;
import telnerex.msgs.web.App.SetSMTPInfo;
import telnerex.msgs.web.App.SetSNMPV3ConfigReq;
import telnerex.msgs.web.App.SetSNMPV3ConfigResp;
import telnerex.msgs.web.App.UpdateSecurityAssociationRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesRequest;
import telnerex.msgs.web.App.UpdateUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.App.UserValidationParams;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.EVGui.ArchPipeLineInfo;
import telnerex.msgs.web.EVGui.ClientListResp;
import telnerex.msgs.web.EVGui.ClientSummary;
import telnerex.msgs.web.EVGui.CommCellSurveyConfiguration;
import telnerex.msgs.web.EVGui.GetArchPipeLineListForClientResp;
import telnerex.msgs.web.EVGui.GetCommServeSurveyConfigurationResp;
import telnerex.msgs.web.EVGui.GetHostInterfacesResp;
import telnerex.msgs.web.EVGui.GetProxyClientResp;
import telnerex.msgs.web.EVGui.GetRegistrationInfoResp;
import telnerex.msgs.web.EVGui.LicenseAndRegistrationInfo;
import telnerex.msgs.web.EVGui.ProxyClientConfiguration;
import telnerex.msgs.web.EVGui.RegistrationInformation;
import telnerex.msgs.web.EVGui.SetArchPipeLineListForClientReq;
import telnerex.msgs.web.EVGui.SetCommServeSurveyConfigurationReq;
import telnerex.msgs.web.EVGui.SetProxyClientReq;
import telnerex.msgs.web.EVGui.SetRegistrationInfoReq;
import telnerex.msgs.web.TMMsg.CommcellDRBackupReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.SetMetallicEulaInfoReq;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.SystemUser;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.settings.model.CountryInfo;
import telnerex.web.settings.model.EmailSettings;
import telnerex.web.settings.model.LicenseAndRegistrationVO;
import telnerex.web.settings.model.LicenseMode;
import telnerex.web.settings.model.Settings;
import telnerex.web.settings.model.Theme;
import telnerex.web.users.OrganizationService;
import telnerex.web.util.GeneralUtils;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no mutable fields of its own beyond injected collaborators, so every change a method makes
 * lands on the server, in cvSessionContext, in cacheService or in cvAppContext's global params.
 */
public class SettingsService {

    @Inject
    private ServerBroker serverBroker;
    @Inject
    private CSInfo csInfo;
    @Inject
    private LoginContext loginContext;
    @Inject
    private CVAppContext cvAppContext;
    /**
     * The qualifier picks the bean named sessionBasedCache; getRegisteredCloudServices and
     * updateRegisteredCloudServices are its only users here, both under the
     * REGISTERED_CLOUD_SERVICES key.
     */
    @Inject
    @Named("sessionBasedCache")
    private CacheService cacheService;
    @Inject
    private CVConfig cvConfig;
    @Inject
    private OrganizationService orgService;
    @Inject
    private CVSessionContext cvSessionContext;

    private Logger logger = LoggerFactory.getLogger(SettingsService.class);
    /**
     * Fallback text color that setCustomization applies only when a theme has an action button
     * background but no action button text color.
     */
    public static final String DEFAULT_ACTION_BTN_TEXT_COLOR = "#eeeeee";
    /**
     * Cache key shared by getRegisteredCloudServices, which reads and then fills it, and
     * updateRegisteredCloudServices, which overwrites it.
     */
    public static final String REGISTERED_CLOUD_SERVICES = "registeredCloudServices";

    /**
     * Only the email part of Settings is filled: the SMTP info fetched from the EmailServer
     * endpoint is wrapped in a fresh EmailSettings, every other Settings field keeps its default,
     * and the reply is passed through as is.
     */
    public Settings getSettings() {
        Settings settings = new Settings();
        SMTPInfo smtpInfo = (SMTPInfo) serverBroker.getResponse(RequestObject.get("EmailServer"), SMTPInfo.class);
        EmailSettings emailSettings = new EmailSettings();
        emailSettings.setSmtpInfo(smtpInfo);
        settings.setEmailSettings(emailSettings);
        return settings;
    }

    /**
     * Posts the given request to the DR backup endpoint and returns the task-creation reply
     * unchanged, so any error details must be read from it by the caller.
     */
    public CreateTaskResp getDisasterDRBackup(CommcellDRBackupReq diasterBackupInfo) {
        RequestObject requestObject = RequestObject.post("CommServ/DRBackup", diasterBackupInfo);
        return (CreateTaskResp) serverBroker.getResponse(requestObject, CreateTaskResp.class);
    }

    public GetDRBackupPropertiesResp getDBBackupSettings() {
        RequestObject requestObject = RequestObject.get("Commcell/DRBackup/Options");
        return (GetDRBackupPropertiesResp) serverBroker.getResponse(requestObject, GetDRBackupPropertiesResp.class);
    }

    /**
     * Wraps the properties in a SetDRBackupPropertiesReq and posts them to the same path that
     * getDBBackupSettings reads from.
     */
    public void setDRBackupSettings(DRBackupProperties drBackInfo) {
        SetDRBackupPropertiesReq setDRBackup = new SetDRBackupPropertiesReq().setProperties(drBackInfo);
        RequestObject post = RequestObject.post("Commcell/DRBackup/Options", setDRBackup);
        GenericResp resp = serverBroker.getResponse(post, GenericResp.class);
    }

    /**
     * Returns the error message from the reply instead of throwing, leaving the caller to decide
     * what an error means; the reply type here is the CVGui GenericResp, not the Api one used by
     * the DR backup calls.
     */
    public String setProxySettings(ProxyClientConfiguration proxyInfo) {
        SetProxyClientReq setProxyClient = new SetProxyClientReq().setConfig(proxyInfo);
        RequestObject post = RequestObject.post("Commcell/InternetOptions/Proxy", setProxyClient);
        telnerex.msgs.web.CVGui.GenericResp resp = serverBroker.getResponse(post,
                telnerex.msgs.web.CVGui.GenericResp.class);
        return resp.getErrorMessage();
    }

    public GetProxyClientResp getProxySettings() {
        RequestObject requestObject = RequestObject.get("Commcell/InternetOptions/Proxy");
        return (GetProxyClientResp) serverBroker.getResponse(requestObject, GetProxyClientResp.class);
    }

    /**
     * Sends only the SMTP info, so settings.getEmailSettings() must not be null. A nonzero
     * errorCode in the reply becomes a ServerException carrying the server's error string.
     */
    public void setSettings(Settings settings) {
        SetSMTPInfo setReq = new SetSMTPInfo();
        setReq.setSmtpInfo(settings.getEmailSettings().getSmtpInfo());
        GenericEntityResponse resp = (GenericEntityResponse) serverBroker
                .getResponse(RequestObject.post("/CommServ/EmailConfiguration", setReq), GenericEntityResponse.class);

        if (resp.getErrorCode() != 0) {
            throw new ServerException(resp.getErrorString(), true);
        }
    }

    /**
     * The registration path is built from the cell id, so csInfo must already hold it; the reply
     * is returned without inspection and is also used by getLicenseInfo.
     */
    public GetRegistrationInfoResp getCloudSettings() {
        Integer csId = csInfo.getCcId();
        RequestObject requestObject = RequestObject.get("Commcell/" + csId + "/registration");
        GetRegistrationInfoResp response = serverBroker.getResponse(requestObject, GetRegistrationInfoResp.class);
        return response;
    }

    /**
     * The credentials travel as the custom headers login and password while the body is null; a
     * non-empty activation code is appended to the path as a query parameter exactly as given.
     */
    public void registerWithCloud(String email, String password, String activationCode) {
        Integer csId = csInfo.getCcId();

        String path = "Commcell/" + csId + "/registration";

        if (activationCode != null && !activationCode.isEmpty()) {
            path += "?activationCode=" + activationCode;
        }

        RequestObject post = RequestObject.post(path, null);
        post.addCustomHeader("login", email);
        post.addCustomHeader("password", password);

        telnerex.msgs.web.CVGui.GenericResp response = serverBroker.getResponse(post,
                telnerex.msgs.web.CVGui.GenericResp.class);

        // A null reply is treated as success; only a non-null reply with a nonzero error code
        // throws, carrying the server's message.
        if (response != null && !response.getErrorCode().equals(0)) {
            throw new ServerException(response.getErrorMessage());
        }
    }

    /**
     * Builds the license view from the registration-information endpoint and, when bGetRegInfo is
     * true, makes a second call through getCloudSettings just to set the registered flag.
     */
    public LicenseAndRegistrationVO getLicenseInfo(boolean bGetRegInfo) {
        RequestObject requestObject = RequestObject.get("CommcellRegistrationInformation");
        LicenseAndRegistrationInfo response = serverBroker.getResponse(requestObject,
                LicenseAndRegistrationInfo.class);

        LicenseAndRegistrationVO licenseVO = new LicenseAndRegistrationVO(response);

        if (bGetRegInfo) {
            GetRegistrationInfoResp regInfo = getCloudSettings();
            // Only a null reply is skipped, so a non-null reply must carry registration
            // information for getIsRegistered to be read.
            if (regInfo != null) {
                licenseVO.setRegistered(regInfo.getRegistrationInformation().getIsRegistered());
            }
        }

        // A license mode of 0 leaves the view's mode untouched; any other value is mapped to a
        // LicenseMode constant through EnumUtil and stored as that constant's name string.
        if (response.getLicenseMode() != 0) {
            LicenseMode mode = EnumUtil.getEnum(LicenseMode.class, response.getLicenseMode());
            licenseVO.setLicenseMode(mode.name());
        }

        return licenseVO;
    }

    /**
     * Uploads the license file as raw bytes and returns the server's error code: -1 when the reply
     * does not decode to an EVGui GenericResp, otherwise that reply's code. Any code other than
     * METALLIC_EULA_NEEDED that comes with a non-empty message throws instead of returning.
     */
    public int updateLicense(Part file, Locale locale) {

        //error code returned when the Metallic EULA still has to be accepted.
        final int METALLIC_EULA_NEEDED = 8;
        int retCode = -1;
        // The whole upload is buffered in memory because the request body is sent as one byte
        // array.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            // read InputStream from uploaded file
            InputStream fileContent = file.getInputStream();
            IOUtils.copy(fileContent, outputStream);
            RequestObject requestObject = RequestObject.post("/License", outputStream.toByteArray());
            // The octet-stream content type marks the body as raw file bytes rather than a
            // serialized message object.
            requestObject.setReqContentType("application/octet-stream");
            // The reply is read as a plain string and decoded afterwards because its message type
            // is not fixed in advance; XMLDecoder is given the message package prefix to resolve
            // it.
            String response = serverBroker.getStringResponseForReq(requestObject);

            Object convertedObject = XMLDecoder.decode(response, "telnerex.msgs.web.");

            if (convertedObject instanceof telnerex.msgs.web.EVGui.GenericResp) {
                telnerex.msgs.web.EVGui.GenericResp resp = (telnerex.msgs.web.EVGui.GenericResp) convertedObject;
                // Example: code 8 with a message returns 8 so the caller can ask for EULA
                // acceptance; code 5 with a message throws; code 5 with an empty message returns
                // 5.
                if (!resp.getErrorMessage().isEmpty() && resp.getErrorCode() != METALLIC_EULA_NEEDED) {
                    throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
                }
                retCode = resp.getErrorCode();
            }

            // License configuration in cvAppContext is reloaded after every upload whose reply did
            // not throw, including the EULA-pending case and replies of another type, so the app's
            // cached license state follows the new file.
            cvAppContext.initLicenseConf(null, false);

            // close the streams
            fileContent.close();
            outputStream.close();
        } catch (final java.io.IOException ex) {
            throw new ServerException(1,
                    CVCoreUtil.getLocalizedStringForBundle("error.getLicensefile", "localization.servers", locale),
                    true);
        } catch (Exception e) {
            throw new ServerException(e);
        }

        return retCode;
    }

    /**
     * Marks the EULA accepted with a PUT and returns 0 on success; a nonzero code throws, and as
     * in updateLicense the generic catch wraps that ServerException once more.
     */
    public int setMetallicEula(Locale locale) {
        SetMetallicEulaInfoReq eulaReq = new SetMetallicEulaInfoReq();
        eulaReq.setEulaAccepted(true);
        int retCode = -1;
        try {
            RequestObject requestObject = RequestObject.put("/License/MetallicEula", eulaReq);
            telnerex.msgs.web.TMMsg.GenericResp resp = (telnerex.msgs.web.TMMsg.GenericResp) serverBroker
                    .getResponse(requestObject, telnerex.msgs.web.TMMsg.GenericResp.class);
            retCode = resp.getErrorCode();
            if (retCode != 0) {
                throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
            }
        } catch (Exception e) {
            throw new ServerException(e);
        }

        return retCode;
    }

    /**
     * Reuses setSettings by wrapping the email settings in an otherwise empty Settings, so the
     * request and its error handling are the same.
     */
    public void setEmailSettings(EmailSettings emailSettings) {
        Settings settings = new Settings();
        settings.setEmailSettings(emailSettings);
        setSettings(settings);
    }

    /**
     * Sends the SMTP info to the test action rather than the save endpoint; a nonzero errorCode
     * throws with the server's error string.
     */
    public void testEmailSettings(EmailSettings emailSettings) {
        SendTestMailReq req = new SendTestMailReq();
        req.setSmtpInfo(emailSettings.getSmtpInfo());
        GenericEntityResponse resp = (GenericEntityResponse) serverBroker.getResponse(
                RequestObject.post("CommServ/EmailConfiguration/Action/Test", req), GenericEntityResponse.class);

        if (resp.getErrorCode() != 0) {
            throw new ServerException(resp.getErrorString(), true);
        }
    }

    /**
     * Both passwords go out as UTF-8 bytes: the old one inside validation parameters marked
     * CHANGE_PWD, the new one as the user's password, for the user entity held by loginContext. A
     * null password throws NullPointerException before any request, and the reply is returned
     * without inspecting its error fields.
     */
    public UpdateUserPropertiesResponse changeUserPassword(String oldPassword, String newPassword) {
        UpdateUserPropertiesRequest updateUserPropertiesRequest = new UpdateUserPropertiesRequest();
        UserInfo userInfo = new UserInfo();
        UserValidationParams userValidationParams = new UserValidationParams();
        userValidationParams.setPasswordOperationType(PasswordOperationType.CHANGE_PWD);
        userValidationParams.setPassword(oldPassword.getBytes(StandardCharsets.UTF_8));

        userInfo.setValidationParameters(userValidationParams);
        userInfo.setPassword(newPassword.getBytes(StandardCharsets.UTF_8));
        userInfo.setUserEntity(GeneralUtils.fromLocalToXUserEntity(loginContext.getUserEntity()));
        List<UserInfo> users = new ArrayList<>();
        users.add(userInfo);
        updateUserPropertiesRequest.setUsers(users);
        RequestObject requestObject = RequestObject.post("ChangePassword", updateUserPropertiesRequest);
        UpdateUserPropertiesResponse response = serverBroker.getResponse(requestObject,
                UpdateUserPropertiesResponse.class);

        return response;
    }

    /**
     * The query scope is chosen in priority order: a non-empty companyId wins, then clientGroupId,
     * else the cell id. Example: companyId "5" with clientGroupId 7 gives
     * OpWindowList?showOnlyCommcellLevel=true&companyId=5, while a null companyId with group 7
     * gives OpWindowList?clientgroupId=7.
     */
    public GetOperationWindowResp getOperationWindowRules(String companyId, Integer clientGroupId) {

        String api = "OperationWindow/OpWindowList";

        if (!CVCoreUtil.isNullOrEmpty(companyId)) {
            api += "?showOnlyCommcellLevel=true&companyId=" + companyId;
        } else if (clientGroupId != null) {
            api += "?clientgroupId=" + clientGroupId;
        } else {
            Integer commcellId = csInfo.getCcId();
            api += "?showOnlyCommcellLevel=true&commcellId=" + commcellId;
        }
        RequestObject requestObject = RequestObject.get(api);
        return (GetOperationWindowResp) serverBroker.getResponse(requestObject, GetOperationWindowResp.class);
    }

    /**
     * Chooses the entity a window attaches to. A company with a nonzero provider id sends it to
     * the caller's client group when one is set, else to that company; a provider id of 0 reuses
     * the caller's entity object and stamps the cell id onto it, so the caller's GenericEntity is
     * changed in that branch. operationWindow.getCompany() must not be null.
     */
    private GenericEntity updateOperationsAndReturnGenericEntity(OperationWindow operationWindow,
            GenericEntity entity) {
        GenericEntity entityProp = new GenericEntity();
        if (operationWindow.getCompany().getProviderId() != 0) {
            if (entity.getClientGroupId() != null) {
                entityProp.setClientGroupId(entity.getClientGroupId());
            } else {
                entityProp.setCompanyId(operationWindow.getCompany().getProviderId());
            }
        } else {
            entityProp = entity;
            entityProp.setCommCellId(csInfo.getCcId());
        }
        return entityProp;
    }

    /**
     * Differs from updateOperationWindowRule only in sending a POST instead of a PUT; both share
     * the entity choice made by updateOperationsAndReturnGenericEntity.
     */
    public void addOperationWindowRule(OperationWindow operationWindow, GenericEntity entity) {

        AddOperationWindowReq req = new AddOperationWindowReq();
        req.setOperationWindow(operationWindow);
        GenericEntity entityProp = updateOperationsAndReturnGenericEntity(operationWindow, entity);
        req.setEntity(entityProp);

        RequestObject requestObject = RequestObject.post("OperationWindow", req);
        SetOperationWindowResp response = serverBroker.getResponse(requestObject, SetOperationWindowResp.class);

        // Throws only when the error code is nonzero and the message is non-empty, so a nonzero
        // code with an empty message is treated as success.
        if (response.getError().getErrorCode() != 0 && !response.getError().getErrorMessage().isEmpty()) {
            throw new ServerException(response.getError().getErrorMessage());
        }
    }

    public void updateOperationWindowRule(OperationWindow operationWindow, GenericEntity entity) {

        UpdateOperationWindowReq req = new UpdateOperationWindowReq();
        req.setOperationWindow(operationWindow);
        GenericEntity entityProp = updateOperationsAndReturnGenericEntity(operationWindow, entity);
        req.setEntity(entityProp);

        RequestObject requestObject = RequestObject.put("OperationWindow", req);
        SetOperationWindowResp response = serverBroker.getResponse(requestObject, SetOperationWindowResp.class);

        if (response.getError().getErrorCode() != 0 && !response.getError().getErrorMessage().isEmpty()) {
            throw new ServerException(response.getError().getErrorMessage());
        }
    }

    /**
     * Returns the reply without checking its error, leaving failure handling to the caller; ruleId
     * is concatenated into the path, so null yields OperationWindow/null.
     */
    public SetOperationWindowResp deleteOperationWindowRule(Integer ruleId) {
        RequestObject requestObject = RequestObject.delete("OperationWindow/" + ruleId);
        return (SetOperationWindowResp) serverBroker.getResponse(requestObject, SetOperationWindowResp.class);
    }

    /**
     * Builds a window from form strings. A null or non-positive ruleId means a new window covering
     * every OpType except data pruning and transaction log backup; otherwise operations must be a
     * JSON array of OpType constant names, and an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    @Deprecated
    private OperationWindow createOperationWindowFromReq(
            String name, Integer ruleId, String startDate, String endDate,
            String startTime, String endTime, String daysOfWeek, String operations) {
        OperationWindow opWindow = new OperationWindow();
        List<OpType> opr = new ArrayList<OpType>();

        if (ruleId == null || ruleId <= 0) { // add operation window
            opr = new ArrayList<OpType>(Arrays.asList(OpType.values()));
            opr.remove(OpType.OPERATION_DATA_PRUNING);
            opr.remove(OpType.OPERATION_TRANSACTION_LOG_BACKUP);
        } else { // update operation window
            opWindow.setRuleId(ruleId);
            String[] oprList = CVGson.buildGson().fromJson(operations, String[].class);

            for (String oprItem : oprList) {
                opr.add(OpType.valueOf(oprItem));
            }
        }

        opWindow.setOperations(opr);
        opWindow.setRuleEnabled(true);
        opWindow.setName(name);

        // Empty date strings leave that date unset; a non-empty one must parse as a long, and
        // neither string may be null because equals is called on it.
        if (!endDate.equals("")) {
            opWindow.setEndDate(Long.parseLong(endDate));
        }

        if (!startDate.equals("")) {
            opWindow.setStartDate(Long.parseLong(startDate));
        }

        DayAndTime dayTime = new DayAndTime();
        // Times are parsed as doubles and then truncated, so "3600.9" becomes 3600; a null or
        // non-numeric string throws.
        dayTime.setStartTime((long) Double.parseDouble(startTime));
        dayTime.setEndTime((long) Double.parseDouble(endTime));

        List<DayOfTheWeek> dOfWeek = new ArrayList<DayOfTheWeek>();
        // daysOfWeek is a JSON array of DayOfTheWeek names, and all listed days share one
        // DayAndTime entry, so every day gets the same start and end time.
        String[] days = CVGson.buildGson().fromJson(daysOfWeek, String[].class);

        for (String day : days) {
            dOfWeek.add(DayOfTheWeek.valueOf(day));
        }

        dayTime.setDayOfWeek(dOfWeek);
        List<DayAndTime> dayTimeList = new ArrayList<DayAndTime>();
        dayTimeList.add(dayTime);

        opWindow.setDayTime(dayTimeList);

        return opWindow;
    }

    public GetGlobalFiltersResp getGlobalFilters() {
        RequestObject requestObject = RequestObject.get("GlobalFilter");
        return (GetGlobalFiltersResp) serverBroker.getResponse(requestObject, GetGlobalFiltersResp.class);
    }

    /**
     * A null client id is rejected before any request; otherwise the filters that apply to that
     * client come from the same GlobalFilter endpoint with a clientId query.
     */
    public GetGlobalFiltersResp getInheritedFilters(Integer clientId) {
        if (clientId == null) {
            throw new ServerException("Invalid Client ID");
        }
        RequestObject requestObject = RequestObject.get("GlobalFilter?clientId=" + clientId);

        return (GetGlobalFiltersResp) serverBroker.getResponse(requestObject, GetGlobalFiltersResp.class);
    }

    /**
     * Each platform's list is sent only when its JSON string is non-empty, and both lists share
     * one operationType; useGlobalFilterOnAllSubclients is set only when non-null. Example:
     * windowsFilters ["*.tmp"] with an empty unixFilters sends just a Windows FilterList holding
     * one entry.
     */
    public SetGlobalFiltersResp setGlobalFilters(String windowsFilters, String unixFilters,
            ListOperationType operationType, Boolean useGlobalFilterOnAllSubclients) {
        SetGlobalFiltersReq req = new SetGlobalFiltersReq();

        if (windowsFilters != null && !windowsFilters.equals("")) {
            String[] windowsList = CVGson.buildGson().fromJson(windowsFilters, String[].class);
            FilterList windowsFilterList = new FilterList();
            windowsFilterList.setOpType(operationType);
            windowsFilterList.setFilters(new ArrayList<String>(Arrays.asList(windowsList)));
            req.setWindowsGlobalFilters(windowsFilterList);
        }

        if (unixFilters != null && !unixFilters.equals("")) {
            String[] unixList = CVGson.buildGson().fromJson(unixFilters, String[].class);
            FilterList unixFilterList = new FilterList();
            unixFilterList.setOpType(operationType);
            unixFilterList.setFilters(new ArrayList<String>(Arrays.asList(unixList)));
            req.setUnixGlobalFilters(unixFilterList);
        }

        if (useGlobalFilterOnAllSubclients != null) {
            req.setUseGlobalFilterOnAllSubclients(useGlobalFilterOnAllSubclients);
        }

        RequestObject requestObject = RequestObject.post("GlobalFilter", req);
        SetGlobalFiltersResp response = serverBroker.getResponse(requestObject, SetGlobalFiltersResp.class);
        return response;
    }

    /**
     * Queries as SystemUser.PUBLIC_USER, so no logged-in session is needed. Returns null when the
     * call throws or yields no ServerResponse, 3 when the body is empty, and otherwise the trimmed
     * body parsed as an integer; that parse sits outside the try, so a non-numeric body throws
     * NumberFormatException to the caller.
     */
    public Integer getCommcellRegistrationStatus() {
        String response;
        Integer registrationStatus = 3;
        try {
            ServerResponse<String> sr = RequestObject.get("/Commcell/CloudRegistration").executeForUser(String.class,
                    SystemUser.PUBLIC_USER);
            if (sr == null) {
                logger.error("Failed to retrieve cloud registration: " + "{}");
                return null;
            }
            response = sr.getStringResponse();
        } catch (Exception e) {
            logger.error("Failed to retrieve cloud registration", e);
            return null;
        }
        if (StringUtils.isNotEmpty(response)) {
            registrationStatus = Integer.parseInt(response.trim());
        }
        return registrationStatus;
    }

    /**
     * A nonzero error code is only logged, and the reply is still returned with
     * firstAccountCreated set to "1" in the global params. Only a null reply or an exception
     * throws, and both end as the same generic ServerException, because the catch also wraps the
     * no-response one.
     */
    public telnerex.msgs.web.CVGui.GenericResp registerAndLinkCommcell(RegistrationInformation registrationInfo) {
        telnerex.msgs.web.CVGui.GenericResp response = null;

        SetRegistrationInfoReq request = new SetRegistrationInfoReq();
        request.setRegistrationInformation(registrationInfo);
        try {
            RequestObject requestObject = RequestObject.post("/Commcell/CloudRegistration", request);
            response = serverBroker.getResponse(requestObject, telnerex.msgs.web.CVGui.GenericResp.class);

            if (response == null) {
                logger.error("Failed to register and link commcell - No response received");
                throw new ServerException("Failed to register and link commcell - No response received");
            }

            if (response.getErrorCode() != 0) {
                logger.error(response.getErrorMessage());
            }

            cvAppContext.getGlobalParams().put("firstAccountCreated", "1");

        } catch (Exception e) {
            logger.error("Failed to register and link commcell", e);
            throw new ServerException("Failed to register and link commcell");
        }
        return response;
    }

    /**
     * Goes through RequestObject.execute rather than serverBroker, and returns the id from the
     * reply, or 0 when the reply body is null.
     */
    public Integer getOemId() {
        IdName oem = null;
        logger.info("Request /getOemId");
        RequestObject requestObject = RequestObject.get("/getOemId");
        ServerResponse<IdName> response = requestObject.execute(IdName.class);
        oem = response.getResponse();
        logger.info("Response /getOemId", oem);
        if (oem != null) {
            return oem.getId();
        }
        return 0;
    }

    /**
     * Builds one entry per ISO country code, pairing the display name in the default display
     * locale with the three-letter ISO code.
     */
    public List<CountryInfo> getCountries() {
        List<CountryInfo> countries = new ArrayList<>();
        Locale obj;
        String[] locales = Locale.getISOCountries();
        for (String countryCode : locales) {
            obj = new Locale("", countryCode);
            countries.add(new CountryInfo(obj.getDisplayCountry(), obj.getISO3Country()));
        }

        // sort countries US style
        Collections.sort(countries, new Comparator<CountryInfo>() {
            @Override
            public int compare(CountryInfo country1, CountryInfo country2) {
                String countryOneName = StringUtils.isEmpty(country1.getCountryName()) ? "" : country1.getCountryName();
                String countryTwoName = StringUtils.isEmpty(country2.getCountryName()) ? "" : country2.getCountryName();

                // A new PRIMARY-strength US collator is made for each comparison, so names
                // differing only in accents or case compare equal and keep their relative order,
                // because Collections.sort is stable; empty names are compared as "" and sort
                // first.
                Collator usCollator = Collator.getInstance(Locale.US);
                // compare base letters only, ignoring accents and case
                usCollator.setStrength(Collator.PRIMARY);
                return usCollator.compare(countryOneName, countryTwoName);
            }
        });
        return countries;
    }

    /**
     * Get SNMP v3 Configuration
     * 
     * @param None
     * @return GetSNMPV3ConfigResp
     * 
     * 
     */
    public GetSNMPV3ConfigResp getSNMPv3Configuration() {
        // A null reply throws instead of being returned, so callers never receive null from this
        // method.
        GetSNMPV3ConfigResp response = null;
        RequestObject requestObject = RequestObject.get("/CommServ/SNMPV3Configuration");
        response = (GetSNMPV3ConfigResp) serverBroker.getResponse(requestObject, GetSNMPV3ConfigResp.class);
        if (response != null) {
            return response;
        } else {
            logger.error("SNMP v3 Configuration not found");
            throw new ServerException("SNMP v3 Configuration not found");
        }
    }

    /**
     * Set SNMP v3 Configuration
     * 
     * @param SetSNMPV3ConfigReq
     * 
     * 
     */
    public void updateSNMPv3Configuration(SetSNMPV3ConfigReq request) {
        // A null request throws without contacting the server. The reply carries one
        // GenericEntityResponse per item; the first with a nonzero code throws with its own code
        // and string, and a null list counts as success.
        SetSNMPV3ConfigResp response = null;
        if (request != null) {
            RequestObject requestObject = RequestObject.post("/CommServ/SNMPV3Configuration", request);
            response = (SetSNMPV3ConfigResp) serverBroker.getResponse(requestObject, SetSNMPV3ConfigResp.class);

            if (response == null) {
                logger.error("UpdateSNMPv3Configuration()- No response received");
                throw new ServerException("No response received");
            }

            // handle error response from Commmserver here instead of web-layer
            if (response.getResponse() != null) {
                for (GenericEntityResponse geResp : response.getResponse()) {
                    if (geResp.getErrorCode() != 0) {
                        throw new ServerException(geResp.getErrorCode().intValue(), geResp.getErrorString(), true);
                    }
                }
            }
        } else {
            throw new ServerException("No SNMP configuration received");
        }

    }

    /**
     * Get CommCell Metrics Reporting Configuration
     * 
     * @param isPrivateCloud
     * @return CommCellSurveyConfiguration
     * 
     * 
     */
    public CommCellSurveyConfiguration getCommcellSurveyConfiguration(String isPrivateCloud) {
        // isPrivateCloud goes into the query string as given. Any failure of the call is reported
        // with one fixed message whatever its cause, a null reply throws, and on success only the
        // config part of the reply is returned.
        GetCommServeSurveyConfigurationResp response = null;
        try {
            RequestObject requestObject = RequestObject
                    .get("/CommServ/MetricsReporting?isPrivateCloud=" + isPrivateCloud);
            response = (GetCommServeSurveyConfigurationResp) serverBroker.getResponse(requestObject,
                    GetCommServeSurveyConfigurationResp.class);
        } catch (Exception e) {
            throw new ServerException("Protocol on server not implemented yet");
        }
        if (response == null) {
            logger.error("Unable to fetch Metrics configuration");
            throw new ServerException("Unable to fetch Metrics configuration");
        }
        return response.getConfig();
    }

    /**
     * Set CommCell Configuration
     * 
     * @param CommCellSurveyConfiguration
     * @return GenericResp
     * 
     * 
     */
    public telnerex.msgs.web.CVGui.GenericResp updateCommcellSurveyConfiguration(
            CommCellSurveyConfiguration commcellSurveyConfiguration, Boolean isPrivateCloud, Boolean isLocalMetrics) {
        // Both flags are sent as given, null included. A nonzero error code is logged and thrown
        // with the server's message, and on success the whole reply is returned.
        SetCommServeSurveyConfigurationReq request = new SetCommServeSurveyConfigurationReq();
        request.setIsPrivateCloud(isPrivateCloud);
        request.setIsLocalMetrics(isLocalMetrics);
        request.setConfig(commcellSurveyConfiguration);
        RequestObject requestObject = RequestObject.post("/CommServ/MetricsReporting", request);
        telnerex.msgs.web.CVGui.GenericResp response = (telnerex.msgs.web.CVGui.GenericResp) serverBroker
                .getResponse(requestObject, telnerex.msgs.web.CVGui.GenericResp.class);
        if (response != null) {
            if (response.getErrorCode() != 0) {
                logger.error(response.getErrorMessage());
                throw new ServerException(response.getErrorMessage());
            }

            return response;
        } else {
            logger.error("UpdateSNMPv3Configuration()- No response received");
            throw new ServerException("No response received");
        }
    }

    /**
     * Get Owner Permissions of CommCell
     * 
     * @param None
     * @return List<GenericEntity>
     * 
     * 
     */
    public List<GenericEntity> getOwnerPermissions() {
        // Requests the security associations of the cell entity itself through the qoperation
        // execute endpoint and returns the owner category-permission list of the first association
        // only. An empty association list yields an empty immutable list, while any exception,
        // including a null from the nested getters, becomes the fixed ServerException.
        GetSecurityAssociationRequest securityAssociationRequest = new GetSecurityAssociationRequest();
        GenericEntity entityAssociated = new GenericEntity();
        entityAssociated.set_type_(EntityType.COMMCELL_ENTITY);
        entityAssociated.setCommCellId(csInfo.getCcId());
        securityAssociationRequest.getEntityAssociated().getEntity().add(entityAssociated);

        try {
            RequestObject requestObject = RequestObject.post("qcommand/qoperation execute",
                    securityAssociationRequest);

            GetSecurityAssociationResponse response = (GetSecurityAssociationResponse) serverBroker
                    .getResponse(requestObject, GetSecurityAssociationResponse.class);

            if (response != null && !response.getSecurityAssociations().isEmpty()) {
                SecurityAssociationForEntityList assoc = response.getSecurityAssociations().get(0)
                        .getSecurityAssociations();
                return assoc.getOwnerAssociations().getCategoryPermission().getCategoriesPermissionList();
            }
        } catch (Exception e) {
            throw new ServerException("Protocol on server not implemented yet");
        }

        return Collections.emptyList();
    }

    /**
     * Update Owner Permissions of CommCell
     * 
     * @param GenricEntity[]
     * @return None
     * 
     * 
     */
    public void updateOwnerPermissions(GenericEntity[] categoryPermissions) {
        if (categoryPermissions != null) {
            UpdateSecurityAssociationRequest request = new UpdateSecurityAssociationRequest();
            GenericEntity entityAssociated = new GenericEntity();
            entityAssociated.set_type_(EntityType.COMMCELL_ENTITY);
            entityAssociated.setCommCellId(csInfo.getCcId());
            request.getEntityAssociated().getEntity().add(entityAssociated);
            List<GenericEntity> categoryPermissionsList = new ArrayList<GenericEntity>();
            for (GenericEntity e : categoryPermissions) {
                // Rewrites each entity's type in place before sending, so the caller's array
                // elements change: category id -1 means all categories, giving type ALL_CATEGORIES
                // with the id cleared; otherwise an entity with a permission id becomes
                // PERMISSION_ENTITY and one without becomes CATEGORY_ENTITY.
                if (e.getCategoryId() == -1) {
                    //all categories
                    e.set_type_(EntityType.ALL_CATEGORIES);
                    e.setCategoryId(null);
                }
                else {
                    e.set_type_(e.getPermissionId(false) != null ? EntityType.PERMISSION_ENTITY : EntityType.CATEGORY_ENTITY);
                }
                categoryPermissionsList.add(e);
            }
            request.getSecurityAssociations().getOwnerAssociations().getCategoryPermission()
                    .setCategoriesPermissionList(categoryPermissionsList);
            request.getSecurityAssociations().getOwnerAssociations().getCategoryPermission()
                    .setCategoriesPermissionOperationType(ListOperationType.OVERWRITE);

            GenericResponse response;
            try {
                RequestObject requestObject = RequestObject.post("qcommand/qoperation execute", request);
                response = (GenericResponse) serverBroker.getResponse(requestObject, GenericResponse.class);
            } catch (Exception e) {
                throw new ServerException("Protocol on server not implemented yet");
            }
            // An empty response list counts as failure, and the first entry with a nonzero code
            // throws with its error string, so a normal return means every entry reported 0.
            if (!response.getResponse().isEmpty()) {
                for (GenericEntityResponse responses : response.getResponse()) {
                    if (responses.getErrorCode() != 0) {
                        throw new ServerException(responses.getErrorString());
                    }
                }
            } else {
                throw new ServerException("No response received");
            }
        } else {
            throw new ServerException("No permissions received to update");
        }

    }

    /**
     * Get list of Internet Gateway Client information
     * 
     * @param None
     * @return List<ClientSummary>
     * 
     * 
     */
    public List<ClientSummary> getInternetGatewayClients() {        
        RequestObject requestObject = RequestObject.get("/CommServ/InternetOptions/ProxyClientList ");
        Object response = serverBroker.getResponse(requestObject, ClientListResp.class);
        
        // The instanceof test also guards the cast below, so any reply that is null or of another
        // type ends in the same ServerException.
        if(response == null || !(response instanceof ClientListResp)) {
            logger.error("Could not load internet gateway clients");
            throw new ServerException("Could not load internet gateway clients");
        }
        return ((ClientListResp)response).getClients();
        
        
    }

    /**
     * Get All Data Interface Pairs configured for a Client Computer
     * 
     * @param Client Computer Id
     * @return List<ArchPipeLineInfo>
     * 
     * 
     */
    public List<ArchPipeLineInfo> getAllDataInterfacePairs(Integer clientId) {
        // clientId goes into the query as given; an exception from the call is logged and replaced
        // by a fixed message, and a null reply throws, so callers receive either the pipeline list
        // or an exception.
        GetArchPipeLineListForClientResp response;
        try {
            RequestObject requestObject = RequestObject
                    .get("/CommServ/DataInterfacePairs?clientId=" + clientId);
            response = (GetArchPipeLineListForClientResp) serverBroker.getResponse(requestObject,
                    GetArchPipeLineListForClientResp.class);
        } catch (Exception e) {
            logger.error(e.getMessage());

            throw new ServerException("Protocol on server not implemented yet");
        }
        if (response == null) {
            logger.error("Unable to fetch data interface pairs for client id" + clientId);
            throw new ServerException("Unable to fetch data interface pairs");
        }
        return response.getArchPipeLineList();

    }

    /**
     * Get Data Interface Pairs configured for a Client or Client Group
     * 
     * @param Source Client or Client Group Id
     * @param Destination Client or Client Group Id
     * @param Is Source a Client Group
     * @param Is Destination a Client Group
     * @return List<ArchPipeLineInfo>
     * 
     * 
     */
    public List<ArchPipeLineInfo> getDataInterfacePairs(Integer sourceClientOrClientGroupId, Integer destClientOrClientGroupId, boolean isSourceClientGroup, boolean isDestClientGroup) {
        GetArchPipeLineListForClientResp response;
        try {
            // Builds the v2 query from one source and one destination parameter whose names depend
            // on the group flags. Example: source group 4 with destination client 9 gives
            // /v2/CommServ/DataInterfacePairs?SourceClientGroupId=4&DestClientId=9.
            String url = "/v2/CommServ/DataInterfacePairs";
            if(isSourceClientGroup) {
                url += "?SourceClientGroupId=" + sourceClientOrClientGroupId;
            }
            else {
                url += "?SourceClientId=" + sourceClientOrClientGroupId;
            }
            
            if(isDestClientGroup) {
                url += "&DestClientGroupId=" + destClientOrClientGroupId;
            }
            else {
                url += "&DestClientId=" + destClientOrClientGroupId;
            }
            
            RequestObject requestObject = RequestObject
                    .get(url);
            response = (GetArchPipeLineListForClientResp) serverBroker.getResponse(requestObject,
                    GetArchPipeLineListForClientResp.class);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException("Protocol on server not implemented yet");
        }
        if (response == null) {
            logger.error("Unable to fetch data interface pairs for source id" + sourceClientOrClientGroupId + ", destination id=" + destClientOrClientGroupId);
            throw new ServerException("Unable to fetch data interface pairs");
        }
        return response.getArchPipeLineList();

    }

    /**
     * clientId is sent as the hostId parameter; unlike the neighbouring calls, the original
     * exception message is kept when rethrowing.
     */
    public List<String> getInterfacesForClient(Integer clientId) {
        GetHostInterfacesResp response;
        try {
            RequestObject requestObject = RequestObject
                    .get("/CommServ/DataInterfacePairs/HostInterfaces?hostId=" + clientId);
            response = (GetHostInterfacesResp) serverBroker.getResponse(requestObject, GetHostInterfacesResp.class);
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw new ServerException(e.getMessage());
        }
        if (response == null) {
            logger.error("Unable to fetch client interfaces for client id" + clientId);
            throw new ServerException("No response received");
        }
        return response.getInterfaces();
    }

    /**
     * Add, modify, remove Data Interface Pairs configured for a Client
     * 
     * @param list
     *            of Archive pipelines
     * @param operation
     *            type - OPR_ADD, OPR_EDIT, OPR_DELETE
     * @return void
     * 
     * 
     */
    public void updateDataInterfacePairs(List<ArchPipeLineInfo> archPipeLineList, OperationType operationType) {
        // Any exception from the call becomes the fixed message, a null reply throws "No response
        // received", and a nonzero code throws the server's message, so a normal return means the
        // server reported code 0.
        telnerex.msgs.web.CVGui.GenericResp response;
        SetArchPipeLineListForClientReq request = new SetArchPipeLineListForClientReq();
        request.setArchPipeLineList(archPipeLineList);
        request.setOperationType(operationType);

        try {
            RequestObject requestObject = RequestObject.post("/CommServ/DataInterfacePairs", request);
            response = (telnerex.msgs.web.CVGui.GenericResp) serverBroker.getResponse(requestObject,
                    telnerex.msgs.web.CVGui.GenericResp.class);
        } catch (Exception e) {
            throw new ServerException("Protocol on server not implemented yet");
        }

        if (response != null) {
            if (response.getErrorCode() != 0) {
                throw new ServerException(response.getErrorMessage());
            }
            logger.debug("Data interface pairs updated successfully");
        } else {
            throw new ServerException("No response received");
        }
    }

    /**
     * entityTye is used verbatim as a path segment, and includeNotMappedPermissions is turned into
     * text by string concatenation, so null is sent as "null".
     */
    public List<PermissionEntity> getEntityCapabilities(Integer entityId, String entityTye,
            Boolean includeNotMappedPermissions) {
        RequestObject requestObject = RequestObject
                .get("/Security/" + entityTye + "/" + entityId + "/Permissions?includeNotMappedPermission="
                        + includeNotMappedPermissions);
        PermissionList response = (PermissionList) serverBroker.getResponse(requestObject, PermissionList.class);
        return response.getPermissions();
    }

    /**
     * One map holds both host-to-id and id-to-customization entries: a logged-in user is keyed by
     * organization id, otherwise hostName is first looked up to get an id. When that id has no
     * entry and inherited customization is on, the entry under "0" is used; with no map, the
     * result is null.
     */
    public String getCustomization(String hostName) {
        String customization = null;
        // returns server customization
        @SuppressWarnings("unchecked")
        Map<String, String> map = cvConfig.getCustomization();

        if (map != null) {
            String id = null;
            // getOrganizationId must return a value while logged in, or toString throws.
            if (loginContext.isLoggedIn()) {
                Integer providerId = loginContext.getOrganizationId();
                id = providerId.toString();
            } else {
                id = map.get(hostName);
            }

            // check if host name has a customization
            if (id != null && map.get(id) != null) {
                customization = map.get(id);

                // otherwise check if inheritedTheme and server Theme is enabled
            } else if (cvConfig.getInheritedCustomization() && map.get("0") != null) {
                customization = map.get("0");
            }

        }
        return customization;
    }

    /**
     * Turns a customization JSON string into a Theme, falling back to the server entry under "0",
     * fills in missing colors, stores the result in cvSessionContext and returns it.
     */
    public Theme setCustomization(String customization) {
        Theme theme = new Theme();

        // server side logos
        @SuppressWarnings("unchecked")
        Map<String, String> map = cvConfig.getCustomization();

        boolean setActionBtnText = false;

        try {
            // client customization
            if (customization != null) {
                Gson gson = CVGson.buildGson();
                theme = gson.fromJson(customization, Theme.class);
            }

            // server customization
            // if inheritedTheme is true
            // if a client theme has not actually been set or passes isEmpty check
            if (((StringUtils.isEmpty(customization) || theme.isEmpty()) && map != null && map.get("0") != null)
                    && cvConfig.getInheritedCustomization()) {
                customization = map.get("0");
                theme = CVGson.buildGson().fromJson(customization, Theme.class);
            }

            // fill in missing theme properties so user has a default
            // pick smaller set of default color as needed
            // order or picking custom color will be by most specific to most general options:
            // most specific items will be populated
            if (theme != null && !theme.isEmpty()) {
                // Colors cascade from general to specific. Example: primary #123 with no nav,
                // navBg or banner colors gives navBg, loginAndBannerBg, pageHeaderText and
                // actionBtnBg all #123, and then actionBtnText #eeeeee; if navColor #456 is also
                // set, navBg becomes #456 instead.
                if (!StringUtils.isEmpty(theme.getPrimaryColor())) {
                    if (StringUtils.isEmpty(theme.getNavColor())) {
                        // When a banner background is given but no nav color, navBg stays empty
                        // rather than taking the primary color.
                        if (StringUtils.isEmpty(theme.getNavBg()) && StringUtils.isEmpty(theme.getLoginAndBannerBg())) {
                            theme.setNavBg(theme.getPrimaryColor());
                        }
                    } else {
                        if (StringUtils.isEmpty(theme.getNavBg())) {
                            theme.setNavBg(theme.getNavColor());
                        }
                    }

                    if (StringUtils.isEmpty(theme.getLoginAndBannerBg())) {
                        theme.setLoginAndBannerBg(theme.getPrimaryColor());
                    }
                    if (StringUtils.isEmpty(theme.getPageHeaderText())) {
                        theme.setPageHeaderText(theme.getLoginAndBannerBg());
                    }
                    if (StringUtils.isEmpty(theme.getActionBtnBg())) {
                        theme.setActionBtnBg(theme.getLoginAndBannerBg());
                    }
                }

                // The secondary color feeds only the link text and is independent of the
                // primary-color cascade.
                if (!StringUtils.isEmpty(theme.getSecondaryColor()) && StringUtils.isEmpty(theme.getLinkText())) {
                    theme.setLinkText(theme.getSecondaryColor());
                }
                // set action btn text to specific color
                // if default settings are unavailable
                if (StringUtils.isEmpty(theme.getActionBtnText()) && !StringUtils.isEmpty(theme.getActionBtnBg())) {
                    theme.setActionBtnText(DEFAULT_ACTION_BTN_TEXT_COLOR);
                }
            }

            // save theme in session for future requests
            // set default theme if nothing available
            if (theme == null) {
                theme = new Theme();
            }
            cvSessionContext.setTheme(theme);

        } catch (JsonSyntaxException err) {
            logger.error("Unable to parse theme JSON");
            logger.error(err.getMessage());
        }

        return theme;
    }

    /**
     * The host name is upper-cased before lookup, so host keys in the customization map must be
     * upper case to match. It is used only when nobody is logged in; a logged-in user with no
     * match falls back to the organization's stored customization, and the result, possibly null,
     * goes through setCustomization, which also stores it in the session.
     */
    public Theme getTheme(HttpServletRequest request) {

        String customization;

        cvConfig.getCustomization();

        customization = getCustomization((request.getServerName().toUpperCase()));

        // if no host customization is available and the user is logged in,
        // fall back to the organization's customization
        if (customization == null && loginContext.isLoggedIn()) {
            Integer id = loginContext.getOrganizationId();
            customization = orgService.getCustomization(id).getOrganizationInfo().getOrganizationProperties()
                    .getCustomization();
        }

        return setCustomization(customization);
    }
    
    /**
     * A hot key counts as active unless the session settings map holds it with the value false; a
     * missing map, a blank key or an absent entry all give true.
     */
    private boolean isHotKeyActivated(String hotKey) {
        Map<String, Boolean> sessionHotkeys = cvSessionContext.getSessionSettings();
        if (sessionHotkeys != null && StringUtils.isNotBlank(hotKey)) {
            return sessionHotkeys.getOrDefault(hotKey, true);
        }
        return true;
    }

    /**
     * With the dark-theme hot key active, the user's themePref is honored only when logged in;
     * with it inactive, themePref is used whenever present, even without a login. Otherwise the
     * application's default theme name stands, and getUserPref() must not return null.
     */
    public String getThemePreference() {

        String themePreference = cvAppContext.getDefaultThemeName();
        Boolean isDarkThemeHotKeyActivated = isHotKeyActivated("enableDarkTheme") ;
        
        Map<String, String> userSettings = loginContext.getUserPref().getUserSettingsMap();

        if (isDarkThemeHotKeyActivated && loginContext.isLoggedIn()) {
            if (userSettings != null && StringUtils.isNotBlank(userSettings.get("themePref"))) {
                themePreference = userSettings.get("themePref");
            }
        } else if (!isDarkThemeHotKeyActivated && userSettings != null && StringUtils.isNotBlank(userSettings.get("themePref"))) {
            themePreference = userSettings.get("themePref");
        }
        return themePreference;
    }

    /**
     * Stores the preference resolved by getThemePreference in cvSessionContext.
     */
    public void initializeSessionThemeData() {
        String preferredTheme = getThemePreference();
        cvSessionContext.setThemePreference(preferredTheme);
    }

    /**
     * A null reply counts as not licensed.
     */
    public boolean isMSPLicensed() {
        RequestObject req = RequestObject.get("/MSP/LicenseInfo");
        MSPLicenseInfo resp = (MSPLicenseInfo) serverBroker.getResponse(req, MSPLicenseInfo.class);
        if (resp != null) {
            return resp.getIsLicensed();
        }

        return false;
    }

    /**
     * Returns the cached list when one is stored; otherwise it fetches the list, forwarding the
     * session's operator company id as a header when it is non-empty, and caches the result. An
     * empty list is cached too and served from the cache later, since only null counts as a miss.
     */
    @SuppressWarnings("unchecked")
    public List<CloudServiceDetails> getRegisteredCloudServices() {
        if (cacheService.get(REGISTERED_CLOUD_SERVICES) != null) {
            return (List<CloudServiceDetails>) cacheService.get(REGISTERED_CLOUD_SERVICES);
        }

        RequestObject reqOject = RequestObject.get("CloudServices/Registered");
        if (cvSessionContext.getOperatorCompanyId() != null
                && !StringUtils.isEmpty(cvSessionContext.getOperatorCompanyId())) {
            Map<String, String> reqHeader = new HashMap<String, String>();
            reqHeader.put("operatorCompanyId", cvSessionContext.getOperatorCompanyId());
            reqOject.setCustomHeaders(reqHeader);
        }
        CloudServiceDetailsList resp = (CloudServiceDetailsList) serverBroker.getResponse(reqOject,
                CloudServiceDetailsList.class);

        List<CloudServiceDetails> cloudServices = resp.getCloudServices();
        cacheService.put(REGISTERED_CLOUD_SERVICES, cloudServices);

        return cloudServices;
    }

    /**
     * Overwrites the cached list without contacting the server, so the next
     * getRegisteredCloudServices call returns this list.
     */
    public void updateRegisteredCloudServices(CloudServiceDetailsList resp) {
        cacheService.put(REGISTERED_CLOUD_SERVICES, resp.getCloudServices());
    }

    /**
     * Always sends the header operatorCompanyId "0", whatever the session holds; featureType goes
     * into the query exactly as given.
     */
    public CheckCredentialResp getLoggedInUserTokenWithoutOperatorRole(String featureType) {
        RequestObject reqOject = RequestObject.get("Commcell/SamlToken?featureType=" + featureType);
        Map<String, String> reqHeader = new HashMap<String, String>();
        reqHeader.put("operatorCompanyId", "0");
        reqOject.setCustomHeaders(reqHeader);
        CheckCredentialResp resp = (CheckCredentialResp) serverBroker.getResponse(reqOject, CheckCredentialResp.class);
        return resp;
    }

    /**
     * Unlike the SAML token call, the "0" header is added only when the session has a non-empty
     * operator company id; without one, no custom header is sent.
     */
    public GetRelaySamlTokenResp getRelayTokenWithoutOperatorRole() {
        RequestObject reqOject = RequestObject.get("Commcell/RelaySamlToken");
        if (cvSessionContext.getOperatorCompanyId() != null
                && !StringUtils.isEmpty(cvSessionContext.getOperatorCompanyId())) {
            Map<String, String> reqHeader = new HashMap<String, String>();
            reqHeader.put("operatorCompanyId", "0");
            reqOject.setCustomHeaders(reqHeader);
        }
        GetRelaySamlTokenResp resp = (GetRelaySamlTokenResp) serverBroker.getResponse(reqOject,
                GetRelaySamlTokenResp.class);
        return resp;
    }
}
