/*
 * Handles the license-generation web endpoints. Each one builds or reads a license request,
 * exchanges it with a SOAP service through LicenseUtils, and hands the result to the browser in
 * two steps. The POST endpoints (downloadInformation, previewRequest) do the work, store the
 * result in the HTTP session under a fresh downloadID, and return only that ID as JSON. The GET
 * endpoints (printLicense, downloadLicense, licenseError) later read the session by that ID to
 * show, stream or explain the result. generateLicense instead reads an already stored service
 * reply and streams the license at once. Every endpoint first calls initConfigFile, so the
 * configuration properties exist in the servlet context before LicenseUtils.getConfigProperty is
 * used.
 */
package telnerex.web.licensegenerator;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import telnerex.web.cloud.survey.JQGridModel;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;
import java.math.BigDecimal;
import com.google.gson.JsonArray;
import java.io.ByteArrayInputStream;
import org.xml.sax.InputSource;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.WebReport.CloudMetricsUserReq;
import telnerex.msgs.web.WebReport.CloudMetricsUserResp;
import telnerex.web.cloud.survey.SurveyUtils;
import java.text.NumberFormat;
import java.util.Locale;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.cloudservices.utils.CommcellDetails;

/**
 * Each public method tagged with RequestHandlerMethod is bound to its URL and HTTP method. The
 * only field that keeps state across requests is the lazily built remote-apply utility.
 */
@MultiRequestHandler
public class LicenseHandler extends DefaultHandler {
	
	private static final Logger logger = LoggerFactory.getLogger(LicenseHandler.class);
	
	/**
	 * Supplies the user GUID that prefixes every downloadID, and the user entity whose id is sent
	 * in the payment update.
	 */
	@Inject
	private LoginContext loginContext;
	
	/**
	 * Reads request parameters; the two-argument form returns the given default, here always the
	 * empty string, when a parameter is absent.
	 */
	@Inject
	private RequestUtil reqUtil;


	/**
	 * Loads configuration once per servlet context. A present "LicenceConfiguration" attribute is
	 * taken to mean LicenseUtils.initProperties has already run, so later calls return at once.
	 */
	private void initConfigFile() {
		ServletContext servletContext = RequestContext.getServletContext();

		if (servletContext.getAttribute("LicenceConfiguration") != null) {
			return;
		} else {
			logger.debug("Intializing license config properties...");
			LicenseUtils.initProperties(servletContext);
		}
	}

	/**
	 * Generates a license and leaves the outcome in the session. The client receives only
	 * {downloadID, error}, then calls printLicense or downloadLicense on success, or licenseError
	 * on failure.
	 */
	@RequestHandlerMethod(url = "downloadInformation.do", requestMethod = RequestMethod.POST)
	public void downloadInformation() throws Throwable {
		initConfigFile();
		try {
			logger.debug("generating download information");
			String licenseRequestXML = createLicenseRequest();
			logger.debug("License Request=" + licenseRequestXML);
			// The decoded ServerId parameter is used only for remote apply and archiving; file
			// names come from the server id inside the license itself.
			String commCellID = URLDecoder.decode(reqUtil.getParameter("ServerId", ""), "UTF-8");
			InputStream fileStream = this.getClass().getResourceAsStream("/licensegenerator/GenerateLicense.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);
			// The request XML replaces the varLicenseRequestXML placeholder in the bundled
			// template, which produces the SOAP body sent below.
			String xmlInput = sXML.replace("varLicenseRequestXML", licenseRequestXML);
			logger.debug("xmlInput=" + xmlInput);

			byte[] bytes = xmlInput.getBytes(Charset.forName("UTF-8"));
			xmlInput = new String(bytes);
			final String SOAPAction = "http://tempuri.org/Generate";
			logger.debug("SOAPAction=" + SOAPAction);
			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);

			logger.debug("SOAP Response=" + outputString);
			NodeList nodeLst;
			Document document = LicenseUtils.parseXmlFile(outputString);
			nodeLst = document.getElementsByTagName("GenerateResult");
			// GenerateResult must parse as an integer. A missing tag or non-numeric text throws,
			// and the catch block at the end records code 999.
			Integer GenerateResult = Integer.parseInt(nodeLst.item(0).getTextContent());
			logger.debug("Generate Result=" + GenerateResult.toString());
			nodeLst = document.getElementsByTagName("licenseResponse");
			String licenseResponse = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + licenseResponse);
			Document licDoc = null;
			// Only a non-blank licenseResponse is processed. modifyTokenTags returns the literal
			// "error" when it fails, and the unmodified response is kept in that case.
			if (!licenseResponse.trim().equals("")) {
				String returnXml = LicenseUtils.modifyTokenTags(licenseResponse);
				if (!returnXml.equalsIgnoreCase("error"))
					licenseResponse = returnXml;
				licDoc = LicenseUtils.parseXmlFile(licenseResponse);
				// Boolean.valueOf is true only for "true" in any case, so the empty default leaves
				// remote apply off.
				boolean remoteApply = (Boolean.valueOf(URLDecoder.decode(reqUtil.getParameter("RemoteApply", ""), "UTF-8")));
				if (remoteApply) {
					// The utility is created on first use and reused by later requests on this
					// handler instance.
					if (remoteApplyLicUtility == null) {
						remoteApplyLicUtility = new RemoteApplyLicUtility();
					}
					remoteApplyLicUtility.remoteApplyLic(licenseResponse, licDoc, commCellID);
				}
			}
			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);
			
