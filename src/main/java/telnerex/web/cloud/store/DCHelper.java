/*
 * Publishes custom reports as Download Center packages and checks beforehand that the Download
 * Center can accept them. saveAsDCPackage(int) loads the report and looks up existing packages for
 * its GUID under the report's engine version and under engine version 0, which decides the
 * override flag given to publishScript. It then passes the PublishResponse to the second overload.
 * That overload writes a readme and deletes a same-GUID package stored under another name. It
 * copies visibility and ranking from any existing package, resolves the session-cached local
 * repository, and posts the assembled package to saveDownloadCenterPackage. checkDCConfiguration
 * caches a passing check in the servlet context so that later calls return at once.
 */
package telnerex.web.cloud.store;

import telnerex.cte.util.FileUtil;
import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CustomScriptDescription;
import telnerex.msgs.web.App.DCConfigStatusBitmap;
import telnerex.msgs.web.App.DCGetDataToCreatePackageResp;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCPackageRepository;
import telnerex.msgs.web.App.DCPlatform;
import telnerex.msgs.web.App.DCUserEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.downloadcenter.DownloadCenterService;
import telnerex.web.downloadcenter.model.DCUserEntities;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.common.dto.PublishResponse;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The public methods read the current request and servlet context through RequestContext, so they
 * must run while a request is being handled.
 */
public class DCHelper {
    private static final Logger logger = LoggerFactory.getLogger(DCHelper.class);
    @Inject
    private ReportsPlusService reportsPlusService;
    @Inject
    private ServerBroker serverBroker;
    @Inject
    private CVConfig cvConfig;
    @Inject
    private DownloadCenterService dcService;
    /**
     * Used only for community apps, to add the logged-in user to the package's visible list.
     */
    @Inject
    LoginContext loginContext;


    /**
     * Reads the status code from DCUtil as a bitmap that must carry both the EngineEnabled and
     * RepositoryConfigured bits; otherwise it throws EndUserException with a localized message.
     */
    public void checkDCConfiguration() {
        ServletContext servletContext = RequestContext.getServletContext();
        // The flag lives in the servlet context, so one passing check covers every session. Any
        // value that Boolean.valueOf does not read as true causes a recheck.
        String configStatus = (String)servletContext.getAttribute("appstore.dcConfigurationStatus");
        if (configStatus != null && Boolean.valueOf(configStatus)) {
            logger.debug("DC configuration already verified, returning...");
            return;
        }
        Integer dcConfigStatusCode = DCUtil.getDCConfigStatusCode();
        logger.info("checking download center status");
        // Both 0 and -1 count as not configured. Any other value is tested bit by bit, so a code
        // with only the EngineEnabled bit set reaches the repository error.
        if (dcConfigStatusCode.intValue() != 0 && dcConfigStatusCode.intValue() != -1) {
            boolean engineConfigured = false;
            boolean repositoryConfigured = false;
            if ((dcConfigStatusCode.intValue() & DCConfigStatusBitmap.EngineEnabled
                    .getEnumValue()) == DCConfigStatusBitmap.EngineEnabled
                            .getEnumValue()) {
                engineConfigured = true;
            }
            if ((dcConfigStatusCode.intValue() & DCConfigStatusBitmap.RepositoryConfigured
                    .getEnumValue()) == DCConfigStatusBitmap.RepositoryConfigured
                            .getEnumValue()) {
                repositoryConfigured = true;
            }
            // The engine is tested before the repository, so when both bits are missing the user
            // sees the Download Center message.
            if (!engineConfigured) {
                logger.info("Download center is not configured");
                throw new EndUserException(
                        getLocalizedString("Publish.DownloadCenterNotConfigured"));
            }
            if (!repositoryConfigured) {
                logger.info("Local repository center is not configured");
                throw new EndUserException(getLocalizedString(
                        "LocalRepositoryNotFound", "localization.CustomReportsMessages"));
            }
            // The flag is stored only after both bits pass; failures are never cached, so a
            // configuration made later is picked up on the next call.
            servletContext.setAttribute("appstore.dcConfigurationStatus", "true");
        } else {
            logger.info("Download center is not configured");
            throw new EndUserException(
                    getLocalizedString("Publish.DownloadCenterNotConfigured"));
        }
    }
    
