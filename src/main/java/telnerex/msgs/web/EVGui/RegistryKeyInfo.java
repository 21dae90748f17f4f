package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegistryKeyInfo implements Serializable
{
	@Text(text="Key Name")
	protected String keyName = null;

	@Text(text="Type")
	protected String type = null;

	@Text(text="Value")
	protected String value = null;

	@Text(text="Relativepath")
	protected String relativepath = null;

	protected Integer deleted = null;
	protected Integer enabled = null;
	/**
	 * The only field whose getters supply no default, so it can be null even after
	 * getPasswordVal(true).
	 */
	@Password
	protected byte[] passwordVal = null;
	protected String comment = null;
	protected GenericEntity sourceEntity = null;
	protected Boolean hidden = null;
	protected List<NameValue> metaInfo;
	@Text(text="Display Label")
	protected String displayLabel = null;


	public RegistryKeyInfo() {}
	/**
	 * A null source leaves every field unset. Otherwise strings, Integers and the Boolean are
	 * rebuilt with equal values, and the entity is rebuilt through its own copy constructor.
	 */
	public RegistryKeyInfo(RegistryKeyInfo obj)
	{
		if(null == obj)
			return;

		if(null != obj.keyName)
			keyName = new String(obj.keyName);
		if(null != obj.type)
			type = new String(obj.type);
		if(null != obj.value)
			value = new String(obj.value);
		if(null != obj.relativepath)
			relativepath = new String(obj.relativepath);
		if(null != obj.deleted)
			deleted = new Integer(obj.deleted.intValue());
		if(null != obj.enabled)
			enabled = new Integer(obj.enabled.intValue());
		// Assigned without a copy, so the new object refers to the same byte array as the source,
		// and writing into its contents through either object shows in both.
		passwordVal = obj.passwordVal;
		if(null != obj.comment)
			comment = new String(obj.comment);
		// Uses GenericEntity's copy constructor, so the copy gets its own GenericEntity instance.
		if(null != obj.sourceEntity)
			sourceEntity = new GenericEntity(obj.sourceEntity);
		if(null != obj.hidden)
			hidden = new Boolean(obj.hidden.booleanValue());
		if(null != obj.displayLabel)
			displayLabel = new String(obj.displayLabel);
	}

	/**
	 * init true delegates to getKeyName(), which stores "" for an unset name; init false returns
	 * the raw field. Example: a new object gives null, then "", then "" for false, true and false
	 * in that order.
	 */
	public String getKeyName(boolean init)
	{
		if(init)
			return getKeyName();
		return keyName;
	}

	public String getKeyName()
	{
		if(null == keyName)
			keyName = "";
		return keyName;
	}
	public RegistryKeyInfo setKeyName(String keyName)
	{
		this.keyName = keyName;
		return this;
	}

	public String getType(boolean init)
	{
		if(init)
			return getType();
		return type;
	}

	public String getType()
	{
		if(null == type)
			type = "";
		return type;
	}
	public RegistryKeyInfo setType(String type)
	{
		this.type = type;
		return this;
	}

	public String getValue(boolean init)
	{
		if(init)
			return getValue();
		return value;
	}

	public String getValue()
	{
		if(null == value)
			value = "";
		return value;
	}
	public RegistryKeyInfo setValue(String value)
	{
		this.value = value;
		return this;
	}

	public String getRelativepath(boolean init)
	{
		if(init)
			return getRelativepath();
		return relativepath;
	}

	public String getRelativepath()
	{
		if(null == relativepath)
			relativepath = "";
		return relativepath;
	}
	public RegistryKeyInfo setRelativepath(String relativepath)
	{
		this.relativepath = relativepath;
		return this;
	}

	public Integer getDeleted(boolean init)
	{
		if(init)
			return getDeleted();
		return deleted;
	}

	/**
	 * An unset marker becomes 0 and is stored, so after this call the object can no longer show
	 * that it was unset.
	 */
	public Integer getDeleted()
	{
		if(null == deleted)
			deleted = 0;
		return deleted;
	}
	public RegistryKeyInfo setDeleted(Integer deleted)
	{
		this.deleted = deleted;
		return this;
	}

	public Integer getEnabled(boolean init)
	{
		if(init)
			return getEnabled();
		return enabled;
	}

	public Integer getEnabled()
	{
		if(null == enabled)
			enabled = 0;
		return enabled;
	}
	public RegistryKeyInfo setEnabled(Integer enabled)
	{
		this.enabled = enabled;
		return this;
	}

	/**
	 * The init flag changes nothing here, because getPasswordVal() returns the field with no
	 * default; both calls give null when unset.
	 */
	public byte[] getPasswordVal(boolean init)
	{
		if(init)
			return getPasswordVal();
		return passwordVal;
	}

	public byte[] getPasswordVal()
	{
		return passwordVal;
	}
	public RegistryKeyInfo setPasswordVal(byte[] passwordVal)
	{
		this.passwordVal = passwordVal;
		return this;
	}

	public String getComment(boolean init)
	{
		if(init)
			return getComment();
		return comment;
	}

	public String getComment()
	{
		if(null == comment)
			comment = "";
		return comment;
	}
	public RegistryKeyInfo setComment(String comment)
	{
		this.comment = comment;
		return this;
	}

	public GenericEntity getSourceEntity(boolean init)
	{
		if(init)
			return getSourceEntity();
		return sourceEntity;
	}

	/**
	 * Creates an empty GenericEntity and keeps it, so changes to the returned entity stay with
	 * this object.
	 */
	public GenericEntity getSourceEntity()
	{
		if(null == sourceEntity)
			sourceEntity = new GenericEntity();
		return sourceEntity;
	}
	public RegistryKeyInfo setSourceEntity(GenericEntity sourceEntity)
	{
		this.sourceEntity = sourceEntity;
		return this;
	}

	public Boolean getHidden(boolean init)
	{
		if(init)
			return getHidden();
		return hidden;
	}

	/**
	 * Stores false when unset, so later calls to getHidden(false) return false rather than null.
	 */
	public Boolean getHidden()
	{
		if(null == hidden)
			hidden = new Boolean(false);
		return hidden;
	}
	public RegistryKeyInfo setHidden(Boolean hidden)
	{
		this.hidden = hidden;
		return this;
	}

	public String getDisplayLabel(boolean init)
	{
		if(init)
			return getDisplayLabel();
		return displayLabel;
	}

	public String getDisplayLabel()
	{
		if(null == displayLabel)
			displayLabel = "";
		return displayLabel;
	}
	public RegistryKeyInfo setDisplayLabel(String displayLabel)
	{
		this.displayLabel = displayLabel;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(null == metaInfo)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}

	public RegistryKeyInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Reaches the list through getMetaInfo(), so it is created before the first add. Repeated
	 * pairs are appended again.
	 */
	public RegistryKeyInfo addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public RegistryKeyInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(
				new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, naming eleven properties in declaration order. The strings
	 * match the Fields constants.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("keyName");
		list.add("type");
		list.add("value");
		list.add("relativepath");
		list.add("deleted");
		list.add("enabled");
		list.add("passwordVal");
		list.add("comment");
		list.add("sourceEntity");
		list.add("hidden");
		list.add("displayLabel");
		return list;
	}

	/**
	 * Constants for the same property names, for code that refers to fields by string.
	 */
	public interface Fields
	{
		public static final String KEY_NAME = "keyName";
		public static final String TYPE = "type";
		public static final String VALUE = "value";
		public static final String RELATIVEPATH = "relativepath";
		public static final String DELETED = "deleted";
		public static final String ENABLED = "enabled";
		public static final String PASSWORD_VAL = "passwordVal";
		public static final String COMMENT = "comment";
		public static final String SOURCE_ENTITY = "sourceEntity";
		public static final String HIDDEN = "hidden";
		public static final String DISPLAY_LABEL = "displayLabel";
	}
}
