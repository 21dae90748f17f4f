/*
 * Groups a list of O365ProxyReadiness records with an error code and message held as plain values
 * instead of a nested response object, plus optional NameValue metadata. The code, the message and
 * the list start null, and their no-argument getters fill in defaults and keep them; the boolean
 * overloads with false read without filling. The copy constructor rebuilds the list record by
 * record, and getAllFields names the three data fields.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class O365ProxiesReadiness implements Serializable {

 protected Integer errorCode = null;
 protected String errorStr = null;
 protected List<O365ProxyReadiness> listproxyReadiness = null;
 

	protected List<NameValue> metaInfo;

	public interface Fields {
		final public static String ERROR_CODE = "errorCode";
		final public static String ERROR_STR = "errorStr";
		final public static String LISTPROXY_READINESS = "listproxyReadiness";
	}

	public O365ProxiesReadiness() {
 }

	/**
	 * Copies the code and message as new values, rebuilds the list through O365ProxyReadiness's
	 * copy constructor, and leaves metaInfo null.
	 */
	public O365ProxiesReadiness(O365ProxiesReadiness obj) {
		if (obj == null)
			return;
		if (obj.errorCode != null)
			this.errorCode = new Integer(obj.errorCode);
		if (obj.errorStr != null)
			this.errorStr = new String(obj.errorStr);
		if (obj.listproxyReadiness != null) {
			// Sized to the source; a null entry comes back as an empty O365ProxyReadiness only if
			// that copy constructor accepts null.
			this.listproxyReadiness = new ArrayList<O365ProxyReadiness>(obj.getListproxyReadiness().size());
			for (O365ProxyReadiness listObj : obj.getListproxyReadiness())
				this.listproxyReadiness.add(new O365ProxyReadiness(listObj));
		}
	}

	 /**
	  * With init false an unset code comes back as null; with true it becomes 0 and stays 0.
	  */
	 public Integer getErrorCode(boolean init) {
  if(init) return  getErrorCode();
  return errorCode;
}
 /**
  * An unset code reads as 0 and is stored, so after this call an unset code can no longer be told
  * apart from an explicit 0.
  */
 public Integer getErrorCode() {
  if (errorCode == null) {
      errorCode = new Integer(0);
  }
  return errorCode;
}
 public O365ProxiesReadiness setErrorCode(Integer errorCode) {
  this.errorCode=errorCode;
  return this;
}
 public String getErrorStr(boolean init) {
  if(init) return  getErrorStr();
  return errorStr;
}
 /**
  * Same rule as the code: an unset message is replaced by an empty string and kept.
  */
 public String getErrorStr() {
  if (errorStr == null) {
      errorStr = "";
  }
  return errorStr;
}
 public O365ProxiesReadiness setErrorStr(String errorStr) {
  this.errorStr=errorStr;
  return this;
}
 public List<O365ProxyReadiness> getListproxyReadiness(boolean init) {
  if(init) return  getListproxyReadiness();
  return listproxyReadiness;
}
 /**
  * Creates and stores an empty list on first read; getListproxyReadiness(false) then returns that
  * same list.
  */
 public List<O365ProxyReadiness> getListproxyReadiness() {
  if (listproxyReadiness == null) {
      listproxyReadiness = new ArrayList<O365ProxyReadiness>();
  }
  return listproxyReadiness;
}
 /**
  * Keeps the caller's list itself, so changes through either reference are shared.
  */
 public O365ProxiesReadiness setListproxyReadiness(List<O365ProxyReadiness> listproxyReadiness) {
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

	public O365ProxiesReadiness setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;
		return this;

	}


	public O365ProxiesReadiness addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public O365ProxiesReadiness addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * A new list on each call: errorCode, errorStr, then listproxyReadiness.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.ERROR_CODE);
		list.add(Fields.ERROR_STR);
		list.add(Fields.LISTPROXY_READINESS);
		return list;
	}

}
