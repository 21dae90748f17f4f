/*
 * Holds an ordered list of directory and share-name pairs and gives indexed access to them;
 * getServer returns an entry's directory and getVersion returns its share name.
 */
package telnerex.dialog;

import telnerex.components.DirSharePairItem;

import java.util.ArrayList;
import java.util.List;

public class CIDirShare {
	private List<DirSharePairItem> elements = new ArrayList<DirSharePairItem>();
	
public String getServer(int iIndex){
	
	return elements.get(iIndex).getDirectory();
}
	
	

public String getVersion(int iIndex) {
	
	return elements.get(iIndex).getShareName();
}

public int rowCount() {
	return elements.size();
}


public List<DirSharePairItem> getSharePairItems(){
	
	return elements;
	
}

public DirSharePairItem elementAt(int i) {
	return elements.get(i);
}

public void setElements(List<DirSharePairItem> elements) {
	this.elements = elements;
}

/**
 * Adds the element unless it is already present.
 */
public void addElements(DirSharePairItem element) {
	// Duplicates are judged by the items' equals, so an equal pair is skipped without notice.
	if(!elements.contains(element))
	elements.add(element);
}

public void remove(int i) {
	elements.remove(i);
}


}
