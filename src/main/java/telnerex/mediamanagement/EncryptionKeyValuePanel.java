/*
 * Builds a Swing panel with two combo boxes, one for the cipher and one for the key length, and
 * keeps the key length choices consistent with the chosen cipher. The constructor fills the cipher
 * model with six CipherTypeCode entries and lays the labels and boxes out in a GridBagLayout
 * panel. It then preselects the entry whose code equals the stored item's second id, and the key
 * length from its first id. GOST allows only 256, 3-DES only 192 and every other cipher 128 or
 * 256. That rule is applied once at construction and again by an item listener on each cipher
 * change; callers read the final choices through the two getters.
 */
package telnerex.mediamanagement;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.App.CipherTypeDef;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class EncryptionKeyValuePanel extends JPanel
{
    private JSLabel cipherLabel = new JSLabel(MediamanagementStringBank.Cipher7.getI18n());
    private JSLabel keyLengthLB = new JSLabel(MediamanagementStringBank.Key_Length7.getI18n());
    
    SComboBox cipherCmbBox = new SComboBox ();
    SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
    SComboBox keyLenCmbBox = new SComboBox (keyLenComboModel);
    /**
     * Created after cipherCmbBox, which starts with its own model; the constructor installs this
     * model only after prePopulateCipherModel has filled it.
     */
    SortedComboBoxModel cipherComboModel = new SortedComboBoxModel();
    
    /**
     * Cipher codes come from the CipherTypeDef enum values and are compared with the stored item's
     * second id and with each CipherTypeCode.cipherCode.
     */
    public static final int BLOWFISH = CipherTypeDef.BLOWFISH.getEnumValue();
    public static final int AES = CipherTypeDef.AES.getEnumValue();
    public static final int SERPENT = CipherTypeDef.SERPENT.getEnumValue();
    public static final int TWOFISH = CipherTypeDef.TWOFISH.getEnumValue();
    public static final int DES3 = CipherTypeDef.DES3.getEnumValue();
    public static final int GOST = CipherTypeDef.GOST.getEnumValue();
    JPanel cipherPanel = new JPanel (new GridBagLayout());

    /**
     * Pairs a display name with a cipher code; toString returns the name, so the name is the text
     * the combo box shows.
     */
    public static class CipherTypeCode
    {
        public String cipherType;
        public int cipherCode;
        public CipherTypeCode ()
        {
            cipherType = new String ("");
            cipherCode = 0;
        }
        public CipherTypeCode (String cipherType, int cipherCode)
        {
            this.cipherType = new String (cipherType);
            this.cipherCode = cipherCode;
        }
        public String toString ()
        {
            return this.cipherType;
        }
        public int getCipherCode ()
        {
            return this.cipherCode;
        }
		/**
		 * Equality compares only the toString text, ignoring case, and never the code, so an
		 * object of any type whose toString matches the name counts as equal.
		 */
		public boolean equals (Object o)
		{
			if ( o != null && o.toString().equalsIgnoreCase(this.toString()) )
			{
				return true;
			}
			return false;
		}
    }
    
    /**
     *Builds the cipher and key length selectors and preselects the
     *stored encryption settings, if any.
     */
    public EncryptionKeyValuePanel (StoragepolicyAttributes info)
    {
        // Must run before the model is installed and before the lookup loop below scans it, or the
        // loop would find no entries.
        prePopulateCipherModel();
        cipherCmbBox.setModel (cipherComboModel);
        GridBagConstraints bagLayoutConstraints = new GridBagConstraints();
        bagLayoutConstraints.weightx = 1.0;
        bagLayoutConstraints.anchor = GridBagConstraints.WEST;
        Insets newInsets = new Insets (0, 10, 0, 10);
        bagLayoutConstraints.insets = newInsets;
        cipherPanel.add (cipherLabel);
        // Blank labels only add spacing; labels and spacers get default constraints, while the
        // combo boxes get the weighted, west-anchored constraints with 10-pixel side insets.
        cipherPanel.add ( new JLabel(" ") );
        cipherPanel.add (cipherCmbBox, bagLayoutConstraints);
        cipherPanel.add (keyLengthLB);
        cipherPanel.add ( new JLabel(" ") );
        cipherPanel.add (keyLenCmbBox, bagLayoutConstraints);
        CipherTypeCode ctc = new CipherTypeCode ();
        // Stays 0 when there is no stored item or no entry code matches, and the key length
        // branches below then compare 0 with the GOST and 3-DES codes.
        int cipherSelectedCode = 0;
        if (info.getEncryptionKeyValueItem() != null )
        {
            for (int i=0; i < cipherComboModel.getSize(); i++)
            {
                ctc = (CipherTypeCode)(cipherComboModel.getElementAt (i));
                // Example: if the stored second id equals the AES code, the AES entry is selected
                // and its code drives the key length branch.
                if (ctc.cipherCode == info.getEncryptionKeyValueItem().getSecondId())
                {
                    cipherCmbBox.setSelectedItem (ctc);
                    cipherSelectedCode = ctc.cipherCode;
                    break;
                }
            }
        }
        // Set key length
        if (cipherSelectedCode == GOST)
        {
            // Each branch clears the model first, so the offered lengths always match the current
            // cipher and never accumulate.
            keyLenComboModel.removeAllElements();
            keyLenComboModel.addElement(new Integer("256"));
            keyLenCmbBox.setSelectedItem(new Integer("256"));
        }
        else if(cipherSelectedCode == DES3)
        {
            keyLenComboModel.removeAllElements();
            keyLenComboModel.addElement(new Integer("192"));
            keyLenCmbBox.setSelectedItem(new Integer("192"));
        }
        else
        {
            keyLenComboModel.removeAllElements();
            keyLenComboModel.addElement(new Integer("128"));
            keyLenComboModel.addElement(new Integer("256"));
            // Only here is the stored first id used; for GOST and 3-DES the stored length is
            // replaced by the fixed value.
            if (info.getEncryptionKeyValueItem() != null )
                keyLenCmbBox.setSelectedItem (info.getEncryptionKeyValueItem().getFirstId());
        }

        // The listener ignores the event's state change, so it also runs for the deselected item;
        // with standard combo box event order the last run is for the newly selected cipher.
        cipherCmbBox.addItemListener(event -> {
            CipherTypeCode item = (CipherTypeCode) event.getItem();
            if (item.cipherCode == GOST)
            {
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("256"));
                keyLenCmbBox.setSelectedItem(new Integer("256"));
            }
            else if(item.cipherCode == DES3)
            {
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("192"));
                keyLenCmbBox.setSelectedItem(new Integer("192"));
            }
            else
            {
                // Unlike the two fixed-length branches, no length is selected here after the model
                // is rebuilt.
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("128"));
                keyLenComboModel.addElement(new Integer("256"));
            }
        });
        add (cipherPanel);
    }

    /**
     * Appends without clearing, so each further call adds another set of the same six entries.
     */
    public void prePopulateCipherModel()
    {
        cipherComboModel.addElement (new EncryptionKeyValuePanel.CipherTypeCode("BlowFish", BLOWFISH));
        cipherComboModel.addElement (new EncryptionKeyValuePanel.CipherTypeCode("AES (Rijndael)", AES));
        cipherComboModel.addElement (new EncryptionKeyValuePanel.CipherTypeCode("Serpent", SERPENT));
        cipherComboModel.addElement (new EncryptionKeyValuePanel.CipherTypeCode("TwoFish", TWOFISH));
        cipherComboModel.addElement (new EncryptionKeyValuePanel.CipherTypeCode("3-DES", DES3));
        cipherComboModel.addElement (new EncryptionKeyValuePanel.CipherTypeCode("GOST", GOST));
    }

    /**
     * Returns the live component; callers read the chosen CipherTypeCode from its selected item.
     */
    public SComboBox getCipherCmbBox()
    {
        return cipherCmbBox;
    }


    public SComboBox getKeyLenCmbBox()
    {
        return keyLenCmbBox;
    }
    
}
