/*
 * Turns lists of strings into comma-separated rows, either printed to a PrintWriter or returned as
 * text. Every field goes through createField, which trims it, escapes quotes, wraps it in quotes
 * and, when configured, neutralises formula-like values. Rows are joined by adding a separator
 * before each field and then dropping the first character.
 */
package telnerex.web.reports;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CSVWriter {
    private static final Logger logger = LoggerFactory.getLogger(CSVWriter.class);

    private static final String FIELDSEPARATOR = ",";

    private static final CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    public void writeLines(PrintWriter out, List<String[]> headerLines) {
        if (headerLines == null) {
            return;
        }

        for (String[] strings : headerLines) {
            writeLine(out, Arrays.asList(strings));
        }
    }
    
    /**
     * Returns "" for a null list or an empty list. Otherwise it returns the quoted fields joined
     * by commas.
     */
    public static String csvRow(List<String> line){
        String cell = "";
        if (line == null) {
            return cell;
        }
        final StringBuffer sb = new StringBuffer();
        for (final String value : line) {
            sb.append(FIELDSEPARATOR + createField(value));
        }
        // Each field is at least three characters (`,""`), so any non-empty list passes this
        // check.
        if (sb.length() > 1) {
            cell = sb.substring(1);
        }
        return cell;
    }

    public void writeLine(PrintWriter out, List<String> line) {
        if (line == null) {
            return;
        }
        final StringBuffer sb = new StringBuffer();
        for (final String value : line) {
            sb.append(FIELDSEPARATOR + createField(value));
        }
        // An empty list prints nothing at all, not even a blank line.
        if (sb.length() > 1) {
            out.println(sb.substring(1));
        }
    }

    public void formatAndWriteLine(PrintWriter out, String line) {
        String res = createField(line);
        out.println(res);
    }

    public void writeEmptyLine(PrintWriter out) {
        out.println();
    }

    protected void writeLine(PrintWriter out, String line) {
        out.println(line);
    }

    public static String createField(String value) {
        // Quote doubling comes before the injection check. The character U+00C2 is replaced by a
        // space.
        String fieldValue = value.trim().replaceAll("\"", "\"\"").replace('\u00C2', ' ');

        // A value that starts with +, -, = or @ gets a leading apostrophe unless it parses as a
        // number. "=SUM(A1)" becomes "'=SUM(A1)" in quotes, while "-5" stays as it is.
        if (cvConfig.isCheckCSVInjection() && isCSVInjectionDetected(fieldValue)) {
            if (!NumberUtils.isNumber(fieldValue)) {
                fieldValue = "'" + fieldValue;
            }
        }

        if (fieldValue.matches("\\d+")) {
            return "\"" + fieldValue + "\"";

        }
        return "\"" + fieldValue + "\"";
    }

    private static boolean isCSVInjectionDetected(String val) {
        return (val.startsWith("+") || val.startsWith("-") || val.startsWith("=") || val.startsWith("@"));
    }
}
