/*
 * Declares an empty public class named help, with no fields or methods.
 */
package law.rahmati;

public class help {}
