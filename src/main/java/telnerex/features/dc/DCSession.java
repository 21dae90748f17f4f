/*
 * Keeps one socket connection to a server and moves messages over it with several cooperating
 * threads. Outgoing messages are wrapped in DCSessionMsg and written to output_ under the
 * session's lock. A ReceiverThread reads framed messages from input_ into msgQ_, and a
 * ProcessingThread takes them off the queue, builds message objects and dispatches them in
 * processMessage, where session-subsystem replies complete the shared sessionRegis_ and disconnect
 * or abort messages close the socket. Pending requests live in registrationsTable_ keyed by pipe
 * ID; a MonitoringThread checks them for timeouts, a HeartbeatThread disconnects an idle session,
 * and read failures during data transfer start a ReconnectThread. The expected order is
 * doInitialConnectToDCAgentWithoutLogin, then login through the DCSessionComm, then
 * postSuccessfulLoginProcessing.
 */
package telnerex.features.dc;

import telnerex.components.Utilities;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.util.Logger;
import telnerex.msgs.CNSession.CvsProcessInfo;
import telnerex.msgs.CNSession.Disconnect;
import telnerex.msgs.CNSession.DisconnectResp;
import telnerex.msgs.CNSession.PAbortRequest;
import telnerex.sys.RuntimeContext;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class implements the DCSession which holds and maintains the connection
 * with the server. It is responsible for marshalling and unmarshalling the
 * messages, transmitting them over the network and receiving the messages from
 * the network.
 * 
 * It will cater the following functionalities :
 * 1) Establishing the connection with the server belonging to it. 2)
 * Marshalling and Umarshalling of the messages using the DCSessionMsg class.
 * 3) Sending sync and async requests to the server. 4) Sending notifications
 * to the server. 5) Supporting interested listeners for state changes. 6)
 * Disconnecting from the server when the session has been idle for too long.
 * 7) Maintaining the registrations of the interested listeners and notifying
 * them in case of errors. 8) In case of any disconnections or exceptions, it
 * restarts the reconnect thread to try to reestablish the connection with the
 * same server.
 */

public class DCSession implements DCSessionEnums {
	/**
	 * Port used when a constructor is given no port; both defaults are applied through the
	 * initialize overloads.
	 */
	private final int DEFAULT_PORT = 8403;
	private final String DEFAULT_HOST = "";
	/**
	 * Subsystem IDs compared with the TagId annotation value of a message class; messages of
	 * either subsystem bypass registrationsTable_ and go through the single sessionRegis_ slot,
	 * both when sending in sendSyncRequest and when received in processMessage.
	 */
	private static final int CNSESSION_SUBSYS = 9;
	private static final int DataC_SUBSYS = 17;

	/**
	 * Timeout in seconds (the log lines say so) before scaling; getScaledTimeout doubles it while
	 * connType_ is 2, so 1200 becomes 2400.
	 */
	private static final int DEFAULT_TIMEOUT = 1200;
	private static final int TIME_OUT_SCALE = 2;
	/**
	 * Upper bound on send attempts in sendSessionSyncRequest; each attempt waits the full scaled
	 * timeout.
	 */
	private static final int MAX_RETRY_COUNT = 3;
	/**
	 * Fixed pipe IDs for the GUM and report registrations. They sit below MIN_VALID_PIPEID, so
	 * they never collide with IDs handed out by getPipeID and are skipped by
	 * sendAllUpdateRegistrations.
	 */
	private static final int PIPEID_GUM = 1;
	public static final int PIPEID_REPORT = 2;

	/**
	 * The heartbeat wakes every 120 seconds; the idle limit is HEARTBEAT_INTERVAL *
	 * IDLETIME_MUTLIPLIER = 7200 seconds of no outgoing messages.
	 */
	private static final int HEARTBEAT_INTERVAL = 120;
	private static final int IDLETIME_MUTLIPLIER = 60;
	private static final int MIN_VALID_PIPEID = 10;

	/**
	 * Session states, held in state_ and read or written only through the synchronized
	 * getSessionState and setSessionState.
	 */
	private final int SESSION_CLOSED = 0;
	private final int SESSION_CONNECTING = 1;
	private final int SESSION_DATA_TX = 2;
	private final int SESSION_DISCONNECTING = 3;
	private final int SESSION_RECONNECTING = 4;

	private static final int RECONNECT_INTERVAL = 60;
	private static final int SMALL_RECONNECT_INTERVAL = 10;

	/**
	 * Seconds the ReconnectThread waits before each connect attempt; changeReconnectInterval can
	 * end a wait early.
	 */
	private int reconnectInterval_ = RECONNECT_INTERVAL;

	// Member Variables
	private Socket q_sock_;
	private int port_;
	private String host_ = DEFAULT_HOST;

	/**
	 * True only between a successful socket open in connect and the next close; the send methods
	 * and the ReconnectThread use it to decide whether a socket is usable.
	 */
	private boolean valid_ = false;

	/**
	 * Streams over q_sock_, replaced on every successful connect; only the ReceiverThread reads
	 * input_, and writes to output_ happen inside the synchronized sendMessage.
	 */
	private DataInputStream input_ = null;
	private DataOutputStream output_ = null;

	/**
	 * Each thread reference is set to null when its thread is stopped, so the next start builds a
	 * fresh Thread object, since a Java Thread cannot be started twice.
	 */
	private HeartbeatThread hbThread_ = null;
	private ReceiverThread recvThread_ = null;
	private ProcessingThread procThread_ = null;
	private MonitoringThread monThread_ = null;
	private ReconnectThread reconnectThread_ = null;

	/**
	 * Monitor shared by the ReconnectThread's timed wait and changeReconnectInterval's wakeup.
	 */
	private ReconnectWaitToken reconnectWaitToken_ = new ReconnectWaitToken();

	private DCSessionComm comm_ = null;

	private int state_ = SESSION_CLOSED;

	/**
	 * Hands received DCSessionMsg frames from the ReceiverThread to the ProcessingThread, so
	 * socket reads never wait for message handling.
	 */
	private DCMsgQueue msgQ_ = null;

	private DCRegistrationTable registrationsTable_ = null;

	/**
	 * One registration serves every CNSession and DataC sync request, so concurrent requests of
	 * those subsystems share a single response slot.
	 */
	private DCSyncMsgRegistration sessionRegis_ = null;

	private DCSessionStateListener stateListener_ = null;

