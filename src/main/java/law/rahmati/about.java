/*
 * Declares an empty public class named about, with no fields or methods.
 */
package law.rahmati;

public class about {}
