/*
 * Lays out the general tab for an HSM instance on a BindingPanel bound to the given
 * HSMInstanceProperty, with fields tied to model properties by name. The constructor stores the
 * property object, works out the type label to show, and then builds every row at once in
 * layoutGUI: entity name, type and, for non-local instances, filer rows whose content depends on
 * the instance type. The user and password subpanels stay in fields after layout.
 */
package telnerex.ida.fsdm;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.EntityNamePanel;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.HSMInstanceProperty;
import telnerex.msgs.EVGui.HSMInstanceType;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class HSMInstanceGeneralPanel extends BindingPanel implements HSMInstanceProperty.Fields,CommCellAware
{
	private IContext context;
	private HSMInstanceProperty propObj;
	private String propObjInstanceName;
	UserPasswordPanel userPassPanel;
	UserPasswordPanel controlStationUserPassPanel;

	public IContext getContext() {
		return context;
	}

	/**
	 * A NAS_DM instance that uses FPolicy is labelled with the FPOLICY type name; every other
	 * instance shows its own type name.
	 */
	public HSMInstanceGeneralPanel(IContext context, HSMInstanceProperty iProp,Trigger textValidationTrigger)
	{
		super(iProp,textValidationTrigger);
		this.context = context;
		propObj = iProp;
		propObjInstanceName = (propObj.getInstanceType().equals(HSMInstanceType.NAS_DM) && propObj.getUseFpolicy())?EnumUtil.getI18n(HSMInstanceType.FPOLICY):EnumUtil.getI18n(propObj.getInstanceType());
		layoutGUI();
	}

	/**
	 * Rows are added top to bottom, so fillRemaining must run last to take up the space below
	 * them. Celerra instances get the proxy rows, other non-local types get the filer rows, and
	 * local ones get neither.
	 */
	private void layoutGUI()
	{
		new EntityNamePanel(getContext(),this,propObj.getAppId(),EntityType.INSTANCE_ENTITY);

		LayoutUtils.addRow(this,new JSLabel(StringBank.TYPE_1.getI18n()), new JSLabel(propObjInstanceName),true);

		if (propObj.getInstanceType()!= HSMInstanceType.LOCAL_DM ){

			if(propObj.getInstanceType() == HSMInstanceType.CELERRA_DM )
				createCelerraFilerPanel(this);
			else
				createFilerPanel(this);

		}
		LayoutUtils.fillRemaining(this);
	}
	/**
	 * Replaced by the bound checkbox in createFilerPanel, which puts it on the panel only for
	 * FPOLICY and NAS_DM instances.
	 */
	JCheckBox secServer=new JCheckBox();
	/**
	 * Adds the filer name and the filer credentials from getFilerUserPass, plus the secondary
	 * server box for FPOLICY or NAS_DM. The string keys name model properties, so a misspelt key
	 * is not caught by the compiler.
	 */
	private JComponent createFilerPanel(JPanel parent)
	{
		secServer= UIFactory.createCheckBox(model.getModel("secondaryFpolicyServer"),FsdmStringBank.Secondary_Fpolicy_Server.getI18n());
		LayoutUtils.addRow(parent,
				new JSLabel(FsdmStringBank.Filer_Name.getI18n()),
				UIFactory.createTextField(model.getModel("filerName")),true);

		userPassPanel = new UserPasswordPanel(propObj.getFilerUserPass(),true);

		LayoutUtils.addRow(parent,
				new JSLabel(FsdmStringBank.Filer_User_Name.getI18n()),
				userPassPanel,
				true);
		if(propObj.getInstanceType() == HSMInstanceType.FPOLICY || propObj.getInstanceType() == HSMInstanceType.NAS_DM )
			LayoutUtils.addRow(parent,secServer,true);

		return parent;
	}
	/**
	 * Celerra variant: the credentials come from getDmProxyUserPass instead, and two numeric
	 * fields labelled in minutes accept values from 1 to Integer.MAX_VALUE for proxy file
	 * expiration and prune interval.
	 */
	private JComponent createCelerraFilerPanel(JPanel parent)
	{
		userPassPanel = new UserPasswordPanel(propObj.getDmProxyUserPass(),true);

		 LayoutUtils.addRow(parent,
				new JSLabel(FsdmStringBank.Filer_Name.getI18n()),
				UIFactory.createTextField(model.getModel("filerName")),true);

		LayoutUtils.addRow(parent,
				new JSLabel(FsdmStringBank.Proxy_User_Name.getI18n()),
				userPassPanel,
				true);

		LayoutUtils.addRow(parent,
				new JSLabel(FsdmStringBank.Proxy_File_Expiration.getI18n()),
				UIFactory.createNumericTF(model.getModel("proxyFileExpiration"), 1, Integer.MAX_VALUE, FsdmStringBank.minutes.getI18n()));

		LayoutUtils.addRow(parent,
				new JSLabel(FsdmStringBank.Proxy_Prune_Interval.getI18n()),
				UIFactory.createNumericTF(model.getModel("proxyPruneInterval"), 1, Integer.MAX_VALUE, FsdmStringBank.minutes.getI18n()));
		 return parent;
	}

	/**
	 * Groups the stub recovery settings under a toggle headed by the stubRecovery checkbox. The
	 * first row's label is fixed at 200 by 20 and an empty label fills its third cell; all three
	 * numeric fields accept values from 1 to Integer.MAX_VALUE.
	 */
	private JComponent createStubRecoveryPanel(){
        TogglePanel togglePanel = new TogglePanel(UIFactory.createCheckBox(model.getModel("stubRecovery"), FsdmStringBank.Stub_Recovery_Parameters.getI18n()));
        togglePanel.setLayout(new GridBagLayout());
        JSLabel maxRecoveryStubLabel = new JSLabel(FsdmStringBank.Maximum_Stub_Recovery.getI18n());
        maxRecoveryStubLabel.setPreferredSize(new Dimension(200,20));

        LayoutUtils.addRow(togglePanel, new JComponent[]{
            maxRecoveryStubLabel, UIFactory.createNumericTF(model.getModel("maxRecoveryStub"),1,Integer.MAX_VALUE), new JSLabel()
        }, true);
        LayoutUtils.addRow(togglePanel,
            new JSLabel(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key6.getI18n()),
            UIFactory.createNumericTF(model.getModel("timeBetweenRecalls"),1,Integer.MAX_VALUE));

        LayoutUtils.addRow(togglePanel,
            new JSLabel(FsdmStringBank.dialog_HSMApplicationPropertyDialog_key7.getI18n()),
            UIFactory.createNumericTF(model.getModel("timeToWaitBetweenRecalls"),1,Integer.MAX_VALUE));

        return togglePanel;
    }

	 public String getPropObjInstanceName() {
		return propObjInstanceName;
	}
}
