/*
 * Starts the console client and drives the connection to a CommServe through to a login window.
 * init reads host, port and flags from CX.ConsoleParams, records them in RuntimeContext and calls
 * startClient. startClient records the parent process id, sets the look and feel and calls
 * connectCS. connectCS may first show a modal language dialog, then connects through
 * CommCellConnector with a ConnectionStatusListener, whose callbacks update the
 * ConnectionStatusDialog on the Swing event thread, may load SSO data on a background thread, and
 * finally open a login frame or send an automatic login request. The static host, port and
 * ssoManager are shared by all of these steps.
 */
package telnerex.sys;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.FrameStringBank;
import telnerex.frame.LoginFrame;
import telnerex.frame.SplashScreen;
import telnerex.frame.SplashScreen2;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.AutomaticLoginReq;
import telnerex.msgs.EVGui.AutomaticLoginResp;
import telnerex.net.FirewallConfig;
import telnerex.net.FirewallDaemon;
import telnerex.net.SocketFactory;
import telnerex.net.XMLServerObject;
import telnerex.qnet.sys.ProcessInfo;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.image.ImageManager;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * State lives in static fields; an instance only carries the init, stop and destroy entry points.
 */
public class GalaxyGUIConsole {

	/**
	 * Replaced by CX.ConsoleParams.host in init and used by startClient as the connect target.
	 */
	static String host = "localhost";
	/**
	 * Read by connect and connectPing on every connection attempt, so changing it redirects all
	 * later connects.
	 */
	public static int port = 8401;
	/**
	 * Created lazily by getAppInstance and cleared by appExit.
	 */
	private static GalaxyGUIConsole instance = null;
	/**
	 * Non-null only after showSplashScreen(true), and set back to null by showSplashScreen(false);
	 * showStatusMessage does nothing while it is null.
	 */
	private static SplashScreen splash = null;

	/**
	 * Looked up once at class initialization, so a later language change in LocaleDialog does not
	 * change this text.
	 */
	private final static String CONNECTING_TO_COMM_SERVE_PLEASE_WAIT = SysStringBank.Connecting_to_CommServe5_please_wait666
			.getI18n();

	public static final String HOST_PARAM_KEY = "host";
	public static final String PORT_PARAM_KEY = "port";
	public static final String LOG_PARAM_KEY = "log";
	public static final String OEM_ID_KEY = "oemId";
	public static final String WEBSTART_KEY = "webstart";
	/**
	 * Set before the language dialog is shown so that connectCS offers it at most once; the
	 * no-argument connectCS also sets it to skip the dialog on reconnects.
	 */
	public static boolean isLangSelected = false;

	public void init(AppletContext arg0, URL address) {
        RuntimeContext.init();
		// webStart is a Boolean that can be null, and null counts as not Web Start.
		Boolean b = CX.ConsoleParams.webStart;
		RuntimeContext.setWebstart(b != null && b == true);
		if (CX.ConsoleParams.notesGui) {
			ConnectionStatusDialog dialog = ConnectionStatusDialog
					.getInstance();
			dialog.setMessage(SysStringBank.Launching_Find_and_Recover_messages666
					.getI18n());
			dialog.setVisible(true);
		}
		Object msg[] = { "Inside init" };
		Logger.instance().println(msg);
		host = CX.ConsoleParams.host;

		// A missing or non-numeric port (null or "abc") throws NumberFormatException, and the
		// fallback is 8401.
		String sPort = CX.ConsoleParams.port;
		try {
			port = Integer.parseInt(sPort);
		} catch (NumberFormatException nfe) {
			port = Integer.parseInt("8401"); // if
												// parameter
												// port
												// isn't
												// well
												// specified
												// in
												// query
												// params,
												// use
												// default
		}

		System.out.println("host=" + host);
		System.out.println("port=" + port);
		// In multi-CommCell mode the context id is host.hashCode(), so two contexts for the same
		// host name get the same id; createContext builds an equal context for the same case.
		IContext ctx = CX.ConsoleParams.multiCommCell ? new IContext() {
			@Override
			public int getCommCellId() {
				return host.hashCode();
			}

			@Override
			public String toString() {
				return host;
			}
		} : CommCellAware.DEFAULT;
		RuntimeContext.instance().setMasterCSContext(ctx);
		RuntimeContext.instance().setCommCellName(host);
		RuntimeContext.instance().readGUIVersion();
		// The applet flag is true only when an AppletContext was passed in.
		RuntimeContext.instance().setApplet(arg0 != null);
		if (arg0 != null) {
			RuntimeContext.instance().setAppletContext(arg0);
		}
		RuntimeContext.instance().setHost(host);
		RuntimeContext.setGUIRunningOnWindowsOS(isGUIRunningOnWindowsOS());
		RuntimeContext.setJavaVersion(getJavaVersion());
		// A null context makes connect build the context from host through createContext.
		startClient(null);
	}

