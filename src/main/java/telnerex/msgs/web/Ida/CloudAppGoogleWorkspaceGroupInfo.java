/*
 * Holds the details of a group: its SMTP address and description, plus name/value metadata. Both
 * strings start null. The plain getters turn null into a stored empty string, and the flag getters
 * return the raw value unless the flag is true. The setters store the argument as given, null
 * included, and return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudAppGoogleWorkspaceGroupInfo implements Serializable {

	public interface Fields {
		String SMTP_ADDRESS="smtpAddress";
        String DESCRIPTION="description";
		}


	protected String smtpAddress=null;
	protected String description=null;
	protected List<NameValue> metaInfo;


	public CloudAppGoogleWorkspaceGroupInfo() {
		}


	/**
	 * Gives the copy its own String objects for the two text fields; a null obj leaves everything
	 * null.
	 */
	public CloudAppGoogleWorkspaceGroupInfo(CloudAppGoogleWorkspaceGroupInfo obj) {
		if (obj == null) return;

 		if (obj.smtpAddress != null) {
			smtpAddress = new String(obj.smtpAddress);
		}
		if (obj.description != null) {
			description = new String(obj.description);
		}	}


	public String getSmtpAddress(boolean init) {
		if (init)
			return getSmtpAddress();
		return this.smtpAddress;
	 }


	/**
	 * Example: reading an unset address here stores an empty string. A later getSmtpAddress(false)
	 * then returns that empty string, not null.
	 */
	public String getSmtpAddress() {
		if (this.smtpAddress == null)
			this.smtpAddress = "";
		return this.smtpAddress;
		}


   	public CloudAppGoogleWorkspaceGroupInfo setSmtpAddress(String smtpAddress) {
		this.smtpAddress = smtpAddress;
		return this;
	 	}


	public String getDescription(boolean init) {
		if (init)
			return getDescription();
		return this.description;
	 }


	/**
	 * Same lazy rule as the address: null becomes a stored empty string.
	 */
	public String getDescription() {
		if (this.description == null)
			this.description = "";
		return this.description;
		}


   	public CloudAppGoogleWorkspaceGroupInfo setDescription(String description) {
		this.description = description;
		return this;
	 	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}


	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	 }


   	public CloudAppGoogleWorkspaceGroupInfo setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
 	}


	/**
	 * Appends to the lazily created metaInfo list and keeps duplicates.
	 */
	public CloudAppGoogleWorkspaceGroupInfo addMetaInfo(NameValue nv) {
	 	getMetaInfo().add(nv);
	 		return this;
	 	}


	public CloudAppGoogleWorkspaceGroupInfo addMetaInfo(String name , String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	 	}


	/**
	 * Returns a new two-entry list, smtpAddress then description.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SMTP_ADDRESS);
		list.add(Fields.DESCRIPTION);
		return list;
		}

	}
