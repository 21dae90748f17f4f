/*
 * Callback, stored by VSARestoreBasePage, for announcing that task state changed.
 */
package telnerex.schedule.restore.vm.wizard;

public interface IVSARestoreStatusChange {
	public void taskStateChanged();
}
