/*
 * Keeps an ordered list of OraDuplicateGroup entries whose numbers are 1-based and follow their
 * positions, and renders them as a LOGFILE clause. addGroup appends a group only when no stored
 * group already carries its number, and stamps it with the next number. The removals by index and
 * by name renumber what is left, so numbers stay contiguous.
 */
package telnerex.ida.oracle;

import java.util.Vector;

public class OraDuplicateGroups {

	// collection of OraDuplicateGroup
	private Vector groups = new Vector(4); 
	
	public OraDuplicateGroups(){
		super();
	}
	
	public  void setGroups(Vector groups){
		this.groups = groups;
	}
	
	public  void addGroup(OraDuplicateGroup group){
		
		boolean exists = false;
		
		for (int i = 0; i < groups.size(); i++) {
			if (groups.get(i) instanceof OraDuplicateGroup){
				if (((OraDuplicateGroup)groups.get(i)).getNumber() == group.getNumber()){
					exists = true;
					break;
				}
			}		
		}

		if (exists == false){
			// Numbering from size + 1 means that with three groups stored, the new one becomes
			// group 4.
			group.setNumber(groups.size() + 1);
			groups.addElement(group);
		}
		
	}	
	
	
	public  void removeGroup(OraDuplicateGroup group){
		groups.removeElement(group);
	}

	
	public  void removeGroup(int groupNumber){
		// The argument is used as a zero-based position in the vector.
		groups.removeElementAt(groupNumber);
		
		for (int i = 0; i < groups.size(); i++) {
			this.getGroup(i).setNumber(i + 1);
		}		
	}	
	
	
	public  void removeGroup(String groupName){
		
		for (int i = 0; i < groups.size(); i++) {
			if (this.getGroup(i).toString().equals(groupName)){
				groups.removeElementAt(i);
				break;
			}
		}

		for (int i = 0; i < groups.size(); i++) {
			this.getGroup(i).setNumber(i + 1);
		}			
	}		
	
	
	public  Vector getGroups(){
		return groups;
	}
	
	
	public  int getSize(){
		return groups.size();
	}	
	
	public  OraDuplicateGroup getGroup(int n){
		return (OraDuplicateGroup)groups.elementAt(n);
	}	

	
    public String toString(){
		
    	String s = "LOGFILE\n";
    	
    	for (int i = 0; i < groups.size(); i++) {
    		// With two groups the result is LOGFILE, then the first group's quoted files with a
    		// comma, then the second's with a newline.
    		s = s + getGroup(i).getQuotedFiles() + 
    		        ((i < groups.size()- 1) ?  ",\n" : "\n");
		}
    	
    	
    	return s;

    }	
}
