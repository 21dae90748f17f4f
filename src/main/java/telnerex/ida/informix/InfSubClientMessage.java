/*
 * Sends one Informix sub-client's properties to the GUI server as a sequenced exchange. send
 * registers a MessageQueue observed by the caller under the sequence number, sends a begin marker,
 * writes the properties of the InfSubClientData as numbered items into a buffer and sends it. It
 * then sends the content list as a separate big buffer and sends the end marker last. The
 * constructor only stores the sub-client, caller and sequence number; nothing goes out until send
 * is called.
 */
package telnerex.ida.informix;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;
import java.util.Vector;

public class InfSubClientMessage extends GUIMessage implements CommCellAware{

	private IContext context;
	public IContext getContext() {
		return context;
	}
	protected MessageQueue messageQueue = null;
	Vector dataBufferVector = null;
	InfSubClientData sub	=	null;
	Observer caller			=	null;
	int seqNo				=	0;
	/**
	 * The base message gets a null byte array; the real payload is built later in send.
	 */
	public InfSubClientMessage(InfSubClientData subClientData, int sqn, Observer caller) {
		super(subClientData.getContext(),47,45,0,(byte[])null);
		this.context			=	subClientData.getContext();
		sub = subClientData;
		this.caller	=	caller;
		this.seqNo	=	sqn;
	}
    /**
     * The queue is registered before anything is sent, so the caller observes every reply for
     * seqNo. The end marker is sent after the try block, so it goes out even when writing the
     * items throws IOException.
     */
    public void send() {  
        int srl = 45;

        messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(caller);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue,seqNo);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(srl, seqNo);        
        
        try {           
            CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
            UTFOuputStream bout = new UTFOuputStream(bos);
           
            int operation = sub.getOperation();

            bout.writeIDNameItem(8529,8004,UTF8String.emptyString);
            bout.writeIDItem(4001 , sub.getOperation());
            bout.writeIDItem(4002 , CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            bout.writeIDItem(4003         , sub.getClientId().getId());
            bout.writeIDItem(4004       , sub.getAppTypeId().getId());
            bout.writeIDItem(4005       , sub.getInstanceId().getId());

            bout.writeIDItem(4007 , sub.getBackupSetId().getId());
            bout.writeIDItem(15978         , sub.getTimeStamp());

            // A sub-client with a positive id is identified by that id; otherwise it is sent by
            // name.
            if(sub.getSubClientId().getId() > 0) {
                bout.writeIDItem(4009 , sub.getSubClientId().getId());
            }
            else {
			bout.writeNameItem (4010, sub.toString());
            }			
			
			
			bout.writeIDItem(4011 , 
				sub.getDataArchiveGroup().getId());
			// Written only when the storage-policy-change popup setting is on: 1 if the data
			// reference time mark changed, else 0.
			if(Utilities.isPopUpMessageDuringStoragePolicyChange())
				bout.writeIDItem(15967 , 
					sub.isDataSPRefTimeMarkChanged() ? 1 : 0);
			bout.writeIDItem(4012     , 
				sub.getIndexArchiveGroup().getId());
			
			// User and password items are written only when a pre/post user is set, that is, when
			// its id is not -1.
			if(sub.getPrePostUser().getId() != -1) {
				bout.writeSecureIDNameItem(5513,sub.getPrePostUser().getId(),sub.getPrePostUser().getName());
				bout.writePasswordItem(5514,sub.getPrePostPassword());
            }
			
			// The 8527 name item is left out when the operation is 1.
			if(operation != 1) {
				bout.writeIDNameItem(8527,0,sub.toString());
			}			
			
			bout.writeIDNameItem(4136,0,sub.getPreBackup());
			bout.writeIDNameItem(4137,0,sub.getPostBackup());

            bout.writeIDItem(12101, sub.getBackupMode());

            bout.writeIDItem(12104, sub.getBackupLevel());


            bout.writeIDItem(9445 , sub.getBufferSize());
            Object args[] = new Object[]{"READ_BUFFER_SIZE_ITEM",sub.getBufferSize()};
            Logger.instance().println(args); 
              
			// Bit 0x1 is for the emergency boot file and bit 0x2 for the ON-config file; with both
			// set, the value is 3.
			int exclude_override_flag = 0;
			if(sub.getBackupEmergencyBootFile())
                exclude_override_flag |= 0x00000001;
			if(sub.getBackupOnConfigFile())
                exclude_override_flag |= 0x00000002;

			bout.writeIDItem(12105,exclude_override_flag);

            bout.writeIDItem(4165, sub.getNetworkAgents());
            args = new Object[]{"NETWORK_AGENT_SET_ITEM = "+sub.getNetworkAgents()};
            Logger.instance().println(args); 
            bout.writeIDItem(15971, sub.getNetworkThrottle());
            

			bout.writeIDItem(4102 , sub.getCompressionWhere());
            args = new Object[]{"COMPRESSION_WHERE_SET_ITEM = "+sub.getCompressionWhere()};
            Logger.instance().println(args);

			bout.writeIDItem(15947 , sub.getSingleInstancingWhere());
            args = new Object[]{"SINGLE_INSTANCING_ITEM = "+sub.getSingleInstancingWhere()};
            Logger.instance().println(args);

            bout.writeIDItem(7460 , sub.getActivityControll());
            args = new Object[]{"ACTIVITY_ITEM = "+sub.getActivityControll()};
            Logger.instance().println(args);
            bout.writeIDItem(9061 , sub.getEncryptionType());
            args = new Object[]{"FOUR_WAY_ENCRYPTION_FLAG = "+sub.getEncryptionType()};
            Logger.instance().println(args);
            
            
            bout.writeLongIDItem(9055 , sub.getSubClientPropertiesFlag());
            args = new Object[]{"SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x"+Long.toHexString(sub.getSubClientPropertiesFlag())};
            Logger.instance().println(args); 
            
            
	        // Data path items are added only when the sub-client provides them.
	        AppToDataPathItems appDPItems = sub.getAppToDataPathItemsToServer();
            if (appDPItems != null) {
            	appDPItems.sendItems(bout);
			}

            bout.writeNameItem (2407                  , sub.getDescription());
            args = new Object[]{"USER_DESCRIPTION_ITEM = "+sub.getDescription()};
            Logger.instance().println(args);

            bout.writeIDItem (9707                  , 
            		sub.getExcludeFromSLA() ? 1 : 0);
            args = new Object[]{"EXCLUDE_FROM_SLA = "+sub.getExcludeFromSLA()};
            Logger.instance().println(args);
        

            // Called after the last item and before the buffer is sent.
            bout.writeItemCount();                            
                                                                        		
			// The property buffer goes out before the content list, and both use the same srl and
			// seqNo.
			new GUIMessage(getContext(),47,srl,seqNo,bos).sendSub();

			CommCellRuntimeContext.instance(getContext()).getGUIServer().sendBigBuffer(
			 sub.getDataContent(),
			 srl,
			 seqNo,
			 true);
        }catch(IOException e) {e.printStackTrace();}
		CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(srl,seqNo);
    }
}
