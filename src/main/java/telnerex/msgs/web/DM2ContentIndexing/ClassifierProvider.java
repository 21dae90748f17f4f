/*
 * Lists the classifier providers, each tied to a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum ClassifierProvider {
	CV_CLASSIFIER(0),
	AZURE_CLASSIFIER(1)
	;
    
    int value;
    ClassifierProvider(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
       return this.value;
    }
}
