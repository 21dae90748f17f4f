/*
 * Holds a set of CommCell properties as a mutable serializable bean with fluent setters: the
 * CommCell entity, release id and name, host name, two time zones, installed and current SP
 * versions, and version text. Each property has a pair of getters. The no-argument getter replaces
 * a null field with a default (a new object, 0 or an empty string) and stores it, while the
 * boolean getter returns the raw value, possibly null, unless asked to initialise. The copy
 * constructor builds new wrapper objects for each non-null field, and getAllFields lists the
 * Fields names in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellProperties implements Serializable {

    /**
     * String names of the nine typed properties. Each constant equals its field's name, and
     * getAllFields returns exactly these, in this order.
     */
    public interface Fields  {
        final public static String COMMCELL             = "commcell";
        final public static String RELEASE_ID           = "releaseId";
        final public static String HOST_NAME            = "hostName";
        final public static String TIME_ZONE            = "timeZone";
        final public static String CS_TIME_ZONE         = "csTimeZone";
        final public static String INSTALLED_SPVERSION  = "installedSPVersion";
        final public static String CURRENT_SPVERSION    = "currentSPVersion";
        final public static String CS_VERSION_INFO      = "csVersionInfo";
        final public static String RELEASE_NAME         = "releaseName";
    }

    protected CommCellEntity commcell;
    protected Integer releaseId;
    protected String hostName;
    protected String timeZone;
    protected CVTimeZone csTimeZone;
    protected Integer installedSPVersion;
    protected Integer currentSPVersion;
    protected String csVersionInfo;
    protected String releaseName;

    /**
     * Extra name/value pairs beyond the typed fields. The list stays null until getMetaInfo() or
     * addMetaInfo is called, and it has no entry in Fields.
     */
    protected List<NameValue> metaInfo;

    /**
     * Every typed field starts null, and metaInfo is null by default, so each boolean getter
     * called with false reports the property as unset.
     */
    public CommCellProperties(){
        commcell = null;
        releaseId = null;
        hostName = null;
        timeZone = null;
        csTimeZone = null;
        installedSPVersion = null;
        currentSPVersion = null;
        csVersionInfo = null;
        releaseName = null;
    }

    /**
     * Wraps each non-null source value in a new object, copying CommCellEntity and CVTimeZone
     * through their own copy constructors, so this instance holds its own objects rather than the
     * source's. A null obj gives an instance with every field null. Null source fields stay null
     * rather than taking the getter defaults.
     */
    public CommCellProperties(CommCellProperties obj) {
        if ( null == obj) {
            return;
        }

        if (obj.commcell != null) {
        	commcell = new CommCellEntity(obj.commcell);
        }

        if (obj.releaseId != null) {
            releaseId = new Integer(obj.releaseId.intValue());
        }

        if (obj.hostName != null) {
            hostName = new String(obj.hostName);
        }

        if (obj.timeZone != null) {
            timeZone = new String(obj.timeZone);
        }

        if (obj.csTimeZone != null) {
        	csTimeZone = new CVTimeZone(obj.csTimeZone);
        }

        if (obj.installedSPVersion != null) {
            installedSPVersion = new Integer(obj.installedSPVersion.intValue());
        }

        if (obj.currentSPVersion != null) {
            currentSPVersion = new Integer(obj.currentSPVersion.intValue());
        }

        if (obj.csVersionInfo != null) {
            csVersionInfo = new String(obj.csVersionInfo);
        }

        if (obj.releaseName != null) {
            releaseName = new String(obj.releaseName);
        }

    }


    /**
     * With init true this delegates to getCommcell() and may create and store an empty
     * CommCellEntity. With false it returns the field as is, which can be null. Every boolean
     * getter below follows the same pattern.
     */
    public CommCellEntity getCommcell(boolean init) {
        if (init) {
            return getCommcell();
        }
        return commcell;
    }

    /**
     * Creates an empty CommCellEntity on first read and keeps it. Callers can therefore modify the
     * returned object in place, and the change stays in this instance.
     */
    public CommCellEntity getCommcell() {
        if ( null == this.commcell ) {
            this.commcell = new CommCellEntity();
        }
        return commcell;
    }

    /**
     * Null is accepted and resets the property, so the next no-argument getter creates a fresh
     * default. Returns this so setters can be chained.
     */
    public CommCellProperties setCommcell(CommCellEntity commcell) {
        this.commcell = commcell;
        return this;
    }

    public Integer getReleaseId(boolean init) {
        if (init) {
            return getReleaseId();
        }
        return releaseId;
    }

    /**
     * A missing release id reads as 0, and that 0 is stored. For example, new
     * CommCellProperties().getReleaseId() gives 0, and a later getReleaseId(false) also gives 0,
     * not null.
     */
    public Integer getReleaseId() {
        if ( null == this.releaseId ) {
            this.releaseId = 0;
        }
        return releaseId;
    }

    public CommCellProperties setReleaseId(Integer releaseId) {
        this.releaseId = releaseId;
        return this;
    }

    public String getHostName(boolean init) {
        if (init) {
            return getHostName();
        }
        return hostName;
    }

    /**
     * Null is replaced by the empty string, which is then stored. timeZone, csVersionInfo and
     * releaseName follow the same rule.
     */
    public String getHostName() {
        if ( null == this.hostName ) {
            this.hostName = "";
        }
        return hostName;
    }

    public CommCellProperties setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    public String getTimeZone(boolean init) {
        if (init) {
            return getTimeZone();
        }
        return timeZone;
    }

    public String getTimeZone() {
        if ( null == this.timeZone ) {
            this.timeZone = "";
        }
        return timeZone;
    }

    public CommCellProperties setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public CVTimeZone getCsTimeZone(boolean init) {
        if (init) {
            return getCsTimeZone();
        }
        return csTimeZone;
    }

    /**
     * Creates and stores an empty CVTimeZone when none is set, so the result is never null.
     */
    public CVTimeZone getCsTimeZone() {
        if ( null == this.csTimeZone ) {
            this.csTimeZone = new CVTimeZone();
        }
        return csTimeZone;
    }

    public CommCellProperties setCsTimeZone(CVTimeZone csTimeZone) {
        this.csTimeZone = csTimeZone;
        return this;
    }

    public Integer getInstalledSPVersion(boolean init) {
        if (init) {
            return getInstalledSPVersion();
        }
        return installedSPVersion;
    }

    /**
     * Installed and current SP versions both default to 0 on first read. Through this getter an
     * unset value looks the same as 0, so use the boolean form with false to see null.
     */
    public Integer getInstalledSPVersion() {
        if ( null == this.installedSPVersion ) {
            this.installedSPVersion = 0;
        }
        return installedSPVersion;
    }

    public CommCellProperties setInstalledSPVersion(Integer installedSPVersion) {
        this.installedSPVersion = installedSPVersion;
        return this;
    }

    public Integer getCurrentSPVersion(boolean init) {
        if (init) {
            return getCurrentSPVersion();
        }
        return currentSPVersion;
    }

    public Integer getCurrentSPVersion() {
        if ( null == this.currentSPVersion ) {
            this.currentSPVersion = 0;
        }
        return currentSPVersion;
    }

    public CommCellProperties setCurrentSPVersion(Integer currentSPVersion) {
        this.currentSPVersion = currentSPVersion;
        return this;
    }

    public String getCsVersionInfo(boolean init) {
        if (init) {
            return getCsVersionInfo();
        }
        return csVersionInfo;
    }

    public String getCsVersionInfo() {
        if ( null == this.csVersionInfo ) {
            this.csVersionInfo = "";
        }
        return csVersionInfo;
    }

    public CommCellProperties setCsVersionInfo(String csVersionInfo) {
        this.csVersionInfo = csVersionInfo;
        return this;
    }

    public String getReleaseName(boolean init) {
        if (init) {
            return getReleaseName();
        }
        return releaseName;
    }

    public String getReleaseName() {
        if ( null == this.releaseName ) {
            this.releaseName = "";
        }
        return releaseName;
    }

    public CommCellProperties setReleaseName(String releaseName) {
        this.releaseName = releaseName;
        return this;
    }


    /**
     * Creates the list on first call. addMetaInfo goes through here, so adding never meets a null
     * list.
     */
    public List<NameValue> getMetaInfo() {
        if ( null == metaInfo) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Stores the given list itself, not a copy, so later addMetaInfo calls append to the caller's
     * list. Passing null makes the next getMetaInfo() create a new empty list.
     */
    public CommCellProperties setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public CommCellProperties addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Builds a NameValue through its chained setters and appends it. Names are not checked for
     * duplicates, so the same name can appear more than once.
     */
    public CommCellProperties addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new ArrayList on each call, so callers may change it. metaInfo is not part of the
     * list.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.COMMCELL);
        list.add(Fields.RELEASE_ID);
        list.add(Fields.HOST_NAME);
        list.add(Fields.TIME_ZONE);
        list.add(Fields.CS_TIME_ZONE);
        list.add(Fields.INSTALLED_SPVERSION);
        list.add(Fields.CURRENT_SPVERSION);
        list.add(Fields.CS_VERSION_INFO);
        list.add(Fields.RELEASE_NAME);
        return list;
    }
}
