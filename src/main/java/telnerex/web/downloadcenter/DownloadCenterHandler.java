/*
 * Serves the download-center admin requests for creating, editing and deleting packages, and for
 * managing their categories, subcategories, product versions, browse servers and entity
 * properties. Most handlers read request parameters, build a message object, send it to an
 * endpoint under getBaseURL() through serverBroker, and write a ClientResp as JSON. Messages come
 * from the DownloadCenterMessages bundle, whose error keys are "E" followed by the server's error
 * code. Lookup data for the package form lives in the DCUtil cache: fetchDCDetails fills it when
 * it is empty, and the category and subcategory handlers patch it after each successful change so
 * later form loads see the change. For store builds, savePackage saves a package and then
 * updateStoreProperties saves it a second time with store metadata, read from the package's
 * downloaded file when its category or subcategory is installable.
 */
package telnerex.web.downloadcenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.CustomScriptDescription;
import telnerex.msgs.web.App.DCArgNameValue;
import telnerex.msgs.web.App.DCEntityType;
import telnerex.msgs.web.App.DCGetDataToCreatePackageResp;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCOperationResult;
import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCPlatform;
import telnerex.msgs.web.App.DCProperties;
import telnerex.msgs.web.App.DCSaveLookupEntityReq;
import telnerex.msgs.web.App.DCSaveLookupEntityResp;
import telnerex.msgs.web.App.DCSaveSubCategoriesMsg;
import telnerex.msgs.web.App.DCSubCategory;
import telnerex.msgs.web.App.DCUserEntity;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.SetCustomRuleRequest;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.ToolOperationReq;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.DM2ContentIndexing.CVDownloadCenterResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.Workflow.SetWorkflowRequest;
import telnerex.msgs.web.Workflow.WorkflowDefinition;
import telnerex.web.appbuilder.AppBuilderUtil;
import telnerex.web.cloud.store.StoreClientService;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.util.UriUtil;
import telnerex.web.downloadcenter.model.AutoPopulateEntity;
import telnerex.web.downloadcenter.model.DCEntityProperties;
import telnerex.web.downloadcenter.model.DCPlatforms;
import telnerex.web.downloadcenter.model.DCUserEntities;
import telnerex.web.downloadcenter.model.SaveCatRetStatus;
import telnerex.web.downloadcenter.model.TokenUrl;
import telnerex.web.downloadcenter.util.DCSearchUtil;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.downloadcenter.util.akamai.AkamaiTokensGeneratorUtil;
import telnerex.web.softwarestore.StoreDownloadService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DownloadCenterHandler extends DefaultHandler
{
  private static Logger logger = LoggerFactory.getLogger(DownloadCenterHandler.class);

  /**
   * Every localized message in this class is looked up in this bundle. Error texts use the key "E"
   * plus the numeric code the server returned, so code 57 reads the key "E57".
   */
  private static final String DC_RESOURCE_BUNDLE_NAME = "localization.DownloadCenterMessages";

  @Inject
  private RequestUtil reqUtil;

  @Inject
  private StoreClientService storeClientService;

  /**
   * Backs the entity-property reads and writes (getEntityProps, saveEntityProperties) and the user
   * suggestions. The category ordering in getDCCategories and the store checks in
   * updateStoreProperties both depend on it.
   */
  @Inject
  private DownloadCenterService service;

  /**
   * Used only by updateStoreProperties, to fetch a just-saved package's file so its embedded
   * configuration can be read before the second save.
   */
  @Inject
  private StoreDownloadService   storeDownloadService;

  /**
   * Renders the package form page. The ranking flag is stored on the session, so it outlives this
   * request. The store flag is stored on the request only, for the JSP this method forwards to.
   */
  @SuppressWarnings ("unchecked")
  @RequestHandlerMethod(url = "createpackage.do", requestMethod = RequestMethod.GET)
  public void getPackageDetailsForm()
  {
    RequestContext.getSession().setAttribute("dcRankingModeEnabled", DCUtil.isRankingModeEnabled());
    RequestContext.getRequest().setAttribute("isCVStore", StoreUtil.isCVStore());
    forwardTo("/downloadcenter/dcPackageDetails.jsp");
  }

  /**
   * Builds a DCPackage from the form fields and saves it through the saveDownloadCenterPackage
   * endpoint. It then answers with an error message, a "saved in DB only" warning, or a success
   * message. In a store build the success path is replaced by the result of updateStoreProperties.
   */
  @RequestHandlerMethod(url = "savePackage.do", requestMethod = RequestMethod.POST)
  public void savePackage()
  {
    System.out.println("Request to save the package");
    logger.debug("Request recieved to save the package");
    HttpServletRequest request = RequestContext.getRequest();
    /**
     * Variable declaration to parse the request objects from the form.
     */
    String packageName = null, packageId = null, description = null, remoteSecureLink = null, bolLink = null,
        validFrom = null, validTo = null, category = null, subCategory = null, productVersion = null,
        recutNumber = null, vendor = null, packageImage = null, installPreference = null, notificationContent = null,
        selPackageSize = null, readMeFileMimeType = "",
        guid = null, reportName = null, reportDescription = null, reportRevision = null, weightage = null,
        visibleTo = "", notVisibleTo = "", earlyPreviewUsers = "", platforms = null;

    // Neither of these two lines affects the outcome: whomToNotify is never assigned afterwards,
    // and the content type is read and discarded.
    String[] whomToNotify = null;
    request.getContentType();
    int rank = 0;

    packageName = request.getParameter("name");
    packageId = request.getParameter("packageId");
    // The package id decides between create and update. A blank id leaves the DCPackage id unset,
    // and the log text treats that case as a new package.
    logger.debug("Request recieved to save the package with packageId [" + packageId
        + "]. <If this id is 0, we are saving a new package>");
    String serverType = request.getParameter("serverType");
    description = request.getParameter("description");
    remoteSecureLink = request.getParameter("remoteSecureLink");
    bolLink = request.getParameter("bolLink");
    validFrom = request.getParameter("validFrom");
    validTo = request.getParameter("validTo");
    category = request.getParameter("category");
    subCategory = request.getParameter("subCategory");
    productVersion = request.getParameter("productVersion");
    weightage = request.getParameter("weightage");
    vendor = request.getParameter("vendor");
    packageImage = request.getParameter("packageImageLocationText");
    String packageIconContent = request.getParameter("softwareIconContent");
    selPackageSize = request.getParameter("selectedPackageSize");
    installPreference = request.getParameter("installPref");
    notificationContent = request.getParameter("notificationContent");
    visibleTo = request.getParameter("visibleTo");
    notVisibleTo = request.getParameter("notVisibleTo");
    earlyPreviewUsers = request.getParameter("earlyPreviewUsers");
    guid = request.getParameter("guid");
    reportName = request.getParameter("reportName");
    reportDescription = request.getParameter("reportDescription");
    reportRevision = request.getParameter("reportRevision");
    platforms = request.getParameter("platforms");
    // The rank arrives as text. It is parsed below with a fallback, so a bad value never stops the
    // save.
    String rankStr = request.getParameter("rank");
    DCPlatforms oDCPlatforms = new DCPlatforms();
    // A missing or empty rank becomes 0. Anything Integer.parseInt rejects becomes
    // Integer.MAX_VALUE. That covers values that overflow, such as "99999999999", and non-numeric
    // text, such as "abc"; both land at 2147483647 as the log line says.
    if (CVCoreUtil.isNullOrEmpty(rankStr))
    {
      rank = 0;
    }
    else
    {
      try
      {
        rank = Integer.parseInt(rankStr);
      }
      catch (NumberFormatException exception)
      {
        rank = Integer.MAX_VALUE;
        logger.info("user input of rank value is beyond the limit.setting to max value of 2147483647 ");
      }
    }

    // The platforms field is JSON, not a list of ids. When it is blank, oDCPlatforms stays the
    // empty instance created above, and its getPlatforms() value is what gets stored.
    if (CVCoreUtil.isNullOrEmpty(platforms) == false)
    {
      oDCPlatforms = (DCPlatforms) CVCoreUtil.getRespObjectFromJson(DCPlatforms.class, platforms);
    }
    /**
     * Creating the request object.
     */
    DCPackage packageToBeSaved = new DCPackage();
    // An empty or missing id skips setPackageId. A non-numeric id throws NumberFormatException
    // here, before anything is sent.
    if (packageId != null && !packageId.equals(""))
    {
      packageToBeSaved.setPackageId(Integer.parseInt(packageId));
    }
    packageToBeSaved.setName(packageName);
    packageToBeSaved.setPlatforms(oDCPlatforms.getPlatforms());
    // The description arrives URI-encoded from the page and is decoded before saving, so text such
    // as "%20" is stored as a space.
    packageToBeSaved.setDescription(UriUtil.decodeURIComponent(description));
    packageToBeSaved.setRemoteSecureAccessLink(remoteSecureLink);
    packageToBeSaved.setBolLink(bolLink);
    packageToBeSaved.setRank(rank);
    // validFrom is required. It is parsed with no null check, so a missing or non-numeric value
    // throws and nothing is saved. validTo, below, is optional and stays unset when blank.
    packageToBeSaved.setValidFrom(Long.parseLong(validFrom));
    if (!CVCoreUtil.isNullOrEmpty(validTo))
    {
      packageToBeSaved.setValidTo(Long.parseLong(validTo));
    }
    // Each of the three visibility fields is a JSON document of users. A blank field yields null
    // rather than an empty list, so the package carries no such list at all.
    packageToBeSaved.setVisibleTo(getUserListFromCommaSeparatedString(visibleTo));
    packageToBeSaved.setNotVisibleTo(getUserListFromCommaSeparatedString(notVisibleTo));
    packageToBeSaved.setEarlyPreviewUsers(getUserListFromCommaSeparatedString(earlyPreviewUsers));

    // setting Category
    packageToBeSaved.setCategory(getLookupEntity(category, DCEntityType.Category));

    // setting Subcategory
    DCSubCategory subCat = new DCSubCategory();
    // The subcategory carries both its own id and its parent category id, taken from the same
    // category parameter used above. Either id is set only when its parameter is non-empty.
    if ((category != null) && (!category.equals("")))
    {
      subCat.setCategoryId(Integer.parseInt(category));
    }
    subCat.setEntityType(DCEntityType.SubCategory);
    if ((subCategory != null) && (!subCategory.equals("")))
    {
      subCat.setId(Integer.parseInt(subCategory));
    }
    packageToBeSaved.setSubCategory(subCat);

    // setting productVersion
    packageToBeSaved.setProductVersion(getLookupEntity(productVersion, DCEntityType.ProductVersion));

    // setting recutNumber
    packageToBeSaved.setRecutNumber(getLookupEntity(recutNumber, DCEntityType.RecutNumber));

    // setting weightage
    if (weightage != null)
    {
      packageToBeSaved.setPriceWeightage(Integer.parseInt(weightage));
    }

    // setting vendor
    packageToBeSaved.setVendor(getLookupEntity(vendor, DCEntityType.Vendor));

    packageToBeSaved.setNotification(notificationContent);
    packageToBeSaved.setPackageIconFileName(packageImage);
    // A data URL prefix is removed so only the Base64 payload is stored. For example,
    // "data:image/png;base64,iVBOR..." becomes "iVBOR...". Content without the word "base64" is
    // kept unchanged.
    if (packageIconContent != null && packageIconContent.contains("base64"))
    {
      packageIconContent = packageIconContent.replaceFirst("^data:image/[^;]*;base64,?", "");
    }
    // The icon content is attached only when both the file name and the content are non-empty. A
    // name with no content saves just the name.
    if (!CVCoreUtil.isNullOrEmpty(packageImage) && !CVCoreUtil.isNullOrEmpty(packageIconContent))
    {
      packageToBeSaved.setPackageIcon(packageIconContent);
    }

    // The whole package goes to one endpoint for both create and update. The id set above, or its
    // absence, tells the two apart.
    RequestObject reqObj = new RequestObject(getBaseURL() + "saveDownloadCenterPackage", packageToBeSaved);
    /**
     * Getting the response from the serverBroker.
     */
    DCPackage packDetailsResp = (DCPackage) serverBroker.getResponse(reqObj, DCPackage.class);
    System.out.println(packDetailsResp.getPackageId());
    logger.info("Package Id after saving the package is: [" + packDetailsResp.getPackageId() + " ]");
    String successMsg = null;
    String errorMsg = null;
    ClientResp oClientResp = new ClientResp();

    // Outcomes are checked in order. A positive error code gives the "E"+code message. Otherwise a
    // positive package id with a positive warning code means the package was stored in the
    // database only, and that is also flagged isError. Any other positive id is full success. When
    // both codes are 0 and the id is not positive, an empty response is written.
    if (packDetailsResp.getErrorDetail().getErrorCode() > 0)
    {
      errorMsg = Util.getLocalizedStringForBundle("E" + packDetailsResp.getErrorDetail().getErrorCode(),
          DC_RESOURCE_BUNDLE_NAME);
      logger.error("Saving package failed with error " + packDetailsResp.getErrorDetail().getErrorMessage());
      oClientResp.addData("errorMsg", errorMsg);
      oClientResp.addData("isError", true);
    }
    else if (packDetailsResp.getPackageId() > 0)
    {
      if (packDetailsResp.getErrorDetail().getWarningCode() > 0)
      {
        logger.info("Package successfully saved in DB only with id [ " + packDetailsResp.getPackageId() + " ]");
        errorMsg = Util.getLocalizedStringForBundle("package.saved.db.successfully", DC_RESOURCE_BUNDLE_NAME, false,
            new Object[] { packageName });
        logger.error("Saving package failed with error " + packDetailsResp.getErrorDetail().getErrorMessage());
        oClientResp.addData("errorMsg", errorMsg);
        oClientResp.addData("isError", true);
      }
      else
      {
        logger.info("Package successfully saved in DB and SOLR with id [ " + packDetailsResp.getPackageId() + " ]");
        successMsg = Util.getLocalizedStringForBundle("package.saved.successfully", DC_RESOURCE_BUNDLE_NAME, false,
            new Object[] { packageName });
        oClientResp.addData("successMsg", successMsg);
        oClientResp.addData("isError", false);
        // In a store build this assignment discards the success response built just above. The
        // client then sees only what updateStoreProperties reports for the second save.
        if (StoreUtil.isCVStore()) {
          oClientResp = updateStoreProperties(packageToBeSaved, packDetailsResp);
        }
      }
    }
    Util.writeResponseAsJson(oClientResp);
  }

  /**
   * Performs a second save of a package that savePackage has just stored. It adds store metadata
   * read from the current request (what's new, certified, pullable, minimum version) and, for
   * installable packages, the configuration read from the package's own file. Any exception is
   * logged and yields an empty ClientResp, so the client gets no message at all rather than an
   * error.
   */
  private ClientResp updateStoreProperties(DCPackage packageToBeSaved, DCPackage packDetailsResp) {
    ClientResp clientResp = new ClientResp();
    String packageName = reqUtil.getParameter("name");

    int categoryId = reqUtil.getIntegerParameter("category", 0);
    int subCategoryId = reqUtil.getIntegerParameter("subCategory", 0);

    String whatsNew = reqUtil.getParameter("ssWhatsNew");
    Boolean isCertified = reqUtil.getBooleanParameter("ssCertified", false);
    Boolean isPullable = reqUtil.getBooleanParameter("ssPullable", false);

    // -1 means no minimum version was given; in that case no minimum CommCellVersionInfo is set.
    // The service pack defaults to 0 and is used only together with a release id.
    Integer minVersion = reqUtil.getIntegerParameter("ssMinVersion", -1);
    Integer minSP = reqUtil.getIntegerParameter("ssMinSP", 0);
    CommCellVersionInfo minCommCellVersion = null, maxCommCellVersion = null;
    if (minVersion != -1) {
      minCommCellVersion = new CommCellVersionInfo();
      minCommCellVersion.setReleaseID(minVersion);
      minCommCellVersion.setServicePack(minSP);
    }

    try
    {
      String categoryInternalName = "";
      String subCatInternalName = "";
      boolean isPackageInstallable = false;

      // Category properties are always read. Subcategory properties are read only for a positive
      // subcategory id, so a package with no subcategory relies on its category alone.
      List<DCLookupEntity> categoryProps = service.getEntityProps(DCEntityType.Category, categoryId);
      List<DCLookupEntity> subCatProps = null;

      if (subCategoryId > 0)
      {
        subCatProps = service.getEntityProps(DCEntityType.SubCategory, subCategoryId);
      }

      // The category decides first. Its subcategory is consulted only when the category does not
      // mark the package installable. For example, category IsInstallable "false" with subcategory
      // "true" gives installable. Subcategory properties are ignored entirely when the category
      // has no properties.
      if (!CVCoreUtil.isNullOrEmpty(categoryProps))
      {
        for (DCLookupEntity prop : categoryProps)
        {
          if ("IsInstallable".equalsIgnoreCase(prop.getName()))
          {
            isPackageInstallable = Boolean.parseBoolean(prop.getDescription());
          }
          else if ("InternalName".equalsIgnoreCase(prop.getName()))
          {
            categoryInternalName = prop.getDescription();
          }
        }
        if (!isPackageInstallable && subCatProps != null)
        {
          for (DCLookupEntity prop : subCatProps)
          {
            if ("IsInstallable".equalsIgnoreCase(prop.getName()))
            {
              isPackageInstallable = Boolean.parseBoolean(prop.getDescription());
            }
            else if ("InternalName".equalsIgnoreCase(prop.getName()))
            {
              subCatInternalName = prop.getDescription();
            }
          }
        }
      }

      if (isPackageInstallable)
      {
        // The id from the first save is copied onto the package so the download finds the stored
        // file. Only the first platform's file is fetched, so an installable package needs at
        // least one platform here.
        packageToBeSaved.setPackageId(packDetailsResp.getPackageId());
        File downloadFile = storeDownloadService.downloadFile(packageToBeSaved.getPackageId(), packageToBeSaved.getPlatforms().get(0).getId(), false);
        if (downloadFile != null)
        {
          // The configuration read from the file replaces the package's CustomScriptDescription
          // wholesale. The temporary download is then deleted whether or not parsing succeeded; a
          // failed delete is only logged.
          CustomScriptDescription desc = getConfigFromFile(downloadFile);
          packageToBeSaved.getExtraPropContainer().setCustomScriptDescription(desc);
          if (cleanUp(downloadFile))
          {
            logger.trace("Successfully cleaned-up file downloaded for reading configuration...");
          }
          else
          {
            logger.debug("Error cleaning-up file downloaded for reading configuration: " + downloadFile.getAbsolutePath());
          }
        }
      }

      // The store fields are written on top of whatever description is now in place: the one read
      // from the file, or the package's existing one when nothing was downloaded. The request
      // values therefore always win for these four fields.
      CustomScriptDescription csd = packageToBeSaved.getExtraPropContainer().getCustomScriptDescription();
      csd.setWhatsNew(whatsNew);
      csd.setCertified(isCertified);
      csd.setPushToStoreClients(isPullable);

      if (minCommCellVersion != null) {
        csd.setMinCommCellVersion(minCommCellVersion);
      }

      // The maximum version is always set to these fixed release and service pack numbers. Nothing
      // in the request can change it.
      maxCommCellVersion = new CommCellVersionInfo();
      maxCommCellVersion.setReleaseID(100);
      maxCommCellVersion.setServicePack(99);
      csd.setMaxCommCellVersion(maxCommCellVersion);

      // Same endpoint as the first save. Because the package id is now set when installable, the
      // server treats this save as an update of the package just created.
      RequestObject reqObj = new RequestObject(getBaseURL() + "saveDownloadCenterPackage", packageToBeSaved);
      /**
       * Getting the response from the serverBroker.
       */
      packDetailsResp = (DCPackage) serverBroker.getResponse(reqObj, DCPackage.class);

      String successMsg = null;
      String errorMsg = null;
      // Only the warning code is examined for this second save. A positive value is reported as
      // saved in the database only; anything else is reported as success.
      if (packDetailsResp.getErrorDetail().getWarningCode() > 0)
      {
        logger.info("Package successfully saved in DB only with id [ " + packDetailsResp.getPackageId() + " ]");
        errorMsg = CVCoreUtil.getLocalizedStringForBundle("package.saved.db.successfully", DC_RESOURCE_BUNDLE_NAME,
            RequestContext.getRequest());
        logger.error("Saving package failed with error " + packDetailsResp.getErrorDetail().getErrorMessage());
        clientResp.addData("errorMsg", errorMsg);
        clientResp.addData("isError", true);
      }
      else if (packDetailsResp.getErrorDetail().getWarningCode() > 0)
      {
        logger.info("Package successfully saved in DB only with id [ " + packDetailsResp.getPackageId() + " ]");
        errorMsg = CVCoreUtil.getLocalizedStringForBundle("package.saved.db.successfully", DC_RESOURCE_BUNDLE_NAME,
            RequestContext.getRequest());
        logger.error("Saving package failed with error " + packDetailsResp.getErrorDetail().getErrorMessage());
        clientResp.addData("errorMsg", errorMsg);
        clientResp.addData("isError", true);

      }
      else
      {
        logger.info("Package successfully saved in DB and SOLR with id [ " + packDetailsResp.getPackageId() + " ]");
        successMsg = CVCoreUtil.getLocalizedStringForBundle("package.saved.successfully", DC_RESOURCE_BUNDLE_NAME,
            false, RequestContext.getRequest(), new Object[] { packageName });
        clientResp.addData("successMsg", successMsg);
        clientResp.addData("isError", false);
      }
    }
    catch (Exception e)
    {
      logger.error("Unable to retrieve package details.", e);
    }

    return clientResp;
  }

  /**
   * Reads app metadata from a downloaded package file, choosing the parser by file extension. A
   * zip is searched for its app-config.xml. A bare XML file is parsed according to the component
   * type detected in it. Other extensions, and any failure, give a blank CustomScriptDescription.
   */
  private CustomScriptDescription getConfigFromFile(File downloadFile)
  {
    CustomScriptDescription csd = new CustomScriptDescription();
    try
    {
      if (downloadFile != null)
      {
        String extension = FilenameUtils.getExtension(downloadFile.getName());
        String xml = "";
        // Only an entry whose full name is exactly "app-config.xml" matches, so a copy inside a
        // folder of the zip is not found. The scan stops at the first match.
        if (extension.equalsIgnoreCase("zip"))
        {
          ZipFile zip = new ZipFile(downloadFile);

          final Enumeration<? extends ZipEntry> e = zip.entries();

          while (e.hasMoreElements())
          {
            final ZipEntry entry = (ZipEntry) e.nextElement();

            if (!entry.isDirectory())
            {
              if (entry.getName().equals("app-config.xml"))
              {
                xml = IOUtils.toString(zip.getInputStream(entry), StandardCharsets.UTF_8);
                break;
              }
            }
          }
          // The decoded app's metadata seeds the description, and the app's name overrides the
          // report name.
          StoreApp app = (StoreApp) Util.decodeXml(xml);
          csd = new CustomScriptDescription(app.getMetaData());
          csd.setReportName(app.getName());
          zip.close();
          return csd;
        }
        else if (extension.equalsIgnoreCase("xml"))
        {
          xml = FileUtils.readFileToString(downloadFile, StandardCharsets.UTF_8);
          StoreAppComponentType type = AppBuilderUtil.detectType(xml);
          // Reports and custom dashboards are parsed by StoreUtil. A parse failure is rethrown,
          // but the catch at the end of this method absorbs it, so the caller still receives the
          // blank description.
          if (type == StoreAppComponentType.REPORT || type == StoreAppComponentType.CUSTOM_DASHBOARD)
          {
            try
            {
              csd = StoreUtil.createCustomScriptDescription(xml);
            }
            catch (Exception e)
            {
              logger.error("Unable to retrieve CustomScriptDescription from XML .", e);
              throw new RuntimeException("Unable to retrieve CustomScriptDescription from XML.");
            }
          }
          else if (type == StoreAppComponentType.WORKFLOW)
          {
            // The workflow XML is reformatted, then cut so that it starts at the "<Workflow"
            // element and anything before it is dropped. If that tag is absent, indexOf returns
            // -1, substring throws, and the method falls through to the final catch with an empty
            // description.
            xml = storeClientService.getWorkflowFromattedXML(xml);
            xml = xml.substring(xml.indexOf("<Workflow"), xml.length());
            SetWorkflowRequest payload = (SetWorkflowRequest) CVCoreUtil.getRespObjectFromXml(SetWorkflowRequest.class, xml).getResponse();
            WorkflowDefinition def = payload.getWorkflow();
            csd.setGuid(def.getUniqueGuid());
            csd.setRevision(def.getRevision());
            csd.setReportName(def.getName());
            csd.setDescription(def.getDescription());
            csd.setAppCategory(def.getAppCategory());
          }
          else if (type == StoreAppComponentType.ALERT)
          {
            // Alerts follow the same cut-then-parse approach, starting at
            // "<App_SetCustomRuleRequest". The identifying fields come from the nested script
            // description of the query.
            xml = xml.substring(xml.indexOf("<App_SetCustomRuleRequest"), xml.length());
            SetCustomRuleRequest payload = (SetCustomRuleRequest) CVCoreUtil.getRespObjectFromXml(SetCustomRuleRequest.class, xml).getResponse();
            QueryDetail def = payload.getQueryDetail();
            csd.setGuid(def.getAdditionalQueryDetails().getScriptDescription().getGuid());
            csd.setRevision(def.getAdditionalQueryDetails().getScriptDescription().getRevision());
            csd.setReportName(def.getAdditionalQueryDetails().getScriptDescription().getReportName());
            csd.setDescription(def.getAdditionalQueryDetails().getScriptDescription().getDescription());
          }
          else if (type == StoreAppComponentType.QUICK_ACCESS_TOOL)
          {
            // Quick-access tools take their whole description from the tool info, replacing the
            // blank one, in the same way as the zip case.
            xml = xml.substring(xml.indexOf("<App_ToolOperationReq"), xml.length());
            ToolOperationReq payload = (ToolOperationReq) CVCoreUtil.getRespObjectFromXml(ToolOperationReq.class, xml).getResponse();
            csd = new CustomScriptDescription(payload.getToolInfoEx().getToolInfo().getCustomScriptDescription());
          }
          else
          {
            logger.error("Invalid file content for the category and subcategory selection...");
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error("Something went wrong reading config from file: ", e);
    }
    return csd;
  }

  /**
   * A null file counts as already cleaned and returns true. deleteQuietly reports failure as false
   * instead of throwing, which is why the caller only logs it.
   */
  public boolean cleanUp(File file)
  {
    if(file != null)
    {
      return FileUtils.deleteQuietly(file);
    }
    return true;
  }

  /**
   * Answers the package form. For an existing package it returns the package and the form's lookup
   * data, with subcategories narrowed to the package's category. For a new package it returns only
   * the lookup data. A server error is thrown as a RuntimeException carrying the localized
   * message, and no JSON is written.
   */
  @SuppressWarnings ("unchecked")
  @RequestHandlerMethod(url = "getPackageDetails", requestMethod = RequestMethod.GET)
  public void getBasicDropDownValuesForPackageForm()
  {
    String recvd_packageId = reqUtil.getParameter("packageId");
    logger
        .info("Got the request to edit the package with packageId [" + recvd_packageId
            + "](Note: If packageId is empty or null, it is to create a new package.)");
    int packageId = 0;
    // An empty or missing id stays 0, which selects the new-package branch below. A non-numeric id
    // throws.
    if ((recvd_packageId != null) && (!recvd_packageId.equals("")))
    {
      packageId = Integer.parseInt(recvd_packageId);
    }
    ClientResp oClientResp = new ClientResp();
    if (packageId > 0)
    {
      logger.info("Requesting to fetch package details for packageId[" + packageId + "]");

      /**
       * Setting up the request for fetching the package.
       */
      RequestObject packageReqObj = new RequestObject(getBaseURL() + "getDownloadCenterPackageDetail?packageId=" + packageId);
      packageReqObj.setRequestMethod(RequestMethod.GET);
      DCPackage fetchedDCPackage = (DCPackage) serverBroker.getResponse(packageReqObj, DCPackage.class);
      String errMsg = "";
      String refreshMsg = "";
      String refreshMsgLocale = "";
      boolean isDCAdmin = DCUtil.getLoggedInUserCapablitityFromSession();
      int categoryId = 0;
      String description = fetchedDCPackage.getDescription();

      // Everything from the first "<cvcode>" onward is cut off, both here and for the report
      // description below. For example, "Fixes X<cvcode>..." becomes "Fixes X". Both descriptions
      // must be non-null, because indexOf is called on them before the error check.
      if (description.indexOf("<cvcode>") != -1)
      {
        description = description.substring(0, description.indexOf("<cvcode>"));
      }
      fetchedDCPackage.setDescription(description);

      String reportDescription = fetchedDCPackage.getExtraPropContainer().getCustomScriptDescription().getDescription();
      if (reportDescription.indexOf("<cvcode>") != -1)
      {
        reportDescription = reportDescription.substring(0, reportDescription.indexOf("<cvcode>"));
      }
      fetchedDCPackage.getExtraPropContainer().getCustomScriptDescription().setDescription(reportDescription);
      if (fetchedDCPackage.getErrorDetail().getErrorCode() > 0)
      {
        // The code 10057 is checked only for DC admins. refreshMsgLocale is empty, so the thrown
        // text is the same localized "E"+code message in both branches.
        if (fetchedDCPackage.getErrorDetail().getErrorCode() == 10057 && isDCAdmin)
        {
          refreshMsg = "package.refresh";
          refreshMsgLocale = "";
          errMsg = Util.getLocalizedStringForBundle("E" + fetchedDCPackage.getErrorDetail().getErrorCode(),
              DC_RESOURCE_BUNDLE_NAME) + refreshMsgLocale;
        }
        else
        {
          errMsg = Util.getLocalizedStringForBundle("E" + fetchedDCPackage.getErrorDetail().getErrorCode(),
              DC_RESOURCE_BUNDLE_NAME);
        }
        throw new RuntimeException(errMsg);
      }
      // The package's category id selects which subcategories go back with the form, so the
      // dropdown opens with the right choices.
      categoryId = fetchedDCPackage.getCategory().getId();
      DCGetDataToCreatePackageResp respWithCategorySubcategory = fetchDCDetails(categoryId);
      oClientResp.addData("PACKAGE", fetchedDCPackage);
      oClientResp.addData("dcEntities", respWithCategorySubcategory);

    }
    else
    {
      // New packages use 0, so only subcategories whose category id is 0 are returned.
      DCGetDataToCreatePackageResp respWithCategorySubcategory = fetchDCDetails(0);
      oClientResp.addData("dcEntities", respWithCategorySubcategory);
    }

    // The date format is sent to the page as a fixed pattern with each response, not taken from
    // the request.
    oClientResp.addData("DATE_FORMAT_PATTERN", "MM/DD/YYYY");
    Util.writeResponseAsJson(oClientResp);
  }

  @RequestHandlerMethod(url = "getSubCatForCatId", requestMethod = RequestMethod.POST)
  public void fetchSubCatForCatId()
  {
    // A missing or non-numeric id becomes null, and then nothing is written back at all.
    Integer recvCatId = reqUtil.getIntegerParameter("id", null);
    logger.info("The category id received to fetch the list of sub categories is:[" + recvCatId + "]");
    if (recvCatId != null)
    {
      List<DCSubCategory> subCategoriesToClient = fetchSubCategoriesForCatId(recvCatId);
      Util.writeResponseAsJson(subCategoriesToClient);
    }
  }

  /**
   * Returns the categories in display order, together with all category properties grouped by id.
   * The order comes from the "DisplayOrder" property, whose description holds a number. Categories
   * without that property are appended at the end. If the property lookup fails, the list falls
   * back to the unordered categories.
   */
  @RequestHandlerMethod(url = "getDCCategories", requestMethod = RequestMethod.GET)
  public void getDCCategories()
  {
    String entityType = reqUtil.getParameter("entityType");
    Map<Integer, DCLookupEntity> objectMap = null;
    if (!CVCoreUtil.isNullOrEmpty(entityType))
    {
      // Only the first data group is requested, which is the one that supplies getCategories()
      // below. The id map built from it lets ordered entries be matched back to full categories.
      DCGetDataToCreatePackageResp dcPackageRespData = DCUtil.getDCEntity(true, false, false, false, false, false, false, false);

      ClientResp resp = new ClientResp();
      List<DCLookupEntity> categoriesEntity = null;
      if (entityType.equalsIgnoreCase("categories"))
      {
        categoriesEntity = dcPackageRespData.getCategories();
        objectMap = new HashMap<>(categoriesEntity.size());
        for (DCLookupEntity dcLookupEntity : categoriesEntity)
        {
          objectMap.put(dcLookupEntity.getId(), dcLookupEntity);
        }
      }
      List<DCLookupEntity> ordereDCEntityLst;
      List<DCLookupEntity> newOrdereDCEntityLst = null;
      Map<Integer, List<DCLookupEntity>> propsOfCategoryMap = null;
      try
      {
        ordereDCEntityLst = service.getEntityProps(DCEntityType.Category);
        // The grouping is taken before filtering, so "entityProps" carries every property of each
        // category, not only DisplayOrder.
        propsOfCategoryMap = ordereDCEntityLst.stream().collect(Collectors.groupingBy(DCLookupEntity::getId));
        ordereDCEntityLst = ordereDCEntityLst.stream()
            .filter(entity -> entity.getName().equals("DisplayOrder"))
            .collect(Collectors.toList());
        // Sorting is numeric. A DisplayOrder whose description is not a number makes parseInt
        // throw, which lands in the catch below and drops to the unordered fallback.
        sortDCLookupEntityByDescription(ordereDCEntityLst);
        newOrdereDCEntityLst = new ArrayList<>(ordereDCEntityLst.size());
        // Each ordered entry is rebuilt from the category data, keeping only id, name, attribute
        // and description. DisplayOrder rows whose id is not a current category are skipped.
        for (DCLookupEntity dcLookupEntity : ordereDCEntityLst)
        {
          if (objectMap.containsKey(dcLookupEntity.getId()))
          {
            DCLookupEntity entity = new DCLookupEntity();
            entity.setId(dcLookupEntity.getId());
            DCLookupEntity lookupEntity = objectMap.get(dcLookupEntity.getId());
            entity.setName(lookupEntity.getName());
            entity.setAttribute(lookupEntity.getAttribute());
            entity.setDescription(lookupEntity.getDescription());
            newOrdereDCEntityLst.add(entity);
          }
        }
      }
      catch (Exception e)
      {
        newOrdereDCEntityLst = new ArrayList<>(categoriesEntity.size());
      }
      // With no ordered entries at all, the plain category list is returned as it came from
      // DCUtil.
      if (CVCoreUtil.isNullOrEmpty(newOrdereDCEntityLst))
      {
        newOrdereDCEntityLst = categoriesEntity;
      }
      // Categories with no DisplayOrder are appended after the ordered ones, in HashMap iteration
      // order. For example, categories 1, 2 and 3 with DisplayOrder 1→"2" and 3→"1" give [3, 1],
      // and then 2 is appended: [3, 1, 2].
      if (CVCoreUtil.isNullOrEmpty(categoriesEntity) == false && newOrdereDCEntityLst.size() < categoriesEntity.size())
      {
        Map<Integer, DCLookupEntity> newOrdereDCEntityMap = new HashMap<>(newOrdereDCEntityLst.size());
        for (DCLookupEntity dcLookupEntity : newOrdereDCEntityLst)
        {
          newOrdereDCEntityMap.put(dcLookupEntity.getId(), dcLookupEntity);
        }
        for (Map.Entry<Integer, DCLookupEntity> entry : objectMap.entrySet())
        {
          if (!newOrdereDCEntityMap.containsKey(entry.getKey()))
          {
            newOrdereDCEntityLst.add(objectMap.get(entry.getKey()));
          }
        }
      }
      resp.addData("entityData", newOrdereDCEntityLst);
      resp.addData("entityProps", propsOfCategoryMap);
      Util.writeResponseAsJson(resp);
    }
    else
    {
      logger.error("entitype is not defined");
    }

  }

  @RequestHandlerMethod(url = "refreshPackageEntities", requestMethod = RequestMethod.POST)
  public void refreshPackageEntities()
  {
    String entityType = reqUtil.getParameter("entityType");

    // The cached package data is cleared before the read, so the categories returned are not the
    // entries held before this call. Only the Category entity type gets data back; any other type
    // receives an empty response.
    DCUtil.clearCachedPackageData();

    ClientResp clientResp = new ClientResp();
    if (entityType.equalsIgnoreCase(DCEntityType.Category.toString()))
    {
      DCGetDataToCreatePackageResp dcPackageRespData = DCUtil.getDCDataFromCache(true);
      clientResp.addData("categories", CVCoreUtil.toJsonTree(dcPackageRespData.getCategories()));
    }
    Util.writeResponseAsJson(clientResp);
  }

  /**
   * Returns the form's lookup data. It reads the cache first, and on a miss loads all eight data
   * groups and stores them in the cache. The result is a new response object whose subcategories
   * are filtered to catId, so the cached object, with its full subcategory list, is not handed to
   * callers.
   */
  public DCGetDataToCreatePackageResp fetchDCDetails(int catId)
  {
    DCGetDataToCreatePackageResp packDetailsResp = null;
    /**
     * Getting the basic details for package creation.
     */
    packDetailsResp = DCUtil.getDCDataFromCache(false);
    if (packDetailsResp == null)
    {
      packDetailsResp = DCUtil.getDCEntity(true, true
          , true, true, true, true, true, true);
      DCUtil.addDCDataToCache(packDetailsResp);
    }

    logger.info("The category id received to fetch the list of sub categories is:[" + catId + "]");
    List<DCSubCategory> subCategoriesToClient = fetchSubCategoriesForCatId(catId);
    DCGetDataToCreatePackageResp dcDetails = new DCGetDataToCreatePackageResp();
    dcDetails.setSubCategories(subCategoriesToClient);
    dcDetails.setCategories(packDetailsResp.getCategories());
    dcDetails.setDownloadTypes(packDetailsResp.getDownloadTypes());
    dcDetails.setPlatforms(packDetailsResp.getPlatforms());
    dcDetails.setProductVersions(packDetailsResp.getProductVersions());
    dcDetails.setRecutNumbers(packDetailsResp.getRecutNumbers());
    dcDetails.setVendors(packDetailsResp.getVendors());
    dcDetails.setServersForBrowse(packDetailsResp.getServersForBrowse());
    dcDetails.setServicePacks(packDetailsResp.getServicePacks());
    logger.info("Fetched [" + subCategoriesToClient.size() + "] subCategories for categoryId [" + catId + "]");
    return dcDetails;
  }

  /**
   * Filters the full subcategory list down to one category by linear scan. Unlike fetchDCDetails,
   * a cache miss here loads the data but does not store it back in the cache. When no data is
   * available, the result is an empty list.
   */
  public List<DCSubCategory> fetchSubCategoriesForCatId(int catId)
  {
    DCGetDataToCreatePackageResp packDetailsResp = null;
    packDetailsResp = DCUtil.getDCDataFromCache(false);
    if (packDetailsResp == null)
    {
      packDetailsResp = DCUtil.getDCEntity(true, true
          , true, true, true, true, true, true);
    }

    List<DCSubCategory> subCategoriesToClient = new ArrayList<DCSubCategory>();
    List<DCSubCategory> subCategories = new ArrayList<DCSubCategory>();
    if (packDetailsResp != null)
    {
      subCategories = packDetailsResp.getSubCategories();
      if (subCategories.size() > 0)
      {
        for (DCSubCategory subCat : subCategories)
        {
          if (subCat.getCategoryId() == catId)
          {
            subCategoriesToClient.add(subCat);
          }
        }
      }
    }
    return subCategoriesToClient;
  }

  /**
   * Despite the name, the input is a JSON document of users rather than a comma-separated list.
   * Blank input returns null, and callers store that null as-is.
   */
  private List<DCUserEntity> getUserListFromCommaSeparatedString(String userObjects)
  {
    List<DCUserEntity> dcUserEntities = null;
    if (CVCoreUtil.isNullOrEmpty(userObjects) == false)
    {
      DCUserEntities oDCUserEntities = (DCUserEntities) CVCoreUtil.getRespObjectFromJson(DCUserEntities.class,
          userObjects);
      dcUserEntities = oDCUserEntities.getUsers();
    }
    return dcUserEntities;
  }

  /**
   * Builds a reference-only lookup entity. A blank id leaves the id unset, while non-numeric text
   * throws NumberFormatException. The entity type is always set, so the server knows which lookup
   * table the id belongs to.
   */
  private DCLookupEntity getLookupEntity(String id, DCEntityType entityType)
  {
    DCLookupEntity entity = new DCLookupEntity();
    if (CVCoreUtil.isNullOrEmpty(id) == false)
    {
      entity.setId(Integer.parseInt(id));
    }
    entity.setEntityType(entityType);
    return entity;

  }

  @RequestHandlerMethod(url = "getDCProductVersions.do", requestMethod = RequestMethod.GET)
  public void getProductVersions()
  {
    ClientResp clientResp = new ClientResp();
    List<DCLookupEntity> productVersions = service.getProductVersions();
    clientResp.addData("productVersions", productVersions);
    // Store builds also return the product-version properties grouped by id. For example, props
    // (5,A), (5,B) and (7,C) become {5:[A,B], 7:[C]}. When there are no properties, the
    // entityProps key is simply absent.
    if (StoreUtil.isCVStore())
    {
      List<DCLookupEntity> entityProps = service.getEntityProps(DCEntityType.ProductVersion);
      if (!CVCoreUtil.isNullOrEmpty(entityProps))
      {
        Map<Integer, List<DCLookupEntity>> propsOfProductVersionsMap = entityProps.stream()
            .collect(Collectors.groupingBy(DCLookupEntity::getId));
        clientResp.addData("entityProps", propsOfProductVersionsMap);
      }
    }
    Util.writeResponseAsJson(clientResp);
  }

  /**
   * Adds one product version by name. On success the product-version list is reloaded (only the
   * fifth data group is requested) and returned, so the page can refresh its dropdown. When the
   * save response itself is null, the reply holds only isError false.
   */
  @RequestHandlerMethod(url = "saveProductVersion", requestMethod = RequestMethod.POST)
  public void saveProductVersion()
  {
    String productVersion = reqUtil.getParameter("productVersion");
    logger.info("Request to save the product version : Name[ " + productVersion + "]");
    DCLookupEntity prodVersion = new DCLookupEntity();
    prodVersion.setEntityType(DCEntityType.ProductVersion);
    prodVersion.setName(productVersion);
    List<DCLookupEntity> lookupList = new ArrayList<>();
    lookupList.add(prodVersion);
    DCSaveLookupEntityResp entityResp = DCUtil.createDCLookupEntityRequest(lookupList, OperationType.ADD);
    ClientResp oClientResp = new ClientResp();
    oClientResp.addData("isError", false);
    if (entityResp != null)
    {
      if (entityResp.getResult().equals(DCOperationResult.Success))
      {
        DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCEntity(false, false, false, false, true, false,
            false, false);
        oClientResp.addData("productVersions", packDetailsResp.getProductVersions());
        logger.info("Successfully saved product version:Name[" + productVersion + "]");
      }
      else
      {
        String errMsg = "";
        String errorCode = "";
        // The error code is chosen in order: the top-level error code first, then the first
        // returned entity's own code, then the generic "E0000" when that entity has no code.
        if ((entityResp.getErrorDetail() != null) && (entityResp.getErrorDetail().getErrorCode() > 0))
        {
          errorCode = "E" + entityResp.getErrorDetail().getErrorCode();
        }
        else if (!CVCoreUtil.isNullOrEmpty(entityResp.getEntitiesToSave()))
        {
          if ((entityResp.getEntitiesToSave().get(0).getErrorDetail() != null)
              && (entityResp.getEntitiesToSave().get(0).getErrorDetail().getErrorCode() > 0))
          {
            errorCode = "E" + entityResp.getEntitiesToSave().get(0).getErrorDetail().getErrorCode();
          }
          else
          {
            errorCode = "E0000";
          }
        }
        errMsg = Util.getLocalizedStringForBundle(errorCode, DC_RESOURCE_BUNDLE_NAME);
        oClientResp.addData("isError", true);
        oClientResp.addData("errMsg", errMsg);
      }
    }
    Util.writeResponseAsJson(oClientResp);
  }

  /**
   * <p>
   * Reassociate the packages to the new entity.
   * </p>
   */
  @RequestHandlerMethod(url = "reassociatePackages", requestMethod = RequestMethod.POST)
  public void reassociatePackagesWithNewCategory()
  {
    // Moves all packages from one category or subcategory to another on the server. On success the
    // old entity is dropped from the cached lookup data. entityType must be "category" or
    // "subCategory" (any case), because the enum value is needed to build the URL.
    String entityType = null;
    DCEntityType dcEntityType = null;
    Integer oldEntityId = reqUtil.getIntegerParameter("oldEntityId", 0);
    Integer newEntityId = reqUtil.getIntegerParameter("newEntityId", 0);
    entityType = reqUtil.getParameter("entityType");
    if (entityType.equalsIgnoreCase("category"))
    {
      dcEntityType = DCEntityType.Category;
    }
    else if (entityType.equalsIgnoreCase("subCategory"))
    {
      dcEntityType = DCEntityType.SubCategory;
    }
    // The parameters go in the query string. For example, moving category 4 to 9 requests
    // "reassociateDownloadCenterPackages?entityType=<enum value>&oldEntityId=4&newEntityId=9".
    RequestObject reqObj = new RequestObject(
        getBaseURL() + "reassociateDownloadCenterPackages" + "?entityType=" + dcEntityType.getEnumValue()
            + "&oldEntityId=" + oldEntityId + "&newEntityId=" + newEntityId);
    /**
     * Getting the response from the serverBroker.
     */
    GenericResp packageReassociationResp = (GenericResp) serverBroker.getResponse(reqObj, GenericResp.class);
    ClientResp clientResp = new ClientResp();
    if (packageReassociationResp.getErrorCode() != 0)
    {
      String errorMsg = "";
      errorMsg = Util.getLocalizedStringForBundle("E" + packageReassociationResp.getErrorCode(),
          DC_RESOURCE_BUNDLE_NAME);
      clientResp.addData("errorMsg", errorMsg);
      logger.debug("package reassociation failed with errorcode" + packageReassociationResp.getErrorCode());
    }
    else
    {
      String successMsg = "package reassociation successful";

      // The cache is patched in place instead of being cleared, so the old entity stops appearing
      // in form dropdowns without a reload. The target entity is assumed to be cached already. The
      // iterator's remove is used because removing from the list inside a for-each would throw
      // ConcurrentModificationException.
      DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
      if (entityType.equalsIgnoreCase("category"))
      {
        List<DCLookupEntity> categories = new ArrayList<DCLookupEntity>();
        if (packDetailsResp != null)
        {
          categories = packDetailsResp.getCategories();

          if (categories != null)
          {
            Iterator<DCLookupEntity> itr = categories.iterator();
            while (itr.hasNext())
            {
              DCLookupEntity lookupEntity = itr.next();
              if (lookupEntity.getId().equals(oldEntityId))
              {
                itr.remove();
              }
            }
          }
          // The edited list is written back so the change is stored through DCUtil's cache rather
          // than only in the local object. Nothing is written when the cache was empty.
          packDetailsResp.setCategories(categories);
          DCUtil.addDCDataToCache(packDetailsResp);
        }
      }
      else if (entityType.equalsIgnoreCase("subCategory"))
      {
        List<DCSubCategory> subCategories = new ArrayList<DCSubCategory>();
        if (packDetailsResp != null)
        {
          subCategories = packDetailsResp.getSubCategories();
          if (subCategories != null)
          {
            Iterator<DCSubCategory> itr = subCategories.iterator();
            while (itr.hasNext())
            {
              DCSubCategory subCategory = itr.next();
              if (subCategory.getId().equals(oldEntityId))
              {
                itr.remove();
              }
            }
          }
          packDetailsResp.setSubCategories(subCategories);
          DCUtil.addDCDataToCache(packDetailsResp);
        }
      }
      logger.info("package reassociation successful from " + oldEntityId + " to " + newEntityId);
      clientResp.addData("success", successMsg);
    }
    Util.writeResponseAsJson(clientResp);

  }

  /**
   * Saving the new category and returning it to client
   */
  @RequestHandlerMethod(url = "saveCategory", requestMethod = RequestMethod.POST)
  public void saveCategory()
  {
    // One endpoint handles three operations. operation=delete sends DELETE with the id and name.
    // Otherwise a positive catId makes it MODIFY (edit), and 0 makes it ADD. For example, catId 12
    // with no operation is a MODIFY of category 12.
    Integer catId;
    DCLookupEntity category;
    OperationType opType;
    boolean isEdit = false;
    boolean isDelete = false;
    String catName = reqUtil.getParameter("catName");
    String catDesc = reqUtil.getParameter("catDesc");
    int attribute = reqUtil.getIntegerParameter("attribute" , 0);

    if (reqUtil.getParameter("operation") != null && reqUtil.getParameter("operation").equalsIgnoreCase("delete"))
    {
      isDelete = true;
      catId = reqUtil.getIntegerParameter("catId", 0);
      opType = OperationType.DELETE;
      category = new DCLookupEntity();
      category.setEntityType(DCEntityType.Category);
      category.setId(catId);
      category.setName(catName);
      logger.info("Request to delete the Category : ID[ " + catId + "]");
    }
    else
    {
      catId = reqUtil.getIntegerParameter("catId", 0);
      logger.info("Request to save the Category : Name[ " + catName + "] \n Description [" + catDesc + "]");
      opType = OperationType.ADD;
      category = new DCLookupEntity();
      category.setEntityType(DCEntityType.Category);
      category.setName(catName);
      category.setDescription(catDesc);
      category.setAttribute(attribute);
      if (catId > 0)
      {
        category.setId(catId);
        opType = OperationType.MODIFY;
        isEdit = true;
      }
    }

    List<DCLookupEntity> lookupList = new ArrayList<>();
    lookupList.add(category);
    DCSaveLookupEntityResp savedEntityResp = DCUtil.createDCLookupEntityRequest(lookupList, opType);
    String errorMsg = null;
    String successMsg = null;
    if (savedEntityResp != null)
    {
      SaveCatRetStatus retStatus = new SaveCatRetStatus();
      DCLookupEntity rcvdCat = new DCLookupEntity();
      // The first returned entity carries the saved id and any per-entity error. When the server
      // returns none, a blank entity stands in so the checks below can run.
      if (savedEntityResp.getEntitiesToSave() != null && savedEntityResp.getEntitiesToSave().size() > 0)
      {
        rcvdCat = savedEntityResp.getEntitiesToSave().get(0);
      }
      // After success the cached category list is kept in step. A returned id that is not cached,
      // on a non-delete, is appended. An edit or delete first removes the cached entry with the
      // request's catId. An edit then appends the returned version. For example, editing 12
      // replaces cached 12 with the server's copy.
      if (savedEntityResp.getResult().equals(DCOperationResult.Success))
      {
        DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);

        List<DCLookupEntity> categories = new ArrayList<DCLookupEntity>();
        if (packDetailsResp != null)
        {
          categories = packDetailsResp.getCategories();
          if (categories != null)
          {
            boolean categoryAdded = false;
            for (DCLookupEntity dcLookupEntity : categories)
            {
              if (dcLookupEntity.getId().equals(rcvdCat.getId()))
              {
                categoryAdded = true;
                break;
              }
            }

            if (!categoryAdded && !isDelete)
            {
              categories.add(rcvdCat);
            }
            else if (isEdit || isDelete)
            {
              Iterator<DCLookupEntity> itr = categories.iterator();
              while (itr.hasNext())
              {
                DCLookupEntity lookupEntity = itr.next();
                if (lookupEntity.getId().equals(catId))
                {
                  itr.remove();
                }
              }
              if (isEdit)
              {
                categories.add(rcvdCat);
              }
            }
            packDetailsResp.setCategories(categories);
            DCUtil.addDCDataToCache(packDetailsResp);
          }
        }
        if (isDelete)
        {
          successMsg = Util.getLocalizedStringForBundle("dc.package.category.deleted", DC_RESOURCE_BUNDLE_NAME, false, new Object[] { catName });
        }
        else if (isEdit)
        {
          successMsg = Util.getLocalizedStringForBundle("dc.package.category.updated", DC_RESOURCE_BUNDLE_NAME, false, new Object[] { catName });
        }
        else
        {
          successMsg = Util.getLocalizedStringForBundle("dc.package.category.created", DC_RESOURCE_BUNDLE_NAME, false, new Object[] { catName });
        }
        logger.info("Successfully saved/updated/deleted the Category :Name[" + catName + "] and updated the cache.");
      }
      else if ((savedEntityResp.getErrorDetail() != null) && (savedEntityResp.getErrorDetail().getErrorCode() > 0))
      {
        errorMsg = Util.getLocalizedStringForBundle("E" + savedEntityResp.getErrorDetail().getErrorCode(),
            DC_RESOURCE_BUNDLE_NAME);
        logger.error("Failed to save category with generic operation error code:"
            + savedEntityResp.getErrorDetail().getErrorCode());
      }
      else if ((rcvdCat.getErrorDetail() != null) && (rcvdCat.getErrorDetail().getErrorCode() > 0))
      {
        errorMsg = Util.getLocalizedStringForBundle("E" + rcvdCat.getErrorDetail().getErrorCode(), DC_RESOURCE_BUNDLE_NAME);
        logger.error("Failed to save category  :Name[" + rcvdCat.getName() + "] with error code:"
            + rcvdCat.getErrorDetail().getErrorCode());
      }
      else
      {
        errorMsg = Util.getLocalizedStringForBundle("E0000", DC_RESOURCE_BUNDLE_NAME);
        logger.error("Failed to save category  :Name[" + catName + "] with error code: GENERIC ErrorCode");
      }
      // Exactly one of errorMsg and successMsg is non-null. The category is sent in both cases, so
      // the page can show the saved id. A null save response writes nothing back.
      ClientResp clientResp = new ClientResp();
      clientResp.addData("category", rcvdCat);
      clientResp.addData("errorMsg", errorMsg);
      clientResp.addData("successMsg", successMsg);
      Util.writeResponseAsJson(clientResp);
    }
    else
    {
      logger.error("Null response received while trying to save the Category");
    }
  }

  /**
   * updating categories
   * 
   */
  @RequestHandlerMethod(url = "updateCategoriesWithIdx", requestMethod = RequestMethod.POST)
  public void updateCategoriesWithIdx()
  {
    // Saves category display order. Each element of the entityData JSON array needs "id", "name"
    // and "description". It becomes a "DisplayOrder" property whose description is the order
    // value, which getDCCategories later sorts numerically. A missing field makes get(...) return
    // null, and the call on it throws.
    Object savedEntityResp;
    DCSaveLookupEntityReq saveEntityReq;
    String entityData = reqUtil.getParameter("entityData");
    String entityType = reqUtil.getParameter("entityType");
    JsonElement entityDataEl = CVCoreUtil.parseJson(entityData);
    DCEntityType dCEntityType = DCEntityType.Category;
    if (entityDataEl != null)
    {
      saveEntityReq = new DCSaveLookupEntityReq();
      JsonArray entityObjArr = entityDataEl.getAsJsonArray();
      List<DCLookupEntity> lookupList = new ArrayList<>();
      for (JsonElement jsonElement : entityObjArr)
      {
        JsonObject eachEntityObj = jsonElement.getAsJsonObject();
        String description = eachEntityObj.get("description").getAsString();
        String name = eachEntityObj.get("name").getAsString();
        int id = eachEntityObj.get("id").getAsInt();
        DCLookupEntity category = new DCLookupEntity();
        category.setEntityType(dCEntityType);
        category.setName("DisplayOrder");
        category.setId(id);
        category.setDescription(description);
        lookupList.add(category);

      }
      saveEntityReq.setEntitiesToSave(lookupList);
      RequestObject reqObj = new RequestObject(getBaseURL() + "saveEntityProperties", saveEntityReq);
      // The reply is read as a raw object, and only its type is checked. "response":"ok" is added
      // only when it is a DCSaveLookupEntityResp.
      savedEntityResp = serverBroker.getXmlResponse(reqObj);
      ClientResp clientResp = new ClientResp();
      if (savedEntityResp instanceof DCSaveLookupEntityResp)
      {
        clientResp.addData("response", "ok");
        clientResp.addData("isSuccess", true);
      }
      else
      {
        clientResp.addData("isSuccess", true);
      }
      Util.writeResponseAsJson(clientResp);
    }
  }

  /**
   * Updates the sub-categories sent as entity data.
   */
  @RequestHandlerMethod(url = "updateSubCategoriesWithIdx", requestMethod = RequestMethod.POST)
  public void updateSubCategoriesWithIdx()
  {
    // Rewrites subcategories in one UPDATE_ALL request built from the entityData JSON array. Each
    // element must supply internalName, name, id and categoryId. On failure the message comes from
    // the first returned subcategory's error code.
    DCSaveSubCategoriesMsg subCatToBeSavedReq;
    String entityData = reqUtil.getParameter("entityData");
    String entityType = reqUtil.getParameter("entityType");
    JsonElement entityDataEl = CVCoreUtil.parseJson(entityData);
    DCEntityType dCEntityType = DCEntityType.SubCategory;
    if (entityDataEl != null)
    {
      subCatToBeSavedReq = new DCSaveSubCategoriesMsg();
      subCatToBeSavedReq.setOperation(OperationType.UPDATE_ALL);
      JsonArray entityObjArr = entityDataEl.getAsJsonArray();
      List<DCSubCategory> subCategoriesList = new ArrayList<>();
      for (JsonElement jsonElement : entityObjArr)
      {
        JsonObject eachEntityObj = jsonElement.getAsJsonObject();
        String internalEntityName = eachEntityObj.get("internalName").getAsString();
        String entityName = eachEntityObj.get("name").getAsString();
        int entityId = eachEntityObj.get("id").getAsInt();
        int categoryId = eachEntityObj.get("categoryId").getAsInt();
        DCSubCategory subCat = new DCSubCategory();
        subCat.setCategoryId(categoryId);
        subCat.setName(entityName);
        subCat.setInternalName(internalEntityName);
        subCategoriesList.add(subCat);
      }

      subCatToBeSavedReq.setSubCategories(subCategoriesList);
      RequestObject reqObj = new RequestObject(getBaseURL() + "saveDownloadCenterSubCategory", subCatToBeSavedReq);
      DCSaveSubCategoriesMsg savedSubCatResp = (DCSaveSubCategoriesMsg) serverBroker.getResponse(reqObj, DCSaveSubCategoriesMsg.class);
      if (savedSubCatResp != null)
      {
        ClientResp clientResp = new ClientResp();
        String errorMsg = "";
        if (savedSubCatResp.getResult().equals(DCOperationResult.Success))
        {
          String successMsg = Util.getLocalizedStringForBundle("subcategory.update.successfull",
              DC_RESOURCE_BUNDLE_NAME);
          clientResp.addData("successMsg", successMsg);
        }
        else
        {
          errorMsg = Util.getLocalizedStringForBundle(
              "E" + savedSubCatResp.getSubCategories().get(0).getErrorDetail().getErrorCode(),
              DC_RESOURCE_BUNDLE_NAME);
          clientResp.addData("errorMsg", errorMsg);
        }
        Util.writeResponseAsJson(clientResp);
      }
    }

  }

  /**
   * Saving the new sub category and returning it to client.
   */
  @RequestHandlerMethod(url = "saveSubCategory", requestMethod = RequestMethod.POST)
  public void saveSubCategory()
  {
    // Adds, edits or deletes one subcategory, following the same rules as saveCategory: delete
    // when operation=delete, MODIFY for a positive subCatId, otherwise ADD. Delete requests carry
    // only the id, with blank name and description. The reply lists the subcategories of catId
    // after the cache update.
    String subCatName = reqUtil.getParameter("subCatName");
    String subCatDesc = reqUtil.getParameter("subCatDesc");
    Integer catId = reqUtil.getIntegerParameter("catId", 0);
    int attribute = reqUtil.getIntegerParameter("attribute" , 0);
    OperationType opType;

    boolean isEdit = false;
    boolean isDelete = false;

    List<DCSubCategory> subCategoriesList = new ArrayList<DCSubCategory>();
    DCSubCategory subCatTobeSaved;
    DCSaveSubCategoriesMsg subCatToBeSavedReq = new DCSaveSubCategoriesMsg();
    Integer subCatId = reqUtil.getIntegerParameter("subCatId", 0);
    if (reqUtil.getParameter("operation") != null && reqUtil.getParameter("operation").equalsIgnoreCase("delete"))
    {
      isDelete = true;
      opType = OperationType.DELETE;
      DCSubCategory subCatTobeDeleted = new DCSubCategory();
      subCatToBeSavedReq.setOperation(opType);
      subCatTobeDeleted.setId(subCatId);
      subCatTobeDeleted.setName("");
      subCatTobeDeleted.setDescription("");
      subCategoriesList.add(subCatTobeDeleted);
      logger.info("Request to delete the SubCategory : ID[ " + subCatId + "]");
    }
    else
    {
      opType = OperationType.ADD;
      logger.info("Request to save the Sub-Category : Name[ " + subCatName + "] \n Description [" + subCatDesc
          + "] and CatId:[" + catId + "]");
      subCatTobeSaved = new DCSubCategory();
      subCatTobeSaved.setCategoryId(catId);
      subCatTobeSaved.setName(subCatName);
      subCatTobeSaved.setDescription(subCatDesc);
      subCatTobeSaved.setAttribute(attribute);
      if (subCatId > 0)
      {
        subCatTobeSaved.setId(subCatId);
        opType = OperationType.MODIFY;
        isEdit = true;
      }
      subCategoriesList.add(subCatTobeSaved);
    }
    // The operation is set again here for every branch. This makes ADD and MODIFY reach the
    // request too, not only DELETE, which is also set inside the delete branch.
    subCatToBeSavedReq.setOperation(opType);
    subCatToBeSavedReq.setSubCategories(subCategoriesList);
    RequestObject reqObj = new RequestObject(getBaseURL() + "saveDownloadCenterSubCategory", subCatToBeSavedReq);
    DCSaveSubCategoriesMsg savedSubCatResp = (DCSaveSubCategoriesMsg) serverBroker.getResponse(reqObj, DCSaveSubCategoriesMsg.class);
    DCSubCategory rcvdSubCat = new DCSubCategory();
    String errorMsg = null;
    String successMsg = null;

    if (savedSubCatResp != null)
    {
      // The first returned subcategory supplies the new id and any error. The response must hold
      // at least one subcategory, or get(0) throws.
      rcvdSubCat = savedSubCatResp.getSubCategories().get(0);
      if (savedSubCatResp.getResult().equals(DCOperationResult.Success))
      {
        DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);

        List<DCSubCategory> subCategories = new ArrayList<DCSubCategory>();
        if (packDetailsResp != null)
        {
          subCategories = packDetailsResp.getSubCategories();

          if (subCategories != null)
          {
            boolean subCategoryAdded = false;
            for (DCSubCategory dcSubCategory : subCategories)
            {
              if (dcSubCategory.getId().equals(rcvdSubCat.getId()))
              {
                subCategoryAdded = true;
                break;
              }
            }

            // The cache is patched exactly as in saveCategory. An unknown id is appended unless
            // deleting. An edit or delete removes the entry with the request's subCatId, and an
            // edit then appends the returned copy.
            if (!subCategoryAdded && !isDelete)
            {
              subCategories.add(rcvdSubCat);
            }
            else if (isEdit || isDelete)
            {
              Iterator<DCSubCategory> itr = subCategories.iterator();
              while (itr.hasNext())
              {
                DCSubCategory dcSubCategory = itr.next();
                if (dcSubCategory.getId().equals(subCatId))
                {
                  itr.remove();
                }
              }
              if (isEdit)
              {
                subCategories.add(rcvdSubCat);
              }
            }
            // The reply list is rebuilt from the updated cache, keeping only subcategories of
            // catId. On failure, or when nothing is cached, it still holds the single subcategory
            // from the request.
            subCategoriesList = new ArrayList<>(subCategories.size());
            packDetailsResp.setSubCategories(subCategories);
            DCUtil.addDCDataToCache(packDetailsResp);
            for (DCSubCategory dcSubCategory : packDetailsResp.getSubCategories())
            {
              if (dcSubCategory.getCategoryId().equals(catId))
              {
                subCategoriesList.add(dcSubCategory);
              }
            }

          }
        }
        if (isDelete)
        {
          successMsg = Util.getLocalizedStringForBundle("dc.package.subcategory.deleted", DC_RESOURCE_BUNDLE_NAME, false, new Object[] { subCatName });
        }
        else if (isEdit)
        {
          successMsg = Util.getLocalizedStringForBundle("dc.package.subcategory.updated", DC_RESOURCE_BUNDLE_NAME, false, new Object[] { subCatName });
        }
        else
        {
          successMsg = Util.getLocalizedStringForBundle("dc.package.subcategory.created", DC_RESOURCE_BUNDLE_NAME, false, new Object[] { subCatName });
        }
        logger
            .info("Successfully saved/updated/deleted the Sub-Category :Name[" + subCatName + "] and updated the cache.");
      }
      else
      {
        if (rcvdSubCat.getErrorDetail() != null && rcvdSubCat.getErrorDetail().getErrorCode() > 0)
        {
          errorMsg = Util.getLocalizedStringForBundle("E" + rcvdSubCat.getErrorDetail().getErrorCode(),
              DC_RESOURCE_BUNDLE_NAME);
          logger.error("Failed to save category  :Name[" + rcvdSubCat.getName() + "] with error code:"
              + rcvdSubCat.getErrorDetail().getErrorCode());
        }
        else
        {
          errorMsg = Util.getLocalizedStringForBundle("E0000", DC_RESOURCE_BUNDLE_NAME);
          logger.error("Failed to save category  :Name[" + subCatName + "] with error code: GENERIC ErrorCode");
        }

        logger.error("Failed to save the Sub-Category :Name[" + subCatName + "] ");
      }
      ClientResp clientResp = new ClientResp();
      clientResp.addData("subcategories", subCategoriesList);
      clientResp.addData("newSubCatId", rcvdSubCat.getId());
      clientResp.addData("errorMsg", errorMsg);
      clientResp.addData("successMsg", successMsg);
      Util.writeResponseAsJson(clientResp);
    }
    else
    {
      logger.error("Null response received while trying to save the Sub-Category");
    }
  }

  /**
   * Lists the servers available for browsing. Each server's internal name is URI-decoded in place
   * on the returned entities. For servers whose attribute is 1, a favourite path is also collected
   * into a map keyed by server id.
   */
  @RequestHandlerMethod(url = "getServersForBrowse", requestMethod = RequestMethod.GET)
  public void getServersForBrowse()
  {
    System.out.println("Request to fetch the list of servers for browsing.");
    logger.info("Request to fetch the list of servers for browsing.");
    String browseTypeStr = reqUtil.getParameter("browseType");
    DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCRepositories();
    List<DCLookupEntity> serversForBrowse = new ArrayList<DCLookupEntity>();
    Map<Integer,String> favLocationsMap = new HashMap<Integer,String>();
    if (packDetailsResp.getServersForBrowse() != null)
    {
      for (DCLookupEntity server : packDetailsResp.getServersForBrowse())
      {
        String serverName = UriUtil.decodeURIComponent(server.getInternalName());
        server.setInternalName(serverName);
        serversForBrowse.add(server);
        if (server.getAttribute() == 1)
        {
          favLocationsMap = getWSFavBrowsePathMap(server, favLocationsMap);
        }
      }
    }
    logger.info("Number of servers available to browse is: [" + serversForBrowse.size() + "]");
    ClientResp clientResp = new ClientResp();
    clientResp.addData("SERVERS_LIST", serversForBrowse);
    clientResp.addData("WS_FAVBROWSEPATH_MAP", favLocationsMap);
    Util.writeResponseAsJson(clientResp);

  }

  /**
   * Adds the server's first WS_FAVOURITE_PATH property (name matched ignoring case) to the map and
   * returns the same map, which the caller reassigns. The server must have properties, because
   * getExtraProperties is called on them without a null check.
   */
  private Map<Integer,String> getWSFavBrowsePathMap(DCLookupEntity server, Map<Integer, String> favLocationsMap)
  {
    DCProperties dcProps = server.getProperties();
    String favPath;
    List<DCArgNameValue> dcPropsValues = dcProps.getExtraProperties();
    if (CVCoreUtil.isNullOrEmpty(dcPropsValues) == false)
    {
      for (DCArgNameValue dcArgNameValue : dcPropsValues)
      {
        if (dcArgNameValue.getName().equalsIgnoreCase("WS_FAVOURITE_PATH"))
        {
          favPath = dcArgNameValue.getValue();
          favLocationsMap.put(server.getId(), favPath);
          break;
        }
      }
    }
    return favLocationsMap;
  }

  /**
   * Puts the chosen server's id, name, type, optional favourite path and directory delimiter into
   * request attributes for rendering. An unknown server id sets only DIR_DELIM. A non-numeric id
   * throws.
   */
  @RequestHandlerMethod(url = "doBrowseForSelectedServer", requestMethod = RequestMethod.GET)
  public void doBrowseForSelectedServer()
  {
    String serverIdStr = reqUtil.getParameter("serverId");
    String browseLocation = reqUtil.getParameter("browseLocation");
    logger.info("Request to fetch the server info for server id [ " + serverIdStr + " ]");
    if (CVCoreUtil.isNullOrEmpty(serverIdStr) == false)
    {
      int serverId = Integer.parseInt(serverIdStr);
      DCLookupEntity server = DCUtil.getCachedServer(serverId);
      // The Java literal "\\\\" is two backslash characters. REMOTE_DELIM is matched by exact name
      // with no break, so the last matching property wins. A null or empty value falls back to
      // this default.
      String osDelim = "\\\\";
      if (server != null)
      {
        RequestContext.getRequest().setAttribute("SELECTED_SERVER_ID", server.getId());
        RequestContext.getRequest().setAttribute("SELECTED_SERVER_NAME", server.getName());
        RequestContext.getRequest().setAttribute("SELECTED_SERVER_TYPE", server.getAttribute());
        if (CVCoreUtil.isNullOrEmpty(browseLocation) == false)
        {
          RequestContext.getRequest().setAttribute("favouriteBrowsePath", browseLocation);
        }
        DCProperties serverProp = server.getProperties();
        List<DCArgNameValue> serverProps = serverProp.getExtraProperties();
        if (serverProps != null)
        {
          for (DCArgNameValue serverProperty : serverProps)
          {
            if (serverProperty.getName().equals("REMOTE_DELIM"))
            {
              osDelim = serverProperty.getValue();
              logger.debug("Remote delim of server  [ " + server.getName() + "] is: [" + osDelim + "]");
            }
          }
        }
      }
      if (osDelim == null || osDelim.equals(""))
      {
        osDelim = "\\\\";
      }
      RequestContext.getRequest().setAttribute("DIR_DELIM", osDelim);
    }
  }

  @RequestHandlerMethod(url = "tokenizeBrowsePath", requestMethod = RequestMethod.POST)
  public void tokenizeBrowsePath()
  {
    System.out.println("Request to tokenize the browse path");
    String prodVersion;
    String recutNumber;
    String category;
    String subCat;
    String vendor;
    String downloadType;
    String platformArchitecture;
    String browsePath = reqUtil.getParameter("browsePath");
    System.out.println("Browse Path: " + browsePath);
    // split takes a regex, so this literal matches one backslash. The path must have exactly seven
    // parts: version, recut, category, subcategory, vendor, download type, and platform. For
    // example, "11\R1\Cat\Sub\Ven\Type\Windows - x64" splits into seven.
    String delim = "\\\\";
    AutoPopulateEntity autoPopulateEntity = new AutoPopulateEntity();
    if (browsePath != null)
    {
      String[] tokenStrings = browsePath.split(delim);
      if (tokenStrings.length == 7)
      {
        prodVersion = tokenStrings[0];
        recutNumber = tokenStrings[1];
        category = tokenStrings[2];
        subCat = tokenStrings[3];
        vendor = tokenStrings[4];
        downloadType = tokenStrings[5];
        platformArchitecture = tokenStrings[6];

        List<DCLookupEntity> productVersions = new ArrayList<>();
        List<DCLookupEntity> recutNumbers = new ArrayList<>();
        List<DCLookupEntity> categories = new ArrayList<>();
        List<DCSubCategory> subCategories = new ArrayList<>();
        List<DCLookupEntity> vendors = new ArrayList<>();
        List<DCLookupEntity> downloadTypes = new ArrayList<>();
        List<DCPlatform> platforms = new ArrayList<>();

        // Each part is matched case-insensitively by name against the cached lookup lists, taking
        // the first match. An unmatched part leaves that field unset. With nothing cached, all
        // lists are empty and the entity returns blank.
        DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
        if (packDetailsResp != null)
        {
          productVersions = packDetailsResp.getProductVersions();
          recutNumbers = packDetailsResp.getRecutNumbers();
          categories = packDetailsResp.getCategories();
          subCategories = packDetailsResp.getSubCategories();
          vendors = packDetailsResp.getVendors();
          downloadTypes = packDetailsResp.getDownloadTypes();
          platforms = packDetailsResp.getPlatforms();
        }

        for (DCLookupEntity productVersion : productVersions)
        {
          if (productVersion.getName().equalsIgnoreCase(prodVersion))
          {
            autoPopulateEntity.setProductVersion(productVersion);
            break;
          }
        }
        for (DCLookupEntity recutNumb : recutNumbers)
        {
          if (recutNumb.getName().equalsIgnoreCase(recutNumber))
          {
            autoPopulateEntity.setRecutNumber(recutNumb);
            break;
          }
        }
        for (DCLookupEntity cat : categories)
        {
          if (cat.getName().equalsIgnoreCase(category))
          {
            autoPopulateEntity.setCategory(cat);
            break;
          }
        }
        for (DCSubCategory subCategory : subCategories)
        {
          if (subCategory.getName().equalsIgnoreCase(subCat))
          {
            autoPopulateEntity.setSubCategory(subCategory);
            break;
          }
        }
        for (DCLookupEntity vend : vendors)
        {
          if (vend.getName().equalsIgnoreCase(vendor))
          {
            autoPopulateEntity.setVendor(vend);
            break;
          }
        }
        for (DCLookupEntity dwnlType : downloadTypes)
        {
          if (dwnlType.getName().equalsIgnoreCase(downloadType))
          {
            autoPopulateEntity.setDownloadType(dwnlType);
            break;
          }
        }
        for (DCPlatform pltfrm : platforms)
        {
          // Platforms are matched on name and architecture joined by " - ". For example, name
          // "Windows" and architecture "x64" match the part "windows - x64".
          if ((pltfrm.getName() + " - " + pltfrm.getArchitectureName()).equalsIgnoreCase(platformArchitecture))
          {
            autoPopulateEntity.setPlatform(pltfrm);
            break;
          }
        }
      }
      else
      {
        System.out.println("The path is not as expected for prepopulation");
        logger.error("The path is not as expected for prepopulation");
      }
    }
    else
    {
      System.out.println("The path is NULL. Cannot tokenize..");
      logger.error("The path is NULL. Cannot tokenize..");
    }
    Util.writeResponseAsJson(autoPopulateEntity);
  }

  /**
   * Validates the akamai browse path: the token URL fetched for the path is hit and
   * "true" is written back when the HTTP response code is 200.
   */
  @RequestHandlerMethod(url = "validateAkamaiBrowsePath", requestMethod = RequestMethod.POST)
  public void validateAkamaiBrowsePath()
  {
    // A path with no server id is tokenized against an empty base URL and is not resolved through
    // DCUtil. Only the first token URL is tried. Unknown host, malformed URL and IO failures are
    // printed and leave the result false.
    System.out.println("Request to validate the akamai browse path");
    String akamaiBrowsePath = reqUtil.getParameter("akamaiBrowsePath");
    String servId = reqUtil.getParameter("serverId");
    logger.info("Request to validate the akamai browse path [ " + akamaiBrowsePath + "] and serverId [" + servId
        + "]");
    boolean validFlag = false;
    String akamaiBaseUrl = "";
    if (akamaiBrowsePath != null)
    {
      if (servId != null && !servId.equals(""))
      {
        int serverId = Integer.parseInt(servId);
        akamaiBaseUrl = DCUtil.getAkamaiBaseUrl(serverId);
        akamaiBrowsePath = DCUtil.getFinalAkamaiFilePath(akamaiBrowsePath, serverId);
      }
      AkamaiTokensGeneratorUtil akamaiTokenGen = new AkamaiTokensGeneratorUtil();
      logger.info(
          "Filename appended with basePath for which the token will be fetched is:  [ " + akamaiBrowsePath + "]");
      List<TokenUrl> urlList = akamaiTokenGen.getAkamaiTokens(new String[] { akamaiBrowsePath }, akamaiBaseUrl);
      HttpURLConnection connection = null;
      if (urlList != null && urlList.size() > 0)
      {
        String tokenUrl = urlList.get(0).getUrl();
        try
        {
          URL url = new URL(tokenUrl);
          connection = (HttpURLConnection) url.openConnection();
          connection.connect();
          int retCode = connection.getResponseCode();
          if (retCode == HttpURLConnection.HTTP_OK)
          {
            validFlag = true;
          }
          else
          {
            System.out.println("Did not receive HTTP 200 resp. The received resp code is:" + retCode);
            logger.error("Did not receive HTTP 200 resp. The received resp code is:[" + retCode + " ]");
            validFlag = false;
          }
        }
        catch (UnknownHostException excep)
        {
          System.err.println("UnknownHostException: " + excep.getMessage());
        }
        catch (MalformedURLException excep)
        {
          System.err.println("MalformedURLException" + excep.getMessage());
        }
        catch (IOException excep)
        {
          System.err.println("IOException" + excep.getMessage());
        }
        finally
        {
          if (connection != null)
          {
            connection.disconnect();
          }
        }
      }
      else
      {
        System.out.println("Received no URL Tokens from Akamai Tokenizer");
        logger.error("Received no URL Tokens from Akamai Tokenizer");
        validFlag = false;
      }

    }
    else
    {
      validFlag = false;
    }
    Util.writeResponseAsJson(validFlag);
  }

  /**
   * Soft deletes or hard deletes the given package(s); with emptyTrash all soft-deleted packages are deleted.
   */

  @RequestHandlerMethod(url = "deletePackage", requestMethod = RequestMethod.POST)
  public void deletePackage()
  {
    // Deletes the listed packages; softDeletePkg defaults to true. With emptyTrash, the ids come
    // instead from a search limited to deleted packages. Its page size is the client-supplied
    // deletedPackageLstCount, so that count bounds how many are removed. The ids are joined with
    // commas, for example "3,8".
    String packageId = reqUtil.getParameter("packageId");
    String packageName = reqUtil.getParameter("packageName");
    boolean softDeletePkg = reqUtil.getBooleanParameter("softDeletePkg", true);
    boolean emptyTrash = reqUtil.getBooleanParameter("emptyTrash", false);
    Integer deletedPackageLstCount = reqUtil.getIntegerParameter("deletedPackageLstCount", 0);
    List<DCPackage> deletedPckgList;
    if (emptyTrash)
    {
      CVSearchReq dcSearchReq = DCUtil.formBasicPackageRequest();
      SearchParameters showDeletedItemsParam = new SearchParameters();
      showDeletedItemsParam.setParam("SHOW_DELETED_PKGS_ONLY");
      showDeletedItemsParam.setValue("true");
      dcSearchReq.getSearchProcessingInfo().getQueryParams().add(showDeletedItemsParam);
      dcSearchReq.getSearchProcessingInfo().setPageSize(deletedPackageLstCount);
      dcSearchReq.getSearchProcessingInfo().getQueryParams().add(DCSearchUtil.getSearchParameters("RESPONSE_FIELD_LIST", "PKG_ID,PKG_NAME,PKG_STATUS"));
      dcSearchReq.getAdvSearchGrp().getCvSearchKeyword().setKeyword("*");
      CVDownloadCenterResp packagesResp = DCSearchUtil.getSearchRespFromServer(dcSearchReq, false, null, serverBroker);
      deletedPckgList = packagesResp.getSearchResult().getPackages();
      List<String> deletedPckgIdList = new ArrayList<>(deletedPckgList.size());
      deletedPckgList.forEach((deletedPackage) -> {
        deletedPckgIdList.add(deletedPackage.getPackageId().toString());
      });
      packageId = deletedPckgIdList.stream().collect(Collectors.joining(","));
    }
    logger.info("delete request recieved for packageId(s) :[" + packageId + "]");
    // The soft-delete choice becomes a 1/0 flag. For example, ids "3,8" with a soft delete request
    // "?packageId=3,8&softDeletePkg=1".
    String queryParams = "?packageId=" + packageId;
    if (softDeletePkg)
    {
      queryParams += "&softDeletePkg=1";
    }
    else
    {
      queryParams += "&softDeletePkg=0";
    }
    RequestObject reqObj = new RequestObject(getBaseURL() + "deleteDownloadCenterPackage" + queryParams);
    reqObj.setRequestMethod(RequestMethod.GET);
    CVDownloadCenterResp oCVDownloadCenterResp = (CVDownloadCenterResp) serverBroker.getResponse(reqObj,
        CVDownloadCenterResp.class);
    String msgStrLocale = null;
    ClientResp clientResp = new ClientResp();
    // Only the first error is checked. A non-empty error list whose first code is 0 writes a
    // response with neither key. An empty list is treated as success, with the empty-trash or
    // single-delete message.
    if (CVCoreUtil.isNullOrEmpty(oCVDownloadCenterResp.getErrList()) == false)
    {
      List<telnerex.msgs.web.DM2ContentIndexing.Error> errList = oCVDownloadCenterResp.getErrList();
      if (errList.get(0).getErrorCode() > 0)
      {
        String errorCode = "E" + errList.get(0).getErrorCode();
        msgStrLocale = Util.getLocalizedStringForBundle(errorCode, DC_RESOURCE_BUNDLE_NAME, false,
            new Object[] { packageName });
        clientResp.addData("responseStrErr", msgStrLocale);
        logger.info("deletion of package [" + packageName + "] failed with with reason["
            + errList.get(0).getErrorCode() + ".");
      }
    }
    else
    {
      String successCode = emptyTrash ? "dc.trash.empty.success" : "package.deletion.success";
      msgStrLocale = Util.getLocalizedStringForBundle(successCode, DC_RESOURCE_BUNDLE_NAME, false,
          new Object[] { packageName });
      clientResp.addData("responseStrSuccess", msgStrLocale);
      logger.info("deletion of package was successful.");
    }
    Util.writeResponseAsJson(clientResp);
  }

  /**
   * Sorts in place, ascending by the description parsed as an integer. Descriptions "10" and "2"
   * therefore order as 2 and then 10, whereas a string sort would put "10" first. A non-numeric
   * description throws NumberFormatException to the caller.
   */
  private void sortDCLookupEntityByDescription(List<DCLookupEntity> dcLookUpEntities)
  {

    Collections.sort(dcLookUpEntities, new Comparator<DCLookupEntity>()
    {
      @Override
      public int compare(final DCLookupEntity dcLookUpEntity1, final DCLookupEntity dcLookUpEntity2)
      {
        Integer description1 = Integer.parseInt(dcLookUpEntity1.getDescription());
        Integer description2 = Integer.parseInt(dcLookUpEntity2.getDescription());
        return description1.compareTo(description2);
      }
    });
  }

  @RequestHandlerMethod(url = "getDCUserEntities", requestMethod = RequestMethod.GET)
  public void getDCUserEntities() throws Exception
  {
    // The keyword arrives URI-encoded and is decoded before the lookup. exactMatch defaults to
    // false, which gives suggestion-style matching.
    String keyword = UriUtil.decodeURIComponent(reqUtil.getParameter("keyword"));
    boolean exactMatch = reqUtil.getBooleanParameter("exactMatch", false);
    ClientResp resp = new ClientResp();
    DCUserEntities dcUserEntities = service.getDCUserEntities(keyword, exactMatch);

    resp.addData("suggestions", dcUserEntities);
    Util.writeResponseAsJson(resp);
  }

  @RequestHandlerMethod(url = "getDCEntitiesById", requestMethod = RequestMethod.GET)
  public void getDCEntitiesById() throws Exception
  {
    Integer entityId = reqUtil.getIntegerParameter("entityId",0);
    String entityType = reqUtil.getParameter("entityType");
    DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
    ClientResp resp = new ClientResp();
    // Only the entityType text "cateogry" (any case) is handled; other values return an empty
    // response. Every category with the matching id is written under the same key, so the last
    // match wins. The cache must be populated here.
    if (entityType != null && (entityType.equalsIgnoreCase("cateogry")))
    {
      List<DCLookupEntity> categories = packDetailsResp.getCategories();
      for (DCLookupEntity category: categories)
      {
        if (entityId.equals(category.getId()))
        {
          resp.addData("editCategory", category);
        }
      }
    }
    Util.writeResponseAsJson(resp);
  }

  @RequestHandlerMethod(url = "saveDCEntityProperties.do", requestMethod = RequestMethod.POST)
  public void handleSaveEntityProperties(@ReqParam int entityType, @ReqParam int entityId, HttpServletRequest request, HttpServletResponse response) {
    ClientResp resp = new ClientResp();
    // entityType is an index into DCEntityType.values() in declaration order. For example, 1
    // selects the second constant. Out-of-range values get an error response instead of an
    // ArrayIndexOutOfBoundsException.
    if (entityType < 0 || entityType >= DCEntityType.values().length)
    {
      resp.setErrorResponse();
    }
    else
    {
      DCEntityType type = DCEntityType.values()[entityType];
      DCEntityProperties props = new DCEntityProperties();
      int displayOrder = reqUtil.getIntegerParameter("displayOrder", 0);
      String colorCode = reqUtil.getParameter("colorCode", "");
      String categoryIcon = reqUtil.getParameter("categoryIcon", "");
      String iconLarge = reqUtil.getParameter("iconLarge", "");
      String packageDefaultIcon = reqUtil.getParameter("packageDefaultIcon", "");
      String internalName = reqUtil.getParameter("internalName", "");
      boolean installable = reqUtil.getBooleanParameter("installable", false);
      boolean showInStore = false;
      // showInStore defaults to true for subcategories and false otherwise. An explicit request
      // parameter overrides either default.
      if (type == DCEntityType.SubCategory)
      {
         showInStore = true;
      }
      showInStore = reqUtil.getBooleanParameter("showInStore", showInStore);

      props.setDisplayOrder(displayOrder);
      props.setColorCode(colorCode);
      // The form names differ from the property names: packageDefaultIcon is stored as the icon,
      // and categoryIcon as the small icon.
      props.setIcon(packageDefaultIcon);
      props.setIconSmall(categoryIcon);
      props.setInternalName(internalName);
      props.setInstallable(installable);
      props.setShowInStore(showInStore);
      props.setIconLarge(iconLarge);

      boolean status = service.saveEntityProperties(entityId, type, props);
      if (status)
      {
        resp.setSuccessResponse();
      }
      else
      {
        resp.setErrorResponse();
      }
    }
    Util.writeResponseAsJson(resp);
  }

  @RequestHandlerMethod(url = "getDCEntityProperties.do", requestMethod = RequestMethod.GET)
  public void handleGetEntityProperties(@ReqParam int entityType, @ReqParam int entityId) {
    ClientResp resp = new ClientResp();
    // Uses the same index check as the save handler, so an out-of-range entityType returns an
    // error response rather than throwing.
    if (entityType < 0 || entityType >= DCEntityType.values().length)
    {
      resp.setErrorResponse();
    }
    else
    {
      DCEntityType type = DCEntityType.values()[entityType];
      List<DCLookupEntity> props = service.getEntityProps(type, entityId);
      resp.addData("props", props);
    }
    Util.writeResponseAsJson(resp);
  }
}
