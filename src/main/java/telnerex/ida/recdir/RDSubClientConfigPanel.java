package telnerex.ida.recdir;

import telnerex.cte.component.JSLabel;

import java.awt.FlowLayout;
import java.text.MessageFormat;

import javax.swing.JPanel;

/**
 * base class of subclient configuration panel for things like VMFS volume selection like SDM iDA and pro-host configuration
 * 
 * @see RDQrSubClientConfigPanel
 *
 */
public abstract class RDSubClientConfigPanel extends JPanel
{	
	/** sub client data */
	protected RDSubClientData subClientData;
	
	/**
	 * Constructor
	 * 
	 * @param subClientData
	 */
	public RDSubClientConfigPanel(RDSubClientData subClientData)
	{
		super(new FlowLayout());		
		this.subClientData = subClientData;
	}
		
	
	/**
	 * get the configuration panel for a sub client
	 * 
	 * @param subClientData
	 * @return
	 */
	public static RDSubClientConfigPanel getPanel(RDSubClientData subClientData)
	{
		return getPanel(subClientData,false);
	}
	
	/**
	 * get the configuration panel for a sub client
	 *
	 * @param subClientData
	 * @param isScheduleExist
	 * @return
	 */
	public static RDSubClientConfigPanel getPanel(RDSubClientData subClientData,boolean isScheduleExist)
	{
		RDSubClientConfigPanel panel = null ;
		
		// Chooses the panel by application type id; ids with no case get a panel that only shows a
		// not-supported message.
		switch (subClientData.getAppType().getId())
		{
			case 24 :
			case 48 :
				panel = new RDSdmSubClientConfigPanel(subClientData);
				break;
				
			case 25 :
			case 40 :
			case 76 :
			case 87 :
				panel = new RDProxyHostSubClientConfigPanel(subClientData);
				break;
				
			case 47 :
			case 50 :
				panel = new RDQrSubClientConfigPanel(subClientData);
				((RDQrSubClientConfigPanel)panel).setScheduleExists(isScheduleExist);
				break;
				
			default :
				panel = new UnsupportedPanel(subClientData);
				break;						
		}
		
		return panel;
			
	}
	
	/**
	 * Accepts any input and writes nothing, so Apply always marks such a row configured.
	 */
	private static class UnsupportedPanel extends RDSubClientConfigPanel
	{		
		public UnsupportedPanel(RDSubClientData subClientData)
		{
			super(subClientData);
			
			String errMsg = MessageFormat.format(RecdirStringBank._10012_is_not_supported_at_this_time6.getI18n(), new Object[]{
				subClientData.getAppType().getName()
			});
						
			add(new JSLabel(errMsg));
		}
		
		public boolean validateUserInput()
		{
			return true;
		}
		
		public void updateSubClientData()
		{
			
		}
	}	
	
	/**
	 * get the title for the configuration panel: the app type name followed by the sub client configuration label
	 * @return
	 */
	public String getConfigTitle()
	{
		return subClientData.getAppType().getName() + " " + RecdirStringBank.SubClient_configuration.getI18n();
	}
	
	/**
	 * Returns false to keep the row unconfigured; updateSubClientData is called only after this
	 * returns true.
	 */
	abstract public boolean validateUserInput();
	
	
	/**
	 * copy all the data from the components of the panel to the sub client data.
	 *
	 */
	abstract public void updateSubClientData();	
}
