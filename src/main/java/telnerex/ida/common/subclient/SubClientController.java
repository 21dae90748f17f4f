package telnerex.ida.common.subclient;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.components.CVTabbedPane;
import telnerex.components.IRequest;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericController;
import telnerex.ida.common.GenericPanel;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Collects the data of the general and advanced panels into one SubClientInfo and sends it for
 * update or creation; the advanced panels are only read directly once OK was pressed in the
 * advanced dialog.
 */
public class SubClientController extends GenericController {

	/**
	 * Instantiates a new sub client controller.
	 * 
	 * @param context the context
	 */
	public SubClientController(IContext context) {
		super(context);
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.GenericController#retrieve(telnerex.net.CvEntity)
	 */
	@Override
	public Object retrieve(CvEntity entity) {
		return ((ICommonDataHandler) iCContext.getDataHandler()).retrieve(context,
				entity);
	}

	/**
	 * Fills the given sub client info (or a new one when null) with the data of
	 * all general and advanced panels, keeping each panel's modified flag.
	 * 
	 * @param dataForOperation the sub client info to fill, may be null
	 * @return the updated sub client info
	 */
	public SubClientInfo getUpdatedSubClientInfo(Object dataForOperation) {
		if(dataForOperation == null) {
			dataForOperation = new SubClientInfo();
		}
		// The context gets its pre-submit hook before any panel writes into the info object.
		iCContext.beforeSubmit(null);
		if (panelList != null && panelList.size() > 0) {
			// Entity data is copied into the info only once, just before the first GenericPanel
			// writes its part, so panels add to it rather than having it overwritten.
			boolean setDataCalled = true;
			for (JPanel panel : panelList) {
				if (panel instanceof GenericPanel) {
					if (setDataCalled) {
						// Here we are setting current info into
						//subclientInfo.
						SubClientDataHandler.setEntityData(
								iCContext.getCompositeData(),
								(SubClientInfo)dataForOperation);
						setDataCalled = false;
					}
					// Each panel is marked modified for the duration of the call so it writes its
					// data, then its original flag is put back; a panel's modified state is
					// therefore unchanged by this method.
					boolean valueChanged = ((GenericPanel) panel).isModified();
					if (!valueChanged)
						((GenericPanel) panel).setIsModified(true);
					((GenericPanel) panel).updateDataForSubmission(dataForOperation);
					((GenericPanel) panel).setIsModified(valueChanged);
				}
			}
		}
		// Advanced panels run after the general ones, so where both write the same field the
		// advanced value wins.
		if (advancedPanelList != null && advancedPanelList.size() > 0) {
			for (JPanel panel : advancedPanelList) {
				if (panel instanceof GenericPanel) {
					boolean valueChanged = ((GenericPanel) panel).isModified();
					if (!valueChanged)
						((GenericPanel) panel).setIsModified(true);
					((GenericPanel) panel).updateDataForSubmission(dataForOperation);
					((GenericPanel) panel).setIsModified(valueChanged);
				}
			}
		}
		// Returns a new SubClientInfo when null was passed, else the caller's object after
		// in-place filling.
		return (SubClientInfo)dataForOperation;
	}

	/**
	 * Gets the trigger.
	 * 
	 * @return the trigger
	 */
	@Override
	public Trigger getTrigger() {
		return trigger;
	}

	/**
	 * Gets the associations.
	 * 
	 * @return the associations
	 */
	@Override
	public Associations getAssociations() {
		return SubClientDataHelper.getAssociations(iCContext);
	}

	/**
	 * Checks if is new.
	 * 
	 * @return true, if is new
	 */
	@Override
	public boolean isNew() {
		return (((ICommonCompositeData) iCContext.getCompositeData())
				.isNewSubClient());
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.GenericController#submitData(java.awt.Component)
	 */
	@Override
	public boolean submitData(Component parent) {
		// Advanced data goes in before general data here, the reverse of getUpdatedSubClientInfo,
		// so general panels win any overlap.
		SubClientInfo subClientInfo = new SubClientInfo();
		iCContext.beforeSubmit(null);
		if (isOKPressedinAdvDialog) {
			if (advancedPanelList != null && advancedPanelList.size() > 0) {
				for (JPanel panel : advancedPanelList) {
					if (panel instanceof GenericPanel)
						((GenericPanel) panel).updateDataForSubmission(subClientInfo);
				}
			}
		} else {
			// Without OK in the advanced dialog, the advanced data is supplied by the context
			// instead of the panels.
			iCContext.updateAdvDataForSubmission(subClientInfo);
		}

		// Stays empty when no GenericPanel exists, and that empty name is what reaches
		// updateSubClient.
		String oldSubClientName = "";
		if (panelList != null && panelList.size() > 0) {
			boolean setDataCalled = true;
			for (JPanel panel : panelList) {
				if (panel instanceof GenericPanel) {

					if (setDataCalled) {
						oldSubClientName = ((ICommonCompositeData) iCContext
								.getCompositeData()).getGenericData()
								.getOldSubClientName();
						SubClientDataHandler.setEntityData(
								iCContext.getCompositeData(), subClientInfo);
						setDataCalled = false;
					}
					((GenericPanel) panel).updateDataForSubmission(subClientInfo);
				}
			}
		}
		// check the snapbackup properties, if these are set
		// then we have to modify the client properties that enable intellisnap
		// property should be true. only in this case this can be changed to
		// false.
		if (isOKPressedinAdvDialog){
			// The null check guards against unboxing a null Boolean; only an explicit true
			// triggers the client intellisnap check.
			if (subClientInfo.getCommonProperties().getSnapCopyInfo()
					.getIsSnapBackupEnabled(false) != null
					&& subClientInfo.getCommonProperties().getSnapCopyInfo()
							.getIsSnapBackupEnabled(false)) {
				// If the client-level intellisnap property cannot be checked or updated, the
				// submit stops and nothing is sent.
				if (!SubClientDataHelper
						.checkAndUpdateClientEnableIntellisnapProperty(context,
								subClientInfo.getSubClientEntity().getClientId(),
								iCContext.getCompositeData().getApplicationId()))
					return false;
			}
		}

		return SubClientDataServiceXml.getInstance(context).updateSubClient(
				subClientInfo, parent, oldSubClientName);
	}
	/* (non-Javadoc)
	 * @see telnerex.ida.common.GenericController#submitData(java.awt.Component, java.lang.Object)
	 */
	@Override
	public int submitData(Component parent,Object dataForOperation) {
		iCContext.beforeSubmit(null);
		if (isOKPressedinAdvDialog) {
			if (advancedPanelList != null && advancedPanelList.size() > 0) {
				for (JPanel panel : advancedPanelList) {
					if (panel instanceof GenericPanel)
						((GenericPanel) panel).updateDataForSubmission((SubClientInfo)dataForOperation);
				}
			}
		} else {
			iCContext.updateAdvDataForSubmission((SubClientInfo)dataForOperation);
		}
		
		if (panelList != null && panelList.size() > 0) {
			boolean setDataCalled = true;
			for (JPanel panel : panelList) {
				if (panel instanceof GenericPanel) {

					if (setDataCalled) {
						// Here we are setting current info into
						//subclientInfo.
						SubClientDataHandler.setEntityData(
								iCContext.getCompositeData(),(SubClientInfo)dataForOperation);
						setDataCalled = false;
					}
					((GenericPanel) panel).updateDataForSubmission((SubClientInfo)dataForOperation);
				}
			}
		}
		// check the snapbackup properties, if these are set
		// then we have to modify the client properties that enable intellisnap
		// property should be true. only in this case this can be changed to
		// false.
		if (isOKPressedinAdvDialog){
			// The call without arguments returns a value used directly as a boolean.
			if (((SubClientInfo)dataForOperation).getCommonProperties().getSnapCopyInfo()
					.getIsSnapBackupEnabled()) {
				if (!SubClientDataHelper
						.checkAndUpdateClientEnableIntellisnapProperty(context,
								((SubClientInfo)dataForOperation).getSubClientEntity().getClientId(),
								iCContext.getCompositeData().getApplicationId()))
					return -1;
			}
		}
		
		int response = SubClientDataServiceXml
				.getInstance(context).createSubClients(parent,(SubClientInfo)dataForOperation);
		return response;
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.common.GenericController#tabSelectionChanged(telnerex.components.CVTabbedPane)
	 */
	@Override
	public void tabSelectionChanged(CVTabbedPane cvTabbedPane) {
		iCContext.tabSelectionChanged(cvTabbedPane);
	}

	/**
	 * Retrieve.
	 * 
	 * @param comp the comp
	 * @param triggerForm the trigger form
	 * @return the object
	 */
	public Object retrieve(CvEntity comp, IRequest triggerForm) {
		return ((ICommonDataHandler) iCContext.getDataHandler()).retrieve(
				context, comp, triggerForm);
	}

}
