/*
 * Keeps a per-user queue of Task objects in the HTTP session, stored as a Hashtable under the
 * attribute TASK_Q and keyed by task id. Every static method reaches the map through
 * getQueuedTasks, which creates and stores an empty map the first time it is needed, so callers
 * never get null back from it. Tasks are added with addTask, then looked up, updated or removed by
 * id, and removeAllTask drops the whole map so the next access starts a fresh one.
 */
package telnerex.web.core.task;

import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueueManager {
    
	private static Logger logger = LoggerFactory.getLogger(QueueManager.class);
	private static String TASK_QUEUE = "TASK_Q";
	
	private QueueManager() {
		
	}
	
	/**
	 * Creates the map on first access in a session; later calls return that same instance, so puts
	 * and removes act on the stored map directly.
	 */
	@SuppressWarnings("unchecked")
	public static Hashtable<String, Task<?>> getQueuedTasks() {
		HttpSession sess = RequestContext.getSession();
		Hashtable<String, Task<?>> taskQ = (Hashtable<String, Task<?>>) sess.getAttribute(TASK_QUEUE);
		if(taskQ == null) {
			taskQ = new Hashtable<String, Task<?>>();
			sess.setAttribute(TASK_QUEUE, taskQ);
		}
		return taskQ;
	}
	
	public static Iterator<Task<?>> getQueuedTaskList() {
		logger.debug("Queued Task List Size: " + getQueuedTasks().values().size());
		return getQueuedTasks().values().iterator();
	}
	
	public static <T> void addTask(Task<T> task) {
		logger.debug("Adding Task to Queue - "+task.getTaskId());
		getQueuedTasks().put(task.getTaskId(), task);
		logger.debug("Added Task to Queue - "+task.getTaskId());
	}
	
	public static void removeTask(String taskId) {
		logger.debug("Removing Task from Queue - "+taskId);
		getQueuedTasks().remove(taskId);
		logger.debug("Removed Task from Queue - "+taskId);
	}
	
	public static void removeAllTask() {
		logger.debug("Removing All Task from Queue");
		// Removes the attribute instead of clearing the map, so an iterator already taken from
		// getQueuedTaskList still walks the old entries.
		RequestContext.getSession().removeAttribute(TASK_QUEUE);
		logger.debug("Removed All Task from Queue");
	}
	
	@SuppressWarnings("unchecked")
	public static <T> Task<T> getTask(String taskId) {
		logger.debug("Get Queued Task - "+taskId);
		return (Task<T>) getQueuedTasks().get(taskId);
	}
	
	/**
	 * Replaces the payload of an existing task, which also increments its attempt count; an
	 * unknown id throws IllegalAccessException and nothing is stored.
	 */
	public static <T> void updateTask(String taskId, T taskItem) throws IllegalAccessException {
		logger.debug("Updating Queued Task - "+taskId);
		Hashtable<String, Task<?>> queuedTasks = getQueuedTasks();
		Task<T> taskObject = getTask(taskId);
		if(taskObject != null) {
			taskObject.setTaskObject(taskItem);
			queuedTasks.put(taskId, taskObject);
		}else {
			throw new IllegalAccessException("Task Id does not exist.");
		}
		logger.debug("Updated Queued Task - "+taskId);
	}
	
	public static boolean isTaskExists(String taskId) {
		logger.debug("Is Queued Task Exists - "+taskId);
		return getQueuedTasks().containsKey(taskId);
	}
	
}
