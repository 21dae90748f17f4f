/*
 * Wizard page where the user enters a recall service URL, tests it over HTTP in the background,
 * and later copies it into the ExchangeOnePassProperties passed in. initUI builds a label, the URL
 * field and a test button, and picks a viewer note from the operation and the backup set type. It
 * also wires the button to isRecallServiceValidAndReachable through the shared thread pool.
 * checkValid accepts every state and activated turns on Finish for UPDATE. saveAdvancedChanges is
 * the only method that writes to exchangeProp, so the wizard has to call it to keep the entered
 * URL.
 */
package telnerex.ida.onepass.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation.ExchangeClientOperation;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.sys.ThreadPoolManager;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExchangeAdvancedSettingsPage extends AbstractWizardPage
{
    private IContext context;

    /**
     * Shared with the rest of the wizard. It is read for the pre-filled URL and the backup set
     * type, and written only in saveAdvancedChanges.
     */
    ExchangeOnePassProperties exchangeProp;
    private JTextField recallServiceTxt = new JTextField(30);
    JButton validateButton = new JButton( DialogStringBank.Recall_Service_Test_Service.getI18n());
    /**
     * When true, an already stored recall service is pre-filled in initUI. UPDATE pre-fills it
     * separately at the end of initUI.
     */
    private boolean createBackupSet;
    private ExchangeClientOperation operation;

    public ExchangeAdvancedSettingsPage(WizardDialog i_dlg,  IContext context , ExchangeOnePassProperties i_exchangeProp  ,boolean isCreate , ExchangeClientOperation i_operation)
    {
        super( i_dlg );
        this.context = context;
        exchangeProp= i_exchangeProp;
        this.createBackupSet = isCreate;
        this.operation = i_operation;

        initUI();

    }

    private void initUI()
    {

        GridBagLayout gbl = new GridBagLayout();
        setLayout( gbl );

        setTitle(IdasStringBank.Exchange_Advanced_Settings.getI18n() );
        // Alignment 3 is FlowLayout.LEADING.
        JPanel buttonPanel = new JPanel( new FlowLayout( 3, 10, 0 ) );
        JPanel topPanel = new JPanel();

        // All three branches add the same two rows. They differ only in whether the field is first
        // filled from exchangeProp.
        if (!createBackupSet)
        {
            LayoutUtils.addRow( this, new JComponent[] {
                    new JSLabel( DialogStringBank.Web_Search_Server_Recall.getI18n())}, 15, false );
            LayoutUtils.addRow( this, new JComponent[]{
                    recallServiceTxt, validateButton }, 15, false );
            LayoutUtils.fillHorizontal( recallServiceTxt );
        }
        else
        {
            // A null or empty stored value leaves the field blank.
            if( exchangeProp.getRecallService() == null || exchangeProp.getRecallService().isEmpty() )
            {
                LayoutUtils.addRow( this, new JComponent[] {
                        new JSLabel( DialogStringBank.Web_Search_Server_Recall.getI18n())}, 15, false );
                LayoutUtils.addRow( this, new JComponent[]{
                        recallServiceTxt, validateButton }, 15, false );
                LayoutUtils.fillHorizontal( recallServiceTxt );
            }
            else
            {
                recallServiceTxt.setText( exchangeProp.getRecallService());

                LayoutUtils.addRow( this, new JComponent[] {
                        new JSLabel(DialogStringBank.Web_Search_Server_Recall.getI18n() ) }, 15, false );
                LayoutUtils.addRow( this, new JComponent[]{
                        recallServiceTxt, validateButton }, 15, false );
                LayoutUtils.fillHorizontal( recallServiceTxt );
            }
        }

        // Creating a user-mailbox backup set shows the cleanup note. Every other create type, and
        // every UPDATE, shows the plain viewer note.
        if( !operation.equals( ExchangeClientOperation.UPDATE ) ){
            if(exchangeProp.getBackupSetTypeToCreate().equals(ExchangeOnePassBackupsetType.USER_MAILBOXES)){
                LayoutUtils.addRow( this, new JComponent[]{new JSLabel( IdasStringBank.Exchange_Recall_Cleanup_Viewer_Note.getI18n())}, 15, false );
            }
            else {
                LayoutUtils.addRow(this, new JComponent[]{new JSLabel(IdasStringBank.Exchange_Recall_Viewer_Note.getI18n())}, 15, false);
            }
        }
        else {
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(IdasStringBank.Exchange_Recall_Viewer_Note.getI18n())}, 15, false);
        }

        LayoutUtils.fillRemaining( this );

        // The check runs in the shared thread pool because it opens a network connection. That
        // would otherwise block the Swing event thread while it waits for the server.
        validateButton.addActionListener( new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent i_e) {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {

                    @Override
                    public void run() {
                        // The field text is read when the job runs on the worker thread, not at
                        // the moment of the click.
                        isRecallServiceValidAndReachable(recallServiceTxt.getText().trim());
                    }
                });
            }
        } );

        // UPDATE overwrites anything the branches above placed in the field with the stored value,
        // which may be null.
        if( operation == ExchangeClientOperation.UPDATE)
        {
            recallServiceTxt.setText(exchangeProp.getRecallService());
        }

    }

    /**
     * Only UPDATE enables Finish here; other operations leave the Finish state as it was.
     */
    public void activated() {
        if( operation.equals( ExchangeClientOperation.UPDATE ) )
        {
            setIsFinishAllowed( true );
        }
    }

    @Override
    public void deactivated() {

    }

    @Override
    public boolean checkValid() {
        return true;
    }

    // Recall service checking
    private final String recallParamsPath = "//webconsole//RestServlet//Recall?at=999&si=1&preview=1";

    /**
     * Reports its outcome only through message boxes and the log, and returns nothing. It checks
     * for empty input, then the scheme, then requests the fixed recall path on the given server.
     */
    private void isRecallServiceValidAndReachable(String i_RecallServiceUrl)
    {
        if( ( i_RecallServiceUrl != null ) && ( !i_RecallServiceUrl.equals( "" ) ) )
        {

            // The scheme check ignores case. Anything else, such as a bare host name, stops here
            // with an error and opens no connection.
            if( !i_RecallServiceUrl.toLowerCase().startsWith( "http://" ) && !i_RecallServiceUrl.toLowerCase().startsWith( "https://" ) )
            {
                // not a valid url
                Utilities.showErrorMessage( XChangeStringBank.Recall_Service_Should_begin.getI18n());
            }
            else
            {
                // valid recall service name specified
                URL urlObj = null;
                String resultData = "";
                HttpURLConnection connection = null;
                // UnknownHostException and MalformedURLException are subclasses of IOException, so
                // their handlers must come before the IOException one to show their specific
                // messages.
                try
                {
                    String recallService = "";
                    if( i_RecallServiceUrl.toLowerCase().startsWith( "https://" ) )
                        recallService = i_RecallServiceUrl.replaceFirst( "https://", "http://" );
                    else
                        recallService = i_RecallServiceUrl;
                    // The path is appended directly to the entered text, so an input ending in a
                    // slash produces an extra slash.
                    urlObj = new URL(recallService + recallParamsPath);
                    connection = (HttpURLConnection) urlObj.openConnection();
                    connection.connect();
                    // getResponseCode sends the request if that has not happened yet, and throws
                    // IOException when the connection fails; the handlers below catch it.
                    final int responseCode = connection.getResponseCode();
                    // Only exactly 200 counts as success. Any other code is shown in the warning
                    // and logged.
                    if( responseCode == 200 )
                    {
                        Utilities.showInfoMessage( DialogStringBank.Recall_Service_Resp_Code_200.getI18n());
                    }
                    else
                    {
                        Utilities.showWarningMessage( MessageFormat.format(
                            								DialogStringBank.Recall_Service_Resp_Error_Code_Specific.getI18n()
                            								,responseCode ));
                        Logger.instance().println( "After clicking the validateButton, the resp code is:[" + responseCode + "], hence showing error." );
                    }

                }
                catch( final UnknownHostException ex )
                {
                    Logger.instance().println( ex.getMessage() );
                    Utilities.showWarningMessage( DialogStringBank.Recall_Service_Unknown_Host.getI18n());
                }
                catch( final MalformedURLException ex )
                {
                    Logger.instance().println( "Recall URL connection error is[" + ex.getMessage() + "]" );
                    Utilities.showWarningMessage( DialogStringBank.Recall_Service_Malformed_Url.getI18n());
                }
                catch( final IOException ex )
                {
                    Logger.instance().println( "Recall URL connection error is[" + ex.getMessage() + "]" );
                    Utilities.showWarningMessage( DialogStringBank.Recall_Service_IO_Exception.getI18n());
                }
                catch( final Exception e )
                {
                    Logger.instance().println( "Recall URL connection error is[" + e.getMessage() + "]" );
                    Utilities.showWarningMessage( DialogStringBank.Recall_Service_IO_Exception.getI18n());
                }
                finally
                {
                    // Runs on every path once a connection object exists, releasing it.
                    if( connection != null )
                        connection.disconnect();
                }
            }
        }
        else
        {
            // Reached for null or empty input. The caller trims, so whitespace-only text also ends
            // up here.
            Utilities.showErrorMessage( DialogStringBank.Recall_Service_Empty.getI18n());
        }
    }

    /**
     * Copies the trimmed URL into exchangeProp only when the untrimmed field is non-empty, so
     * clearing the field keeps the previously stored value. Whitespace-only text passes the check
     * and is stored as an empty string.
     */
    public void saveAdvancedChanges()
    {
        /* only save when the field is not empty */

        if( recallServiceTxt != null && !recallServiceTxt.getText().isEmpty() )
        {
            exchangeProp.setRecallService( recallServiceTxt.getText().trim());
        }

    }
}
