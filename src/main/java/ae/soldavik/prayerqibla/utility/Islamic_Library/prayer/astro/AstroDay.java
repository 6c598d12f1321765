/*
 * Mutable holder for five doubles (dec, dra, ra, rsum, sidtime), with a getter and setter for
 * each. It does no computation or validation, so each value stays 0.0 until it is set.
 */
package ae.soldavik.prayerqibla.utility.Islamic_Library.prayer.astro;

public class AstroDay {
	private double dec;
	private double dra;
	private double ra;
	private double rsum;
	private double sidtime;

	public double getDec() {
		return dec;
	}

	public void setDec(double dec) {
		this.dec = dec;
	}

	public double getDra() {
		return dra;
	}

	public void setDra(double dra) {
		this.dra = dra;
	}

	public double getRa() {
		return ra;
	}

	public void setRa(double ra) {
		this.ra = ra;
	}

	public double getRsum() {
		return rsum;
	}

	public void setRsum(double rsum) {
		this.rsum = rsum;
	}

	public double getSidtime() {
		return sidtime;
	}

	public void setSidtime(double sidtime) {
		this.sidtime = sidtime;
	}
	
}