	/**
	 * Static, so the pipe ID sequence is shared by all DCSession instances; it starts at
	 * MIN_VALID_PIPEID and only increases.
	 */
	private static int pipeID_ = MIN_VALID_PIPEID;

	private int connType_ = 2;

	private String error_ = "";

	private boolean encryptLogin_ = false;

	/**
	 * Epoch seconds of the last send attempt, written by sendMessage and at heartbeat start, and
	 * compared by the HeartbeatThread against the idle limit.
	 */
	private int lastActivityTimeInSecs_ = 0;

	private boolean isAdvanceReportingEnabled = false;
	private boolean isDCSNMPEnablerInstalled = false;
	private String commNetIPAddress = "";

	/**
	 * None of the constructors opens a socket; each only fills host and port, falling back to the
	 * defaults, and creates the queue, tables and DCSessionComm through initialize.
	 */
	public DCSession(String host_, int port_) {
		initialize(host_, port_);
	}

	public DCSession(int port_) {
		initialize(port_);
	}

	public DCSession() {
		initialize();
	}

	public DCSession(String host) {
		initialize(host);
	}

	public String getHost() {
		return host_;
	}

	/**
	 * Opens the socket, and only on success records host and port, replaces comm_ with a new
	 * DCSessionComm bound to this session, resets sessionRegis_ and starts the receive and
	 * processing threads before the handshake in connectWithServer. Returns false if the socket
	 * cannot be opened or connectWithServer returns non-zero. The session state is not changed
	 * here; postSuccessfulLoginProcessing must follow a successful login to enter data transfer.
	 */
	public boolean doInitialConnectToDCAgentWithoutLogin(String host, int port) {
		boolean status = true;
		int connectStatus = connect(host, port);
		if (connectStatus != 0) {
			Object data[] = { "Failed to open socket: host[" + host + "] port["
					+ port + "]" };
			Logger.instance().println(data);
			status = false;
		} else {
			host_ = host;
			port_ = port;

			if (comm_ != null) {
				comm_ = null;
			}
			comm_ = new DCSessionComm(this);

			// Clears any response left in the shared session slot from an earlier connection
			// before new replies can arrive.
			if (sessionRegis_ != null) {
				sessionRegis_.initialize();
			}

			// The receiver and processing threads must be running before connectWithServer, so
			// that any reply to the handshake can be read and dispatched to sessionRegis_ while it
			// runs.
			startReceiverThread();

			startProcessingThread();

			int ret = comm_.connectWithServer(host_);

			status = true;
			if (ret != 0) {
				status = false;
				Object data[] = { "Authenticate with server[" + host_
						+ "] failed!" };
				Logger.instance().println(data);
			}
		}
		return status;
	}

	public DCSessionComm getSessionComm() {
		return comm_;
	}

	public String getCommNetIPAddress() {
		return commNetIPAddress;
	}

	
	/**
	 * Moves the session into SESSION_DATA_TX, tells the state listener (code 64), then starts the
	 * heartbeat and monitoring threads, which are not started during the initial connect, and
	 * walks the update registrations. The heartbeat loop relies on the state already being
	 * SESSION_DATA_TX when it first wakes, or it exits at once.
	 */
	public void postSuccessfulLoginProcessing() {
		Object data[] = { "CommNet GUI session has been established successfully. So setting the session state and starting the HBThread." };
		Logger.instance().println(data);
		setSessionState(SESSION_DATA_TX);

		if (stateListener_ != null) {
			stateListener_.updateState(64);
		}

		startHeartbeatThread();

		startMonitoringThread();

		sendAllUpdateRegistrations();

	}

	public void registerSessionStateListener(DCSessionStateListener listener) {
		stateListener_ = listener;
	}

	/**
	 * Acts only on a valid session. The state is set to SESSION_DISCONNECTING before comm_
	 * disconnects, and close then tears down the socket; close accepts that state because it is
	 * not SESSION_CLOSED. When the HeartbeatThread calls this on idle timeout, stopHB clears that
	 * thread's own loop flag, so it ends after this call returns.
	 */
	public void disconnectFromQAgent() {
		if (isValid()) {
			if (stateListener_ != null) {
				stateListener_.updateState(67);
			}
			setSessionState(SESSION_DISCONNECTING);
			if (comm_ != null) {
				comm_.disconnectFromQAgent();
				stopHeartbeatThread();
				stopMonitoringThread();
				close();
			}
		}
	}

	/**
	 * Unlike disconnectFromQAgent this leaves state_ unchanged before closing, so close proceeds
	 * only if the session was already past SESSION_CLOSED.
	 */
	public void abortFromDCAgent() {
		if (isValid()) {
			if (stateListener_ != null) {
				stateListener_.updateState(67);
			}
			comm_.abortFromQAgent();
			if (stateListener_ != null) {
				stateListener_.updateState(67);
			}
			close();
		}
	}

	/**
	 * Adds a type 1 registration under the caller's pipe ID and logs; the result is whether the
	 * table accepted it. Type 1 registrations receive error notifications in
	 * notifyAllRegistrations.
	 */
	public boolean registerForUpdates(int pipeID, Object message,
			DCMsgListener listener) {
		boolean success = true;

		// Adding the registration to the DCRegistrationTable
		if (success) {
			if (success) {
				DCMsgRegistration regis = new DCMsgRegistration(pipeID,
						message, 1, listener);
				success = registrationsTable_.addRegistration(regis);
			}

			if (success) {
				Object data[] = { "Sending the PipeBegin message for pipeID = "
						+ pipeID + ", Pipe Message: "
						+ message.getClass().getName() };
				Logger.instance().println(data);
				if (!success) {
					Object data1[] = { "Failure in sending the PipeBegin message for pipeID = "
							+ pipeID + ", Pipe Message: "
							+ message.getClass().getName() };
					Logger.instance().println(data1);
					DCMsgRegistration removed = registrationsTable_
							.removeRegistration(pipeID);
					if (removed != null) {
						removed.dispose();
						removed = null;
					}
				}
			} else {
				Object data[] = { "Error in adding the registration for pipeID = "
						+ pipeID };
				Logger.instance().println(data);
			}
		}

		return success;

	}

	/**
	 * Registers the listener under the fixed PIPEID_GUM with type 1; the same listener-and-type
	 * constructor is used for reports with PIPEID_REPORT.
	 */
	public boolean registerForGUM(DCMsgListener listener) {
		boolean success = true;
		int type = 1;
		DCMsgRegistration regis = new DCMsgRegistration(
				DCSession.PIPEID_GUM, type, listener);
		success = registrationsTable_.addRegistration(regis);

		if (success) {
			Object data[] = { "Successfully Added the registratin for the GUMs from the server." };
			Logger.instance().println(data);
		} else {
			Object data[] = { "Error in adding the registration for the GUMs from the server." };
			Logger.instance().println(data);
		}

		return success;
	}

