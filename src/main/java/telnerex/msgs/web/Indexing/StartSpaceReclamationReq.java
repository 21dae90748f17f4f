/*
 * Holds the parameters of a request: indexServerClientId, appType, subclientId, collectionTime,
 * and a NameValue metaInfo list. Values go in through chaining setters. They come back through
 * getters that turn an unset field into 0 and store it, or raw through the boolean overloads so a
 * caller can detect absence. The copy constructor boxes each numeric field anew, and getAllFields
 * gives the wire names in declaration order.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StartSpaceReclamationReq implements Serializable {
	
	/**
	 * Each key spells its Java field, and getAllFields returns these four in this order.
	 */
	public interface Fields {
		public static final String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
		public static final String APP_TYPE = "appType";
		public static final String SUBCLIENT_ID = "subclientId";
		public static final String COLLECTION_TIME = "collectionTime";
	}
	
	protected Long indexServerClientId;
	protected Long appType;
	protected Integer subclientId;
	protected Long collectionTime;
	protected List<NameValue> metaInfo;
	
	/**
	 * Every field starts null, so a fresh request read through the plain getters gives 0 for all
	 * four numbers.
	 */
	public StartSpaceReclamationReq() {
		super();
		this.indexServerClientId = null;
		this.appType = null;
		this.subclientId = null;
		this.collectionTime = null;
	}
	
	/**
	 * The numeric fields are rebuilt as new wrapper objects, so the copy and the source share no
	 * Long or Integer instances; null stays null.
	 */
	public StartSpaceReclamationReq(StartSpaceReclamationReq clone) {
		super();
		if ( clone == null ) return;

		if ( clone.indexServerClientId != null ) {
			this.indexServerClientId = new Long(clone.indexServerClientId.longValue());
		} else {
			this.indexServerClientId = null;
		}

		if ( clone.appType != null ) {
			this.appType = new Long(clone.appType.longValue());
		} else {
			this.appType = null;
		}

		if ( clone.subclientId != null ) {
			this.subclientId = new Integer(clone.subclientId.intValue());
		} else {
			this.subclientId = null;
		}

		if ( clone.collectionTime != null ) {
			this.collectionTime = new Long(clone.collectionTime.longValue());
		} else {
			this.collectionTime = null;
		}
	}

	public Long getIndexServerClientId(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getIndexServerClientId();
		else
			return indexServerClientId;
	}

	/**
	 * Once stored, a default 0 cannot be told apart from an explicit 0. After
	 * setIndexServerClientId(null) and then getIndexServerClientId(), the field holds 0, and
	 * getIndexServerClientId(false) also returns 0.
	 */
	public Long getIndexServerClientId() {
		if ( indexServerClientId == null ) {
			indexServerClientId = new Long(0);
		}
		return indexServerClientId;
	}

	public StartSpaceReclamationReq setIndexServerClientId(Long indexServerClientId) {
		this.indexServerClientId = indexServerClientId;
		return this;
	}

	public Long getAppType(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getAppType();
		else
			return appType;
	}

	public Long getAppType() {
		if ( appType == null ) {
			appType = new Long(0);
		}
		return appType;
	}

	public StartSpaceReclamationReq setAppType(Long appType) {
		this.appType = appType;
		return this;
	}

	/**
	 * With true this defers to getSubclientId(), which writes 0 into the field as a side effect.
	 * With false the field is returned untouched and may be null.
	 */
	public Integer getSubclientId(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getSubclientId();
		else
			return subclientId;
	}

	public Integer getSubclientId() {
		if ( subclientId == null ) {
			subclientId = 0;
		}
		return subclientId;
	}

	public StartSpaceReclamationReq setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
		return this;
	}

	public Long getCollectionTime(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getCollectionTime();
		else
			return collectionTime;
	}

	public Long getCollectionTime() {
		if ( collectionTime == null ) {
			collectionTime = new Long(0);
		}
		return collectionTime;
	}

	/**
	 * Accepts null, which puts the field back into the unset state that the boolean getter can
	 * detect.
	 */
	public StartSpaceReclamationReq setCollectionTime(Long collectionTime) {
		this.collectionTime = collectionTime;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getMetaInfo();
		else
			return metaInfo;
	}

	public StartSpaceReclamationReq setMetaInfo(List<NameValue> param) {
		this.metaInfo = param;
		return this;
	}

	public StartSpaceReclamationReq addMetaInfo(NameValue item) {
		getMetaInfo().add(item);
		return this;
	}

	public StartSpaceReclamationReq addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.INDEX_SERVER_CLIENT_ID);
		fields.add(Fields.APP_TYPE);
		fields.add(Fields.SUBCLIENT_ID);
		fields.add(Fields.COLLECTION_TIME);
		return fields;
	}
	
}
