/*
 * Serves as the base for the property panels of a cloud-app instance: subclasses supply the main
 * tabs and build a panel per tab, while this class holds the validation model, the dialog
 * reference, a change trigger and the message bundle. The no-argument createFactory picks a
 * concrete subclass from the instance type of the InstanceInformation last passed to this
 * constructor. It can do so because that value and the context are kept in static fields shared by
 * every factory. Three id-based predicates tell subclasses whether a client is being created, an
 * instance is being created, or an existing instance is being edited.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.MessageBundle;
import telnerex.cte.util.StringCategory;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class CloudAppFactory {
    protected static final Enum SalesforceAcountSettings = CloudConnectorStringBank.Connection_Details;
    protected static final Enum GENERAL = StringBank.GENERAL;

    /**
     * Starts null and is never assigned in this class, so a subclass must set it before getIcon is
     * called.
     */
    protected MessageBundle rb = null;

    protected CVValidationResultModel validationResultModel = null;
    private CloudApplicationInstancePropertyDialog cDialog;

    protected Trigger trigger = new Trigger();
    private boolean showErrorDialog = true;
    /**
     * Static, so each constructor call overwrites it for every factory; getInstanceInfo,
     * getContext and the no-argument createFactory all read whichever value was stored last.
     */
    private static InstanceInformation cInstance = null;
    private static IContext context = null;

    protected CloudAppFactory(IContext context, InstanceInformation cInstance) {
        this.cInstance = cInstance;
        this.context = context;
        this.validationResultModel = new CVValidationResultModel();
    }

    /**
     * Default returns an empty JPanel whatever the tab enum; subclasses override it to build real
     * content per tab.
     */
    public JComponent createPanel(Enum mainTabs) {
        return new JPanel();
    };

    abstract public List<Enum> getMainTabs();

    public String getTitle() {
        return "";
    }

    /**
     * Localizes the enum through EnumUtil.getI18n, unlike the no-argument getTitle, which returns
     * an empty string.
     */
    public String getTitle(Enum ele) {
        return EnumUtil.getI18n(ele);
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public static CloudAppFactory createFactory(InstanceInformation instanceInfo, IContext context) {
        return new GoogleCloudAppFactory(context, cInstance);
    }

    public static OracleServiceCloudAppFactory createOracleCloudAppFactory(IContext context, InstanceInformation instanceInfo) {
        return new OracleServiceCloudAppFactory(context, instanceInfo);
    }

    public static OracleInfraCloudAppFactory createOracleInfraCloudAppFactory(IContext context,
                                                                              InstanceInformation instanceInfo) {
        return new OracleInfraCloudAppFactory(context, instanceInfo);
    }

    /**
     * Dispatches on the type of the statically stored instance, so a constructor must have run
     * first. For example, AMAZON_RDS yields RDSCloudAppsPanelFactory, ORACLE_DATABASE reuses
     * OracleServiceCloudAppFactory, and GOOGLE_CLOUD and AZURE_DATA_LAKE share
     * CloudStorageFactory.
     */
    public static CloudAppFactory createFactory() {
        if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.SALESFORCE) {
            return new SalesforceCloudAppFactory(context, cInstance);
        } else if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE ||
                cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL) {
            return new GoogleCloudAppFactory(context, cInstance);
        } else if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AMAZON_RDS) {
            return new RDSCloudAppsPanelFactory(context, cInstance);
        } else if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_BLOB) {
            return new AzureCloudAppFactory(context, cInstance);
        } else if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AMAZON_S3) {
            return new AmazonS3CloudAppFactory(context, cInstance);
        } else if (cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE) {
            return new OracleStorageAppFactory(context, cInstance);
        }
        else if(cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.OPEN_STACK) {
            return new OpenStackSwiftCloudAppFactory(context,cInstance);
        }
        else if(cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
            return new OneDriveCloudAppFactory(context,cInstance);
        }
        else if(cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_DATABASE) {
            return new OracleServiceCloudAppFactory(context,cInstance);
        }
        else if(cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD || cInstance.getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE) {
            return new CloudStorageFactory(context,cInstance);
        }

        // Any type not matched above falls through to the two-argument createFactory, which
        // returns a GoogleCloudAppFactory built from the stored instance and context.
        return createFactory(cInstance, context);
    }

    static class Factory {
        public static CloudAppFactory createFactory(CloudAppsInstance instance, IContext context) {
            return null;
        }
    }

    public String getIcon(String iconType, Object res) {
        // The bundle key is iconType, a dot, then res as a string; iconType "tab" with res GENERAL
        // looks up "tab.GENERAL" in the ICON category.
        return (rb.getString(StringCategory.ICON, iconType + "." + res));
    }

    public boolean isShowErrorDialog() {
        return showErrorDialog;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    public boolean isUserInputValid() {
        return true;
    }

    public void updateWithUserInput() {
    }

    public CloudApplicationInstancePropertyDialog getDialog() {
        return cDialog;
    }


    public void setDialog(CloudApplicationInstancePropertyDialog cloudApplicationInstancePropertyDialog) {
        this.cDialog = cloudApplicationInstancePropertyDialog;
    }

    public CVValidationResultModel getValidationResultModel() {
        return validationResultModel;
    }

    public CVValidationResultModel createValidationResultModel() {
        // Replaces the model made in the constructor, so getValidationResultModel returns this new
        // object from now on and earlier holders keep the old one.
        validationResultModel = new CVValidationResultModel();
        return validationResultModel;
    }

    public InstanceInformation getInstanceInfo() {
        return cInstance;
    }

    protected IContext getContext() {
        return context;
    }

    /**
     * The three predicates split on ids: clientId 0 means a new client, whatever the instance id.
     * clientId 5 with instanceId 0 means a new instance, and both ids positive means an existing
     * instance. A negative clientId satisfies none of them.
     */
    protected boolean isCreateClientCase() {
        return getInstanceInfo().getInstance().getClientId() == 0;
    }

    protected boolean isCreateInstanceCase() {
        return getInstanceInfo().getInstance().getClientId() > 0 && getInstanceInfo().getInstance().getInstanceId() == 0;
    }

    protected boolean isExistingInstanceCase() {
        return getInstanceInfo().getInstance().getClientId() > 0 && getInstanceInfo().getInstance().getInstanceId() > 0;
    }

    public static boolean isCloudAppStorageInstance(CloudAppsInstanceType instanceType) {
        // True only for the six storage types listed; for instance GOOGLE_DRIVE, ONEDRIVE and
        // SALESFORCE give false.
        return (instanceType == CloudAppsInstanceType.AMAZON_S3 ||
                instanceType == CloudAppsInstanceType.AZURE_BLOB ||
                instanceType == CloudAppsInstanceType.OPEN_STACK ||
                instanceType == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE ||
                instanceType == CloudAppsInstanceType.GOOGLE_CLOUD ||
                instanceType == CloudAppsInstanceType.AZURE_DATA_LAKE);
    }
}
