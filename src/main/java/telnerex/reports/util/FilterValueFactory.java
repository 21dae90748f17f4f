/*
 * Chooses the FilterValue subclass for a report column from its column class and defines those
 * subclasses. Each subclass parses the text stored in a threshold expression into a typed value
 * and writes it back. Date, Capacity, CapacityMB, Number, Boolean and GenericEnum columns get
 * typed values. Any other class gets a plain FilterValue holding the raw string.
 */
package telnerex.reports.util;

import telnerex.commcell.CommCellAware;
import telnerex.reports.net.GenericEnum;
import telnerex.reports.util.xpath.XmlDateCodec;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

public class FilterValueFactory {
    public FilterValue getFilterValue(DataColumn column){
        Class type = column.getColumnClass();
        // Date, Boolean and GenericEnum need an exact class match, while the other tests accept
        // subclasses. CapacityMB is tested before Capacity and Number, so a type assignable to
        // several of them gets the first that fits.
        if(type == Date.class)
            return new DateFilterValue();
        else if(CapacityMB.class.isAssignableFrom(type))
            return new CapacityMBFilterValue();
        else if(Capacity.class.isAssignableFrom(type))
            return new CapacityFilterValue();
        else if(Number.class.isAssignableFrom(type))
            return new NumberFilterValue();
        else if(type == Boolean.class)
            return new BooleanFilterValue();
        else if(type == GenericEnum.class)
            return new GenericEnumFilterValue(column.getReportEnumTypeId());
        else
            return new FilterValue();
    }

    public static class DateFilterValue extends FilterValue{
        public void fromString(String val){
            super.setValue(XmlDateCodec.decode(val));
        }

        /**
         * The cast routes the call to the Date overload instead of back to this method. A non-Date
         * argument throws ClassCastException.
         */
        public void setValue(Object value){
            setValue((Date)value);
        }

        public void setValue(Date value){
            super.setValue(value);
        }

        /**
         * Shown in the default locale's date-time style, but written through XmlDateCodec inside
         * double quotes.
         */
        public String toString(){
            return DateFormat.getDateTimeInstance().format((Date)getValue());
        }

        public String serializeToXml(){
            return "\"" + XmlDateCodec.encode((Date)getValue()) + "\"";
        }
    }

    public static class NumberFilterValue extends FilterValue{
        public void fromString(String val){
            super.setValue(new Double(val));
        }

        public void setValue(Number value){
            super.setValue(new Double(value.doubleValue()));
        }

        /**
         * Casting to Double selects setValue(Number), which stores a new Double.
         */
        public void setValue(Object value){
            setValue((Double)value);
        }

        /**
         * Display and serialization both use the default locale's NumberFormat without grouping,
         * so 1234.5 stays 1234.5 rather than 1,234.5 and is written unquoted. The format keeps at
         * most three fraction digits.
         */
        public String toString(){
            Double temp = (Double)getValue();
            NumberFormat fmt = NumberFormat.getInstance();
            fmt.setGroupingUsed(false);
            return fmt.format(temp.doubleValue());
        }

        public String serializeToXml(){
            Double temp = (Double)getValue();
            NumberFormat fmt = NumberFormat.getInstance();
            fmt.setGroupingUsed(false);
            return fmt.format(temp.doubleValue());

        }
    }

    public static class CapacityFilterValue extends FilterValue{
        public void setValue(Capacity value){
            super.setValue(value);
        }

        public void setValue(Object value){
            setValue((Capacity) value);
        }

        /**
         * The text must be a whole number for Long.parseLong, or NumberFormatException is thrown.
         * It is written back unquoted from longValue.
         */
        public void fromString(String value){
            super.setValue(new Capacity(Long.parseLong(value)));
        }

        public String toString(){
            return getValue().toString();
        }

        public String serializeToXml(){
            return Long.toString(((Capacity)getValue()).longValue());
        }
    }

    public static class CapacityMBFilterValue extends FilterValue{
        public void setValue(CapacityMB value){
            super.setValue(value);
        }

        public void setValue(Object value){
            setValue((CapacityMB) value);
        }

        public void fromString(String value){
            super.setValue(new CapacityMB(Long.parseLong(value)));
        }

        public String toString(){
            return getValue().toString();
        }

        public String serializeToXml(){
            return Long.toString(((CapacityMB)getValue()).getValue());
        }
    }
    
    
     public static class GenericEnumFilterValue extends FilterValue{
        private int _reportEnumTypeId;
        
        public GenericEnumFilterValue(int reportEnumTypeId){
            _reportEnumTypeId=reportEnumTypeId;
        }
        

        public void fromString(String value) {
            int val=Integer.parseInt(value);
            // Looks up the enums for this column's type id and stores the first one whose enum
            // value equals the parsed integer. If none matches, the previous value is kept, which
            // is null on a fresh instance.
            GenericEnum values[]= GenericEnum.getEnums(CommCellAware.DEFAULT, _reportEnumTypeId);
            for(int i=0;i<values.length;i++){
                if(values[i].getEnumValue()==val){
                    super.setValue(values[i]);
                    return;
                }
            }
        }

        public void setValue(GenericEnum value) {
            super.setValue(value);
        }

        public void setValue(Object value) {
            setValue((GenericEnum)value);
        }
        
        /**
         * Written as the bare enum integer, the same form fromString reads.
         */
        public String serializeToXml(){
            return Integer.toString(((GenericEnum)getValue()).getEnumValue());
        }
    }

    public static class BooleanFilterValue extends FilterValue{
        public void fromString(String value){
            // Only the text 1 means true, and any other text gives false. Serialization writes 1
            // or 0 back.
            super.setValue(value.equals("1") ? Boolean.TRUE : Boolean.FALSE);
        }

        public void setValue(Object value){
            setValue((Boolean) value);
        }

        public void setValue(Boolean value){
            super.setValue(value);
        }

        public String serializeToXml(){
            return ((Boolean)getValue()) == Boolean.TRUE ? "1" : "0";
        }
    }
}
