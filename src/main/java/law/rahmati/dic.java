/*
 * Declares an empty public class named dic, with no fields or methods.
 */
package law.rahmati;

public class dic {}
