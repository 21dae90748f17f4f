/*
 * Builds store objects and URLs and answers per-session store access questions for request
 * handlers, all through static methods. Script descriptions come either from a publish response or
 * from XML, which is parsed as a CustomReport document or as a web-service reply holding one
 * description line. URL helpers join configured base addresses with fixed path suffixes, and the
 * write methods send text to the response bound to the current RequestContext. Access checks
 * compute admin, license and denial results once and cache them in the HTTP session, so later
 * calls in the same session reuse the first answer. Revision helpers accept only "$Revision: ...
 * $" strings whose dot-separated parts are all integers.
 */
package telnerex.web.cloud.store;

import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CustomScriptDescription;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.WebReport.StoreItem;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.handlers.LoginService;
import telnerex.web.reports.EndUserException;
import telnerex.web.reportsplus.common.XStreamXmlEncoder;
import telnerex.web.reportsplus.common.dto.PublishResponse;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreUtil {

	private static Logger logger = LoggerFactory.getLogger(StoreUtil.class);
	/**
	 * Looked up once when the class loads and shared by the URL builders and the store GUID check,
	 * so they all read the same configuration.
	 */
	private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);


	/**
	 * Given a publish response object, create a CustomScriptDescription
	 * @param response Estore configuration resource
	 * @return Script Description resource
	 */
	public static CustomScriptDescription createCustomScriptDescription( PublishResponse response , String reportName , AppCategory appCategory , String guid){

		// The name, GUID and category come from the arguments, while every other field set here is
		// copied from the publish response; this path does not set the certified flag.
		CustomScriptDescription reportDetails = new CustomScriptDescription();
				
		reportDetails.setReportName(reportName);
		reportDetails.setGuid(guid);
		reportDetails.setRevision(response.getRevision());
		reportDetails.setDescription(response.getDescription());
		reportDetails.setMinCommCellVersion(response.getMinCommCellVersion());
		reportDetails.setMaxCommCellVersion(response.getMaxCommCellVersion());
		reportDetails.setCustomerName(response.getCustomerName());
		reportDetails.setCustomerRegistrationCode(response.getCustomerRegistrationCode());
		reportDetails.setCustomerSerialNumber(response.getCustomerSerialNumber());
		reportDetails.setWhatsNew(response.getWhatsNew());
		reportDetails.setAppCategory(appCategory);
		reportDetails.setDeveloperID(response.getDeveloperID());
		reportDetails.setCommCellGUID(response.getCommCellGUID());
		reportDetails.setEngineVersion(response.getEngineVersion());
        return reportDetails;
	}

	/**
	 * <p>
	 * Given xml content from the store, create a script description object
	 * </p>
	 * @param xml XML Content for directory
	 * @return CustomScriptDescription object
	 * @throws Exception
	 */
	public static CustomScriptDescription createCustomScriptDescription( String xml ) throws Exception{

		// Null or empty input yields a blank description rather than a parse failure.
		if( CVCoreUtil.isNullOrEmpty(xml) ) { 
			return new CustomScriptDescription();
		}

		// in case response is from the store, it is direct XML content
		if( xml.indexOf("<CustomReport>") != -1 ){

			// The decoder's result is cast to CustomReport, so XML that contains the tag but
			// decodes to another type fails with ClassCastException, which reaches the caller.
			CustomReport report = (CustomReport) XStreamXmlEncoder.getInstance().decodeXmlToObject(xml);
			CustomScriptDescription csd = new CustomScriptDescription();
            // Fields are copied one by one from the decoded report, with the name taken from its
            // nested report object.
            csd.setReportName(report.getReport().getCustomReportName());
            csd.setGuid( report.getGuid() );
			csd.setRevision( report.getRevision());
			csd.setMinCommCellVersion( report.getMinCommCellVersion());
			csd.setMaxCommCellVersion(report.getMaxCommCellVersion());
			csd.setCustomerName(report.getCustomerName());
			csd.setCustomerRegistrationCode(report.getCustomerRegistrationCode());
			csd.setCustomerSerialNumber(report.getCustomerSerialNumber());
			csd.setWhatsNew(report.getWhatsNew());
			csd.setCommCellGUID(report.getCommCellGUID());
			csd.setDeveloperID(report.getDeveloperID());
			csd.setAppCategory(report.getAppCategory());
			csd.setEngineVersion(report.getEngineVersion());
            // Any category other than COMMUNITY, including null, marks the script as certified.
            csd.setCertified( report.getAppCategory() != AppCategory.COMMUNITY );
			return csd;
		}

		// in case response is from the WS, it will have stuff like length of content
		// in the xml, just find the descriptionxml and construct object using that
		String [] parameterList = xml.split("\\n");

		// Only the first line that mentions customScriptDescription is kept, because the loop
		// breaks on it; if no line matches, nothing is appended and the parse below receives an
		// empty string.
		String customScriptDescription = "";
		for( String parameter : parameterList ){
			if( parameter.indexOf("customScriptDescription") != -1){
				customScriptDescription += parameter;
				break;
			}	
		}

		// Only the first opening tag is renamed to App_CustomScriptDescription before
		// getRespObjectFromXml turns the text into a CustomScriptDescription; a closing tag starts
		// with "</" and so never matches.
		CustomScriptDescription csd = CVCoreUtil.getRespObjectFromXml(CustomScriptDescription.class, customScriptDescription.replaceFirst("<customScriptDescription", "<App_CustomScriptDescription")).getResponse();		

		return csd;
	}

	
	/**
	 * Adds a slash only when the configured cloud URL lacks one, so a base of "site" and one of
	 * "site/" both give "site/appstore/". The three URL methods below follow the same pattern,
	 * each with its own base and suffix.
	 */
	public static String getAppStoreUrl(){

		String baseUrl = cvConfig.getCloudURL();
		baseUrl += baseUrl.endsWith("/") ? "" : "/";
		baseUrl += "appstore/";
		return baseUrl;
	}
	
	public static String getStoreWebServiceUrl(){

		String baseUrl = cvConfig.getCloudURL();
		baseUrl += baseUrl.endsWith("/") ? "" : "/";
		baseUrl += "RestServlet/";
		return baseUrl;
	}
	
	/**
	 * Unlike the other URL helpers, the base here is the certification server URL rather than the
	 * cloud URL.
	 */
	public static String getCertServerWebServiceUrl(){

		String baseUrl = cvConfig.getStoreCertificationServerUrl();
		baseUrl += baseUrl.endsWith("/") ? "" : "/";
		baseUrl += "RestServlet/";
		return baseUrl;
	}
	
	public static String getOpenStoreUrl(){

		String baseUrl = cvConfig.getCloudURL();
		baseUrl += baseUrl.endsWith("/") ? "" : "/";
		baseUrl += "softwarestore/";
		return baseUrl;
	}

	/**
	 * Splits a string whose leading one or two digits give the username length: "05adminsecret"
	 * reads two digits and length 5, giving "admin" and "secret", while "3bobpw" stops at 'b'
	 * after one digit and gives "bob" and "pw". Everything after the username is the password.
	 * Input shorter than two characters makes charAt throw, a non-digit first character leaves num
	 * empty so parseInt throws NumberFormatException, and a length running past the end makes
	 * substring throw.
	 */
	public static String[] targetCertCSCreds(String value) {

		String num = "";
		String[] cred = new String[2];
		int count = 0;
		int no = 0;
		for (int i = 0; i < 2; i++) {
			char c = value.charAt(i);
			if (Character.isDigit(c)) {
				num = num + c;
			} else {
				break;
			}
			count += 1;
		}

		no = Integer.parseInt(num);
		String username = value.substring(count, count + no);
		String pwd = value.substring(count + no, value.length());
		cred[0] = username;
		cred[1] = pwd;
		return cred;
	}

	/**
	 * Reads the body in 1024-character chunks until the reader reports end of stream, and
	 * try-with-resources closes the reader afterwards. An empty body is logged but still returned
	 * as an empty string, while any read failure is logged and rethrown as EndUserException.
	 */
	public static String readPayload( HttpServletRequest request ) {
        String xml = "";
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = request.getReader()) {
            char[] buff = new char[1024];
            int bytesRead = 0;
            while ((bytesRead = reader.read(buff)) != -1) {
                builder.append(buff, 0, bytesRead);
            }
            xml = builder.toString();
            if(!CVCoreUtil.isNullOrEmpty(xml)) {
                logger.debug("Read payload from request: " + xml);
            } else {
                logger.error("Payload is empty");
            }
            return xml;
        } catch (Exception e) {
            logger.error("Unable to read payload", e);
            throw new EndUserException("Unable to read payload");
        }
    }

	/**
	 * Encodes the object with CVCoreUtil.encodeXml and sends it as text/plain through write;
	 * encoding or writing failures are rethrown unchecked.
	 */
	public static void writeAsXML( Object content ){

		try {
			String xml = CVCoreUtil.encodeXml( content, false );
			write(xml);
		} catch (Exception e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		}
	}

	public static void write( String content ){
		write( content , "text/plain");
	}

	/**
	 * Content type and character encoding are set before getWriter is called, because the servlet
	 * API ignores an encoding set after the writer is obtained. The writer is flushed but not
	 * closed.
	 */
	public static void write( String content , String contentType ){

		try {
			HttpServletResponse response = RequestContext.getResponse();
			response.setContentType(contentType );
			response.setCharacterEncoding("UTF-8");
			PrintWriter writer = response.getWriter();
			writer.write(content);
			writer.flush();
		} catch (IOException e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * When no store GUID is configured a fixed fallback GUID is used; the result is true only when
	 * that GUID equals the configured CS GUID, so a missing CS GUID gives false.
	 */
	public static boolean isCVStore() {
		String cvStoreGuid = cvConfig.getCVStoreGuid();
		if( CVCoreUtil.isNullOrEmpty(cvStoreGuid)) {
			cvStoreGuid	= "AF592295-40A5-492B-803C-5AAF6E340CE9";
		}
		
		return cvStoreGuid.equals(cvConfig.getCsGuid());
		
	}
	
	/**
	 * A null item counts as invalid; otherwise its revision string decides.
	 */
	public static boolean isValidRevision(StoreItem item) {
		if( item != null ) {
			return isValidRevision( item.getRevision() );
		}
		return false;
	}

	public static boolean isValidRevision( String rev ) {

		// The revision must be non-empty and wrapped as "$Revision:" ... "$" before its numeric
		// parts are checked.
		if( !CVCoreUtil.isNullOrEmpty(rev ) && 
		 	rev.startsWith("$Revision:") &&
		 	rev.endsWith("$")) {
			
			String[] tokens = StoreUtil.trimRevision( rev ).split("\\.");
			if( tokens != null && tokens.length > 0 ) {
				try {
					// map drops no elements, so the count equals the token count whenever every
					// token parses, and the result hinges on whether parseInt throws. "$Revision:
					// 12.3 $" gives tokens "12" and "3" and is valid, "$Revision: 1.x $" fails on
					// "x", and "$Revision: $" trims to "", whose single empty token also fails to
					// parse.
					return tokens.length == Arrays
										    .asList(tokens)
										    .stream()
										    .map( Integer::parseInt )
										    .collect( Collectors.counting() );
				} catch (Exception e) {
					// a non-numeric token makes the revision invalid
					return false;
				}	
			}
		}
		
		return false;
	}
	
	/**
	 * The bracket is a character class, so every $, colon, whitespace character and each letter of
	 * "Revision" is removed wherever it appears, not the word as a unit; "$Revision: 1.25 $"
	 * becomes "1.25". Null input returns an empty string.
	 */
	public static String trimRevision( String revision ) {
		if( revision != null ) {
			try {
				return revision.replaceAll("[$Revision: \\s]", "").trim();	
			}catch( PatternSyntaxException pse ) {
				logger.error("Invalid revision: " + revision );
				return "";
			}
		}
		
		return "";
	}

	/**
	 * Returns true only when the session holds a Boolean true under isSoftwareStoreOpenAccess; a
	 * missing session, a missing attribute or a non-Boolean value all give false.
	 */
	public static boolean isStoreOpenAccess() {
		HttpSession session = RequestContext.getSession();
		Object val;
		if( session != null ) {
			val = session.getAttribute("isSoftwareStoreOpenAccess");
			if( val != null ) {
				if( val instanceof Boolean ) {
					return (Boolean) val;
				}
			}
		}
		return false;
	}
	
	/**
	 * Picks a data URI prefix for a raw base64 icon by comparing its start with three fixed
	 * prefixes; an empty icon, one already starting with "data:image", or one matching none of
	 * them gives an empty string.
	 */
	public static String getMimeType( String packageIcon ) {
		String png = "iVBORw0KGgo";
		String jpeg = "/9j/4AAQSk";
		String svg = "PHN2Z";
		if (!CVCoreUtil.isNullOrEmpty(packageIcon) && !packageIcon.startsWith("data:image")) {
			if (packageIcon.startsWith(png))
				return "data:image/png;base64,";
			if (packageIcon.startsWith(jpeg))
				return "data:image/jpeg;base64,";
			if (packageIcon.startsWith(svg))
				return "data:image/svg+xml;base64,";

		}
		return "";
	}
	
	/**
	 * When isCVStore is true, access is granted without touching the session. Otherwise the answer
	 * is computed once per session and cached under appstore.is_accessible: the user must be an
	 * admin, hold a valid SoftwareStore license and not have it in DENIED_APPS. Without a session
	 * the result is false.
	 */
	public static boolean isStoreAccessible() {
		if( !StoreUtil.isCVStore() ) {
			HttpSession session = RequestContext.getSession();
			Object attr;
			if( session != null ) {
				attr = session.getAttribute("appstore.is_accessible");
				if( attr == null ) {
					
					List<Integer> deniedApps = (List<Integer>) session.getAttribute("DENIED_APPS");
					List<Integer> validLicenses = LicenseUtil.getValidLicenses(RequestContext.getRequest());
					
					boolean isAdmin = isAdminUser();
					
					boolean isDenied = deniedApps != null && deniedApps.contains(WebConsoleApplications.SoftwareStore.getEnumValue());
					boolean hasLicense = validLicenses.contains(WebConsoleApplications.SoftwareStore.getEnumValue());
					boolean isStoreAccessible = isAdmin && hasLicense && !isDenied;
					
					session.setAttribute("appstore.is_accessible", isStoreAccessible);
					
					// When access is denied, every occurrence of the store's value is removed from
					// the license list that LicenseUtil returned.
					if( !isStoreAccessible) {
						// remove license as well
						validLicenses.removeAll(Arrays.asList( new Integer ( WebConsoleApplications.SoftwareStore.getEnumValue() )));
					}
					return isStoreAccessible;
				}
				// Later calls in the same session return the cached Boolean, so changes to admin
				// rights, licenses or denials after the first check are not picked up while the
				// attribute stays set.
				return (Boolean)attr;
			}
			return false;
		}
		
		// we are on CV's website, so we have access to public store
		return true;
	}

	/**
	 * Caches the commcell-level schedule-admin capability under appstore.is_admin on first use. If
	 * getting capabilities throws, the error is logged and false is returned without caching, so
	 * the next call tries again; no session also gives false.
	 */
	public static boolean isAdminUser() {
		HttpSession session = RequestContext.getSession();
		Object attr;
		if( session != null ) {
			attr = session.getAttribute("appstore.is_admin");
			if( attr == null ) {
				try {
					LoginService service = CVCoreUtil.lookup(LoginService.class);
					CapabilitiesWrapper wrapper =  new CapabilitiesWrapper(service.getUserCapabilitiesAtCommcellLevel());
					session.setAttribute( "appstore.is_admin", wrapper.isScheduleAdmin() );
					return wrapper.isScheduleAdmin();
				}catch( Exception e) {
					logger.error("Something went wrong getting capabilities at commcell level", e);	
				}
				return false;
			} 
			
			return (Boolean)attr;
		}
		return false;
	}
}
