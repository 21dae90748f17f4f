/*
 * Right-pads values with spaces to a width that only grows. The width starts at the constructor
 * size, or -1, and widens to the longest value formatted so far.
 */
package telnerex.cte.workflow.logger;

/**
 * Formatter for column entries.
 * 
 */
public class ColumnFormatter {

    private int size = -1;

    /**
     * Right padded with spaces.
     */
    public ColumnFormatter() {

    }

    /**
     * Right padded to size
     * @param size
     */
    public ColumnFormatter(int size) {
        this.size = size;
    }

    /**
     * Right pads the original data with spaces.
     * @param data - data to format.
     * @return right padded string.
     * 
     */
    public String format(Object data) {
        String tmp = String.valueOf(data);
        // The instance remembers the widest value, so later calls pad to it; e.g. after formatting
        // "abcd", formatting "ab" returns "ab  ".
        if (tmp.length() > this.size) {
            this.size = tmp.length();
        }
        return rightPad(tmp);
    }

    private String rightPad(String value) {
        StringBuilder builder = new StringBuilder(value);
        if (value.length() < this.size) {
            for (int i = 0; i < this.size - value.length(); i++) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

}
