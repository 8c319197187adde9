/*
 * Checked exception for processor failures. The no-argument form uses a fixed message, and the
 * cause-only form copies the cause's message.
 */
package no.rentato.mavenplugins.dla.processor;

/**
 * Basic processor exception type.
 */
public class ProcessingException extends Exception {

  public ProcessingException() {
    this("Error during processing.");
  }

  public ProcessingException(String msg) {
    super(msg);
  }

  public ProcessingException(Throwable throwable) {
    super(throwable.getMessage(), throwable);
  }

  public ProcessingException(String msg, Throwable throwable) {
    super(msg, throwable);
  }

}
