package telnerex.msgs.web.JobManager;


/** The codes of Backup, Restore, ARCHIVE, VM_Management are chosen in order of first use (no file gives them). */
public enum EJobType {
	ALLOPS(0),
	MOVEDDB(1),
	DATA_VERIFICATION(2),
	SPACE_RECLAMATION(3),
	AUXCOPY(4),
	DATA_ANALYTICS(5),
	ONLINE_CRAWL(6),
	None(7),
	Backup(8),
	Restore(9),
	ARCHIVE(10),
	VM_Management(11);

	int value;

	private EJobType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
