/*
 * Serializable request holder made of one nested organization object, an email template, three
 * optional flags and a nested sync-properties object. Every field starts as null. The no-argument
 * getters store a default on first read: false for the flags, or a new empty object for the nested
 * parts. The flag getters with false return the raw value. Setters chain, the copy constructor
 * builds fresh instances, and getAllFields and Fields list the names of the six main fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.EmailTemplateEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CreateOrganizationRequest implements java.io.Serializable {

	protected OrganizationInfo organizationInfo = null;

	protected EmailTemplateEntity emailTemplate = null;

	protected Boolean sendEmail = null;

	protected Boolean isRequestFromIDPCommcell = null;

	protected Boolean useSystemCreatedAdmin = null;

	protected SyncCompanyPropertyRequest syncProperties = null;

	protected List<NameValue> metaInfo;

	public CreateOrganizationRequest() {

	}

	/**
	 * A null source leaves every field unset. Each non-null field is copied into a new object,
	 * with nested parts going through their own copy constructors. metaInfo is not copied.
	 */
	public CreateOrganizationRequest(CreateOrganizationRequest obj) {
		if (obj == null) {
			return;
		}
		if (obj.organizationInfo != null) {
			this.organizationInfo = new OrganizationInfo(obj.organizationInfo);
		}
		if (obj.emailTemplate != null) {
			this.emailTemplate = new EmailTemplateEntity(obj.emailTemplate);
		}
		if (obj.sendEmail != null) {
			this.sendEmail = new Boolean(obj.sendEmail);
		}
		if (obj.isRequestFromIDPCommcell != null) {
			this.isRequestFromIDPCommcell = new Boolean(obj.isRequestFromIDPCommcell);
		}
		if (obj.useSystemCreatedAdmin != null) {
			this.useSystemCreatedAdmin = new Boolean(obj.useSystemCreatedAdmin);
		}
		if (obj.syncProperties != null) {
			this.syncProperties = new SyncCompanyPropertyRequest(obj.syncProperties);
		}
	}

	public OrganizationInfo getOrganizationInfo(boolean init) {
		if (init) {
			return getOrganizationInfo();
		}
		return this.organizationInfo;
	}

	/**
	 * Creates and stores an empty OrganizationInfo on first read, so callers can fill it in place.
	 * getOrganizationInfo(false) returns null until this has run or a value has been set.
	 */
	public OrganizationInfo getOrganizationInfo() {
		if (this.organizationInfo == null) {
			this.organizationInfo = new OrganizationInfo();
		}
		return this.organizationInfo;
	}

	public CreateOrganizationRequest setOrganizationInfo(OrganizationInfo organizationInfo) {
		this.organizationInfo = organizationInfo;
		return this;
	};

	public EmailTemplateEntity getEmailTemplate(boolean init) {
		if (init) {
			return getEmailTemplate();
		}
		return this.emailTemplate;
	}

	public EmailTemplateEntity getEmailTemplate() {
		if (this.emailTemplate == null) {
			this.emailTemplate = new EmailTemplateEntity();
		}
		return this.emailTemplate;
	}

	public CreateOrganizationRequest setEmailTemplate(EmailTemplateEntity emailTemplate) {
		this.emailTemplate = emailTemplate;
		return this;
	};

	public Boolean getSendEmail(boolean init) {
		if (init) {
			return getSendEmail();
		}
		return this.sendEmail;
	}

	/**
	 * An unset flag is stored as false when read here. After that, getSendEmail(false) returns
	 * false, not null. isRequestFromIDPCommcell and useSystemCreatedAdmin follow the same rule.
	 */
	public Boolean getSendEmail() {
		if (this.sendEmail == null) {
			this.sendEmail = false;
		}
		return this.sendEmail;
	}

	/**
	 * Passing null returns the flag to unset, and the setter returns this for chaining.
	 */
	public CreateOrganizationRequest setSendEmail(Boolean sendEmail) {
		this.sendEmail = sendEmail;
		return this;
	};

	public Boolean getIsRequestFromIDPCommcell(boolean init) {
		if (init) {
			return getIsRequestFromIDPCommcell();
		}
		return this.isRequestFromIDPCommcell;
	}

	public Boolean getIsRequestFromIDPCommcell() {
		if (this.isRequestFromIDPCommcell == null) {
			this.isRequestFromIDPCommcell = false;
		}
		return this.isRequestFromIDPCommcell;
	}

	public CreateOrganizationRequest setIsRequestFromIDPCommcell(Boolean isRequestFromIDPCommcell) {
		this.isRequestFromIDPCommcell = isRequestFromIDPCommcell;
		return this;
	};

	public Boolean getUseSystemCreatedAdmin(boolean init) {
		if (init) {
			return getUseSystemCreatedAdmin();
		}
		return this.useSystemCreatedAdmin;
	}

	public Boolean getUseSystemCreatedAdmin() {
		if (this.useSystemCreatedAdmin == null) {
			this.useSystemCreatedAdmin = false;
		}
		return this.useSystemCreatedAdmin;
	}

	public CreateOrganizationRequest setUseSystemCreatedAdmin(Boolean useSystemCreatedAdmin) {
		this.useSystemCreatedAdmin = useSystemCreatedAdmin;
		return this;
	};

	public SyncCompanyPropertyRequest getSyncProperties(boolean init) {
		if (init) {
			return getSyncProperties();
		}
		return this.syncProperties;
	}

	public SyncCompanyPropertyRequest getSyncProperties() {
		if (this.syncProperties == null) {
			this.syncProperties = new SyncCompanyPropertyRequest();
		}
		return this.syncProperties;
	}

	public CreateOrganizationRequest setSyncProperties(SyncCompanyPropertyRequest syncProperties) {
		this.syncProperties = syncProperties;
		return this;
	};

	/**
	 * Creates the list on first use, so the addMetaInfo overloads never append to null.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public CreateOrganizationRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends nv unchanged, so null entries and repeated names are kept.
	 */
	public CreateOrganizationRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the pair and appends it through the overload above.
	 */
	public CreateOrganizationRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new mutable list on each call. metaInfo is not included, and the names must be
	 * kept equal to the Fields constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("organizationInfo");
		list.add("emailTemplate");
		list.add("sendEmail");
		list.add("isRequestFromIDPCommcell");
		list.add("useSystemCreatedAdmin");
		list.add("syncProperties");
		return list;
	}

	/**
	 * String constants matching getAllFields, one per listed field.
	 */
	public interface Fields {
		public static final String ORGANIZATION_INFO = "organizationInfo";
		public static final String EMAIL_TEMPLATE = "emailTemplate";
		public static final String SEND_EMAIL = "sendEmail";
		public static final String IS_REQUEST_FROM_IDPCOMMCELL = "isRequestFromIDPCommcell";
		public static final String USE_SYSTEM_CREATED_ADMIN = "useSystemCreatedAdmin";
		public static final String SYNC_PROPERTIES = "syncProperties";
	}

}
