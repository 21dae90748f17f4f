/*
 * Groups a shared GenericResp error with a list of DynamoDBProxyReadiness records, plus optional
 * NameValue metadata. The error and the list stay null until their no-argument getter creates an
 * empty one, while the boolean getters read without creating anything. The copy constructor
 * rebuilds the list element by element, and getAllFields names the two data fields.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamoDBProxiesReadiness implements Serializable {

 protected GenericResp error = null;
 protected List<DynamoDBProxyReadiness> listproxyReadiness = null;
 

	protected List<NameValue> metaInfo;

	public interface Fields {
		final public static String ERROR = "error";
		final public static String LISTPROXY_READINESS = "listproxyReadiness";
	}

	public DynamoDBProxiesReadiness() {
 }

	/**
	 * Copies the error through GenericResp's copy constructor; metaInfo is not carried over.
	 */
	public DynamoDBProxiesReadiness(DynamoDBProxiesReadiness obj) {
		if (obj == null)
			return;
		if (obj.error != null)
			this.error = new GenericResp(obj.error);
		if (obj.listproxyReadiness != null) {
			// The getter cannot allocate here because the field was just checked non-null. The new
			// list is sized to the source, and each element goes through DynamoDBProxyReadiness's
			// copy constructor, so a null element becomes an empty record: a source of [a, null]
			// gives two non-null entries.
			this.listproxyReadiness = new ArrayList<DynamoDBProxyReadiness>(obj.getListproxyReadiness().size());
			for (DynamoDBProxyReadiness listObj : obj.getListproxyReadiness())
				this.listproxyReadiness.add(new DynamoDBProxyReadiness(listObj));
		}
	}

	 public GenericResp getError(boolean init) {
  if(init) return  getError();
  return error;
}
 public GenericResp getError() {
  if (error == null) {
      error = new GenericResp();
  }
  return error;
}
 public DynamoDBProxiesReadiness setError(GenericResp error) {
  this.error=error;
  return this;
}
 /**
  * False tells whether a list was ever set or created; true always returns a list, creating an
  * empty one if needed.
  */
 public List<DynamoDBProxyReadiness> getListproxyReadiness(boolean init) {
  if(init) return  getListproxyReadiness();
  return listproxyReadiness;
}
 public List<DynamoDBProxyReadiness> getListproxyReadiness() {
  if (listproxyReadiness == null) {
      listproxyReadiness = new ArrayList<DynamoDBProxyReadiness>();
  }
  return listproxyReadiness;
}
 /**
  * Keeps the caller's list itself, so later changes made through either reference are shared.
  */
 public DynamoDBProxiesReadiness setListproxyReadiness(List<DynamoDBProxyReadiness> listproxyReadiness) {
  this.listproxyReadiness=listproxyReadiness;
  return this;
}


	public List<NameValue> getMetaInfo() {

		if (metaInfo == null) {

			metaInfo = new ArrayList<NameValue>();

		}
		return metaInfo;

	}

	public List<NameValue> getMetaInfo(boolean init) {

		// The single line returns the lazily created list when init is true, else the raw field,
		// which may be null.
		if(init)
		return getMetaInfo(); else			return metaInfo;

	}

	public DynamoDBProxiesReadiness setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;
		return this;

	}


	public DynamoDBProxiesReadiness addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public DynamoDBProxiesReadiness addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call: error first, then listproxyReadiness.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.ERROR);
		list.add(Fields.LISTPROXY_READINESS);
		return list;
	}

}
