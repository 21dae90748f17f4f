/*
 * Collects the credentials that a ResponseFileUserCredentials bean will carry: the logged-in user,
 * a newly entered user and password, or an access token. The constructors only record options and
 * create the radio buttons. constructUI must run before use to build the panels and lay out one of
 * several arrangements. isUserInputValid then writes the chosen credentials into the bean,
 * encrypting passwords through OneTouchReponseFileUtils. The two inner mouse listeners let the
 * user open or copy a link for creating a token and paste a token into the token field.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.BrowserControl;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.features.UserCommunicator.UserCommunicatorStringBank;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.CVGui.GetEncryptedString;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.UserPasswordCreation;
import telnerex.msgs.ResponseFile.ResponseFileUserCredentials;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.UserLoginData;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class UserCredentialsDialog extends JPanel {

    private IContext context;
    JRadioButton useDefaultUser;
    JRadioButton createUser;
    UserPasswordPanel newUserPanel;
    UserPasswordPanel defaultUserPanel;
    /**
     * defaultUserPass gets the bean's user name in constructUI; newUserPass is handed to
     * newUserPanel, and isUserInputValid reads whichever one the radio selection picks.
     */
    UserPassword defaultUserPass = new UserPassword(); //Default logged in user
    UserPassword newUserPass = new UserPassword();
    CommCellRuntimeContext commCellContext = CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext());
    ResponseFileUserCredentials userPasswordBean;
    /**
     * True only when the bean's user name contains a backslash; a domain user must pass the
     * user/password check even when the default option is chosen.
     */
    private boolean isDomainLogin = false;
    /**
     * allOptionUI chooses between the single logged-in-user panel and the choice layouts,
     * tokenOverride switches to the token layout, and showDefaultLoggedInUser set to false leaves
     * only the new-user panel.
     */
    private boolean allOptionUI = false;
    private boolean tokenOverride = false;
    private boolean showDefaultLoggedInUser = true;
    private JSLabel accessTokenUrl = new JSLabel(IdasStringBank.Click_here_to_create_new_token.getI18n());
    private JSLabel accessTokenLabel = new JSLabel(IdasStringBank.Access_Token.getI18n());
    private JTextField accessTokenField = new JTextField();

    /**
     * Delegates with tokenOverride false and showDefaultLoggedInUser true.
     */
    public UserCredentialsDialog(IContext context, Frame parent, ResponseFileUserCredentials bean, boolean allOptionUI) {
	this(context, parent, bean, allOptionUI, false, true);
    }

    /**
     * Delegates with allOptionUI and tokenOverride false, so only the logged-in user panel is
     * shown.
     */
    public UserCredentialsDialog(IContext context, Frame parent, ResponseFileUserCredentials bean) {
	this(context, parent, bean, false, false, true);
    }

	/**
	 * No layout happens here; the bean's user name must be non-null because equals is called on
	 * it, and useDefaultUser starts selected.
	 */
	public UserCredentialsDialog(IContext context, Frame parent, ResponseFileUserCredentials bean, boolean allOptionUI, boolean tokenOverride, boolean showDefaultLoggedInUser) {
	userPasswordBean = bean;
	this.context = context;
	this.showDefaultLoggedInUser = showDefaultLoggedInUser;
	String userName = userPasswordBean.getUserName();
	// For example, "DOM\bob" gives true, while "bob" or an empty name gives false.
	isDomainLogin = (userName.equals("") || userName.indexOf("\\") < 0) ? false : true;
	this.allOptionUI = allOptionUI;
	this.tokenOverride = tokenOverride;
	EnumUtil.getI18n(UserPasswordCreation.USEDEFAULT);
	useDefaultUser = new JRadioButton(EnumUtil.getI18n(UserPasswordCreation.USEDEFAULT), true);
	createUser = new JRadioButton(EnumUtil.getI18n(UserPasswordCreation.CREATEUSER));
    }

    /**
     * Creates newUserPanel and defaultUserPanel and adds components to this panel, so it has to
     * run before the dialog is shown.
     */
    public void constructUI() {

	setLayout(new GridBagLayout());

	JPanel userPanel = new JPanel();
	userPanel.setLayout(new GridBagLayout());
	UserLoginData lData = new UserLoginData();
	lData.setUser(userPasswordBean.getUserName());
	defaultUserPass.setUserName(userPasswordBean.getUserName());
	newUserPanel = new UserPasswordPanel(newUserPass, false);
	lData.getUser();
	// The four-argument panel constructor is used only for a login that is neither SSO nor domain;
	// lData carries just the bean's user name.
	if (!lData.isSSOLogin() && !isDomainLogin) {
	    defaultUserPanel = new UserPasswordPanel(defaultUserPass, false, false, true);
	} else
	    defaultUserPanel = new UserPasswordPanel(defaultUserPass, false);
	// The default user name is fixed to the bean's name, and the listener disables it again on
	// every state change of the default option.
	defaultUserPanel.setUserNameEnabled(false);
	useDefaultUser.addItemListener(new ItemListener() {

	    @Override
	    public void itemStateChanged(ItemEvent event) {
		defaultUserPanel.setUserNameEnabled(false);
	    }
	});

	accessTokenUrl.setForeground(Color.BLUE);
	accessTokenUrl.addMouseListener(new CreateTokenListener());

	accessTokenField.addMouseListener(new AccessTokenListener());

	// Grouping makes the two options mutually exclusive.
	ButtonGroup group = new ButtonGroup();
	group.add(useDefaultUser);
	group.add(createUser);

	// Without allOptionUI only the logged-in user panel is shown. With it, the token layout
	// appears under tokenOverride; otherwise both choices appear, or only the new-user panel when
	// showDefaultLoggedInUser is false.
	if (!allOptionUI) {
	    LayoutUtils.addRow(userPanel, defaultUserPanel, true);
	} else {
	    if (!tokenOverride) {
	    	if(!showDefaultLoggedInUser) {
	    		LayoutUtils.addRow(userPanel, newUserPanel, true);
	    		userPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.enterCredsForRecoveryOperation.getI18n()));
	    		// With neither button selected, isUserInputValid takes the newUserPass path, whose
	    		// user name is prefilled from the bean.
	    		group.clearSelection();
				newUserPass.setUserName(userPasswordBean.getUserName());
	    	} else {
			    LayoutUtils.addRow(userPanel, new TitledComponent(useDefaultUser, defaultUserPanel), true);
	    		LayoutUtils.addRow(userPanel, new TitledComponent(createUser, newUserPanel), true);
			    userPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.specifyUserAccount.getI18n()));
	    	}
	    } else { //Access Token
		LayoutUtils.addRow(userPanel, new JSLabel(IdasStringBank.Access_Token_Note.getI18n()), true);
		LayoutUtils.addRow(userPanel, accessTokenUrl);
		LayoutUtils.addRow(userPanel, accessTokenLabel, accessTokenField, true);
		userPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Override_access_token.getI18n()));
	    }
	}

	LayoutUtils.addRow(this, userPanel);
	LayoutUtils.fillRemaining(this);
    }

    /**
     * Checks run in order: a non-blank token wins, then token-override mode passes, then a
     * non-domain default user passes as is. Otherwise the chosen user name and password must be
     * valid, and they are encrypted into the bean.
     */
    public boolean isUserInputValid() {
	UserPassword userPass = null;
	if (useDefaultUser.isSelected()) {
	    userPass = defaultUserPass;
	} else {
	    userPass = newUserPass;
	}
	// The untrimmed token text is stored both as the token and, after a fixed prefix, as the
	// password; the bean's user name is left unchanged.
	if (!accessTokenField.getText().trim().isEmpty()) {
	    userPasswordBean.setToken(accessTokenField.getText());
	    userPasswordBean.setPassword("QSDK " + accessTokenField.getText());
	    return true;
	}
	// In token mode a blank field is accepted, and the bean is left as it was.
	if (tokenOverride) {
	    return true;
	}

	// A non-domain default user leaves the bean untouched.
	if (useDefaultUser.isSelected() && !isDomainLogin) {
	    return true;
	} else if(UserPasswordPanel.isValidUserNameAndPassword(userPass)){
	    // The token is cleared, so the bean carries only the user name and the encrypted password.
	    GetEncryptedString encryptedPwd = OneTouchReponseFileUtils.getEncryptedPassword(context, userPass);
	    userPasswordBean.setUserName(userPass.getUserName());
	    userPasswordBean.setToken(null);
	    byte[] pwdChar = encryptedPwd.getPassword();
	    // With no encrypted bytes, the password fields keep their earlier values while the user
	    // name is still updated and true is returned.
	    if (pwdChar != null) {
		userPasswordBean.setConfirmPassword(new String(pwdChar));
		userPasswordBean.setPassword(new String(pwdChar));
	    }
	    return true;
	} else {
		return false;
	}
    }

    /**
     * Makes the token label behave like a link: it underlines on hover, and on click it builds a
     * web console URL from the URL-encoded session id and the access token page of the current
     * user.
     */
    class CreateTokenListener extends MouseAdapter {

	Font original;
	/**
	 * Both strings are fixed when the listener is created in constructUI.
	 */
	String webconsoleUrl = RuntimeContext.getWebConsoleURL();
	String targetUrl = "&next=adminconsole/#/users/" + CommCellRuntimeContext.CURRENT_USER_ID + "/accessTokens";

	@Override
	public void mouseEntered(MouseEvent e) {
	    // The font is saved so mouseExited can restore it after the underlined copy is shown.
	    original = e.getComponent().getFont();
	    Map attributes = original.getAttributes();
	    attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
	    e.getComponent().setFont(original.deriveFont(attributes));
	    accessTokenUrl.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(MouseEvent e) {
	    e.getComponent().setFont(original);
	    accessTokenUrl.setCursor(Cursor.getDefaultCursor());
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	    StringBuilder sb = new StringBuilder();
	    sb.append(webconsoleUrl);
	    sb.append("?session=");
	    try {
		// If encoding fails, a warning is logged and the URL goes on without a session value.
		sb.append(URLEncoder.encode(Utilities.getWebConsoleSessionId(context), "UTF-8"));
	    } catch (UnsupportedEncodingException e1) {
		Logger.instance().println(Level.WARNING, e1.getMessage());
	    }
	    sb.append(targetUrl);
	    final String finalUrl = sb.toString();
	    // A right click offers a Copy Link menu at the click point; any other button opens the URL
	    // in the browser.
	    if (SwingUtilities.isRightMouseButton(e)) {
		JPopupMenu popupMenu = new JPopupMenu();
		CTEAction copyAction = new CTEAction(LicensingStringBank.CopyLink.getI18n()) {

		    @Override
		    public void actionPerformed(ActionEvent e) {

			// The clipboard copy runs with this code's own permissions rather than those of its
			// callers.
			AccessController.doPrivileged(new PrivilegedAction<Object>() {

			    @Override
			    public Object run() {

				DescriptionPanel.Clipboard.copy(finalUrl);
				return null;
			    }
			});
		    }
		};
		popupMenu.add(copyAction);
		popupMenu.show(accessTokenUrl, e.getX(), e.getY());

	    } else {
		BrowserControl.displayURL(finalUrl);
	    }
	}
    }

    /**
     * A right click on the token field offers Paste, which replaces the field's whole text with
     * the clipboard text; if reading the clipboard fails, the stack trace is printed and the field
     * keeps its text.
     */
    class AccessTokenListener extends MouseAdapter {

	@Override
	public void mouseClicked(MouseEvent e) {
	    if (SwingUtilities.isRightMouseButton(e)) {
		JPopupMenu popupMenu = new JPopupMenu();
		CTEAction pasteAction = new CTEAction(UserCommunicatorStringBank.Paste.getI18n()) {
		    @Override
		    public void actionPerformed(ActionEvent e) {
			try {
			    String text = DescriptionPanel.Clipboard.text();
			    accessTokenField.setText(text);
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		    }
		};
		popupMenu.add(pasteAction);
		popupMenu.show(accessTokenField, e.getX(), e.getY());
	    }
	}
    }
}
