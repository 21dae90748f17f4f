/*
 * A chat tab that shows one conversation in an embedded web browser and links the page's
 * JavaScript to Java. Construction builds the inner chat window, sets the tab title from the
 * recipients, and stacks a loading label over the browser in a card panel. The browser loads
 * chat/index.html from the classpath. The first finished page load sets launched, pushes the
 * current message into the page and switches to the browser card. Later messages arrive through
 * refreshCommunicationMessage and reach the page through updateConversation. Outgoing text comes
 * back from the page's jsendmessage call, fills the shared message in place and is sent to the
 * server.
 */
package telnerex.features.UserCommunicator;

import chrriis.common.WebServer;
import chrriis.dj.nativeswing.NSOption;
import chrriis.dj.nativeswing.swtimpl.components.JWebBrowser;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserCommandEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserFunction;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserListener;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserNavigationEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserWindowOpeningEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserWindowWillOpenEvent;

import com.jidesoft.swing.ResizablePanel;

import telnerex.components.StringBank;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.GuiServer.CommunicationMessage;
import telnerex.msgs.GuiServer.CommunicationType;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public class WebEnabledUserCommunicatorFeature extends UserCommunicatorFeature {

	String defaultFileName = "conversation";

	/**
	 * Shared conversation state: populateMessage overwrites its sender, time, text and type before
	 * each send, and refreshCommunicationMessage replaces it. createKey(message) is also how
	 * close, maximize and dragging find the docking frame.
	 */
	CommunicationMessage message = new CommunicationMessage();

	IContext context;
	/**
	 * When non-null, its toString() becomes the tab title prefix instead of the recipient names.
	 */
	Object extra = null;
	/**
	 * Becomes true on the first finished page load; the queued task in updateConversation runs no
	 * script before then.
	 */
	boolean launched = false;

	/**
	 * Holds two cards, the loading label and the browser, in that order; showLoading picks between
	 * them with first() and last().
	 */
	private JPanel cardPanel;
	private CardLayout cl;
	/**
	 * Set in initUI only when extra is null and more than one recipient remains; sent to the page
	 * as "multichat" or "onetoone".
	 */
	private boolean ismultichat; 
	/**
	 * Set by jmousedragstart and mouseMoved.
	 */
	protected Point anchorPoint;

	@Override
	public void addNotify() {
		super.addNotify();
	}

	public void featureActivated() {
	}

	@SuppressWarnings("serial")
	public void saveConversationAction(String content) {
		final JFileChooser fileChooser = new JFileChooser();
		FileFilter filter = new FileFilter() {

			@Override
			public String getDescription() {
				return "Text Document";
			}

			@Override
			public boolean accept(File f) {
				if(f.isDirectory()) 
					return true;

				if (f.getName().toLowerCase().endsWith(".txt")){
					return true;
				}

				return false;
			}
		};

		FileFilter richFilter = new FileFilter() {

			@Override
			public String getDescription() {
				return "RTF Document";
			}

			@Override
			public boolean accept(File f) {
				if(f.isDirectory()) 
					return true;

				if (f.getName().toLowerCase().endsWith(".rtf")){
					return true;
				}

				return false;
			}
		};

		// The second call leaves the RTF filter current, so the dialog opens on RTF with
		// conversation.rtf suggested.
		fileChooser.setFileFilter(filter);
		fileChooser.setFileFilter(richFilter);
		fileChooser.setSelectedFile(new File("conversation.rtf"));

		// Swaps the suggested name's extension to match the chosen filter; filters are matched by
		// their description strings.
		fileChooser.addPropertyChangeListener("fileFilterChanged", new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				FileFilter filter = fileChooser.getFileFilter();

				if (filter.getDescription().contentEquals("RTF Document")){
					fileChooser.setSelectedFile(new File("conversation.rtf"));;
				}
				else if (filter.getDescription().contentEquals("Text Document")){
					fileChooser.setSelectedFile(new File("conversation.txt"));;
				}

			}
		});

		// With the all-files filter removed, the current filter is normally one of the two above;
		// the final else below covers any other description.
		fileChooser.setAcceptAllFileFilterUsed(false);
		if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			try{

				String content2 = UTF8String.emptyString;
				
				FileFilter fileFilter = fileChooser.getFileFilter();
				String filePath = fileChooser.getSelectedFile().getCanonicalPath();

				// Keeps everything up to and including the last backslash, e.g. C:\docs\chat gives
				// C:\docs\; with no backslash lastIndexOf returns -1, so dir is empty.
				String dir= filePath.substring(0,(filePath.lastIndexOf('\\')  +1 )) ;

				// Double quotes become spaces and the ends are trimmed, so "notes" typed with
				// quotes gives notes.
				String fileName = fileChooser.getSelectedFile().getName().replace("\"", " ").trim();

				String srcPath;

				// This tests the whole canonical path, so a dot anywhere in it, including a folder
				// name, keeps the name as typed. Otherwise the filter's extension is added, e.g.
				// conversation under RTF becomes dir + conversation.rtf.
				if(fileChooser.getSelectedFile().getCanonicalPath().contains(".") == false)
				{

					if (fileFilter.getDescription().contentEquals("RTF Document")){
						srcPath = dir + fileName +".rtf";
					}
					else if (fileFilter.getDescription().contentEquals("Text Document")){
						srcPath = dir + fileName +".txt";
					}
					else{
						srcPath = fileName;
					}

				}
				else
					srcPath = dir + fileName ; 

				boolean fileexists  = new File(srcPath).exists();

				// The style rule zeroes paragraph margins; getPlainText receives this wrapped form
				// in the text branches.
				content = "<html><head><style type=\"text/css\"><!--p { margin-right: 0; margin-bottom: 0; margin-top: 0; margin-left: 0 }--></style></head><body>"+content+"</body></html>";

				if (fileexists) {
					if (JOptionPane.showConfirmDialog(fileChooser, UserCommunicatorStringBank.File_Overwrite_Confirmation_Message.getI18n(), StringBank.CONFIRMATION_1.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						
						// The stream is opened on this thread, so the file is created or truncated
						// before the writer thread starts. getBytes() uses the platform default
						// charset.
						final FileOutputStream _fout = new FileOutputStream(srcPath);
						final String content3 = content;

						// The format is chosen by the final path's extension, not by the selected
						// filter.
						if(srcPath.endsWith(".rtf")){
							Thread thread = new Thread(new Runnable() {
								public void run() {
									try { 

										_fout.write(content3.getBytes());
										_fout.close();
									} catch (IOException e1) {
										e1.printStackTrace();
									}
								}
							});
							thread.start();
						}
						else{
							// Only a Yes here starts the plain-text write.
							if ( JOptionPane.showConfirmDialog(BaseFrame.getInstance(), UserCommunicatorStringBank.save_conversation_message_2.getI18n(), StringBank.CONFIRMATION_1.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
								Thread thread = new Thread(new Runnable() {
									public void run() {
										try { 
											
											String plainTxt = UserCommunicatorEditorPane.getPlainText(content3);
											_fout.write(plainTxt.getBytes());
											_fout.close();
										} catch (Exception e1) {
										}
									}
								});
								thread.start();
							}
							
						}
					} else {
						// Declining the overwrite calls this method again with an empty string as
						// content, which reopens the dialog.
						saveConversationAction("");
					}
				}
				else
				{

					// Same write steps as the overwrite branch, without the overwrite question.
					final FileOutputStream _fout = new FileOutputStream(srcPath);
					final String content3 = content;

					if(srcPath.endsWith(".rtf")){
						Thread thread = new Thread(new Runnable() {
							public void run() {
								try { 

									_fout.write(content3.getBytes());
									_fout.close();
								} catch (IOException e1) {
									e1.printStackTrace();
								}
							}
						});
						thread.start();
					}
					else{
						if ( JOptionPane.showConfirmDialog(BaseFrame.getInstance(), UserCommunicatorStringBank.save_conversation_message_2.getI18n(), StringBank.CONFIRMATION_1.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
							Thread thread = new Thread(new Runnable() {
								public void run() {
									try { 

										_fout.write(UserCommunicatorEditorPane.getPlainText(content3).getBytes());
										_fout.close();
									} catch (Exception e1) {
									}
								}
							});
							thread.start();
						}
					}

				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	}


	public boolean featureClosing() {

		return true;
	}

	/**
	 * initUI reads message, context and extra, so they are assigned before it runs.
	 */
	public WebEnabledUserCommunicatorFeature(CommunicationMessage message, IContext context, Object extra) {
		super(message, context);
		this.message = message;
		this.context = context;
		this.extra = extra;
		initUI();
	}

	/**
	 * true shows the loading card and false shows the browser card; the switch is queued on the
	 * event thread.
	 */
	public void showLoading(final boolean val)
	{
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if(val)
				{
					cl.first(cardPanel);
				}
				else
				{
					cl.last(cardPanel);
				}
			}
		});
	}

	@Override
	public void loadFeature()
	{
		load();
	}

	@Override
	public void refreshCommunicationMessage(CommunicationMessage message) {
		this.message = message;
		chatWindow.updateConversation(this.message);           
		
	}

	UserCommunicatorChatWindow chatWindow = null;

	public void initUI(){
		if ( chatWindow == null)
		{
			chatWindow = new UserCommunicatorChatWindow();			
		}

		// The copy keeps the removal out of the message's own list. The current user is dropped
		// only from groups, e.g. [alice, me, bob] becomes [alice, bob], and the title becomes
		// "alice,bob" plus the conversation suffix.
		List<UserEntity> toUsersList = new ArrayList<UserEntity>(this.message.getToUsersList());
		if( toUsersList.size() > 1 ) {
			toUsersList.remove(CommCellRuntimeContext.instance(context).getUserEntity());
		}
		if(extra!=null)
		{
			this.setTabTitle(extra.toString()+UserCommunicatorStringBank.Conversation_Title.getI18n());
		}
		else if( toUsersList.size() > 1 ) {
			ismultichat = true;
			StringBuilder str = new StringBuilder();
			for (UserEntity user : toUsersList) {
				str.append(user.getUserName()).append(",");
			}
			// Removes the trailing comma left by the loop.
			str.deleteCharAt(str.length()-1);
			this.setTabTitle(str.toString()+UserCommunicatorStringBank.Conversation_Title.getI18n());
		}
		else
		{
			// Needs at least one recipient.
			this.setTabTitle(toUsersList.get(0).getUserName()+UserCommunicatorStringBank.Conversation_Title.getI18n());
		}

		this.setLayout(new BorderLayout());
		this.setMinimumSize(new Dimension(405, 405));

		cardPanel = new JPanel();
		this.setMinimumSize(new Dimension(405, 405));
		cardPanel.setSize(new Dimension(405, 405));

		cl = new CardLayout();
		cardPanel.setLayout(cl);

		this.setBackground(Color.WHITE);
		this.setLayout(new BorderLayout());

		JSLabel loadingLabel = new JSLabel(StringBank.LOADING_DOTS.getI18n(),ImageManager.getInstance().getIcon("Progress-Blue"),JSLabel.CENTER);
		// Card names are not used for switching; add order decides which card first() and last()
		// show.
		cardPanel.add(loadingLabel,"1");

		// A Swing component has one parent, so adding the browser here moves it out of
		// chatWindow's own layout.
		cardPanel.add(chatWindow.webBrowser,"2");
		this.add(cardPanel,BorderLayout.CENTER);

	}

	public void load(){
		
	}

	/**
	 * Mutates the shared message rather than building a new one. The recipients stay as they were,
	 * and the sender is the logged-in user.
	 */
	public void populateMessage(String msg){

		UserEntity fromUser = new UserEntity();
		fromUser.setUserName(CommCellRuntimeContext.instance(context).getUserName());
		fromUser.setUserId(CommCellRuntimeContext.instance(context).getUserItem().getId());
		message.setFromUser(fromUser);

		message.setTime(DateUtilities.getNow());
		message.setMessage(msg);
		message.setMessagetype(CommunicationType.CHAT);
	}

	/**
	 * Runs the request on the calling thread. The page hears of a failure only when the reply is a
	 * GenericResp with errorCode above 0 and a non-empty error message. A RemoteException is only
	 * printed.
	 */
	public void sendToServer(CommunicationMessage message, IContext context){

		XMLServerObject server = XMLServerObject.getInstance(context);
		try {
			Object resp = server.requestServer(message);

			if(resp instanceof GenericResp)
			{
				if(((GenericResp)resp).getErrorCode() > 0 && !((GenericResp)resp).getErrorMessage().isEmpty())
					chatWindow.notifyMsgDeliveryFail(((GenericResp)resp).getErrorMessage());
			}

		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called from the page's jsendmessage. Its return value goes back to the page's script. For
	 * sender alice, a formatted time of 10:05 and one recipient, it returns
	 * ["alice","10:05","onetoone"]. Only the first three slots of list are used.
	 */
	public String sendMessage(String msg, Object appObject) {

		populateMessage (msg);
		sendToServer(message,context);

		String[] list = new String[4];

		list[0]= message.getFromUser().getUserName();
		list[1]= DateUtilities.instance().getUserSpecificTimeFormat(message.getTime());
		list[2]= ismultichat ? "multichat" : "onetoone";

		// Result array for the page: sender, time, chat kind
		StringBuilder str = new StringBuilder();
		str.append("[\"").append(list[0]).append("\",\"")
		.append(list[1]).append("\",\"").append(list[2])
		.append("\"")
		.append("]");

		return str.toString();
	}

	/**
	 * 
	 * UserCommunicatorChatWindow is the panel hosting the embedded web browser
	 * that shows the conversation inside the Feature Frame
	 *
	 */
	public class UserCommunicatorChatWindow extends JPanel implements WebBrowserListener {
		private static final long serialVersionUID = 1L;
		/**
		 * Created in the constructor; initUI later places it in the card panel.
		 */
		final JWebBrowser webBrowser;
		/**
		 * Screen positions of the mouse and the frame when a drag starts; their difference is the
		 * offset kept while dragging.
		 */
		private Point originalMouseLocation;
		private Point originalLocation;
		/**
		 * Read by the drag thread's loop; cleared by jmousedragstop or when that loop throws.
		 */
		boolean drag=false;

		UserCommunicatorChatWindow instance = null;

		public void disposeNativeBrowser(){
			if(webBrowser!=null){
				webBrowser.disposeNativePeer();
			}
		}

		/**
		 * Calls the page's window.msgDeliveryStatus with the error converted to a JavaScript
		 * value, on the event thread. Script failures are only logged.
		 */
		public void notifyMsgDeliveryFail(final String errMsg){
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try{
						webBrowser.executeJavascript("window.msgDeliveryStatus("+JWebBrowser.convertJavaObjectToJavascript(errMsg)+");");
					}
					catch(Exception ex){
						Logger.instance().println("exception");
					}
				}
			});
		}

		public UserCommunicatorChatWindow() {
			super();
			webBrowser = getWebBrowser();

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// The page URL is resolved against the runtime class of the outer feature, so
					// a subclass looks for chat/index.html beside itself.
					webBrowser.navigate(WebServer.getDefaultWebServer().getClassPathResourceURL(WebEnabledUserCommunicatorFeature.this.getClass().getName(), "chat/index.html"));
					Logger.instance().println("navigate called 1");
				}
			});
			instance = this;

			this.setBackground(Color.WHITE);
			this.setLayout(new BorderLayout());
			webBrowser.setSize(400, 400);
			webBrowser.setMinimumSize(new Dimension(405,405));
			this.add(webBrowser, BorderLayout.CENTER);
			this.setSize(new Dimension(405,405));
			this.setMinimumSize(new Dimension(405,405));

			// Queued after the navigation task, so the listener and page functions are set up
			// after navigate has been issued.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					webBrowser.addWebBrowserListener(UserCommunicatorChatWindow.this);
					webBrowser.setBarsVisible(false);
					webBrowser.setMenuBarVisible(false);

					webBrowser.setJavascriptEnabled(true);
					// jrestore, jmaximize and jminimize only log; the matching Java methods are
					// not called from them.
					webBrowser.registerFunction(new WebBrowserFunction("jrestore") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function jrestore called");
							return null;
						}
					});

					webBrowser.registerFunction(new WebBrowserFunction("jmaximize") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function jmaximize called");
							return null;
						}
					});

					webBrowser.registerFunction(new WebBrowserFunction("jminimize") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function jminimize called");
							return null;
						}
					});

					webBrowser.registerFunction(new WebBrowserFunction("jclose") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function called close ");
							close();
							return null;
						}
					});
					// Shows a warning, then saves the page-supplied first argument as the
					// conversation content.
					webBrowser.registerFunction(new WebBrowserFunction("jhandlekey") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function jhandlekey called");
							JOptionPane.showMessageDialog(BaseFrame.getInstance(), UserCommunicatorStringBank.save_conversation_message_1.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
							saveConversationAction((String) args[0]);
							return null;
						}
					});
					webBrowser.registerFunction(new WebBrowserFunction("jsendmessage") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function sendMessage called");

							String callbackObj = sendMessage((String) args[0],webBrowser);
							return callbackObj;
						}
					});

					// The page passes coordinates as JavaScript numbers, which arrive as Double.
					// originalMouseLocation is the same Point as anchorPoint, so the screen
					// conversion changes both.
					webBrowser.registerFunction(new WebBrowserFunction("jmousedragstart") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function jmousedragged called: ");

							anchorPoint = new Point(((Double)args[0]).intValue(),((Double)args[1]).intValue());

							originalMouseLocation = anchorPoint;
							SwingUtilities.convertPointToScreen(originalMouseLocation,webBrowser);

							originalLocation = ((FeatureFrame)BaseFrame.getInstance().getDockingManager().getFrame(createKey(message))).getLocationOnScreen();

							drag = true;
							// Follow the mouse until the drag stops or 6 seconds pass
							Thread thread = new Thread(new Runnable() {
								public void run() {
									try {
										long endtime= System.currentTimeMillis();
										ResizablePanel panel = (ResizablePanel) ((FeatureFrame)BaseFrame.getInstance().getDockingManager().getFrame(createKey(message))).getParent().getParent().getParent();
										while(drag && (System.currentTimeMillis()-endtime)<=6000)
											panel.getParent().getParent().getParent().setLocation(MouseInfo.getPointerInfo().getLocation().x-(originalMouseLocation.x - originalLocation.x), MouseInfo.getPointerInfo().getLocation().y-(originalMouseLocation.y - originalLocation.y));
									} catch (Exception e) {
										drag = false;
									}
								}
							});
							thread.start();
							return "NONE";
						}
					});

					// Ends the drag loop by clearing the shared flag.
					webBrowser.registerFunction(new WebBrowserFunction("jmousedragstop") {
						public Object invoke(JWebBrowser webBrowser, Object... args) {
							Logger.instance().println("Function jmousedragstop called");
							drag = false;
							return "NONE";
						}
					});

					webBrowser.setBarsVisible(false);
					webBrowser.setMenuBarVisible(false);

				}
			});

		}

		/**
		 * Tries the default native runtime first. On any Error or Exception it tries the WebKit
		 * runtime, and if that also fails it falls back to the default again. A failure in that
		 * last attempt leaves this method.
		 */
		public JWebBrowser getWebBrowser() {
			JWebBrowser jwb;
			try {
				Logger.instance().println("tying for default");
				jwb =  new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility() });
			} catch (Error exa) {
				Logger.instance().println("error tying for webkit");
				try{
					jwb = new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility(), JWebBrowser.useWebkitRuntime() });
				}catch(Error exb){
					Logger.instance().println("error so lauching default");
					jwb = new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility() });
				}
				catch(Exception exb ){
					Logger.instance().println("exp so lauching default");
					jwb = new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility() } );
				}
			}
			catch(Exception ex)
			{

				Logger.instance().println("exception tying for webkit");
				try{
					jwb = new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility(), JWebBrowser.useWebkitRuntime() });
				}catch(Error exa){
					Logger.instance().println("error so lauching default");
					jwb = new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility() });
				}
				catch(Exception exb ){
					Logger.instance().println("exp so lauching default");
					jwb = new JWebBrowser(new NSOption[]{JWebBrowser.destroyOnFinalization(),  JWebBrowser.proxyComponentHierarchy(), JWebBrowser.constrainVisibility() } );
				}

			}

			return jwb;
		}

		/**
		 * Packs sender, date and time, chat kind, text, current user name and time-only, in that
		 * order, for the page's window.updateConversation. The outer check skips empty text and an
		 * uninitialised browser. The queued task checks again and also requires launched, so
		 * messages before the first load are dropped. locationChanged then pushes the current one.
		 */
		public void updateConversation(final CommunicationMessage message2) {
			Logger.instance().println("inside updateConversation with message "+message2.getMessage());
			if(message2.getMessage()!=null && !message2.getMessage().isEmpty() && webBrowser.getNativeComponent().isNativePeerInitialized())
			{
				final String[] list = new String[6];
				list[0] = message2.getFromUser().getUserName();
				list[1]= DateUtilities.instance().getUserSpecificDateAndTimeFormat(message2.getTime());
				list[2]= ismultichat ? "multichat" : "onetoone";
				list[3]= message2.getMessage();
				list[4] = CommCellRuntimeContext.instance(context).getUserName();
				list[5]= DateUtilities.instance().getUserSpecificTimeFormat(message2.getTime());

				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						try{
							Logger.instance().println("inside updateConversation thread 1");
							if(webBrowser.getNativeComponent().isNativePeerInitialized() && launched )
							{
								Logger.instance().println("inside updateConversation thread 2 ");
								Object retval=null;
								// A hidden browser takes executeJavascriptWithResult, which waits
								// for the script's return value; a visible one takes
								// executeJavascript. The result is only logged.
								if(webBrowser.isVisible() == false)
								{
									Logger.instance().println("inside updateConversation thread 3 ");
									retval = webBrowser.executeJavascriptWithResult("return window.updateConversation("+JWebBrowser.convertJavaObjectToJavascript(list)+");");
									Logger.instance().println("inside updateConversation thread 4 ");
								}
								else
								{
									Logger.instance().println("inside updateConversation thread 5 ");
									webBrowser.executeJavascript("window.updateConversation("+JWebBrowser.convertJavaObjectToJavascript(list)+");");
									Logger.instance().println("inside updateConversation thread 6 ");
								}
								Logger.instance().println("inside updateConversation thread 7 "+retval);
							}
						}
						catch(Exception ex)
						{
							Logger.instance().println("exception in updateconversation thread");
						}
					}
				});
			}
		}

		/**
		 * Runs the docking frame's close action with a null event; the frame is found by the key
		 * of the current message.
		 */
		public void close() {
			((FeatureFrame)BaseFrame.getInstance().getDockingManager().getFrame(createKey(message))).getCloseAction().actionPerformed(null);
		}

		public void minimize() {
		}

		public void maximize() {
			((FeatureFrame)BaseFrame.getInstance().getDockingManager().getFrame(createKey(message))).getMaximizeAction().actionPerformed(null);
		}

		public void restore(int width, int height) {
			this.setSize(width, height);
		}

		public void drag(int x, int y) {
			setLocation(x, y);
		}

		//		-------------------------------------------- LIFECYCLE methods of webbrowser -----------------------------------------------------------------------------------------------
		public void locationChanging(WebBrowserNavigationEvent e) {
			final String newResourceLocation = e.getNewResourceLocation();
			if(!newResourceLocation.startsWith("http://127.0.0") && !newResourceLocation.startsWith("file:/")){
				e.consume();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						try{
						DesktopBrowserLauncher.openURL(newResourceLocation);
						}catch(Exception ex){ex.printStackTrace();}
					}
				});	

			}
		}

		public void mouseDragged(Point point, Object source) {
		}

		public void mouseMoved(Point point, Object source) {
			// Records the point as the drag anchor and shows a hand cursor over this panel.
			anchorPoint = point;
			setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		}

		public void commandReceived(WebBrowserCommandEvent e) {
		}

		public void loadingProgressChanged(WebBrowserEvent e) {
		}

		public void locationChangeCanceled(WebBrowserNavigationEvent e) {
		}

		public void locationChanged(WebBrowserNavigationEvent e) {
			// Only the first finished load sets launched and pushes the current message. Every
			// load then switches to the browser card. launched is set before updateConversation so
			// its queued task sees it as true.
			Logger.instance().println("inside locationChanged1");

			if (!launched){
				Logger.instance().println("inside locationChanged2");
				launched = true;
				updateConversation(message);
			}

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try{
					Logger.instance().println("locationChanged called 3");
					showLoading(false);
					}catch(Exception ex){ex.printStackTrace();}
				}
			});	

		}

		public void statusChanged(WebBrowserEvent e) {
		}

		public void titleChanged(WebBrowserEvent e) {
		}

		public void windowClosing(WebBrowserEvent e) {
		}

		public void windowOpening(WebBrowserWindowOpeningEvent e) {
		}

		public void windowWillOpen(WebBrowserWindowWillOpenEvent e) {
			Logger.instance().println("inside windowWillOpen");
		}
	}

}
