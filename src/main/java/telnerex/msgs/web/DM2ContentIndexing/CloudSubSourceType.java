/*
 * Lists cloud sub-source kinds, each with an integer code from 0 to 20 returned by getEnumValue.
 * The codes match declaration order with no gaps.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum CloudSubSourceType {
	none(0),
	usermbx(1),
	journalmbx(2),
	latest(3),
	version(4),
	extent(5),
	oracle(6),
	metainfo(7),
	opentype(8),
	contentstorembx(9),
	idxlogs(10),
	fsdatasource(11),
	azuread(12),
	onpremad(13),
	casemgr_journalmbx(14),
	casemgr_contentstorembx(15),
	ldapdatasource(16),
	casemgr_file(17),
	sdg_usermbx(18),
	cloudlaptop(19),
	inventory(20)
	;
    
    int value;
    CloudSubSourceType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
       return this.value;
    }
}
