/*
 * Pairs a subclient entity with the policy item it is associated with, through plain accessors.
 */
package telnerex.mediamanagement;

import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;

public class SubclientAssociationItem {

	SubClientEntity subclient;
	IdNameItem associatedPolicyType;

	/**
	 * The no-argument form starts with empty objects, so the getters do not return null unless a
	 * setter stores null.
	 */
	public SubclientAssociationItem() {
		subclient = new SubClientEntity();
		associatedPolicyType = new IdNameItem();
	}
	
	public SubclientAssociationItem(SubClientEntity subclient,
			IdNameItem associatedPolicyType) {
		this.subclient = subclient;
		this.associatedPolicyType = associatedPolicyType;
	}

	public SubClientEntity getSubclient() {
		return subclient;
	}

	public IdNameItem getAssociatedPolicyType() {
		return associatedPolicyType;
	}
	
	public void setSubclient(SubClientEntity subclient) {
		this.subclient = subclient;
	}

	public void setAssociatedPolicyType(IdNameItem associatedPolicyType) {
		this.associatedPolicyType = associatedPolicyType;
	}

}
