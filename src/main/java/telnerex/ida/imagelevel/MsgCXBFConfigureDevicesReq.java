/*
 * Sends a CXBF configure-devices request to the backend for one client, one app type and a list of
 * volumes, and lets the user decide whether to continue if some volumes fail. sendRequest is the
 * entry point. It shows a status message, sends the request through XMLServerObject and clears the
 * status. It then gathers failures into unsuccessfulVolumes and shows a confirmation dialog only
 * when that list is non-empty. If the reply is not a CXBFConfigureDevicesResponse, every requested
 * volume counts as failed. The result is true when no volume failed or the user pressed OK.
 */
package telnerex.ida.imagelevel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CXBFConfigureDeviceRespEntry;
import telnerex.msgs.EVGui.CXBFConfigureDevicesReq;
import telnerex.msgs.EVGui.CXBFConfigureDevicesResponse;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MsgCXBFConfigureDevicesReq implements CommCellAware
{
	private IContext context;
	private Component owner;

	private int clientId;
	private int apptypeId;

	/**
	 * Sent to the backend exactly as given; its names are also used for the failure list when the
	 * whole request fails.
	 */
	List<IdName> volumesList;
	
	public IContext getContext()
	{
		return context;
	}

	/**
	 * Each populate method clears this list first, so a repeated sendRequest reports only the
	 * latest outcome.
	 */
	private List<UnsuccessfulVolumeEntry> unsuccessfulVolumes = new ArrayList<UnsuccessfulVolumeEntry>();
	
	public MsgCXBFConfigureDevicesReq(IContext context, Component owner, int clientId, int apptypeId, List<IdName> volumesList)
	{
		
		this.context = context;
		this.owner = owner;
		this.clientId = clientId;
		this.apptypeId = apptypeId;
		this.volumesList = volumesList;

	}

	public boolean sendRequest()
	{
		// The status text stays visible while the send blocks and is cleared once it returns.
		RuntimeContext.instance().getStatusBar().setStatusMessage(ImagelevelStringBank.ida_imagelevel_MsgCXBFConfigureDevicesReq_key1.getI18n());

		sendMessageToBackendToConfigureNewContent(volumesList);

		RuntimeContext.instance().getStatusBar().setStatusMessage("");

		boolean okToProceed = true;

		// The question is asked only when at least one volume failed; otherwise the caller
		// proceeds.
		if (unsuccessfulVolumes.size() > 0)
		{
			okToProceed = queryIfOKToProceesDespiteFailure();
		}

		return okToProceed;
	}

	/**
	 * Lists the failed volumes and asks the user whether to proceed anyway.
	 *
	 * @return true if the user chose OK
	 */
	private boolean queryIfOKToProceesDespiteFailure()
	{
	    
	    boolean ret = true;

	    String msg = ImagelevelStringBank.ida_imagelevel_MsgCXBFConfigureDevicesReq_key2.getI18n();
	    MultilineLabel message = new MultilineLabel(msg);
	    // Thirty-five columns match the width of the text area below, so the message and the list
	    // line up.
	    message.setColumns(35);
	    	    
	    JTextArea jta = new JTextArea(10,35);
	    jta.setEditable(false);	    
	    JScrollPane jsp = new JScrollPane(jta);
	    StringBuilder sb = new StringBuilder();
	    for(UnsuccessfulVolumeEntry entry : unsuccessfulVolumes)
	    {
	        // Each failed volume takes one line, formatted by UnsuccessfulVolumeEntry.toString.
	        sb.append(entry.toString() + "\n");
	    }
	    jta.setText(sb.toString());

	    JPanel panel1 = new JPanel(new GridBagLayout());
	    GridbagHelper.addPanel(panel1, message);
	    GridbagHelper.addPanelStretched(panel1, jsp);
	    
	    JOptionPane optPane = new JOptionPane(panel1, 
	            JOptionPane.QUESTION_MESSAGE, 
	            JOptionPane.OK_CANCEL_OPTION);
	    		 
	    	    
        // The dialog from createDialog is modal, so setVisible blocks until the user closes it,
        // and the chosen value can be read afterwards.
        JDialog dialog = optPane.createDialog(new JFrame(), StringBank.CONFIRM.getI18n());
        dialog.setResizable(true);
        dialog.pack();
        dialog.setVisible(true);

        int result = JOptionPane.CANCEL_OPTION;
	    // Closing the window instead of pressing a button leaves a value that is not an Integer,
	    // so the result stays CANCEL and the method returns false.
	    if(optPane.getValue() instanceof Integer)
	    {
	        result = (Integer) optPane.getValue();
	    }

        // 0 = OK
        ret =  (result == JOptionPane.OK_OPTION );

	    return ret;
	}
		
	/**
	 * Sends the CXBF configuration request and collects the volumes that failed.
	 *
	 * @param volumesList volumes to configure
	 */
	private void sendMessageToBackendToConfigureNewContent(List<IdName> volumesList)
	{
		CXBFConfigureDevicesReq request = new CXBFConfigureDevicesReq();
		request.setClientId(this.clientId);
		request.setApptype(this.apptypeId);
		request.setVolumesList(volumesList);

		// Whatever comes back that is not a response object, including null, goes to the
		// whole-request-failed branch.
		Object obj = XMLServerObject.getInstance(this.getContext()).sendRequestAndHandleError(request, owner, null);

		if (obj instanceof CXBFConfigureDevicesResponse)
		{
			populateUnsuccessfulVolumesListFromResponse( (CXBFConfigureDevicesResponse)obj);
		}
		else
		{
			populateUnsuccsfulVolumesListForEntireRequestFailedCase(volumesList);
		}

	}

	/**
	 * Collects the entries of the response that carry an error.
	 *
	 * @param response the backend response
	 */
	private void populateUnsuccessfulVolumesListFromResponse(CXBFConfigureDevicesResponse response)
	{
		this.unsuccessfulVolumes.clear();

		// The raw double cast converts the returned list to a typed list of entries.
		for( CXBFConfigureDeviceRespEntry entry : (List<CXBFConfigureDeviceRespEntry>) (List) response.getFailedVolumesList())
		{
			// Negative error codes are skipped as well, so only positive codes count as failures.
			if (entry.getErrorCode() > 0 ) // successful entries carry error code zero
			{
				// The failure is reported under the entry's old volume name.
				this.unsuccessfulVolumes.add(new UnsuccessfulVolumeEntry(entry.getOldVolumeName(),  entry.getErrorString()));
			}
		}
	}

	private void populateUnsuccsfulVolumesListForEntireRequestFailedCase(List<IdName> volumesList)
	{
		this.unsuccessfulVolumes.clear();
		for(IdName volume : volumesList)
		{
			// Every requested volume gets the same generic message, because no per-volume detail
			// exists when the request failed.
			this.unsuccessfulVolumes.add(new UnsuccessfulVolumeEntry(volume.getName(),  ImagelevelStringBank.Unable_to_submit_request.getI18n()));
		}
	}

	/**
	 * A volume whose CXBF device could not be configured, with its error message.
	 */
	private static class UnsuccessfulVolumeEntry
	{
		private String volume;
		private String errmsg;

		public UnsuccessfulVolumeEntry(String volume, String errmsg )
		{
			this.volume = volume;
			this.errmsg = errmsg;
		}

		@Override
		public String toString()
		{
			// For example, volume "/data" with error "busy" gives "/data(busy)".
			return (this.volume + "(" + this.errmsg +")" );
		}
	}
}
