/*
 * Wraps one ICriteria and splits its name into a list of static text strings and CriteriaInput
 * objects, parsed once in the constructor. Input placeholders in the name have the form
 * <n,n,n,n,n>, with up to five comma-separated integers. Callers then fill input values by
 * position with setValueAt, and toString joins the text and the current values back into a
 * sentence. isCompositeCriteria inspects the same list. The alert value, report id, task id and
 * selection flag are plain state set by callers.
 */
package telnerex.cte.alert.model;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Wraps an ICriteria and parses the criteria name into static text and input tokens.
 */
public class AlertCriteria {

    private ICriteria criteria;
    /**
     * Holds String and CriteriaInput items in name order; parseCriteria builds it, so it is
     * non-null once construction finishes.
     */
    private List tokenizedName = null;
    //this is the value assigned to this alert
    private String alertValue;
    private int reportId;
    private int taskId;
    private boolean selected;

    public AlertCriteria(ICriteria criteria) {
        this.criteria = criteria;
        // Parsing happens here, so criteria, its IdNameItem and that item's name must all be
        // non-null or construction throws.
        parseCriteria(this.criteria.getCriterta().getName());
    }

    public ICriteria getCriteria() {
        return criteria;
    }

    public List getParsedName() {
        return tokenizedName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertCriteria)) {
            return false;
        }
        AlertCriteria ac = (AlertCriteria) o;
        if (criteria.getCriterta() != null ? !criteria.getCriterta().equals(ac.getCriteria()) : ac.getCriteria() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return criteria != null ? criteria.hashCode() : 0;
    }

    public String toString() {
        // Each token is prefixed with a space, so a non-empty result begins with a space; inputs
        // print their current value, not their default.
        StringBuffer sb = new StringBuffer();
        if (tokenizedName != null) {
            for (Object each : tokenizedName) {
                sb.append(" ");
                sb.append(each);
            }
        }
        return sb.toString();
    }

    /**
     * Example: "Load above <1,2,80,0,100> percent" gives "Load above ", an input with type 1, unit
     * 2, default 80, min 0 and max 100, and then " percent". A name ending in '>' also gets a
     * trailing empty string, and a name starting with '<' gets no leading text item.
     */
    private void parseCriteria(String name) {
        int startIdx = 0;
        tokenizedName = new ArrayList();
        // startIdx never goes negative, so the loop only ends through the return once no '<'
        // remains.
        while (startIdx >= 0) {
            int inputIdx = name.indexOf('<', startIdx);
            if (inputIdx < 0) {
                // no more inputs, add the remaining text...
                String tmpStr = name.substring(startIdx);
                tokenizedName.add(tmpStr);
                return;
            }
            if (inputIdx != startIdx) {
                // we found some static text, add it...
                tokenizedName.add(name.substring(startIdx, inputIdx));
            }

            // got an input...
            int endIdx = name.indexOf('>', inputIdx);
            // A '<' with no later '>' makes endIdx -1, and substring then throws.
            String input = name.substring(inputIdx + 1, endIdx);
            // now let's get each of the parameters...
            StringTokenizer stk = new StringTokenizer(input, ",");
            int i = 0;
            // Numbers that are missing stay 0; a sixth number overflows the array and throws, and
            // a token that is not an integer throws NumberFormatException.
            int[] params = new int[5];
            while (stk.hasMoreTokens()) {
                String tmp = stk.nextToken().trim();
                params[i++] = Integer.parseInt(tmp);
            }

            // now add the input itself...
            tokenizedName.add(new CriteriaInput(params[0], params[1], params[2], params[3], params[4]));

            // move on...
            startIdx = endIdx + 1;
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One input slot in a parsed name. Value starts at 0 and is the only field that can change
     * after construction.
     */
    public static class CriteriaInput {

        private int type;
        private int value;
        private int unit;
        private int defaulValue;
        private int minValue;
        private int maxValue;

        private CriteriaInput(int type, int unit) {
            this.type = type;
            this.unit = unit;
        }

        private CriteriaInput(int type, int unit, int defaulValue, int minValue, int maxValue) {
            this.type = type;
            this.unit = unit;
            this.defaulValue = defaulValue;
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        public int getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getUnit() {
            return unit;
        }

        public String toString() {
            return "" + value;
        }

        public int getDefaulValue() {
            return defaulValue;
        }

        public int getMinValue() {
            return minValue;
        }

        public int getMaxValue() {
            return maxValue;
        }
    }

    /**
     * listIndex counts only CriteriaInput items and skips text, so 0 means the first input. An
     * index past the last input changes nothing, and value is narrowed to int.
     */
    public void setValueAt(long listIndex, long value) {
        int idx = 0;
        for (Object curObj : getParsedName()) {
            if (curObj instanceof AlertCriteria.CriteriaInput) {
                if (listIndex == idx) {
                    if (curObj instanceof CriteriaInput) {
                        ((CriteriaInput) curObj).setValue((int) value);
                    }
                    return;
                }
                idx++;
            }
        }
    }

    public boolean isCompositeCriteria() {
        if (tokenizedName != null) {
            for (Object each : tokenizedName) {
                // Returns true as soon as any input has a non-zero type; a name with no inputs
                // gives false.
                if (each instanceof CriteriaInput && ((CriteriaInput) each).getType() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getAlertValue() {
        return alertValue;
    }

    public void setAlertValue(String alertValue) {
        this.alertValue = alertValue;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
