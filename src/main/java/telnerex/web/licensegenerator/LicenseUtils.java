package telnerex.web.licensegenerator;

import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The license pages' helpers: their configuration (LicenseGenerator.properties), the SOAP calls to
 * the license service that the configuration names (licenseServiceURL; the service makes and signs
 * the licenses, nothing here does), reading license files, and turning result sets and XML tables
 * into grid rows.
 */
public class LicenseUtils {

	/** The servlet context attribute that holds the configuration once it is read. */
	public static final String CONFIG_ATTRIBUTE = "LicenceConfiguration";

	private static final String CONFIG_FILE = "LicenseGenerator.properties";

	private static volatile Properties properties = new Properties();

	private LicenseUtils() {
	}

	/** Reads the configuration (class path, else WEB-INF) and keeps it in the servlet context. */
	public static void initProperties(ServletContext servletContext) {
		Properties props = new Properties();
		try (InputStream in = openConfig(servletContext)) {
			if (in != null) {
				props.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Unable to read " + CONFIG_FILE, e);
		}
		properties = props;
		servletContext.setAttribute(CONFIG_ATTRIBUTE, props);
	}

	private static InputStream openConfig(ServletContext servletContext) {
		InputStream in = LicenseUtils.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
		if (in == null && servletContext != null) {
			in = servletContext.getResourceAsStream("/WEB-INF/" + CONFIG_FILE);
		}
		return in;
	}

	/** A configuration value; "" when it is not set. */
	public static String getConfigProperty(String key) {
		return properties.getProperty(key, "");
	}

	/** The text of a stream (a request template). */
	public static String getXmlFileContent(InputStream stream) throws IOException {
		if (stream == null) {
			throw new IOException("Request template not found");
		}
		try (InputStream in = stream) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		}
	}

	/** Posts a SOAP request to the license service; its answer. */
	public static String invokeWebService(String soapRequest, String soapAction) throws IOException {
		String url = getConfigProperty("licenseServiceURL");
		if (url.trim().isEmpty()) {
			throw new IOException("The license service is not configured (licenseServiceURL)");
		}
		HttpURLConnection conn = (HttpURLConnection) URI.create(url.trim()).toURL().openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		conn.setRequestProperty("SOAPAction", soapAction);
		try (OutputStream out = conn.getOutputStream()) {
			out.write(soapRequest.getBytes(StandardCharsets.UTF_8));
		}
		if (conn.getResponseCode() / 100 != 2) {
			throw new IOException("The license service answered " + conn.getResponseCode());
		}
		return getXmlFileContent(conn.getInputStream());
	}

	public static Document parseXmlFile(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * The license with its token elements as elements: the service sends them escaped inside the
	 * response text; "error" when the text is no XML.
	 */
	public static String modifyTokenTags(String xml) {
		try {
			String unescaped = xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
			parseXmlFile(unescaped);
			return unescaped;
		} catch (Exception e) {
			return "error";
		}
	}

	private static String firstText(Document doc, String tag) {
		NodeList nodes = doc.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}

	/** The CommCell id that a license is for. */
	public static String getCommCellIdFromLicenseFile(Document licenseDoc) {
		return firstText(licenseDoc, "CommCellID");
	}

	public static String getCommCellIdFromLicenseFile(String licenseXml) throws Exception {
		return getCommCellIdFromLicenseFile(parseXmlFile(licenseXml));
	}

	/** The GUID of the CommServe that a license is for. */
	public static String getCCGuidFromLicenseFile(Document licenseDoc) {
		return firstText(licenseDoc, "CommServeGUID");
	}

	/** The release that a license is for. */
	public static String getReleaseIDFromLicenseFile(Document licenseDoc) {
		return firstText(licenseDoc, "ReleaseID");
	}

	/** The key that a license file holds (as the service wrote it). */
	public static String getLicenseKey(Document licenseDoc) {
		return firstText(licenseDoc, "LicenseKey");
	}

	/** The file name of a CommCell's license. */
	public static String getLicenseFileName(String commCellId) {
		return "License_" + commCellId + ".xml";
	}

	/** Each License element of a response as its own document text; ["error"] when there is none. */
	public static ArrayList<String> getIndividualLicenses(Document licenseDoc, String licenseXml) {
		ArrayList<String> licenses = new ArrayList<String>();
		try {
			NodeList nodes = licenseDoc.getElementsByTagName("License");
			if (nodes.getLength() <= 1) {
				licenses.add(licenseXml);
				return licenses;
			}
			for (int i = 0; i < nodes.getLength(); i++) {
				StringWriter out = new StringWriter();
				javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				transformer.transform(new DOMSource(nodes.item(i)), new StreamResult(out));
				licenses.add(out.toString());
			}
		} catch (Exception e) {
			licenses.clear();
			licenses.add("error");
		}
		return licenses;
	}

	public static ArrayList<String> getIndividualLicenses(String licenseXml) {
		try {
			return getIndividualLicenses(parseXmlFile(licenseXml), licenseXml);
		} catch (Exception e) {
			ArrayList<String> error = new ArrayList<String>();
			error.add("error");
			return error;
		}
	}

	/** The mail address and name of the signed-in user, whom the license goes to. */
	public static String[] getUserInfo(ServletContext servletContext, String baseUrl) {
		LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
		return new String[] { loginContext.getUserInfo().getSmtpAddress(), loginContext.getUserInfo().getUserName() };
	}

	/** The request's parameters as name=value pairs joined by '&'. */
	public static String getAllRequestParams(HttpServletRequest request) {
		StringBuilder params = new StringBuilder();
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			if (params.length() > 0) {
				params.append('&');
			}
			params.append(name).append('=').append(request.getParameter(name));
		}
		return params.toString();
	}

	/** The rows of a result set, each a list of named cells. */
	public static List<List<JQGridModel.Cell>> convertResultSet(ResultSet rs) throws SQLException {
		List<List<JQGridModel.Cell>> rows = new ArrayList<List<JQGridModel.Cell>>();
		ResultSetMetaData meta = rs.getMetaData();
		while (rs.next()) {
			List<JQGridModel.Cell> row = new ArrayList<JQGridModel.Cell>();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				row.add(new JQGridModel.Cell(meta.getColumnLabel(i), rs.getObject(i)));
			}
			rows.add(row);
		}
		return rows;
	}

	/** The rows of a table of an XML data set (the elements named table), each a list of named cells. */
	public static List<List<JQGridModel.Cell>> convertXml(String xml, String table) throws Exception {
		List<List<JQGridModel.Cell>> rows = new ArrayList<List<JQGridModel.Cell>>();
		NodeList nodes = parseXmlFile(xml).getElementsByTagName(table);
		for (int i = 0; i < nodes.getLength(); i++) {
			List<JQGridModel.Cell> row = new ArrayList<JQGridModel.Cell>();
			NodeList cells = nodes.item(i).getChildNodes();
			for (int j = 0; j < cells.getLength(); j++) {
				Node cell = cells.item(j);
				if (cell instanceof Element) {
					row.add(new JQGridModel.Cell(cell.getNodeName(), cell.getTextContent()));
				}
			}
			rows.add(row);
		}
		return rows;
	}
}
