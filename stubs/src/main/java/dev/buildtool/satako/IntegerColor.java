// Replacement for satako, written from its callers: an ARGB colour.
package dev.buildtool.satako;

public class IntegerColor {
	int c;
	public IntegerColor(int c) { this.c = c; }
	float f(int s) { return (c >> s & 255) / 255f; }
	public float getRed() { return f(16); }
	public float getGreen() { return f(8); }
	public float getBlue() { return f(0); }
	public float getAlpha() { return f(24); }
}
