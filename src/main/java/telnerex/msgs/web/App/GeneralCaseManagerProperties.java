/*
 * Holds a hold type code and the backupset and subclient names, plus a name/value list built on
 * first use. Each no-argument getter turns a null field into its default (0 or an empty string)
 * and keeps it. The boolean overloads take either that path or the raw, possibly null, field.
 * Setters return this for chaining, and getAllFields names the three properties.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneralCaseManagerProperties implements Serializable {
    /**
     * An integer code with no range check here; it reads as 0 when unset.
     */
    protected Integer holdType;
    protected String backupsetName;
    protected String subclientName;
    protected List<NameValue> metaInfo;

    public GeneralCaseManagerProperties() {
        this.holdType = null;
        this.backupsetName = null;
        this.subclientName = null;
    }

    /**
     * Copies the three properties. A null obj leaves every field null, and each set value is boxed
     * into a new object.
     */
    public GeneralCaseManagerProperties(GeneralCaseManagerProperties obj) {
        if (obj == null) {
            return;
        }
        if (obj.holdType != null) {
            this.holdType = new Integer(obj.holdType);
        }
        if (obj.backupsetName != null) {
            this.backupsetName = new String(obj.backupsetName);
        }
        if (obj.subclientName != null) {
            this.subclientName = new String(obj.subclientName);
        }
    }

    /**
     * With holdType unset, getHoldType(false) gives null and getHoldType(true) gives 0. A later
     * getHoldType(false) then also gives 0, because the default was stored.
     */
    public Integer getHoldType(boolean init) {
        if (init) {
            return getHoldType();
        } else {
            return holdType;
        }
    }

    public Integer getHoldType() {
        if (holdType == null) {
            holdType = 0;
        }
        return holdType;
    }

    public GeneralCaseManagerProperties setHoldType(Integer holdType) {
        this.holdType = holdType;
        return this;
    }

    public String getBackupsetName(boolean init) {
        if (init) {
            return getBackupsetName();
        } else {
            return backupsetName;
        }
    }

    /**
     * The empty string is the default for an unset name and is written back into the field.
     */
    public String getBackupsetName() {
        if (backupsetName == null) {
            backupsetName = "";
        }
        return backupsetName;
    }

    public GeneralCaseManagerProperties setBackupsetName(String backupsetName) {
        this.backupsetName = backupsetName;
        return this;
    }

    public String getSubclientName(boolean init) {
        if (init) {
            return getSubclientName();
        } else {
            return subclientName;
        }
    }

    /**
     * Same defaulting as the backupset name: null becomes the empty string and is kept.
     */
    public String getSubclientName() {
        if (subclientName == null) {
            subclientName = "";
        }
        return subclientName;
    }

    public GeneralCaseManagerProperties setSubclientName(String subclientName) {
        this.subclientName = subclientName;
        return this;
    }

    /**
     * Lazily creates and keeps an empty list, so the returned reference can be added to directly.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * false returns the list as it is, or null if it was never created; true creates it if needed.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    /**
     * Replaces the list as given; passing null makes the next getMetaInfo() start a fresh empty
     * list.
     */
    public GeneralCaseManagerProperties setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends nv as given, including null, to the list from getMetaInfo().
     */
    public GeneralCaseManagerProperties addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GeneralCaseManagerProperties addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call in declaration order: holdType, backupsetName,
     * subclientName. metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.HOLD_TYPE);
        list.add(Fields.BACKUPSET_NAME);
        list.add(Fields.SUBCLIENT_NAME);
        return list;
    }

    /**
     * Each constant equals the name of the field it stands for.
     */
    public interface Fields {
        String HOLD_TYPE = "holdType";
        String BACKUPSET_NAME = "backupsetName";
        String SUBCLIENT_NAME = "subclientName";

    }
}
