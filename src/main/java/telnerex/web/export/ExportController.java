/*
 * Serves three request URLs for report exports. exp.do reads request parameters into an
 * ExportDefinition, runs it through ExportReqService, and forwards either to directDownload.do or
 * to an admin console notification page. runReportSchedule.do records in the session whether the
 * target is the health page, then delegates to exp.do handling. directDownload.do streams a named
 * file from the reports root, optionally rewriting CSV lines, then may delete it. Generated file
 * names start with the session id, and download validation depends on that. Within one request the
 * file name and request id are cached as request attributes, and each session keeps a growing list
 * of exported names whose index becomes the PDF short id.
 */
package telnerex.web.export;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.ServerException;
import telnerex.web.export.notification.NotificationCache;
import telnerex.web.export.reports.CSVDataFilter;
import telnerex.web.reportsplus.ReportsPlusUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ExportController {
    private static Logger logger = LoggerFactory.getLogger(ExportController.class);

    @Inject private RequestUtil reqUtil;
    @Inject private CVConfig cvConfig;
    @Inject private ExportReqService exportReqService;

    /**
     * The export type is checked before doExport runs, so an unknown type never reaches the export
     * service. An empty result means failure: for direct download that raises ExportException, and
     * otherwise the literal "FAILED" is sent to the notification page as the file to download.
     */
    @RequestHandlerMethod(url = "exp.do", requestMethod = {RequestMethod.POST, RequestMethod.GET})
    public void handleExportReq(HttpServletRequest req, HttpServletResponse resp, HttpSession session) throws ServletException, IOException {
        ExportDefinition definition = buildExportDefinition(req);
        ExportType exportType = definition.getExportParams().getExportType();
        // Need to validate params retreived from the request
        if (!ExportUtils.isValidExportType(exportType)) {
            logger.error("Invalid export type: " + exportType);
            throw new ExportException("Invalid export type");
        }
        String fileName = exportReqService.doExport(definition);
        logger.debug("Export Filename: "+ fileName);

        if (definition.getExportParams().isDirectDownload()) {
            if (CVCoreUtil.isNullOrEmpty(fileName)) {
                throw new ExportException("Error while exporting");
            }
            req.setAttribute("fileName", fileName);
            // The name goes both into a request attribute and into the query string;
            // handleDirectDownload reads the parameter first and falls back to the attribute.
            req.getRequestDispatcher("/reports/directDownload.do?type=report&fileName="+ fileName).forward(req, resp);
        } else {
            if (CVCoreUtil.isNullOrEmpty(fileName)) {
                fileName = "FAILED";
            }
            req.setAttribute("trackingId", definition.getExportParams().getAdminConsoleTrackingKey());
            req.setAttribute("fileToDownload", fileName);
            req.getRequestDispatcher("/reports/notifyAdminConsole.jsp").forward(req, resp);
        }
    }

    /**
     * The healthSchedule flag is true only when the url parameter contains "health.jsp", for
     * example "/reports/health.jsp?id=3"; an empty or other url sets false. The flag is stored on
     * the session, so it remains visible to later requests in that session.
     */
    @RequestHandlerMethod(url = "runReportSchedule.do", requestMethod = RequestMethod.GET)
    public void handleRequestForRunReportSchedule(HttpServletRequest req, HttpServletResponse resp, HttpSession session) throws ServletException, IOException {
        String targetUrl = reqUtil.getParameter("url", "");
        if(!targetUrl.isEmpty() && targetUrl.contains("health.jsp")) {
            session.setAttribute("healthSchedule", true);
        }
        else {
            session.setAttribute("healthSchedule", false);
        }
        handleExportReq(req, resp, session);
    }

    /**
     * Steps: resolve the reports root, read and decode the name, check it, confirm the resolved
     * path stays under the root, set headers, stream the file (raw or CSV-filtered), then clean up
     * in finally. Every failure is logged rather than rethrown, so the client sees only whatever
     * response was already written.
     */
    @RequestHandlerMethod(url = "directDownload.do", requestMethod = RequestMethod.GET)
    public void handleDirectDownload(HttpServletRequest req, HttpServletResponse resp, HttpSession session) {
        OutputStream out = null;
        FileInputStream inputStream = null;
        File exportedFile = null;
        boolean downloadSuccessful = false;
        File reportsExportDirFile = null;

        try {
            reportsExportDirFile = ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir());
            if (reportsExportDirFile == null) {
                logger.error("Error while downloading file: getReportRootDir() is null");
                return;
            }
            // When this runs through a forward from handleExportReq, the attribute it set serves
            // as the default.
            String fileName = reqUtil.getParameter("fileName", (String) req.getAttribute("fileName"));
            try {
                // If decoding fails, the failure is logged and the undecoded name is used.
                fileName = URLDecoder.decode(fileName, "UTF-8");
            } catch (Exception e) {
                logger.error("File is not encoded using UTF - 8", e);
            }
            logger.debug("Download FileName: " + fileName);
            exportedFile = new File(reportsExportDirFile, fileName);
            // Validate file parameter
            if (!validateFileParam(session, fileName)) {
                throw new ServerException(HttpServletResponse.SC_BAD_REQUEST, "Invalid filename parameter", false);
            }
            // Comparing canonical paths resolves any relative segments, so the file is served only
            // when its real location lies under the reports root.
            if (!exportedFile.getCanonicalPath().startsWith(reportsExportDirFile.getCanonicalPath())) {
                logger.error("Report does not exist " + fileName);
                throw new RuntimeException("Report does not exist " + fileName);
            }
            inputStream = new FileInputStream(exportedFile);
            // obtains response's output stream
            out = resp.getOutputStream();
            ServletContext context = req.getServletContext();
            String mimeType = context.getMimeType(exportedFile.getAbsolutePath());
            // if MIME type is not found, use a default value
            if (mimeType == null) {
                mimeType = "application/octet-stream";
            }
            resp.setContentType(mimeType);
            String exportedFileName = exportedFile.getName();
            exportedFileName = ExportUtils.getFileNameWithoutSessionId(exportedFileName);
            // URLEncoder turns spaces into "+", which browsers do not decode in this header, so
            // they become "%20"; for example "My Report.csv" becomes "My%20Report.csv".
            exportedFileName = URLEncoder.encode(exportedFileName, "UTF-8").replace("+", "%20");
            String userAgent = req.getHeader("USER-AGENT");
            // Firefox receives the extended filename* parameter with an explicit UTF-8 charset;
            // other agents receive the plain filename parameter carrying the same percent-encoded
            // text.
            if ((userAgent != null) && (userAgent.toLowerCase().indexOf("firefox") != -1) ) {
                //non-ASCII characters are allowed on Firefox in file name
                resp.setHeader("Content-Disposition", "attachment; filename*=\"UTF-8''" + exportedFileName + "\"");
            } else {
                resp.setHeader("Content-disposition", "attachment; filename=\"" + exportedFileName + "\"");
            }

            CSVDataFilter csvFilter = new CSVDataFilter(exportedFile);
            // The filtered path sets no content length, because rewritten lines can change the
            // size of the output.
            if (csvFilter.isModificationRequest()) {
                downloadCSVFileWithFilter(resp, csvFilter, inputStream);
            } else {
                long fileLength = exportedFile.length();
                // The int cast caps the declared length at int range; the copy loop itself reads
                // until end of stream.
                resp.setContentLength((int) fileLength);
                logger.trace("Start Downloading file of size: [" + fileLength + "]bytes");

                // reads input file from an input stream
                byte[] buffer = new byte[16384];
                int bytesRead = 0;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    logger.trace("Writing " + bytesRead + " bytes to Stream.");
                    out.write(buffer, 0, bytesRead);
                }
                out.flush();
                logger.trace("Download Complete.");
            }
            // This is reached only after the whole body is written, and it gates deletion in the
            // finally block.
            downloadSuccessful = true;
            // Remove key for the exported file in Admin Console
            NotificationCache.removeFromActiveExportFiles(session.getId(), fileName);
        } catch (Exception e) {
            logger.error("Error while downloading file", e);
        } finally {
            // Closing is in its own try, so a failed close still lets the input stream close and
            // cleanup run.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error("Error while closing output stream for download file", e);
                }
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                // Clean up the temp files
                if (!cvConfig.isReportExportKeepFiles() && downloadSuccessful
                        && exportedFile != null && reportsExportDirFile != null) {
                    // only delete files from reportsExportDir
                    File parentFile = exportedFile.getParentFile();
                    if (parentFile.equals(reportsExportDirFile)) {
                        exportedFile.delete();
                    }
                }
            } catch (Exception e) {
                logger.error("Error while deleting file", e);
            }
        }
    }


    /**
     * Values come through reqUtil rather than a request argument. Missing parameters take
     * defaults, for example directDownload true, viewportWidth "1600" and orientation "portrait".
     * At the end, a url starting with "/reportsplus/" has "/reportsplus/reportViewer.jsp"
     * replaced, so "/reportsplus/reportViewer.jsp?id=5" becomes "/#/reportDetails?id=5"; other
     * "/reportsplus/" urls stay as they are.
     */
    private ExportParams readExportParams() {
        ExportParams params = new ExportParams();
        params.setExportType(ExportUtils.getExportType(reqUtil.getParameter("exportType", "unknown")));
        params.setCompressed(reqUtil.getBooleanParameter("compressFile", false));
        params.setUrl(reqUtil.getParameter("url", ""));
        params.setFilePrefix(reqUtil.getParameter("filePrefix", "Report"));
        params.setReportName(reqUtil.getParameter("reportName", ""));
        params.setCommUniId(reqUtil.getParameter("commUniId", "-1"));
        params.setCcGroupId(reqUtil.getParameter("ccGroupId", "-1"));
        params.setOrientation(reqUtil.getParameter("orientation", "portrait"));
        params.setExportCookie(reqUtil.getParameter("exportCookie", ""));
        params.setViewportWidth(reqUtil.getParameter("viewportWidth", "1600"));
        params.setName(reqUtil.getParameter("name", ""));
        params.setModule(reqUtil.getParameter("module", ""));
        params.setSubscriptionID(reqUtil.getParameter("subscriptionID", ""));
        params.setDirectDownload(reqUtil.getBooleanParameter("directDownload", true));
        params.setRelativeUrl(reqUtil.getBooleanParameter("isRelative", false));
        params.setAlert(reqUtil.getBooleanParameter("isAlarm", false));
        params.setCriteriaTest(reqUtil.getBooleanParameter("isCriteriaTest", false));
        params.setReportMetaDataCall(reqUtil.getParameter("isReportMetadataCall"));
        params.setDebugMode(reqUtil.getBooleanParameter("debugMode", false));
        params.setMhtmlURL(reqUtil.getParameter("mhtmlURL", ""));
        params.setAddGeneratedTime(reqUtil.getBooleanParameter("addGeneratedTime", false));
        params.setGeneratedOnMessageType(reqUtil.getIntegerParameter("generatedOnMessageType", 0));
        params.setDocumentGUID(reqUtil.getParameter("documentGUID", ""));
        params.setAdminConsoleTrackingKey(reqUtil.getParameter("adminConsoleTrackingKey", ""));
        params.setOrgId(reqUtil.getIntegerParameter("orgId", -1));
        params.setOperatorCompanyId(reqUtil.getParameter("operatorCompanyId"));
        params.setCustomerId(reqUtil.getIntegerParameter("customerId", -1));
        params.setMonth(reqUtil.getParameter("month", "0"));
        params.setQuarter(reqUtil.getIntegerParameter("quarter", 0));
        params.setYear(reqUtil.getIntegerParameter("year", 0));
        params.setBillingType(reqUtil.getIntegerParameter("type", 0));
        params.setHideSummary(reqUtil.getIntegerParameter("hideSummary", 0));
        if (!CVCoreUtil.isNullOrEmpty(params.getUrl()) && params.getUrl().startsWith("/reportsplus/")) {
            params.setUrl(params.getUrl().replace("/reportsplus/reportViewer.jsp", "/#/reportDetails"));
        }
        return params;
    }

    /**
     * Parameters are read before the file is created, because the file name depends on the prefix
     * and the export type's extension. Both calls to getExportRequestId return the same id, so the
     * definition's name is "ExportV2Task_" plus its requestId. The short id is registered under
     * the output name with ".html" appended.
     */
    private ExportDefinition buildExportDefinition(HttpServletRequest request) {
        ExportDefinition definition = new ExportDefinition();
        ExportParams exportParams = readExportParams();
        definition.setExportParams(exportParams);
        ExportEssentials essentials = ExportEssentials.buildEssentials(request.getServletContext());
        definition.setEssentials(essentials);
        Locale prefLocale = getPreferredLocale(request);
        definition.setHttpReq(HttpReq.build(request, prefLocale));
        definition.setRequestId(getExportRequestId(request));
        definition.setName("ExportV2Task_"+getExportRequestId(request));

        String filePrefix = null;
        // For BILL exports the fixed prefix "RoyaltyReport" replaces any filePrefix parameter.
        if (exportParams.getExportType() == ExportType.BILL) {
            filePrefix = "RoyaltyReport";
        }
        File fileName = createFile(request, definition, filePrefix);

        definition.setOutputFile(fileName);
        definition.setPdfShortId(createShortId(request, fileName.getName() + ".html"));
        UserTokens tokens = new UserTokens();
        tokens.setSessionId(request.getSession().getId());

        if (request != null && request.getSession() != null) {
            // a user's session keeps its login reply; a session that TokenFilter opened keeps the token itself
            Object tokenInfo = request.getSession().getAttribute("LOGIN_TOKEN_INFO");
            tokens.setQsdkToken(tokenInfo instanceof CheckCredentialResp ? ((CheckCredentialResp) tokenInfo).getToken() : (String) tokenInfo);
        }

        definition.setTokens(tokens);
        // The reports root is resolved again here and stored as an absolute path for the export
        // task.
        definition.getEssentials().setReportsRootDir(ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir()).getAbsolutePath());
        return definition;

    }

    /**
     * The JSTL locale setting is looked up through Config.get. English is used when that setting
     * is absent or its string form is empty.
     */
    private Locale getPreferredLocale(HttpServletRequest req) {
        Locale prefLocale = (Locale) Config.get(req, Config.FMT_LOCALE);
        if(prefLocale == null || StringUtils.isEmpty(prefLocale.toString())) {
            prefLocale = Locale.ENGLISH;
        }
        return prefLocale;
    }

    private String getExportRequestId(HttpServletRequest request) {
        // Reuse the request id if one was already generated for this request
        String requestId = (String) request.getAttribute("exportRequestId");
        if (CVCoreUtil.isNullOrEmpty(requestId)) {
            requestId = UUID.randomUUID().toString();
            request.setAttribute("exportRequestId", requestId);
        }
        return requestId;
    }

    /**
     * Each session keeps a list that only ever grows; the returned value is the index of the name
     * just added. The first export in a session gets 0 and the second gets 1, and a repeated name
     * is added again with a new index.
     */
    private Integer createShortId(HttpServletRequest request, String fileName) {
        HttpSession session = request.getSession();
        @SuppressWarnings("unchecked")
        List<String> exportedFileNames = (List<String>) session.getAttribute("exportedFileNames");
        if (exportedFileNames == null) {
            exportedFileNames = new ArrayList<>();
            session.setAttribute("exportedFileNames", exportedFileNames);
        }
        exportedFileNames.add(fileName);
        return (exportedFileNames.size() - 1);
    }

    /**
     * The temporary folder is created if it is missing, and an ExportException is thrown if that
     * fails. The returned File lies in the reports root, not the temp folder, and is only a path;
     * nothing is created on disk here.
     */
    private File createFile(HttpServletRequest request, ExportDefinition definition, String filePrefix) {
        // create temp path
        ExportEssentials essentials = definition.getEssentials();
        File tempDir = new File(essentials.getTempDir());
        if (!tempDir.exists() && !tempDir.mkdirs()) {
            logger.error("Unable to create temporary directory at: " + tempDir.getAbsolutePath());
            throw new ExportException("Unable to create export temporary directory");
        }

        String reportFileName = getFileName(request, definition, filePrefix);
        File file = new File(ReportsPlusUtil.getReportRootDir(cvConfig.getReportsDir()), reportFileName);
        return file;
    }

    /**
     * A null prefix makes getFileName take the prefix from the export parameters.
     */
    private File createFile(HttpServletRequest request, ExportDefinition definition) {
        return createFile(request, definition, null);
    }

    private String getFileName(HttpServletRequest request, ExportDefinition definition) {
        return getFileName(request, definition, null);
    }

    /**
     * The first call in a request builds "<sessionId>_<prefix>_<yyyy-MM-dd-HH-mm-ss>.<extension>"
     * and caches it in a request attribute; later calls in that request return the cached name, so
     * every caller sees the same name. The prefix keeps only Unicode word characters, hyphens and
     * spaces: "Q3 Backup/Report!" becomes "Q3 BackupReport", and an empty prefix becomes "Report"
     * before filtering. If an UnsupportedEncodingException is thrown, null is returned.
     */
    private String getFileName(HttpServletRequest request, ExportDefinition definition, String filePrefix) {
        String fileName = null;
        ExportParams exportParams = definition.getExportParams();
        if (request.getAttribute(ExportConstants.EXPORT_FILENAME) != null) {
            fileName = (String) request.getAttribute(ExportConstants.EXPORT_FILENAME);
        }
        if (fileName == null) {
            if (filePrefix == null) {
                filePrefix = exportParams.getFilePrefix();
            }
            if (filePrefix.length() < 1) {
                filePrefix = "Report";
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            try {
                // remove invalid filename characters from prefix
                filePrefix = filePrefix.replaceAll("(?U)[^\\w- ]", "");
                filePrefix = URLDecoder.decode(filePrefix, "UTF-8");
                fileName = request.getSession().getId() + "_" + filePrefix + "_"
                        + sdf.format(new Date()) + "."
                        + exportParams.getExportType().getExtension();
                request.setAttribute(ExportConstants.EXPORT_FILENAME, fileName);
            } catch (UnsupportedEncodingException e) {
                logger.error("", e);
            }
        }
        return fileName;
    }

    /**
     * Any of \ / : " ? * | < > rejects the name, so "..\x" and "a/b" both fail. Otherwise the name
     * passes only if it begins with the current session id: with session "S1", "S1_Report_x.csv"
     * passes and "S2_Report_x.csv" fails.
     */
    private boolean validateFileParam(HttpSession session, String fileName) {
        // Check if fileName contains forbidden characters
        if (fileName.matches(".*[\\\\/:\"\\?\\*|<>]+.*")) {
            return false;
        }
        // If File param is valid, this should pass
        if (fileName.startsWith(session.getId())) {
            return true;
        }
        return false;
    }

    /**
     * Reads the file as UTF-8 lines and passes each through the filter. Every output line ends
     * with "\n", whatever terminator the original line had. Text is written in batches to avoid a
     * write per line. This method closes the response stream itself, and the caller's finally
     * block closes it again.
     */
    private void downloadCSVFileWithFilter(HttpServletResponse response, CSVDataFilter filter, FileInputStream fis) throws IOException {
        OutputStream out = response.getOutputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
        String line = reader.readLine();
        String modifiedLine = "";
        logger.trace("Start Download...with CSV Filter");
        while (line != null) {
            modifiedLine += filter.parseAndModifyCSV(line) +  "\n";
            // 1k is good.
            if (modifiedLine.length() > 1023) {
                byte[] buffer = modifiedLine.getBytes("UTF-8");
                logger.trace("Writing " + buffer.length + " bytes to Stream.");
                out.write(buffer);
                modifiedLine = "";
            }
            line= reader.readLine();
        }
        if (!modifiedLine.isEmpty()) {
            byte[] buffer = modifiedLine.getBytes("UTF-8");
            logger.trace("Writing " + buffer.length + " bytes to Stream.");
            out.write(buffer);
        }
        out.flush();
        out.close();
        logger.trace("Download Complete...with CSV Filter");
    }

}
