/*
 * Declares an empty public class web that has no fields or methods.
 */
package law.rahmati;

public class web {}
