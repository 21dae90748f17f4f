/*
 * Builds the IBM i form of the subclient template properties dialog. setDatavalues derives an
 * entity from the template and loads subclient info: from the data handler when the subclient id
 * is positive, otherwise from info already stored on the template, otherwise empty. It then wires
 * a context with a source node and composite data. The sync, content and advanced panel getters
 * build their panels from that state, so setDatavalues must run first. validInput and
 * updateXMLData use the panels those getters stored, then write the panel data into a fresh
 * SubClientInfo kept on the template.
 */
package telnerex.scp;

import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.SubClientCompositeData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.FSCContext;
import telnerex.ida.common.subclient.FSDataHandler;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.control.ISeriesAdvanceOptionPanel;
import telnerex.ida.common.subclient.control.ISeriesSynchronizePanel;
import telnerex.msgs.App.SCPIdaType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.SubClientNode;

import java.awt.Dialog;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class IbmSubclientTemplatePropertiesDialog extends SubclientTemplatePropertiesDialog
{
	/**
	 * State filled by setDatavalues and read by the panel getters, validInput and updateXMLData.
	 */
	private IFSDataHandler dataHandler;
	private ICContext iCContext;
	private SubClientInfo info;
	private ICommonCompositeData compositData;
	private AdvancedOptionsPanelData advData;

	private ISeriesAdvanceOptionPanel advPanel;
	private ISeriesSynchronizePanel syncPanel;
	private telnerex.ida.common.subclient.control.ContentPanel contentPanel;
	private SubClientNode subclient;

	public IbmSubclientTemplatePropertiesDialog(IContext context, Dialog parent, ISubclientTemplate subclientTemplate,
			FileSystemType fsType, IContentProvider[] contentProvider)
	{
		super(context, parent, subclientTemplate, fsType, contentProvider);
	}

	public IbmSubclientTemplatePropertiesDialog(IContext context, BaseFrame parent, ISubclientTemplate subclientTemplate,
			FileSystemType fsType, IContentProvider[] contentProvider, ISubclientPolicy.SubClientType subClientType)
	{
		super(context, parent, subclientTemplate, fsType, contentProvider, subClientType);
	}

	@Override
	public void setDatavalues()
	{
		// A new handler and context are made on each call, so any earlier context is dropped.
		dataHandler = new FSDataHandler();
		iCContext = new FSCContext();

		final CvEntity entity = getEntity();
		iCContext.setEntity(entity);

		// A positive id means the subclient already exists, so its info is fetched; the
		// single-instance flag is true only when the signature property equals 1.
		if(entity.getSubclientId() > 0)
		{
			info = dataHandler.retrieve(getContext(), entity);
			this.subclientTemplate.setSingleInstanceOnIBM((info.getFsSubClientProp().getGenSignatureOnIBMi() == 1) ? true : false);
		}
		else
		{
			// An unsaved template reuses the info an earlier updateXMLData stored on it, so edits
			// survive reopening the dialog.
			if(this.subclientTemplate.getSubClientInfo() != null)
			{
				info = this.subclientTemplate.getSubClientInfo();
			}
			else
			{
				info = new SubClientInfo();
			}
		}
		compositData = dataHandler.getCompositeData(info);

		// The node compares paths case-sensitively, uses "/" as its separator, and hands back the
		// same entity the context holds.
		subclient = new SubClientNode(getContext(), entity.getSubclientName(), entity.getSubclientId()) {
			@Override
			public boolean isCaseSensitive()
			{
				return true;
			}

			@Override
			public String getSeparator()
			{
				return "/";
			}

			@Override
			public CvEntity getEntity()
			{
				return entity;
			}
		};

		subclient.setPolicyType(SCPIdaType.IBM_I);
		iCContext.setSourceNode(subclient);
		iCContext.setCompositeData(compositData);
		// The cast requires the handler's composite data to be a SubClientCompositeData.
		advData = ((SubClientCompositeData)compositData).getAdvancedOptionsPanelData();
	}

	/**
	 * The commcell id is the client id, the template's policy id is the backupset id and the
	 * template id is the subclient id; the application and instance ids are fixed. A new entity is
	 * built on every call.
	 */
	private SubClientEntity getSubclientEntity()
	{

		SubClientEntity sce = new SubClientEntity();
		sce.setClientId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
		sce.setApplicationId(1030);
		sce.setInstanceId(1);
		sce.setBackupsetId(this.subclientTemplate.getSubclientPolicyId());
		sce.setSubclientId(this.subclientTemplate.getId());
		sce.setSubclientName(this.subclientTemplate.getName());
		sce.set_type_(EntityType.SUBCLIENT_ENTITY);

		return sce;
	}

	/**
	 * Copies the subclient entity's fields into a CvEntity bound to this dialog's context.
	 */
	private CvEntity getEntity()
	{
		CvEntity entity = new CvEntity(getContext());
		Utilities.copyEntityFields(getSubclientEntity(), entity);
		return entity;
	}

	@Override
	public JPanel getAdvancedPanel()
	{
		// Depends on advData and compositData set by setDatavalues.
		advPanel = new ISeriesAdvanceOptionPanel(advData, false, true, this.compositData);

		LayoutUtils.fillRemaining(advPanel);
		return advPanel;
	}

	@Override
	public JPanel getSyncPanel()
	{

		syncPanel = new ISeriesSynchronizePanel(iCContext, StringBank.Synchronize);
		initGenericPanel(syncPanel);

		return syncPanel;
	}

	@Override
	public JPanel getContentPanel()
	{

		contentPanel = new telnerex.ida.common.subclient.control.ContentPanel(iCContext, StringBank.CONTENT);
		initGenericPanel(contentPanel);

		return contentPanel;
	}

	@Override
	public boolean validInput()
	{
		// Sync is checked first, then advanced options, then the base dialog; the first failure
		// stops the check.
		if(!syncPanel.isUserInputValid())
			return false;

		if(!advPanel.isUserInputValid())
			return false;

		return super.validInput();
	}

	@Override
	public void updateXMLData()
	{
		// Base data is written first, then each panel flushes its edits before its composite data
		// is read into a new SubClientInfo, which replaces the template's info.
		super.updateXMLData();

		syncPanel.updateCVTask();

		contentPanel.updateCVTask();

		SubClientInfo sinfo = new SubClientInfo();
		sinfo.setSubClientEntity(getSubclientEntity());

		dataHandler.setSyncPanelData(syncPanel.getCompositeData(), sinfo);
		dataHandler.setAdvancedOptionsPanelData(advPanel.getCompositeData(), sinfo);
		dataHandler.setContentPanelData(contentPanel.getCompositeData(), sinfo);
		subclientTemplate.setSubClientInfo(sinfo);
	}

	/**
	 * init runs at once, while postInitialize is queued to run later on the event thread, after
	 * the current event finishes.
	 */
	private void initGenericPanel(GenericPanel panel)
	{
		panel.init();

		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				panel.postInitialize();
			}
		});
	}

}
