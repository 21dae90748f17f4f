/*
 * Applies a license to a remote commcell by turning it into a command file and uploading it for
 * that commcell. remoteApplyLic drives the flow. getCommCellDetails reads the commcell from the
 * cloud database, and generateTaskID registers a request through createCloudRequest and returns
 * its id. createReqXML nests the license inside a command template, updateCloudRequest attaches
 * the commcell GUID to the request, createFile writes the XML to disk and fileUploads posts it.
 * Each database helper opens its own manager and closes the current connection in finally, so no
 * connection is shared between calls. Database and upload failures surface as RuntimeException
 * with a generic message, and the cause is logged.
 */
package telnerex.web.licensegenerator;

import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.cloudservices.utils.CommcellDetails;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Instances look up CVConfig, LoginContext and ServerBroker through CVCoreUtil when they are
 * constructed. The templates below use $name$ placeholders that are filled with String.replace,
 * which replaces every occurrence.
 */
public class RemoteApplyLicUtility {

    private static final Logger logger = LoggerFactory.getLogger(RemoteApplyLicUtility.class);
    private String GL_USER_EMAIL = "GL_USER_EMAIL";
    /**
     * The outer envelope. createReqXML leaves $CloudServices Request ID$ in place, and
     * remoteApplyLic fills it later with the id from generateTaskID.
     */
    private String XML_TEMPLATE = "<CVGui_MetricsServiceCommandRequest requestId=\"$CloudServices Request ID$\">$tasks$</CVGui_MetricsServiceCommandRequest>";
    private String TASK_TEMPLATE = "<tasks taskId=\"$taskId$\" xmlString=\"$xmlString$\">$client$</tasks>";
    /**
     * Inserted through $client$, so the $clientName$ placeholder survives into the final XML and
     * is replaced only once the commcell name is known.
     */
    private String client = "<client clientId=\"2\" clientName=\"$clientName$\"/>";
    /**
     * The attributes are single-quoted, and licXML is escaped with escapeXml before insertion, so
     * quotes and angle brackets in the license stay inside the attribute.
     */
    private String QOPERATION_XML_TEMPLATE = "<TMMsg_ApplyLicenseReq releaseId='$releaseId$' licKey='$licKey$' licXML='$licXML$'></TMMsg_ApplyLicenseReq>";
    private String DATANAME_CSGUID = "CommServGUID";
    /**
     * These constants are passed positionally, in this order, as the trailing numeric arguments of
     * the CreateCloudRequest procedure in createCloudRequest.
     */
    private int SP_PHASEID_VAL = 1;
    private int SP_SUB_PHASEID_VAL = 1;
    private int SP_REQUEST_STATUS_ID_VAL = 6;
    private int SP_PHASE_STATUS_ID_VAL = 1;
    private int SP_SUBPHASE_STATUS_ID_VAL = 1;
    private int SP_PRIORITY_VAL = 0;
    private int SP_ATTR_VAL = 0;
    private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
    private LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
    protected ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class); 

    /**
     * The steps must run in this order: the request id from generateTaskID feeds the XML, the GUID
     * update and the file name, and the file must exist before it is uploaded. Any failure up to
     * and including the upload ends the method with an exception; the archive step only logs its
     * failure.
     */
    public void remoteApplyLic(String licXML, Document licDoc, String commCellID) throws Throwable, Exception {
        CommcellDetails commDetails = getCommCellDetails(commCellID);
        int taskID = generateTaskID(commDetails);
        String xml = createReqXML(licXML, licDoc);
        // For request id 4711 the envelope becomes requestId="4711".
        xml = xml.replace("$CloudServices Request ID$", "" + taskID);
        xml = xml.replace("$clientName$", commDetails.getCommcellname());

        //updating request data in cloud servies db case id
        updateCloudRequest(taskID, DATANAME_CSGUID, commDetails.getGuid());

        // create request xml file
        String dest = createFile(taskID, xml);
        // fileUploads takes a list of paths, and this single-element list produces the part
        // uploaded0 plus the timestamp part.
        List<String> fl = new ArrayList<String>();
        fl.add(dest);

        // upload file to cloud file
        String uploadFolderName = commDetails.getCommCellHexID();
        try {
            // The commcell id is appended with &, so the configured URL already carries a query
            // string. The folder is the hexadecimal commcell id, for example 255 gives FF.
            String url = cvConfig.getGatherLogRemoteTroubleShootingUploadUrl() + "&commcellID=" + uploadFolderName;
            HashMap<String, String> respMap = fileUploads(fl, url, true);
            // fileUploads returns null only when building or sending the request threw. Otherwise
            // the map always holds a success entry of true or false.
            if (respMap != null) {
                if (respMap.get("success").equalsIgnoreCase("false")) {
                    logger.error(respMap.get("MesgStr"));
                    throw new RuntimeException("Proactive RequestId: [" + taskID + "] - Unable to upload file.");
                }
            } else {
                throw new RuntimeException("Proactive RequestId: [" + taskID + "] - Unable to upload file.");
            }
        } catch (Exception ex) {
            logger.error("Proactive RequestId: [" + taskID + "] - Unable to upload file.", ex);
            throw new RuntimeException("Proactive RequestId: [" + taskID + "] - Unable to upload file.");
        }
        // call to archive license
        String archieveLicenseEnabled = LicenseUtils.getConfigProperty("enableArchiveLicense");
        if (archieveLicenseEnabled != null && archieveLicenseEnabled.equalsIgnoreCase("true")) {
            ArchiveLicense acrh = new ArchiveLicense();
            if (!acrh.uploadFileToEDC(new File(dest), commDetails.getCommCellHexID(), LicenseUtils.getCCGuidFromLicenseFile(licDoc))) {
                logger.error("license does not got archived");
            }
        }
    }

    /**
     * Writes the envelope under <reportsDir>/exported. If that folder cannot be created, the file
     * goes into the reports directory itself. An existing file for the same task id is
     * overwritten.
     */
    private String createFile(int taskID, String xml) throws IOException {
        File reportRootParent = new File(cvConfig.getReportsDir());
        File reportRootDir = new File(reportRootParent, "exported");
        if (!reportRootDir.exists()) {
            if (!reportRootDir.mkdirs()) {
                logger.error("Remote License RequestId: [" + taskID + "] - Unable to create Reports folder: " + reportRootDir.getAbsolutePath());
                reportRootDir = reportRootParent;
            }
        }        
        // The directory and file name are joined with a backslash, for example task 4711 gives
        // ...exported\proactivesupporttask_4711.xml. This full path is both uploaded and archived.
        String dest = reportRootDir + "\\proactivesupporttask_" + taskID + ".xml";
        logger.debug("Remote License RequestId: [" + taskID + "] -  XML = " + xml);
        //write xml to file.
        File file = new File(dest);
        FileUtils.writeStringToFile(file, xml, Charset.defaultCharset());
        return dest;
    }

    /**
     * The license text is escaped twice: once into the licXML attribute, and again when the whole
     * inner request becomes the xmlString attribute. A < in the license therefore ends up as
     * &amp;lt; in the final text.
     */
    private String createReqXML(String licXML, Document licDoc) throws Exception, Throwable {
        String qoperationXMl = createQoperationXMl(licXML, licDoc);
        String taskXML = TASK_TEMPLATE;
        taskXML = taskXML.replace("$taskId$", "1"); // always 1
        taskXML = taskXML.replace("$xmlString$", StringEscapeUtils.escapeXml(qoperationXMl));
        taskXML = taskXML.replace("$client$", client);
        String xml = XML_TEMPLATE;
        xml = xml.replace("$tasks$", taskXML);
        return xml;
    }

    /**
     * Fills the inner apply request with the license key, the adjusted release id and the escaped
     * license text, all read from licDoc and licXML.
     */
    private String createQoperationXMl(String licXML, Document licDoc) throws Throwable {
        //get releaseId 
        String licenseKey = LicenseUtils.getLicenseKey(licDoc);
        int releaseId = Integer.parseInt(LicenseUtils.getReleaseIDFromLicenseFile(licDoc));
        // The release id read from the license is lowered by five, for example 24 becomes 19. A
        // non-numeric value throws NumberFormatException to the caller.
        releaseId = 15 + releaseId - 20;
        String qoperationXMlTemplate = QOPERATION_XML_TEMPLATE;
        qoperationXMlTemplate = qoperationXMlTemplate.replace("$releaseId$", "" + releaseId);
        qoperationXMlTemplate = qoperationXMlTemplate.replace("$licKey$", licenseKey);
        qoperationXMlTemplate = qoperationXMlTemplate.replace("$licXML$", StringEscapeUtils.escapeXml(licXML));
        return qoperationXMlTemplate;
    }

    /**
     * Get CommServe Version, customer,gloval customer unique id
     */
    public static CommcellDetails getCommCellDetails(String commCellID) throws Exception {
        // Each row's cells are matched by their trimmed column alias. With several rows the last
        // row's values win, and with no rows no setter runs at all.
        CommcellDetails commcellDetails = new CommcellDetails();
        try {
            CloudDBManager cloudDBManager = new CloudDBManager();
            // only a numeric commcell id may go into the query
            String safeCommCellID = commCellID == null ? null : String.valueOf(Integer.parseInt(commCellID.trim()));
            String query = "select ID, CommServName as commcellname,CommCellID, CustomerName as customername, commcellsurveyservices as enabledservices, commservversion as version, CommServGUID from cf_CommcellIdNameMap where CommCellID=" + safeCommCellID;
            ResultSet rs = cloudDBManager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            for (List<JQGridModel.Cell> row : tableData) {
                for (JQGridModel.Cell cell : row) {
                    switch (cell.getName().trim()) {
                        case "ID":
                            commcellDetails.setCommcelluniqueid(cell.getValue().toString());
                            break;
                        case "commcellname":
                            commcellDetails.setCommcellname(cell.getValue().toString());
                            break;
                        case "customername":
                            commcellDetails.setCustomername(cell.getValue().toString());
                            break;
                        case "version":
                            commcellDetails.setVersion(cell.getValue().toString());
                            break;
                        case "enabledservices":
                            commcellDetails.setServices(cell.getValue().toString());
                            break;
                        case "CommServGUID":
                            commcellDetails.setGuid(cell.getValue().toString());
                            break;
                        case "CommCellID":
                            commcellDetails.setCommcellid(cell.getValue().toString());
                            // The hex id is built here, for example 255 becomes FF. It names the
                            // upload folder and is the commcell value passed to
                            // CreateCloudRequest.
                            int commcellId_int = Integer.parseInt(cell.getValue().toString());

                            commcellDetails.setCommCellHexID(Integer.toHexString(commcellId_int).toUpperCase());
                            break;
                    }
                }
                // Runs after each row's cells have been read. Bit 0x80 of enabledservices sets the
                // proactive flag, for example 130 gives 130 & 128 = 128, so the flag is true.
                int services = Integer.parseInt(commcellDetails.getServices());
                commcellDetails.setProactiveEnabled((services & 0x80) == 0x80);
            }
        } catch (Exception ex) {
            // Any failure, including a parse error in a cell, is rethrown as the same connection
            // error, and the finally block still closes the connection.
            logger.error("exception while getting the commcell details:" + ex.getMessage(), ex);
            commcellDetails.setErrorCode(5);
            throw new RuntimeException("Error: Unable to connect to Cloud data base");
        } finally {
            CloudDBManager.closeCurrentConnection();
        }
        return commcellDetails;
    }

    /**
     * Returns -1 when no RequestType row matches, and only the first row's id when several match.
     * The key is used with LIKE, so % or _ inside it would act as wildcards.
     */
    public int getCloudServicesRequestTypeId(String key) {
        int getReqTypeId = -1;
        try {
            CloudServicesDBManager cloudServicesDBManager = new CloudServicesDBManager();
            String query = "SELECT requestTypeId AS id FROM RequestType WHERE RequestType LIKE '" + escapeSql(key) + "'";
            ResultSet rs = cloudServicesDBManager.executeQuery(query);
            if (rs.next()) {
                getReqTypeId = Integer.parseInt(rs.getObject(1).toString());

            }
        } catch (Exception e) {
            logger.error("Exception while getting request type id from cloud services db.", e);
            throw new RuntimeException("Error: Unable to connect to cloud Services Data Base");
        } finally {
            CloudServicesDBManager.closeCurrentConnection();
        }
        return getReqTypeId;
    }

    /**
     * Call Create Cloud Request to register request in cloud services db and
     * generate request id
     */
    public int generateTaskID(CommcellDetails commcellDetails) throws Exception {
        // An email already in the session is reused. Otherwise getUserEmail fetches and caches it,
        // and a missing or blank email stops the method before any request is created.
        String nsMail = (String) RequestContext.getSession().getAttribute(GL_USER_EMAIL);
        String reqType = "RemoteApplyLic";
        // The type id is read before the email check, so a database failure here is raised even
        // when the email is also missing. A -1 result is passed on unchanged.
        int reqTypeId = getCloudServicesRequestTypeId(reqType);
        if (nsMail == null) { // retrieve email id for this user first time
            nsMail = getUserEmail();
            if (nsMail == null || nsMail.trim().isEmpty()) {
                throw new RuntimeException("No mails provided.");
            }
        }
        String userName = "";
        try {
            // A missing username attribute makes toString throw, and that is only logged. The
            // finally block then substitutes Hi, so the username passed on is never empty.
            userName = RequestContext.getSession().getAttribute("username").toString();
        } catch (Exception ex) {
            logger.warn("unable to get username from session, either you have not loggedin or there is some problem.", ex);
        } finally {
            userName = (userName != null) && !userName.isEmpty() ? userName : "Hi";
        }

        int requestId = createCloudRequest(reqTypeId, commcellDetails.getCommCellHexID(), nsMail, userName);
        return requestId;
    }

    /**
     * Add data to cloud services request id
     */
    public void updateCloudRequest(int cloudRequestID, String dataTye, String data) throws Exception {
        // The procedure returns an error code in column one and a message in column two. Only code
        // 0 counts as success, and an empty result leaves the code at 0.
        CloudServicesDBManager cloudServicesDBManager = new CloudServicesDBManager();
        int errorCode = 0;
        String errorStrng = "";
        try {
            String query = "execute UpdateCloudRequestData  ";
            query += cloudRequestID;
            query += ", '" + escapeSql(dataTye) + "'";
            query += ", '" + escapeSql(data) + "'";
            ResultSet rs = cloudServicesDBManager.executeQuery(query);
            if (rs.next()) {
                errorCode = Integer.parseInt(rs.getObject(1).toString());
                errorStrng = rs.getObject(2).toString();
            }
            logger.info("Code from cloud sp:" + errorCode);
            logger.info("Output String:" + errorStrng);
            if (errorCode != 0) {
                logger.error("RequestId: [" + cloudRequestID + "], Unable to update req. Error code from GatherLogSP:" + errorCode);
                errorCode = 5;
                // This throw is caught below, so callers see the generic update message and the
                // procedure's own text appears only in the log.
                throw new RuntimeException(errorStrng);
            }
        } catch (Exception ex) {
            logger.error("Exception while updating Cloud Request:" + ex.getMessage(), ex);
            throw new RuntimeException("Error : Exception while updating CreateCloudRequest");
        } finally {
            CloudServicesDBManager.closeCurrentConnection();
        }
    }

    /**
     * Builds the CreateCloudRequest call from quoted, escaped text arguments followed by the SP_
     * constants. The username fills three consecutive text arguments.
     */
    public int createCloudRequest(int reqTypeId, String commCellId, String email, String userName) throws Exception {
        CloudServicesDBManager cloudServicesDBManager = new CloudServicesDBManager();
        int errorCode = 0;
        int requestId = 0;
        String errorStrng = "";
        try {
            String query = "execute CreateCloudRequest ";
            query += reqTypeId;
            // commCellId is trimmed before escaping, so a null value throws and is reported as a
            // creation failure.
            query += ", '" + escapeSql(commCellId.trim()) + "'";
            query += ", '" + escapeSql(email) + "'";
            query += ", '" + escapeSql(userName) + "'";
            query += ", '" + escapeSql(userName) + "'";
            query += ", '" + escapeSql(userName) + "'";
            query += ", " + SP_PHASEID_VAL;
            query += ", " + SP_SUB_PHASEID_VAL;
            query += ", " + SP_REQUEST_STATUS_ID_VAL;
            query += ", " + SP_PHASE_STATUS_ID_VAL;
            query += ", " + SP_SUBPHASE_STATUS_ID_VAL;
            query += ", " + SP_PRIORITY_VAL;
            query += ", " + SP_ATTR_VAL;
            query += ", 'Apply license remotely from cloud'";
            ResultSet rs = cloudServicesDBManager.executeQuery(query);
            // The columns are request id, error code and message. An empty result leaves requestId
            // at 0, which is treated as failure.
            if (rs.next()) {
                requestId = Integer.parseInt(rs.getObject(1).toString());
                errorCode = Integer.parseInt(rs.getObject(2).toString());
                errorStrng = rs.getObject(3).toString();
            }
            logger.info("Request ID:" + requestId);
            logger.info("Code from cloud sp:" + errorCode);
            logger.info("Output String:" + errorStrng);
            // Error code -2 is accepted alongside 0 as long as a non-zero request id came back.
            // For example (4711, -2) succeeds, while (0, 0) fails.
            if (requestId == 0 || (errorCode != 0 && errorCode != -2)) {
                logger.error("RequestId: [" + requestId + "], Error code from GatherLogSP:" + errorCode);
                errorCode = 5;
                throw new RuntimeException(errorStrng);
            }
        } catch (Exception ex) {
            logger.error("Exception while creating Cloud Request:" + ex.getMessage(), ex);
            throw new RuntimeException("Error : Exception while creating CreateCloudRequest");
        } finally {
            CloudServicesDBManager.closeCurrentConnection();
        }
        return requestId;
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Calls the user properties endpoint only when the session has no email yet, then stores the
     * first returned user's email in the session, where later calls read it. Any exception, and an
     * empty user list, yields null.
     */
    public String getUserEmail() {
        try {
            if (RequestContext.getSession().getAttribute(GL_USER_EMAIL) == null) {
                StringBuilder userPropUrl = new StringBuilder(cvConfig.getBaseUrl());
                userPropUrl.append("User/");
                // The base URL is joined without adding a slash, giving
                // <baseUrl>User/<userId>?level=BasicProperties.
                userPropUrl.append(loginContext.getUserEntity().getUserId());
                userPropUrl.append("?level=BasicProperties");
                RequestObject userDetailsReqObj = new RequestObject(userPropUrl.toString());
                userDetailsReqObj.setRequestMethod(RequestMethod.GET);
                GetUserPropertiesResponse usersResp = (GetUserPropertiesResponse) serverBroker.getResponse(userDetailsReqObj, GetUserPropertiesResponse.class);
                if (usersResp.getUsers().isEmpty()) {
                    return null;
                } else {
                    RequestContext.getSession().setAttribute(GL_USER_EMAIL, usersResp.getUsers().get(0).getEmail());
                }
            }
            return (String) RequestContext.getSession().getAttribute(GL_USER_EMAIL);
        } catch (Exception localException) {
            logger.error("Exception in getUserEmail: ", localException);
            return null;
        }
    }

    /**
     * Sends all files and an optional timestamp as one multipart POST, then reduces the reply to
     * success and MesgStr entries. It returns null only when building or sending the request
     * throws.
     */
    public static HashMap<String, String> fileUploads(List<String> filesList, String urltoupload, boolean isTimeStampTobeAttached) {
        HashMap<String, String> responseMap = new HashMap<String, String>();
        MultipartEntityBuilder entity = null;
        try {
            entity = MultipartEntityBuilder.create();
            for (int f = 0; f < filesList.size(); f++) {
                final File file = new File(filesList.get(f));
                // Parts are named by their position in the list, for example two files give
                // uploaded0 and uploaded1.
                entity.addPart("uploaded" + f, new FileBody(file));
            }
            if (isTimeStampTobeAttached) {
                // Generate the Current Unix Epoch
                InputStream is = new ByteArrayInputStream(Long.toString(System.currentTimeMillis() / 1000L).getBytes());
                final String fileName = "Timestamp.txt";
                // The timestamp takes the next free index, so with one file it is uploaded1. It
                // holds the current Unix time in seconds as text.
                entity.addBinaryBody("uploaded" + filesList.size(), is, ContentType.APPLICATION_OCTET_STREAM, fileName);
            }
            HttpClient httpClient = HttpClientBuilder.create().build();
            HttpContext httpContext = new BasicHttpContext();
            // A new client and cookie store are created for every call, so no cookies carry over
            // between uploads.
            httpContext.setAttribute(HttpClientContext.COOKIE_STORE, new BasicCookieStore());
            HttpPost httpPost = new HttpPost(urltoupload);
            httpPost.setEntity(entity.build());

            HttpResponse postResponse = httpClient.execute(httpPost, httpContext);
            int upstatuscode = postResponse.getStatusLine().getStatusCode();

            // The whole body is buffered and read before the status is checked, so it is logged
            // for every status code.
            BufferedHttpEntity bentity = new BufferedHttpEntity(postResponse.getEntity());
            InputStreamReader localInputStreamReader = new InputStreamReader(bentity.getContent());
            BufferedReader localBufferedReader = new BufferedReader(localInputStreamReader);
            StringBuilder localStringBuilder = new StringBuilder();
            String str;
            String succ = "false"; // flag indicates response success.
            String msg = "";
            while ((str = localBufferedReader.readLine()) != null) { //loop until entire response gets appended
                localStringBuilder.append(str).append("\n");
            }
            logger.debug("OUTPUT from upload url: " + localStringBuilder);
            if (upstatuscode == 200) {
                try {
                    JSONObject resObj = new JSONObject(localStringBuilder.toString());
                    // Only a 200 reply whose JSON has success set to true counts as success. A
                    // body that is not JSON, or lacks success or errMsg, lands in the catch below
                    // with the generic message.
                    if (resObj.getBoolean("success")) {
                        succ = "true";
                    } else {
                        // When the reply flags an exception, its errMsg is only logged, and the
                        // caller gets a generic text instead.
                        if (resObj.has("exception")) {
                            logger.error("Exception in upload response: " + resObj.getString("errMsg"));
                            msg = "Exception while upload, please contact admin.";
                        } else {
                            msg = resObj.getString("errMsg");
                        }
                    }
                } catch (Exception ex) {
                    logger.error("Exception while converting upload response:[" + localStringBuilder.toString() + "] to json object.", ex);
                    msg = "Exception while upload, please contact admin.";
                }
                logger.debug("Message from uploader: " + localStringBuilder.toString());
            } else {
                // Non-200 codes other than 400 and 500 still return success false, but with an
                // empty message.
                if (upstatuscode == 400) {
                    msg = "Uploader url not found it seems, please contact admin.";
                } else if (upstatuscode == 500) {
                    msg = "Internal Server Error. Please contact administrator.";
                }
            }
            responseMap.put("success", succ);
            responseMap.put("MesgStr", msg);
            return responseMap;
        } catch (FileNotFoundException e) {
            logger.error("File not found to be uploaded.", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ClientProtocolException.", e);
            return null;
        } catch (Exception e) {
            logger.error("Exception:", e);
            return null;
        }
    }
}
