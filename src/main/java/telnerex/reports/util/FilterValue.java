/*
 * Wraps one filter operand as an untyped Object and stores text unchanged. The subclasses in
 * FilterValueFactory replace the parsing and output for typed columns.
 */
package telnerex.reports.util;

public class FilterValue implements Comparable{
    public FilterValue(){
        this(null);
    }

    public FilterValue(Object value){
        _value = value;
    }

    public void setValue(Object value){
        _value = value;
    }

    public void fromString(String val){
        _value = val;
    }

    public String toString(){
        // A null value prints as NULL, and serializeToXml then writes it inside double quotes.
        return _value == null ? NULL_VALUE.toString() : _value.toString();
    }

    public String serializeToXml(){
        return "\"" + toString() + "\"";
    }

    public Object getValue(){
        return _value;
    }

    /**
     * The copy is always a base FilterValue sharing the same value object.
     */
    public FilterValue copy(){
        FilterValue myRet = new FilterValue();
        myRet.setValue(getValue());
        return myRet;
    }

    public int compareTo(Object obj){
        if(obj == null)
            return 1;
        if(obj == this)
            return 0;
        FilterValue other = (FilterValue) obj;
        // Equal values give 0, and two Comparable values use their own ordering. In any other case
        // the difference of the hash codes decides.
        if(_value.equals(other._value))
            return 0;
        if((_value instanceof Comparable) && (other._value instanceof Comparable))
            return ((Comparable)_value).compareTo(other._value);
        return _value.hashCode() - other._value.hashCode();
    }

    public boolean equals(Object obj){
        return (obj != null) && ((obj == this) || (
                (obj instanceof FilterValue) && _value.equals(((FilterValue)obj)._value)));
    }

    private static final String NULL_VALUE = "NULL";
    private Object _value;
}
