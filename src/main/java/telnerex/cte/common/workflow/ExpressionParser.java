package telnerex.cte.common.workflow;

/**
 * Finds the expressions embedded in a script or value, in the forms xpath:{..}, java:{..}[:java],
 * jython:{..}:jython, groovy:{..}:groovy and {{dot.notation}}, with braces nested inside them.
 * Used like a regex Matcher: find, group, appendReplacement and appendTail; the replacement text
 * is taken literally.
 */
public class ExpressionParser {
    private static final String[] PREFIXES = { "xpath:{", "java:{", "jython:{", "groovy:{", "{{" };

    private final String text;
    private int start = -1;
    private int end = 0;
    private int appendPos = 0;

    public ExpressionParser(String text) {
        this.text = text == null ? "" : text;
    }

    public boolean find() {
        int from = end;
        while (from < text.length()) {
            int best = -1;
            String prefix = null;
            for (String p : PREFIXES) {
                int i = indexOfIgnoreCase(p, from);
                if (i >= 0 && (best < 0 || i < best)) {
                    best = i;
                    prefix = p;
                }
            }
            if (best < 0) {
                break;
            }
            int close = closingBrace(best + prefix.length() - 1);
            if (close < 0) {
                from = best + 1;
                continue;
            }
            int stop = close + 1;
            if (prefix.equals("{{")) {
                if (stop < text.length() && text.charAt(stop) == '}') {
                    stop++;
                }
            } else {
                String suffix = ":" + prefix.substring(0, prefix.indexOf(':'));
                if (text.regionMatches(true, stop, suffix, 0, suffix.length())) {
                    stop += suffix.length();
                }
            }
            start = best;
            end = stop;
            return true;
        }
        start = -1;
        end = text.length();
        return false;
    }

    public String group() {
        if (start < 0) {
            throw new IllegalStateException("no match found");
        }
        return text.substring(start, end);
    }

    public ExpressionParser appendReplacement(StringBuffer sb, String replacement) {
        if (start < 0) {
            throw new IllegalStateException("no match found");
        }
        sb.append(text, appendPos, start).append(replacement);
        appendPos = end;
        return this;
    }

    public StringBuffer appendTail(StringBuffer sb) {
        return sb.append(text, appendPos, text.length());
    }

    private int indexOfIgnoreCase(String s, int from) {
        for (int i = from; i <= text.length() - s.length(); i++) {
            if (text.regionMatches(true, i, s, 0, s.length())) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the brace closing the one at open, or -1. */
    private int closingBrace(int open) {
        int depth = 0;
        for (int i = open; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return i;
            }
        }
        return -1;
    }
}