	public boolean registerForReport(DCMsgListener listener) {
		boolean success = true;
		int type = 1;
		DCMsgRegistration regis = new DCMsgRegistration(DCSession.PIPEID_REPORT,
				type, listener);
		success = registrationsTable_.addRegistration(regis);

		if (success) {
			Object data[] = { "Successfully Added the registratin for the report requests from the server." };
			Logger.instance().println(data);
		} else {
			Object data[] = { "Error in adding the registration for the report requests from the server." };
			Logger.instance().println(data);
		}

		return success;
	}

	/**
	 * Removes the registration for the pipe ID and disposes it; an unknown pipe ID only produces a
	 * log line.
	 */
	public boolean deregisterUpdate(int pipeID) {
		boolean success = false;
		DCMsgRegistration removed = null;

		removed = registrationsTable_.removeRegistration(pipeID);

		if (removed != null) {
			Object data[] = { "Sending the PipeEnd message for pipeID = "
					+ pipeID + ", Pipe Msg ="
					+ removed.getPipeMessage().getClass().getName() };
			Logger.instance().println(data);
			removed.dispose();
			removed = null;
		} else {
			Object data[] = { "Registration not found. Error in removing the registration for pipeID = "
					+ pipeID };
			Logger.instance().println(data);
		}

		return success;
	}

	/**
	 * On an invalid session this shows a lost-connection dialog on DCFrame, clears its busy cursor
	 * and returns false. Otherwise it takes a new pipe ID, registers the listener with a scaled
	 * timeout (1200 becomes 2400 when connType_ is 2) and then writes the message. The
	 * registration is added before sending so a fast reply already finds it, and it is removed
	 * again if the send fails so the MonitoringThread never times out a request that was never
	 * sent.
	 */
	public boolean sendAsyncRequest(Object message, DCMsgListener listener,
			int timeout, boolean writeMsID, boolean isLoginMsg) {
		boolean success = false;
		
		if (!isValid()) {
			Object data[] = { "Invalid DCSession. Not sending the request : "
					+ message.getClass().getName() };
			Logger.instance().println(data);

			Utilities.showErrorMessage(DCFrame.getInstance(), DcStringBank.Lost_Connection_with_the_server181818
					.getI18n(), DcStringBank.Not_Connected
					.getI18n());

			DCFrame.getInstance().resetFullBusyCursor();
			return success;
		}
		int pipeID = getPipeID();
		success = true;

		// Adding the registration to the DCRegistrationTable
		if (success) {
			DCMsgRegistration regis = new DCMsgRegistration(pipeID, listener,
					getScaledTimeout(timeout));
			// writeMsID marks the registration as accepting more than one response;
			// sendPipeAsyncRequest is the caller that sets it.
			if (writeMsID) {
				regis.setMultiResponse(true);
			}
			success = registrationsTable_.addRegistration(regis);

			if (success) {
				Object data[] = { "Sending Asynchronous Request message  : "
						+ message.getClass().getName()
						+ ",with pipeID = " + pipeID };
				Logger.instance().println(data);
				success = sendMessage(message, isLoginMsg);
				if (!success) {
					Object data1[] = { "Failure in sending the Request message : "
							+ message.getClass().getName()
							+ ", with pipeID = " + pipeID };
					Logger.instance().println(data1);
					DCMsgRegistration removed = registrationsTable_
							.removeRegistration(pipeID);
					if (removed != null) {
						removed.dispose();
						removed = null;
					}
				}
			} else {
				Object data[] = { "Error in adding the registration for pipeID = "
						+ pipeID };
				Logger.instance().println(data);
			}
		}

		return success;
	}

	public boolean sendPipeAsyncRequest(Object message, DCMsgListener listener) {
		boolean success = false;
		success = sendAsyncRequest(message, listener, DEFAULT_TIMEOUT, true, false);
		return success;
	}

	public boolean sendAsyncRequest(Object message, DCMsgListener listener) {
		boolean success = false;
		success = sendAsyncRequest(message, listener, DEFAULT_TIMEOUT, false, false);

		return success;
	}

	public boolean sendAsyncRequest(Object message, DCMsgListener listener,
			int timeout) {
		boolean success = false;
		success = sendAsyncRequest(message, listener, timeout, false, false);

		return success;
	}

	/**
	 * Returns the response object, or null when the session is invalid, sending fails or the wait
	 * times out. The message class must carry a TagId annotation: without it ti is null and
	 * ti.value() throws a NullPointerException. CNSession and DataC messages are sent with retries
	 * through sendSessionSyncRequest; any other message gets its own DCSyncMsgRegistration under a
	 * fresh pipe ID and the caller blocks on it.
	 */
	public Object sendSyncRequest(Object message, int timeout,
			boolean isLoginMsg) {
		boolean success = false;
		Object response = null;

		if (!isValid()) {
			Object data[] = { "Invalid DCSession. Not sending the request." };
			Logger.instance().println(data);
			return response;
		}
		int origTimeout = 0;
		origTimeout = timeout;
		int tout = 0;
		// Both paths use the scaled value, so the default 1200 waits up to 2400 per attempt when
		// connType_ is 2.
		tout = getScaledTimeout(origTimeout);

		TagId ti = message.getClass().getAnnotation(TagId.class);

		if (ti.value() == CNSESSION_SUBSYS) {
			Object data[] = { "Sending CNSession Sync Request msg : "
					+ message.getClass().getName()
					+ ", with timeout in secs = " + tout };
			Logger.instance().println(data);
			return sendSessionSyncRequest(message, tout, isLoginMsg);
		} else if (ti.value() == DataC_SUBSYS) {
			Object data[] = { "Sending DC Sync Request msg : "
					+ message.getClass().getName()
					+ ", with timeout in secs = " + tout };
			Logger.instance().println(data);
			return sendSessionSyncRequest(message, tout, isLoginMsg);
		}

		int pipeID = getPipeID();
		success = true;

		// Adding the registration to the DCRegistrationTable
		if (success) {
			DCSyncMsgRegistration regis = new DCSyncMsgRegistration(pipeID);
			success = registrationsTable_.addRegistration(regis);

			if (success) {
				Object data[] = {
						"Sending the Synchronous Request message  : "
								+ message.getClass().getName()
								+ ",with pipeID = " + pipeID };
				Logger.instance().println(data);

				success = sendMessage(message, isLoginMsg);

				if (!success) {
					Object data1[] = { "Failure in sending the Request message : "
							+ message.getClass().getName()
							+ ", with pipeID = " + pipeID };
					Logger.instance().println(data1);
					DCMsgRegistration removed = registrationsTable_
							.removeRegistration(pipeID);
					if (removed != null) {
						removed.dispose();
						removed = null;
					}
				} else {
					// Blocks the calling thread for up to tout; a null result means no response
					// arrived, and the registration is then removed so a late reply or the monitor
					// finds nothing under this pipe ID.
					response = regis.getResponse(tout);
					if (response == null) {
						
						Object data1[] = { "Timeout occured for Request message : "
								+ message.getClass().getName()
								+ ", with pipeID = " + pipeID };
						Logger.instance().println(data1);

						DCMsgRegistration removed = registrationsTable_
								.removeRegistration(pipeID);
						if (removed != null) {
							removed.dispose();
							removed = null;
						}
					} else {
						
						Object data1[] = { "Received response for Synchronous Request : "
								+ message.getClass().getName()
								+ ", with pipeID = " + pipeID };
						Logger.instance().println(data1);
					}

				}
			} else {
				Object data[] = { "Error in adding the registration for pipeID = "
						+ pipeID };
				Logger.instance().println(data);
			}
		}
		return response;

	}

