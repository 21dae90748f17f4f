/*
 * Holds one error report, with its id, message, name, url and a list of stack frames, and renders
 * it as newline-separated text.
 */
package telnerex.web.core;

import java.util.List;

public class StackError {

    protected String id;
    protected String message;
    protected String name;
    protected List<StackInfo> info;
    protected String url;

    StackError() { }

    StackError(StackError stackErr) {
    }

    /**
     * The id line is omitted when it is null. Message, name and url print as "null" when unset,
     * and null frames are skipped.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append("\n" + this.id);
        }
        builder.append("\n" + this.message);
        builder.append("\n" + this.name);
        builder.append("\n" + this.url);
        this.info.stream()
            .filter(stackInfo -> stackInfo != null)
            .forEach(stackInfo -> builder.append("\n" + stackInfo.toString()));

        return builder.toString();
    }
}
