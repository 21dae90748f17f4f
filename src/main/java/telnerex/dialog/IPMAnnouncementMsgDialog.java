/*
 * Fetches announcement messages from a remote HTTP service and shows them one at a time in a
 * read-only HTML pane with previous and next buttons, but only for user roles 0 and 1.
 * loadDataAndInitComponents drives the whole flow. It reads server global parameters through
 * loadIpmSettings to learn which message types are allowed and which endpoint to use, then splits
 * that endpoint into a base URL and a token. It then posts a JSON request through sendPostRequest,
 * filters the returned JSON array into messagesList, and finally builds the layout. currentIndex
 * is shared by layoutComponents, actionPerformed and setDialogContent, and every message shown
 * posts a log record with its id. loadDataAndInitComponents must succeed before the dialog is
 * shown, because it is the only path to layoutComponents.
 */
package telnerex.dialog;

import telnerex.components.BrowserControl;
import telnerex.components.CustomToolKit;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import org.json.JSONArray;
import org.json.JSONObject;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class IPMAnnouncementMsgDialog extends PDialog {
	
	private JEditorPane contentPane = new JEditorPane();
	private JScrollPane scrollPane = new JScrollPane(contentPane);
	private CustomToolKit toolKit = new CustomToolKit();
	private JButton nextButton = new JButton(WorkflowStringBank.Next.getI18n());
	private JButton previousButton = new JButton(WorkflowStringBank.Previous.getI18n());
	// description of a message
	private String description;
	// current index of a message to be displayed
	private int currentIndex = 0;
	// total number of messages to be displayed
	private int numberOfMessages;
	// message list
	private ArrayList<Message> messagesList = new ArrayList<>();
	private IContext context;
	/**
	 * Field initializers run during construction, so the service-pack number is read before the
	 * constructor body. The version string is split on dots and the second piece is parsed, e.g.
	 * "11.28.3" gives currentSP 28. A string without a dot, or a non-numeric second piece, throws
	 * from the constructor.
	 */
	private String versionWithSP =  CommNetBrowserRootNode.instance(context).getCommcellVersionWithSP();
	private String[] versionInfo = versionWithSP.split("\\.");
	private int currentSP = Integer.parseInt(versionInfo[1]);

	/**
	 * These defaults apply until loadIpmSettings overwrites them from the server's global
	 * parameters.
	 */
	private boolean enablePromotionalMessages = true; // Enable promotional messages
	private boolean enableSecurityMessages = true; //Enable security messages
	private String ipmEndpoint = "https://ipm.vendor.example/sprod/v1?token=YOUR_SUBSCRIPTION_KEY";
	// fetch ipm global parameters
	private void loadIpmSettings() {
		List<GlobalParam> globalParamsList = new ArrayList<GlobalParam>();
		GlobalParam globalParamMessage = new GlobalParam();
		globalParamMessage.setName("showMarketingMessages");
		globalParamsList.add(globalParamMessage);
		GlobalParam globalParamPromotional = new GlobalParam();
		globalParamPromotional.setName("enablePromotionalMessages");
		globalParamsList.add(globalParamPromotional);
		GlobalParam globalParamSecurity = new GlobalParam();
		globalParamSecurity.setName("enableSecurityMessages");
		globalParamsList.add(globalParamSecurity);
		GlobalParam globalParamEndpoint = new GlobalParam();
		globalParamEndpoint.setName("ipmEndpoint");
		globalParamsList.add(globalParamEndpoint);
		GetGlobalParamsReq globalParamsRequest = new GetGlobalParamsReq();
		globalParamsRequest.setGlobalParams(globalParamsList);
		Object obj;
		try {
			Boolean showMarketingMessage = true;
			Boolean showPromotional = true;
			obj = XMLServerObject.getInstance(this.getContext()).requestServer(globalParamsRequest);
			if (obj instanceof GetGlobalParamsResp) {
				GetGlobalParamsResp resp = (GetGlobalParamsResp) obj;
				// Parameters are skipped only when the error code is nonzero and the message is
				// non-empty; a nonzero code with an empty message still processes the list. On the
				// error path both local flags stay true, so the combination step below still sets
				// enablePromotionalMessages to true.
				if (!(resp.getError().getErrorCode() == 0) && !(resp.getError().getErrorMessage().isEmpty())) {
					Logger.instance().println(resp.getError().getErrorMessage());
				} else if(resp.getGlobalParams().size() > 0) {
					List<GlobalParam> list = resp.getGlobalParams();
					for (GlobalParam globalParam : list) {
						if(globalParam.getName().equals("showMarketingMessages")) {
							// Boolean.parseBoolean gives true only for "true" in any letter case,
							// so any other value, or a null one, turns the flag off. For example,
							// showMarketingMessages "false" with enablePromotionalMessages "true"
							// ends with promotions off.
							showMarketingMessage = Boolean.parseBoolean(globalParam.getValue());
						}
						if(globalParam.getName().equals("enablePromotionalMessages")) {
							showPromotional = Boolean.parseBoolean(globalParam.getValue());
						}
						if(globalParam.getName().equals("enableSecurityMessages")) {
							enableSecurityMessages = Boolean.parseBoolean(globalParam.getValue());
						}
						if(globalParam.getName().equals("ipmEndpoint")) {
							ipmEndpoint = globalParam.getValue();
						}
					}
				}
				// show promotional messages only if show marketing message is true
				enablePromotionalMessages = showMarketingMessage && showPromotional;
			}
		} catch (RemoteException e) {
			// set default values for IPM global parameters in case of an exception is thrown
			enablePromotionalMessages = false;
			enableSecurityMessages = false;
			Logger.instance().println(e.getMessage());
		}
	}
	/**
	 * Derived from ipmEndpoint by loadDataAndInitComponents; getMessage and setLogMessage read
	 * token and the two API URLs.
	 */
	String ipmUrlString;
	String tokenString;
	String token;
	String messagesApiUrl;
	String logApiUrl;

	/**
	 * Posts the user's locale language, OEM type, role type, user guid, service pack and commcell
	 * number as JSON to messagesApiUrl, with the token in a header. Returns the response body
	 * text. It returns null when sendPostRequest returns null or when any exception is printed
	 * here.
	 */
	private String getMessage() {
		try {
			JSONObject data = new JSONObject();
			data.put("lang", RuntimeContext.instance().getLoggedInLocale().getLanguage());
			data.put("oem", OEMType.getEffectiveOEMType());
			data.put("persona", Utilities.getRoleType(RuntimeContext.instance().getUserRole()));
			data.put("uguid", Utilities.getUguid().toString());
			data.put("sp", currentSP);
			// The commcell number is sent in hexadecimal, e.g. 1234 becomes "4d2".
			data.put("commcellHex", Long.toHexString(RuntimeContext.getCommcellNumber()));
			String postData = data.toString();
			Map <String, String> headersMap = new HashMap<String, String>();
			headersMap.put("Ocp-Apim-Subscription-Key", token);
			String response = sendPostRequest(messagesApiUrl, postData, headersMap);
			return response;
		} catch (Exception e) {
			System.out.println(e);
		}
		return null;
	}

	/**
	 * Records that a message was shown by posting its id with status "1" to logApiUrl. The OEM
	 * type is sent as a string here, while getMessage sends the raw value. The response is ignored
	 * and failures are only printed, so displaying a message never depends on this call.
	 */
	private void setLogMessage(String messageId) {
		try {
			JSONObject data = new JSONObject();
			data.put("messageId", messageId);
			data.put("status", "1");
			data.put("oem", Integer.valueOf(OEMType.getEffectiveOEMType()).toString());
			data.put("persona", Utilities.getRoleType(RuntimeContext.instance().getUserRole()));
			data.put("uguid", Utilities.getUguid().toString());
			data.put("sp", currentSP);
			String postData = data.toString();
			Map <String, String> headersMap = new HashMap<String, String>();
			headersMap.put("Ocp-Apim-Subscription-Key", token);
			sendPostRequest(logApiUrl, postData, headersMap);
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	private void setDialogContent(Message msg) {
		// Moving the caret to 0 scrolls the pane back to the top for each new message.
		contentPane.setText(msg.description);
		contentPane.setCaretPosition(0);
		// The title shows the one-based position, e.g. title "Update", currentIndex 0 and 3
		// messages give "Update(1/3)". Each call, including going back with Previous, posts
		// another log record.
		setTitle(msg.title +  "(" + (currentIndex + 1) + "/" + numberOfMessages + ")");
		setLogMessage(msg.messageId);
	}

	/**
	 * parse the JSON data and initialize the components
	 * @param data
	 */
	private void parseMessageAndInitializeComponents(String data) {
		// The data must be JSON array text, or the JSONArray constructor throws. That call is
		// outside the try in loadDataAndInitComponents, so the exception reaches that method's
		// caller.
		JSONArray array = new JSONArray(data);
		boolean b;
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			String messageType = object.optString("messageType", "");
			boolean showMarketing = messageType.equals("marketing");
			boolean showSecurity = messageType.equals("security");
			// Keeps only type "marketing" when promotions are enabled and type "security" when
			// security messages are enabled. Any other or missing type is dropped; e.g. "security"
			// with enableSecurityMessages false is skipped.
			b = (showMarketing && enablePromotionalMessages) || (showSecurity && enableSecurityMessages) ? true : false;
			if (b) {
				// Missing title, description or id fields become empty strings rather than null.
				messagesList.add(new Message(object.optString("messageTitle", ""), object.optString("description", ""), object.optString("id", "")));
			}
		}
		// Messages are appended to the existing list, and the count covers the whole list.
		numberOfMessages = messagesList.size();
	}

	/**
	 * Load data and initialize components
	 * @return boolean : true when UI can be laid out successfully
	 */
	public boolean loadDataAndInitComponents() {
		int userRole = RuntimeContext.instance().getUserRole();
		String data;
		String splitUrl; 
		String splitToken;
		// Only roles 0 and 1 get past this check; every other role returns false without any
		// network call.
		if (userRole == 0 || userRole == 1) {
			try {
				// fetch global parameters for IPM
				loadIpmSettings();
				splitUrl = ipmEndpoint.split("\\?")[0];
				splitToken = ipmEndpoint.split("\\?")[1];
				token = splitToken.split("\\=")[1];
				ipmUrlString = splitUrl;
				tokenString = splitToken;
				messagesApiUrl = ipmUrlString + "/messages";
				logApiUrl = ipmUrlString + "/set-log-message";
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			// return false if both promotional and security messages are disabled
			if ((!enablePromotionalMessages) && (!enableSecurityMessages)) {
				return false;
			}
			data = getMessage();
			if (data == null) {
				System.out.println("No IPM message available");
				return false;
			}
			parseMessageAndInitializeComponents(data);
			// If the filter leaves no messages, no layout is built and false tells the caller not
			// to show the dialog.
			if (messagesList.size() > 0) {
				layoutComponents();
				return true;
			}
		}
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(nextButton)) {
			previousButton.setEnabled(true);
			currentIndex = currentIndex + 1;
			setDialogContent(messagesList.get(currentIndex));
			if (currentIndex == (messagesList.size() - 1)) {
				nextButton.setEnabled(false);
			}
		} else if (e.getSource().equals(previousButton)) {
			nextButton.setEnabled(true);
			currentIndex = currentIndex - 1;
			setDialogContent(messagesList.get(currentIndex));
			if (currentIndex == 0) {
				previousButton.setEnabled(false);
			}
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Sets up the pane as read-only HTML using the custom editor kit and shows the message at
	 * currentIndex, which is 0 at this point. It then replaces the inherited button row with
	 * navigation buttons, added only when there is more than one message, plus Cancel, and packs
	 * the dialog.
	 */
	private void layoutComponents() {
		contentPane.setEditorKit(toolKit);
		contentPane.setContentType("text/html");
		contentPane.setEditable(false);
		contentPane.setText(description);
		contentPane.setMargin(new Insets(5, 10, 5, 5));
		contentPane.addHyperlinkListener(new HyperlinkListener() {
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e) {
				// Only a click (ACTIVATED) opens the link in the external browser; hover enter and
				// exit events are ignored.
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
					BrowserControl.displayURL(e.getURL().toString());
			}
		});
		setDialogContent(messagesList.get(currentIndex));
		nextButton.addActionListener(this);
		previousButton.addActionListener(this);
		setMinimumSize(new Dimension(300, 250));
		scrollPane.setPreferredSize(new Dimension(600, 550));
		add(scrollPane);
		buttonPane.removeAll();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		if (messagesList.size() > 1) {
			buttonPane.add(previousButton);
			buttonPane.add(nextButton);
			if (messagesList.size() < 2) {
				nextButton.setEnabled(false);
			}
			// Previous starts disabled because the first message is showing.
			previousButton.setEnabled(false);
		}
		buttonPane.add(cancelButton);
		pack();
	}

	/**
	 * Positioning is deferred to a later event-dispatch turn, so it uses the size the dialog has
	 * by then, such as after layoutComponents has packed it.
	 */
	public IPMAnnouncementMsgDialog(IContext context, final Frame owner) {
		super(context);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setLocationRelativeTo(owner);
			}
		});
	}

	/**
	 * Posts the body, or the URL bytes when the body is null, with the default headers; headersMap
	 * entries are applied afterwards and so override them. The body is encoded with the platform
	 * default charset and the reply is read as UTF-8. Any status other than 200, or any exception,
	 * yields null, and the connection is always disconnected in finally.
	 */
	public static String sendPostRequest(String requestUrl, String postData, Map<String, String> headersMap) {
		URL url = null;
		HttpURLConnection con = null;
		String output = null;
		try {
			url = new URL(requestUrl);
			con = (HttpURLConnection) url.openConnection();
			con.setRequestProperty("Content-Type", "application/xml");
			con.setRequestProperty("Accept", "application/xml");
			if (headersMap != null) {
				for (Map.Entry<String, String> entry : headersMap.entrySet()) {
					con.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.connect();
			OutputStream os = con.getOutputStream();
			if (postData != null) {
				os.write(postData.getBytes());
			} else {
				os.write(requestUrl.getBytes());
			}
			os.flush();
			os.close();
			// Only exactly 200 counts as success; other 2xx codes also return null.
			if (con.getResponseCode() == 200) {
				InputStream is = con.getInputStream();
				@SuppressWarnings("resource")
				Scanner scanner = new Scanner(is, "utf-8");
				StringBuffer sb = new StringBuffer();
				while (scanner.hasNextLine()) {
					sb.append(scanner.nextLine());
					// Every line, including the last, ends with "\n", so the original line
					// terminators are normalized.
					sb.append("\n");
				}
				scanner.close();
				return sb.toString();
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
		// Reached only after an exception, and output is still null at that point.
		return output;
	}

	/**
	 * Holds one filtered message. The enclosing dialog reads the private fields directly, which
	 * Java allows for nested classes.
	 */
	public static class Message {
		private String title;
		private String description;
		private String messageId;
		Message(String title, String description, String messageId) {
			this.title = title;
			this.description = description;
			this.messageId = messageId;

		}

	}

}
