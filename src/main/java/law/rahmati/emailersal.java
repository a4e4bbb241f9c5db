/*
 * Declares an empty public class named emailersal, with no fields or methods.
 */
package law.rahmati;

public class emailersal {}
