/*
 * Declares an empty public class starter that has no fields or methods.
 */
package law.rahmati;

public class starter {}
