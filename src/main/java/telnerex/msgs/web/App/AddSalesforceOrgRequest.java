/*
 * Request message for adding a Salesforce org: it extends SalesforceProperties with two optional
 * pool flags, each left null until set. Each flag has a setter that returns the request for
 * chaining. It also has a getter that stores and returns false when the flag is unset, and a raw
 * getter that can report null.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;

import java.util.ArrayList;
import java.util.List;

@Externalise
public class AddSalesforceOrgRequest extends SalesforceProperties {

	protected Boolean infrastructurePoolEnabled = null;
	protected Boolean useResourcePoolInfo = null;

	public AddSalesforceOrgRequest () {
	}

	public AddSalesforceOrgRequest(AddSalesforceOrgRequest obj) {
		super (obj);
		if (obj == null) return;
		if (obj.infrastructurePoolEnabled != null) {
			this.infrastructurePoolEnabled = new Boolean (obj.infrastructurePoolEnabled.booleanValue());
		}
		if (obj.useResourcePoolInfo != null) {
			this.useResourcePoolInfo = new Boolean (obj.useResourcePoolInfo.booleanValue());
		}
	}

	/**
	 * Passing init as false returns the field as stored, so a caller can tell an unset flag (null)
	 * from an explicit false. Passing true defers to the no-argument getter, which writes false
	 * into the field.
	 */
	public Boolean getInfrastructurePoolEnabled(boolean init) {
		if (init) return getInfrastructurePoolEnabled();
		return infrastructurePoolEnabled;
	}
	public Boolean getInfrastructurePoolEnabled() {
		if (infrastructurePoolEnabled == null) {
			infrastructurePoolEnabled = false;
		}
		return infrastructurePoolEnabled;
	}
	public AddSalesforceOrgRequest setInfrastructurePoolEnabled (Boolean infrastructurePoolEnabled) {
		this.infrastructurePoolEnabled = infrastructurePoolEnabled;
		return this;
	}
	public Boolean getUseResourcePoolInfo(boolean init) {
		if (init) return getUseResourcePoolInfo();
		return useResourcePoolInfo;
	}
	public Boolean getUseResourcePoolInfo() {
		if (useResourcePoolInfo == null) {
			useResourcePoolInfo = false;
		}
		return useResourcePoolInfo;
	}
	public AddSalesforceOrgRequest setUseResourcePoolInfo (Boolean useResourcePoolInfo) {
		this.useResourcePoolInfo = useResourcePoolInfo;
		return this;
	}

	/**
	 * Returns a new list on each call naming only the two fields declared here, in declaration
	 * order, matching the Fields constants below.
	 */
	public static List<String> getAllFields () {
		ArrayList<String> list = new ArrayList<String>();
		list.add ("infrastructurePoolEnabled");
		list.add ("useResourcePoolInfo");
		return list;
	}

	public interface Fields {
		String INFRASTRUCTURE_POOL_ENABLED = "infrastructurePoolEnabled";
		String USE_RESOURCE_POOL_INFO = "useResourcePoolInfo";
	}

}
