/*
 * Declares four ways to report progress: none, a fraction, or a count against a resolution.
 */
package de.obtavan.quincunx.gimmicks;

public interface ProgressShower
{
	void showProgress();
	void showProgress(float fraction);
	void showProgress(float fraction, float resolution);
	void showProgress(long progress, long resolution);
}
