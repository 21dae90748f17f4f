/*
 * Holds one unsent syslog entry as an integer id and a data string, plus metaInfo name/value
 * pairs, as a serializable message object. The no-argument getters store and return 0 or an empty
 * string when the field is null, the boolean forms return the raw field when given false, and
 * setters return this for chaining.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class SyslogUnsentData implements Serializable  {
 protected List<NameValue>metaInfo;
 protected Integer id=null;
 protected String data=null;

public SyslogUnsentData(){

}
/**
 * Rebuilds id and data as new objects when they are set; metaInfo is left null in the copy.
 */
public SyslogUnsentData(SyslogUnsentData obj){

  if(obj==null) return;
  if(obj.id!=null) id=new Integer(obj.id);
  if(obj.data!=null) data=new String(obj.data);
}

public Integer getId( boolean init) {  if (init==true) return getId(); return this.id;         }
public Integer getId() {if (id == null ) id=0; return this.id; }
public SyslogUnsentData setId( Integer id) {
 this.id=id; 
 return this;
}
public String getData( boolean init) {  if (init==true) return getData(); return this.data;         }
public String getData() {if (data == null ) data=""; return this.data; }
public SyslogUnsentData setData( String data) {
 this.data=data; 
 return this;
}
public List<NameValue> getMetaInfo(){if (metaInfo == null ) metaInfo=new ArrayList<NameValue>();  return metaInfo;  }
public List<NameValue> getMetaInfo( boolean init) {  if (init==true) return getMetaInfo(); return this.metaInfo;         }
public SyslogUnsentData setMetaInfo( List<NameValue> metaInfo){this.metaInfo=metaInfo; return this;}
public SyslogUnsentData addMetaInfo(NameValue nv){ getMetaInfo().add(nv); return this; } 
public SyslogUnsentData addMetaInfo( String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }
/**
 * Returns a new list on each call, holding id then data; metaInfo is not included.
 */
public static List<String> getAllFields() {
ArrayList<String> list = new ArrayList<String>();
list.add(Fields.ID);
list.add(Fields.DATA);
return list;
                    }
public interface Fields {
 String ID = "id";
 String DATA = "data";
}
}