    /**
     * Returns the message from the PublishResponse overload. Its own work is to decide whether
     * publishScript must override the report name because of an engine-version-0 package with the
     * same GUID.
     */
    public String saveAsDCPackage(int reportId) throws Exception {
        String reportIdStr = String.valueOf(reportId);
        CustomReport customReport = this.reportsPlusService.getReport(
                reportIdStr, null,
                true, null, false, null);
        String reportName = customReport.getReport().getCustomReportName();
        String guid = customReport.getGuid();
        // A package whose id is 0 is treated below as "no stored package" for this engine version.
        DCPackage pkg = getPackage(guid, customReport.getEngineVersion());
        logger.info("checking if v10 package of the same report GUID exists");
        // The same GUID is looked up again with engine version 0. Only a returned package with a
        // positive id counts as existing.
        DCPackage v10Pkg = getPackage(guid, 0);
        boolean v10PackageExist = false;
        boolean overrideName = false;
        if ((v10Pkg != null) && (v10Pkg.getPackageId().intValue() > 0)) {
            v10PackageExist = true;
        }
        // Example: the report is engine version 1, the version-1 lookup returns id 0, and the
        // version-0 lookup returns id 42, so overrideName becomes true. In every other case,
        // including a null pkg, the name is overridden only when the version-0 package's name
        // equals the report name exactly (case-sensitive).
        if ((pkg != null) && (pkg.getPackageId().intValue() == 0)
                && (customReport.getEngineVersion().intValue() == 1)) {
            if (v10PackageExist) {
                logger.info("V10 package exists, append V2 to package name so it can be saved");
                overrideName = true;
            }
        } else if ((v10PackageExist) && (v10Pkg.getName().equals(reportName))) {
            overrideName = true;
        }

        PublishResponse response = this.reportsPlusService.publishScript(reportId,
                overrideName);
        // Reports published through this path are always LOCALLY_DEVELOPED, so they get the
        // exported readme and are marked certified.
        return saveAsDCPackage(response, AppCategory.LOCALLY_DEVELOPED);
    }

