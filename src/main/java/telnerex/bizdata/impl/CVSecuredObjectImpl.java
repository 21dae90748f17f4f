/*
 * Holds a named item with an id, plus whether it is visible, a capability and entity flags. Access
 * is granted only for full capabilities.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.net.IdNameItem;

public class CVSecuredObjectImpl extends IdNameItem implements
		ICVSecuredObject {

	private boolean visible;
	private Capability capability;
	private int flags;
	
	public CVSecuredObjectImpl(int id, String name, boolean visible, boolean accessible) {
		this(id, name, visible, Capability.SEC_FULL_CAPABILITIES);
	}

	public CVSecuredObjectImpl(int id, String name, boolean visible, Capability capability) {
		super(id, name);
		this.visible = visible;
		this.capability = capability;
	}
	
	/**
	 * Leaves capability null, so isAccessible returns false. Flags stay 0.
	 */
	public CVSecuredObjectImpl() { }

	public CVSecuredObjectImpl(int id, String name, boolean isAccessible,
			Capability fullCapabilities, int flags) {
		this(id, name,isAccessible, fullCapabilities);
		// Only this constructor sets flags. All the others leave them at 0.
		this.flags = flags;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isAccessible() {
		return this.capability == Capability.SEC_FULL_CAPABILITIES;
	}

	@Override
	public int getEntityFlags() {
		return this.flags;
	}
}
