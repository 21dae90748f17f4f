/*
 * Describes a deleted mount path: the media agent and device type numbers, the path string, a user
 * name, a password held as raw bytes and a credential association id, plus name/value metadata.
 * Integer and string fields default to 0 or an empty string when read through their no-argument
 * getters, which also store that default. The password is the exception: it has no default, and
 * both getters return exactly what was set, possibly null. The copy constructor duplicates every
 * field except the password bytes.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeletedMPDetails implements Serializable
{
	 protected Integer MediaAgentId = null;
	 protected Integer DeviceType = null;
	 protected String MountPath = null;
	 protected String userName = null;
	 @Password protected byte[] password = null;
	 protected Integer credentialAssocId = null;

	protected List<NameValue> metaInfo;
   
    public DeletedMPDetails()
    {
   
    }//DeletedMPDetails

    public DeletedMPDetails(DeletedMPDetails obj)
    {
        if(obj==null)
            return;

        if(obj.MediaAgentId!=null)
            MediaAgentId = new Integer(obj.MediaAgentId);
        if(obj.DeviceType!=null)
            DeviceType = new Integer(obj.DeviceType);
        if(obj.MountPath!=null)
            MountPath = new String(obj.MountPath);
        if(obj.userName!=null)
            userName = new String(obj.userName);
        // the password array is shared, not copied
        password = obj.password;
        if(obj.credentialAssocId!=null)
            credentialAssocId = new Integer(obj.credentialAssocId);
    }//DeletedMPDetails

	public Integer getMediaAgentId(boolean init)
	{
		if(init)
		    return getMediaAgentId();
		return this.MediaAgentId;
	}

	/**
	 * Like the other numeric getters here, replaces null with 0 and stores it. A caller cannot
	 * tell an id of 0 from an unset one unless it reads getMediaAgentId(false) first.
	 */
	public Integer getMediaAgentId()
	{
		if(this.MediaAgentId == null)
			this.MediaAgentId = 0;

		return this.MediaAgentId;
	}

	public DeletedMPDetails setMediaAgentId(Integer MediaAgentId)
	{
		this.MediaAgentId = MediaAgentId;
		return this;
	}

	public Integer getDeviceType(boolean init)
	{
		if(init)
		    return getDeviceType();
		return this.DeviceType;
	}

	public Integer getDeviceType()
	{
		if(this.DeviceType == null)
			this.DeviceType = 0;

		return this.DeviceType;
	}

	public DeletedMPDetails setDeviceType(Integer DeviceType)
	{
		this.DeviceType = DeviceType;
		return this;
	}

	public String getMountPath(boolean init)
	{
		if(init)
		    return getMountPath();
		return this.MountPath;
	}

	public String getMountPath()
	{
		if(this.MountPath == null)
			this.MountPath = "";

		return this.MountPath;
	}

	public DeletedMPDetails setMountPath(String MountPath)
	{
		this.MountPath = MountPath;
		return this;
	}

	public String getUserName(boolean init)
	{
		if(init)
		    return getUserName();
		return this.userName;
	}

	public String getUserName()
	{
		if(this.userName == null)
			this.userName = "";

		return this.userName;
	}

	public DeletedMPDetails setUserName(String userName)
	{
		this.userName = userName;
		return this;
	}

	/**
	 * Both branches return the same field, because getPassword() never supplies a default. A
	 * caller passing true still gets null when no password was set.
	 */
	public byte[] getPassword(boolean init)
	{
		if(init)
		    return getPassword();
		return this.password;
	}

	/**
	 * Hands out the stored array itself, so if the caller changes its bytes, the change shows up
	 * in this object and in any copy made with the copy constructor.
	 */
	public byte[] getPassword()
	{
		return this.password;
	}

	/**
	 * Keeps the caller's array reference, so the caller and this object then see the same bytes.
	 */
	public DeletedMPDetails setPassword(byte[] password)
	{
		this.password = password;
		return this;
	}

	public Integer getCredentialAssocId(boolean init)
	{
		if(init)
		    return getCredentialAssocId();
		return this.credentialAssocId;
	}

	public Integer getCredentialAssocId()
	{
		if(this.credentialAssocId == null)
			this.credentialAssocId = 0;

		return this.credentialAssocId;
	}

	public DeletedMPDetails setCredentialAssocId(Integer credentialAssocId)
	{
		this.credentialAssocId = credentialAssocId;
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

    public DeletedMPDetails setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DeletedMPDetails addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DeletedMPDetails addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("MediaAgentId");
		list.add("DeviceType");
		list.add("MountPath");
		list.add("userName");
		list.add("password");
		list.add("credentialAssocId");
		return list;
	 }

	/**
	 * Constant values are the exact field names, including the capitalised MediaAgentId,
	 * DeviceType and MountPath, in the same order that getAllFields() returns them.
	 */
	public interface Fields 
	{
		public static final String _MEDIA_AGENT_ID = "MediaAgentId";
		public static final String _DEVICE_TYPE = "DeviceType";
		public static final String _MOUNT_PATH = "MountPath";
		public static final String USER_NAME = "userName";
		public static final String PASSWORD = "password";
		public static final String CREDENTIAL_ASSOC_ID = "credentialAssocId";
	}

}//DeletedMPDetails
