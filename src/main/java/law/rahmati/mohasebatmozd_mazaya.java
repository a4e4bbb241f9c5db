/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package law.rahmati;

public class mohasebatmozd_mazaya {}
