/*
 * Property dialog for an NWSubClientNode that registers a Filters help topic for tab index 2, with
 * the help module part of the ID taken from the node's app ID. The modal-flag constructor and the
 * calling-dialog constructor register the same ID, and the one-argument constructor opens modal.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.netwareFS.NWSubClientNode;

public class NWSubClientPropertyDialog extends SubClientPropertyDialog

	{
		public NWSubClientPropertyDialog(NWSubClientNode node, boolean bModel)
		{

		    super(node,bModel);

			addIDForTab(2, "english-en-us-"
					+ Utilities.getHelpModuleExtension(node.getAppId())
					+ "-NO_TOCHEADINGS.txt-FileSystemSubClientProperty(Filters)");
		}

		public NWSubClientPropertyDialog(NWSubClientNode node) {

			this(node,true);

		}

		public NWSubClientPropertyDialog(NWSubClientNode node,
				NewBackupSetDialog callingDialog) {
			super(node,callingDialog);
			addIDForTab(
					2,
					"english-en-us-"
							+ Utilities.getHelpModuleExtension(node.getAppId())
							+ "-NO_TOCHEADINGS.txt-FileSystemSubClientProperty(Filters)");
		}

		/**
		 * Returns true without checking anything, so pre/post validation never blocks this dialog.
		 */
		public boolean validatePrePost() {
			return true;
		}

	}
