/*
 * Destination page of the VM restore wizard that applies no proxy OS filter, uses a 750x200 panel,
 * allows adding a new server, and adapts its title and in-place support to disk restores.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Dimension;

public class VSARestoreDestinationOpenstackPage extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationOpenstackPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
		// The wizard title switches to the volume-restore text only for disk restores, and only
		// after the page has been built by init().
		if(VSARestoreUtilities.isDiskRestore(restoreOptions) == true)
			wizard.setTitle(RestoreStringBank.VSA_Restore_Restore_Volume.getI18n());
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		return 0;
	}	
		
	public Dimension getDestinationPanelSize()
	{
		return new Dimension(750,200) ; 
	}
	
	@Override
	public boolean isAddNewServerSupported()
	{
		return true;
	}
	@Override
	public boolean isInplaceSupported()
	{
		if(VSARestoreUtilities.isDiskRestore(restoreOption) == true || VSARestoreUtilities.isVMFilesRestore(restoreOption) == true)
		{// no in-place restore for disk or VM file restores
			return false;
		}
		else
		{
			// For every other restore type the base page decides.
			return super.isInplaceSupported();
		}
	}
}
