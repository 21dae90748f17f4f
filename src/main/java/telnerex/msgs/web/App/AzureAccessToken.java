/*
 * Serializable message carrying an access token as raw bytes, its scope string and a lifetime in
 * seconds, plus a name/value metaInfo list. The scope and expiry getters supply defaults on first
 * read and store them, while the byte array getter never does. The copy constructor copies scope
 * and expiry, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class AzureAccessToken implements java.io.Serializable {
	////////////////////////////////
	//  Meta Information [BEGIN]  //
	////////////////////////////////
	public AzureAccessToken (){}
	/**
	 * The token array is assigned as the same reference, so changing its bytes through either
	 * object changes both; metaInfo is not copied.
	 */
	public AzureAccessToken (AzureAccessToken obj){
		if (obj == null) return;
		encodedAccessToken = obj.encodedAccessToken;
		if (obj.scope != null)
			scope = new String(obj.scope);
		if (obj.expiresSeconds != null)
			expiresSeconds = new Integer(obj.expiresSeconds);
	}
	public interface Fields {
		public static final String ENCODED_ACCESS_TOKEN = "encodedAccessToken";
		public static final String SCOPE = "scope";
		public static final String EXPIRES_SECONDS = "expiresSeconds";
	}
	//////////////////////////////
	// Done Meta Information [END]
	//////////////////////////////

	//////////////////////////////
	//  Primitive Attributes    //
	//////////////////////////////
	protected byte[] encodedAccessToken = null;
	/**
	 * Both overloads return the stored array as it is, so the result is null whenever no token has
	 * been set, even with true.
	 */
	public byte[] getEncodedAccessToken(boolean init) {
		return init ? getEncodedAccessToken() : encodedAccessToken;
	}
	public byte[] getEncodedAccessToken() {
		return encodedAccessToken;
	}
	public AzureAccessToken setEncodedAccessToken(byte[] encodedAccessToken) {
		this.encodedAccessToken = encodedAccessToken;
		return this;
	}
	protected String scope = null;
	public String getScope(boolean init) {
		return init ? getScope() : scope;
	}
	/**
	 * An unset scope is replaced with an empty string and kept in the field.
	 */
	public String getScope() {
		if (scope == null) scope = "";
		return scope;
	}
	public AzureAccessToken setScope(String scope) {
		this.scope = scope;
		return this;
	}
	protected Integer expiresSeconds = null;
	public Integer getExpiresSeconds(boolean init) {
		return init ? getExpiresSeconds() : expiresSeconds;
	}
	/**
	 * An unset expiry reads as 0 and is stored, so getExpiresSeconds(false) afterwards returns 0
	 * instead of null.
	 */
	public Integer getExpiresSeconds() {
		if (expiresSeconds == null) expiresSeconds = 0;
		return expiresSeconds;
	}
	public AzureAccessToken setExpiresSeconds(Integer expiresSeconds) {
		this.expiresSeconds = expiresSeconds;
		return this;
	}

	//////////////////////////////
	// Primitive Attributes [END]
	//////////////////////////////

	//////////////////////////////
	//    Map Attributes        //
	//////////////////////////////
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo(boolean init) {
		return init ? getMetaInfo() : metaInfo;
	}
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public AzureAccessToken setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public AzureAccessToken addMetaInfo(NameValue obj)
	{
		getMetaInfo().add(obj);
		return this;
	}
	public AzureAccessToken addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	//////////////////////////////
	//   Done Map Attributes    //
	//////////////////////////////

	public static List<String> getAllFields() {
		// Lists the three token field names, leaving out metaInfo.
		ArrayList<String> list = new ArrayList<String>(); 
		list.add(AzureAccessToken.Fields.ENCODED_ACCESS_TOKEN);
		list.add(AzureAccessToken.Fields.SCOPE);
		list.add(AzureAccessToken.Fields.EXPIRES_SECONDS);
		return list;
	}


}
