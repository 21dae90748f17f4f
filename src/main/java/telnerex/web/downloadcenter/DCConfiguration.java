/*
 * Serves the download center's package repository settings: each handler reads request parameters
 * through reqUtil, builds a message such as DCPackageRepository, sends it through the inherited
 * serverBroker to an endpoint under getBaseURL(), and writes a ClientResp as JSON. Repository
 * details arrive as a JSON payload decoded into the inner PackageRepositoryAttributes bean, which
 * drives both validation and add or update. Validation splits in two: network shares are checked
 * by the ValidateNetworkShareRepository endpoint, while other repositories are checked by posting
 * an XML login straight to the repository's own web console. Successful add, update and delete
 * remove the DC_REPOSITORY_LIST cache entry.
 */
package telnerex.web.downloadcenter;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.DCArgNameValue;
import telnerex.msgs.web.App.DCNetworkRepositoryValidation;
import telnerex.msgs.web.App.DCPackageRepository;
import telnerex.msgs.web.App.DCPackageRepositoryResp;
import telnerex.msgs.web.App.DCProperties;
import telnerex.msgs.web.App.DCRepositoryAccessRights;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.model.DataTableData;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method tagged with RequestHandlerMethod is bound to its url and HTTP method, and
 * answers by writing JSON instead of returning a value. validateObjectStoreRepository carries no
 * tag; within this class it is called only from validateNetworkRepository.
 */
