/*
 * A health summary that extends CIServer with an action code, a required-action text, an info text
 * and a numeric timestamp. The four own fields start null. Each no-argument getter replaces null
 * with ActionCode.NONE, "" or 0 and stores it, while the boolean getter with false returns the raw
 * value. The copy constructor first lets CIServer copy its own state, then copies these four
 * fields. Setters return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class PerformanceMonitorHealthSummary extends CIServer{
    public PerformanceMonitorHealthSummary() {
    }

    public PerformanceMonitorHealthSummary(PerformanceMonitorHealthSummary obj) {
        // The superclass copy runs before the null check, so the inherited fields are handled by
        // CIServer for every argument.
        super(obj);
        if(obj == null)
            return;

        // The action code is assigned directly rather than rebuilt, so both objects refer to the
        // same ActionCode value. The other fields get new String and Long objects when non-null.
        this.actionCode = obj.actionCode;
        if(obj.actionRequired != null)
            this.actionRequired = new String(obj.actionRequired);
        if(obj.info != null)
            this.info = new String(obj.info);
        if(obj.timestamp != null)
            this.timestamp = new Long(obj.timestamp.longValue());
    }

    public interface Fields
    {
        public static final String ACTION_CODE = "actionCode";

        public static final String ACTION_REQUIRED = "actionRequired";

        public static final String INFO = "info";

        public static final String TIMESTAMP = "timestamp";

    }

    protected ActionCode actionCode = null;

    /**
     * Passing false is the only way to see null and tell an unset action code from NONE.
     */
    public ActionCode getActionCode(boolean init){
        if(init)
            return getActionCode();
        else
            return this.actionCode;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public ActionCode getActionCode(){
        if(this.actionCode == null){
            // Worked case: on a new summary getActionCode() returns NONE and stores it, so
            // getActionCode(false) afterwards returns NONE instead of null.
            this.actionCode = ActionCode.NONE;
        }
        return this.actionCode;
    }

    public PerformanceMonitorHealthSummary setActionCode(ActionCode actionCode){
        this.actionCode = actionCode;
        return this;
    }

    protected String actionRequired = null;

    public String getActionRequired(boolean init){
        if(init)
            return getActionRequired();
        else
            return this.actionRequired;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getActionRequired(){
        if(this.actionRequired == null){
            this.actionRequired = "";
        }
        return this.actionRequired;
    }

    public PerformanceMonitorHealthSummary setActionRequired(String actionRequired){
        this.actionRequired = actionRequired;
        return this;
    }

    protected String info = null;

    public String getInfo(boolean init){
        if(init)
            return getInfo();
        else
            return this.info;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getInfo(){
        if(this.info == null){
            this.info = "";
        }
        return this.info;
    }

    public PerformanceMonitorHealthSummary setInfo(String info){
        this.info = info;
        return this;
    }

    protected Long timestamp = null;

    public Long getTimestamp(boolean init){
        if(init)
            return getTimestamp();
        else
            return this.timestamp;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public Long getTimestamp(){
        if(this.timestamp == null){
            // An unset timestamp reads as 0 and is kept as 0 from then on.
            this.timestamp = new Long(0);
        }
        return this.timestamp;
    }

    public PerformanceMonitorHealthSummary setTimestamp(Long timestamp){
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Lists only the four names declared in this class's Fields, in declaration order. Field names
     * coming from CIServer are not included.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        list.add(Fields.ACTION_CODE);
        list.add(Fields.ACTION_REQUIRED);
        list.add(Fields.INFO);
        list.add(Fields.TIMESTAMP);
        return list;

    }

}
