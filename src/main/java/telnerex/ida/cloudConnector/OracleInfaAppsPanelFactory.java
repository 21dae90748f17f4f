/*
 * Factory for the wizard that creates an Oracle infrastructure app instance: it hands the app
 * types to the selection page and an InstanceInformation, seeded with the given instance entity,
 * to the configuration page. saveChanges sends that same InstanceInformation object in a
 * create-instance request and shows any error the server returns.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.ida.apps.AppsConfigurationPage;
import telnerex.ida.apps.AppsSelectionPage;
import telnerex.ida.apps.IAppsPanelFactory;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;
import telnerex.wizard.Wizard;

import java.rmi.RemoteException;
import java.util.List;

public class OracleInfaAppsPanelFactory implements IAppsPanelFactory{

	private List<CloudAppsInstanceType> appTypes;
	private Wizard wizard;
	/**
	 * Seeded in the constructor with the instance entity, passed to the configuration page, and
	 * sent by saveChanges.
	 */
	private InstanceInformation instInfo = new InstanceInformation();
	
	public OracleInfaAppsPanelFactory(Wizard wiz ,List<CloudAppsInstanceType> appsList, InstanceEntity instanceEntity) {
		this.appTypes = appsList;
		this.wizard = wiz;
		this.instInfo.setInstance(instanceEntity);
	}
	@Override
	public AppsSelectionPage createAppSelctionPage() {
		return new OracleInfraAppsSelectionPage(this.wizard, appTypes);
	}

	@Override
	public AppsConfigurationPage createAppsConfidPage() {
		return new OracleInfraAppsConfigurationPage(this.wizard.getContext(), this.wizard, this.instInfo );
	}

	@Override
	public void saveChanges() {
		
		CreateInstanceRequest  createInstReq = new CreateInstanceRequest();
		CreateInstanceResponse cstReqDetails = null;
		createInstReq.setInstanceProperties(instInfo);
		try
		{
			cstReqDetails = (CreateInstanceResponse) XMLServerObject.getInstance(this.wizard.getContext()).requestServer(createInstReq);		
		}catch(RemoteException e)
		{
			// On a RemoteException the message is shown and the response stays null, so the error
			// check below is skipped.
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
		}

		if(cstReqDetails instanceof CreateInstanceResponse)
		{
			CreateInstanceResponse resp = (CreateInstanceResponse )cstReqDetails;
			// Either a positive error code or a non-empty error string counts as failure; the
			// error string is what the user sees.
			if(resp.getResponse().getErrorCode() > 0 || ! resp.getResponse().getErrorString().isEmpty())
			{
				Utilities.showErrorMessage(resp.getResponse().getErrorString());
			}
		}
			
	}

}
