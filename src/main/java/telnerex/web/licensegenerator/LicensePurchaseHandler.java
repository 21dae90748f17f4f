/*
 * Runs a license purchase flow over several request URLs. Two GET handlers price a quote from
 * request parameters and configured unit prices. Each records the quote as a pending payment under
 * a fresh GUID through the license web service, then returns the JSON a payment form needs,
 * including return and notify URLs that point back at this handler. PayPal's notifications reach
 * ipnListener.do and pdtListener.do, which confirm the message with PayPal, look the payment up
 * through GetLicensePayment and mark it paid through UpdateLicensePayment. A separate handler
 * starts a quote workflow at a configured URL and returns its job id.
 */
package telnerex.web.licensegenerator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * 
 *         This class contains methods to get the price based on the options
 *         selected by the user and to perform transaction for payment for an
 *         user.
 * 
 */
@MultiRequestHandler
public class LicensePurchaseHandler extends DefaultHandler {
	/**
	 * Log output goes to the logger named for LicenseHandler, so this class's messages appear
	 * under that category.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(LicenseHandler.class);

	/**
	 * Supplies the signed-in user, whose id becomes the customer id on a pending payment and is
	 * also passed in the PDT lookup and update.
	 */
	@Inject
	private LoginContext loginContext;

	/**
	 * Reads typed request parameters for all handlers below.
	 */
	@Inject
	private RequestUtil reqUtil;

	/**
	 * This method calculates the price based on the capacity selected for
	 * protection and archive and returns the price.
	 * 
	 */
	@RequestHandlerMethod(url = "getPrice.do", requestMethod = RequestMethod.GET)
	public void handleGetPrice() {

		// Any exception while pricing, such as a non-numeric unit price in the configuration, is
		// answered with a JSON object holding only an error field instead of the quote.
		try {
			// Merchant id returned to the client as BUSINESS; both listeners later require the
			// notification's business field to equal it, ignoring case.
			final String BUSINESS_ID = LicenseUtils
					.getConfigProperty("license.business_id");

			// use to return response back to client
			final String PRICES_HTML = "PRICES_HTML";
			final String PRICE = "PRICE";
			final String PROTECTION_UNIT_PRICE = "PROTECTION_UNIT_PRICE";
			final String ARCHIVE_UNIT_PRICE = "ARCHIVE_UNIT_PRICE";
			final String PROTECTION_COST = "PROTECTION_COST";
			final String ARCHIVE_COST = "ARCHIVE_COST";
			final String RETURN_URL = "RETURN_URL";
			final String NOTIFY_URL = "NOTIFY_URL";
			final String BUSINESS = "BUSINESS";
			final String SESSION_ID = "SESSION_ID";
			String LICENSE_STRING = "";

			// The signed-in user's id is stored as the customer id of the pending payment record.
			Integer User_Id = loginContext.getUserEntity().getUserId();

			// Generate a guid identifying this payment
			UUID uuid = UUID.randomUUID();
			// A new GUID is made on every call, so repeated price requests with the same options
			// each add their own pending payment record.
			String GUID = uuid.toString();

			// The client's license text is stored with the payment as received; only the VSP
			// handler appends license lines to it.
			LICENSE_STRING = reqUtil.getParameter("licensestring");
			// Both capacities are read with 0 as the default, so an omitted option adds nothing to
			// the total.
			int capacityprotection = reqUtil.getIntegerParameter(
					"capacityprotection", 0);
			int capacityarchive = reqUtil.getIntegerParameter("capacityarchive",
					0);

			String url = RequestContext.getRequest().getRequestURL().toString()
					.split(RequestContext.getRequest().getServletPath())[0];
			// Unit prices must be whole numbers in the configuration, since parseInt rejects a
			// value such as 19.99 and sends the request to the error branch below.
			Integer protectionUnitPrice = Integer.parseInt(LicenseUtils
					.getConfigProperty("protection.unit.price"));
			Integer archiveUnitPrice = Integer.parseInt(LicenseUtils
					.getConfigProperty("archive.unit.price"));
			// Example: 5 protection units at 20 and 3 archive units at 10 give 100 + 30 = 130,
			// shown as $130 in the HTML label and as $130.00 in the formatted PRICE field.
			Integer protectionCost = capacityprotection * protectionUnitPrice;
			Integer archiveCost = capacityarchive * archiveUnitPrice;

			Integer totalCharges = protectionCost + archiveCost;
			String htmlStr = "<label class='label' id='lblQuantity'>Total Charges: $"
					+ totalCharges + "</label><br /><br />";

			// A failure to record the pending payment does not stop the response; the client still
			// receives the quote and GUID, and the failure appears only in the log.
			try {
				// Register the payment details for this GUID
				setPaymentDetails(User_Id, totalCharges, LICENSE_STRING, GUID,
						capacityprotection, capacityarchive);

			} catch (Throwable e) {
				logger.error("Something went wrong", e);
			}

			// create currency format
			NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

			// The quote is wrapped as an info array holding one object, the same shape the other
			// JSON handlers in this class return.
			final JsonArray list = new JsonArray();
			JsonObject info = new JsonObject();

			info.add(PRICES_HTML, new JsonPrimitive(htmlStr));
			info.add(PRICE,
					new JsonPrimitive(currencyFormat.format(totalCharges)));
			info.add(PROTECTION_UNIT_PRICE,
					new JsonPrimitive(currencyFormat.format(protectionUnitPrice)));
			info.add(ARCHIVE_UNIT_PRICE,
					new JsonPrimitive(currencyFormat.format(archiveUnitPrice)));
			info.add(PROTECTION_COST,
					new JsonPrimitive(currencyFormat.format(protectionCost)));
			info.add(ARCHIVE_COST,
					new JsonPrimitive(currencyFormat.format(archiveCost)));
			// Both callback URLs are built from the base found above, so they point at this
			// application's own pdtListener.do and ipnListener.do handlers.
			info.add(RETURN_URL, new JsonPrimitive(url + "/pdtListener.do"));
			// The listeners look the pending record up by the GUID they read from the custom
			// parameter, so this value has to come back in that field for a payment to be matched.
			info.add(SESSION_ID, new JsonPrimitive(GUID));
			info.add(NOTIFY_URL, new JsonPrimitive(url + "/ipnListener.do"));
			info.add(BUSINESS, new JsonPrimitive(BUSINESS_ID));
			list.add(info);

			JsonObject obj = new JsonObject();
			obj.add("info", list);
			String resp = obj.toString();

			logger.debug("json response = " + resp);

			write(resp);

		} catch (Exception e) {
			// Concatenating with an empty string turns a missing exception message into the text
			// null instead of failing.
			final JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));

