/*
 * Describes one queued piece of work: a generated UUID id, the client and optional share folder it
 * belongs to, a polling interval, an attempt counter and a generic payload. The constructors build
 * a relative URL that carries the id and client back to the server, and QueueManager stores
 * instances by getTaskId and raises the attempt count through setTaskObject.
 */
package telnerex.web.core.task;

import java.io.Serializable;
import java.util.UUID;

public final class Task<T> implements Serializable {
    
	/**
	 * Assigned by the field initialiser before either constructor body runs, so the URL built
	 * there already includes it.
	 */
	private String taskId = UUID.randomUUID().toString();
	private int clientId;
	private Integer shareFolderId;
	private String relativeUrl;
	private long interval;
	private int attempt;
	
	private T taskObject;
	
	public Task(final String relativeUrl, final long interval, final T taskObject, int clientId) {
	    this.clientId = clientId;
		// Uses '&' only when a '?' appears after the first character; e.g. "list?a=1" with
		// clientId 5 becomes "list?a=1&taskId=<id>&clientId=5", while "list" becomes
		// "list?taskId=<id>&clientId=5".
		this.relativeUrl = relativeUrl + (relativeUrl.indexOf("?") > 0 ? "&" : "?") + "taskId=" + this.taskId + "&clientId="+clientId;
		this.interval = interval;
		this.taskObject = taskObject;
		this.attempt = 0;
	}
	
	public Task(final String relativeUrl, final long interval, final T taskObject, int clientId, Integer shareFolderId) {
		this.clientId = clientId;
		this.shareFolderId = shareFolderId;
	    this.relativeUrl = relativeUrl + (relativeUrl.indexOf("?") > 0 ? "&" : "?") + "taskId=" + this.taskId + "&clientId="+clientId;
		// A null share folder leaves the parameter out; calling setShareFolderId later does not
		// change the URL.
		if(shareFolderId!=null) {
			this.relativeUrl += "&shareFolderId="+shareFolderId;
		}
		this.interval = interval;
		this.taskObject = taskObject;
		this.attempt = 0;
	}

	public String getTaskId() {
		return this.taskId;
	}
	
	public String getRelativeUrl() {
		return relativeUrl;
	}

	public long getInterval() {
		return interval;
	}
	
	public void setInterval(long interval) {
		this.interval = interval;
	}

	public T getTaskObject() {
		return taskObject;
	}
	
	public int getAttempt() {
		return attempt;
	}
	
	/**
	 * Package-private, so only code in this package, such as QueueManager.updateTask, can swap the
	 * payload; each call counts as one more attempt.
	 */
	final void setTaskObject(final T taskItem) {
		this.taskObject = taskItem;
		this.attempt++;
	}
	
	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	public Integer getShareFolderId() {
		return shareFolderId;
	}

	public void setShareFolderId(Integer shareFolderId) {
		this.shareFolderId = shareFolderId;
	}
	
}
