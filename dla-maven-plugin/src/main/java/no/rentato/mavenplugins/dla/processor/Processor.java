/*
 * Converts an IN value into an OUT value, reporting failure with ProcessingException.
 */
package no.rentato.mavenplugins.dla.processor;

public interface Processor<IN, OUT> {

    OUT process(IN input) throws ProcessingException;

}
