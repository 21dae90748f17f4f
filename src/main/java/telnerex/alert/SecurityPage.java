/*
 * Builds the security step of the alert wizard, showing and editing the security associations of
 * the alert held as the wizard's data. The first activation reads the Alert from the wizard
 * controller, copies the alert name into the entity and builds a SecurityPanelNew from the alert's
 * current associations. Deactivation saves pending panel edits and writes the panel's association
 * list back into the same Alert, so activated must have run first.
 */
package telnerex.alert;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class SecurityPage extends AbstractWizardPage  {
		 
		private IContext context;
		
		protected SecurityPanelNew securityPanelNew= null;
		
		private GenericEntity entity;
	
		/**
		 * Guards activated so the panel is built only once; later visits to the page reuse it and
		 * keep the user's edits.
		 */
		boolean initialized=false;
		/**
		 * Constructor
		 * @param context
		 * @param wizardController
		 * @param entity
		 */
		public SecurityPage(IContext context,WizardDialog wizardController,GenericEntity entity) {
			super(wizardController);
			this.context=context;
			this.entity=entity;
			setTitle(CteStringBank.Security_Assoc.getI18n());		
			createHelpLink();

		}	
		
		/**
		 * Fills the inherited componentPanel, which activated then hands to addComponents; the
		 * entity security argument is passed as null by the only caller.
		 */
		private void initComponents(GenericEntity entity,SecurityAssociationForEntityList securityAssociations,EntitySecurity entitySecurity) {
			componentPanel = new JPanel(new BorderLayout());
			securityPanelNew =  new SecurityPanelNew(context,entity,securityAssociations,entitySecurity,wizard);
			componentPanel.add(securityPanelNew);			
		}
		
		private IContext getContext() {
			return context;
		}

		/**
		 * The alert name is copied into the entity before the panel is built, so the panel sees
		 * which alert it secures.
		 */
		public void activated() {
			if (!initialized) {
				Alert alert =getAlertDetails();
				entity.setAlertName(getAlertDetails().getAlertDetails().getAlertName().getName());
				initComponents(entity,alert.getSecurityAssociations(),null);
				addComponents();
				initialized = true;
			}
		}
		
		@Override
		public void deactivated() {
			GenericEntity entity=new GenericEntity();
			entity.set_type_(EntityType.ALERT_ENTITY);
			entity.setAlertName(getAlertDetails().getAlertDetails().getAlertName().getName());
			// Whether or not the panel reports changes, the final step leaves the alert holding
			// the panel's current association list.
			if(securityPanelNew.hasChanged())
			{
				securityPanelNew.saveChanges();
			}
			else
			{
				getAlertDetails().setSecurityAssociations(null);
			}
			getAlertDetails().setSecurityAssociations(securityPanelNew.getSecurityAssociationsList());	
		}
		
		
		private  Alert getAlertDetails() {
			// The wizard's data must be an Alert; any other object makes this cast throw
			// ClassCastException.
			return (Alert)getWizardController().getData();
		}		
		@Override
		public boolean checkValid() {
			return true;
		}
		
		private void createHelpLink() {
			String helpLink = "english-en-us-"+ "main-nt"+ "-NO_TOCHEADINGS.txt-AlertWizard(Security)";
			setHelpLink(helpLink);
		}
}
