/*
 * Shows and saves the properties of one HSM instance in a tabbed dialog with a General tab and,
 * for most app types, a Security tab. The constructor builds the tabs, disables editing when it is
 * not allowed, sets a create or modify title, and turns an FPOLICY type into NAS_DM with the
 * fpolicy flag set. The OK handler commits pending edits through the shared trigger, then
 * validates, saves security and sends the property object to the server before closing.
 */
package telnerex.ida.fsdm;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.HSMInstanceProperty;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.FocusManager;
import javax.swing.SwingUtilities;

public class HSMInstancePropertyDialog extends PDialog
{
		private HSMInstanceProperty propObj;

		private SecurityPanel securityPanel;

		private SecurityPanelNew securityPanelNew;

		private HSMInstanceNode node;

		private HSMInstanceGeneralPanel hsmInstanceGeneralPanel;

		/**
		 * Shared with the general panel; committing it writes buffered field edits into propObj,
		 * and flushing it after a failed validation resets the buffered models.
		 */
		Trigger tg = new Trigger();

		public HSMInstancePropertyDialog(HSMInstanceNode inode, HSMInstanceProperty prop, boolean bEdit)
		{
			super(inode.getContext());

			this.propObj = prop;

			this.node  = inode;

			hsmInstanceGeneralPanel = new HSMInstanceGeneralPanel(getContext(), propObj, tg);
			addTab(StringBank.GENERAL.getI18n(), hsmInstanceGeneralPanel);

			AppId id = prop.getAppId();

			// App type 58 gets no Security tab; for other types the global security setting picks
			// the entity-based panel or the older id-based one.
			if (id.getApptypeId() != 58)
			{
				if (Utilities.isNewSecurityEnabled())
				{
					securityPanelNew = new SecurityPanelNew(getContext(), inode.getEntity(), this);
					addTab(StringBank.SECURITY.getI18n(), securityPanelNew);
				}
				else
				{
				securityPanel = new SecurityPanel(getContext(), id.getClientId(), id.getApptypeId(), id.getInstanceId());
				addTab(StringBank.SECURITY.getI18n(), securityPanel);
				}
			}

			// Read-only mode disables the editors on every tab.
			if (!bEdit)
			{
				Utils.setEditable(tabbedPane, bEdit);
			}

			inode.getParent();

			// A positive id means an existing instance and gets a modify title; otherwise the
			// title says create.
			if (inode.getId() > 0)
			{
				setTitle(MessageFormat.format(FsdmStringBank.Modify_10012_property.getI18n(), hsmInstanceGeneralPanel.getPropObjInstanceName()));
			}
			else
			{
				setTitle(MessageFormat.format(FsdmStringBank.Create_10012_property.getI18n(),  hsmInstanceGeneralPanel.getPropObjInstanceName() ));
			}

			if(propObj.getInstanceType() == HSMInstanceType.FPOLICY)
			{
				propObj.setInstanceType(HSMInstanceType.NAS_DM);
				propObj.setUseFpolicy(true);
			}

			// LOCAL_DM uses a fixed 320 by 240 size centred on the main frame; every other type is
			// packed to fit its contents.
			if(propObj.getInstanceType() == HSMInstanceType.LOCAL_DM)
			{
				this.setSize(320,240);
				this.setLocationRelativeTo(BaseFrame.instance());
			}
			else
			{
				pack();
			}
		}

		@Override
		public void okButtonActionPerformed(ActionEvent actionevent)
		{
			// Move focus away so that pending edits are committed
            FocusManager fm = FocusManager.getCurrentManager();
            fm.focusNextComponent();
            tg.triggerCommit();
			// Validation runs later on the event thread, after the focus change and the commit
			// have been processed. Only the security panel built in the constructor is non-null,
			// and it is saved before the property.
			SwingUtilities.invokeLater(new Runnable(){
	            public void run() {
	            	if(validateData())
					{
	            		if (Utilities.isNewSecurityEnabled())
						{
							if(securityPanelNew != null)
							{
								securityPanelNew.saveChanges(node.getEntity());
							}
						}
						else
						{
						if (securityPanel != null)
						{
							securityPanel.saveChanges();
						}
						}
												
						// The node is passed both as the target and as the observer of the save
						// request, and the dialog closes right after the request is sent.
						CommCellRuntimeContext.instance(getContext()).getGUIServer().setHSMInstanceProperty(node, propObj, node);						
						
						HSMInstancePropertyDialog.super.okButtonActionPerformed(actionevent);
					}
					else
						tg.triggerFlush();
	            }
	        });
		}
		
		
		
		private boolean validateData()
		{
			// For Celerra, NAS and FPOLICY types the credential panel validates first, and all of
			// its errors are shown together.
			if((propObj.getInstanceType() == HSMInstanceType.CELERRA_DM) || (propObj.getInstanceType() == HSMInstanceType.NAS_DM) 
					|| (propObj.getInstanceType() == HSMInstanceType.FPOLICY))
			{
				
				hsmInstanceGeneralPanel.userPassPanel.validateUserInput();
				if(hsmInstanceGeneralPanel.userPassPanel.getValidationResult().hasErrors())
				{
					Utilities.showErrorMessages(hsmInstanceGeneralPanel.userPassPanel.getValidationResult().getErrors());
					return false;
				}
				
			}
			
			// A null, empty or blank instance name fails.
			if(propObj.getAppId().getInstanceName() == null || propObj.getAppId().getInstanceName().trim().equals(""))
			{
				Utilities.showErrorMessage(FsdmStringBank.Please_provide_the_name_of_the_instance.getI18n());
				return false;
			}
			
			if(propObj.getInstanceType() == HSMInstanceType.FPOLICY || propObj.getInstanceType() == HSMInstanceType.NAS_DM
					|| propObj.getInstanceType() == HSMInstanceType.CELERRA_DM)
			{
				// A filer name that is empty after trimming fails before the pattern check.
				if(propObj.getFilerName().trim().equals(""))
				{
					Utilities.showErrorMessage(FsdmStringBank.Please_provide_the_filer_name.getI18n());
					return false;
				}
				
				// The trimmed filer name must start with letters, digits or underscores, followed
				// by any number of segments, each with at most one leading dot and then letters,
				// digits, underscores or hyphens. For example, filer01.site-a matches, while
				// -filer, filer..a and filer. fail.
				Pattern p = Pattern.compile("^[a-zA-Z0-9_]{1,}([\\.]{0,1}[a-zA-Z0-9_\\-]{1,})*");
				Matcher m = p.matcher(propObj.getFilerName().trim());
				boolean b = m.matches();
				
				if(b == false)
				{
					Utilities.showErrorMessage(FsdmStringBank.Please_provide_a_valid_filer_name.getI18n());
					return false;
				}
				
			}
			
			return true;
		}
		
}
