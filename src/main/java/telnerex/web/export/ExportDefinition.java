/*
 * Mutable holder for everything one export needs: the parsed request parameters, a request
 * snapshot (HttpReq), session and login tokens, the target output file, identifiers and
 * ExportEssentials. ExportController's buildExportDefinition fills it in, and CVExporter passes it
 * to an ExportTask. That builder sets neither jobId nor companyProviderId, so those keep their
 * zero defaults unless some other code sets them.
 */
package telnerex.web.export;

import java.io.File;

public class ExportDefinition {
    /**
     * Per-request UUID; name is built from this same id with the prefix "ExportV2Task_".
     */
    private String requestId;
    private String name;
    private long jobId;
    private ExportParams exportParams;
    private HttpReq httpReq;
    private UserTokens tokens;
    private File outputFile;
    private int companyProviderId;
    /**
     * Index of this export's output name plus ".html" in the session's exportedFileNames list.
     */
    private int pdfShortId;
    private ExportEssentials essentials;

    public String getRequestId() {
        return requestId;
    }
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public long getJobId() {
        return jobId;
    }
    public void setJobId(long jobId) {
        this.jobId = jobId;
    }
    public ExportParams getExportParams() {
        return exportParams;
    }
    public void setExportParams(ExportParams exportParams) {
        this.exportParams = exportParams;
    }
    public HttpReq getHttpReq() {
        return httpReq;
    }
    public void setHttpReq(HttpReq httpReq) {
        this.httpReq = httpReq;
    }
    public UserTokens getTokens() {
        return tokens;
    }
    public void setTokens(UserTokens tokens) {
        this.tokens = tokens;
    }
    public File getOutputFile() {
        return outputFile;
    }
    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }
    public int getCompanyProviderId() {
        return companyProviderId;
    }
    public void setCompanyProviderId(int companyProviderId) {
        this.companyProviderId = companyProviderId;
    }
    public int getPdfShortId() {
        return pdfShortId;
    }
    public void setPdfShortId(int pdfShortId) {
        this.pdfShortId = pdfShortId;
    }
    public ExportEssentials getEssentials() {
        return essentials;
    }
    public void setEssentials(ExportEssentials essentials) {
        this.essentials = essentials;
    }
}
