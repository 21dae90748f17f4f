/*
 * Sends one job control request to the server and waits for its reply. The caller fills a
 * JobControlData, builds the sender with an error list, calls sendRequest, then reads the list and
 * uses getErrorMessageTitle as the dialog title when the list has entries. sendRequest registers a
 * private message queue with the network thread before sending, and the outgoing message carries
 * that queue's id.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

public class SendMessageJobControl extends AbstractMsgGetData {
	private static final String _0_REQUEST_FOR_JOB_ID_1 = JobmanagerStringBank._221001222_request_for_Job_ID_10112.getI18n();
	/**
	 * Request values. sendRequest may replace a null description here with an empty string, and
	 * getErrorMessageTitle then sees that empty string too.
	 */
	private JobControlData data;
	
	public static class JobControlData implements CommCellAware{
		private IContext context;
		private long jobId;
		private int jobType;
		private int operation;
		private String operationDesc;
		private int priority;
		
		public IContext getContext() {
			return context;
		}

		public JobControlData(IContext context, long jobId, int jobType, int operation, 
				String operationDesc, int priority) {
			this.context = context;
			this.jobId = jobId;
			this.jobType = jobType;
			this.operation = operation;
			this.operationDesc = operationDesc;
			this.priority = priority;		
		}
		
	}
	
	public SendMessageJobControl(JobControlData data, List errorList) {	
		super(data.getContext(), errorList);
		this.data = data;
	}
	
	public void sendRequest() {		
		// The queue is observed by this object and registered with the network thread before
		// anything is sent, and its id goes into the message below.
		MessageQueue jobControlMessageQueue = new MessageQueue(getContext());
		jobControlMessageQueue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(jobControlMessageQueue);

		CXByteArrayOutputStream byteOutStream = new CXByteArrayOutputStream();
		UTFOuputStream utfOutStream = new UTFOuputStream(byteOutStream);

		try {		
			//write message content
			utfOutStream.writeLong(data.jobId);
			utfOutStream.writeInt(data.jobType);		
			utfOutStream.writeInt(data.operation);
			utfOutStream.writeInt(data.priority);
			// Null is written as an empty string, and the field itself is changed so later reads
			// agree.
			if(data.operationDesc == null)
				data.operationDesc = "";
			utfOutStream.writeString(data.operationDesc);
			Logger.instance().log(Logger.INFO, this, "", new Object[] {"jobid=" + data.jobId 
					+ "  jobtype=" + data.jobType
					+ "  operation=" + data.operation
					+ "  priority=" + data.priority
					+ " " + JobmanagerStringBank.operation_description8.getI18n() + data.operationDesc});
			
			setReturnMessageId(0);
			// 105 is the job control message code
			GUIMessage msg 
				= new GUIMessage(getContext(), 105, jobControlMessageQueue.getId(), byteOutStream);
			msg.send();
			MessageLogger.logMessage(true, "MSG_JOB_CONTROL",  105);	
		}
		catch (IOException e) {
			Object[] args = {e};
			Logger.instance().println(args);
		} 
		
		// Reached even when writing failed, since the IOException is only logged.
		waitForResponse();
	}

	/* (non-Javadoc)
	 * @see telnerex.net.AbstractMsgGetData#populateData(telnerex.net.GUIMessageIterator)
	 */
	protected void populateData(GUIMessageIterator gumi) {

	}
	
	public String getErrorMessageTitle() {
		// The job id is turned into text first so MessageFormat applies no locale grouping; id
		// 12345 stays "12345" rather than "12,345".
		return MessageFormat.format(_0_REQUEST_FOR_JOB_ID_1, data.operationDesc, data.jobId + "");
	}

}
