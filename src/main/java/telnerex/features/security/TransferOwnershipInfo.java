/*
 * Carries the outcome of an ownership transfer: whether the transfer happened, the entity that
 * received ownership and the transfer message, all set by the constructor. Only the flag can
 * change later, through setIsTransferred.
 */
package telnerex.features.security;

import telnerex.msgs.App.OwnershipTransfer;
import telnerex.msgs.CvEntities.GenericEntity;

public class TransferOwnershipInfo {
	boolean isTransferred;
	GenericEntity transferredToUser;
	OwnershipTransfer transferOwnershipObject;
	
	public TransferOwnershipInfo(boolean isTransferred, GenericEntity transferredToUser, OwnershipTransfer transferOwnershipObject) {
		this.isTransferred = isTransferred;
		this.transferredToUser = transferredToUser;
		this.transferOwnershipObject = transferOwnershipObject;
	}

	/**
	 * This returns the entity passed to the constructor as transferredToUser.
	 */
	public GenericEntity getSelectedUser() {
		return transferredToUser;
	}
	
	public boolean getIsTransferred() {
		return isTransferred;
	}
	
	public OwnershipTransfer getTransferOwnershipObject() {
		return transferOwnershipObject;
	}
	
	public void setIsTransferred(boolean isTransferred) {
		this.isTransferred = isTransferred;
	}
	
}
