/*
 * Wraps a volume name: equality and hash follow the name, with two null names equal, toString
 * gives the name for display, and ordering is the names' string order, which
 * DestinationVolumesContainer uses to sort.
 */
package telnerex.ida.filerepl.fanin;

public class DestinationVolume implements Comparable<DestinationVolume>{

	private String volume = "";
	
	public DestinationVolume(String volume) {
		this.volume = volume;
	}
	
	public String getVolume() {
		return volume;
	}
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((volume == null) ? 0 : volume.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DestinationVolume other = (DestinationVolume) obj;
		if (volume == null) {
			if (other.volume != null)
				return false;
		} else if (!volume.equals(other.volume))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return volume;
	}

	@Override
	public int compareTo(DestinationVolume o) {
	// Uses String.compareTo, so ordering is case-sensitive: "Z" sorts before "a".
	return	volume.compareTo(o.volume);
	}
}
