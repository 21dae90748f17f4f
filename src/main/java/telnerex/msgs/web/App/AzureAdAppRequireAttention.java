/*
 * Carries an Azure AD app together with a list of error item strings and free-form name/value
 * metadata, as a serializable message object. Getters without an argument create an empty value on
 * first use and store it, so later calls return the same instance. The boolean overloads let a
 * caller read the raw field, null included, by passing false. Setters and addMetaInfo return this
 * so calls can be chained. The copy constructor copies the app and the error list but leaves
 * metaInfo null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAdAppRequireAttention implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Office365AzureAdApp azureApp = null;
    protected List<String> errorItems = null;

    public AzureAdAppRequireAttention()
    {
    }

    /**
     * A null source yields an object with every field null; each error string is copied into a new
     * list sized to the source list.
     */
    public AzureAdAppRequireAttention(AzureAdAppRequireAttention obj)
    {
        if (obj == null) { return; }
        if (obj.azureApp != null) { this.azureApp = (new Office365AzureAdApp(obj.azureApp)); }
        if (obj.errorItems != null) {
            errorItems = new ArrayList<String> (obj.getErrorItems().size());
            for (String listObj: obj.getErrorItems()) {
                errorItems.add(new String(listObj));
            }
        }
    }

    /**
     * With init false this returns null when nothing was set; with init true it behaves like
     * getAzureApp() and creates the app.
     */
    public Office365AzureAdApp getAzureApp(boolean init)
    {
        if (init) { return getAzureApp(); }
        return azureApp;
    }

    public Office365AzureAdApp getAzureApp()
    {
        if (azureApp == null) { azureApp = new Office365AzureAdApp(); }
        return azureApp;
    }

    public AzureAdAppRequireAttention setAzureApp(Office365AzureAdApp azureApp)
    {
        this.azureApp = azureApp;
        return this;
    }

    public List<String> getErrorItems(boolean init)
    {
        if (init) { return getErrorItems(); }
        return errorItems;
    }

    public List<String> getErrorItems()
    {
        if (errorItems == null) { errorItems = new ArrayList<String>(); }
        return errorItems;
    }

    public AzureAdAppRequireAttention setErrorItems(List<String> errorItems)
    {
        this.errorItems = errorItems;
        return this;
    }

    // #################meta-info#################

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) { metaInfo = new ArrayList<NameValue> (); }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) { return getMetaInfo(); }
        return metaInfo;
    }

    public AzureAdAppRequireAttention setMetaInfo(
            List<NameValue> metaInfo) {
        this.metaInfo = metaInfo; return this;
    }

    public AzureAdAppRequireAttention addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); return this;
    }

    public AzureAdAppRequireAttention addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists only azureApp and errorItems; metaInfo is not one of the named fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.AZURE_APP);
        list.add(Fields.ERROR_ITEMS);
        return list;
    }

    public interface Fields
    {
        public static final String AZURE_APP = "azureApp";
        public static final String ERROR_ITEMS = "errorItems";
    }
}
