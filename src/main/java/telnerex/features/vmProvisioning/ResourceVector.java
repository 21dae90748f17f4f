/*
 * Vector whose extra contains overload treats two HostResourceMapping entries as duplicates when
 * their host names match, ignoring pool and folder.
 */
package telnerex.features.vmProvisioning;

import telnerex.msgs.Ida.HostResourceMapping;

import java.util.Vector;

class ResourceVector<E> extends Vector<E>{
	
private static final long serialVersionUID = -336474435865652924L;

/**
 * Reads the backing array directly. Every element must be a HostResourceMapping with a non-null
 * host name, or the cast or equals call throws.
 */
public boolean contains(HostResourceMapping hostResourcemapping) {
	for(int i=0;i<elementCount;i++) {
		HostResourceMapping resourcemapping = (HostResourceMapping) elementData[i];
		if (resourcemapping.getHostName().equals(hostResourcemapping.getHostName())) {
			return true;
		}
	}
	
	return false;
 }
}
