/*
 * Wraps a list of LogStashJobEntry objects and name/value metadata as a serializable response. The
 * list starts null, is created empty on the first no-argument read, and is copied entry by entry
 * by the copy constructor.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLogStashJobsResp implements Serializable
{
	
	protected List<telnerex.msgs.web.Indexing.LogStashJobEntry> stashJobs = null;
	public GetLogStashJobsResp(){
	}
	
	public GetLogStashJobsResp(GetLogStashJobsResp obj){
		if(obj==null){
			return;
		}
		
		// Builds a new list of the same size and passes each entry through LogStashJobEntry's copy
		// constructor, so the copy holds new entry objects rather than the source's.
		if(obj.stashJobs != null){
				this.stashJobs = new ArrayList<>(obj.getStashJobs().size());
				for(telnerex.msgs.web.Indexing.LogStashJobEntry listObj : obj.getStashJobs()){
					this.stashJobs.add(new telnerex.msgs.web.Indexing.LogStashJobEntry(listObj));
				}
			}
	}
	
	/**
	 * Passing false returns the field as it is, so a response with no list yet gives null instead
	 * of an empty list, and no list is created.
	 */
	public List<telnerex.msgs.web.Indexing.LogStashJobEntry> getStashJobs(boolean init){
		if(init)
			return getStashJobs();
		return stashJobs;
	}

	public List<telnerex.msgs.web.Indexing.LogStashJobEntry> getStashJobs(){
		if(stashJobs == null)
			stashJobs = new ArrayList<>();
		return stashJobs;
	}
	public GetLogStashJobsResp setStashJobs(List<telnerex.msgs.web.Indexing.LogStashJobEntry> stashJobs){
		this.stashJobs = stashJobs;
		return this;
	}
	
	protected  List< NameValue > metaInfo;

	public  List< NameValue >  getMetaInfo(){
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}
	
	public  List< NameValue >  getMetaInfo(boolean init){
		if(init)
			return getMetaInfo();
		return metaInfo;
	}
	
	public GetLogStashJobsResp setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	public GetLogStashJobsResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GetLogStashJobsResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Lists only STASH_JOBS, in a fresh list on each call.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.STASH_JOBS);
		return list;
	}

	public interface Fields {
		public static final String STASH_JOBS = "stashJobs";
	}
}
