/*
 * Adds a sendPipelineInfo overload that also carries an archive-changing flag.
 */
package telnerex.dialog;

/**
 * <p>Title: PipelineObserverNew</p>
 *
 *
 */
public interface PipelineObserverNew extends PipelineObserver {
	public void sendPipelineInfo(int locationId, int aging, int ageOption, boolean isChangingArchive);
}
