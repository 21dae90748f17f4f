/*
 * Request carrying a list of VMWAdvancedRestoreOptions, an expiration time in hours and optional
 * name/value metadata. Fields start null. The no-argument getters replace a null with an empty
 * list or zero and store it, while the boolean overloads return the raw value when passed false.
 * Setters store the given reference and return this so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise(expandAll = true)
public class DROperationRequest implements Serializable {

    protected List<VMWAdvancedRestoreOptions> restoreOptions = null;
    protected Long expirationTimeInHours = null;
    protected List<NameValue> metaInfo = null;

    public DROperationRequest(){
        
    }

    /**
     * A null source yields an object with all fields null. Each restore option is rebuilt through
     * its own copy constructor, so editing the copy's list or elements leaves the source
     * untouched; metaInfo is not carried over.
     */
    public DROperationRequest(DROperationRequest obj){
        if(obj == null){
            return;
        }
        
        if (obj.restoreOptions != null) {
            // The null check above keeps getRestoreOptions from creating an empty list inside the
            // source, and the new list is presized to the source's length.
            this.restoreOptions = new ArrayList<>(obj.getRestoreOptions().size());
            for (VMWAdvancedRestoreOptions listObj : obj.getRestoreOptions()) {
                this.restoreOptions.add(new VMWAdvancedRestoreOptions(listObj));
            }
        }
        if(obj.expirationTimeInHours != null){
            this.expirationTimeInHours = new Long(obj.expirationTimeInHours);
        }

        
    }
    

    public List<VMWAdvancedRestoreOptions> getRestoreOptions(boolean init) {

        if(init)
            return getRestoreOptions();

        return restoreOptions;

    }

    public List<VMWAdvancedRestoreOptions> getRestoreOptions() {

        if(restoreOptions == null)
            restoreOptions = new ArrayList<>();

        return restoreOptions;

    }

    public DROperationRequest setRestoreOptions(List<VMWAdvancedRestoreOptions> restoreOptions) {

        this.restoreOptions = restoreOptions;
        return this;

    }
    public Long getExpirationTimeInHours(boolean init) {

        if(init)
            return getExpirationTimeInHours();

        return expirationTimeInHours;

    }

    /**
     * Calling this on an unset request stores 0, so a later getExpirationTimeInHours(false)
     * returns 0 instead of null and the unset state is lost.
     */
    public Long getExpirationTimeInHours() {

        if(expirationTimeInHours == null)
            expirationTimeInHours = new Long(0);

        return expirationTimeInHours;

    }

    public DROperationRequest setExpirationTimeInHours(Long expirationTimeInHours) {

        this.expirationTimeInHours = expirationTimeInHours;
        return this;

    }

    public List<NameValue> getMetaInfo() {

        if(metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;

    }

    public List<NameValue> getMetaInfo(boolean init) {

        if(init)
            return getMetaInfo();

        return metaInfo;

    }

    public DROperationRequest setMetaInfo(List<NameValue> metaInfo) {

        this.metaInfo = metaInfo;
        return this;

    }

    public DROperationRequest addMetaInfo(NameValue nv) {

        getMetaInfo().add(nv);
        return this;

    }

    public DROperationRequest addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

    /**
     * Each call builds a new list of the field names; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.RESTORE_OPTIONS);
        list.add(Fields.EXPIRATION_TIME_IN_HOURS);
        return list;
    }

    public interface Fields {

        public static final String RESTORE_OPTIONS = "restoreOptions";
        public static final String EXPIRATION_TIME_IN_HOURS = "expirationTimeInHours";
    }

}
