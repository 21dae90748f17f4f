/*
 * Carries one report's listing data on top of the inherited custom-report fields: its enum, link,
 * unique id, report id and commcell-level flag. localize() rewrites the inherited name and
 * description in place through the reports message bundle, so callers then read localized text
 * through the usual getters.
 */
package telnerex.web.reports.model;

import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.cloud.survey.ConfigManager;
import telnerex.web.core.Util;
import telnerex.web.reportsplus.common.v1.dto.CustomReport;

/**
 * Class to hold the report details, reportsEnum and href, localizable through the reports bundle.
 */
@SuppressWarnings("serial")
public class ReportMeta extends CustomReport implements ConfigManager.Localizable {
    /**
     * Not initialized, so it stays null until setReportsEnum is called, while href and reportId
     * start as empty strings and uniqId starts as null.
     */
    ReportsEnum reportsEnum;
    String href = "";
    String uniqId;
    boolean commCellLevel = false;
    String reportId = "";

    public ReportsEnum getReportsEnum() {
        return reportsEnum;
    }

    public void setReportsEnum(ReportsEnum reportsEnum) {
        this.reportsEnum = reportsEnum;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public void localize() {
        // The current name and description serve as bundle keys and are overwritten with the
        // results, so a second call would look up the already-localized text.
        setReportName(Util.getLocalizedStringForBundle(getReportName(), "localization.ReportsMessages"));
        setDescription(Util.getLocalizedStringForBundle(getDescription(), "localization.ReportsMessages"));
    }

    public String getUniqId() {
        return uniqId;
    }

    public void setUniqId(String uniqId) {
        this.uniqId = uniqId;
    }

    public boolean isCommCellLevel() {
        return commCellLevel;
    }

    public void setCommCellLevel(boolean commCellLevel) {
        this.commCellLevel = commCellLevel;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

}
