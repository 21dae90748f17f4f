/*
 * Serializable holder for one registration: an int id, six byte values covering carrom, foosball
 * and pp in double and single forms, and a Player reference, each exposed through a plain getter
 * and setter with no checks.
 */
package telnerex.web.cookbook.entity;

import java.io.Serializable;

public class Registeration implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	/**
	 * None of the six byte fields has a range check, so any value from -128 to 127 is stored as
	 * given.
	 */
	private byte carromDouble;

	private byte carromSingle;

	private byte foosballDouble;

	private byte foosballSingle;

	private byte ppDouble;

	private byte ppSingle;

	/**
	 * Serializing a Registeration also serializes this Player, so Player must be Serializable
	 * unless the field is null when written.
	 */
	private Player player;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public byte getCarromDouble() {
		return carromDouble;
	}

	public void setCarromDouble(byte carromDouble) {
		this.carromDouble = carromDouble;
	}

	public byte getCarromSingle() {
		return carromSingle;
	}

	public void setCarromSingle(byte carromSingle) {
		this.carromSingle = carromSingle;
	}

	public byte getFoosballDouble() {
		return foosballDouble;
	}

	public void setFoosballDouble(byte foosballDouble) {
		this.foosballDouble = foosballDouble;
	}

	public byte getFoosballSingle() {
		return foosballSingle;
	}

	public void setFoosballSingle(byte foosballSingle) {
		this.foosballSingle = foosballSingle;
	}

	public byte getPpDouble() {
		return ppDouble;
	}

	public void setPpDouble(byte ppDouble) {
		this.ppDouble = ppDouble;
	}

	public byte getPpSingle() {
		return ppSingle;
	}

	public void setPpSingle(byte ppSingle) {
		this.ppSingle = ppSingle;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}
}
