/*
 * Shows a translucent overlay on the main frame that holds the console locked until the user
 * unlocks it, in one of two modes chosen at construction. One mode is a password form checked by
 * the server against the logged-in user name; the other is an auth-code form whose code is
 * decrypted and then checked for age, host and user. The constructor builds the chosen form, swaps
 * a CXFocusManager for a plain default manager, and registers an application-wide key listener.
 * showPane reveals the overlay and focuses the entry field. A successful unlock in either mode
 * goes through handleListener, which restores the saved focus manager, removes the key listener,
 * replaces the frame's glass pane and drops the auth-code state.
 */
package telnerex.frame;

import telnerex.components.BrowserControl;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import telnerex.cte.cvsession.PasswordHelper;
import telnerex.cte.util.Application;
import telnerex.features.security.SecurityStringBank;
import telnerex.msgs.App.ConsoleTypes;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.UnlockGUIReq;
import telnerex.msgs.App.UnlockGUIResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseMotionAdapter;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Registered as its own KeyListener, so key events delivered to the pane itself are consumed; the
 * fields inside the form still get their own events.
 */
public class LockGlassPane extends JComponent implements KeyListener {

    private JButton lock = new JButton();

    private JPasswordField pwField = new JPasswordField();

    private JTextField loginNameTf = new JTextField();

    private JPanel mainanel = new JPanel(new GridBagLayout());

    /**
     * Holds the CXFocusManager that was current when the pane was built, or stays null if another
     * manager was installed. When non-null it is reinstated on unlock, and awtListener skips all
     * of its filtering.
     */
    private DefaultKeyboardFocusManager focusManager;

    /**
     * The auth-code widgets exist only in auth-code mode; in password mode they stay null, and
     * handleListener nulls them again after an unlock.
     */
    private JPasswordField authCodeField;

    private JButton okButton;

    private JButton authCodeRequestButton;

    /**
     * Decrypts typed auth codes. It is created only in auth-code mode, and getConvertedAuthcode
     * dereferences it, so that method can run only while this is set.
     */
    private PasswordHelper passwordHelper;

    private AuthDocument authDocument;

