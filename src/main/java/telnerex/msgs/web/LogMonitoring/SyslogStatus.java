/*
 * Carries one syslog destination's settings as a serializable message: an id, host, port, enabled
 * flag, protocol type, CA file name and content, a list of SyslogPolicyEntity entries, and
 * metaInfo name/value pairs. Each property has a lazy getter, a raw getter taking a boolean, and a
 * setter that returns this so calls can be chained. The lazy getter writes a default into the
 * field on first read (0, empty string, false or an empty list), so reading changes the object's
 * state. getAllFields lists the Fields keys in declaration order and leaves out metaInfo.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class SyslogStatus implements Serializable  {
 protected List<NameValue>metaInfo;
 protected Integer syslogid=null;
 protected String hostname=null;
 protected Integer port=null;
 protected Boolean enabled=null;
 protected SyslogProtocolType protocolType=null;
 protected String caFileName=null;
 protected String caFileContent=null;
 protected List<SyslogPolicyEntity>syslogPolicy=null ;

public SyslogStatus(){

}
/**
 * Makes an independent copy: non-null wrappers and strings are rebuilt as new objects, and each
 * policy entry goes through the SyslogPolicyEntity copy constructor. protocolType is shared by
 * reference and metaInfo is not carried over. Null fields stay null rather than taking defaults.
 */
public SyslogStatus(SyslogStatus obj){

  if(obj==null) return;
  if(obj.syslogid!=null) syslogid=new Integer(obj.syslogid);
  if(obj.hostname!=null) hostname=new String(obj.hostname);
  if(obj.port!=null) port=new Integer(obj.port);
  if(obj.enabled!=null) enabled=new Boolean(obj.enabled);
  protocolType=obj.protocolType;
  if(obj.caFileName!=null) caFileName=new String(obj.caFileName);
  if(obj.caFileContent!=null) caFileContent=new String(obj.caFileContent);
  if(obj.syslogPolicy!=null) {
    syslogPolicy=   new ArrayList<SyslogPolicyEntity>(obj.getSyslogPolicy().size());
    for(SyslogPolicyEntity listObj:obj.getSyslogPolicy())
      syslogPolicy.add(new SyslogPolicyEntity(listObj)) ;
  }
}

public Integer getSyslogid( boolean init) {  if (init==true) return getSyslogid(); return this.syslogid;         }
public Integer getSyslogid() {if (syslogid == null ) syslogid=0; return this.syslogid; }
public SyslogStatus setSyslogid( Integer syslogid) {
 this.syslogid=syslogid; 
 return this;
}
public String getHostname( boolean init) {  if (init==true) return getHostname(); return this.hostname;         }
public String getHostname() {if (hostname == null ) hostname=""; return this.hostname; }
public SyslogStatus setHostname( String hostname) {
 this.hostname=hostname; 
 return this;
}
/**
 * Trace: on a fresh object getPort(false) returns null, getPort() stores and returns 0, and
 * afterwards getPort(false) returns 0 as well; the same pattern holds for the other getter pairs.
 */
public Integer getPort( boolean init) {  if (init==true) return getPort(); return this.port;         }
public Integer getPort() {if (port == null ) port=0; return this.port; }
public SyslogStatus setPort( Integer port) {
 this.port=port; 
 return this;
}
public Boolean getEnabled( boolean init) {  if (init==true) return getEnabled(); return this.enabled;         }
public Boolean getEnabled() {if (enabled == null ) enabled=false; return this.enabled; }
public SyslogStatus setEnabled( Boolean enabled) {
 this.enabled=enabled; 
 return this;
}
public SyslogProtocolType getProtocolType( boolean init) {  if (init==true) return getProtocolType(); return this.protocolType;         }
/**
 * Unlike the other getters, this one applies no default, so both forms may return null.
 */
public SyslogProtocolType getProtocolType() {return this.protocolType; }
public SyslogStatus setProtocolType( SyslogProtocolType protocolType) {
 this.protocolType=protocolType; 
 return this;
}
public String getCaFileName( boolean init) {  if (init==true) return getCaFileName(); return this.caFileName;         }
public String getCaFileName() {if (caFileName == null ) caFileName=""; return this.caFileName; }
public SyslogStatus setCaFileName( String caFileName) {
 this.caFileName=caFileName; 
 return this;
}
public String getCaFileContent( boolean init) {  if (init==true) return getCaFileContent(); return this.caFileContent;         }
public String getCaFileContent() {if (caFileContent == null ) caFileContent=""; return this.caFileContent; }
public SyslogStatus setCaFileContent( String caFileContent) {
 this.caFileContent=caFileContent; 
 return this;
}
public List<SyslogPolicyEntity> getSyslogPolicy( boolean init) {
  if (init==true) return getSyslogPolicy();
  return this.syslogPolicy;
}
public List<SyslogPolicyEntity> getSyslogPolicy() {
  if (this.syslogPolicy == null)
    this.syslogPolicy=new ArrayList<SyslogPolicyEntity>();
  return this.syslogPolicy;
}
/**
 * Stores the caller's list itself, so later changes to that list show through this object; passing
 * null lets the next getSyslogPolicy() put an empty list back.
 */
public SyslogStatus setSyslogPolicy( List<SyslogPolicyEntity> syslogPolicy) {
 this.syslogPolicy=syslogPolicy; 
 return this;
}
public List<NameValue> getMetaInfo(){if (metaInfo == null ) metaInfo=new ArrayList<NameValue>();  return metaInfo;  }
public List<NameValue> getMetaInfo( boolean init) {  if (init==true) return getMetaInfo(); return this.metaInfo;         }
public SyslogStatus setMetaInfo( List<NameValue> metaInfo){this.metaInfo=metaInfo; return this;}
public SyslogStatus addMetaInfo(NameValue nv){ getMetaInfo().add(nv); return this; } 
/**
 * Builds a NameValue through its chained setName and setValue and appends it to the lazily created
 * metaInfo list.
 */
public SyslogStatus addMetaInfo( String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }
public static List<String> getAllFields() {
ArrayList<String> list = new ArrayList<String>();
list.add(Fields.SYSLOGID);
list.add(Fields.HOSTNAME);
list.add(Fields.PORT);
list.add(Fields.ENABLED);
list.add(Fields.PROTOCOL_TYPE);
list.add(Fields.CA_FILE_NAME);
list.add(Fields.CA_FILE_CONTENT);
list.add(Fields.SYSLOG_POLICY);
return list;
                    }
/**
 * Key strings match the field names, for code that refers to properties by name.
 */
public interface Fields {
 String SYSLOGID = "syslogid";
 String HOSTNAME = "hostname";
 String PORT = "port";
 String ENABLED = "enabled";
 String PROTOCOL_TYPE = "protocolType";
 String CA_FILE_NAME = "caFileName";
 String CA_FILE_CONTENT = "caFileContent";
 String SYSLOG_POLICY = "syslogPolicy";
}
}
