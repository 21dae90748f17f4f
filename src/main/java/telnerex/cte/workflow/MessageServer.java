/*
 * Runs a TCP listener on the loopback address that receives workflow messages and hands each
 * connection to a pooled thread. start binds a free port, publishes the port to EventMessage and
 * WorkflowRegistry, and then blocks, accepting connections until stop closes the socket.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.message.SocketMessage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A TCP servicer listener for receiving messages from workflow process
 * executions
 * 
 *
 */
public class MessageServer {
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(MessageServer.class);

	private static MessageServer instance = new MessageServer();

	/**
	 * get the single instance of this class
	 * 
	 * @return instance of this class
	 */
	public static MessageServer getInstance() {
		return instance;
	}

	/**
	 * Cleared by stop before the socket is closed, so the accept failure caused by closing is not
	 * logged.
	 */
	private boolean running = false;
	private ServerSocket srvr;

	private MessageServer() {
	}

	/**
	 * stop executing the server
	 */
	public void stop() {
		logger.debug("stop() called for Message Server");
		running = false;
		try {
			srvr.close();
		} catch (IOException excep) {
			logger.error("failed to close service", excep);
		}
	}

	/**
	 * start executing the server
	 * 
	 * @throws Exception
	 *             if the server is already running
	 */
	public void start() throws Exception {
		if (running) {
			throw new Error("message server already running");
		}
		running = true;
		// Port 0 picks a free port and backlog 0 uses the default queue length; binding to
		// loopback accepts only local connections.
		srvr = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
		
		EventMessage.getInstance().setPort(srvr.getLocalPort());
		logger.info("message server running on port [%s]", srvr.getLocalPort());

		WorkflowRegistry.getInstance().setMessagePort(srvr.getLocalPort());

		// The loop blocks the calling thread; accept errors raised while running are logged and
		// the loop continues.
		while (running) {
			try {
				onConnect(srvr.accept());
			} catch (Throwable excep) {
				if (running) {
					logger.error("failed to accept message socket", excep);					
				}
			}
		}
	}

	/**
	 * Reading and handling happen on a ThreadManager thread, so a slow sender does not hold up
	 * accept.
	 */
	private void onConnect(final Socket socket) {
		SocketMessage message = new SocketMessage(socket);
		ThreadManager.getInstance().execute(new MessageProcessor(message));
	}

	private class MessageProcessor implements Runnable {
		private SocketMessage msg;

		public MessageProcessor(SocketMessage msg) {
			this.msg = msg;
		}

		public void run() {
			logger.debug("new socket connection recieved");
			try {
				// On any failure, a generic response with code -1 and the error text is set on the
				// message.
				msg.read();
				RequestManager.getInstance().handle(msg);				
			} catch(Throwable excep) {
				logger.error("uncaught exception processing message", excep);
				msg.setResponse(RequestManager.getGenericResponse(-1, excep.getMessage()));
			}
		}
	}
}
