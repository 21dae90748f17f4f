package telnerex.cte.reports.components;

import javax.swing.Icon;

/**
 * <p>A class that contains report elements</p>
 *
 */
public class ReportItem {
    private ReportElementEnum property=null;
    /**
     * Starts as "" but the constructors always replace it; its runtime type must suit the cast the
     * exporter makes for the property.
     */
    private Object value="";
    /* optional icon for the item */
    private Icon icon = null;
    
    public ReportItem(ReportElementEnum pr, Object val) {
        property=pr;
        value=val;
    }
    
    /**
     * Icon may be null, the same as with the two-argument constructor.
     */
    public ReportItem(ReportElementEnum pr, Object val, Icon icon) {
        property=pr;
        value=val;
        this.icon = icon;
    }
    
    public ReportElementEnum getProperty() {
        return property;
    }
    
    public Object getValue() {
        return value;
    }
    
    /**
     * Returns the icon of the report item.
     * 
     * @return icon of the report item, or null.
     */
    public Icon getIcon()
    {
        return icon;
    }
    
}
