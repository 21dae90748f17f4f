/*
 * Serves a GET request that fetches a stored license from a SOAP web service and either streams
 * the license XML back as a file download or flattens its contents into JSON for display. The
 * request's ServerId decides the SOAP template and action: 10 or 32 characters after dash removal
 * select the GUID lookup, and anything else is read as a hexadecimal number. The template's
 * placeholder is replaced by the escaped ID, the LicenseUtils helpers send it and parse the reply,
 * and three reply elements decide between success and an error JSON. On the JSON path one shared
 * object is filled from several element groups in a fixed order, and two element lists are kept in
 * the HTTP session under keys returned to the caller.
 */
package telnerex.web.licensegenerator;

import com.google.gson.JsonArray;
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
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Handler class whose annotated methods are each bound to a URL; every outcome, including
 * exceptions, ends in either a streamed file or a JSON string passed to write.
 */
@MultiRequestHandler
public class LicenseHandler extends DefaultHandler {

    /**
     * Debug logging traces the request, the SOAP exchange and each parsed attribute; error logging
     * records caught exceptions together with the JSON sent back.
     */
    private static final Logger logger = LoggerFactory.getLogger(LicenseHandler.class);
    /**
     * Supplies the user GUID that prefixes the session keys built for the LAPartNumbers and LASKUs
     * element lists.
     */
    @Inject
    private LoginContext loginContext;
    /**
     * Reads the request parameters; UserDisplay falls back to the string false when it is not
     * given.
     */
    @Inject
    private RequestUtil reqUtil;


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
     * Replaces the five XML special characters with their entity references, e.g. a&b becomes
     * a&amp;b; every other character is copied unchanged in order.
     */
    private static String escapeXml(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
