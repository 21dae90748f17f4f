package telnerex.web.reports.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter of a Microsoft backup report query, encoded as XML into the "xmlString" parameter of
 * the MSDB statements: the entity type, a yyyy-MM-dd date range or the last N days, and the servers.
 */
public class MicrosoftReportReq {

	protected Integer entityType = null;
	protected String startDate = null;
	protected String endDate = null;
	protected Integer lastNdays = null;
	protected List<ServerInfo> serverList = null;

	public Integer getEntityType() {
		return entityType;
	}

	public void setEntityType(Integer entityType) {
		this.entityType = entityType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Integer getLastNdays() {
		return lastNdays;
	}

	public void setLastNdays(Integer lastNdays) {
		this.lastNdays = lastNdays;
	}

	/** Creates the list on first use, so callers can add servers to it. */
	public List<ServerInfo> getServerList() {
		if (serverList == null) {
			serverList = new ArrayList<ServerInfo>();
		}
		return serverList;
	}

	public void setServerList(List<ServerInfo> serverList) {
		this.serverList = serverList;
	}

	/** One server of the query, with the customer it belongs to. */
	public class ServerInfo {

		protected String server = null;
		protected Integer customerId = null;

		public String getServer() {
			return server;
		}

		public void setServer(String server) {
			this.server = server;
		}

		public Integer getCustomerId() {
			return customerId;
		}

		public void setCustomerId(Integer customerId) {
			this.customerId = customerId;
		}
	}
}
