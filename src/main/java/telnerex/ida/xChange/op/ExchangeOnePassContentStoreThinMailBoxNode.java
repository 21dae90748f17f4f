/*
 * Shows one content store mailbox as a thin row, with each displayed field read from the wrapped
 * mailbox info set up by the superclass. The associated flag starts from the info, but
 * setAssociated changes only this node. Two nodes are equal when they wrap the same info object or
 * their users' GUIDs match, both null counting as a match.
 */
package telnerex.ida.xChange.op;

import telnerex.msgs.Ida.ContentStoreClient;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;

import java.util.List;

public class ExchangeOnePassContentStoreThinMailBoxNode extends ExchangeOnePassThinMailBoxNode {
	private boolean isAssociated = false;

	public ExchangeOnePassContentStoreThinMailBoxNode(ContentStoreMailboxInfo mInfo) {
		super(mInfo);
		isAssociated = mInfo.getAssociated();
	}

	public String getDisplayName() {
		return contentStoreMbInfo.getDisplayName();
	}

	public String getAliasName() {
		return contentStoreMbInfo.getAliasName();
	}

	public String getSmtpAddress() {
		return contentStoreMbInfo.getSmtpAdrress();
	}

	public Boolean getIsAutoDiscoveredUser() {
		return contentStoreMbInfo.getIsAutoDiscoveredUser();
	}
	
	public String getDatabaseName() {
		return contentStoreMbInfo.getDatabaseName();
	}

	public String getExchangeServer() {
		return contentStoreMbInfo.getExchangeServer();
	}

	public boolean isAssociated() {
		return isAssociated;
	}

	public void setAssociated(boolean assoc) {
		this.isAssociated = assoc;
	}

	/**
	 * Gives the client name of the first content store client, or null when the list is null,
	 * empty or starts with a null or non-ContentStoreClient entry.
	 */
	public String getContentStoreClient() {
		List clients = contentStoreMbInfo.getContentStoreClients();
		if (clients != null && clients.size() > 0 && clients.get(0) != null
				&& clients.get(0) instanceof ContentStoreClient) {
			return ((ContentStoreClient) clients.get(0)).getClient()
					.getClientName();
		}
		return null;
	}

	public String toString() {
		return contentStoreMbInfo.getDisplayName();
	}

	/**
	 * Example: two distinct info objects whose users both have GUID null are equal. With GUIDs "a"
	 * and "a" they are equal; with "a" and null, or "a" and "b", they are not. A null info on
	 * either side always gives false, unless it is the same node.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if ((object == null) || !(object instanceof ExchangeOnePassContentStoreThinMailBoxNode)) {
			return false;
		}
		boolean ret = true;
		ExchangeOnePassContentStoreThinMailBoxNode node = (ExchangeOnePassContentStoreThinMailBoxNode) object;
		if (node.contentStoreMbInfo == null || contentStoreMbInfo == null) {
			return false;
		}
		if (contentStoreMbInfo == node.contentStoreMbInfo) {
			return true;
		}

		ret = ret && (node.contentStoreMbInfo.getUser().getUserGUID() == null && contentStoreMbInfo.getUser().getUserGUID() == null
				|| node.contentStoreMbInfo.getUser().getUserGUID() != null && contentStoreMbInfo.getUser().getUserGUID() != null && node.contentStoreMbInfo.getUser().getUserGUID().equals(contentStoreMbInfo.getUser().getUserGUID()));
		if (!ret) {
			return ret;
		}

		return ret;
	}
}
