/*
 * Adds a list of job info entries to a current-status message. The list is filled either by
 * decoding the status's XML data or from one job info passed in by the caller.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.LogMonitoring.LMCurrentStatus;
import telnerex.msgs.LogMonitoring.LogMonitoringJobInfo;
import telnerex.msgs.LogMonitoring.LogMonitoringJobInfoList;

import java.util.ArrayList;
import java.util.List;

class LMCurrentStatusEx extends LMCurrentStatus {

	List<LogMonitoringJobInfo> lmJobInfoList = new ArrayList<LogMonitoringJobInfo>();

	public LMCurrentStatusEx(LMCurrentStatus lmCurrentStatus) {
		super(lmCurrentStatus);
		try {
			// Empty XML leaves the list empty. A decode failure is printed and also leaves it
			// empty, and a decoded object of any other type is ignored.
			if (!lmCurrentStatus.getXmlData().isEmpty()) {
				/*
				 * Construct a List<LogMonitoringJobInfo> from the encoded xml
				 * string.
				 */
				Object object = XMLDecoder
						.decode(lmCurrentStatus.getXmlData());
				if (object != null && object instanceof LogMonitoringJobInfoList) {
					lmJobInfoList
							.addAll(((LogMonitoringJobInfoList) object)
									.getLmJobInfoList());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public LMCurrentStatusEx(LMCurrentStatus lmCurrentStatus,
			LogMonitoringJobInfo logMonitoringJobInfo) {
		super(lmCurrentStatus);
		// The job's status, when present, replaces the status value copied from the message.
		if (logMonitoringJobInfo.getJobStatus() != null) {
			jobStatus = logMonitoringJobInfo.getJobStatus().getEnumValue();
		}
		lmJobInfoList.add(logMonitoringJobInfo);
	}

	public List<LogMonitoringJobInfo> getLogMonitoringJobInfoList() {
		return lmJobInfoList;
	}
}
