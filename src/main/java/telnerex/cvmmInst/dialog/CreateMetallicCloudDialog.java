/*
 * Builds a dialog for creating or viewing a cloud storage library from a storage-info response.
 * The license combo lists the response entries sorted by license type. Each license change
 * rebuilds the region combo from that entry's regions. In create mode, OK validates the form,
 * builds a StorageLibraryInfo and sends a ConfigureStorageLibraryReq, then refreshes the matching
 * tree node. In edit mode the form shows read-only labels, and OK hands off to the inherited
 * saveCloudforEdit.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.EnumUtil;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.App.MetallicStorageInfo;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class CreateMetallicCloudDialog extends AddRemoteHostDialog{
	
	/**
	 * Source of every license entry and its regions; read when the license model is built and on
	 * each license change.
	 */
	private GetMetallicStorageInfoResp metallicResp;
	private JSLabel licenseLB = new JSLabel(CvmmInstStringBank.License_Colon.getI18n());
	private JSLabel regionLB = new JSLabel(CvmmInstStringBank.Region_Colon.getI18n());
	/**
	 * The value labels are laid out only in edit mode, where they replace the combos.
	 */
	private JSLabel storageAccountValLB = new JSLabel();
	private JSLabel storageAccountLB = new JSLabel(CvmmInstStringBank.StorageAccount_Colon.getI18n());
	private JSLabel licenseValLB = new JSLabel();
	private JSLabel regionValLB = new JSLabel();
	/**
	 * licenseCombo keeps the model built once from the response, while regionCombo gets a fresh
	 * model each time setDataForCombos runs.
	 */
	private SComboBox licenseCombo, regionCombo;
	
	public CreateMetallicCloudDialog(MMDDDeviceNode mmdDevice, boolean isEdit, List<IdNameItem> mediaAgentsList, String storagePool, String mediaAgentName, GetMetallicStorageInfoResp metallicResp){
		super(mmdDevice, isEdit, mediaAgentsList, storagePool, mediaAgentName);
		// Must be assigned before initDialog, because building the license model iterates this
		// response.
		this.metallicResp = metallicResp;
		initDialog();
	}
	
	/**
	 * Components must exist before layout adds them, and the region data is filled only after
	 * listeners are attached, so later license changes also rebuild regions.
	 */
	private void initDialog() {
		initializeComponents();
		layoutComponents();
		addRenderers();
        addListeners();
        setDataForCombos();
        enableDisableComponents();
    }

    private void enableDisableComponents() {
    	// The name field stays editable only while it is blank or whitespace; any name already
    	// present locks it.
    	txtLibName.setEnabled(txtLibName.getText().trim().length() == 0);
    }
	
	private void initializeComponents() {
		regionCombo = new SComboBox();
		licenseCombo = new SComboBox(getLicenseComboModel());
	}
	
	private void addListeners() {
		licenseCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Swing sends one event for the deselected item and another for the newly selected
				// one, so the region list is rebuilt on each event.
				setDataForCombos();
			}
		});
	}
	
	private void addRenderers(){
		regionCombo.setRenderer(new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(javax.swing.JList<?> list,
					Object value,
                    int index,
                    boolean isSelected,
                    boolean cellHasFocus){
				Object obj = value;
				// Regions show their display name; any other value, including null, is passed to
				// the default renderer unchanged.
				if(value instanceof RegionEntity) {
					obj = ((RegionEntity) value).getDisplayName();
				}
				return super.getListCellRendererComponent(list, obj, index, isSelected, cellHasFocus);
			}
		});
		licenseCombo.setRenderer(new DefaultListCellRenderer() {
			@Override
		    public Component getListCellRendererComponent(JList list, Object value,  int index,  boolean isSelected,  boolean cellHasFocus) {
				Object obj = value;
				if(value instanceof MetallicStorageInfo) {
					// Licenses show the localized text of their license type enum rather than the
					// entry's toString.
					obj = EnumUtil.getI18n(((MetallicStorageInfo)value).getLicenseType());
				}
			   return super.getListCellRendererComponent(list, obj, index, isSelected, cellHasFocus);
		     }
		});
		
	}
	
	private SortedComboBoxModel getLicenseComboModel() {
    	SortedComboBoxModel linkModel = new SortedComboBoxModel(false);
    	// Entries are copied into a plain list so they can be sorted by license type before being
    	// added to the model.
    	List<MetallicStorageInfo> infoList = new ArrayList<MetallicStorageInfo>();     
        for(MetallicStorageInfo info : metallicResp.getStorageInformation()){
        	infoList.add(info);
        }
        // Ascending by numeric enum value, and Collections.sort is stable, so entries with the
        // same license type keep their response order.
        Collections.sort(infoList, new Comparator<MetallicStorageInfo>(){
        	public int compare(MetallicStorageInfo o1, MetallicStorageInfo o2){
        		return Integer.compare(o1.getLicenseType().getEnumValue(), o2.getLicenseType().getEnumValue());
        	}
        });
        linkModel.addAll(infoList.toArray());
        return linkModel;
    }
	
	private void setDataForCombos() { 
		SortedComboBoxModel regionModel = new SortedComboBoxModel(false);
    	List<RegionEntity> regionList = new ArrayList<RegionEntity>();     
        // With no license selected the region list stays empty, so the region combo gets an empty
        // model.
        MetallicStorageInfo selectedItem = (MetallicStorageInfo)licenseCombo.getSelectedItem();
        if(selectedItem != null) {
	        for(RegionEntity obj : selectedItem.getRegion()){
	        	regionList.add(obj);
	        }
        }
        // Case-insensitive ordering by display name, so "east" sorts before "West".
        Collections.sort(regionList, new Comparator<RegionEntity>(){
        	public int compare(RegionEntity o1, RegionEntity o2){
        		return o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName());
        	}
        });
        regionModel.addAll(regionList.toArray());
        // Replacing the model drops any region the user had already picked.
        regionCombo.setModel(regionModel);
        if(!editConfig) {
        // With exactly one license in the response there is nothing to choose, so the license row
        // is hidden in create mode.
        if(metallicResp.getStorageInformation().size() == 1) {
        	licenseLB.setVisible(false);
        	licenseCombo.setVisible(false);
        }
       
        }
        if(editConfig) {
        	if(getControllerData() != null && getControllerData().size() > 2) {
        		String controllerData = (String) getControllerData().get(2);
        		String subString = "";
        		// For device nodes where isAGPAWS() is true, the storage account label is set to
        		// an empty string.
        		if(!deviceNode.isAGPAWS()) {
        			subString = controllerData.substring(controllerData.indexOf("//") + 2, controllerData.indexOf("|"));
        		}
        		storageAccountValLB.setText(subString);
        	}
        	// Relies on both combos having a selected item; the label text mirrors the current
        	// selections.
        	licenseValLB.setText(EnumUtil.getI18n(((MetallicStorageInfo)licenseCombo.getSelectedItem()).getLicenseType()));
        	regionValLB.setText(((RegionEntity)regionCombo.getSelectedItem()).getDisplayName());
        }
        else {
        	// Clears the region in create mode so the user must pick one explicitly, which
        	// userInputValid then enforces.
        	regionCombo.setSelectedItem(null);
        }
        
	}
	
	
	private void layoutComponents() {
		// Replaces whatever rows the parent placed in this panel with this dialog's own rows.
		regularContentPanel.removeAll();
        regularContentPanel.setLayout(new GridBagLayout());

        if (editConfig) {

            LayoutUtils.addRow(regularContentPanel, new JSLabel(CvmmInstStringBank.SERVER_TYPE.getI18n()), new JSLabel(CvmmInstStringBank.MetallicCloudStorage.getI18n()), true);
        
            LayoutUtils.addRow(regularContentPanel, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), mediaAgentNameLabel, true);
            // The storage account row appears only when deviceNode.isAGPAzure() is true.
            if(deviceNode.isAGPAzure()) {
            	LayoutUtils.addRow(regularContentPanel, storageAccountLB, storageAccountValLB, true);
            }
            LayoutUtils.addRow(regularContentPanel, licenseLB, licenseValLB, true);
            LayoutUtils.addRow(regularContentPanel, regionLB, regionValLB, true);
        } else {
        	
        	// In create mode the editable name field, media agent combo and both pickers are shown
        	// instead of read-only values.
        	LayoutUtils.addRow(regularContentPanel, new JSLabel(StringBank.NAME_1.getI18n()), txtLibName, true);
        	 LayoutUtils.addRow(regularContentPanel, new JSLabel(StringBank.DEVICE_NAME_1.getI18n()), new JSLabel(deviceNode.getDeviceName()), true);
             LayoutUtils.addRow(regularContentPanel, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), mediaAgentComboBox, true);
             LayoutUtils.addRow(regularContentPanel, licenseLB, licenseCombo, true);
             LayoutUtils.addRow(regularContentPanel, regionLB, regionCombo, true);
        	
        }

        LayoutUtils.fillRemaining(regularContentPanel);
		
	}
	
	  @Override
	  public void okButtonActionPerformed(final ActionEvent e) {
	        // Invalid input leaves the dialog open with focus on the offending field.
	        if (userInputValid()) {
	            if (editConfig) {
	                saveCloudforEdit();
	            } else {
	            	// A failed request returns early, keeping the dialog visible so the user can
	            	// retry.
	            	if(!sendXMLRequest()) {
	            		return;
	            	}
	            }
	            super.setVisible(false);
	            // The dialog is hidden in every successful path but disposed only when the
	            // disposable flag is set.
	            if (disposable) {
	                dispose();
	            }
	        }
	    }

	    public StorageLibraryInfo getLibrary()
	    {
	        StorageLibraryInfo libraryInfo = new StorageLibraryInfo();
	        // Sends a new storage entry holding only the selected license's type and vendor ids
	        // plus the single chosen region, rather than the whole response entry.
	        MetallicStorageInfo metallicStorage = new MetallicStorageInfo();
	        metallicStorage.setLicenseType(((MetallicStorageInfo)licenseCombo.getSelectedItem()).getLicenseType());
	        metallicStorage.getRegion().add((RegionEntity)regionCombo.getSelectedItem());
	        metallicStorage.setDisplayVendorId(((MetallicStorageInfo)licenseCombo.getSelectedItem()).getDisplayVendorId());
	        metallicStorage.setVendorId(((MetallicStorageInfo)licenseCombo.getSelectedItem()).getVendorId());
	        
	        // An existing library item gives op type 4 with that library's id and name, while a
	        // new library gives op type 1 named from the text field; both read the media agent
	        // from the combo.
	        if (libItem != null) {
	        	 libraryInfo.setOpType(4);
	             libraryInfo.setLibraryName(libItem.getName());
	             libraryInfo.setLibraryId(libItem.getId());
	            IdNameItem mediaAgentId = (IdNameItem) mediaAgentComboBox.getSelectedItem();
	            libraryInfo.setMediaAgentId(mediaAgentId.getId());
	            libraryInfo.setMediaAgentName(mediaAgentId.getName());
	        } else {
	            libraryInfo.setOpType(1);
	            libraryInfo.setLibraryName(txtLibName.getText());
	            IdNameItem mediaAgentId = (IdNameItem) mediaAgentComboBox.getSelectedItem();
	            libraryInfo.setMediaAgentId(mediaAgentId.getId());
	            libraryInfo.setMediaAgentName(mediaAgentId.getName());
	        }
	        // The server type is fixed at 400 for this dialog.
	        libraryInfo.setServerType(400);   
	            if (proxyCheckBox.isSelected()) {
	            	StringBuilder sb = new StringBuilder();
	                // getProxyUserName writes the login name into sb, which becomes the login name
	                // below.
	                getProxyUserName(sb);
	                String password = new String(proxyUserPasswordTextField.getPassword()).trim();
	                // A password that is blank after trimming is not sent; otherwise its UTF-8
	                // bytes are used, and Java guarantees UTF-8 support, so the catch does not run
	                // in practice.
	                if(!password.trim().equals("")) {
	                	try {
	                		libraryInfo.setProxyPassword(password.getBytes("UTF-8"));
	                	} catch (UnsupportedEncodingException ex) {
	                	    ex.printStackTrace();
	                	}
	                }
	                libraryInfo.setLoginName(sb.toString());

	            }
	        libraryInfo.getStorage().setMetallicStorageInfo(metallicStorage);
	        // Marks the library as a cloud library.
	        libraryInfo.setIsCloud(1);
	        return libraryInfo;
	    }
	    
	    /**
	     * Shows busy cursors, sends the request, then refreshes the tree node that matches how the
	     * dialog was opened.
	     */
	    private boolean sendXMLRequest() {
	    	 StorageLibraryInfo libraryInfo = getLibrary();
	    	 ConfigureStorageLibraryReq configureReq = new ConfigureStorageLibraryReq();
	         configureReq.setLibrary(libraryInfo);
	         configureReq.setIsConfigRequired(1);
	         	
	         setFullBusyCursor();
	         BaseFrame.instance().setFullBusyCursor();
	         RuntimeContext.setRequestStatusMessage();
	         Object resp = null;
	         try {
	            resp = XMLServerObject.getInstance(getContext()).requestServer(configureReq);

	            // A GenericResp with a nonzero error code is turned into an exception so one catch
	            // shows its message; any other response type counts as success.
	            if (resp instanceof GenericResp && ((GenericResp)resp).getErrorCode() != 0)
	            	throw new Exception ( ((GenericResp)resp).getErrorMessage());
	         }
	         catch (Exception ex) {
	             Utilities.showErrorMessage(ex.getMessage());
	             return false;
	        }
	        // A storage pool context refreshes the pool node, an existing library reloads its
	        // library node's children, and otherwise the whole library list is reloaded.
	        if (storagePool != null) {
	            refreshStoragePoolNode();
	        } else if (libItem != null) {
	            LibrariesNode libNode = LibrariesNode.instance(getContext());
	            MagneticLibraryNode magLibNode = (MagneticLibraryNode) libNode.getChildOfId(libItem.getId());
	            magLibNode.reloadChildren();
	        } else {
	            reloadLibraries();
	        }
	        resetFullBusyCursor();
	        BaseFrame.instance().resetFullBusyCursor();
	        // Clears the progress bar and status message set before the request.
	        RuntimeContext.instance().getStatusBar().setProgress(0);
	        RuntimeContext.resetStatusMessage();
	        return true;
	   
	    }
	    
	    /**
	     * When proxy is on, the host needs at least one character (even whitespace), while the
	     * user name and password must be non-blank after trimming; all three share one message and
	     * focus the first failing field.
	     */
	    protected boolean userInputValid() {
	        if (proxyCheckBox.isSelected()) {
	            if (proxyTextField.getText().length() <= 0) {
	                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
	                proxyTextField.requestFocus();
	                return false;
	            }

	            if (proxyUserNameTextField.getText().trim().length() == 0) {
	                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
	                proxyUserNameTextField.requestFocus();
	                return false;
	            }

	            
	            if (new String(proxyUserPasswordTextField.getPassword()).trim().length() == 0) {
	                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
	                proxyUserPasswordTextField.requestFocus();
	                return false;
	            }
	        }
	        // Region and name checks apply only in create mode, and the name is required only when
	        // no existing library item is set.
	        if(!editConfig) {
	            if (regionCombo.getSelectedItem() == null) {
	                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_Region.getI18n());
	                regionCombo.requestFocus();
	                return false;
	            }
	            if (libItem == null && txtLibName.getText().trim().length() == 0) {
	                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_library_name.getI18n());
	                txtLibName.requestFocus();
	                return false;
	            }
	        }
	        return true;

	    }

}
