/*
 * Holds a list of LogStreamingConnectorStatus entries plus a name/value metaInfo list, as a
 * serializable message object whose setters return this for chaining. The no-argument getters
 * replace a null list with an empty ArrayList and keep it, while the getters given false hand back
 * the stored reference, null included. getAllFields reports only the connectors key from Fields.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class LogStreamingConnectors implements Serializable  {
 protected List<NameValue>metaInfo;
 protected List<LogStreamingConnectorStatus>connectors=null ;

public LogStreamingConnectors(){

}
/**
 * Copies only connectors, passing each entry through the LogStreamingConnectorStatus copy
 * constructor into a list sized to the source. metaInfo stays null in the copy, and a null source
 * leaves an empty object.
 */
public LogStreamingConnectors(LogStreamingConnectors obj){

  if(obj==null) return;
  if(obj.connectors!=null) {
    connectors=   new ArrayList<LogStreamingConnectorStatus>(obj.getConnectors().size());
    for(LogStreamingConnectorStatus listObj:obj.getConnectors())
      connectors.add(new LogStreamingConnectorStatus(listObj)) ;
  }
}

/**
 * With init false a never-set list comes back as null; with true it becomes an empty list that
 * stays stored in the field.
 */
public List<LogStreamingConnectorStatus> getConnectors(boolean init) {
  if (init==true) return getConnectors();
  return this.connectors;
}
public List<LogStreamingConnectorStatus> getConnectors() {
  if (this.connectors == null)
    this.connectors=new ArrayList<LogStreamingConnectorStatus>();
  return this.connectors;
}
public LogStreamingConnectors setConnectors(List<LogStreamingConnectorStatus> connectors) {
 this.connectors=connectors; 
 return this;
}
public List<NameValue> getMetaInfo(){if (metaInfo == null ) metaInfo=new ArrayList<NameValue>();  return metaInfo;  }
public List<NameValue> getMetaInfo( boolean init) {  if (init==true) return getMetaInfo(); return this.metaInfo;         }
public LogStreamingConnectors setMetaInfo( List<NameValue> metaInfo){this.metaInfo=metaInfo; return this;}
public LogStreamingConnectors addMetaInfo(NameValue nv){ getMetaInfo().add(nv); return this; } 
public LogStreamingConnectors addMetaInfo( String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }
public static List<String> getAllFields() {
ArrayList<String> list = new ArrayList<String>();
list.add(Fields.CONNECTORS);
return list;
                    }
public interface Fields {
 String CONNECTORS = "connectors";
}
}
