/*
 * Holds a reply about two-factor sign-in settings: a TwoFactorAuthenticationInfo, a WebAuthnInfo
 * and an error result, plus a list of name/value pairs for extra data. Plain getters create and
 * store an empty object when the field is null, so they never return null. Getters taking a flag
 * return the raw field, possibly null, when the flag is false. Setters store the given reference
 * and return this for chaining, and getAllFields lists the three names from Fields in declaration
 * order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTwoFactorAuthenticationInfoResponse implements Serializable{

  public GetTwoFactorAuthenticationInfoResponse(){
    this.twoFactorInfo=null;
    this.webAuthn=null;
    this.error=null;
  }

  

  /**
   * Each non-null part of the source is rebuilt through its own copy constructor, so the two
   * objects share no part objects. Parts the source lacks stay null, and a null source yields an
   * object with every field null.
   */
  public GetTwoFactorAuthenticationInfoResponse(GetTwoFactorAuthenticationInfoResponse obj){
    if(obj==null) return ;
    if(obj.twoFactorInfo!=null){
      twoFactorInfo = new TwoFactorAuthenticationInfo(obj.twoFactorInfo);
    }
    if(obj.webAuthn!=null){
      webAuthn = new WebAuthnInfo(obj.webAuthn);
    }
    if(obj.error!=null){
      error = new GenericResp(obj.error);
    }
  }

  public interface Fields{
    String TWO_FACTOR_INFO = "twoFactorInfo";
    String WEB_AUTHN = "webAuthn";
    String ERROR = "error";
  }

  protected TwoFactorAuthenticationInfo twoFactorInfo;
  /**
   * Passing false lets a caller tell a field that was never set from one set to an empty object,
   * since the no-argument getter would fill it in and keep it.
   */
  public TwoFactorAuthenticationInfo getTwoFactorInfo(boolean init){
    if(init) return getTwoFactorInfo();
    else return twoFactorInfo;
  }

  public TwoFactorAuthenticationInfo getTwoFactorInfo(){
    if(this.twoFactorInfo==null) {
      this.twoFactorInfo = new TwoFactorAuthenticationInfo();
    }
    return this.twoFactorInfo;
  }

  public GetTwoFactorAuthenticationInfoResponse setTwoFactorInfo(TwoFactorAuthenticationInfo objValue){
    this.twoFactorInfo = objValue;
    return this;
  }

  protected WebAuthnInfo webAuthn;
  public WebAuthnInfo getWebAuthn(boolean init){
    if(init) return getWebAuthn();
    else return webAuthn;
  }

  /**
   * Reading a nested value through this getter never meets null, but it leaves a new WebAuthnInfo
   * stored on the reply.
   */
  public WebAuthnInfo getWebAuthn(){
    if(this.webAuthn==null) {
      this.webAuthn = new WebAuthnInfo();
    }
    return this.webAuthn;
  }

  public GetTwoFactorAuthenticationInfoResponse setWebAuthn(WebAuthnInfo objValue){
    this.webAuthn = objValue;
    return this;
  }

  protected GenericResp error;
  public GenericResp getError(boolean init){
    if(init) return getError();
    else return error;
  }

  public GenericResp getError(){
    if(this.error==null) {
      this.error = new GenericResp();
    }
    return this.error;
  }

  public GetTwoFactorAuthenticationInfoResponse setError(GenericResp objValue){
    this.error = objValue;
    return this;
  }

  protected java.util.List<NameValue> metaInfo;

  public java.util.List<NameValue> getMetaInfo(){
    if(null==this.metaInfo){
      this.metaInfo = new ArrayList<>(); 
    }
    return this.metaInfo;
  }

  public java.util.List<NameValue> getMetaInfo(boolean init){
    if(init){
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  public GetTwoFactorAuthenticationInfoResponse setMetaInfo(java.util.List<NameValue> objValue){
    this.metaInfo = objValue;
    return this;
  }
  
  public GetTwoFactorAuthenticationInfoResponse addMetaInfo(NameValue nv){
    this.getMetaInfo().add(nv);
    return this;
  }

  /**
   * Builds a NameValue from the two strings and appends it through getMetaInfo(), which first
   * creates the list if it is still null.
   */
  public GetTwoFactorAuthenticationInfoResponse addMetaInfo(String name, String val){
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields(){
    java.util.List<String> list = new ArrayList<>();
    list.add(Fields.TWO_FACTOR_INFO);
    list.add(Fields.WEB_AUTHN);
    list.add(Fields.ERROR);
    return list;
  }

}
