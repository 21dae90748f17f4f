package telnerex.features.dc;

import telnerex.cte.util.CryptoPacket;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.msgs.CNSession.Connect;
import telnerex.msgs.CNSession.ConnectResp;
import telnerex.msgs.CNSession.CvsProcessInfo;
import telnerex.msgs.CNSession.Disconnect;
import telnerex.msgs.CNSession.DisconnectResp;
import telnerex.msgs.CNSession.PAbortRequest;
import telnerex.msgs.CNSession.Status;
import telnerex.net.CXByteArrayOutputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The DCSessionComm supports the communication with the QAgent by responding to server requests and sending
 * synchronous requests.
 */

public class DCSessionComm implements DCSessionEnums
{
	/**
	 * Pipe id used when beginning a pipe.
	 */
	private final int DUMMY_PIPE_ID = 0;

	private final long DC_PARENT_PLATFORM = 0x0010 ;

	private final long DC_GUI_PLATFORM = 0x0001 ;

	private final int IV_LENGTH = 8 ; // Byte length of initialization vector used for encryption/decryption



	private DCSession session_;

	/* The login user */
	private String login_user = "";

	/* The login password */
	private String login_passwd  = "";

	/* The user for the host cache	*/
	private String user_cache = "";

	/* The host cache	*/
	private String host_cache = "";

	/* The connection type	*/
	private int conn_type = CONNECTION_LAN ;

	/* The browser ID	*/
	private long browserID_ = -1 ;

	/* The host to be authenticated	*/
	private String host_ = "";

	private boolean authenticationSuccess_ = false ;   

	/* The DC ID	*/
	private long dcID_;

	/* The user ID	*/
	private long userID_;

	/* The Public Key for Encryption	*/
	private byte[] publicKey_;

	/* The Session Key for Encryption	*/
	private byte[] sessionKey_;

	/* The System Time to be maintained	*/
	private byte[] systemTime_;

	/* Holds the error code on login	*/
	private int errorCode_ = 0;

	/* Holds the error string on login	*/
	private String errorStr_ = "";

	private boolean encryptionEnabled_ = false ;

	/* Has a successful login	*/
	private boolean loginCompleted_ = false;


	/**
	 * Constructor
	 */
	DCSessionComm(DCSession session)
	{
		session_ = session;
	}

	/**
	 * Accessor to determine whether encryption was enabled or not.
	 */
	public boolean isEncryptionEnabled()
	{
		return encryptionEnabled_;
	}

	/**
	 * Connects with the server and sends the process info on success
	 *
	 * @param pString - The name of the host
	 * @return the error code if any
	 */
	public int connectWithServer(String pString)
	{
		int errorCode = 0 ;
		Object connectResp = null ;

		authenticationSuccess_ = false ;
		host_ = pString ;

		// Connect to QServer
		Object connect = sendConnectRequest();

		if (connect == null) {
			Object[] msgArgs = new Object[1];
			msgArgs[0] = "Failed to complete ConnectRequest.";
			Logger.instance().println(msgArgs);

			errorCode = DC_CONNECT_REQ_FAILURE;
		}
		else if (((ConnectResp)connect).getStatus() != 0) {
			Object[] msgArgs = new Object[1];
			msgArgs[0] = "Obtained failure status in ConnectResponse";
			Logger.instance().println(msgArgs);

			errorCode = DC_CONNECT_RESP_FAILURE;
		}

		if (errorCode == 0) {
			CvsProcessInfo processInfo = new CvsProcessInfo ();
			session_.sendSyncRequest(processInfo);
		}
		return errorCode;
	}

	/**
	 * return whether we have been authenticated.
	 */
	boolean hasAuthenticated( String pstrHost)
	{
		boolean bAuthenticated = false ;
		// Authentication counts only for the host last passed to connectWithServer; null matches
		// null.
		if( !Objects.equals(pstrHost, host_) )
			bAuthenticated = false ;
		else
		{
			if( authenticationSuccess_ == true )
				bAuthenticated = true ;
			else
				bAuthenticated = false ;
		}
		return bAuthenticated ;
	}

	/**
	 * resetAuthentication 
	 */
	public void resetAuthentication()
	{
		authenticationSuccess_ = false ;
	}

