package telnerex.cte.component;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import telnerex.cte.CteStringBank;

import java.awt.Component;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Class to create an HTTPServer
 * to listen for the redirect of a browser login.
 */
public class BrowserAuthenticationLogin {
    private int port;

    private HttpServer server = null;
    private IInteractiveBrowserLogin iInteractiveBrowserLogin;
    private boolean isBrowserLoginSuccessful = false;
    private Component parentpComponent = null;
    public boolean isServerTimeout = false;
    public boolean isInvalidRedirectURL = false;
    private ExecutorService executorService = null;
    private CountDownLatch latch = null;

    /**
     * Constructor
     * @param iInteractiveBrowserLogin
     * @param parentpComponent 
     * @exception NullPointerException The exception will be thrown, if iInteractiveBrowserLogin object is null
     */
    public BrowserAuthenticationLogin(IInteractiveBrowserLogin iInteractiveBrowserLogin, Component parentpComponent) {
    	if(iInteractiveBrowserLogin == null) {
    		throw new NullPointerException("Browser Interface is null");
    	}
    	
    	this.parentpComponent = parentpComponent;
        this.iInteractiveBrowserLogin = iInteractiveBrowserLogin;
        
    }

    /**
     * Create a thread to start an HTTPServer and waits for
     * the redirect address to be called.
     */
	public void startServer() {
		// A fresh latch and executor are made for each call, since stopServer shuts the executor
		// down.
		latch = new CountDownLatch(1);
		executorService = Executors.newSingleThreadExecutor();
		try {
			String host = "localhost";
			executorService.submit(() -> {
				try {
					// The free port is found by opening and closing a socket, so another process
					// may take it before the server binds.
					port = getPort(host);
					server = HttpServer.create(new InetSocketAddress(host, port), 0);

					// The latch is counted down after any request to this path, whether or not a
					// callback is set.
					server.createContext("/CommCellGUI", exchange -> {
						if (iInteractiveBrowserLogin != null) {
							isBrowserLoginSuccessful = true;
							iInteractiveBrowserLogin.accept(exchange);
						}
						latch.countDown();
					});

					System.out.println("Server started on port " + port + " Waiting for redirect URI..... ");

					server.start();
					// A false result from launch means the browser was not opened with the
					// redirect address, so waiting is stopped right away.
					if (this.iInteractiveBrowserLogin != null && !this.iInteractiveBrowserLogin.launch(new Integer(port))) {
						isInvalidRedirectURL = true;
						stopServer(executorService, latch, null);
					}

				} catch (Exception ex) {
					isServerTimeout = true;
					stopServer(executorService, latch, ex);
				}

			});

			// Blocks the calling thread up to 600 seconds for the redirect or a stop.
			isServerTimeout = !latch.await(10 * 60, TimeUnit.SECONDS);
			if (isServerTimeout) {
				Utilities.showErrorMessage(parentpComponent, CteStringBank.Login_timeout_expired.getI18n(),
						CteStringBank.Error.getI18n());
			}

			if (isInvalidRedirectURL) {
				// An invalid redirect is also reported to callers as a timeout.
				isServerTimeout = true;
			}

			if (server != null) {
				server.stop(0);
			}
			System.out.println("Server  Stopped Successfully...... ");

			executorService.shutdown();
		} catch (Exception e) { 
			isServerTimeout = true;
		    stopServer(executorService, latch, e);
		}

	}
	
	/*
	 * Stops HTTPServer start thread.
	 */
	public void stopServer() {
		stopServer(executorService, latch, null);
	}

	/**
	 * Stops HTTPServer start thread
	 * @param executorService   The ExecutorService of worker thread of {@link BrowserAuthenticationLogin}
	 * @param latch {@link CountDownLatch}
	 * @param exception Current running exception in login
	 */
	private void stopServer(ExecutorService executorService, CountDownLatch latch, Exception exception) {
		// The callback hears only about failures that carry an exception.
		if (iInteractiveBrowserLogin != null && exception != null) {
			iInteractiveBrowserLogin.error(null, exception);
		}

		if (server != null) {
			server.stop(0);
		}

		if (latch != null) {
			latch.countDown();
		}

		if (executorService != null) {
			executorService.shutdown();
		}
	}

	/**
	 *
	 * @param host HTTPServer host ip address
	 * @return Port number
	 */
	private int getPort(String host) {
		ServerSocket socket;
		int freePort = 0;
		try {
			// Port 0 asks the system for any free port; if opening fails, 0 is returned and the
			// bind then takes another free port.
			socket = new ServerSocket(0);
			freePort = socket.getLocalPort();
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return freePort;
	}

    /**
     *
     * @return the browser login callback
     */
    public BrowserAuthenticationLogin.IInteractiveBrowserLogin getiInteractiveBrowserLogin() {
        return iInteractiveBrowserLogin;
    }

    public void setiInteractiveBrowserLogin(BrowserAuthenticationLogin.IInteractiveBrowserLogin iInteractiveBrowserLogin) {
        this.iInteractiveBrowserLogin = iInteractiveBrowserLogin;
    }

    public boolean getBrowserLoginFlag() { return  isBrowserLoginSuccessful; }

    /**
     * Callbacks for the interactive browser login.
     */
    public interface IInteractiveBrowserLogin {
        boolean launch(Object port);

        void accept(HttpExchange httpExchange);

        void error(Object source, Exception exception);
    }

}
