/*
 * Holds a request pairing Azure AD application details with an authorization code string, plus
 * name/value metadata, in a serializable holder. Fields start null. getAzureAppDetails() creates
 * and stores an empty details object, and getAuthCode() stores an empty string when the code is
 * unset. The getters taking false return the raw value. Setters return this, and getAllFields
 * names the two fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureGetTokenFromAuthcodeReq
    implements Serializable
{
    protected AzureAdAppDetails azureAppDetails = null;
    protected String authCode = null;
    protected List<NameValue> metaInfo;

    public AzureGetTokenFromAuthcodeReq()
    {
    }

    /**
     * Copies the details through the AzureAdAppDetails copy constructor and the code as a new
     * string, keeping null for absent values and for a null obj.
     */
    public AzureGetTokenFromAuthcodeReq( AzureGetTokenFromAuthcodeReq obj)
    {
        if( obj == null)
            return;
        if( obj.azureAppDetails != null)
            this.azureAppDetails = ( new AzureAdAppDetails( obj.azureAppDetails));
        if( obj.authCode != null)
            this.authCode = ( new String( obj.authCode));
    }

    public AzureAdAppDetails getAzureAppDetails( boolean init)
    {
        if( init)
            return this.getAzureAppDetails();
        return this.azureAppDetails;
    }

    public AzureAdAppDetails getAzureAppDetails()
    {
        if( this.azureAppDetails == null)
            this.azureAppDetails = ( new AzureAdAppDetails());
        return this.azureAppDetails;
    }

    public AzureGetTokenFromAuthcodeReq setAzureAppDetails( AzureAdAppDetails azureAppDetails)
    {
        this.azureAppDetails = azureAppDetails;
        return this;
    }

    /**
     * Lets callers tell a code never set (null with init false) from one set to the empty string;
     * after getAuthCode() has run, both read as empty.
     */
    public String getAuthCode( boolean init)
    {
        if( init)
            return this.getAuthCode();
        return this.authCode;
    }

    public String getAuthCode()
    {
        if( this.authCode == null)
            this.authCode = "";
        return this.authCode;
    }

    public AzureGetTokenFromAuthcodeReq setAuthCode( String authCode)
    {
        this.authCode = authCode;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo( boolean init)
    {
        if( init)
            return this.getMetaInfo();
        return this.metaInfo;
    }

    public AzureGetTokenFromAuthcodeReq setMetaInfo( List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the list exists after the first call; null entries and
     * duplicates are added as given.
     */
    public AzureGetTokenFromAuthcodeReq addMetaInfo( NameValue nv)
    {
        getMetaInfo().add( nv);
        return this;
    }

    public AzureGetTokenFromAuthcodeReq addMetaInfo( String name, String val)
    {
        return this.addMetaInfo( new NameValue().setName( name).setValue( val));
    }



    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.AZURE_APP_DETAILS);
        list.add( Fields.AUTH_CODE);
        return list;
    }

    public static interface Fields
    {
        public static final String AZURE_APP_DETAILS = "azureAppDetails";
        public static final String AUTH_CODE = "authCode";
    }
}