	/**
	 * Disconnect from QAgent
	 */
	boolean  disconnectFromQAgent()
	{
		int errorcode = 0;

		boolean bRet = true ;

		bRet = sendDisconnectRequest() ;
		if( bRet != true )
		{
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "Failed to sendDisconnectRequest." ;
			Logger.instance().println (msgArgs);
		}

		if( bRet == true ) {
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "The CommNet GUI session has been disconnected from the DC-Agent successfully. User :" + login_user ;
			Logger.instance().println (msgArgs);
		}
		// The session is marked disconnected whether or not the request succeeded.
		session_.setSessionStateToDisconnected();
		return bRet ;
	}

	void abortFromQAgent()
	{
		int errorcode = 0;
		boolean bRet = true ;

		bRet = sendAbortRequest() ;
		if( bRet != true )
		{
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "Failed to sendAbortRequest." ;
			Logger.instance().println (msgArgs);
		}
		else
		{
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "The CommNet GUI session has been aborted from the Q-Agent successfully. User :" + login_user ;
			Logger.instance().println (msgArgs);
		}
	}

	/**
	 * Send the Connect Request
	 */
	private Object sendConnectRequest()
	{
		Object result = null;

		// Send Connect Request
		Connect request = new Connect();

		request.setUlServerPlatformType (DC_PARENT_PLATFORM);
		request.setUlClientPlatformType (DC_GUI_PLATFORM);
		request.setTime(getUTCTime());

		result = session_.sendSyncRequest(request);

		if (result == null) {
			Object[] msgArgs = new Object[1];
			msgArgs[0] = "Failure in exchanging CNSession_Connect/Resp" ;
			Logger.instance().println (msgArgs);

		} else if (!(result instanceof ConnectResp)) {
			String errorMsg = "Received Invaild response from the server: Expecting CNSession_ConnectResp. Received [" +
					result.getClass().getName() + "]";

			Object[] msgArgs = new Object[1];
			msgArgs[0] = errorMsg;
			Logger.instance().println (msgArgs);

			// A reply of the wrong type is treated like no reply, so callers only need the null
			// check.
			result = null ;
		}

		return result;
	}
	/**
	 * Send the Disconnect Request
	 */
	private boolean sendDisconnectRequest()
	{
		boolean result = false;

		// Send Disconnect Request
		Disconnect request = new Disconnect();
		request.setTime(getUTCTime());
		request.setStatus(5L) ;

		Object[] msgArgs = new Object[1];
		msgArgs[0] = "Sending CNSession_Disconnect." ;
		Logger.instance().println (msgArgs);

		Object response = session_.sendSyncRequest(request);

		if (response == null) {
			Object[] msgArgs1 = new Object[1];
			msgArgs1[0] = "Failure in exchanging CNSession_Disconnect/Resp" ;
			Logger.instance().println (msgArgs1);

		} else if (!(response instanceof DisconnectResp)) {
			String errorMsg = "Received Invaild response from the server: Expecting CNSession_DisconnectResp. Received [" +
					response.getClass().getName() + "]";

			Object[] msgArgs1 = new Object[1];
			msgArgs1[0] = errorMsg;
			Logger.instance().println (msgArgs1);

		} else {
			result = true ;
		}
		return result;
	}

	/**
	 * Send the Disconnect Response
	 */
	boolean sendDisconnectResponse()
	{
		int errorCode = 0;

		// Send DisconnectResp
		DisconnectResp request = new DisconnectResp();

		request.setTime(getUTCTime());
		request.setStatus(5L);

		Object[] msgArgs1 = new Object[1];
		msgArgs1[0] = "Sending CNSession_DisconnectResp." ;
		Logger.instance().println (msgArgs1);

		// Sent one-way with sendMessage, unlike the disconnect request, which waits for a reply.
		boolean result = session_.sendMessage(request);

		if (!result)  {
			Object[] msgArgs = new Object[1];
			msgArgs[0] = "Failure in sending CNSession_DisconnectResp." ;
			Logger.instance().println (msgArgs);
		}
		return result;
	}

