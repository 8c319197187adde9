/*
 * Sorts each AspectJ compiler message by kind. Errors and warnings go to the subclass hooks, and
 * every other kind is logged at debug level. The message is then handed on to
 * MessageHandler.handleMessage, and its result is returned.
 */
package no.rentato.mavenplugins.dla.aspectj;

import org.apache.maven.plugin.logging.Log;
import org.aspectj.bridge.IMessage;
import org.aspectj.bridge.MessageHandler;

/**
 * Abstract base type for translating AspectJ messages into Maven log statements.
 */
public abstract class AbstractMavenMessageHandler extends MessageHandler {

    protected Log log;

    /**
     * Set to true after any ERROR or WARNING message and never reset afterwards.
     */
    protected boolean encounteredErrors;

    public AbstractMavenMessageHandler(Log log) {
        super();
        this.log = log;
        this.encounteredErrors = false;
    }

    public boolean handleMessage(IMessage message) {

       IMessage.Kind messageKind = message.getKind();
       if (messageKind.equals(IMessage.ERROR)) {

           this.handleError(message);
           this.encounteredErrors = true;

       } else if (messageKind.equals(IMessage.WARNING)) {

           this.handleWarning(message);
              this.encounteredErrors = true;

       } else {

           log.debug(message.getMessage());

       }

        return super.handleMessage(message);

    }

    public abstract void handleWarning(IMessage message);

    public abstract void handleError(IMessage message);

}
