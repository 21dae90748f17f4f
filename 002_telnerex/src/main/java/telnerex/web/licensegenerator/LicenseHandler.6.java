package telnerex.web.licensegenerator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.util.NetworkUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;
import java.io.InputStream;
import java.net.URLEncoder;
import java.sql.ResultSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

@MultiRequestHandler
public class LicenseHandler extends DefaultHandler {

    private static final Logger logger = LoggerFactory
            .getLogger(LicenseHandler.class);

    @Inject
    private RequestUtil reqUtil;

    public JsonArray getLicenseListInfo() throws Throwable {

        String PartNo = "", Type = "", query = "";

        Type = reqUtil.getParameter("Type");
        Type = Type.trim().toUpperCase();

        String Release = reqUtil.getParameter("Release");
        String Oem = reqUtil.getParameter("OEM");
        String Version = "";

        if (Oem.trim().equals("")) {
            Oem = "TelneRex";
        }

        /* Escape single quotes of request values used inside SQL string literals */
        query = "select ReleaseId from LARelease where ReleaseName='"
                + Release.trim().replace("'", "''") + "'";
        logger.debug(query);

        LicenseDBManager manager = new LicenseDBManager();
        ResultSet rs = manager.executeQuery(query);

        List<List<JQGridModel.Cell>> tableData = LicenseUtils
                .convertResultSet(rs);

        logger.debug("" + tableData);

        for (List<JQGridModel.Cell> data : tableData) {
            Version = data.get(0).getValue().toString();
        }

        query = "select PartNumber from LAPArtNumber where PartNumber like 'P_%.0.0' and OemsMaskValue & (select MaskingWeightage from LAOEM where OemName='"
                + Oem.replace("'", "''")
                + "') > 0 and ReleaseStart="
                + Version
                + " and ReleaseEnd=" + Version;
        logger.debug(query);

        manager = new LicenseDBManager();
        rs = manager.executeQuery(query);

        tableData = LicenseUtils.convertResultSet(rs);

        logger.debug("" + tableData);

        for (List<JQGridModel.Cell> data : tableData) {
            PartNo = data.get(0).getValue().toString();
        }

        JsonArray list = new JsonArray();

        if (Type.equals("DEFAULT_PARTNUMBER_BUNDLE")) {
            JsonObject info = new JsonObject();
            info.add("LicenseType", new JsonPrimitive(""));
            info.add("LicenseName", new JsonPrimitive(""));
            info.add("PartNumber", new JsonPrimitive(PartNo.trim()));
            info.add("Quantity", new JsonPrimitive(""));
            list.add(info);
        } else {
            if (Type.equals("DEFAULT BUNDLE")) {
                query = "select LicenseType,LicenseName,PartNumber,"
                        + "isnull((select Quantity from "
                        + "LAPartNumberToLicenseEntity as LPToL where "
                        + "PartNumber='"
                        + PartNo
                        + "' "
                        +

                        "and LPToL.LicenseType=LG.LicenseType "
                        + "and ReleaseStart <= "
                        + Version
                        + " "
                        + "and (ReleaseEnd is NULL or ReleaseEnd >= "
                        + Version
                        + ")),0) as DefaultQuantity from "
                        + "LicenseGroup as LG where LicenseType "
                        + "in (select LicenseType from "
                        + "LAPartNumberToLicenseEntity "
                        + "where PartNumber='"
                        + PartNo
                        + "' "
                        + "and ReleaseStart <= "
                        + Version
                        + " "
                        + "and (ReleaseEnd is NULL or ReleaseEnd >= "
                        + Version
                        + ")) "
                        + "and ReleaseStart <= "
                        + Version
                        + " "
                        + "and (ReleaseEnd is NULL or ReleaseEnd >= "
                        + Version + ")" + " order by LicenseName";
            } else if (Type.equals("ALL APPLICATIONS")) {
                query = "select LG.LicenseType,LG.LicenseName,LG.PartNumber,"
                        + "isnull(PL.Quantity,0) as DefaultQuantity from "
                        + "LicenseGroup LG INNER JOIN  LAPartNumberToLicenseEntity PL "
                        + "on LG.partnumber=PL.partnumber "
                        + "where PL.ReleaseStart <= "
                        + Version
                        + " "
                        + "and (PL.ReleaseEnd is NULL or PL.ReleaseEnd >= "
                        + Version + ")" + " order by LG.LicenseName";
            } else {
                query = "select LG.LicenseType,LG.LicenseName,LG.PartNumber,"
                        + "isnull(PL.Quantity,0) as DefaultQuantity from "
                        + "LicenseGroup LG INNER JOIN  LAPartNumberToLicenseEntity PL "
                        + "on LG.partnumber=PL.partnumber "
                        + "where GroupName='"
                        + Type.replace("'", "''")
                        + "' "
                        + "and PL.ReleaseStart <= "
                        + Version
                        + " "
                        + "and (PL.ReleaseEnd is NULL or PL.ReleaseEnd >= "
                        + Version + ")"
                        + " order by LG.LicenseType";
            }
            logger.debug(query);

            manager = new LicenseDBManager();
            rs = manager.executeQuery(query);

            tableData = LicenseUtils.convertResultSet(rs);

            logger.debug("" + tableData);

            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("LicenseType",
                        new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("LicenseName",
                        new JsonPrimitive(data.get(1).getValue().toString()));
                info.add("PartNumber",
                        new JsonPrimitive(data.get(2).getValue().toString()));
                if (data.get(3).getValue().toString().trim().equals("-1")) {
                    info.add("Quantity", new JsonPrimitive("1"));
                } else {
                    info.add("Quantity",
                            new JsonPrimitive(data.get(3).getValue().toString()));
                }

                list.add(info);
            }
        }

        return list;

    }

