/*
 * Describes a request to run one VMModifierAPIType operation against an InstanceEntity, with two
 * free-form payload strings and name/value metadata. The instance and payload getters create and
 * store defaults on first read. type is never defaulted, so callers must set it themselves. The
 * copy constructor gives the copy its own InstanceEntity through that class's copy constructor and
 * shares the enum value.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMModifierAPIReq implements Serializable {

	protected InstanceEntity instance = null;
	protected VMModifierAPIType type = null;
	protected String payload = null;
	protected String additionalPayload = null;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor for VMModifierAPIReq
	 */
	public VMModifierAPIReq() {}

	/**
	 * Clone Constructor for VMModifierAPIReq
	 */
	public VMModifierAPIReq (VMModifierAPIReq obj) {
		// A null source leaves every field null.
		if (obj == null) {
			return;
		}
		
		// The instance is copied only when present, so an absent instance stays null in the copy.
		if(obj.instance != null)
			instance = new InstanceEntity(obj.instance);
		// The enum constant is shared directly because enum values are single instances.
		type = obj.type;
		if(obj.payload != null)
			payload = new String(obj.payload);
		if(obj.additionalPayload != null)
			additionalPayload = new String(obj.additionalPayload);
	}

	/**
	 * Getter method for instance
	 */
	public InstanceEntity getInstance(boolean init) {
		if (init) {
			return getInstance();
		}
		return instance;
	}

	/**
	 * Getter method for instance (with lazy initialization)
	 */
	public InstanceEntity getInstance() {
		// On first read an empty InstanceEntity is created and kept, so setters called on the
		// returned object change this request.
		if (instance == null) {
			instance = new InstanceEntity();
		}
		return instance;
	}

	/**
	 * Setter method for instance
	 */
	public VMModifierAPIReq setInstance(InstanceEntity ins) {
		this.instance = ins;
		return this;
	}


	/**
	 * Getter method for type
	 */
	public VMModifierAPIType getType(boolean init) {
		// getType() does no defaulting, so both branches can return null until setType is called.
		if (init) {
			return getType();
		}
		return type;
	}

	/**
	 * Getter method for type
	 */
	public VMModifierAPIType getType() {
		return type;
	}

	/**
	 * Setter method for type
	 */
	public VMModifierAPIReq setType(VMModifierAPIType t) {
		this.type = t;
		return this;
	}

	/**
	 * Getter method for payload
	 */
	public String getPayload(boolean init) {
		if (init) {
			return getPayload();
		}
		return payload;
	}

	/**
	 * Getter method for payload (with lazy initialization)
	 */
	public String getPayload() {
		// A missing payload is read back as an empty string and stored, after which
		// getPayload(false) returns it as well.
		if (payload == null) {
			payload = "";
		}
		return payload;
	}

	/**
	 * Setter method for payload
	 */
	public VMModifierAPIReq setPayload(String pl) {
		this.payload = pl;
		return this;
	}


	/**
	 * Getter method for additionalPayload
	 */
	public String getAdditionalPayload(boolean init) {
		if (init) {
			return getAdditionalPayload();
		}
		return additionalPayload;
	}

	/**
	 * Getter method for additionalPayload (with lazy initialization)
	 */
	public String getAdditionalPayload() {
		// The same store-on-read defaulting as payload.
		if (additionalPayload == null) {
			additionalPayload = "";
		}
		return additionalPayload;
	}

	/**
	 * Setter method for additionalPayload
	 */
	public VMModifierAPIReq setAdditionalPayload(String pl) {
		this.additionalPayload = pl;
		return this;
	}


	/** 
	 * Getter method for metainfo
	 */
	public List<NameValue> getMetaInfo() {
		// The list is created and stored on first read, so the returned list can be added to
		// directly.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/** 
	 * Setter method for metaInfo
	 */
	public VMModifierAPIReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(), creating the list on the first call; duplicates are kept.
	 */
	public VMModifierAPIReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMModifierAPIReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** 
	 * Gets all the fields in VMModifierAPIReq
	 */
	public static List<String> getAllFields() {
		// Returns a new list of the four property names in declaration order.
		List<String> list = new ArrayList<String>();
		list.add(Fields.INSTANCE);
		list.add(Fields.TYPE);
		list.add(Fields.PAYLOAD);
		list.add(Fields.ADDITIONAL_PAYLOAD);
		return list;
	}

	/** 
	 * Constant fields in class VMModifierAPIReq
	 */
	public interface Fields {

		public static final String INSTANCE = "instance";
		public static final String TYPE = "type";
		public static final String PAYLOAD = "payload";
		public static final String ADDITIONAL_PAYLOAD = "additionalPayload";
	}
}
