/*
 * Carries a certificate string and a private key string, together with a GenericResp error and
 * NameValue metaInfo. On first use each no-argument getter stores and returns a default: "" for
 * the strings and a new GenericResp for error. The boolean form with false returns the raw field.
 * The copy constructor copies each non-null field and leaves metaInfo unset.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCertificateInfoResponse implements Serializable
{
	protected String certificate = null;
	protected String privateKey = null;
	protected GenericResp error = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public GetCertificateInfoResponse(){}
		
	/**
	 * A null source gives an object with all fields null. error is copied through GenericResp's
	 * copy constructor rather than shared by reference.
	 */
	public GetCertificateInfoResponse(GetCertificateInfoResponse obj)
	{
		if (obj == null)
			return;
		if (obj.certificate != null)
			this.certificate = new String(obj.certificate);
		if (obj.privateKey != null)
			this.privateKey = new String(obj.privateKey);
		if (obj.error != null)
			this.error = new GenericResp(obj.error);
	}

	public interface Fields
	{
		public final static String CERTIFICATE = "certificate";
		public final static String PRIVATE_KEY = "privateKey";
		public final static String ERROR = "error";
		
	}
	
	public String getCertificate(boolean init)
	{
		if (init)
		{
			return getCertificate();
		}
		else
		{
			return this.certificate;
		}
	}

	public String getCertificate()
	{
		if (this.certificate == null)
			this.certificate = "";
		return this.certificate;
	}
	
	public GetCertificateInfoResponse setCertificate(String certificate){
		this.certificate = certificate;
		return this;
	}

	/**
	 * With false, a caller can tell a key that was never set (null) from an empty one. With true,
	 * both read as "".
	 */
	public String getPrivateKey(boolean init)
	{
		if (init)
		{
			return getPrivateKey();
		}
		else
		{
			return this.privateKey;
		}
	}

	public String getPrivateKey()
	{
		// Stores "" in the field, so the unset state is lost after the first call.
		if (this.privateKey == null)
			this.privateKey = "";
		return this.privateKey;
	}
	
	public GetCertificateInfoResponse setPrivateKey(String privateKey){
		this.privateKey = privateKey;
		return this;
	}

	public GenericResp getError(boolean init)
	{
		if (init)
		{
			return getError();
		}
		else
		{
			return this.error;
		}
	}

	public GenericResp getError()
	{
		// The new GenericResp is kept in the field, so after this call getError(false) no longer
		// returns null.
		if (this.error == null)
			this.error = new GenericResp();
		return this.error;
	}
	
	public GetCertificateInfoResponse setError(GenericResp error){
		this.error = error;
		return this;
	}

	//Contains any additional information not captured using
	//specific fields
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean initList)
	{
		if(initList) {
			return getMetaInfo();
		}
		else {
			return this.metaInfo;
		}	
	}
	
	/**
	 * Keeps the caller's list by reference, so later additions to it show up here.
	 */
	public GetCertificateInfoResponse setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public GetCertificateInfoResponse addMetaInfo(NameValue nv)
	{
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public GetCertificateInfoResponse addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Lists certificate, privateKey and error. metaInfo is not among them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("certificate");
		list.add("privateKey");
		list.add("error");
		return list;
	}
}