	public static void showStatusMessage(String message) {
		if (splash != null) {
			splash.setStatusMessage(message);
		}
	}

	/**
	 * The context argument is not used; every caller gets the same single instance.
	 */
	public static GalaxyGUIConsole getAppInstance(
			telnerex.cte.component.dock.IContext context) {
		if (instance == null) {
			synchronized (GalaxyGUIConsole.class) {
				if (instance == null) {
					instance = new GalaxyGUIConsole();
				}
			}
		}
		return instance;
	}

	/**
	 * The next getAppInstance call then creates a fresh instance.
	 */
	public static void appExit() {
		instance = null;
	}

	/**
	 * false hides and disposes the splash; true reuses or creates it and centers it. If the image
	 * is missing, it returns without showing the splash, which stays non-null.
	 */
	public static void showSplashScreen(boolean b) {
		if (!b) {
			if (splash == null) {
				return;
			}
			splash.setVisible(false);
			splash.dispose();
			splash = null;
			return;
		}
		if (splash == null) {
			splash = new SplashScreen();
		}
		splash.setImage(ImageManager.getInstance().getIcon(
				"splashScreenImage"));
		if (splash.getImage() == null) {
			return;
		}

		int lw = splash.getImageWidth();
		int lh = splash.getImageHeight();
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centering example: a 1920 pixel wide screen and a 600 pixel image give x = (1920 - 600)
		// / 2 = 660.
		d.width = (d.width - lw) / 2; // loading
																			// splash
																			// screen
																			// in
																			// the
																			// center
		d.height = (d.height - lh) / 2;
		splash.setBounds(d.width, d.height, lw, lh);
		String msg = CONNECTING_TO_COMM_SERVE_PLEASE_WAIT;
		splash.setStatusMessage(msg);
		splash.setVisible(true);
	}

	/**
	 * An Error thrown by ProcessInfo is swallowed, so PPID keeps its earlier value and startup
	 * goes on.
	 */
	public static void startClient(IContext ctx) {
		try {
			CX.ConsoleParams.PPID = new ProcessInfo()
					.getParentProcessId();
			System.err.println("pid:" + CX.ConsoleParams.PPID);

		} catch (Error e) {

		}

		// The look and feel is set before connectCS can open any window, so every dialog created
		// after this uses it.
		createProcessIdEntry();
		initUI();
		connectCS(ctx, host, FirewallDaemon.instance()
				.getFirewallConfig(host), false, false);

	}