    /**
     * Returns a success string, or an error string when deleting a stale package fails. It throws
     * EndUserException when the save fails and RuntimeException when the repository or the
     * "Script" download type cannot be resolved.
     */
    public String saveAsDCPackage(PublishResponse response, AppCategory appCategory) throws IOException {
        DCPackage packageToBeSaved = new DCPackage();
        // Fetched up front only for its download-type list, which getCRDownloadType searches
        // later.
        DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(true);
        String packageName = response.getCustomReportName();
        packageToBeSaved.setName(packageName);
        String reportName = response.getCustomReportName();
        String guid = response.getGuid();
        DCPackage pkg = getPackage(guid, response.getEngineVersion());
        String readmeLoc = "";
        // For non-community apps the readme is exported through ReportsUtil. When no web server is
        // installed, the file is also uploaded; a failed upload is only logged and publishing
        // continues.
        if (appCategory != AppCategory.COMMUNITY) {
            readmeLoc = ReportsUtil.exportReadme(reportName, true,
                    RequestContext.getRequest());
            File file = new File(readmeLoc);
            if (!cvConfig.isWebServerInstalled()) {
                try {
                    boolean isSuccess = reportsPlusService.uploadPackageFile(file);
                    if (isSuccess) {
                        logger.info("Sucessfully uploaded Readme for the report: " + reportName
                                + " to the Web Server");
                    } else {
                        logger.info("Failed to upload Readme for the report: " + reportName
                                + " to the Web Server");
                    }
                } catch (Exception e) {
                    logger.error("Failed to upload readme file: ", e);
                }
            }
        } else {
            // Can be null when the community export fails; the null check before setReadMeLocation
            // then leaves the readme fields unset.
            readmeLoc = exportCommunityReadme(reportName, response.getDescription());
        }
        logger.info("Report script of [ " + reportName + "] successfully saved to disk.");
        String location = response.getPayloadlocation();
        // An existing package with a nonzero id whose name differs from the report name (ignoring
        // case) is deleted first. Example: id 7 named "Old Name" while publishing "New Name" is
        // deleted, and since the names differ its id is not reused below.
        if ((pkg != null) && (pkg.getPackageId().intValue() != 0)
                && (!pkg.getName().equalsIgnoreCase(reportName))) {
            logger.debug("Package id  " + pkg.getPackageId()
                    + " already exist. Deleting package and XML.");
            RequestObject reqObj = new RequestObject(cvConfig.getBaseUrl()
                    + "deleteDownloadCenterPackage?packageId=" + pkg.getPackageId());
            reqObj.setRequestMethod(RequestMethod.GET);
            DCPackage dcPackage = (DCPackage) this.serverBroker.getResponse(reqObj, DCPackage.class);
            ClientResp clientResp = new ClientResp();
            String msgStrLocale = null;
            // A null error detail, or an error code of 0 or less, counts as a successful delete,
            // and processing continues to the save.
            if (dcPackage.getErrorDetail() != null) {
                if (dcPackage.getErrorDetail().getErrorCode().intValue() > 0) {
                    String errorCode = "E" + dcPackage.getErrorDetail().getErrorCode();
                    msgStrLocale = CVCoreUtil.getLocalizedStringForBundle(
                            errorCode, "localization.DownloadCenterMessages", false,
                            RequestContext.getRequest(), new Object[0]);
                    clientResp.addData("responseStrErr", msgStrLocale);
                    logger.info(
                            "deletion of package [" + packageName + "] failed with with reason["
                                    + dcPackage.getErrorDetail().getErrorMessage() + ".");
                    // Returns an error string instead of throwing, and it does so before any save,
                    // so the old package stays in place.
                    return "Error occurred while publishing report. "
                            + dcPackage.getErrorDetail().getErrorMessage();
                } else {
                    logger.debug("Package deleted successfully");
                }
            }
        }
        // Settings from an existing package are carried over. The id is copied only when the names
        // match, which makes the later save update that package rather than create one.
        if ((pkg != null) && (pkg.getPackageId().intValue() != 0)) {
            if (pkg.getName().equalsIgnoreCase(reportName)) {
                packageToBeSaved.setPackageId(pkg.getPackageId());
            }
            packageToBeSaved.setVisibility(pkg.getVisibility());
            packageToBeSaved.setVisibleTo(pkg.getVisibleTo());
            packageToBeSaved.setEarlyPreviewUsers(pkg.getEarlyPreviewUsers());
            packageToBeSaved.setNotVisibleTo(pkg.getNotVisibleTo());
            packageToBeSaved.setVendor(pkg.getVendor());
            packageToBeSaved.setValidFrom(
                    pkg.getValidFrom().longValue() > 0L ? pkg.getValidFrom().longValue()
                            : new Date().getTime() / 1000L);
            // A validTo of 0 or less becomes 0, a rank of 0 or less becomes 1, and a negative
            // price weightage becomes 0; for example, an old rank of 0 is saved as 1.
            packageToBeSaved
                    .setValidTo(pkg.getValidTo().longValue() > 0L 
                            ? pkg.getValidTo().longValue() : 0L);
            packageToBeSaved
                    .setRank(pkg.getRank().intValue() > 0
                            ? pkg.getRank().intValue() : 1);
            packageToBeSaved.setPriceWeightage(pkg.getPriceWeightage().intValue() >= 0
                    ? pkg.getPriceWeightage().intValue() : 0);
        } else {
            // New packages start at rank 1. Community apps leave price weightage at the DCPackage
            // default, while all others get 1.
            packageToBeSaved.setRank(1);
            if (appCategory != AppCategory.COMMUNITY)
                packageToBeSaved.setPriceWeightage(1);
            /*
             * Except for community apps the default price weightage is 1
             */
        }
        /** The publish date of the saved package is set to today's date */
        Date validFromDate = new Date();
        // The publish date is always now in epoch seconds, replacing any validFrom copied from the
        // existing package.
        if (validFromDate != null) {
            packageToBeSaved.setValidFrom(validFromDate.getTime() / 1000L);
        }
        packageToBeSaved.setDescription(response.getDescription());
        String description = response.getDescription();
        // Text from the first "<cvcode>" marker onward is dropped: "Shows jobs<cvcode>x" is saved
        // as "Shows jobs".
        if (description.indexOf("<cvcode>") != -1) {
            description = description.substring(0, description.indexOf("<cvcode>"));
        }
        packageToBeSaved.setDescription(description);
        packageToBeSaved.setProductVersion(
                DCUtil.getProductVersionByName(cvConfig.getReportsProductVersionId()));
        // The repository is cached per HTTP session and fetched only when absent. A fetched
        // repository is cached only when its error code is 0.
        DCPackageRepository repository = (DCPackageRepository) RequestContext.getRequest()
                .getSession().getAttribute("localPackageRepository");
        if (repository == null) {
            try {
                RequestObject reqObj = new RequestObject(
                        cvConfig.getBaseUrl() + "getLocalPackageRepository");
                reqObj.setRequestMethod(RequestMethod.GET);
                repository = (DCPackageRepository) this.serverBroker.getResponse(reqObj, DCPackageRepository.class);
                if ((repository != null)
                        && (repository.getErrorDetail().getErrorCode().intValue() != 0)) {
                    // Error code 10064 maps to the localized LocalRepositoryNotFound message.
                    // Other nonzero codes use the server's message when it is non-empty and fall
                    // back to the same localized text otherwise.
                    if (repository.getErrorDetail().getErrorCode().intValue() == 10064) {
                        throw new RuntimeException(CVCoreUtil.getLocalizedStringForBundle(
                                "LocalRepositoryNotFound",
                                "localization.CustomReportsMessages",
                                RequestContext.getRequest()));
                    }
                    if (!repository.getErrorDetail().getErrorMessage().isEmpty()) {
                        throw new RuntimeException(
                                repository.getErrorDetail().getErrorMessage());
                    }
                    throw new RuntimeException(
                            CVCoreUtil.getLocalizedStringForBundle("LocalRepositoryNotFound",
                                    "localization.CustomReportsMessages",
                                    RequestContext.getRequest()));
                }
                RequestContext.getRequest().getSession()
                        .setAttribute("localPackageRepository", repository);
            } catch (Exception e) {
                throw new RuntimeException(CVCoreUtil.getLocalizedStringForBundle(
                        "LocalRepositoryNotFound", "localization.CustomReportsMessages",
                        RequestContext.getRequest()));
            }
        }
        // Builds one platform entry from several sources: the repository id, the configured
        // reports platform id, and the payload size and location from the publish response. Both
        // the package and readme repositories get server type 1.
        List<DCPlatform> platforms = packageToBeSaved.getPlatforms();
        DCPlatform oDCPlatform = new DCPlatform();
        if (repository != null) {
            oDCPlatform.getPkgRepository().setRepositoryId(repository.getRepositoryId());
            long packageSize = response.getPayloadSize();
            oDCPlatform.setId(cvConfig.getReportsPlatformId());
            oDCPlatform.setSize(packageSize);
            oDCPlatform.setLocation(location);
            if (readmeLoc != null) {
                oDCPlatform.setReadMeLocation(readmeLoc);
                oDCPlatform.getReadmeRepository()
                        .setRepositoryId(repository.getRepositoryId());
                oDCPlatform.getReadmeRepository()
                        .setServerType(1);
            }
            // Requires a download type named exactly "Script"; if none exists, getCRDownloadType
            // throws and nothing is saved.
            oDCPlatform.setDownloadType(getCRDownloadType(packDetailsResp));
            oDCPlatform.getPkgRepository().setServerType(1);
            platforms.add(oDCPlatform);
            packageToBeSaved.setPlatforms(platforms);
            DCLookupEntity category = DCUtil.getCategoryByName("Reports");
            packageToBeSaved.setCategory(category);
            CustomScriptDescription reportDetails = StoreUtil
                    .createCustomScriptDescription(response, reportName, appCategory, guid);
            packageToBeSaved.getExtraPropContainer().setCustomScriptDescription(reportDetails);
            // Community packages are visible to the users returned for the "example-domain\\Domain
            // Users" entity plus the current login user. This replaces any visibleTo list copied
            // from an existing package, and such packages are marked uncertified.
            if (appCategory == AppCategory.COMMUNITY) {
                DCUserEntities entities = dcService
                        .getDCUserEntities("example-domain\\Domain Users", true);
                List<DCUserEntity> users = entities.getUsers();
                UserEntity userEntity = loginContext.getUserEntity();
                DCUserEntity currentUser = new DCUserEntity();
                currentUser.setGuid(userEntity.getUserGUID());
                currentUser.setId(userEntity.getUserId());
                currentUser.setName(userEntity.getUserName());
                users.add(currentUser);
                packageToBeSaved.setVisibleTo(users);
                packageToBeSaved.getExtraPropContainer().getCustomScriptDescription()
                        .setCertified(false);
            } else {
                packageToBeSaved.getExtraPropContainer().getCustomScriptDescription()
                        .setCertified(true);
            }
            // Posts the whole package as the request body. The base URL comes from Util here,
            // whereas the lookups and the delete use cvConfig.
            RequestObject reqObj = new RequestObject(Util.getBaseUrl()
                    + "saveDownloadCenterPackage", packageToBeSaved);
            DCPackage resp = (DCPackage) this.serverBroker.getResponse(reqObj, DCPackage.class);
            System.out.println(resp.getPackageId());
            logger.info("Package Id after saving the package is: [" + resp.getPackageId() + " ]");
            // A positive error code throws EndUserException carrying the server's code, with the
            // server's message or, when that is empty, a fixed "probably already published" text.
            if (resp.getErrorDetail().getErrorCode().intValue() > 0) {
                if ((resp.getErrorDetail().getErrorMessage() != null)
                        && (!resp.getErrorDetail().getErrorMessage().isEmpty())) {
                    logger.error(resp.getErrorDetail().getErrorMessage());
                    throw new EndUserException(resp.getErrorDetail().getErrorMessage(),
                            resp.getErrorDetail().getErrorCode().intValue());
                }
                logger.error(
                        "Unable to create new package for this report. The report is probably already published. Go to Download Center and verify that the report is listed.");
                throw new EndUserException(
                        "Unable to create new package for this report. The report is probably already published. Go to Download Center and verify that the report is listed.",
                        resp.getErrorDetail().getErrorCode().intValue());
            }
            // With no error, success also requires a positive package id; an id of 0 or less
            // throws EndUserException.
            if (resp.getPackageId().intValue() > 0) {
                logger.info("Package successfully saved in DB with id [ " + resp.getPackageId()
                        + " ]");
                return "Report published successfully.";
            }
            throw new EndUserException("Error occurred while creating package");
        }
        // Reached only when the repository stays null, for example when the server returned no
        // repository object and null was cached.
        throw new RuntimeException(CVCoreUtil.getLocalizedStringForBundle(
                "LocalRepositoryNotFound", "localization.CustomReportsMessages",
                RequestContext.getRequest()));
    }