	public Object sendSyncRequest(Object message) {
		return sendSyncRequest(message, DEFAULT_TIMEOUT, false);
	}

	public Object sendSyncRequest(Object message, boolean isLoginMsg) {
		return sendSyncRequest(message, DEFAULT_TIMEOUT, isLoginMsg);
	}

	public Object sendSyncRequest(Object message, int timeout) {
		return sendSyncRequest(message, timeout, false);
	}

	/**
	 * Delegates to the table, which matches registrations by listener rather than by pipe ID.
	 */
	public void cancelRequest(DCMsgListener listener) {
		registrationsTable_.cancelRegistration(listener);
	}

	public boolean isRegistered(DCMsgListener listener) {
		return registrationsTable_.isRegistered(listener);
	}

	// send a notification without waiting for a response
	public void sendNotification(int pipeID, int type, Object message,
			boolean isLoginMsg) {
		boolean success = false;

		if (!isValid()) {
			Object data[] = { "Invalid DCSession. Not sending the request." };
			Logger.instance().println(data);
			return;
		}

		success = true;

		if (success) {
			Object data[] = { "Sending the Notification message  : "
					+ message.getClass().getName()
					+ ",with pipeID = " + pipeID };
			Logger.instance().println(data);
			success = sendMessage(message, isLoginMsg);
			if (!success) {
				Object data1[] = { "Failure in sending the Notification message : "
						+ message.getClass().getName()
						+ ", with pipeID = " + pipeID };
				Logger.instance().println(data1);
			}
		}
	}

	// send a notification without waiting for a response
	public void sendNotification(int pipeID, int type, Object message) {
		sendNotification(pipeID, type, message, false);
	}

	/**
	 * Still consumes a pipe ID from the shared counter.
	 */
	public void sendNotification(Object message) {
		int pipeID = getPipeID();
		int type = 0;
		sendNotification(pipeID, type, message, false);
	}

	public boolean isValid() {
		return valid_;
	}

	/**
	 * Post-increment returns the current value and then advances it: the first call returns 10,
	 * the next 11.
	 */
	synchronized public int getPipeID() {
		return pipeID_++;
	}

	public String getErrorStr() {
		return error_;
	}

	public boolean isAdvanceReportingEnabled() {
		return isAdvanceReportingEnabled;
	}

	public void setAdvanceReportingEnabled(boolean isAdvanceReportingEnabled) {
		this.isAdvanceReportingEnabled = isAdvanceReportingEnabled;
	}

	/**
	 * Walks the registrations returned by getAllRegistrations and removes and disposes each one by
	 * its pipe ID, including the fixed GUM and report pipes.
	 */
	synchronized public void removeAllRegistrations() {
		int pipeID;
		Enumeration elements = registrationsTable_.getAllRegistrations();
		while (elements.hasMoreElements() == true) {
			DCMsgRegistration regis = (DCMsgRegistration) elements
					.nextElement();
			Object data[] = { "Removing GUI_Request/Update registration : pipeID = "
					+ regis.getPipeID() };
			Logger.instance().println(data);
			pipeID = regis.getPipeID();
			DCMsgRegistration removed = registrationsTable_
					.removeRegistration(pipeID);
			if (removed != null) {
				removed.dispose();
				removed = null;
			}
			regis = null;
		}
	}

	public void removeRegistration(int pipeID) {
		Object data[] = { "Removing the registration with pipeID = " + pipeID };
		Logger.instance().println(data);
		DCMsgRegistration removed = registrationsTable_
				.removeRegistration(pipeID);
		if (removed != null) {
			removed.dispose();
			removed = null;
		}
	}

	/**
	 * Linear scan that stops at the first registration with a matching pipe ID; returns null when
	 * none matches.
	 */
	public DCMsgRegistration getRegistration(int pipeID) {
		boolean found = false;
		DCMsgRegistration regis = null;
		DCMsgRegistration temp = null;

		Enumeration elements = registrationsTable_.getAllRegistrations();
		while (elements.hasMoreElements() == true && found == false) {
			temp = (DCMsgRegistration) elements.nextElement();
			if (temp.getPipeID() == pipeID) {
				regis = temp;
				found = true;
			}
		}
		return regis;
	}

	public int getDefaultTimeout() {
		return getScaledTimeout(DEFAULT_TIMEOUT);
	}

	/**
	 * Wakes the reconnect thread's current wait, so its next connect attempt starts without
	 * waiting out reconnectInterval_.
	 */
	public void changeReconnectInterval() {
		if (reconnectThread_ != null) {
			reconnectThread_.interruptWait();
		}
	}

	// ********************************************************************************
	// PRIVATE METHODS
	// *******************************************************************************

