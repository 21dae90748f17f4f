/*
 * Gmail label types SYSTEM and USER, each tied to a stored integer code.
 */
package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.CVEnum;

public enum GmailV2LabelType  implements CVEnum {
	 SYSTEM (0), 
	 USER (1); 
	   int value = -1;
       private GmailV2LabelType (int value){ this.value = value;}
       public int getEnumValue(){
   		return value;
   	} 
       /**
        * Maps 0 to SYSTEM and 1 to USER; any other integer yields null.
        */
       public static GmailV2LabelType getEnumByValue(int value){
   		switch(value){
   			case 0:
   				return SYSTEM;
   			case 1:
   				return USER;   				
   		}
   		return null;
       } 
}
