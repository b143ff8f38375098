/*
 * Declares an empty interface with no methods or constants.
 */
package de.obtavan.quincunx.gimmicks;

public interface PostScriptGraphicsInfo 
{
}
