/*
 * Points to a cloud proxy by its integer id and an EntityType. Like the other beans here, it is
 * chainable and lazily supplies a default for the id. The init-flag getters expose the raw,
 * possibly null, fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlCloudProxy implements Serializable {
	protected Integer proxyId=null;

	protected EntityType _type_=null;

	protected List<NameValue> metaInfo;

	public SqlCloudProxy() {}

	public SqlCloudProxy(SqlCloudProxy obj) {
		if (obj == null) {
		    return;
		}
		if (obj.proxyId != null) {
		    this.proxyId = new Integer(obj.proxyId.intValue() );
		}
		// The EntityType is copied by reference, while the id is boxed again. metaInfo is not
		// carried over.
		this._type_ = obj._type_;
	}

	public Integer getProxyId(boolean init) {
		if (init) {
			return getProxyId();
		}
		return proxyId;
	}

	/**
	 * A missing id becomes 0 and is stored, so get_type_ is the only getter here that can still
	 * return null.
	 */
	public Integer getProxyId() {
	if (proxyId==null) {
		proxyId=0;
	}

		return proxyId;
	}

	public SqlCloudProxy setProxyId(Integer proxyId) {
	    this.proxyId = proxyId;
		return this;
	}

	public EntityType get_type_(boolean init) {
		if (init) {
			return get_type_();
		}
		return _type_;
	}

	/**
	 * Applies no default, so the result is null until set_type_ is called.
	 */
	public EntityType get_type_() {
	
		return _type_;
	}

	public SqlCloudProxy set_type_(EntityType _type_) {
	    this._type_ = _type_;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
		    metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SqlCloudProxy setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
		return this;
	}

	public SqlCloudProxy addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public SqlCloudProxy addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		 list.add("proxyId");
		 list.add("_type_");
		return list;
	}	

	public interface Fields {
		String PROXY_ID="proxyId";
		String _TYPE_="_type_";
	}
}
