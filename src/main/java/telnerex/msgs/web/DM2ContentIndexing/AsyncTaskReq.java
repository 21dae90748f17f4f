/*
 * Carries one asynchronous task request: a task id, a task type, two optional nested request
 * bodies and a free-form name/value list. The getters for the id and the bodies create and store a
 * default on first use, an empty string or a new empty object. The task type has no default, and
 * nothing in the class ties the type to which body is filled in.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class AsyncTaskReq implements Serializable {

	public interface Fields {
		String TASK_ID = "taskId";
		String TASK_TYPE = "taskType";
		String SEARCH_AND_UPDATE_REQ = "searchAndUpdateReq";
		String INDEX_OPERATION_REQ = "indexOperationReq";
	};
	
	protected List<NameValue> metaInfo;
	protected String taskId = null;
	protected AsyncTaskType taskType = null;
	protected SearchAndUpdateReq searchAndUpdateReq = null;
	protected CVIndexOperationReq indexOperationReq = null;

	public AsyncTaskReq() { }

	/**
	 * Copies the id into a new String. It shares taskType because enum constants are singletons.
	 * Each nested body is passed to its own copy constructor. A null argument leaves every field
	 * null.
	 */
	public AsyncTaskReq(AsyncTaskReq obj) {

		if(obj == null) return;
		if(obj.taskId != null) taskId = new String(obj.taskId);
		taskType = obj.taskType;
		if(obj.searchAndUpdateReq != null) searchAndUpdateReq = new SearchAndUpdateReq(obj.searchAndUpdateReq);
		if(obj.indexOperationReq != null) indexOperationReq = new CVIndexOperationReq(obj.indexOperationReq);
		return ;
	}

	public String getTaskId(boolean init) {
		if(init) return getTaskId();
		return taskId;
	}

	public String getTaskId() {
		if(taskId == null)
			taskId = "";
		return taskId;
	}

	public AsyncTaskReq setTaskId(String taskId) { 
		this.taskId = taskId;
		return this;
	}

	public AsyncTaskType getTaskType(boolean init) {
		if(init) return getTaskType();
		return taskType;
	}

	/**
	 * Unlike the other getters this one has no default, so getTaskType(true) can still return
	 * null.
	 */
	public AsyncTaskType getTaskType() {
		return taskType;
	}

	public AsyncTaskReq setTaskType(AsyncTaskType taskType) { 
		this.taskType = taskType;
		return this;
	}

	public SearchAndUpdateReq getSearchAndUpdateReq(boolean init) {
		if(init) return getSearchAndUpdateReq();
		return searchAndUpdateReq;
	}

	/**
	 * Creating an empty body on read leaves the field non-null afterwards. After that, a null
	 * check through getSearchAndUpdateReq(false) can no longer tell whether a body was really
	 * supplied; getIndexOperationReq behaves the same way.
	 */
	public SearchAndUpdateReq getSearchAndUpdateReq() {
		if(searchAndUpdateReq == null)
			searchAndUpdateReq = new SearchAndUpdateReq();
		return searchAndUpdateReq;
	}

	public AsyncTaskReq setSearchAndUpdateReq(SearchAndUpdateReq searchAndUpdateReq) { 
		this.searchAndUpdateReq = searchAndUpdateReq;
		return this;
	}

	public CVIndexOperationReq getIndexOperationReq(boolean init) {
		if(init) return getIndexOperationReq();
		return indexOperationReq;
	}

	public CVIndexOperationReq getIndexOperationReq() {
		if(indexOperationReq == null)
			indexOperationReq = new CVIndexOperationReq();
		return indexOperationReq;
	}

	public AsyncTaskReq setIndexOperationReq(CVIndexOperationReq indexOperationReq) { 
		this.indexOperationReq = indexOperationReq;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) return getMetaInfo();
		return metaInfo;
	}
	
	public AsyncTaskReq setMetaInfo(List<NameValue> metaInfo) { 
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AsyncTaskReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public AsyncTaskReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Returns the four names in the order the fields are declared, as a new list on each call.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("taskId");
		list.add("taskType");
		list.add("searchAndUpdateReq");
		list.add("indexOperationReq");
		return list;
	}
}
