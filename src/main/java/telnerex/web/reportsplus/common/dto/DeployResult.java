/*
 * Possible outcomes of a deploy step for a data set.
 */
package telnerex.web.reportsplus.common.dto;

public enum DeployResult
{
	DEPLOYED, UNDEPLOYED, SKIPPED,DELETED
}
