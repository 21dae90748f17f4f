/*
 * Holds optional, per-type credential details alongside a connection string and database name, as
 * a serializable message object. Each field starts null. A field is filled either through a
 * chained setter or lazily by its no-argument getter, which stores a default (an empty string or a
 * newly constructed object) before returning it. The boolean getter overloads choose between that
 * lazy path and the raw field, so callers can tell an unset field from an empty one. The copy
 * constructor and getAllFields both cover the same set of names held in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalCredInfo implements Serializable {

	/**
	 * Free-form name/value pairs. Unlike the fields below, it has no constant in Fields and is not
	 * returned by getAllFields.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Every field here starts null, and null means never set. Only the no-argument getters replace
	 * it with a default, and a setter may put null back.
	 */
	protected String connectString = null;
	protected String dbName = null;
	protected AzureCredentialInfo azureCredInfo = null;
	protected CloudCredentialInfo cloudCredentialInfo = null;
	protected MetallicCredentialInfo metallicCredentialInfo = null;
	protected MongoDbSslCredInfo mongodbSslCredInfo = null;
	protected OracleCredentialInfo oracleCredentialInfo = null;
	protected GoogleCloudCredInfo googleCloudCredInfo = null;
	protected VMwareCloudCredInfo vmwareCloudCredInfo = null;
	protected ExternalCredentialInfo externalCredentialInfo = null;
	protected CredentialAdvancedInfo advancedInfo = null;

	public AdditionalCredInfo() {
	}

	/**
	 * Builds a copy field by field. A null argument yields an object whose fields are all still
	 * null, the same as the no-argument constructor. Nested credential objects are rebuilt through
	 * their own copy constructors, so the copy holds distinct top-level instances rather than the
	 * source's references.
	 */
	public AdditionalCredInfo(final AdditionalCredInfo obj) {
		if(obj == null) {
			return;
		}

		// Each null check keeps an unset source field null in the copy instead of turning it into
		// a default value.
		if ( obj.connectString != null) {
			this.connectString = new String(obj.connectString);
		}
		if ( obj.dbName != null) {
			this.dbName = new String(obj.dbName);
		}
		if ( obj.azureCredInfo != null) {
			this.azureCredInfo = new AzureCredentialInfo(obj.azureCredInfo);
		}
		if ( obj.cloudCredentialInfo != null) {
			this.cloudCredentialInfo = new CloudCredentialInfo(obj.cloudCredentialInfo);
		}
		if ( obj.metallicCredentialInfo != null) {
			this.metallicCredentialInfo = new MetallicCredentialInfo(obj.metallicCredentialInfo);
		}
		if ( obj.mongodbSslCredInfo != null) {
			this.mongodbSslCredInfo = new MongoDbSslCredInfo(obj.mongodbSslCredInfo);
		}
		if ( obj.oracleCredentialInfo != null) {
			this.oracleCredentialInfo = new OracleCredentialInfo(obj.oracleCredentialInfo);
		}
		if ( obj.googleCloudCredInfo != null) {
			this.googleCloudCredInfo = new GoogleCloudCredInfo(obj.googleCloudCredInfo);
		}
		if ( obj.vmwareCloudCredInfo != null) {
			this.vmwareCloudCredInfo = new VMwareCloudCredInfo(obj.vmwareCloudCredInfo);
		}
		if ( obj.externalCredentialInfo != null) {
			this.externalCredentialInfo = new ExternalCredentialInfo(obj.externalCredentialInfo);
		}
		if ( obj.advancedInfo != null) {
			this.advancedInfo = new CredentialAdvancedInfo(obj.advancedInfo);
		}

	}

	/**
	 * String constants naming each property exactly as its Java field is spelled, so code that
	 * addresses properties by name can refer to them without repeating literals.
	 */
	public interface Fields {
		public static final String CONNECT_STRING = "connectString";
		public static final String DB_NAME = "dbName";
		public static final String AZURE_CRED_INFO = "azureCredInfo";
		public static final String CLOUD_CREDENTIAL_INFO = "cloudCredentialInfo";
		public static final String METALLIC_CREDENTIAL_INFO = "metallicCredentialInfo";
		public static final String MONGODB_SSL_CRED_INFO = "mongodbSslCredInfo";
		public static final String ORACLE_CREDENTIAL_INFO = "oracleCredentialInfo";
		public static final String GOOGLE_CLOUD_CRED_INFO = "googleCloudCredInfo";
		public static final String VMWARE_CLOUD_CRED_INFO = "vmwareCloudCredInfo";
		public static final String EXTERNAL_CREDENTIAL_INFO = "externalCredentialInfo";
		public static final String ADVANCED_INFO = "advancedInfo";
	}

	/**
	 * With bInit true this delegates to getConnectString(), which stores and returns "" when
	 * unset. With false it returns the raw field, which may be null and is left unchanged.
	 */
	public String getConnectString(boolean bInit) {
		if(bInit){
			return getConnectString();
		}else{
			return this.connectString;
		}
	}

	/**
	 * Reading through this getter changes the object. After it runs, a field that was null holds
	 * "", so a later getConnectString(false) also returns "" rather than null.
	 */
	public String getConnectString() {

		if(this.connectString == null) {

			this.connectString = "";
		}

		return this.connectString;
	}

	/**
	 * Stores the value as given, including null, and returns this so setters can be chained, e.g.
	 * new AdditionalCredInfo().setConnectString(s).setDbName(d).
	 */
	public AdditionalCredInfo setConnectString(String value) {

		this.connectString = value;

		return this;
	}

	public String getDbName(boolean bInit) {
		if(bInit){
			return getDbName();
		}else{
			return this.dbName;
		}
	}

	/**
	 * Same lazy default as getConnectString(): null becomes "" and is kept in the field.
	 */
	public String getDbName() {

		if(this.dbName == null) {

			this.dbName = "";
		}

		return this.dbName;
	}

	public AdditionalCredInfo setDbName(String value) {

		this.dbName = value;

		return this;
	}

	public AzureCredentialInfo getAzureCredInfo(boolean bInit) {
		if(bInit){
			return getAzureCredInfo();
		}else{
			return this.azureCredInfo;
		}
	}

	/**
	 * Creates and stores an empty AzureCredentialInfo on first access. A caller can therefore fill
	 * nested values directly on the returned object and see them through this one. The same
	 * pattern holds for the other credential getters below.
	 */
	public AzureCredentialInfo getAzureCredInfo() {

		if(this.azureCredInfo == null) {

			this.azureCredInfo = new AzureCredentialInfo();
		}

		return this.azureCredInfo;
	}

	public AdditionalCredInfo setAzureCredInfo(AzureCredentialInfo value) {

		this.azureCredInfo = value;

		return this;
	}

	public CloudCredentialInfo getCloudCredentialInfo(boolean bInit) {
		if(bInit){
			return getCloudCredentialInfo();
		}else{
			return this.cloudCredentialInfo;
		}
	}

	public CloudCredentialInfo getCloudCredentialInfo() {

		if(this.cloudCredentialInfo == null) {

			this.cloudCredentialInfo = new CloudCredentialInfo();
		}

		return this.cloudCredentialInfo;
	}

	public AdditionalCredInfo setCloudCredentialInfo(CloudCredentialInfo value) {

		this.cloudCredentialInfo = value;

		return this;
	}

	public MetallicCredentialInfo getMetallicCredentialInfo(boolean bInit) {
		if(bInit){
			return getMetallicCredentialInfo();
		}else{
			return this.metallicCredentialInfo;
		}
	}

	public MetallicCredentialInfo getMetallicCredentialInfo() {

		if(this.metallicCredentialInfo == null) {

			this.metallicCredentialInfo = new MetallicCredentialInfo();
		}

		return this.metallicCredentialInfo;
	}

	public AdditionalCredInfo setMetallicCredentialInfo(MetallicCredentialInfo value) {

		this.metallicCredentialInfo = value;

		return this;
	}

	public MongoDbSslCredInfo getMongodbSslCredInfo(boolean bInit) {
		if(bInit){
			return getMongodbSslCredInfo();
		}else{
			return this.mongodbSslCredInfo;
		}
	}

	public MongoDbSslCredInfo getMongodbSslCredInfo() {

		if(this.mongodbSslCredInfo == null) {

			this.mongodbSslCredInfo = new MongoDbSslCredInfo();
		}

		return this.mongodbSslCredInfo;
	}

	public AdditionalCredInfo setMongodbSslCredInfo(MongoDbSslCredInfo value) {

		this.mongodbSslCredInfo = value;

		return this;
	}

	public OracleCredentialInfo getOracleCredentialInfo(boolean bInit) {
		if(bInit){
			return getOracleCredentialInfo();
		}else{
			return this.oracleCredentialInfo;
		}
	}

	public OracleCredentialInfo getOracleCredentialInfo() {

		if(this.oracleCredentialInfo == null) {

			this.oracleCredentialInfo = new OracleCredentialInfo();
		}

		return this.oracleCredentialInfo;
	}

	public AdditionalCredInfo setOracleCredentialInfo(OracleCredentialInfo value) {

		this.oracleCredentialInfo = value;

		return this;
	}

	public GoogleCloudCredInfo getGoogleCloudCredInfo(boolean bInit) {
		if(bInit){
			return getGoogleCloudCredInfo();
		}else{
			return this.googleCloudCredInfo;
		}
	}

	public GoogleCloudCredInfo getGoogleCloudCredInfo() {

		if(this.googleCloudCredInfo == null) {

			this.googleCloudCredInfo = new GoogleCloudCredInfo();
		}

		return this.googleCloudCredInfo;
	}

	public AdditionalCredInfo setGoogleCloudCredInfo(GoogleCloudCredInfo value) {

		this.googleCloudCredInfo = value;

		return this;
	}

	public VMwareCloudCredInfo getVmwareCloudCredInfo(boolean bInit) {
		if(bInit){
			return getVmwareCloudCredInfo();
		}else{
			return this.vmwareCloudCredInfo;
		}
	}

	public VMwareCloudCredInfo getVmwareCloudCredInfo() {

		if(this.vmwareCloudCredInfo == null) {

			this.vmwareCloudCredInfo = new VMwareCloudCredInfo();
		}

		return this.vmwareCloudCredInfo;
	}

	public AdditionalCredInfo setVmwareCloudCredInfo(VMwareCloudCredInfo value) {

		this.vmwareCloudCredInfo = value;

		return this;
	}

	public ExternalCredentialInfo getExternalCredentialInfo(boolean bInit) {
		if(bInit){
			return getExternalCredentialInfo();
		}else{
			return this.externalCredentialInfo;
		}
	}

	public ExternalCredentialInfo getExternalCredentialInfo() {

		if(this.externalCredentialInfo == null) {

			this.externalCredentialInfo = new ExternalCredentialInfo();
		}

		return this.externalCredentialInfo;
	}

	public AdditionalCredInfo setExternalCredentialInfo(ExternalCredentialInfo value) {

		this.externalCredentialInfo = value;

		return this;
	}

	public CredentialAdvancedInfo getAdvancedInfo(boolean bInit) {
		if(bInit){
			return getAdvancedInfo();
		}else{
			return this.advancedInfo;
		}
	}

	public CredentialAdvancedInfo getAdvancedInfo() {

		if(this.advancedInfo == null) {

			this.advancedInfo = new CredentialAdvancedInfo();
		}

		return this.advancedInfo;
	}

	public AdditionalCredInfo setAdvancedInfo(CredentialAdvancedInfo value) {

		this.advancedInfo = value;

		return this;
	}
	/**
	 * Creates and keeps an empty ArrayList when unset and returns the live list, so additions made
	 * through the returned reference change this object.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * With bInit false, returns the stored list, which is null until it is set or first read
	 * through getMetaInfo().
	 */
	public List<NameValue> getMetaInfo(boolean bInit) {
		if (bInit) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later addMetaInfo calls append to
	 * that same list. If the list is unmodifiable, those calls fail with
	 * UnsupportedOperationException.
	 */
	public AdditionalCredInfo setMetaInfo(List<NameValue> val) {
		this.metaInfo = val;
		return this;
	}

	/**
	 * Appends without checking for an existing name, so adding the same name twice leaves two
	 * entries. A null list is first replaced by an empty one through getMetaInfo().
	 */
	public AdditionalCredInfo addMetaInfo(NameValue val) {
		getMetaInfo().add(val);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and delegates to addMetaInfo(NameValue), so it has the
	 * same append and lazy-list behaviour.
	 */
	public AdditionalCredInfo addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

    /**
     * Builds a new modifiable list on every call, holding the eleven Fields names in the order
     * they are declared there. Callers may change the result without affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> fields = new ArrayList<>();
        fields.add(Fields.CONNECT_STRING);
        fields.add(Fields.DB_NAME);
        fields.add(Fields.AZURE_CRED_INFO);
        fields.add(Fields.CLOUD_CREDENTIAL_INFO);
        fields.add(Fields.METALLIC_CREDENTIAL_INFO);
        fields.add(Fields.MONGODB_SSL_CRED_INFO);
        fields.add(Fields.ORACLE_CREDENTIAL_INFO);
        fields.add(Fields.GOOGLE_CLOUD_CRED_INFO);
        fields.add(Fields.VMWARE_CLOUD_CRED_INFO);
        fields.add(Fields.EXTERNAL_CREDENTIAL_INFO);
        fields.add(Fields.ADVANCED_INFO);

        return fields;
    }
}
