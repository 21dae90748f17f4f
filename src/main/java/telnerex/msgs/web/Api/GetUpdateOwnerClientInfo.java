/*
 * Holds a single client entity plus a list of name/value pairs for extra data. The getter creates
 * and keeps an empty ClientEntity when none is set, the flagged getter can return the raw null,
 * and the setter returns this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUpdateOwnerClientInfo implements Serializable{

  public GetUpdateOwnerClientInfo(){
    this.client=null;
  }

  

  /**
   * A null source leaves client null. Otherwise client is a new ClientEntity built from the
   * source's, so the two objects never share the client instance.
   */
  public GetUpdateOwnerClientInfo(GetUpdateOwnerClientInfo obj){
    if(obj==null) return ;
    if(obj.client!=null){
      client = new ClientEntity(obj.client);
    }
  }

  public interface Fields{
    String CLIENT = "client";
  }

  protected ClientEntity client;
  public ClientEntity getClient(boolean init){
    if(init) return getClient();
    else return client;
  }

  public ClientEntity getClient(){
    if(this.client==null) {
      this.client = new ClientEntity();
    }
    return this.client;
  }

  public GetUpdateOwnerClientInfo setClient(ClientEntity objValue){
    this.client = objValue;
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

  public GetUpdateOwnerClientInfo setMetaInfo(java.util.List<NameValue> objValue){
    this.metaInfo = objValue;
    return this;
  }
  
  public GetUpdateOwnerClientInfo addMetaInfo(NameValue nv){
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetUpdateOwnerClientInfo addMetaInfo(String name, String val){
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Builds a new list on every call, so callers may change it freely. It holds only the client
   * field name.
   */
  public static List<String> getAllFields(){
    java.util.List<String> list = new ArrayList<>();
    list.add(Fields.CLIENT);
    return list;
  }

}
