/*
 * Mutable progress record for one export, serialized to JSON by the notification helper and cache.
 * It carries the report name, export type, subscription id, percent, failure state with message,
 * and the file name ready for download.
 */
package telnerex.web.export.notification;

import java.util.UUID;

public class Notification {
    /**
     * Random per instance and final, so each export gets a distinct id that no setter can change.
     */
    private final String trackingId = UUID.randomUUID().toString();
    /**
     * Starts at 0; the helper keeps it within 0 to 100 and never lets it decrease, while this
     * setter itself accepts any int.
     */
    private int percent = 0;
    private String reportName;
    private String exportType;
    private boolean exportFailed = false;
    /**
     * Empty by default; reportExportFailure called without a message replaces it with null.
     */
    private String errorMessage = ""; 
    private String subscriptionID;
    /**
     * Null until the export finishes; NotificationCache matches removals against this value.
     */
    private String fileToDownload;

    public String getFileToDownload() {
        return fileToDownload;
    }

    public void setFileToDownload(String fileToDownload) {
        this.fileToDownload = fileToDownload;
    }

    public String getTrackingId() {
        return trackingId;
    }

    /**
     * @return the subscriptionID
     */
    public String getSubscriptionID() {
        return subscriptionID;
    }

    /**
     * @param subscriptionID the subscriptionID to set
     */
    public void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    /**
     * @return the reportName
     */
    public String getReportName() {
        return reportName;
    }

    /**
     * @param reportName the reportName to set
     */
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * @return the exportType
     */
    public String getExportType() {
        return exportType;
    }

    /**
     * @param exportType the exportType to set
     */
    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    /**
     * @return the percent
     */
    public int getPercent() {
        return percent;
    }

    /**
     * @return whether or not the export failed
     */
    public boolean getExportFailed() {
        return exportFailed;
    }
    
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }    
    
    /**
     * @param percent the percent to set
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }   

    public void setExportFailed(boolean exportFailed) {
        this.exportFailed = exportFailed;
    }

}