	synchronized boolean sendMessage(Object message, boolean isLoginMsg) {
		boolean success = false;
		DCSessionMsg dcm = new DCSessionMsg(message, isLoginMsg);

		if (getSessionState() == SESSION_DATA_TX) {
			Object data[] = { "Session disconnected. Login Required." };
			Logger.instance().println(data);
			if (stateListener_ != null) {
				stateListener_
						.updateState(68);
			}
			return success;
		}

		try {
			if (isValid()) {
				success = dcm.writeDCMsg(output_);
			} else {
				
				Object data[] = { "Socket connection lost with the server." };
				Logger.instance().println(data);
			}

		} catch (IOException ioe) {
			
			Object data[] = { "Caught IOException while sending message : "
					+ message.getClass().getName() };
			Logger.instance().println(data);

			if (getSessionState() == SESSION_DATA_TX) {
				
				Object data1[] = { "Exception caught in the DATA_TX mode. Close and reconnect." };
				Logger.instance().println(data1);

				close();

				if (reconnectThread_ != null) {
					reconnectThread_.stopReconnetThread();
					reconnectThread_ = null;
				}

				reconnectThread_ = new ReconnectThread();
				reconnectThread_.start();
			}
		}
		// Recorded after every attempt, successful or not; this timestamp is what the
		// HeartbeatThread's idle check reads.
		lastActivityTimeInSecs_ = (int) (System.currentTimeMillis() / 1000);

		return success;
	}

	// send message without waiting for response
	synchronized boolean sendMessage(Object message) {
		return sendMessage(message, false);
	}

	void setErrorStr(String errStr) {
		error_ = errStr;
	}

	/**
	 * Tells the listener (code 67) and closes; the resulting state is whatever close leaves.
	 */
	void setSessionStateToDisconnected() {
		if (stateListener_ != null) {
			stateListener_.updateState(67);
		}
		close();
	}

	/**
	 * Returns 0 when a socket was opened or one was already valid, 51 for an unresolvable host, 52
	 * for other I/O failures and 50 for any other exception. The first two cases show a modal
	 * JOptionPane, which blocks the calling thread, including a ReconnectThread, until the user
	 * dismisses it.
	 */
	private int connect(String host, int port) {
		int status = 0;
		try {
			if (!valid_) {
				if (stateListener_ != null) {
					stateListener_.updateState(61);
				}
				Object data1[] = { "Connecting to the server :"
						+ host + ", on port : " + port };
				Logger.instance().println(data1);
				q_sock_ = new Socket(host, port);
				// With linger enabled for 1 second, closing the socket blocks for up to a second
				// while unsent data is flushed.
				q_sock_.setSoLinger(true, 1);
				Object data2[] = { "Succesfully connnected to server :"
						+ host + ", on port : " + port };
				Logger.instance().println(data2);
				output_ = new DataOutputStream(q_sock_.getOutputStream());
				input_ = new DataInputStream(q_sock_.getInputStream());
				// Set only after both streams exist, so no sender sees a valid session with null
				// streams.
				valid_ = true;
			}
		} catch (UnknownHostException uhe) {

			Object data3[] = { "UnknownHostException while connecting to : " + host
					+ ", on port : " + port };
			Logger.instance().println(data3);
			
			JOptionPane.showMessageDialog(
					null,
					DcStringBank.Unknown_Host_7.getI18n() + " " + host
							+ DcStringBank.__Enter_resolvable_name.getI18n(),
					DcStringBank.Data_Classification.getI18n(),
					JOptionPane.ERROR_MESSAGE);
			
			status = 51;
		} catch (IOException ioe) {
			
			Object data3[] = { "IOException while connecting to : " + host
					+ ", on port : " + port };
			Logger.instance().println(data3);
			
			JOptionPane
					.showMessageDialog(
							null,
							DcStringBank.DC_Services_Are_Not_Running_At_7
									.getI18n()
									+ " " + host,
							DcStringBank.Data_Classification.getI18n(),
							JOptionPane.ERROR_MESSAGE);
			status = 52;
		} catch (Exception e) {
			
			Object data3[] = { "Unknown Exception  while connecting to : " + host
					+ ", on port : " + port };
			Logger.instance().println(data3);
			
			status = 50;
		}

		return status;
	}

	/**
	 * Builds the queue, the registration table and the session slot that every later method
	 * assumes are non-null; comm_ is created here and replaced on each initial connect.
	 */
	private void initialize(String host_, int port_) {
		this.host_ = host_;
		this.port_ = port_;
		msgQ_ = new DCMsgQueue();
		registrationsTable_ = new DCRegistrationTable();
		sessionRegis_ = new DCSyncMsgRegistration();
		if (comm_ == null) {
			comm_ = new DCSessionComm(this);
		}
	}

	private void initialize(int port_) {
		initialize(DEFAULT_HOST, port_);
	}

	private void initialize(String host_) {
		initialize(host_, DEFAULT_PORT);
	}

	private void initialize() {
		initialize(DEFAULT_HOST, DEFAULT_PORT);
	}

	/**
	 * Both accessors lock the session object, so a state change waits for any send or dispatch in
	 * progress.
	 */
	synchronized private int getSessionState() {
		return state_;
	}

	synchronized private void setSessionState(int state) {
		state_ = state;
	}

	/**
	 * Acts only while valid_ is true and the state is not SESSION_CLOSED, so repeated calls do
	 * nothing. valid_ is cleared first so concurrent senders stop writing, authentication is
	 * reset, the heartbeat, monitor and receiver are stopped, and closing the socket ends a read
	 * blocked on input_. The ProcessingThread is left running and keeps draining msgQ_. If closing
	 * the socket fails the state is still set to SESSION_CLOSED.
	 */
	private void close() {
		try {
			if (valid_ && getSessionState() != SESSION_CLOSED) {
				valid_ = false;

				comm_.resetAuthentication();

				stopHeartbeatThread();

				stopMonitoringThread();

				stopReceiverThread();

				q_sock_.close();

				setSessionState(SESSION_CLOSED);
			}
		} catch (IOException ioe) {
			
			Object data[] = { "IOException while closing the socket with server : "
					+ host_ + ", on port : " + port_ };
			Logger.instance().println(data);
			setSessionState(SESSION_CLOSED);
		}
	}

	/**
	 * Creates the thread only if none exists and starts it only while its runnable_ flag is false;
	 * runnable_ is set at the top of run().
	 */
	private void startHeartbeatThread() {
		if (hbThread_ == null) {
			hbThread_ = new HeartbeatThread();
		}

		if (!hbThread_.isRunnable()) {
			hbThread_.start();
		}

	}

	/**
	 * The interrupt is needed because the thread spends almost all its time in a 120 second sleep;
	 * the interrupt makes it return from the catch block at once.
	 */
	private void stopHeartbeatThread() {
		if (hbThread_ != null) {
			hbThread_.stopHB();
			hbThread_.interrupt();
		}
		hbThread_ = null;
	}

