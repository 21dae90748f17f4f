/*
 * Destination page of the VM restore wizard for replication: its label reads replicate-to,
 * in-place restore and adding a new server are both disabled, and only subclient- and
 * instance-level proxies are used. Candidate proxies are narrowed to those whose ids appear among
 * the media agents returned by the data service. The page also uses the fixed OS filter 713 and a
 * 750x200 panel.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class VSARestoreDestinationVMWBLRPage extends VSARestoreDestinationPage {

	private static final long	serialVersionUID	= 1L;

	public VSARestoreDestinationVMWBLRPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);		
		init();
	}
		
	public String getRestoreAsLabel()
	{
		return(IdasStringBank.VSA_Restore_Replicate_To.getI18n());		
	}
	
	public int applyProxyOSFilter(){
		return 713;
	}
	
	public Dimension getDestinationPanelSize()
	{
		return new Dimension(750,200) ; 
	}
	
	
	@Override
	public 	boolean	isAddNewServerSupported()
	{
		return(false);
	}
	
	@Override 
	public boolean isInplaceSupported()
	{
		return(false);
	}
	
	
	@Override
	public 	boolean	useSubclientAndInstanceLevelProxyOnly()
	{
		return(true);
	}
	
	
	// keeps only the clients that are media agents
	public Vector<ClientNode> filterProxiesForHypervisor( List<ClientNode> pclientList) {
		ICVSecuredObject sharedLibraries[];
		Set<Integer> staticProxyIDs;
		Vector<ClientNode> clientList ; 
		
			
	    	
	    		sharedLibraries = DataService.getInstance(restoreOption.getContext()).getDataService().getMediaAgents();		           	            
	            staticProxyIDs = new HashSet<Integer>();
		        
    		    // A null media agent array leaves the id set empty, so every candidate is dropped
    		    // and an empty list is returned.
    		    if ( sharedLibraries !=null )	       
	    	    {
    		    	for (int indexLibrary = 0; indexLibrary < sharedLibraries.length; indexLibrary++)
	    	        {
	    	        	staticProxyIDs.add(sharedLibraries[indexLibrary].getId());
    		         }
	    	     }
	    	
  
		
		clientList = new Vector<ClientNode>() ;
	
		// Keeps the input order: candidates 3, 8 and 5 against media agent ids {5, 3} give 3 then
		// 5.
		for ( ClientNode clientNode : pclientList) 
		{
			if ( staticProxyIDs.contains(clientNode.getId()))
			{
				clientList.add(clientNode);
			}
		}
		
		
		return clientList ; 
		
	}
}