    @RequestHandlerMethod(url = "generateNewLicense.do", requestMethod = RequestMethod.GET)
    public void generateNewLicense() throws Throwable {

        initConfigFile();

        try {

            logger.debug("inside generate new license");

            String downloadID = reqUtil.getParameter("licenseparam", "");

            String outputString = RequestContext.getRequest().getSession()
                    .getAttribute(downloadID).toString();

            logger.debug("Download File String=" + outputString);
            Document document = LicenseUtils.parseXmlFile(outputString);

            NodeList nodeLst = document
                    .getElementsByTagName("GenerateResult");
            Integer GenerateResult = Integer.parseInt(nodeLst.item(0)
                    .getTextContent());
            logger.debug("Generate Result=" + GenerateResult.toString());

            nodeLst = document.getElementsByTagName("licenseResponse");
            String licenseResponse = nodeLst.item(0).getTextContent();
            logger.debug("License Response=" + licenseResponse);

            if (!(licenseResponse.trim().equals(""))) {
                String returnXml = LicenseUtils.modifyTokenTags(licenseResponse);

                if (!(returnXml.equalsIgnoreCase("error"))) {
                    licenseResponse = returnXml;
                }
            }

            nodeLst = document.getElementsByTagName("errMsg");
            String errMsg = nodeLst.item(0).getTextContent();
            logger.debug("Error Message=" + errMsg);

            if (!errMsg.equalsIgnoreCase("No Error")
                    && !errMsg.equalsIgnoreCase("null") || GenerateResult
                    .intValue() != 0) {
                errMsg = errMsg.replace("'", "");
                errMsg = errMsg.replace("\"", "");

                RequestContext.getRequest().setAttribute("ERROR_CODE",
                        GenerateResult);
                RequestContext.getRequest().setAttribute("LICENSE_ERROR",
                        errMsg);
                logger.debug("Forwarding to error page");
                logger.debug("ERROR_CODE=" + GenerateResult);
                logger.debug("LICENSE_ERROR=" + errMsg);

                forwardTo("/licensegenerator/error.jsp");

            } else {

                String ServerId = LicenseUtils
                        .getCommCellIdFromLicenseFile(licenseResponse);
                String licenseFileName = LicenseUtils
                        .getLicenseFileName(ServerId);

                byte[] licenseBytes = licenseResponse.getBytes();

                /*
                 * Set the necessary headers in the response and write out the
                 * file
                 */

                HttpServletResponse response = RequestContext.getResponse();

                /*
                 * Set the content type of the HTTP response to a binary
                 * download
                 */
                response.setCharacterEncoding("UTF-8");
                response.setContentType("application/octet-stream");

                /*
                 * Set the header of the HTTP response that specifies the
                 * filename to be downloaded, with the "attachment"
                 * disposition.
                 */

                String alaRfc5987 = "attachment; filename*=UTF-8''"
                        + URLEncoder.encode(licenseFileName, "utf-8").replace(
                                "+", "%20");

                response.setHeader("Content-disposition", alaRfc5987);

                /*
                 * Set the Content-Length of the HTTP response. The content
                 * length is simply the length of the byte array of the file to
                 * be downloaded.
                 */
                response.addHeader("Content-Length",
                        Long.toString(licenseBytes.length));

                /*
                 * Write out the actual bytes of the file to the HTTP response
                 * object. This is done using a ServletOutputStream that is
                 * obtained using the response object.
                 */
                ServletOutputStream outStream = response.getOutputStream();
                logger.debug("Streaming Data to Client: " + licenseBytes.length
                        + " bytes");
                outStream.write(licenseBytes);
                outStream.flush();
                outStream.close();

                String sendEmail = LicenseUtils.getConfigProperty("sendEmail");

                if (!(sendEmail.trim().equalsIgnoreCase("off"))) {
                    logger.debug("Sending license file to the customer email address");

                    String[] userInfo = LicenseUtils.getUserInfo(getServletContext(),getBaseURL());

                    String to = userInfo[0].toString();
                    String name = userInfo[1].toString();
                    LicenseMailer mailer = new LicenseMailer();

                    mailer.sendMail(licenseBytes, to, "generate", name,
                            licenseFileName);
                }

            }

        } catch (Exception e) {

            JsonObject errorObject = new JsonObject();
            errorObject.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(errorObject.toString(), e);
            write(errorObject.toString());

        }

    }

