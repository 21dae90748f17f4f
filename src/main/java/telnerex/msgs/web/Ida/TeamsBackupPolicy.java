/*
 * Carries two optional Boolean switches, enableContentIndex and skipMicrosoftErrors, plus a
 * free-form list of NameValue pairs, as a serializable object. Both switches start as null. The
 * no-argument getters turn null into false and store it, while the boolean overloads given false
 * return the raw value. Setters and addMetaInfo return this so calls chain.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsBackupPolicy implements Serializable {

    public TeamsBackupPolicy() {

    }

    /**
     * Copies each switch that is set in the source and leaves the others null. A null source gives
     * an all-unset object, and metaInfo is not copied.
     */
    public TeamsBackupPolicy(TeamsBackupPolicy obj) {
        if(obj == null) return;
        if(obj.enableContentIndex != null) {
            this.enableContentIndex = new Boolean(obj.enableContentIndex);
        }
        if(obj.skipMicrosoftErrors != null) {
            this.skipMicrosoftErrors = new Boolean(obj.skipMicrosoftErrors);
        }
    }
    //names of all fields
    public interface Fields {
        final String ENABLE_CONTENT_INDEX = "enableContentIndex";
        final String SKIP_MICROSOFT_ERRORS = "skipMicrosoftErrors";
    }
    protected Boolean enableContentIndex = null;
    protected Boolean skipMicrosoftErrors = null;
    /*
     * Arbitrary name-value pairs
     */
    protected List<NameValue> metaInfo;

    public Boolean getEnableContentIndex(boolean init) {
        if(init) {
            return getEnableContentIndex();
        }
        return enableContentIndex;
    }
    /**
     * Example: on a new object getEnableContentIndex(false) is null, and getEnableContentIndex()
     * stores and returns false; after that both overloads return false.
     */
    public Boolean getEnableContentIndex() {
        if( this.enableContentIndex == null ) {
            this.enableContentIndex = false;
        }
        return enableContentIndex;
    }
    public TeamsBackupPolicy setEnableContentIndex(Boolean enableContentIndex) {
        this.enableContentIndex = enableContentIndex;
        return this;
    }
    public Boolean getSkipMicrosoftErrors(boolean init) {
        if(init) {
            return getSkipMicrosoftErrors();
        }
        return skipMicrosoftErrors;
    }
    /**
     * Once this getter has run, an unset switch reads as false, the same as an explicit false.
     */
    public Boolean getSkipMicrosoftErrors() {
        if( this.skipMicrosoftErrors == null ) {
            this.skipMicrosoftErrors = false;
        }
        return skipMicrosoftErrors;
    }
    public TeamsBackupPolicy setSkipMicrosoftErrors(Boolean skipMicrosoftErrors) {
        this.skipMicrosoftErrors = skipMicrosoftErrors;
        return this;
    }
    /*
      * Arbitrary name-value pairs
      */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean ret) {
        if (ret == true) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    public TeamsBackupPolicy setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends through getMetaInfo, which creates the list when it is null; duplicate names are
     * kept.
     */
    public TeamsBackupPolicy addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public TeamsBackupPolicy addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a fresh list of the two switch names, without metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableContentIndex");
        list.add("skipMicrosoftErrors");
        return list;
    }
}
