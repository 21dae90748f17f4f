/*
 * Describes one job control request: the action to apply, optional operation window rules and
 * activity control settings, a reset reference time, and name-value metadata. Unlike the other
 * members, jobControl has no default, so getJobControl may return null. The nested configs are
 * created empty, and resetRefTime becomes 0, on first access through their plain getters. The copy
 * constructor clones the nested configs through their own copy constructors, so the copy can be
 * edited without touching the source.
 */
package telnerex.msgs.web.JobManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class StatelessJobControlInfo implements Serializable {

    protected StatelessJobControl jobControl = null;
    protected OperationWindowRuleConfig opWindowRules = null;
    protected ActivityControlConfig activityControls = null;
    protected Long resetRefTime = null;
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public StatelessJobControlInfo() { }

    /**
     * The enum constant is assigned directly because enum values are singletons. The nested
     * objects and the Long are copied only when present, and metaInfo is not carried across.
     */
    public StatelessJobControlInfo(StatelessJobControlInfo obj) {

        if(obj == null) {
            return;
        }

        this.jobControl = obj.jobControl;

        if(obj.opWindowRules != null) {
            this.opWindowRules = new OperationWindowRuleConfig(obj.opWindowRules);
        }

        if(obj.activityControls != null) {
            this.activityControls = new ActivityControlConfig(obj.activityControls);
        }

        if(obj.resetRefTime != null) {
            this.resetRefTime = new Long(obj.resetRefTime);
        }

    }

    /**
     * Both overloads return the stored value, possibly null, because the plain getter creates no
     * default for jobControl.
     */
    public StatelessJobControl getJobControl(boolean init) {
        if (init) {
            return this.getJobControl();
        }

        return jobControl;
    }

    public StatelessJobControl getJobControl() {
        return jobControl;
    }

    public StatelessJobControlInfo setJobControl(StatelessJobControl jobControl) {
        this.jobControl = jobControl;

        return this;
    }

    public OperationWindowRuleConfig getOpWindowRules(boolean init) {
        if (init) {
            return this.getOpWindowRules();
        }

        return opWindowRules;
    }

    /**
     * The first call stores a new empty OperationWindowRuleConfig, so later reads, including
     * getOpWindowRules(false), see that same object rather than null.
     */
    public OperationWindowRuleConfig getOpWindowRules() {
        if (opWindowRules == null) {
            opWindowRules = new OperationWindowRuleConfig();
        }

        return opWindowRules;
    }

    public StatelessJobControlInfo setOpWindowRules(OperationWindowRuleConfig opWindowRules) {
        this.opWindowRules = opWindowRules;

        return this;
    }

    public ActivityControlConfig getActivityControls(boolean init) {
        if (init) {
            return this.getActivityControls();
        }

        return activityControls;
    }

    public ActivityControlConfig getActivityControls() {
        if (activityControls == null) {
            activityControls = new ActivityControlConfig();
        }

        return activityControls;
    }

    public StatelessJobControlInfo setActivityControls(ActivityControlConfig activityControls) {
        this.activityControls = activityControls;

        return this;
    }

    public Long getResetRefTime(boolean init) {
        if (init) {
            return this.getResetRefTime();
        }

        return resetRefTime;
    }

    /**
     * Trace on a new instance: getResetRefTime(false) returns null, then getResetRefTime() stores
     * and returns 0, and getResetRefTime(false) now returns 0 as well. So the plain getter cannot
     * tell an unset time from an explicit 0.
     */
    public Long getResetRefTime() {
        if (resetRefTime == null) {
            resetRefTime = new Long(0);
        }

        return resetRefTime;
    }

    /**
     * Accepts null, which puts the field back into its unset state for the next getResetRefTime()
     * call.
     */
    public StatelessJobControlInfo setResetRefTime(Long resetRefTime) {
        this.resetRefTime = resetRefTime;

        return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {

        if (metaInfo == null) {
            metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }

        return metaInfo;

    }

    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {

        if (init) {
            return this.getMetaInfo();
        }

        return metaInfo;
    }

    public StatelessJobControlInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public StatelessJobControlInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public StatelessJobControlInfo addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    public interface Fields
    {
        public static final String JOB_CONTROL = "jobControl";
        public static final String OP_WINDOW_RULES = "opWindowRules";
        public static final String ACTIVITY_CONTROLS = "activityControls";
        public static final String RESET_REF_TIME = "resetRefTime";


    }

    /**
     * Lists the four data fields in declaration order, matching the Fields constants; metaInfo is
     * excluded.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("jobControl");
        list.add("opWindowRules");
        list.add("activityControls");
        list.add("resetRefTime");

        return list;
    }


 
}
