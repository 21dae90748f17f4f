/*
 * Serializable request bean that carries a list of subclients, one storage device, three optional
 * Boolean flags and a free-form name/value metadata list. Every field starts null. Each no-arg
 * getter fills an unset field with a default (an empty list, a new StorageDevice or false), stores
 * it and returns it. The getX(boolean) overloads return the raw field when passed false, so a
 * caller can tell "never set" from "set to the default". Setters store the given reference and
 * return this, so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.StorageDevice;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetStorageDevicesRequest implements Serializable
{
    /**
     * Null means unset; the list is created only by getSubclients() or getSubclients(true), or
     * supplied through setSubclients.
     */
    protected List<SubClientEntity> subclients = null;
    protected StorageDevice storageDevice = null;
    protected Boolean ignoreRunningJobCheck = null;
    protected Boolean ignoreAuxiliaryCopyAlertError = null;
    protected Boolean considerAuxiliaryCopyAlertErrorParam = null;
/**
 * Unlike the other fields, metaInfo has no Fields constant, is left out of getAllFields and is not
 * copied by the copy constructor.
 */
protected List<NameValue> metaInfo;


    /**
     * Property names as plain strings, each spelled exactly like the matching field; getAllFields
     * returns them in this order.
     */
    public interface Fields {
    public static final String SUBCLIENTS= "subclients";
    public static final String STORAGE_DEVICE= "storageDevice";
    public static final String IGNORE_RUNNING_JOB_CHECK= "ignoreRunningJobCheck";
    public static final String IGNORE_AUXILIARY_COPY_ALERT_ERROR= "ignoreAuxiliaryCopyAlertError";
    public static final String CONSIDER_AUXILIARY_COPY_ALERT_ERROR_PARAM= "considerAuxiliaryCopyAlertErrorParam";
}

    public SetStorageDevicesRequest(){}

    /**
     * Copy constructor: a null source leaves every field null; otherwise each non-null field is
     * copied into a new object, so later changes to the source's subclients or device do not reach
     * this copy.
     */
    public SetStorageDevicesRequest(SetStorageDevicesRequest obj)
    {
    if(obj == null) {
                return;
            }
        if (obj.subclients != null) {
            // obj.subclients is known to be non-null here, so calling obj.getSubclients() does not
            // lazily create anything on the source; the new list is pre-sized to the source size.
            this.subclients = new ArrayList<SubClientEntity>(obj.getSubclients().size());
            for(SubClientEntity listObj : obj.getSubclients()) {
                // Each element goes through SubClientEntity's copy constructor, giving an
                // element-by-element copy rather than shared entries.
                this.subclients.add(new SubClientEntity(listObj));
            }
        }
        if (obj.storageDevice != null) {
                this.storageDevice = new StorageDevice(obj.storageDevice);
            }
        if (obj.ignoreRunningJobCheck != null) {
                this.ignoreRunningJobCheck = new Boolean(obj.ignoreRunningJobCheck.booleanValue());
            }
        if (obj.ignoreAuxiliaryCopyAlertError != null) {
                this.ignoreAuxiliaryCopyAlertError = new Boolean(obj.ignoreAuxiliaryCopyAlertError.booleanValue());
            }
        if (obj.considerAuxiliaryCopyAlertErrorParam != null) {
                this.considerAuxiliaryCopyAlertErrorParam = new Boolean(obj.considerAuxiliaryCopyAlertErrorParam.booleanValue());
            }
    }

    /**
     * With init true this defers to getSubclients(), which may create and store an empty list;
     * with false it returns the field untouched, possibly null.
     */
    public List<SubClientEntity> getSubclients(boolean init)
    {
        if(init)
        {
            return getSubclients();
        }
        return this.subclients;
    }

    /**
     * Changes to the returned list change this request directly, because the list is the stored
     * field itself and not a copy.
     */
    public List<SubClientEntity> getSubclients(){
            if ( subclients == null) {
                subclients =  new ArrayList<SubClientEntity>();
            }
            return this.subclients;
        }
    /**
     * The caller's list is kept as-is, with no copy; passing null puts the field back to unset.
     */
    public SetStorageDevicesRequest setSubclients(List<SubClientEntity> subclients)
    {
        this.subclients = subclients;
        return this;
    }
    public StorageDevice getStorageDevice(boolean init)
    {
        if(init)
        {
            return getStorageDevice();
        }
        return this.storageDevice;
    }

    /**
     * A bare new StorageDevice() is stored on first access, so the field stays non-null after any
     * no-arg read.
     */
    public StorageDevice getStorageDevice(){
            if ( storageDevice == null) {
                storageDevice =  new StorageDevice();
            }
            return this.storageDevice;
        }
    public SetStorageDevicesRequest setStorageDevice(StorageDevice storageDevice)
    {
        this.storageDevice = storageDevice;
        return this;
    }

    public Boolean getIgnoreRunningJobCheck(boolean init)
    {
        if(init)
        {
            return getIgnoreRunningJobCheck();
        }
        return this.ignoreRunningJobCheck;
    }

    /**
     * Stores false on first read, so a later getIgnoreRunningJobCheck(false) returns false instead
     * of null; the other two flags follow the same rule.
     */
    public Boolean getIgnoreRunningJobCheck(){
            if ( ignoreRunningJobCheck == null) {
                ignoreRunningJobCheck = false;
            }
            return this.ignoreRunningJobCheck;
        }
    public SetStorageDevicesRequest setIgnoreRunningJobCheck(Boolean ignoreRunningJobCheck)
    {
        this.ignoreRunningJobCheck = ignoreRunningJobCheck;
        return this;
    }

    public Boolean getIgnoreAuxiliaryCopyAlertError(boolean init)
    {
        if(init)
        {
            return getIgnoreAuxiliaryCopyAlertError();
        }
        return this.ignoreAuxiliaryCopyAlertError;
    }

    public Boolean getIgnoreAuxiliaryCopyAlertError(){
            if ( ignoreAuxiliaryCopyAlertError == null) {
                ignoreAuxiliaryCopyAlertError = false;
            }
            return this.ignoreAuxiliaryCopyAlertError;
        }
    public SetStorageDevicesRequest setIgnoreAuxiliaryCopyAlertError(Boolean ignoreAuxiliaryCopyAlertError)
    {
        this.ignoreAuxiliaryCopyAlertError = ignoreAuxiliaryCopyAlertError;
        return this;
    }

    public Boolean getConsiderAuxiliaryCopyAlertErrorParam(boolean init)
    {
        if(init)
        {
            return getConsiderAuxiliaryCopyAlertErrorParam();
        }
        return this.considerAuxiliaryCopyAlertErrorParam;
    }

    public Boolean getConsiderAuxiliaryCopyAlertErrorParam(){
            if ( considerAuxiliaryCopyAlertErrorParam == null) {
                considerAuxiliaryCopyAlertErrorParam = false;
            }
            return this.considerAuxiliaryCopyAlertErrorParam;
        }
    public SetStorageDevicesRequest setConsiderAuxiliaryCopyAlertErrorParam(Boolean considerAuxiliaryCopyAlertErrorParam)
    {
        this.considerAuxiliaryCopyAlertErrorParam = considerAuxiliaryCopyAlertErrorParam;
        return this;
    }

