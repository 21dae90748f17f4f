/*
 * The state of an assessment job as the grid polls it: the job id, its status and the events it gave.
 */
package telnerex.web.events.client.grid.model;

import telnerex.msgs.web.DM2ContentIndexing.CvEvent;

import java.io.Serializable;
import java.util.List;

public class AssessmentModel implements Serializable {

	private static final long serialVersionUID = 1L;

	Integer jobId;
	String status;
	List<CvEvent> events;

	public void setJobId(Integer jobId) {
		this.jobId = jobId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setEvents(List<CvEvent> events) {
		this.events = events;
	}
}
