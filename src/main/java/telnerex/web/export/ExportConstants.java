/*
 * Shared constants for the export feature: relative folder paths, executable locations per
 * operating system, footer formatting keys and values, and timing values. Several paths are built
 * by concatenation, so EXPORT_BASE must keep its trailing slash; EXPORT_TEMP, for example,
 * resolves to "WEB-INF/export/temp".
 */
package telnerex.web.export;

public interface ExportConstants {
    String EXPORT_FILENAME = "exportFileName";
    String EXPORT_BASE = "WEB-INF/export/";
    String EXPORT_SUPPORT_CODE_PATH = "reports/export/";
    String EXPORT_TEMP = EXPORT_BASE + "temp";
    String EXPORT_BASE_PDF1 = EXPORT_BASE + "winnovative";
    String EXPORT_BASE_PDF2 = EXPORT_BASE + "wkhtmltopdf";
    String EXPORT_PATH_TO_WINDOWS_PHANTOMJS = "phantomjs/windows/phantomjs.exe";
    String EXPORT_PATH_TO_OSX_PHANTOMJS = "phantomjs/macosx/phantomjs";
    String EXPORT_PATH_TO_LINUX_X64_PHANTOMJS = "phantomjs/linux/x86_64/phantomjs";
    String EXPORT_PATH_TO_LINUX_X86_PHANTOMJS = "phantomjs/linux/i686/phantomjs";
    String EXPORT_PATH_TO_WINDOWS_WKHTMLTOPDF = "/Windows/wkhtmltopdf.exe";
    String EXPORT_PATH_TO_LINUX_WKHTMLTOPDF = "/cvwkhtmltopdf/cvwkhtmltopdf.sh";
    String EXPORT_PATH_TO_WINDOWS_X64_WINNOV_WRAPPER = "/ExportToPdf.exe";

    String EXPORT_FOOTER_GENERATED_ON_MESSAGE = "generatedOnMessage";
    String EXPORT_FOOTER_PAGE_NUMBER_MESSAGE = "pageNumberMessage";
    String EXPORT_FOOTER_FONT_NAME = "Helvetica";
    String EXPORT_FOOTER_FONT_SIZE = "6";
    String EXPORT_FOOTER_PAGE_NUMBER_ALIGNMENT = "right";
    String EXPORT_FOOTER_GENERATED_TIME_ALIGNMENT = "left";
    /**
     * The PDF1 and PDF2 constants are two different page-number placeholder syntaxes, one for each
     * PDF tool path, so a footer must use the pair matching the tool in use.
     */
    String EXPORT_FOOTER_PDF1_CURRENT_PAGE_PLACEHOLDER = "&p;";
    String EXPORT_FOOTER_PDF1_TOTAL_PAGE_PLACEHOLDER = "&P;";
    String EXPORT_FOOTER_PDF2_CURRENT_PAGE_PLACEHOLDER = "[page]";
    String EXPORT_FOOTER_PDF2_TOTAL_PAGE_PLACEHOLDER = "[toPage]";
    String EXPORT_EMBEDDED_TEMPLATE_FILE_NAME = "exportEmbeddedTemplate.html";

    String EXPORT_UTILS_BASE = "WEB-INF/exportUtils/";
    String EXPORT_UTILS_SCRIPT = "exportUtils.js";

    String CHROMIUM_BASE_PATH = "Chromium";
    String CHROME_WINDOWS_EXECUTABLE = "chrome.exe";
    String CHROME_LINUX_EXECUTABLE = "chrome";

    String NODE_BASE_PATH = "nodejs";
    String NODE_JS_WINDOWS_EXECUTABLE = "node.exe";
    String NODE_JS_LINUX_EXECUTABLE = "bin/node";

    String TOTAL_RECORDS_COUNT = "_TotalRecordsCount";

    /**
     * Tool versions are plain ints, so callers compare them by value.
     */
    int TOOLS_VERSION_1 = 1;
    int TOOLS_VERSION_2 = 2;

    long SECOND_IN_NANOS = 1000000000;
    /**
     * The 60L factor keeps the arithmetic in long: one minute is 60 × 1,000,000,000 =
     * 60,000,000,000 ns, and ten minutes is 600,000,000,000 ns, which is far beyond int range.
     */
    long MINUTE = (60L*SECOND_IN_NANOS);
    long CACHE_TIMEOUT_10_MINS_IN_NANOS = (10L * MINUTE);

}
