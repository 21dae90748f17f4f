/*
 * Declares one method through which an implementer supplies the master node.
 */
package telnerex.ida.distributed;

import telnerex.msgs.CvEntities.ClientEntity;

public interface MasterNodeInterface {
	public ClientEntity getMasterNode();
}
