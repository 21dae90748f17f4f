/*
 * Holds six independent permission flags, all false until set. No flag implies another; for
 * example, fullcontrol does not set read.
 */
package telnerex.web.archiving;

public class Permission {
	private boolean read = false;
	private boolean list = false;
	private boolean write = false;
	private boolean modify = false;
	/**
	 * The accessors keep the underscore, as isRead_execute and setRead_execute.
	 */
	private boolean read_execute = false;
	private boolean fullcontrol = false;

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isWrite() {
		return write;
	}

	public void setWrite(boolean write) {
		this.write = write;
	}

	public boolean isModify() {
		return modify;
	}

	public void setModify(boolean modify) {
		this.modify = modify;
	}

	public boolean isList() {
		return list;
	}

	public void setList(boolean list) {
		this.list = list;
	}

	public boolean isRead_execute() {
		return read_execute;
	}

	public void setRead_execute(boolean read_execute) {
		this.read_execute = read_execute;
	}

	public boolean isFullcontrol() {
		return fullcontrol;
	}

	public void setFullcontrol(boolean fullcontrol) {
		this.fullcontrol = fullcontrol;
	}
}
