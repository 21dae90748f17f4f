/*
 * Describes a reserved machine entry as a serializable message. It holds client and host names,
 * two port numbers, an Integer offline value, a list of StreamDetails and name/value metadata. The
 * no-argument getters replace null with a stored default (empty string, 0, or an empty list),
 * while the boolean overloads given false expose the raw field. The copy constructor deep-copies
 * the stream list, so the copy and its source can change their streams independently.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Indexing.StreamDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReservedMa implements Serializable
{
	
	protected   String clientName=null;
		protected   String hostName=null;
		protected   Integer cvdPort=null;
		protected   Integer evmgrcPort=null;
		protected   Integer offline=null;
		protected   List<StreamDetails> streams=null;
	

    protected   List<NameValue> metaInfo;

    public ReservedMa() {
    	}
    /**
     * Strings and numbers are copied into new objects only when they are set. metaInfo is not
     * copied, and a null argument gives an empty object.
     */
    public ReservedMa(ReservedMa obj) {
        if(obj==null) return;    			 		
 		    
		if(obj.clientName!=null) { 
            clientName=new String(obj.clientName);
        }  
		    
		if(obj.hostName!=null) { 
            hostName=new String(obj.hostName);
        }  
		    
		if(obj.cvdPort!=null) { 
            cvdPort=new Integer(obj.cvdPort);
        }  
		    
		if(obj.evmgrcPort!=null) { 
            evmgrcPort=new Integer(obj.evmgrcPort);
        }  
		    
		if(obj.offline!=null) { 
            offline=new Integer(obj.offline);
        }  
		    
		// Each element goes through the StreamDetails copy constructor into a list presized to the
		// source's size. obj.getStreams() cannot allocate here, since obj.streams was just checked
		// to be non-null. For example, a source list of 3 streams yields a new list of 3 new
		// StreamDetails.
		if(obj.streams!=null) { 
            streams=new ArrayList<StreamDetails>(obj.getStreams().size());
            for(StreamDetails listObj : obj.getStreams())
            {
                streams.add(new StreamDetails(listObj));
            }
        }  
		    

    }
    public String getClientName( boolean init){
        if(init) return getClientName();
        else return clientName;
    }
    /**
     * An unset name is stored and returned as an empty string, so after this call
     * getClientName(false) no longer returns null.
     */
    public String getClientName( ){
        if(clientName==null) { clientName = ""; }
        return clientName;
    }
    public ReservedMa setClientName(String clientName){
        this.clientName=clientName;
        return this;
    }
    public String getHostName( boolean init){
        if(init) return getHostName();
        else return hostName;
    }
    public String getHostName( ){
        if(hostName==null) { hostName = ""; }
        return hostName;
    }
    public ReservedMa setHostName(String hostName){
        this.hostName=hostName;
        return this;
    }
    public Integer getCvdPort( boolean init){
        if(init) return getCvdPort();
        else return cvdPort;
    }
    /**
     * Defaults to 0 when unset; the raw overload returns null instead and is the only way to tell
     * a missing port from 0. evmgrcPort and offline follow the same pattern.
     */
    public Integer getCvdPort( ){
        if(cvdPort==null) { cvdPort = new Integer(0); }
        return cvdPort;
    }
    public ReservedMa setCvdPort(Integer cvdPort){
        this.cvdPort=cvdPort;
        return this;
    }
    public Integer getEvmgrcPort( boolean init){
        if(init) return getEvmgrcPort();
        else return evmgrcPort;
    }
    public Integer getEvmgrcPort( ){
        if(evmgrcPort==null) { evmgrcPort = new Integer(0); }
        return evmgrcPort;
    }
    public ReservedMa setEvmgrcPort(Integer evmgrcPort){
        this.evmgrcPort=evmgrcPort;
        return this;
    }
    public Integer getOffline( boolean init){
        if(init) return getOffline();
        else return offline;
    }
    public Integer getOffline( ){
        if(offline==null) { offline = new Integer(0); }
        return offline;
    }
    public ReservedMa setOffline(Integer offline){
        this.offline=offline;
        return this;
    }
    public   List<StreamDetails> getStreams( boolean init){
        if(init) return getStreams();
        else return streams;
    }
    /**
     * Creates and keeps an empty list on the first read, so callers can add streams directly to
     * the returned list.
     */
    public   List<StreamDetails> getStreams( ){
        if(streams==null) { streams = new ArrayList<StreamDetails>(); }
        return streams;
    }
    /**
     * Keeps the caller's list reference without copying it, unlike the copy constructor.
     */
    public   ReservedMa setStreams( List<StreamDetails> streams){
        this.streams=streams;
        return this;
    }

    public   List<NameValue> getMetaInfo(){
    	if(metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
    	 return metaInfo;
    }
    public   List<NameValue> getMetaInfo( boolean init){
    	if(init) return getMetaInfo();
        else return metaInfo;
    }
    public   ReservedMa setMetaInfo( List<NameValue> metaInfo){
        this.metaInfo=metaInfo;
        return this;
    }
    public ReservedMa addMetaInfo( NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
    public ReservedMa addMetaInfo( String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields{

        String CLIENT_NAME="clientName";
        String HOST_NAME="hostName";
        String CVD_PORT="cvdPort";
        String EVMGRC_PORT="evmgrcPort";
        String OFFLINE="offline";
        String STREAMS="streams";
    }


    /**
     * Returns a fresh list of the six field names on each call, leaving out metaInfo.
     */
    public static List<String> getAllFields(){

        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.CLIENT_NAME);
        list.add(Fields.HOST_NAME);
        list.add(Fields.CVD_PORT);
        list.add(Fields.EVMGRC_PORT);
        list.add(Fields.OFFLINE);
        list.add(Fields.STREAMS);

        return list;
    }







}