    @RequestHandlerMethod(url = "getConfigDetails.do", requestMethod = RequestMethod.GET)
    public void getConfigDetails() throws Throwable {

        initConfigFile();

        try {
            InputStream fileStream = this.getClass()
                    .getResourceAsStream(
                            "/licensegenerator/SubmitGetConfigInfo.txt");
            String sXML = LicenseUtils.getXmlFileContent(fileStream);
            logger.debug("File Content = " + sXML);

            String xmlInput = sXML;
            logger.debug("xmlInput=" + xmlInput);
            String SOAPAction = "http://tempuri.org/SubmitGetConfigInfo";

            logger.debug(xmlInput);
            logger.debug(SOAPAction);

            String outputString = LicenseUtils.invokeWebService(xmlInput,
                    SOAPAction);
            logger.debug("SOAP Response=" + outputString);

            Document document = LicenseUtils.parseXmlFile(outputString);
            NodeList nodeLst = document
                    .getElementsByTagName("SubmitGetConfigInfoResult");
            String SubmitGetConfigInfoResult = nodeLst.item(0)
                    .getTextContent();
            logger.debug("SubmitGetConfigInfo Result="
                    + SubmitGetConfigInfoResult);

            nodeLst = document.getElementsByTagName("dataXml");
            String dataXml = nodeLst.item(0).getTextContent();
            logger.debug("License Response=" + dataXml);

            nodeLst = document.getElementsByTagName("errMsg");
            String errMsg = nodeLst.item(0).getTextContent();
            logger.debug("Error Message=" + errMsg);

            /* Parse Oem List */
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertXml(
                    dataXml, "LAOEM");

            logger.debug(tableData.toString());

            JsonArray listoem = new JsonArray();

            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getName().toString()
                            .equalsIgnoreCase("OEMId")) {
                        info.add("OemId", new JsonPrimitive(data.get(i)
                                .getValue().toString()));
                    }
                    if (data.get(i).getName().toString()
                            .equalsIgnoreCase("OEMName")) {
                        info.add("OemName", new JsonPrimitive(data.get(i)
                                .getValue().toString()));
                    }
                }
                listoem.add(info);
            }

            JsonObject obj = new JsonObject();
            obj.add("OemList", listoem);

            /* Parse Release List */
            tableData = LicenseUtils.convertXml(dataXml, "LARelease");

            logger.debug(tableData.toString());

            JsonArray listrelease = new JsonArray();

            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getName().toString()
                            .equalsIgnoreCase("ReleaseId")) {
                        info.add("ReleaseId", new JsonPrimitive(data.get(i)
                                .getValue().toString()));
                    }
                    if (data.get(i).getName().toString()
                            .equalsIgnoreCase("ReleaseName")) {
                        info.add("ReleaseName", new JsonPrimitive(data.get(i)
                                .getValue().toString()));
                    }
                }
                listrelease.add(info);
            }
            obj.add("ReleaseList", listrelease);

            String clientIpAddress = NetworkUtil
                    .getClientIpAddr(RequestContext.getRequest());
            logger.debug("Client IP Addresss: " + clientIpAddress);
            obj.add("ClientIP", new JsonPrimitive(clientIpAddress));

            String DVD_License = "";

            DVD_License = LicenseUtils.getConfigProperty("dvdLicense");
            DVD_License = DVD_License.trim();

            obj.add("DVDLicense", new JsonPrimitive(DVD_License));

            obj.add("DefaultOem", new JsonPrimitive("TelneRex".trim()));
            obj.add("DefaultRelease", new JsonPrimitive("11.0.0".trim()));

            String resp = obj.toString();
            logger.debug("json response = " + resp);

            write(resp);
        } catch (Exception e) {
            JsonObject errorObject = new JsonObject();
            errorObject.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(errorObject.toString(), e);
            write(errorObject.toString());
        }
    }

    @RequestHandlerMethod(url = "getPaypalPayment.do", requestMethod = RequestMethod.GET)
    public void getPaypalPayment() throws Throwable {
        initConfigFile();
        try {
            String PAYPAL_PAYMENT = "";

            PAYPAL_PAYMENT = LicenseUtils.getConfigProperty("paypalPayment");

            JsonObject obj = new JsonObject();
            obj.add("PayPalPayment", new JsonPrimitive(PAYPAL_PAYMENT));

            String resp = obj.toString();
            logger.debug("json response = " + resp);

            write(resp);
        } catch (Exception e) {
            JsonObject errorObject = new JsonObject();
            errorObject.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(errorObject.toString(), e);
        
            write(errorObject.toString());
        }
    }

    @RequestHandlerMethod(url = "searchPartNumbers.do", requestMethod = RequestMethod.GET)
    public void searchPartNumbers() throws Throwable {
        initConfigFile();
        try {
            try {
                String Release = reqUtil.getParameter("Release");
                String SearchString = reqUtil.getParameter("SearchString");
                boolean IncludeHigherRelease = reqUtil.getBooleanParameter("IncludeHigherRelease", false);
                String rel = StringUtils.substringBefore(Release, ".");

                /* The release number goes into the SQL unquoted, so only digits are accepted */
                if (rel != null && !StringUtils.isNumeric(rel)) {
                    throw new IllegalArgumentException("Invalid release: " + Release);
                }
                String searchValue = StringUtils.replace(SearchString, "'", "''");

                String query = "";

                query = "select PartNumber,PartNumberName,PartNumberType from PartNumberDetails where ";

                if (!IncludeHigherRelease) {
                    query += "(CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart))))))"
                            + " <= " + rel + " AND ";
                }

                query += "((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd))))))"
                        + " >= "
                        + rel
                        + " OR ReleaseEnd is NULL) AND (PartNumber like '%"
                        + searchValue
                        + "%' OR PartNumberName like '%"
                        + searchValue
                        + "%') order by PartNumberName,PartNumber,PartNumberType";

                LicenseDBManager manager = new LicenseDBManager();
                ResultSet rs = manager.executeQuery(query);

                List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
                logger.debug("" + tableData);

                JsonArray list = new JsonArray();

                for (List<JQGridModel.Cell> data : tableData) {
                    JsonObject info = new JsonObject();
                    info.add("PartNumber",  new JsonPrimitive(data.get(0).getValue().toString()));
                    info.add("PartNumberName",  new JsonPrimitive(data.get(1).getValue().toString()));
                    info.add("PartNumberType",  new JsonPrimitive(data.get(2).getValue().toString()));
                    list.add(info);
                }

                JsonObject obj = new JsonObject();
                obj.add("info", list);

                String resp = obj.toString();
                logger.debug("json response = " + resp);

                write(resp);
            } catch (Exception e) {
                JsonObject errorObject = new JsonObject();
                errorObject.add("error", new JsonPrimitive("" + e.getMessage()));
                logger.error(errorObject.toString(), e);
                write(errorObject.toString());
            }
        } finally {
        }
    }

    @RequestHandlerMethod(url = "searchSkus.do", requestMethod = RequestMethod.GET)
    public void searchSkus() throws Throwable {
        initConfigFile();
        try {
            try {
                String Release = reqUtil.getParameter("Release");
                String SearchString = reqUtil.getParameter("SearchString");
                boolean IncludeHigherRelease = reqUtil.getBooleanParameter("IncludeHigherRelease", false);
                String rel = StringUtils.substringBefore(Release, ".");

                /* The release number goes into the SQL unquoted, so only digits are accepted */
                if (rel != null && !StringUtils.isNumeric(rel)) {
                    throw new IllegalArgumentException("Invalid release: " + Release);
                }
                String searchValue = StringUtils.replace(SearchString, "'", "''");

                String query = "";

                query = "select SKU,SKUName,SKUType,max(Revision) from SKUDetails where "
                        + "(SKU like '%"
                        + searchValue
                        + "%' OR SKUName like '%"
                        + searchValue + "%') and ";

                if (!IncludeHigherRelease) {
                    query += "(CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart))))))"
                            + " <= " + rel + " and ";
                }

                query += "((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd))))))"
                        + " >= "
                        + rel
                        + " OR ReleaseEnd is NULL) group by SKU,SKUName,SKUType";

                logger.debug(query);

                LicenseDBManager manager = new LicenseDBManager();
                ResultSet rs = manager.executeQuery(query);

                List<List<JQGridModel.Cell>> tableData = LicenseUtils
                        .convertResultSet(rs);

                logger.debug("" + tableData);

                JsonArray list = new JsonArray();

                for (List<JQGridModel.Cell> data : tableData) {
                    JsonObject info = new JsonObject();
                    info.add("SKU",
                            new JsonPrimitive(data.get(0).getValue()
                                    .toString()));
                    info.add("SKUName",
                            new JsonPrimitive(data.get(1).getValue()
                                    .toString()));
                    info.add("SKUType",
                            new JsonPrimitive(data.get(2).getValue()
                                    .toString()));
                    info.add("SKURevision",
                            new JsonPrimitive(data.get(3).getValue()
                                    .toString()));
                    list.add(info);
                }

                JsonObject obj = new JsonObject();
                obj.add("info", list);

                String resp = obj.toString();
                logger.debug("json response = " + resp);
                write(resp);
            } catch (Exception e) {
                JsonObject errorObject = new JsonObject();
                errorObject.add("error", new JsonPrimitive("" + e.getMessage()));
                logger.error(errorObject.toString(), e);
                write(errorObject.toString());
            }
        } finally {
        }

    }

    @RequestHandlerMethod(url = "deleteLicense.do", requestMethod = RequestMethod.GET)
    public void deleteExistingLicense() throws Throwable {

        initConfigFile();

        try {

            String CommCellId = reqUtil.getParameter("CommCellId");

            logger.debug("CommCell Id=" + CommCellId);

            if (CommCellId.length() == 10) {
                logger.debug("CommCellId looks like the registration code. Hence license with this Registration Code will be deleted instead of deleting license with this CommCell ID");
            }

            InputStream fileStream = null;
            String SOAPAction = "", deleteResult = "";

            if (CommCellId.length() == 10) {
                fileStream = this.getClass().getResourceAsStream(
                        "/licensegenerator/DeleteLicenseByGuid.txt");
                SOAPAction = "http://tempuri.org/DeleteLicenseByGuid";
                deleteResult = "DeleteLicenseByGuidResult";
            } else {
                fileStream = this.getClass().getResourceAsStream(
                        "/licensegenerator/DeleteLicenseByCommcellId.txt");
                SOAPAction = "http://tempuri.org/DeleteLicenseByCommcellId";
                deleteResult = "DeleteLicenseByCommcellIdResult";
            }

            String sXML = LicenseUtils.getXmlFileContent(fileStream);
            logger.debug("File Content = " + sXML);

            String xmlInput = sXML.replace("varCommCellID", escapeXml(CommCellId));

            logger.debug("xmlInput=" + xmlInput);

            logger.debug(xmlInput);
            logger.debug(SOAPAction);

            String outputString = LicenseUtils.invokeWebService(xmlInput,
                    SOAPAction);

            logger.debug("SOAP Response=" + outputString);

            Document document = LicenseUtils.parseXmlFile(outputString);
            NodeList nodeLst = document
                    .getElementsByTagName(deleteResult);
            String DeleteLicenseResult = nodeLst.item(0)
                    .getTextContent();
            logger.debug("DeleteLicense Result=" + DeleteLicenseResult);

            nodeLst = document.getElementsByTagName("errMsg");
            String errMsg = nodeLst.item(0).getTextContent();
            logger.debug("Error Message=" + errMsg);

            if ((errMsg.equals("null") || errMsg.equals("")) && (DeleteLicenseResult.equalsIgnoreCase("true"))) {
                JsonObject info = new JsonObject();
                info.add("CommCellId", new JsonPrimitive(CommCellId));
                JsonArray list = new JsonArray();
                list.add(info);

                JsonObject obj = new JsonObject();
                obj.add("info", list);

                String resp = obj.toString();
                logger.debug("json response = " + resp);

                write(resp);
            } else {
                JsonObject info = new JsonObject();
                info.add("DeleteLicenseResult", new JsonPrimitive(
                        DeleteLicenseResult));
                info.add("errMsg", new JsonPrimitive(errMsg));
                JsonArray list = new JsonArray();
                list.add(info);

                JsonObject obj = new JsonObject();
                obj.add("error", list);

                String resp = obj.toString();
                logger.debug("json response = " + resp);

                write(resp);
            }

        } catch (Exception e) {
            JsonObject errorObject = new JsonObject();
            errorObject.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(errorObject.toString(), e);
            write(errorObject.toString());

        }

    }

    private static String escapeXml(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

}
