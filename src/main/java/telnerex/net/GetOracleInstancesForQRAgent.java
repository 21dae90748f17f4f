/*
 * Fetches Oracle instance details for a client and app type by sending one request and blocking
 * until its reply ends. getOracleInstances creates a private instance. Its sendRequest method
 * registers the instance as observer of a new MessageQueue, writes the domain, client and app type
 * ids, sends message 134 and then waits on the instance's own monitor. update receives each reply
 * message: content of subtype 1107 is parsed into OracleInstanceDataForQRAgent objects, and the
 * end-of-reply type sets a flag and wakes the waiting thread. The result flag and error text
 * decide whether the caller gets the list or a CvGuiCommError.
 */
package telnerex.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.ida.oracle.OracleInstanceDataForQRAgent;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class GetOracleInstancesForQRAgent implements ObserverEx
{
	private IContext context;
	
	public IContext getContext()
	{
		return this.context;
	}
	
	public static Vector getOracleInstances(IContext context, IdNameItem clientIdName, IdNameItem appTypeIdName, boolean isUnixApptype )throws CvGuiCommError
	{
		Vector instanceList;
		// Locking on the class serialises every call, so only one request is built, sent and
		// waited on at a time.
		synchronized( GetOracleInstancesForQRAgent.class )
		{
			GetOracleInstancesForQRAgent instance = new GetOracleInstancesForQRAgent(context, clientIdName, appTypeIdName, isUnixApptype);
            if (!instance.sendRequest())
            {
                // m_errorMsg is set only when an error item is parsed. If the failure comes from
                // an unexpected subtype, a send error or a reply with no content, the exception
                // carries a null message.
                throw new CvGuiCommError(instance.m_errorMsg);
            }
			instanceList = instance.m_instanceList;
		}
		return instanceList;
    }

	private IdNameItem m_clientIdName;
	private IdNameItem m_appTypeIdName;
	private String m_errorMsg;
	/**
	 * Filled in reply order, with one entry for each end-of-instance item.
	 */
	private Vector m_instanceList = new Vector();
	/**
	 * Stays false unless a 1107 reply is parsed, so a reply holding only the end message makes
	 * sendRequest report failure.
	 */
	private boolean m_result;
	private boolean m_isMsgCdrEndReceived;
	private boolean isUnixApptype;
	
	private GetOracleInstancesForQRAgent( IContext context, IdNameItem client, IdNameItem appType, boolean isUnixApptype )
	{
		this.context = context;
        m_clientIdName = client;
		m_appTypeIdName = appType;
		this.isUnixApptype = isUnixApptype;
	}


	/**
     * Sends the request and waits until the end of the reply has arrived.
     * @return the result of the reply
     */
    private boolean sendRequest(){
		
		// Setup the observer and start listening for responses
		MessageQueue messageQueue = new MessageQueue(getContext());
		messageQueue.addObserver(this);
		// The queue is registered before anything is sent, so update can receive replies as soon
		// as they arrive.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
	
		CXByteArrayOutputStream byteArray = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(byteArray);

        Object[] params3 = new Object[]{"sending MSG_GET_REPLICATION_INSTANCES=134"};
		Logger.instance().println(params3);
		
        try
        {		    
		    int domainId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
			int clientId = m_clientIdName.getId();
			int appTypeId = m_appTypeIdName.getId();
		
			// The request body is three ints in a fixed order: domain id, client id, app type id.
			out.writeInt( domainId);
			out.writeInt(clientId);
            Object[] params2 = new Object[]{"clientId: "+clientId};
			Logger.instance().println(params2);
			out.writeInt(appTypeId);
            Object[] params1 = new Object[]{"appTypeId: "+appTypeId};
			Logger.instance().println(params1);
		
			// 134: get replication instances
			GUIMessage message = new GUIMessage(this.getContext(), 134, messageQueue.getId(), byteArray);
			message.send();
        }
        catch( IOException ex )
        {
            ex.printStackTrace();
            Utilities.showErrorMessage(NetStringBank.net_GetOracleInstancesForQRAgent_key1.getI18n());
			// On a write or send failure the method returns false before waiting, and the caller
			// then throws with a null message.
			return false;
        }
        synchronized(this)
        {
            // Looping on the flag keeps the thread waiting through spurious wakeups and
            // interrupts, which are only logged. The wait ends only after update has seen the
            // end-of-reply type.
            while(!m_isMsgCdrEndReceived)
            {
                try{
        			this.wait();
                } catch( InterruptedException e ){
                    Object[] params = new Object[]{ e};
        			RuntimeContext.instance();
        			Logger.instance().println(params);
                }
            }
            // Resetting the flag leaves the monitor ready for another wait, although each call
            // builds a new instance.
            m_isMsgCdrEndReceived = false;
        }

		return m_result;
	}

	public void update(Observable o, Object arg)
	{
		// Assumes every observed argument is a GUIMessageIterator; any other type throws
		// ClassCastException.
		GUIMessageIterator gmi = (GUIMessageIterator) arg;

		int messageType = gmi.getType();

		// Message types other than 8 and 9 fall through the switch and are ignored.
		switch (messageType)
		{
			case 8: // end of reply
				synchronized (this)
				{
					m_isMsgCdrEndReceived = true;
					notifyAll();
				}
				break;

			case 9: // reply content
				switch (gmi.getSubType())
				{
					case 1107: // replication instances return
                        Object[] params = new Object[]{"Received REPLICATION_INSTANCES_RETURN: 1107"};
						Logger.instance().println(params);
						m_result = onReplicationInstancesReturn(gmi);
						break;
	
					default:
						// unexpected subtype
						System.err.println("Error: Unexpected message received - GetOracleInstancesForQRAgent.update: Message subtype: " + gmi.getSubType() + ", type=" + messageType);
						// An unexpected subtype marks the request as failed, but a later 1107
						// reply in the same exchange overwrites m_result.
						m_result = false;
						break;
				}
		}
	}

	private boolean onReplicationInstancesReturn(GUIMessageIterator gmi)
    {
		// Starts true and becomes false only on an error-code item whose value is 0. An
		// IOException while reading is printed, and the result reached so far is still returned.
		boolean result = true;

        try{
			// These values carry over from one instance to the next: each is reset only when its
			// own item arrives. An instance that lacks an item keeps the previous instance's value
			// for it.
			int id = -1;
			String name = "";
			String oracleUser = "";
			String oracleHome = "";
			String oracleSQLConnect1 = "";
			String oracleSQLConnect3 = "";
			String tnsAdmin = "";
			String oracleVersion = "";
			String dbStatusStr = "";

			while(gmi.next()){
				// The item size is used only to size the raw byte buffers for the encrypted items.
				int itemLength = gmi.getItemSize();
				int itemTag = gmi.getItemType();

				switch (itemTag)
				{
					case 2051: // error code
						int value= gmi.readInt(); //ERROR_CODE

						if( value == 0 )
						{
							result = false;

							m_errorMsg  = gmi.getUTFString();

							System.err.println("Error getting Oracle Instances under QR agent: " + m_errorMsg);
							Utilities.showErrorMessage(m_errorMsg);
						}
						break;
					case 10010: // oracle version
						oracleVersion = gmi.getUTFString();
                        Object[] params5 = new Object[]{"CV_ORACLE_VERSION="+itemTag +", oracleVersion="+oracleVersion};
						Logger.instance().println(params5);
						break;
					case 10011: // oracle home
						oracleHome = gmi.getUTFString();
                        Object[] params4 = new Object[]{"CV_ORACLE_HOME="+itemTag +", oracleHome="+oracleHome};
						Logger.instance().println(params4);
						break;
					case 10012: // encrypted oracle user
						// Encrypted items are read as exactly itemLength raw bytes and decrypted
						// before being turned into a string. The log line prints NotPrinting in
						// place of the value.
						byte[] encryptFormat = new byte[itemLength];
						gmi.readFully(encryptFormat );

						byte[] byteArray = SecureCryptor.instance().decrypt(encryptFormat);
						oracleUser = UTF8String.newString(byteArray);
                        Object[] params3 = new Object[]{"CV_ORACLE_USER="+itemTag +", oracleUser=NotPrinting"};
						Logger.instance().println(params3);
						break;
					case 10013: // tns admin
						tnsAdmin = gmi.getUTFString();
                        Object[] params2 = new Object[]{"CV_TNS_ADMIN="+itemTag +", tnsAdmin="+tnsAdmin};
						Logger.instance().println(params2);
						break;

					case 10040: // encrypted SQL connect 1
						encryptFormat = new byte[itemLength];
						gmi.readFully(encryptFormat);

						byteArray = SecureCryptor.instance().decrypt(encryptFormat);
						oracleSQLConnect1 = UTF8String.newString(byteArray);
                        Object[] params1 = new Object[]{"CV_ORACLE_SQL_CONNECT1="+itemTag +", oracleSQLConnect1=NotPrinting"};
						Logger.instance().println(params1);
						break;

					case 10042: // SQL connect 3
						oracleSQLConnect3 = gmi.getUTFString();
                        Object[] params9 = new Object[]{"ORACLE_SQL_CONNECT3_ITEM="+itemTag +", oracleSQLConnect3="+oracleSQLConnect3};
    					Logger.instance().println(params9);
						break;

					case 4006: // instance name
						// The id becomes 0 once a name item arrives, and it stays -1 if no name
						// item comes before the end item.
						id = 0;
						name = gmi.getUTFString();
                        Object[] params8 = new Object[]{"INSTANCE_NAME_SET_ITEM="+itemTag +", name="+name};
						Logger.instance().println(params8);
						break;
										
					case 10601: // database status
						dbStatusStr = gmi.getUTFString();
                        Object[] params7 = new Object[]{"DB_STATUS_STRING_ITEM="+itemTag +", dbStatusString="+dbStatusStr}; 
						Logger.instance().println(params7);
						break;
					
					case 2052: // end of one instance
                        Object[] params6 = new Object[]{"END_ITEM="+itemTag};
                    	Logger.instance().println(params6);
						// Builds an instance from the values gathered so far and appends it;
						// nothing is cleared afterwards.
						OracleInstanceDataForQRAgent instanceDataForQRAgent = new OracleInstanceDataForQRAgent(getContext(), m_clientIdName, m_appTypeIdName, new IdNameItem(id, name), isUnixApptype);
						instanceDataForQRAgent.setOracleUser(oracleUser);
						instanceDataForQRAgent.setOracleHome(oracleHome);
						instanceDataForQRAgent.setOracleSQLConnect1(oracleSQLConnect1);
						instanceDataForQRAgent.setOracleSQLConnect3(oracleSQLConnect3);
						instanceDataForQRAgent.setTnsAdmin(tnsAdmin);
						instanceDataForQRAgent.setOracleVersion(oracleVersion);
						instanceDataForQRAgent.setDBStatusString(dbStatusStr);
						m_instanceList.add( instanceDataForQRAgent );
						
						break;
					default:
                        // Unknown item tags are only logged; their values are not stored.
                        Object[] params = new Object[]{"Unknown Item="+itemTag +", value="+gmi};
						Logger.instance().println(params);
						break;
				}
			}
		} catch( IOException ex ) {
			ex.printStackTrace();
		}
		return result;
	}
}
