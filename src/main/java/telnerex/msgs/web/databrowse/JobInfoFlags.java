/*
 * Names flag values for job information; each constant carries an int that getEnumValue returns.
 */
package telnerex.msgs.web.databrowse;

/**
 * Flag values for a job's information.
 */
public enum JobInfoFlags
{   
    SOFT_AGED
    (
        0
    );
    
    JobInfoFlags(int value) {
        this.value = value;
    }

    public int getEnumValue() {
       return value;
    }

    int value;
}
