/*
 * Serializable response bean that holds a SetStorageDevicesStatus, a GenericResp error, a list of
 * WarningInfo and a name/value metadata list. The error and warning getters create an empty value
 * on first read, store it and return it. Status has no default, so it stays null until it is set.
 * Setters keep the given reference and return this for chaining. The copy constructor builds new
 * error and warning objects, so the copy does not share them with its source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetStorageDevicesResponse implements Serializable
{
    protected SetStorageDevicesStatus status = null;
    protected GenericResp error = null;
    protected List<WarningInfo> warningList = null;
protected List<NameValue> metaInfo;


    public interface Fields {
    public static final String STATUS= "status";
    public static final String ERROR= "error";
    public static final String WARNING_LIST= "warningList";
}

    public SetStorageDevicesResponse(){}

    /**
     * A null source leaves every field null; metaInfo is not copied.
     */
    public SetStorageDevicesResponse(SetStorageDevicesResponse obj)
    {
    if(obj == null) {
                return;
            }
        // The status is an enum constant, so the reference is assigned directly rather than
        // copied.
        this.status = obj.status;
        if (obj.error != null) {
                this.error = new GenericResp(obj.error);
            }
        if (obj.warningList != null) {
            // obj.warningList is non-null on this path, so obj.getWarningList() only reads it;
            // each warning is rebuilt through WarningInfo's copy constructor.
            this.warningList = new ArrayList<WarningInfo>(obj.getWarningList().size());
            for(WarningInfo listObj : obj.getWarningList()) {
                this.warningList.add(new WarningInfo(listObj));
            }
        }
    }

    public SetStorageDevicesStatus getStatus(boolean init)
    {
        if(init)
        {
            return getStatus();
        }
        return this.status;
    }

    /**
     * No lazy default here: an unset status returns null, so getStatus(true) and getStatus(false)
     * give the same result.
     */
    public SetStorageDevicesStatus getStatus(){
            return this.status;
        }
    public SetStorageDevicesResponse setStatus(SetStorageDevicesStatus status)
    {
        this.status = status;
        return this;
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return getError();
        }
        return this.error;
    }

    /**
     * After this call the error is never null. An empty GenericResp is stored on first read, so
     * merely reading the error makes the field non-null, and copies made afterwards will include
     * it.
     */
    public GenericResp getError(){
            if ( error == null) {
                error = new GenericResp();
            }
            return this.error;
        }
    public SetStorageDevicesResponse setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<WarningInfo> getWarningList(boolean init)
    {
        if(init)
        {
            return getWarningList();
        }
        return this.warningList;
    }

    /**
     * The returned list is the stored field, so adding warnings to it changes this response.
     */
    public List<WarningInfo> getWarningList(){
            if ( warningList == null) {
                warningList =  new ArrayList<WarningInfo>();
            }
            return this.warningList;
        }
    public SetStorageDevicesResponse setWarningList(List<WarningInfo> warningList)
    {
        this.warningList = warningList;
        return this;
    }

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
    public SetStorageDevicesResponse setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * The first add creates the metadata list through the lazy getter.
     */
    public SetStorageDevicesResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }
      public SetStorageDevicesResponse addMetaInfo(String name,String val)
      {
          NameValue  nv = new NameValue().setName(name).setValue(val);
          return addMetaInfo(nv);
       }


    /**
     * Returns a new list of the three Fields names in declared order; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add(Fields.STATUS);
        list.add(Fields.ERROR);
        list.add(Fields.WARNING_LIST);
        return list;
    }
}
