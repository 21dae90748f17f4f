/*
 * Parses a newline-separated string whose lines look like text#state into a list of text/state
 * pairs, and keeps the raw string for toString, hashCode and equals. Parsing happens once, in the
 * constructor. getDisplayText and getState report the last pair that was parsed.
 */
package telnerex.cte.component.table.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles strings with state
 */
public class StringNewLineWithState {
    private String value;
    private String displayValue = "";
    /**
     * Starts at 0 and carries over to the next line when that line has nothing after its '#'.
     */
    private int state = 0;
    private List<StringStatePair> pairList = new ArrayList<StringStatePair>();

    public StringNewLineWithState(String val) {
        value = val;
        parse();
    }

    private void parse() {
        // A null val throws NullPointerException at this split.
        for (String newLineDelimitedString : value.split("\n")) {
            // Requiring indexOf > 0 skips lines with no '#' and lines that start with '#', so no
            // pair ever has empty text.
            if (newLineDelimitedString != null && newLineDelimitedString.indexOf("#") > 0) {
                displayValue = newLineDelimitedString.substring(0, newLineDelimitedString.indexOf("#"));

                // A state is parsed only when characters follow the '#'; otherwise the previous
                // state is reused, e.g. "a#1\nb#" gives the pairs (a,1) and (b,1).
                if (newLineDelimitedString.length() > newLineDelimitedString.indexOf("#") + 1) {
                    // Text after the '#' that is not numeric throws NumberFormatException out of
                    // the constructor.
                    state = Integer.parseInt(newLineDelimitedString.substring(newLineDelimitedString.indexOf("#") + 1));
                }
                pairList.add(new StringStatePair(displayValue, state));
            }
        }
    }

    public List<StringStatePair> getPairList() {
        return pairList;
    }

    public String toString() {
        return value;
    }

    public String getDisplayText() {
        return displayValue;
    }

    public int getState() {
        return state;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object anObject) {
        boolean retval = false;
        if (anObject instanceof StringNewLineWithState) {
            StringNewLineWithState snlws = (StringNewLineWithState) anObject;

            // Equality compares the raw strings ignoring case.
            int val = value.compareToIgnoreCase(snlws.value);
            if (val == 0) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * StringStatePAir
     * This class is used to handle each string and state.
     */
    class StringStatePair {
        private String valString = "";
        private int valInt = 0;

        StringStatePair(String val, int state) {
            valString = val;
            valInt = state;
        }

        public String getString() {
            return valString;
        }

        public int getState() {
            return valInt;
        }

        public String toString() {
            return valString;
        }
    }

}
