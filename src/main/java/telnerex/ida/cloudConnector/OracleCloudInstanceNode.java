/*
 * Tree node for an Oracle cloud app instance that chooses its icon from the instance's cloud app
 * type, greys it when the node is marked for deletion, and opens a property dialog. The dialog is
 * built from instance information fetched from the server each time: a properties request scoped
 * by an association holding this node's client, app and instance ids is sent, and the returned
 * entry whose instance id equals this node's id is used.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

public class OracleCloudInstanceNode extends CCDummyInstanceNode{

	int backupSetId=0;
	public OracleCloudInstanceNode(IContext context, InstanceInformation instanceInfo) {
		super(context, instanceInfo);
	}

	@Override
	public void setIcon() {
		// With no instance information the icon is left unchanged.
		if (getInstanceInfo() == null) {
			return;
		}
		// Fallback icon for any type not listed below, including a null type.
		String iconName = "sqlInstanceIcon";
		CloudAppsInstanceType type = getCloudInstanceType();
		if(type == CloudAppsInstanceType.ORACLE_DATABASE)
		{
			iconName = "Oracle_Database_Instance";
		}else if(type == CloudAppsInstanceType.ORACLE_JAVA)
		{
			iconName ="Oracle_Java_Instance";
		}else if(type == CloudAppsInstanceType.ORACLE_MYSQL)
		{
			iconName = "Oracle_MySQL_Instance";
		}else if(type == CloudAppsInstanceType.OCI_DATABASE)
		{
			iconName = "OCI_Database_Instance";
		}

		ImageIcon instanceImageIcon = ImageManager.getInstance().getIcon(iconName);
		if (isMarkedForDelete()) {
			// A node marked for deletion shows a grayscale copy of the same icon.
			Image gray = ImageManager.getInstance().createGrayscaleImage(instanceImageIcon.getImage());
			instanceImageIcon = new ImageIcon(gray);
		}
		setTreeIcon(instanceImageIcon);		
	}
	
	@Override
	public JDialog createPropertyDialog(boolean autoShow) {
		JDialog dialog = CloudApplicationInstancePropertyDialog.getDialog(new OracleServiceCloudAppFactory(getContext(), getInstanceInfoFromServer()));
		return dialog;
	}
	
	/**
	 * Returns an empty InstanceInformation when the request throws, after showing the exception
	 * message, or when no returned entry matches this node's id; if several entries match, the
	 * first one is used.
	 */
	protected InstanceInformation getInstanceInfoFromServer() {

		InstanceInformation instInfo = new InstanceInformation();
		try {
			GetInstancePropertiesRequest getInstanceProp = new GetInstancePropertiesRequest();
			ListOptions listOptions = new ListOptions();
			listOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
			getInstanceProp.setFilterOptions(listOptions);
			getInstanceProp.setAssociation(getAssociations());
			GetInstancePropertiesResponse response = (GetInstancePropertiesResponse) XMLServerObject.getInstance(
					getContext()).requestServer(getInstanceProp);
			for (Iterator<InstanceInformation> iter = response.getInstanceProperties().iterator(); iter.hasNext();) {
				InstanceInformation ii = iter.next();
				if (ii.getInstance().getInstanceId() == getId()) {
					instInfo = ii;
					break;
				}
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return instInfo;
	}

	@Override
	protected Associations getAssociations() {
		GenericEntity instanceEntity = new GenericEntity();
		instanceEntity.setClientId(getClientId());
		instanceEntity.setClientName(getClientName());
		instanceEntity.setApplicationId(getAppTypeId());
		instanceEntity.setAppName(getAppTypeName());
		instanceEntity.setInstanceId(getId());
		instanceEntity.setInstanceName(getName());
		instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);

		List<GenericEntity> entityList = new ArrayList<GenericEntity>();

		entityList.add(instanceEntity);

		Associations assoc = new Associations();
		assoc.setEntity(entityList);

		return assoc;
	}
	
}
