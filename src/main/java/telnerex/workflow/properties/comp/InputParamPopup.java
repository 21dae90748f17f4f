/*
 * Sentinel combo entry; its only behavior is to show the localized property-creation prompt as its
 * text.
 */
package telnerex.workflow.properties.comp;

import telnerex.workflow.WorkflowStringBank;

public class InputParamPopup implements PopupValue {
    
    @Override
    public String toString(){
        return WorkflowStringBank.PropertyCreationPopup.getI18n();
    }
}
