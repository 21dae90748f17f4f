/*
 * Carries a request made of Azure AD application details and a credential entity, plus name/value
 * metadata, in a serializable holder. Both parts start null. The no-argument getters create and
 * store an empty instance on first read, so callers can fill the parts in place. The getters
 * passed false return the raw, possibly null, reference. Setters return this for chaining, and
 * getAllFields lists the two part names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureExpressConfigCleanupReq
    implements Serializable
{
    protected AzureAdAppDetails azureAppDetails = null;
    protected CredentialEntity credentialEntity = null;
    protected List<NameValue> metaInfo;

    public AzureExpressConfigCleanupReq()
    {
    }

    /**
     * Copies each part through its own copy constructor and leaves absent parts null; a null obj
     * gives a request with every part unset.
     */
    public AzureExpressConfigCleanupReq( AzureExpressConfigCleanupReq obj)
    {
        if( obj == null)
            return;
        if( obj.azureAppDetails != null)
            this.azureAppDetails = ( new AzureAdAppDetails( obj.azureAppDetails));
        if( obj.credentialEntity != null)
            this.credentialEntity = ( new CredentialEntity( obj.credentialEntity));
    }

    public AzureAdAppDetails getAzureAppDetails( boolean init)
    {
        if( init)
            return this.getAzureAppDetails();
        return this.azureAppDetails;
    }

    /**
     * Example: new AzureExpressConfigCleanupReq().getAzureAppDetails() returns a new
     * AzureAdAppDetails and keeps it, so a second call returns the same object.
     */
    public AzureAdAppDetails getAzureAppDetails()
    {
        if( this.azureAppDetails == null)
            this.azureAppDetails = ( new AzureAdAppDetails());
        return this.azureAppDetails;
    }

    public AzureExpressConfigCleanupReq setAzureAppDetails( AzureAdAppDetails azureAppDetails)
    {
        this.azureAppDetails = azureAppDetails;
        return this;
    }

    public CredentialEntity getCredentialEntity( boolean init)
    {
        if( init)
            return this.getCredentialEntity();
        return this.credentialEntity;
    }

    public CredentialEntity getCredentialEntity()
    {
        if( this.credentialEntity == null)
            this.credentialEntity = ( new CredentialEntity());
        return this.credentialEntity;
    }

    public AzureExpressConfigCleanupReq setCredentialEntity( CredentialEntity credentialEntity)
    {
        this.credentialEntity = credentialEntity;
        return this;
    }

    /**
     * Creates the metadata list lazily; addMetaInfo relies on this, so its first call never meets
     * a null list.
     */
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

    public AzureExpressConfigCleanupReq setMetaInfo( List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public AzureExpressConfigCleanupReq addMetaInfo( NameValue nv)
    {
        getMetaInfo().add( nv);
        return this;
    }

    public AzureExpressConfigCleanupReq addMetaInfo( String name, String val)
    {
        return this.addMetaInfo( new NameValue().setName( name).setValue( val));
    }



    /**
     * The list holds azureAppDetails then credentialEntity, with no entry for metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.AZURE_APP_DETAILS);
        list.add( Fields.CREDENTIAL_ENTITY);
        return list;
    }

    public static interface Fields
    {
        public static final String AZURE_APP_DETAILS = "azureAppDetails";
        public static final String CREDENTIAL_ENTITY = "credentialEntity";
    }
}
