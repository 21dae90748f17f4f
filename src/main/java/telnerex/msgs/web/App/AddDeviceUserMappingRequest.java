/*
 * Wraps a list of DeviceUserInfo entries, together with the usual name/value metadata, as a
 * serializable request. The plain getter creates and keeps an empty list when none is set, so
 * callers can add entries straight to it. The boolean getter returns null instead when init is
 * false. The copy constructor builds a new list of new DeviceUserInfo objects, so adding or
 * removing entries on the copy leaves the source list untouched.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDeviceUserMappingRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DeviceUserInfo> deviceUserMapping = null;

    public AddDeviceUserMappingRequest()
    {
    }

    public AddDeviceUserMappingRequest(AddDeviceUserMappingRequest obj)
    {
        if (obj == null)
        {
            return;
        }

        // Tests the field directly so the source's list is not created by its lazy getter. The new
        // list is sized to the source's count, and each entry goes through the DeviceUserInfo copy
        // constructor.
        if (obj.deviceUserMapping != null)
        {
            this.deviceUserMapping = new ArrayList<DeviceUserInfo>(obj.getDeviceUserMapping().size());

            for (DeviceUserInfo listObj : obj.getDeviceUserMapping())
            {
                this.deviceUserMapping.add( new DeviceUserInfo (listObj) );
            }

        }
    }

    public List<DeviceUserInfo> getDeviceUserMapping(boolean init)
    {
        if(init)
        {
            return this.getDeviceUserMapping();
        }
        return this.deviceUserMapping;
    }
    public List<DeviceUserInfo> getDeviceUserMapping()
    {
        if(this.deviceUserMapping == null)
        {
            this.deviceUserMapping = new ArrayList<DeviceUserInfo>();
        }
        return this.deviceUserMapping;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public AddDeviceUserMappingRequest setDeviceUserMapping(List<DeviceUserInfo> deviceUserMapping)
    {
        this.deviceUserMapping = deviceUserMapping;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AddDeviceUserMappingRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AddDeviceUserMappingRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddDeviceUserMappingRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("deviceUserMapping");
        return list;
    }

    public interface Fields
    {
        String DEVICE_USER_MAPPING = "deviceUserMapping";
    }

}
