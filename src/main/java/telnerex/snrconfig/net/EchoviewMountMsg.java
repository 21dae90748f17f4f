/*
 * Builds and sends an Echoview mount request from plain values the caller passes in, rather than
 * from host or volume objects. The constructor is private, so sendCommand is the only way to
 * create an instance, and it returns the result of the inherited sendRequest. getRequestData
 * writes a count followed by ID and name items, and adds a timestamp item only for point-in-time
 * mounts. The other overrides give the operation label and the volume name, and show no info or
 * success dialog.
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

public class EchoviewMountMsg extends EchoviewActionMsg {
	private String m_echoApplianceName;
	private String m_mountPath;
	private int m_clientId;
	private int m_volumeId;
	private String m_volumeName;
	private boolean m_pitMount;
	/**
	 * Written to the request only when m_pitMount is true; otherwise it is ignored.
	 */
	private int m_unixTime;
	
	private EchoviewMountMsg(IContext context, String echoApplianceName, String mountPath, int clientId, int volumeId, String volumeName, boolean pitMount, int unixTime) {
		super(context);
		m_echoApplianceName = echoApplianceName;
		m_mountPath = mountPath;
		m_clientId = clientId;
		m_volumeId = volumeId;
		m_volumeName = volumeName;
		m_pitMount = pitMount;
		m_unixTime = unixTime;
	}
	
	public static boolean sendCommand(IContext context, String applianceName, String mountPath, int clientId, int volumeId, String volumeName, boolean pitMount, int unixTime) {
		EchoviewMountMsg req = new EchoviewMountMsg(context, applianceName, mountPath, clientId, volumeId, volumeName, pitMount, unixTime);
    	return req.sendRequest();
	}

	@Override
	protected byte[] getRequestData() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
        UTFOuputStream os = new UTFOuputStream(bs);
        try {        	
        	// The leading count is 7 and rises to 8 when the timestamp item is added
        	// (pitMount=true gives 8), so it must stay in step with the conditional write further
        	// down.
        	int size = 7;
        	if (m_pitMount) {
        		size++; // timestamp item
        	}
        	os.writeInt(size); //size
        	
        	os.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);            	
        	os.writeIDItem(4001, 41); // OPERATION_MOUNT
        	Logger.instance().println("OPERATION_ITEM: value=OPERATION_MOUNT 4001");
        	os.writeNameItem(11715, m_echoApplianceName);
        	Logger.instance().println("ECHOVIEW_SERVER_NAME_ITEM=11715, name=" + m_echoApplianceName);
        	os.writeNameItem(11726, m_mountPath);
        	Logger.instance().println("ACTIVATE_EV_VOL_LOCATION_ITEM=11726, name=" + m_mountPath);        	
        	os.writeIDItem(2009, m_clientId);
        	Logger.instance().println("CLIENT_ITEM=2009, id=" + m_clientId);
        	// The timestamp goes between the client item and the volume item, which is the same
        	// condition under which the count was raised.
        	if (m_pitMount) {
	        	os.writeIDItem(11727, m_unixTime);
	        	Logger.instance().println("QR_TIMESTAMP_ITEM=11727, id=" + m_unixTime);
        	}
        	// Only the volume id is sent and its name half is empty; m_volumeName reaches only
        	// getVolumeName, never the payload.
        	os.writeIDNameItem(11716, m_volumeId, "");
        	Logger.instance().println("ECHOVIEW_VOLUME_NAME_ITEM=11716, id=" + m_volumeId + ", name=" + "<empty>");
        	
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
		return SnrconfigStringBank.mount.getI18n();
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
