/*
 * Holds one cloud app backup set, its instance, the property dialog, a validation model and a
 * Trigger for the backup set property dialog. The static createFactory always returns a
 * SalesforceBackupsetFactory. Subclasses must supply getMainTabs, while the other hooks have
 * defaults: an empty title, a plain JPanel, input that always passes, and an update that does
 * nothing. For an existing backup set, getDataFromServer can replace the held BackupSetInfo with
 * the server's copy, so getBackupsetInfo should be read after that call.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.MessageBundle;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class CloudAppBackupsetFactory {
	
	protected static final Enum SalesforceAcountSettings = CloudConnectorStringBank.Connection_Details;
	protected static final Enum GENERAL = StringBank.GENERAL;
	
	protected MessageBundle rb = null;

	protected CVValidationResultModel validationResultModel = null;
	private CloudAppBackupsetPropertyDialog cDialog;
	/**
	 * A single Trigger is created per factory and handed out unchanged by getTrigger.
	 */
	protected Trigger trigger = new Trigger();

	private boolean showErrorDialog = true;
	private InstanceInformation cInstance;

	private BackupSetInfo backupset;
	
	private IContext context;
	
	/**
	 * The references are stored as given. The validation model is created here, so
	 * getValidationResultModel is never null.
	 */
	protected CloudAppBackupsetFactory(IContext context, BackupSetInfo backupSet,
			InstanceInformation cInstance2) {
		cInstance = cInstance2;
		backupset = backupSet;
		this.context = context;
		validationResultModel = new CVValidationResultModel();
	}

	public JComponent createPanel(Enum id) {
		return new JPanel();
	}

	abstract public List<Enum> getMainTabs();

	public String getTitle() {
		return ""; //$NON-NLS-1$
	}

	public String getTitle(Enum id) {
		return EnumUtil.getI18n(id);
	}

	public Trigger getTrigger() {
		return trigger;
	}

	/**
	 * Ignores the instance type and always builds the Salesforce factory.
	 */
	public static CloudAppBackupsetFactory createFactory(
			IContext context, BackupSetInfo backupSet, InstanceInformation cInstance) {
		return new SalesforceBackupsetFactory(context, backupSet, cInstance);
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

	public CloudAppBackupsetPropertyDialog getDialog() {
		return cDialog;
	}

	public void setDialog(CloudAppBackupsetPropertyDialog dialog) {
		this.cDialog = dialog;
	}

	public CVValidationResultModel getValidationResultModel() {
		return validationResultModel;
	}

	/**
	 * Replaces the field, so callers still holding the model from getValidationResultModel keep
	 * the old instance.
	 */
	public CVValidationResultModel createValidationResultModel() {
		validationResultModel = new CVValidationResultModel();
		return validationResultModel;
	}

	public InstanceInformation getInstanceInfo() {
		return cInstance;
	}
	
	public BackupSetInfo getBackupsetInfo() {
		return backupset;
	}
	
	protected IContext getContext() {
		return context;
	}
	
	/**
	 * A backup set id of zero or below means the backup set does not yet exist on the server.
	 * isExistingBackupsetCase is the exact negation.
	 */
	protected boolean isCreateBackupsetCase() {
		return getBackupsetInfo().getBackupSetEntity().getBackupsetId() <= 0;
	}
	
	protected boolean isExistingBackupsetCase() {
		return !isCreateBackupsetCase();
	}
	
	/**
	 * Does nothing for a backup set that is not yet created (id <= 0), since there are no server
	 * properties to fetch.
	 */
	public void getDataFromServer() {
		if (backupset.getBackupSetEntity().getBackupsetId() <= 0) return;
		
        try {
	//get backupset properties
        GetBackupsetPropertiesRequest backupsetPropertiesRequest = new GetBackupsetPropertiesRequest();
        Associations associations = new Associations();
        // The request targets one backup set entity, identified by the client, application,
        // instance and backup set ids taken from the current entity.
        GenericEntity entity = new GenericEntity();
	    entity.set_type_(EntityType.BACKUPSET_ENTITY);
	    entity.setClientId(backupset.getBackupSetEntity().getClientId());
	    entity.setApplicationId(backupset.getBackupSetEntity().getApplicationId());
	    entity.setInstanceId(backupset.getBackupSetEntity().getInstanceId());
	    entity.setBackupsetId(backupset.getBackupSetEntity().getBackupsetId());
	    
        ArrayList<GenericEntity> alAssociations = new ArrayList<GenericEntity>();
        alAssociations.add(entity);
        associations.setEntity(alAssociations);
        
        ((GetBackupsetPropertiesRequest) backupsetPropertiesRequest).getFilterOptions().setAllEntities(true);
        backupsetPropertiesRequest.setAssociation(associations);
        
        	GetBackupsetPropertiesResponse backupsetPropertiesResponse = new GetBackupsetPropertiesResponse();
        	// The response object passed in is the template to fill; the returned object is what
        	// gets read.
        	backupsetPropertiesResponse = (GetBackupsetPropertiesResponse) XMLServerObject.sendRquestObject(getContext(), backupsetPropertiesRequest, backupsetPropertiesResponse, false);
        	List<BackupSetInfo> backupSetProperties = backupsetPropertiesResponse.getBackupsetProperties();
				// The held backup set is replaced only when exactly one result comes back. Zero
				// results, several results or a null list leave it unchanged.
				if (backupSetProperties != null && backupSetProperties.size() == 1) {
					backupset = backupSetProperties.get(0);
				}
			} catch (Exception e) {
				// Any failure is only printed, and the previous BackupSetInfo stays in use.
				e.printStackTrace();
			}
		
	}
}
