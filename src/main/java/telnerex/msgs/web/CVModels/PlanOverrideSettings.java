/*
 * Holds a plan's override rules for storage pool, RPO and folders, each one of the
 * PlanOverrideOptions values, plus name/value metadata. Unlike the other plan models, these option
 * getters never allocate, so an unset option stays null and the init flag changes nothing. Only
 * getMetaInfo creates its value on read.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanOverrideSettings implements Serializable {
    public interface Fields {

        public static final String STORAGE_POOL_OVERRIDE = "storagePoolOverride";

        public static final String RPO_OVERRIDE = "rpoOverride";

        public static final String FOLDERS_OVERRIDE = "foldersOverride";


    }

    /**
     * This class fills in no default: an unset option reads as null from both getters.
     */
    @Text(text = "Override option for storage pool. Default is 'OPTIONAL'.")
    protected PlanOverrideOptions storagePoolOverride = null;

    @Text(text = "Override option for RPO. Default is 'OPTIONAL'.")
    protected PlanOverrideOptions rpoOverride = null;

    @Text(text = "Override option for folders. Default is 'OPTIONAL'.")
    protected PlanOverrideOptions foldersOverride = null;

    protected List<NameValue> metaInfo;

    public PlanOverrideSettings() {}

    /**
     * Plain assignment copies each option, since enum constants are shared singletons; a null
     * source leaves all three null.
     */
    public PlanOverrideSettings(PlanOverrideSettings obj) {
        if (null == obj)
            return;
        this.storagePoolOverride = obj.storagePoolOverride;

        this.rpoOverride = obj.rpoOverride;

        this.foldersOverride = obj.foldersOverride;

    }

    /**
     * Both branches return the same field, because getStoragePoolOverride has no lazy default; the
     * same holds for the RPO and folders getters.
     */
    public PlanOverrideOptions getStoragePoolOverride(boolean init) {
        if (init) return getStoragePoolOverride();
        return storagePoolOverride;
    }

    public PlanOverrideOptions getStoragePoolOverride() {
        return storagePoolOverride;
    }

    /**
     * Accepts null, which clears the option back to unset.
     */
    public PlanOverrideSettings setStoragePoolOverride(PlanOverrideOptions storagePoolOverride) {
        this.storagePoolOverride = storagePoolOverride;
        return this;
    }

    public PlanOverrideOptions getRpoOverride(boolean init) {
        if (init) return getRpoOverride();
        return rpoOverride;
    }

    public PlanOverrideOptions getRpoOverride() {
        return rpoOverride;
    }

    public PlanOverrideSettings setRpoOverride(PlanOverrideOptions rpoOverride) {
        this.rpoOverride = rpoOverride;
        return this;
    }

    public PlanOverrideOptions getFoldersOverride(boolean init) {
        if (init) return getFoldersOverride();
        return foldersOverride;
    }

    public PlanOverrideOptions getFoldersOverride() {
        return foldersOverride;
    }

    public PlanOverrideSettings setFoldersOverride(PlanOverrideOptions foldersOverride) {
        this.foldersOverride = foldersOverride;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public PlanOverrideSettings setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add creates the metadata list; later adds append in call order.
     */
    public PlanOverrideSettings addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public PlanOverrideSettings addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the three option names in declaration order on every call.
     */
    public static java.util.List<String> getAllFields() {
        java.util.List<String> list = new ArrayList<String>();
        list.add(Fields.STORAGE_POOL_OVERRIDE);
        list.add(Fields.RPO_OVERRIDE);
        list.add(Fields.FOLDERS_OVERRIDE);

        return list;
    }

}
