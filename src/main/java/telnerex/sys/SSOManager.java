/*
 * Gathers the Windows identity of the current user and drives a Windows single sign-on handshake
 * through WinSSO. The constructor reads domain, name and SID. initSSOData then asks the server,
 * before login, whether a provider exists for that domain, fetches the service principal and
 * realm, and acquires WinSSO credentials. The caller then repeats generateBlob and getLocalBlob
 * while continueGeneratingBlob is true, feeding each server reply back through setServerBlob.
 * blobStatus, shared by all these steps, holds -1 to continue, 0 for done and 1 for failure, and a
 * failure frees the WinSSO handle.
 */
package telnerex.sys;

import com.telnerex.cte.winsso.InitializeSecurityContextRequest;
import com.telnerex.cte.winsso.InitializeSecurityContextResponse;
import com.telnerex.cte.winsso.WinSSO;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.UMDSProviderCheckReq;
import telnerex.msgs.EVGui.UMDSProviderCheckResp;
import telnerex.msgs.EVGui.UMDSProviderShortName;
import telnerex.net.XMLServerObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

@Singleton
public class SSOManager implements CommCellAware {
  private String userDomain = ""; 
  private String userName = "";
  private String userSID = ""; // Security Id
  private boolean isProviderRegistered;
  private long providerId;
  private boolean isSSOEnabled;
  private String servicePrincipal = ""; // bFullyQualifiedName
  private String realm = ""; // Actually domain name
  // -1: continue needed, 0: ok, 1: failed
  private int blobStatus = -1;
  /**
   * Starts as an empty array, so getLocalBlob returns zero bytes until generateBlob has succeeded
   * once.
   */
  private byte[] localBlob = new byte[STARTING_BLOB_SIZE_INIT_VALUE];
  /**
   * Null for the first round of the handshake; each server reply replaces it and is passed into
   * the next request.
   */
  private byte[] serverBlob = null;
  private InitializeSecurityContextRequest initializeSecurityContextRequest;
  private InitializeSecurityContextResponse initializeSecurityContextResponse;
  private WinSSO winSSO;
  private IContext context;
  
  private static final int STARTING_BLOB_SIZE_INIT_VALUE = 0;
  
  private SSOManager(IContext context) {
    this.context = context;
    initCredentials();
  }

  private void initCredentials() {
     // NTSystem is loaded by reflection, so this class needs it only at run time; any failure is
     // printed and the three fields keep their initial values.
     try {
      Object[] msg1 = {"Obtaining user credentials"};
      Logger.instance().println(msg1);
      Class cls = Class.forName("com.sun.security.auth.module.NTSystem"); // This class is only available on Windows
      final Object object = cls.newInstance();
      final Method method1 = cls.getMethod("getDomain");
      final Method method2 = cls.getMethod("getName");
      final Method method3 = cls.getMethod("getUserSID");
      userDomain = method1.invoke(object).toString();
      userName = method2.invoke(object).toString();
      userSID = method3.invoke(object).toString();
      Object[] msg2 = {"User credentials: " + userDomain + "\\" + userName};
      Logger.instance().println(msg2);
      Object[] msg3 = {"User SID: " + userSID};
      Logger.instance().println(msg3); 
    } 
    catch (Exception ex) {
      ex.printStackTrace();
    }
    overrideActual(); 
  }
  
  public void initSSOData() {
    Object[] msg1 = {"Initializing SSO data"};
    Logger.instance().println(msg1);
    // Order matters: the provider reply supplies servicePrincipal and realm, which the first
    // generateBlob puts into its request, and initWinSSO creates the winSSO object that
    // generateBlob and freeHandle use.
    sendProviderInfo();
    initWinSSO();
  }
  
  private void sendProviderInfo() {
    UMDSProviderCheckReq req = new UMDSProviderCheckReq();
    UMDSProviderShortName prov = new UMDSProviderShortName();
    prov.setDomainName(userDomain);
    req.setProvider(prov);
    List errors = new ArrayList();
    UMDSProviderCheckResp resp = (UMDSProviderCheckResp) XMLServerObject
        .getPreloginInstance(getContext()).sendRequestAndHandleError(req, null,
            errors);
    // Only the first error is shown, and processing continues; a null response leaves all provider
    // fields at their previous values.
    if (errors.size() > 0)
      JOptionPane.showMessageDialog(null, errors.get(0), StringBank.ERROR.getI18n(),
          JOptionPane.ERROR_MESSAGE);
    if (resp != null) {
      providerId = resp.getHasProvider();
      // Any positive provider id counts as registered; zero or a negative id means none.
      isProviderRegistered = providerId > 0 ? true : false;
      isSSOEnabled = resp.getSsoEnabled() == 1;
      // The principal arrives in the byte-inverted form that SimpleEncodeDecode.decode undoes; the
      // log line below reports only its length.
      servicePrincipal = SimpleEncodeDecode.decode(resp.getBFullyQualifiedName());
      realm = resp.getDomainName();
      
      final String msg = "Received hasProvider=" + isProviderRegistered + ", providerId= " + providerId + ", isSSOEnabled=" + isSSOEnabled + ", servicePrincipal=" + (servicePrincipal != null ? servicePrincipal.length() + "" : "NULL") + ", realm=" + realm;
      Object[] msg1 = {msg};
      Logger.instance().println(msg1);
      System.out.println(msg);
    }
    overrideActual();
  }

  public String getUserDomain() {
    return userDomain;
  }
  
  public boolean isProviderRegistered() {
    return isProviderRegistered;
  }
  