    public LockGlassPane(boolean alternateLock) {
        // While locked, a plain DefaultKeyboardFocusManager replaces the custom one, and the
        // custom one is kept so handleListener can put it back.
        if (KeyboardFocusManager.getCurrentKeyboardFocusManager() instanceof CXFocusManager) {
            focusManager = (DefaultKeyboardFocusManager) KeyboardFocusManager
                .getCurrentKeyboardFocusManager();
            KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager());
        }
        // Being a focus cycle root, together with the traversal keys disabled below, keeps Tab
        // focus movement inside the pane.
        setFocusCycleRoot(true);
        setOpaque(false);
        setLayout(new GridBagLayout());
        // An alpha of 200 out of 255 gives a see-through grey; paintComponent fills with it, so
        // the frame shows dimly underneath.
        setBackground(new Color(124, 124, 124, 200));
        mainanel.setLayout(new GridBagLayout());
        // true selects the auth-code form; false selects the user-name and password form.
        if (alternateLock) {
            passwordHelper = new PasswordHelper();
            mainanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(47,
                78, 102), new Color(47, 78, 98)));
            okButton = new JButton("Locked");
            okButton.setIcon(Application.instance().getIconSource().getIcon("Locked.png"));
            authCodeField = new JPasswordField("");
            authCodeField.setPreferredSize(new Dimension(250, 20));
            authCodeRequestButton = new JButton("Request auth code");
            LayoutUtils.addRow(mainanel, new JSLabel(
                "To unlock the CommCell Console, enter your auth code.", JLabel.CENTER), true);
            LayoutUtils.addRow(mainanel, authCodeField, true);
            LayoutUtils.addRow(mainanel, authCodeRequestButton, true);
            LayoutUtils.addRow(mainanel, okButton, true);
            JButton button = new JButton("Use Command Center",
                getResizableIcon("Home/AdminConsole.png"));
            button.setFont(button.getFont().deriveFont(17.0f));
            button.setPreferredSize(new Dimension(150, 70));
            LayoutUtils.addRow(mainanel, button);
            // Leaves the desktop console on the event thread and opens the web console URL for the
            // master context.
            button.addActionListener(event -> {
                SwingUtilities.invokeLater(() -> BaseFrame.instance().exitAction());
                telnerex.components.Utilities.launchUrl(RuntimeContext.getWebConsoleURL(),
                    RuntimeContext.instance().getMasterCSContext(), ConsoleTypes.COMMANDCENTER);
            });
            // OK stays disabled until AuthDocument sees non-blank text inserted.
            okButton.setEnabled(false);
            authDocument = new AuthDocument();
            // Installing the custom document routes every edit of the field through AuthDocument,
            // which drives the button states.
            authCodeField.setDocument(authDocument);
            // Opens a fixed web page in the browser where an auth code can be requested.
            authCodeRequestButton.addActionListener(event -> {
                BrowserControl.instance(RuntimeContext.instance().getMasterCSContext());
                BrowserControl
                    .displayURL("https://drive.vendor.example/adminconsole/#/my-app/2?page=view:3D2CB65EBED24FCE8E7DC319C638C5CD");
            });
            authCodeField.addActionListener(event -> okButton.doClick());
            // Empty input is ignored. On a failed check getConvertedAuthcode has already shown its
            // error, so focus just returns to the field. Success unlocks.
            okButton.addActionListener(event -> {
                if (authCodeField.getPassword() == null
                    || authCodeField.getPassword().length == 0) {
                    return;
                } else if (!getConvertedAuthcode(new String(authCodeField.getPassword()))) {
                    SwingUtilities.invokeLater(() -> authCodeField.requestFocus());
                } else {
                    handleListener();
                }
            });

        } else {
            // The user name comes from the current login and cannot be edited, so only the
            // password is entered.
            this.loginNameTf.setEnabled(false);
            this.loginNameTf.setText(CommCellRuntimeContext.instance(
                RuntimeContext.instance().getMasterCSContext()).getUserName());
            LayoutUtils.addRow(this.mainanel, new JSLabel(StringBank.USER_NAME.getI18n()),
                this.loginNameTf, new JSLabel("    "), false);
            LayoutUtils.addRow(this.mainanel, new JSLabel(StringBank.PASSWORD.getI18n()),
                this.pwField, this.lock, false);
            mainanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(47, 78,
                102), new Color(47, 78, 98)));
            this.lock.setIcon(ImageManager.getInstance().getIcon("UnLocked.png"));
            // A blank label row adds spacing beneath the form.
            LayoutUtils.addRow(mainanel, new JSLabel(""), true);
            this.pwField.setPreferredSize(new Dimension(250, 20));
            this.loginNameTf.setPreferredSize(new Dimension(250, 20));
            this.lock.setOpaque(false);
            this.lock.setPreferredSize(new Dimension(24, 24));
        }
        // Default GridBagConstraints centre the form in the pane.
        this.add(mainanel, new GridBagConstraints());
        // Registering mouse listeners, even empty ones, makes this pane receive the mouse events,
        // so clicks do not reach the components beneath it.
        this.addMouseListener(new MouseAdapter() {

        });
        this.addMouseMotionListener(new MouseMotionAdapter() {

        });
        this.addKeyListener(this);
        this.addKeyListener(new KeyAdapter() {

        });
        // With traversal keys disabled, Tab reaches the key listeners instead of moving focus out
        // of the pane.
        this.setFocusTraversalKeysEnabled(false);
        // In password mode, the lock button and Enter in the password field both try to unlock
        // through hidePane.
        if (!alternateLock) {
            this.lock.addActionListener(event -> LockGlassPane.this.hidePane());
            this.pwField.addActionListener(event -> LockGlassPane.this.hidePane());
        }
        // This listener sees key events for the whole application until handleListener removes it.
        Toolkit.getDefaultToolkit().addAWTEventListener(awtListener, AWTEvent.KEY_EVENT_MASK);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The pane is not opaque, so it paints its whole area with the translucent background
        // itself.
        g.setColor(getBackground());
        g.fillRect(0, 0, getSize().width, getSize().height);
    }

    @Override
    public void setBackground(Color background) {
        super.setBackground(background);
        // Color(int) ignores the alpha byte, so the lock button gets an opaque version of the
        // colour: (124,124,124,200) becomes (124,124,124,255). This override already runs during
        // construction, so the lock field must be initialised first.
        Color lockBackground = new Color(background.getRGB());
        this.lock.setBackground(lockBackground);
    }

    @Override
    public void keyPressed(KeyEvent event) {
        event.consume();
    }

    @Override
    public void keyTyped(KeyEvent event) {
        event.consume();
    }

    @Override
    public void keyReleased(KeyEvent event) {
        event.consume();
    }

    /**
     * Focus and caret changes run later on the event queue, after setVisible has taken effect. The
     * auth-code field is preferred when present; otherwise the password field is used.
     */
    @SuppressWarnings("deprecation")
    public void showPane() {
        SwingUtilities.invokeLater(() -> {
            if (authCodeField != null) {
                authCodeField.requestFocus();
                authCodeField.getCaret().setDot(0);
            } else {
                LockGlassPane.this.lock.setForeground(getForeground());
                LockGlassPane.this.revalidate();
                LockGlassPane.this.repaint();
                LockGlassPane.this.pwField.requestFocus();
                LockGlassPane.this.pwField.getCaret().setDot(0);
            }
        });
        setVisible(true);
        requestFocusInWindow();
    }

    public void hidePane() {
        // A blank or whitespace-only password is rejected locally, with no server round trip.
        if (new String(this.pwField.getPassword()).trim().length() == 0) {
            Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_Password6.getI18n());
            this.pwField.requestFocus();
            return;
        }
        // isValidUser shows any server or transport error itself; here focus just returns to the
        // field.
        if (isValidUser()) {
            handleListener();
        } else {
            this.pwField.requestFocus();
        }
    }

    /**
     * Filters only when no CXFocusManager was swapped out. Action keys are consumed anywhere,
     * every key event whose source is not the password field is consumed, and Enter in the
     * password field clicks the lock button.
     */
    AWTEventListener awtListener = event -> {
        if (event instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) event;
            if (focusManager == null) {
                if (keyEvent.isActionKey()) {
                    keyEvent.consume();
                } else if (event.getSource() != pwField) {
                    keyEvent.consume();
                } else if (event.getSource() == pwField) {
                    if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
                        lock.doClick();
                    }
                }
            }
        }
    };

    /**
     * Puts back the saved focus manager at once. Removing the key listener, replacing the frame's
     * glass pane with an empty component and hiding this pane are deferred to the event queue. The
     * auth-code widgets and the helper are dropped afterwards, so AuthDocument and
     * getConvertedAuthcode must not run after an unlock.
     */
    private void handleListener() {
        if (this.focusManager != null) {
            KeyboardFocusManager.setCurrentKeyboardFocusManager(this.focusManager);
        }
        SwingUtilities.invokeLater(() -> {
            Toolkit.getDefaultToolkit().removeAWTEventListener(awtListener);
            final JComponent mock = new JComponent() {
            };
            SwingUtilities.getRootPane(BaseFrame.instance()).setGlassPane(new JComponent() {
            });
            mock.setVisible(false);
            setVisible(false);
        });
        BaseFrame.instance().getStatusBar().setLocked(false);
        authCodeField = null;
        okButton = null;
        authCodeRequestButton = null;
        if (passwordHelper != null) {
            passwordHelper.clear();
        }
        passwordHelper = null;
    }

    /**
     * Sends the user name and password bytes (String.getBytes, so the platform default charset) to
     * the server. The result is true only when the response has no non-zero error code and marks
     * the user as validated. A null response, or one not marked validated, falls through to false
     * without a message.
     */
    private boolean isValidUser() {
        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        try {
            UnlockGUIReq req = new UnlockGUIReq();
            String password = new String(this.pwField.getPassword());
            req.getUserAccount().setPassword(password.getBytes());
            req.getUserAccount().setUserName(this.loginNameTf.getText());
            UnlockGUIResp resp = (UnlockGUIResp) XMLServerObject.getInstance(
                RuntimeContext.instance().getMasterCSContext()).requestServer(req);
            if (resp != null) {
                GenericResp error = resp.getError();
                // A non-zero error code shows the server's own message to the user.
                if (error != null && error.getErrorCode() != 0) {
                    JOptionPane.showMessageDialog(LockGlassPane.this, error.getErrorMessage(),
                        StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

                    this.pwField.requestFocus();
                    return false;
                } else if (resp.getIsUserValidated()) {
                    return true;
                }
            }
        } catch (Exception e) {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
            e.printStackTrace();
            JOptionPane.showMessageDialog(LockGlassPane.this, e.getMessage(),
                StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);

            this.pwField.requestFocus();
            return false;
        } finally {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
        }
        this.pwField.requestFocus();
        return false;
    }

    /**
     * Does nothing in password mode or after an unlock, when the field is null.
     */
    public void requestAuthCodeFieldFocus() {
        if (authCodeField != null) {
            SwingUtilities.invokeLater(() -> authCodeField.requestFocus());
        }
    }

    /**
     * Drives the OK and request buttons from the field's text and submits a pasted code
     * automatically.
     */
    class AuthDocument extends PlainDocument {

        public boolean isFirst = true;

        @Override
        public void insertString(int offset, String str, AttributeSet a)
            throws BadLocationException {
            // Any non-blank insert turns OK into an enabled Unlock button and disables requesting
            // a new code.
            if (str != null && str.trim().length() > 0) {
                okButton.setEnabled(true);
                authCodeRequestButton.setEnabled(false);
                okButton.setText("Unlock");
                okButton.setIcon(ImageManager.getInstance().getIcon("UnLocked.png"));
            }
            super.insertString(offset, str, a);
            String str1 = getText(0, getLength());
            // isFirst is true only for the first insert after creation or after an expired code.
            // If that first insert leaves more than one trimmed character and validates, OK is
            // clicked. So pasting a whole code unlocks at once, while a single typed character
            // never does.
            if (this.isFirst
                && (str1 != null && str1.trim().length() > 1 && getConvertedAuthcode(str1))) {
                okButton.doClick();
            }
            this.isFirst = false;
        }

        @Override
        public void remove(int offs, int len) throws BadLocationException {
            // When the field becomes empty, the buttons go back to the disabled Lock state and a
            // new code can be requested again.
            super.remove(offs, len);
            String str = getText(0, getLength());
            if (str == null || str.toString().length() == 0) {
                okButton.setIcon(ImageManager.getInstance().getIcon("Locked.png"));
                okButton.setText("Lock");
                okButton.setEnabled(false);
                authCodeRequestButton.setEnabled(true);
            }
        }
    }

    // Days between now (GMT) and the given time in seconds since the epoch
    private static long daysBetween(long authCodeNumber) {

        // The epoch millisecond value does not depend on the calendar's time zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Taking the absolute value makes future timestamps age too. TimeUnit truncates, so 7.9
        // days gives 7 and 8.5 days gives 8.
        long diffInMilliseconds = Math.abs(cal.getTime().getTime() - (authCodeNumber * 1000));
        return TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * Expects the decrypted text to be host:seconds or host:seconds:user. For example,
     * srv:1000:bob gives host srv, timestamp 1000 and user bob. Returns true only after the age,
     * host and user checks all pass.
     */
    private boolean getConvertedAuthcode(String authcode) {
        String authCodeStr = passwordHelper.decrpyt(authcode);
        // An empty decryption result clears the field without showing a message.
        if (authCodeStr == null || authCodeStr.trim().length() == 0) {
            clearField();
            return false;
        }
        if (authCodeStr.indexOf(":") == -1) {
            Utilities.showErrorMessage(this, "Auth code decryption failed. Required seperator missing.");
            clearField();
            return false;
        }
        // split drops trailing empty parts, so srv: yields one part and fails the length check,
        // and the field is not cleared.
        String[] authCode = authCodeStr.split(":");
        if (authCode == null || authCode.length < 2) {
            Utilities.showErrorMessage(this, "Auth code decryption failed. Parsing failed required informations missing.");
            return false;
        }
        String host = "";
        String authCodeNumber = "";
        String userId = "";
        // Four or more parts leave the timestamp empty, which the next check reports as missing
        // info.
        if (authCode.length == 2) {
            host = authCode[0];
            authCodeNumber = authCode[1];
        } else if (authCode.length == 3) {
            host = authCode[0];
            authCodeNumber = authCode[1];
            userId = authCode[2];
        }
        if (authCodeNumber == null || authCodeNumber.trim().length() == 0) {
            Utilities.showErrorMessage(this, "Auth code decryption failed. Required info missing.");
            clearField();
            return false;
        }
        try {
            // Long.valueOf throws NumberFormatException on non-numeric text, which the catch below
            // reports. Codes more than 7 whole days away from now are refused.
            if (daysBetween(Long.valueOf(authCodeNumber)) > 7) {
                Utilities.showErrorMessage(this, "Auth code expired.");
                // After an expired code, isFirst is reset so the next pasted code is submitted
                // automatically again.
                SwingUtilities.invokeLater(() -> {
                    authCodeField.setText("");
                    authCodeRequestButton.setEnabled(true);
                    authCodeField.requestFocus();
                    authDocument.isFirst = true;
                });
                return false;
            }

            final String hostNameLogin = CommCellRuntimeContext.instance(
                RuntimeContext.instance().getMasterCSContext()).getHost();
            // Host names are compared trimmed and case-insensitively; the check is skipped when
            // the login host is null.
            if (hostNameLogin != null && !hostNameLogin.trim().equalsIgnoreCase(host.trim())) {
                Utilities.showErrorMessage(this,
                    "<html>Host name used for current login is not matching with the one used for the auth code generation."
                        + "<br>Login host: " + hostNameLogin.trim()
                        + "<br>Hostname used for the auth code generation: " + host.trim()
                        + "</html>");
                clearField();
                return false;
            }
            // The user check applies only when the code carries a third part.
            if (userId != null && userId.trim().length() > 0) {
                String userName = CommCellRuntimeContext.instance(
                    RuntimeContext.instance().getMasterCSContext()).getUserName();
                if (userName != null && !userName.trim().equalsIgnoreCase(userId.trim())) {
                    Utilities
                        .showErrorMessage(
                            this,
                            "<html>User id used for current login is not matching with the one used for the auth code generation."
                                + "<br>Login user id: "
                                + userName.trim()
                                + "<br>User id used for the auth code generation: "
                                + userId.trim() + "</html>");
                    clearField();
                    return false;
                }
            }
        } catch (Exception e) {
            Utilities.showErrorMessage(this, e.getMessage(), "Auth code decryption failed.");
            clearField();
            return false;
        }
        return true;
    }

    /**
     * Clearing and refocusing run later on the event queue, after the current input or click
     * handling finishes.
     */
    private void clearField() {
        SwingUtilities.invokeLater(() -> {
            authCodeField.setText("");
            authCodeField.requestFocus();
        });
    }

    /**
     * Loads images/ plus the name from the classpath, scaled to 32x40. A missing resource makes
     * the ImageIcon constructor throw NullPointerException, which is caught, and an empty icon of
     * the same size is returned.
     */
    public ResizableIcon getResizableIcon(String iconName) {
        Dimension dim = new Dimension(32, 40);
        try {
            ImageIcon imageIcon = new ImageIcon(getClass().getClassLoader().getResource(
                "images/" + iconName));
            if (imageIcon != null) {
                return ImageWrapperResizableIcon.getIcon(imageIcon.getImage(), dim);
            }
            System.err.println("Couldn't find file: " + iconName);
            return new EmptyResizableIcon(dim);
        } catch (NullPointerException e) { // do nothing
        }
        return new EmptyResizableIcon(dim);
    }

    /**
     * Same lookup as getResizableIcon, but it returns the unscaled image, or null when the
     * resource is missing.
     */
    public Image getIcon(String iconName) {
        Dimension dim = new Dimension(32, 32);
        try {
            ImageIcon imageIcon = new ImageIcon(getClass().getClassLoader().getResource(
                "images/" + iconName));
            if (imageIcon != null) {
                return imageIcon.getImage();
            }
            System.err.println("Couldn't find file: " + iconName);
            return null;
        } catch (NullPointerException e) { // do nothing
        }
        return null;
    }
}
