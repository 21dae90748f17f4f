/*
 * Maps solution kinds to integer values from 0 to 21, each with a Text annotation label. Labels
 * often differ from constant names, for example VSA is labelled Virtualization, COMPLIANCE is
 * labelled Activate and CAPPS is labelled DevOps.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum SupportedSolutionsBitValue
{
    @Text(text = "File server")
    ADMIN_CONSOLE(0),
    @Text(text = "Virtualization")
    VSA(1),
    @Text(text = "Laptop")
    ENDPOINT(2),
    @Text(text = "Databases")
    DBS(3),
    @Text(text = "Exchange")
    EXCHANGE(4),
    @Text(text = "Archiving")
    ARCHIVING(5),
    @Text(text = "DevOps")
    CAPPS(6),
    @Text(text = "Oracle EBS")
    EBS(7),
    @Text(text = "Healthcare")
    VNA(8),
    @Text(text = "Sharepoint")
    SHAREPOINT(9),
    @Text(text = "Activate")
    COMPLIANCE(10),
    @Text(text = "Active directory")
    ACTIVE_DIRECTORY(11),
    @Text(text = "Office 365")
    OFFICE365(12),
    @Text(text = "Bigdata apps")
    BIG_DATA_APPS(13),
    @Text(text = "Notes database")
    NOTES_DATABASE(14),
    @Text(text = "G Suite")
    GSUITE(15),
    @Text(text = "Salesforce")
    SALESFORCE(16),
    @Text(text = "Replication")
    REPLICATION(17),
    @Text(text = "Kubernetes")
    KUBERNETES(18),
    @Text(text = "Object storage")
    OBJECT_STORAGE(19),
    @Text(text = "Epic EHR systems")
    EPIC(20),
    @Text(text = "Dynamics 365")
    DYNAMICS365(21);

    int value;

    SupportedSolutionsBitValue(int enumVal)
    {
        this.value=enumVal;
    }

    /**
     * Returns the constructor value unchanged; no shift or mask is applied here, so VSA yields 1,
     * not 2.
     */
    public int getEnumValue()
    {
        return value;
    }
}
