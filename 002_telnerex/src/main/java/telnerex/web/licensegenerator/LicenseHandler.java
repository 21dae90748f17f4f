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

}
