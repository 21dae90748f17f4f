/*
 * Gathers the file-system locations and flags one export run needs, resolving them once from the
 * servlet context and from ExportUtils. The static builder fills most fields; pdf1Path and
 * reportsRootDir stay null unless a caller sets them through their setters afterwards. The metrics
 * flag comes from a servlet context attribute, and the PDF library path is resolved differently
 * depending on the operating system.
 */
package telnerex.web.export;

import jakarta.servlet.ServletContext;

import org.apache.commons.lang3.SystemUtils;

public class ExportEssentials {
    private String nodePath;
    private String scriptPath;
    private String basePath;
    private String pdf1Path;
    private String pdf2Path;
    private String tempDir;
    private String reportsRootDir;
    private String contextBasePath;
    private boolean isMetricsInstalled;
    private String chromePath;
    /**
     * Name of the servlet context attribute that buildEssentials reads to set isMetricsInstalled.
     */
    private static final String METRICS_PACKAGE_INSTALLED = "METRICS_PACKAGE_INSTALLED";
    /**
     * Both base paths come from ServletContext.getRealPath, which returns null when the container
     * cannot map the web app to a real directory, so these fields can be null.
     */
    public static ExportEssentials buildEssentials(final ServletContext context) {
        final ExportEssentials essentials = new ExportEssentials();
        essentials.setBasePath(context.getRealPath("WEB-INF/export/"));
        essentials.setContextBasePath(context.getRealPath("."));
        essentials.setTempDir(ExportUtils.getTempLocation());
        essentials.setNodePath(ExportUtils.getNodeJSPath());
        essentials.setChromePath(ExportUtils.getChromePath());
        essentials.setScriptPath(ExportUtils.getScriptPath(context.getRealPath(".")));
        // When the attribute is absent, the null check skips the setter and isMetricsInstalled
        // stays false; this avoids unboxing a null Boolean. A non-Boolean value here would fail
        // the cast.
        final Object obj = context.getAttribute(METRICS_PACKAGE_INSTALLED);
        if (obj != null) {
            essentials.setMetricsInstalled((Boolean) obj);
        }
        // On Linux the library path from ExportUtils is used as it is. On other systems it is
        // treated as relative to the web app and turned into a real path.
        if (SystemUtils.IS_OS_LINUX) {
            essentials.setPdf2Path(ExportUtils.getPdf2LibPath());
        } else {
            essentials.setPdf2Path(context.getRealPath(ExportUtils.getPdf2LibPath()));
        }
        return essentials;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }

    public String getScriptPath() {
        return scriptPath;
    }

    public void setScriptPath(String scriptPath) {
        this.scriptPath = scriptPath;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getPdf1Path() {
        return pdf1Path;
    }

    public void setPdf1Path(String pdf1Path) {
        this.pdf1Path = pdf1Path;
    }

    public String getPdf2Path() {
        return pdf2Path;
    }

    public void setPdf2Path(String pdf2Path) {
        this.pdf2Path = pdf2Path;
    }

    public String getTempDir() {
        return tempDir;
    }

    public void setTempDir(String tempDir) {
        this.tempDir = tempDir;
    }

    public String getContextBasePath() {
        return contextBasePath;
    }

    public void setContextBasePath(String contextBasePath) {
        this.contextBasePath = contextBasePath;
    }

    public boolean isMetricsInstalled() {
        return isMetricsInstalled;
    }

    public void setMetricsInstalled(boolean isMetricsInstalled) {
        this.isMetricsInstalled = isMetricsInstalled;
    }

    public String getChromePath() {
        return chromePath;
    }

    public void setChromePath(String chromePath) {
        this.chromePath = chromePath;
    }

    public String getReportsRootDir() {
        return reportsRootDir;
    }

    public void setReportsRootDir(String reportsRootDir) {
        this.reportsRootDir = reportsRootDir;
    }

}
