/*
 * Runs a browser-based sign-in. launch opens the system browser on the server's native login page,
 * passing the local callback port and optionally the user name. accept then handles the request
 * the browser sends back to that port. A GET yields a token that goes to the INotifier, which must
 * be set before the callback arrives or the token is dropped.
 */
package telnerex.frame;

import com.sun.net.httpserver.HttpExchange;

import telnerex.components.INotifier;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BrowserAuthenticationLogin;
import telnerex.cte.util.Logger;

import java.awt.Component;
import java.awt.Desktop;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

public class InteractiveBrowserLogin implements BrowserAuthenticationLogin.IInteractiveBrowserLogin {
	
	private INotifier iNotifier = null;
	private String redirectUrl = null;
	private Component parentComponent = null;
	private String userName = null;
	
	public InteractiveBrowserLogin(String url, Component parent, String user) { 
		redirectUrl = url;
		parentComponent = parent; 
		userName = user;
	}
	
	/**
	 * obj must be an Integer port. Returns false when no browser can be opened or building or
	 * opening the URI fails; a failure is logged and shown in a dialog queued on the event thread.
	 */
	public boolean launch(Object obj) {
		Integer callbackPort = (Integer)obj;
		
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)){
            try {
            	String loginRedirectUrl = "";
            	
            	// The user name is URL-encoded as UTF-8 so spaces or symbols don't break the
            	// query. A blank name omits the parameter.
            	if (userName != null && !userName.trim().isEmpty())
            		loginRedirectUrl = redirectUrl + "/nativeLogin.do?nativeCallBackUrl=/CommCellGUI&nativeCallBackPort=" + callbackPort + "&nativeCallBackUser=" + URLEncoder.encode(userName, "UTF-8");
            	else
            		loginRedirectUrl = redirectUrl + "/nativeLogin.do?nativeCallBackUrl=/CommCellGUI&nativeCallBackPort=" + callbackPort;
            	Desktop.getDesktop().browse(new URI(loginRedirectUrl));
            	
            } catch (Exception e) {
            	
            	e.printStackTrace();
            	Logger.instance().println(Level.WARNING, new Object[]{e.getMessage()});
                SwingUtilities.invokeLater(() -> {
                	Utilities.showErrorMessage(parentComponent, e.getMessage(), StringBank.ERROR.getI18n());
            	});
            	
            	return false;
            }
        }
		else 
			return false;
		
		return true;
	}

	public void accept(HttpExchange httpExchange) {
		String responseToken = null;
		
		if ("GET".equals(httpExchange.getRequestMethod())){
			responseToken = handleGet(httpExchange);
			
			// Runs for every GET, so an errorCode callback notifies with an empty token.
			if(iNotifier != null)
				iNotifier.notifyChanges(responseToken);
			
        } 
		else if ("POST".equals(httpExchange.getRequestMethod())){
            handlePost(httpExchange);
        }
	}

	public void error(Object callbackPort, Exception ex) {
		ex.printStackTrace();
	}
	
	private String handleGet(HttpExchange httpExchange) {

		String nativeLoginToken = "";

		// On errorCode, returns an empty token and writes nothing back to the browser.
		if(httpExchange.getRequestURI().toString().contains("errorCode"))
			return nativeLoginToken;
		else
		{
			// Takes the text after the first '?' and then the part between the first and second
			// '=': "/cb?t=abc" yields "abc".
			nativeLoginToken = httpExchange.getRequestURI().toString().split("\\?") [1].split("=") [1];

			System.out.println("handleGetRequest >>>>>>>>>>>>>>>>> Received token");

			String response = "<body>"
					+ " <font size = 3 face='verdana'>"
					+ FrameStringBank.Native_Login_Message.getI18n()
					+ "</font>"
					+ " </body>";

			OutputStream os = httpExchange.getResponseBody();
			try {
				// The length header uses the UTF-8 byte count, so non-ASCII translated text is
				// sent whole.
				byte[] responseBytes = response.getBytes(StandardCharsets.UTF_8);
				httpExchange.sendResponseHeaders(200, responseBytes.length);
				os.write(responseBytes);
				os.flush();
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return nativeLoginToken;
	}

	private String handlePost(HttpExchange httpExchange) {
		String nativeLoginToken = "";
		return nativeLoginToken;
	}

	public void setINotifier(INotifier iNoti) {
		iNotifier = iNoti;
	}
}
