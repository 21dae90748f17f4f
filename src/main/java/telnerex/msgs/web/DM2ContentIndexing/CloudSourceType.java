/*
 * Lists cloud source kinds, each paired with an integer code from 0 to 18 that getEnumValue
 * returns. The codes follow declaration order with no gaps.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum CloudSourceType {
	none(0),
	edge(1),
	fla(2),
	exchange(3),
	reviewset(4),
	nas(5),
	datacube(6),
	fsindex(7),
	nfs(8),
	virtualmachine(9),
	system(10),
	cloudpaasindex(11),
	sharepointindex(12),
	activedirectory(13),
	onedriveindex(14),
	dynamic365(15),
	teams(16),
	gmail(17),
	googledrive(18)
	;
    
    int value;
    CloudSourceType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
       return this.value;
    }
}
