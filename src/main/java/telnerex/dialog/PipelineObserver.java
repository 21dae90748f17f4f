/*
 * Receives pipeline settings; PipelineConfigDialog passes its compression vector through
 * setPipelineVector.
 */
package telnerex.dialog;

import java.util.Vector;

/**
 * <p>Title: PipelineObserver</p>
 *
 *
 */
public interface PipelineObserver {
	public void setPipelineVector(Vector vector);
	public void sendPipelineInfo(int locationId, int aging, int ageOption);
}
