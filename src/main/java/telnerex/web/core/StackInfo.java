/*
 * Holds one stack frame, with its arguments, column, function name, line and url.
 */
package telnerex.web.core;

import java.util.List;

public class StackInfo {

    protected List<String> args;
    protected Integer columnNumber;
    protected String functionName;
    protected Integer lineNumber;
    protected String url;

    StackInfo() { }

    /**
     * Joins the five fields in declaration order, each followed by a space, and prints null values
     * as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(this.args + " ");
        builder.append(this.columnNumber + " ");
        builder.append(this.functionName + " ");
        builder.append(this.lineNumber + " ");
        builder.append(this.url + " ");

        return builder.toString();
    }



}
