/*
 * Builds an XML license order string from request parameters, a web service lookup and copies of
 * earlier license data kept in the session. createLicenseRequest first decodes every parameter. It
 * then sends a fixed template to the service and reads OEM, release and product tables from the
 * reply to turn names into ids. Next it assembles a DOM tree, copying matching part-number and SKU
 * nodes from session node lists named by the request and adding new entries for quantity
 * increases. Finally three merge passes fold duplicate entries together before the tree is
 * serialized with pretty printing.
 */
package telnerex.web.licensegenerator;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;

import jakarta.inject.Inject;
import java.io.InputStream;
import java.net.URLDecoder;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

/**
 * Request handler whose shown method reads its inputs through the injected request utility, the
 * current request's session, a database query and a web service call; it keeps no per-request
 * state in fields.
 */
@MultiRequestHandler
public class LicenseHandler extends DefaultHandler {
	private static final Logger logger = LoggerFactory.getLogger(LicenseHandler.class);

	/**
	 * Source of every request parameter read below; each value obtained through it is URL-decoded
	 * once more as UTF-8 before use.
	 */
	@Inject
	private RequestUtil reqUtil;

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
}
