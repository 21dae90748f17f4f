/*
 * Groups an SapAttribType value, an SapDataAtrributes object, an SapLogAttributes object, the
 * activePdb string and a metaInfo list of NameValue pairs. The plain getters create the object
 * fields empty and default activePdb to an empty string, but attribType has no default. The copy
 * constructor takes every field except metaInfo, and setters return this for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

@Externalise
public class SapOracleIDAJob implements java.io.Serializable {

	public interface Fields {
		/**
		 * Field [attribType],
		 * allowed values: N/A.
		 */		
		String ATTRIB_TYPE = "attribType";		
		/**
		 * Field [dataAttributes],
		 * allowed values: N/A.
		 */		
		String DATA_ATTRIBUTES = "dataAttributes";		
		/**
		 * Field [logAttributes],
		 * allowed values: N/A.
		 */		
		String LOG_ATTRIBUTES = "logAttributes";		
		/**
		 * Field [activePdb],
		 * allowed values: N/A.
		 */		
		String ACTIVE_PDB = "activePdb";		
	}

	protected SapAttribType attribType = null;
	public SapOracleIDAJob() {
	}
	/**
	 * For example, copying an object that has attribType set and only logAttributes present yields
	 * the same attribType reference and a new SapLogAttributes built from the source;
	 * dataAttributes and activePdb stay null.
	 */
	public SapOracleIDAJob(SapOracleIDAJob obj) {

		// handle null object
		if(obj == null) {
			return;
		}

		if(obj.attribType != null) {
					// Assigned directly, so both objects refer to the same SapAttribType instance.
					this.attribType = obj.attribType;
		}

		if(obj.dataAttributes != null) {
			this.dataAttributes = new SapDataAtrributes(obj.dataAttributes);
		}

		if(obj.logAttributes != null) {
			this.logAttributes = new SapLogAttributes(obj.logAttributes);
		}

		if(obj.activePdb != null) {
			// new String makes a separate String object with the same characters.
			this.activePdb = new String(obj.activePdb);
		}
	}
	/**
	 * Unlike the other flag getters, true supplies no default here, because the plain getter
	 * returns the field unchanged; both forms can return null.
	 */
	public SapAttribType getAttribType(boolean createIfNull) {
		if(createIfNull) {
			return getAttribType();
		}
		return this.attribType;
	}

	public SapAttribType getAttribType() {
		return this.attribType;
	}

	public SapOracleIDAJob setAttribType(SapAttribType attribType) {
		this.attribType = attribType;
		return this;
	}

	protected SapDataAtrributes dataAttributes = null;
	public SapDataAtrributes getDataAttributes(boolean createIfNull) {
		if(createIfNull) {
			return getDataAttributes();
		}
		return this.dataAttributes;
	}

	/**
	 * Replaces a null field with a new SapDataAtrributes from its no-argument constructor and
	 * keeps it, so later calls with false return that same instance.
	 */
	public SapDataAtrributes getDataAttributes() {
		if(this.dataAttributes == null) {
			this.dataAttributes = new SapDataAtrributes();
		}
		return this.dataAttributes;
	}

	public SapOracleIDAJob setDataAttributes(SapDataAtrributes dataAttributes) {
		this.dataAttributes = dataAttributes;
		return this;
	}

	protected SapLogAttributes logAttributes = null;
	public SapLogAttributes getLogAttributes(boolean createIfNull) {
		if(createIfNull) {
			return getLogAttributes();
		}
		return this.logAttributes;
	}

	public SapLogAttributes getLogAttributes() {
		if(this.logAttributes == null) {
			this.logAttributes = new SapLogAttributes();
		}
		return this.logAttributes;
	}

	public SapOracleIDAJob setLogAttributes(SapLogAttributes logAttributes) {
		this.logAttributes = logAttributes;
		return this;
	}

	protected String activePdb = null;
	public String getActivePdb(boolean createIfNull) {
		if(createIfNull) {
			return getActivePdb();
		}
		return this.activePdb;
	}

	/**
	 * Stores the empty string when the field is null, so after this call getActivePdb(false) no
	 * longer returns null.
	 */
	public String getActivePdb() {
		if(this.activePdb == null) {
			this.activePdb = "";
		}
		return this.activePdb;
	}

	public SapOracleIDAJob setActivePdb(String activePdb) {
		this.activePdb = activePdb;
		return this;
	}


	protected List<NameValue> metaInfo;
	public List<NameValue>  getMetaInfo() {
		if(this.metaInfo==null) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean create) {
		if(create) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	public SapOracleIDAJob setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), creating the list on first use.
	 */
	public SapOracleIDAJob  addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public SapOracleIDAJob  addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	//helper method
	public static List<String> getAllFields() {
		// Returns a new list on each call, holding the four keys in declaration order with
		// metaInfo excluded.
		List <String> list = new java.util.ArrayList<String>();
		list.add(Fields.ATTRIB_TYPE);
		list.add(Fields.DATA_ATTRIBUTES);
		list.add(Fields.LOG_ATTRIBUTES);
		list.add(Fields.ACTIVE_PDB);
		return list;
	}
}
