/*
 * Provides the property dialog for a content indexing subclient. It swaps the inherited storage
 * and encryption tabs for a tab that lists content index engines fetched from the server. The
 * engine chosen in that list is checked by hasNoStoragePolicy and returned by
 * getStoragePolicyIdName.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.ida.ci.ContentIndexingSubClientNode;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.JPanel;

/**
 * Property dialog for a Content Indexing subclient.
 */
public class ContentIndexingSubClientPropertyDialog extends SubClientPropertyDialog {
	/**
	 * The tab is titled with the content index engines string here, but with the storage device
	 * string in the backup-set constructor.
	 */
	public ContentIndexingSubClientPropertyDialog (ContentIndexingSubClientNode subClientNode, boolean reconfigure) {
		super(subClientNode, reconfigure);
		fastPanel = createFastServerPanel();
		tabbedPane.remove(newspPanel);
		tabbedPane.remove(m_encryptionPanel);
		tabbedPane.add(DialogStringBank.Content_Index_Engines.getI18n(),fastPanel);
	}
	public ContentIndexingSubClientPropertyDialog (ContentIndexingSubClientNode subClientNode, NewBackupSetDialog newBackupSetDlg) {
		super(subClientNode, newBackupSetDlg);
		fastPanel = createFastServerPanel();
		tabbedPane.remove(newspPanel);
		tabbedPane.remove(m_encryptionPanel);
		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), fastPanel);
	}

	/**
	 * Sends a FASTCloudListReq and adds each returned cloud as an id/name item, selecting the one
	 * whose id matches the subclient's current engine. For example, clouds 3 and 7 with ciEngineId
	 * 7 leave 7 selected. If the request throws or the reply is some other type, the combo stays
	 * empty.
	 */
	protected JPanel createFastServerPanel() {
		JPanel returnPanel = new JPanel();
		returnPanel.setLayout(new GridBagLayout());
		GridbagHelper.addGapOnTop(returnPanel);

		Utils.addRow(returnPanel, new JSLabel(DialogStringBank.Content_Index_Engine7.getI18n()), storagePolicyCombo);

		storagePolicyCombo.setMinimumSize(new Dimension(200, 24));
		storagePolicyCombo.setPreferredSize(new Dimension(200, 24));

		if (subClientNode != null) {
			// Without a subclient node, ciEngineId stays 0 and only an engine with id 0 is
			// preselected.
			ciEngineId = subClientNode.getCIEngineId();
		}

		FASTCloudListReq req = new FASTCloudListReq();
		Object resp = null;
		try {
			resp = XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
		if (resp instanceof FASTCloudListResp) {
			for (int i = 0; i < ((FASTCloudListResp) resp).getFastClouds().size(); ++i) {
				Clouds temp = (Clouds) ((FASTCloudListResp) resp).getFastClouds().get(i);
				IdNameItem item = new IdNameItem((int) temp.getEntityInfo().getId(), temp.getEntityInfo().getName());
				storagePolicyCombo.addItem(item);
				if (item.getId() == ciEngineId) {
					storagePolicyCombo.setSelectedItem(item);
				}
			}
		}

		Utils.fillRemainingRows(returnPanel);
		return returnPanel;
	}

	/**
	 * Returns true, meaning no engine is chosen, after showing an error.
	 */
	protected boolean hasNoStoragePolicy() {

		if (storagePolicyCombo.getSelectedItem() == null) {
			Utilities.showErrorMessage(this, DialogStringBank.Please_select_Content_Indexing_Engine.getI18n());
			return true;
		}
		return false;

	}
    /**
     * When no engine is selected, the error is shown and id 0 with an empty name is returned
     * instead of null.
     */
    public IdNameItem getStoragePolicyIdName(int ch) {

        if (hasNoStoragePolicy()){
            return new IdNameItem(0, "");
        }
        else{
                return (IdNameItem)storagePolicyCombo.getSelectedItem();
        }
    }

	/**
	 * Initialized by its field initializer, which runs after the superclass constructor and before
	 * createFastServerPanel uses it.
	 */
	SComboBox storagePolicyCombo = new SComboBox();
	private int ciEngineId;
	public JPanel fastPanel;
}
