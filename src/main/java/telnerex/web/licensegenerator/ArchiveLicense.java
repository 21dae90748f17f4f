/*
 * Writes license text to a file under the reports folder and uploads it to a share folder on a
 * remote drive service, using the chunked upload of the base handler. The String overload names
 * and writes the file, then hands it to the File overload. That overload asks a remote workflow
 * for the share folder ID, fills the upload parameters and calls sendChunks. getAuthToken logs in
 * once per HTTP session and caches the token, and both the workflow call and the upload header use
 * it. The serverBroker lookup in the File overload must happen before getShareID or getAuthToken
 * sends any request.
 */
package telnerex.web.licensegenerator;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.msgs.web.Workflow.OutputFormat;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.upload.CvServletFileUpload;
import telnerex.web.upload.UploadBaseHandler;
import telnerex.web.upload.UploadProgressListener;
import telnerex.web.upload.UploadTask;

import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Uploads the license file to the edge drive share folder of the CommCell.
 */
  public class ArchiveLicense extends UploadBaseHandler  {
  // 250 MB limit
  private final static long MAXIMUM_REQUEST_SIZE = (long) 250 * 1024 * 1024;
  
  /**
   * getShareID fills {0} and {1} with plain String.replace, not MessageFormat, so the GUID and
   * folder path go into the XML exactly as given.
   */
  private static final String workFlowInput = "<inputs>"+
                                                  "<CommcellGUID>{0}</CommcellGUID>"+
                                                  "<FolderPath>{1}</FolderPath>"+
                                              "</inputs>";
  
  /**
   * Returns false rather than throwing when a step fails; a commCellID that is not a decimal
   * integer or a failed file write is caught and logged here, and the File overload catches its
   * own upload errors.
   */
  public boolean uploadFileToEDC(String fileContent, String commCellID, String csGUID) throws Throwable {
      boolean fileUploadSuccessful = false;
      File file;
      try {
          String licenseFileName = LicenseUtils.getLicenseFileName(commCellID);
          file = createFile(licenseFileName, fileContent);
          // The ID is sent as upper-case hex: commCellID "255" parses to 255, toHexString gives
          // "ff", and the folder name becomes "FF".
          fileUploadSuccessful = uploadFileToEDC(file, Integer.toHexString(Integer.parseInt(commCellID)).toUpperCase(), csGUID);
       } catch (Exception e) {
           logger.error("License File upload failed");
           e.printStackTrace();
       }
    return fileUploadSuccessful;
  }
  
  /**
   * Returns false when no share ID is found or when any step throws; otherwise it returns true
   * once sendChunks returns, whatever status string that gave, which is only logged.
   */
  public boolean uploadFileToEDC(File file, String commCellID, String csGUID) {
      JSONObject returnObject  = new JSONObject();
      UploadTask uploadTask = new UploadTask();
      // serverBroker is set here and read by getShareID and getAuthToken, so this lookup has to
      // come before the share ID request.
      serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
      try {
      String uploadStatus = null;    
      String archieveID = getShareID(csGUID);
  
      // getShareID reports every failure as the string "-1" instead of throwing.
      if (archieveID.equalsIgnoreCase("-1")) {
          return false;
      }
      Hashtable<String, String> uploadParameters = new Hashtable<String, String>();
      CvServletFileUpload upload = new CvServletFileUpload();
      InputStream stream = new FileInputStream(file);
      upload.setHeaderEncoding("UTF-8");
      // Caps the request at 250 * 1024 * 1024 = 262,144,000 bytes; the long cast in the constant
      // is applied before the multiplication.
      upload.setSizeMax(MAXIMUM_REQUEST_SIZE);
      if(logger.isTraceEnabled()) {
          upload.setProgressListener(new UploadProgressListener());
      }
      
      // commCellID is already in hex here; uploadTaskOptionalFileInfo reads it back to build the
      // target folder path, and it also parses archieveID as an int.
      uploadParameters.put("commCellID", commCellID);
      uploadParameters.put("rootPath", RequestContext.getRequest().getServletContext().getRealPath(""));
      uploadParameters.put("fileName", file.getName());
      uploadParameters.put("isFile", "true");
      uploadParameters.put("fileSize", "" + file.length());
      uploadParameters.put("archieveID", archieveID);
      
      logger.debug("Upload Parameters: "+uploadParameters);
      updateUploadTask(uploadParameters, uploadTask);
      // Relies on RequestContext having a current request and session, as the rootPath lookup
      // above does too.
      uploadStatus = sendChunks(stream, uploadTask, RequestContext.getRequest(), RequestContext.getSession());
      returnObject.put("returnCode", uploadStatus);
      } catch (Exception e) {
          e.printStackTrace();
          return false;
      }
      logger.info(returnObject.toString());
      return true;
  }
  
  /**
   * Logs in with the configured archive user and password only when the session holds no token or
   * a blank one. It stores the new token in the session, so later calls in the same session skip
   * the login.
   */
  public String getAuthToken() {
    String licCloudrequestlogintocken = (String) RequestContext.getSession().getAttribute("LICENSE_CLOUDREQUEST_LOGINTOKEN");
    RequestObject reqlogin = null;
    if (licCloudrequestlogintocken == null || licCloudrequestlogintocken.trim().equals("")) {
        CheckCredentialReq loginReq = new CheckCredentialReq();
        loginReq.setUsername(LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_ARCHIVE_USER));
        loginReq.setPassword(LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_ARCHIVE_PASSWORD));
        loginReq.setMode(SiteMode.WebConsole);
        loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);
        // The configured edge drive URL is joined to "Login" with no separator, so the value must
        // end with one; getShareID and getUploadUrl append their paths the same way.
        reqlogin = new RequestObject(LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_EDGE_DRIVE_URL) + "Login", loginReq);
        CheckCredentialResp response = (CheckCredentialResp) serverBroker.getResponse(reqlogin, CheckCredentialResp.class);
        licCloudrequestlogintocken = response.getToken();
        RequestContext.getSession().setAttribute("LICENSE_CLOUDREQUEST_LOGINTOKEN", licCloudrequestlogintocken);
    }  
    return licCloudrequestlogintocken;
}

    /**
     * Writes the data under reportsDir/exported with the default charset, replacing any file of
     * the same name. If that folder is missing and cannot be created, it logs the problem and
     * writes straight into the reports directory.
     */
    private File createFile(String fileName, String data) throws IOException {
      CVConfig cvConfig = (CVConfig)CVCoreUtil.lookup(CVConfig.class);
      File reportRootParent = new File(cvConfig.getReportsDir());
      File reportRootDir = new File(reportRootParent, "exported");
      
      if (!reportRootDir.exists() && !reportRootDir.mkdirs()){
          logger.error("License Request : - Unable to create Reports folder: " + reportRootDir.getAbsolutePath());        
          reportRootDir = reportRootParent;            
      }
      
      String dest = (reportRootDir+"\\"+fileName);
      File file = new File(dest);
      logger.debug(" License Request: License File created" + dest);      
      FileUtils.writeStringToFile(file, data, Charset.defaultCharset());      
      return file;
  }
 
    /**
     * Runs the share folder setup workflow for the given GUID on the License folder and returns
     * the text of the first shareID element in the XML reply. Any failure, including a reply with
     * no shareID, is logged and returned as "-1".
     */
    public String getShareID(String csGUID) {
        try{
         StartWorkflow workflow = new StartWorkflow();
         workflow.setOutputFormat(OutputFormat.XML);
         
         workflow.setOptions(workFlowInput.replace("{0}", csGUID).replace("{1}", "\\Profile Dashboard\\License\\"));
         RequestObject shareIDRequest = new RequestObject(LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_EDGE_DRIVE_URL) + "Workflow/Setup_ShareFolder_CVCloud/Action/Execute?outputonly=true", workflow);
         // The session's cached token is sent as the cookie token, so this call may trigger a
         // login through getAuthToken.
         shareIDRequest.setOverrideCookieToken(getAuthToken());
         shareIDRequest.setAcceptHeader("application/xml");
         String startWorkflowresp = serverBroker.getStringResponseForReq(shareIDRequest);
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         // the response comes from a remote server, so document type declarations are refused
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         DocumentBuilder builder = factory.newDocumentBuilder();
         InputSource src = new InputSource();
         src.setCharacterStream(new StringReader(startWorkflowresp));
         Document doc = builder.parse(src);

         // For a reply such as <r><shareID>42</shareID></r> this returns "42"; when there are
         // several matches only the first is used.
         if (doc.getElementsByTagName("shareID").getLength() > 0) {
             return doc.getElementsByTagName("shareID").item(0).getTextContent();
         } else {
             throw new RuntimeException("Failed to Archive License on edge : Missing ShareID");
         }
         
        }catch(Exception e){
          e.printStackTrace();
          logger.error("Failed to fetch shareID for csGUID: " + csGUID);
          return "-1";
      }
    }

    /**
     * Get the URL of the edge drive share upload
     */
    @Override
    protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
        // Built from the same configured base URL as the login and workflow calls.
        return LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_EDGE_DRIVE_URL) + "drive/share/file";
    }

    @Override
    protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters,UploadTask uploadTask) {
        // Marks the task as a license archive and attaches the session login token, logging in
        // first if no token is cached.
        uploadTask.setArchiveLicense(true);
        uploadTask.setArchiveLicenseLoginToken(getAuthToken());
    }

    @Override
    protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
        // With commCellID "FF" the path is \Profile Dashboard\License\FF, the same folder passed
        // to the workflow in getShareID; archieveID must be a decimal int or parseInt throws.
        uploadTask.setActualFilePath("\\Profile Dashboard\\License\\"+uploadParameters.get("commCellID"));
        uploadTask.setShareFolderId(Integer.parseInt(uploadParameters.get("archieveID")));
        SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity(); 
        // The sync folder entity carries the same ID that was just stored as the share folder ID.
        syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
        uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);
        
        String actualFullPathString = uploadTask.getActualFilePath();
        if (actualFullPathString != null) {
            // Both kinds of separator become the platform one, so on a system that uses '/' the
            // path turns into /Profile Dashboard/License/FF.
            actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
            actualFullPathString = actualFullPathString.replace('/', File.separatorChar);
            uploadTask.setFilePath(actualFullPathString);
        }
    }

    /**
     * Left empty, like the request, metadata and debug hooks below: this upload needs none of
     * them.
     */
    @Override
    protected void uploadTaskUpdate(UploadTask uploadTask) {
    }

    @Override
    protected void setOptionalUploadRequest(UploadTask uploadTask, 
        UploadFileReq request) {
    }

    @Override
    protected boolean isRequestCancelled(UploadTask uploadTask) {
        // Always false, so this upload is never reported as cancelled.
        return false;
    }

    @Override
    protected void setOptionalFileMetaData(UploadTask uploadTask,
        FileMetaData fileMetaData) {
    }

    @Override
    protected void debugHeaderData(ByteArrayInputStream inbuffer, String uuid, int dataLength,
        boolean isEof) {
    }

    @Override
    protected void debugFileData(ByteArrayInputStream inbuffer, int dataLength, boolean isEof) {
    }
}