	private void startReceiverThread() {
		if (recvThread_ == null) {
			recvThread_ = new ReceiverThread();
		}

		if (!recvThread_.isRunnable()) {
			recvThread_.start();
		}
	}

	/**
	 * Sets the flag only; a thread blocked in readDCMsg sees it after the socket is closed by
	 * close.
	 */
	private void stopReceiverThread() {
		if (recvThread_ != null) {
			recvThread_.stopRECV();
		}
		recvThread_ = null;
	}

	private void startProcessingThread() {

		if (procThread_ == null) {
			procThread_ = new ProcessingThread();
		}

		if (!procThread_.isRunnable()) {
			procThread_.start();
		}
	}

	private void stopProcessingThread() {
		if (procThread_ != null) {
			procThread_.stopPROC();
		}
		procThread_ = null;
	}

	private void startMonitoringThread() {
		if (monThread_ == null) {
			monThread_ = new MonitoringThread();
		}

		if (!monThread_.isRunnable()) {
			monThread_.start();
		}
	}

	/**
	 * As with the heartbeat, the interrupt ends the 5 second sleep so the monitor returns
	 * immediately.
	 */
	private void stopMonitoringThread() {
		if (monThread_ != null) {
			monThread_.stopMonitoring();
			monThread_.interrupt();
		}

		monThread_ = null;
	}

	/**
	 * Runs on the ProcessingThread under the session lock. Disconnect, abort and
	 * disconnect-request messages are recognised by class before the TagId is read; any other
	 * class without a TagId makes ti.value() throw. For a server disconnect request the response
	 * is sent before close so it still goes out on the open socket. CNSession and DataC messages
	 * complete sessionRegis_, whichever request is waiting there.
	 */
	private synchronized void processMessage(Object data) {
		if (data == null) {
			return;
		}
		
		Object data1[] = { "Received from server,  msg : "
				+ data.getClass().getName() };
		Logger.instance().println(data1);
		
		TagId ti = data.getClass().getAnnotation(TagId.class);

		if (data instanceof DisconnectResp) {
			
			Object data2[] = { "Received DisconnectResponse.... closing........" };
			Logger.instance().println(data2);
			
			System.out.println("Received DisconnectResponse.... closing........");
			if (stateListener_ != null) {
				stateListener_.updateState(67);
			}
			close();
		} else if (data instanceof PAbortRequest) {
			

			Object data2[] = { "Received Abort Message from the server.... closing........" };
			Logger.instance().println(data2);
			if (stateListener_ != null) {
				stateListener_.updateState(67);
			}
			close();
		} else if (data instanceof Disconnect) {
			
			Object data2[] = { "Received DisconnectRequest from the server." };
			Logger.instance().println(data2);			
			comm_.sendDisconnectResponse();
			if (stateListener_ != null) {
				stateListener_.updateState(67);
			}
			close();
		} else if (ti.value() == CNSESSION_SUBSYS) {
			Object data3[] = { "Received a CNSession SubSystem message." };
			Logger.instance().println(data3);
			sessionRegis_.setResponse(data);
		} else if (ti.value() == DataC_SUBSYS) {
			Object data4[] = { "Received a DataC SubSystem message." };
			Logger.instance().println(data4);
			sessionRegis_.setResponse(data);
		} else {
			Object data5[] = { "Received an unexpected message type:"
					+ data.getClass().getName() };
			Logger.instance().println(data5);
		}
	}

	/**
	 * Logs a PipeBegin line for each type 1 registration whose pipe ID is at least
	 * MIN_VALID_PIPEID, which leaves out the fixed GUM and report pipes.
	 */
	private void sendAllUpdateRegistrations() {
		DCMsgRegistration regis = null;
		Enumeration elements = registrationsTable_.getAllRegistrations();
		while (elements.hasMoreElements() == true) {
			regis = (DCMsgRegistration) elements.nextElement();
			if (regis.getType() == 1
					&& regis.getPipeID() >= MIN_VALID_PIPEID) {
				Object data[] = { "Sending PipeBegin : pipeID = "
						+ regis.getPipeID() + ", pipeMessage = "
						+ regis.getPipeMessage().getClass().getName() };
				Logger.instance().println(data);
			}
		}
	}

	/**
	 * Wraps the error code in one DCErrorMessage shared by all receivers. A waiting sessionRegis_
	 * is completed first, so a caller blocked in sendSessionSyncRequest gets the error object back
	 * at once instead of waiting out its timeout. Registrations of type 1 or 2 get it through
	 * their listener; other sync registrations get it as their response. The ReceiverThread passes
	 * 66, and the ReconnectThread passes 65 when it starts and 66 after its last failure.
	 */
	private void notifyAllRegistrations(int error) {
		DCErrorMessage errorMsg = new DCErrorMessage(error);
		DCMsgRegistration regis = null;
		DCSyncMsgRegistration regis1 = null;

		if (sessionRegis_ != null && sessionRegis_.isWaitingForResponse()) {
			
			sessionRegis_.setResponse(errorMsg);
		}

		Enumeration elements = registrationsTable_.getAllRegistrations();
		while (elements.hasMoreElements() == true) {
			regis = (DCMsgRegistration) elements.nextElement();
			int type = regis.getType();
			if (type == 2
					|| type == 1) {
				regis.getListener().update(errorMsg);
			} else if (regis instanceof DCSyncMsgRegistration) {
				regis1 = (DCSyncMsgRegistration) regis;
				regis1.setResponse(errorMsg);
			}
		}
	}

	/**
	 * Loops while no response has arrived and fewer than MAX_RETRY_COUNT sends were made,
	 * resending the same message each time. With a scaled timeout of 2400, three timeouts keep the
	 * caller blocked for up to 7200 before null is returned. A failed send ends the loop at once
	 * with null, and a DCErrorMessage from notifyAllRegistrations counts as a response.
	 */
	private Object sendSessionSyncRequest(Object message, int timeout,
			boolean isLoginMsg) {
		boolean success = false;
		Object response = null;
		boolean receivedResponse = true;
		int retryCount = 0;

		Object data[] = { "CN Session Sync Request msg : "
				+ message.getClass().getName()
				+ ", with timeout in secs = " + timeout };
		Logger.instance().println(data);

		while (receivedResponse && retryCount < MAX_RETRY_COUNT) {
			success = sendMessage(message, isLoginMsg);
			retryCount++;

			if (!success) {
				Object data1[] = { "Failure in sending the Request message : "
						+ message.getClass().getName() };
				Logger.instance().println(data1);
				receivedResponse = false;
			} else {

				// CvsProcessInfo is sent once with no wait, and null is returned right after the
				// successful send.
				if (message instanceof CvsProcessInfo) {
					return response;
				}

				response = sessionRegis_.getResponse(timeout);
				if (response == null) {
					Object data2[] = { "Timeout occured for Request message : "
							+ message.getClass().getName() };
					Logger.instance().println(data2);
				} else {
					Object data3[] = { "Received valid response for request : "
							+ message.getClass().getName() };
					Logger.instance().println(data3);
					receivedResponse = false;
				}
			}
		}

		return response;
	}

