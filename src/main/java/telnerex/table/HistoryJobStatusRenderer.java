/*
 * Renders a job status table cell as an icon plus a localized label, translating integer status
 * codes into strings and images. setValue unwraps either a JobStatusType or an IdNameItem and
 * picks the icon from the item's id. It takes the text from a pending-consolidation attribute when
 * one is present, otherwise from the id. reSetStatusNames prepares items beforehand by storing
 * that attribute and renaming the item, so the two methods share the attribute convention. The
 * codes form job states (-1 to 20), copy-data states (1001 and up), disabled forms (code times ten
 * plus two), pinned forms (90001 to 90004) and single-bit archive flags.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.cte.component.table.filter.JobStatusType;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

public class HistoryJobStatusRenderer extends DefaultTableCellRenderer {
		public static final int INVALID_AF = -1; // Invalid
		public static final int JMAVAILABLE = 0; // Available
		public static final int JMSUCCESS = 1; // Completed
		public static final int FAIL = 2; // Failed
		public static final int PARTIALSUCCESS = 3; // Completed w/ one or more
													// errors
		public static final int KILLED = 4; // Killed
		public static final int STSTOPPED = 5; // Suspended
		public static final int STINTERRUPTED = 6; // Interrupted
		public static final int JMANYSTATUS = 7; // Any status
		public static final int STSKIPPED = 8; // Skipped
		public static final int DROPPED = 9; // Failed to Start
		public static final int SYNCHRONIZED = 10; // Synchronized
		public static final int NOT_SYNCHRONIZED = 11; // Not Synchronized
		public static final int NOT_ATTEMPTED = 12; // Not Attempted
		public static final int STARTED = 13; // Started
		public static final int COMPLETED_W_ONE_OR_MORE_WARNINGS = 14; // Completed
																		// w/
																		// one or
																		// more warnings
		public static final int SYSTEM_FAILED = 15; // System failed
		/**
		 * Codes 17 to 20 are pending-consolidation forms of 1, 16, 14 and 3. reSetStatusNames maps
		 * each base code to its form, and setValue sets text from the attribute only for these
		 * four.
		 */
		public static final int COMMITTED = 16;
		public static final int JMSUCCESS_PENDING_CONSOLIDATION = 17;
		public static final int COMMITTED_PENDING_CONSOLIDATION = 18;
		public static final int COMPLETED_W_ONE_OR_MORE_WARNINGS_PENDING_CONSOLIDATION = 19;
		public static final int PARTIALSUCCESS_PENDING_CONSOLIDATION = 20;

		// copy data
		public static final int COPYDATA_NOT_AVAILABLE = 1001; // not available
		public static final int COPYDATA_READY = 1002; // available
		public static final int COPYDATA_READY_AND_RETAINED = 1003; // available and retained
		public static final int COPYDATA_PARTIAL = 1004; // partial available
		public static final int COPYDATA_PARTIAL_AND_NOT_SELECTED = 1005; // partial and not selected
		public static final int COPYDATA_TO_BE_COPIED = 1006; // to be copied
		public static final int COPYDATA_NOT_SELECTED = 1007; // not selected
		public static final int COPYDATA_RUNNING = 1008; // running
		public static final int COPYDATA_COPY_DEFERRED = 1009; // Deferred
		public static final int COPYDATA_MARKED_BAD = 1010; // marked as bad
		public static final int COPYDATA_BAD_AND_RETAINED = 1011; // bad and retained
		/**
		 * Lies outside the 1001 to 1019 run, so its disabled form is 1100 * 10 + 2 = 11002.
		 */
		public static final int COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT = 1100; // not selected - exceeded
																		
		public static final int COPYDATA_JOB_MISSING_SNAPS = 1013;
		public static final int COPYDATA_PARTIAL_AVAILABLE = 1014;
		public static final int COPYDATA_PARTIAL_COPIED = 1015;
		public static final int COPYDATA_PRUNED = 1016;
		public static final int COPYDATA_AGED = 1017;
		public static final int COPYDATA_PARTIAL_AND_RETAINED = 1018;
		public static final int COPYDATA_PARTIAL_COPIED_AND_RETAINED = 1019;

		/**
		 * Each disabled code is its enabled code times ten plus two. For example, COPYDATA_READY
		 * 1002 becomes 10022. The results run from 10012 to 10192 plus 11002, above every enabled
		 * copy-data code and below the pinned codes.
		 */
		public static final int COPYDATA_NOT_AVAILABLE_DISABLED = (COPYDATA_NOT_AVAILABLE * 10 + 2); // not available
		public static final int COPYDATA_READY_DISABLED = (COPYDATA_READY * 10 + 2); // available
		public static final int COPYDATA_READY_AND_RETAINED_DISABLED = (COPYDATA_READY_AND_RETAINED * 10 + 2); // available
																												// and
																												// retained
		public static final int COPYDATA_PARTIAL_DISABLED = (COPYDATA_PARTIAL * 10 + 2); // partial available
		public static final int COPYDATA_PARTIAL_AND_NOT_SELECTED_DISABLED = (COPYDATA_PARTIAL_AND_NOT_SELECTED * 10 + 2); // partial
																															// and
																															// not
																															// selected
		public static final int COPYDATA_TO_BE_COPIED_DISABLED = (COPYDATA_TO_BE_COPIED * 10 + 2); // to be copied
		public static final int COPYDATA_NOT_SELECTED_DISABLED = (COPYDATA_NOT_SELECTED * 10 + 2); // not selected
		public static final int COPYDATA_RUNNING_DISABLED = (COPYDATA_RUNNING * 10 + 2); // running
		public static final int COPYDATA_COPY_DEFERRED_DISABLED = (COPYDATA_COPY_DEFERRED * 10 + 2); // Copy Deferred
		public static final int COPYDATA_MARKED_BAD_DISABLED = (COPYDATA_MARKED_BAD * 10 + 2); // marked as bad
		public static final int COPYDATA_BAD_AND_RETAINED_DISABLED = (COPYDATA_BAD_AND_RETAINED * 10 + 2); // bad and
																											// retained
		public static final int COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT_DISABLED = (COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT * 10 + 2); // not
																																	// selected
																																	// -
																																	// exceeded
																																	// -
																																	// size
																																	// limit


		public static final int COPYDATA_JOB_MISSING_SNAPS_DISABLED = (COPYDATA_JOB_MISSING_SNAPS * 10 + 2);
		public static final int COPYDATA_PARTIAL_AVAILABLE_DISABLED = (COPYDATA_PARTIAL_AVAILABLE * 10 + 2);
		public static final int COPYDATA_PARTIAL_COPIED_DISABLED = (COPYDATA_PARTIAL_COPIED * 10 + 2);
		public static final int COPYDATA_PRUNED_DISABLED = (COPYDATA_PRUNED * 10 + 2);
		public static final int COPYDATA_AGED_DISABLED = (COPYDATA_AGED * 10 + 2);
		public static final int COPYDATA_PARTIAL_AND_RETAINED_DISABLED = (COPYDATA_PARTIAL_AND_RETAINED * 10 + 2);
		public static final int COPYDATA_PARTIAL_COPIED_AND_RETAINED_DISABLED = (COPYDATA_PARTIAL_COPIED_AND_RETAINED * 10 + 2);

		/**
		 * Pinned codes come in pairs, with the disabled form one above the enabled one:
		 * 90001/90002 and 90003/90004.
		 */
		public static final int COPYDATA_TO_BE_COPIED_PINNED = 90001; 
		public static final int COPYDATA_TO_BE_COPIED_PINNED_DISABLED = (COPYDATA_TO_BE_COPIED_PINNED +1) ;			
		public static final int COPYDATA_COPY_DEFERRED_PINNED = 90003;
		public static final int COPYDATA_COPY_DEFERRED_PINNED_DISABLED = (COPYDATA_COPY_DEFERRED_PINNED +1);
		
		
		
		/**
		 * Each flag is a distinct power of two from 0x0001 to 0x4000, so flags can be combined
		 * with OR and tested with AND.
		 */
		public static final int ARCH_JOB_STATUS_BIT_AVAILABLE = 0x0001;
		public static final int ARCH_JOB_STATUS_BIT_AVAILABLE_DISABLED = 0x0002;
		public static final int ARCH_JOB_STATUS_BIT_PARTIAL = 0x0004;
		public static final int ARCH_JOB_STATUS_BIT_PARTIAL_DISABLED = 0x0008;
		public static final int ARCH_JOB_STATUS_BIT_TOBECOPIED = 0x0010;
		public static final int ARCH_JOB_STATUS_BIT_TOBECOPIED_DISABLED = 0x0020;
		public static final int ARCH_JOB_STATUS_BIT_PRUNED = 0x0040;
		public static final int ARCH_JOB_STATUS_BIT_BAD = 0x0080;
		public static final int ARCH_JOB_STATUS_BIT_AGED = 0x0100;
		public static final int ARCH_JOB_STATUS_BIT_HAS_UNAGED_DATA = 0x0200;
		public static final int ARCH_JOB_STATUS_BIT_RETAINED = 0x0400;
		public static final int ARCH_JOB_STATUS_BIT_DONOTCOPY = 0x0800;
		public static final int ARCH_JOB_STATUS_BIT_AUXCOPY_DEFERRED = 0x1000;
		public static final int ARCH_JOB_STATUS_BIT_MISSING_SNAPS = 0x2000;
		public static final int ARCH_JOB_STATUS_BIT_NO_ROW_EXIST = 0x4000;
		
		/**
		 * DefaultTableCellRenderer calls this with each cell value. For values of any other type
		 * it returns without touching the icon or text.
		 */
		protected void setValue(Object value) {
			boolean isProperComponent = (value instanceof JobStatusType || value instanceof IdNameItem);

			if (isProperComponent == false)
				return;

			IdNameItem idValue = null;
			// JobStatusType is checked first, and its status item is cast to IdNameItem. If that
			// item is null, both the icon and text updates are skipped.
			if (value instanceof JobStatusType)
				idValue = (IdNameItem) ((JobStatusType) value).getStatusItem();
			else if (value instanceof IdNameItem)
				idValue = (IdNameItem) value;

			if (idValue != null) {
				// The icon always follows the base id, even when the text comes from the
				// attribute. So id 1 with attribute 17 keeps the completed success icon.
				setIcon(getHistoryJobIcon(idValue.getId()));

                // With an attribute present, text is set only for codes 17 to 20. Id 1 with
                // attribute 17 shows the completed-pending-consolidation label, while any other
                // attribute value leaves the text as it was.
                if (idValue.getAdditionalAttribute() != null) {
                    int additionalAttr = idValue.getAdditionalAttribute().intValue();
                    if (additionalAttr == JMSUCCESS_PENDING_CONSOLIDATION ||
                    		additionalAttr == COMMITTED_PENDING_CONSOLIDATION ||
                    		additionalAttr == COMPLETED_W_ONE_OR_MORE_WARNINGS_PENDING_CONSOLIDATION ||
                    		additionalAttr == PARTIALSUCCESS_PENDING_CONSOLIDATION) {
                        setText(getStatusName(additionalAttr));
                    }
                } else {
                    // Without an attribute the label comes straight from the id; for example, id 2
                    // shows the failed label.
                    setText(getStatusName(idValue.getId()));
                }
			}
		}

		/**
		 * Maps a status code to its localized label from the string banks. Some enabled/disabled
		 * pairs share one label (pruned, not available, bad, not selected), while others have
		 * their own disabled label. Every path, including the default for unknown codes, replaces
		 * the initial empty value.
		 */
		public static String getStatusName(int jmstatus) {
			String status = "";

			switch (jmstatus) {
			case COPYDATA_JOB_MISSING_SNAPS:
				status = TableStringBank.Available_With_Missing_Snaps.getI18n();
				break;
			case COPYDATA_JOB_MISSING_SNAPS_DISABLED:
				status = TableStringBank.Available_With_Missing_Snaps_Disabled.getI18n();
				break;
			case COPYDATA_PRUNED:
			case COPYDATA_PRUNED_DISABLED:
				status = TableStringBank.Pruned.getI18n();
				break;
			case COPYDATA_PARTIAL:
				status = StringBank.PARTIAL.getI18n();
				break;
			case COPYDATA_PARTIAL_DISABLED:
				status = TableStringBank.PARTIAL_Disabled.getI18n();
				break;
			case COPYDATA_PARTIAL_AVAILABLE:
				status = TableStringBank.Partially_Available.getI18n();
				break;
			case COPYDATA_PARTIAL_AVAILABLE_DISABLED:
				status = TableStringBank.Partially_Available_Disabled.getI18n();
				break;
			case COPYDATA_PARTIAL_COPIED:
				status = TableStringBank.Partially_Copied.getI18n();
				break;
			case COPYDATA_PARTIAL_COPIED_DISABLED:
				status = TableStringBank.Partially_Copied_Disabled.getI18n();
				break;
			case COPYDATA_READY:
				status = StringBank.AVAILABLE_1.getI18n();
				break;
			case COPYDATA_READY_DISABLED:
				status = TableStringBank.available_Disabled.getI18n();
				break;
			case COPYDATA_COPY_DEFERRED:
			// Pinned codes reuse the label of their unpinned counterpart; only the icon lookup
			// tells them apart.
			case COPYDATA_COPY_DEFERRED_PINNED:
				status = TableStringBank.To_Be_Copied_14_Deferred.getI18n();
				break;
			case COPYDATA_COPY_DEFERRED_DISABLED:
			case COPYDATA_COPY_DEFERRED_PINNED_DISABLED:
				status = TableStringBank.To_Be_Copied_14_Deferred_Disabled.getI18n();
				break;
			case COPYDATA_NOT_AVAILABLE:
			case COPYDATA_NOT_AVAILABLE_DISABLED:
				status = StringBank.NOT_AVAILABLE_1.getI18n();
				break;
			case COPYDATA_PARTIAL_AND_NOT_SELECTED:
			case COPYDATA_PARTIAL_AND_NOT_SELECTED_DISABLED:
				status = TableStringBank.Partial_14_Not_Selected.getI18n();
				break;
			case COPYDATA_TO_BE_COPIED:
			case COPYDATA_TO_BE_COPIED_PINNED:
				status = TableStringBank.To_Be_Copied.getI18n();
				break;
			case COPYDATA_TO_BE_COPIED_DISABLED:
			case COPYDATA_TO_BE_COPIED_PINNED_DISABLED:
				status = TableStringBank.To_Be_Copied_Disabled.getI18n();
				break;
			case COPYDATA_NOT_SELECTED:
			case COPYDATA_NOT_SELECTED_DISABLED:
				status = StringBank.NOT_SELECTED_1.getI18n();
				break;
			// Code 0 shares the running label with COPYDATA_RUNNING.
			case JMAVAILABLE:
			case COPYDATA_RUNNING:
				status = StringBank.RUNNING.getI18n();
				break;
			case COPYDATA_RUNNING_DISABLED:
				status = TableStringBank.RUNNING_Disabled.getI18n();
				break;
			case COPYDATA_READY_AND_RETAINED:
				status = TableStringBank.Available_14_Retained.getI18n();
				break;
			case COPYDATA_READY_AND_RETAINED_DISABLED:
				status = TableStringBank.Available_14_Retained_Disabled.getI18n();
				break;
			case COPYDATA_PARTIAL_AND_RETAINED:
				status = TableStringBank.Partial_14_Retained.getI18n();
				break;
			case COPYDATA_PARTIAL_AND_RETAINED_DISABLED:
				status = TableStringBank.Partial_14_Retained_Disabled.getI18n();
				break;
			case COPYDATA_PARTIAL_COPIED_AND_RETAINED:
				status = TableStringBank.Partial_Copied_14_Retained.getI18n();
				break;
			case COPYDATA_PARTIAL_COPIED_AND_RETAINED_DISABLED:
				status = TableStringBank.Partial_Copied_14_Retained_Disabled.getI18n();
				break;
			case COPYDATA_MARKED_BAD:
			case COPYDATA_MARKED_BAD_DISABLED:
				status = StringBank.BAD_1.getI18n();
				break;
			case COPYDATA_BAD_AND_RETAINED:
			case COPYDATA_BAD_AND_RETAINED_DISABLED:
				status = TableStringBank.Bad_14_Retained.getI18n();
				break;
			case COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT:
			case COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT_DISABLED:
				status = TableStringBank.Not_Selected_Exceeded_Size_Limit.getI18n();
				break;
			case COMMITTED:
				status = TableStringBank.Committed.getI18n();
				break;
			case COMMITTED_PENDING_CONSOLIDATION:
				status = JobmanagerStringBank.CommittedPendingConsolidation.getI18n();
				break;

			case JMSUCCESS:
				status = StringBank.COMPLETED.getI18n();
				break;
			case JMSUCCESS_PENDING_CONSOLIDATION:
				status = JobmanagerStringBank.CompletedPendingConsolidation.getI18n();
				break;
			case PARTIALSUCCESS:
				status = TableStringBank.Completed_w26_one_or_more_errors.getI18n();
				break;
			case PARTIALSUCCESS_PENDING_CONSOLIDATION:
				status = JobmanagerStringBank.PartialSuccessPendingConsolidation.getI18n();
				break;
			case COMPLETED_W_ONE_OR_MORE_WARNINGS_PENDING_CONSOLIDATION:
				status = JobmanagerStringBank.CompletedoneWithOneorMoreWarningsPendingConsolidation.getI18n();
				break;
			case FAIL:
				status = StringBank.FAILED.getI18n();
				break;
			case KILLED:
				status = StringBank.KILLED.getI18n();
				break;
			case STSTOPPED:
				status = StringBank.SUSPENDED_1.getI18n();
				break;
			case STINTERRUPTED:
				status = StringBank.INTERRUPTED.getI18n();
				break;
			case STSKIPPED:
				status = StringBank.SKIPPED.getI18n();
				break;
			case DROPPED:
				status = TableStringBank.Failed_to_Start.getI18n();
				break;
			case JMANYSTATUS:
				status = TableStringBank.Any_Status.getI18n();
				break;
			case SYNCHRONIZED:
				status = JobmanagerStringBank.Synchronized.getI18n();
				break;

			case NOT_SYNCHRONIZED:
				status = JobmanagerStringBank.Not_Synchronized.getI18n();
				break;

			case NOT_ATTEMPTED:
				status = JobmanagerStringBank.Not_Attempted.getI18n();
				break;
			case STARTED:
				status = JobmanagerStringBank.Started.getI18n();
				break;
			case COMPLETED_W_ONE_OR_MORE_WARNINGS:
				status = JobmanagerStringBank.Completed_w26_one_or_more_warnings.getI18n();
				break;
			case SYSTEM_FAILED:
				status = TableStringBank.SystemFailed.getI18n();
				break;

			// INVALID_AF is -1, the only negative code.
			case INVALID_AF:
				status = StringBank.INVALID.getI18n();
				break;

			default:
				status = TableStringBank.Not_implemented.getI18n();
				break;
			}

			return status;

		}

		/**
		 * Maps a status code to an image fetched from the ImageManager singleton by resource key,
		 * and returns whatever getIcon gives for that key. Every disabled code that has its own
		 * case uses the _disabled key of its enabled counterpart's image. Retained states use a
		 * pinned success image.
		 */
		public static ImageIcon getHistoryJobIcon(int jmstatus) {
			ImageIcon icon = null;

			switch (jmstatus) {
			case COPYDATA_BAD_AND_RETAINED:
				// Bad-and-retained shows the pinned success image, the same as
				// available-and-retained, rather than the critical image used for marked-bad.
				icon = ImageManager.getInstance().getIcon("suceedJobIconWithPin");
				break;
			case COPYDATA_BAD_AND_RETAINED_DISABLED:
				icon = ImageManager.getInstance().getIcon("suceedJobIconWithPin_disabled");
				break;

			// Running, missing-snaps and partially-available copy states share the plain success
			// image with completed jobs.
			case COPYDATA_RUNNING:
			case COPYDATA_JOB_MISSING_SNAPS:
			case COPYDATA_PARTIAL_AVAILABLE:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon");
				break;
			// Jobs with warnings, committed jobs, partial-success jobs and the partial copy states
			// all use the partial success image.
			case COMPLETED_W_ONE_OR_MORE_WARNINGS:
			case COMMITTED:
			case PARTIALSUCCESS:
			case COPYDATA_PARTIAL:
			case COPYDATA_PARTIAL_COPIED:
				icon = ImageManager.getInstance().getIcon("p_suceedJobIcon");
				break;
			case COPYDATA_PARTIAL_DISABLED:
			case COPYDATA_PARTIAL_COPIED_DISABLED:
				icon = ImageManager.getInstance().getIcon("p_suceedJobIcon_disabled");
				break;
			case COPYDATA_RUNNING_DISABLED:
			case COPYDATA_JOB_MISSING_SNAPS_DISABLED:
			case COPYDATA_PARTIAL_AVAILABLE_DISABLED:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon_disabled");
				break;
			case COPYDATA_PARTIAL_AND_NOT_SELECTED:
				icon = ImageManager.getInstance().getIcon("p_suceedJobIcon");
				break;
			case COPYDATA_PARTIAL_AND_NOT_SELECTED_DISABLED:
				icon = ImageManager.getInstance().getIcon("p_suceedJobIcon_disabled");
				break;

			case COPYDATA_COPY_DEFERRED:
			case COPYDATA_TO_BE_COPIED:
				icon = ImageManager.getInstance().getIcon("tobecopiedIcon");
				break;
			case COPYDATA_COPY_DEFERRED_DISABLED:
			case COPYDATA_TO_BE_COPIED_DISABLED:
				icon = ImageManager.getInstance().getIcon("tobecopiedIcon_disabled");
				break;
				
				
			// Pinned to-be-copied and pinned deferred codes both use the pinned to-be-copied
			// image, which is where they differ from their unpinned forms.
			case COPYDATA_TO_BE_COPIED_PINNED:
				icon = ImageManager.getInstance().getIcon("tobecopied_pinned");
				break;
			case COPYDATA_TO_BE_COPIED_PINNED_DISABLED:
				icon = ImageManager.getInstance().getIcon("tobecopied_pinned_disabled");
				break;		
				
			case COPYDATA_COPY_DEFERRED_PINNED:
				icon = ImageManager.getInstance().getIcon("tobecopied_pinned");
				break;
			case COPYDATA_COPY_DEFERRED_PINNED_DISABLED:
				icon = ImageManager.getInstance().getIcon("tobecopied_pinned_disabled");
				break;	
				

			case COPYDATA_NOT_SELECTED:
				icon = ImageManager.getInstance().getIcon("criticalIcon");
				break;
			case COPYDATA_NOT_SELECTED_DISABLED:
				icon = ImageManager.getInstance().getIcon("criticalIcon_disabled");
				break;

			case COPYDATA_MARKED_BAD_DISABLED:
				icon = ImageManager.getInstance().getIcon("criticalIcon_disabled");
				break;
			case COPYDATA_MARKED_BAD:
				icon = ImageManager.getInstance().getIcon("criticalIcon");
				break;

			// Code 0 gets the same success image as completed jobs.
			case JMAVAILABLE:
			case JMSUCCESS:
			case COPYDATA_READY:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon");
				break;
			case COPYDATA_READY_DISABLED:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon_disabled");
				break;
			case COPYDATA_READY_AND_RETAINED:
				icon = ImageManager.getInstance().getIcon("suceedJobIconWithPin");
				break;
			case COPYDATA_READY_AND_RETAINED_DISABLED:
				icon = ImageManager.getInstance().getIcon("suceedJobIconWithPin_disabled");
				break;
			case COPYDATA_PARTIAL_AND_RETAINED:
				icon = ImageManager.getInstance().getIcon("suceedJobIconWithPin");
				break;
			case COPYDATA_PARTIAL_AND_RETAINED_DISABLED:
				icon = ImageManager.getInstance().getIcon("suceedJobIconWithPin_disabled");
				break;
			case COPYDATA_PARTIAL_COPIED_AND_RETAINED:
				icon = ImageManager.getInstance().getIcon("p_suceedJobWithPin");
				break;
			case COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon");
				break;
			case COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT_DISABLED:
				icon = ImageManager.getInstance().getIcon("suceedJobIcon_disabled");
				break;

			case INVALID_AF:
				icon = ImageManager.getInstance().getIcon("criticalIcon");
				break;

			// Killed is the only code that uses the kill image.
			case KILLED:
				icon = ImageManager.getInstance().getIcon("killJobIcon");
				break;

			// Codes without their own case fall to the default critical image. Examples are
			// COPYDATA_NOT_AVAILABLE (1001), its disabled form 10012, STSTOPPED (5), SYSTEM_FAILED
			// (15) and codes 17 to 20. The cases placed after default still match normally,
			// because the position of case labels does not affect matching.
			case COPYDATA_PRUNED:
			case FAIL:
			default:
				icon = ImageManager.getInstance().getIcon("criticalIcon");
				break;

			case COPYDATA_PRUNED_DISABLED:
				icon = ImageManager.getInstance().getIcon("criticalIcon_disabled");
				break;
				
			case COPYDATA_PARTIAL_COPIED_AND_RETAINED_DISABLED:
				icon = ImageManager.getInstance().getIcon("p_suceedJobWithPin_disabled");
				break;
			}

			return icon;

		}

		/**
		 * Gives an item pending-consolidation wording. Ids 1, 16, 14 and 3 get attribute 17, 18,
		 * 19 or 20 stored, and their name is replaced by that code's label. Other ids and a null
		 * item are left untouched. For example, id 16 gets attribute 18 and the
		 * committed-pending-consolidation name, which setValue later reads back.
		 */
		public static void reSetStatusNames(IdNameItem item){	
			if (item==null){
				return;
			}
			
			int additionalStatus = 0;
			if (JMSUCCESS == item.getId()) {
				additionalStatus = JMSUCCESS_PENDING_CONSOLIDATION;
			} else if (COMMITTED == item.getId()) {
				additionalStatus = COMMITTED_PENDING_CONSOLIDATION;
			} else if (COMPLETED_W_ONE_OR_MORE_WARNINGS == item.getId()) {
				additionalStatus = COMPLETED_W_ONE_OR_MORE_WARNINGS_PENDING_CONSOLIDATION;
			} else if (PARTIALSUCCESS == item.getId()) {
				additionalStatus = PARTIALSUCCESS_PENDING_CONSOLIDATION;
			}
			
			// All four mapped codes are positive, so 0 marks that no mapping applied.
			if (additionalStatus > 0) {
				// The attribute is stored as a Long, and setValue reads it back with intValue.
				item.setAdditionalAttribute(new Long(additionalStatus));
				item.setName(getStatusName(additionalStatus));
			}			
		}

		
	}
