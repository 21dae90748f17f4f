/*
 * Carries key-related values for an archive file record: several integer codes and ids, two
 * strings, and optional name/value metadata. Every property follows one pattern. The flagged
 * getter returns the raw field. The plain getter writes a default into the field when it is null:
 * 0 for integers and an empty string for strings. The setter stores the value and returns this for
 * chaining. Fields and getAllFields give the property names in field order and leave out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchFileEncKey implements Serializable {


	protected Integer archFileId = null;
	protected Integer encKeyType = null;
	protected Integer encKeyLength = null;
	protected String encKey = null;
	protected Integer encRSA = null;
	protected Integer keyId = null;
	protected String dbKey = null;
	protected List<NameValue> metaInfo;

	public ArchFileEncKey() {
	}



	/**
	 * Builds an independent copy. Each non-null Integer is rebuilt with new Integer and each
	 * String with new String, so the copy shares no wrapper or string objects with the source,
	 * though equals still holds. Null source fields are skipped and stay null, and metaInfo is not
	 * copied at all.
	 */
	public ArchFileEncKey(ArchFileEncKey obj) {
		if (obj == null) return;
		if (obj.archFileId != null) this.archFileId = new Integer( obj.archFileId.intValue() );
		if (obj.encKeyType != null) this.encKeyType = new Integer( obj.encKeyType.intValue() );
		if (obj.encKeyLength != null) this.encKeyLength = new Integer( obj.encKeyLength.intValue() );
		if (obj.encKey != null) this.encKey = new String( obj.encKey );
		if (obj.encRSA != null) this.encRSA = new Integer( obj.encRSA.intValue() );
		if (obj.keyId != null) this.keyId = new Integer( obj.keyId.intValue() );
		if (obj.dbKey != null) this.dbKey = new String( obj.dbKey );
	}

	public Integer getArchFileId(boolean init) {
		if (init)
			return getArchFileId();
		return archFileId;
	}

	/**
	 * Example: on a fresh object getArchFileId() returns 0 and stores it. A later
	 * getArchFileId(false) then returns 0 rather than null, and only setArchFileId(null) makes the
	 * field unset again.
	 */
	public Integer getArchFileId() {
		if (archFileId == null)
			archFileId = Integer.valueOf(0);
		return archFileId;
	}

	public ArchFileEncKey setArchFileId(Integer archFileId) {
		this.archFileId = archFileId;
		return this;
	}

	public Integer getEncKeyType(boolean init) {
		if (init)
			return getEncKeyType();
		return encKeyType;
	}

	public Integer getEncKeyType() {
		if (encKeyType == null)
			encKeyType = Integer.valueOf(0);
		return encKeyType;
	}

	public ArchFileEncKey setEncKeyType(Integer encKeyType) {
		this.encKeyType = encKeyType;
		return this;
	}

	public Integer getEncKeyLength(boolean init) {
		if (init)
			return getEncKeyLength();
		return encKeyLength;
	}

	public Integer getEncKeyLength() {
		if (encKeyLength == null)
			encKeyLength = Integer.valueOf(0);
		return encKeyLength;
	}

	public ArchFileEncKey setEncKeyLength(Integer encKeyLength) {
		this.encKeyLength = encKeyLength;
		return this;
	}

	public String getEncKey(boolean init) {
		if (init)
			return getEncKey();
		return encKey;
	}

	/**
	 * As with the integer getters, the default is stored. The field therefore stays non-null until
	 * setEncKey(null) is called, and getEncKey(false) cannot show it was ever unset.
	 */
	public String getEncKey() {
		if (encKey == null)
			encKey = "";
		return encKey;
	}

	public ArchFileEncKey setEncKey(String encKey) {
		this.encKey = encKey;
		return this;
	}

	public Integer getEncRSA(boolean init) {
		if (init)
			return getEncRSA();
		return encRSA;
	}

	public Integer getEncRSA() {
		if (encRSA == null)
			encRSA = Integer.valueOf(0);
		return encRSA;
	}

	public ArchFileEncKey setEncRSA(Integer encRSA) {
		this.encRSA = encRSA;
		return this;
	}

	public Integer getKeyId(boolean init) {
		if (init)
			return getKeyId();
		return keyId;
	}

	public Integer getKeyId() {
		if (keyId == null)
			keyId = Integer.valueOf(0);
		return keyId;
	}

	public ArchFileEncKey setKeyId(Integer keyId) {
		this.keyId = keyId;
		return this;
	}

	public String getDbKey(boolean init) {
		if (init)
			return getDbKey();
		return dbKey;
	}

	public String getDbKey() {
		if (dbKey == null)
			dbKey = "";
		return dbKey;
	}

	public ArchFileEncKey setDbKey(String dbKey) {
		this.dbKey = dbKey;
		return this;
	}

	/**
	 * Creates and keeps an empty list on first access, so callers can add to the returned list
	 * directly. A list passed to setMetaInfo is held by reference, so additions made here also
	 * show in the caller's list.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public ArchFileEncKey setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public ArchFileEncKey addMetaInfo(NameValue nv) {
		getMetaInfo().add( nv );
		return this;
	}

	public ArchFileEncKey addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}


	public interface Fields {
		public static final String ARCH_FILE_ID = "archFileId";
		public static final String ENC_KEY_TYPE = "encKeyType";
		public static final String ENC_KEY_LENGTH = "encKeyLength";
		public static final String ENC_KEY = "encKey";
		public static final String ENC_RSA = "encRSA";
		public static final String KEY_ID = "keyId";
		public static final String DB_KEY = "dbKey";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ARCH_FILE_ID);
		list.add(Fields.ENC_KEY_TYPE);
		list.add(Fields.ENC_KEY_LENGTH);
		list.add(Fields.ENC_KEY);
		list.add(Fields.ENC_RSA);
		list.add(Fields.KEY_ID);
		list.add(Fields.DB_KEY);
		return list;
	}

}