	/**
	 * With connType_ at 2 the reference is doubled, 1200 to 2400; any other value leaves it
	 * unchanged.
	 */
	private int getScaledTimeout(int refTimeout) {
		int finalTimeout = refTimeout;
		if (connType_ == 2) {
			finalTimeout = TIME_OUT_SCALE * refTimeout;
		}
		return finalTimeout;
	}

	// ********************************************************************************
	// Inner Classes
	// *******************************************************************************

	class HeartbeatThread extends Thread {
		private boolean runnable_ = false;

		public HeartbeatThread() {
		}

		/**
		 * Stamps the activity time on start, so the idle count begins at heartbeat start, and then
		 * wakes every HEARTBEAT_INTERVAL seconds. It leaves the loop as soon as the session is no
		 * longer in SESSION_DATA_TX. An interrupt during the sleep returns straight from the catch
		 * block, skipping the exit log.
		 */
		public void run() {
			
			Object data[] = { "Starting the Heartbeat Thread..." };
			Logger.instance().println(data);

			runnable_ = true;
			lastActivityTimeInSecs_ = (int) (System.currentTimeMillis() / 1000);
			while (runnable_) {
				try {
					Object data1[] = { "HB Thread Sleeping for "
							+ HEARTBEAT_INTERVAL + " secs" };
					Logger.instance().println(data1);
					Thread.sleep(HEARTBEAT_INTERVAL * 1000);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
					
					Object data2[] = { "HeartbeatThread was interrupted during the sleep. Exiting !!!" };
					Logger.instance().println(data2);
					return;
				}

				if (getSessionState() != SESSION_DATA_TX) {
					break;
				}

				// Example: a last send at second 1000 and a wake at second 8300 give 7300, which
				// exceeds 7200 and triggers the disconnect; because checks happen every 120
				// seconds, the disconnect comes between 7200 and about 7320 seconds after the last
				// send.
				int curTime = (int) (System.currentTimeMillis() / 1000);

				// disconnect once the session has been idle for longer than the allowed time
				if (curTime - lastActivityTimeInSecs_ > (HEARTBEAT_INTERVAL * IDLETIME_MUTLIPLIER)) {
					
					Date date = new Date();

					Object data3[] = { "Idle Time exceeded, so disconnecting from the server. Time = "
							+ date };
					Logger.instance().println(data3);
					disconnectFromQAgent();

					if (RuntimeContext.instance().getGUIMode() == true) {
						JDialog lastDialog = null;
						if (lastDialog == null) {
							System.out.println("There is NO Modal Dialog box open...");
						}

					}
				}
			}
			Object data1[] = { "HB Thread Exiting...." };
			Logger.instance().println(data1);
		}

		public void stopHB() {
			runnable_ = false;
		}

		public boolean isRunnable() {
			return runnable_;
		}
	}

	/**
	 * Reads frames in a loop and queues every frame whose status is not 52, 53 or 50. Any of those
	 * three ends the loop: if the thread was not stopped and the session was transferring data it
	 * schedules a reconnect, otherwise it closes and notifies all registrations with 66.
	 */
	class ReceiverThread extends Thread {
		private boolean runnable_ = false;
		/**
		 * The reconnect is performed after the read loop has ended, from this thread, so the old
		 * loop is no longer reading when close and the new ReconnectThread take over.
		 */
		private boolean reconnect_ = false;

		public ReceiverThread() {
		}

		public void run() {

			Object data[] = { "Starting the ReceiverThread..." };
			Logger.instance().println(data);

			runnable_ = true;
			reconnect_ = false;
			while (runnable_) {
				int status = 0;
				DCSessionMsg dcm = rcvXMLMsg();
				status = dcm.getStatus();

				if ((status == 52) || (status == 53)
						|| (status == 50)) {
					if (status == 52) {

						Object data1[] = { "IO Exception while receiving messages." };
						Logger.instance().println(data1);
					} else if (status == 53) {

						Object data1[] = { "EOF Exception while receiving messages." };
						Logger.instance().println(data1);
					} else if (status == 50) {

						Object data1[] = { "Unknow Exception while receiving messages." };
						Logger.instance().println(data1);

					}

					if (RuntimeContext.instance().getGUIMode() == false) {
						
						Object data1[] = { "GUI has been shutdown due to IO or EOF Exception." };
						Logger.instance().println(data1);
					}

					if (runnable_ && getSessionState() == SESSION_DATA_TX) {
						reconnect_ = true;
					} else {
						close();
						notifyAllRegistrations(66);
					}
					runnable_ = false;
				} else {
					msgQ_.putMessage(dcm);
				}
			}
			
			Object data2[] = { "Exiting the ReceiverThread........." };
			Logger.instance().println(data2);
			
			// Any earlier ReconnectThread is flagged to stop and replaced, so only the newest one
			// is referenced by reconnectThread_.
			if (reconnect_) {
				reconnect_ = false;
				Object data3[] = { "Closing the connection and starting the ReconnectThread." };
				Logger.instance().println(data3);
				close();
				if (reconnectThread_ != null) {
					reconnectThread_.stopReconnetThread();
					reconnectThread_ = null;
				}
				reconnectThread_ = new ReconnectThread();
				reconnectThread_.start();
			}

		}

		public void stopRECV() {
			runnable_ = false;
		}

		public boolean isRunnable() {
			return runnable_;
		}

		/**
		 * Blocks on input_ until a whole frame or an error; failures come back as a status inside
		 * the DCSessionMsg instead of as an exception.
		 */
		DCSessionMsg rcvXMLMsg() {
			DCSessionMsg dcm = new DCSessionMsg();
			dcm.readDCMsg(input_);
			return dcm;
		}
	}

	class ReconnectThread extends Thread {
		private final int MAX_FAIL_COUNT = 5;