			logger.error(primitive.toString(), e);
			write(primitive.toString());

		}
	}

	/**
	 * This method calculates price for VSP License based on the options
	 * selected and returns the price.
	 * 
	 */
	@RequestHandlerMethod(url = "getVspLicensePrice.do", requestMethod = RequestMethod.GET)
	public void handleVspLicensePrice() {
		// Follows the same response shape and error handling as handleGetPrice, but the price and
		// the appended license lines come from either the socket count or the VM count.
		try {
			final String BUSINESS_ID = LicenseUtils
					.getConfigProperty("license.business_id");

			// use to return response back to client
			final String PRICES_HTML = "PRICES_HTML";
			final String PRICE = "PRICE";
			final String VM_QUANTITY = "VM_QUANTITY";
			final String VM_PRICE = "VM_PRICE";
			final String VM_UNIT_PRICE = "VM_UNIT_PRICE";
			final String SOCKET_QUANTITY = "SOCKET_QUANTITY";
			final String SOCKET_PRICE = "SOCKET_PRICE";
			final String SOCKET_UNIT_PRICE = "SOCKET_UNIT_PRICE";
			final String ADD_ON_PRICE = "ADD_ON_PRICE";
			final String ADD_ON_UNIT_PRICE = "ADD_ON_UNIT_PRICE";
			final String ADD_ON_QUANTITY = "ADD_ON_QUANTITY";
			final String RETURN_URL = "RETURN_URL";
			final String NOTIFY_URL = "NOTIFY_URL";
			final String BUSINESS = "BUSINESS";
			final String SESSION_ID = "SESSION_ID";

			String LICENSE_STRING = "";

			Integer User_Id = loginContext.getUserEntity().getUserId();

			// Generate a guid identifying this payment
			UUID uuid = UUID.randomUUID();
			String GUID = uuid.toString();

			LICENSE_STRING = reqUtil.getParameter("licensestring");
			int sockets = reqUtil.getIntegerParameter("sockets", 0);
			int vms = reqUtil.getIntegerParameter("vms", 0);
			// addOn adds the extra snapshot and cloud storage license lines and charges for them
			// per socket or per VM pack.
			Boolean addOn = reqUtil.getBooleanParameter("addOn", false);

			String url = RequestContext.getRequest().getRequestURL().toString()
					.split(RequestContext.getRequest().getServletPath())[0];
			// Every amount starts at 0 so the response fields below have values whichever branch
			// runs, or if none runs.
			Integer totalCharges = 0;

			Integer vmQty = 0;
			Integer vmPrice = 0;
			Integer vmUnitPrice = 0;
			Integer socketPrice = 0;
			Integer socketUnitPrice = 0;
			Integer addOnPrice = 0;
			Integer addOnUnitPrice = 0;
			Integer addOnQty = 0;

			// Sockets win when both counts are positive and vms is then ignored; when both are 0
			// neither branch runs, the total stays 0 and no license lines are appended.
			if (sockets > 0) {
				socketUnitPrice = Integer.parseInt(LicenseUtils
						.getConfigProperty("vsp.socket.unit.price"));
				socketPrice = sockets * socketUnitPrice;
				addOnUnitPrice = Integer.parseInt(LicenseUtils
						.getConfigProperty("vsp.socket.addon.unit.price"));
				// Each entry is a set of comma-separated fields ended by a semicolon; in this
				// branch only the socket count in the first entry depends on the input.
				LICENSE_STRING += "&Licenses=CPU Sockets on Hypervisor Hosts,"
						+ sockets + ",0,100018;Virtual Machines,0,0,100011;";

				LICENSE_STRING += "Library Control Module,10,0,10;MediaAgent for MS Windows,10,0,11;Media Agent Direct to Disk Option (DDO),10,0,84;Block Level De-Duplication,10,0,168;Tape De-Duplication,10,0,169;File System Archiving,10,0,63;";
				LICENSE_STRING += "Data Protection Core infrastructure,0,0,100001;Data Protection Enterprise infrastructure,0,1,100002;Data Archive Core infrastructure,0,0,100003;Data Archive Enterprise infrastructure,0,1,100004;Data Protection Snapshot,0,10,100005;Data Protection Replication,0,10,100006;";

				if (addOn) {
					// Add-ons are charged per socket here: 4 sockets at 50 with add-on price 20
					// give 200 + 80 = 280.
					addOnQty = sockets;
					LICENSE_STRING += "Hardware Snapshot Enabler,10,0,163;Cloud Storage,5,0,190";
				} else {
					addOnQty = 0;
					// Without the add-on a different entry is appended instead, so this branch
					// always extends the string by one of the two.
					LICENSE_STRING += "MediaAgent for Unix,10,0,36;";
				}
				addOnPrice = addOnQty * addOnUnitPrice;

				totalCharges = socketPrice + addOnPrice;
			} else if (vms > 0) {
				// VMs are sold in packs of 10
				if (vms % 10 == 0) {
					vmQty = vms / 10;
				} else {
					// Rounds up to whole packs: 25 VMs give 2 + 1 = 3 packs, while 30 VMs give
					// exactly 3.
					vmQty = (vms / 10) + 1;
				}

				vmUnitPrice = Integer.parseInt(LicenseUtils
						.getConfigProperty("vsp.vmpack.unit.price"));
				vmPrice = vmQty * vmUnitPrice;
				addOnUnitPrice = Integer.parseInt(LicenseUtils
						.getConfigProperty("vsp.vmpack.addon.unit.price"));

				// The entry records packs times 10, so a request for 25 VMs is licensed as 30.
				LICENSE_STRING += "&Licenses=Virtual Machines," + (vmQty * 10)
						+ ",0,100011;CPU Sockets on Hypervisor Hosts,0,0,100018;";

				LICENSE_STRING += "Library Control Module,10,0,10;Media Agent Direct to Disk Option (DDO),10,0,84;Block Level De-Duplication,10,0,168;Tape De-Duplication,10,0,169;File System Archiving,10,0,63;MediaAgent,10,0,11;";
				LICENSE_STRING += "Data Protection Core infrastructure,0,0,100001;Data Protection Enterprise infrastructure,0,1,100002;Data Archive Core infrastructure,0,0,100003;Data Archive Enterprise infrastructure,0,1,100004;Data Protection Snapshot,0,10,100005;Data Protection Replication,0,10,100006;";

				if (addOn) {
					// Here the add-on is charged per pack, not per VM: 3 packs at an add-on price
					// of 15 add 45.
					addOnQty = vmQty;
					LICENSE_STRING += "Hardware Snapshot Enabler,10,0,163;Cloud Storage,10,0,190;";
				} else {
					addOnQty = 0;
				}
				addOnPrice = addOnQty * addOnUnitPrice;
				totalCharges = vmPrice + addOnPrice;
			}

			String htmlStr = "<label class='label' id='lblQuantity'>Total Charges: $"
					+ totalCharges + "</label><br /><br />";

			// The socket and VM counts go into the protection and archive slots of the payment
			// record.
			try {
				// Register the payment details for this GUID
				setPaymentDetails(User_Id, totalCharges, LICENSE_STRING, GUID,
						sockets, vms);

			} catch (Throwable e) {
				logger.error("Something went wrong", e);
			}

			// create currency format
			NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

			final JsonArray list = new JsonArray();
			JsonObject info = new JsonObject();

			info.add(PRICES_HTML, new JsonPrimitive(htmlStr));
			info.add(PRICE,
					new JsonPrimitive(currencyFormat.format(totalCharges)));
			info.add(RETURN_URL, new JsonPrimitive(url + "/pdtListener.do"));
			info.add(SESSION_ID, new JsonPrimitive(GUID));
			info.add(NOTIFY_URL, new JsonPrimitive(url + "/ipnListener.do"));
			info.add(BUSINESS, new JsonPrimitive(BUSINESS_ID));

			// Only the quantity and price fields of the branch that ran are returned. The add-on
			// fields are always present: quantity and price are 0 when addOn is false, and all
			// three are 0 when neither branch ran.
			if (sockets > 0) {
				info.add(SOCKET_QUANTITY, new JsonPrimitive(sockets));
				info.add(SOCKET_UNIT_PRICE,
						new JsonPrimitive(currencyFormat.format(socketUnitPrice)));
				info.add(SOCKET_PRICE,
						new JsonPrimitive(currencyFormat.format(socketPrice)));
			} else if (vms > 0) {
				info.add(VM_QUANTITY, new JsonPrimitive(vmQty));
				info.add(VM_UNIT_PRICE,
						new JsonPrimitive(currencyFormat.format(vmUnitPrice)));
				info.add(VM_PRICE,
						new JsonPrimitive(currencyFormat.format(vmPrice)));
			}

			info.add(ADD_ON_QUANTITY, new JsonPrimitive(addOnQty));
			info.add(ADD_ON_UNIT_PRICE,
					new JsonPrimitive(currencyFormat.format(addOnUnitPrice)));
			info.add(ADD_ON_PRICE,
					new JsonPrimitive(currencyFormat.format(addOnPrice)));

			list.add(info);

			JsonObject obj = new JsonObject();
			obj.add("info", list);
			String resp = obj.toString();

			logger.debug("json response = " + resp);

			write(resp);

		} catch (Exception e) {
			final JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));

			logger.error(primitive.toString(), e);
			write(primitive.toString());

		}
	}

	/**
	 * This method validates the information received from PayPal regarding
	 * transaction. It also updates the payment record of the transaction
	 * through the license web service.
	 * 
	 * @throws UnsupportedEncodingException
	 *             Unsupported encoding exception
	 */
	@RequestHandlerMethod(url = "ipnListener.do", requestMethod = RequestMethod.POST)
	public void handleIPNListener() throws UnsupportedEncodingException {

		logger.debug("IPN listener called");
		String transactionId = "";
		String guid = "";
		String amount = "";
		String currency = "";
		String paymentstatus = "";
		String business = "";
		// The configured merchant id, PayPal endpoint and currency against which every
		// notification is checked.
		final String BUSINESS_ID = LicenseUtils
				.getConfigProperty("license.business_id");
		final String SANDBOX_URL = LicenseUtils
				.getConfigProperty("license.paypal_url");
		final String CURRENCY = LicenseUtils
				.getConfigProperty("license.currency");

		// txn_id is the transaction id, custom is read as the GUID of the pending record, and
		// mc_gross is the paid amount used in the second lookup.
		transactionId = reqUtil.getParameter("txn_id");
		guid = reqUtil.getParameter("custom");
		amount = reqUtil.getParameter("mc_gross");
		currency = reqUtil.getParameter("mc_currency");
		paymentstatus = reqUtil.getParameter("payment_status");
		business = reqUtil.getParameter("business");

		// Every received parameter is logged at debug level before validation.
		String requestParams = LicenseUtils.getAllRequestParams(RequestContext
				.getRequest());
		logger.debug(requestParams);

		// Post all received parameters back to PayPal for validation
		Enumeration<?> paramNames = RequestContext.getRequest().getParameterNames();
		// Each received parameter is sent back after cmd=_notify-validate, with every value
		// URL-encoded in the charset named by the notification's own charset parameter.
		StringBuilder cmd = new StringBuilder("cmd=_notify-validate");
		while (paramNames.hasMoreElements()) {
			String paramName = (String) paramNames.nextElement();
			String paramValue = RequestContext.getRequest().getParameter(paramName);
			cmd.append("&").append(paramName).append("=")
					.append(URLEncoder.encode(paramValue, RequestContext.getRequest().getParameter("charset")));
		}

		// A new HTTP client is built for each notification.
		HttpClient httpclient = HttpClientBuilder.create().build();
		HttpPost httppost = new HttpPost(SANDBOX_URL);

		logger.debug(cmd + "");
		httppost.setEntity(new StringEntity(cmd.toString()));

		HttpResponse response;

		// Failures while posting to PayPal or reading its reply are only logged, and the handler
		// then writes nothing to its caller.
		try {
			response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream instream = entity.getContent();
				try {
					String line = "";
					BufferedReader rd = new BufferedReader(
							new InputStreamReader(instream));
					logger.debug(rd.toString());
					boolean flag = false;

					// Every line is read. A line containing VERIFIED marks the message as
					// confirmed, while a line containing INVALID only adds a debug entry.
					while ((line = rd.readLine()) != null) {
						logger.debug(line);
						if (line.toUpperCase().contains("VERIFIED")) {
							flag = true;
							continue;
						} else if (line.toUpperCase().contains("INVALID")) {
							// PayPal rejected the message posted back to it
							logger.debug("INVALID response from PayPal");
						}
					}
					// Work continues only for a confirmed message addressed to the configured
					// merchant id in the configured currency; any mismatch ends the handler
					// without a log entry.
					if (flag && business.equalsIgnoreCase(BUSINESS_ID)) {
						if (currency.equalsIgnoreCase(CURRENCY)) {
							try {
								// Look up an existing payment with this
								// transaction id
								String gid = "na";
								String custid = "na";
								String amt = "na";
								InputStream fileStream = getClass()
										.getResourceAsStream(
												"/licensegenerator/GetLicensePayment.txt");
								// String.replace swaps every occurrence of a placeholder such as
								// varGuid in the template; values taken from the notification are
								// XML-escaped first, fixed values are not.
								String sXML = LicenseUtils
										.getXmlFileContent(fileStream);
								logger.debug("File Content = " + sXML);
								sXML = sXML.replace("varGuid", gid);
								sXML = sXML.replace("varCustomerId", custid);
								sXML = sXML.replace("varAmount", amt);
								sXML = sXML.replace("varTransactionId",
										StringEscapeUtils.escapeXml10(transactionId));
								String xmlInput = sXML;
								logger.debug("xmlInput=" + xmlInput);
								String SOAPAction = "http://tempuri.org/GetLicensePayment";
								logger.debug(xmlInput);
								logger.debug(SOAPAction);
								String outputString = LicenseUtils
										.invokeWebService(xmlInput, SOAPAction);
								logger.debug(outputString);
								logger.debug("SOAP Response=" + outputString);
								// parse SOAP message
								Document document = LicenseUtils
										.parseXmlFile(outputString);
								// Each of these tags must be present in the reply, because item(0)
								// is null for a missing tag and the following call then throws,
								// which the catch below logs.
								NodeList nodeLst = document
										.getElementsByTagName("GetLicensePaymentResponse");
								String GetLicensePaymentResponse = nodeLst.item(
										0).getTextContent();
								logger.debug("GetLicensePayment Response="
										+ GetLicensePaymentResponse);
								nodeLst = document
										.getElementsByTagName("dataXml");
								String dataXml = nodeLst.item(0)
										.getTextContent();
								logger.debug("License Response=" + dataXml);
								nodeLst = document
										.getElementsByTagName("errMsg");
								String errMsg = nodeLst.item(0).getTextContent();
								logger.debug("Error Message=" + errMsg);

								// Rows are built from the Table elements inside dataXml; zero rows
								// means no payment carries this transaction id yet.
								List<List<JQGridModel.Cell>> tableData = LicenseUtils
										.convertXml(dataXml, "Table");
								logger.debug(tableData.toString());
								int count = tableData.size();
								logger.debug("" + count);
								if (count <= 0) {
									// Acquire customerid
									Integer customerid = loginContext
											.getUserEntity().getUserId();
									logger.debug("" + customerid);
									// Look up the pending payment by guid and
									// amount
									String transid = "na";
									custid = "na";
									fileStream = getClass()
											.getResourceAsStream(
													"/licensegenerator/GetLicensePayment.txt");
									sXML = LicenseUtils
											.getXmlFileContent(fileStream);
									logger.debug("File Content = " + sXML);
									sXML = sXML.replace("varGuid",
											StringEscapeUtils.escapeXml10(guid));
									sXML = sXML.replace("varCustomerId", custid);
									sXML = sXML.replace("varAmount",
											StringEscapeUtils.escapeXml10(amount));
									sXML = sXML.replace("varTransactionId",
											transid);
									xmlInput = sXML;
									logger.debug("xmlInput=" + xmlInput);
									SOAPAction = "http://tempuri.org/GetLicensePayment";
									logger.debug(xmlInput);
									logger.debug(SOAPAction);
									outputString = LicenseUtils
											.invokeWebService(xmlInput,
													SOAPAction);
									logger.debug(outputString);
									logger.debug("SOAP Response="
											+ outputString);
									// parse SOAP message
									document = LicenseUtils
											.parseXmlFile(outputString);
									nodeLst = document
											.getElementsByTagName("GetLicensePaymentResponse");
									GetLicensePaymentResponse = nodeLst.item(0)
											.getTextContent();
									logger.debug("GetLicensePayment Response="
											+ GetLicensePaymentResponse);
									nodeLst = document
											.getElementsByTagName("dataXml");
									dataXml = nodeLst.item(0).getTextContent();
									logger.debug("License Response=" + dataXml);
									nodeLst = document
											.getElementsByTagName("errMsg");
									errMsg = nodeLst.item(0).getTextContent();
									logger.debug("Error Message=" + errMsg);

									tableData = LicenseUtils.convertXml(
											dataXml, "Table");
									logger.debug(tableData.toString());
									int cnt = tableData.size();

									String LicenseString = "";
									// Exactly one matching pending record is required; zero or
									// several only log an error.
									if (cnt == 1) {
										// With a single row the loop runs once and keeps the
										// LicenseString value only when it is that row's first
										// cell; otherwise the license string stays empty.
										for (List<JQGridModel.Cell> data : tableData) {
											if (data.get(0)
													.getName()
													.toString()
													.equalsIgnoreCase(
															"LicenseString")) {
												LicenseString = data.get(0)
														.getValue().toString();
											} else {
												LicenseString = "";
											}
										}
										// Only a COMPLETED status updates the record; any other
										// status is logged and the record is left unchanged.
										if (paymentstatus
												.equalsIgnoreCase("COMPLETED")) {
											// Update the payment status of
											// the pending payment
											fileStream = getClass()
													.getResourceAsStream(
															"/licensegenerator/UpdateLicensePayment.txt");
											sXML = LicenseUtils
													.getXmlFileContent(fileStream);
											logger.debug("File Content = "
													+ sXML);
											// The modify request carries the GUID, amount,
											// transaction id and payment status from the
											// notification, with na for every field this update
											// does not set.
											sXML = sXML.replace("varType",
													"modify");
											sXML = sXML.replace("varCustomerId",
													"na");
											sXML = sXML.replace("varAmount",
													StringEscapeUtils.escapeXml10(amount));
											sXML = sXML.replace(
													"varLicenseString", "na");
											sXML = sXML.replace("varGuid",
													StringEscapeUtils.escapeXml10(guid));
											sXML = sXML.replace("varProtection",
													"na");
											sXML = sXML.replace("varArchive",
													"na");
											sXML = sXML.replace(
													"varTransactionId",
													StringEscapeUtils.escapeXml10(transactionId));
											sXML = sXML
													.replace(
															"varPaymentStatus",
															StringEscapeUtils.escapeXml10(paymentstatus));
											sXML = sXML.replace(
													"varLicenseStatus", "na");
											sXML = sXML
													.replace("varServerId", "na");
											xmlInput = sXML;
											logger.debug("xmlInput=" + xmlInput);
											SOAPAction = "http://tempuri.org/UpdateLicensePayment";
											logger.debug(xmlInput);
											logger.debug(SOAPAction);
											outputString = LicenseUtils
													.invokeWebService(xmlInput,
															SOAPAction);
											logger.debug(outputString);
											logger.debug("SOAP Response="
													+ outputString);
											// parse SOAP message
											document = LicenseUtils
													.parseXmlFile(outputString);
											nodeLst = document
													.getElementsByTagName("UpdateLicensePaymentResponse");
											String UpdateLicensePaymentResponse = nodeLst
													.item(0).getTextContent();
											logger.debug("UpdateLicensePayment Response="
													+ UpdateLicensePaymentResponse);
											nodeLst = document
													.getElementsByTagName("data");
											String data = nodeLst.item(0)
													.getTextContent();
											logger.debug("License Response="
													+ data);
											nodeLst = document
													.getElementsByTagName("errMsg");
											String err = nodeLst.item(0)
													.getTextContent();
											logger.debug("Error Message=" + err);
											// The service reports success as data equal to true
											// together with an errMsg whose text is the word null,
											// both compared ignoring case.
											if (err.equalsIgnoreCase("null")
													&& data.equalsIgnoreCase("true")) {
												logger.debug("payment success");

												// The redirect URL carries the GUID and then the
												// stored license string appended unencoded after an
												// ampersand.
												RequestContext
														.getResponse()
														.sendRedirect(
																RequestContext
																		.getRequest()
																		.getContextPath()
																		+ "/licensegenerator/generateLicense.do?"
																		+ "GUID="
																		+ guid
																		+ "&"
																		+ LicenseString);

											} else {

												logger.error("payment failed");

											}
										} else {
											// Log error if
											// payment status
											// is not completed
											logger.error("payment was not successful");
										}
									} else {
										logger.error("Something went wrong");
									}
								} else {
									// A repeated notification for an already recorded transaction
									// is only logged, so the payment is not updated twice.
									logger.debug("duplicate transaction");
								}
							} catch (Throwable e) {
								logger.error("Something went wrong", e);
							}
						}
					}
				} finally {
					// The response stream is closed however the block above ends, including when
					// it throws.
					instream.close();
				}
			}
		} catch (ClientProtocolException e) {
			logger.error("Something went wrong", e);
		} catch (IOException e) {
			logger.error("Something went wrong", e);
		}
	}

	/**
	 * This method receives Payment Data Transfer (PDT) from Paypal and verifies
	 * if the request is valid. If the request is valid it updates the payment
	 * record of the transaction through the license web service.
	 * 
	 */
	@RequestHandlerMethod(url = "pdtListener.do", requestMethod = RequestMethod.GET)
	public void handlePDT() throws UnsupportedEncodingException {

		logger.debug("Inside PDT listener");
		String sandBoxUrl = LicenseUtils
				.getConfigProperty("license.paypal_url");
		logger.debug(sandBoxUrl);

		// The PDT identity token is sent in the at field and authenticates this lookup.
		String pdtIdentityToken = LicenseUtils
				.getConfigProperty("license.pdt_identity_token");

		final String BUSINESS_ID = LicenseUtils
				.getConfigProperty("license.business_id");
		logger.debug(BUSINESS_ID);

		final String CURRENCY = LicenseUtils
				.getConfigProperty("license.currency");
		logger.debug(CURRENCY);

		// tx is read from the return request; it is replaced below when PayPal's reply contains a
		// txn_id line.
		String transactionId = reqUtil.getParameter("tx");
		String guid = "";
		String amount = "";
		String currency = "";
		String paymentstatus = "";
		String business = "";

		logger.debug(transactionId);

		HttpClient httpclient = HttpClientBuilder.create().build();
		HttpPost httppost = new HttpPost(sandBoxUrl);
		// The transaction id and the token are placed into the request body without URL-encoding.
		httppost.setEntity(new StringEntity("cmd=_notify-synch&tx="
				+ transactionId + "&at=" + pdtIdentityToken + "&submit=pdt"));

		try {
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();

			if (entity != null) {
				InputStream instream = entity.getContent();

				try {
					String line = "";
					BufferedReader rd = new BufferedReader(
							new InputStreamReader(instream));
					logger.debug(rd.toString());
					boolean flag = false;

					// Lines before the first one containing SUCCESS are ignored; from that line
					// on, each known key=value line sets its field to the text after the key
					// prefix, so mc_gross=130.00 gives 130.00.
					while ((line = rd.readLine()) != null) {
						logger.debug(line);
						if (line.toUpperCase().contains("SUCCESS")) {

							flag = true;

						}
						if (flag) {
							
							if (line.startsWith("custom="))
								guid = line.substring(7);

							if (line.startsWith("mc_gross="))
								amount = line.substring(9);
							if (line.startsWith("payment_status="))
								paymentstatus = line.substring(15);
							if (line.startsWith("txn_id=")) {
								transactionId = "";
								transactionId = line.substring(7);
							}
							if (line.startsWith("business=")) {
								business = line.substring(9);
								// Only %40 is decoded, so an encoded at sign in the business field
								// compares equal to the configured merchant id; any other escape
								// stays as received.
								business = business.replace("%40", "@");
							}
							if (line.startsWith("mc_currency=")) {
								currency = line.substring(12);
							}
							logger.debug(currency);

						}

					}
					// When the message is not confirmed, or the merchant id or currency differ, no
					// redirect is sent and nothing is written.
					if (flag && business.equalsIgnoreCase(BUSINESS_ID)) {

						if (currency.equalsIgnoreCase(CURRENCY)) {
							try {
								// Look up an existing payment with this
								// transaction id
								String gid = "na";
								String custid = "na";
								String amt = "na";
								InputStream fileStream = getClass()
										.getResourceAsStream(
												"/licensegenerator/GetLicensePayment.txt");
								String sXML = LicenseUtils
										.getXmlFileContent(fileStream);
								logger.debug("File Content = " + sXML);
								sXML = sXML.replace("varGuid", gid);
								sXML = sXML.replace("varCustomerId", custid);
								sXML = sXML.replace("varAmount", amt);
								sXML = sXML.replace("varTransactionId",
										StringEscapeUtils.escapeXml10(transactionId));
								String xmlInput = sXML;
								logger.debug("xmlInput=" + xmlInput);
								String SOAPAction = "http://tempuri.org/GetLicensePayment";
								logger.debug(xmlInput);
								logger.debug(SOAPAction);
								String outputString = LicenseUtils
										.invokeWebService(xmlInput, SOAPAction);
								logger.debug(outputString);
								logger.debug("SOAP Response=" + outputString);
								// parse SOAP message
								Document document = LicenseUtils
										.parseXmlFile(outputString);
								NodeList nodeLst = document
										.getElementsByTagName("GetLicensePaymentResponse");
								String GetLicensePaymentResponse = nodeLst.item(
										0).getTextContent();
								logger.debug("GetLicensePayment Response="
										+ GetLicensePaymentResponse);
								nodeLst = document
										.getElementsByTagName("dataXml");
								String dataXml = nodeLst.item(0)
										.getTextContent();
								logger.debug("License Response=" + dataXml);
								nodeLst = document
										.getElementsByTagName("errMsg");
								String errMsg = nodeLst.item(0).getTextContent();
								logger.debug("Error Message=" + errMsg);

								List<List<JQGridModel.Cell>> tableData = LicenseUtils
										.convertXml(dataXml, "Table");
								logger.debug(tableData.toString());
								int count = tableData.size();
								logger.debug("" + count);
								if (count <= 0) {
									// Acquire customerid
									Integer customerid = loginContext
											.getUserEntity().getUserId();

									// Look up the pending payment by guid,
									// customer and amount
									String transid = "na";
									// Unlike the IPN path, this lookup and the update below also
									// pass the signed-in user's id as the customer id.
									fileStream = getClass()
											.getResourceAsStream(
													"/licensegenerator/GetLicensePayment.txt");
									sXML = LicenseUtils
											.getXmlFileContent(fileStream);
									logger.debug("File Content = " + sXML);
									sXML = sXML.replace("varGuid",
											StringEscapeUtils.escapeXml10(guid));
									sXML = sXML.replace("varCustomerId",
											customerid.toString());
									sXML = sXML.replace("varAmount",
											StringEscapeUtils.escapeXml10(amount));
									sXML = sXML.replace("varTransactionId",
											transid);
									xmlInput = sXML;
									logger.debug("xmlInput=" + xmlInput);
									SOAPAction = "http://tempuri.org/GetLicensePayment";
									logger.debug(xmlInput);
									logger.debug(SOAPAction);
									outputString = LicenseUtils
											.invokeWebService(xmlInput,
													SOAPAction);
									logger.debug(outputString);
									logger.debug("SOAP Response="
											+ outputString);
									// parse SOAP message
									document = LicenseUtils
											.parseXmlFile(outputString);
									nodeLst = document
											.getElementsByTagName("GetLicensePaymentResponse");
									GetLicensePaymentResponse = nodeLst.item(0)
											.getTextContent();
									logger.debug("GetLicensePayment Response="
											+ GetLicensePaymentResponse);
									nodeLst = document
											.getElementsByTagName("dataXml");
									dataXml = nodeLst.item(0).getTextContent();
									logger.debug("License Response=" + dataXml);
									nodeLst = document
											.getElementsByTagName("errMsg");
									errMsg = nodeLst.item(0).getTextContent();
									logger.debug("Error Message=" + errMsg);

									tableData = LicenseUtils.convertXml(
											dataXml, "Table");
									logger.debug(tableData.toString());
									int cnt = tableData.size();
									logger.debug("" + cnt);
									// Any outcome other than a successful update sends the browser
									// to error.jsp: zero or several matching records, a status
									// other than COMPLETED, or a reply without data true and
									// errMsg null.
									if (cnt == 1) {
										if (paymentstatus
												.equalsIgnoreCase("COMPLETED")) {
											// Update the payment status of
											// the pending payment
											fileStream = getClass()
													.getResourceAsStream(
															"/licensegenerator/UpdateLicensePayment.txt");
											sXML = LicenseUtils
													.getXmlFileContent(fileStream);
											logger.debug("File Content = "
													+ sXML);
											sXML = sXML.replace("varType",
													"modify");
											sXML = sXML.replace("varCustomerId",
													customerid.toString());
											sXML = sXML.replace("varAmount",
													StringEscapeUtils.escapeXml10(amount));
											sXML = sXML.replace(
													"varLicenseString", "na");
											sXML = sXML.replace("varGuid",
													StringEscapeUtils.escapeXml10(guid));
											sXML = sXML.replace("varProtection",
													"na");
											sXML = sXML.replace("varArchive",
													"na");
											sXML = sXML.replace(
													"varTransactionId",
													StringEscapeUtils.escapeXml10(transactionId));
											sXML = sXML
													.replace(
															"varPaymentStatus",
															StringEscapeUtils.escapeXml10(paymentstatus));
											sXML = sXML.replace(
													"varLicenseStatus", "na");
											sXML = sXML
													.replace("varServerId", "na");
											xmlInput = sXML;
											logger.debug("xmlInput=" + xmlInput);
											SOAPAction = "http://tempuri.org/UpdateLicensePayment";
											logger.debug(xmlInput);
											logger.debug(SOAPAction);
											outputString = LicenseUtils
													.invokeWebService(xmlInput,
															SOAPAction);
											logger.debug(outputString);
											logger.debug("SOAP Response="
													+ outputString);
											// parse SOAP message
											document = LicenseUtils
													.parseXmlFile(outputString);
											nodeLst = document
													.getElementsByTagName("UpdateLicensePaymentResponse");
											String UpdateLicensePaymentResponse = nodeLst
													.item(0).getTextContent();
											logger.debug("UpdateLicensePayment Response="
													+ UpdateLicensePaymentResponse);
											nodeLst = document
													.getElementsByTagName("data");
											String data = nodeLst.item(0)
													.getTextContent();
											logger.debug("License Response="
													+ data);
											nodeLst = document
													.getElementsByTagName("errMsg");
											String err = nodeLst.item(0)
													.getTextContent();
											logger.debug("Error Message=" + err);

											// On success the browser is redirected to the payment
											// success page with the GUID as a query parameter.
											if (err.equalsIgnoreCase("null")
													&& data.equalsIgnoreCase("true")) {
												RequestContext
														.getResponse()
														.sendRedirect(
																RequestContext
																		.getRequest()
																		.getContextPath()
																		+ "/licensegenerator/paymentsuccess.jsp?"
																		+ "GUID="
																		+ guid);

											} else {
												RequestContext
														.getResponse()
														.sendRedirect(
																RequestContext
																		.getRequest()
																		.getContextPath()
																		+ "/licensegenerator/error.jsp");
											}
										} else {
											// Payment status is not completed
											RequestContext
													.getResponse()
													.sendRedirect(
															RequestContext
																	.getRequest()
																	.getContextPath()
																	+ "/licensegenerator/error.jsp");
										}
									} else {
										RequestContext
												.getResponse()
												.sendRedirect(
														RequestContext
																.getRequest()
																.getContextPath()
																+ "/licensegenerator/error.jsp");
									}
								} else {
									// A transaction already on record counts as done, so the
									// browser goes to the success page instead of the error page.
									logger.debug("Duplicate transaction");
									RequestContext
											.getResponse()
											.sendRedirect(
													RequestContext.getRequest()
															.getContextPath()
															+ "/licensegenerator/paymentsuccess.jsp?"
															+ "GUID=" + guid);
								}
							} catch (Throwable e) {
								// Failures in the web-service steps, including a missing reply
								// element, are logged and no redirect is sent.
								logger.error("Something went wrong", e);
							}

						}
					}
				} finally {
					instream.close();
				}
			}
		} catch (ClientProtocolException e) {
			logger.error("Something went wrong", e);
		} catch (IOException e) {
			logger.error("Something went wrong", e);
		}
	}

	/**
	 * This method stores the payment details like customerid, amount, license
	 * string, guid, protection, archive, transactionid, payment status, license
	 * status through the license web service for the provided information
	 * 
	 * @param customerid
	 *            Id of the customer
	 * @param amount
	 *            Amount for the payment
	 * @param licensestring
	 *            License string for the purchased licenses
	 * @param GUID
	 *            GUID used to identify the license
	 * @param protection
	 *            Value of capacity for protection
	 * @param archive
	 *            Value of capacity for archive
	 * @throws Throwable
	 */
	private void setPaymentDetails(Integer customerid, Integer amount,
			String licensestring, String GUID, Integer protection,
			Integer archive) throws Throwable {
		// Every error inside is caught and logged here, so callers never receive the declared
		// Throwable from this body.
		try {
			InputStream fileStream = getClass()
					.getResourceAsStream(
							"/licensegenerator/UpdateLicensePayment.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);
			// The add request creates the record from customer, integer amount, escaped license
			// string, GUID and both capacities. Transaction id and payment status stay na until a
			// listener's modify call, and license status and server id are na in every request in
			// this class.
			sXML = sXML.replace("varType", "add");
			sXML = sXML.replace("varCustomerId", customerid.toString());
			sXML = sXML.replace("varAmount", amount.toString());
			sXML = sXML
					.replace("varLicenseString",
							StringEscapeUtils.escapeXml10(licensestring));
			// The GUID is inserted unescaped; a UUID string holds only hex digits and hyphens.
			sXML = sXML.replace("varGuid", GUID);
			sXML = sXML.replace("varProtection", protection.toString());
			sXML = sXML.replace("varArchive", archive.toString());
			sXML = sXML.replace("varTransactionId", "na");
			sXML = sXML.replace("varPaymentStatus", "na");
			sXML = sXML.replace("varLicenseStatus", "na");
			sXML = sXML.replace("varServerId", "na");
			String xmlInput = sXML;
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/UpdateLicensePayment";
			logger.debug(xmlInput);
			logger.debug(SOAPAction);
			String outputString = LicenseUtils.invokeWebService(xmlInput,
					SOAPAction);
			logger.debug(outputString);
			logger.debug("SOAP Response=" + outputString);
			// parse SOAP message
			Document document = LicenseUtils.parseXmlFile(outputString);
			// The reply fields are read only for logging and nothing is returned, so a rejected
			// add shows only in the log.
			NodeList nodeLst = document
					.getElementsByTagName("UpdateLicensePaymentResponse");
			String UpdateLicensePaymentResponse = nodeLst.item(0)
					.getTextContent();
			logger.debug("UpdateLicensePayment Response="
					+ UpdateLicensePaymentResponse);
			nodeLst = document.getElementsByTagName("data");
			String data = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + data);
			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);
		} catch (Throwable e) {
			logger.error("Something went wrong", e);
		}

	}
	
	/**
	 * Starts the VSP quote workflow and returns the order number and the
	 * customer's email address.
	 */
	@RequestHandlerMethod(url = "invokeVSPQuoteWorkflow.do", requestMethod = RequestMethod.GET)
	public void invokeWorkflow() throws UnsupportedEncodingException {

		logger.debug("Invoking VSP Quote workflow");
		
		// The workflow endpoint is taken from configuration, and the request parameters below are
		// appended to it as a query string.
		final String vspQuoteUrl = LicenseUtils.getConfigProperty("vsp.quote.url");
		
		// Each parameter falls back to its second argument: empty text, a socket count of 0, or
		// false for the two flags.
		String release = reqUtil.getParameter("release", "");
		String ipAddress = reqUtil.getParameter("ipAddress", "");
		String serialNo = reqUtil.getParameter("serialNo", "");
		String regCode = reqUtil.getParameter("regCode", "");
		String numberSockets = reqUtil.getParameter("numberSockets", "0");
		String addOnPack = reqUtil.getParameter("addOnPack", "false");
		String socketBased  = reqUtil.getParameter("socketBased", "false");
		
		logger.debug("Sending license file to the customer email address");
		// getUserInfo gives the email at index 0 and the name at index 1; both go into the query,
		// and the email is also returned to the client.
		String[] userInfo = LicenseUtils.getUserInfo(getServletContext(),
				getBaseURL());
		String email = userInfo[0].toString();
		String name = userInfo[1].toString();
		
		// Values are joined as received; only spaces are replaced with %20 below, so a character
		// such as an ampersand inside a value is sent unencoded.
		String params = "?release="+release+"&ipAddress="+ipAddress+"&serialNo="+serialNo+"&registrationCode="+regCode+
				"&email="+email+"&name="+name+"&numberSockets="+numberSockets+"&addOnPack="+addOnPack+"&socketBased="+socketBased;
		
		logger.debug(params);
		try {
			String request = vspQuoteUrl + params.replace(" ", "%20");
			HttpClient httpclient = HttpClientBuilder.create().build();
			// The parameters travel in the URL of a POST that has no body.
			HttpPost httppost = new HttpPost(request);

			HttpResponse response = null;
			response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream instream = entity.getContent();
				try {
					String line = "";
					BufferedReader rd = new BufferedReader(
							new InputStreamReader(instream));
					logger.debug(rd.toString());
					String orderNo = "0";
					// Stops at the first line containing the start-workflow response marker;
					// orderNo stays 0 when no such line appears.
					while ((line = rd.readLine()) != null) {
						logger.debug(line);
						if (line.toUpperCase().contains("WORKFLOW_STARTWORKFLOWRESPONSE JOBID=")) {
							// The job id is cut from the upper-cased line between JOBID=" and "
							// PROCESSID=, so any letters in it come back in upper case.
							orderNo = StringUtils.substringBetween(line.toUpperCase(), "WORKFLOW_STARTWORKFLOWRESPONSE JOBID=\"", "\" PROCESSID=");
							break;
						} 
					}

					final JsonArray list = new JsonArray();
					JsonObject info = new JsonObject();

					info.add("OrderNo", new JsonPrimitive(orderNo));
					info.add("Email", new JsonPrimitive(email));

					list.add(info);

					JsonObject obj = new JsonObject();
					obj.add("info", list);
					String resp = obj.toString();

					logger.debug("json response = " + resp);

					write(resp);

				} catch (Exception e) {
					// Errors while reading the reply or building the JSON are returned to the
					// client as an error object.
					final JsonObject primitive = new JsonObject();
					primitive.add("error", new JsonPrimitive("" + e.getMessage()));

					logger.error(primitive.toString(), e);
					write(primitive.toString());
				} finally {
					instream.close();
				}
			}
		} catch (ClientProtocolException e) {
			// Connection failures are only logged here, and the client receives no body.
			logger.error("Something went wrong", e);
		} catch (IOException e) {
			logger.error("Something went wrong", e);
		}
	}
}
