/*
 * Renders a search input as one HTML summary, built entirely during construction and returned by
 * getSummary. Sections are written into the shared buffer field in a fixed order: basic criteria,
 * enabled options, advanced file criteria, advanced email criteria, then the FQL query. Sections
 * that may turn out empty are first rendered into a local StringBuffer, so their heading is
 * written only when at least one row came out. Rows go through appendValue, which drops null or
 * empty values.
 */
package telnerex.features.complience;

import telnerex.cte.common.xml.Summary;
import telnerex.cte.component.SummaryPanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.EnumUtil;
import telnerex.features.FeatureStringBank;
import telnerex.features.supersearch.SearchInput;
import telnerex.features.supersearch.SearchInputImpl;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SearchSummaryPage extends SummaryPanel {
    private SearchInputImpl inputImpl;
    /**
     * Holds all summary HTML; helpers given their own StringBuffer write there and copy into this
     * field only when something was rendered.
     */
    private StringBuffer buffer = new StringBuffer();

    public SearchSummaryPage(SearchInput input) {
        // Requires the concrete SearchInputImpl; any other SearchInput fails here with
        // ClassCastException.
        inputImpl = (SearchInputImpl) input;
        createSearchSumary();
    }

    private void createSearchSumary() {
        // Called outside the try block, so a failure while building the basic criteria propagates
        // out of the constructor instead of being printed.
        appendSearchCriteria();
        try {
            appendOptionMap(inputImpl.getOptionMap());

            this.createSummaryForAdvCriteria(inputImpl.getFileCriteria(), ComplienceStringBank.AdvancedFileCriteria.getI18n());
            this.createSummaryForAdvCriteria(inputImpl.getEmailCriteria(),ComplienceStringBank.AdvancedEmailCriteria.getI18n());

            if (inputImpl.getFqlCriteria() != null && inputImpl.getFqlCriteria().getValue().getValues(false).size() > 0) {
                appendEmptyTable(FeatureStringBank.FQL_Query.getI18n());
                appendValue(FeatureStringBank.FQL_Query.getI18n(), (String) inputImpl.getFqlCriteria().getValue().getValues(false).get(0));
            }
        } catch (Exception e) {
            // A failure, such as a missing marker in the advanced criteria HTML, skips the
            // remaining sections but keeps what was already appended.
            e.printStackTrace();
        }
    }

    private void appendSearchCriteria() {
        // Shadows the field so the Search Criteria title is added only if some row was rendered.
        StringBuffer buffer = new StringBuffer();
        appendSearchMap(buffer, inputImpl.getSearchMap());
        appendValue(buffer, ComplienceStringBank.SearchKeyword.getI18n(), inputImpl.getContentString());
        appendValue(buffer, ComplienceStringBank.ContentIndexingEngine.getI18n(), inputImpl.getSelectedCIEngine().getCiEngineName());
        appendEntities(buffer, inputImpl.getEntityGroup());
        if (buffer.toString().length() > 0) {
            this.appendTitle(ComplienceStringBank.Search_Criteria.getI18n());
            this.buffer.append(buffer.toString());
        }
        this.writeEnd();
    }

    /**
     * Collects the grandchildren that hold values into a copy of the criteria, renders it with
     * Summary.getHtmlSummary and appends the table part under criteriaName; null input adds
     * nothing.
     */
    private void createSummaryForAdvCriteria(SearchCriteria tempSearchCriteria, String criteriaName) throws Exception {

        if (tempSearchCriteria == null) {
            return;
        }
        boolean displayCriteria = false;
        SearchCriteria criteria = new SearchCriteria(tempSearchCriteria);
        // The copy's child list is emptied so only the filtered entries below get attached.
        criteria.getCriterias().clear();
        for (SearchCriteria abstractCriteria : (List<SearchCriteria>) (List) tempSearchCriteria.getCriterias(false)) {
            if (abstractCriteria != null) {
                for (SearchCriteria tempCriteria : (List<SearchCriteria>) (List) abstractCriteria.getCriterias(false)) {
                    if (tempCriteria != null) {
                        // Keeps only entries whose value holds at least one value.
                        if (tempCriteria.getValue().getValues().size() > 0) {
                            criteria.getCriterias().add(tempCriteria);
                            displayCriteria = true;
                        }
                    }
                }
            }
        // Checked after each top-level group: if nothing has been kept so far, the method returns
        // with no output.
        if (displayCriteria == false) return;
        }
        String html = null;
        if (criteria != null) {
            html = Summary.getHtmlSummary(criteria, false, null, null, false);
            // Takes the text from the first <table> up to </body>; if either marker is missing,
            // indexOf gives -1, substring throws, and the caller's catch ends the remaining
            // sections.
            String summary = html.substring(html.indexOf("<table>"), html.indexOf("</body>"));
            if (summary.toString().length() > 0) {
                this.appendEmptyTable(criteriaName);
                this.buffer.append(summary);
            }
        }
    }

    private void appendEntities(StringBuffer buffer, HashMap<String, String> entityGroup) {
        Iterator<String> itr = entityGroup.keySet().iterator();
        while (itr.hasNext()) {
            String key = itr.next();
            // Only non-null, non-empty entity values become rows; their order follows HashMap
            // iteration, which is unspecified.
            if ((entityGroup.get(key) != null) && (entityGroup.get(key).length() > 0)) {
                this.appendValue(buffer, key, entityGroup.get(key));
            }
        }
    }

    /**
     * Lists only options mapped to true, each with the value On; if none is true, no heading or
     * table is written.
     */
    private void appendOptionMap(HashMap<String, Boolean> optionsMap) {
        StringBuffer buffer = new StringBuffer();
        Iterator<String> itr = optionsMap.keySet().iterator();
        while (itr.hasNext()) {
            String key = itr.next();
            if (optionsMap.get(key) != null) {
                if (optionsMap.get(key)) {
                    this.appendValue(buffer, key, "On");
                }
            }
        }
        if (buffer.toString().length() > 0) {
            this.appendEmptyTable(ComplienceStringBank.SearchOptions.getI18n());
            this.buffer.append("<table border='0' width='100%'>");
            this.buffer.append(buffer.toString());
            this.writeEnd();
        }
    }

    private void appendSearchMap(StringBuffer str, HashMap<SearchField, Object> searchMap) {
        Iterator<SearchField> itr = searchMap.keySet().iterator();
        while (itr.hasNext()) {
            SearchField searchField = itr.next();
            Object obj = searchMap.get(searchField);
            // A value qualifies when it is a non-empty List, a non-empty String or any
            // CVTimeRange.
            if (obj != null && ((obj instanceof List && ((List<?>) obj).size() > 0) || obj instanceof CVTimeRange || (obj instanceof String && ((String) obj).length() > 0))) {
                if (obj instanceof CVTimeRange) {
                    // A range is shown only when both ends are non-zero, so a range starting at 0
                    // is dropped; both times go through TimeChooser into the localized between
                    // pattern.
                    if (((CVTimeRange) obj).getFromTime() != 0 && ((CVTimeRange) obj).getToTime() != 0) {
                        String value = MessageFormat.format(ComplienceStringBank.Between_FromTime_And_ToTime.getI18n(),
                                TimeChooser.formatUnixTimeInHour(((CVTimeRange) obj).getFromTime()),
                                TimeChooser.formatUnixTimeInHour(((CVTimeRange) obj).getToTime()));
                        appendValue(str, EnumUtil.getI18n(searchField), value);
                    }
                } else {
                    appendValue(str, EnumUtil.getI18n(searchField), obj.toString());
                }
            }
        }
    }

    /**
     * Writes a three-cell row: the bold key with a colon and two non-breaking spaces, then the
     * value, then an empty cell.
     */
    private void appendValue(StringBuffer str, String key, String value) {
        if (value != null && value.length() != 0) {
            str.append("<tr ><td>").append("<b>").append(key);
            str.append(":").append("</b>&#160;&#160;").append("</td><td>").append("</b>" + value);
            str.append("</td><td></td></tr>");
        }
    }

    private void appendValue(String key, String value) {
        appendValue(buffer, key, value);
    }

    /**
     * Opens a full-width table with a grey title row spanning three columns; writeEnd must close
     * it later.
     */
    private void appendTitle(String title) {
        buffer.append("<table border='0' width='100%'>");
        buffer.append("<tr ><td colspan='3' bgcolor='#C0C0C0' >");
        buffer.append(title).append("</td></tr>");
    }

    /**
     * Writes a grey heading row, like appendTitle, and appends its own closing markup, so no
     * writeEnd follows it.
     */
    private void appendEmptyTable(String title) {
        buffer.append("<table border='0' width='100%'>");
        buffer.append("<tr ><td colspan='3' bgcolor='#C0C0C0' >");
        buffer.append(title).append("</td></tr>").append("</</table> ");
    }

    @Override
    protected void writeEnd() {
        buffer.append("</table>");
    }

    @Override
    protected String getSummary() {
        return this.buffer.toString();
    }
}
