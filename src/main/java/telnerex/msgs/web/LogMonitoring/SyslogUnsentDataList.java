/*
 * Groups SyslogUnsentData entries with per-company context: a company id and name, an insertData
 * flag, lastSentid and lastPrunedid values, a dataType number, and metaInfo pairs. It is a
 * serializable message with chained setters. Each scalar getter without arguments writes a default
 * of 0, empty string or false into a null field before returning it, and getUnsentData() does the
 * same with an empty ArrayList. The copy constructor deep-copies the entry list through
 * SyslogUnsentData's copy constructor, so the clone's entries can be edited apart from the source.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class SyslogUnsentDataList implements Serializable  {
 protected List<NameValue>metaInfo;
 protected Integer companyid=null;
 protected String companyName=null;
 protected Boolean insertData=null;
 protected Integer lastSentid=null;
 protected Integer lastPrunedid=null;
 protected Integer dataType=null;
 protected List<SyslogUnsentData>unsentData=null ;

public SyslogUnsentDataList(){

}
/**
 * A null source leaves every field null. Integer, String and Boolean values are rebuilt as new
 * objects when present; metaInfo is not copied.
 */
public SyslogUnsentDataList(SyslogUnsentDataList obj){

  if(obj==null) return;
  if(obj.companyid!=null) companyid=new Integer(obj.companyid);
  if(obj.companyName!=null) companyName=new String(obj.companyName);
  if(obj.insertData!=null) insertData=new Boolean(obj.insertData);
  if(obj.lastSentid!=null) lastSentid=new Integer(obj.lastSentid);
  if(obj.lastPrunedid!=null) lastPrunedid=new Integer(obj.lastPrunedid);
  if(obj.dataType!=null) dataType=new Integer(obj.dataType);
  if(obj.unsentData!=null) {
    // Sizes the new list to the source count before copying each entry; for example, three entries
    // give a capacity of three.
    unsentData=   new ArrayList<SyslogUnsentData>(obj.getUnsentData().size());
    for(SyslogUnsentData listObj:obj.getUnsentData())
      unsentData.add(new SyslogUnsentData(listObj)) ;
  }
}

public Integer getCompanyid( boolean init) {  if (init==true) return getCompanyid(); return this.companyid;         }
public Integer getCompanyid() {if (companyid == null ) companyid=0; return this.companyid; }
public SyslogUnsentDataList setCompanyid( Integer companyid) {
 this.companyid=companyid; 
 return this;
}
public String getCompanyName( boolean init) {  if (init==true) return getCompanyName(); return this.companyName;         }
public String getCompanyName() {if (companyName == null ) companyName=""; return this.companyName; }
public SyslogUnsentDataList setCompanyName( String companyName) {
 this.companyName=companyName; 
 return this;
}
/**
 * With init true this behaves like getInsertData(), storing false on first read. With false it
 * returns null until a value is set, so callers can tell unset apart from false.
 */
public Boolean getInsertData( boolean init) {  if (init==true) return getInsertData(); return this.insertData;         }
public Boolean getInsertData() {if (insertData == null ) insertData=false; return this.insertData; }
public SyslogUnsentDataList setInsertData( Boolean insertData) {
 this.insertData=insertData; 
 return this;
}
public Integer getLastSentid( boolean init) {  if (init==true) return getLastSentid(); return this.lastSentid;         }
/**
 * Trace: a fresh object's getLastSentid(false) is null; getLastSentid() then stores 0, so a later
 * getLastSentid(false) is 0 too.
 */
public Integer getLastSentid() {if (lastSentid == null ) lastSentid=0; return this.lastSentid; }
public SyslogUnsentDataList setLastSentid( Integer lastSentid) {
 this.lastSentid=lastSentid; 
 return this;
}
public Integer getLastPrunedid( boolean init) {  if (init==true) return getLastPrunedid(); return this.lastPrunedid;         }
public Integer getLastPrunedid() {if (lastPrunedid == null ) lastPrunedid=0; return this.lastPrunedid; }
public SyslogUnsentDataList setLastPrunedid( Integer lastPrunedid) {
 this.lastPrunedid=lastPrunedid; 
 return this;
}
public Integer getDataType( boolean init) {  if (init==true) return getDataType(); return this.dataType;         }
public Integer getDataType() {if (dataType == null ) dataType=0; return this.dataType; }
public SyslogUnsentDataList setDataType( Integer dataType) {
 this.dataType=dataType; 
 return this;
}
public List<SyslogUnsentData> getUnsentData( boolean init) {
  if (init==true) return getUnsentData();
  return this.unsentData;
}
public List<SyslogUnsentData> getUnsentData() {
  if (this.unsentData == null)
    this.unsentData=new ArrayList<SyslogUnsentData>();
  return this.unsentData;
}
/**
 * Keeps the given list reference rather than copying it. Null is accepted, and the next
 * getUnsentData() then replaces it with an empty list.
 */
public SyslogUnsentDataList setUnsentData( List<SyslogUnsentData> unsentData) {
 this.unsentData=unsentData; 
 return this;
}
public List<NameValue> getMetaInfo(){if (metaInfo == null ) metaInfo=new ArrayList<NameValue>();  return metaInfo;  }
public List<NameValue> getMetaInfo( boolean init) {  if (init==true) return getMetaInfo(); return this.metaInfo;         }
public SyslogUnsentDataList setMetaInfo( List<NameValue> metaInfo){this.metaInfo=metaInfo; return this;}
/**
 * Appends to the list from getMetaInfo(), which is created on first use, and returns this for
 * chaining.
 */
public SyslogUnsentDataList addMetaInfo(NameValue nv){ getMetaInfo().add(nv); return this; } 
public SyslogUnsentDataList addMetaInfo( String name, String val) { return addMetaInfo(new NameValue().setName(name).setValue(val)); }
/**
 * Builds a fresh list on each call with the seven Fields keys in declaration order; metaInfo is
 * not among them.
 */
public static List<String> getAllFields() {
ArrayList<String> list = new ArrayList<String>();
list.add(Fields.COMPANYID);
list.add(Fields.COMPANY_NAME);
list.add(Fields.INSERT_DATA);
list.add(Fields.LAST_SENTID);
list.add(Fields.LAST_PRUNEDID);
list.add(Fields.DATA_TYPE);
list.add(Fields.UNSENT_DATA);
return list;
                    }
public interface Fields {
 String COMPANYID = "companyid";
 String COMPANY_NAME = "companyName";
 String INSERT_DATA = "insertData";
 String LAST_SENTID = "lastSentid";
 String LAST_PRUNEDID = "lastPrunedid";
 String DATA_TYPE = "dataType";
 String UNSENT_DATA = "unsentData";
}
}
