/*
 * A mailbox-table row for an Active Directory group: it reports the group name as its AD name and
 * keeps an association flag that starts from the group info and can then be changed.
 */
package telnerex.ida.xChange.op;

import telnerex.msgs.Ida.ADGroupsInfo;

public class ExchangeOnePassADThinMailBoxNode extends
		ExchangeOnePassThinMailBoxNode {

	private boolean isAssociated;

	public ExchangeOnePassADThinMailBoxNode(ADGroupsInfo adInfo) {
		super(adInfo);
		// Copied once at construction; later setAssociated calls do not write back to adInfo.
		this.isAssociated = adInfo.getAssociated();
	}

	@Override
	public String getAdName() {
		return adInfo.getAdGroupName();
	}

	@Override
	public boolean isAssociated() {
		return isAssociated;
	}

	public void setAssociated(boolean isAssociated) {
		this.isAssociated = isAssociated;
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = true;
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof ExchangeOnePassADThinMailBoxNode))
			return false;
		ExchangeOnePassADThinMailBoxNode _obj = (ExchangeOnePassADThinMailBoxNode) obj;
		// Two nodes are equal when they share the same adInfo object or their group names are both
		// null or equal.
		if (_obj.adInfo == null || adInfo == null)
			return false;
		if (this.adInfo == _obj.adInfo) {
			return true;
		}

		ret = ret
				&& ((_obj.adInfo.getAdGroupName() == null && adInfo
						.getAdGroupName() == null) || (_obj.adInfo
						.getAdGroupName() != null && adInfo.getAdGroupName() != null
						&& _obj.adInfo.getAdGroupName().equals(adInfo.getAdGroupName())));
		if (!ret) {
			return ret;
		}

		return ret;
	}

}