/**
 * The same lazy rule applies here: the first read or the first addMetaInfo call creates and stores
 * an empty list.
 */
public List<NameValue> getMetaInfo(){
            if ( metaInfo == null) {
                metaInfo =  new ArrayList<NameValue>();
        }
            return this.metaInfo;
        }
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public SetStorageDevicesRequest setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Appends through the lazy getter, so the first add creates the list; duplicates are not
     * checked and are kept.
     */
    public SetStorageDevicesRequest addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }
      /**
       * Wraps the pair in a new NameValue and delegates to the single-argument add, so it also
       * returns this for chaining.
       */
      public SetStorageDevicesRequest addMetaInfo(String name,String val)
      {
          NameValue  nv = new NameValue().setName(name).setValue(val);
          return addMetaInfo(nv);
       }


    /**
     * Builds a new list on every call, so callers may change the result; it holds the five Fields
     * names and never metaInfo.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.SUBCLIENTS);
        list.add(Fields.STORAGE_DEVICE);
        list.add(Fields.IGNORE_RUNNING_JOB_CHECK);
        list.add(Fields.IGNORE_AUXILIARY_COPY_ALERT_ERROR);
        list.add(Fields.CONSIDER_AUXILIARY_COPY_ALERT_ERROR_PARAM);
        return list;
    }
}
