/*
 * Static helpers that split path strings, test client flag bits, query user capabilities, copy a
 * Swing list model and classify email application types. The capability queries send a request
 * carrying a ResponseItemObserver and block in Utils.waitFor until it has filled an IdNameItem,
 * whose id decides the answer.
 */
package telnerex.features.supersearch;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListModel;

public class Util {

	/**
	 * The separator is "/" only when the path starts with "/", and "\" otherwise. "/home/a/b.txt"
	 * gives "b.txt", "C:\dir\f.txt" gives "f.txt", and a path without that separator gives an
	 * empty string.
	 */
	public static String getFileName(String fullPath) {
		String sep = "\\"; //$NON-NLS-1$
		if (fullPath.startsWith("/")) { //$NON-NLS-1$
			sep = "/"; //$NON-NLS-1$
		}

		int index = fullPath.lastIndexOf(sep);
		if (index < 0)
			return ""; //$NON-NLS-1$

		return fullPath.substring(index + 1);
	}

	public static String getFilePath(String fullpath) {
		String sep = "\\"; //$NON-NLS-1$
		if (fullpath.startsWith("/")) { //$NON-NLS-1$
			sep = "/"; //$NON-NLS-1$
		}

		int index = fullpath.lastIndexOf(sep);
		if (index < 0)
			return fullpath;

		// For backslash paths the first character is also dropped: "\dir\sub\f.txt" has its last
		// separator at index 8 and yields "dir\sub", while "/a/b.txt" yields "/a".
		if (sep.equals("\\") && index >= 1)
			return fullpath.substring(1, index);
		return fullpath.substring(0, index);
	}

	public static String isCIFindMenu(CommNetTreeNode node) {
		return null;
	}

	public static boolean isFastSearchSupported(IContext context, int clientId) {
		ClientNode node = ClientsNode.instance(getContext(context))
				.getClientForId(clientId);
		// A client id that the clients node doesn't know yields false rather than a null
		// dereference.
		if (node == null)
			return false;

		// Tests the 128 bit of the client flag; isCriticalSearchSupported below does the same with
		// 16.
		return Utilities.isFlagSet(node.getClientFlag(), 128L);
	}

	public static void addToList(ArrayList<Integer> list, int[] array) {
		for (int i : array) {
			list.add(i);
		}
	}

	public static boolean isCriticalSearchSupported(IContext context,
			int clientId) {
		ClientNode node = ClientsNode.instance(getContext(context))
				.getClientForId(clientId);
		if (node == null)
			return false;

		return Utilities.isFlagSet(node.getClientFlag(), 16L);
	}

	private static IContext getContext(IContext context) {
		return context;
	}
	
	public static boolean isComplianceUserCapbilityExists(CvEntity entity) {
		IdNameItem idItem = new IdNameItem();
		ResponseItemObserver observer = new ResponseItemObserver(entity.getContext(),
				idItem);
		// The client, application and instance ids are each sent with a paired code that is zero
		// when that id is not positive.
		CommCellRuntimeContext.instance(getContext(entity.getContext())).getGUIServer()
				.getUserCapabilities(
						25,
						entity.getClientId() > 0 ? 2009 : 0,
						entity.getClientId(),
						entity.getApplicationId() > 0 ? 2230 : 0,
						entity.getApplicationId(),
						entity.getInstanceId() > 0 ? 2011 : 0,
						entity.getInstanceId(),
						entity.getApplicationId() > 0 ? 2012 : 0,
						entity.getBackupsetId(), observer);
		Utils.waitFor(observer);
		// True only when the returned id is 1 and the compliance licence is present.
		return (idItem.getId() == 1)
				&& LicenseType.instance(getContext(entity.getContext())).isComplianceUserLicensed();
	}

	public static boolean isRestrictedUser(IContext context, int clientId)
	{
		IdNameItem idItem = new IdNameItem();
		ResponseItemObserver observer = new ResponseItemObserver(context, idItem);
		try
		{
			CommCellRuntimeContext.instance(getContext(context)).getGUIServer()
                        .getUserCapabilities(0,
                        clientId > 0 ? 2009 : 0,
                        clientId, 0, 0, 0, 0, 0, 0, observer);
			Utils.waitFor(observer);

			// Restricted unless the server answers with exactly -5570561; a failing request also
			// counts as restricted.
			return !(idItem.getId() == -5570561);
		}
		catch (Exception exp)
		{
			return true;
		}
	}

	public static List getList(ListModel model) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < model.getSize(); i++) {
			list.add(model.getElementAt(i));
		}
		return list;
	}

	
	public static boolean isEmailApptype(int apptype) {
		return GUIMessage.isExchangeMailboxLikeAppType(apptype) || GUIMessage.isXchangeDMA(apptype) ||
				GUIMessage.isXPublicFolderAppType(apptype) || GUIMessage.isNotesDocDataMigrator(apptype);
	}
}