		private int failCount_ = 0;
		private int sleepCount_ = 0;
		private boolean runnable_ = false;

		public ReconnectThread() {
		}

		/**
		 * Marks the session SESSION_RECONNECTING, drops queued frames from the lost connection so
		 * they are not dispatched, and sends 65 to the listener and all registrations. Each pass
		 * waits reconnectInterval_ seconds or until woken, then calls connect; valid_ afterwards
		 * tells whether it worked. After the fifth failure it stops and reports 66, so with the 60
		 * second interval it gives up after about five minutes plus connect time and any error
		 * dialogs.
		 */
		public void run() {
			
			Object data[] = { "Starting the Reconnect Thread..." };
			Logger.instance().println(data);

			setSessionState(SESSION_RECONNECTING);

			runnable_ = true;

			if (stateListener_ != null) {
				stateListener_.updateState(65);
			}

			msgQ_.removeAllMessages();

			notifyAllRegistrations(65);

			while (runnable_) {
				reconnectWaitToken_.waitToReconnect(reconnectInterval_);

				
				Object data2[] = { "Attempting to connect to Host: " + host_
						+ ", on port : " + port_ };
				Logger.instance().println(data2);
				connect(host_, port_);
				
				boolean success = false;
				if (!valid_) {
					failCount_++;
					Object data1[] = { "Failed to connect to the server."
							+ "Incrementing the failure count to : "
							+ failCount_ };
					Logger.instance().println(data1);

					// failCount_ rises by one per failed attempt and is reset only after a
					// successful connect, so equality with MAX_FAIL_COUNT is reached exactly on
					// the fifth failure.
					if (failCount_ == MAX_FAIL_COUNT) {
						
						Object data3[] = { "Failure count to reconnect exceeded the max limit, so stopping the ReconnectThread..." };
						Logger.instance().println(data3);
						
						runnable_ = false;
						if (stateListener_ != null) {
							stateListener_.updateState(66);
						}

						notifyAllRegistrations(66);
					} else {

						if (stateListener_ != null) {
							stateListener_.updateState(65);
						}
					}
					continue;
				}

				else {
					success = true;
				}
				
				if (success) {
					if (stateListener_ != null) {
						stateListener_.updateState(64);
					}

					Object data3[] = { "Successfully connected to the server. So exiting from this thread..." };
					Logger.instance().println(data3);
					
				} else {
					
					Object data3[] = { "Error in authentication/login after reconnecting with server. Closing." };
					Logger.instance().println(data3);

					close();

					if (stateListener_ != null) {
						stateListener_.updateState(66);
					}
				}
				runnable_ = false;
				failCount_ = 0;
			}
			
			Object data3[] = { "Exiting the Reconnect Thread...." };
			Logger.instance().println(data3);			
		}

		/**
		 * Clears the flag only; the flag is checked at the top of the loop, so a thread stopped
		 * during its wait still makes that one connect attempt.
		 */
		public void stopReconnetThread() {
			runnable_ = false;
		}

		public void interruptWait() {
			reconnectWaitToken_.wakeupToReconnect();
		}
	}

	class ProcessingThread extends Thread {
		private boolean runnable_ = false;

		public ProcessingThread() {
		}

		/**
		 * Keeps taking frames from msgQ_ and turns each into a message object with createMessage;
		 * null frames and frames that yield no object are skipped. Since close does not stop it,
		 * the same thread keeps serving the queue across disconnects and reconnects.
		 */
		public void run() {
			
			Object data[] = { "Starting the ProcessingThread..." };
			Logger.instance().println(data);

			runnable_ = true;
			while (runnable_) {
				DCSessionMsg dcm = (DCSessionMsg) msgQ_.getMessage();
				Object msg = null;
				if (dcm == null) {
					continue;
				}

				msg = dcm.createMessage();
				if (msg != null) {
					processMessage(msg);
					msg = null;
				}
			}
			
			Object data1[] = { "Exiting the ProcessingThread........." };
			Logger.instance().println(data1);			
		}

		public void stopPROC() {
			runnable_ = false;
		}

		public boolean isRunnable() {
			return runnable_;
		}
	}

	class MonitoringThread extends Thread {
		private int count = 0;
		private boolean runnable_ = false;

		public MonitoringThread() {
		}

		/**
		 * Every 5 seconds asks the registration table to expire overdue requests, so a request
		 * times out up to about 5 seconds after its deadline.
		 */
		public void run() {
			
			Object data[] = { "Starting the Monitoring Thread..." };
			Logger.instance().println(data);
			
			runnable_ = true;
			while (runnable_) {
				try {
					Thread.sleep(5 * 1000);
				} catch (InterruptedException ie) {
					ie.printStackTrace();
					
					Object data1[] = { "MonitoringThread has been interrupted during its sleep. Exiting.!!!" };
					Logger.instance().println(data1);					
					
					return;
				}
				registrationsTable_.checkForTimeout();
				if (count % 2 == 0) {
				}
				count++;
			}
			Object data1[] = { "Monitoring Thread Exiting...." };
			Logger.instance().println(data1);			
		}

		public void stopMonitoring() {
			runnable_ = false;
		}

		public boolean isRunnable() {
			return runnable_;
		}
	}

	/**
	 * A simple wait token used by the reconnect thread to wait between
	 * reconnect attempts. The wait can be ended early by waking it up.
	 */

	public class ReconnectWaitToken {
		/**
		 * Waits with no limit until wakeupToReconnect is called on this token.
		 */
		public synchronized void waitToReconnect() {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}

		/**
		 * Converts seconds to milliseconds, so 60 waits 60000 ms. It returns on timeout, on
		 * notify, on a spurious wakeup or on interrupt, which is swallowed, so interrupting the
		 * ReconnectThread does not end it.
		 */
		public synchronized void waitToReconnect(int timeoutInSecs) {
			try {
				wait(timeoutInSecs * 1000);
			} catch (InterruptedException e) {
			}
		}

		/**
		 * notify wakes at most one waiter and leaves no flag behind, so a wakeup sent while no
		 * thread is waiting has no effect on the next wait.
		 */
		public synchronized void wakeupToReconnect() {
			notify();
		}
	}
	
	public boolean isDCSNMPEnablerInstalled() {
		return isDCSNMPEnablerInstalled;
	}

	public void setDCSNMPEnablerInstalled(boolean isDCSNMPEnablerInstalled) {
		this.isDCSNMPEnablerInstalled = isDCSNMPEnablerInstalled;
	}

}
