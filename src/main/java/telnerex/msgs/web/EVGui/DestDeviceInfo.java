/*
 * Identifies one destination device by a DeviceEntity and its path string, with name/value
 * metadata. It is the element type copied into DestDeviceAndMAInfo's device list. Calling
 * getDeviceIdName() or getDevicePath() without arguments fills an absent value with a new
 * DeviceEntity or an empty string and keeps it; passing false returns what is stored. The copy
 * constructor builds a new DeviceEntity from the source's one.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.DeviceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestDeviceInfo implements Serializable
{
    protected DeviceEntity deviceIdName = null;
    protected String devicePath = null;

	protected List<NameValue> metaInfo;
   
    public DestDeviceInfo()
    {
   
    }//DestDeviceInfo

    public DestDeviceInfo(DestDeviceInfo obj)
    {
        if(obj==null)
            return;

        if(obj.deviceIdName!=null)
            deviceIdName = new DeviceEntity(obj.deviceIdName);
        if(obj.devicePath!=null)
            devicePath = new String(obj.devicePath);
    }//DestDeviceInfo

	public DeviceEntity getDeviceIdName(boolean init)
	{
		if(init)
		    return getDeviceIdName();
		return this.deviceIdName;
	}

	/**
	 * Creates and stores an empty DeviceEntity on first read, so the returned object can be filled
	 * in place. getDeviceIdName(false) tells whether one was ever set.
	 */
	public DeviceEntity getDeviceIdName()
	{
		if(this.deviceIdName == null)
			this.deviceIdName = new DeviceEntity();

		return this.deviceIdName;
	}

	public DestDeviceInfo setDeviceIdName(DeviceEntity deviceIdName)
	{
		this.deviceIdName = deviceIdName;
		return this;
	}

	public String getDevicePath(boolean init)
	{
		if(init)
		    return getDevicePath();
		return this.devicePath;
	}

	/**
	 * A missing path becomes an empty string and stays that way, so a later getDevicePath(false)
	 * no longer returns null.
	 */
	public String getDevicePath()
	{
		if(this.devicePath == null)
			this.devicePath = "";

		return this.devicePath;
	}

	public DestDeviceInfo setDevicePath(String devicePath)
	{
		this.devicePath = devicePath;
		return this;
	}

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public DestDeviceInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first pair added creates the list.
     */
    public DestDeviceInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DestDeviceInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("deviceIdName");
		list.add("devicePath");
		return list;
	 }

	public interface Fields 
	{
		public static final String DEVICE_ID_NAME = "deviceIdName";
		public static final String DEVICE_PATH = "devicePath";
	}

}//DestDeviceInfo
