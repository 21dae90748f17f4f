/*
 * Holds destination volumes in insertion order, duplicates included, until sort is called. Both
 * getters return new lists, so callers cannot change the stored list through them.
 */
package telnerex.ida.filerepl.fanin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DestinationVolumesContainer {

	private List<DestinationVolume> volumes = new ArrayList<DestinationVolume>();
	
	public List<DestinationVolume> getVolumes(){
		return new ArrayList<DestinationVolume>(volumes);
	}
	
	
	public void sort() {
		Collections.sort(volumes);
	}
	
	public void addVolume(DestinationVolume volume) {
		volumes.add(volume);
	}
	
	
	public List<String> getVolumesAsStrings(){
		List<String> lists = new ArrayList<String>();
		
		for (DestinationVolume volume : volumes) {
			lists.add(volume.getVolume());
		}
		
		return lists;
	}
	
}
