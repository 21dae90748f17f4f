/*
 * Holds archiving, stubbing and pruning rule options for a subclient panel, and relays changes
 * made inside a RulesInformation object. setRulesInformation registers this object as a
 * property-change listener on the given rules object, and propertyChange turns every event it
 * receives into a fireUpdate call. clear calls the base clear and then removes that listener.
 * Apart from that relay, only setEnableRedundancyForDataBackedup notifies directly. The other
 * setters store their values silently.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.RulesInformation;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class RulesPanelData extends GenericPanelData implements PropertyChangeListener{
	private RulesInformation rulesInformation;
	private boolean isEnableStubbing;
	private boolean enableArchiving;
	private boolean isNasClient;
	private boolean isCdrFsdmSubclient;
	private int afterNumberofDaysofDeletion;
	private boolean pruneArchivedItems;
	private boolean enableRedundancyForDataBackedup;
	private boolean useLocalArchivalRules;

	/**
	 * @return the isEnableStubbing
	 */
	public boolean isEnableStubbing() {
		return isEnableStubbing;
	}

	/**
	 * @param isEnableStubbing
	 *            the isEnableStubbing to set
	 */
	public void setEnableStubbing(boolean isEnableStubbing) {
		this.isEnableStubbing = isEnableStubbing;
	}

	/**
	 * @param rulesInformation
	 *            the rulesInformation to set
	 */
	public void setRulesInformation(RulesInformation rulesInformation) {
		this.rulesInformation = rulesInformation;
		if (this.rulesInformation != null) {
			// Removing before adding keeps repeated calls with the same object from registering
			// this listener twice. Nothing is done about a previously held object.
			this.rulesInformation.removePropertyChangeListener(this);
			this.rulesInformation.addPropertyChangeListener(this);
		}
	}

	/**
	 * @return the rulesInformation
	 */
	public RulesInformation geRulesInformation() {
		// Lazily creates an empty RulesInformation. An object made here gets no listener, so its
		// changes raise no update unless it is later passed to setRulesInformation.
		if (rulesInformation == null) {
			rulesInformation = new RulesInformation();
		}
		return rulesInformation;
	}

	/**
	 * @return the enableArchiving
	 */
	public boolean isEnableArchiving() {
		return enableArchiving;
	}

	public boolean getIsNasClient() {
		return isNasClient;
	}

	public void setIsNasClient(boolean isNasClient) {
		this.isNasClient = isNasClient;
	}

	public boolean getIsCdrFsdmSubclient() {
		return isCdrFsdmSubclient;
	}

	public void setIsCdrFsdmSubclient(boolean isCdrFsdmSubclient) {
		this.isCdrFsdmSubclient = isCdrFsdmSubclient;
	}

	/**
	 * @param enableArchiving
	 *            the isEnableArchiving to set
	 */
	public void setIsEnableArchiving(boolean enableArchiving) {
		this.enableArchiving = enableArchiving;
	}

	/**
	 * @return the afterNumberofDaysofDeletion
	 */
	public int getAfterNumberofDaysofDeletion() {
		return afterNumberofDaysofDeletion;
	}

	/**
	 * @param afterNumberofDaysofDeletion
	 *            the afterNumberofDaysofDeletion to set
	 */
	public void setAfterNumberofDaysofDeletion(int afterNumberofDaysofDeletion) {
		this.afterNumberofDaysofDeletion = afterNumberofDaysofDeletion;
	}

	/**
	 * @return the pruneArchivedItems
	 */
	public boolean isPruneArchivedItems() {
		return pruneArchivedItems;
	}

	/**
	 * @param pruneArchivedItems
	 *            the pruneArchivedItems to set
	 */
	public void setPruneArchivedItems(boolean pruneArchivedItems) {
		this.pruneArchivedItems = pruneArchivedItems;
	}

	/**
	 * Constant string keys. No field in this class stores a preserve-access-time value.
	 */
	public interface Fields {
		public static final String ENABLE_STUBBING = "enableStubbing";
		public static final String SET_PRESERVE_ACCESS_TIME = "setPreserveAccessTime";
		public static final String ENABLE_REDUNDANCY = "enableRedundancyForDataBackedup";
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// Every property change is relayed, whatever its property name or values.
		fireUpdate(fireUpdate);
	}

	/**
	 * @return the enableRedundancyForDataBackedup
	 */
	public boolean getEnableRedundancyForDataBackedup() {
		return enableRedundancyForDataBackedup;
	}

	/**
	 * @param enableRedundancyForDataBackedup
	 *            the enableRedundancyForDataBackedup to set
	 */
	public void setEnableRedundancyForDataBackedup(boolean enableRedundancyForDataBackedup) {
		this.enableRedundancyForDataBackedup = enableRedundancyForDataBackedup;
		// Notifies on every call, even when the value is unchanged.
		fireUpdate(fireUpdate);
	}

	public void setUseLocalArchivalRules(boolean useLocalArchivalRules) {
		this.useLocalArchivalRules = useLocalArchivalRules;
	}

	public boolean getUseLocalArchivalRules() {
		return this.useLocalArchivalRules;
	}

	@Override
	public void clear() {
		// Base clear runs first. The rulesInformation reference is kept, and only this listener is
		// detached from it.
		super.clear();
		if (rulesInformation != null) {
			rulesInformation.removePropertyChangeListener(this);
		}
	}

}
