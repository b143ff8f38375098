package de.obtavan.quincunx.gimmicks;

/**
	A length together with the unit it is given in.
*/

public class PhysicalLength
{
	private double length;
	private LengthUnit unit;

	public PhysicalLength(double length, LengthUnit unit)
	{
		this.length = length;
		this.unit = unit;
	}

	/**
		Returns the same length in the given unit.
	*/

	public double getLength(LengthUnit unit)
	{
		return unit.otherToUnit(length, this.unit);
	}
}
