/*
 * Runs one report export as a Callable. export() rewrites the requested report URL into a
 * localhost URL with exportType and other query parameters, writes an options JSON file and
 * launches the node CVExport script. For PDF it then picks between the node-based pdf1 and the
 * wkhtmltopdf-based pdf2, falling back to pdf2 when pdf1 throws. call() wraps this: on success it
 * registers the generated file name and the session with the notification objects, and on any
 * failure it logs, reports the failure and returns null. reportsPlusExportHelper.init runs before
 * the helper's table-data or email-zip calls.
 */
package telnerex.web.export;

import com.google.gson.Gson;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CVGson;
import telnerex.web.export.notification.NotificationCache;
import telnerex.web.export.notification.NotificationHelper;
import telnerex.web.export.reports.ReportsPlusExportHelper;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportTask implements Callable<ExportStatus> {

	private static Logger logger = LoggerFactory.getLogger(ExportTask.class);
	/**
	 * Resource bundle that getString reads footer labels from; it is public and not final, so any
	 * code can reassign it.
	 */
	public static String REPORTS_BUNDLE = "localization.ReportsPlusMessages";

	private ExportDefinition definition;
	private ExportEssentials essentials;
	private NotificationHelper pushMessage;
	/**
	 * Levels written into ExportOptions for the script, picked in runCVExport from whichever of
	 * trace or debug this class's logger has enabled.
	 */
	private static final int LOG_LEVEL_DEFAULT = 0;
	private static final int LOG_LEVEL_DEBUG = 1;
	private static final int LOG_LEVEL_TRACE = 2;
	private CVConfig cvConfig;
	private ReportsPlusExportHelper reportsPlusExportHelper;

	public ExportTask(ExportDefinition definition, NotificationHelper pushMessage) {
		// Both collaborators come from CVCoreUtil.lookup at construction rather than being passed
		// in with the definition.
		this.cvConfig = (CVConfig) CVCoreUtil
				.lookup(CVConfig.class);
		this.reportsPlusExportHelper = (ReportsPlusExportHelper) CVCoreUtil.lookup(ReportsPlusExportHelper.class);
		this.definition = definition;
		// Essentials supply the temp dir and the node, script, Chrome, base and wkhtmltopdf paths
		// that every launch below depends on.
		this.essentials = definition.getEssentials();
		this.pushMessage = pushMessage;
	}


	/**
	 * The actual export.
	 * 
	 * @return ExportStatus
	 */
	@Override
	public ExportStatus call() throws Exception {

		// Stays null when export() throws, so the caller of call() gets null rather than an
		// exception on failure.
		ExportStatus status = null;

		try {
			status = export();
			File file = status.getGeneratedFile();
			// The name is read after export, so for email bodies it is the zip file returned by
			// the helper, not the original output file.
			pushMessage.addFileNameToDownload(definition.getTokens()
					.getSessionId(), file.getName());
			NotificationCache notificationCache = new NotificationCache(
					pushMessage.getNotification());
			notificationCache.addToExportList(definition.getTokens()
					.getSessionId());
		} catch (Exception e) {
			// Any failure is reported as an export failure and swallowed, including one thrown by
			// the notification calls after a successful export.
			logger.error("", e);
			pushMessage.reportExportFailure();
		}
		return status;
	}

	private ExportStatus export() throws Exception {

		ExportStatus status = new ExportStatus();
		// Tags log lines with the job id when one is set; for jobId 7 the prefix is "JOBID: 7. ".
		String prefix = "";
		
		// For export context.
		ExportParams exportParams = definition.getExportParams();

		if (exportParams.getJobId() > 0) {
			prefix = "JOBID: " + exportParams.getJobId() + ". ";
		}
		
		// Runs before any other use of the helper in this task.
		reportsPlusExportHelper.init(definition);
		
		try {
			ExportType exportType = exportParams.getExportType();

			File fileName = definition.getOutputFile();

			boolean isRelative = exportParams.isRelativeUrl();
			boolean isAlert = exportParams.isAlert();
			boolean isAlertCriteriaTest = exportParams.isCriteriaTest();
			boolean isCustomAlarmv2 = false;
			boolean isMetricsExportv2 = false;
			// Kept as Object: null means no metadata flag was given, and otherwise its string form
			// is appended to the URL as is.
			Object isReportMetadataCall = exportParams.isReportMetaDataCall();

			String requestURL = exportParams.getUrl();
			logger.debug("request url FRESH: " + requestURL);
			logger.debug("isRelative: " + isRelative + ", isAlrm: " + isAlert
					+ ", metadatacall: " + isReportMetadataCall);

			// Survey and job summary pages are marked as the v2 metrics export, which also affects
			// the PDF library choice below.
			if (requestURL.contains("CommCellSurvey.jsp")
					|| requestURL.contains("jobsummary.jsp")) {
				isMetricsExportv2 = true;
			}

			// Appends ? or & so later parameters can simply be concatenated; "/r.jsp" becomes
			// "/r.jsp?" and "/r.jsp?a=1" becomes "/r.jsp?a=1&".
			requestURL = requestURL
					+ ((requestURL.indexOf("?") == -1) ? ("?") : ("&"));

			logger.debug("new url: " + requestURL);

			// metadata call to determine if a report has data
			// or not.
					
			if (isReportMetadataCall != null) {
				requestURL = requestURL + "isReportMetadataCall="
						+ isReportMetadataCall;
				logger.debug("added metadata: " + requestURL);
			}

			// Health pages are moved from /survey/reports to /health when a commUniId is present
			// or metrics are not installed.
			if (requestURL.contains("/survey/reports/health.jsp")
					&& (requestURL.contains("commUniId") || !essentials
							.isMetricsInstalled())) {
				requestURL = requestURL.replace("/survey/reports", "/health");
			}
			

			// Rejected before any URL building or process launch, and logged through the
			// ExportException handler below.
			if (exportType == ExportType.UNKNOWN) {
				throw new ExportException("ExportType Unknown");
			}

			// Any earlier exportType value is stripped before the type's internal name is
			// appended, so EXCEL sends "xls" and no stale value stays.
			requestURL = removeQueryParameter(requestURL, "exportType")
					+ "&exportType=" + exportType.getInternalName();
			// PNG exports are forced to 10 rows per page and a 1200 pixel viewport, which
			// runCVExport passes on to the browser launch.
			if (exportType == ExportType.PNG) {
				requestURL = removeQueryParameter(requestURL, "pageSize")
						+ "&pageSize=10";
				exportParams.setViewportWidth("1200");
			}

			if (exportType == ExportType.PDF) {
				addFooterInfo(requestURL);
			}

			// Generate proper export URL.
			if (isRelative) {
				requestURL = definition.getHttpReq().getScheme()
						+ "://localhost:" + getRequestPort()
						+ definition.getHttpReq().getContextPath()
						+ requestURL;
			} else {
				// Replace the scheme and host with localhost.
				String pattern = "https?://[^/]+";
				logger.debug(prefix + "Scheme is:"
						+ definition.getHttpReq().getScheme());
				logger.debug(prefix + "IsSecure is:"
						+ definition.getHttpReq().isSecure());

				// Absolute URLs keep their path, but the first scheme-and-host match is swapped
				// for localhost and the chosen port, so the export browser calls this server
				// locally.
				requestURL = requestURL.replaceFirst(pattern,
						(definition.getHttpReq().getScheme() + "://localhost:" + getRequestPort()));
			}
			
			logger.debug(requestURL);
			logger.debug("export createing file name. ExportType: "
					+ exportType);
			
			// Encoded as UTF-8 so spaces and non-ASCII names survive as a query value.
			if (shouldAddFileNameParam(requestURL)) {
				String encodedFileName = URLEncoder.encode(fileName.getName(), "UTF-8");
				requestURL = requestURL + "&exportedFileName=" + encodedFileName;
			}


			// Reports-plus and viewReport pages count as the v2 custom alarm flow, and for them
			// the app=ADMIN_CONSOLE parameter is removed.
			if (requestURL.contains("reportsplus")
					|| requestURL.contains("/survey/reports/viewReport.jsp")
			) {
				isCustomAlarmv2 = true;

				if (requestURL.contains("app=ADMIN_CONSOLE")) {
					requestURL = removeQueryParameter(requestURL, "app");
			}
			}
			
			// Non-alert CSV exports of health pages use the same v2 flow.
			if (requestURL.contains("health/health.jsp") && (exportType == ExportType.CSV) && !isAlert){
				isCustomAlarmv2 = true;
			}

			logger.debug("updated request url: " + requestURL);
			logger.debug("output filename: " + fileName.getName());

			// 1. Run CVExport
			pushMessage.updateProcessingPercent(20);
			// The script's exit code picks the path: 300 or more throws ExportException, 0 and 11
			// continue, and any other code throws RuntimeException.
			int statusFromPhantomJs = runCVExport(exportParams, fileName,
					requestURL, isAlert, isAlertCriteriaTest, isCustomAlarmv2,
					isMetricsExportv2);

			if (statusFromPhantomJs >= 300) {
				throw new ExportException("Export Failed with code: "
						+ statusFromPhantomJs);
			} else if (statusFromPhantomJs == 0
					|| statusFromPhantomJs == 11) {

				// Code 11 still succeeds here but later sends PDF exports through pdf2 instead of
				// pdf1.
				pushMessage.updateProcessingPercent(50);
				logger.debug(prefix + " CVExport returned with return code: "
						+ statusFromPhantomJs);
				
				// Files read back after the script: name.json holds table metadata; for PDF the
				// page is name.html under tempDir/exports, the output dir runCVExport gave for
				// PDF.
				String tableMetaDataFile = fileName.getName() + ".json";
				String htmlDataFile = fileName.getName();
				File parentDir = fileName.getParentFile();

				if (exportType == ExportType.PDF) {
					htmlDataFile = fileName.getName() + ".html";
					parentDir = new File(essentials.getTempDir() , "exports");
				}
				
				if (exportType == ExportType.EMAIL_BODY) {				
					 // For email bodies the helper's zip replaces the output file and becomes the
					 // generated file.
					 fileName = reportsPlusExportHelper.buildAndGetEmailResourcesAsZipFile(parentDir, htmlDataFile,definition.getRequestId());
				}
				else {							
					reportsPlusExportHelper.populateTableData(tableMetaDataFile, htmlDataFile,parentDir,pushMessage);
					if (exportType == ExportType.PDF) {
						// pdflib "1" forces pdf1 and "2" forces pdf2. "0" keeps the default, which
						// is pdf1 unless the export is v2 custom alarm or v2 metrics. Other values
						// are logged and ignored.
						String pref = cvConfig.getPdflib();
						logger.debug("PDF library preference: " + pref);
						
						Boolean usePdf1 = false;
						
						if (!isCustomAlarmv2 && !isMetricsExportv2) {
							usePdf1 = true;
						}
						
						if (pref.equals("1")) {
							usePdf1 = true;
						} else if (pref.equals("2")) {
							usePdf1 = false;
						} else if (!pref.equals("0")) {
							logger.error("PDF Library Preference " + pref + " is invalid. No preference will be applied.");
						}

						// Exit code 11 sends the export to pdf2 whatever the preference says.
						if (statusFromPhantomJs != 11 && usePdf1) {
							PDFOptions options = new PDFOptions();
							options.setFileName(fileName.getName());
							// pdf1 reads name.html from tempDir/exports and writes the PDF into
							// the final output file's folder.
							options.setHtmlFilePath(new File(new File(
									essentials.getTempDir(), "exports"), fileName
									.getName() + ".html").getAbsolutePath());
							options.setOrientation(exportParams.getOrientation());
							options.setOutputDir(fileName.getParent());
							options.setRequestID(definition.getRequestId());
							options.setJobID(definition.getJobId());

							LaunchOptions launchOptions = new LaunchOptions();
							launchOptions.setExecutablePath(essentials.getChromePath());
							
							options.setLaunch(launchOptions);

							try {
								// If pdf1 throws, pdf2 is tried with the MHTML URL from the params
								// in place of the derived page path.
								pdf1(options);
							} catch (Exception e) {
								logger.error("pdf1 failed.", e);
								logger.error("", e);
								logger.error("pdf1 failed. FAILOVER pdf2 method being tried");
								pdf2(fileName, requestURL, exportParams.getMhtmlURL());
							}
						} else {
							// Without an MHTML URL, pdf2 derives its page directory from
							// requestURL.
							pdf2(fileName, requestURL);
						}
					}

				}

				pushMessage.updateProcessingPercent(100);
				// Only reached for exit codes 0 and 11, so a non-null status always carries a
				// file.
				status.setGeneratedFile(fileName);
			} else {
				throw new RuntimeException("Export returned with return code: "
						+ statusFromPhantomJs);
			}

		} catch (ExportException e) {
			// Both handlers log and rethrow, so call() sees every failure.
			logger.error(prefix + e.getMessage());
			throw e;
		} catch (Exception e) {
			logger.error("Export failed. ", e);
			throw e;
		} 
		return status;
	}

	/**
	 * Plain substring tests; "health.jsp" also matches any path that ends in it, such as other
	 * health pages.
	 */
	private boolean shouldAddFileNameParam(String requestURL) {
		return  requestURL.contains("#/reportDetails") || requestURL.contains("reportsplus") || requestURL.contains("health.jsp")
				|| requestURL.contains("healthDashboardAlarm.jsp") || requestURL.contains("/survey/reports/viewReport.jsp");
	}

	/**
	 * Serializes options, runs node with the script, the options file and "true", and returns the
	 * exit code, or -1 when options is null. The process is destroyed whether runProcess returns
	 * or throws.
	 */
	private int pdf1(PDFOptions options) throws Exception {
		int statusCode = 0;

		if (options != null) {
			Gson gson = CVGson.buildGsonWithPrettyPrinting();

			String exportOptionsJson = gson.toJson(options);
			logger.debug("Generating PDF with options: " + exportOptionsJson);

			// Same tempDir/exports/<requestID>.json path runCVExport wrote, so the CVExport
			// options file is overwritten here.
			String optionsFileName = options.getRequestID().toString();

			ArrayList<String> cmd = new ArrayList<String>();
			cmd.add(essentials.getNodePath());
			cmd.add(essentials.getScriptPath());

			String optionsFileLocation = new File(new File(
					essentials.getTempDir(), "exports"),
					optionsFileName + ".json").getAbsolutePath();

			File file = new File(optionsFileLocation);
			FileUtils.writeStringToFile(file, exportOptionsJson,
					StandardCharsets.UTF_8);

			cmd.add(optionsFileLocation);
			// The extra "true" argument sets this launch apart from runCVExport's, which passes
			// only the options file.
			cmd.add("true");
			logger.debug("Options file path: " + optionsFileLocation);

			logger.debug(options.getRequestID() + ": Running command: " + cmd);

			Process proc = null;

			try {
				proc = Runtime.getRuntime().exec(cmd.toArray(new String[0]),
						null, new File(essentials.getBasePath()));

				statusCode = ExportUtils.runProcess(proc, "CVGenPDF");
			} catch (Exception processEx) {
				logger.error("Failed to run export: ", processEx);
				throw processEx;
			} finally {
				if (proc != null) {
					try {
						// Runs after a normal exit too, so the child is terminated if it is still
						// running.
						proc.destroy();
					} catch (Exception ex) {
						logger.error("Failed to destroy export: ", ex);
					}
				}
			}
			return statusCode;
		} else {
			return -1;
		}
	}

	/**
	 * Delegates with an empty MHTML URL, so the page path is always derived from requestURL.
	 */
	private void pdf2(File target, String requestURL) throws IOException,
			InterruptedException {
		pdf2(target, requestURL, "");
	}

	/**
	 * Generates the PDF with the wkhtmltopdf executable.
	 */
	private void pdf2(File target, String requestURL, String pdfURL)
			throws IOException, InterruptedException {
		String prefix = ""; // report export context.
		ExportParams exportParams = definition.getExportParams();

		if (exportParams.getJobId() > 0) {
			prefix = "JOBID: " + exportParams.getJobId() + ". ";
		}

		logger.debug(prefix + "In pdf2");
		String originalName = target.getName();
		String newName =  UUID.randomUUID()+"." + FilenameUtils.getExtension(target.getName());
		boolean isFileRenamed = false;
		ArrayList<String> c = new ArrayList<String>();
		// Drops the scheme, and then the query string, leaving host, port and path.
		requestURL = requestURL.substring(requestURL.indexOf("//") + 2);

		if (requestURL.contains("?")) {
			requestURL = requestURL
					.substring(0, requestURL.indexOf("?"));
		}

		// Keeps the text from the first slash, or from the second when there is a context path, up
		// to the last slash; "localhost:443/app/reports/r.jsp" with context "/app" becomes
		// "/reports".
		if (CVCoreUtil.isNullOrEmpty(definition.getHttpReq()
				.getContextPath())) {
			requestURL = requestURL.substring(requestURL.indexOf("/"),
					requestURL.lastIndexOf("/"));
		} else {
			requestURL = requestURL.substring(requestURL.indexOf("/",
					requestURL.indexOf("/") + 1),
					requestURL.lastIndexOf("/"));
		}

		// A non-empty MHTML URL replaces the derived directory completely and is placed after the
		// context path below.
		if (pdfURL != null && !pdfURL.isEmpty()) {
			requestURL = pdfURL;
		}



		c.add(essentials.getPdf2Path());
		c.add("--no-outline");
		c.add("--orientation");
		c.add(exportParams.getOrientation());
		c.add("--page-size");
		c.add("Letter");
		c.add("--disable-javascript");
		c.add("--cookie");
		// The session id is sent as the JSESSIONID cookie, so wkhtmltopdf loads the page in the
		// user's session.
		c.add("JSESSIONID");
		// Position of the session id, masked when the command is logged.
		int sessionIdIndex = c.size();
		c.add(definition.getTokens().getSessionId());
		c.add("--load-error-handling");
		// skip lets the PDF finish when a resource fails to load; that case shows up as exit code
		// 1 below.
		c.add("skip");
		c.add("--viewport-size");
		c.add("1280x1024");

		boolean addPageNumber = false;
		boolean addGeneratedTime = false;
		String generatedOnMessage = "";
		String pageNumberMessage = "";
		pageNumberMessage = pageNumberMessage
				.replace("{0}", "[page]").replace("{1}", "[toPage]");


		if (addPageNumber || addGeneratedTime) {
			c.add("--footer-font-name");
			c.add("Helvetica");
			c.add("--footer-font-size");
			c.add("6");

			if (addPageNumber) {
				c.add("--footer-right");
				c.add(pageNumberMessage);
			}

			if (addGeneratedTime) {
				c.add("--footer-left");
				c.add(generatedOnMessage);
			}
		}

		String url = definition.getHttpReq().getScheme()
				+ "://localhost:" + getRequestPort()
				+ definition.getHttpReq().getContextPath()
				+ requestURL + "/mhtml.do?id=true"
				+ "&file=" + definition.getPdfShortId();

		c.add(url);

		// A name with Han characters is swapped for a random UUID with the same extension for the
		// run and restored afterwards.
		boolean containsHanScript = ExportUtils.containsHanScript(target.getName());
		if (containsHanScript) {
			File renamedFile = new File(target.getParentFile(), newName);
			logger.info("Renaming " + target + " to " + renamedFile
					+ ", since Chinese characters are not supported in filename in PDF2");
			// When the output file does not exist yet, only the path is switched and no rename is
			// tried; a failed rename aborts before the run.
			if (target.exists() && !target.renameTo(renamedFile)) {
				logger.error("Failed to rename file: " + target);
				throw new RuntimeException("Filename has Chinese characters. Failed to rename it");
			}
			target = renamedFile;
			isFileRenamed = true;
		}

		// Output path argument, made canonical.
		c.add(target.getCanonicalPath());

		if (SystemUtils.IS_OS_LINUX) {
			logger.debug(prefix + "Invoking cvwkhtmltopdf.sh");
		} else {
			logger.debug(prefix + "Invoking wkhtmltopdf.exe");
		}
		ArrayList<String> loggedCommand = new ArrayList<String>(c);
		// Only the logged copy is masked; c keeps the real session id.
		loggedCommand.set(sessionIdIndex, "****");
		logger.debug(prefix + loggedCommand);
		// Working directory is the folder that holds the wkhtmltopdf executable.
		Process proc = Runtime.getRuntime().exec(c.toArray(new String[0]),
				null, new File(essentials.getPdf2Path()).getParentFile());

		Integer i = ExportUtils.runProcess(proc, "wkhtmltopdf");
		// Exit 1 is accepted as a PDF with some failed requests and 0 is success; any other code
		// throws before the rename back runs.
		if (i == 1) {
			logger.error(prefix
					+ "wkhtmltopdf PDF Generated, but some request(s) did not return HTTP 200 ");
		} else if (i != 0) {
			throw new RuntimeException(
					"Export returned with return code: " + i);
		}

		if (isFileRenamed) {
			File renamedFile = new File(target.getParentFile(), originalName);
			logger.info("Renaming " + target + " to it's original name: " + renamedFile);
			if (!target.renameTo(renamedFile)) {
				logger.error("Failed to rename file: " + target);
			}
		}

		logger.debug(prefix + "wkhtmltopdf Export returned with return code: "
				+ i);
	}

	private String removeQueryParameter(String url, String parameterName)
			throws URISyntaxException {

		// "(?<=[?&;])": the parameter must follow ?, & or ; so that other
		// occurrences of "parameterName=value" are left alone. The look-behind
		// does not consume that character.
		// ".*?($|[&;])": matches the value up to the next & or ; or the end of
		// the input.

		String regex = "(?<=[?&;])" + parameterName + "=.*?($|[&;])";
		// "r.jsp?a=1&exportType=csv&b=2" with "exportType" becomes "r.jsp?a=1&b=2", because the &
		// after the value is consumed along with it.
		return url.replaceAll(regex, "");
	}

	/**
	 * Works out footer flags and localized labels, forcing page number, generated time and the
	 * billing label for billing pages, then logs them; it returns nothing and sets no field.
	 */
	private void addFooterInfo(String requestURL) {
		ExportParams exportParams = definition.getExportParams();
		boolean addPageNumber = !this.cvConfig.isHidePageNumbersInReportsPDF();
		boolean addGeneratedTime = exportParams.addGeneratedTime();
		int messageType = exportParams.getGeneratedOnMessageType();

		if (requestURL.indexOf("/billing/billing.jsp") > -1) {

			addPageNumber = true;
			addGeneratedTime = true;
			messageType = 1; // Billing.
		}

		String generatedOnMessage = getString("Reports.export.generated.on");

		if (messageType == 1) {
			generatedOnMessage = getString("export.footer.generated_on.billing.label");
		}

		// Appends the current time in Date.toString form.
		generatedOnMessage = generatedOnMessage + " " + Calendar.getInstance().getTime();

		String pageNumberMessage = getString("export.footer.page_number.label");

		logger.debug("added footer information to request: " + "addPageNumber="
				+ addPageNumber + ",addGeneratedTime=" + addGeneratedTime
				+ ",generatedOnMessage=" + generatedOnMessage
				+ ",pageNumberMessage=" + pageNumberMessage);

	}

	/**
	 * Defaults to the local port the request arrived on; with useServerPort configured it uses
	 * getPort, the port the client addressed.
	 */
	protected Integer getRequestPort() {
		int localPort = definition.getHttpReq().getLocalPort();

		if (this.cvConfig.isUseServerPort()) {
			localPort = definition.getHttpReq().getPort();
			logger.debug("Configured to use server port.  "
					+ localPort);
		}

		return localPort;
	}

	/**
	 * Looks the key up in REPORTS_BUNDLE for the request's locale.
	 */
	private String getString(String key) {
		return CVCoreUtil.getLocalizedStringForBundle(key,
				REPORTS_BUNDLE, definition.getHttpReq().getLocale());
	}

	/**
	 * Writes the export options to a JSON file and runs the CVExport node
	 * script with it.
	 * 
	 * @return the exit code of the export process
	 */
	private int runCVExport(ExportParams exportParams, File fileName,
			String requestURL, boolean isAlert, boolean isAlertCriteriaTest,
			boolean isCustomAlarmv2, boolean isMetricsExportv2)
			throws Exception {

		int statusCode = -1;

		ExportType exportType = exportParams.getExportType();

		ExportOptions options = new ExportOptions();

		options.setSessionID(definition.getTokens().getSessionId());
		options.setRequestID(definition.getRequestId());

		long jobID = definition.getJobId();
		options.setJobID(jobID);

		// Trace wins over debug, so the script logs at the finest level this logger has enabled.
		if (logger.isTraceEnabled()) {
			options.setLogLevel(LOG_LEVEL_TRACE);
		} else if (logger.isDebugEnabled()) {
			options.setLogLevel(LOG_LEVEL_DEBUG);
		} else {
			options.setLogLevel(LOG_LEVEL_DEFAULT);
		}

		options.setUrl(requestURL);

		options.setFileName(fileName.getName());

		// PDF output goes to tempDir/exports, where export() and pdf1 look for name.html and
		// name.json; other types write straight to the output file's folder.
		if (exportType == ExportType.PDF) {
			options.setOutputDir(new File(essentials.getTempDir(), "exports")
					.getAbsolutePath());
		} else {
			options.setOutputDir(fileName.getParent());
		}

		options.setTempDir(essentials.getTempDir());
		options.setOutputType(exportType.getInternalName());

		Integer providerId = definition.getCompanyProviderId();
		// Provider and operator company ids are set only when present or positive; otherwise they
		// are not set here.
		if (providerId != null) {
			options.setProviderId(providerId);
		}
		
		if (exportParams.getOrgId() > 0 ) {
			options.setOperatorCompanyId(exportParams.getOrgId());
		}
		
		LaunchOptions launchOptions = new LaunchOptions();
		launchOptions.setExecutablePath(essentials.getChromePath());

		// The server option gets the request object's toString value.
		launchOptions.setServer(definition.getHttpReq().toString());

		launchOptions.setLocale(definition.getHttpReq().getLocale().toString());

		launchOptions.setDomain("localhost");
		// The width must parse as an integer, or NumberFormatException ends the export; PNG
		// exports set it to "1200" earlier.
		launchOptions.setViewportWidth(Integer.parseInt(exportParams
				.getViewportWidth()));

		// Email bodies are rendered at a fixed viewport width.
		if (exportType == ExportType.EMAIL_BODY) {

			launchOptions.setViewportWidth(1200);
		}


		options.setLaunch(launchOptions);

		ReportOptions reportOptions = new ReportOptions();
		reportOptions.setAlert(isAlert);
		reportOptions.setAlertCriteriaTest(isAlertCriteriaTest);

		reportOptions.setCustomAlarmv2(isCustomAlarmv2);
		reportOptions.setMetricsExportv2(isMetricsExportv2);

		reportOptions
				.setReportAsEmailBody(exportType == ExportType.EMAIL_BODY);

		Object isReportMetadataCall = exportParams.isReportMetaDataCall();
		if (isReportMetadataCall != null) {
			// Reads as true only when the flag's string form is "true", ignoring case.
			reportOptions.setReportMetadataCall(Boolean
					.parseBoolean(String.valueOf(isReportMetadataCall)));
		}

		reportOptions
				.setExportCookie(exportParams.getExportCookie());

		if (exportType == ExportType.CSV) {
			reportOptions
					.setHideCSVAdditionalInfo(this.cvConfig.isHideCSVAdditionalInfoOnExport());
		}

		options.setReport(reportOptions);
		Gson gson = CVGson.buildGsonWithPrettyPrinting();

		String exportOptionsJson = gson.toJson(options);
		// The session id is masked in the logged options.
		String sessionId = definition.getTokens().getSessionId();
		// Every occurrence of the session id is masked in the logged copy only; a null or empty id
		// skips the replace.
		String loggedOptionsJson = CVCoreUtil.isNullOrEmpty(sessionId) ? exportOptionsJson
				: exportOptionsJson.replace(sessionId, "****");
		logger.debug("Running export with options: " + loggedOptionsJson);

		String optionsFileName = options.getRequestID().toString();

		ArrayList<String> cmd = new ArrayList<String>();
		cmd.add(essentials.getNodePath());
		cmd.add(essentials.getScriptPath());

		// Named by request id; pdf1 later writes its own options to this same path.
		String optionsFileLocation = new File(new File(
				essentials.getTempDir(), "exports"), optionsFileName + ".json")
				.getAbsolutePath();

		File file = new File(optionsFileLocation);
		FileUtils.writeStringToFile(file, exportOptionsJson,
				StandardCharsets.UTF_8);
		cmd.add(optionsFileLocation);
		logger.debug("Options file path: " + optionsFileLocation);

		logger.debug(options.getRequestID() + ": Running command: " + cmd);

		Process proc = null;

		try {
			proc = Runtime.getRuntime().exec(cmd.toArray(new String[0]), null,
					new File(essentials.getBasePath()));

			// Returned to export(), which treats 0 and 11 as success.
			statusCode = ExportUtils.runProcess(proc, "CVExport");
		} catch (Exception processEx) {
			logger.error("Failed to run export: ", processEx);
			throw processEx;
		} finally {
			if (proc != null) {
				try {
					proc.destroy();
				} catch (Exception ex) {
					logger.error("Failed to destroy export: ", ex);
				}
			}
		}
		return statusCode;
	}
	public ExportDefinition getDefinition() {
		return definition;
	}

	public ExportEssentials getEssentials() {
		return essentials;
	}


	
}
