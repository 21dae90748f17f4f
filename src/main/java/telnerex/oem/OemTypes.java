/*
 * Maps named brands to the integer type codes that OEMType compares its major type against.
 */
package telnerex.oem;

public enum OemTypes {
	FullFeatured(1),
	DellExpress(6),
	DellCowboy(13),
	Sun(5),
	HP(4),
	StorageTek(9),
	Stonefly(10),
	HDS(14),
	Bull(17),
	Compaq(2),
	NetApp(15),
	TelnerexExpress(16);
	
	private int type;
	
	private OemTypes(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
}
