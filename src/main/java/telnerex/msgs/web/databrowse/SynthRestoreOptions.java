package telnerex.msgs.web.databrowse;


public enum SynthRestoreOptions {
	USE_SYNTH_RESTORE_ON(0),
	USE_SYNTH_RESTORE_OFF(1),
	USE_SYNTH_RESTORE_SYSRECOM(2);

	int value;

	private SynthRestoreOptions(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