  public boolean isAttemptSSOLogin() {
    // Before initWinSSO runs, blobStatus is -1, so this is true whenever the server reported SSO
    // enabled.
    return isSSOEnabled && !failedToGenerateBlob(); 
  }
  
  public String getUserName() {
    return userName;
  }
  
  public int getProviderId() {
    // Narrowing cast: an id beyond the int range keeps only its low 32 bits.
    return (int)providerId;
  }
  
  private void overrideActual() {
  }
  
  public static class SimpleEncodeDecode {
    public static void main(String[] args) {
      byte[] encoded = encode("abc");
      System.out.println("length of encoded=" + encoded.length);
      String decoded = decode(encoded);
      System.out.println("decoded=" + decoded);
    }

    /**
     * Maps each UTF-8 byte b to 255 - b, so decode(encode(s)) returns s. For "abc", the bytes 97,
     * 98, 99 become -98, -99, -100 as signed bytes; decode computes 255 - (-98) = 353, which casts
     * back to 97.
     */
    public final static byte[] encode(String string) {
      byte[] encoded = null;
      try {
        byte[] byteArray = string.getBytes("UTF-8");
        encoded = new byte[byteArray.length];
        for (int i = 0; i < byteArray.length; i++)
          encoded[i] = (byte) (255 - byteArray[i]);
      } catch (UnsupportedEncodingException ex) {
        ex.printStackTrace();
      }
      return encoded;
    }

    public final static String decode(byte[] encoded) {
      try {
        byte[] byteArray = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++)
          byteArray[i] = (byte) ((int) 255 - encoded[i]);
        return new String(byteArray, "UTF-8");
      } catch (UnsupportedEncodingException ex) {
        ex.printStackTrace();
      }
      return null;
    }
  }
  
  public boolean continueGeneratingBlob() {
    return blobStatus == -1;
  }
  
  public boolean receivedOkGeneratingBlob() {
    return blobStatus == 0;
  }
  
  public boolean failedToGenerateBlob() {
    return blobStatus == 1;
  }
  
  public void generateBlob() {
    // Each call is one handshake round; the status it sets decides whether this round's buffer is
    // kept or the handle is released.
    byte[] blob = makeBlobGenerationRequestToDLL();
    if (!failedToGenerateBlob()) {
      // The response buffer plus one trailing byte of value 1 becomes the blob to send; [5, 6]
      // becomes [5, 6, 1].
      localBlob = appendOneToByteArray(blob);
    }
    else
      freeHandleIfFailure();
  }
  
  private byte[] makeBlobGenerationRequestToDLL() {
    // The request is built once, with the principal and realm from sendProviderInfo; later rounds
    // only swap in the latest server blob, and the response object is reused.
    if (initializeSecurityContextRequest == null) {
      initializeSecurityContextRequest = new InitializeSecurityContextRequest();
      initializeSecurityContextRequest.setPrincipal(servicePrincipal);
      initializeSecurityContextRequest.setRealm(realm);
    }
    initializeSecurityContextRequest.setSecurityBuffer(serverBlob);
    if (initializeSecurityContextResponse == null)
      initializeSecurityContextResponse = new InitializeSecurityContextResponse();
    blobStatus = winSSO.initializeSecurityContext(initializeSecurityContextRequest, initializeSecurityContextResponse); 
    System.out.println("WinSSO blob generation request: status=" + blobStatus + ", number of bytes received=" + 
        (initializeSecurityContextResponse.getSecurityBuffer() != null ? initializeSecurityContextResponse.getSecurityBuffer().length : -1));
    return initializeSecurityContextResponse.getSecurityBuffer(); 
  }
  
  private byte[] appendOneToByteArray(byte[] bytes) {
    byte[] newBytes = new byte[bytes.length + 1];
    for (int i = 0; i < bytes.length; i++) {
      newBytes[i] = bytes[i];
    }
    newBytes[bytes.length] = 1;
    return newBytes;
  }
  
  private byte[] appendThreesUntilLengthBecomes16K(byte[] bytes) {
    final int newLength = 16 * 1024;
    if (bytes.length >= newLength)
      return bytes;
    byte[] newBytes = new byte[newLength];
    for (int i = 0; i < bytes.length; i++)
      newBytes[i] = bytes[i];
    for (int i = bytes.length; i < newLength; i++) {
      newBytes[i] = 3;
    }
    return newBytes;
  }
  
  public byte[] getLocalBlob() {
    return localBlob;
  }
  
  public void setServerBlob(byte[] serverBlob) {
    this.serverBlob = serverBlob;
  }
  
  private void initWinSSO() {
    winSSO = new WinSSO();
    // Sets blobStatus, so a failure here makes continueGeneratingBlob and isAttemptSSOLogin false
    // before any blob is made.
    blobStatus = winSSO.getCredentials();
    System.out.println("WinSSO credentials request: status=" + blobStatus);
    freeHandleIfFailure();
  }
  
  private void freeHandleIfFailure() {
    if (failedToGenerateBlob())
      freeHandle();
  }
  
  public void freeHandle() {
    winSSO.freeHandle();
    System.out.println("WinSSO freeHandle request: successful");
  }
  
  public String getUserSID() {
    return userSID;
  }
  
  public IContext getContext() {
    return context;
  }
  
  public static SSOManager getInstance(IContext context) {
    // Each call asks the factory for an instance with no constructor arguments.
    return (SSOManager)CommCellFactory.instance(context).createInstance(SSOManager.class, new Object[0]);
  }
}
