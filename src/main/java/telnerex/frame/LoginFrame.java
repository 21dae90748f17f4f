package telnerex.frame;

import telnerex.CX;
import telnerex.commcell.CommCellFactory;
import telnerex.components.BrowserControl;
import telnerex.components.CNBrowser;
import telnerex.components.CXFocusManager;
import telnerex.components.CXStatusBar;
import telnerex.components.GlassPane;
import telnerex.components.INotifier;
import telnerex.components.QRCodeHelper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.BrowserAuthenticationLogin;
import telnerex.cte.component.ComboboxDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVMonitor;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.cte.util.ProtectedString;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeUserPasswordDialog;
import telnerex.dialog.PDialog;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.features.licensing.net.LicenseMessageConstants;
import telnerex.i18n.CVResourceBundle;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.Api.UserLoginTypeDetailRequest;
import telnerex.msgs.Api.UserLoginTypeDetailsResponse;
import telnerex.msgs.App.CommcellUrlpair;
import telnerex.msgs.TMMsg.CapacityBasedLicUsageInfo;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.msgs.TMMsg.IndividualLicUsage;
import telnerex.net.CVKeyAgreement;
import telnerex.net.FirewallConfig;
import telnerex.net.FirewallDaemon;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.oem.OEMType;
import telnerex.oem.OemResourceContainer;
import telnerex.sys.CommCellConnector;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;
import telnerex.sys.IConnectionStatusListener;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.SSOManager;
import telnerex.sys.UserLoginData;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.JTextComponent;

import org.jdesktop.swingx.icon.EmptyIcon;

/** Login panel shown in a frame (or in a modal dialog on relogin) to connect to a CommCell.
 */
