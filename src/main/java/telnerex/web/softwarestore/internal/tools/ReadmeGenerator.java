/*
 * Builds readme HTML files for reports by running phantomjs on a localhost view of each report.
 * generateReadMes lists every report and passes each one through generateReadme to exportReadme in
 * store-publish mode, which writes the file under a ReadMe folder and returns its path. Other
 * callers use exportReadme with isStorePublish false, which streams the finished HTML back as a
 * download and turns any failure into an exception. Every export first makes sure the base64
 * images exist, and this happens once per servlet context through a context attribute. Each run
 * also writes a JSON options file named after the session id, and the phantomjs script reads it.
 */
package telnerex.web.softwarestore.internal.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.cte.util.FileUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.export.ExportEssentials;
import telnerex.web.export.ExportUtils;
import telnerex.web.reports.ExportHandler;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ReadmeGenerator {

    @Inject
    private ReportsPlusService service;
    @Inject
    private CVConfig cvConfig;
    
    /**
     * Name of the output subfolder in both places a readme can be written: under the Packages
     * folder of the home dir, or under the report root dir.
     */
    public static final String README_DIR = "ReadMe";
    /**
     * Request parameter read by exportReadme and passed to the script unchanged as the "isAlarm"
     * option; it is false when absent.
     */
    protected static final String PARAM_ISALARM = "isAlarm";


    private static final Logger logger = LoggerFactory.getLogger(ReadmeGenerator.class);

    /**
     * Exports every report returned by the service, one at a time on the request thread, always in
     * store-publish mode.
     */
    @RequestHandlerMethod(url = "generateAllReadmes.do", requestMethod = RequestMethod.GET)
    public void generateReadMes() throws Exception {

        // The two boolean flags are passed through as given; the returned listing supplies the
        // reports that are iterated below.
        ReportListingResponse reports = service.getAllReports(false, false);
        reports.getReports().stream().forEach(r -> {
            logger.info("Generating readme for: " + r.getReportName());
            generateReadme(r);
        });
    }

    /**
     * A failing report is only logged, so the loop moves on to the next one. Store-publish exports
     * swallow their own errors and return null, which means the one-second pause still happens
     * after most failures; only an IOException from writeBase64 skips it. Exporting N reports
     * therefore takes at least about N seconds.
     */
    private void generateReadme(ReportOverview r) {
        try {
            exportReadme(r, true);
            logger.info("Successfully generated readme for: " + r.getReportName());
            Thread.sleep(1000);
        } catch (Exception e) {
            logger.error("Error generating readme for report: " + r.getReportName(), e);
        } 
    }

    /**
     * Renders the readme of a report with phantomjs. For a store publish the path of the
     * generated file is returned (null on failure); otherwise the file is streamed to the
     * response and an empty string is returned.
     */
    public String exportReadme(ReportOverview overview, boolean isStorePublish) throws IOException {
        String reportName = overview.getReportName();
        HttpServletRequest request = RequestContext.getRequest();
        logger.info("Starting exportReadme");
        // Runs before the try block, so its IOException reaches the caller directly and is not
        // turned into a null result.
        writeBase64();
        Process proc = null;
        String outputPath = null;
        try {

            // The returned value is discarded.
            ServerUtil.getCsVersion(RequestContext.getServletContext());

            File outputDir = null;
            // The Packages/ReadMe directory is not created here, unlike the report-root branch,
            // which calls mkdirs.
            if (isStorePublish && cvConfig.isWebServerInstalled()) {
                outputDir = new File(cvConfig.getHomeDir() + File.separator + "Packages" + File.separator + README_DIR);
            } else {
                outputDir = new File(ExportHandler.getReportRootDir(), README_DIR);
                outputDir.mkdirs();
            }
            /*
             * gets the isAlarm param, it should be false by default
             */
            boolean isAlarm = LegacyRequestUtil.getBooleanParameter(PARAM_ISALARM, false);
            logger.info("Report name: " + reportName);
            logger.info("Outputdir: " + outputDir.toString());
            // Uses the JSTL locale stored on the request and falls back to en_US. Locale.toString
            // gives forms such as "fr_FR", which are passed both as Accept-Language and as the
            // locale argument.
            Locale prefLocale = (Locale) Config.get(RequestContext.getRequest(),
                    "jakarta.servlet.jsp.jstl.fmt.locale");
            String language = "en_US";
            if (prefLocale != null) {
                language = prefLocale.toString();
            }
            logger.info("preferred locale: " + prefLocale + ", language: " + language);
            final String fileName = reportName + ".htm";
            final File file = new File(outputDir, fileName);
            // Rejects report names that resolve outside outputDir. For example, "../x" gives a
            // canonical path one level up, the check throws, and the outer catch either returns
            // null (store publish) or rethrows.
            if (!file.getCanonicalPath().startsWith(outputDir.getCanonicalPath())) {
                throw new InvalidParameterException("Parameter: reportName");
            }
            ExportEssentials essentials = ExportEssentials.buildEssentials(RequestContext.getServletContext());
            // phantomjs takes positional arguments in the order they are appended: binary, SSL
            // flag, script, options file path, escaped file-name JSON, session cookie, locale.
            ArrayList<String> command = new ArrayList<>();
            Map<String, String> optionsFileName = new HashMap<>();

            command.add(RequestContext.getServletContext().getRealPath(ExportUtils.getPhantomJSPath()));
            command.add("--ignore-ssl-errors=true");
            command.add(ExportUtils.getCodePath("exportReadme.js", essentials.getContextBasePath()));

            String requestURL = "";
            String readmeQueryParams = request.getParameter("exportPreviewUrl");
            if (CVCoreUtil.isNullOrEmpty(readmeQueryParams)) {
                // Readme request comes from backend and need to generate query params
                final String viewer = "/reportsplus/reportInclude.jsp";
                final String pageSize = "pageSize=20";
                logger.info("Viewer: " + viewer + " , pageSize: " + pageSize);
                requestURL = request.getScheme() + "://" + "localhost:" + request.getLocalPort() + request.getContextPath()
                        + viewer + "?reportId=" + overview.getReportId() + "&" + pageSize;
            } else {
                // The supplied value must be a query string starting with "?". It is appended to
                // the same fixed viewer path, so it cannot change the host or the page.
                if (!readmeQueryParams.startsWith("?")) {
                    throw new InvalidParameterException("Parameter: exportPreviewUrl");
                }

                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(request.getScheme());
                urlBuilder.append("://");
                urlBuilder.append("localhost:" + request.getLocalPort());
                urlBuilder.append(request.getContextPath());
                urlBuilder.append("/reportsplus/reportInclude.jsp");
                urlBuilder.append(readmeQueryParams);
                requestURL = urlBuilder.toString();
            }
            // Appended in both branches. If exportPreviewUrl is just "?", the result ends in
            // "?&readme=true".
            requestURL += "&readme=true";
            
            logger.debug("Scheme is:" + request.getScheme());
            logger.debug("IsSecure is:" + request.isSecure());

            Map<String, String> options = new HashMap<>();

            options.put("outputDir", outputDir.getAbsolutePath() + File.separator);
            options.put("outputFileName", fileName);
            optionsFileName.put("outputFileName", fileName);
            options.put("name", reportName);
            options.put("url", requestURL);
            options.put("domain", "localhost");
            options.put("Accept-Language", language);
            options.put("sessionid", request.getSession().getId());
            // Unlike "url", which always targets localhost on the local port, this uses the server
            // name and port from the incoming request.
            options.put("server", request.getScheme() + "://" + request.getServerName() + ":"
                    + request.getServerPort());
            // isAlarm parameter being set
            options.put("isAlarm", String.valueOf(isAlarm));
            // Store publishes always use portrait; other exports take the orientation request
            // parameter, which defaults to portrait.
            options.put(
                    "orientation",
                    isStorePublish ? "portrait" : LegacyRequestUtil.getParameter("orientation",
                            "portrait"));

            // call util method to build gson object
            Gson gson = CVGson.buildGson();
            // Each session gets its own options file in WEB-INF/export, so two exports in the same
            // session write to the same file.
            String jsonFileLocation = RequestContext.getServletContext()
                    .getRealPath("WEB-INF/export/") + options.get("sessionid") + ".json";
            FileWriter writer = new FileWriter(jsonFileLocation);
            gson.toJson(options, writer);
            writer.close();
            command.add(jsonFileLocation);
            // Holds only outputFileName, and every quote becomes backslash-quote. For "Jobs.htm"
            // the argument is {\"outputFileName\":\"Jobs.htm\"}.
            String jsonOptionsFileName = gson.toJson(optionsFileName,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType()).replaceAll("\"", "\\\\\"");

            logger.debug("jsonOptionsFileName=" + jsonOptionsFileName);

            command.add(jsonOptionsFileName);

            if (logger.isTraceEnabled()) {
                String json = gson.toJson(options, new TypeToken<HashMap<String, String>>() {
                }.getType());
                // The session id is masked as **** before the options are logged, and the command
                // line below is masked the same way.
                logger.trace("JSON is: " + json.replace(request.getSession().getId(), "****"));
            }
            command.add("JSESSIONID=" + RequestContext.getRequest().getSession().getId());
            command.add("locale=" + language);

            logger.debug(("" + command).replace(request.getSession().getId(), "****"));

            // The null environment means the child inherits this process's environment; its
            // working directory is WEB-INF/export, where the options file was written.
            proc = Runtime.getRuntime().exec(command.toArray(new String[0]), null,
                    new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/")));

            Integer exitCode = ReportsUtil.runProcess(proc, "phantom");

            // exit code 11 is tolerated as well as 0
            if (!isStorePublish && (exitCode != 0 && exitCode != 11)) {
                throw new RuntimeException("Export readme returned with return code: "
                        + exitCode);
            }

            logger.debug("phantomjs returned with return code: " + exitCode);

            // for readme we return the readme html file path consumed by
            // calling servlet
            if (isStorePublish) {
                // Returned to the caller as the path of the finished readme.
                outputPath = outputDir.toString() + File.separator + fileName;
            } else {
                // for regular export we return byte stream
                try {

                    // Reads back the file phantomjs wrote and sends it as an attachment.
                    String content = FileUtil.getFileContent(outputDir.toString() + File.separator + fileName);
                    logger.info("Regular export. Returning byte stream.");
                    HttpServletResponse response = RequestContext.getResponse();

                    response.setCharacterEncoding("UTF-8");
                    
                    ServletOutputStream out = response.getOutputStream();
                    String mimeType = "text/html";
                    // The length is counted in UTF-8 bytes, not characters, so Content-Length
                    // matches what is written even for non-ASCII content.
                    byte[] contentByte = content.getBytes("UTF-8");

                    response.setHeader("Content-disposition",
                            "attachment; filename=\""
                                    + reportName.replaceAll("\\W", "")
                                    + ".html\"");
                    response.setContentType(mimeType);
                    response.setContentLength(contentByte.length);

                    out.write(contentByte);
                    out.flush();

                } catch (Exception e) {
                    logger.error("Error", e);
                    // The wrapped exception is caught again by the outer catch, logged a second
                    // time, and wrapped once more.
                    throw new RuntimeException(e);
                }
                // An empty string, rather than a path, tells the caller that the content was
                // streamed.
                outputPath = "";
            }
        } catch (Exception e) {
            logger.error("Export failed. ", e);
            // For store publish the error is only logged, and outputPath stays null because it is
            // set only at the very end of the try.
            if (!isStorePublish) {
                throw new RuntimeException(e);
            }
        } finally {
            try {
                // proc is still null when a failure happens before exec; the resulting
                // NullPointerException is swallowed by the empty catch.
                proc.destroy();
            } catch (Exception e) {
            }
        }

        return outputPath;
    }

    /**
     * Writes the base64 images only while the context attribute is unset. The attribute is set
     * only after ExportUtils.writeBase64 returns, so a failed attempt is retried on the next
     * export.
     */
    private static void writeBase64() throws IOException {
        ServletContext servletContext = RequestContext.getServletContext();
        ExportEssentials essentials = ExportEssentials.buildEssentials(servletContext);

        if (servletContext.getAttribute("base64ImagesGenerated") == null) {
            String oemPath = (String) servletContext.getAttribute("OEM_PATH");
            ExportUtils.writeBase64(oemPath, essentials.getBasePath());
            servletContext.setAttribute("base64ImagesGenerated", true);
        }
    }

}
