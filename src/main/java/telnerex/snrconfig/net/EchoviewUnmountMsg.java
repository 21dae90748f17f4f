/*
 * Builds and sends an Echoview unmount request from plain values rather than host or volume
 * objects. Unlike the mount message, the constructor is public, but sendCommand is the shortcut
 * that constructs an instance and returns the inherited sendRequest result. getRequestData writes
 * a count of 6, then the domain item, the operation item (logged as OPERATION_UNLOAD), the
 * appliance name, the client id, and the volume id with an empty name. No info or success dialog
 * is shown.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EchoviewUnmountMsg extends EchoviewActionMsg {
	private String m_echoApplianceName;
	private int m_clientId;
	private int m_volumeId;
	/**
	 * Used only by getVolumeName; the request itself carries just the volume id.
	 */
	private String m_volumeName;
	
	public EchoviewUnmountMsg(IContext context, String echoApplianceName, int clientId, int volumeId, String volumeName) {
		super(context);
		m_echoApplianceName = echoApplianceName;
		m_clientId = clientId;
		m_volumeId = volumeId;
		m_volumeName = volumeName;
	}
	
	public static boolean sendCommand(IContext context, String applianceName, int clientId, int volumeId, String volumeName) {
		EchoviewUnmountMsg req = new EchoviewUnmountMsg(context, applianceName, clientId, volumeId, volumeName);
    	return req.sendRequest();
	}
	
	@Override
	protected byte[] getRequestData() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
        UTFOuputStream os = new UTFOuputStream(bs);
        try {
            os.writeInt(6);
            
            // The item order here (operation before appliance and client) follows the mount
            // request, not the host-based messages that put the client first.
            os.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);            
            os.writeIDItem(4001, 42); // OPERATION_UNLOAD
            Logger.instance().println("OPERATION_ITEM: value=OPERATION_UNLOAD 4001");
            os.writeNameItem(11715, m_echoApplianceName);
            Logger.instance().println("ECHOVIEW_SERVER_NAME_ITEM=11715, name=" + m_echoApplianceName);
            os.writeIDItem(2009, m_clientId);
            Logger.instance().println("CLIENT_ITEM=2009, id=" + m_clientId);
            // The volume name half is sent empty even though a name was supplied, just as in the
            // mount request.
            os.writeIDNameItem(11716, m_volumeId, "");
            Logger.instance().println("ECHOVIEW_VOLUME_NAME_ITEM=11716, id=" + m_volumeId + ", name=" + "<empty>");
            
            os.writeEndItem();
            Logger.instance().println("END_ITEM");
        }
        catch (IOException ex) {
        	// On a write failure an error dialog is shown and the partially written buffer is
        	// returned.
        	RuntimeContext.instance();
        	Logger.instance().println(ex);
        	Utilities.showErrorMessage(SnrconfigStringBank.Error7_Cannot_create_protect_request6.getI18n());
        }
        
        return bs.toByteArray();
	}

	@Override
	protected String getOperationName() {
		return SnrconfigStringBank.unmount.getI18n();
	}

	@Override
	protected String getVolumeName() {
		return m_volumeName;
	}

	@Override
	protected void showInfoMsg() {
	}
	
	@Override
	protected void showSuccessMsg() {
	}
	
}
