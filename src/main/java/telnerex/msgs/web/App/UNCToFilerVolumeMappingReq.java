/*
 * Carries the SMB credentials, the subclient and the list of UNC-to-volume items for one mapping
 * request, each null until set. Getters default a missing name or password to an empty string, and
 * a missing subclient or list to a new empty object, storing what they create. The getX(boolean)
 * forms return the raw field instead when init is false. The copy constructor duplicates every set
 * part, and getAllFields lists the four serialized keys.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
*  Represents the CIFS credentials to be used for executing NDMP commands.
**/
public class UNCToFilerVolumeMappingReq implements Serializable
{
	/**
	 * The credential keys keep the capitalized field names UserName and Password, unlike the
	 * lower-camel keys of the other two fields.
	 */
	public interface Fields{
		String _USER_NAME = "UserName";
		String _PASSWORD = "Password";
		String SUB_CLIENT_ENTITY = "subClientEntity";
		String LST_UNC_TO_VOLUMES_ITEM = "lstUncToVolumesItem";
	}

	/** User name (SMB credentials) **/
	protected String UserName = null;
	/** Password (SMB credentials) **/
	@Sensitive
	protected String Password = null;
	/** SubClient details from where UNC file path is to be selected. **/
	@Text(text = "Subclient" )
	protected SubClientEntity subClientEntity = null;
	/** List of UNC to volume mappings **/
	@Text(text = "List of UNC to Volumes" )
	protected List<UNCToFilerVolumeItem> lstUncToVolumesItem = null;

	/** The generic list of name-value pairs **/
	protected List<NameValue> metaInfo;


	public UNCToFilerVolumeMappingReq()
	{
        super();
		
	}
	
    /**
     * Every non-null field of the source is duplicated. The strings go into new String objects,
     * the subclient goes through its copy constructor, and each list item goes through
     * UNCToFilerVolumeItem's copy constructor.
     */
    public UNCToFilerVolumeMappingReq(UNCToFilerVolumeMappingReq obj)
    {
        super();
        if( obj != null )
        {
			if( obj.UserName != null )
			{
				this.UserName = new String((obj).UserName);
			}
			if( obj.Password != null )
			{
				this.Password = new String((obj).Password);
			}
			if( obj.subClientEntity != null )
			{
				this.subClientEntity = new SubClientEntity((obj).subClientEntity);
			}
			if( obj.lstUncToVolumesItem != null )
			{
				// The list is presized to the source list. Reading it through
				// getLstUncToVolumesItem cannot create a list on the source, because the field was
				// just checked non-null.
				this.lstUncToVolumesItem= new ArrayList<UNCToFilerVolumeItem> (obj.getLstUncToVolumesItem().size());
				for ( UNCToFilerVolumeItem listObj : obj.getLstUncToVolumesItem() )
				{
					this.lstUncToVolumesItem.add(new UNCToFilerVolumeItem(listObj));
				}
			}
		}
    }
	
	/** User name (SMB credentials) **/
	public String getUserName(boolean init)
	{
		if( init ) {
			return getUserName();
		}
		return UserName;
	}
	public String getUserName()
	{
		// An unset user name becomes an empty string on first read and stays that way, so
		// getUserName(false) no longer returns null afterwards.
		if( UserName == null )
		{
			UserName = "" ;
		}
		return UserName;
	}
	public UNCToFilerVolumeMappingReq setUserName(String UserName)
	{
		this.UserName = UserName;
		return this;
	}
	/** Password (SMB credentials) **/
	public String getPassword(boolean init)
	{
		if( init ) {
			return getPassword();
		}
		return Password;
	}
	public String getPassword()
	{
		// The password follows the same rule as the user name: a null password is replaced with an
		// empty string and kept.
		if( Password == null )
		{
			Password = "" ;
		}
		return Password;
	}
	public UNCToFilerVolumeMappingReq setPassword(String Password)
	{
		this.Password = Password;
		return this;
	}
	/** SubClient details from where UNC file path is to be selected. **/
	public SubClientEntity getSubClientEntity(boolean init)
	{
		if( init ) {
			return getSubClientEntity();
		}
		return subClientEntity;
	}
	/**
	 * A missing subclient is created as a default SubClientEntity and kept.
	 */
	public SubClientEntity getSubClientEntity()
	{
		if( subClientEntity == null )
		{
			subClientEntity = new SubClientEntity();
		}
		return subClientEntity;
	}
	public UNCToFilerVolumeMappingReq setSubClientEntity(SubClientEntity subClientEntity)
	{
		this.subClientEntity = subClientEntity;
		return this;
	}
	/** List of UNC to volume mappings **/
	public List<UNCToFilerVolumeItem> getLstUncToVolumesItem(boolean init)
	{
		if( init ) {
			return getLstUncToVolumesItem();
		}
		return lstUncToVolumesItem;
	}
	/**
	 * The returned list is the stored one, so items added to it belong to this request.
	 */
	public List<UNCToFilerVolumeItem> getLstUncToVolumesItem()
	{
		if( lstUncToVolumesItem == null )
		{
			lstUncToVolumesItem = new ArrayList<UNCToFilerVolumeItem>();
		}
		return lstUncToVolumesItem;
	}
	public UNCToFilerVolumeMappingReq setLstUncToVolumesItem(List<UNCToFilerVolumeItem> lstUncToVolumesItem)
	{
		this.lstUncToVolumesItem = lstUncToVolumesItem;
		return this;
	}

	/** The generic list of name-value pairs **/
	public List<NameValue> getMetaInfo()
	{
		if( metaInfo == null )
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public UNCToFilerVolumeMappingReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public UNCToFilerVolumeMappingReq addMetaInfo(NameValue val)
	{
		getMetaInfo().add( val );
		return this;
	}
	public UNCToFilerVolumeMappingReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a fresh list on each call, in Fields order, without metaInfo.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._USER_NAME);
		list.add(Fields._PASSWORD);
		list.add(Fields.SUB_CLIENT_ENTITY);
		list.add(Fields.LST_UNC_TO_VOLUMES_ITEM);
		return list;
	}
}
