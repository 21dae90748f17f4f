/*
 * Holds five string properties and an Integer flags value, plus name/value metadata. The no-arg
 * string getters replace null with an empty string and store it, flags defaults to 0, the boolean
 * overloads return the raw field, and the setters return this for chaining. The copy constructor
 * copies only non-null values and leaves out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanySAMLMetadata implements Serializable
{
	public interface Fields {
		public static final String COMPANY_GUID = "companyGuid";
		public static final String COMPANY_NAME = "companyName";
		public static final String CERTIFICATE = "certificate";
		public static final String REDIRECT_URL = "redirectUrl";
		public static final String COMMSERV_NAME = "commservName";
		public static final String FLAGS = "flags";
	}
	protected String companyGuid = null;
	protected String companyName = null;
	protected String certificate = null;
	protected String redirectUrl = null;
	protected String commservName = null;
	protected Integer flags = null;
	protected List<NameValue> metaInfo;
	public CompanySAMLMetadata()
	{
	}
	/**
	 * A null source leaves everything unset. new String creates a distinct String object with the
	 * same content; Strings are immutable, so the copy reads the same values as the source. Unset
	 * source fields stay null in the copy rather than becoming empty strings.
	 */
	public CompanySAMLMetadata( CompanySAMLMetadata obj )
{
		 if (obj == null) {
			return;
		}
				if (obj.companyGuid != null) {
			this.companyGuid = new String(obj.companyGuid);
			}
				if (obj.companyName != null) {
			this.companyName = new String(obj.companyName);
			}
				if (obj.certificate != null) {
			this.certificate = new String(obj.certificate);
			}
				if (obj.redirectUrl != null) {
			this.redirectUrl = new String(obj.redirectUrl);
			}
				if (obj.commservName != null) {
			this.commservName = new String(obj.commservName);
			}
				if (obj.flags != null) {
			this.flags = new Integer(obj.flags.intValue());
			}
	}
	
	/**
	 * With init false, a companyGuid that was never set reads as null. With true it reads as
	 * empty, and the field keeps that empty value from then on, so later false calls also return
	 * it rather than null.
	 */
	public String getCompanyGuid(boolean init)
	{
		return (init) ? getCompanyGuid()  : companyGuid;
	}
	public String getCompanyGuid()
	{
			if(companyGuid == null){
			companyGuid = "";
		}
		return companyGuid;
	}
	public CompanySAMLMetadata setCompanyGuid(String companyGuid)
	{
		this.companyGuid = companyGuid;
		return this;
	}
	public String getCompanyName(boolean init)
	{
		return (init) ? getCompanyName()  : companyName;
	}
	public String getCompanyName()
	{
			if(companyName == null){
			companyName = "";
		}
		return companyName;
	}
	public CompanySAMLMetadata setCompanyName(String companyName)
	{
		this.companyName = companyName;
		return this;
	}
	public String getCertificate(boolean init)
	{
		return (init) ? getCertificate()  : certificate;
	}
	public String getCertificate()
	{
			if(certificate == null){
			certificate = "";
		}
		return certificate;
	}
	public CompanySAMLMetadata setCertificate(String certificate)
	{
		this.certificate = certificate;
		return this;
	}
	public String getRedirectUrl(boolean init)
	{
		return (init) ? getRedirectUrl()  : redirectUrl;
	}
	public String getRedirectUrl()
	{
			if(redirectUrl == null){
			redirectUrl = "";
		}
		return redirectUrl;
	}
	public CompanySAMLMetadata setRedirectUrl(String redirectUrl)
	{
		this.redirectUrl = redirectUrl;
		return this;
	}
	public String getCommservName(boolean init)
	{
		return (init) ? getCommservName()  : commservName;
	}
	public String getCommservName()
	{
			if(commservName == null){
			commservName = "";
		}
		return commservName;
	}
	public CompanySAMLMetadata setCommservName(String commservName)
	{
		this.commservName = commservName;
		return this;
	}
	public Integer getFlags(boolean init)
	{
		return (init) ? getFlags()  : flags;
	}
	/**
	 * On the first plain read, a null flags becomes 0 and is stored, so getFlags(false) returns 0
	 * afterwards instead of null.
	 */
	public Integer getFlags()
	{
			if(flags == null){
			flags = new Integer(0);
		}
		return flags;
	}
	public CompanySAMLMetadata setFlags(Integer flags)
	{
		this.flags = flags;
		return this;
	}
	
	/**
	 * The list is created once and returned live, so additions made through the returned list are
	 * kept.
	 */
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		return (init) ? getMetaInfo() : metaInfo;
	}

	public CompanySAMLMetadata setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public CompanySAMLMetadata addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue and appends it; names are not checked for duplicates,
	 * so the same name can appear more than once.
	 */
	public CompanySAMLMetadata addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on each call, in declaration order, matching Fields; metaInfo is not
	 * listed.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("companyGuid");
		list.add("companyName");
		list.add("certificate");
		list.add("redirectUrl");
		list.add("commservName");
		list.add("flags");
		return list;
	}
}
