/*
 * Holds an entity's SLA settings as a mutable, chainable bean with a Serializable marker. The
 * settings cover the entity, exclusion flag, reason, type and days, delay, SLA days and an
 * inherited SLA. Each property starts null. The plain getter stores and returns a default, while
 * the getter with a false flag returns the raw value so "unset" stays visible. A copy constructor
 * duplicates every named property, and getAllFields lists their names, neither of them touching
 * metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntitySLAProperty implements Serializable {
    public EntitySLAProperty() {
    }

    /**
     * Copies every named field from obj, leaving nulls as nulls rather than applying getter
     * defaults. A null obj returns at once with all fields null. The entity and inheritedSLA go
     * through their own copy constructors, and metaInfo is not copied.
     */
    public EntitySLAProperty(EntitySLAProperty obj) {
        if (obj == null) return;
        if (obj.entity != null) this.entity = new GenericEntity(obj.entity);
        // new Boolean gives a separate boxed object holding the same true or false value.
        if (obj.excludeFromSLA != null)
            this.excludeFromSLA = new Boolean(obj.excludeFromSLA);
        if (obj.delayInterval != null) this.delayInterval = new Integer(obj.delayInterval);
        if (obj.slaDescription != null) this.slaDescription = new String(obj.slaDescription);
        if (obj.excludedReason != null) this.excludedReason = new String(obj.excludedReason);
        if (obj.slaDays != null) this.slaDays = new Integer(obj.slaDays);
        if (obj.inheritedSLA != null) this.inheritedSLA = new InheritedSLA(obj.inheritedSLA);
        if (obj.useSystemDefaultSLA != null)
            this.useSystemDefaultSLA = new Boolean(obj.useSystemDefaultSLA);
        // Assigned directly because enum constants are shared singletons; null is kept as null.
        this.exclusionType = obj.exclusionType;
        if (obj.exclusionDays != null) this.exclusionDays = new Integer(obj.exclusionDays);
    }

    /**
     * String names matching the protected fields, used by getAllFields; metaInfo has no entry.
     */
    public interface Fields {
        String ENTITY = "entity";
        String EXCLUDE_FROM_SLA = "excludeFromSLA";
        String DELAY_INTERVAL = "delayInterval";
        String SLA_DESCRIPTION = "slaDescription";
        String EXCLUDED_REASON = "excludedReason";
        String SLA_DAYS = "slaDays";
        String INHERITED_SLA = "inheritedSLA";
        String USE_SYSTEM_DEFAULT_SLA = "useSystemDefaultSLA";
        String EXCLUSION_TYPE = "exclusionType";
        String EXCLUSION_DAYS = "exclusionDays";
    }

    protected GenericEntity entity = null;

    /**
     * init true delegates to getEntity(), which creates and stores an empty GenericEntity when
     * none is set. init false returns the field as is, which may be null.
     */
    public GenericEntity getEntity(boolean init) {
        if(init) {
            return getEntity();
        }
        return this.entity;
    }

    /**
     * After the first call the field is never null. Changes to the returned object change this
     * property, because the same instance is kept.
     */
    public GenericEntity getEntity() {
        if (this.entity == null) {
            this.entity = new GenericEntity();
        }

        return this.entity;
    }

    public EntitySLAProperty setEntity(GenericEntity entity) {
        this.entity = entity;
        return this;
    }

    protected Boolean excludeFromSLA = null;

    public Boolean getExcludeFromSLA(boolean init) {
        if(init) {
            return getExcludeFromSLA();
        }
        return this.excludeFromSLA;
    }

    /**
     * Defaults to false and stores it. A fresh object therefore answers false here, while
     * getExcludeFromSLA(false) returned null before this call and returns false after it.
     */
    public Boolean getExcludeFromSLA() {
        if (this.excludeFromSLA == null) {
            this.excludeFromSLA = false;
        }

        return this.excludeFromSLA;
    }

    public EntitySLAProperty setExcludeFromSLA(Boolean excludeFromSLA) {
        this.excludeFromSLA = excludeFromSLA;
        return this;
    }

    protected Integer delayInterval = null;

    public Integer getDelayInterval(boolean init) {
        if(init) {
            return getDelayInterval();
        }
        return this.delayInterval;
    }

    /**
     * A null interval becomes 0 and is stored, so it cannot be told apart later from an explicit
     * setDelayInterval(0).
     */
    public Integer getDelayInterval() {
        if (this.delayInterval == null) {
            this.delayInterval = new Integer(0);
        }

        return this.delayInterval;
    }

    public EntitySLAProperty setDelayInterval(Integer delayInterval) {
        this.delayInterval = delayInterval;
        return this;
    }

    protected String slaDescription = null;

    public String getSlaDescription(boolean init) {
        if(init) {
            return getSlaDescription();
        }
        return this.slaDescription;
    }

    public String getSlaDescription() {
        if (this.slaDescription == null) {
            this.slaDescription = "";
        }

        return this.slaDescription;
    }

    public EntitySLAProperty setSlaDescription(String slaDescription) {
        this.slaDescription = slaDescription;
        return this;
    }

    protected String excludedReason = null;

    public String getExcludedReason(boolean init) {
        if(init) {
            return getExcludedReason();
        }
        return this.excludedReason;
    }

    public String getExcludedReason() {
        if (this.excludedReason == null) {
            this.excludedReason = "";
        }

        return this.excludedReason;
    }

    public EntitySLAProperty setExcludedReason(String excludedReason) {
        this.excludedReason = excludedReason;
        return this;
    }

    protected Integer slaDays = null;

    public Integer getSlaDays(boolean init) {
        if(init) {
            return getSlaDays();
        }
        return this.slaDays;
    }

    /**
     * Defaults to 0 in the same way; getSlaDays(false) returns null until either this getter or
     * the setter has run.
     */
    public Integer getSlaDays() {
        if (this.slaDays == null) {
            this.slaDays = 0;
        }

        return this.slaDays;
    }

    public EntitySLAProperty setSlaDays(Integer slaDays) {
        this.slaDays = slaDays;
        return this;
    }

    protected InheritedSLA inheritedSLA = null;

    public InheritedSLA getInheritedSLA(boolean init) {
        if(init) {
            return getInheritedSLA();
        }
        return this.inheritedSLA;
    }

    /**
     * Lazily stores an empty InheritedSLA so callers can set values on the result without a null
     * check.
     */
    public InheritedSLA getInheritedSLA() {
        if (this.inheritedSLA == null) {
            this.inheritedSLA = new InheritedSLA();
        }

        return this.inheritedSLA;
    }

    public EntitySLAProperty setInheritedSLA(InheritedSLA inheritedSLA) {
        this.inheritedSLA = inheritedSLA;
        return this;
    }

    protected Boolean useSystemDefaultSLA = null;

    public Boolean getUseSystemDefaultSLA(boolean init) {
        if(init) {
            return getUseSystemDefaultSLA();
        }
        return this.useSystemDefaultSLA;
    }

    /**
     * Defaults to false and keeps it, like excludeFromSLA.
     */
    public Boolean getUseSystemDefaultSLA() {
        if (this.useSystemDefaultSLA == null) {
            this.useSystemDefaultSLA = false;
        }

        return this.useSystemDefaultSLA;
    }

    public EntitySLAProperty setUseSystemDefaultSLA(Boolean useSystemDefaultSLA) {
        this.useSystemDefaultSLA = useSystemDefaultSLA;
        return this;
    }

    protected SLAExclusionType exclusionType = null;

    public SLAExclusionType getExclusionType(boolean init) {
        if(init) {
            return getExclusionType();
        }
        return this.exclusionType;
    }

    /**
     * Unlike the other getters, this one has no default and does not write the field. Both forms
     * can return null, so callers must check for it.
     */
    public SLAExclusionType getExclusionType() {
        return this.exclusionType;
    }

    public EntitySLAProperty setExclusionType(SLAExclusionType exclusionType) {
        this.exclusionType = exclusionType;
        return this;
    }

    protected Integer exclusionDays = null;

    public Integer getExclusionDays(boolean init) {
        if(init) {
            return getExclusionDays();
        }
        return this.exclusionDays;
    }

    /**
     * A null value is replaced with 0 and stored on first read.
     */
    public Integer getExclusionDays() {
        if (this.exclusionDays == null) {
            this.exclusionDays = new Integer(0);
        }

        return this.exclusionDays;
    }

    public EntitySLAProperty setExclusionDays(Integer exclusionDays) {
        this.exclusionDays = exclusionDays;
        return this;
    }

    /**
     * Extra name/value pairs outside the named properties. It is left out of Fields, getAllFields
     * and the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public EntitySLAProperty setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list on first use through getMetaInfo(), then appends nv; it never replaces an
     * existing entry with the same name.
     */
    public EntitySLAProperty addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from name and val and hands it to addMetaInfo(NameValue).
     */
    public EntitySLAProperty addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the ten Fields names in declaration order, e.g. index 0 is "entity"
     * and index 9 is "exclusionDays".
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ENTITY);
        list.add(Fields.EXCLUDE_FROM_SLA);
        list.add(Fields.DELAY_INTERVAL);
        list.add(Fields.SLA_DESCRIPTION);
        list.add(Fields.EXCLUDED_REASON);
        list.add(Fields.SLA_DAYS);
        list.add(Fields.INHERITED_SLA);
        list.add(Fields.USE_SYSTEM_DEFAULT_SLA);
        list.add(Fields.EXCLUSION_TYPE);
        list.add(Fields.EXCLUSION_DAYS);
        return list;
    }
}
