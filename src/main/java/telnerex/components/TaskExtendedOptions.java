/*
 * Holds task option flags as a string of '0' and '1' characters and parses it lazily into a
 * BitSet, where index i is set when character i is '1'. Setting a new string discards the BitSet,
 * so the next query parses it again. Once the BitSet exists, getExtendedOptions returns it
 * converted back to a string instead of the raw text.
 */
package telnerex.components;

import telnerex.ida.common.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.BitSet;

public abstract class TaskExtendedOptions {

    public TaskExtendedOptions() {
    }
    
    public TaskExtendedOptions(String extendedOptionsAsString) {
        setExtendedOptions(extendedOptionsAsString);
    }
    
    private BitSet extendedOptions = null;
    private String extendedOptionsAsString = "";
    
    public void setExtendedOption(int ptahBitsetIndex, boolean val) {
        getExtendedOptionsAsBitset().set(ptahBitsetIndex, val);
    }

    public boolean isExtendedOptionExists(int ptahBitsetIndex) {
        return getExtendedOptionsAsBitset().get(ptahBitsetIndex);
    }    

    public void setExtendedOptions(String extendedOptionsAsString) {
        // Null, empty or over-1025-character input is ignored, and the previous options stay in
        // effect.
        if (extendedOptionsAsString == null || 
            extendedOptionsAsString.length() == 0 ||
            extendedOptionsAsString.length() > 1025) {
            return;
        }
        
        this.extendedOptionsAsString = extendedOptionsAsString;
        this.extendedOptions = null;
    }
    
    private void initExtendedOptions() {
        extendedOptions = new BitSet();
        char[] extendedOptionsAsCharArr = extendedOptionsAsString.toCharArray();
        for (int i = 0; i < extendedOptionsAsCharArr.length; ++i) {
            // Any character other than '1' clears the bit.
            extendedOptions.set(i, extendedOptionsAsCharArr[i] == '1');
        }
    }
    
    private BitSet getExtendedOptionsAsBitset() {
        if (extendedOptions == null) {
            initExtendedOptions();
        }
        return extendedOptions;
    }
    
    public String getExtendedOptions() {
        if (extendedOptions == null) {
            return this.extendedOptionsAsString;
        } else {
            return Utils.convertBitSetToString(extendedOptions);
        }
    }
    
    
    /**
     * Lists the names of the subclass's static final int fields whose value is a set bit index,
     * each followed by a comma. For example, a constant of 3, with character 3 equal to '1', adds
     * "NAME,". An exception stops the scan, and the names found so far are returned.
     */
    public String getDebugString() {
        StringBuffer result = new StringBuffer();
        try {
            Field[] flds = getClass().getDeclaredFields();
            for (Field fld : flds) {
                if (!Modifier.isStatic(fld.getModifiers()) || !Modifier.isFinal(fld.getModifiers()) ||
                    fld.getType() != Integer.TYPE) {
                    continue;
                }
                int val = fld.getInt(null);
                if (isExtendedOptionExists(val)) {
                    result.append(fld.getName()).append(",");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
