/*
 * Holds one candidate restore destination and defines the order used to sort and deduplicate the
 * destination list in a TreeSet. Entries are ordered by name ignoring case, then file-system
 * clients before VMs, then clients with a restore agent first, then clients matching the source OS
 * delimiter first, and finally by id.
 */
package telnerex.web.restore;

class FsRestoreClient implements Comparable<FsRestoreClient> {
	Integer	clientId;
	String	clientName;
	/**
	 * True for entries built from the VM list, false for file-system clients.
	 */
	boolean	isVm;
	
	boolean	hasRestoreAgent;
	boolean	hasSameOsTypeAsSource;
	/**
	 * Ignored by compareTo, equals and hashCode.
	 */
	boolean liveBrowseSupported;

	public FsRestoreClient(Integer clientId, String clientName, boolean isVm, boolean hasRestoreAgent,
			boolean hasSameOsTypeAsSource, boolean liveBrowseSupported) {
		super();
		this.clientId = clientId;
		this.clientName = clientName;
		this.isVm = isVm;
		this.hasRestoreAgent = hasRestoreAgent;
		this.hasSameOsTypeAsSource = hasSameOsTypeAsSource;
		this.liveBrowseSupported=liveBrowseSupported;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(FsRestoreClient o) {
		// A null argument ranks below this entry; an entry with no name or no id ranks below any
		// argument.
		if (o == null) {
			return 1;
		}
		if (this.clientName == null) {
			return -1;
		}
		if (this.clientId == null) {
			return -1;
		}
		// For example, "alpha" precedes "Beta" because case is ignored here, although equals
		// compares names case-sensitively.
		int comp = this.clientName.compareToIgnoreCase(o.clientName);
		if (comp != 0) {
			return comp;
		}

		// Non-VM entries come before VMs; the two checks below then put entries with an agent, and
		// entries matching the source OS, first.
		if (this.isVm != o.isVm) {
			return this.isVm ? 1 : -1;
		}

		if (this.hasRestoreAgent != o.hasRestoreAgent) {
			return this.hasRestoreAgent ? -1 : 1;
		}

		if (this.hasSameOsTypeAsSource != o.hasSameOsTypeAsSource) {
			return this.hasSameOsTypeAsSource ? -1 : 1;
		}

		// Two entries with the same name, flags and id compare as 0, so a TreeSet keeps only the
		// first one added.
		comp = this.clientId.compareTo(o.clientId);
		if (comp != 0) {
			return comp;
		}
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((clientId == null) ? 0 : clientId.hashCode());
		result = prime * result + ((clientName == null) ? 0 : clientName.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (hasRestoreAgent ? 1231 : 1237);
		result = prime * result + (isVm ? 1231 : 1237);
		result = prime * result + (hasSameOsTypeAsSource ? 1231 : 1237);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FsRestoreClient other = (FsRestoreClient) obj;
		if (clientId == null) {
			if (other.clientId != null)
				return false;
		} else if (!clientId.equals(other.clientId))
			return false;
		if (clientName == null) {
			if (other.clientName != null)
				return false;
		} else if (!clientName.equals(other.clientName))
			return false;
		if (hasRestoreAgent != other.hasRestoreAgent)
			return false;
		if (isVm != other.isVm)
			return false;
		if (hasSameOsTypeAsSource != other.hasSameOsTypeAsSource)
			return false;
		return true;
	}
}
