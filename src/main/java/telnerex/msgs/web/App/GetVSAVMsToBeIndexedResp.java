package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VMCollect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
public class GetVSAVMsToBeIndexedResp implements Serializable { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

protected List<NameValue> metaInfo;

protected Boolean allVMsIndexed = null;
protected List<VMCollect> VMs = null;
protected GenericResp error = null;

public GetVSAVMsToBeIndexedResp() {
	
}

public GetVSAVMsToBeIndexedResp(GetVSAVMsToBeIndexedResp obj) {
    if( obj == null ) {
		return ;
    }
	if( obj.allVMsIndexed != null ) {
		this.allVMsIndexed = new Boolean(obj.allVMsIndexed);
	}
	if( obj.VMs != null ) {
		this.VMs = new ArrayList<VMCollect>(obj.getVMs().size());
		for(VMCollect listObj : obj.getVMs()) {
			VMs.add(new VMCollect(listObj));
		}
	}
	if( obj.error != null ) {
		this.error = new GenericResp(obj.error);
	}
}

public Boolean getAllVMsIndexed(boolean init) {
	if(init) {
		return getAllVMsIndexed();
	}
	return allVMsIndexed;
}

public Boolean getAllVMsIndexed() {
	if(this.allVMsIndexed == null) {
		this.allVMsIndexed = false;
	}
	return allVMsIndexed;
}

public GetVSAVMsToBeIndexedResp setAllVMsIndexed(Boolean allVMsIndexed){
	this.allVMsIndexed = allVMsIndexed;
	return this;
}


public List<VMCollect> getVMs(boolean init) {
	if(init) {
		return getVMs();
	}
	return VMs;
}

public List<VMCollect> getVMs() {
	if(this.VMs == null) {
		this.VMs = new ArrayList<VMCollect>();
	}
	return VMs;
}

public GetVSAVMsToBeIndexedResp setVMs(List<VMCollect> VMs){
	this.VMs = VMs;
	return this;
}

public GenericResp getError(boolean init) {
	if(init) {
		return getError();
	}
	return error;
}

public GenericResp getError() {
	if(this.error == null) {
		this.error = new GenericResp();
	}
	return error;
}

public GetVSAVMsToBeIndexedResp setError(GenericResp error){
	this.error = error;
	return this;
}


public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) {
		this.metaInfo = new ArrayList<NameValue>();
	}
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) {
	if(init) {
		return getMetaInfo();
	}
	return this.metaInfo;
}

public GetVSAVMsToBeIndexedResp setMetaInfo(List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
}

public GetVSAVMsToBeIndexedResp addMetaInfo(NameValue nv){
	getMetaInfo().add(nv);	
	return this;
}

public GetVSAVMsToBeIndexedResp addMetaInfo(String name, String val){
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(Fields.ALL_VMS_INDEXED);
  list.add(Fields._VMS);
  list.add(Fields.ERROR);
  return list;
}

public interface Fields {
	public static final String ALL_VMS_INDEXED = "allVMsIndexed";
	public static final String _VMS = "VMs";
	public static final String ERROR = "error";
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
