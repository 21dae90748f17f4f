/*
 * A panel with a checkbox that turns impersonation of an NT user on or off, plus user-name and
 * password fields. The constructor ticks the checkbox only when both a name and a password are
 * given, and fills the fields with the values passed in. Toggling the checkbox enables or disables
 * the fields and their labels through itemStateChanged. setEnabled(false) also unticks the
 * checkbox, and checkForNameValidity asks for a non-empty user name only while impersonation is
 * ticked.
 */
package telnerex.ida.notes;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ImpersonateUserOptionPanel extends JPanel implements ItemListener
{
    JCheckBox       impersonateOption =  new JCheckBox( NotesStringBank.Impersonate_NT_user.getI18n() );
    JTextField      nameField         =  new JTextField();
    JPasswordField  passwordField     =  new JPasswordField();
    JSLabel          nameLabel         =  new JSLabel( StringBank.USER_NAME.getI18n() );   
    JSLabel          passwordLabel     =  new JSLabel( StringBank.PASSWORD.getI18n() );
    
    public ImpersonateUserOptionPanel( String uName, String pwd )
    {
        super();
        // The listener is registered before setSelected, so ticking the checkbox here already runs
        // itemStateChanged.
        impersonateOption.addItemListener( this );
        if ( uName != null && pwd != null)
            impersonateOption.setSelected( true );
        else 
            impersonateOption.setSelected( false );
        
        this.setLayout( new GridBagLayout() );
        GridBagConstraints constraints = new GridBagConstraints();
        
        
        
        this.add( impersonateOption, Utilities.getConstraints( constraints, 0, 0, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 5, 5, 5 ) ) );
        // RELATIVE places each label and field after the one added before it; a label takes one
        // cell and the field with width 0 takes the rest of the row, so each pair gets a row of
        // its own.
        this.add( nameLabel        , Utilities.getConstraints( constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 15, 5, 5 ) ) );
        this.add( nameField        , Utilities.getConstraints( constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 5, 5, 5 ) ) );
        this.add( passwordLabel    , Utilities.getConstraints( constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 15, 5, 5 ) ) );
        this.add( passwordField    , Utilities.getConstraints( constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 5, 5, 5 ) ) );
       
        Dimension dim = new Dimension( 150, 24 );
        nameField.setPreferredSize( dim );
        passwordField.setPreferredSize( dim );    
        
        nameField.setMinimumSize( dim );
        passwordField.setMinimumSize( dim );        
        
       nameLabel.setDisplayedMnemonic( 'U' );
       passwordLabel.setDisplayedMnemonic( 'P' );
       
       nameLabel.setLabelFor( nameField );
       passwordLabel.setLabelFor( passwordField );
       impersonateOption.setMnemonic( 'I' );

       // A null name or password leaves the field empty.
       nameField.setText( uName );  
       passwordField.setText( pwd );  
    }   
    
    public String getNTUser()
    {
        return nameField.getText();
    }
    
    public String getNTUserPassword()
    {
        // A new String is built from the password field's char array on each call.
        return new String( passwordField.getPassword() );
    }
    
    public boolean isImpersonateSelected()
    {
        return impersonateOption.isSelected();
    }

    public void itemStateChanged( java.awt.event.ItemEvent e )
    {
        if( e.getSource() == impersonateOption )
        {
             boolean b = impersonateOption.isSelected();
             nameField.setEnabled(b);
             passwordField.setEnabled(b);
             nameLabel.setEnabled(b);
             passwordLabel.setEnabled(b);
        }
    }
    
    /**
     * Disabling unticks the checkbox and greys out the fields; enabling turns only the checkbox
     * back on, and the fields follow the next time it is toggled.
     */
    public void setEnabled( boolean enable )
    {
        if ( !enable )
        {
             impersonateOption.setSelected( enable );
             nameField.setEnabled(enable);
             passwordField.setEnabled(enable);
             nameLabel.setEnabled(enable);
             passwordLabel.setEnabled(enable);
        }
        impersonateOption.setEnabled( enable );
        super.setEnabled( enable );
    }
    
    
   /**
    * Returns true whenever impersonation is off; when it is on, a name of length 0 shows an error
    * and returns false, while a name of only spaces, such as " ", passes.
    */
   public boolean checkForNameValidity()
   {
       if ( !impersonateOption.isSelected() )
           return true;
       else if ( nameField.getText().length() == 0 )
       {
           Utilities.showErrorMessage( NotesStringBank.Please_enter_a_valid_user_name6.getI18n() ,StringBank.ERROR.getI18n() );
           return false;
       }
       return true;
   }
          
}
