package telnerex.web.dlo;

import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

/**
 * The laptop (DLO) dashboard's figures as the CommServe's dashboard API gives them, as text: the
 * SLA in percent, the job summary and the counts.
 */
@RequestScoped
public class DashboardService {

	private static final String DASHBOARD = "Dashboard/Laptop/";

	@Inject
	ServerBroker serverBroker;

	public Integer getSLA() {
		String sla = serverBroker.getStringResponseForReq(RequestObject.get(DASHBOARD + "SLA"));
		return sla == null || sla.trim().isEmpty() ? null : Integer.valueOf(sla.trim());
	}

	public String getJobInfo() {
		return serverBroker.getStringResponseForReq(RequestObject.get(DASHBOARD + "Jobs"));
	}

	public String getNumberInfo() {
		return serverBroker.getStringResponseForReq(RequestObject.get(DASHBOARD + "Numbers"));
	}
}
