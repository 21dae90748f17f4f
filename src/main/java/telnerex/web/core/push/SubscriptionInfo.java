package telnerex.web.core.push;

import java.util.Objects;

import telnerex.msgs.web.Api.SubscriptionSubType;
import telnerex.msgs.web.Api.SubscriptionType;
import telnerex.msgs.web.CvEntities.ClientEntity;

/**
 * A subscribe or unsubscribe message that the browser sends over the push channel (read with
 * Gson): the action, the notification type and subtype, the id of the watched work, and extra
 * data such as CLIENT_FILTER|id. Equal infos stand for the same subscription (a map key).
 */
public class SubscriptionInfo {

	String msg;
	SubscriptionType type;
	SubscriptionSubType subType;
	Integer workId;
	String additionalData;
	ClientEntity client;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public SubscriptionType getType() {
		return type;
	}

	public void setType(SubscriptionType type) {
		this.type = type;
	}

	public String getAdditionalData() {
		return additionalData;
	}

	public void setClient(ClientEntity client) {
		this.client = client;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SubscriptionInfo)) {
			return false;
		}
		SubscriptionInfo other = (SubscriptionInfo) o;
		return type == other.type && subType == other.subType && Objects.equals(workId, other.workId)
				&& Objects.equals(additionalData, other.additionalData);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, subType, workId, additionalData);
	}
}