@MultiRequestHandler
public class DCConfiguration extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(DCConfiguration.class);

    /**
     * Message keys passed to the inherited getString when a web console login check fails;
     * validateObjectStoreRepository picks one of them from the first error code in the login
     * reply.
     */
    private static final String INVALID_LOGIN = "invalid.login";
    private static final String DISABLED_ACCOUNT = "disabled.account";
    private static final String EXPIRED_ACCOUNT = "expired";
    private static final String MULTIPLE_USERS_FOR_EMAIL = "login.error.multipleUsersForEmail";
    private static final String NO_USERS_FOR_EMAIL = "login.error.noUserForEmail";
    private static final String LOGIN_CHALLENGE = "login.radius.challenge";
    private static final String LOCKED_ACCOUNT = "locked.account";
    /**
     * These three keys have package access rather than private, so other classes in this package
     * can refer to the same keys.
     */
    static final String TFA_CHECK_EMAIL = "tfa.checkemail";
    static final String TFA_NO_EMAIL = "tfa.noemail";
    static final String GENERIC_ERROR = "validation.failed";

    /**
     * Injected helper used for every request parameter read in this class.
     */
    @Inject
    private RequestUtil reqUtil;

    /**
     * Answers isDCAdmin with the capability flag DCUtil reads from the session; no server request
     * is made.
     */
    @RequestHandlerMethod(url = "isDCAdmin", requestMethod = RequestMethod.GET)
    public void isDCAdmin() {
        boolean isAdmin = DCUtil.getLoggedInUserCapablitityFromSession();
        ClientResp clientResp = new ClientResp();
        clientResp.addData("isDCAdmin", CVCoreUtil.toJsonTree(isAdmin));
        Util.writeResponseAsJson(clientResp);

    }

    /**
     * Lists web servers that can be set up as package repositories. Each DCPackageRepository is
     * flattened into a PackageRepositoryAttributes with every numeric field turned into a string,
     * so the toString calls need repositoryId, clientId, attribute, createdBy and createTime to be
     * non-null. When the server returns a null or empty list the if is skipped and this method
     * writes no JSON.
     */
    @RequestHandlerMethod(url = "getDCConfig", requestMethod = RequestMethod.GET)
    public void getDCConfig() {
        logger.info("getting available web servers to be configured as package repositories...");
        RequestObject reqObj = new RequestObject(getBaseURL() + "GetAvailRepositories");
        reqObj.setRequestMethod(RequestMethod.GET);
        DCPackageRepositoryResp packageRepositoryResp = (DCPackageRepositoryResp) serverBroker.getResponse(reqObj, DCPackageRepositoryResp.class);
        List<DCPackageRepository> repositories = packageRepositoryResp.getRepositories();
        if (!CVCoreUtil.isNullOrEmpty(repositories)) {
            ArrayList<PackageRepositoryAttributes> entries = new ArrayList<PackageRepositoryAttributes>();
            for (DCPackageRepository dcPackageRepository : repositories
                    ) {
                PackageRepositoryAttributes packageRepositoryAttribute = new PackageRepositoryAttributes();
                packageRepositoryAttribute.setRepositoryId(dcPackageRepository.getRepositoryId().toString());
                packageRepositoryAttribute.setWsName(dcPackageRepository.getNetworkPath());
                packageRepositoryAttribute.setClientId(dcPackageRepository.getClientId().toString());
                packageRepositoryAttribute.setAttribute(dcPackageRepository.getAttribute().toString());
                packageRepositoryAttribute.setCreatedBy(dcPackageRepository.getCreatedBy().toString());
                packageRepositoryAttribute.setCreatedTime(dcPackageRepository.getCreateTime().toString());
                entries.add(packageRepositoryAttribute);
            }
            ClientResp clientResp = new ClientResp();
            clientResp.addListData(CVCoreUtil.toJsonTree(entries));
            Util.writeResponseAsJson(clientResp);
        }
    }

    /**
     * Returns the configured repositories in the shape a DataTables grid reads. sEcho is echoed
     * back from the request and defaults to 1, and the whole list goes out as one page: with 3
     * repositories both total counts are 3. A null repository list would fail on size().
     */
    @RequestHandlerMethod(url = "getConfiguredRepositories", requestMethod = RequestMethod.GET)
    public void getConfiguredRepositories() {
        RequestObject reqObj = new RequestObject(getBaseURL() + "GetConfiguredRepositories");
        reqObj.setRequestMethod(RequestMethod.GET);
        DCPackageRepositoryResp packageResp = (DCPackageRepositoryResp) serverBroker.getResponse(reqObj, DCPackageRepositoryResp.class);
        String sEcho = reqUtil.getParameter("sEcho", "1");
        List<DCPackageRepository> repositories = packageResp.getRepositories();
        DataTableData tableData = getConfiguredRepositoryTable(sEcho, repositories.size(), repositories, 5);
        ClientResp clientResp = new ClientResp();
        clientResp.addData("configuredPackageRepositories", CVCoreUtil.toJsonTree(tableData));
        Util.writeResponseAsJson(clientResp);
    }

    /**
     * Builds the grid reply: totalRecords fills both iTotalRecords and iTotalDisplayRecords, so
     * the grid shows the data as unfiltered. A null totalRecords throws when unboxed into the int.
     */
    private static DataTableData getConfiguredRepositoryTable(String sEcho, Integer totalRecords, List<?> aaData, Integer pageSize) {
        DataTableData tableData = new DataTableData(sEcho);
        int totalDisplayRecords = totalRecords;
        tableData.setiTotalDisplayRecords(totalDisplayRecords);
        tableData.setiTotalRecords(totalDisplayRecords);
        tableData.setAaData(aaData);
        return tableData;
    }

    /**
     * Deletes a repository by calling the AddPackageRepository endpoint with attribute 4, the same
     * endpoint addUpdatePackageRepository calls with attribute 2. repositoryId is required, since
     * a missing or non-numeric value makes Integer.parseInt throw before any request is sent,
     * while clientId is optional and set only when present.
     */
    @RequestHandlerMethod(url = "deletePackageRepository", requestMethod = RequestMethod.POST)
    public void deletePackageRepository() {
        String repositoryId = reqUtil.getParameter("repositoryId");
        String clientId = reqUtil.getParameter("clientId");
        String repositoryName = reqUtil.getParameter("repositoryName");
        DCPackageRepository packageRepositoryReq = new DCPackageRepository();
        packageRepositoryReq.setAttribute(4);
        packageRepositoryReq.setRepositoryId(Integer.parseInt(repositoryId));
        if (!CVCoreUtil.isNullOrEmpty(clientId))
            packageRepositoryReq.setClientId(Integer.parseInt(clientId));
        packageRepositoryReq.setRespositoryName(repositoryName);
        RequestObject reqObj = new RequestObject(getBaseURL() + "AddPackageRepository", packageRepositoryReq);
        GenericResp packageRepositoryResp = (GenericResp) serverBroker.getResponse(reqObj, GenericResp.class);
        ClientResp clientResp = new ClientResp();
        // The name is URL-decoded only for the message shown to the user; the request above
        // already carries the undecoded name. If decoding fails the raw name is kept and only a
        // log line is written, so the reply still goes out.
        String decodedRepositoryName = repositoryName;
        try {
            decodedRepositoryName = URLDecoder.decode(repositoryName, "UTF-8");
        } catch (Exception e) {
            logger.error("Unable to decode repository name.");
        }

        // A non-zero error code gives the localized delete-failed text with the decoded name
        // filled in as its argument, under responseStrErr; the server's warning message goes only
        // to the log.
        if (packageRepositoryResp.getErrorCode() != 0) {
            String errorCode = "dc.package.repository.delete.failed";
            String errorMsg = "";
            errorMsg = Util.getLocalizedStringForBundle(errorCode, "localization.DownloadCenterMessages", false, decodedRepositoryName);
            clientResp.addData("responseStrErr", errorMsg);
            logger.error(packageRepositoryResp.getWarningMessage());
        } else {
            String successCode = "dc.package.repository.delete.successful";
            String successMsg = Util.getLocalizedStringForBundle(successCode, "localization.DownloadCenterMessages", false, decodedRepositoryName);
            clientResp.addData("responseStrSuccess", successMsg);
            // Removing the cached repository list means a later lookup of that entry cannot return
            // a list that still holds the deleted repository.
            cacheManager.remove("DC_REPOSITORY_LIST");
        }
        Util.writeResponseAsJson(clientResp);
    }

    /**
     * Asks the server to import packages and reports either errorReason or successMsg, each a
     * localized text from the download center bundle. The handler is bound to POST, while the
     * outgoing request to ImportPackages is sent as GET.
     */
    @RequestHandlerMethod(url = "importPackages", requestMethod = RequestMethod.POST)
    public void importPackages() {
        RequestObject reqObj = new RequestObject(getBaseURL() + "ImportPackages");
        reqObj.setRequestMethod(RequestMethod.GET);
        GenericResp importPackageStatusResp = (GenericResp) serverBroker.getResponse(reqObj, GenericResp.class);
        ClientResp clientResp = new ClientResp();

        if (importPackageStatusResp.getErrorCode() != 0) {
            String errorCode = "dc.import.package.failed";
            String errorMsg = "";
            errorMsg = Util.getLocalizedStringForBundle(errorCode, "localization.DownloadCenterMessages");
            // Only the server's own error message is logged; the client sees the fixed localized
            // text.
            logger.error(importPackageStatusResp.getErrorMessage());
            clientResp.addData("errorReason", errorMsg);

        } else {
            String successCode = "dc.import.package.success";
            String successMsg = "";
            successMsg = Util.getLocalizedStringForBundle(successCode, "localization.DownloadCenterMessages");
            logger.info("Successfully imported packages to analytics engine.");
            clientResp.addData("successMsg", successMsg);
        }
        Util.writeResponseAsJson(clientResp);
    }

    /**
     * Checks a repository that is not a network share by logging in to its web console, and writes
     * exactly one of errorReason or success. wsName must first pass DCUtil.isWebConsoleURL;
     * otherwise the reply is the localized repository-invalid text and no network call is made.
     * Any exception from the login, such as a refused connection or a null error list, is logged
     * and answered with a fixed English message.
     */
    public void validateObjectStoreRepository(PackageRepositoryAttributes packageRepositoryAttr) {

        CheckCredentialReq credentialReq = new CheckCredentialReq();
        credentialReq.setMode(SiteMode.WebConsole);
        if (!packageRepositoryAttr.isDefaultCredential()) {
            credentialReq.setUsername(packageRepositoryAttr.getUserName());
            if (packageRepositoryAttr.getPassword() != null)
                credentialReq.setPassword(packageRepositoryAttr.getPassword());
        }

        ClientResp clientResp = new ClientResp();
        if (DCUtil.isWebConsoleURL(packageRepositoryAttr.getWsName())) {

            try {
                CheckCredentialResp checkCredentialResp = doLoginForObjectStore(packageRepositoryAttr);
                // Map the first login error code to a localized reason
                if (checkCredentialResp.getErrList().size() > 0) {
                    if (checkCredentialResp.getErrList().get(0).getErrorCode() == 1131) {
                        clientResp.addData("errorReason", getString(DISABLED_ACCOUNT));
                    } else if ((checkCredentialResp.getErrList().get(0)).getErrorCode() == 1132) {
                        clientResp.addData("errorReason", getString(EXPIRED_ACCOUNT));
                    } else if (checkCredentialResp.getErrList().get(0).getErrorCode() == 1133) {
                        clientResp.addData("errorReason", getString(TFA_CHECK_EMAIL));
                    } else if (checkCredentialResp.getErrList().get(0).getErrorCode() == 1134) {
                        clientResp.addData("errorReason", getString(TFA_NO_EMAIL));
                    } else if (checkCredentialResp.getErrList().get(0).getErrorCode() == 1135) {
                        clientResp.addData("errorReason", getString(MULTIPLE_USERS_FOR_EMAIL));
                    } else if (checkCredentialResp.getErrList().get(0).getErrorCode() == 1136) {
                        clientResp.addData("errorReason", getString(NO_USERS_FOR_EMAIL));
                    } else if (checkCredentialResp.getErrList().get(0).getErrorCode() == 1147) {
                        clientResp.addData("errorReason", getString(LOGIN_CHALLENGE));
                    } else if (checkCredentialResp.getErrList().get(0).getErrorCode() != 1145 && !checkCredentialResp.getIsAccountLocked()) {
                        if ((checkCredentialResp.getErrList().get(0)).getErrorCode() == 1116) {
                            clientResp.addData("errorReason", getString(INVALID_LOGIN));
                        } else if ((checkCredentialResp.getErrList().get(0)).getErrorCode() == 1117) {
                            clientResp.addData("errorReason", getString(INVALID_LOGIN));
                        } else {
                            clientResp.addData("errorReason", getString(GENERIC_ERROR));
                        }
                    } else {
                        clientResp.addData("errorReason", getString(LOCKED_ACCOUNT));
                    }
                } else if (checkCredentialResp.getToken(false) != null && !checkCredentialResp.getToken().isEmpty()) {
                    String successMsg = Util.getLocalizedStringForBundle("dc.repository.validated", "localization.DownloadCenterMessages");
                    clientResp.addData("success", successMsg);

                } else {
                    String errorMsg = Util.getLocalizedStringForBundle("dc.repository.invalid", "localization.DownloadCenterMessages");
                    clientResp.addData("errorReason", errorMsg);
                }
            } catch (Exception e) {
                logger.error(e.toString());
                // This fallback text is a fixed English string, unlike the localized replies
                // around it.
                clientResp.addData("errorReason", "Unable to validate repository. Check logs for more details");
            }
        } else {
            String errorMsg = Util.getLocalizedStringForBundle("dc.repository.invalid", "localization.DownloadCenterMessages");
            clientResp.addData("errorReason", errorMsg);
        }
        Util.writeResponseAsJson(clientResp);

    }

    /**
     * Decodes the JSON payload into PackageRepositoryAttributes and, for a network path, asks the
     * server to check the share; every other kind is handed to validateObjectStoreRepository,
     * which writes its own reply. A missing or empty payload leaves the method without writing any
     * reply.
     */
    @RequestHandlerMethod(url = "validateNetworkOrObjectStoreRepository", requestMethod = RequestMethod.POST)
    public void validateNetworkRepository() {
        String payload = reqUtil.getParameter("payload");
        if (!CVCoreUtil.isNullOrEmpty(payload)) {
            PackageRepositoryAttributes packageRepositoryAttr = (PackageRepositoryAttributes) CVCoreUtil.getRespObjectFromJson(PackageRepositoryAttributes.class, payload);
            if (packageRepositoryAttr.isNetworkPath()) {
                DCPackageRepository packageRepositoryReq = new DCPackageRepository();
                // Attribute 2 and server type 3 are the same values addUpdatePackageRepository
                // sends when saving a network share.
                packageRepositoryReq.setAttribute(2);
                packageRepositoryReq.setRespositoryName(packageRepositoryAttr.getRepositoryAlias());

                // With default credentials no user name or password is put on the request;
                // otherwise the password is set only when one was supplied.
                if (!packageRepositoryAttr.isDefaultCredential()) {
                    packageRepositoryReq.setDomainAndUserName(packageRepositoryAttr.getUserName());
                    if (packageRepositoryAttr.getPassword() != null)
                        packageRepositoryReq.setEncodedPassword(packageRepositoryAttr.getPassword());
                }

                if (packageRepositoryAttr.isNetworkPath()) {
                    packageRepositoryReq.setServerType(3);
                    packageRepositoryReq.setNetworkPath(packageRepositoryAttr.getWsName());
                }

                // The id is optional here; when present it must be numeric or parseInt throws
                // NumberFormatException.
                if (!CVCoreUtil.isNullOrEmpty(packageRepositoryAttr.getRepositoryId())) {
                    packageRepositoryReq.setRepositoryId(Integer.parseInt(packageRepositoryAttr.getRepositoryId()));
                }
                RequestObject reqObj = new RequestObject(getBaseURL() + "ValidateNetworkShareRepository", packageRepositoryReq);
                // Logging is suppressed for this request, whose body can hold the share's user
                // name and password.
                reqObj.setSuppressAllLogging(true);
                reqObj.setRequestMethod(RequestMethod.POST);
                DCNetworkRepositoryValidation validationResp = (DCNetworkRepositoryValidation) serverBroker.getResponse(reqObj, DCNetworkRepositoryValidation.class);
                GenericResp errorResp = validationResp.getError();
                Integer statusBit = validationResp.getAccessRights();
                ClientResp clientResp = new ClientResp();
                // A positive error code becomes a message key by prefixing E, so error 123 looks
                // up the key E123 in the download center bundle.
                if (errorResp.getErrorCode() > 0) {
                    String errorCode = "E" + errorResp.getErrorCode();
                    String errorMsg = Util.getLocalizedStringForBundle(errorCode, "localization.DownloadCenterMessages");
                    clientResp.addData("errorReason", errorMsg);

                } else {
                    String successMsg = Util.getLocalizedStringForBundle("dc.repository.validated", "localization.DownloadCenterMessages");
                    clientResp.addData("success", successMsg);
                }

                // Build a warning listing the access rights granted on the share
                if (statusBit != null) {
                    String warnMsg = null;
                    String accessStr = null;
                    StringBuilder sb = new StringBuilder();

                    // statusBit is tested one flag at a time against DCRepositoryAccessRights.
                    // Read, write and modify texts are appended in that order, with a comma
                    // written before write and before modify, so read plus write gives the read
                    // text, a comma, then the write text.
                    if ((statusBit & DCRepositoryAccessRights.none.getEnumValue()) == DCRepositoryAccessRights.none.getEnumValue()) {
                        warnMsg = Util.getLocalizedStringForBundle("dc.repository.nopermission", "localization.DownloadCenterMessages");
                    }

                    if ((statusBit & DCRepositoryAccessRights.read.getEnumValue()) == DCRepositoryAccessRights.read.getEnumValue()) {
                        accessStr = Util.getLocalizedStringForBundle("dc.repository.read", "localization.DownloadCenterMessages");
                        sb.append(accessStr);
                    }
                    if ((statusBit & DCRepositoryAccessRights.write.getEnumValue()) == DCRepositoryAccessRights.write.getEnumValue()) {
                        accessStr = Util.getLocalizedStringForBundle("dc.repository.write", "localization.DownloadCenterMessages");
                        sb.append(",");
                        sb.append(accessStr);
                    }
                    if ((statusBit & DCRepositoryAccessRights.modify.getEnumValue()) == DCRepositoryAccessRights.modify.getEnumValue()) {
                        accessStr = Util.getLocalizedStringForBundle("dc.repository.modify", "localization.DownloadCenterMessages");
                        sb.append(",");
                        sb.append(accessStr);
                    }

                    // accessStr holds the text of the last right found, so it stays empty only
                    // when none of read, write or modify was set. In that case the success entry
                    // is removed and warnMsg keeps whatever the none check gave it, possibly null;
                    // otherwise the joined list fills the permission message, replacing any
                    // no-permission text.
                    if (!CVCoreUtil.isNullOrEmpty(accessStr)) {
                        warnMsg = Util.getLocalizedStringForBundle("dc.repository.permission", "localization.DownloadCenterMessages", false, sb.toString());
                    } else {
                        clientResp.removeData("success");
                    }

                    clientResp.addData("warnMsg", warnMsg);
                }
                // Only the network branch writes its reply here; the other branch relies on
                // validateObjectStoreRepository to write one.
                Util.writeResponseAsJson(clientResp);
            } else {
                validateObjectStoreRepository(packageRepositoryAttr);
            }
        }
    }

    /**
     * Saves a new repository, or updates one when isEdit is true, through the AddPackageRepository
     * endpoint with attribute 2. The creator id comes from the session's LOGIN_TOKEN_INFO, whose
     * alias name must parse as an integer; a missing session entry or a non-numeric alias throws
     * before any request is sent. A missing or empty payload writes no reply.
     */
    @RequestHandlerMethod(url = "addUpdatePackageRepository", requestMethod = RequestMethod.POST)
    public void addUpdatePackageRepository() {
        String payload = reqUtil.getParameter("payload");
        boolean isEdit = reqUtil.getBooleanParameter("isEdit", false);
        logger.debug("request to add/edit a package repository recieved");
        logger.debug("this is an edit package request: [" + isEdit + "]");
        if (!CVCoreUtil.isNullOrEmpty(payload)) {
            CheckCredentialResp credential = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
            // Integer division by 1000 turns milliseconds into whole seconds, dropping the
            // remainder: 5999 ms becomes 5.
            Long currentTime = new Date().getTime() / 1000;
            PackageRepositoryAttributes packageRepositoryAttr = (PackageRepositoryAttributes) CVCoreUtil.getRespObjectFromJson(PackageRepositoryAttributes.class, payload);
            DCPackageRepository packageRepositoryReq = new DCPackageRepository();
            packageRepositoryReq.setAttribute(2);
            // Server type starts at 1 and is replaced below by 4 for an object store or 3 for a
            // network path, so a web server keeps 1.
            packageRepositoryReq.setServerType(1);
            if (!CVCoreUtil.isNullOrEmpty(packageRepositoryAttr.getClientId())) {
                packageRepositoryReq.setClientId(Integer.parseInt(packageRepositoryAttr.getClientId()));
            }
            packageRepositoryReq.setCreatedBy(Integer.parseInt(credential.getAliasName()));
            packageRepositoryReq.setRespositoryName(packageRepositoryAttr.getRepositoryAlias());
            // An edit needs a numeric repositoryId and sets only the modified time; a new
            // repository sets only the create time.
            if (isEdit) {
                packageRepositoryReq.setModifiedTime(currentTime);
                packageRepositoryReq.setRepositoryId(Integer.parseInt(packageRepositoryAttr.getRepositoryId()));
            } else {
                packageRepositoryReq.setCreateTime(currentTime);
            }

            // Default credentials send an empty user name and password explicitly; otherwise the
            // given user name is sent and a null password leaves that field unset.
            if (packageRepositoryAttr.isDefaultCredential()) {
                packageRepositoryReq.setDomainAndUserName("");
                packageRepositoryReq.setEncodedPassword("");
            }

            if (!packageRepositoryAttr.isDefaultCredential()) {
                packageRepositoryReq.setDomainAndUserName(packageRepositoryAttr.getUserName());
                if (packageRepositoryAttr.getPassword() != null)
                    packageRepositoryReq.setEncodedPassword(packageRepositoryAttr.getPassword());
            }
            // isObjectStore is tested before isNetworkPath, so a payload with both flags set is
            // saved as an object store; both kinds keep their address from wsName in networkPath.
            if (packageRepositoryAttr.isObjectStore()) {
                packageRepositoryReq.setServerType(4);
                packageRepositoryReq.setNetworkPath(packageRepositoryAttr.getWsName());
            } else if (packageRepositoryAttr.isNetworkPath()) {
                packageRepositoryReq.setServerType(3);
                packageRepositoryReq.setNetworkPath(packageRepositoryAttr.getWsName());
                DCProperties extraProps = new DCProperties();
                List<DCArgNameValue> nameValueLst = new ArrayList<>();
                DCArgNameValue argVal = new DCArgNameValue();
                argVal.setName("REMOTE_DELIM");
                argVal.setValue("$");
                nameValueLst.add(argVal);
                extraProps.setExtraProperties(nameValueLst);
            } else {
                // A web server keeps no network path; its favourite location travels instead as
                // the WS_FAVOURITE_PATH entry in the request's properties.
                DCProperties extraProps = new DCProperties();
                List<DCArgNameValue> nameValueLst = new ArrayList<>();
                DCArgNameValue argVal = new DCArgNameValue();
                argVal.setName("WS_FAVOURITE_PATH");
                argVal.setValue(packageRepositoryAttr.getWsFavouriteLocation());
                nameValueLst.add(argVal);
                extraProps.setExtraProperties(nameValueLst);
                packageRepositoryReq.setProperties(extraProps);
            }
            RequestObject reqObj = new RequestObject(getBaseURL() + "AddPackageRepository", packageRepositoryReq);
            GenericResp packageRepositoryResp = (GenericResp) serverBroker.getResponse(reqObj, GenericResp.class);
            ClientResp clientResp = new ClientResp();
            // On failure the create or update text is picked by isEdit. Any non-zero warning code
            // is logged, but only 10418 adds a localized warnMsg, looked up under the key E10418.
            if (packageRepositoryResp.getErrorCode() != 0) {
                String errorCode = isEdit ? "dc.repository.update.failed" : "dc.repository.create.failed";
                String errorMsg = "";
                String warnCode = null;
                String warnMsg = null;
                errorMsg = Util.getLocalizedStringForBundle(errorCode, "localization.DownloadCenterMessages");
                clientResp.addData("errorReason", errorMsg);
                logger.debug("add/update package repository failed with errorcode" + packageRepositoryResp.getErrorCode());
                if (packageRepositoryResp.getWarningCode() != 0) {
                    if (packageRepositoryResp.getWarningCode() == 10418) {
                        warnCode = "E" + packageRepositoryResp.getWarningCode();
                        warnMsg = Util.getLocalizedStringForBundle(warnCode, "localization.DownloadCenterMessages");
                        clientResp.addData("warnMsg", warnMsg);
                    }
                    logger.warn("add/update package repository failed with warning code [" + packageRepositoryResp.getWarningCode() + "] reason: " + packageRepositoryResp.getWarningMessage());
                }
            } else {
                String successMsg = null;
                if (isEdit)
                    successMsg = Util.getLocalizedStringForBundle("dc.repository.update.successful", "localization.DownloadCenterMessages");
                else
                    successMsg = Util.getLocalizedStringForBundle("dc.repository.create.successful", "localization.DownloadCenterMessages");
                logger.info("package repository information successfully saved/updated in the db.");
                clientResp.addData("success", successMsg);
                // Removing the cached repository list, as delete also does, keeps a later lookup
                // of that entry from returning the list as it was before this change.
                cacheManager.remove("DC_REPOSITORY_LIST");
            }
            Util.writeResponseAsJson(clientResp);
        }
    }

    // Logs in to the repository's web console and decodes the login response
    private static CheckCredentialResp doLoginForObjectStore(PackageRepositoryAttributes packageRepositoryAttr) throws Exception {
        // A new default HTTP client is created for each login and closed in the finally block once
        // a 200 reply has been read.
        CloseableHttpClient client = HttpClients.createDefault();
        // The login URL is wsName with /api/Login appended, so a wsName ending in /console posts
        // to /console/api/Login.
        HttpPost httpPost = new HttpPost(packageRepositoryAttr.getWsName() + "/api/Login");

        CheckCredentialReq credentialReq = new CheckCredentialReq();
        credentialReq.setMode(SiteMode.WebConsole);

        if (!packageRepositoryAttr.isDefaultCredential()) {
            credentialReq.setUsername(packageRepositoryAttr.getUserName());
            if (packageRepositoryAttr.getPassword() != null)
                credentialReq.setPassword(packageRepositoryAttr.getPassword());
        }

        // The request is sent as XML with both Accept and Content-type set to application/xml, and
        // a 200 reply is decoded back into a CheckCredentialResp by XMLDecoder.
        String reqPayLoad = CVCoreUtil.encodeXml(credentialReq, false);
        StringEntity payLoad = new StringEntity(reqPayLoad);
        httpPost.setEntity(payLoad);
        httpPost.setHeader("Accept", "application/xml");
        httpPost.setHeader("Content-type", "application/xml");
        CloseableHttpResponse response = client.execute(httpPost);
        // Only status 200 is read; for any other status the freshly created CheckCredentialResp is
        // returned with nothing decoded into it.
        int respCode = response.getStatusLine().getStatusCode();
        CheckCredentialResp resp = new CheckCredentialResp();
        if (respCode == 200) {
            InputStream is = null;
            InputStreamReader isr = null;
            BufferedReader reader = null;
            try {
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
                isr = new InputStreamReader(is, "UTF-8");
                reader = new BufferedReader(isr);
                StringBuilder content = new StringBuilder();
                String line;
                // Each line read gets a newline appended, so the decoder receives the whole body
                // as one string.
                while ((line = reader.readLine()) != null) {
                    content.append(line).append("\n");
                }
                String stringResponse = content.toString();
                XMLDecoder.decode(stringResponse, resp);
                isr.close();
                is.close();
            } catch (Exception ex) {
                logger.error("Unable to convert response string to object.");
            } finally {
                // Closing the BufferedReader also closes the InputStreamReader and stream it
                // wraps.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        logger.error("Unable to Close http response reader.");
                    }
                }
                client.close();
            }
        }

        return resp;
    }

    /**
     * Bean for the repository fields posted as JSON and for the rows getDCConfig sends back. It is
     * a non-static inner class, so each instance belongs to a DCConfiguration instance. Until set,
     * the flags describe a web server with default credentials: isObjectStore and isNetworkPath
     * false, isDefaultCredential true.
     */
    class PackageRepositoryAttributes {
        String repositoryAlias;
        String userName;
        /**
         * Passed on unchanged, both as the encoded password of a saved repository and as the
         * password of the web console login.
         */
        String password;
        /**
         * Ids and times are held as strings and parsed with Integer.parseInt only where a request
         * needs a number.
         */
        String repositoryId;
        String clientId;
        String createdBy;
        String createdTime;
        String attribute;
        String serverType;
        /**
         * wsName holds the address for every kind: the web console base URL for a login check, and
         * the path stored as networkPath for object stores and network shares.
         */
        String wsName;
        String wsFavouriteLocation;
        /**
         * These three flags choose the branch in both validateNetworkRepository and
         * addUpdatePackageRepository; with none set, a repository is saved as a web server.
         */
        boolean isObjectStore = false;
        boolean isDefaultCredential = true;
        boolean isNetworkPath = false;

        public String getWsFavouriteLocation() {
            return wsFavouriteLocation;
        }

        public void setWsFavouriteLocation(String wsFavouriteLocation) {
            this.wsFavouriteLocation = wsFavouriteLocation;
        }

        public String getRepositoryAlias() {
            return repositoryAlias;
        }

        public void setRepositoryAlias(String repositoryAlias) {
            this.repositoryAlias = repositoryAlias;
        }

        public String getRepositoryId() {
            return repositoryId;
        }

        public void setRepositoryId(String repositoryId) {
            this.repositoryId = repositoryId;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getServerType() {
            return serverType;
        }

        public void setServerType(String serverType) {
            this.serverType = serverType;
        }

        public String getWsName() {
            return wsName;
        }

        public void setWsName(String wsName) {
            this.wsName = wsName;
        }

        public boolean isDefaultCredential() {
            return isDefaultCredential;
        }

        /**
         * Setter names drop the is prefix of their fields, so setDefaultCredential writes
         * isDefaultCredential and setObjectStore writes isObjectStore.
         */
        public void setDefaultCredential(boolean isDefaultCredential) {
            this.isDefaultCredential = isDefaultCredential;
        }

        public boolean isObjectStore() {
            return isObjectStore;
        }

        public void setObjectStore(boolean isObjectStore) {
            this.isObjectStore = isObjectStore;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public boolean isNetworkPath() {
            return isNetworkPath;
        }

        public void setNetworkPath(boolean networkPath) {
            isNetworkPath = networkPath;
        }
    }


}
