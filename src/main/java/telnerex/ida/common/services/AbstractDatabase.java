/*
 * Gives default answers for every IDatabase getter: empty strings, zero, null, false or -1. Its
 * setters do nothing, so subclients override only what they actually store. getCopy goes through
 * clone, which uses Object.clone: a shallow field copy that needs the runtime class to be
 * Cloneable.
 */
package telnerex.ida.common.services;

import telnerex.cte.util.UTF8String;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

public abstract class AbstractDatabase implements IDatabase {


	/**
	 * @see telnerex.ida.common.services.IDatabase#getName()
	 */
	@Override
	public String getName() {
		return UTF8String.emptyString;
	}

	/**
	 * @see telnerex.ida.common.services.IDatabase#getId()
	 */
	@Override
	public int getId() {
		return 0;
	}

	/**
	 * @see telnerex.ida.common.services.IDatabase#getAssociatedAppId()
	 */
	@Override
	public CvEntity getAssociatedAppId() {
		// Null by default, so callers must handle a missing app id and subclient.
		return null;
	}

	/**
	 * @see telnerex.ida.common.services.IDatabase#getSize()
	 */
	@Override
	public long getSize() {
		return 0L;
	}

	/**
	 * @see telnerex.ida.common.services.IDatabase#getCreationTime()
	 */
	@Override
	public String getCreationTime() {
		return UTF8String.emptyString;
	}
	
	@Override
	public int getCreationTimeInt() {
		return 0;
	}

	/**
	 * @see telnerex.ida.common.services.IDatabase#getVersion()
	 */
	@Override
	public String getVersion() {
		return UTF8String.emptyString;
	}

	/**
	 * @see telnerex.ida.common.services.IDatabase#getAssociatedSubclient()
	 */
	@Override
	public IdNameItem getAssociatedSubclient() {
		return null;
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.services.IDatabase#setAssociatedAppId(telnerex.net.SelfAppIdItem)
	 */
	@Override
	public void setAssociatedAppId(SelfAppIdItem associatedAppId) {
	}


	/* (non-Javadoc)
	 * @see telnerex.ida.common.services.IDatabase#setAssociatedSubclient(telnerex.net.IdNameItem)
	 */
	@Override
	public void setAssociatedSubclient(IdNameItem associatedSubclient) {
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.services.IDatabase#setStatus(int)
	 */
	@Override
	public void setStatus(int status) {
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		// If the runtime class is not Cloneable, the exception is printed and null is returned, so
		// getCopy also yields null.
		try {
			
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.services.IDatabase#getCopy()
	 */
	@Override
	public IDatabase getCopy() {
		return (IDatabase) clone();
	}

	@Override
	public boolean isContentAutoDiscovered() {
		return false;
	}

	@Override
	public void setContentAutoDiscovered(boolean isContentAutoDiscovered) {
		
	}

	@Override
	public int getRecoveryModel() {
		// Returns -1 where the other numeric defaults return 0.
		return -1;
	}

	@Override
	public void setRecoveryModel(int model) {
	}

	@Override
	public String getRecoveryModelName() {
		return UTF8String.emptyString;
	}
}
