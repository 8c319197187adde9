/*
 * Compiles the stylesheet once, in the constructor, through TransformerFactory. process then
 * applies it to XML read from a Reader and returns the output as a String. A stylesheet error
 * surfaces from the constructor as TransformerConfigurationException. A JAXP Transformer is not
 * thread-safe, so an instance should not be used concurrently.
 */
package no.rentato.mavenplugins.dla.processor;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Basic XSLT processor implementation.
 */
public class XslTransformer implements Processor<Reader, String> {

    private Transformer transformer;

  public XslTransformer(InputStream stylesheetResource) throws TransformerConfigurationException {

        TransformerFactory tFactory = TransformerFactory.newInstance();
        Source stylesheet = new StreamSource(stylesheetResource);
        transformer = tFactory.newTransformer(stylesheet);

    }

    public String process(Reader source) throws ProcessingException {

        Source xmlSource = new StreamSource(source);
        Writer result = new StringWriter();

        try {
            // The whole output is buffered in memory before it is returned.
            transformer.transform(xmlSource, new StreamResult(result));
        } catch (TransformerException e) {
            throw new ProcessingException(e.getMessage(), e);
        }

        return result.toString();
    }

}
