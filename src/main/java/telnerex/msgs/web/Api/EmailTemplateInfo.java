/*
 * Holds one email template record as a serializable bean with fifteen nullable fields, and copies
 * it field by field. Each no-argument getter swaps a null field for a default and stores that
 * default, so reading the object also fills it in. The getX(boolean) overloads let callers choose:
 * pass true to get that filling-in getter, or false to get the raw field, which may be null.
 * Setters return this so calls can be chained. The metaInfo list of name-value pairs is kept apart
 * from the fifteen fields: it has no Fields constant, the copy constructor does not copy it, and
 * getAllFields does not list it.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.OrgContactInfo;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

public class EmailTemplateInfo implements java.io.Serializable
{
	/**
	 * Property-name strings for each field, with the field's Java type in the trailing comment;
	 * they name the same fields, in the same order, as getAllFields.
	 */
	public static interface Fields
	{
		String EMAIL_TEMPLATE_ID="emailTemplateId"; // Integer
		String NAME="name"; // String
		String DESCRIPTION="description"; // String
		String EMAIL_TEMPLATE_TYPE_ID="emailTemplateTypeId"; // Integer
		String LOCALE="locale"; // LocaleEntity
		String IS_DEFAULT="isDefault"; // Boolean
		String MODIFIED_TIME="modifiedTime"; // Long
		String SUBJECT="subject"; // String
		String EMAIL_BODY="emailBody"; // String
		String FROM="from"; // OrgContactInfo
		String OWNER_COMPANY="ownerCompany"; // ProviderEntity
		String CREATOR="creator"; // UserEntity
		String CC="cc"; // String
		String BCC="bcc"; // String
		String LOCALIZED_TYPE_NAME="localizedTypeName"; // String
	}

	protected Integer emailTemplateId=null;
	protected String name=null;
	protected String description=null;
	protected Integer emailTemplateTypeId=null;
	protected LocaleEntity locale=null;
	protected Boolean isDefault=null;
	protected Long modifiedTime=null;
	protected String subject=null;
	protected String emailBody=null;
	protected OrgContactInfo from=null;
	protected ProviderEntity ownerCompany=null;
	protected UserEntity creator=null;
	protected String cc=null;
	protected String bcc=null;
	protected String localizedTypeName=null;
	
	/**
	 * Not listed in Fields or getAllFields and not copied by the copy constructor, so a copy
	 * always starts with metaInfo null.
	 */
	protected java.util.List<NameValue> metaInfo;

	public EmailTemplateInfo()
	{
	}

	/**
	 * Reads the source's fields directly rather than through its getters, so the source's null
	 * fields stay null in the copy and the source is never given defaults. A null source yields an
	 * object with every field null.
	 */
	public EmailTemplateInfo(EmailTemplateInfo obj)
	{
		if (obj==null) {
			return;
		}

		if (obj.emailTemplateId!=null) {
			emailTemplateId=new Integer(obj.emailTemplateId.intValue());
		}
		if (obj.name!=null) {
			name=new String(obj.name);
		}
		if (obj.description!=null) {
			description=new String(obj.description);
		}
		if (obj.emailTemplateTypeId!=null) {
			emailTemplateTypeId=new Integer(obj.emailTemplateTypeId.intValue());
		}
		// Nested objects go through their own type's constructor taking an instance, so the copy
		// holds a different locale object from the source.
		if (obj.locale!=null) {
			locale=new LocaleEntity(obj.locale);
		}
		if (obj.isDefault!=null) {
			isDefault=new Boolean(obj.isDefault.booleanValue());
		}
		if (obj.modifiedTime!=null) {
			modifiedTime=new Long(obj.modifiedTime.longValue());
		}
		if (obj.subject!=null) {
			subject=new String(obj.subject);
		}
		if (obj.emailBody!=null) {
			emailBody=new String(obj.emailBody);
		}
		if (obj.from!=null) {
			from=new OrgContactInfo(obj.from);
		}
		if (obj.ownerCompany!=null) {
			ownerCompany=new ProviderEntity(obj.ownerCompany);
		}
		if (obj.creator!=null) {
			creator=new UserEntity(obj.creator);
		}
		if (obj.cc!=null) {
			cc=new String(obj.cc);
		}
		if (obj.bcc!=null) {
			bcc=new String(obj.bcc);
		}
		if (obj.localizedTypeName!=null) {
			localizedTypeName=new String(obj.localizedTypeName);
		}
	}

	// emailTemplateId: Integer 
	public Integer getEmailTemplateId(boolean init)
	{
		// With init true this delegates to the defaulting getter and may store 0. With false it
		// returns the raw field without changing state, which is the only way to tell "never set"
		// from an explicit 0.
		if (init) {
			return getEmailTemplateId();
		}
		return this.emailTemplateId;
	}

	public Integer getEmailTemplateId()
	{
		// The default is written into the field, not just returned. On a fresh object,
		// getEmailTemplateId() returns 0 and afterwards getEmailTemplateId(false) also returns 0
		// instead of null.
		if (emailTemplateId==null) {
			emailTemplateId=0;
		}
		return this.emailTemplateId;
	}

	public EmailTemplateInfo setEmailTemplateId(Integer newEmailTemplateId)
	{
		// Passing null puts the field back to unset. Returning this allows chains such as new
		// EmailTemplateInfo().setName("a").setSubject("b").
		this.emailTemplateId=newEmailTemplateId;
		return this;
	}

	// name: String 
	public String getName(boolean init)
	{
		if (init) {
			return getName();
		}
		return this.name;
	}

	public String getName()
	{
		// String fields (name, description, subject, emailBody, cc, bcc, localizedTypeName) all
		// default to the empty string in the same way.
		if (name==null) {
			name="";
		}
		return this.name;
	}

	public EmailTemplateInfo setName(String newName)
	{
		this.name=newName;
		return this;
	}

	// description: String 
	public String getDescription(boolean init)
	{
		if (init) {
			return getDescription();
		}
		return this.description;
	}

	public String getDescription()
	{
		if (description==null) {
			description="";
		}
		return this.description;
	}

	public EmailTemplateInfo setDescription(String newDescription)
	{
		this.description=newDescription;
		return this;
	}

	// emailTemplateTypeId: Integer 
	public Integer getEmailTemplateTypeId(boolean init)
	{
		if (init) {
			return getEmailTemplateTypeId();
		}
		return this.emailTemplateTypeId;
	}

	public Integer getEmailTemplateTypeId()
	{
		if (emailTemplateTypeId==null) {
			emailTemplateTypeId=0;
		}
		return this.emailTemplateTypeId;
	}

	public EmailTemplateInfo setEmailTemplateTypeId(Integer newEmailTemplateTypeId)
	{
		this.emailTemplateTypeId=newEmailTemplateTypeId;
		return this;
	}

	// locale: LocaleEntity 
	public LocaleEntity getLocale(boolean init)
	{
		if (init) {
			return getLocale();
		}
		return this.locale;
	}

	public LocaleEntity getLocale()
	{
		if (locale==null) {
			// Object-valued fields (locale, from, ownerCompany, creator) default to a newly built
			// empty instance. The stored instance itself is returned, so changes made through it
			// change this template.
			locale=new LocaleEntity();
		}
		return this.locale;
	}

	public EmailTemplateInfo setLocale(LocaleEntity newLocale)
	{
		this.locale=newLocale;
		return this;
	}

	// isDefault: Boolean 
	public Boolean getIsDefault(boolean init)
	{
		if (init) {
			return getIsDefault();
		}
		return this.isDefault;
	}

	public Boolean getIsDefault()
	{
		if (isDefault==null) {
			// An unset isDefault reads as false and is then stored as false.
			isDefault=false;
		}
		return this.isDefault;
	}

	public EmailTemplateInfo setIsDefault(Boolean newIsDefault)
	{
		this.isDefault=newIsDefault;
		return this;
	}

	// modifiedTime: Long 
	public Long getModifiedTime(boolean init)
	{
		if (init) {
			return getModifiedTime();
		}
		return this.modifiedTime;
	}

	public Long getModifiedTime()
	{
		if (modifiedTime==null) {
			// An unset modifiedTime reads as 0 and stays 0 from then on.
			modifiedTime=new Long(0l);
		}
		return this.modifiedTime;
	}

	public EmailTemplateInfo setModifiedTime(Long newModifiedTime)
	{
		this.modifiedTime=newModifiedTime;
		return this;
	}

	// subject: String 
	public String getSubject(boolean init)
	{
		if (init) {
			return getSubject();
		}
		return this.subject;
	}

	public String getSubject()
	{
		if (subject==null) {
			subject="";
		}
		return this.subject;
	}

	public EmailTemplateInfo setSubject(String newSubject)
	{
		this.subject=newSubject;
		return this;
	}

	// emailBody: String 
	public String getEmailBody(boolean init)
	{
		if (init) {
			return getEmailBody();
		}
		return this.emailBody;
	}

	public String getEmailBody()
	{
		if (emailBody==null) {
			emailBody="";
		}
		return this.emailBody;
	}

	public EmailTemplateInfo setEmailBody(String newEmailBody)
	{
		this.emailBody=newEmailBody;
		return this;
	}

	// from: OrgContactInfo 
	public OrgContactInfo getFrom(boolean init)
	{
		if (init) {
			return getFrom();
		}
		return this.from;
	}

	public OrgContactInfo getFrom()
	{
		if (from==null) {
			from=new OrgContactInfo();
		}
		return this.from;
	}

	public EmailTemplateInfo setFrom(OrgContactInfo newFrom)
	{
		this.from=newFrom;
		return this;
	}

	// ownerCompany: ProviderEntity 
	public ProviderEntity getOwnerCompany(boolean init)
	{
		if (init) {
			return getOwnerCompany();
		}
		return this.ownerCompany;
	}

	public ProviderEntity getOwnerCompany()
	{
		if (ownerCompany==null) {
			ownerCompany=new ProviderEntity();
		}
		return this.ownerCompany;
	}

	public EmailTemplateInfo setOwnerCompany(ProviderEntity newOwnerCompany)
	{
		this.ownerCompany=newOwnerCompany;
		return this;
	}

	// creator: UserEntity 
	public UserEntity getCreator(boolean init)
	{
		if (init) {
			return getCreator();
		}
		return this.creator;
	}

	public UserEntity getCreator()
	{
		if (creator==null) {
			creator=new UserEntity();
		}
		return this.creator;
	}

	public EmailTemplateInfo setCreator(UserEntity newCreator)
	{
		this.creator=newCreator;
		return this;
	}

	// cc: String 
	public String getCc(boolean init)
	{
		if (init) {
			return getCc();
		}
		return this.cc;
	}

	public String getCc()
	{
		if (cc==null) {
			cc="";
		}
		return this.cc;
	}

	public EmailTemplateInfo setCc(String newCc)
	{
		this.cc=newCc;
		return this;
	}

	// bcc: String 
	public String getBcc(boolean init)
	{
		if (init) {
			return getBcc();
		}
		return this.bcc;
	}

	public String getBcc()
	{
		if (bcc==null) {
			bcc="";
		}
		return this.bcc;
	}

	public EmailTemplateInfo setBcc(String newBcc)
	{
		this.bcc=newBcc;
		return this;
	}

	// localizedTypeName: String 
	public String getLocalizedTypeName(boolean init)
	{
		if (init) {
			return getLocalizedTypeName();
		}
		return this.localizedTypeName;
	}

	public String getLocalizedTypeName()
	{
		if (localizedTypeName==null) {
			localizedTypeName="";
		}
		return this.localizedTypeName;
	}

	public EmailTemplateInfo setLocalizedTypeName(String newLocalizedTypeName)
	{
		this.localizedTypeName=newLocalizedTypeName;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		// The list is created on first read and the live list is returned, so callers can add to
		// it directly.
		if (metaInfo==null) {
			metaInfo=new java.util.ArrayList<>();
		}
		return this.metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public EmailTemplateInfo setMetaInfo(java.util.List<NameValue> newMetaInfo)
	{
		this.metaInfo=newMetaInfo;
		return this;
	}

	public EmailTemplateInfo addMetaInfo(NameValue nv)
	{
		// Going through the getter means the first add creates the list when none was set. Entries
		// are appended in call order, with no check for a repeated name.
		getMetaInfo().add(nv);
		return this;
	}

	public EmailTemplateInfo addMetaInfo(String name, String val)
	{
		// Builds the pair with chained setters on a new NameValue, then appends it through the
		// single-argument overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static java.util.List<String> getAllFields()
	{
		// A new list is built on every call, so a caller may change it without affecting other
		// callers. metaInfo is not included.
		java.util.ArrayList<String> list=new java.util.ArrayList<String>();
		list.add("emailTemplateId");
		list.add("name");
		list.add("description");
		list.add("emailTemplateTypeId");
		list.add("locale");
		list.add("isDefault");
		list.add("modifiedTime");
		list.add("subject");
		list.add("emailBody");
		list.add("from");
		list.add("ownerCompany");
		list.add("creator");
		list.add("cc");
		list.add("bcc");
		list.add("localizedTypeName");

		return list;
	}
}
