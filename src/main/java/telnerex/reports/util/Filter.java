/*
 * Holds an ordered list of FilterParts joined by one logical Operator, and converts it to and from
 * threshold XPath text of the form //Detail[...]. loadFromThresholdXpath resets the filter, strips
 * that wrapper and scans the inside with a regex. Each attribute comparison or function call it
 * finds becomes a FilterPart bound to the column of that name. storeToThresholdXpath formats each
 * part back and joins the parts with the operator's symbol.
 */
package telnerex.reports.util;

import telnerex.cte.util.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Filter {
    /**
     * The getters return this same list, so a caller that edits it edits the filter.
     */
    private ArrayList _parts;
    private Operator _operator;

    /**
     * A null list becomes an empty one, so _parts is never null. A given list is kept by
     * reference, not copied.
     */
    public Filter(ArrayList parts, Operator operator){
        if(parts != null)
            _parts = parts;
        else
            _parts = new ArrayList();
        _operator = operator;
    }

    public Filter(){
        _parts = new ArrayList();
        _operator = Operator.AND;
    }

    /**
     * Deep-copies each part through FilterPart.copy, so the copy's list can change on its own. The
     * Operator objects are shared.
     */
    public Filter copy(){
        Filter myRet = new Filter();
        myRet._operator = _operator;
        myRet._parts.ensureCapacity(_parts.size());
        for(int i = 0; i < _parts.size(); ++ i){
            FilterPart part = (FilterPart)_parts.get(i);
            myRet._parts.add(part.copy());
        }
        return myRet;
    }

    /**
     * Adds a section to an already complete filter
     */
    public void addFilter(FilterPart part){
        _parts.add(part);
    }

    /**
     * Get the entire list of filters that make up this filter
     */
    public ArrayList getFilters(){
        return _parts;
    }

    /**
     * Remove a filter part,
     */
    public void removeFilter(FilterPart part){
        _parts.remove(part);
    }

    /**
     * Get the whole "And's" and Or's" and the like
     */
    public Operator getOperator(){
        return _operator;
    }

    /**
     * Set the whole "And's" and Or's" and the like
     */
    public void setOperator(Operator op){
        _operator = op;
    }

    /**
     * Get the parts
     */
    public ArrayList getFilterParts(){
        return _parts;
    }

    /**
        This will parse a threshold xpath expression into FilterParts
    */
    public boolean loadFromThresholdXpath(String xPathThreshold, DataColumn columns[]){
        // Clearing first means an empty or failed parse leaves an empty filter with operator AND,
        // not the old parts.
        clearFilterParts();
        if((xPathThreshold == null) || (xPathThreshold.equals(""))){
            return true;
        }
        String logicalOperator = "";
        String myPart = "";
        String fieldName = "";
        String compareUsing = "";
        String value = "";
        // The whole text must match //Detail[...] with only whitespace after the last bracket.
        // Group 1 is everything between the outer brackets.
        Matcher match = threshXpathPattern.matcher(xPathThreshold);
        if(match.matches()){
            myPart = match.group(1);
            String msg = "Relevant Xpath portion " + myPart;
            Logger.instance().println(new Object[]{msg});
        }else{
            Logger.instance().println(new Object[]{"Cannot parse event xpath expression: " + xPathThreshold});
            return false;
        }
        Matcher rgMatch = regexPattern.matcher(myPart);
        // find() walks the inner text left to right and takes one comparison or function call per
        // pass. Text between matches, such as a function's closing parenthesis, is skipped.
        while(rgMatch.find()){
            logicalOperator = "";
            fieldName = "";
            compareUsing = "";
            value = "";
            // Group 7 is the plain comparison: group 8 is the attribute, group 9 the operator, and
            // group 10 a quoted string's contents or group 11 a bare number. For a function call,
            // group 3 is the function name, group 4 the attribute, and group 5 or 6 the value.
            if(rgMatch.group(7) != null){
                // A simple comparison.
                fieldName = rgMatch.group(8);
                compareUsing = rgMatch.group(9);
                value = rgMatch.group(10);
                if(value == null){
                    value = rgMatch.group(11);
                }
            }else if(rgMatch.group(2) != null){
                //A function.
                fieldName = rgMatch.group(4);
                compareUsing = rgMatch.group(3);
                value = rgMatch.group(5);
                if(value == null){
                    value = rgMatch.group(6);
                }
            }else{
                Logger.instance().println(new Object[]{"++++ Unable to parse xpath: " + myPart});
                return false;
            }
            if((rgMatch.group(1) != null) && (!rgMatch.group(1).equals(""))){
                logicalOperator = rgMatch.group(1);
            }
            String msg = "Field: " + fieldName + ", Operator: " + compareUsing + ", Value: " + value;
            Logger.instance().println(new Object[]{msg});

            // Now we have the filter parts, have to find the right column
            int colPos = -1;
            // Searching from the end means that when two columns share a name, the later one is
            // used. A part that names no known column is logged and dropped, and parsing still
            // returns true.
            for(int counter = columns.length - 1; counter >= 0; -- counter){
                if(columns[counter].getColumnName().equals(fieldName)){
                    colPos = counter;
                    break;
                }
            }
            if(colPos == -1){
                Logger.instance().println(new Object[]{"Unable to find report column at position " + fieldName});
            }else{
                FilterPart addPart = new FilterPart(columns[colPos],
                    Operator.getOperator(compareUsing, columns[colPos].getColumnClass(), false),
                    value);
                _parts.add(addPart);
            }
        }
        // logicalOperator holds only what came before the final match, because it is reset on each
        // pass. For example, a=1 and b=2 or c=3 sets OR, while a single comparison keeps the AND
        // set by clearFilterParts.
        if(! logicalOperator.equals("")){
            setOperator(Operator.getLogicalOperator(logicalOperator));
        }
        return true;
    }

    /**
     This will get a threshold condition code
    */
    public String storeToThresholdXpath(){
        StringBuffer myRet = new StringBuffer();
        // The symbol is padded with one space on each side and placed between consecutive parts.
        String operator = MessageFormat.format(COMPOUND_EXPR, new Object[]{getOperator().getSymbol()});
        Object params[] = new Object[3];
        for(int ii = 0; ii < _parts.size(); ++ ii){
            if(ii > 0){
                myRet.append(operator);
            }
            FilterPart fp = (FilterPart)_parts.get(ii);
            params[0] = fp.getColumn().getColumnName();
            params[1] = fp.getOperator().getSymbol();
            params[2] = fp.getValue().serializeToXml();
            myRet.append(MessageFormat.format( fp.getOperator().isFunction()? _filterFmtFunc : _filterFmt, params));
        }
        String msg = MessageFormat.format(BASE_XPATH_EXPR, new Object[]{myRet.toString()});
        Logger.instance().println(new Object[]{"Threshold Condition Xpath Expression: " + msg});
        return msg;
    }


    /**
     * Remove all Filter Parts
     */
    public void clearFilterParts(){
        _operator = Operator.AND;
        _parts.clear();
    }

    // Constant Definitions
    final private static String simpleOps = "[\\>\\<!]?=|[\\>\\<]";
    final private static String logicalOps = "\\s+(and|or)\\s+";
    /**
     * Accepts forms such as 12, 12., 12.5 and .5, with no sign or exponent.
     */
    final private static String numeric = "(?:\\d+(?:\\.\\d*)?)|(?:(?:\\d*)\\.\\d+)";
    final private static String simpleExpr = "\\s*ancestor-or-self::\\*/@(\\w+)\\s*([\\>\\<!]?=|[\\>\\<])\\s*(?:(?:\"((?:[^\"]|(?:\\\\\"))*)\")|(" + numeric + ")" + ")";
    final private static String funcExpr = "((?:[\\w-]+:)?[\\w-]+)\\s*\\(\\s*ancestor-or-self::\\*/@(\\w+)\\s*,\\s*(?:(?:\"((?:[^\"]|(?:\\\\\"))*)\")|(" + numeric + ")" + ")";
    final private static String parserExpr = "(?:" + logicalOps + ")?(?:(" + funcExpr + ")|(" + simpleExpr + "))";

    final private static String BASE_XPATH_EXPR = "//Detail[{0}]";

    private final static String COMPOUND_EXPR = " {0} ";

    final private static String _filterFmt = "ancestor-or-self::*/@{0}{1}{2}";
    final private static String _filterFmtFunc = "{1}(ancestor-or-self::*/@{0},{2})";

    private final Pattern regexPattern = Pattern.compile(parserExpr);
    private final Pattern threshXpathPattern = Pattern.compile("//Detail\\[(.*)\\]\\s*$");

}
