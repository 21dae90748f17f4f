/*
 * Holds the frame and login screens' user-visible strings as enum constants, most carrying a
 * default text in a @Text annotation. A constant's shown text is resolved through one
 * ResourceBundle shared by the whole enum and cached per constant on first use by getI18n. The
 * bundle is loaded once, keyed by _END_, when the enum initialises. resetRb reloads it and
 * setIsLocalChanged drops one constant's cached text, and both are needed before a constant that
 * was already read shows text from a new bundle.
 */
package telnerex.frame;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum FrameStringBank implements I18nAware {
    
    @Text(text="Do you really want to exit?") Do_you_really_want_to_exit9,
    @Text(text="(Read Only)") Read_only,             
    @Text(text="(Test)") Test,
    @Text(text="CommCell Console - Exit") CommCell_Console_15_Exit,    
    @Text(text="CommCell Browser") CommCell_Browser,
    @Text(text="Loading") Loading,
    /**
     * Placeholders such as {0}, {1} and {2} come back from getI18n still in place, since nothing
     * in this enum fills them in, so the caller must supply the values.
     */
    @Text(text="Reminder: License must be activated by {0}.") Reminder7_License_must_be_activated_by_100126,
    @Text(text="Warning: Some of your Licenses will expire on {0}.  Please review license summary report.") frame_LoginFrame_key33,
    @Text(text="Warning: Some of your Licenses are expired on {0}.") frame_LoginFrame_key34,
    @Text(text="Warning: License has expired.") Warning7_License_has_expired6,
    @Text(text="License Expiration Warning") License_Expiration_Warning,
    @Text(text="Sent login request, please wait...") Sent_login_request5_please_wait666,
    @Text(text="Attempting SSO. Press Esc to cancel") Attempting_SSO666,
    @Text(text="Connect to CommCell") Connect_to_CommCell,
    @Text(text="CommCell:") CommCell7,
    @Text(text="Enter your CommCell user name and password") Enter_your_CommCell_user_name_and_password,    
    @Text(text="Please enter a valid user name and press OK.") Please_enter_a_valid_user_name_and_press_OK6,
    @Text(text="Need to provide a valid \"CommCell\" name.") Need_to_provide_a_valid_1CommCell1_name6,
    @Text(text="Please select a valid CommCell and press OK.") Please_select_a_valid_CommCell_and_press_OK6,    
    @Text(text="Unable to connect to CommCell <{0}>.") Unable_to_connect_to_CommCell_2410012256,
    @Text(text="Two factor authentication error") Two_factor_authentication_error,
    @Text(text="Connection Error")          Connection_Error,
    @Text(text="Invalid CommCell Console Version") Invalid_CommCell_Console_Version,
    @Text(text="Access Denied") Access_Denied,
    @Text(text="Account is locked.") Account_Locked, 
    @Text(text="Your license expired on {0}, you would not be able to do backups or restores.") frame_LoginFrame_key26,
    @Text(text="This CommServe is in Evaluation mode. Please upgrade this CommServe to Production mode.") frame_LoginFrame_key31,
    @Text(text="Warning: Leased license has expired.") Warning7_Leased_license_has_expired6,
    @Text(text="Warning: Leased license will expire by {0}. Please renew your software lease agreement.") frame_LoginFrame_key38,
    @Text(text="Please include the following IP address {0}, Serial No {1} and<br> Registration Code {2} in your request.") frame_LoginFrame_key30,
    @Text(text="Connecting to {0}. Please wait...") Connecting_to_100126_Please_wait666,    
    @Text(text="Securing connection with {0}. Please wait...") Securing_connection_with_100126_Please_wait666,
    @Text(text="Successfully connected to {0}") Successfully_connected_to_10012,
    @Text(text="Connection to {0} failed") Connection_to_10012_failed,    
    @Text(text="Opening your mailbox content. Please wait...") Opening_your_mailbox_content6_Please_wait666,
    @Text(text="There is no data available to browse") There_is_no_data_available_to_browse,
    Connect_through_firewall,
    @Text(text="This machine can open connection to CommServe on tunnel port") USE_TUNNEL,
    @Text(text="CommServe is reachable only through proxy") USE_PROXY_FIREWALL,
    @Text(text="Please specify how Firewall is limiting network traffic") FIREWALL_SETUP_MSG,
    @Text(text="Proxy settings between client and CommServe") HTTP_PROXY_SETUP,
    Firewall_Configuration,
    @Text(text="CommServe HTTP/HTTPS tunnel port number") TUNNEL_PORT,
    @Text(text="Proxy hostname or IP address") PROXY_HOSTNAME,
    @Text(text="Proxy port number") PROXY_PORT,
    @Text(text="Proxy HTTP/HTTPS tunnel port number") TUNNEL_PORT_1,
    /**
     * Same default text as PROXY_HOSTNAME, but a separate constant, so the two can be reworded or
     * translated independently.
     */
    @Text(text="Proxy hostname or IP address") GATEWAY_HOSTNAME,
    @Text(text="Proxy Client name") PROXY_CLIENTNAME,
    Firewall_Configuration_Error,
    @Text(text="Logged In. Initializing UI...") LoggedIn,
    @Text(text="Attempting SAML SSO login...")SamlLogin,
    @Text(text="Saving critical updates status... ") CriticalUpdatesStatusSavingMessage,
    @Text(text="Critical updates missing") CriticalUpdatesMissing,
    @Text(text="I accept that I must install the above critical updates")  CriticalUpdatesAcceptMessage,
    /**
     * The leading <html> makes Swing labels and option dialogs render the <br> tags as line
     * breaks; a plain-text component would show the tags literally.
     */
    @Text(text="<html>Two-factor authentication is enabled on this server.<br>Provide a 6-digit PIN along with your password to log in.<br>Use the Authenticator app on your mobile device or computer<br>to scan this QR code and generate authentication pin for user login.") TwoFactorMessage1,
    @Text(text="<html>Can't scan code? To add the entry manually, provide the<br> following details on the application on your phone or desktop.") TwoFactorMessage2,
    @Text(text="<html>HOW TO USE THE PIN<br>Return to login screen and then enter the 6-digit PIN immediately<br>after your regular password in the Password field.<br>For example: RegularPassword123456") TwoFactorMessage3,
    @Text(text="Time Based:") TimeBased,
    @Text(text="Key:") Key,
    @Text(text="Register two-factor autenticator") RegisterTwoFactorAutenticator,
    @Text(text="Account:") Account,
    @Text(text="Return to login screen") ReturnToLoginScreen,
    @Text(text="Populating critical updates info...") CriticalUpdatesPopulationMessage,
    @Text(text="Populating critical updates failed.") PopulatingCriticalUpdatesFailedMessage,
    @Text(text="The administrator has disabled access to this console.") LoginConsoleMessage,
    @Text(text="Please use") PleaseUse,
    @Text(text="CommCell Console usage information") CommCellConsoleUsageMessageTitle,
    @Text(text="You have been successfully signed in. <br/> You can now close this browser.") Native_Login_Message,
    @Text(text="Please enter a valid user name") Please_enter_a_valid_user_name,
    @Text(text="Please select a valid CommCell") Please_select_a_valid_CommCell,
    @Text(text="Redirect URL is empty. Please check the logs.") Redirect_URL_Empty,
    @Text(text="Login with Command Center") Login_with_command_center,
    @Text(text="Please enter credentials in the browser or click the cancel") Please_enter_credentials_browser,
    Administration,
    Preference,
    LatestServicePack,
    /**
     * Marked localise=false and not used as display text. It is the argument
     * CVResourceBundle.getBundle receives in both rb and resetRb, so it must stay declared for the
     * bundle to load.
     */
    @Text(localise=false)
    _END_;     
       
    
    /**
     * Enum static fields initialise only after every constant exists, so _END_ is already set when
     * this runs. One bundle is shared by all constants and is replaced wholesale by resetRb.
     */
    @Text(localise=false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    
    /**
     * Per-constant cache of the resolved text. Null means it has not been resolved yet or was
     * cleared by setIsLocalChanged.
     */
    @Text(localise=false)
    String str = null;
    
    /**
     * Resolves lazily: the first call asks EnumUtil.getI18n for this constant's text from rb and
     * stores it, and later calls return the stored value without reading rb. If the lookup gives
     * null, str stays null and the lookup repeats on the next call.
     */
    public String getI18n() {
        if(str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
    
    /**
     * Clears only this constant's cache, so its next getI18n reads rb again and picks up any
     * bundle swapped in by resetRb. It does not reload rb.
     */
    public void setIsLocalChanged() {
        str = null;
    }

    /**
     * Swaps the shared bundle but leaves every constant's str as it is. Constants already read
     * keep their old text until setIsLocalChanged runs on them.
     */
    public static void resetRb() {
        rb = CVResourceBundle.getBundle(_END_);
    }
}
