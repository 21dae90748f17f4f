/*
 * A password field that picks its look-and-feel delegate by content. Text recognised as an
 * expression gets the plain text-field UI and is shown readable, while anything else gets the
 * masked password UI. updateUI then removes the border once the delegate is installed.
 */
package telnerex.workflow.properties.comp;

import javax.swing.JPasswordField;

public class DynamicPasswordField extends JPasswordField {
	private static final String textClassID = "TextFieldUI";
    private static final String passClassID = "PasswordFieldUI";
    
    private boolean encrypted = true;

	private String initialValue;
	
	public DynamicPasswordField(String initialValue)
	{
		this.initialValue = initialValue;
	}

	// Expression values are shown as plain text, everything else is masked
	@Override
	public String getUIClassID() {
		// While no document exists yet, the decision falls back to the stored initialValue instead
		// of getText.
		if (this.getDocument() == null) {
			if (initialValue != null && initialValue.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
				return textClassID;
			} else {
				return passClassID;
			}
		} else {
			if(getText().matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
				return textClassID;
			} else {
				return passClassID;
			}
		}
	}

   
    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean enc) {
        this.encrypted = enc;
    }
	
	public void updateUI()
	{
		super.updateUI();
		this.setBorder(null);
	}
}
