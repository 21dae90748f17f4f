/*
 * Groups a GenericResp error with a list of EC2ProxyReadiness records, plus optional NameValue
 * metadata. Both data fields start null and are created empty by their no-argument getters, while
 * the boolean getters with false return them as they are. The copy constructor rebuilds the list
 * record by record, and getAllFields names the two data fields.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EC2ProxiesReadiness implements Serializable {

 protected GenericResp error = null;
 protected List<EC2ProxyReadiness> listproxyReadiness = null;
 

	protected List<NameValue> metaInfo;

	public interface Fields {
		final public static String ERROR = "error";
		final public static String LISTPROXY_READINESS = "listproxyReadiness";
	}

	public EC2ProxiesReadiness() {
 }

	/**
	 * A null source leaves every field null; metaInfo is never copied.
	 */
	public EC2ProxiesReadiness(EC2ProxiesReadiness obj) {
		if (obj == null)
			return;
		if (obj.error != null)
			this.error = new GenericResp(obj.error);
		if (obj.listproxyReadiness != null) {
			// The list copy is sized to the source, and each entry goes through
			// EC2ProxyReadiness's copy constructor, so a null entry turns into an empty record
			// instead of staying null.
			this.listproxyReadiness = new ArrayList<EC2ProxyReadiness>(obj.getListproxyReadiness().size());
			for (EC2ProxyReadiness listObj : obj.getListproxyReadiness())
				this.listproxyReadiness.add(new EC2ProxyReadiness(listObj));
		}
	}

	 /**
	  * With false the result may be null; with true an empty GenericResp is created and kept
	  * first.
	  */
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
 public EC2ProxiesReadiness setError(GenericResp error) {
  this.error=error;
  return this;
}
 public List<EC2ProxyReadiness> getListproxyReadiness(boolean init) {
  if(init) return  getListproxyReadiness();
  return listproxyReadiness;
}
 /**
  * After this call the field is non-null, so getListproxyReadiness(false) then returns the same
  * list.
  */
 public List<EC2ProxyReadiness> getListproxyReadiness() {
  if (listproxyReadiness == null) {
      listproxyReadiness = new ArrayList<EC2ProxyReadiness>();
  }
  return listproxyReadiness;
}
 /**
  * Keeps the caller's list as is, so changes through either reference are shared.
  */
 public EC2ProxiesReadiness setListproxyReadiness(List<EC2ProxyReadiness> listproxyReadiness) {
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

		if(init)
		return getMetaInfo(); else			return metaInfo;

	}

	public EC2ProxiesReadiness setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;
		return this;

	}


	/**
	 * The list is created by getMetaInfo() on the first add.
	 */
	public EC2ProxiesReadiness addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public EC2ProxiesReadiness addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * A new list on each call: error, then listproxyReadiness.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.ERROR);
		list.add(Fields.LISTPROXY_READINESS);
		return list;
	}

}
