/*
 * Describes one admin account with credentials, an account type, an SMTP address, a profile name
 * and a status. The class is marked @Externalise and each field carries an @Text display label.
 * Getters fill in defaults on the first read and store them: a new UserPassword, ServiceType.All,
 * empty strings and ServiceAccountStatus.UNKNOWN. Setters return this, and the copy constructor
 * builds new credential and string objects while sharing the enum values.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ExchangeAdminAccount - This entity represents an Exchange
 * admin account.
 */
@Externalise
public class ExchangeAdminAccount implements Serializable {
	public interface Fields {
	public static final String USER_ACCOUNT = "userAccount";
	public static final String SERVICE_TYPE = "serviceType";
	public static final String EXCHANGE_ADMIN_SMTP_ADDRESS = "exchangeAdminSmtpAddress";
	public static final String PROFILE_NAME = "profileName";
	public static final String STATUS = "status";
		} 
	/** Field:userAccount */
	@Text(text="User Account")
	protected UserPassword userAccount = null;
	/** Field:serviceType */
	@Text(text="Account Type")
	protected ServiceType serviceType = null;
	/** Field:exchangeAdminSmtpAddress */
	@Text(text="Global Administrator")
	protected String exchangeAdminSmtpAddress = null;
	/** Field:profileName */
	@Text(text="Profile Name")
	protected String profileName = null;
	/** Field:status */
	@Text(text="Account Status")
	protected ServiceAccountStatus status = null;
	/* Meta Information */
	protected List<NameValue> metaInfo;
	
	
	/** 
	 * Constructor 
	 ******************************************************************/				
	public ExchangeAdminAccount() {
	}
	
	/**
	 * A null obj leaves every field null, and meta information is never copied. Enum fields are
	 * assigned directly because each enum constant is a single instance, and a null there simply
	 * stays null.
	 */
	public ExchangeAdminAccount(ExchangeAdminAccount obj) {
		if (obj == null) return;
		// The credentials object is passed through UserPassword's copy constructor instead of
		// being shared by reference.
		if (obj.userAccount != null) this.userAccount = new UserPassword(obj.userAccount);
		this.serviceType = obj.serviceType;
		if (obj.exchangeAdminSmtpAddress != null) this.exchangeAdminSmtpAddress = new String(obj.exchangeAdminSmtpAddress);
		if (obj.profileName != null) this.profileName = new String(obj.profileName);
		this.status = obj.status;
	}

	/** UserAccount */
	public UserPassword getUserAccount(boolean i) {
		if (i)
			return getUserAccount(); 
		else
			return userAccount;
	}

	public UserPassword getUserAccount() {
		if (userAccount == null) {
			userAccount = new UserPassword(); 
		}
		return userAccount;
	}
	
	/**
	 * Stores the caller's UserPassword reference, so later edits to that object show up in this
	 * account.
	 */
	public ExchangeAdminAccount setUserAccount(UserPassword userAccount) {
		this.userAccount = userAccount;
		return this;
	}
		
	/** ServiceType */
	public ServiceType getServiceType(boolean i) {
		if (i)
			return getServiceType(); 
		else
			return serviceType;
	}

	/**
	 * An unset account type reads as ServiceType.All and that value is stored, so afterwards
	 * getServiceType(false) returns All rather than null.
	 */
	public ServiceType getServiceType() {
		if (serviceType == null) {
			serviceType = ServiceType.All; 
		}
		return serviceType;
	}
	
	public ExchangeAdminAccount setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
		return this;
	}
		
	/** ExchangeAdminSmtpAddress */
	public String getExchangeAdminSmtpAddress(boolean i) {
		if (i)
			return getExchangeAdminSmtpAddress(); 
		else
			return exchangeAdminSmtpAddress;
	}

	/**
	 * Defaults to an empty string. No format check is made on the address, here or in the setter.
	 */
	public String getExchangeAdminSmtpAddress() {
		if (exchangeAdminSmtpAddress == null) {
			exchangeAdminSmtpAddress = ""; 
		}
		return exchangeAdminSmtpAddress;
	}
	
	public ExchangeAdminAccount setExchangeAdminSmtpAddress(String exchangeAdminSmtpAddress) {
		this.exchangeAdminSmtpAddress = exchangeAdminSmtpAddress;
		return this;
	}
		
	/** ProfileName */
	public String getProfileName(boolean i) {
		if (i)
			return getProfileName(); 
		else
			return profileName;
	}

	public String getProfileName() {
		if (profileName == null) {
			profileName = ""; 
		}
		return profileName;
	}
	
	public ExchangeAdminAccount setProfileName(String profileName) {
		this.profileName = profileName;
		return this;
	}
		
	/** Status */
	public ServiceAccountStatus getStatus(boolean i) {
		if (i)
			return getStatus(); 
		else
			return status;
	}

	/**
	 * An unset status reads as UNKNOWN and is stored. After that, a status that was never set
	 * looks the same as one explicitly set to UNKNOWN, unless the boolean overload is used first.
	 */
	public ServiceAccountStatus getStatus() {
		if (status == null) {
			status = ServiceAccountStatus.UNKNOWN; 
		}
		return status;
	}
	
	public ExchangeAdminAccount setStatus(ServiceAccountStatus status) {
		this.status = status;
		return this;
	}
		
	/** MetaInfo */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean initIfNull) {
		if (initIfNull) 
			return getMetaInfo();
		else
			return metaInfo;
	}

	public ExchangeAdminAccount setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public ExchangeAdminAccount addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public ExchangeAdminAccount addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** All Field */
	public static List<String> getAllFields() {
		// Returns a new list of the five field names in declaration order; metaInfo is excluded.
		List<String> list = new ArrayList<String>();
		list.add(Fields.USER_ACCOUNT);
		list.add(Fields.SERVICE_TYPE);
		list.add(Fields.EXCHANGE_ADMIN_SMTP_ADDRESS);
		list.add(Fields.PROFILE_NAME);
		list.add(Fields.STATUS);
		return list;
	}

}
