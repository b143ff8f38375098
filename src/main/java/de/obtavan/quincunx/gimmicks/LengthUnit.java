package de.obtavan.quincunx.gimmicks;

/**
	A unit of length, defined by how many metres one unit is.
*/

public class LengthUnit
{
	public final static LengthUnit INCH = new LengthUnit(0.0254, "inch", "in");

	private double metersPerUnit;
	private String name;
	private String abbreviation;

	public LengthUnit(double metersPerUnit, String name, String abbreviation)
	{
		this.metersPerUnit = metersPerUnit;
		this.name = name;
		this.abbreviation = abbreviation;
	}

	public double unitToMeter(double lengthInThisUnit)
	{
		return lengthInThisUnit * metersPerUnit;
	}

	public double meterToUnit(double meters)
	{
		return meters / metersPerUnit;
	}

	/**
		Turns a length given in the unit other into this unit.
	*/

	public double otherToUnit(double length, LengthUnit other)
	{
		return meterToUnit(other.unitToMeter(length));
	}
}
