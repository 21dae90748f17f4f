/*
 * Shows the IDA's security settings in a titled border, using SecurityPanelNew when
 * Utilities.isNewSecurityEnabled is true and SecurityPanelXML when it is false. Only the panel
 * chosen in initUI is created; saveSecurityChanges checks the same flag to pick which panel to
 * save, so the flag must give the same answer at both times. In UPDATE mode Finish is enabled when
 * the page is shown, and checkValid always accepts.
 */
package telnerex.ida.onepass.wizard;

import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ExchangeOnePassSecurityPage extends AbstractWizardPage {
	IDAInfo idaInfo;

	ExchangeOnePassClientCreation.ExchangeClientOperation operation;

	ClientApplicationTypeNode appNode;

	SecurityPanelXML securityPanelXML = null;
	SecurityPanelNew securityPanelNew = null;

	IContext context;

	public ExchangeOnePassSecurityPage(WizardDialog wizard,
			IContext context, IDAInfo idaInfo,
			ClientApplicationTypeNode appNode,
			ExchangeOnePassClientCreation.ExchangeClientOperation operation) {
		super(wizard);
		this.context = context;
		this.idaInfo = idaInfo;
		this.operation = operation;
		this.appNode = appNode;
		initUI();

	}

	private void initUI() {
		setLayout(new GridBagLayout());
		setTitle(StringBank.SECURITY.getI18n());
		JPanel securityPanel = new JPanel();
		securityPanel.setLayout(new GridBagLayout());
		securityPanel.setBorder(new TitledBorder(StringBank.SECURITY.getI18n()));
		if (Utilities.isNewSecurityEnabled()) {
			// The APPTYPE entity type is set on the entity taken from appNode before it is handed
			// to the new-style panel.
			CvEntity entity = appNode.getEntity();
			entity.set_type_(EntityType.APPTYPE_ENTITY);
			securityPanelNew = new SecurityPanelNew(context, entity,
					idaInfo.getSecurityAssociations(), idaInfo.getIdaSecurity(),
					new JDialog());
			securityPanelNew.setEditable(true);
			securityPanel.add(securityPanelNew);
		} else {
			securityPanelXML = new SecurityPanelXML(context, idaInfo
					.getIdaSecurity());
			securityPanelXML.setEditable(true);
			securityPanel.add(securityPanelXML);
		}
		Utils.addRow(this,null,securityPanel,true);

		Utils.fillRemaining(this);
	}

	public void activated() {
		if (operation
				.equals(ExchangeOnePassClientCreation.ExchangeClientOperation.UPDATE))
			this.setIsFinishAllowed(true);
	}

	public void deactivated() {
	}

	public boolean checkValid() {
		return true;
	}

	public void saveSecurityChanges() {
		// With the new-style panel, changes are saved only if the panel reports a change.
		// Otherwise idaInfo's security associations are set to null instead of being saved.
		if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew.hasChanged()) {
				securityPanelNew.saveChanges();
			} else {
				idaInfo.setSecurityAssociations(null);
			}
		} else {
			securityPanelXML.saveChanges();
		}
	}
}
