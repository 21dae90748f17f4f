/*
 * Wraps one client socket that carries a workflow request and its single reply. The constructor
 * stamps the receipt time. read() decodes the outer WorkflowRequest from the input stream, closes
 * the input half, then decodes the XML payload it carries into the actual request, keeping the job
 * id for interactive requests. setResponse() later encodes one reply onto the output stream and
 * shuts the output half. A failed or repeated reply instead closes the socket and wakes any
 * threads waiting on this object.
 */
package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.logger.LoggerLevel;
import telnerex.msgs.App.WorkflowRequest;
import telnerex.msgs.Workflow.InteractiveRequest;

import java.io.IOException;
import java.net.Socket;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

public class SocketMessage implements WorkflowMessage {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SocketMessage.class);
	private static final int ALERT_TIME = WorkflowRegistry.getInstance().getAlertResponseTime();
	private Socket socket;
	private WorkflowRequest request = null;
	private CTEProcessingModel actualRequest = null;
	/**
	 * Set when the object is built, so the measured response time also covers any wait before
	 * read() and the processing time.
	 */
	private int recievedTime = WorkflowUtils.getNow();
	private Long jobId;

	public SocketMessage(Socket socket) {
		this.socket = socket;
	}

	public void read() throws Exception {
		request = (WorkflowRequest) XMLDecoder.decode(this.socket.getInputStream(), null);
		// Only the input half is shut here, so the output stays open for the reply that
		// setResponse() sends.
		socket.shutdownInput();
		actualRequest = (CTEProcessingModel) XMLDecoder.decode(this.request.getXmlRequest());
		if ((Object) actualRequest instanceof InteractiveRequest) {
			jobId = ((InteractiveRequest) (Object) actualRequest).getJobId();
		}

		if (logger.getLevel().toInt() > LoggerLevel.INFO.toInt()) {
			logger.info("received request message: %s", XMLEncoder.encode(this.request));
		}
	}

	@Override
	public synchronized boolean setResponse(CTEProcessingModel response) {
		if (writeable()) {
			try {
				if (logger.getLevel().toInt() > LoggerLevel.INFO.toInt()) {
					try {
						logger.info("sending response message: %s", XMLEncoder.encode(response));
					}
					catch (Exception excep) {
						logger.error("failed to serialize response message [%s] " + response.getClass().getName());
					}
				}

				// Example: received at 100 and now 130 with ALERT_TIME 30 gives diff 30, which
				// meets the threshold and is logged with the job id, which is null for
				// non-interactive requests.
				int diff = WorkflowUtils.getNow() - recievedTime;
				if (diff >= ALERT_TIME) {
					logger.info(jobId, "user response time=[%s] seconds", diff);
				}

				XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(this.socket.getOutputStream());
				XMLEncoder.encode(response, writer);
				writer.close();
				this.socket.shutdownOutput();
				return true;
			}
			catch (Exception excep) {
				logger.error("failed to respond to socket with message type " + response.getClass().getName(), excep);
			}
		}
		else {
			logger.debug("cannot send response as socket is not writable");
		}
		close();
		this.notifyAll();
		return false;
	}

	private void close() {
		if (!socket.isClosed()) {
			try {
				this.socket.close();
			}
			catch (IOException excep) {
				logger.error("failed to close socket", excep);
			}
		}
	}

	@Override
	public CTEProcessingModel getRequest() throws Exception {
		return actualRequest;
	}

	@Override
	public void setProcessing() {
	}

	@Override
	public int getUserId() {
		// Needs read() to have run first, since request is null until then.
		return this.request.getProcessingInstructionInfo().getUser().getUserId();
	}

	public int getTimeOut() {
		if (this.request.getTimeout() > 0)
			return this.request.getTimeout();
		return 2;
	}

	public boolean writeable() {
		return !this.socket.isClosed() && this.socket.isConnected() && !this.socket.isOutputShutdown();
	}
}
