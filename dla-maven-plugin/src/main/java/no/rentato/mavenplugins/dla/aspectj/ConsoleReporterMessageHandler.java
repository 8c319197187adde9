/*
 * Writes each error as two error-level log lines (message, then details) and each warning as two
 * warn-level lines.
 */
package no.rentato.mavenplugins.dla.aspectj;

import org.apache.maven.plugin.logging.Log;
import org.aspectj.bridge.IMessage;

/**
 * AspectJ messages -> Console.
 */
public class ConsoleReporterMessageHandler extends AbstractMavenMessageHandler {

    public ConsoleReporterMessageHandler(Log log) {
        super(log);
    }

    public void handleError(IMessage message) {
        log.error(message.getMessage());
        log.error(message.getDetails());
    }

    public void handleWarning(IMessage message) {
        log.warn(message.getMessage());
        log.warn(message.getDetails());
    }

}
