/*
 * Collects an Azure application ID, secret and, when no numeric app id was passed in, a tenant
 * name, then writes them into the Office365AzureAdApp the caller supplied. Both constructors store
 * their inputs and call init last, which builds the rows and pre-fills the fields according to the
 * operation. Pressing OK runs isUserInputValid, then createAzureAppObject, and only then hands the
 * event to the parent. Cancel clears the app reference, so getOffice365App returns null
 * afterwards.
 */
package telnerex.ida.onepass.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation.ExchangeClientOperation;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.Office365AzureAdApp;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class AddAzureAppDialog extends PropertyDialog2
{

    IContext context;
    private Trigger trigger;
    NTable accountTable = null;

    ExchangeClientOperation operation;
    ExchangeOnePassIdaProp onePassIdaProperties;

    /**
     * Put into the secret field on UPDATE so that no real key appears there. createAzureAppObject
     * treats exactly this text as "unchanged" and stores a null key value.
     */
    private final String dummyPassword = "dummyPassword";

    private JSLabel azureAppIdLabel = new JSLabel( XChangeStringBank.Application_ID.getI18n() );
    private JTextField azureAppId = new JTextField();

    private JSLabel azureAppSecretTxtLabel = new JSLabel( XChangeStringBank.Secret_Access_Key.getI18n() );
    private JPasswordField azureAppSecretTxt = new JPasswordField();

    private JSLabel azureAppDirectoryTxtLabel = new JSLabel( XChangeStringBank.Tenant_Name.getI18n() );
    private JTextField azureAppDirectoryTxt = new JTextField();

    Office365AzureAdApp office365AzureApp;

    /**
     * Baselines that isUserInputValid compares against on non-create operations. If the ID or
     * directory text differs from them, a real secret has to be typed.
     */
    String g_AzureDirectoryId = "";
    String g_AzureAppId = "";
    /**
     * Stays -1 when the tenant-name constructor is used. Any other value leaves out the directory
     * row in init and skips the directory check in isUserInputValid.
     */
    int appId = -1;

    /**
     * Tenant-name variant: appId remains -1, so the directory row is shown and required.
     */
    public AddAzureAppDialog( IContext i_context, ExchangeClientOperation i_operation, Office365AzureAdApp i_office365, String i_tenantname )
    {
        super( i_context );
        this.operation = i_operation;
        trigger = new Trigger();
        office365AzureApp = i_office365;
        g_AzureAppId = i_office365.getAzureAppId();
        g_AzureDirectoryId = i_tenantname;
        init();
    }

    /**
     * Numeric-id variant: g_AzureDirectoryId keeps its initial value and the directory row is not
     * added.
     */
    public AddAzureAppDialog( IContext i_context, ExchangeClientOperation i_operation, Office365AzureAdApp i_office365, int i_appid )
    {
        super( i_context );
        this.operation = i_operation;
        trigger = new Trigger();
        office365AzureApp = i_office365;
        g_AzureAppId = i_office365.getAzureAppId();
        appId = i_appid;
        init();
    }

    /**
     * Reads appId and operation, which is why both constructors call it only after setting those
     * fields.
     */
    private void init()
    {
        setTitle( IdasStringBank.Azure_App_Details.getI18n() );
        setPreferredSize( new Dimension( 550, 200 ) );

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout( new GridBagLayout() );

        LayoutUtils.addRow( centerPanel, azureAppIdLabel, azureAppId, true );
        LayoutUtils.addRow( centerPanel, azureAppSecretTxtLabel, azureAppSecretTxt, true );

        if( appId == -1 )
            LayoutUtils.addRow( centerPanel, azureAppDirectoryTxtLabel, azureAppDirectoryTxt, true );

        LayoutUtils.fillRemaining( centerPanel );
        // Replaces the parent's buttons so that only OK and Cancel are offered.
        m_buttonPanel.removeAll();
        m_buttonPanel.add( okButton );
        m_buttonPanel.add( cancelButton );

        if( operation.equals( ExchangeClientOperation.UPDATE ) )
        {
            if( office365AzureApp.getAzureAppId() != null )
                azureAppId.setText( office365AzureApp.getAzureAppId() );

            if( appId != -1 )
            {
                if( office365AzureApp.getAzureDirectoryId() != null )
                    azureAppDirectoryTxt.setText( office365AzureApp.getAzureDirectoryId() );
            }

            // Every UPDATE starts with the placeholder, so an untouched field comes back as the
            // placeholder.
            azureAppSecretTxt.setText( dummyPassword );
        }
        else
        {
            if( appId != -1 )
            {
                if( g_AzureDirectoryId != null )
                    azureAppDirectoryTxt.setText( g_AzureDirectoryId );
            }
        }

        // Sizes the dialog once all rows and pre-filled texts are in place.
        pack();
    }

    @Override
    public void actionPerformed( ActionEvent evt )
    {
        if( evt.getSource() == cancelButton )
        {
            // A null reference is how a caller tells Cancel apart from OK when it calls
            // getOffice365App.
            this.office365AzureApp = null;
            super.actionPerformed( evt );
        }
        else if( evt.getSource() == okButton )
        {
            // On failure the parent handler is not called, and focus sits on the field that
            // failed.
            if( isUserInputValid() )
            {
                createAzureAppObject();
                super.actionPerformed( evt );
            }

        }
        else
        {
            super.actionPerformed( evt );
        }
    }

    /**
     * Checks run in order: the ID must be non-empty, then the secret rule for the operation, then
     * the directory when its row is shown. The first failure focuses its field, shows an error and
     * returns false. Example: on UPDATE with the ID changed and the secret still the placeholder,
     * the check fails and the secret is cleared.
     */
    public boolean isUserInputValid()
    {
        if( !azureAppId.getText().isEmpty() )
        {
            String azureAppSecretTxt_Val = new String( azureAppSecretTxt.getPassword() );
            if( operation.equals( ExchangeClientOperation.CREATE_CLIENT ) )
            {
                if( azureAppSecretTxt_Val.isEmpty() )
                {
                    azureAppSecretTxt.requestFocus();
                    Utilities.showErrorMessage( XChangeStringBank.req_azure_app_key.getI18n() );
                    return false;
                }
            }
            else
            {
                /* To check if user has modified the textbox  and didnt enter the key */

                if( ( !azureAppId.getText().trim().equals( g_AzureAppId ) ) || ( !azureAppDirectoryTxt.getText().trim().equals( g_AzureDirectoryId ) ) )
                {
                    // Here the placeholder counts as no secret, so editing the ID or directory
                    // forces the real key to be entered again.
                    if( azureAppSecretTxt_Val.isEmpty() || ( !azureAppSecretTxt_Val.isEmpty() && azureAppSecretTxt_Val.equals( dummyPassword ) ) )
                    {
                        // Clears the placeholder so the user types into an empty field.
                        azureAppSecretTxt.setText( "" );
                        azureAppSecretTxt.requestFocus();
                        Utilities.showErrorMessage( XChangeStringBank.req_azure_app_key.getI18n() );
                        return false;
                    }
                }

            }

            // The directory is required only when its row was added, i.e. appId is -1.
            if( appId == -1 )
            {
                if( azureAppDirectoryTxt.getText().isEmpty() )
                {
                    azureAppDirectoryTxt.requestFocus();
                    Utilities.showErrorMessage( XChangeStringBank.req_azure_directory_id.getI18n() );
                    return false;
                }
            }

        }
        else
        {
            azureAppId.requestFocus();
            Utilities.showErrorMessage( XChangeStringBank.req_azure_app_id.getI18n() );
            return false;
        }

        return true;
    }

    /**
     * Writes the edited values into the caller's app object, trimming the ID and directory. The
     * secret becomes bytes via getBytes, which uses the platform default charset.
     */
    private void createAzureAppObject()
    {
        String secretTxt = new String( azureAppSecretTxt.getPassword() );
        // An unchanged placeholder maps to a null key value. Anything else is stored as bytes,
        // including an empty secret, which validation lets through on an unchanged UPDATE.
        if( !secretTxt.isEmpty() && secretTxt.equals( dummyPassword ) )
        {
            office365AzureApp.setAzureAppKeyValue( null );
        }
        else
            office365AzureApp.setAzureAppKeyValue( secretTxt.getBytes() );
        office365AzureApp.setAzureAppId( azureAppId.getText().trim() );
        office365AzureApp.setAzureDirectoryId( azureAppDirectoryTxt.getText().trim() );
    }

    public Office365AzureAdApp getOffice365App()
    {
        return office365AzureApp;
    }
}