			// A reply counts as success only when errMsg is "No Error" or "null" (any case) and
			// GenerateResult is 0. For example, errMsg "No Error" with GenerateResult 3 still
			// takes this error branch.
			if ((!errMsg.equalsIgnoreCase("No Error") && !errMsg.equalsIgnoreCase("null"))
					|| GenerateResult != 0) {
				errMsg = errMsg.replace("'", "");
				errMsg = errMsg.replace("\"", "");
			
				// With user GUID "abc" and millis 42, the ID is "abc_42". The main key holds
				// "error", the code goes to "abc_42_ec" and the message to "abc_42_em"; errorPage
				// reads the last two back.
				String downloadID = loginContext.getUserGUID() + "_" + System.currentTimeMillis();
				RequestContext.getRequest().getSession().setAttribute(downloadID, "error");
				String dErrorCode = downloadID + "_ec";
				String dErrorMsg = downloadID + "_em";
				RequestContext.getRequest().getSession().setAttribute(dErrorCode, GenerateResult);
				RequestContext.getRequest().getSession().setAttribute(dErrorMsg, errMsg);
				JsonObject primitive = new JsonObject();
				primitive.add("downloadID", new JsonPrimitive(downloadID));
				primitive.add("error", new JsonPrimitive("true"));
				logger.debug(primitive.toString());
				write(primitive.toString());
			} else {
				// Success path. The file name is derived from the server id read out of the parsed
				// license document.
				String ServerId = LicenseUtils.getCommCellIdFromLicenseFile(licDoc);
				String licenseFileName = LicenseUtils.getLicenseFileName(ServerId);

				byte sb[] = licenseResponse.getBytes();
				// getIndividualLicenses yields one XML string per license. A first element of
				// "error" marks failure, and nothing is emailed in that case.
				ArrayList<String> xmlList = LicenseUtils.getIndividualLicenses(licDoc, licenseResponse);

				if (xmlList.size() > 0 && !xmlList.get(0).equalsIgnoreCase("error")) {
					// A single license is emailed as-is under its own file name, unless the
					// sendEmail property is "off" in any case.
					if (xmlList.size() == 1) {
						String sendEmail = LicenseUtils.getConfigProperty("sendEmail");
						if (!sendEmail.trim().equalsIgnoreCase("off")) {
							logger.debug("Sending license file to the customer email address");
							String userInfo[] = LicenseUtils.getUserInfo(getServletContext(), getBaseURL());
							String to = userInfo[0].toString();
							String name = userInfo[1].toString();
							LicenseMailer mailer = new LicenseMailer();
							mailer.sendMail(sb, to,  "generate", name, licenseFileName);
						}
					} else {
						// Several licenses are zipped in memory, one entry each, named from that
						// license's own server id. The bundle is emailed as LicenseBundle.zip.
						ZipOutputStream zipOut = null;
						ByteArrayOutputStream bos = null;
						bos = new ByteArrayOutputStream();
						zipOut = new ZipOutputStream(bos);

						// Deflater.DEFLATED has the value 8, which is passed here as the
						// compression level.
						zipOut.setLevel(Deflater.DEFLATED);
						for (int i = 0; i < xmlList.size(); i++) {
							sb = xmlList.get(i).getBytes();
							ServerId = LicenseUtils.getCommCellIdFromLicenseFile(xmlList.get(i));
							String fileName = LicenseUtils.getLicenseFileName(ServerId);
							logger.debug("Zipping file: " + fileName);
							ZipEntry entry = new ZipEntry(fileName);
							// The entry size is the uncompressed byte count of this license.
							entry.setSize(sb.length);
							zipOut.putNextEntry(entry);
							logger.debug("Size of this file: " + sb.length + " bytes");
							zipOut.write(sb, 0, sb.length);
							zipOut.closeEntry();
						}

						zipOut.flush();
						// Closing finishes the archive, so bos holds the complete zip before
						// toByteArray is called.
						zipOut.close();

						String sendEmail = LicenseUtils.getConfigProperty("sendEmail");
						if (!sendEmail.trim().equalsIgnoreCase("off")) {
							logger.debug("Sending license file to the customer email address");
							String userInfo[] = LicenseUtils.getUserInfo(getServletContext(), getBaseURL());
							String to = userInfo[0].toString();
							String name = userInfo[1].toString();
							LicenseMailer mailer = new LicenseMailer();
							mailer.sendMail(bos.toByteArray(), to, "generate", name, "LicenseBundle.zip");
						}
					}
				}

				// The session always stores the full licenseResponse, never the zip;
				// downloadLicense splits it again later. Any email has already been sent before
				// the JSON reply is written.
				String downloadID = loginContext.getUserGUID() + "_" + System.currentTimeMillis();
				String downloadFileName = downloadID + "_fn";
				RequestContext.getRequest().getSession().setAttribute(downloadID, licenseResponse);
				RequestContext.getRequest().getSession().setAttribute(downloadFileName, licenseFileName);
				JsonObject primitive = new JsonObject();
				primitive.add("downloadID", new JsonPrimitive(downloadID));
				primitive.add("error", new JsonPrimitive("false"));
				logger.debug(primitive.toString());
				write(primitive.toString());

				// to archive license
				String archieveLicenseEnabled = LicenseUtils.getConfigProperty("enableArchiveLicense");

				// Archiving runs after the JSON reply has been written, so an upload failure is
				// only logged and the client's result stays unchanged.
				if (archieveLicenseEnabled != null && archieveLicenseEnabled.equalsIgnoreCase("true")) {
					if (!new ArchiveLicense().uploadFileToEDC(licenseResponse, commCellID,
							LicenseUtils.getCCGuidFromLicenseFile(licDoc))) {
						logger.error("license does not got archived");
					}
				}

			}
		} catch (Exception e) {
			// Any exception is recorded as "exception" with code 999 and e.toString(). The client
			// still receives a downloadID it can follow to licenseError.
			String downloadID = loginContext.getUserGUID() + "_" + System.currentTimeMillis();
			RequestContext.getRequest().getSession().setAttribute(downloadID, "exception");
			String dErrorCode = downloadID + "_ec";
			String dErrorMsg = downloadID + "_em";
			RequestContext.getRequest().getSession().setAttribute(dErrorCode, 999);
			RequestContext.getRequest().getSession().setAttribute(dErrorMsg, e.toString());
			JsonObject primitive = new JsonObject();
			primitive.add("downloadID", new JsonPrimitive(downloadID));
			primitive.add("error", new JsonPrimitive("true"));
			logger.error(primitive.toString(), e);
			write(primitive.toString());

		}
	}

	/**
	 * Reads the code and message stored under downloadID+"_ec" and "_em", then forwards to
	 * error.jsp with them as the ERROR_CODE and LICENSE_ERROR request attributes. An unknown ID
	 * gives a null attribute, toString throws, and the catch replies with JSON instead.
	 */
	@RequestHandlerMethod(url = "licenseError.do", requestMethod = RequestMethod.GET)
	public void errorPage() throws Throwable {
		initConfigFile();
		try {
			logger.debug("inside error page");
			String downloadID = reqUtil.getParameter("downloadID", "");
			String errorCode = RequestContext.getRequest().getSession().getAttribute(downloadID + "_ec").toString();
			String errorMsg = RequestContext.getRequest().getSession().getAttribute(downloadID + "_em").toString();
			RequestContext.getRequest().setAttribute("ERROR_CODE", errorCode);
			RequestContext.getRequest().setAttribute("LICENSE_ERROR", errorMsg);
			
			logger.debug("Forwarding to error page");
			logger.debug("ERROR_CODE=" + errorCode);
			logger.debug("LICENSE_ERROR=" + errorMsg);
			forwardTo("/licensegenerator/error.jsp");
			
		} catch (Exception e) {
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}

	}

	/**
	 * Returns the XML stored under downloadID as the JSON field LicenseXML. This is either a
	 * generated license or, for preview IDs, the raw request.
	 */
	@RequestHandlerMethod(url = "printLicense.do", requestMethod = RequestMethod.GET)
	public void printLicense() throws Throwable {
		initConfigFile();
		try {
			
			logger.debug("inside print license");
			String downloadID = reqUtil.getParameter("downloadID", "");
			String licenseResponse = RequestContext.getRequest().getSession().getAttribute(downloadID).toString();
			// IDs made by previewRequest begin with "Preview_", which this lowercase test matches,
			// so the request XML is returned unchanged. Other values are encoded with the platform
			// default charset and decoded as UTF-8.
			if(!downloadID.toLowerCase().trim().startsWith("preview")){
				licenseResponse=new String(licenseResponse.getBytes(Charset.defaultCharset()), Charset.forName("UTF-8"));
			}
			JsonObject primitive = new JsonObject();
			primitive.add("LicenseXML", new JsonPrimitive(licenseResponse));
			logger.debug(primitive.toString());
			write(primitive.toString());
			
		} catch (Exception e) {
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Streams the license stored by downloadInformation as an attachment. The stored response is
	 * split again, so the client gets either one file or a zip bundle.
	 */
	@RequestHandlerMethod(url = "downloadLicense.do", requestMethod = RequestMethod.GET)
	public void downloadLicense() throws Throwable {
		initConfigFile();
		try {
			logger.debug("inside download license");
			String downloadID = reqUtil.getParameter("downloadID", "");
			String licenseResponse = RequestContext.getRequest().getSession().getAttribute(downloadID).toString();
			String licenseFileName = RequestContext.getRequest().getSession().getAttribute(downloadID + "_fn").toString();
			ArrayList<String> xmlList = LicenseUtils.getIndividualLicenses(licenseResponse);
			if (xmlList.size() > 0 && !xmlList.get(0).equalsIgnoreCase("error")) {
				// A single license is sent under the file name stored at downloadID+"_fn".
				if (xmlList.size() == 1) {
					licenseResponse = xmlList.get(0);
					byte sb[] = licenseResponse.getBytes();
					HttpServletResponse response = RequestContext.getResponse();
					response.setCharacterEncoding("UTF-8");
					response.setContentType("application/octet-stream");
					// URLEncoder uses form encoding, where space becomes "+". For example, "my
					// lic.xml" becomes "my+lic.xml", then "my%20lic.xml" after the replace, the
					// percent form the filename* parameter expects.
					String attachment = "attachment; filename*=UTF-8''"
							+ URLEncoder.encode(licenseFileName, "utf-8").replace("+", "%20");
					response.setHeader("Content-disposition", attachment);
					// Content-Length is the byte count of the exact array written below.
					response.addHeader("Content-Length", Long.toString(sb.length));
					ServletOutputStream outStream = response.getOutputStream();
					logger.debug("Streaming Data to Client: " + sb.length + " bytes");
					logger.debug(response.toString());
					outStream.write(sb);
					outStream.flush();
					outStream.close();
				} else {
					// Several licenses are zipped the same way as in downloadInformation, with
					// entry names taken from each license's server id. The download name is fixed
					// to LicenseBundle.zip.
					ZipOutputStream zipOut = null;
					ByteArrayOutputStream bos = null;
					bos = new ByteArrayOutputStream();
					zipOut = new ZipOutputStream(bos);

					zipOut.setLevel(Deflater.DEFLATED);
					for (int i = 0; i < xmlList.size(); i++) {
						licenseResponse = xmlList.get(i);
						byte sb[] = licenseResponse.getBytes();
						String ServerId = LicenseUtils.getCommCellIdFromLicenseFile(licenseResponse);
						licenseFileName = LicenseUtils.getLicenseFileName(ServerId);
						logger.debug("Zipping file: " + licenseFileName);
						ZipEntry entry = new ZipEntry(licenseFileName);
						entry.setSize(sb.length);
						zipOut.putNextEntry(entry);
						logger.debug("Size of this file: " + sb.length + " bytes");
						zipOut.write(sb, 0, sb.length);
						zipOut.closeEntry();
					}
					zipOut.flush();
					zipOut.close();
					HttpServletResponse response = RequestContext.getResponse();
					response.setCharacterEncoding("UTF-8");
					response.setContentType("application/octet-stream");
					licenseFileName = "LicenseBundle.zip";
					String attachment = "attachment; filename*=UTF-8''"
							+ URLEncoder.encode(licenseFileName, "utf-8").replace("+", "%20");
					response.setHeader("Content-disposition", attachment);
					// bos.size() is read after close, so it covers the whole finished archive.
					response.addHeader("Content-Length", Long.toString(bos.size()));
					ServletOutputStream outStream = response.getOutputStream();
					logger.debug("Streaming Data to Client: " + bos.size() + " bytes");
					logger.debug(response.toString());
					outStream.write(bos.toByteArray());
					outStream.flush();
					outStream.close();
				}
			} else if (xmlList.get(0).equalsIgnoreCase("error")) {
				JsonObject primitive = new JsonObject();
				primitive.add("error", new JsonPrimitive("" + xmlList.get(1)));
				logger.error(primitive.toString());
				write(primitive.toString());
			}
		} catch (Exception e) {
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Builds the license request without calling the service. The request is stored under a
	 * "Preview_"-prefixed ID with file name "Preview", so printLicense can show the raw XML.
	 */
	@RequestHandlerMethod(url = "previewRequest.do", requestMethod = RequestMethod.POST)
	public void previewRequest() throws Throwable {
		initConfigFile();
		try {
			logger.debug("generating preview of the request");
			String licenseRequestXML = createLicenseRequest();
			logger.debug("License Request=" + licenseRequestXML);
			String downloadID = "Preview_" + loginContext.getUserGUID() + "_" + System.currentTimeMillis();
			String downloadFileName = downloadID + "_fn";
			RequestContext.getRequest().getSession().setAttribute(downloadID, licenseRequestXML);
			RequestContext.getRequest().getSession().setAttribute(downloadFileName, "Preview");
			JsonObject primitive = new JsonObject();
			primitive.add("downloadID", new JsonPrimitive(downloadID));
			primitive.add("error", new JsonPrimitive("false"));
			logger.debug(primitive.toString());
			write(primitive.toString());
		} catch (Exception e) {
			// The failure ID has no Preview_ prefix and uses the same _ec and _em keys as
			// downloadInformation, so licenseError handles it identically.
			String downloadID = loginContext.getUserGUID() + "_" + System.currentTimeMillis();
			RequestContext.getRequest().getSession().setAttribute(downloadID, "exception");
			String dErrorCode = downloadID + "_ec";
			String dErrorMsg = downloadID + "_em";
			RequestContext.getRequest().getSession().setAttribute(dErrorCode, 999);
			RequestContext.getRequest().getSession().setAttribute(dErrorMsg, e.toString());
			JsonObject primitive = new JsonObject();
			primitive.add("downloadID", new JsonPrimitive(downloadID));
			primitive.add("error", new JsonPrimitive("true"));

			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * The licenseparam parameter names a session attribute that holds a whole service reply
	 * (GenerateResult, licenseResponse, errMsg). That reply is judged by the same success rule as
	 * downloadInformation. Failures forward straight to error.jsp; success streams the license
	 * immediately.
	 */
	@RequestHandlerMethod(url = "generateLicense.do", requestMethod = RequestMethod.GET)
	public void generateLicense() throws Throwable {
		initConfigFile();
		try {
			logger.debug("inside generate license");
			// When this property is "ON" in any case, the email uses the "purchase" template and a
			// payment-record update is sent after the download.
			String PAYPAL_PAYMENT = LicenseUtils.getConfigProperty("paypalPayment");
			String downloadID = reqUtil.getParameter("licenseparam", "");
			NodeList nodeLst;
			Document document;
			String outputString = RequestContext.getRequest().getSession().getAttribute(downloadID).toString();
			logger.debug("Download File String=" + outputString);
			document = LicenseUtils.parseXmlFile(outputString);
			nodeLst = document.getElementsByTagName("GenerateResult");
			Integer GenerateResult = Integer.parseInt(nodeLst.item(0).getTextContent());
			logger.debug("Generate Result=" + GenerateResult.toString());
			nodeLst = document.getElementsByTagName("licenseResponse");
			String licenseResponse = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + licenseResponse);

			if (!licenseResponse.trim().equalsIgnoreCase("")) {
				String returnXml = LicenseUtils.modifyTokenTags(licenseResponse);
				if (!returnXml.equalsIgnoreCase("error"))
					licenseResponse = returnXml;
			}

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);
			if ((!errMsg.equalsIgnoreCase("No Error") && !errMsg.equalsIgnoreCase("null"))
					|| GenerateResult != 0) {
				errMsg = errMsg.replace("'", "");
				errMsg = errMsg.replace("\"", "");
				RequestContext.getRequest().setAttribute("ERROR_CODE", GenerateResult);
				RequestContext.getRequest().setAttribute("LICENSE_ERROR", errMsg);
				logger.debug("Forwarding to error page");
				logger.debug("ERROR_CODE=" + GenerateResult);
				logger.debug("LICENSE_ERROR=" + errMsg);
				forwardTo("/licensegenerator/error.jsp");
			} else {
				// Unlike downloadInformation, this path treats the response as one license and
				// never builds a zip.
				String ServerId = LicenseUtils.getCommCellIdFromLicenseFile(licenseResponse);
				String licenseFileName = LicenseUtils.getLicenseFileName(ServerId);

				byte sb[] = licenseResponse.getBytes();

				HttpServletResponse response = RequestContext.getResponse();
				response.setCharacterEncoding("UTF-8");
				response.setContentType("application/octet-stream");
				String alaRfc5987 = "attachment; filename*=UTF-8''"
						+ URLEncoder.encode(licenseFileName, "utf-8").replace("+", "%20");
				response.setHeader("Content-disposition", alaRfc5987);

				response.addHeader("Content-Length", Long.toString(sb.length));
				ServletOutputStream outStream = response.getOutputStream();
				logger.debug("Streaming Data to Client: " + sb.length + " bytes");
				outStream.write(sb);
				outStream.flush();
				outStream.close();
				// Email is sent only after the download has been written and closed.
				String sendEmail = LicenseUtils.getConfigProperty("sendEmail");
				if (!sendEmail.trim().equalsIgnoreCase("off")) {
					logger.debug("Sending license file to the customer email address");
					String userInfo[] = LicenseUtils.getUserInfo(getServletContext(), getBaseURL());
					String to = userInfo[0].toString();
					String name = userInfo[1].toString();
					LicenseMailer mailer = new LicenseMailer();
					if (PAYPAL_PAYMENT.equalsIgnoreCase("ON")){
						mailer.sendMail(sb, to, "purchase", name, licenseFileName);
					}
					else{
						mailer.sendMail(sb, to, "generate", name, licenseFileName);
					}
				}
				
				// Fills the UpdateLicensePayment template: customer id, the escaped GUID
				// parameter, status "Generated" and the server id; every other placeholder becomes
				// "na". The parsed reply fields are only logged.
				if (PAYPAL_PAYMENT.equalsIgnoreCase("ON")) {
					try {
						Integer CustomerID = loginContext.getUserEntity().getUserId();
						String GUID = reqUtil.getParameter("GUID");
						String licenseStatus = "Generated";
						InputStream fileStream = this.getClass()
								.getResourceAsStream("/licensegenerator/UpdateLicensePayment.txt");
						String sXML = LicenseUtils.getXmlFileContent(fileStream);
						logger.debug("File Content = " + sXML);
						sXML = sXML.replace("varType", "modify");
						sXML = sXML.replace("varCustomerId", CustomerID.toString());
						sXML = sXML.replace("varAmount", "na");
						sXML = sXML.replace("varLicenseString", "na");
						sXML = sXML.replace("varGuid", escapeXml(GUID.toString()));
						sXML = sXML.replace("varProtection", "na");
						sXML = sXML.replace("varArchive", "na");
						sXML = sXML.replace("varTransactionId", "na");
						sXML = sXML.replace("varPaymentStatus", "na");
						sXML = sXML.replace("varLicenseStatus", licenseStatus);
						sXML = sXML.replace("varServerId", ServerId.toString());
						String xmlInput = sXML;
						logger.debug("xmlInput=" + xmlInput);
						final String SOAPAction = "http://tempuri.org/UpdateLicensePayment";
						logger.debug(xmlInput);
						logger.debug(SOAPAction);
						outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
						logger.debug("SOAP Response=" + outputString);
						document = LicenseUtils.parseXmlFile(outputString);
						nodeLst = document.getElementsByTagName("UpdateLicensePaymentResponse");
						String UpdateLicensePaymentResponse = nodeLst.item(0).getTextContent();
						logger.debug("UpdateLicensePayment Response=" + UpdateLicensePaymentResponse);
						nodeLst = document.getElementsByTagName("data");
						String data = nodeLst.item(0).getTextContent();
						logger.debug("License Response=" + data);
						nodeLst = document.getElementsByTagName("errMsg");
						String err = nodeLst.item(0).getTextContent();
						logger.debug("Error Message=" + err);
					} catch (Throwable e) {
						logger.error("Something went wrong", e);
					}

				}

			}
		} catch (Exception e) {
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Replaces the five XML special characters with entity references, so that, for example,
	 * "a<b&c" becomes "a&lt;b&amp;c". The builder starts at the input length and grows as entities
	 * are added; a null value throws at value.length().
	 */
	private static String escapeXml(String value) {
		StringBuilder out = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&apos;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Shared by all requests served by this handler instance; downloadInformation creates it on
	 * the first remote apply.
	 */
	private RemoteApplyLicUtility remoteApplyLicUtility = null;


	/**
	 * Build the XML for the license request
	 */
	private String createLicenseRequest() throws Throwable {

		// Defaults for every field of the order. Most are replaced from request parameters below,
		// each with its own fallback. ServerId keeps "0" unless Type is ModifyLicense, and CCGuid,
		// declared later, stays empty unless both serial number and registration code arrive.
		String Oem = "";
		String Release = "";
		String Product = "";
		String Type = "";
		String LicenseType = "";
		String IpAddressType = "";
		String MainIpAddress = "";
		String DrIpAddress = "";
		String Licenses = "";
		String PartNumbers = "";
		String Sku = "";
		String UserAction = "";
		String ServerId = "0";
		String ObtainServerId = "";
		String NFR = "";
		String AWS = "";
		String SyncuplicenseswithCS = "";
		String LicNotes = "";
		String ExpirationDate = "";
		String EvaluationDays = "0";
		String OrderNumber = "";
		String RequestorName = "";
		String RequestorLastName = "";
		String RequestorFirstName = "";
		String CustomerNumber = "";
		String Organization = "";
		String ContactName = "";
		String ContactFirstName = "";
		String ContactLastName = "";
		String ContactAddress = "";
		String PseudoOldIpAddress = "";
		String KeyType = "0";
		String SerialNo = "";
		String RegCode = "";
		String CellCount = "1";
		String InheritedLicenseType = "";
		String ParentGuid = "";
		String SubscriptionBased = "";
		String DisableCMR = "0";

		// Only the value "existing", trimmed and compared ignoring case, has an effect: the
		// generation date and activation key then come from the request instead of the current
		// time and an empty string.
		String preview = URLDecoder.decode(reqUtil.getParameter("Preview", ""), "UTF-8");
		Oem = URLDecoder.decode(reqUtil.getParameter("OEM", ""), "UTF-8");
		Release = URLDecoder.decode(reqUtil.getParameter("Release", ""), "UTF-8");
		// Fixed product name, matched ignoring case against the ProductName column of the product
		// table below to find ProductId.
		Product = "QiNetix";
		Type = URLDecoder.decode(reqUtil.getParameter("Type", ""), "UTF-8");
		LicenseType = URLDecoder.decode(reqUtil.getParameter("LicenseType", ""), "UTF-8");

		KeyType = URLDecoder.decode(reqUtil.getParameter("KeyType", "0"), "UTF-8");

		IpAddressType = URLDecoder.decode(reqUtil.getParameter("IpAddressType", ""), "UTF-8");
		MainIpAddress = URLDecoder.decode(reqUtil.getParameter("MainIpAddress", ""), "UTF-8");
		DrIpAddress = URLDecoder.decode(reqUtil.getParameter("DrIpAddress", ""), "UTF-8");
		ObtainServerId = URLDecoder.decode(reqUtil.getParameter("ObtainServerId", "True"), "UTF-8");

		DisableCMR = URLDecoder.decode(reqUtil.getParameter("DisableCMR", "0"), "UTF-8");
		// The flags default to "No" or "False" strings and are written unchanged as attributes, so
		// whatever text the client sends is passed through as is.
		SubscriptionBased = URLDecoder.decode(reqUtil.getParameter("SubscriptionBased", "No"), "UTF-8");
		NFR = URLDecoder.decode(reqUtil.getParameter("NFR", "False"), "UTF-8");
		AWS = URLDecoder.decode(reqUtil.getParameter("AWS", "False"), "UTF-8");
		SyncuplicenseswithCS = URLDecoder.decode(reqUtil.getParameter("SyncWithCS", "False"), "UTF-8");
		LicNotes = URLDecoder.decode(reqUtil.getParameter("Notes", ""), "UTF-8");
		ExpirationDate = URLDecoder.decode(reqUtil.getParameter("ExpDate", ""), "UTF-8");
		EvaluationDays = URLDecoder.decode(reqUtil.getParameter("EvalDays", "0"), "UTF-8");
		CellCount = URLDecoder.decode(reqUtil.getParameter("CellCount", "1"), "UTF-8");
		OrderNumber = URLDecoder.decode(reqUtil.getParameter("OrderNo", ""), "UTF-8");
		// The trim runs on the value before this extra decode, so spaces that only appear after
		// decoding survive here; the first and last name results are trimmed again after
		// splitting.
		RequestorName = URLDecoder.decode(reqUtil.getParameter("ReqName", "").trim(), "UTF-8");

		// Splits the requestor name on single spaces. The last token is the last name, and all
		// earlier tokens, re-joined with spaces, form the first name. For "Alpha Beta Gamma" the
		// loop builds " Alpha Beta", trimmed below to "Alpha Beta", with "Gamma" as the last name.
		// A one-word name leaves the last name empty. The zero-length branch is reached only for
		// input made solely of spaces, because split drops trailing empty strings.
		String[] names = RequestorName.split(" ");
		if (names.length == 0) {
			RequestorFirstName = "";
			RequestorLastName = "";
		} else if (names.length > 0) {
			if (names.length == 1) {
				RequestorFirstName = names[0];
				RequestorLastName = "";
			} else {
				RequestorLastName = names[names.length - 1];
				for (int n = 0; n < names.length - 1; n++) {
					RequestorFirstName = RequestorFirstName + " " + names[n];
				}
			}
		}

		RequestorFirstName = RequestorFirstName.trim();
		RequestorLastName = RequestorLastName.trim();
		CustomerNumber = URLDecoder.decode(reqUtil.getParameter("CustNo", ""), "UTF-8");
		Organization = URLDecoder.decode(reqUtil.getParameter("Org", ""), "UTF-8");

		ContactName = URLDecoder.decode(reqUtil.getParameter("ContName", ""), "UTF-8");
		// Same split rule for the contact name: the last token becomes the last name and the rest
		// the first name, and a single token leaves the last name empty.
		String[] cnames = ContactName.split(" ");
		if (cnames.length == 0) {
			ContactFirstName = "";
			ContactLastName = "";
		} else if (cnames.length > 0) {
			if (cnames.length == 1) {
				ContactFirstName = cnames[0];
				ContactLastName = "";
			} else {
				ContactLastName = cnames[cnames.length - 1];
				for (int n = 0; n < cnames.length - 1; n++) {
					ContactFirstName = ContactFirstName + " " + cnames[n];
				}
			}
		}

		ContactFirstName = ContactFirstName.trim();
		ContactLastName = ContactLastName.trim();
		ContactAddress = URLDecoder.decode(reqUtil.getParameter("ContAddr", ""), "UTF-8");
		Licenses = URLDecoder.decode(reqUtil.getParameter("Licenses", ""), "UTF-8");
		// Each of the three lists holds semicolon-separated records, and each record is itself
		// comma-separated. A list is only consumed when its parameter is non-empty, so the single
		// empty element that splitting an empty string produces is never read.
		String[] LicenseList = Licenses.split(";");
		PartNumbers = URLDecoder.decode(reqUtil.getParameter("PartNumbers", ""), "UTF-8");
		String[] PartNumberList = PartNumbers.split(";");
		Sku = URLDecoder.decode(reqUtil.getParameter("Sku", ""), "UTF-8");
		String[] SkuList = Sku.split(";");
		InheritedLicenseType = URLDecoder.decode(reqUtil.getParameter("InheritedLicenseType", "0"), "UTF-8");
		ParentGuid = URLDecoder.decode(reqUtil.getParameter("ParentGuid", ""), "UTF-8");
		PseudoOldIpAddress = URLDecoder.decode(reqUtil.getParameter("PseudoOldIpAddress", ""), "UTF-8");
		// NewLicense and ModifyLicense set UserAction; any other Type leaves UserAction empty and
		// ServerId at "0".
		if (Type.equalsIgnoreCase("NewLicense")) {
			UserAction = "NewServerConfig";
		} else if (Type.equalsIgnoreCase("ModifyLicense")) {
			ServerId = URLDecoder.decode(reqUtil.getParameter("ServerId"), "UTF-8");
			// This specific incoming id is replaced by "0" before it is written as CommCellId.
			if (ServerId.trim().equals("4294967295")) {
				ServerId = "0";
			}
			// Any UserAction other than PseudoConfig, compared ignoring case, is treated as a
			// modify request.
			String strUserAction = URLDecoder.decode(reqUtil.getParameter("UserAction", ""), "UTF-8");
			if (strUserAction.equalsIgnoreCase("PseudoConfig"))
				UserAction = "PseudoConfig";
			else
				UserAction = "ModifyServerConfig";
		}
		String CCGuid = "";
		// Both codes are upper-cased before decoding and are only combined when both are
		// non-empty; otherwise CCGuid is written as an empty attribute.
		SerialNo = URLDecoder.decode(reqUtil.getParameter("SerialNo", "").toUpperCase(), "UTF-8");
		RegCode = URLDecoder.decode(reqUtil.getParameter("RegCode", "").toUpperCase(), "UTF-8");

		if (!SerialNo.equals("") && !RegCode.equals("")) {

			SerialNo = SerialNo.replace("-", "").replace(" ", "");
			RegCode = RegCode.replace("-", "").replace(" ", "");
			CCGuid = SerialNo.concat(RegCode);
			// Dashes are inserted at offsets counted from the end of the growing string, so the
			// tail groups are always 12, 4, 4 and 4 characters and everything before them forms
			// the first group. With 32 characters the offsets are 8, then 13, 18 and 23, giving an
			// 8-4-4-4-12 layout. A combined string shorter than 24 characters gives a negative
			// offset, and insert throws StringIndexOutOfBoundsException.
			CCGuid = new StringBuilder(CCGuid).insert(CCGuid.length() - 24, "-").toString();
			CCGuid = new StringBuilder(CCGuid).insert(CCGuid.length() - 20, "-").toString();
			CCGuid = new StringBuilder(CCGuid).insert(CCGuid.length() - 16, "-").toString();
			CCGuid = new StringBuilder(CCGuid).insert(CCGuid.length() - 12, "-").toString();
		}
		String licenseRequest = "";
		// The template is sent exactly as read from the classpath resource; no request parameter
		// is placed into it.
		InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/SubmitGetConfigInfo.txt");
		String sXML = LicenseUtils.getXmlFileContent(fileStream);
		logger.debug("File Content = " + sXML);
		String xmlInput = sXML;
		logger.debug("xmlInput=" + xmlInput);
		String SOAPAction = "http://tempuri.org/SubmitGetConfigInfo";
		logger.debug(xmlInput);
		logger.debug(SOAPAction);
		String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
		logger.debug("SOAP Response=" + outputString);

		// Getting the XML data inside the SOAP Response tag
		Document document = LicenseUtils.parseXmlFile(outputString);
		// The three result tags are read by their first occurrence only, so each must be present
		// in the reply or item(0) yields null.
		NodeList nodeLst = document.getElementsByTagName("SubmitGetConfigInfoResult");

		String SubmitGetConfigInfoResult = nodeLst.item(0).getTextContent();
		logger.debug("SubmitGetConfigInfo Result=" + SubmitGetConfigInfoResult);

		nodeLst = document.getElementsByTagName("dataXml");

		String dataXml = nodeLst.item(0).getTextContent();
		logger.debug("License Response=" + dataXml);

		nodeLst = document.getElementsByTagName("errMsg");

		// errMsg is only logged; a non-empty value does not stop the order from being built.
		String errMsg = nodeLst.item(0).getTextContent();
		logger.debug("Error Message=" + errMsg);

		// dataXml carries several tables. It is converted three times with different table names
		// to get the OEM, release and product rows, each row being a list of named cells.
		List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertXml(dataXml, "LAOEM");

		logger.debug(tableData.toString());

		String OemId = "";
		// Within a row, the id cell must come before the name cell: omid is filled when the id is
		// seen and copied to OemId when the name matches. If several rows match, the last one
		// wins. For a row with OEMId "7" followed by an OEMName equal to the requested OEM, OemId
		// becomes "7".
		for (List<JQGridModel.Cell> data : tableData) {
			String omid = "";
			for (int i = 0; i < data.size(); i++) {
				if (data.get(i).getName().toString().equalsIgnoreCase("OEMId")) {
					omid = data.get(i).getValue().toString();
				}
				if (data.get(i).getName().toString().equalsIgnoreCase("OEMName")) {
					if (data.get(i).getValue().toString().equalsIgnoreCase(Oem)) {
						OemId = omid;
					}
				}
			}

		}

		logger.debug(OemId);

		// When no OEM name matched, both the id and the name are replaced with fixed defaults, so
		// the order never carries an empty OEMId.
		if (OemId.trim().equals("")) {
			OemId = "1";
			Oem = "TelneRex";
		}

		tableData = LicenseUtils.convertXml(dataXml, "LARelease");
		logger.debug(tableData.toString());

		String ReleaseId = "";
		// Same id-then-name scan as for OEMs. Here an unmatched release leaves ReleaseId empty,
		// and the empty value is written to both ReleaseId and GeneratorVersion.
		for (List<JQGridModel.Cell> data : tableData) {
			String relid = "";
			for (int i = 0; i < data.size(); i++) {
				if (data.get(i).getName().toString().equalsIgnoreCase("ReleaseId")) {
					relid = data.get(i).getValue().toString();
				}
				if (data.get(i).getName().toString().equalsIgnoreCase("ReleaseName")) {
					if (data.get(i).getValue().toString().equalsIgnoreCase(Release)) {
						ReleaseId = relid;
					}
				}
			}

		}

		logger.debug(ReleaseId);

		// Major part of the release: "11.20" gives "11", and a value with no dot is returned whole
		// by StringUtils. It is only passed on to getNewSKUItem.
		String rel = StringUtils.substringBefore(Release, ".");

		tableData = LicenseUtils.convertXml(dataXml, "LAProduct");
		logger.debug(tableData.toString());

		String ProductId = "";
		// Same scan for the product table, searching for the fixed Product value.
		for (List<JQGridModel.Cell> data : tableData) {
			String prodid = "";
			for (int i = 0; i < data.size(); i++) {
				if (data.get(i).getName().toString().equalsIgnoreCase("ProductId")) {
					prodid = data.get(i).getValue().toString();
				}
				if (data.get(i).getName().toString().equalsIgnoreCase("ProductName")) {
					if (data.get(i).getValue().toString().equalsIgnoreCase(Product)) {
						ProductId = prodid;
					}
				}
			}

		}

		logger.debug(ProductId);

		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = docFactory.newDocumentBuilder();

		// root elements
		Document doc = docBuilder.newDocument();
		// Root of the order. Element order in the output follows the appendChild calls:
		// GenerationDate, LACustomers, LAServerHistory, then the optional LAPartNumbers and
		// LASKUs, and LicenseKey last.
		Element rootElement = doc.createElement("TelneRexOEMOrder");
		doc.appendChild(rootElement);
		// One Attr variable is reused for every attribute; each createAttribute returns a fresh
		// node, so the reuse does not link attributes together.
		Attr attr = null;
		attr = doc.createAttribute("CellCount");
		attr.setValue(CellCount);
		rootElement.setAttributeNode(attr);

		Element LAServerInfo = doc.createElement("LAServerInfo");
		rootElement.appendChild(LAServerInfo);

		attr = doc.createAttribute("Type");
		attr.setValue(Type);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("UserAction");
		attr.setValue(UserAction);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("CommCellId");
		attr.setValue(ServerId);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("ProductId");
		attr.setValue(ProductId);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("Product");
		attr.setValue(Product);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("OEMId");
		attr.setValue(OemId);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("OEM");
		attr.setValue(Oem);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("ReleaseId");
		attr.setValue(ReleaseId);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("Release");
		attr.setValue(Release);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("ObtainServerId");
		attr.setValue(ObtainServerId);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("NFR");
		attr.setValue(NFR);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("AWS");
		attr.setValue(AWS);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("SyncuplicenseswithCS");
		attr.setValue(SyncuplicenseswithCS);
		LAServerInfo.setAttributeNode(attr);

		// ServerStatus is always written as "0".
		attr = doc.createAttribute("ServerStatus");
		attr.setValue("0");
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("CCGuid");
		attr.setValue(CCGuid);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("SubscriptionBased");
		attr.setValue(SubscriptionBased);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("DisableCMR");
		attr.setValue(DisableCMR);
		LAServerInfo.setAttributeNode(attr);

		// Current local time as month/day/year with a 24-hour clock. It is replaced by the
		// request's GenerationDate when previewing an existing license.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		Date date = new Date();
		String generationdate = dateFormat.format(date);
		Element GenerationDate = doc.createElement("GenerationDate");
		LAServerInfo.appendChild(GenerationDate);
		if (preview.trim().equalsIgnoreCase("existing")) {
			generationdate = URLDecoder.decode(reqUtil.getParameter("GenerationDate", ""), "UTF-8");
		}
		attr = doc.createAttribute("Date");
		attr.setValue(generationdate);
		GenerationDate.setAttributeNode(attr);

		attr = doc.createAttribute("InheritedLicenseType");
		attr.setValue(InheritedLicenseType);
		LAServerInfo.setAttributeNode(attr);

		attr = doc.createAttribute("ParentGuid");
		attr.setValue(ParentGuid);
		LAServerInfo.setAttributeNode(attr);

		Element LACustomers = doc.createElement("LACustomers");
		LAServerInfo.appendChild(LACustomers);

		attr = doc.createAttribute("CustomerNumber");
		attr.setValue(CustomerNumber);
		LACustomers.setAttributeNode(attr);

		attr = doc.createAttribute("Organization");
		attr.setValue(Organization);
		LACustomers.setAttributeNode(attr);

		attr = doc.createAttribute("ContactFirstName");
		attr.setValue(ContactFirstName);
		LACustomers.setAttributeNode(attr);

		attr = doc.createAttribute("ContactLastName");
		attr.setValue(ContactLastName);
		LACustomers.setAttributeNode(attr);

		attr = doc.createAttribute("ContactAddress");
		attr.setValue(ContactAddress);
		LACustomers.setAttributeNode(attr);

		// The customer Notes element is always empty; the user-entered notes go to the history
		// Notes element instead.
		Element Notes = doc.createElement("Notes");
		Text text = doc.createTextNode("");
		Notes.appendChild(text);
		LACustomers.appendChild(Notes);

		Element LAServerHistory = doc.createElement("LAServerHistory");
		LAServerInfo.appendChild(LAServerHistory);

		attr = doc.createAttribute("LicenseType");
		attr.setValue(LicenseType);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("KeyType");
		attr.setValue(KeyType);
		LAServerHistory.setAttributeNode(attr);

		// ActionDate, OrderDate and LicenseKey on the history element are always empty, and
		// ActionSource and GenMethod are fixed strings.
		attr = doc.createAttribute("ActionDate");
		attr.setValue("");
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("ActionSource");
		attr.setValue("CvGenerator");
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("RequestorLastName");
		attr.setValue(RequestorLastName);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("RequestorFirstName");
		attr.setValue(RequestorFirstName);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("GenMethod");
		attr.setValue("Web");
		LAServerHistory.setAttributeNode(attr);

		// GeneratorVersion carries the same looked-up ReleaseId as the ReleaseId attribute.
		attr = doc.createAttribute("GeneratorVersion");
		attr.setValue(ReleaseId);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("IpAddressType");
		attr.setValue(IpAddressType);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("MainIpAddress");
		attr.setValue(MainIpAddress);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("DrIpAddress");
		attr.setValue(DrIpAddress);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("PseudoOldIpAddress");
		attr.setValue(PseudoOldIpAddress);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("EvaluationDays");
		attr.setValue(EvaluationDays);
		LAServerHistory.setAttributeNode(attr);

		// Only the separator changes: a month/day/year value with slashes becomes the same fields
		// joined by dashes. SimpleDateFormat is lenient by default, so out-of-range fields roll
		// over; text that cannot be parsed throws ParseException.
		if (!ExpirationDate.trim().equals("")) {
			DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
			DateFormat targetFormat = new SimpleDateFormat("MM-dd-yyyy");

			Date newDate = originalFormat.parse(ExpirationDate);

			ExpirationDate = targetFormat.format(newDate);
		}

		attr = doc.createAttribute("ExpirationDate");
		attr.setValue(ExpirationDate);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("OrderNumber");
		attr.setValue(OrderNumber);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("OrderDate");
		attr.setValue("");
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("LicenseKey");
		attr.setValue("");
		LAServerHistory.setAttributeNode(attr);

		// Index 1 of the returned array is split as a full name and index 2 is written as the
		// login id, so the array must hold at least three entries.
		String[] UserInfo = LicenseUtils.getUserInfo(getServletContext(), getBaseURL());

		String fullname = UserInfo[1].toString();
		String loginid = UserInfo[2].toString();

		// The first token plus every middle token form the first name, and the last token is the
		// last name. "Alpha Beta Gamma" gives "Alpha Beta" and "Gamma", while a single token gives
		// an empty last name. Unlike the requestor split, these results are not trimmed.
		String[] name = fullname.split(" ");

		String firstname = "";
		String lastname = "";
		if (name.length > 0) {
			firstname = name[0];
			for (int i = 1; i < name.length - 1; i++) {
				firstname = firstname + " " + name[i];
			}

		}

		if (name.length > 1) {
			lastname = name[name.length - 1];
		}

		attr = doc.createAttribute("UserLastName");
		attr.setValue(lastname);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("UserFirstName");
		attr.setValue(firstname);
		LAServerHistory.setAttributeNode(attr);

		attr = doc.createAttribute("UserLogIn");
		attr.setValue(loginid);
		LAServerHistory.setAttributeNode(attr);

		Element HistoryNotes = doc.createElement("Notes");
		text = doc.createTextNode(LicNotes);
		HistoryNotes.appendChild(text);
		LAServerHistory.appendChild(HistoryNotes);

		String query = "";

		// Part numbers come from either Licenses or PartNumbers. When both are given, Licenses
		// replaces the PartNumbers list just below. The element is created only when at least one
		// of them is non-empty.
		if (!PartNumbers.equals("") || !Licenses.equals("")) {

			Element LAPartNumbers = doc.createElement("LAPartNumbers");
			LAServerInfo.appendChild(LAPartNumbers);

			String LaPnosId = URLDecoder.decode(reqUtil.getParameter("LaPnos", ""), "UTF-8");

			// Session attribute named by the request: a node list of earlier license entries whose
			// CvPartNumber children are compared with the request. It is only consulted when
			// LaPnosId is non-empty.
			NodeList xNodeList = (NodeList) RequestContext.getRequest().getSession().getAttribute(LaPnosId);

			if (!Licenses.equals("")) {
				PartNumberList = LicenseList;
			}

			for (int i = 0; i < PartNumberList.length; i++) {
				// The record layouts differ. A Licenses record holds permanent quantity,
				// evaluation quantity, part number and expiry at positions 1, 2, 4 and 5. A
				// PartNumbers record holds part number, permanent, evaluation and expiry at 0 to
				// 3. A record with fewer fields throws ArrayIndexOutOfBoundsException.
				String[] IndividualPartNumber = PartNumberList[i].split(",");
				String PNo = "";
				String PermQty = "";
				String EvalQty = "";
				String ExpDate = "";

				if (!Licenses.equals("")) {

					PermQty = IndividualPartNumber[1];
					EvalQty = IndividualPartNumber[2];
					PNo = IndividualPartNumber[4];
					ExpDate = IndividualPartNumber[5];
				}

				else if (!PartNumbers.equals("")) {

					PNo = IndividualPartNumber[0];
					PermQty = IndividualPartNumber[1];
					EvalQty = IndividualPartNumber[2];
					ExpDate = IndividualPartNumber[3];
				}

				// "NA" or an empty value clears the expiry. Otherwise a month/day/year value is
				// rewritten as year-month-day with a midnight time, so month 3, day 15 becomes
				// yyyy-03-15T00:00:00.
				if (!ExpDate.equals("NA") && !ExpDate.equals("")) {
					DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
					DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

					Date newDate = originalFormat.parse(ExpDate);

					ExpDate = targetFormat.format(newDate);
				} else {
					ExpDate = "";
				}

				boolean bNewItem = false;
				boolean quantityIncreased = false;
				Integer increasedQty = 0;
				Integer increasedQtyEval = 0;
				boolean pnoExists = false;

				// With no session id, every record is treated as new. Otherwise each session
				// CvPartNumber with the same part number, compared trimmed and ignoring case, is
				// copied into the order.
				if (!LaPnosId.trim().equalsIgnoreCase("")) {
					// LOOP THROUGH CHILD NODE
					for (int temp = 0; temp < xNodeList.getLength(); temp++) {
						Node xNode = xNodeList.item(temp);

						NodeList iNodeList = xNode.getChildNodes();

						for (int itemp = 0; itemp < iNodeList.getLength(); itemp++) {
							Node iNode = iNodeList.item(itemp);

							if (iNode.getNodeType() == Node.ELEMENT_NODE) {
								if (iNode.getNodeName().equalsIgnoreCase("CvPartNumber")) {
									Element iElement = (Element) iNode;
									// A matching entry is copied with its quantities lowered to
									// the request when the request is smaller, and left unchanged
									// when it is larger. In the larger case only the difference is
									// added as a new item, and the merge pass at the end sums the
									// two: existing 5 and requested 8 keep 5 here, add 3 below,
									// and merge to 8. These setAttribute calls change the node
									// held in the session; importNode then copies it into this
									// document.
									if (iElement.getAttribute("PartNumber").trim().equalsIgnoreCase(PNo.trim())) {
										pnoExists = true;
										Integer Qty = Integer.parseInt(iElement.getAttribute("Quantity").trim());
										Integer QtyEval = Integer.parseInt(iElement.getAttribute("QuantityEval").trim());

										// parseInt throws NumberFormatException on a non-numeric
										// request quantity or session attribute.
										if (Integer.parseInt(PermQty) > Qty) {
											quantityIncreased = true;
											increasedQty = Integer.parseInt(PermQty) - Qty;
										}
										if (Integer.parseInt(EvalQty) > QtyEval) {
											quantityIncreased = true;
											increasedQtyEval = Integer.parseInt(EvalQty) - QtyEval;
										}
										if (Integer.parseInt(PermQty) < Qty) {
											iElement.setAttribute("Quantity", PermQty);
										}
										if (Integer.parseInt(EvalQty) < QtyEval) {
											iElement.setAttribute("QuantityEval", EvalQty);
										}
										iElement.setAttribute("ExpiryDate", ExpDate.trim());
										LAPartNumbers.appendChild(doc.importNode(iNode, true));
										if (quantityIncreased) {
											bNewItem = true;
										}
									}
								}
							}
						}
					}
				}
				if (!pnoExists) {
					bNewItem = true;
				}

				if (bNewItem) {
					// Only the increase is emitted, and a quantity that did not grow becomes 0 in
					// the new item: permanent 5 to 8 with evaluation unchanged gives 3 and 0.
					if (quantityIncreased) {
						PermQty = increasedQty.toString();
						EvalQty = increasedQtyEval.toString();
					}

					String PNoName = "";

					// Single quotes in the part number are doubled so the value stays one SQL
					// string literal.
					query = "select PartNumberName from PartNumberDetails WHERE PartNumber ='" + PNo.replace("'", "''")
							+ "'";

					LicenseDBManager manager = new LicenseDBManager();
					ResultSet rs = manager.executeQuery(query);
					tableData = LicenseUtils.convertResultSet(rs);
					logger.debug("" + tableData);
					// A part number with no row in PartNumberDetails is left out of the order
					// entirely. When several rows come back, the name from the last row is used.
					if (tableData.size() > 0) {

						Element CvPartNumber = doc.createElement("CvPartNumber");
						LAPartNumbers.appendChild(CvPartNumber);

						for (List<JQGridModel.Cell> data : tableData) {
							PNoName = data.get(0).getValue().toString();

						}

						attr = doc.createAttribute("PartNumberName");
						attr.setValue(PNoName);
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("PartNumber");
						attr.setValue(PNo);
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("Quantity");
						attr.setValue(PermQty);
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("QuantityEval");
						attr.setValue(EvalQty);
						CvPartNumber.setAttributeNode(attr);

						// Classic and token quantities are always zero on newly added part
						// numbers.
						attr = doc.createAttribute("ClassicQty");
						attr.setValue("0");
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("ClassicQtyEval");
						attr.setValue("0");
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("TokenQty");
						attr.setValue("0");
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("TokenQtyEval");
						attr.setValue("0");
						CvPartNumber.setAttributeNode(attr);

						attr = doc.createAttribute("ExpiryDate");
						attr.setValue(ExpDate);
						CvPartNumber.setAttributeNode(attr);
					}

				}

			}
		}

		if (!Sku.equals("")) {

			Element LASKUs = doc.createElement("LASKUs");
			LAServerInfo.appendChild(LASKUs);

			// OldLicenseType is compared with LicenseType below to decide whether every SKU is
			// forced to the New condition.
			String OldLicenseType = URLDecoder.decode(reqUtil.getParameter("OldLicenseType", ""), "UTF-8");

			String LaSkusId = URLDecoder.decode(reqUtil.getParameter("LaSkus", ""), "UTF-8");

			// Session node list of earlier SKU entries, named by the LaSkus parameter and only
			// consulted for Old or OldModified records with a non-empty id.
			NodeList xNodeList = (NodeList) RequestContext.getRequest().getSession().getAttribute(LaSkusId);

			for (int i = 0; i < SkuList.length; i++) {
				// Each SKU record has seven comma-separated fields: SKU, permanent quantity,
				// evaluation quantity, expiry, type (Bundle or Individual), condition (New, Old or
				// OldModified) and revision. A shorter record throws
				// ArrayIndexOutOfBoundsException.
				String[] IndividualSku = SkuList[i].split(",");
				String SkuNo = IndividualSku[0];
				String PermQty = IndividualSku[1];
				String EvalQty = IndividualSku[2];
				String ExpDate = IndividualSku[3];
				String SkuType = IndividualSku[4];
				String ItemCondition = IndividualSku[5];
				String SkuRevision = IndividualSku[6];

				if (!ExpDate.trim().equals("NA") && !ExpDate.trim().equals("")) {
					DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
					DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

					Date newDate = originalFormat.parse(ExpDate);

					ExpDate = targetFormat.format(newDate);
				} else {
					ExpDate = "";
				}

				boolean quantityIncreased = false;
				Integer increasedQty = 0;
				Integer increasedQtyEval = 0;

				// A switch between pilot and permanent licenses treats every SKU as new.
				if (OldLicenseType.trim().toLowerCase().contains("pilot")
						&& LicenseType.trim().toLowerCase().contains("permanent")) {
					ItemCondition = "New";
				} else if (OldLicenseType.trim().toLowerCase().contains("permanent")
						&& LicenseType.trim().toLowerCase().contains("pilot")) {
					ItemCondition = "New";
				}

				// New records go to getNewSKUItem, whose returned document replaces doc. The empty
				// last argument is where a matched SKU name is passed in the increase case further
				// down. Any other condition, or an old record with no session id, adds nothing for
				// this record.
				if (ItemCondition.equalsIgnoreCase("NEW")) {

					doc = getNewSKUItem(PermQty, EvalQty, SkuType, SkuNo, SkuRevision, rel, tableData, attr, doc, LASKUs,
							ExpDate, "");
				} else if ((ItemCondition.equalsIgnoreCase("OLD") || ItemCondition.equalsIgnoreCase("OLDMODIFIED"))
						&& !LaSkusId.trim().equalsIgnoreCase("")) {
					// LOOP THROUGH CHILD NODE
					for (int temp = 0; temp < xNodeList.getLength(); temp++) {
						Node xNode = xNodeList.item(temp);

						NodeList iNodeList = xNode.getChildNodes();

						for (int itemp = 0; itemp < iNodeList.getLength(); itemp++) {
							Node iNode = iNodeList.item(itemp);
							String skuToBeAdded = "";
							Integer oldQty = 0;
							Integer oldQtyEval = 0;
							if (iNode.getNodeType() == Node.ELEMENT_NODE) {
								if (iNode.getNodeName().equalsIgnoreCase("SKU")) {
									Element iElement = (Element) iNode;
									boolean skuExists = false;

									// A Bundle record matches every session SKU whose SKUBundle
									// equals the record's SKU number, and remembers that SKU's own
									// name for a later increase. An Individual record matches only
									// standalone SKUs, meaning SKUBundle is empty, "N/A" or the
									// SKU's own name, and whose SKU equals the record's number.
									if (SkuType.equalsIgnoreCase("Bundle")) {
										if (iElement.getAttribute("SKUBundle").trim()
												.equalsIgnoreCase(SkuNo.trim())) {
											skuExists = true;
											skuToBeAdded = iElement.getAttribute("SKU").trim();
										}
									}

									if (SkuType.equalsIgnoreCase("Individual")) {
										if ((iElement.getAttribute("SKUBundle").trim().equalsIgnoreCase("")
												|| iElement.getAttribute("SKUBundle").trim().equalsIgnoreCase("N/A")
												|| iElement.getAttribute("SKUBundle").trim()
														.equalsIgnoreCase(iElement.getAttribute("SKU").trim()))
												&& iElement.getAttribute("SKU").trim().equalsIgnoreCase(SkuNo.trim())) {
											skuExists = true;
										}
									}

									if (skuExists) {
										// Empty bundle fields get neutral values so the parseInt
										// calls just below always read a number.
										if (iElement.getAttribute("SKUBundle").trim().equalsIgnoreCase("")) {
											iElement.setAttribute("SKUBundle", "N/A");
											iElement.setAttribute("SKUBundleRevision", "-1");
											iElement.setAttribute("SKUBundleQuantity", "0");
											iElement.setAttribute("SKUBundleQuantityEval", "0");
										}

										Integer bdlQty = Integer
												.parseInt(iElement.getAttribute("SKUBundleQuantity").trim());
										Integer bdlQtyEval = Integer
												.parseInt(iElement.getAttribute("SKUBundleQuantityEval").trim());

										// For bundles, quantities are compared in bundle counts.
										// An older entry with zero bundle counts but non-zero
										// element quantities counts as one bundle, so Quantity 10
										// with SKUBundleQuantity 0 is treated as 1 bundle.
										if (SkuType.equalsIgnoreCase("Bundle")) {
											if (bdlQty == 0 && bdlQtyEval == 0) {
												if (Integer.parseInt(iElement.getAttribute("Quantity").trim()) > 0) {
													bdlQty = 1;
													iElement.setAttribute("SKUBundleQuantity", "1");
												}
												if (Integer
														.parseInt(iElement.getAttribute("QuantityEval").trim()) > 0) {
													bdlQtyEval = 1;
													iElement.setAttribute("SKUBundleQuantityEval", "1");
												}
											}
											oldQty = bdlQty;
											oldQtyEval = bdlQtyEval;

										} else if (SkuType.equalsIgnoreCase("Individual")) {
											// Individual SKUs are compared on their own quantities
											// and are stamped as standalone, including each
											// SKUPartNumbers child, so the later merges group them
											// under "N/A".
											oldQty = Integer.parseInt(iElement.getAttribute("Quantity").trim());
											oldQtyEval = Integer.parseInt(iElement.getAttribute("QuantityEval").trim());
											// Make sure the attributes are appropriate.
											iElement.setAttribute("SKUBundle", "N/A");
											iElement.setAttribute("SKUBundleRevision", "-1");
											iElement.setAttribute("SKUBundleQuantity", "0");
											iElement.setAttribute("SKUBundleQuantityEval", "0");
											NodeList pNoNodeList = iNode.getChildNodes();
											for (int pntemp = 0; pntemp < pNoNodeList.getLength(); pntemp++) {
												Node pNoNode = pNoNodeList.item(pntemp);
												if (pNoNode.getNodeType() == Node.ELEMENT_NODE) {
													if (pNoNode.getNodeName().equalsIgnoreCase("SKUPartNumbers")) {
														Element skuPNoElement = (Element) pNoNode;
														skuPNoElement.setAttribute("SKUBundle", "N/A");
													}
												}
											}
										}

										// Only OldModified entries have their quantities
										// reconciled; Old entries are copied with just their
										// expiry refreshed.
										if (ItemCondition.equalsIgnoreCase("OLDMODIFIED")) {
											// If quantity increased, then add it as new SKU.
											Integer decreasedQty = 0;

											// An increase is recorded for a separate item added
											// after the copy, while a decrease is applied to the
											// copied entry itself.
											if (Integer.parseInt(PermQty) > oldQty) {
												quantityIncreased = true;
												increasedQty = Integer.parseInt(PermQty) - oldQty;
											} else if (Integer.parseInt(PermQty) < oldQty) {
												decreasedQty = oldQty - Integer.parseInt(PermQty);
												if (SkuType.equalsIgnoreCase("Bundle")) {
													// Converts a drop in bundle count into a drop in
													// element quantity using the element's per-bundle
													// ratio, multiplying before the integer division.
													// With Quantity 10 in 2 bundles and 1 requested, the
													// drop is 1 × 10 / 2 = 5. The divisor equals oldQty,
													// which exceeds the requested count here, so it is
													// at least 1 for non-negative requests.
													decreasedQty = decreasedQty
															* Integer.parseInt(iElement.getAttribute("Quantity"))
															/ Integer
																	.parseInt(iElement.getAttribute("SKUBundleQuantity"));
													// Changing the BundleQuantity sku to supplied one.
													iElement.setAttribute("SKUBundleQuantity", PermQty);
												}
												// The decrease is taken from the first
												// SKUPartNumbers child that is not retired, meaning
												// its ReleaseEnd is empty or not below ReleaseId.
												// The break stops after that one child, so later
												// children keep their quantities.
												NodeList pNoNodeList = iNode.getChildNodes();
												for (int pntemp = 0; pntemp < pNoNodeList.getLength(); pntemp++) {
													Node pNoNode = pNoNodeList.item(pntemp);
													if (pNoNode.getNodeType() == Node.ELEMENT_NODE) {
														if (pNoNode.getNodeName().equalsIgnoreCase("SKUPartNumbers")) {
															Element skuPNoElement = (Element) pNoNode;
															boolean retired = false;
															// ReleaseId is only parsed when ReleaseEnd is set,
															// because of the short-circuit; if it is empty in
															// that case, parseInt throws NumberFormatException.
															if (!skuPNoElement.getAttribute("ReleaseEnd").trim()
																	.equals("") && Integer.parseInt(
																			skuPNoElement.getAttribute("ReleaseEnd")
																					.trim()) < Integer
																							.parseInt(ReleaseId)) {
																retired = true;
															}
															if (!retired) {
																Integer actualQty = Integer.parseInt(
																		skuPNoElement.getAttribute("Quantity").trim());
																Integer qty = actualQty - decreasedQty;
																if (qty > 0) {
																	skuPNoElement.setAttribute("Quantity",
																			qty.toString());
																} else {
																	skuPNoElement.setAttribute("Quantity", "0");
																}
																// Calculating the actual decrement applied above,
																// which is less than attempted when set to zero.
																qty = actualQty - Integer.parseInt(
																		skuPNoElement.getAttribute("Quantity"));
																// For example, a part at 3 asked to lose 5 goes to
																// 0, so the actual drop is 3 and a SKU Quantity of
																// 10 becomes 7.
																qty = Integer.parseInt(iElement.getAttribute("Quantity"))
																		- qty;
																if (qty > 0) {
																	iElement.setAttribute("Quantity", qty.toString());
																} else {
																	iElement.setAttribute("Quantity", "0");
																}
																break;
															}
														}
													}
												}
											}

											if (Integer.parseInt(EvalQty) > oldQtyEval) {
												quantityIncreased = true;
												increasedQtyEval = Integer.parseInt(EvalQty) - oldQtyEval;
											} else if (Integer.parseInt(EvalQty) < oldQtyEval) {
												// Mirrors the permanent case for evaluation
												// quantities. Bundles are scaled by QuantityEval
												// over SKUBundleQuantityEval, and the drop is taken
												// from the first non-retired part number.
												decreasedQty = oldQtyEval - Integer.parseInt(EvalQty);
												if (SkuType.equalsIgnoreCase("Bundle")) {
													decreasedQty = decreasedQty
															* Integer.parseInt(iElement.getAttribute("QuantityEval"))
															/ Integer.parseInt(
																	iElement.getAttribute("SKUBundleQuantityEval"));
													// Changing the BundleQuantityeval sku to supplied one.
													iElement.setAttribute("SKUBundleQuantityEval", EvalQty);
												}
												NodeList pNoNodeList = iNode.getChildNodes();
												for (int pntemp = 0; pntemp < pNoNodeList.getLength(); pntemp++) {
													Node pNoNode = pNoNodeList.item(pntemp);
													if (pNoNode.getNodeType() == Node.ELEMENT_NODE) {
														if (pNoNode.getNodeName().equalsIgnoreCase("SKUPartNumbers")) {
															Element skuPNoElement = (Element) pNoNode;
															boolean retired = false;
															if (!skuPNoElement.getAttribute("ReleaseEnd").trim()
																	.equals("") && Integer.parseInt(
																			skuPNoElement.getAttribute("ReleaseEnd")
																					.trim()) < Integer
																							.parseInt(ReleaseId)) {
																retired = true;
															}
															if (!retired) {
																Integer actualQty = Integer.parseInt(
																		skuPNoElement.getAttribute("QuantityEval")
																				.trim());
																Integer qty = actualQty - decreasedQty;
																if (qty > 0) {
																	skuPNoElement.setAttribute("QuantityEval",
																			qty.toString());
																} else {
																	skuPNoElement.setAttribute("QuantityEval", "0");
																}
																// Calculating the actual decrement applied above,
																// which is less than attempted when set to zero.
																qty = actualQty - Integer.parseInt(skuPNoElement
																		.getAttribute("QuantityEval"));
																qty = Integer
																		.parseInt(iElement.getAttribute("QuantityEval"))
																		- qty;
																if (qty > 0) {
																	iElement.setAttribute("QuantityEval", qty.toString());
																} else {
																	iElement.setAttribute("QuantityEval", "0");
																}
																break;
															}

														}
													}
												}
											}
										}

										// Expiry is set on the SKU and on each non-retired part
										// number that still has evaluation quantity. Non-retired
										// parts with no evaluation quantity have their expiry
										// cleared, and retired parts keep theirs.
										iElement.setAttribute("ExpiryDate", ExpDate.trim());

										NodeList pNoNodeList = iNode.getChildNodes();
										for (int pntemp = 0; pntemp < pNoNodeList.getLength(); pntemp++) {
											Node pNoNode = pNoNodeList.item(pntemp);
											if (pNoNode.getNodeType() == Node.ELEMENT_NODE) {
												if (pNoNode.getNodeName().equalsIgnoreCase("SKUPartNumbers")) {
													Element skuPNoElement = (Element) pNoNode;
													boolean retired = false;
													if (!skuPNoElement.getAttribute("ReleaseEnd").trim().equals("")
															&& Integer.parseInt(skuPNoElement
																	.getAttribute("ReleaseEnd").trim()) < Integer
																			.parseInt(ReleaseId)) {
														retired = true;
													}
													if (!retired) {
														if (Integer.parseInt(
																skuPNoElement.getAttribute("QuantityEval").trim()) > 0) {
															skuPNoElement.setAttribute("ExpiryDate", ExpDate.trim());
														} else {
															skuPNoElement.setAttribute("ExpiryDate", "");
														}
													}
												}
											}
										}

										// The edits above were made on the session's node;
										// importNode copies it, with all its children, into the
										// order.
										LASKUs.appendChild(doc.importNode(iNode, true));

										// The increase is added as a separate SKU built from the
										// difference, passing the matched SKU name for bundles.
										// PermQty and EvalQty are restored afterwards because
										// later session nodes in this loop may match the same
										// record and must be compared against the requested
										// values.
										if (quantityIncreased) {
											String origPermQty = PermQty;
											String origEvalQty = EvalQty;
											PermQty = increasedQty.toString();
											EvalQty = increasedQtyEval.toString();
											doc = getNewSKUItem(PermQty, EvalQty, SkuType, SkuNo, SkuRevision, rel,
													tableData, attr, doc, LASKUs, ExpDate, skuToBeAdded);
											PermQty = origPermQty;
											EvalQty = origEvalQty;
										}

									}
								}

							}

						}
					}

				}

			}
		}

		// Appended after the part-number and SKU sections, so the key is always the last child of
		// LAServerInfo.
		Element LicenseKey = doc.createElement("LicenseKey");
		LAServerInfo.appendChild(LicenseKey);

		String ActKey = "";
		// When previewing an existing license its activation key is carried through; otherwise
		// both key attributes are empty.
		if (preview.trim().equalsIgnoreCase("existing")) {
			ActKey = URLDecoder.decode(reqUtil.getParameter("ActivationKey", ""), "UTF-8");
		}

		attr = doc.createAttribute("Activationkey");
		attr.setValue(ActKey);
		LicenseKey.setAttributeNode(attr);

		attr = doc.createAttribute("ActivationkeyInHex");
		attr.setValue("");
		LicenseKey.setAttributeNode(attr);

		// POST XML PROCESSING STARTS HERE.
		NodeList lapnoNodeLst = doc.getElementsByTagName("LAPartNumbers");
		// Merges CvPartNumber entries with the same part number, such as a copied entry and its
		// increase. Quantities are summed and the later entry's expiry wins. After each removal
		// the scan restarts from the first child, because the child list is live and its indexes
		// shift. The loop ends after a full pass finds no pair, so three entries for one part take
		// two merging passes.
		for (int temp = 0; temp < lapnoNodeLst.getLength(); temp++) {

			Node xNode = lapnoNodeLst.item(temp);

			boolean duplicate = false;
			do {
				duplicate = false;
				NodeList iNodeList = xNode.getChildNodes();
				for (int itemp = 0; itemp < iNodeList.getLength(); itemp++) {
					Node iNode = iNodeList.item(itemp);

					if (iNode.getNodeType() == Node.ELEMENT_NODE) {
						if (iNode.getNodeName().equalsIgnoreCase("CvPartNumber")) {

							Element iElement = (Element) iNode;
							// Traverse for another part number.
							int jtemp = (itemp + 1);
							for (; jtemp < iNodeList.getLength(); jtemp++) {
								Node jNode = iNodeList.item(jtemp);
								if (jNode.getNodeType() == Node.ELEMENT_NODE) {
									if (jNode.getNodeName().equalsIgnoreCase("CvPartNumber")) {
										Element jElement = (Element) jNode;
										if (iElement.getAttribute("PartNumber").trim()
												.equalsIgnoreCase(jElement.getAttribute("PartNumber").trim())) {
											Integer qty = Integer.parseInt(iElement.getAttribute("Quantity").trim())
													+ Integer.parseInt(jElement.getAttribute("Quantity").trim());
											Integer qtyeval = Integer
													.parseInt(iElement.getAttribute("QuantityEval").trim())
													+ Integer.parseInt(jElement.getAttribute("QuantityEval").trim());
											iElement.setAttribute("Quantity", qty.toString());
											iElement.setAttribute("QuantityEval", qtyeval.toString());
											iElement.setAttribute("ExpiryDate",
													jElement.getAttribute("ExpiryDate").trim());
											jElement.getParentNode().removeChild(jElement);
											// start all over again.
											duplicate = true;
											break;
										}
									}
								}
							}
						}
					}
				}
			} while (duplicate);
		}

		// Merges SKU entries with the same SKUBundle and SKU by moving all of the later entry's
		// children under the first, summing bundle and element quantities, and taking the later
		// expiry. A duplicate with no children is left in place, since the sums and removal only
		// run after at least one child was moved.
		NodeList laskuNodeLst = doc.getElementsByTagName("LASKUs");
		for (int temp = 0; temp < laskuNodeLst.getLength(); temp++) {

			Node xNode = laskuNodeLst.item(temp);

			boolean duplicate = false;
			do {
				duplicate = false;
				NodeList iNodeList = xNode.getChildNodes();
				for (int itemp = 0; itemp < iNodeList.getLength(); itemp++) {
					Node iNode = iNodeList.item(itemp);

					if (iNode.getNodeType() == Node.ELEMENT_NODE) {
						if (iNode.getNodeName().equalsIgnoreCase("SKU")) {

							Element iElement = (Element) iNode;
							// Traverse for another SKU's.
							int jtemp = (itemp + 1);
							for (; jtemp < iNodeList.getLength(); jtemp++) {
								Node jNode = iNodeList.item(jtemp);
								if (jNode.getNodeType() == Node.ELEMENT_NODE) {
									if (jNode.getNodeName().equalsIgnoreCase("SKU")) {
										Element jElement = (Element) jNode;
										if (iElement.getAttribute("SKUBundle").trim()
												.equalsIgnoreCase(jElement.getAttribute("SKUBundle").trim())
												&& iElement.getAttribute("SKU").trim()
														.equalsIgnoreCase(jElement.getAttribute("SKU").trim())) {
											// Move all the PNo's to the current SKU.
											boolean append = false;
											// appendChild moves the node out of jNode, so
											// getFirstChild returns the next remaining child each
											// time until jNode is empty.
											while (jNode.getFirstChild() != null) {
												iNode.appendChild(jNode.getFirstChild());
												append = true;
											}

											if (append) {
												Integer bdlqty = Integer
														.parseInt(iElement.getAttribute("SKUBundleQuantity").trim())
														+ Integer.parseInt(jElement.getAttribute("SKUBundleQuantity").trim());
												Integer bdlqtyeval = Integer
														.parseInt(iElement.getAttribute("SKUBundleQuantityEval").trim())
														+ Integer.parseInt(
																jElement.getAttribute("SKUBundleQuantityEval").trim());
												Integer qty = Integer.parseInt(iElement.getAttribute("Quantity").trim())
														+ Integer.parseInt(jElement.getAttribute("Quantity").trim());
												Integer qtyeval = Integer
														.parseInt(iElement.getAttribute("QuantityEval").trim())
														+ Integer.parseInt(jElement.getAttribute("QuantityEval").trim());
												iElement.setAttribute("SKUBundleQuantity", bdlqty.toString());
												iElement.setAttribute("SKUBundleQuantityEval", bdlqtyeval.toString());
												iElement.setAttribute("Quantity", qty.toString());
												iElement.setAttribute("QuantityEval", qtyeval.toString());
												iElement.setAttribute("ExpiryDate",
														jElement.getAttribute("ExpiryDate").trim());
												jElement.getParentNode().removeChild(jElement);
												// start all over again.
												duplicate = true;
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			} while (duplicate);

		}

		// Merge duplicate SKUPartNumbers within each SKU.
		for (int temp = 0; temp < laskuNodeLst.getLength(); temp++) {
			Node xNode = laskuNodeLst.item(temp);
			NodeList iNodeList = xNode.getChildNodes();
			for (int itemp = 0; itemp < iNodeList.getLength(); itemp++) {
				Node iNode = iNodeList.item(itemp);
				if (iNode.getNodeType() == Node.ELEMENT_NODE) {
					if (iNode.getNodeName().equalsIgnoreCase("SKU")) {
						boolean duplicate = false;
						do {
							duplicate = false;

							NodeList sNodeList = iNode.getChildNodes();

							for (int i = 0; i < sNodeList.getLength(); i++) {
								Node pNode = sNodeList.item(i);
								if (pNode.getNodeType() == Node.ELEMENT_NODE) {
									if (pNode.getNodeName().equalsIgnoreCase("SKUPartNumbers")) {
										Element pElement = (Element) pNode;
										// Traverse for another np's.
										int j = (i + 1);
										for (; j < sNodeList.getLength(); j++) {
											Node qNode = sNodeList.item(j);
											if (qNode.getNodeType() == Node.ELEMENT_NODE) {
												if (qNode.getNodeName().equalsIgnoreCase("SKUPartNumbers")) {
													Element qElement = (Element) qNode;
													if (pElement.getAttribute("SKUBundle").trim().equalsIgnoreCase(
															qElement.getAttribute("SKUBundle").trim())
															&& pElement.getAttribute("SKU").trim().equalsIgnoreCase(
																	qElement.getAttribute("SKU").trim())
															&& pElement.getAttribute("PartNumber").trim()
																	.equalsIgnoreCase(qElement.getAttribute("PartNumber")
																			.trim())) {

														Integer qty = Integer
																.parseInt(pElement.getAttribute("Quantity").trim())
																+ Integer.parseInt(
																		qElement.getAttribute("Quantity").trim());
														Integer qtyeval = Integer
																.parseInt(pElement.getAttribute("QuantityEval").trim())
																+ Integer.parseInt(
																		qElement.getAttribute("QuantityEval").trim());

														pElement.setAttribute("Quantity", qty.toString());
														pElement.setAttribute("QuantityEval", qtyeval.toString());
														pElement.setAttribute("ExpiryDate",
																qElement.getAttribute("ExpiryDate").trim());
														qElement.getParentNode().removeChild(qElement);
														duplicate = true;
														break;
													}
												}
											}
										}
									}
								}
							}
						} while (duplicate);
					}
				}
			}
		}

		// Serialize the document to a string
		DOMImplementationLS domImplementation = (DOMImplementationLS) doc.getImplementation();
		// Uses the DOM Load and Save API; pretty printing only adds indentation and line breaks to
		// the returned text.
		LSSerializer lsSerializer = domImplementation.createLSSerializer();
		lsSerializer.getDomConfig().setParameter("format-pretty-print", Boolean.TRUE);
		licenseRequest = lsSerializer.writeToString(doc);
		return licenseRequest;
	}

    /**
     * Adds a SKU (in "individual" or "bundle" mode) to the license XML document.
     * For individual SKUs it builds a SKU element with its child SKUPartNumbers;
     * for bundles it builds one SKU element per bundled member with nested part-numbers.
     *
     * @param PermQty permanent quantity to apply
     * @param EvalQty evaluation quantity to apply
     * @param SkuType "individual" or "bundle", compared case-insensitively
     * @param SkuNo the SKU number to add
     * @param SkuRev SKU revision (not used here)
     * @param rel current release number used by the release filters
     * @param tableData query result holder (reassigned inside the method)
     * @param attr reused attribute holder for building XML
     * @param doc target license XML document
     * @param LASKUs root SKUs element to append SKU nodes to
     * @param ExpDate expiry date string
     * @param skuToBeAdded optional single member SKU for bundle addition
     * @return the populated document
     */
    public Document getNewSKUItem(String PermQty, String EvalQty, String SkuType, String SkuNo, String SkuRev,
            String rel, List<List<JQGridModel.Cell>> tableData, Attr attr, Document doc, Element LASKUs, String ExpDate, String skuToBeAdded) {
        // Everything runs inside one try: a non-numeric rel from the BigDecimal conversion, a null
        // SkuType or skuToBeAdded, a non-integer quantity or a database failure all end in the
        // catch below, leaving whatever elements were already appended in the document.
        try {
            // These stay empty when SKUDetails has no row for the number, but in that case the
            // size check below stops the method before they are used.
            String SkuName = "";
            String VendorId = "";
            String SkuRevision = "";

            // quotes are doubled so the value stays inside its SQL string literal
            String skuNoLiteral = SkuNo == null ? null : SkuNo.replace("'", "''");

            // the release number is compared numerically, so it is written as a numeric literal
            String relLiteral = rel == null ? null : new BigDecimal(rel.trim()).toPlainString();

            // A null rel is concatenated as the bare word null, so every release comparison in the
            // later queries is unknown in SQL and those queries return no rows; a null SkuNo is
            // quoted as the text null.
            String query = "select SKUName,VendorId,Revision from SKUDetails WHERE SKU ='" + skuNoLiteral + "'";
            // A fresh LicenseDBManager is created for every query in this method, and
            // convertResultSet turns rows into lists of cells indexed in select-column order, so
            // get(0) is the first selected column.
            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            // Reassigning the parameter discards the caller's list; the caller's reference is
            // unchanged and never receives these rows.
            tableData = LicenseUtils.convertResultSet(rs);
            logger.debug(tableData + "");
            // If several SKUDetails rows match, each iteration overwrites the three values, so the
            // last row wins.
            for (List<JQGridModel.Cell> data : tableData) {
                SkuName = data.get(0).getValue().toString();
                VendorId = data.get(1).getValue().toString();
                SkuRevision = data.get(2).getValue().toString();
            }

            // With no SKUDetails row, no element is added and the document comes back unchanged.
            if (tableData.size() > 0) {

                // The comparison ignores case, so "Individual" also matches; a SkuType that is
                // neither individual nor bundle adds nothing.
                if (SkuType.toLowerCase().equals("individual")) {

                    String partno = "";
                    String partnoname = "";
                    String partnoqty = "";
                    String partnoVendorId = "";
                    String partnoSkuRevision = "";
                    List<List<JQGridModel.Cell>> tableData1 = null;
                    // The release filter keeps rows whose major release, the text before the first
                    // dot converted to INT, spans rel; for ReleaseStart "11.80", CHARINDEX gives
                    // 3, and SUBSTRING from 0 with length 3 yields "11", so rel 11 matches. A
                    // value with no dot gives an empty prefix that CONVERT turns into 0. A null
                    // ReleaseEnd means open-ended. The subquery restricts results to the highest
                    // SKURevision among the rows valid for this release.
                    query = "select PartNumber,PartNumberDescription,Quantity,VendorId,SKURevision from SKUPartNumberMappingDetails where SKU='" + skuNoLiteral + "' and "
                            + "(CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + ""
                            + " OR ReleaseEnd is NULL) and SKURevision=(select max(SKURevision) from SKUPartNumberMappingDetails where SKU='" + skuNoLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                    manager = new LicenseDBManager();
                    rs = manager.executeQuery(query);
                    tableData1 = LicenseUtils.convertResultSet(rs);
                    logger.debug(tableData1 + "");
                    // A SKU found in SKUDetails but without a part-number mapping valid for this
                    // release gets no SKU element at all.
                    if (tableData1.size() > 0) {

                        // The element is attached before its attributes are set; the DOM node is
                        // live, so the order has no effect on the result.
                        Element SKU = doc.createElement("SKU");
                        LASKUs.appendChild(SKU);
                        // Each createAttribute makes a new node, so the attr passed in is
                        // overwritten here and its original value is never used; setting a node
                        // whose name already exists on the element replaces it.
                        attr = doc.createAttribute("SKU");
                        attr.setValue(SkuNo);
                        SKU.setAttributeNode(attr);

                        attr = doc.createAttribute("SKUName");
                        attr.setValue(SkuName);
                        SKU.setAttributeNode(attr);

                        attr = doc.createAttribute("SKURevision");
                        attr.setValue(SkuRevision);
                        SKU.setAttributeNode(attr);

                        attr = doc.createAttribute("VendorId");
                        attr.setValue(VendorId);
                        SKU.setAttributeNode(attr);

                        // An individual SKU carries zero bundle quantities, SKUBundleRevision -1
                        // and SKUBundle "N/A", which separate it from the bundle-member elements
                        // built in the other branch.
                        attr = doc.createAttribute("QuantityEvalChanged");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("QuantityChanged");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundleQuantityEval");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundleQuantity");
                        attr.setValue("0");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundleRevision");
                        attr.setValue("-1");
                        SKU.setAttributeNode(attr);

                        // The SKU-level quantities are written exactly as given; they are parsed
                        // as integers only in the part-number loop below.
                        attr = doc.createAttribute("QuantityEval");
                        attr.setValue(EvalQty);
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("Quantity");
                        attr.setValue(PermQty);
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("SKUBundle");
                        attr.setValue("N/A");
                        SKU.setAttributeNode(attr);
                        attr = doc.createAttribute("ExpiryDate");
                        attr.setValue(ExpDate);
                        SKU.setAttributeNode(attr);

                        // One SKUPartNumbers child per mapping row, each carrying the parent SKU
                        // number and "N/A" as its bundle.
                        for (List<JQGridModel.Cell> data : tableData1) {

                            partno = data.get(0).getValue().toString();
                            partnoname = data.get(1).getValue().toString();
                            partnoqty = data.get(2).getValue().toString();
                            partnoVendorId = data.get(3).getValue().toString();
                            partnoSkuRevision = data.get(4).getValue().toString();

                            Element SKUPartNumbers = doc.createElement("SKUPartNumbers");
                            SKU.appendChild(SKUPartNumbers);

                            attr = doc.createAttribute("SKU");
                            attr.setValue(SkuNo);
                            SKUPartNumbers.setAttributeNode(attr);
                            attr = doc.createAttribute("SKUBundle");
                            attr.setValue("N/A");
                            SKUPartNumbers.setAttributeNode(attr);
                            attr = doc.createAttribute("PartNumber");
                            attr.setValue(partno);
                            SKUPartNumbers.setAttributeNode(attr);
                            attr = doc.createAttribute("PartNumberName");
                            attr.setValue(partnoname);
                            SKUPartNumbers.setAttributeNode(attr);

                            // Part quantity is the SKU quantity times the per-SKU part count:
                            // PermQty "5" with Quantity "2" gives "10". parseInt throws on text
                            // such as "5.0" or an empty string, and a product past
                            // Integer.MAX_VALUE wraps without error.
                            Integer qty = Integer.parseInt(PermQty) * Integer.parseInt(partnoqty);
                            attr = doc.createAttribute("Quantity");
                            attr.setValue(qty.toString());
                            SKUPartNumbers.setAttributeNode(attr);

                            // Evaluation quantity is scaled the same way: EvalQty "3" with part
                            // count "2" gives "6", and EvalQty "0" always gives "0".
                            qty = Integer.parseInt(EvalQty) * Integer.parseInt(partnoqty);
                            attr = doc.createAttribute("QuantityEval");
                            attr.setValue(qty.toString());
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("SKURevision");
                            attr.setValue(partnoSkuRevision);
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("VendorId");
                            attr.setValue(partnoVendorId);
                            SKUPartNumbers.setAttributeNode(attr);

                            // Both classic counts always start at zero for new part numbers.
                            attr = doc.createAttribute("ClassicQty");
                            attr.setValue("0");
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("ClassicQtyEval");
                            attr.setValue("0");
                            SKUPartNumbers.setAttributeNode(attr);

                            attr = doc.createAttribute("ExpiryDate");
                            attr.setValue(ExpDate);
                            SKUPartNumbers.setAttributeNode(attr);

                        }

                    }

                } else {
                    // Bundle mode builds elements for the bundle's members rather than for SkuNo
                    // itself.
                    if (SkuType.toLowerCase().equals("bundle")) {

                        List<List<JQGridModel.Cell>> tableData1 = null;
                        String skuB = "";
                        String skuQty = "";
                        String skuVendorId = "";
                        String mainSKURevision = "";
                        String bundledSKURevision = "";
                        query = "";
                        // A blank skuToBeAdded selects every member of the bundle; otherwise only
                        // that one member is added. A null value throws here and ends in the
                        // catch.
                        if (skuToBeAdded.trim().equals("")) {
                            // Same release filter as the part-number query, applied to SkuBundles;
                            // the subquery picks the highest MainSKURevision valid for rel, so
                            // members of older bundle revisions are excluded.
                            query = "select SKU_B,Quantity,VendorId,MainSKURevision,BundledSKURevision from SkuBundles where SKU_A='" + skuNoLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from "
                                    + "SkuBundles where SKU_A='" + skuNoLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                        } else {
                            String skuToBeAddedLiteral = skuToBeAdded.replace("'", "''");
                            // The SKU_B condition appears in both the outer query and the
                            // subquery, so the highest revision is computed for that member alone.
                            query = "select SKU_B,Quantity,VendorId,MainSKURevision,BundledSKURevision from SkuBundles where SKU_A='" + skuNoLiteral + "' and SKU_B = '" + skuToBeAddedLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from "
                                    + "SkuBundles where SKU_A='" + skuNoLiteral + "' and SKU_B = '" + skuToBeAddedLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                    + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                        }
                        manager = new LicenseDBManager();
                        rs = manager.executeQuery(query);
                        tableData1 = LicenseUtils.convertResultSet(rs);
                        logger.debug(tableData1 + "");

                        // No bundle rows for this release means nothing is appended.
                        if (tableData1.size() > 0) {

                            // Each bundle row yields one SKU element for its member SKU_B,
                            // provided the member has part numbers valid for the release.
                            for (List<JQGridModel.Cell> data : tableData1) {

                                skuB = data.get(0).getValue().toString();
                                skuQty = data.get(1).getValue().toString();
                                skuVendorId = data.get(2).getValue().toString();
                                mainSKURevision = data.get(3).getValue().toString();
                                bundledSKURevision = data.get(4).getValue().toString();
                                // The member number read from the database is escaped the same way
                                // before it is placed in the next query.
                                String skuBLiteral = skuB.replace("'", "''");
                                String partno = "";
                                String partnoname = "";
                                String partNoQty = "";
                                String partnoVendorId = "";
                                String partnoSkuRevision = "";
                                List<List<JQGridModel.Cell>> tableData2 = null;
                                // Same part-number lookup as the individual branch, keyed by the
                                // member SKU instead of the bundle.
                                query = "select PartNumber,PartNumberDescription, Quantity, VendorId, SKURevision from SKUPartNumberMappingDetails where SKU='" + skuBLiteral + "' and "
                                        + "(CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + ""
                                        + " OR ReleaseEnd is NULL) and SKURevision=(select max(SKURevision) from SKUPartNumberMappingDetails where SKU='" + skuBLiteral + "' and (CONVERT(INT,(SUBSTRING(ReleaseStart,0,(CHARINDEX('.', ReleaseStart)))))) <= " + relLiteral + ""
                                        + " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + relLiteral + " OR ReleaseEnd is NULL))";
                                manager = new LicenseDBManager();
                                rs = manager.executeQuery(query);
                                tableData2 = LicenseUtils.convertResultSet(rs);
                                logger.debug(tableData2 + "");

                                // A member with no valid part-number mapping is skipped silently,
                                // while the other members are still added.
                                if (tableData2.size() > 0) {
                                    Element SKU = doc.createElement("SKU");

                                    LASKUs.appendChild(SKU);

                                    attr = doc.createAttribute("SKU");
                                    attr.setValue(skuB);
                                    SKU.setAttributeNode(attr);

                                    // SKU holds the member and SKUBundle the bundle number;
                                    // SKUName is the name read from SKUDetails for SkuNo, and
                                    // SKURevision is the bundle row's MainSKURevision.
                                    attr = doc.createAttribute("SKUBundle");
                                    attr.setValue(SkuNo);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("SKUName");
                                    attr.setValue(SkuName);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("SKURevision");
                                    attr.setValue(mainSKURevision);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("VendorId");
                                    attr.setValue(skuVendorId);
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("QuantityEvalChanged");
                                    attr.setValue("0");
                                    SKU.setAttributeNode(attr);
                                    attr = doc.createAttribute("QuantityChanged");
                                    attr.setValue("0");
                                    SKU.setAttributeNode(attr);

                                    // The SKUBundle quantities keep the amounts entered for the
                                    // bundle, while Quantity and QuantityEval below hold them
                                    // multiplied by the member count.
                                    attr = doc.createAttribute("SKUBundleQuantityEval");
                                    attr.setValue(EvalQty);
                                    SKU.setAttributeNode(attr);
                                    attr = doc.createAttribute("SKUBundleQuantity");
                                    attr.setValue(PermQty);
                                    SKU.setAttributeNode(attr);
                                    attr = doc.createAttribute("SKUBundleRevision");
                                    attr.setValue(bundledSKURevision);
                                    SKU.setAttributeNode(attr);
                                    // A bundle quantity of 3 with 2 of this member per bundle
                                    // gives member Quantity 6; overflow and non-integer text
                                    // behave as in the individual branch.
                                    Integer qtyPerm = Integer.parseInt(PermQty) * Integer.parseInt(skuQty);

                                    attr = doc.createAttribute("Quantity");
                                    attr.setValue(qtyPerm.toString());
                                    SKU.setAttributeNode(attr);

                                    Integer qtyEval = Integer.parseInt(EvalQty) * Integer.parseInt(skuQty);
                                    attr = doc.createAttribute("QuantityEval");
                                    attr.setValue(qtyEval.toString());
                                    SKU.setAttributeNode(attr);

                                    attr = doc.createAttribute("ExpiryDate");
                                    attr.setValue(ExpDate);
                                    SKU.setAttributeNode(attr);

                                    // One SKUPartNumbers child per part-number row of the member,
                                    // labelled with both the member and the bundle number.
                                    for (List<JQGridModel.Cell> data1 : tableData2) {

                                        partno = data1.get(0).getValue().toString();
                                        partnoname = data1.get(1).getValue().toString();
                                        partNoQty = data1.get(2).getValue().toString();
                                        partnoVendorId = data1.get(3).getValue().toString();
                                        partnoSkuRevision = data1.get(4).getValue().toString();

                                        Element SKUPartNumbers = doc.createElement("SKUPartNumbers");
                                        SKU.appendChild(SKUPartNumbers);

                                        attr = doc.createAttribute("VendorId");
                                        attr.setValue(partnoVendorId);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("SKURevision");
                                        attr.setValue(partnoSkuRevision);
                                        SKUPartNumbers.setAttributeNode(attr);

                                        // Part quantities build on the already-multiplied member
                                        // quantity: member quantity 6 with part count 4 gives 24,
                                        // which is PermQty × skuQty × partNoQty.
                                        Integer pNoQty = qtyPerm * Integer.parseInt(partNoQty);
                                        attr = doc.createAttribute("Quantity");
                                        attr.setValue(pNoQty.toString());
                                        SKUPartNumbers.setAttributeNode(attr);
                                        // The same scaling from qtyEval; an EvalQty of "0" makes
                                        // every evaluation count zero.
                                        pNoQty = qtyEval * Integer.parseInt(partNoQty);
                                        attr = doc.createAttribute("QuantityEval");
                                        attr.setValue(pNoQty.toString());
                                        SKUPartNumbers.setAttributeNode(attr);

                                        attr = doc.createAttribute("SKUBundle");
                                        attr.setValue(SkuNo);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("SKU");
                                        attr.setValue(skuB);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("PartNumber");
                                        attr.setValue(partno);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        attr = doc.createAttribute("PartNumberName");
                                        attr.setValue(partnoname);
                                        SKUPartNumbers.setAttributeNode(attr);
                                        // Classic counts start at zero here too, as in the
                                        // individual branch.
                                        attr = doc.createAttribute("ClassicQty");
                                        attr.setValue("0");
                                        SKUPartNumbers.setAttributeNode(attr);

                                        attr = doc.createAttribute("ClassicQtyEval");
                                        attr.setValue("0");
                                        SKUPartNumbers.setAttributeNode(attr);

                                        attr = doc.createAttribute("ExpiryDate");
                                        attr.setValue(ExpDate);
                                        SKUPartNumbers.setAttributeNode(attr);

                                    }

                                }

                            }

                        }

                    }
                }

            }

        } catch (Exception e) {
            // The message is wrapped as {"error": message}; the "" + concatenation turns a null
            // message into the text "null", so the JSON is always written.
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            // After the error is written, execution continues to the return, so the caller gets
            // the document even when the build failed partway.
            write(primitive.toString());

        }
        // The document returned is the same object passed in, already modified in place.
        return doc;
    }

    /**
     * Loads an existing license from the license service and either streams it as a file
     * or returns its details as JSON.
     */
    @RequestHandlerMethod(url = "loadExistingLicense.do", requestMethod = RequestMethod.GET)
    public void loadExistingLicense() throws Throwable {


        String ServerId;
        initConfigFile();
        try {
            ServerId = reqUtil.getParameter("ServerId");
            // Dashes are stripped first so the length tests below count only the raw characters,
            // e.g. a GUID typed in 8-4-4-4-12 form counts as 32.
            ServerId = ServerId.replace("-", "");
            logger.debug("Server Id=" + ServerId);
            // These branches only log; the template is actually chosen by the separate length test
            // further down.
            if (ServerId.length() == 10) {
                logger.debug("ServerId looks like the registration code. Hence existing license will be loaded using Reg Code instead of CommCell ID");
            } else if (ServerId.length() == 32) {
                logger.debug("ServerId looks like the CCGuid [SN + RC]. Hence existing license will be loaded using CCGuid instead of CommCell ID");
            } else {
                logger.debug("ServerId looks like the CommCell ID. Hence existing license will be loaded using CommCell ID");
            }
            // Any value other than true, ignoring case, selects the JSON summary instead of the
            // file download.
            String UserDisplay = reqUtil.getParameter("UserDisplay", "false");
            logger.debug("UserDisplay=" + UserDisplay);
            InputStream fileStream = null;
            String SOAPAction = "";
            String loadResult = "";
            // Length 10 or 32 uses the GUID-based SOAP operation, whose outcome is read from the
            // LoadLicenseByGuidResult element; every other length goes to the ID-based operation.
            if (ServerId.length() == 10 || ServerId.length() == 32) {
                fileStream = getClass().getResourceAsStream("/licensegenerator/LoadLicenseByGuid.txt");
                SOAPAction = "http://tempuri.org/LoadLicenseByGuid";
                loadResult = "LoadLicenseByGuidResult";
                // A 32-character value gets its dashes back in 8-4-4-4-12 form. Each insert counts
                // from the end of the growing string: length 32 gets a dash at index 8, then
                // 33-20=13, 34-16=18 and 35-12=23.
                if (ServerId.length() == 32) {
                    ServerId = new StringBuilder(ServerId).insert(ServerId.length() - 24, "-").toString();
                    ServerId = new StringBuilder(ServerId).insert(ServerId.length() - 20, "-").toString();
                    ServerId = new StringBuilder(ServerId).insert(ServerId.length() - 16, "-").toString();
                    ServerId = new StringBuilder(ServerId).insert(ServerId.length() - 12, "-").toString();
                }
            } else {
                // The ID is parsed as hexadecimal and sent in decimal, e.g. 1A2B becomes 6699.
                // Non-hex text, or a value above 7FFFFFFF, throws NumberFormatException, which the
                // outer catch reports as an error JSON.
                Integer sid = Integer.parseInt(ServerId.trim(), 16);
                ServerId = sid.toString();
                fileStream = getClass().getResourceAsStream("/licensegenerator/LoadLicense.txt");
                SOAPAction = "http://tempuri.org/LoadLicense";
                loadResult = "LoadLicenseResult";
            }

            String sXML = LicenseUtils.getXmlFileContent(fileStream);
            logger.debug("File Content = " + sXML);
            // The ID is XML-escaped before it replaces the varServerId placeholder, so characters
            // such as & or < cannot change the structure of the SOAP body.
            String xmlInput = sXML.replace("varServerId", escapeXml(ServerId));
            logger.debug("xmlInput=" + xmlInput);
            logger.debug(xmlInput);
            logger.debug(SOAPAction);
            // The template, SOAPAction and loadResult were all picked in the same branch above, so
            // the body, action and result element always belong to one operation.
            String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
            outputString = new String(outputString.getBytes(Charset.defaultCharset()), Charset.forName("UTF-8"));
            logger.debug("SOAP Response=" + outputString);
            Document document = LicenseUtils.parseXmlFile(outputString);
            // getElementsByTagName searches the whole reply and only the first match of each
            // element is read; if one is absent, item(0) is null and the exception ends in the
            // outer catch.
            NodeList nodeLst = document.getElementsByTagName(loadResult);
            String LoadLatestLicenseResult = nodeLst.item(0).getTextContent();
            logger.debug("LoadLatestLicense Result=" + LoadLatestLicenseResult);
            nodeLst = document.getElementsByTagName("licenseResponse");
            String licenseResponse = nodeLst.item(0).getTextContent();
            logger.debug("License Response=" + licenseResponse);
            nodeLst = document.getElementsByTagName("errMsg");
            String errMsg = (nodeLst.item(0).getTextContent());
            logger.debug("Error Message=" + errMsg);
            // Success needs an empty error message, where the literal text null also counts as
            // empty, and a result of true in any case; anything else returns the three raw values
            // under error.
            if ((errMsg.equals("null") || errMsg.equals("")) && LoadLatestLicenseResult.equalsIgnoreCase("true")) {
                if (UserDisplay.equalsIgnoreCase("true")) {
                    // The helper's output replaces the raw license unless it answered with the
                    // literal string error, in which case the unmodified response is sent.
                    String returnXml = LicenseUtils.modifyTokenTags(licenseResponse);
                    if (!returnXml.equalsIgnoreCase("error")) {
                        licenseResponse = returnXml;
                    }
                    byte[] sb = licenseResponse.getBytes();
                    HttpServletResponse response = RequestContext.getResponse();
                    response.setCharacterEncoding("UTF-8");
                    response.setContentType("application/octet-stream");
                    String LicenseFile = "CVL_";


                    // Uses the RFC 5987 filename* form; URLEncoder turns spaces into plus signs,
                    // so they are rewritten as %20. The resulting name is always CVL_.xml.
                    String alaRfc5987 = "attachment;"
                            + " filename*=UTF-8''" + URLEncoder.encode(LicenseFile + ".xml", "utf-8").replace("+", "%20");
                    response.setHeader("Content-disposition", alaRfc5987);
                    // Content-Length is the length of the same byte array written below, so the
                    // header and body always agree.
                    response.addHeader("Content-Length", Long.toString(sb.length));
                    ServletOutputStream outStream = response.getOutputStream();
                    logger.debug("Streaming Data to Client: " + sb.length + " bytes");
                    outStream.write(sb);
                    outStream.flush();
                    // The output stream is closed here, so nothing further is written to the
                    // response on this branch.
                    outStream.close();
                } else {
                    // The license text is parsed into its own DOM, separate from the SOAP reply,
                    // so its element groups can be walked one by one.
                    DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                    // External entities and DTDs are not resolved in the service response
                    docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    docFactory.setXIncludeAware(false);
                    docFactory.setExpandEntityReferences(false);
                    DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                    Document doc = docBuilder.parse(new InputSource(new ByteArrayInputStream(licenseResponse.getBytes("utf-8"))));
                    // normalize merges adjacent text nodes, so the later getTextContent and
                    // first-child lookups see whole text values.
                    doc.getDocumentElement().normalize();
                    // Each CvPartNumber element becomes one JSON object of its attributes, in
                    // document order; an absent attribute reads as an empty string.
                    NodeList nList = doc.getElementsByTagName("CvPartNumber");
                    JsonArray list = new JsonArray();
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            JsonObject info = new JsonObject();
                            info.add("PartNumberName", new JsonPrimitive(eElement.getAttribute("PartNumberName")));
                            info.add("PartNumber", new JsonPrimitive(eElement.getAttribute("PartNumber")));
                            info.add("Quantity", new JsonPrimitive(eElement.getAttribute("Quantity")));
                            info.add("QuantityEval", new JsonPrimitive(eElement.getAttribute("QuantityEval")));
                            String expDate = eElement.getAttribute("ExpiryDate");
                            // Expiry dates arrive as yyyy-MM-ddTHH:mm:ss and leave as MM/dd/yyyy
                            // with the time dropped. Blank stays blank, any value containing 1900
                            // is also sent as blank, and text in another format throws
                            // ParseException into the outer catch.
                            if (!expDate.trim().equals("")) {
                                if (expDate.toLowerCase().contains("1900")) {
                                    expDate = "";
                                } else {
                                    DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                    DateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
                                    Date newDate = originalFormat.parse(expDate);
                                    expDate = targetFormat.format(newDate);
                                }
                            }
                            info.add("ExpiryDate", new JsonPrimitive(expDate));
                            list.add(info);
                            logger.debug("PartNumberName : " + eElement.getAttribute("PartNumberName"));
                            logger.debug("PartNumber : " + eElement.getAttribute("PartNumber"));
                            logger.debug("Quantity : " + eElement.getAttribute("Quantity"));
                            logger.debug("QuantityEval : " + eElement.getAttribute("QuantityEval"));
                            logger.debug("ExpiryDate : " + expDate);
                        }
                    }
                    JsonObject obj = new JsonObject();
                    obj.add("info", list);

                    // The key joins the user GUID, the current time in milliseconds and a suffix,
                    // so each request stores a fresh entry; the NodeList itself stays in the
                    // session and only its key goes into the JSON under LAPNo.ID.
                    String LaPNos = loginContext.getUserGUID() + "_" + System.currentTimeMillis() + "_LaPNos";
                    RequestContext.getRequest().getSession().setAttribute(LaPNos, doc.getElementsByTagName("LAPartNumbers"));
                    JsonObject pnoinfo = new JsonObject();
                    pnoinfo.add("ID", new JsonPrimitive(LaPNos));
                    obj.add("LAPNo", pnoinfo);

                    // License elements are mapped the same way as part numbers, with LicenseType
                    // in place of the part fields and the same expiry handling.
                    nList = doc.getElementsByTagName("License");
                    JsonArray listLic = new JsonArray();
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            JsonObject info = new JsonObject();
                            info.add("LicenseType", new JsonPrimitive(eElement.getAttribute("LicenseType")));
                            info.add("Quantity", new JsonPrimitive(eElement.getAttribute("Quantity")));
                            info.add("QuantityEval", new JsonPrimitive(eElement.getAttribute("QuantityEval")));
                            String expDate = eElement.getAttribute("ExpiryDate");
                            if (!expDate.trim().equals("")) {
                                if (expDate.toLowerCase().contains("1900")) {
                                    expDate = "";
                                } else {
                                    DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                    DateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
                                    Date newDate = originalFormat.parse(expDate);
                                    expDate = targetFormat.format(newDate);
                                }
                            }
                            info.add("ExpiryDate", new JsonPrimitive(expDate));
                            listLic.add(info);
                            logger.debug("LicenseType : " + eElement.getAttribute("LicenseType"));
                            logger.debug("Quantity : " + eElement.getAttribute("Quantity"));
                            logger.debug("QuantityEval : " + eElement.getAttribute("QuantityEval"));
                            logger.debug("ExpiryDate : " + expDate);
                        }
                    }
                    obj.add("infoLic", listLic);


                    // SKU elements add bundle fields to the same pattern; a blank SKUBundle is
                    // shown as N/A.
                    nList = doc.getElementsByTagName("SKU");
                    JsonArray listSku = new JsonArray();
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            JsonObject info = new JsonObject();
                            if (eElement.getAttribute("SKUBundle").trim().equals("")) {
                                String skbundleNA = "N/A";
                                info.add("SKUBundle", new JsonPrimitive(skbundleNA));
                            } else {
                                info.add("SKUBundle", new JsonPrimitive(eElement.getAttribute("SKUBundle")));
                            }
                            info.add("SKU", new JsonPrimitive(eElement.getAttribute("SKU")));
                            info.add("SKUName", new JsonPrimitive(eElement.getAttribute("SKUName")));
                            info.add("Quantity", new JsonPrimitive(eElement.getAttribute("Quantity")));
                            info.add("QuantityEval", new JsonPrimitive(eElement.getAttribute("QuantityEval")));
                            String skubundleqty = eElement.getAttribute("SKUBundleQuantity");
                            String skubundleqtyeval = eElement.getAttribute("SKUBundleQuantityEval");
                            // Both bundle quantities blank become 0 and 0. When both parse to 0,
                            // each is raised to 1 if its plain quantity is positive, e.g. Quantity
                            // 5 and QuantityEval 0 give 1 and 0. A single blank or any non-numeric
                            // value throws NumberFormatException.
                            if (skubundleqty.trim().equals("") && skubundleqtyeval.trim().equals("")) {
                                skubundleqty = "0";
                                skubundleqtyeval = "0";
                            } else {
                                if (Integer.parseInt(skubundleqty) == 0 && Integer.parseInt(skubundleqtyeval) == 0) {
                                    if (Integer.parseInt(eElement.getAttribute("Quantity")) > 0) {
                                        skubundleqty = "1";
                                    }
                                    if (Integer.parseInt(eElement.getAttribute("QuantityEval")) > 0) {
                                        skubundleqtyeval = "1";
                                    }
                                }
                            }
                            info.add("SKUBundleQuantity", new JsonPrimitive(skubundleqty));
                            info.add("SKUBundleQuantityEval", new JsonPrimitive(skubundleqtyeval));
                            String expDate = eElement.getAttribute("ExpiryDate");
                            if (!expDate.trim().equals("")) {
                                if (expDate.toLowerCase().contains("1900")) {
                                    expDate = "";
                                } else {
                                    DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                    DateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
                                    Date newDate = originalFormat.parse(expDate);
                                    expDate = targetFormat.format(newDate);
                                }
                            }
                            info.add("ExpiryDate", new JsonPrimitive(expDate));
                            listSku.add(info);
                            logger.debug("SKUBundle : " + eElement.getAttribute("SKUBundle"));
                            logger.debug("SKU : " + eElement.getAttribute("SKU"));
                            logger.debug("SKUName : " + eElement.getAttribute("SKUName"));
                            logger.debug("Quantity : " + eElement.getAttribute("Quantity"));
                            logger.debug("QuantityEval : " + eElement.getAttribute("QuantityEval"));
                            // These log lines print the raw attributes, not the adjusted bundle
                            // quantities placed in the JSON.
                            logger.debug("SKUBundleQuantity : " + eElement.getAttribute("SKUBundleQuantity"));
                            logger.debug("SKUBundleQuantityEval : " + eElement.getAttribute("SKUBundleQuantityEval"));
                            logger.debug("ExpiryDate : " + expDate);
                        }
                    }
                    obj.add("SKU", listSku);


                    // Same key scheme as the part-number list, storing the LASKUs elements and
                    // returning the key under LASKU.ID.
                    String LaSkus = loginContext.getUserGUID() + "_" + System.currentTimeMillis() + "_LaSkus";
                    RequestContext.getRequest().getSession().setAttribute(LaSkus, doc.getElementsByTagName("LASKUs"));
                    JsonObject skuinfo = new JsonObject();
                    skuinfo.add("ID", new JsonPrimitive(LaSkus));
                    obj.add("LASKU", skuinfo);


                    // One object collects fields from LAServerInfo, LAServerHistory, LACustomers,
                    // GenerationDate and LicenseKey in that order; JsonObject.add replaces an
                    // existing key, so when a tag repeats, the last element's values win.
                    JsonObject info = new JsonObject();
                    JsonArray listdetails = new JsonArray();


                    // Declared outside the loops because the LAServerHistory pass reads it; it
                    // stays No when there is no LAServerInfo element.
                    String subscriptionBased = "No";
                    nList = doc.getElementsByTagName("LAServerInfo");
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            String inheritedLicenseType = eElement.getAttribute("InheritedLicenseType").toString();
                            String parentGuid = "";
                            // A blank InheritedLicenseType is reported as 0; ParentGuid is read
                            // only for types 2 and 3 and is empty otherwise.
                            if (inheritedLicenseType.trim().equalsIgnoreCase("")) {
                                inheritedLicenseType = "0";
                            }
                            if (inheritedLicenseType.trim().equalsIgnoreCase("2") ||
                                    inheritedLicenseType.trim().equalsIgnoreCase("3")) {
                                parentGuid = eElement.getAttribute("ParentGuid").toString();
                            }
                            info.add("InheritedLicenseType", new JsonPrimitive(inheritedLicenseType));
                            info.add("ParentId", new JsonPrimitive(parentGuid));
                            subscriptionBased = eElement.getAttribute("SubscriptionBased").toString();
                            // Only yes, in any case and ignoring surrounding spaces, maps to Yes;
                            // every other value, blank included, maps to No.
                            if (eElement.getAttribute("SubscriptionBased").toString().trim().equalsIgnoreCase("yes")) {
                                subscriptionBased = "Yes";
                            } else {
                                subscriptionBased = "No";
                            }
                            info.add("SubscriptionBased", new JsonPrimitive(subscriptionBased));
                            info.add("DisableCMR", new JsonPrimitive(eElement.getAttribute("DisableCMR")));
                            info.add("Oem", new JsonPrimitive(eElement.getAttribute("OEM")));
                            info.add("Release", new JsonPrimitive(eElement.getAttribute("Release")));
                            info.add("ObtainServerId", new JsonPrimitive(eElement.getAttribute("ObtainServerId")));
                            info.add("Nfr", new JsonPrimitive(eElement.getAttribute("NFR")));
                            info.add("Aws", new JsonPrimitive(eElement.getAttribute("AWS")));
                            info.add("Sync", new JsonPrimitive(eElement.getAttribute("SyncuplicenseswithCS")));
                            // CommCellId is decimal in the XML and shown as uppercase hex, e.g.
                            // 6699 becomes 1A2B, the reverse of the request conversion; 0 is shown
                            // as FFFFFFFF. A blank or non-numeric attribute throws.
                            String commcellid = Integer.toHexString(Integer.parseInt(eElement.getAttribute("CommCellId").toString()));
                            if (commcellid.equalsIgnoreCase("0")) {
                                commcellid = "FFFFFFFF";
                            }
                            info.add("CommCellId", new JsonPrimitive(commcellid.toUpperCase()));

                            // A 32-character CCGuid splits into a 22-character serial number and a
                            // 10-character registration code; any other length leaves both empty.
                            String ccguid = eElement.getAttribute("CCGuid").replace("-", "");

                            String SerialNo = "";
                            String RegCode = "";
                            if (ccguid.length() == 32) {
                                SerialNo = ccguid.substring(0, 22);
                                RegCode = ccguid.substring(22, 32);
                                // Inserts count from the end of the growing string: the serial
                                // number gets dashes at 4, 9, 14 and 19, giving 4-4-4-4-6 groups,
                                // and the code gets them at 3 and 7, giving 3-3-4.
                                SerialNo = new StringBuilder(SerialNo).insert(SerialNo.length() - 18, "-").toString();
                                SerialNo = new StringBuilder(SerialNo).insert(SerialNo.length() - 14, "-").toString();
                                SerialNo = new StringBuilder(SerialNo).insert(SerialNo.length() - 10, "-").toString();
                                SerialNo = new StringBuilder(SerialNo).insert(SerialNo.length() - 6, "-").toString();
                                RegCode = new StringBuilder(RegCode).insert(RegCode.length() - 7, "-").toString();
                                RegCode = new StringBuilder(RegCode).insert(RegCode.length() - 4, "-").toString();

                            }

                            info.add("SerialNo", new JsonPrimitive(SerialNo));
                            info.add("RegCode", new JsonPrimitive(RegCode));
                        }
                    }

                    nList = doc.getElementsByTagName("LAServerHistory");
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            info.add("IpAddressType", new JsonPrimitive(eElement.getAttribute("IpAddressType")));
                            info.add("MainIpAddress", new JsonPrimitive(eElement.getAttribute("MainIpAddress")));
                            info.add("DrIpAddress", new JsonPrimitive(eElement.getAttribute("DrIpAddress")));

                            String lType = "";
                            String licType = eElement.getAttribute("LicenseType").toString().trim();
                            String evalDays = eElement.getAttribute("EvaluationDays").toString().trim();
                            // PermanentExtensionType maps to Permanent with Expiry; PermanentType
                            // is Permanent Eval Extension unless EvaluationDays is exactly 0;
                            // PilotType is Pilot; any other value gives an empty string.
                            if (licType.equalsIgnoreCase("PermanentExtensionType")) {
                                lType = "Permanent with Expiry";
                            } else if (licType.equalsIgnoreCase("PermanentType")) {
                                if (!evalDays.equals("0")) {
                                    lType = "Permanent Eval Extension";
                                } else {
                                    lType = "Permanent";
                                }
                            } else if (licType.equalsIgnoreCase("PilotType")) {
                                lType = "Pilot";
                            }
                            String licenseExpiry = eElement.getAttribute("ExpirationDate");

                            // A non-blank expiration on a license that is not subscription based
                            // overrides the mapping above with Permanent with Expiry, which is why
                            // the LAServerInfo loop must run first.
                            if (!licenseExpiry.trim().equals("")) {
                                if (subscriptionBased.equalsIgnoreCase("no")) {
                                    lType = "Permanent with Expiry";
                                }
                            }

                            info.add("LicenseType", new JsonPrimitive(lType));

                            // Month-day-year is accepted with either dashes or slashes; text
                            // matching neither pattern is still tried with the dash format and
                            // throws ParseException if that cannot read it.
                            String format = "MM-dd-yyyy";
                            if (licenseExpiry.matches("([0-9]{1,2})-([0-9]{1,2})-([0-9]{4})")) {
                                format = "MM-dd-yyyy";
                            } else if (licenseExpiry.matches("([0-9]{1,2})/([0-9]{1,2})/([0-9]{4})")) {
                                format = "MM/dd/yyyy";

                            }

                            if (!licenseExpiry.trim().equals("")) {
                                DateFormat originalFormat = new SimpleDateFormat(format);
                                DateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
                                Date newDate = originalFormat.parse(licenseExpiry);
                                licenseExpiry = targetFormat.format(newDate);
                            }

                            info.add("ExpirationDate", new JsonPrimitive(licenseExpiry));
                            info.add("EvaluationDays", new JsonPrimitive(eElement.getAttribute("EvaluationDays")));
                            // The notes come from the text of the element's first child node, not
                            // from an attribute.
                            info.add("LicNotes", new JsonPrimitive(nNode.getChildNodes().item(0).getTextContent()));
                            info.add("OrderNumber", new JsonPrimitive(eElement.getAttribute("OrderNumber")));
                            // First and last name are joined with one space, so two absent
                            // attributes give a single space.
                            info.add("RequesterName", new JsonPrimitive(eElement.getAttribute("RequestorFirstName") + " " + eElement.getAttribute("RequestorLastName")));
                        }
                    }

                    nList = doc.getElementsByTagName("LACustomers");
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            info.add("CustomerNumber", new JsonPrimitive(eElement.getAttribute("CustomerNumber")));
                            info.add("Organization", new JsonPrimitive(eElement.getAttribute("Organization")));
                            // The contact address is likewise the text of the element's first
                            // child node.
                            info.add("ContactAddress", new JsonPrimitive(nNode.getChildNodes().item(0).getTextContent()));
                            info.add("ContactPerson", new JsonPrimitive(eElement.getAttribute("ContactFirstName") + " " + eElement.getAttribute("ContactLastName")));
                        }
                    }

                    nList = doc.getElementsByTagName("GenerationDate");
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            info.add("GenerationDate", new JsonPrimitive(eElement.getAttribute("Date")));
                        }
                    }


                    nList = doc.getElementsByTagName("LicenseKey");
                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        logger.debug("Current Element: " + nNode.getNodeName());
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nNode;
                            // The attribute read here is Activationkey with a lowercase k, while
                            // the JSON key is ActivationKey.
                            info.add("ActivationKey", new JsonPrimitive(eElement.getAttribute("Activationkey")));
                        }
                    }

                    // The single details object is wrapped in a one-element array under details.
                    listdetails.add(info);
                    obj.add("details", listdetails);
                    String resp = obj.toString();
                    logger.debug("json response = " + resp);
                    write(resp);
                }
            } else {
                // The three raw values are returned unchanged, so the caller sees the service's
                // own result flag and message.
                JsonObject info = new JsonObject();
                info.add("LoadLatestLicenseResult", new JsonPrimitive(LoadLatestLicenseResult));
                info.add("licenseResponse", new JsonPrimitive(licenseResponse));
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
            // Any exception from the web service, parsing, number or date conversion, or streaming
            // ends here and is answered as a JSON error holding the exception message; the
            // empty-string prefix turns a null message into the text null.
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }

    }

	/**
	 * Requests for the capacity license information to be displayed on the UI
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "capacityLicense.do", requestMethod = RequestMethod.GET)
	public void capacityLicense() throws Throwable
	{
		initConfigFile();
		try
		{
			String type = "DefaultLicense";
			InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/GetLicenseInfo.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);
			sXML = sXML.replace("varType", type);
			sXML = sXML.replace("varLicenseName", "");
			sXML = sXML.replace("varLicType", "");

			String xmlInput = sXML;
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/GetLicenseInfo";

			logger.debug(xmlInput);
			logger.debug(SOAPAction);
			logger.debug(type);

			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
			logger.debug("SOAP Response=" + outputString);

			Document document = LicenseUtils.parseXmlFile(outputString);
			NodeList nodeLst = document.getElementsByTagName("GetLicenseInfoResponse");
			String GetLicenseInfoResponse = nodeLst.item(0).getTextContent();
			logger.debug("GetLicenseInfo Response=" + GetLicenseInfoResponse);

			nodeLst = document.getElementsByTagName("dataXml");
			String dataXml = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + dataXml);

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);

			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertXml(dataXml, "Table");
			logger.debug(tableData.toString());

			JsonObject info;
            JsonArray list = new JsonArray();
			for (List<JQGridModel.Cell> data : tableData)
			{
				info = new JsonObject();
				info.add("LicenseType", new JsonPrimitive((data.get(1).getValue()).toString()));
				info.add("LicenseName", new JsonPrimitive((data.get(2).getValue()).toString()));
				info.add("Description", new JsonPrimitive((data.get(3).getValue()).toString()));
				info.add("Quantity", new JsonPrimitive((data.get(4).getValue()).toString()));
				list.add(info);
			}

			String query = "select 1 as ProductId, LicenseType,LicenseName,\'\' as Description,Quantity from LicenseGroup where GroupName like \'%capacity license%\'";
			LicenseDBManager manager = new LicenseDBManager();

			java.sql.ResultSet rs = manager.executeQuery(query);
			tableData = LicenseUtils.convertResultSet(rs);
			logger.debug("" + tableData);
			
			for (List<JQGridModel.Cell> data : tableData)
            {
                info = new JsonObject();
                info.add("LicenseType", new JsonPrimitive((data.get(1).getValue()).toString()));
                info.add("LicenseName", new JsonPrimitive((data.get(2).getValue()).toString()));
                info.add("Description", new JsonPrimitive((data.get(3).getValue()).toString()));
                info.add("Quantity", new JsonPrimitive((data.get(4).getValue()).toString()));
                list.add(info);
            }

			JsonObject obj = new JsonObject();
			obj.add("info", list);
			
			String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
		}
		catch (Exception e)
		{
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Requests for the the used capacity details for a particular commcell
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "usedCapacity.do", requestMethod = RequestMethod.GET)
    public void usedCapacity() throws Throwable
    {
	    initConfigFile();
	    try
        {
		    CloudDBManager manager = new CloudDBManager();
		    String query = "";
		    JsonArray list = new JsonArray();

		    String ServerId = reqUtil.getParameter("ServerId");
		    // Escape quotes so the parameter stays a string literal in the query
		    String safeServerId = ServerId == null ? null : ServerId.replace("'", "''");
		    query = "DECLARE @CUID INT;SELECT @CUID = ID FROM cf_CommcellIdNameMap where CommCellID = \'" + safeServerId + "\';" +
			        "Exec RptCapacityLicenseSurvey -1,-1,0,1, @CUID, NULL,nULL;";

		    java.sql.ResultSet rs = manager.executeQuery(query);
		    List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
		    logger.debug("" + tableData);
		    for (List<JQGridModel.Cell> data : tableData)
            {
                JsonObject info = new JsonObject();
                info.add("Protection", new JsonPrimitive((data.get(3).getValue()).toString()));
                info.add("Archive", new JsonPrimitive((data.get(7).getValue()).toString()));
			    // Days elapsed since the collection time (epoch seconds).
			    String time = (data.get(1).getValue()).toString();
			    long collectionTime = Long.parseLong(time);
			    long today = System.currentTimeMillis() / 1000L;
			    int days = (int) (((today - collectionTime) / 3600L) / 24L);
			    info.add("CollectionTime", new JsonPrimitive(days));
                list.add(info);
            }

		    JsonObject obj = new JsonObject();
		    obj.add("info", list);
		    String resp = obj.toString();
		    logger.debug("json response = " + resp);
		
            write(resp);
        }
	    catch (Exception e)
	    {
		    JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
	    }
	    finally
	    {
		    CloudDBManager.closeCurrentConnection();
	    }
    }

	/**
	 * Requests for the license payment information of a given license GUID to be displayed on the UI
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "getLicenseInfo.do", requestMethod = RequestMethod.GET)
	public void getLicenseInfo() throws Throwable
	{
		initConfigFile();
		try
		{
			String GUID = reqUtil.getParameter("GUID");
			Integer CustomerID = loginContext.getUserEntity().getUserId();

			InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/GetLicensePayment.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);

			sXML = sXML.replace("varGuid", escapeXml(GUID));
			sXML = sXML.replace("varCustomerId", CustomerID.toString());
			sXML = sXML.replace("varAmount", "na");
			sXML = sXML.replace("varTransactionId", "na");

			String xmlInput = sXML;	
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/GetLicensePayment";

			logger.debug(xmlInput);
			logger.debug(SOAPAction);

			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
			logger.debug("SOAP Response=" + outputString);

			Document document = LicenseUtils.parseXmlFile(outputString);
			NodeList nodeLst = document.getElementsByTagName("GetLicensePaymentResponse");
			String GetLicensePaymentResponse = nodeLst.item(0).getTextContent();
			logger.debug("GetLicensePayment Response=" + GetLicensePaymentResponse);

			nodeLst = document.getElementsByTagName("dataXml");
			String dataXml = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + dataXml);

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);

			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertXml(dataXml, "Table");
			logger.debug(tableData.toString());

			JsonObject info;
            JsonArray list = new JsonArray();
			for (List<JQGridModel.Cell> data : tableData)
			{
				info = new JsonObject();
				String PaymentStatus = "";
				String LicenseStatus = "";
				String LicenseString = "";
				String Amount = "";
				String TransactionID = "";
				String ServerID = "";
				String UserEmailID = "";
				String ProtectionCapacity = "";
				String ArchiveCapacity = "";
				for (int i = 0; i < data.size(); i++)
				{
					if (data.get(i).getName().toString().equalsIgnoreCase("PaymentStatus"))
						PaymentStatus = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("LicenseStatus"))
						LicenseStatus = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("LicenseString"))
						LicenseString = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("Amount"))
						Amount = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("TransactionID"))
						TransactionID = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("ServerID"))
						ServerID = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("UserEmailID"))
						UserEmailID = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("ProtectionCapacity"))
						ProtectionCapacity = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("ArchiveCapacity"))
						ArchiveCapacity = data.get(i).getValue().toString();
				}

                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
				info.add("PaymentStatus", new JsonPrimitive(PaymentStatus));
				info.add("LicenseStatus", new JsonPrimitive(LicenseStatus));
				info.add("LicenseString", new JsonPrimitive(LicenseString));
				info.add("Amount", new JsonPrimitive(currencyFormat.format(Integer.parseInt(Amount))));
				info.add("TransactionID", new JsonPrimitive(TransactionID));
				info.add("ServerID", new JsonPrimitive(ServerID));
				info.add("UserEmailID", new JsonPrimitive(UserEmailID));
				info.add("ProtectionCapacity", new JsonPrimitive(ProtectionCapacity));
				info.add("ArchiveCapacity", new JsonPrimitive(ArchiveCapacity));
				list.add(info);
			}

			JsonObject obj = new JsonObject();
			obj.add("info", list);

			String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
		}
		catch (Exception e)
		{
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Requests for the removal of the licence with the given guid
	 */
	@RequestHandlerMethod(url = "removeLicenseInfo.do", requestMethod = RequestMethod.GET)
	public void removeLicenseInfo()
	{
		initConfigFile();
		try
		{
			String GUID = reqUtil.getParameter("guid");

			InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/UpdateLicensePayment.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);

			sXML = sXML.replace("varType", "remove");
			sXML = sXML.replace("varCustomerId", "na");
			sXML = sXML.replace("varAmount", "na");
			sXML = sXML.replace("varLicenseString", "na");
			sXML = sXML.replace("varGuid", escapeXml(GUID));
			sXML = sXML.replace("varProtection", "na");
			sXML = sXML.replace("varArchive", "na");
			sXML = sXML.replace("varTransactionId", "na");
			sXML = sXML.replace("varPaymentStatus", "na");
			sXML = sXML.replace("varLicenseStatus", "na");
			sXML = sXML.replace("varServerId", "na");

			String xmlInput = sXML;
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/UpdateLicensePayment";

			logger.debug(xmlInput);
			logger.debug(SOAPAction);

			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
			logger.debug("SOAP Response=" + outputString);

			Document document = LicenseUtils.parseXmlFile(outputString);
			NodeList nodeLst = document.getElementsByTagName("UpdateLicensePaymentResponse");
			String UpdateLicensePaymentResponse = nodeLst.item(0).getTextContent();
			logger.debug("UpdateLicensePayment Response=" + UpdateLicensePaymentResponse);

			nodeLst = document.getElementsByTagName("data");
			String data = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + data);

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);
		}
		catch (Exception e)
		{
			logger.error(e.toString());
		}
	}

	/**
	 * Requests for the the commcells of a user to be displayed on the UI
	 *
	 */
	@RequestHandlerMethod(url = "getCommcellIds.do", requestMethod = RequestMethod.GET)
	public void getCommcellIds() throws Exception
	{
		initConfigFile();
		JsonObject info;

		UserEntity userEntity = loginContext.getUserEntity();
        logger.debug("User Id, Name : " + userEntity.getUserId() + " " + userEntity.getUserName());
        SurveyUtils.RequestHelper helper = new SurveyUtils.RequestHelper();
        CloudMetricsUserReq req = new CloudMetricsUserReq();
        req.setUser(userEntity);

		JsonArray list = new JsonArray();
        try
        {
            String serverResponse = helper.sendRequest(req, "CloudSurveyUser", false, false);
            Object obj = XMLDecoder.decode(serverResponse, "telnerex.msgs.web.");
            logger.debug("" + obj);

            if (obj == null)
            {
                throw new RuntimeException("CloudSurveyUser Response is null. Something wrong with the backend");
            }

            if (obj instanceof GenericResp) 
			{
				info = new JsonObject();
				info.add("CommcellId", new JsonPrimitive("No CommCells Available"));
				list.add(info);
			}
            else if (obj instanceof CloudMetricsUserResp)
            {
                CloudMetricsUserResp resp = (CloudMetricsUserResp) obj;
                List<CommCellEntity> commcells = resp.getCommcells();
                logger.debug("" + commcells.size());

		        if(commcells.size() > 0)
		        {
			        for (CommCellEntity commcell : commcells)
			        {
				        info = new JsonObject();
				        info.add("CommcellId", new JsonPrimitive((commcell.getCommCellId()).toString()));
				        list.add(info);
			        }
		        }
		        else
		        {
			        info = new JsonObject();
			        info.add("CommcellId", new JsonPrimitive("No CommCells Available"));
			        list.add(info);
		        }
            }
		    JsonObject jobj = new JsonObject();
		    jobj.add("info", list);
		    String sResp = jobj.toString();
		    logger.debug("json response = " + sResp);
		    write(sResp);
        } 
		catch (Exception e)
        {
            info = new JsonObject();
			info.add("CommcellId", new JsonPrimitive("No CommCells Available"));
			list.add(info);
			JsonObject jobj = new JsonObject();
			jobj.add("info", list);
			String sResp = jobj.toString();
			logger.debug("json response = " + sResp);
			logger.error("Exception while getting commcell details.", e);
			write(sResp);
        }
	}

	/**
	 * Requests for list of all the license groups
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "licenseGroups.do", requestMethod = RequestMethod.GET)
	public void getLicenseGroups() throws Throwable
	{
		initConfigFile();
		try
		{
			String query = "select distinct GroupName from LicenseGroup order by GroupName";
			LicenseDBManager manager = new LicenseDBManager();
			java.sql.ResultSet rs = manager.executeQuery(query);

			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
			logger.debug("" + tableData);
            JsonArray list = new JsonArray();
		    for(List<JQGridModel.Cell> data : tableData)
            {
                JsonObject info = new JsonObject();
                info.add("LicenseGroup", new JsonPrimitive((data.get(0).getValue()).toString()));
                list.add(info);
            }
		    JsonObject obj = new JsonObject();
		    obj.add("info", list);
		    String resp = obj.toString();
		    logger.debug("json response = " + resp);
		    write(resp);
		}
		catch(Exception e)
        {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive(""+ e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
		finally
		{
			LicenseDBManager.closeCurrentConnection();
		}
	}

	/**
	 * Requests for list of all the licenses
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "allLicenses.do", requestMethod = RequestMethod.GET)
	public void getAllLicenses() throws Throwable
	{
		initConfigFile();
		try
		{
			String query = "select distinct 1 as ProductId, LicenseType, LicenseName, \'\' as Description, Quantity from LicenseGroup order by LicenseName";
			LicenseDBManager manager = new LicenseDBManager();

			java.sql.ResultSet rs = manager.executeQuery(query);
			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
			logger.debug("" + tableData);
            JsonArray list = new JsonArray();
		    for(List<JQGridModel.Cell> data : tableData)
            {
                JsonObject info = new JsonObject();

                info.add("LicenseType", new JsonPrimitive((data.get(1).getValue()).toString()));
                info.add("LicenseName", new JsonPrimitive((data.get(2).getValue()).toString()));
                info.add("Description", new JsonPrimitive((data.get(3).getValue()).toString()));
                info.add("Quantity", new JsonPrimitive((data.get(4).getValue()).toString()));
                list.add(info);
            }
		    JsonObject obj = new JsonObject();
		    obj.add("info", list);
		    String resp = obj.toString();
		    logger.debug("json response = " + resp);
		    write(resp);
		}
		catch(Exception e)
        {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive(""+ e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
		finally
		{
			LicenseDBManager.closeCurrentConnection();
		}
	}

	/**
	 * Requests for the license list information
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "newLicense.do", requestMethod = RequestMethod.GET)
	public void handleNewLicense() throws Throwable
	{
		initConfigFile();
		try
		{
			JsonArray list = getLicenseListInfo();
			JsonObject obj = new JsonObject();
			obj.add("info", list);
			String resp = obj.toString();
			logger.debug("json response = " + resp);
			write(resp);
		}
		catch (Exception e)
		{
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
		finally
		{
			LicenseDBManager.closeCurrentConnection();
		}
	}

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

    @RequestHandlerMethod(url = "getPartNumberDetails.do", requestMethod = RequestMethod.GET)
    public void getPartNumberDetails() throws Throwable {
        initConfigFile();
        try {
            String Release = reqUtil.getParameter("Release");
            String PNo = reqUtil.getParameter("PartNumber");
            String rel = StringUtils.substringBefore(Release, ".");
            // Values are embedded in SQL text: quotes are doubled and the release must be numeric
            PNo = StringUtils.replace(PNo, "'", "''");
            if (rel != null && !StringUtils.isNumeric(rel)) {
                throw new IllegalArgumentException("Invalid Release");
            }

            String query = "select PartNumberName,Description,PartNumberType from PartNumberDetails where PartNumber='"
                    + PNo + "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                    " OR ReleaseEnd is NULL)";

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            String PNoType = "";
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("PartNumberName", new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("PartNumberDescription", new JsonPrimitive(data.get(1).getValue().toString()));
                info.add("PartNumberType", new JsonPrimitive(data.get(2).getValue().toString()));
                PNoType = data.get(2).getValue().toString();
                list.add(info);
            }
            if (PNoType.equalsIgnoreCase("individual")) {
                query = "select LicenseName,Quantity as TotalQuantity from PartNumberLicenseEntityDetails where PartNumber='"
                        + PNo + "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)";
            } else if (PNoType.equalsIgnoreCase("bundle")) {
                query = "select LicenseName, (PL.Quantity*PB.Quantity) as TotalQuantity from PartNumberLicenseEntityDetails PL "
                        + "INNER JOIN PartNumberBundles PB on PL.PartNumber = PB.PartNumber_B where "
                        + "PB.PartNumber_A='" + PNo
                        + "' AND ((CONVERT(INT,(SUBSTRING(PB.ReleaseEnd,0,(CHARINDEX('.', PB.ReleaseEnd)))))) >= " + rel +
                        " OR PB.ReleaseEnd is NULL) AND ((CONVERT(INT,(SUBSTRING(PL.ReleaseEnd,0,(CHARINDEX('.', PL.ReleaseEnd)))))) >= " + rel +
                        " OR PL.ReleaseEnd is NULL)";
            }

            rs = manager.executeQuery(query);
            tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            JsonArray licenselist = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject licenses = new JsonObject();
                licenses.add("LicenseName", new JsonPrimitive(data.get(0).getValue().toString()));
                licenses.add("Quantity", new JsonPrimitive(data.get(1).getValue().toString()));
                licenselist.add(licenses);
            }

            JsonObject obj = new JsonObject();
            obj.add("PartNumberDetails", list);
            obj.add("Licenses", licenselist);
            String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
    }

    @RequestHandlerMethod(url = "getSkuDetails.do", requestMethod = RequestMethod.GET)
    public void getSkuDetails() throws Throwable {
        initConfigFile();
        try {
            String Release = reqUtil.getParameter("Release");
            String Sku = reqUtil.getParameter("Sku");
            String parent = reqUtil.getParameter("SkuParent", "");
            String parentName = reqUtil.getParameter("SkuParentName", "");
            String rel = StringUtils.substringBefore(Release, ".");
            // Values are embedded in SQL text: quotes are doubled and the release must be numeric
            Sku = StringUtils.replace(Sku, "'", "''");
            parentName = StringUtils.replace(parentName, "'", "''");
            if (rel != null && !StringUtils.isNumeric(rel)) {
                throw new IllegalArgumentException("Invalid Release");
            }

            String query = "";
            if (!parent.equalsIgnoreCase("bundledSku")) {
                query = "select SkuName,Description,SkuType from SkuDetails where Sku='" + Sku +
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and Revision=(select max(Revision) from SkuDetails where Sku='" + Sku + 
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL))";
            } else {
                query = "select SkuName,Description,SkuType from SkuDetails where Sku in (select SKU_B from SkuBundles where SKU_B='" +
                        Sku + "' and SKU_A='" + parentName +
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from SkuBundles where SKU_B='" +
                        Sku + "' and SKU_A='" + parentName +
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)))";
            }

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            String SkuType = "";
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("SkuName", new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("SkuDescription", new JsonPrimitive(data.get(1).getValue().toString()));
                info.add("SkuType", new JsonPrimitive(data.get(2).getValue().toString()));
                SkuType = data.get(2).getValue().toString();
                list.add(info);
            }
            if (SkuType.equalsIgnoreCase("Individual")) {
                query = "select PartNumber,PartNumberName,Description from PartNumberDetails where PartNumber in "
                        + "(select PartNumber from SKUPartNumberMappingDetails where SKU in ('" + Sku +
                        "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and SKURevision=(select max(SKURevision) from SKUPartNumberMappingDetails where SKU in ('" +
                        Sku + "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)))" +
                        " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)";
                rs = manager.executeQuery(query);
                tableData = LicenseUtils.convertResultSet(rs);
                logger.debug("" + tableData);
                JsonArray partnumberlist = new JsonArray();
                for (List<JQGridModel.Cell> data : tableData) {
                    JsonObject partnumbers = new JsonObject();
                    partnumbers.add("PartNumber", new JsonPrimitive(data.get(0).getValue().toString()));
                    partnumbers.add("PartNumberName", new JsonPrimitive(data.get(1).getValue().toString()));
                    partnumbers.add("PartNumberDescription", new JsonPrimitive(data.get(2).getValue().toString()));
                    partnumberlist.add(partnumbers);
                }

                JsonObject obj = new JsonObject();
                obj.add("SkuDetails", list);
                obj.add("PartNumbers", partnumberlist);
                String resp = obj.toString();
                logger.debug("json response = " + resp);
                write(resp);
            } else if (SkuType.equalsIgnoreCase("Bundle")) {
                query = "select SKU_B,BundledSKUName,Quantity from SKUBundles where SKU_A in ('" + Sku +
                        "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from SKUBundles where SKU_A in ('" +
                        Sku + "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL))";

                rs = manager.executeQuery(query);
                tableData = LicenseUtils.convertResultSet(rs);
                logger.debug("" + tableData);
                JsonArray skulist = new JsonArray();
                for (List<JQGridModel.Cell> data : tableData) {
                    JsonObject skus = new JsonObject();
                    skus.add("SKU", new JsonPrimitive(data.get(0).getValue().toString()));
                    skus.add("SKUName", new JsonPrimitive(data.get(1).getValue().toString()));
                    skus.add("SKUQty", new JsonPrimitive(data.get(2).getValue().toString()));
                    skulist.add(skus);
                }
                JsonObject obj = new JsonObject();
                obj.add("SkuDetails", list);
                obj.add("Skus", skulist);
                String resp = obj.toString();
                logger.debug("json response = " + resp);
                write(resp);
            }
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
    }

    @RequestHandlerMethod(url = "loadOrganizationNames.do", requestMethod = RequestMethod.GET)
    public void loadOrganizationNames() throws Throwable {
        initConfigFile();
        try {
            String query = "SELECT C.Organization, S.CCGuid FROM LACustomers C WITH (NOLOCK) INNER JOIN LAServerInfo S WITH (NOLOCK) "
                    + "ON S.ServerId=C.ServerId INNER JOIN LAServerHistory H WITH (NOLOCK) ON H.ServerId=S.ServerId AND H.CommcellFlags=4 "
                    + "WHERE LEN(C.Organization) > 0 AND LEN(S.CCGuid) > 0 GROUP BY C.Organization,S.CCGuid ORDER BY C.Organization";

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("OrgName", new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("Guid", new JsonPrimitive(data.get(1).getValue().toString()));
                list.add(info);
            }
            JsonObject obj = new JsonObject();
            obj.add("info", list);
            String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        } finally {
            LicenseDBManager.closeCurrentConnection();
        }
    }

    @RequestHandlerMethod(url = "loadParentIds.do", requestMethod = RequestMethod.GET)
    public void loadParentIds() throws Throwable {
        initConfigFile();
        try {
            String query = "SELECT S.FinanceId, S.CCGuid FROM LAServerInfo S WITH (NOLOCK) INNER JOIN LAServerHistory H WITH (NOLOCK) "
                    + "ON H.ServerId=S.ServerId AND H.CommcellFlags=1 WHERE LEN(S.FinanceId) > 0 AND LEN(S.CCGuid) > 0 "
                    + "GROUP BY S.FinanceId,S.CCGuid ORDER BY S.FinanceId";

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                String commcellid = Integer.toHexString(Integer.parseInt(data.get(0).getValue().toString()));
                if (commcellid.equalsIgnoreCase("0")) commcellid = "FFFFFFFF";
                info.add("CCID", new JsonPrimitive(commcellid.toUpperCase().trim()));

                info.add("Guid", new JsonPrimitive(data.get(1).getValue().toString()));
                list.add(info);
            }
            JsonObject obj = new JsonObject();
            obj.add("info", list);
            String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        } finally {
            LicenseDBManager.closeCurrentConnection();
        }
    }

    @RequestHandlerMethod(url = "enableRemoteApply.do", requestMethod = RequestMethod.GET)
    public void enableRemoteApply() {
        JsonObject primitive = new JsonObject();
        String enableRemoteApply = LicenseUtils.getConfigProperty("enableRemoteApplyLic");
        try {
            if (enableRemoteApply != null && enableRemoteApply.equalsIgnoreCase("true")) {
                primitive.add("hidden", new JsonPrimitive(false));
                CommcellDetails commcellDetails = RemoteApplyLicUtility.getCommCellDetails(reqUtil.getParameter("commCellID"));
                String commservVersion = commcellDetails.getVersion();
                String[] split = (commservVersion.trim()).split(" ");
                // Remote apply needs a version above 10 with a service pack above 11
                boolean versionEnabled = Integer.parseInt(split[0]) > 10 && Integer.parseInt(split[1].substring(2)) > 11 ? true : false;
                if (versionEnabled && commcellDetails.isProactiveEnabled()) {
                    primitive.add("enable", new JsonPrimitive(true));
                } else if (!versionEnabled) {
                    primitive.add("resp", new JsonPrimitive("Upgrade Commcell to atleast V11 SP12 to enable remote apply feature."));
                } else if (!commcellDetails.isProactiveEnabled()) {
                    primitive.add("resp", new JsonPrimitive("Enable proActive support to access remote apply feature."));
                }
            } else {
                primitive.add("hidden", new JsonPrimitive(true));
            }
        } catch (Exception e) {
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            primitive.add("resp", new JsonPrimitive("Failed to load Commcell details."));
            logger.error(primitive.toString(), e);
        } finally {
            CloudDBManager.closeCurrentConnection();
            write(primitive.toString());
        }
    }
}
