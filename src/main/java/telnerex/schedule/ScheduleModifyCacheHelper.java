/*
 * Collects what changed while a task is being modified, then writes those changes into a TaskInfo
 * before it is sent. addTasks records one operation per sub task id. Association changes come from
 * one of three sources, checked in order: an agent-change flag, a comparison of two key sets when
 * editing a backup, or a map filled by tree-node selections. updateTasks combines these to set the
 * task operation, trims the sub task list to the recorded ones and appends deleted sub tasks.
 * clear empties the caches but leaves the three flags unchanged.
 */
package telnerex.schedule;

import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TModifyOperationType;
import telnerex.msgs.TMMsg.TaskInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Tracks sub task and association changes made while modifying a task.
 */
public class ScheduleModifyCacheHelper{

	
	
	/**
	 * Keyed by sub task id; addTasks keeps only the first operation recorded for each id.
	 */
	public Map<Integer , TaskType>  modifiedTaskMap = new HashMap<Integer , TaskType>();//Map<subtaskId , TaskType>
	
	private NodeSelection nodeSelection;
	
	/**
	 * Keys associated at the start of the edit, compared against modifiedEntityCacheSet in
	 * isBackpAssocaitionModified.
	 */
	private Set<String>  currentlyAssociatedEntityCacheSet  = new HashSet<String>(); 
	private Set<String>  modifiedEntityCacheSet= new HashSet<String>(); 
	private boolean isBackup = false;
	private boolean isEditing = false;
	private boolean isAgentChanged = false;
	
	
	
	public void setAgentChanged(boolean isAgentChanged) {
		this.isAgentChanged = isAgentChanged;
	}

	public void setIsEditing(boolean isEditing) {
		this.isEditing = isEditing;
	}

	public void setIsBackup(boolean isBackup) {
		this.isBackup = isBackup;
	}
	
	public void setcurrentAssociationKey(String associationKey){
		currentlyAssociatedEntityCacheSet.add(associationKey);
	}
	
	public void clearModifiedAssociationKeyCache(){
		modifiedEntityCacheSet.clear();
	}
	
	public void setModifiedAssociationKey(Set<String>  modifiedEntityCacheSet){
		// Keeps the caller's set itself rather than a copy, so clearModifiedAssociationKeyCache
		// and clear empty that same object.
		this.modifiedEntityCacheSet = modifiedEntityCacheSet;
	}
	
	
	
	public static class TaskType{
		public int subTaskId;
		public TModifyOperationType type;
		public CVTask task;
	}
	
	

	 

	 public static class EntityData {
	        public NodeState nodeState;
	        public Integer state; // 0-deselected, 1-Selected
	        public String entityKey;
	        public GenericEntity entity;
	        public String key;
	        boolean isNew;
	    }
	    
	   /**
	    * Shares its map with the caller; tree selections are added to it as state 1 and later read
	    * by isAssocaitionModified.
	    */
	   public static class NodeSelection implements EntityTree.INodeSelection {

	        private Map<String, EntityData> stateChageMap;
	        
	        public NodeSelection(Map<String, EntityData> stateChageMap) 
	        {
	            this.stateChageMap = stateChageMap;
	        }
	        
	        public boolean isAssocaitionModified(){
	        	// True as soon as any entry has state 1; an empty or null map means no change.
	        	if (stateChageMap != null  && stateChageMap.size() > 0){
	        		Iterator<EntityData> iterator =stateChageMap.values().iterator();
	        		while(iterator.hasNext()){
	        			EntityData entityData = iterator.next();
	        			if(entityData != null && entityData.state.intValue() == 1){
		        			  return true;
	        			}
	        		}
	        	}
	        	return false;
	        }
	        
	        public void fireNodeSelected(final EntityTreeNode node) {
	            
	            // The entry is written later on the Swing event thread, so a check made right
	            // after this call may not see it yet.
	            SwingUtilities.invokeLater(new Runnable(){
	                @Override
	                public void run() {
	                    EntityData nodeData = stateChageMap.get(node.getKey());
	                    // Only unseen keys are added; an entry already in the map, for example one
	                    // with state 0, is left as it is.
	                    if (nodeData == null) {
	                        nodeData =  new EntityData();
	                        nodeData.key = node.getKey();
	                        nodeData.state = new Integer(1);
	                        stateChageMap.put(node.getKey(),nodeData);
	                    }
	
	                }
	                
	            });
	         
	        }
	    }
	   
	   public boolean isBackpAssocaitionModified(){
	   	  // True when either set has a key the other lacks; {a, b} against {a} is modified, while
	   	  // the same keys in any order are not.
	   	  return  (!currentlyAssociatedEntityCacheSet.containsAll(modifiedEntityCacheSet) || 
	   			  (!modifiedEntityCacheSet.containsAll(currentlyAssociatedEntityCacheSet)));
	   } 
	   
	   public boolean isAssocaitionModified()
	   {
		    // An agent change always counts as modified; the backup set comparison applies only
		    // while editing a backup, and the tree selection is checked only otherwise.
		    if (isAgentChanged)
		    	return true;

		    if (isBackup && isEditing)
		    	return isBackpAssocaitionModified();
		    
		    if (nodeSelection != null)
		    	return nodeSelection.isAssocaitionModified();
		    
		    return false;
	   }
	   
    public void reSetAppGroup(TaskInfo taskInfo){
		   
		 // The app group is cleared only for a data-protection task that is being edited with no
		 // agent change.
		 if (taskInfo.getTask().getPolicyType().equals(PolicyType.DATA_PROTECTION)   && taskInfo.getTask().getIsEditing()  && !isAgentChanged){
			 taskInfo.setAppGroup(null);
		 }
	 }
	   
