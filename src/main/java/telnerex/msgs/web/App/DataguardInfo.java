/*
 * Carries three Data Guard backup settings: whether the client is a Data Guard client, and integer
 * codes for where data and where archived logs are backed up, plus optional name/value metadata.
 * Fields start null; the plain getters store and return false or 0, and getX(false) returns the
 * raw value. Setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataguardInfo implements Serializable {
	public interface Fields {
		public static final String IS_DATA_GUARD_CLIENT = "isDataGuardClient";
		public static final String DATA_POLICY = "dataPolicy";
		public static final String LOG_POLICY = "logPolicy";
	}
	protected List<NameValue> metaInfo;

	protected Boolean isDataGuardClient  = null;
	@Text(text="Backup Data on Primary or Standby")
	protected Integer dataPolicy  = null;
	@Text(text="Backup Archived log on Primary or Standby")
	protected Integer logPolicy  = null;
	
	
	public DataguardInfo() {
	}
	
	/**
	 * Copies the three fields into new wrapper objects. metaInfo is not copied and starts null in
	 * the new instance; a null obj leaves every field null.
	 */
	public DataguardInfo(DataguardInfo obj) {
		if(obj == null)
			return;
		
		if(null != obj.isDataGuardClient)
			isDataGuardClient = new Boolean(obj.isDataGuardClient.booleanValue());
		
		if(null != obj.dataPolicy)
			dataPolicy = new Integer(obj.dataPolicy.intValue());
		
		if(null != obj.logPolicy)
			logPolicy = new Integer(obj.logPolicy.intValue());
	}

	public Boolean  getIsDataGuardClient(boolean init) {
		if(init)
			return getIsDataGuardClient();
		else
			return isDataGuardClient;
	}	
	public Boolean  getIsDataGuardClient() {
		if(null == isDataGuardClient)
			isDataGuardClient  = false;
		return isDataGuardClient;
	}
	
	
	
	public DataguardInfo setIsDataGuardClient(Boolean isDataGuardClient) {
		this.isDataGuardClient = isDataGuardClient;
		return this;
	}

	public Integer  getDataPolicy(boolean init) {
		if(init)
			return getDataPolicy();
		else
			return dataPolicy;
	}	
	/**
	 * An unset policy becomes 0 and is stored, so getDataPolicy(false) called afterwards returns
	 * 0, not null.
	 */
	public Integer  getDataPolicy() {
		if(null == dataPolicy)
			dataPolicy  = 0;
		return dataPolicy;
	}
	
	
	
	public DataguardInfo setDataPolicy(Integer dataPolicy) {
		this.dataPolicy = dataPolicy;
		return this;
	}

	public Integer  getLogPolicy(boolean init) {
		if(init)
			return getLogPolicy();
		else
			return logPolicy;
	}	
	public Integer  getLogPolicy() {
		if(null == logPolicy)
			logPolicy  = 0;
		return logPolicy;
	}
	
	
	
	public DataguardInfo setLogPolicy(Integer logPolicy) {
		this.logPolicy = logPolicy;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if( null == metaInfo)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if( init )
			return getMetaInfo();
		else
			return metaInfo;
	}
	public DataguardInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * getMetaInfo creates the list on first use, so adding never needs an earlier setMetaInfo
	 * call.
	 */
	public DataguardInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}	
	public DataguardInfo addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}	
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("isDataGuardClient");
		list.add("dataPolicy");
		list.add("logPolicy");
		return list;
	}
}
