/*
 * Job options that add an application id item.
 */
package telnerex.jobmanager;

import telnerex.net.SelfAppIdItem;

public class BackupJobOptions extends JobOptions {
	SelfAppIdItem  m_appId;
}