	/**
	 * Send the Abort Request
	 */
	private boolean sendAbortRequest()
	{
		int errorCode = 0;

		// Send AbortRequest
		PAbortRequest request = new PAbortRequest();
		request.setStatus (new Status());
		request.getStatus().setErrtype(2);
		request.getStatus().setErrnum(3L);
		request.getStatus().setClose(1L);
		request.setTime(getUTCTime());

		Object[] msgArgs1 = new Object[1];
		msgArgs1[0] = "Sending CNSession_PAbortRequest." ;
		Logger.instance().println (msgArgs1);

		boolean result = session_.sendMessage(request);

		if (!result)  {
			Object[] msgArgs = new Object[1];
			msgArgs[0] = "Failure in sending CNSession_PAbortRequest." ;
			Logger.instance().println (msgArgs);
		}

		// the response is ignored
		return result;
	}

	private boolean sendPipeBegin(Object pipeBegin)
	{
		int errorCode = 0;
		return session_.sendMessage(pipeBegin);
	}

	private boolean sendPipeEnd(int pipeType, int pipeId)
	{
		return false;
	}

	// Current UTC time in seconds
	private long getUTCTime()
	{
		long timeInMillis = new Date().getTime();
		return ((int)(timeInMillis/1000));
	}

	/**
	 *	Accessor to get the browser ID.
	 */
	public long getBrowserID(){

		return (browserID_);
	}

	/**
	 *	Accessor to get the DC ID.
	 */
	public long getDCID(){

		return (dcID_);
	}

	/**
	 *	Setter to Set the DCID to the passed value.
	 */
	public void setDCId(int id)
	{
		dcID_ = id;
	}

	/**
	 * Converts Java Locale to MSCN Locale
	 */
	private int getLocaleID(Locale inLocale)
	{
		int nLocale = 0;

		if (inLocale.getLanguage().equals("fr")) {
			if (inLocale.getCountry().equalsIgnoreCase("ca"))
				nLocale = DC_LOCALE_ID_FR_CA;
			else
				nLocale = DC_LOCALE_ID_FR;
		}
		else if (inLocale.getLanguage().equals("zh")) {
			nLocale = DC_LOCALE_ID_ZH;
		}
		else if (inLocale.getLanguage().equals("es")) {
			nLocale = DC_LOCALE_ID_ES;
		}
		else if (inLocale.getLanguage().equals("it")) {
			nLocale = DC_LOCALE_ID_IT;
		}
		else {
			nLocale = DC_LOCALE_ID_EN;
		}

		return nLocale;

	}

    /**
     * encrypt
     */
    public static byte[] encrypt(byte[] array) 
    {
		byte newArray[] = null;
        try
		{
			CryptoPacket out = SecureCryptor.instance().encrypt(array);

			byte[] iV = out.getIV();
			
			byte[] buffer = out.getCipherData();

			CXByteArrayOutputStream byteArrayOutputStream = new CXByteArrayOutputStream();

			DataOutputStream outputStream = new DataOutputStream(byteArrayOutputStream);

			outputStream.writeInt(iV.length);

			outputStream.write(iV, 0, iV.length);

			outputStream.writeInt(buffer.length);

			outputStream.write(buffer, 0, buffer.length);

			newArray = byteArrayOutputStream.toByteArray();

		}
		catch( Exception e )
		{
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "Exception while writing and/or encrypting the message." ;
			Logger.instance().println(msgArgs);
		}
		return newArray ;
    }

	/**
	 *	decrypt
	 */
    public static byte[] decrypt(byte[] array) 
    {
		byte newArray[] = null ;

		byte iV[] = null;

        byte buffer[] = null;

        try
		{
			DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));

			int iVLength = dataInputStream.readInt();

			iV = new byte[iVLength];

			dataInputStream.readFully(iV, 0, iVLength);

			int bufLength = dataInputStream.readInt();

			buffer = new byte[bufLength];

			dataInputStream.readFully(buffer, 0, bufLength);

		} 
		catch (Exception e) 
		{
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "Exception while reading the blob to be decrypted..: " + e.getMessage();
			Logger.instance().println(msgArgs);
			e.printStackTrace();
		}
			
		try {
			newArray = SecureCryptor.instance().decrypt(iV, buffer);
		} catch (Exception e) {
			Object[] msgArgs = new Object[1] ;
			msgArgs[0] = "Exception while decrypting the cipher text" + " : " + e.getMessage();
			Logger.instance().println(msgArgs);
			e.printStackTrace();
		}
        	
		
		return newArray;
    }
}