	   public void addTasks(Integer subTaskId,TModifyOperationType type,CVTask  task){
		   
		
		   TaskType taskType = new TaskType();
		   taskType.subTaskId =subTaskId;
		   taskType.type = type;
		   taskType.task =task;
		   
		   // keep the first operation recorded for a sub task
		   TaskType tmpType = modifiedTaskMap.get(subTaskId);
		   // A later call for the same id is dropped; ADD followed by MODIFY for sub task 7 keeps
		   // ADD.
		   if (tmpType == null)
			   modifiedTaskMap.put(subTaskId, taskType);
	     
	   }
	   
	   public void updateTasks(TaskInfo taskInfo){
		
		    // Evaluated before the sub task list is changed; it decides between MODIFY_GUI and
		    // MODIFY.
		    boolean isModified = isAssocaitionModified();
	    	List<SubTaskInfo> subTasks =	taskInfo.getSubTasks();
	    	if (subTasks == null && subTasks.isEmpty()){
	    		 if (isModified )
	    			 taskInfo.setTaskOperation(TModifyOperationType.MODIFY_GUI);
	    		 else  //association un modified and no changes to the subtask 
	    			 taskInfo.setTaskOperation(TModifyOperationType.MODIFY);
	    	}
	    	else{
	    		if (modifiedTaskMap == null || modifiedTaskMap.isEmpty()){
	    			if (isModified )
	   	    			 taskInfo.setTaskOperation(TModifyOperationType.MODIFY_GUI);
	   	    		 else  //association un modified and no changes to the subtask 
	   	    			 taskInfo.setTaskOperation(TModifyOperationType.MODIFY);
					// With no recorded sub task operations, no sub tasks are sent, and only the
					// task operation carries the change.
					taskInfo.getSubTasks().clear();
	    			return ;
	    		}
	    		else{
	    		    // Keeps only sub tasks whose id has a recorded operation and stamps that
	    		    // operation on them; removal goes through the iterator to avoid
	    		    // ConcurrentModificationException.
	    		    Iterator<SubTaskInfo> collectionIt = subTasks.iterator();
	    		    while(collectionIt.hasNext()){
	    		    	SubTaskInfo subTaskInfo =collectionIt.next();
		    			boolean isModifiedTask = false;
	    		    	
	    				Iterator<TaskType> iterator =getModifiedList();
						while(iterator.hasNext()){
							TaskType taskType =iterator.next();
							if (subTaskInfo.getSubTask().getSubTaskId() ==taskType.subTaskId) {
								isModifiedTask = true;
		    					subTaskInfo.setSubTaskOperation(taskType.type);
		    					break;
							}
						}
						if (!isModifiedTask)
							collectionIt.remove();
	    				
	    		    }
	     		    
	     		   if (isModified )
	      			 taskInfo.setTaskOperation(TModifyOperationType.MODIFY_GUI);
	      		 else  //association un modified and no changes to the subtask 
	      			 taskInfo.setTaskOperation(TModifyOperationType.MODIFY);

	    		    // Recorded deletions are added after the trimming loop, with their job stamped
	    		    // DELETE, so they are not pruned by it.
	    		    Iterator<TaskType> iterator = getModifiedList();
		    	    while(iterator.hasNext()){
		    	    	TaskType counter = iterator.next();
		    			if (TModifyOperationType.DELETE == counter.type){
		    				if (counter.task != null){
		    					counter.task.getJob().setSubTaskOperation(counter.type);
		    					taskInfo.getSubTasks().add(counter.task.getJob());
		    				}
		    			}
		    	    }
	    		    
			  }
	    	}
	    	

	   }
	   
	   
	   public TModifyOperationType  getModifiedState(){
		   
  	    	Iterator<TaskType> iterator = getModifiedList();
  	    	// Only ADD, MODIFY and DELETE are counted; other operation types are ignored.
  	    	int addCount = 0;
  	    	int editCount = 0;
  	    	int deleteCount = 0;
  	    	while(iterator.hasNext())
			{
				TaskType taskType =iterator.next();
				
				if (TModifyOperationType.ADD == taskType.type){
					addCount++;
				}
				else if (TModifyOperationType.MODIFY == taskType.type){
		    		editCount++;
				}
				else if (TModifyOperationType.DELETE == taskType.type){
					deleteCount++; 
				}
			}
	    	// Pure adds give ADD and pure deletes give DELETE; any mix gives MODIFY, and so does
	    	// an empty map, e.g. 2 adds and 1 delete gives MODIFY.
	    	if (addCount >0 && editCount ==0 && deleteCount ==0)
	    		return TModifyOperationType.ADD;
	    	else if (deleteCount >0 && addCount ==0 && editCount ==0)
	    		return TModifyOperationType.DELETE;
	    	else
	    		return TModifyOperationType.MODIFY;

	   }
	   
	   public Iterator<TaskType> getModifiedList(){
		    // Iterates the live map values in no set order.
		    return modifiedTaskMap.values().iterator();
	   }

	
	public void notifyChange(){
		
	}
	
	public void clear(){
		// Resets the sub task map, the node selection and both key sets; isBackup, isEditing and
		// isAgentChanged keep their values.
		modifiedTaskMap.clear();
		nodeSelection = null;
		currentlyAssociatedEntityCacheSet.clear();
		modifiedEntityCacheSet.clear();
	}
	
	public void setNodeSelection(NodeSelection nodeSelection) {
		this.nodeSelection = nodeSelection;
	}
}
