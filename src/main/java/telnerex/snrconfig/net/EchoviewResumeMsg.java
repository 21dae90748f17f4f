/*
 * Builds the resume request for a host's volume, and sendCommand returns the result of the
 * inherited sendRequest. getRequestData writes a count of 6, then the domain, client and operation
 * items (the operation is logged as OPERATION_RESUME), then the volume id with a name derived from
 * the volume, and then an empty server name item. Apart from the operation code and the error
 * text, this payload is built the same way as the suspend request. No info or success dialog is
 * shown.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.MountPoint;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EchoviewResumeMsg extends EchoviewActionMsg {
	private SNRHost m_host;
	private SNRVolume m_volume;	
	
	protected EchoviewResumeMsg(SNRHost host, SNRVolume volume) {
		// host must be non-null, because its context is read in the super call.
		super(host.getContext());
		m_host = host;
		m_volume = volume;
	}
	
	public static boolean sendCommand(SNRHost host, SNRVolume volume) {
		EchoviewResumeMsg req = new EchoviewResumeMsg(host, volume);
    	return req.sendRequest();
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
            
            os.writeIDItem(4001, 112);
            Logger.instance().println("OPERATION_ITEM=4001, id=OPERATION_RESUME 112");                
            
            int volumeId = m_volume.getVolumeID();
            // Unix volumes use the device name, with null turned into empty; other volumes use the
            // first mount point's path, or stay empty when there is none.
            String volumeName = "";
            if (m_volume.isUnixVolume()) {
            	volumeName = m_volume.getDeviceNameAsString(m_host);
            	if (volumeName == null) {
            		volumeName = "";
            	}
            } else {
            	ArrayList<MountPoint> mountPoints = m_volume.getMountPoints(m_host);
            	if (mountPoints != null && mountPoints.size() > 0) {
            		volumeName = mountPoints.get(0).getPathAsString();
            	}
            }
            os.writeIDNameItem(11716, volumeId, volumeName);
            Logger.instance().println("ECHOVIEW_VOLUME_NAME_ITEM=11716, id=" + volumeId + ", name=" + volumeName);
            // Resume supplies no appliance name, but the item is still written, so the item layout
            // matches protect and terminate.
            os.writeNameItem(11715, "");
            Logger.instance().println("ECHOVIEW_SERVER_NAME_ITEM=11715, name=" + "<empty>");
                        
            os.writeEndItem();
            Logger.instance().println("END_ITEM");
        }
        catch (IOException ex) {
        	RuntimeContext.instance();
        	Logger.instance().println(ex);
        	Utilities.showErrorMessage(SnrconfigStringBank.Error7_Cannot_create_resume_request6.getI18n());
        }
		return bs.toByteArray();
	}

	@Override
	protected String getOperationName() {		
		return SnrconfigStringBank.resume.getI18n();
	}

	@Override
	protected String getVolumeName() {		
		// This display text labels the operation for the base class; the payload carries the
		// device or mount path instead.
		return m_volume.getDisplayText2();
	}

	@Override
	protected void showInfoMsg() {
	}

	@Override
	protected void showSuccessMsg() {
	}
	
}