    /*
     * DCLookupEntity identifies the download type of the package. Eg: binary, script,
     * etc
     */
    private DCLookupEntity getCRDownloadType(DCGetDataToCreatePackageResp packDetailsResp) {
        // Linear search with a case-sensitive exact match; the first entry named "Script" is
        // returned.
        List<DCLookupEntity> entities = packDetailsResp.getDownloadTypes();
        String downloadType = "Script";
        for (DCLookupEntity entity : entities) {
            if (entity.getName().equals(downloadType)) {
                return entity;
            }
        }
        throw new RuntimeException(
                "downloadType " + downloadType + " not found in the list of downloadTypes");
    }

    /**
     * readme template file for community based reports.
     * @param reportName name of the report
     * @param description description of the report
     * @return absolute path of the written readme, or null if the export failed
     * @throws IOException 
     */
    private String exportCommunityReadme(String reportName, String description) throws IOException {
        // Fills the {{reportName}} and {{crdescription}} placeholders of the WEB-INF template and
        // writes the result as "<reportName>.htm" under the Packages\Community folder of the home
        // directory. Because replaceAll reads its replacement as a pattern replacement, a '$' or
        // '\' in the name or description is taken as a group reference or escape. Any exception
        // that causes is caught below and turns into a null return.
        logger.trace("Starting exportCommunityReadme");
        try {
            File outputDir = null;
            outputDir = new File(cvConfig.getHomeDir() + "\\Packages\\Community");
            String content = "";

            ServletContext context = RequestContext.getServletContext();
            File template = new File(
                    context.getRealPath("WEB-INF\\communityReadMeTemplate.html"));
            // A missing template is not an error: a fixed "Readme not available" page is written
            // instead.
            if (template.exists()) {
                content = FileUtil.getFileContent(template);
                content = content.replaceAll("\\{\\{reportName\\}\\}", reportName)
                        .replaceAll("\\{\\{crdescription\\}\\}", description);
            } else {
                content = "<html><body>Readme not available.</body></html>";
            }

            // mkdirs returns false when the folder already exists, which is the normal case after
            // the first community publish.
            if (outputDir.mkdirs()) {
                logger.debug("Created Community directory under Packages");
            }
            logger.info("Report name: " + reportName);
            logger.info("Outputdir: " + outputDir.toString());
            String fileName = reportName + ".htm";
            fileName = outputDir.toString() + File.separator + fileName;
            File outputFile = new File(fileName);
            // The canonical output path must stay inside the Community folder; a report name
            // containing path separators or ".." that resolves elsewhere raises IOException, which
            // is caught below.
            if (!outputFile.getCanonicalFile().toPath()
                    .startsWith(outputDir.getCanonicalFile().toPath())) {
                throw new IOException("Invalid report name for readme: " + reportName);
            }
            try (FileWriter writer = new FileWriter(outputFile)) {
                writer.write(content);
            }
            return outputFile.getAbsolutePath();
        } catch (Exception e) {
            logger.error("Export failed. ", e);
            // log the error and continue. Failure of export of readme will not fail publish.
            return null;
        }
    }

    /**
     * Sends a GET to GetReportDetail with the GUID placed into the query as is. Callers treat a
     * returned package id of 0 as "not found", and getPackage itself does not check for errors.
     */
    public DCPackage getPackage(String guid, int engineVersion) {
        RequestObject reqObj = new RequestObject(cvConfig.getBaseUrl()
                + "GetReportDetail?reportGUID=" + guid + "&engineVersion=" + engineVersion);
        reqObj.setRequestMethod(RequestMethod.GET);
        DCPackage pkg = (DCPackage) this.serverBroker.getResponse(reqObj, DCPackage.class);
        return pkg;
    }

    /**
     * Uses the ReportsPlusMessages bundle and the current request's locale.
     */
    private static String getLocalizedString(String key) {
        return CVCoreUtil.getLocalizedStringForBundle(key,
                "localization.ReportsPlusMessages", RequestContext.getRequest());
    }

    /**
     * Same as the one-argument form, but the caller names the bundle.
     */
    private static String getLocalizedString(String key, String bundle) {
        return CVCoreUtil.getLocalizedStringForBundle(key, bundle,
                RequestContext.getRequest());
    }

}
