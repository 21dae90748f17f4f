/*
 * Works out whether deleting a client needs a warning about associated virtual clients, and asks
 * the user to confirm. loadAssociatedVirtualClients sends a GetVMPMAssociations request for the
 * client and, when the reply reports it as physical, collects each associated client id with its
 * name. isWarningRequired is true once any were found; showWarning then lists them in a Yes/No
 * dialog and records the answer. isContinueDelete reports that answer, and it stays true if
 * showWarning is never called.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.ClientIdToNameMap;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CVGui.GetVMPMAssociations;
import telnerex.msgs.CVGui.IdIdItem;
import telnerex.msgs.CVGui.VMPMAssociations;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DeleteWarningForUnlicensedClient implements CommCellAware
{
	private IdNameItem client;
	private Window owner;
	
	/**
	 * Filled only by loadAssociatedVirtualClients; calling it twice appends the same clients
	 * again.
	 */
	protected List<IdNameItem> virtualClients = new ArrayList();
	
	/**
	 * Defaults to true so that deletion proceeds when no warning is shown.
	 */
	private boolean isContinueDelete = true;

    private IContext context;

    public DeleteWarningForUnlicensedClient(IContext context,IdNameItem client, Window owner){
        this.context = context;
		this.client = client;
		this.owner = owner;
	}

    public void loadAssociatedVirtualClients()
	{
    	try{
    		
    		// Names come from a freshly built client id to name map; getId1 of each association is
    		// used as the virtual client id.
    		ClientIdToNameMap clientnamemap = new ClientIdToNameMap(getContext(),true);
			GetVMPMAssociations req = new GetVMPMAssociations();
			req.setClientId(client.getId());
			req.setAppType(0);
			req.setLicType(0);
			
			VMPMAssociations vmpmAssociations = (VMPMAssociations)XMLServerObject.getInstance(getContext()).requestServer(req);
			// Associations are read only when the reply's physical-client value is positive;
			// otherwise the list stays empty and no warning is needed.
			if(vmpmAssociations.getBPhysicalClient() >0){
			for (IdIdItem vmassoc:(List<IdIdItem>) (List) vmpmAssociations.getVMAppTypeAssociations()){
				int clientid = vmassoc.getId1();
				String clientname = clientnamemap.getName(clientid);
				virtualClients.add(new IdNameItem(clientid, clientname));
			}
			}
			
		} catch (Exception ex) {
			// Any failure is printed and logged but not rethrown, so the caller sees only the
			// clients collected before the error, possibly none.
			ex.printStackTrace();
            Object[] o = new Object[]{ "Error in " + this.getClass() + ": " +  ex  };
            Logger.instance().println(o);
		}
	}
	
	public boolean isWarningRequired()
	{
		return virtualClients.size() > 0;
	}
	
	public void showWarning()
	{
		String template = LicensingStringBank.features_licensing_DeleteWarningForUnlicensedClient_key1.getI18n();
		// The client's name fills the template's first placeholder.
		String msgsText = MessageFormat.format(template, client.getName());
		
		MultilineLabel msgs = new MultilineLabel(msgsText);
		SList list = new SList(virtualClients.toArray());

		JPanel panel = new JPanel(new GridBagLayout());
		GridbagHelper.addPanel(panel, msgs);
		GridbagHelper.addPanelStretched(panel, new JScrollPane(list));
		
		int result = JOptionPane.showConfirmDialog(owner, panel, StringBank.CONFIRM.getI18n(), JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);
		// Any answer other than Yes, including closing the dialog, sets this to false.
		isContinueDelete = (result == JOptionPane.YES_OPTION);
	}

	public boolean isContinueDelete ()
	{
		return this.isContinueDelete;
	}

    public IContext getContext(){
        return this.context;
    }
}
