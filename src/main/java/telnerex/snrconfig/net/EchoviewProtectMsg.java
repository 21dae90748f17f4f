/*
 * Builds the protect request for a host's volume and names the target appliance from the given
 * id/name item. sendCommand constructs an instance and returns the inherited sendRequest result.
 * getRequestData writes a count, then the domain, client and operation items, then the volume id
 * with a name taken from the device name for Unix volumes or from the first mount point otherwise,
 * and finally the appliance name. Unlike the other Echoview messages in this package, the info and
 * success hooks post dialogs to the Swing event thread, parented to the focused modal dialog or
 * else the main frame.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.MountPoint;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class EchoviewProtectMsg extends EchoviewActionMsg {
	private SNRHost m_host;
	private SNRVolume m_volume;
	/**
	 * Only its name is used, as the server name item; its id is never written.
	 */
	private IdNameItem m_applIdName;
	
	protected EchoviewProtectMsg(SNRHost host, SNRVolume volume, IdNameItem applIdName)
	{
		// host must be non-null, because its context is read before any field is set.
		super(host.getContext());
		m_host = host;
		m_volume = volume;
		m_applIdName = applIdName;
	}
	
	public static boolean sendCommand(SNRHost host, SNRVolume volume, IdNameItem applIdName)
	{
		EchoviewProtectMsg protectProc = new EchoviewProtectMsg(host, volume, applIdName);
    	return protectProc.sendRequest();
	}
	
	@Override
	protected byte[] getRequestData() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
        UTFOuputStream os = new UTFOuputStream(bs);
        try {
            os.writeInt(6);
            
            os.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);            
            
            int clientId = m_host.getClientID();            
            os.writeIDItem(2009, clientId);
            Logger.instance().println("CLIENT_ITEM2009, id=" + clientId);
            os.writeIDItem(4001, 109);
            Logger.instance().println("OPERATION_ITEM=4001, id=OPERATION_PROTECT 109");
            
            int volumeId = m_volume.getVolumeID();
            // Starts empty so that a volume lacking a device name or mount points still sends a
            // name; for example, a non-Unix volume whose mount point list is null or empty sends
            // an empty name.
            String volumeName = "";
            if (m_volume.isUnixVolume()) {
            	volumeName = m_volume.getDeviceNameAsString(m_host);
            	// A null device name becomes empty so that the name item never receives null.
            	if (volumeName == null) {
            		volumeName = "";
            	}
            } else {
            	ArrayList<MountPoint> mountPoints = m_volume.getMountPoints(m_host);
            	if (mountPoints != null && mountPoints.size() > 0) {
            		// When a volume has several mount points, only the first one's path is sent.
            		volumeName = mountPoints.get(0).getPathAsString();
            	}
            }
            os.writeIDNameItem(11716, volumeId, volumeName);
            Logger.instance().println("ECHOVIEW_VOLUME_NAME_ITEM=11716, id=" + volumeId + ", name=" + volumeName);
            os.writeNameItem(11715, m_applIdName.getName());
            Logger.instance().println("ECHOVIEW_SERVER_NAME_ITEM=11715, name=" + m_applIdName.getName());
                        
            os.writeEndItem();
            Logger.instance().println("END_ITEM");
        }
        catch (IOException ex) {
        	RuntimeContext.instance();
        	Logger.instance().println(ex);
        	Utilities.showErrorMessage(SnrconfigStringBank.Error7_Cannot_create_protect_request6.getI18n());
        }
		return bs.toByteArray();
	}

	@Override
	protected String getOperationName() {
		return SnrconfigStringBank.Protect.getI18n();
	}

	@Override
	protected String getVolumeName() {		
		// The success message shows this display text, which can differ from the device or mount
		// path sent in the request.
		return m_volume.getDisplayText2();
	}

	@Override
	protected void showInfoMsg() {
		final String msg = SnrconfigStringBank.snrconfig_net_EchoviewProtectMsg_key7.getI18n();
		// The text is resolved before scheduling so the runnable captures only final values, and
		// the parent falls back to the main frame when no modal dialog has focus.
		Window currDialog = Utilities.getModalDialogWithCurrentFocus();
		final Window par = (currDialog!=null) ? currDialog : BaseFrame.instance();
		// invokeLater runs the dialog on the event dispatch thread, whatever thread calls this
		// hook.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				Utilities.showInfoMessage(par, msg, SnrconfigStringBank.Protect_request_submitted.getI18n());
			}
		});
		
	}

	@Override
	protected void showSuccessMsg() {
		// The volume's display text fills the placeholder in the localized success pattern.
		final String msg = MessageFormat.format(SnrconfigStringBank.Volume_10012_has_been_successfully_protected6.getI18n(), getVolumeName());
		Window currDialog = Utilities.getModalDialogWithCurrentFocus();
		final Window par = (currDialog!=null) ? currDialog : BaseFrame.instance();
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				Utilities.showInfoMessage(par, msg, SnrconfigStringBank.Protect.getI18n());
			}
		});
	}
}
