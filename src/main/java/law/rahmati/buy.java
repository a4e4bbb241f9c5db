/*
 * Declares an empty public class named buy, with no fields or methods.
 */
package law.rahmati;

public class buy {}