	/**
	 * With sso set, a reconnect happens after an SSO login; otherwise it is a plain connect.
	 * noRetry suppresses the retry splash when the connect fails.
	 */
	public static void connectCS(IContext ctx, String host,
			FirewallConfig firewallConfig, boolean sso, boolean noRetry) {
		// The language dialog is modal, so this blocks until it closes; Cancel or closing the
		// window exits the process with code 0.
		if (CX.ConsoleParams.localeSelection) {
			if (!isLangSelected) {
				isLangSelected = true;
				LocaleDialog langDialog = new LocaleDialog();
				langDialog.toFront();
				langDialog.setVisible(true);
				if (langDialog.isExiting) {
					RuntimeContext.instance().exit(0);
				}
			}
		}
		if (sso) {
			/*
			 * after an SSO login, ping the host to check whether it can be
			 * reached before reconnecting without a login prompt
			 */
			if ((!CommCellRuntimeContext.wasSSO || !connectPing(host,
					firewallConfig)) && CommCellRuntimeContext.normalLogin) {
				// The relogin frame is tied to the same host with the domain choice disabled.
				LoginFrame loginFrame = new LoginFrame(CommCellAware.DEFAULT,
						ssoManager);
				loginFrame.getDomainComboBox().getModel()
						.setSelectedItem(host);
				loginFrame.getDomainComboBox().setEnabled(false);
				loginFrame.setReloginDueToDisconnect(true);
				loginFrame.login();
			} else {
				connect(ctx, host, firewallConfig);
			}
		} else if (!connect(ctx, host, firewallConfig) && !noRetry) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					new SplashScreen2().setVisibleFor(2000,
							new ConnectionStatusListener(
									createContext(ctx, host)));

				}
			});
		}
	}

	/**
	 * A non-null context is returned unchanged; only null is replaced, following the same
	 * multi-CommCell rule as init.
	 */
	public static IContext createContext(IContext ctx, String host) {
		if (ctx == null) {
			if (CX.ConsoleParams.multiCommCell) {
				ctx = new IContext() {
					@Override
					public int getCommCellId() {
						return host.hashCode();
					}

					@Override
					public String toString() {
						return host;
					}
				};
			} else {
				ctx = CommCellAware.DEFAULT;
			}
		}
		return ctx;
	}

	/**
	 * True only means SocketFactory.createInstance threw no IOException; the created object is not
	 * kept.
	 */
	public static boolean connectPing(String host,
			FirewallConfig firewallConfig) {
		try {
			// if we are able to create instance then return true else false
			SocketFactory.createInstance(host, port, firewallConfig);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;

	}

	/**
	 * Returns CommCellConnector's result, with a new listener bound to the resolved context.
	 */
	public static boolean connect(IContext ctx, String host,
			FirewallConfig firewallConfig) {
		ctx = createContext(ctx, host);
		return CommCellConnector.connect(ctx, host, port, firewallConfig,
				new ConnectionStatusListener(ctx));
	}

	/**
	 * Turns connection status codes and splash expiry into UI steps; each UI change is posted with
	 * invokeLater, because statusChanged is also called from the SSO background thread.
	 */
	private static class ConnectionStatusListener implements
			IConnectionStatusListener, SplashScreen2.SplashListener {

		private static final String OBTAINED_SSO_INFORMATION = SysStringBank.Obtained_Single_Sign15On_information
				.getI18n();
		private static final String OBTAINING_SSO_INFORMATION = SysStringBank.Obtaining_Single_Sign15On_information666
				.getI18n();
		private static final String MSG_CONNECTING = SysStringBank.Connecting_to_100126_Please_wait666
				.getI18n();
		/**
		 * Unlike the other messages, this one is looked up each time SECURING_CONNECTION arrives.
		 */
		private static String MSG_SECURING = null;
		private static final String MSG_CONNECTED = SysStringBank.Successfully_connected_to_10012
				.getI18n();
		private IContext context;

		public ConnectionStatusListener(IContext ctx) {
			this.context = ctx;
		}

		public IContext getContext() {
			return this.context;
		}

		@Override
		public void statusChanged(int status) {
			// Codes not listed here are ignored.
			switch (status) {
			case CONNECTING:
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						String name = CommCellRuntimeContext.instance(
								getContext()).getCommCellName();
						ConnectionStatusDialog dialog = ConnectionStatusDialog
								.getInstance();
						// The CommCell name of this listener's context is formatted into the
						// message pattern.
						String s = MessageFormat.format(MSG_CONNECTING, name);
						dialog.setMessage(s);
						Object msg[] = { s };
						Logger.instance().println(msg);
						dialog.setVisible(true);
					}
				});
				break;
			case SECURING_CONNECTION:
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						String name = CommCellRuntimeContext.instance(
								getContext()).getCommCellName();
						ConnectionStatusDialog dialog = ConnectionStatusDialog
								.getInstance();
						MSG_SECURING = SysStringBank.Securing_connection_with_100126_Please_wait666
								.getI18n();
						String s = MessageFormat.format(MSG_SECURING, name);
						dialog.setMessage(s);
						Object msg[] = { s };
						Logger.instance().println(msg);
					}
				});
				break;
			// After the connect, one of three paths is taken: on Windows with SSO enabled, SSO
			// data loads in the background and SSO_INFORMATION_OBTAINED follows; without end-user
			// mode, a two second splash comes first; otherwise splashExpired runs at once.
			case CONNECTED:
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						String name = CommCellRuntimeContext.instance(
								getContext()).getCommCellName();
						ConnectionStatusDialog dialog = ConnectionStatusDialog
								.getInstance();
						String s = MessageFormat.format(MSG_CONNECTED, name);
						dialog.setMessage(s);
						Object msg[] = { s };
						Logger.instance().println(msg);
						/* here to initialize sso manager.. */
						if (GalaxyGUIConsole.isGUIRunningOnWindowsOS()
								&& !CX.ConsoleParams.ssoDisabled) {
							dialog.setMessage(OBTAINING_SSO_INFORMATION);
							initSSOManager();
						} else if (!RuntimeContext.instance()
								.isEndUserEnabled()) {
							new SplashScreen2().setVisibleFor(2000,
									ConnectionStatusListener.this);
							dialog.setVisible(false);
						} else {
							dialog.setVisible(false);
							splashExpired(null);
						}
					}
				});
				// Runs on the calling thread right away, not in the queued runnable above.
				RuntimeContext.instance().loadImages();
				break;
			// The dialog is destroyed directly on the calling thread, not through invokeLater.
			case CONNECTION_FAILED:
				ConnectionStatusDialog.destroyInstance();
				Object msg[] = { "Connection failed" };
				Logger.instance().println(msg);
				break;
			case SSO_INFORMATION_OBTAINED:
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						final ConnectionStatusDialog dialog = ConnectionStatusDialog
								.getInstance();
						dialog.setMessage(OBTAINED_SSO_INFORMATION);
						new SplashScreen2().setVisibleFor(2000,
								ConnectionStatusListener.this);
						// On a relogin attempt the dialog stays up for 2000 ms through a
						// java.util.Timer; otherwise it hides at once.
						if (CommCellRuntimeContext.reloginAttempt) {
							new Timer().schedule(new TimerTask() {

								@Override
								public void run() {
									dialog.setVisible(false);
								}
							}, 2000);
						} else {
							dialog.setVisible(false);
						}
					}

				});
				break;
			}
		}

		@Override
		public void splashExpired(SplashScreen2 scrn) {
			if (CX.ConsoleParams.nologinprompt) {
				this.sendAutoLoginRequest(scrn);
			} else {
				new LoginFrame(getContext(), ssoManager).login();
			}
			ssoManager = null;

		}

		/**
		 * Any exception from the prelogin request, or an empty username in the response, sets
		 * noCisFound and falls back to a manual login. normalLogin records this result for
		 * connectCS's SSO path.
		 */
		private void sendAutoLoginRequest(SplashScreen2 scrn) {
			Object valueObj = null;
			boolean noCisFound = false;
			try {
				valueObj = XMLServerObject.getPreloginInstance(getContext())
						.requestServer(new AutomaticLoginReq());

			} catch (Exception ioex) {
				noCisFound = true;
			}

			if (valueObj != null && valueObj instanceof AutomaticLoginResp) {
				telnerex.msgs.EVGui.AutomaticLoginResp autoLoginResp = (telnerex.msgs.EVGui.AutomaticLoginResp) valueObj;
				if (!autoLoginResp.getUsername().equals(""))
					new LoginFrame(getContext(),
							ssoManager, scrn)
							.autoLogin(autoLoginResp.getUsername());
				else
					noCisFound = true;
			}
			CommCellRuntimeContext.normalLogin = noCisFound;
			// when auto login isn't possible there should be option to login
			// manually
			if (noCisFound) {
				// The splash is disposed because the manual login frame replaces it.
				if (scrn != null) {
					scrn.dispose();
				}
				// After an SSO login, the fallback frame is a relogin with cancel, the login field
				// and the domain all disabled.
				if (CommCellRuntimeContext.wasSSO) {
					LoginFrame loginFrame = new LoginFrame(getContext(),
							ssoManager);
					loginFrame.setCancelDisabled(true);
					loginFrame.setLoginFieldDisabled(true);
					loginFrame.getDomainComboBox().setEnabled(false);
					loginFrame.setReloginDueToDisconnect(true);
					loginFrame.login();
				} else {
					new LoginFrame(getContext(),
							ssoManager).login();
				}

			}

		}

		/**
		 * Throwable is caught, so SSO_INFORMATION_OBTAINED is always sent, even when SSO loading
		 * failed and ssoManager is null or only partly filled.
		 */
		private void initSSOManager() {
			new Thread() {
				@Override
				public void run() {
					try {
						ssoManager = SSOManager
								.getInstance(getContext());
						ssoManager.initSSOData();
					} catch (Throwable e) {
						e.printStackTrace();
					}
					ConnectionStatusListener.this
							.statusChanged(SSO_INFORMATION_OBTAINED);
				};
			}.start();
			Object msg[] = { "Started the thread to initialize SSOManager" };
			Logger.instance().println(msg);
		}

		/**
		 * Only logs the request.
		 */
		@Override
		public void sendAdvanceLoginRequest() {
			Logger.instance()
					.println(
							new Object[] { "ConnectionStatusListener: GalaxyGUIConsole: Advance login request" });
		}
	}

	/**
	 * Skipped under an applet or Web Start. Otherwise it runs on its own thread and logs either
	 * the returned code or a failure message, so startup never waits on it.
	 */
	private static void createProcessIdEntry() {
		if (RuntimeContext.isApplet() || RuntimeContext.isWebstart())
			return;
		Thread t = new Thread() {
			@Override
			public void run() {
				try {
					ProcessInfo processId = new ProcessInfo();
					int code = processId.createProcessIdEntry();
					Object msg[] = { "ProcessInfo.createProcessIdEntry Error Code = " + code };
					Logger.instance().println(msg);
				} catch (Throwable e) {
					Object msg[] = { "Error: Process Id Entry could not be created." };
					Logger.instance().println(msg);
				}

			}
		};
		t.start();
	}

	private static void initUI() {
		try {
			// When loading from the web, the current look and feel is kept. On macOS the
			// cross-platform look and feel is used, and elsewhere the system one.
			if (!CX.ConsoleParams.isloadingFromWeb) {
				if (RuntimeContext.isGUIRunningOnMacOS()) {
					UIManager.setLookAndFeel(UIManager
							.getCrossPlatformLookAndFeelClassName());
				} else {
					UIManager.setLookAndFeel(UIManager
							.getSystemLookAndFeelClassName());
				}
			}
			// The date picker key is set on every path; any exception is printed and startup
			// continues.
			UIManager.getDefaults().put(
					"JXDatePicker.linkFormat",
					ComponentsStringBank.DatePicker_TodayString.getI18n());

		} catch (Exception e) {
			System.err.println("Error loading system look and feel.");
			e.printStackTrace();
		}
	}

	public void stop() {
		Object msg[] = { "Inside stop" };
		Logger.instance().println(msg);
		// hasExited keeps exit from running twice.
		if (!RuntimeContext.hasExited) {
			RuntimeContext.instance().exit(0);
		}
	}

	public void destroy() {
		Object msg[] = { "Inside destroy" };
		Logger.instance().println(msg);
		if (!RuntimeContext.hasExited) {
			// The main frame is disposed only if the runtime has not already exited.
			BaseFrame.instance().dispose();
		}
	}

	public static final boolean isGUIRunningOnWindowsOS() {
		String osName = System.getProperty("os.name");
		// Case-sensitive check for "Windows" in os.name.
		return osName.indexOf("Windows") > -1;
	}

	public static final int getJavaVersion() {
		String javaVersion = System.getProperty("java.version");
		String[] split = javaVersion.split("\\.");
		// Returns the part before the first dot: "1.8.0_202" gives 1 and "17.0.2" gives 17.
		return split.length > 0 ? Integer.parseInt(split[0]) : 0;
	}

	public static GalaxyGUIConsole getAppInstance() {
		// Passes the master context, although getAppInstance does not use it.
		return GalaxyGUIConsole.getAppInstance(RuntimeContext.instance()
				.getMasterCSContext());
	}

	/**
	 * Lets the user pick or type a host from earlier successful connections, then connects to it
	 * with its firewall config, with retry allowed.
	 */
	public static void connectCS() {

		JComboBox comboBox = new JComboBox(RuntimeContext.instance()
				.getSucessfulCommcellList());
		comboBox.setEditable(true);
		int result = JOptionPane.showConfirmDialog(null, comboBox,
				"Select CommServe to connect", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null);

		if (result == JOptionPane.OK_OPTION) {
			// Marks the language as already chosen, so the reconnect does not show the language
			// dialog again.
			if (CX.ConsoleParams.localeSelection)
				setIsLangSelected(true);
			GalaxyGUIConsole.connectCS(null, comboBox.getSelectedItem()
					.toString(), FirewallDaemon.instance().getFirewallConfig(
					comboBox.getSelectedItem().toString()), false, false);
		}
	}

	/**
	 * A language choice for LocaleDialog: equality, hashing and ordering all use the display name
	 * only, so two entries with the same name but different locales count as equal.
	 */
	public static class LocaleData implements Comparable<LocaleData> {
		public LocaleData() {

		}

		public LocaleData(String s, Locale l) {
			name = s;
			id = l;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof LocaleData))
				return false;
			LocaleData ld = (LocaleData) obj;
			return this.toString().equals(ld.toString());
		}

		@Override
		public int hashCode() {
			// Named entries hash by name, which matches equals; a null or empty name falls back to
			// the identity hash.
			return ((this.toString() == null) || this.toString().isEmpty()) ? super
					.hashCode() : this.toString().hashCode();
		}

		@Override
		public String toString() {
			// A null name shows as "", which equals and compareTo then compare.
			return name == null ? "" : name;
		}

		@Override
		public int compareTo(LocaleData candi) {
			return this.toString().compareTo(candi.toString());
		}

		public String name;
		public Locale id;

	}

	/**
	 * A modal language picker. isExiting tells connectCS whether the user cancelled or closed the
	 * window, and OK applies the chosen locale.
	 */
	private static class LocaleDialog extends JDialog {
		private SComboBox loaleCombo;

		public LocaleDialog() {
			setModal(true);
			setIconImage(RuntimeContext.instance().getSimpanaImage());
			setTitle(StringBank.LanguageSelection.getI18n());
			createLocalCombo();
			JPanel newpanel = new JPanel(new GridBagLayout());
			JPanel bp = new JPanel(new FlowLayout(FlowLayout.RIGHT));

			LayoutUtils.addRow(newpanel, loaleCombo, true);
			getContentPane().add(newpanel, BorderLayout.NORTH);

			JButton okButton = new JButton();
			okButton.setText(StringBank.OK.getI18n());
			bp.add(okButton);
			JButton cancelButton = new JButton();
			cancelButton.setText(StringBank.CANCEL.getI18n());
			bp.add(cancelButton);
			getContentPane().add(bp, BorderLayout.SOUTH);

			addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent arg0) {
					// connectCS reads this after setVisible returns and then exits.
					isExiting = true;
					dispose();
				}
			});

			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					isExiting = true;
					dispose();
				}
			});

			okButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					// Applies the locale to CVResourceBundle, RuntimeContext and the JVM default.
					// It also stores "name_language_country", for example "German_de_DE", which
					// createLocalCombo parses back next time.
					LocaleData localeData = (LocaleData) loaleCombo
							.getSelectedItem();
					if (localeData != null) {
						CVResourceBundle.instance().setGUILocal(localeData.id);
						RuntimeContext.instance().setLoggedInLocale(
								localeData.id);
						Locale.setDefault(localeData.id);
						RuntimeContext.instance().setCurrentSelectedLocale(
								localeData.name + "_"
										+ localeData.id.getLanguage() + "_"
										+ localeData.id.getCountry());
						resetRb();
					}
					dispose();
				}
			});
			setSize(300, 120);
			Toolkit.getDefaultToolkit().beep();
			Dimension screenSize = getToolkit().getScreenSize();
			Dimension frameSize = this.getSize();
			// Centering example: a 1920x1080 screen and a 300x120 dialog give (810, 480).
			int x = (screenSize.width - frameSize.width) / 2;
			int y = (screenSize.height - frameSize.height) / 2;
			setLocation(x, y);
		}

		public boolean isExiting = false;

		/**
		 * Every constant of each string bank is marked as changed and each bank's bundle is reset,
		 * so later getI18n calls look up text in the new locale. Constants cached at class load,
		 * such as CONNECTING_TO_COMM_SERVE_PLEASE_WAIT, keep their old text.
		 */
		private void resetRb() {
			CVResourceBundle.instance();
			CVResourceBundle.reset();
			StringBank.resetRb ();
			StringBank[] values = StringBank.values();
			for (StringBank sb : values) {
				sb.setIsLocalChanged();
			}
			FrameStringBank.resetRb ();
			FrameStringBank[] values2 = FrameStringBank.values();
			for (FrameStringBank sb : values2) {
				sb.setIsLocalChanged();
			}
			SysStringBank[] values3 = SysStringBank.values();
			for (SysStringBank sb : values3) {
				sb.setIsLocalChanged();
			}
			SysStringBank.resetRb ();
			CommcellStringBank[] values4 = CommcellStringBank.values();
			for (CommcellStringBank sb : values4) {
				sb.setIsLocalChanged();
			}
			CommcellStringBank.resetRb ();
			ComponentsStringBank[] values5 = ComponentsStringBank.values();
			for (ComponentsStringBank sb : values5) {
				sb.setIsLocalChanged();
			}
			ComponentsStringBank.resetRb ();
			ScheduleStringBank[] values6 = ScheduleStringBank.values();
			for (ScheduleStringBank sb : values6) {
				sb.setIsLocalChanged();
			}
			ScheduleStringBank.resetRb ();
		}

		private void createLocalCombo() {
			LocaleData selectedLocaleData = null;
			try {
				String supportedLocale = RuntimeContext.instance()
						.getSelectedLocale();
				if (supportedLocale != null && !supportedLocale.isEmpty()) {
					// "French Canadian_fr_CA" splits into name "French Canadian" and Locale fr_CA;
					// fewer than three parts throws, the error is printed and no entry is
					// preselected.
					String[] split = supportedLocale.split("_");
					Locale candiLocal = new Locale(split[1], split[2]);
					selectedLocaleData = new LocaleData(split[0], candiLocal);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			loaleCombo = new SComboBox();
			SortedComboBoxModel model = new SortedComboBoxModel();
			// store the below locales with the list manner //
			model.addElement(new LocaleData("English", Locale.US));
			model.addElement(new LocaleData("Japanese", Locale.JAPAN));
			model.addElement(new LocaleData("German", Locale.GERMANY));
			model.addElement(new LocaleData("Chinese Simplified", Locale.CHINA));
			model.addElement(new LocaleData("Chinese Traditional",
					Locale.TRADITIONAL_CHINESE));
			model.addElement(new LocaleData("French", Locale.FRANCE));
			model.addElement(new LocaleData("French Canadian",
					Locale.CANADA_FRENCH));
			model.addElement(new LocaleData("Korean", Locale.KOREA));
			model.addElement(new LocaleData("Russian", new Locale("ru", "RU")));
			model.addElement(new LocaleData("Spanish, Castilian", new Locale(
					"es", "ES")));
			model.addElement(new LocaleData("Spanish, Latin American",
					new Locale("es", "MX")));
			model.addElement(new LocaleData("Dutch", new Locale("nl", "NL")));
			loaleCombo.setModel(model);
			// Preselection relies on LocaleData.equals, which matches the model entry by name
			// only.
			if (selectedLocaleData != null) {
				loaleCombo.setSelectedItem(selectedLocaleData);
			}
		}

	}

	public static void setIsLangSelected(boolean isLangSelected) {
		GalaxyGUIConsole.isLangSelected = isLangSelected;
	}

	/**
	 * Written by the SSO background thread, passed to login frames and set to null in
	 * splashExpired.
	 */
	private static SSOManager ssoManager;

}
