/*
 * Binds one report column, a comparison Operator and a typed FilterValue into a single condition
 * of a Filter.
 */
package telnerex.reports.util;

import java.util.regex.Pattern;

public class FilterPart {
    private DataColumn _column;
    private Operator _operator;
    private FilterValue _value;

    public FilterPart(DataColumn column, Operator operator, String value){
        _column = column;
        _operator = operator;
        // With a column, the factory picks the value subclass from the column's class, and that
        // subclass parses the text, for example into a Double for numeric columns. With no column,
        // the text is ignored and the value holds null.
        if(_column != null){
            _value = (new FilterValueFactory()).getFilterValue(column);
            _value.fromString(value);
        }else{
            _value = new FilterValue();
        }
    }

    public FilterPart(DataColumn column, Operator operator, FilterValue value){
        _column = column;
        _operator = operator;
        _value = value;
    }

    /**
     * The copy shares the column and operator but gets its own FilterValue through
     * FilterValue.copy.
     */
    public FilterPart copy(){
        return new FilterPart(_column, _operator, _value.copy());
    }

    public DataColumn getColumn(){
        return _column;
    }

    public void setColumn(DataColumn column){
        _column = column;
    }

    public Operator getOperator(){
        return _operator;
    }

    public void setOperator(Operator operator){
        _operator = operator;
    }

    public FilterValue getValue(){
        return _value;
    }

    public void setValue(FilterValue value){
        _value = value;

    }

    private static final String _strFormat = "\"{0}\"";
    private static final Pattern _strRegex = Pattern.compile("\\s*\"([^\"]*)\"");
}