public class LoginFrame extends JPanel
        implements ObserverEx, ActionListener, WindowListener, RuntimeContext.ExitApplicationListener, LicenseMessageConstants, HyperlinkListener {

    /**
     * Milliseconds that loginForSSO waits before it fires the automatic submit, so 2000 gives the
     * window two seconds to appear before the inputs are used.
     */
    private static final int LOGIN_DELAY = 2000;
    /**
     * These localized texts are resolved once: the static ones when the class loads and
     * MSG_LOGIN_REQUEST_SENT when the instance is built, so a later locale change does not alter
     * these status messages.
     */
    private static final String LICENSE_EXPIRATION_WARNING = FrameStringBank.License_Expiration_Warning.getI18n();
    private final String MSG_LOGIN_REQUEST_SENT = FrameStringBank.Sent_login_request5_please_wait666.getI18n();
    private static final String ATTEMPTING_SSO = FrameStringBank.Attempting_SSO666.getI18n();
    private static final String LOGGED_IN = FrameStringBank.LoggedIn.getI18n();
    private static final String SAML_SSO = FrameStringBank.SamlLogin.getI18n();
    /**
     * Single status line for the whole login flow; the connection, login, SAML and browser-login
     * steps all write their progress here. It is left out of the layout in applet mode but is
     * still written to.
     */
    private final CXStatusBar statusBar = new CXStatusBar();
    /**
     * Monitor paired with isDomainReturnReceived: update() sets the flag and calls notifyAll after
     * processing the reply that releases the domain wait, and sendGetDomainsRequestInSSOCase waits
     * on it until the flag is true. Once true it stays true, so any later wait returns at once.
     */
    private final Object lockForDomainReturn = new Object();
    private boolean isDomainReturnReceived = false;
    /**
     * Guard for showWarningMessage; both host windows call it from their dispose methods, and this
     * flag makes sure the warning text is built and stored only the first time.
     */
    private boolean isMessagePopulated = false;
    /**
     * Set by populateDefault when CX.ConsoleParams.userName is given for a non-SSO login, and by
     * autoLogin; login() then takes its automatic-submit branch instead of waiting for the user.
     */
    private boolean isAutoLogin = false;
    private IContext context;
    /**
     * Set by cancelButton_actionPerformed and read by the delayed SSO timer task, so a cancel
     * pressed during the LOGIN_DELAY window stops the scheduled submit. No other code in this
     * class sets it back to false.
     */
    private boolean cancelRequested;
    /**
     * Optional splash screen shown before login. It is assigned by the three-argument constructor
     * after the window is built and disposed by whichever host window is disposed first.
     */
    private SplashScreen2 splashScreen = null;
    /**
     * Shared select-all-on-focus listener created in initComponents; the proxy dialog fields
     * attach the same instance, and disposeLoginFrame detaches it from the password field and
     * drops it.
     */
    private FocusListener focusListener = null;

    /**
     * Created by advancedModernLogin for each browser-based login. Cancel stops its local server,
     * and isNotifyRequired reads its timeout and login flags to decide whether progress updates
     * and the follow-up login are suppressed.
     */
    private BrowserAuthenticationLogin browserAuthenticationLogin = null;
    /**
     * Set from the UserLoginTypeDetailsResponse in advancedModernLoginRequest. When true,
     * okButton_actionPerformed routes the attempt into the browser login path instead of sending
     * the typed password.
     */
    private boolean isAdvancedUserLogin = false;
    /**
     * First redirect URL returned by the login-type query. A null or empty value makes
     * advancedModernLoginHandle show an error and reset instead of starting the browser login.
     */
    private String advanceLoginRedirectUrl = null;
    /**
     * Copied once from CX.ConsoleParams.enableLoginWithCommandCenter. When false the login link is
     * not placed in the layout, hyperlinkUpdate ignores activations, no login-type query is sent
     * and okButton_actionPerformed never waits on the latch.
     */
    private boolean enableAdvancedModernLogin = CX.ConsoleParams.enableLoginWithCommandCenter;
    /**
     * True while a login started from the link is running. It lets a blank user name through
     * validation and is cleared after the browser login, on connection failure, on other hyperlink
     * events and by resetStatus.
     */
    private boolean loginwithCommandCenterLink = false;
    /**
     * Raised only for the duration of resetStatus, so isNotifyRequired reports true while the
     * window is being returned to its idle state.
     */
    private boolean notifierFlag = false;
    /**
     * Makes the first submit on an already connected host run the login-type query even for the
     * same user; advancedModernLoginRequest clears it once a valid response has been read, so a
     * failed query is retried on the next submit.
     */
    private boolean initialModernLoginRequest = true;
    /**
     * Set by the OK button, Enter in the user, password or server fields, and by the link.
     * advancedModernLoginRequest does nothing until it is true, so submits fired by login() or the
     * SSO timer before any user action skip the login-type query; nothing sets it back to false.
     */
    private boolean userClickedOkOrLoginAction = false;
    /**
     * Created just before okButton_actionPerformed waits for a new connection with advanced login
     * on; ConnectionStatusListener.sendAdvanceLoginRequest counts it down after the login-type
     * query, which releases that wait.
     */
    private CountDownLatch latch = null;
    /**
     * Trimmed text of the server combo box for the current attempt. It is reset at the start of
     * every submit and read later by advancedModernLoginHandle on its own thread.
     */
    private String selectedHost = null;
    /**
     * Error text from the login-type response when its error code is above zero. While set during
     * a link or advanced login, the attempt ends in advancedModernLoginErrorHandle and
     * isNotifyRequired suppresses progress updates.
     */
    private String advanceLoginError = null;
    /**
     * Grid panel holding the labels, fields and firewall row; kept as a field so disposeLoginFrame
     * can empty and drop it.
     */
    private JPanel panel2;
    /**
     * Built lazily by showQRDialog on first use and reused afterwards; its owner is whichever host
     * window was active at that first use.
     */
    private QrCodeDialog qrCodeDialog = null;
    /**
     * Built lazily by showHTMLHandlerDialog the same way, for login error replies that contain
     * HTML.
     */
    private HTMLHandlerDialog htmlHandlerDialog = null;

    /**
     * Collects the license warnings that update() recorded into one HTML fragment and hands it to
     * RuntimeContext; it displays nothing itself. Evaluation and permanent-expiry warnings are
     * skipped in end-user mode, and the permanent one also needs !isInEvalLicense, so only one of
     * the two can appear. Every part ends with <br>, nothing is stored when no part applies, and
     * the synchronized isMessagePopulated check makes every call after the first a no-op.
     */
    private synchronized void showWarningMessage() {

        if (isMessagePopulated == true) {
            return;
        }

        isMessagePopulated = true;

        StringBuilder warningMessage = new StringBuilder();
        if (isInEvalLicense && RuntimeContext.instance().isEndUserEnabled() == false) {

            warningMessage.append(ReportsUtil.getEvaluationLicenseExpirationWarning(evalStatus, evalUnixTime)).append("<br>");
            evalUnixTime = 0;
            evalStatus = 0;
        }

        // A permanent expiry of zero or less means no permanent warning is considered; an empty
        // warning text from ReportsUtil is skipped as well.
        if (!isInEvalLicense && permLicExpUnixTime > 0 && RuntimeContext.instance().isEndUserEnabled() == false) {
            String permLicWarning = ReportsUtil.getPermanentLicenseExpirationWarning(permLicExpUnixTime);
            if (!permLicWarning.isEmpty()) {
                warningMessage.append(permLicWarning).append("<br>");
            }
        }

        // ipAddressValid starts true and is only lowered by the capacity usage item of a login
        // reply, so a reply without that item never produces this warning.
        if (!ipAddressValid) {
            warningMessage.append(LicensingStringBank.IP_Address_Not_Valid.getI18n()).append("<br>");
        }

        // The expired case takes precedence: when both capacity flags are set only the expiry
        // warning is added, and the over-limit links are not built.
        if (capacityLicenseExpired) {
            warningMessage.append(LicensingStringBank.Capacity_License_Expired_Login_Warning.getI18n()).append("<br>");
        } else if (capacityLicenseOverLimit) {
            // Drops the last path segment of the documentation URL before the article paths are
            // appended; for example a/b/c becomes a/b. A URL whose only slash is at index 0, or
            // that has none, is kept whole.
            String documentationURL = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).getDocumentationURL();
            if (documentationURL != null) {
                int index = documentationURL.lastIndexOf("/");
                if (index > 0) {
                    documentationURL = documentationURL.substring(0, index);
                }
            }

            String overCapacityURL = documentationURL + "/article?p=features/license/" + "r_capacity_license_over_capacity.htm#Addressing_Over_Capacity_Situations";
            String overUsageURL = documentationURL + "/article?p=features/license/" + "r_cal_license_over_usage.htm#Addressing_Over_Usage_Situations";

            // The over-capacity and over-usage links are passed as the first and second
            // MessageFormat arguments of the localized warning text.
            warningMessage.append(MessageFormat.format(LicensingStringBank.Over_Capacity_login_warning2.getI18n(), overCapacityURL, overUsageURL)).append("<br>");
        }

        // Nothing is stored when no warning applied, so an earlier status message in
        // RuntimeContext is left untouched in that case.
        if (warningMessage.length() > 0) {
            RuntimeContext.instance().setLicenseStatusMessage(warningMessage.toString());
        }

    }

    /**
     * Start-time bytes from CVKeyAgreement, sent with every login request and with the password
     * change request.
     */
    private byte[] getCVSysTime() {
        return CVKeyAgreement.getStartTime();
    }

    /**
     * In the non-GUI build it returns right after storing the context, so no widgets exist and
     * neither setupContext nor setSsoManager has run. Otherwise it registers this frame with its
     * context, stores the SSO manager, then configures the modal borderDialog when a relogin is
     * pending or borderFrame for a first login, and calls initComponents before pack so the window
     * is sized from the built components.
     */
    public LoginFrame(IContext context, SSOManager ssoManager) {
        this.context = context;
        if (telnerex.cte.util.RuntimeContext.isNonGUIVersion()) {
            return;
        }
        setupContext();
        setSsoManager(ssoManager);

        // The relogin flag decides the host window here and in every later method that picks
        // between borderDialog and borderFrame, so it must not change while this frame is in use.
        if (CommCellRuntimeContext.reloginAttempt) {
            this.qrCodeDialog = null;
            borderDialog.setTitle(FrameStringBank.Connect_to_CommCell.getI18n());
            borderDialog.setIconImage(RuntimeContext.instance().getSimpanaImage());
            borderDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            borderDialog.setGlassPane(new GlassPane());
            borderDialog.setResizable(true);
            borderDialog.setModal(true);
            initComponents();
            borderDialog.pack();
        } else {
            this.qrCodeDialog = null;
            borderFrame.setTitle(FrameStringBank.Connect_to_CommCell.getI18n());
            borderFrame.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            borderFrame.setGlassPane(new GlassPane());
            borderFrame.setResizable(true);
            ArrayList<Image> icons = new ArrayList<Image>();
            icons.add(RuntimeContext.instance().getSimpanaImage());
            icons.add(RuntimeContext.instance().getSimpanaImage32());
            borderFrame.setIconImages(icons);
            initComponents();
            borderFrame.pack();
        }
    }

    /**
     * Runs the two-argument constructor first, so the whole window is built before the splash
     * screen becomes known to the dispose methods.
     */
    public LoginFrame(IContext context, SSOManager ssoManager, SplashScreen2 splashScreen2) {
        this(context, ssoManager);
        this.splashScreen = splashScreen2;
    }

    private void populateDefault() {
        try {
            SSOManager ssoManager = getSsoManager();
            if (ssoManager != null && (ssoManager.isProviderRegistered() || ssoManager.isAttemptSSOLogin())) {
                loginField.setText(ssoManager.getUserDomain() + "\\" + ssoManager.getUserName());
                loginField.selectAll();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Relogin takes precedence: with reloginUserName "admin" the field shows admin even when
        // CX.ConsoleParams.userName is also set.
        if (loginField.getText().equals("") == true && (CX.ConsoleParams.userName != null || CommCellRuntimeContext.reloginAttempt)) {
            if (CommCellRuntimeContext.reloginAttempt) {
                loginField.setText(CommCellRuntimeContext.reloginUserName);
            } else {
                loginField.setText(CX.ConsoleParams.userName);
            }

            // On a relogin the password field is left as it is, so the user must type the password
            // again even when isAutoLogin becomes true.
            if (CX.ConsoleParams.userName != null && CommCellRuntimeContext.wasSSO == false) {
                if (CommCellRuntimeContext.reloginAttempt == false) {
                    if (CX.ConsoleParams.password != null) {
                        passwordField.setText(CX.ConsoleParams.password.s());
                        CX.ConsoleParams.password.releaseResources();
                    } else {
                        passwordField.setText("");

                    }
                }
                isAutoLogin = true;

            }
        }
    }

    /**
     * Creates the widgets, lays them out in panel1 and panel2, and wires every listener.
     * populateDefault runs mid-way, after both text fields exist. In relogin mode the content goes
     * straight into borderDialog and this panel stays empty; otherwise it goes into this panel,
     * which is then added to borderFrame. It ends by registering for application exit, so appExit
     * later removes this instance from the factory.
     */
    private void initComponents() {
        // define focus listener: select text when text field gains focus
        this.focusListener = new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // select the text when text field gains focus
                if (e.getSource() instanceof JTextComponent) {
                    JTextComponent tf = (JTextComponent) e.getSource();
                    tf.setSelectionStart(0);
                    tf.setSelectionEnd(tf.getText().length());
                }
            }
        };

        loginLabel = new JSLabel();
        loginLabel.setRequestFocusEnabled(false);
        loginLabel.setText(StringBank.UserName_Email.getI18n());
        loginLabel.setDisplayedMnemonic('U');
        loginField = new ControlledTextField("", "", 255);
        loginField.setFocusAccelerator('u');
        loginField.setColumns(20);
        loginField.addFocusListener(focusListener);

        passwordLabel = new JSLabel();
        passwordLabel.setRequestFocusEnabled(false);
        passwordLabel.setText(StringBank.PASSWORD.getI18n());
        passwordLabel.setDisplayedMnemonic('P');
        passwordField = new JPasswordField("");
        passwordField.setFocusAccelerator('p');
        passwordField.setEchoChar('*');
        passwordField.setColumns(20);

        populateDefault();
        passwordField.addFocusListener(focusListener);

        JSLabel label2 = new JSLabel();
        label2.setText(FrameStringBank.CommCell7.getI18n());
        label2.setLabelFor(domainComboBox);
        // The combo box is editable so any host can be typed. The ComboboxDocument is constructed
        // around the combo box and not kept, so only its construction side effects matter here;
        // the prototype value only fixes the box's preferred width and is never shown.
        domainComboBox.setEditable(true);
        label2.setDisplayedMnemonic('C');
        domainComboBox.setPrototypeDisplayValue("csserver01.lab.site.example");
        new ComboboxDocument(domainComboBox);

        okButton = new JButton();
        okButton.setText(StringBank.OK.getI18n());

        cancelButton = new JButton();
        cancelButton.setText(StringBank.CANCEL.getI18n());

        // Giving the status bar the same preferred and minimum size keeps its 20 pixel height even
        // while its text is empty.
        Dimension prefSize = new Dimension(75, 20);
        statusBar.setPreferredSize(prefSize);
        statusBar.setMinimumSize(prefSize);
        JPanel panel1 = new JPanel(new BorderLayout(5, 5));
        // Relogin mode builds into borderDialog's content directly; first-login mode builds into
        // this panel. Applets get no status bar in either mode.
        if (CommCellRuntimeContext.reloginAttempt) {
            this.borderDialog.setLayout(new BorderLayout(5, 5));
            if (telnerex.cte.util.RuntimeContext.isApplet() == false) {
                this.borderDialog.add(statusBar, BorderLayout.SOUTH);
            }
            this.borderDialog.add(panel1, BorderLayout.CENTER);

        } else {
            Container contentPane = this;
            this.setLayout(new BorderLayout(5, 5));
            if (telnerex.cte.util.RuntimeContext.isApplet() == false) {
                contentPane.add(statusBar, BorderLayout.SOUTH);
            }
            contentPane.add(panel1, BorderLayout.CENTER);

        }

        // Grid panel for the label and field rows; each row is one label added with constraints
        // followed by one component added with constraints2.
        this.panel2 = new JPanel(new GridBagLayout());

        TitledBorder titledborder = BorderFactory.createTitledBorder(FrameStringBank.Enter_your_CommCell_user_name_and_password.getI18n());
        CompoundBorder combinedBorder =
                BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(5, 20, 5, 20),
                titledborder);
        panel2.setBorder(combinedBorder);

        JPanel southpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JPanel southpanel2 = new JPanel();
        southpanel2.setLayout(new BoxLayout(southpanel2, BoxLayout.X_AXIS));
        southpanel.add(southpanel2);
        // The link pane is always created, even when it is not added to the layout, because
        // setInputFieldsEnabled and the other state methods enable and disable loginLinkPane
        // unconditionally. Its link text is only a trigger: hyperlinkUpdate on this class starts a
        // browser-based login rather than opening a target.
        loginLinkPane = new JEditorPane();
        loginLinkPane.setContentType("text/html");
        loginLinkPane.setEditable(false);
        loginLinkPane.setOpaque(false);
        loginLinkPane.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
        loginLinkPane.setText("<html><a href=><font size = 2 face='verdana'>" + FrameStringBank.Login_with_command_center.getI18n() + "</font></a></html>");
        loginLinkPane.addHyperlinkListener(this);
        if (enableAdvancedModernLogin) {
            southpanel2.add(loginLinkPane);
            southpanel2.add(new JLabel("  "));
        }
        southpanel2.add(okButton);
        southpanel2.add(new JLabel(" "));
        southpanel2.add(cancelButton);

        panel1.add(panel2, BorderLayout.CENTER);
        panel1.add(southpanel, BorderLayout.SOUTH);

        // Label constraints: right-aligned, no extra width, left inset of 25.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.insets = new Insets(8, 25, 8, 0);

        // Field constraints: REMAINDER ends the row and HORIZONTAL with weightx 1.0 lets the field
        // take the spare width.
        GridBagConstraints constraints2 = new GridBagConstraints();
        constraints2.gridwidth = GridBagConstraints.REMAINDER;
        constraints2.anchor = GridBagConstraints.WEST;
        constraints2.weightx = 1.0;
        constraints2.fill = GridBagConstraints.HORIZONTAL;
        constraints2.insets = new Insets(8, 20, 8, 30);

        panel2.add(loginLabel, constraints);
        panel2.add(loginField, constraints2);
        panel2.add(passwordLabel, constraints);
        panel2.add(passwordField, constraints2);
        panel2.add(label2, constraints);

        panel2.add(domainComboBox, constraints2);
        // Shows every host that has an enabled firewall config in blue in the drop-down; a null
        // entry is looked up as an empty host name. The colour is set after super has configured
        // the renderer, so selected rows turn blue as well.
        domainComboBox.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(
                    JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                boolean enabled = FirewallDaemon.instance().
                        isFirewallEnabled(value != null ? value.toString() : "");
                if (enabled) {
                    this.setForeground(Color.blue);
                }
                return component;
            }
        });

        // Keeps the firewall checkbox in step with the chosen host; when the firewall options are
        // shown, changing the checkbox also runs its change listener below.
        domainComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {

                if (domainComboBox.getSelectedItem() != null) {
                    String s = domainComboBox.getSelectedItem().toString().trim();
                    fireWall.setSelected(FirewallDaemon.instance().isFirewallEnabled(s));
                }
            }
        });

        // The firewall row is only added outside end-user mode. The fireWall checkbox exists in
        // both modes and is still read by createProxyConfig and written by login().
        if (RuntimeContext.instance().isEndUserEnabled() == false) {
            JPanel fireWallPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            fireWallPanel.add(fireWall);

            final JButton configureProxyButton = new JButton(StringBank.CONFIGURE.getI18n());
            // Checking the box while no host is entered shows an error and returns without
            // touching the other controls. Otherwise the combo box is locked while a firewall
            // connection is chosen and the Configure button follows the checkbox state.
            fireWall.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent evt) {
                    if (fireWall.isSelected()) {
                        String s = domainComboBox.getSelectedItem() != null ? domainComboBox.getSelectedItem().toString().trim() : "";
                        if (s.length() == 0) {
                            Utilities.showErrorMessage(LoginFrame.this,
                                    FrameStringBank.Need_to_provide_a_valid_1CommCell1_name6.getI18n(),
                                    FrameStringBank.Firewall_Configuration_Error.getI18n());
                            return;
                        }
                    }

                    domainComboBox.setEnabled(!fireWall.isSelected());
                    configureProxyButton.setEnabled(fireWall.isSelected());
                }
            });

            configureProxyButton.setEnabled(fireWall.isSelected());
            // Opens the proxy dialog for the current host text; askProxyConfiguration stores the
            // result in FirewallDaemon, and any exception is only printed.
            configureProxyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    try {
                        String s = domainComboBox.getSelectedItem() != null ? domainComboBox.getSelectedItem().toString().trim() : "";
                        askProxyConfiguration(s);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            fireWallPanel.add(configureProxyButton, constraints2);
            // Replaces the 20 columns set earlier with the character count of the checkbox label
            // plus the Configure label; the password field keeps its 20 columns.
            loginField.setColumns(fireWall.getText().length() + StringBank.CONFIGURE.getI18n().length());
            panel2.add(fireWallPanel, constraints2);
        }
        // The default button makes Enter anywhere in the window press OK, and the window listener
        // routes the close box to windowClosing.
        if (CommCellRuntimeContext.reloginAttempt) {
            borderDialog.pack();
            borderDialog.getRootPane().setDefaultButton(okButton);
            this.borderDialog.addWindowListener(this);

        } else {
            borderFrame.add(this);
            borderFrame.getRootPane().setDefaultButton(okButton);
            this.borderFrame.addWindowListener(this);
        }

        // OK, Cancel and Enter in either text field all arrive at actionPerformed on this class.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        loginField.addActionListener(this);
        passwordField.addActionListener(this);
        // Deferring the submit lets the combo box's own handling of the same Enter event run
        // first, so getSelectedItem in okButton_actionPerformed returns the text just typed.
        editor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // trigger the login later on the event dispatch thread
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        userClickedOkOrLoginAction = true;
                        okButton_actionPerformed();
                    }
                });
            }
        });
        // Escape on any of these components cancels. The same adapter is attached to both host
        // windows whether or not they are shown, and to the proxy dialog fields.
        keyAdapter = new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    cancelButton_actionPerformed();
                }
            }
        };
        fireWall.addKeyListener(keyAdapter);
        this.borderDialog.addKeyListener(keyAdapter);
        this.borderFrame.addKeyListener(keyAdapter);
        okButton.addKeyListener(keyAdapter);
        cancelButton.addKeyListener(keyAdapter);
        loginField.addKeyListener(keyAdapter);
        passwordField.addKeyListener(keyAdapter);
        // Installs CXFocusManager as the keyboard focus manager for the whole application, not
        // just this window; applets keep their current manager.
        if (telnerex.cte.util.RuntimeContext.isApplet() == false) {
            KeyboardFocusManager.setCurrentKeyboardFocusManager(new CXFocusManager());
        }

        // Pairs with appExit, which the runtime calls when the application exits.
        RuntimeContext.instance().addExitApplicationListener(this);
    }

    /**
     * Removes the factory's LoginFrame entry for whatever context this frame holds at that time.
     */
    public void appExit() {
        CommCellFactory.instance(getContext()).removeInstance(LoginFrame.class);
    }

    public void setFont(Font f) {
        super.setFont(f);
    }

    /**
     * Sends the change request with the current field content as the old password, then asks for
     * the domain list; both replies arrive through update() because this frame is passed as
     * observer.
     */
    public void changePassword(String newPassword) {
        String userName = loginField.getText();
        loginField.setText(userName);
        String oldPassword = new String(passwordField.getPassword());

        CommCellRuntimeContext.instance(getContext()).getGUIServer().secureUserChangePassword(userName, oldPassword, newPassword, getCVSysTime(), this);

        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(this);
    }

    /**
     * Every source except Cancel marks the attempt as user initiated before submitting, which is
     * what allows advancedModernLoginRequest to run.
     */
    public void actionPerformed(ActionEvent ev) {
        Object src = ev.getSource();
        if (src == okButton) {
            userClickedOkOrLoginAction = true;
            okButton_actionPerformed();

        } else if (src == cancelButton) {
            cancelButton_actionPerformed();
        } else if (src == loginField || src == passwordField) {
            userClickedOkOrLoginAction = true;
            okButton_actionPerformed();
        }
    }

    /**
     * Entry point after construction. It seeds the server list with the current host, or
     * CX.ConsoleParams.host when none, starts the async fetch of past servers, applies a
     * command-line firewall setting and then chooses the first submit: SSO or SAML goes through
     * the delayed loginForSSO, which shows the window itself, empty-password support submits at
     * once, and an automatic login submits when it can. Finally it adjusts the user name field for
     * relogin and shows the window unless autoLogin asked for it to stay hidden.
     */
    public void login() {

        loadInfo();
        String host = CommCellRuntimeContext.instance(getContext()).getHost();
        if (host == null) {
            host = CX.ConsoleParams.host;
        }

        // add local host to browser by default
        domainModel.addElement(host);

        getSucessfulCommcellList();

        // The command-line firewall setting is registered for the start host before the checkbox
        // is read, so the checkbox reflects it.
        if (CX.ConsoleParams.isFireWallEnabled) {
            FirewallConfig firewallConfig = new FirewallConfig();
            firewallConfig.setCsHostName(host);
            firewallConfig.setIsEnabled(CX.ConsoleParams.isFireWallEnabled);
            firewallConfig.setProxyHostName(CX.ConsoleParams.proxyHostName);
            firewallConfig.setProxyPort(CX.ConsoleParams.proxyPort);
            FirewallDaemon.instance().addFirewallConfig(firewallConfig);
        }
        fireWall.setSelected(FirewallDaemon.instance().isFirewallEnabled(host));

        // Returns right after scheduling the SSO submit, skipping the relogin field adjustment and
        // the visibility step at the end of this method.
        if (isForSSOCase() || isSAMLSSOAttempt()) {
            loginForSSO();
            return;
        } else if (RuntimeContext.instance().isSupportEmptyPasswordAtLogin()) {
            loginField.setEnabled(false);
            passwordField.setEnabled(false);
            okButton_actionPerformed();

        } else if (isAutoLogin || CX.ConsoleParams.userName != null) {

            // When normalLogin is false the password field is cleared and a submit is sent at
            // once; the checks below still run afterwards.
            if (CommCellRuntimeContext.normalLogin == false) {
                passwordField.setText("");
                okButton_actionPerformed();
            }
            boolean called = false;
            if (domainComboBox.getSelectedItem() != null) {
                // Skipped on relogin so the password must be typed again. called records that a
                // submit already happened, so the empty-password branch below does not submit a
                // second time.
                if (CommCellRuntimeContext.reloginAttempt == false && passwordField.getPassword().length != 0) {
                    called = true;
                    okButton_actionPerformed();
                }
                // The ProtectedString left from an earlier attempt is wiped and dropped before the
                // next submit or prompt.
                if (CommCellRuntimeContext.normalLogin && passwordField.getPassword() != null) {
                    if (password != null) {
                        password.releaseResources();
                        password.clear();
                        password = null;
                    }
                    if (called == false) {
                        if (CX.ConsoleParams.showEmptyPasswordMessage) {
                            okButton_actionPerformed();
                        } else {
                            if (passwordField != null) {
                                passwordField.requestFocus();
                            }
                        }
                    }
                }
            }
        }

        // this method may take some time in executing
        // making a new thread to execute
        new Thread() {
            public void run() {
                // loadInfo already ran at the start of this method and only installs an icon
                // source when none is set, so this call leaves an existing source alone.
                loadInfo();
            }
        }.start();

        // On a relogin with an empty password, a non-empty user name is replaced by
        // reloginUserName and the field is locked, so only the password can change; an empty user
        // name is left as it is.
        if (passwordField.getPassword().length == 0 && CommCellRuntimeContext.reloginAttempt) {

            if ((loginField.getText() == null || loginField.getText().length() == 0) && loginField.getText() != null) {

            } else {
                loginField.setText(CommCellRuntimeContext.reloginUserName);
            }

            if (loginField.getText() != null && loginField.getText().length() != 0) {
                loginField.setEnabled(false);
            }
        }

        // Whatever branch ran above, an empty user name field is enabled again so a name can be
        // typed.
        if (loginField.getText() == null || loginField.getText().isEmpty()) {
            loginField.setEnabled(true);
        }
        // hideLoginScreen is set only by autoLogin, so a normal login() always shows the window
        // here.
        if (hideLoginScreen) {
            setVisibility(false);
        } else {
            setVisibility(true);
        }

    }

    /**
     * Shows or hides whichever window hosts the panel in the current mode; this is what login()
     * uses, rather than setVisible on the panel.
     */
    private void setVisibility(boolean visibility) {
        if (CommCellRuntimeContext.reloginAttempt) {
            borderDialog.setVisible(visibility);
        } else {
            borderFrame.setVisible(visibility);
        }
    }

    /**
     * Locks the inputs and link, then schedules okButton_actionPerformed on a java.util.Timer
     * thread after LOGIN_DELAY, so the submit runs off the event thread; a cancel before then
     * stops it through isCancelRequested. For a SAML attempt the user name is blanked first. The
     * window is shown unless end-user mode is on.
     */
    private void loginForSSO() {
        if (isSAMLSSOAttempt()) {
            loginField.setText("");
        }

        okButton.setEnabled(false);
        loginField.setEnabled(false);
        passwordField.setEnabled(false);
        domainComboBox.setEnabled(false);
        loginLinkPane.setEnabled(false);

        Timer loginTimer = new Timer();
        loginTimer.schedule(new TimerTask() {
                    public void run() {
                        if (!isCancelRequested()) {
                            okButton_actionPerformed();
                        }
                    }
                },
                LOGIN_DELAY);                  /* delay in milliseconds */

        if (!RuntimeContext.instance().isEndUserEnabled()) {
            setVisibility(true);
        }
    }

    protected boolean isCancelRequested() {
        return this.cancelRequested;
    }

    /**
     * Installs ImageManager as the application icon source the first time it is called; later
     * calls leave an existing source unchanged.
     */
    protected void loadInfo() {
        // set the icon source if not yet set
        if (Application.instance().getIconSource() == null) {
            Application.instance().setIconSource(ImageManager.getInstance());
        }

    }

    /**
     * Runs both the lookup and addToDomainList on a new thread, so login() continues without
     * waiting for the list.
     */
    private void getSucessfulCommcellList() {
        // making this async
        new Thread(new Runnable() {
            public void run() {
                LoginFrame.this.addToDomainList(RuntimeContext.instance().getSucessfulCommcellList());
            }
        }).start();
    }

    /**
     * Appends past servers to the combo model, skipping the current host case-insensitively so it
     * is not listed twice. A null list returns without touching the model or the status bar.
     */
    public void addToDomainList(Vector<String> commCellNames) {
        if (commCellNames == null) {
            return;
        }
        // A separator row is added only when the model already holds more than one entry and the
        // list is non-empty; with only the current host in the model, no separator is added.
        if (domainModel.getSize() > 1 && commCellNames.size() > 0) {
            domainModel.addElement(SEPERATE_STRING);
        }

        String currentHostName = CommCellRuntimeContext.instance(getContext()).getHost();
        for (int i = 0; i < commCellNames.size(); i++) {
            String commCellName = commCellNames.elementAt(i).toString();
            if (commCellName.equalsIgnoreCase(currentHostName)) {
                continue;
            }
            domainModel.addElement(commCellName);
        }
        Object[] p = {"Got list of commcells"};
        Logger.instance().println(p);

        // Clears the status bar once the list has been merged.
        statusBar.setStatus("");
    }

    /**
     * Waits on this object's monitor for at most 10 ms; a notify from releaseLock can end the wait
     * early.
     */
    synchronized void waitForChalengeRespondSet() {
        try {
            wait(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates the local SSO blob and reports success; its caller checks isForSSOCase first,
     * which guarantees a manager is set.
     */
    private boolean doSSOBlobGeneration() {
        SSOManager ssoManager = getSsoManager();
        ssoManager.generateBlob();
        return !ssoManager.failedToGenerateBlob();
    }
    /**
     * Divider row between the current host and past servers. okButton_actionPerformed rejects it
     * by text, so any host entered with exactly this text is rejected too.
     */
    private final static String SEPERATE_STRING = "------------";

    /**
     * Central submit, reached from the event thread, the SSO timer, the SSO challenge thread and
     * login(). It validates the host, handles a SAML token for the connected host, generates the
     * SSO blob, wraps the password and validates the user name, then splits: for the host already
     * connected it sends the plain, browser or error handling on the existing context; for a
     * different host it tears down the current context, creates and registers one for the new
     * host, connects, and leaves the plain login to ConnectionStatusListener. An exception
     * re-enables the inputs.
     */
    void okButton_actionPerformed() {
        selectedHost = null;

        Object item = domainComboBox.getSelectedItem();
        // selectedHost is assigned inside the condition; an entry that is blank after trimming,
        // such as two spaces, is treated as missing.
        if (item == null || (selectedHost = String.valueOf(item).trim()).equals("")) {
            Utilities.showErrorMessage(this,
                    FrameStringBank.Need_to_provide_a_valid_1CommCell1_name6.getI18n(),
                    StringBank.LOGIN_ERROR_1.getI18n());
            return;
        }
        // A SAML token only applies to the host the context is already on and not to link or
        // advanced logins; the login is then sent with an empty user name and password.
        if (CX.ConsoleParams.samltoken != null &&
                selectedHost.equalsIgnoreCase(
                CommCellRuntimeContext.instance(getContext()).getHost()) && !loginwithCommandCenterLink && !isAdvancedUserLogin) {
            statusBar.setStatus(SAML_SSO);
            if (CX.ConsoleParams.userName != null) {
                loginField.setText(CX.ConsoleParams.userName);
            }
            sendLoginRequest("", new ProtectedString(""));
            return;
        }

        // SSO attempts generate a fresh local blob before every send, including the retry after a
        // server challenge. A failure restores the inputs and, through
        // setComponentStateAfterLoginFailure, frees the SSO handle and ends SSO mode.
        if (isForSSOCase()) {
            // Go generate the blob and then set the server blob.
            boolean error = true;
            try {
                error = !doSSOBlobGeneration();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (error) {
                setComponentStateAfterLoginFailure();
                return;
            }

            // Recorded so that a later populateDefault does not turn command-line credentials into
            // an automatic login.
            CommCellRuntimeContext.wasSSO = true;
        }

        try {
            String userName = loginField.getText();
            char[] pwd = this.passwordField.getPassword(); // password input

            // The ProtectedString is kept in the password member for this attempt;
            // ConnectionStatusListener gets the same instance, and login() and disposeLoginFrame
            // release it.
            password = new ProtectedString(pwd);

            /*
             * replaced char array by 0
             */
            Arrays.fill(pwd, '0');

            // A blank name is rejected unless empty-password login or SAML is in use, or the
            // attempt came from the link. Returning here leaves the inputs enabled because they
            // are only locked further down.
            if (shouldUserNameBeValidated(userName) && !loginwithCommandCenterLink) {

                Utilities.showErrorMessage(
                        this, FrameStringBank.Please_enter_a_valid_user_name.getI18n(), StringBank.LOGIN_ERROR_1.getI18n());
                return;
            }

            // Rejects the divider row; selectedHost cannot be null here because the first check
            // already returned on null.
            if (selectedHost != null && selectedHost.equals(SEPERATE_STRING)) {
                Utilities.showErrorMessage(this,
                        FrameStringBank.Please_select_a_valid_CommCell.getI18n(),
                        StringBank.LOGIN_ERROR_1.getI18n());
                return;
            }
            userName = getActualUserName(userName);

            // The inputs stay locked from here until a failure handler re-enables them or the
            // window is disposed.
            setInputFieldsEnabled(false);

            // Same host as the current context: the existing connection is reused and nothing is
            // torn down.
            if (selectedHost.equalsIgnoreCase(CommCellRuntimeContext.instance(getContext()).getHost())) {
                if (isForSSOCase()) {
                    statusBar.setStatus(ATTEMPTING_SSO);
                } else {
                    statusBar.setStatus(MSG_LOGIN_REQUEST_SENT);
                }

                // it should not call advancedModernLoginRequest again in case of same login and login from command center
                if (enableAdvancedModernLogin
                        && !loginwithCommandCenterLink
                        && !userName.equalsIgnoreCase(CommCellRuntimeContext.instance(context).getLoginUser())
                        || initialModernLoginRequest) {
                    // Because && binds tighter than ||, initialModernLoginRequest alone is enough
                    // to query on the first submit; the query itself still does nothing unless the
                    // attempt was user initiated and advanced login is on.
                    advancedModernLoginRequest(userName);
                }
                // Stored after the comparison above, so the next submit by the same user on this
                // host skips the query.
                CommCellRuntimeContext.instance(context).setLoginUser(userName);
                // The flags read here were just set by advancedModernLoginRequest, which runs
                // synchronously on this path.
                if (advanceLoginError != null && (loginwithCommandCenterLink || isAdvancedUserLogin)) {

                    advancedModernLoginErrorHandle();

                } else if (loginwithCommandCenterLink || isAdvancedUserLogin) {

                    advancedModernLoginHandle();
                } else {
                    // Send the request to the server
                    sendLoginRequest(userName, password);

                    // get domain list
                    if (!isForSSOCase()) {
                        // For SSO the domain list is only requested after a successful login,
                        // through sendGetDomainsRequestInSSOCase.
                        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(LoginFrame.this);
                    }
                }

                return;
            }

            // shutdown current connection
            CommCellRuntimeContext.instance(context).selfExit();
            // clear the factory list
            CommCellFactory.instance(context).selfExit();
            // create a new context
            context = GalaxyGUIConsole.createContext(null, selectedHost);

            // Registers this frame with the new context and makes it the master, so later
            // getContext() lookups and the connection use it.
            setupContext();

            boolean connected = false;
            // The listener receives the user name and ProtectedString so it can send the login
            // itself once the connection reports connected. It is kept in connectionStatusListener
            // so disposeLoginFrame can release its password.
            connected = CommCellConnector.connect(getContext(), selectedHost,
                    GalaxyGUIConsole.port, createProxyConfig(selectedHost), connectionStatusListener = new ConnectionStatusListener(selectedHost, userName, password));
            CommCellRuntimeContext.instance(context).setLoginUser(userName);
            // With advanced login on, this thread waits on the latch until sendAdvanceLoginRequest
            // has finished the login-type query; with it off the method returns and the listener
            // sends the login.
            if (connected) {
                if (enableAdvancedModernLogin) {
                    latch = new CountDownLatch(1);
                    Logger.instance().println(new Object[]{"Before latch"});
                    try {
                        latch.await();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Logger.instance().println(new Object[]{"After latch"});
                } else {
                    return;
                }
                // After the latch, the login-type results choose between error handling and the
                // browser login; for a plain login the listener's connected step has the job of
                // sending it.
                if (advanceLoginError != null && (loginwithCommandCenterLink || isAdvancedUserLogin)) {
                    advancedModernLoginErrorHandle();
                } else if (loginwithCommandCenterLink || isAdvancedUserLogin) {

                    advancedModernLoginHandle();
                } else {
                    return;
                }
            } else {
                // Connection failure: after a disconnect the relogin layout keeps the user name
                // locked and focuses the password, otherwise every input returns and the user name
                // gets focus.
                Toolkit.getDefaultToolkit().beep();
                Utilities.showErrorMessage(
                        this,
                        MessageFormat.format(FrameStringBank.Unable_to_connect_to_CommCell_2410012256.getI18n(), selectedHost), FrameStringBank.Connection_Error.getI18n());
                if (reloginDueToDisconnect == false) {
                    setInputFieldsEnabled(true);
                    loginField.requestFocus();
                } else {
                    setInputFieldsEnabledRelogin();
                    passwordField.requestFocus();
                }
                // Unchecking the box also runs its change listener when the firewall row is shown,
                // which enables the combo box and disables Configure.
                loginwithCommandCenterLink = false;
                fireWall.setSelected(false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            setInputFieldsEnabled(true);
        }
    }

    /**
     * Runs the browser login on a new thread so the caller returns. After advancedModernLogin, an
     * empty-credential login is sent unless isNotifyRequired reports a timeout, an incomplete
     * browser login, a reset or a pending error.
     */
    private void advancedModernLoginHandle() {
        new Thread() {
            public void run() {
                Logger.instance().println(new Object[]{"advancedModernLoginHandle: Login Frame: Advance login handle"});
                // A missing or empty redirect URL shows an error and resets the window instead of
                // starting the browser login.
                if (advanceLoginRedirectUrl != null && !advanceLoginRedirectUrl.isEmpty()) {
                    advancedModernLogin(selectedHost);
                    if (!isNotifyRequired()) {
                        sendLoginRequest("", new ProtectedString(""));
                    }
                } else {
                    showRedirectURLErrorMessage();
                }
            }
        }.start();
    }

    /**
     * A token that is null or only whitespace does not count as a SAML attempt.
     */
    private boolean isSAMLSSOAttempt() {
        return CX.ConsoleParams.samltoken != null && CX.ConsoleParams.samltoken.trim().length() > 0;
    }

    /**
     * True means the name must be rejected: it is blank and neither empty-password support nor a
     * SAML attempt allows a blank name.
     */
    private boolean shouldUserNameBeValidated(String userName) {
        return userName.trim().equals("") && !RuntimeContext.instance().isSupportEmptyPasswordAtLogin() && !isSAMLSSOAttempt();
    }

    /**
     * Returns the proxy config to connect through: the stored one for the host, or one asked from
     * the user when none is stored. It returns null when the box is unchecked or the dialog is
     * cancelled.
     */
    private FirewallConfig createProxyConfig(String selHost) throws Exception {
        FirewallConfig config = null;
        if (fireWall.isSelected()) {
            config = FirewallDaemon.instance().getFirewallConfig(selHost);
            if (config == null) {
                config = askProxyConfiguration(selHost);
            }
        } else {
            // An unchecked box also records the host as not firewalled in FirewallDaemon.
            FirewallDaemon.instance().seFirewallEnabled(selHost, fireWall.isSelected());
        }
        return config;
    }

    /**
     * Shows the modal proxy dialog, prefilled from any stored config and parented to the active
     * window. On OK a new config is built from the fields, tagged with the host and the checkbox
     * state, stored in FirewallDaemon and returned; any other close returns null and stores
     * nothing.
     */
    private FirewallConfig askProxyConfiguration(String serverHost) throws Exception {
        FirewallConfig config = null;

        FireWallConfiguration proxyDlg;

        if (CommCellRuntimeContext.reloginAttempt) {
            proxyDlg = new FireWallConfiguration(borderDialog, FirewallDaemon.instance().getFirewallConfig(serverHost));

        } else {
            proxyDlg = new FireWallConfiguration(borderFrame, FirewallDaemon.instance().getFirewallConfig(serverHost));

        }
        proxyDlg.setVisible(true);
        // getActionCommand is null when the dialog is closed without a button, and a
        // case-insensitive match against BasicJDialog.OK counts as confirmation.
        if (proxyDlg.getActionCommand() != null && proxyDlg.getActionCommand().equalsIgnoreCase(BasicJDialog.OK)) {
            config = proxyDlg.getConfig();
            config.setCsHostName(serverHost);
            config.setIsEnabled(fireWall.isSelected());
            FirewallDaemon.instance().addFirewallConfig(config);
        }
        return config;
    }

    /**
     * Makes the current context the master context, records this frame in it and copies its host
     * into the server name. It must run whenever context is replaced, as okButton_actionPerformed
     * does before connecting.
     */
    private void setupContext() {
        RuntimeContext.instance().setMasterCSContext(this.getContext());
        CommCellRuntimeContext.instance(getContext()).setLoginFrame(this);
        CommCellRuntimeContext.instance(getContext()).setCommServerName(
                CommCellRuntimeContext.instance(getContext()).getHost());
    }

    // define panel class that is used to configure
    // the proxy server settings
    class ProxyConfigPanel extends JPanel {

        /**
         * The host field uses the same ControlledTextField form as the user name field; the port
         * field hands its value over through getIntValue.
         */
        ControlledTextField proxyHostName = new ControlledTextField("", "", 255);
        JNumericTextField proxyPort = new JNumericTextField();

        /**
         * Attaches the login panel's select-all and Escape handlers, so it is meant to be built
         * after initComponents has created them; passing a null listener to AWT adds nothing.
         */
        public ProxyConfigPanel() {
            super(new GridBagLayout());
            proxyHostName.setColumns(FrameStringBank.PROXY_HOSTNAME.getI18n().length());
            proxyHostName.addFocusListener(focusListener);
            proxyHostName.addKeyListener(keyAdapter);

            proxyPort.addFocusListener(focusListener);
            proxyPort.addKeyListener(keyAdapter);

            JSLabel label0 = new JSLabel(FrameStringBank.PROXY_HOSTNAME.getI18n());
            label0.setRequestFocusEnabled(false);
            LayoutUtils.addRow(this, label0, proxyHostName, true);
            JSLabel label1 = new JSLabel(FrameStringBank.PROXY_PORT.getI18n());
            label0.setRequestFocusEnabled(false);
            LayoutUtils.addRow(this, label1, proxyPort);
        }

        public void readValue(FirewallConfig config) {
            config.setProxyHostName(proxyHostName.getText());
            config.setProxyPort(proxyPort.getIntValue());
        }

        /**
         * The stored port must be non-null because intValue is called on it.
         */
        public void populateValue(FirewallConfig config) {
            proxyHostName.setText(config.getProxyHostName());
            proxyPort.setText(Integer.toString(config.getProxyPort().intValue()));
        }

        /**
         * Puts focus on the host field whenever the panel is shown;
         * FireWallConfiguration.setVisible calls this before the dialog itself appears.
         */
        public void setVisible(boolean b) {
            super.setVisible(b);
            if (b) {
                proxyHostName.requestFocus();
            }
        }
    }

    /**
     * Modal dialog holding one ProxyConfigPanel; the two constructors match the two possible owner
     * windows, a dialog on relogin and a frame otherwise.
     */
    class FireWallConfiguration extends PDialog {

        ProxyConfigPanel httpProxyPanel = new ProxyConfigPanel();

        public FireWallConfiguration(JDialog dlg, FirewallConfig config) {
            super(LoginFrame.this.context, dlg, true);
            initUI(config);
        }

        public FireWallConfiguration(JFrame parent, FirewallConfig config) {
            super(LoginFrame.this.context, parent, true);
            initUI(config);
        }

        /**
         * Prefills the fields only when a stored config was passed, then packs the dialog to the
         * panel's size.
         */
        private void initUI(FirewallConfig config) {
            this.setTitle(FrameStringBank.HTTP_PROXY_SETUP.getI18n());
            this.removeHelpButton();
            JPanel mainPanel = new JPanel(new GridBagLayout());
            this.contentPane.add(mainPanel, BorderLayout.CENTER);
            LayoutUtils.addRow(mainPanel, httpProxyPanel, true);
            populateValue(config);
            pack();
        }

        /**
         * The panel is made visible first, so its focus request is made before the modal
         * super.setVisible(true) blocks until the dialog closes.
         */
        public void setVisible(boolean b) {
            httpProxyPanel.setVisible(b);
            super.setVisible(b);
        }

        private void populateValue(FirewallConfig config) {
            if (config == null) {
                return;
            }
            httpProxyPanel.populateValue(config);
        }

        /**
         * Returns a fresh config holding only the proxy host and port; askProxyConfiguration adds
         * the server host and enabled flag.
         */
        public FirewallConfig getConfig() {
            FirewallConfig config = new FirewallConfig();
            httpProxyPanel.readValue(config);
            return config;
        }
    }

    /**
     * Builds a button that shows panel in a message dialog over parent0, titled from sbParam, with
     * an empty icon in place of the message-type icon.
     */
    public JButton createConfigButton(final JPanel parent0, final I18nAware sbParam, final JPanel panel) {
        JButton configButton = new JButton(StringBank.CONFIGURE.getI18n());
        configButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                JOptionPane.showMessageDialog(
                        parent0,
                        panel,
                        sbParam.getI18n(),
                        JOptionPane.ERROR_MESSAGE,
                        new EmptyIcon());
            }
        });
        return configButton;
    }

    /**
     * Returns a one-row panel with the title label followed by a separator; the remaining addRow
     * arguments are passed through to LayoutUtils.
     */
    public JComponent createTitleSeparator(String title) {

        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(
                panel,
                new JLabel(title),
                new JSeparator(),
                GridBagConstraints.WEST,
                GridBagConstraints.WEST,
                1,
                1,
                0,
                true);
        return panel;
    }

    private String getActualUserName(String userName) {
        String domainQualifiedUserName = userName;

        if (userName.contains("@") && !isValidEmailAddress(userName)) {
            int indexOfSeperator = userName.indexOf('@');
            int userNameLength = userName.length();

            String userActualName = userName.substring(0, indexOfSeperator);
            String userDomain = userName.substring(indexOfSeperator + 1,
                    userNameLength);
            domainQualifiedUserName = userDomain + "\\" + userActualName;
        }

        return domainQualifiedUserName;
    }

    private boolean isValidEmailAddress(String email) {
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern emailRegex = Pattern.compile(emailPattern);
        Matcher matcher = emailRegex.matcher(email);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Synchronous login for callers without the window: it sends the request and then waits on
     * this object's monitor until releaseLock notifies it, which update() does after a successful
     * login in the non-GUI build and resetStatus does as well. A null password is sent as empty,
     * and the result is the global RuntimeContext.isLoginSucessful.
     */
    public synchronized boolean loginForWebService(String name, String password) {
        loadInfo();
        sendLoginRequest(name, new ProtectedString(password == null ? "" : password));
        try {
            // wait releases the monitor, so the synchronized releaseLock can run from another
            // thread; an interrupt ends the wait without a message.
            this.wait();
        } catch (InterruptedException ex) {
        }
        return RuntimeContext.isLoginSucessful;
    }

    /**
     * Packs the login into UserLoginData and sends it with this frame as observer, so the reply
     * reaches update(). SSO logins add the local blob, provider id and the user domain as provider
     * name, and the data's resources are released right after sending.
     */
    private void sendLoginRequest(String name, ProtectedString password) {
        String userName = getActualUserName(name);
        String localeName = null;

        Locale platformLocale = CVResourceBundle.instance().getPlatformLocale();
        // en_US is the fallback when no platform locale is known; otherwise the locale's toString,
        // such as fr_FR, is sent.
        localeName = "en_US";
        if (platformLocale != null) {
            localeName = platformLocale.toString();
            Object[] p = {"Sending locale value=" + localeName};
            Logger.instance().println(p);
        } else {
            Object[] p = {"Found NULL Platform Locale. Sending locale value=" + localeName};
            Logger.instance().println(p);
        }

        UserLoginData loginData = new UserLoginData();
        loginData.setUser(userName);
        if (password != null) {
            loginData.setPasswd(password);
        } else {
            loginData.setPasswd(new ProtectedString(""));
        }
        loginData.setCvsystime(getCVSysTime());
        loginData.setLocaleName(localeName);
        // The e-mail flag is computed from the converted name, so only names that passed through
        // getActualUserName unchanged as e-mail addresses set it.
        loginData.setSSOLogin(isForSSOCase());

        loginData.setEmailBasedLogin(isValidEmailAddress(userName));
        if (isForSSOCase()) {
            loginData.setSsoRequestByteArray(getSsoManager().getLocalBlob());
            loginData.setProviderId(getSsoManager().getProviderId());
            loginData.setProviderName(getSsoManager().getUserDomain());
        }

        CommCellRuntimeContext.instance(getContext()).getGUIServer().secureUserLogin(loginData, this);
        loginData.releaseResources();
        loginData = null;
        // A SAML attempt without SSO asks for the domain list immediately after sending the login.
        if (isForSSOCase() == false && isSAMLSSOAttempt()) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(LoginFrame.this);
        }
    }

    //
    // Action controllers
    //

    void cancelButton_actionPerformed() {
        // Cancel has three outcomes: during SSO it drops this frame's queued network commands and
        // restores the inputs; during a link or advanced login it also stops the browser login
        // server and resets the window; otherwise it closes the window and either exits the
        // application or, for a secondary server in multi-server mode, replaces that server's tree
        // node and tears down its context. cancelRequested is set first so a pending SSO timer
        // does not submit.
        cancelRequested = true;

        if (isForSSOCase()) {
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
            setComponentStateAfterLoginFailure();
            return;
        } else if (loginwithCommandCenterLink || isAdvancedUserLogin) {
            if (browserAuthenticationLogin != null) {
                browserAuthenticationLogin.stopServer();
            }
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
            resetStatus();

        } else {
            if (CommCellRuntimeContext.reloginAttempt) {
                borderDialog.dispose();
            } else {
                borderFrame.dispose();
            }
            // Comparing ids with the master context tells a secondary server apart; cancelling the
            // master's login falls through to exit.
            if (CX.ConsoleParams.multiCommCell && RuntimeContext.instance().getMasterCSContext().getCommCellId() != getContext().getCommCellId()) {

                //this will rename the explored commcell node as disabled .
                final CommNetBrowserRootNode masterCS = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext());
                for (final CommNetTreeNode child : masterCS.getChildrens()) {
                    if (child instanceof CommNetBrowserRootNode) {
                        if (child.getContext().getCommCellId() == getContext().getCommCellId()) {
                            // The tree node swap is posted to the event thread, while the context
                            // teardown below runs at once on the calling thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    // The replacement node offers only the reconnect entry, and
                                    // choosing it reconnects by node name with any firewall config
                                    // stored for that name.
                                    CommNetTreeNode node = new CommNetTreeNode(getContext(), child.toString()) {
                                        public String[] getPopupStrings() {
                                            return new String[]{MenuStringBank.Connect_to_CommServ.getI18n()};
                                        }
                                        public void menuAction(final String action) {
                                            if (action.equalsIgnoreCase(MenuStringBank.Connect_to_CommServ.getI18n())) {
                                                // to make sure that login screen does not show frozen
                                                new Thread(new Runnable() {
                                                    public void run() {
                                                        if (CX.ConsoleParams.localeSelection) {
                                                            GalaxyGUIConsole.setIsLangSelected(true);
                                                        }
                                                        GalaxyGUIConsole.connectCS(null, child.toString(), FirewallDaemon.instance().
                                                                getFirewallConfig(child.toString()), false, false);
                                                    }
                                                }).start();
                                            }
                                        }
                                    };

                                    // The disabled overlay marks the node as not connected while
                                    // keeping its original name.
                                    node.setTreeIcon(ImageManager.getInstance().getOverlayedImage("commNetBrowserRootNodeIcon", "disabled_overlay", true));
                                    masterCS.remove(child, false);
                                    masterCS.add(node);
                                    CNBrowser.instance().updateTreeModel(masterCS);
                                }
                            });
                            // Only the first child with the same server id is replaced.
                            break;
                        }
                    }
                }
                // return to commnetbrowser if there is multiple commcells
                CommCellRuntimeContext.instance(getContext()).selfExit();
                CommCellFactory.instance(getContext()).selfExit();
                CommCellFactory.removeCommcell(getContext());
                return;
            }

            // Exit code 0: cancelling the only or the master login ends the application.
            RuntimeContext.instance().exit(0);
        }
    }

    /**
     * Locks or unlocks every input and shows the window's GlassPane while locked; during SSO the
     * glass pane is left as it is. The combo box's editability follows the same flag.
     */
    private void setInputFieldsEnabled(boolean canEnable) {
        if (!isForSSOCase()) {
            if (CommCellRuntimeContext.reloginAttempt) {
                borderDialog.getGlassPane().setVisible(!canEnable);
            } else {
                borderFrame.getGlassPane().setVisible(!canEnable);
            }
        }

        okButton.setEnabled(canEnable);
        loginField.setEnabled(canEnable);
        passwordField.setEnabled(canEnable);
        domainComboBox.setEnabled(canEnable);
        // Editability is switched together with enablement, so a locked combo box also rejects
        // typed text.
        domainComboBox.setEditable(canEnable);
        loginLinkPane.setEnabled(canEnable);
        fireWall.setEnabled(canEnable);
    }

    /**
     * Relogin variant of unlocking: the user name stays locked and reset to reloginUserName and
     * the server combo stays disabled, so only the password and firewall option change; the glass
     * pane is always hidden.
     */
    private void setInputFieldsEnabledRelogin() {
        okButton.setEnabled(true);
        loginField.setEnabled(false);
        loginField.setText(CommCellRuntimeContext.reloginUserName);
        passwordField.setEnabled(true);
        domainComboBox.setEnabled(false);
        domainComboBox.setEditable(true);
        loginLinkPane.setEnabled(true);
        fireWall.setEnabled(true);

        if (CommCellRuntimeContext.reloginAttempt) {
            borderDialog.getGlassPane().setVisible(false);
        } else {
            borderFrame.getGlassPane().setVisible(false);
        }
    }

    /**
     * Used during browser login: every input is locked whatever canEnable is, and canEnable only
     * decides whether Cancel works and whether the glass pane is hidden. advancedModernLogin
     * passes true, so Cancel stays usable.
     */
    private void setInputFieldsForNativeLogin(boolean canEnable) {
        if (!isForSSOCase()) {
            if (CommCellRuntimeContext.reloginAttempt) {
                borderDialog.getGlassPane().setVisible(!canEnable);
            } else {
                borderFrame.getGlassPane().setVisible(!canEnable);
            }
        }

        cancelButton.setEnabled(canEnable);
        okButton.setEnabled(false);
        loginField.setEnabled(false);
        passwordField.setEnabled(false);
        domainComboBox.setEnabled(false);
        domainComboBox.setEditable(false);
        loginLinkPane.setEnabled(false);
        fireWall.setEnabled(false);
    }

    public boolean isReloginDueToDisconnect() {
        return reloginDueToDisconnect;
    }

    /**
     * When set, a failed connection in okButton_actionPerformed uses the relogin layout and
     * focuses the password field.
     */
    public void setReloginDueToDisconnect(boolean val) {
        this.reloginDueToDisconnect = val;
    }

    /**
     * Observer callback for replies to requests sent with this frame as observer. It resets the
     * cursor and reads the items of two subtypes with message type 9: 1012 fills server identity,
     * license and capability facts and then releases the domain wait, and 1024 records user,
     * license and role facts and acts on the RESPONSE_ITEM id. Other subtypes and types are
     * ignored.
     */
    public void update(Observable o, Object Object) {
        setCursor(Cursor.getDefaultCursor());
        int type;
        GUIMessageIterator msg = (GUIMessageIterator) Object;
        if (msg.getSubType() == 1012) {
            switch (msg.getType()) {
                case 9:
                    try {
                        int numItems = msg.getNoOfItems();
                        Object[] p = {"Number of Items = ", numItems};
                        Logger.instance().println(p);
                        // currentId tracks the highest server item id in the reply, seeded by the
                        // first one; ids 3, 7, 5 leave 7, which becomes GUIMessage's current
                        // domain id.
                        int currentId = 0,
                                newId = 0;
                        int k = 0;
                        while (msg.next()) {
                            type = msg.getItemType();
                            int size = msg.getItemSize();
                            Object[] q = {"Type=", type, ";Size=", size};
                            Logger.instance().println(q);
                            if (type == 2018) { // COMM_CELL_ITEM
                                // see what the type of item is
                                IdNameItem idNameItem = null;
                                idNameItem = msg.getIdNameItem();
                                newId = idNameItem.getId();
                                if (k == 0) {
                                    currentId = newId;
                                } else if (newId > currentId) {
                                    currentId = newId;
                                }

                                // Each server item overwrites the actual name and root node name,
                                // so the last one in the reply wins while currentId keeps the
                                // highest id.
                                CommCellRuntimeContext.instance(getContext()).setActualCommCellName(idNameItem);
                                String commCellName = idNameItem.getName();
                                CommNetBrowserRootNode.instance(getContext()).setCommCellName(idNameItem.getName());

                                Object[] r = {"COMM_CELL_ITEM context=", newId, ";commCellName=", commCellName};
                                Logger.instance().println(r);
                            } else if (type == 7424) { // LICENSE_COMMSERVER_ID_ITEM
                                int id = msg.readInt();

                                Object[] r = {"LICENSE_COMMSERVER_ID_ITEM=" + type + ", id=" + id};
                                Logger.instance().println(r);

                                // The int id is turned into address text by
                                // Utilities.getIPAddressFromRawAddress before being stored.
                                RuntimeContext.setCommserveIPAdress(
                                        Utilities.getIPAddressFromRawAddress(id));

                            } else if (type == 7460) { // ACTIVITY_ITEM
                                IdNameItem idNameItem = msg.getIdNameItem();

                                Object[] q2 = {"ACTIVITY_ITEM id = " + idNameItem.getId()
                                            + " Name = " + idNameItem.getName()};
                                Logger.instance().println(q2);

                                int iWhat = idNameItem.getId();
                                String sWhat = idNameItem.getName();

                                // Only the id of the activity item is stored; its name is logged.
                                CommNetBrowserRootNode.instance(getContext()).setCurrentActivityStatus(iWhat);
                            } else if (type == 7440) { // INSTALLED_APPTYPES_ITEM
                                int id = msg.readInt();
                                RuntimeContext.setInstalledApp(id);
                                Object[] r = {"INSTALLED_APPTYPES_ITEM=" + type + ", id =" + id};
                                Logger.instance().println(r);
                            } else if (type == 2019) { // COMM_CELL_HOSTNAME_ITEM
                                // Kept until the login succeeds, when its name becomes the root
                                // node's hostName.
                                commcellHostItem = msg.getIdNameItem();
                                Object[] r = {"COMM_CELL_HOSTNAME_ITEM=" + type + ", id=" + commcellHostItem.getId() + ", name=" + commcellHostItem.getName()};
                                Logger.instance().println(r);

                            } else if (type == 7428) {
                                // Either evaluation item marks the license as evaluation and the
                                // permanent expiry item clears it again, so the last of these in
                                // the reply decides isInEvalLicense; showWarningMessage turns the
                                // stored values into text later.
                                evalStatus = msg.readInt();
                                isInEvalLicense = true;
                            } else if (type == 7426) {
                                evalUnixTime = msg.readInt();
                                isInEvalLicense = true;
                            } else if (type == 7211) {
                                // The permanent expiry also clears the evaluation flag in
                                // RuntimeContext at once, not only at dispose.
                                permLicExpUnixTime = msg.readInt();
                                isInEvalLicense = false;
                                RuntimeContext.instance().setEvalLicense(false);
                            } else if (type == 9551) { // RTM_BUILD_ITEM
                                int rtmBuildLevel = msg.readInt();
                                // Any positive level passes true to setRTMBuild; zero or less
                                // passes false.
                                RuntimeContext.instance().setRTMBuild(rtmBuildLevel > 0);
                                Object[] r = {"RTM_BUILD_ITEM=" + type + ", id =" + rtmBuildLevel};
                                Logger.instance().println(r);
                            } else if (type == 7984) { // LICENSE_INSTALL_DATE_ITEM
                                int installTime = msg.readInt();
                                Logger.instance().println(new Object[]{"LICENSE_INSTALL_DATE_ITEM= " + installTime});
                                RuntimeContext.setCommserverInstallTime(installTime);
                            } else if (type == 7985) { // APP_COMMCELL_GUID_NAMEITEM
                                String commServerGUID = msg.getString();
                                Logger.instance().println(new Object[]{"APP_COMMCELL_GUID_NAMEITEM= " + commServerGUID});
                                RuntimeContext.setCommserveGUID(commServerGUID);
                            } else if (type == 7986) { // COMMCELL_IS_REGISTERED_ITEM
                                int isCSRegisteredFlag = msg.readInt();
                                Logger.instance().println(new Object[]{"COMMCELL_IS_REGISTERED_ITEM= " + isCSRegisteredFlag});
                                RuntimeContext.setCSRegistered(isCSRegisteredFlag == 1);
                            } else if (type == 9755) { // SECURITY_ON_ROLES_ENABLED_ITEM
                                int securityOnRoleEnabled = msg.readInt();
                                Logger.instance().println(new Object[]{"SECURITY_ON_ROLES_ENABLED_ITEM= " + securityOnRoleEnabled});
                                RuntimeContext.setSecurityOnRolesEnabled(securityOnRoleEnabled == 1);
                            } else if (type == 7820 || type == 7821) {
                                String tempStrVal = "";
                                String licenseWarning = tempStrVal + "r";
                            }
                            k++;
                        }
                        // After all items the context's name is refreshed from its commcell
                        // object.
                        CommCellRuntimeContext.instance(getContext()).setCommCellName(
                                CommCellRuntimeContext.instance(getContext()).getCommCell().getName());
                        GUIMessage.setCurrentDomainId(currentId);

                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                    // notifyAll under the lock pairs with the wait loop in
                    // sendGetDomainsRequestInSSOCase, which re-checks the flag.
                    synchronized (lockForDomainReturn) {
                        isDomainReturnReceived = true;
                        lockForDomainReturn.notifyAll();
                    }

                    break;
            } //end of switch(msg.getType())
        } //end of msg.getSubType() == 1012
        else if (msg.getSubType() == 1024) {
            // login reply
            String errMsg = "";
            // Starts as id 0 with an empty name and is replaced by each RESPONSE_ITEM; its name
            // becomes the user GUID on success.
            IdNameItem idNameItem = new IdNameItem(0, errMsg);
            // Filled by the SSO item and used when the response id is -8, so the SSO item has to
            // come before the response item in the same reply for the challenge retry to happen.
            byte[] adSSOResponse = null;
            switch (msg.getType()) {
                case 9:
                    try {
                        int numItems = msg.getNoOfItems();
                        Object[] p = {"Number of Items = ", numItems};
                        Logger.instance().println(p);
                        while (msg.next()) {
                            type = msg.getItemType();
                            int length = msg.getItemSize();
                            Object[] q = {"Type=", type, ";Size=", length};
                            Logger.instance().println(q);
                            // Server-side user name; the success branch keeps it and only falls
                            // back to the typed name when it is empty.
                            if (type == 17009) {
                                String userName = msg.getString();
                                CommCellRuntimeContext.instance(context).setUserName(userName);
                            }
                            if (type == 7820 || type == 7821) { // capacity license usage info
                                byte[] buf;
                                buf = new byte[length];
                                msg.readFully(buf);
                                // The bytes are decoded with the platform's default charset; text
                                // that does not decode is logged and ignored.
                                String message = new String(buf);
                                if (message != null && message.trim().length() > 0) {
                                    Object unserialize = null;
                                    try {
                                        unserialize = XMLDecoder.decode(message);
                                    } catch (Exception e) {
                                        Logger.instance().println(new Object[]{"Unable to unserialize: " + message});
                                    }
                                    if (unserialize instanceof CapacityBasedLicUsageInfo) {
                                        CapacityBasedLicUsageInfo licUsageInfo = (CapacityBasedLicUsageInfo) unserialize;
                                        // Over limit when switching is allowed, or, for the second
                                        // item type only, when getOnlyMetallicOverUsage is true;
                                        // the flag only ever goes from false to true here.
                                        if (licUsageInfo.getAllowSwitch() ||
                                                (type == 7821 && licUsageInfo.getOnlyMetallicOverUsage())) {
                                            capacityLicenseOverLimit = true;
                                        }
                                        // Overwritten by every usage item, so the last one decides
                                        // ipAddressValid.
                                        ipAddressValid = licUsageInfo.getIsIPValid();
                                        // One expired license type is enough to set the flag, so
                                        // the loop stops there.
                                        for (IndividualLicUsage indLicUse : licUsageInfo.getLicTypes()) {
                                            if (indLicUse.getExpiredLicense()) {
                                                capacityLicenseExpired = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (type == 2568) // OEM_LICENSE_TYPE_ITEM
                            {
                                // The OEM item holds three ints read in order: the OEM id, an
                                // express flag that counts when above zero, and a mini type. A
                                // failure in the later reads is printed, with the OEM id already
                                // set.
                                int oemId = msg.readInt();
                                Object[] r = {"OEM_LICENSE_TYPE_ITEM=" + type + ", id=" + oemId};
                                Logger.instance().println(r);
                                OEMType.setOemType(oemId);

                                try {
                                    OEMType.setExpressOem(msg.readInt() > 0);
                                    OEMType.setOemMiniType(msg.readInt());

                                    if (OEMType.isNetAppOemType()) {
                                        // For one OEM type a message bundle name is cached, with
                                        // -1 as the last argument.
                                        ObjectCache.put("MSG_BUNDLE", "telnerex.oem.OemStringBank", -1L);
                                    }
                                } catch (Throwable ex) {
                                    ex.printStackTrace();
                                }
                            } else if (type == 2570) { // LICENSE_FEATURES_ITEM
                                // The whole 64-bit flag value goes to LicenseType for this
                                // context.
                                long licenseFlag = msg.readLong();
                                Object[] r = {"LICENSE_FEATURES_ITEM=" + type
                                            + ", licenseFlag=" + licenseFlag};
                                Logger.instance().println(r);
                                LicenseType.instance(getContext()).setLicenseType(licenseFlag);
                            } else if (type == 15902) {
                                int matadorFlag = msg.readInt();
                                RuntimeContext.instance().setMatador(matadorFlag > 0);
                            } else if (type == 15180) { // IIS_SERVER_BOOKS_ONLINE_ALIAS_ITEM
                                String commserveBooksOnlineAlias = msg.getUTFString();
                                MessageLogger.logNameItem("IIS_SERVER_BOOKS_ONLINE_ALIAS_ITEM", type, commserveBooksOnlineAlias);
                                RuntimeContext.instance().setCommServeBooksOnlineAlias(commserveBooksOnlineAlias);
                            } else if (type == 15957) {
                                CommCellRuntimeContext.instance(getContext()).setMaintAdvUserName(msg.getDecryptedUTFString());
                            } else if (type == 15958) {
                                CommCellRuntimeContext.instance(getContext()).setMaintAdvPassword(msg.getDecriptedPassword());
                            } else if (type == 15939) {
                                int qnetVal = msg.readInt();
                                RuntimeContext.instance().setQnetReg(qnetVal);
                            } else if (type == 15905) {
                                RuntimeContext.setJobHigPriorityMark(msg.getIdIdItem());
                            } else if (type == 16053) {
                                boolean usenewindexes = (msg.readInt() != 0);
                                CommCellRuntimeContext.instance(getContext()).setVisibleYearlyArchivalNewIndex(usenewindexes);
                            } else if (type == 16003) {
                                RuntimeContext.instance().setEndUser(msg.readBool());
                            } else if (type == 9845) {
                                // Only the first byte of the role item is used, and an empty item
                                // is skipped without reading.
                                if (length > 0) {
                                    byte[] array = new byte[length];
                                    msg.readFully(array);
                                    RuntimeContext.instance().setUserRole(array[0]);
                                }
                            } else if (type == 9800) {
                                // Bit 0 of the first byte marks a master user and bit 1 a
                                // restricted user; 0x03 sets both, so setNotResctrictedUser
                                // receives false, and the whole byte is also stored as the
                                // restricted-properties flag.
                                byte[] array = new byte[msg.getItemSize()];
                                msg.readFully(array);
                                if (msg.getItemSize() > 0) {
                                    boolean isMasterUser = (array[0] & 0x01) != 0;
                                    boolean isRestrictedUser = (array[0] & 0x02) != 0;
                                    RuntimeContext.instance().setMasterUser(isMasterUser);
                                    RuntimeContext.setNotResctrictedUser(!isRestrictedUser);
                                    RuntimeContext.setRestrictedPropertiesFlag(array[0]);
                                }
                            } else if (type == 9757) {
                                int admin_user_id = msg.readInt();
                                CommCellRuntimeContext.instance(getContext()).setSystemAdminUserId(admin_user_id);
                            } else if (type == 9776) {
                                int createasflag = msg.readInt();
                                // Bits 0, 1 and 2 set the three create-as flags; a value of 5 sets
                                // the master-user and view-all flags and clears the group flag.
                                boolean isMsUser = (createasflag & 0x01) != 0;
                                boolean isMsUserGroup = (createasflag & 0x02) != 0;
                                boolean isViewUser = (createasflag & 0x04) != 0;

                                CommCellRuntimeContext.instance(getContext()).setCreateAsMasterUser(isMsUser);
                                CommCellRuntimeContext.instance(getContext()).setCreateAsMasterUserGroup(isMsUserGroup);
                                CommCellRuntimeContext.instance(getContext()).setIsViewAllUser(isViewUser);
                            } else if (type == 9417) {
                                String webConsolePath = msg.getUTFString();
                                // Cuts the path before its last "webconsole" and builds both URLs
                                // from that prefix: "/a/webconsole/x" gives "/a/webconsole/" and
                                // "/a/commandcenter/". When the word is absent or at index 0
                                // nothing is set.
                                int index = webConsolePath.lastIndexOf("webconsole");
                                if (index > 0) {
                                    String commandCenterURL = webConsolePath.substring(0, index);
                                    RuntimeContext.setWebConsoleURL(commandCenterURL + "webconsole/");
                                    RuntimeContext.setCommandCenterURL(commandCenterURL + "commandcenter/");
                                }
                            } else if (type == 16264) {
                                int storagePoolFlag = msg.readInt();
                                RuntimeContext.instance().setStoragePool(storagePoolFlag > 0);
                            } else if (type == 16270) {
                                int enableImageRepFlag = msg.readInt();
                                RuntimeContext.instance().enableVMBlockReplication(enableImageRepFlag > 0);
                            } else if (type == 9801) {
                                // Decoded like the capacity item; only a
                                // GetIsClientFreshlyInstalledOnOrBeforeReleaseResp sets the
                                // upgraded flag, and errors are printed.
                                byte[] xml = new byte[length];
                                msg.readFully(xml);
                                String xmlStr = new String(xml);
                                try {
                                    if (xmlStr.length() > 0) {
                                        Object obj = XMLDecoder.decode(xmlStr);
                                        if (obj instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
                                            GetIsClientFreshlyInstalledOnOrBeforeReleaseResp resp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) obj;
                                            RuntimeContext.setCSUpgraded(resp.getFlag());
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            // This item reads getUnreadSize() bytes rather than getItemSize();
                            // UTF8String.getStringLength(buf) minus one gives the count of leading
                            // bytes kept, so a result of 101 copies the first 100 bytes.
                            if (type == 2413) { // AD_SSO_REQUEST_ITEM
                                int bufferLength = msg.getUnreadSize();
                                byte[] buf = new byte[bufferLength];
                                msg.readFully(buf);
                                // A kept length of zero or less leaves adSSOResponse null and only
                                // logs, which later turns a -8 response into a failure.
                                int index = UTF8String.getStringLength(buf);
                                index--;
                                if (index > 0) {
                                    adSSOResponse = new byte[index];
                                    System.arraycopy(buf, 0, adSSOResponse, 0, index);
                                    Logger.instance().println(new Object[]{"AD_SSO_REQUEST_ITEM length=" + index});
                                } else {
                                    Logger.instance().println(new Object[]{"AD_SSO_REQUEST_ITEM error: total buffer length="
                                                + bufferLength + ", array length=" + index});
                                }
                            } else if (type == 2051) { // RESPONSE_ITEM
                                // see what the type of item is
                                idNameItem = msg.getIdNameItem();
                                int id = idNameItem.getId();
                                if (id != -106) {
                                    Object[] r = {"RESPONSE_ITEM id = " + idNameItem.getId()
                                                + " Name = " + idNameItem.getName()};
                                    Logger.instance().println(r);
                                }
                                final String response = idNameItem.getName();
                                // Ids 0 and -3 mark the password as invalid; every other id clears
                                // the flag, including the other failure ids.
                                if (id == 0) // login unsuccessful
                                {
                                    RuntimeContext.setInvalidPassword(true);
                                    setCursor(Cursor.getDefaultCursor());
                                } else {
                                    RuntimeContext.setInvalidPassword(false);
                                } //end of else

                                if (id == -106) // two factor registration: show QR code
                                {
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            showQRDialog(response);
                                        }
                                    });
                                    // The inputs are restored at once while the QR dialog is shown
                                    // later on the event thread.
                                    setComponentStateAfterLoginFailure();
                                } else if (id == -7) { // maximum number of connections reached
                                    try {
                                        // invokeAndWait blocks this thread until the dialog code
                                        // returns; showMaxNumberOfConnectionDialog ends the
                                        // application itself.
                                        SwingUtilities.invokeAndWait(new Runnable() {
                                            public void run() {
                                                showMaxNumberOfConnectionDialog(response);
                                            }
                                        });
                                    } catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    } catch (InvocationTargetException ex) {
                                        ex.printStackTrace();
                                    }
                                    setComponentStateAfterLoginFailure();
                                } else if (id == -3) {
                                    // These three ids show the message and then end the
                                    // application through handleLoginError.
                                    RuntimeContext.setInvalidPassword(true);
                                    handleLoginError(response, FrameStringBank.Invalid_CommCell_Console_Version.getI18n());
                                } else if (id == -4) {
                                    handleLoginError(response, FrameStringBank.Invalid_CommCell_Console_Version.getI18n());
                                } else if (id == -10) { // account locked
                                    handleLoginError(response, FrameStringBank.Account_Locked.getI18n());
                                } else if (id == -2) { // password must be changed
                                    // The change-password dialog is opened without restoring the
                                    // inputs here.
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            showChangePasswordDialog();
                                        }
                                    });
                                } else if (id == -11) { // one time password required
                                    // The message box and the OTP field state are both set; the
                                    // next OK sends the one time code through the password field.
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            JOptionPane.showMessageDialog(LoginFrame.this, response,
                                                    StringBank.INFORMATION.getI18n(),
                                                    JOptionPane.INFORMATION_MESSAGE);
                                        }
                                    });
                                    setComponentStateForOTP(response);
                                } else if (id > -110
                                        && id <= -100) { // two factor authentication errors
                                    // Ids -109 through -100, with -106 already handled above, show
                                    // the two-factor error title; for example -101 lands here.
                                    final String errTitle = FrameStringBank.Two_factor_authentication_error.getI18n();
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            JOptionPane.showMessageDialog(LoginFrame.this, response,
                                                    errTitle, JOptionPane.ERROR_MESSAGE);
                                        }
                                    });
                                    setComponentStateAfterLoginFailure();
                                } else if (id == -8) { // SSO challenge handshake
                                    // SSO challenge: the server blob from the SSO item is handed
                                    // to the manager and the whole submit runs again on a new
                                    // thread, which regenerates the local blob; without a blob the
                                    // attempt fails and update() returns.
                                    final byte[] sreq = adSSOResponse;
                                    if (sreq != null) {

                                        new Thread() {
                                            public void run() {
                                                // give it the challenge and try the login again
                                                getSsoManager().setServerBlob(sreq);
                                                okButton_actionPerformed();
                                            }
                                        }.start(); // thread
                                    } else {
                                        setComponentStateAfterLoginFailure();
                                        return;
                                    }
                                } else if (id <= 0) {
                                    // Remaining ids of zero or below are generic failures: text
                                    // containing <html> gets the link-aware dialog, anything else
                                    // a plain error box.
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            if (response != null && response.indexOf("<html>") != -1) {
                                                showHTMLHandlerDialog(response);
                                            } else {
                                                JOptionPane.showMessageDialog(LoginFrame.this, response,
                                                        StringBank.LOGIN_ERROR_1.getI18n(),
                                                        JOptionPane.ERROR_MESSAGE);
                                            }
                                        }
                                    });
                                    setComponentStateAfterLoginFailure();
                                } //end of else
                                else {
                                    // login successful
                                    if (cancelButton != null) {
                                        // Positive id means success; Cancel is disabled at once so
                                        // the attempt is not cancelled while the main window is
                                        // prepared.
                                        cancelButton.setEnabled(false);
                                    }
                                    // set appropriate status message
                                    if (statusBar != null) {
                                        statusBar.setStatus(LOGGED_IN);
                                    }

                                    if (telnerex.cte.util.RuntimeContext.isNonGUIVersion() == false) {
                                        if (CommCellRuntimeContext.instance(getContext()).getUserName().equals("")) {
                                            CommCellRuntimeContext.instance(getContext()).setUserName(loginField.getText());
                                        }
                                        CommCellRuntimeContext.reloginUserName = loginField.getText();
                                    }
                                    RuntimeContext.isLoginSucessful = true;
                                    // The positive response id becomes the current user id and its
                                    // text the user GUID.
                                    CommCellRuntimeContext.CURRENT_USER_ID = id;
                                    RuntimeContext.setUserGuid(idNameItem.getName());

                                    if (commcellHostItem != null) {
                                        CommNetBrowserRootNode.instance(getContext()).hostName = commcellHostItem.getName();
                                    }

                                    // GUI builds continue on the event thread; the non-GUI build
                                    // wakes the loginForWebService waiter instead.
                                    if (telnerex.cte.util.RuntimeContext.isNonGUIVersion() == false) {
                                        SwingUtilities.invokeLater(new Runnable() {
                                            public void run() {
                                                // For SSO this requests the domain list and waits
                                                // until update() has processed the reply before the
                                                // SSO handle is freed and the manager dropped.
                                                sendGetDomainsRequestInSSOCase();
                                                if (isForSSOCase()) {
                                                    getSsoManager().freeHandle();
                                                    setSsoManager(null);
                                                }
                                                // End-user mode opens the notes window and keeps the
                                                // login window open.
                                                if (RuntimeContext.instance().isEndUserEnabled()) {
                                                    NotesGUI.instance(CommNetBrowserRootNode.instance(getContext()).getContext()).show(LoginFrame.this);
                                                } else {

                                                    // When the main frame already exists, the login
                                                    // window is closed and the server's tree node is
                                                    // attached before the explorers are told to refresh.
                                                    if (BaseFrame.isCreated() == true) {
                                                        if (CommCellRuntimeContext.reloginAttempt) {
                                                            borderDialog.dispose();
                                                        } else {
                                                            borderFrame.dispose();
                                                        }

                                                        // In multi-server mode an already loaded server is
                                                        // left alone; otherwise any node with the same name
                                                        // is replaced by this context's root node, which is
                                                        // then initialized and recorded in the factory. In
                                                        // single-server mode the node is added only for a
                                                        // first login.
                                                        if (CX.ConsoleParams.multiCommCell) {
                                                            if (CommCellFactory.isCommcellLoaded(getContext())) {

                                                            } else {
                                                                CommNetBrowserRootNode masterCS = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext());
                                                                final CommNetTreeNode oldNode = (CommNetTreeNode) masterCS.getChildOfName(getContext().toString());
                                                                if (oldNode != null) {
                                                                    masterCS.remove(oldNode, false);
                                                                    masterCS.add(CommNetBrowserRootNode.instance(getContext()));
                                                                } else {
                                                                    masterCS.add(CommNetBrowserRootNode.instance(getContext()));
                                                                }
                                                                CommNetBrowserRootNode.instance(getContext()).init();

                                                                CommCellFactory.updateCommcell(getContext());
                                                            }
                                                        } else if (CommCellRuntimeContext.reloginAttempt == false) {
                                                            CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).add(
                                                                    CommNetBrowserRootNode.instance(getContext()));
                                                        }
                                                        CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).notifyAllExplorers(-1);
                                                    }
                                                    // Relogin refreshes the open feature windows; a
                                                    // first login makes this context the master and
                                                    // obtains BaseFrame.instance().
                                                    if (CommCellRuntimeContext.reloginAttempt) {
                                                        reloadSessionBasedWindows();
                                                    } else {
                                                        RuntimeContext.instance().setMasterCSContext(getContext());
                                                        BaseFrame.instance();
                                                    }
                                                }

                                            }
                                        });
                                    } else {
                                        // release lock for non GUI version
                                        releaseLock();
                                    }

                                } //end else ((idNameItem.getId()) < 0)
                            } //end if (type == RESPONSE_ITEM)
                        } //while
                    } //end try
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                // fall through to default
                default:
                    break;
            } //end of switch (msg.getType())
        } //end else if(msg.getSubType()==1024)
    } // end update.

    /**
     * After a relogin, reloads the root node's properties and walks every workspace document:
     * loaded event viewer and job controller features get refreshReLogin, a summary document
     * triggers a clients node refresh, and getFeature is called on every document. Every document
     * is cast to DummyFeatureDocument, so any other kind throws ClassCastException.
     */
    private void reloadSessionBasedWindows() {
        CommNetBrowserRootNode.instance(getContext()).loadProperties();
        for (int iDoc = 0; iDoc < BaseFrame.instance().getWorkspace().getDocumentCount(); iDoc++) {
            Logger.instance().println(new Object[]{((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).getFrameInfo().getContext().getType()});
            Logger.instance().println(new Object[]{((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).isFeatureLoaded()});
            if (((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).getFrameInfo().getContext().getType() == Feature.FeatureType.EVENTVIEWER
                    && ((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).isFeatureLoaded()) {
                DummyFeatureDocument doc = ((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc));
                AbstractFeature feature = (AbstractFeature) doc.getFeature();
                feature.refreshReLogin();
            }
            if (((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).getFrameInfo().getContext().getType() == Feature.FeatureType.JOBCONTROLLER
                    && ((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).isFeatureLoaded()) {
                DummyFeatureDocument doc = ((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc));
                AbstractFeature feature = (AbstractFeature) doc.getFeature();
                feature.refreshReLogin();

            }
            if (((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc)).getFrameInfo().getContext().getType() == Feature.FeatureType.COMMCELL_SUMMARY) {
                CNBrowser.instance().nodeChanged(ClientsNode.instance(getContext()), false, false);
            }
            DummyFeatureDocument doc = ((DummyFeatureDocument) BaseFrame.instance().getWorkspace().getDocumentAt(iDoc));
            doc.getFeature();

        }
        //Expanding the tree;
        ClientsNode clientsNode = ClientsNode.instance(getContext());
        // Expands the clients node without extra options, then clears reloginAttempt, after which
        // every mode check in this class picks borderFrame.
        CNBrowser.instance().expandPath(new Object[]{clientsNode.getParentNode(), clientsNode}, false, false);

        // relogin is complete
        CommCellRuntimeContext.reloginAttempt = false;
    }

    // wakes the thread waiting in loginForWebService()
    public synchronized void releaseLock() {
        try {
            // notify wakes a single waiter, and synchronized is required because notify needs this
            // object's monitor.
            this.notify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing outside SSO. In SSO it requests the domain list and waits until update() sets
     * isDomainReturnReceived; the loop re-checks the flag, so a reply that arrived before the wait
     * or a spurious wake-up is handled, and interrupts are ignored.
     */
    private void sendGetDomainsRequestInSSOCase() {
        if (isForSSOCase()) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(LoginFrame.this);
            synchronized (lockForDomainReturn) {
                while (isDomainReturnReceived == false) {
                    try {
                        lockForDomainReturn.wait();
                    } catch (InterruptedException ex) {
                    }
                }
            }
        }
    }

    /**
     * Builds an HTML warning from message, the OEM how-to-get-license text and the IP address
     * note, and shows it with links that open through getEditorPane. When serial data is present,
     * its first two entries are used as serial number and registration code, so the array must
     * then hold at least two entries.
     */
    private void showCommonLicenseExpirationWarning(String message) {
        OemResourceContainer oemResourceContianer = OemResourceContainer.getInstance();
        String howToGetLicenseMsg = oemResourceContianer.getLicenseUpdateInfoString();
        String serialNoStr = "";
        String regCodeStr = "";
        String includeRegSerialStr = "";
        String regSerialNo[] = RuntimeContext.getSerialNoAndRegCode();
        if (regSerialNo != null && regSerialNo.length > 0) {
            serialNoStr = regSerialNo[0];
            regCodeStr = regSerialNo[1];
            StringBuilder buildSerial = new StringBuilder();
            // Lines are joined with %0D%0A, which is the URL-encoded form of CR LF.
            String nextLine = "%0D%0A";
            buildSerial.append(nextLine + LicensingStringBank.Serial_No.getI18n() + " " + serialNoStr + nextLine);
            buildSerial.append(LicensingStringBank.Registration_Code.getI18n() + " " + regCodeStr + nextLine);
            includeRegSerialStr = buildSerial.toString();
        }

        Object[] params = new Object[]{RuntimeContext.getCommserveIPAdress(), includeRegSerialStr};

        // For one OEM type both texts are formatted with different argument lists: the how-to-buy
        // URL, and the address alone.
        if (OEMType.isvPodOemType()) {
            params = new Object[]{oemResourceContianer.getHowToBuyURL()};
        }
        howToGetLicenseMsg = MessageFormat.format(howToGetLicenseMsg, params);

        String includeIPAddressMSG = STR_INCLUDE_IP_ADDRESS;
        if (OEMType.isvPodOemType()) {
            includeIPAddressMSG = oemResourceContianer.getLicenseIPAddressMSG();
        }

        Object[] ipMSGParams = new Object[]{RuntimeContext.getCommserveIPAdress(), serialNoStr, regCodeStr};
        if (OEMType.isvPodOemType()) {
            ipMSGParams = new Object[]{RuntimeContext.getCommserveIPAdress()};
        }

        includeIPAddressMSG = MessageFormat.format(includeIPAddressMSG, ipMSGParams);
        String warningMessage = "<html><body>" + message + "<br>" + howToGetLicenseMsg + "<br>" + includeIPAddressMSG + "</body></html>";
        JOptionPane.showMessageDialog(LoginFrame.this, getEditorPane(warningMessage),
                LICENSE_EXPIRATION_WARNING, JOptionPane.WARNING_MESSAGE);
    }

    private void showMaxNumberOfConnectionDialog(String msg) {
        // The Swing timer fires on the event thread, which keeps running while the modal message
        // box is open, so after 120000 ms the application exits with code 1 even if the box is
        // still shown.
        javax.swing.Timer timer = new javax.swing.Timer(120000, new ActionListener() {
            public void actionPerformed(ActionEvent e
            ) {
                // only in this case need to call system exit
                RuntimeContext.instance().exit(1);
            }
        });
        timer.start();

        JOptionPane.showMessageDialog(LoginFrame.this, msg,
                StringBank.LOGIN_ERROR_1.getI18n(),
                JOptionPane.ERROR_MESSAGE);

        // exit once the dialog is closed; the timer exits after 2 minutes otherwise
        RuntimeContext.instance().exit(1);
    }

    public void showChangePasswordDialog() {
        ChangeUserPasswordDialog changePassword = new ChangeUserPasswordDialog(this);
        changePassword.setVisible(true);
    }

    /**
     * Centres the host window using this panel's size and shows the panel; in first-login mode the
     * frame is then brought to the front.
     */
    public void setVisible(boolean b) {
        if (b) {
            Toolkit.getDefaultToolkit().beep();

            // position self on screen center
            Dimension screenSize = this.getToolkit().getScreenSize();
            Dimension size = this.getSize();
            int x = (screenSize.width - size.width) / 2;
            int y = (screenSize.height - size.height) / 2;
            if (CommCellRuntimeContext.reloginAttempt) {
                borderDialog.setLocation(x, y);
            } else {
                borderFrame.setLocation(x, y);
            }
        }
        super.setVisible(b);
        if (b && !CommCellRuntimeContext.reloginAttempt) {
            borderFrame.toFront();
        }

    }

    public void windowOpened(WindowEvent e) {
    }

    /**
     * Closing disposes the host window, which also publishes the license warnings, and exits
     * unless multi-server mode is on.
     */
    public void windowClosing(WindowEvent e) {
        if (CommCellRuntimeContext.reloginAttempt) {
            borderDialog.dispose();
        } else {
            borderFrame.dispose();
        }
        if (CX.ConsoleParams.multiCommCell == false) {
            RuntimeContext.instance().exit(0);
        }
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Releases what the login held: wipes the password, detaches listeners and clears the password
     * field, disposes the active host window, empties the panels and releases the connection
     * listener's password. passwordField, domainComboBox, panel2 and both windows are null
     * afterwards, so methods that use them must not run after this.
     */
    public void disposeLoginFrame() {
        if (password != null) {
            password.releaseResources();
            password.clear();
            password = null;
        }
        if (passwordField != null) {
            passwordField.removeFocusListener(focusListener);
            passwordField.removeActionListener(this);
            passwordField.removeKeyListener(keyAdapter);
            passwordField.setText("");
            focusListener = null;
            keyAdapter = null;
            passwordField.removeAll();
        }

        passwordField = null;
        domainComboBox = null;
        if (CommCellRuntimeContext.reloginAttempt) {
            borderDialog.removeAll();

            borderDialog.dispose();

        } else {
            borderFrame.removeAll();

            borderFrame.dispose();

        }
        if (panel2 != null) {
            panel2.removeAll();
            panel2 = null;
        }
        removeAll();
        borderFrame = null;
        borderDialog = null;
        this.qrCodeDialog = null;
        if (this.connectionStatusListener != null) {
            this.connectionStatusListener.releaseResources();
            this.connectionStatusListener = null;
        }
        // System.gc only requests a collection.
        System.gc();
    }

    /**
     * Same shutdown as the two-argument form, without showing a message.
     */
    public void handleLoginError() {
        handleLoginError(null, null);
    }

    /**
     * Shows the message on the event thread and waits for it, closes the host window, then ends
     * the process with code 0; in an applet it stops and destroys the console instance instead,
     * exiting only when no instance exists.
     */
    public void handleLoginError(final String p_message, final String p_title) {
        if (p_message != null) {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        Utilities.showErrorMessage(LoginFrame.this, p_message, p_title);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (CommCellRuntimeContext.reloginAttempt) {
            borderDialog.setVisible(false);
            borderDialog.dispose();
        } else {
            borderFrame.setVisible(false);
            borderFrame.dispose();
        }
        if (telnerex.cte.util.RuntimeContext.isApplet()) {
            GalaxyGUIConsole console = GalaxyGUIConsole.getAppInstance();
            if (console == null) {
                System.exit(0);
            } else {
                console.stop();
                console.destroy();
                console = null;
            }
        } else {
            System.exit(0);
        }
    }

    //
    // Get/set methods
    //
    public SComboBox getDomainComboBox() {
        return domainComboBox;
    }

    /*
     * getEditorPane
     */
    private JEditorPane getEditorPane(String html) {
        JEditorPane pane = new JEditorPane("text/html", html);
        pane.setOpaque(false);
        pane.setEditable(false);
        pane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent he) {
                if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    BrowserControl.displayURL(he.getURL().toString());
                }
            }
        });
        return pane;
    }

    /**
     * Receives the browser login result: a String is stored as CX.ConsoleParams.samltoken, where
     * isSAMLSSOAttempt and the SAML branch of okButton_actionPerformed read it; any other object
     * is ignored.
     */
    private class LoginFrameNotifier implements INotifier {

        public void notifyChanges(Object obj) {

            // The instanceof check already rejects null, so obj != null adds nothing to the
            // result.
            if (obj != null && obj instanceof String) {
                CX.ConsoleParams.samltoken = (String) obj;
            }
        }
    }

    /**
     * Follows a new connection started by okButton_actionPerformed and, once it is connected,
     * sends the login with the credentials captured at construction. Each status step posts its
     * work to the event thread, and all but the failure step do nothing when isNotifyRequired is
     * true.
     */
    private class ConnectionStatusListener implements IConnectionStatusListener {

        private final String MSG_CONNECTING = FrameStringBank.Connecting_to_100126_Please_wait666.getI18n();
        private final String MSG_SECURING = FrameStringBank.Securing_connection_with_100126_Please_wait666.getI18n();
        private final String MSG_CONNECTED = FrameStringBank.Successfully_connected_to_10012.getI18n();
        private final String MSG_FAILED = FrameStringBank.Connection_to_10012_failed.getI18n();
        private final String commCell;
        private final String login;
        private ProtectedString password;

        public ConnectionStatusListener(String commCell, String login,
                ProtectedString password) {
            this.commCell = commCell;
            this.login = login;
            this.password = password;
        }

        /**
         * Wipes the captured password; a connected notification after this passes null, which
         * sendLoginRequest replaces with an empty password.
         */
        private void releaseResources() {
            if (password != null) {
                password.releaseResources();
                password = null;
            }
        }

        /**
         * Status numbers other than 1 to 4 are ignored.
         */
        public void statusChanged(int status) {
            switch (status) {
                case 1: // connecting
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (isNotifyRequired()) {
                                return;
                            }
                            String msg = MessageFormat.
                                    format(MSG_CONNECTING, commCell);
                            statusBar.setStatus(isSAMLSSOAttempt() ? (SAML_SSO) : msg);
                        }
                    });
                    break;
                case 2: // securing the connection
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (isNotifyRequired()) {
                                return;
                            }
                            String msg = MessageFormat.
                                    format(MSG_SECURING, commCell);
                            statusBar.setStatus(isSAMLSSOAttempt() ? (SAML_SSO) : msg);
                        }
                    });
                    break;
                case 3: // connected
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (isNotifyRequired()) {
                                return;
                            }
                            String msg = MessageFormat.
                                    format(MSG_CONNECTED, commCell);
                            statusBar.setStatus(msg);
                            // Link and advanced logins skip the password login here, while the
                            // domain list is requested in every case.
                            if (!loginwithCommandCenterLink && !isAdvancedUserLogin) {
                                sendLoginRequest(login, password);
                            }
                            CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(LoginFrame.this);
                            statusBar.setStatus(MSG_LOGIN_REQUEST_SENT);
                        }
                    });
                    // Images are loaded on the notifying thread, not inside the posted runnable.
                    RuntimeContext.instance().loadImages();
                    break;
                case 4: // connection failed
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            String msg = MessageFormat.
                                    format(MSG_FAILED, commCell);
                            statusBar.setStatus(msg);
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        public IContext getContext() {
            return LoginFrame.this.getContext();
        }

        /**
         * Runs the login-type query on a new thread and then releases the latch that
         * okButton_actionPerformed waits on; with advanced login off it does nothing, and no
         * submit waits on the latch in that mode.
         */
        public void sendAdvanceLoginRequest() {
            if (enableAdvancedModernLogin) {
                new Thread() {
                    public void run() {
                        Logger.instance().println(new Object[]{"ConnectionStatusListener: Login Frame: Advance login request"});
                        advancedModernLoginRequest(login);
                        if (latch != null) {
                            latch.countDown();
                        }
                    }
                }.start();
            }

        }
    }

    /**
     * Modal two-factor registration dialog: shows a QR image built from the host, user name and
     * code, the same values as text, and one button relabelled to return to the login screen.
     */
    private class QrCodeDialog extends PropertyDialog {

        JLabel label = new JLabel();
        JSLabel noteLabel2 = new JSLabel();
        JSLabel noteLabel3 = new JSLabel();

        public QrCodeDialog(JFrame owner, IContext context) {
            super(owner, FrameStringBank.RegisterTwoFactorAutenticator.getI18n(), true);
            setResizable(false);
            initUI();
        }

        public QrCodeDialog(JDialog owner, IContext context) {
            super(owner, FrameStringBank.RegisterTwoFactorAutenticator.getI18n(), true);
            setResizable(false);
            initUI();
        }

        /**
         * The parent is chosen from the current relogin flag rather than from the owner passed to
         * the constructor, and is used only for centring.
         */
        private Window getParentWindow() {
            if (CommCellRuntimeContext.reloginAttempt) {
                return borderDialog;
            } else {
                return borderFrame;
            }
        }

        /**
         * Reads the current host and user name from the login window, so the combo box must still
         * have a selection; the server's code is shown as the key.
         */
        public void setQrImage(String code) {

            this.label.setIcon(QRCodeHelper.getImage(
                    LoginFrame.this.domainComboBox.getSelectedItem().toString().trim(),
                    LoginFrame.this.loginField.getText(), code));
            this.noteLabel2.setText(LoginFrame.this.domainComboBox.getSelectedItem().toString().trim() + ":"
                    + LoginFrame.this.loginField.getText());
            this.noteLabel3.setText(code);

            this.revalidate();
            this.repaint();
        }

        /**
         * Removes Cancel and Help so only the return button remains, and uses a fixed 480x590
         * size.
         */
        private void initUI() {
            setDisposeOnClose(true);
            setIconImage(RuntimeContext.instance().getSimpanaImage());
            buttonPane.remove(cancelButton);
            buttonPane.remove(helpButton);
            okButton.setText(FrameStringBank.ReturnToLoginScreen.getI18n());
            okButton.setPreferredSize(new Dimension(200, 24));

            JPanel bodyPanel = new JPanel(new BorderLayout());
            String message1 = FrameStringBank.TwoFactorMessage1.getI18n();
            String message2 = FrameStringBank.TwoFactorMessage2.getI18n();
            String message3 = FrameStringBank.TwoFactorMessage3.getI18n();
            JLabel labelMsg1 = new JLabel(message1);
            JLabel labelMsg2 = new JLabel(message2);
            JLabel labelMsg3 = new JLabel(message3);
            JPanel topPanel = new JPanel(new GridBagLayout());
            JPanel centerPanel = new JPanel(new GridBagLayout());
            JPanel qrPanel = new JPanel(new GridBagLayout());
            JPanel bottomPanel = new JPanel(new BorderLayout());
            JPanel notePanel = new JPanel(new GridBagLayout());

            JLabel timeBased = new JLabel(FrameStringBank.TimeBased.getI18n());

            LayoutUtils.addRow(centerPanel, labelMsg1);
            LayoutUtils.addRow(centerPanel, new JLabel(""));

            bodyPanel.add(centerPanel, BorderLayout.NORTH);
            topPanel.add(this.label);
            bodyPanel.add(topPanel, BorderLayout.CENTER);

            bodyPanel.add(bottomPanel, BorderLayout.SOUTH);

            LayoutUtils.addRow(qrPanel, labelMsg2);

            bottomPanel.add(qrPanel, BorderLayout.NORTH);
            bottomPanel.add(notePanel, BorderLayout.SOUTH);

            LayoutUtils.addRow(notePanel, new JLabel(FrameStringBank.Account.getI18n()), noteLabel2);
            LayoutUtils.addRow(notePanel, new JLabel(FrameStringBank.Key.getI18n()), noteLabel3);
            LayoutUtils.addRow(notePanel, timeBased, new JLabel(StringBank.YES.getI18n()));
            LayoutUtils.addRow(notePanel, labelMsg3);
            LayoutUtils.addRow(notePanel, new JLabel(""));
            this.getContentPane().add(bodyPanel);

            this.setSize(new Dimension(480, 590));
            this.setMinimumSize(new Dimension(480, 590));
            SwingUtilities.invokeLater(() -> {
                if (getParentWindow() != null) {
                    setLocationRelativeTo(getParentWindow());
                }
            });
        }

        public void windowClosing(WindowEvent e) {
            //focus back on password field on close
            SwingUtilities.invokeLater(() -> {
                if (LoginFrame.this.passwordField != null) {
                    LoginFrame.this.passwordField.requestFocus();
                }
            });
            super.windowClosing(e);
        }

        /**
         * Both buttons dispose the dialog; a disposed Swing window can be shown again, so the
         * instance cached by showQRDialog stays usable.
         */
        @Override
        public void cancelButtonActionPerformed(ActionEvent e) {
            setDisposeOnClose(true);
            super.cancelButtonActionPerformed(e);
        }

        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            setDisposeOnClose(true);
            //focus back on password field on close
            SwingUtilities.invokeLater(() -> {
                if (LoginFrame.this.passwordField != null) {
                    LoginFrame.this.passwordField.requestFocus();
                }
            });
            super.okButtonActionPerformed(e);
        }
    }

    /**
     * Modal login-error dialog for replies containing HTML; links open through BrowserControl and
     * only the OK button remains.
     */
    private class HTMLHandlerDialog extends PropertyDialog {

        final JEditorPane editor = new JEditorPane();

        public HTMLHandlerDialog(JFrame owner, IContext context) {
            super(owner, StringBank.LOGIN_ERROR_1.getI18n(), true);
            setResizable(false);
            initUI();
        }

        public HTMLHandlerDialog(JDialog owner, IContext context) {
            super(owner, StringBank.LOGIN_ERROR_1.getI18n(), true);
            setResizable(false);
            initUI();
        }

        /**
         * Replacing the text reflows the content, hence the revalidate and repaint.
         */
        public void setHtml(String html) {
            this.editor.setText(html);
            this.revalidate();
            this.repaint();
        }

        private Window getParentWindow() {
            if (CommCellRuntimeContext.reloginAttempt) {
                return borderDialog;
            } else {
                return borderFrame;
            }
        }

        private void initUI() {
            setDisposeOnClose(true);
            setIconImage(RuntimeContext.instance().getSimpanaImage());
            buttonPane.remove(cancelButton);
            buttonPane.remove(helpButton);

            // The explicit HTML editor kit makes setText parse the markup instead of showing it as
            // plain text.
            editor.setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
            editor.setEditable(false);
            editor.setOpaque(false);

            JPanel bodyPanel = new JPanel(new GridBagLayout());

            LayoutUtils.addRow(bodyPanel, editor);
            LayoutUtils.addRow(bodyPanel, new JSLabel(""));

            this.getContentPane().add(bodyPanel);

            this.setSize(new Dimension(600, 150));
            this.setMinimumSize(new Dimension(600, 150));

            editor.addHyperlinkListener(new HyperlinkListener() {
                @Override
                public void hyperlinkUpdate(HyperlinkEvent e) {
                    // link stays empty when getURL or toURI fails, so the error message then shows
                    // no address.
                    String link = "";
                    try {
                        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                            link = e.getURL().toURI().toString();
                            BrowserControl.displayURL(link);
                        }
                    } catch (Exception ex) {
                        Utilities.showErrorMessage("Error opening url: " + link);
                    }

                }
            });

            SwingUtilities.invokeLater(() -> {
                if (getParentWindow() != null) {
                    setLocationRelativeTo(getParentWindow());
                }
            });
        }

        public void windowClosing(WindowEvent e) {
            //focus back on password field on close
            SwingUtilities.invokeLater(() -> {
                if (LoginFrame.this.passwordField != null) {
                    LoginFrame.this.passwordField.requestFocus();
                }
            });
            super.windowClosing(e);
        }

        @Override
        public void cancelButtonActionPerformed(ActionEvent e) {
            setDisposeOnClose(true);
            super.cancelButtonActionPerformed(e);
        }

        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            setDisposeOnClose(true);
            //focus back on password field on close
            SwingUtilities.invokeLater(() -> {
                if (LoginFrame.this.passwordField != null) {
                    LoginFrame.this.passwordField.requestFocus();
                }
            });
            super.okButtonActionPerformed(e);
        }
    }

    /**
     * True only while an SSO manager is set and it asks for SSO; failure paths, the OTP path and a
     * successful SSO login set the manager to null, which makes every later check false.
     */
    public boolean isForSSOCase() {
        return getSsoManager() == null ? false : getSsoManager().isAttemptSSOLogin();
    }

    /**
     * Synchronized access because the manager is read and replaced from the event thread, the SSO
     * timer thread and the challenge thread.
     */
    public synchronized SSOManager getSsoManager() {
        return ssoManager;
    }

    public synchronized void setSsoManager(SSOManager ssoManager) {
        this.ssoManager = ssoManager;
    }

    // fields declaration
    int leftIndent = 32;
    int rightIndent = 20;
    JSLabel loginLabel;         // Label for the name of the user
    ControlledTextField loginField;  // Login name for the user
    /**
     * Password of the current attempt, replaced on each submit and wiped by login() and
     * disposeLoginFrame.
     */
    ProtectedString password = null;
    JSLabel passwordLabel;
    JPasswordField passwordField;

    JButton okButton;
    JButton cancelButton;
    KeyAdapter keyAdapter;
    /**
     * Model behind the server combo box; login() adds the current host and addToDomainList appends
     * past servers.
     */
    SortedComboBoxModel domainModel = new SortedComboBoxModel();
    SComboBox domainComboBox = new SComboBox(domainModel);
    /**
     * The editor is captured once, so the Enter listener added in initComponents is lost if the
     * combo box editor is replaced later.
     */
    ComboBoxEditor editor = domainComboBox.getEditor();
    /**
     * Firewall option; its state is looked up per host from FirewallDaemon when the host changes.
     */
    JCheckBox fireWall = new JCheckBox(FrameStringBank.Connect_through_firewall.getI18n());

    /**
     * Default IP address note for the license warning; one OEM type uses its own text instead.
     */
    private static final String STR_INCLUDE_IP_ADDRESS = FrameStringBank.frame_LoginFrame_key30.getI18n();
    JEditorPane loginLinkPane;
    private ConnectionStatusListener connectionStatusListener;

    // dialog used to host the login panel on relogin
    public JDialog borderDialog = new JDialog() {

        // Relogin host window: on show it beeps, centres itself by its own size and comes to the
        // front before the modal setVisible blocks.
        public void setVisible(boolean b) {
            if (b) {
                Toolkit.getDefaultToolkit().beep();

                // position self on screen center
                Dimension screenSize = this.getToolkit().getScreenSize();
                Dimension size = this.getSize();
                int x = (screenSize.width - size.width) / 2;
                int y = (screenSize.height - size.height) / 2;
                borderDialog.setLocation(x, y);
            }

            if (b) {
                borderDialog.toFront();
            }
            super.setVisible(b);
        }

        // The evaluation flag is pushed to RuntimeContext on every call, while the rest runs only
        // while a root pane exists: splash disposal, the license warning, the factory removal, and
        // CVMonitor.exit in finally even when a step throws.
        public void dispose() {
            RuntimeContext.instance().setEvalLicense(isInEvalLicense);

            if (getRootPane() != null) {
                if (splashScreen != null) {
                    splashScreen.dispose();
                }
                try {
                    showWarningMessage();
                    keyAdapter = null;
                    this.removeAll();
                    borderDialog.setVisible(false);
                    super.dispose();
                    // Clearing the root pane makes getRootPane return null, so a second dispose
                    // call skips the block above.
                    this.setRootPane(null);
                    CommCellFactory.instance(getContext()).removeInstance(LoginFrame.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CVMonitor.exit();
                }
            }

        }

    };
    // frame used to host the login panel on first login
    public JFrame borderFrame = new JFrame() {

        // First-login host window: centred like the dialog but brought to the front after being
        // shown; its dispose does the same cleanup without pushing the evaluation flag.
        @Override
        public void setVisible(boolean b) {
            if (b) {
                Toolkit.getDefaultToolkit().beep();

                // position self on screen center
                Dimension screenSize = this.getToolkit().getScreenSize();
                Dimension size = this.getSize();
                int x = (screenSize.width - size.width) / 2;
                int y = (screenSize.height - size.height) / 2;
                borderFrame.setLocation(x, y);
            }
            super.setVisible(b);
            if (b) {
                borderFrame.toFront();
            }
        }

        @Override
        public void dispose() {
            // As with the dialog, the root pane is cleared at the end, so only the first dispose
            // call runs this cleanup.
            if (getRootPane() != null) {

                if (splashScreen != null) {
                    splashScreen.dispose();
                }

                try {

                    showWarningMessage();
                    keyAdapter = null;
                    this.removeAll();
                    borderFrame.setVisible(false);
                    super.dispose();
                    this.setRootPane(null);
                    CommCellFactory.instance(getContext()).removeInstance(LoginFrame.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CVMonitor.exit();
                }

            }
        }
    };
    /**
     * Host item from the 1012 reply; null until such an item arrives.
     */
    private IdNameItem commcellHostItem = null;
    // Instance variables
    private boolean reloginDueToDisconnect = false;
    /**
     * Raw values from reply items handed to ReportsUtil; a permanent expiry of zero means no
     * permanent warning is built.
     */
    private int evalUnixTime, evalStatus;
    private boolean isInEvalLicense;
    private boolean capacityLicenseOverLimit = false;
    private boolean capacityLicenseExpired = false;
    private boolean ipAddressValid = true;
    private int permLicExpUnixTime;
    private SSOManager ssoManager;
    /**
     * Set only by autoLogin; makes login() hide the window instead of showing it.
     */
    private boolean hideLoginScreen = false;

    public IContext getContext() {
        return context;
    }

    public void setLoginFieldDisabled(boolean disabled) {
        loginField.setEnabled(!disabled);
    }

    public void setCancelDisabled(boolean disabled) {
        cancelButton.setEnabled(!disabled);
    }

    /**
     * Logs in the given user with an empty password without showing the window: the inputs are
     * locked first, then login() runs with isAutoLogin and hideLoginScreen set.
     */
    public void autoLogin(String userName) {
        isAutoLogin = true;
        hideLoginScreen = true;
        loginField.setText(userName);
        passwordField.setText("");
        setInputFieldsEnabled(false);
        login();
    }

    /**
     * Synchronous server query for how a user must log in, run only for user-initiated attempts
     * with advanced login on. It clears the previous error and redirect first, then sets
     * isAdvancedUserLogin, the error text when the code is above zero, and the first available
     * redirect.
     */
    private void advancedModernLoginRequest(String userName) {
        // only when the Command Center login link or the OK button was used
        if (userClickedOkOrLoginAction && enableAdvancedModernLogin) {
            UserLoginTypeDetailRequest userTypeDetailRequest = new UserLoginTypeDetailRequest();
            userTypeDetailRequest.setUserName(userName);
            advanceLoginError = null;
            advanceLoginRedirectUrl = null;
            Object responseObj = null;
            try {
                responseObj = XMLServerObject.getInstance(context).requestServer(true, userTypeDetailRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A failed request or a reply of another type leaves the error and redirect null,
            // isAdvancedUserLogin unchanged and initialModernLoginRequest true, so the next submit
            // asks again.
            if (responseObj != null && responseObj instanceof UserLoginTypeDetailsResponse) {
                UserLoginTypeDetailsResponse response = (UserLoginTypeDetailsResponse) responseObj;
                isAdvancedUserLogin = response.getIsAdvanceUserLogin();
                if (response.getRedirectForUser().getError().getErrorCode() > 0) {
                    advanceLoginError = response.getRedirectForUser().getError().getErrorMessage();
                }
                List<CommcellUrlpair> availableRedirects = response.getRedirectForUser().getAvailableRedirects();
                // Only the first redirect is used; an empty list leaves advanceLoginRedirectUrl
                // null, which advancedModernLoginHandle reports as an error.
                if (availableRedirects.size() > 0) {
                    advanceLoginRedirectUrl = availableRedirects.get(0).getRedirectUrl(false);
                }
                this.initialModernLoginRequest = false;
            }
        }
    }

    /**
     * Starts browser-based login for the user stored in the context: creates the interactive
     * browser login with the redirect URL and the notifier, locks every input but Cancel, and
     * starts the local authentication server through BrowserAuthenticationLogin.
     */
    private void advancedModernLogin(String host) {
        InteractiveBrowserLogin bLogin =
                new InteractiveBrowserLogin(advanceLoginRedirectUrl,
                CommCellRuntimeContext.reloginAttempt ? borderDialog : borderFrame,
                CommCellRuntimeContext.instance(context).getLoginUser());
        bLogin.setINotifier(new LoginFrameNotifier());

        browserAuthenticationLogin =
                new BrowserAuthenticationLogin(bLogin,
                CommCellRuntimeContext.reloginAttempt == true ? borderDialog : borderFrame);

        this.setInputFieldsForNativeLogin(true);
        statusBar.setStatus(FrameStringBank.Please_enter_credentials_browser.getI18n());
        browserAuthenticationLogin.startServer();
        // The SAML status text is shown only when the browser login flag is set and a token has
        // arrived through the notifier.
        if (browserAuthenticationLogin.getBrowserLoginFlag() && CX.ConsoleParams.samltoken != null) {
            statusBar.setStatus(SAML_SSO);
        }
        // A server timeout resets the window, and the link flag is cleared in every case.
        if (browserAuthenticationLogin != null && browserAuthenticationLogin.isServerTimeout == true) {
            resetStatus();
        }
        loginwithCommandCenterLink = false;
    }

    /**
     * Returns the window to its idle state after a cancelled, failed or timed-out advanced login:
     * clears the status, wakes any loginForWebService waiter and restores the inputs.
     */
    private void resetStatus() {
        // notifierFlag is raised for the duration, so isNotifyRequired reports true to any check
        // made while the reset runs.
        notifierFlag = true;
        if (statusBar != null) {
            statusBar.setStatus("");
        }
        loginwithCommandCenterLink = false;
        releaseLock();
        setCursor(Cursor.getDefaultCursor());
        RuntimeContext.resetStatusMessage();
        setComponentStateAfterLoginFailure();
        notifierFlag = false;

    }

    /**
     * True when progress updates and the follow-up empty-credential login should be skipped: the
     * browser login timed out or did not complete, a reset is running, or an advanced-login error
     * is pending for a link or advanced login.
     */
    private boolean isNotifyRequired() {
        return ((browserAuthenticationLogin != null
                && (browserAuthenticationLogin.isServerTimeout == true || !browserAuthenticationLogin.getBrowserLoginFlag())) || notifierFlag)
                || (advanceLoginError != null && (loginwithCommandCenterLink || isAdvancedUserLogin) ? true : false);
    }

    /**
     * Shared failure recovery: re-enables the inputs, using the relogin layout on relogin, and
     * clears the status.
     */
    public void setComponentStateAfterLoginFailure() {
        if (CommCellRuntimeContext.reloginAttempt == false) {
            setInputFieldsEnabled(true);
        } else {
            setInputFieldsEnabledRelogin();
        }
        statusBar.setStatus("");

        // Drops any SAML token so the next attempt is a normal login.
        if (CX.ConsoleParams.samltoken != null && CX.ConsoleParams.samltoken.length() > 0) {
            CX.ConsoleParams.samltoken = null;
        }
        // In SSO it frees the handle, makes sure the window is visible and drops the manager,
        // which ends SSO mode for later attempts.
        if (isForSSOCase()) {
            try {
                getSsoManager().freeHandle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (CommCellRuntimeContext.reloginAttempt) {
                borderDialog.setVisible(true);
            } else {
                borderFrame.setVisible(true);
            }
            setSsoManager(null);
        }
    }

    /**
     * Called from the advanced-login thread; shows the error and then resets the window.
     */
    private void showRedirectURLErrorMessage() {
        if (statusBar != null) {
            statusBar.setStatus("");
        }
        Utilities.showErrorMessage(this,
                FrameStringBank.Redirect_URL_Empty.getI18n(),
                FrameStringBank.Connection_Error.getI18n());
        resetStatus();
    }

    // switches the password field to one time password entry
    public void setComponentStateForOTP(String statusMessage) {
        // Performs the same SSO cleanup as the failure path; nothing in this class changes the
        // label back, so later attempts keep the OTP prompt.
        setInputFieldsEnabled(true);
        passwordLabel.setText(StringBank.OTP.getI18n());
        passwordField.setText("");
        statusBar.setStatus(statusMessage);

        if (isForSSOCase()) {
            try {
                getSsoManager().freeHandle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (CommCellRuntimeContext.reloginAttempt) {
                borderDialog.setVisible(true);
            } else {
                borderFrame.setVisible(true);
            }
            setSsoManager(null);
        }
    }

    /**
     * Only an activation with advanced login on starts a link login; every other event, including
     * mouse enter and exit, clears the link flag.
     */
    public void hyperlinkUpdate(HyperlinkEvent he) {

        if (he.getEventType() == HyperlinkEvent.EventType.ACTIVATED && enableAdvancedModernLogin) {
            userClickedOkOrLoginAction = true;
            loginwithCommandCenterLink = true;
            okButton_actionPerformed();
        } else {
            loginwithCommandCenterLink = false;
        }
    }

    /**
     * Shows the advanced-login error from a new thread and then resets the window.
     */
    private void advancedModernLoginErrorHandle() {
        new Thread() {
            public void run() {
                if (statusBar != null) {
                    statusBar.setStatus("");
                }
                Utilities.showErrorMessage(LoginFrame.this,
                        advanceLoginError,
                        FrameStringBank.Connection_Error.getI18n());
                resetStatus();
            }
        }.start();
    }

    // for QR code visual
    private void showQRDialog(String code) {
        // Reuses one dialog per LoginFrame whose owner is fixed by the mode at first creation.
        // Each call replaces the image and text, and setVisible is only called while hidden
        // because the modal dialog blocks there, so toFront runs after it closes.
        if (CommCellRuntimeContext.reloginAttempt) {
            if (this.qrCodeDialog == null) {
                this.qrCodeDialog = new QrCodeDialog(borderDialog, getContext());
            }
        } else {
            if (this.qrCodeDialog == null) {
                this.qrCodeDialog = new QrCodeDialog(borderFrame, getContext());
            }
        }
        if (this.qrCodeDialog != null) {
            this.qrCodeDialog.setQrImage(code);
            if (this.qrCodeDialog.isVisible() == false) {
                this.qrCodeDialog.setVisible(true);
            }
            this.qrCodeDialog.toFront();
        }
    }

    /**
     * Same reuse pattern as showQRDialog for HTML login errors: the owner is fixed at first
     * creation, the HTML is replaced on each call, and the modal setVisible runs only while the
     * dialog is hidden.
     */
    private void showHTMLHandlerDialog(String html) {
        if (CommCellRuntimeContext.reloginAttempt) {
            if (this.htmlHandlerDialog == null) {
                this.htmlHandlerDialog = new HTMLHandlerDialog(borderDialog, getContext());
            }
        } else {
            if (this.htmlHandlerDialog == null) {
                this.htmlHandlerDialog = new HTMLHandlerDialog(borderFrame, getContext());
            }
        }

        if (this.htmlHandlerDialog != null) {
            this.htmlHandlerDialog.setHtml(html);
            if (this.htmlHandlerDialog.isVisible() == false) {
                this.htmlHandlerDialog.setVisible(true);
            }
            this.htmlHandlerDialog.toFront();
        }
    }
}
